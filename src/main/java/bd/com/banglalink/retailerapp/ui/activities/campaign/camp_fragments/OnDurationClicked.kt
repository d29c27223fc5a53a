/*
 * Forwards a picked campaign duration straight to the fragment's onClickDuration handler.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.camp_fragments

import bd.com.banglalink.retailerapp.data.CampaignDurationModel

fun CreateCampaignFragment.onDurationClicked(duration: CampaignDurationModel) {
    onClickDuration(duration)
}

/*
 * Forwards a clicked KPI target straight to the fragment's onClickTarget handler.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.camp_fragments

import bd.com.banglalink.retailerapp.data.CampaignKpiTarget

fun CreateCampaignFragment.onTargetClicked(target: CampaignKpiTarget) {
    onClickTarget(target)
}

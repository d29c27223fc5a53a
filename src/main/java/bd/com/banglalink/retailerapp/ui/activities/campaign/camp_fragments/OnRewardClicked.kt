/*
 * Forwards a clicked campaign reward straight to the fragment's onClickReward handler.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.camp_fragments

import bd.com.banglalink.retailerapp.data.CampaignRewardModel

fun CreateCampaignFragment.onRewardClicked(reward: CampaignRewardModel) {
    onClickReward(reward)
}

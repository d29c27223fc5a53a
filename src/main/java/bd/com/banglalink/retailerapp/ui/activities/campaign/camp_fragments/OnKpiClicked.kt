/*
 * Forwards a clicked KPI straight to the fragment's onClickKpi handler.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.camp_fragments

import bd.com.banglalink.retailerapp.data.CampaignKpiResponse

fun CreateCampaignFragment.onKpiClicked(kpi: CampaignKpiResponse) {
    onClickKpi(kpi)
}

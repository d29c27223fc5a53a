/*
 * Immutable triple of strings giving a KPI's id, title and target value.
 */
package bd.com.banglalink.retailerapp.data

data class SelectedCampaignKpiTarget (
    val kpiId: String,
    val kpiTitle: String,
    val kpiTerget: String
)

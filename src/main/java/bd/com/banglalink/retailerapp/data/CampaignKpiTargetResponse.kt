/*
 * Holds one KPI target, with min/max targets and per-unit amount as strings and a mutable
 * selection flag defaulting to false.
 */
package bd.com.banglalink.retailerapp.data

data class CampaignKpiTargetResponse(
        val kpiId: String,
        val kpiName: String,
        val kpiUnit: String,
        val minTarget: String,
        val maxTarget: String,
        val perUnitAmount: String,
        val kpiImgBase64: String,
        val imgId: Int,
        var isSelected: Boolean = false
)

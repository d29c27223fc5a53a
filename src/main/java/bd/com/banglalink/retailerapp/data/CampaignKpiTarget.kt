/*
 * Describes a KPI target whose setAmount starts at zero and, like kpiConfigId, can be reassigned.
 */
package bd.com.banglalink.retailerapp.data

data class CampaignKpiTarget(
    val targetId: String,
    val targetName: String,
    val targetNameBN: String?,
    val targetUnit: String,
    val minTarget: String?,
    val maxTarget: String?,
    val perUnitAmount: String?,
    val imgId: Int,
    var setAmount: Int = 0,
    var kpiConfigId: Int
)

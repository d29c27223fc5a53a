/*
 * Describes a KPI choice whose reassignable isSelected flag starts false.
 */
package bd.com.banglalink.retailerapp.data

data class CampaignKpiResponse(
    val targetId: String,
    val targetName: String,
    val targetNameBN: String?,
    val imgId: Int,
    var isSelected: Boolean = false,
    val iconBase64: String
)

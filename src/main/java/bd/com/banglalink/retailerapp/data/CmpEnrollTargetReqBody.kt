/*
 * Immutable holder of six fields, where kpiTitleBN alone may be null.
 */
package bd.com.banglalink.retailerapp.data

data class CmpEnrollTargetReqBody(
    val kpiId: String,
    val kpiTitle: String,
    val kpiTitleBN: String?,
    val kpiTarget : String,
    val targetUnit : String,
    val kpiConfigId : Int
)

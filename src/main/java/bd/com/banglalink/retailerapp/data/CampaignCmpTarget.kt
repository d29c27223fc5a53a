package bd.com.banglalink.retailerapp.data

/**
 * requiredRate is non-null, while target, achievement and currentRate may be null.
 */
data class CampaignCmpTarget(
    val kpiId:String,
    val kpiName:String,
    val kpiNameBN:String?,
    val target:String?,
    val targetUnit:String?,
    val achievement:String?,
    val currentRate:String?,
    val requiredRate:String
)

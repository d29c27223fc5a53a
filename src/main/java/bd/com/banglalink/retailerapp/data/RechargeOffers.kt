/*
 * Holds one recharge offer as a value object; every field except streamingPack and
 * hasStreamingPack is nullable, so readers must handle absent values.
 */
package bd.com.banglalink.retailerapp.data

/**
 * Generated equals and hashCode use all nineteen fields, so two offers match only when each field
 * matches.
 */
data class RechargeOffers(
    val title: String?,
    val offerType: String?,
    val category: String?,
    val dataPack: String?,
    val perDayDataPack: String?,
    val talkTime: String?,
    val sms: String?,
    val toffee: String?,
    val validity: String?,
    val commission: String?,
    val amount: String?,
    val rechargeType: String?,
    val ussdCode: String?,
    val description: String?,
    val tranId: String?,
    val offerId: String?,
    val hasStar: Boolean?,
    val streamingPack:String,
    val hasStreamingPack:Boolean
)

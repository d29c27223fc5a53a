/*
 * Holds the same nullable offer fields as IrishOffersV2 plus offerId, the only non-nullable field,
 * so every instance must carry an id.
 */
package bd.com.banglalink.retailerapp.data

data class IrishOffersV3 (
    val title: String?,
    val offerType: String?,
    val category: String?,
    val dataPack: String?,
    val talkTime: String?,
    val sms: String?,
    val toffee: String?,
    val validity: String?,
    val commission: String?,
    val amount: String?,
    val ussdCode: String?,
    val tranId: String?,
    val description: String?,
    val offerId: String,
)

/*
 * Holds one offer record as thirteen nullable strings, so amounts, commission and validity arrive
 * as text and may be absent.
 */
package bd.com.banglalink.retailerapp.data

data class IrishOffersV2 (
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
    val description: String?
)

/*
 * Holds seven read-only strings describing one offer, amount and commission included.
 */
package bd.com.banglalink.retailerapp.data

data class BundleOffers(
    val title : String,
    val dataPack : String,
    val talkTime : String,
    val sms : String,
    val validity : String,
    val commission : String,
    val amount : String
)

/*
 * Holds one offer's type, category, bundle contents, validity, commission and amount as non-null
 * strings.
 */
package bd.com.banglalink.retailerapp.data

data class DenoDrive(
    val title: String,
    val offerType: String,
    val category: String,
    val dataPack: String,
    val talkTime: String,
    val sms: String,
    val toffee: String,
    val validity: String,
    val commission: String,
    val amount: String
)

/*
 * Immutable record of one voice offer's display values, all kept as strings.
 */
package bd.com.banglalink.retailerapp.data

data class VoiceOffers(
    val title: String,
    val talkTime: String,
    val validity: String,
    val commission: String,
    val amount: String
)

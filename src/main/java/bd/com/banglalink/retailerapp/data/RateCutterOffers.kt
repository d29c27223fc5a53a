/*
 * Immutable record holding one offer's title, rate, validity, commission and amount, all strings.
 */
package bd.com.banglalink.retailerapp.data

data class RateCutterOffers (
        val title: String,
        val rate:   String,
        val validity:   String,
        val commission: String,
        val amount: String
)

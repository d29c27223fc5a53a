/*
 * Immutable income breakdown for one date range, with every amount stored as a String, so callers
 * must parse values before doing arithmetic.
 */
package bd.com.banglalink.retailerapp.data

data class SalesVsApproximateIncome(
    val dateRange: String,
    val realTimeCommission: String,
    val dailyCommission: String,
    val campaignIncentive: String,
    val irisOtf: String,
    val evOtf: String,
    val simUpfont: String,
    val itopUpUpfont: String,
    val scUpfont: String,
    val discount: String,
    val others: String
)

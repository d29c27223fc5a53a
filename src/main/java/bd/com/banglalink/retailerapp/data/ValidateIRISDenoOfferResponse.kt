/*
 * Read-only result of an IRIS deno offer check: the available balance as a Double, plus the USSD
 * code, tranId, amount and offerId as strings.
 */
package bd.com.banglalink.retailerapp.data

data class ValidateIRISDenoOfferResponse(
    val availableBalance: Double,
    val ussdCode: String,
    val tranId: String,
    val amount: String,
    val offerId: String
)

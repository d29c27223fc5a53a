/*
 * Mutable value holder; generated equality compares all five string fields.
 */
package bd.com.banglalink.retailerapp.data

data class RedeemResponse(
        var transactionID: String,
        var statusCode: String,
        var statusMsg: String,
        var channel: String,
        var promoCode: String
)

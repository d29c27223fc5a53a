/*
 * Mutable holder of session, retailer, device, subscriber and amount fields, every one a string.
 */
package bd.com.banglalink.retailerapp.data

data class SendIrisOfferToCustomer(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var subscriberNo: String,
    var amount: String
)

/*
 * Mutable data holder for session, retailer, device, amount, item code, PIN and subscriber values.
 */
package bd.com.banglalink.retailerapp.data

data class ValidateIRISDenoOfferV2
    (var sessionToken: String, var lan: String, var retailerCode: String, var deviceId: String,
     var iTopUpNumber: String, var amount: String, var itemCode: String, var userPin: String, var subscriberNo: String)

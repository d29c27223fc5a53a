/*
 * Groups the mutable fields for an IRIS deno offer check: session and device details, retailer and
 * iTopUp numbers, the amount as text, the subscriber number and the isAmarOffer flag.
 */
package bd.com.banglalink.retailerapp.data

data class ValidateIRISDenoOffer(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var amount: String,
    var isAmarOffer: Boolean,
    var subscriberNo: String
)

/*
 * Bundles thirteen mutable properties, all String except the Int paymentType; the generated copy
 * can build a variant with one field changed while the rest carry over.
 */
package bd.com.banglalink.retailerapp.data

data class EvRecharge(
    var sessionToken: String,
    var retailerCode: String,
    var amount: String,
    var subscriberNo: String,
    var userPin: String,
    var email: String,
    var paymentType: Int,
    var lat: String,
    var lng: String,
    var iTopUpNumber: String,
    var denoValidity: String,
    var lan: String,
    var deviceId: String
)

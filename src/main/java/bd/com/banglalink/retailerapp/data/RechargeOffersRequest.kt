/*
 * Groups the mutable, non-null string fields of a recharge-offers request; each must be given when
 * it is built.
 */
package bd.com.banglalink.retailerapp.data

data class RechargeOffersRequest(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var acquisition: String,
    var simReplacement:String
)

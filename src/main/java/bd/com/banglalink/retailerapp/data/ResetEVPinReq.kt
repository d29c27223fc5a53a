/*
 * All six fields are nullable Strings, so an instance can be built while any value is still
 * missing.
 */
package bd.com.banglalink.retailerapp.data

data class ResetEVPinReq(
    var sessionToken :String?,
    var lan :String?,
    var retailerCode :String?,
    var deviceId :String?,
    var iTopUpNumber :String?,
    var pinResetReason :String?
)

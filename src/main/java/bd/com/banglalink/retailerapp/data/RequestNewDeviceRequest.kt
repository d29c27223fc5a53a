/*
 * Bundles session, retailer and device identifiers with an iTopUpNumber and an integer
 * deviceCount.
 */
package bd.com.banglalink.retailerapp.data

data class RequestNewDeviceRequest(
    var sessionToken :String,
    var lan :String,
    var retailerCode :String,
    var deviceId :String,
    var iTopUpNumber :String,
    var deviceCount :Int
)

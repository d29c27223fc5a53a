/*
 * Groups an iTopUpNumber, an integer deviceCount and lan into one mutable value.
 */
package bd.com.banglalink.retailerapp.data

data class RequestNewDevice(
    var iTopUpNumber :String,
    var deviceCount :Int,
    var lan :String
)

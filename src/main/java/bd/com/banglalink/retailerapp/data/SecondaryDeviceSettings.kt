/*
 * Mutable holder pairing session and retailer fields with an operation type, a target device id
 * and an integer status.
 */
package bd.com.banglalink.retailerapp.data

data class SecondaryDeviceSettings (
    var sessionToken: String,
    var lan:String,
    var retailerCode:String,
    var deviceId:String,
    var iTopUpNumber:String,
    var operationType:String,
    var operationalDeviceId:String,
    var deviceStatus:Int
)

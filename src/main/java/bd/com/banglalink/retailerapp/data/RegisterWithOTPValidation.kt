/*
 * Groups the device, app version, location and credential values for an OTP-confirmed registration
 * into one mutable data holder with no logic of its own.
 */
package bd.com.banglalink.retailerapp.data

/**
 * Every property is a non-null var, so each must be passed at construction. versionCode is the
 * only Long and isMultipleDeviceEnabled the only Boolean, and generated equality compares all
 * seventeen.
 */
data class RegisterWithOTPValidation (

    var lan                       : String  ,
    var deviceId                  : String  ,
    var iTopUpNumber              : String  ,
    var appToken                  : String  ,
    var password                  : String  ,
    var deviceName                : String  ,
    var otp                       : String  ,
    var deviceModel               : String  ,
    var versionCode               : Long    ,
    var versionName               : String  ,
    var type                      : String  ,
    var osVersion                 : String  ,
    var kernelVersion             : String  ,
    var firmwareVersion           : String  ,
    var lat                       : String  ,
    var lng                       : String  ,
    var isMultipleDeviceEnabled   : Boolean

)

/*
 * Holds session, device and number values for a repeated OTP request as six non-null mutable
 * properties.
 */
package bd.com.banglalink.retailerapp.data

data class RepeatOTP (

    var sessionToken  : String  ,
    var lan           : String  ,
    var retailerCode  : String  ,
    var deviceId      : String  ,
    var iTopUpNumber  : String  ,
    var isNewOTP      : Boolean
)

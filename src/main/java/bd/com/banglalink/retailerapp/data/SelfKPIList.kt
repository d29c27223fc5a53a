/*
 * Mutable holder of session and retailer fields plus an isDark boolean flag.
 */
package bd.com.banglalink.retailerapp.data

data class SelfKPIList (
    var sessionToken:String,
    var lan:String,
    var retailerCode:String,
    var deviceId:String,
    var iTopUpNumber:String,
    var isDark:Boolean)

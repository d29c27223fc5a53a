/*
 * Mutable holder of session and retailer fields plus a total kept as a String.
 */
package bd.com.banglalink.retailerapp.data

data class SelfRewardList (
    var sessionToken:String,
    var lan:String,
    var retailerCode:String,
    var deviceId:String,
    var iTopUpNumber:String,
    var total:String)

/*
 * Mutable holder of session and retailer fields, plus string start and end dates, a duration and
 * integer target ids.
 */
package bd.com.banglalink.retailerapp.data

data class SelfKPIDetails (
    var sessionToken:String,
    var lan:String,
    var retailerCode:String,
    var deviceId:String,
    var iTopUpNumber:String,
    var startDate:String,
    var endDate:String,
    var duration:String,
    var targetIdList:MutableList<Int>)

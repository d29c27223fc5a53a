/*
 * Mutable holder that pairs session, retailer and device fields with a list of integer target ids.
 */
package bd.com.banglalink.retailerapp.data

data class SelfCampDayList (
    var sessionToken:String,
    var lan:String,
    var retailerCode:String,
    var deviceId:String,
    var iTopUpNumber:String,
    var targetIdList:MutableList<Int>
)

/*
 * Mutable holder of session and retailer fields plus a duration string and a list of integer
 * target ids.
 */
package bd.com.banglalink.retailerapp.data

data class SelfCampDates (
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var duration: String,
    var targetIdList: List<Int>
)

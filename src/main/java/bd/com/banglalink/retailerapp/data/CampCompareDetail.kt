/*
 * Groups session, language, retailer, device and iTopUp number fields with a mutable ArrayList of
 * GetCampaignCompareList entries; every property is var.
 */
package bd.com.banglalink.retailerapp.data

data class CampCompareDetail(
    var sessionToken:String,
    var lan:String,
    var retailerCode:String,
    var deviceId:String,
    var iTopUpNumber:String,
    var idList: ArrayList<GetCampaignCompareList>
)

/*
 * Pairs an update-till string with a list of campaign compare detail entries.
 */
package bd.com.banglalink.retailerapp.data

data class GetCampaignCompareDetailsMain(
    var updateTill:String,
    var detailList : List<CampaignCompareInnerList>
)

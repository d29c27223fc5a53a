/*
 * Holds one campaign's id, title, category and type, plus a mutable selection flag.
 */
package bd.com.banglalink.retailerapp.data

data class GetCampaignCompareList(
    var campaignId: String,
    var campaignTitle: String,
    var campaignCategory:String,
    var isSelected:Boolean,
    var campaignType:String
)

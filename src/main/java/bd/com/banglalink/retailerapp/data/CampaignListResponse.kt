/*
 * Holds one campaign's details, with every date kept as an unparsed string; only imageBase64 is
 * mutable, so the image text can be replaced after construction.
 */
package bd.com.banglalink.retailerapp.data

data class CampaignListResponse(
        val campaignId: String,
        val campaignTitle: String,
        val campaignDescription: String,
        val campaignType: String,
        val isEnrolled: Boolean,
        val fromDate: String,
        val toDate: String,
        var imageBase64: String,
        val imagePath: String,
        val upDateTill: String,
        val remarks: String,
        val endDate: String,
        val campaignCategory: String,
        val createdDateStr: String

) {
}

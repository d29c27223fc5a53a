/*
 * Holds one partner reward offer; only imageURL may be null, and values such as days and
 * pointsToRedeem are kept as strings.
 */
package bd.com.banglalink.retailerapp.data

data class LMSOffers(
    var partnerID: String,
    var partnerName: String,
    var partnerCategoryID: String,
    var title: String,
    var imageURL: String?,
    var rewardID: String,
    var days: String,
    var shortDescription: String,
    var longDescription: String,
    var pointsToRedeem: String,
    var partnerCategory: String,
    var rewardCategory: String,
)

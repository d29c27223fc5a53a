/*
 * Loyalty profile values, all kept as mutable strings, nested in LMSProfileResponse.
 */
package bd.com.banglalink.retailerapp.data

data class LMSProfileInfo(
    var availablePoints: String,
    var currentTierLevel: String,
    var expiryDate: String,
    var pointsExpiring: String,
    var enrolledDate: String,
    var enrolledChannel: String
)

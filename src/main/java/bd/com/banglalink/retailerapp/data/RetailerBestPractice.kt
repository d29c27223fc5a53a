/*
 * Mutable set of session, device and retailer identifiers plus a description and image strings,
 * not Parcelable.
 */
package bd.com.banglalink.retailerapp.data

data class RetailerBestPractice(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var description: String,
    var images: List<String>
)

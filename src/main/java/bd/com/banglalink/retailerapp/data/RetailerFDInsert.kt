/*
 * Mutable data holder pairing a retailer's session, device, category and operator identifiers with
 * a title, description and image strings.
 */
package bd.com.banglalink.retailerapp.data

data class RetailerFDInsert(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var title: String,
    var description: String,
    var categoryId: String,
    var operatorId: String,
    var imageList: List<String>
)

/*
 * Groups session, language, retailer, device and number fields with an integer id as one mutable
 * value.
 */
package bd.com.banglalink.retailerapp.data

data class BPImagesByID(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var id: Int
) {}

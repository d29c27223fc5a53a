/*
 * Data class of seven non-null, mutable Strings; startDate and endDate are kept as plain text, so
 * nothing checks their format.
 */
package bd.com.banglalink.retailerapp.data

data class ProductRatingHistory (

    var sessionToken: String,
    var lan: String,
    var retailerCode:String,
    var deviceId: String,
    var iTopUpNumber: String,
    var startDate: String,
    var endDate: String
)

/*
 * Mutable data class carrying the same session and retailer identity fields plus a free-text
 * search string.
 */
package bd.com.banglalink.retailerapp.data

data class GlobalOfferSearch(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var searchText: String
)

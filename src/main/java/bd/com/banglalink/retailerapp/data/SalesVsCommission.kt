/*
 * Bundles session, retailer and device identifiers with a search text, all as mutable strings.
 */
package bd.com.banglalink.retailerapp.data

data class SalesVsCommission(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var searchText: String
)

/*
 * Bundles session, retailer and device identifiers with a search text and sort type into one
 * mutable value.
 */
package bd.com.banglalink.retailerapp.data

data class GetArchivedData(
    var sessionToken:String,
    var lan     :String,
    var retailerCode:String,
    var deviceId    :String,
    var iTopUpNumber:String,
    var searchText  :String,
    var sortType    :String
)

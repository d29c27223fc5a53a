/*
 * Groups eight mutable, non-null String fields into one value; as a data class, equality compares
 * every field.
 */
package bd.com.banglalink.retailerapp.data

data class CommunicationsRequest(
    var sessionToken:String,
    var lan:String,
    var retailerCode:String,
    var deviceId:String,
    var iTopUpNumber:String,
    var searchText:String,
    var sortType:String,
    var type:String)

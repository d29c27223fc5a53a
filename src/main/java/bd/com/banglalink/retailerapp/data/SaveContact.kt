/*
 * Pairs session, retailer and device identifiers with a contact's name and number, all as mutable
 * strings.
 */
package bd.com.banglalink.retailerapp.data

data class SaveContact(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var contactName: String,
    var contactNo: String
)

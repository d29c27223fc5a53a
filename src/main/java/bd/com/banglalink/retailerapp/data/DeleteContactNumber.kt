/*
 * Bundles session, retailer, device and contact identifiers with a lan value, all mutable.
 */
package bd.com.banglalink.retailerapp.data

data class DeleteContactNumber(var sessionToken: String, var retailerCode: String, var deviceId : String, var contactId : Int,
    var lan: String
)

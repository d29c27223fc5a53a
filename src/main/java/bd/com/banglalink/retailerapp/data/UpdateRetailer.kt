/*
 * Groups a session token and device identifier with retailer profile details, all as strings.
 */
package bd.com.banglalink.retailerapp.data

/**
 * Every property is a var, so fields can be changed after construction.
 */
data class UpdateRetailer(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
	var retailerName: String,
	var email: String,
	var DOB: String,
	var retailerAddress: String,
	var contactPersonName: String,
	var contactPersonNumber: String
)

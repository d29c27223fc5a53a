/*
 * Holds one feedback submission in mutable fields: session, language and device details, retailer
 * and iTopUp numbers, the title and description, feedback type and company ids, and a list of
 * image strings.
 */
package bd.com.banglalink.retailerapp.data

data class VORInsert(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var description: String,
    var feedbackTypeId: String,
    var feedbackOnCompanyId: String,
    var imageList: List<String>,
    var title: String
)

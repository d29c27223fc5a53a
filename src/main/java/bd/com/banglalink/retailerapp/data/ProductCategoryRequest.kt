/*
 * Data class holding six non-null, mutable String fields, among them sessionToken, retailerCode
 * and a free-form type value.
 */
package bd.com.banglalink.retailerapp.data

data class ProductCategoryRequest (

    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var type: String
)

/*
 * Pairs a partner category name with its ID, both mutable strings.
 */
package bd.com.banglalink.retailerapp.data

data class LMSOfferCategory(
    var partnerCategory: String,
    var partnerCategoryID: String
)

/*
 * Immutable value that pairs a complaint title and its code with two integer ids.
 */
package bd.com.banglalink.retailerapp.data

data class ComplaintTitle(val complaintTitleId: Int,
                          val subCategoryId: Int,
                          val complaintTitle: String,
                          val code: String
)

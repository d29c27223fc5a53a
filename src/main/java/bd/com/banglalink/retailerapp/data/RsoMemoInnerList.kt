/*
 * Holds one dated product line of a memo; all four fields are mutable strings.
 */
package bd.com.banglalink.retailerapp.data

data class RsoMemoInnerList (var mDate: String,
                             var productCategory: String,
                             var productQuantity: String,
                             var productAmount: String)

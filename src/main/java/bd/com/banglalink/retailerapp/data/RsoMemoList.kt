/*
 * Groups a memo's date and subtotal with its line items, which equality compares element by
 * element.
 */
package bd.com.banglalink.retailerapp.data

data class RsoMemoList(
    val memoDate: String,
    val subTotal: String,
    val memoList: List<RsoMemoInnerList>
)

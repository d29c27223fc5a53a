/*
 * Immutable record of one item's code, title, quantity, amount and update time, all stored as
 * Strings.
 */
package bd.com.banglalink.retailerapp.data

data class SalesSummery (
    val itemCode: String,
    val itemTitle: String,
    val quantity: String,
    val amount : String,
    val updateTime : String
)

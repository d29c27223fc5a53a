/*
 * Summary of one stock item; amount and updateTime can be reassigned after creation.
 */
package bd.com.banglalink.retailerapp.data

data class StockSummery(
    val itemCode : String,
    val itemTitle : String,
    val quantity : String,
    var amount : String,
    var updateTime : String
)

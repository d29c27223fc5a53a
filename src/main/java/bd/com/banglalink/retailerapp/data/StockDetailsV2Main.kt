/*
 * Holds one stock item's header values, all as strings, together with its list of StockDetails
 * entries.
 */
package bd.com.banglalink.retailerapp.data

data class StockDetailsV2Main(val itemCode : String,
                              val updateTime : String,
                              val itemTitle : String,
                              val quantity : String,
                              val amount : String,
                              val stockDetials : List<StockDetails>)

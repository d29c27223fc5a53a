/*
 * Combines retailer identity, summary totals, sales counts and a last-updated value with the
 * per-row details in items. Counts and amounts are strings, so sums or comparisons need parsing
 * first.
 */
package bd.com.banglalink.retailerapp.data

data class DailyCommissionResponse(
    val retailerAddress: String,
    val retailerMsisdn: String,
    val retailerCode: String,
    val retailerName: String,
    val total: String,
    val simSalesCount: String,
    val simReplacementCount: String,
      val rechargeAmount:String,
      val liftingSoldAmount:String,
     val lastUpdatedOn:String,
    val items: List<DailyCommissionDetailsResponse>
)

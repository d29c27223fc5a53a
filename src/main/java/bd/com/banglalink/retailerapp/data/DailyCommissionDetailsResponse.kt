/*
 * One dated row of commission data, with amounts kept as strings; DailyCommissionResponse collects
 * these rows in its items list.
 */
package bd.com.banglalink.retailerapp.data

data class DailyCommissionDetailsResponse(
    val date: String,
    val description: String,
    val balance: String,
    val commissionEarned: String,
      val commissionDisbursed:String,
      val ait:String,
      val otherCharges:String,
      val totalBalance:String
)

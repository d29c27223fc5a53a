/*
 * Carries a report's fromDate and toDate range plus four period totals, each stored as an Int
 * count and Int amount pair.
 */
package bd.com.banglalink.retailerapp.data

data class DenoReport(
    val fromDate: String,
    val toDate: String,
    val mtdTranCount: Int,
    val mtdTranAmount: Int,
    val yesterdayTranCount: Int,
    val yesterdayTranAmount: Int,
    val mtdTillPrvDayTranCount: Int,
    val mtdTillPrvDayTranAmount: Int,
    val lmTranCount: Int,
    val lmTranAmount: Int
)

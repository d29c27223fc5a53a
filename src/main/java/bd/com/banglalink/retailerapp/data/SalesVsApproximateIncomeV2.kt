/*
 * Numeric form of the income breakdown: amounts are Doubles, the SIM sales count is an Int, and
 * lastUpdatedOn stays a String.
 */
package bd.com.banglalink.retailerapp.data

data class SalesVsApproximateIncomeV2(
    val totalSales: Double,
    val totalCommission: Double,
    val totalSIMCommission: Double,
    val simUpfront: Double,
    val activationCommission: Double,
    val frCommission: Double,
    val compliance: Double,
    val totalITopUpCommission: Double,
    val amarOffer: Double,
    val regularCommission: Double,
    val iTopUpUpfront: Double,
    val totalCampaignCommission: Double,
    val totalITopUpSales: Double,
    val lastUpdatedOn: String,
    val totalSimSalesCount: Int
)

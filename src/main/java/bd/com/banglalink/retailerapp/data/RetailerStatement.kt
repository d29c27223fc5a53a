/*
 * Immutable statement for one retailer: header details, plus balance, lifting, commission and
 * loyalty-point figures held as Strings, followed by StatementData rows and an overall total.
 */
package bd.com.banglalink.retailerapp.data

data class RetailerStatement(
    val statementDate: String,
    val retailerName: String,
    val retailerCode: String,
    val address: String,
    val mobileNo: String,
    val previousBalance: String,
    val totalLifting: String,
    val totalCommission: String,
    val loyaltiPointEarned: String,
    val loyaltiPointRedeemed: String,
    val availableLoyaltiPoint: String,
    val statementDetails: List<StatementData>,
    val total: String
)

/*
 * Holds one retailer's statement for a month as read-only values: identity fields, balances,
 * lifting and commission figures, loyaltiPoint counts and a list of StatementData detail rows.
 */
package bd.com.banglalink.retailerapp.data

/**
 * Every amount and date here is a String, so callers must parse it before doing arithmetic or
 * sorting.
 */
data class RetailerStatementV2(
    val retailerName: String,
    val retailerCode: String,
    val retailerMsisdn: String,
    val retailerAddress: String,
    val month: String,
    val previousBalance: String,
    val rechargeLifting: String,
    val simLifting: String,
    val totalCommission: String,
    val loyaltiPointEarned: String,
    val loyaltiPointRedeemed: String,
    val statementDetails: List<StatementData>,
    val availableLoyaltiPoint: String,
    val lastUpdatedOn: String,
    val closingBalance: String,
    val total: String,
    val statementDate: String,
    val scLifting: String
)

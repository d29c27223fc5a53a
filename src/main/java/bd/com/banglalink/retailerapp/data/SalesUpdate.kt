/*
 * Holds projected and actual sales for one KPI, each as a value and a percentage string.
 */
package bd.com.banglalink.retailerapp.data

data class SalesUpdate (

    val kpiName: String,
    val projectedSales: String,
    val projectedSalesPer: String,
    val actualSales: String,
    val actualSalesPer: String

)

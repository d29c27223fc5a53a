/*
 * Pairs route performance with the caller's own performance for one KPI, each as a value and a
 * percentage string.
 */
package bd.com.banglalink.retailerapp.data

data class SalesRoutePerformance (
    val kpiName: String,
    val routePerformance: String,
    val routePerformancePer: String,
    val myPerformance: String,
    val myPerformancePer: String
)

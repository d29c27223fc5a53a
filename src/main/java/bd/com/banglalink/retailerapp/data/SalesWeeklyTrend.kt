/*
 * Holds one KPI name with three weekly values and their paired percentages, all as read-only
 * strings.
 */
package bd.com.banglalink.retailerapp.data

data class SalesWeeklyTrend(
    val kpiName: String,
    val week1: String,
    val week1Per: String,
    val week2: String,
    val week2Per: String,
    val week3: String,
    val week3Per: String
)

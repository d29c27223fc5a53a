/*
 * Holds one KPI row as strings; only kpiNameBN and targetUnit may be null.
 */
package bd.com.banglalink.retailerapp.data

data class KpiTargetList(
    val kpiId: String,
    val kpiName: String,
    val kpiNameBN: String?,
    val target: String,
    val targetUnit: String?,
    val achievement: String,
    val currentRate: String,
    val requiredRate: String)

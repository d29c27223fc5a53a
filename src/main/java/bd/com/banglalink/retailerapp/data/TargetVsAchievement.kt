/*
 * Immutable KPI record; all figures are strings, and isAmount is the only Boolean field.
 */
package bd.com.banglalink.retailerapp.data

data class TargetVsAchievement(val kpiId: String, val kpiName: String, val target: String, val achievement: String,
                               val achievementPer: String, val cr: String, val rr: String, val updateDate: String,
                               val isAmount: Boolean)

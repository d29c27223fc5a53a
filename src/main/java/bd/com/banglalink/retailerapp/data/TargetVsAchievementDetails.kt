/*
 * Immutable record pairing a date with four non-null string values.
 */
package bd.com.banglalink.retailerapp.data

data class TargetVsAchievementDetails(val date: String, val target: String, val mtd: String, val lmtd: String,
                                      val lm: String)

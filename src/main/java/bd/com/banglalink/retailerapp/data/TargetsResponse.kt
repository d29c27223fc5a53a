/*
 * Holds one campaign's target and achievement figures; campaignId is the only Int, and every field
 * from toDate onward is nullable.
 */
package bd.com.banglalink.retailerapp.data

/**
 * duration, actualTargetTillDay and expectedPercentTillDay are var, so they can be reassigned
 * after construction.
 */
data class TargetsResponse(val campaignId: Int, val kpiName: String, val target: String, val targetUnit: String,
                           val achievement: String, val fromDate: String, val toDate: String?, val updatedTill: String?,
                           var duration: String?, val perDayTarget: String?, val failPercentage: String?,
                           var actualTargetTillDay: String?, val percentTillDay: String?,
                           var expectedPercentTillDay : String?)

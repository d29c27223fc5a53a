/*
 * Serializable, fully mutable record of the next active reward rule, related timestamps, expiry
 * and spins left.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class RewardInfo(
    var nextActiveRuleName : String,
    var nextActiveRuleStartTime : Long,
    var nextRuleRemainingTime : Long,
    var nextActiveRuleTemplateType : Int,
    var localTime : Long,
    var lastApiCallTimeStamp : Long,
    var expiry : Long,
    var noOfSpinsLeft : Int
)

/*
 * Holds a decoded reward result, reading the JSON key "reward" into an EventRewardParent.
 */
package models.internals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResultParent(@SerialName("reward") val rewardData: EventRewardParent)

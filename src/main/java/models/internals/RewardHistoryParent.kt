/*
 * Wraps a RewardHistory so its JSON sits under the "RewardHistory" key.
 */
package models.internals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RewardHistoryParent(
    @SerialName("RewardHistory")
    val rewardHistory: RewardHistory,
)

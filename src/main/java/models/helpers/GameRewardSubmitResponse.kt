/*
 * Serializable wrapper whose required leaderBoard field holds a RewardSubmitResponse.
 */
package models.helpers

import kotlinx.serialization.Serializable

@Serializable
data class GameRewardSubmitResponse(
    val leaderBoard: RewardSubmitResponse
)

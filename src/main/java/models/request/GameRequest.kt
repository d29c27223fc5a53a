/*
 * Carries a game request's identifiers, score and leaderboard choice as a serializable data class.
 */
package models.request

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that omits any key.
 */
@Serializable
data class GameRequest(
    val gameCode: String = "",
    val subId: String = "",
    val sessionId: String = "",
    val score: Int = 0,
    val leaderBoardId: String? = null,
    val leaderBoardScheduleId: String? = null,
    val leaderBoardSelected: Boolean = false,
    val transactionId: String = ""
)

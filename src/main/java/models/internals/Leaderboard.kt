/*
 * Serializable leaderboard record holding a URL and an optional response, from which a template is
 * derived.
 */
package models.internals

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import models.templates.LeaderBoardTemplate

@Serializable
data class Leaderboard(
    val leaderboard_url: String = "",
    val leaderBoard: LeaderboardResponse? = null
) {
    /**
     * Skipped by serialization; built once at construction and null when leaderBoard is null.
     */
    @Transient
    internal val leaderBoardTemplate = leaderBoard?.let { LeaderBoardTemplate(it) }
}

/*
 * Plain leaderboard row: score and rank default to zero, and currentItem defaults to false.
 */
package models.helpers

data class LeaderboardItemData(
    val name: String? = null,
    val score: Int? = 0,
    val rank: Int? = 0,
    val timeTaken: Long? = null,
    val currentItem: Boolean = false
)

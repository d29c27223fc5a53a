/*
 * Holds optional rank text, font styling and row color for one leaderboard row, each a nullable
 * string defaulting to null.
 */
package models.helpers

data class UILeaderboardItemStyle(
    val rankText: String? = null,
    val rankTextName: String? = null,
    val rankTextScore: String? = null,
    val rankTextSize: String? = null,
    val rankTextColor: String? = null,
    val rankTextWeight: String? = null,
    val rankTextFont: String? = null,
    val rowColor: String? = null
)

package models.helpers

import enumerations.ElementAlignment

/**
 * Leaderboard title data
 */
data class UILeaderboardTitleData(
    val title: String? = null,
    val titleFontSize: String? = null,
    val titleFontColor: String? = null,
    val titlePosition: ElementAlignment? = null,
    val titleFontWeight: String? = null,
    val titleFont: String? = null
)

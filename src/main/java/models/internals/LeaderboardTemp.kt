package models.internals

import kotlinx.serialization.Serializable

/**
 * The leaderboard screen's look: podium images, heading, body, top-three and user rows.
 */
@Serializable
data class LeaderboardTemp(
    internal val type: Int? = null,
    internal val timerFlag: Boolean? = null,
    internal val userScoreHighlight: Boolean? = null,
    internal val bgColor: String? = null,
    internal val bgImage: String? = null,
    internal val profilePicture: String? = null,
    internal val podium1URL: String? = null,
    internal val podium2URL: String? = null,
    internal val podium3URL: String? = null,
    internal val includeProfilePicture: String? = null,
    internal val scoreHighlightFillColor: String? = null,
    internal val rankTextBox: String? = null,
    internal val nameTextBox: String? = null,
    internal val scoreTextBox: String? = null,
    internal val headingRankTextSize: String? = null,
    internal val headingRankTextColor: String? = null,
    internal val headingRankTextWeight: String? = null,
    internal val headingRankTextFont: String? = null,
    internal val headingRowColor: String? = null,
    internal val bodyRankTextSize: String? = null,
    internal val bodyRankTextColor: String? = null,
    internal val bodyRankTextWeight: String? = null,
    internal val bodyRankTextFont: String? = null,
    internal val bodyRowColor: String? = null,
    internal val rankTextFontSize: String? = null,
    internal val rankTextColor: String? = null,
    internal val rankTextFontWeight: String? = null,
    internal val rankTextFont: String? = null,
    internal val userScoreRankTextSize: String? = null,
    internal val userScoreRankTextColor: String? = null,
    internal val userScoreRankTextWeight: String? = null,
    internal val userScoreRankTextFont: String? = null,
    internal val userScoreHighlightColor: String? = null,
    internal val title: String? = null,
    internal val titleFontSize: String? = null,
    internal val titleFontColor: String? = null,
    internal val position: String? = null,
    internal val titleFont: String? = null,
    internal val titleFontWeight: String? = null
)

package models.helpers

import kotlinx.serialization.Serializable

/**
 * The look of the reward-history screen: header, title, user name, rows and reward text.
 */
@Serializable
data class RewardTemplate(
    internal val backgroundImage: String? = null,
    internal val backgroundColor: String? = null,
    internal val title: String? = null,
    internal val titleFontSize: String? = null,
    internal val titleFontColor: String? = null,
    internal val titlePosition: String? = null,
    internal val titleFont: String? = null,
    internal val headerBackgroundImage: String? = null,
    internal val headerBackgroundColor: String? = null,
    internal val userName: String? = null,
    internal val userNameFontSize: String? = null,
    internal val userNameFontColor: String? = null,
    internal val userNamePosition: String? = null,
    internal val userNameFont: String? = null,
    internal val headerTitle: String? = null,
    internal val headerFontSize: String? = null,
    internal val headerFontColor: String? = null,
    internal val headerPosition: String? = null,
    internal val headerFont: String? = null,
    internal val headerRowColor: String? = null,
    internal val bodyFontSize: String? = null,
    internal val bodyFontColor: String? = null,
    internal val bodyFont: String? = null,
    internal val bodyRowColor: String? = null,
    internal val rewardText: String? = null,
    internal val rewardTextFontSize: String? = null,
    internal val rewardTextFontColor: String? = null,
    internal val rewardTextPosition: String? = null,
    internal val rewardTextFont: String? = null,
    internal val rewardIconImage: String? = null,
    internal val headerSectionsList: List<String>? = null
)

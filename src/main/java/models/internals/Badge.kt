package models.internals

import kotlinx.serialization.Serializable

/**
 * A badge as the server sends it: name, text and receiving message with their styles, and its
 * images.
 */
@Serializable
data class Badge(
    internal val badgeName: String? = null,
    internal val badgeNameFontSize: String? = null,
    internal val badgeNameFontColor: String? = null,
    internal val badgeNamePosition: String? = null,
    internal val badgeNameFontWeight: String? = null,
    internal val badgeText: String? = null,
    internal val badgeTextFont: String? = null,
    internal val badgeTextFontColor: String? = null,
    internal val badgeTextFontSize: String? = null,
    internal val badgeTextFontWeight: String? = null,
    internal val badgeTextPosition: String? = null,
    internal val receivingMsg: String? = null,
    internal val receivingMsgFont: String? = null,
    internal val receivingMsgFontColor: String? = null,
    internal val receivingMsgFontSize: String? = null,
    internal val receivingMsgFontWeight: String? = null,
    internal val receivingMsgPosition: String? = null,
    internal val backgroundImage: String? = null,
    internal val badgeImage: String? = null
)

/*
 * Holds styling for a badge as plain strings: three text parts (name, text, receiving message),
 * each with font, size, color, weight and position, plus a background image and a badge image.
 */
package models.helpers

/**
 * Every property defaults to null, so callers can set any subset by name. Sizes and colors stay
 * raw strings, with no parsing or validation here.
 */
data class UIBadgeStyle(
    val badgeName : String? = null,
    val badgeNameFontSize : String? = null,
    val badgeNameFontColor : String? = null,
    val badgeNamePosition : String? = null,
    val badgeNameFontWeight : String? = null,
    val badgeNameFont : String? = null,
    val badgeText : String? = null,
    val badgeTextFontSize : String? = null,
    val badgeTextFontColor : String? = null,
    val badgeTextFontWeight : String? = null,
    val badgeTextFont : String? = null,
    val badgeTextPosition : String? = null,
    val receivingMsg : String? = null,
    val receivingMsgFontSize : String? = null,
    val receivingMsgFontColor : String? = null,
    val receivingMsgPosition : String? = null,
    val receivingMsgFontWeight : String? = null,
    val receivingMsgFont : String? = null,
    val backgroundImage : String? = null,
    val badgeImage : String? = null,
)

/*
 * Pairs a UIStyle with optional button appearance settings, all stored as nullable strings and not
 * marked for serialization.
 */
package models.helpers

/**
 * Only uiStyle is required; every other setting defaults to null.
 */
data class UIButtonStyle(
    val uiStyle: UIStyle,
    val btnWidth: String? = null,
    val btnRadius: String? = null,
    val btnShadow: String? = null,
    val btnShadowColor: String? = null,
    val outline: String? = null,
    val borderWidth: String? = null,
    val btnHoverOver: String? = null,
    val imageBtn: String? = null,
    val radiusOuterBubble: String? = null,
    val radiusInnerBubble: String? = null,
    val colorOuterBubble: String? = null,
    val colorInnerBubble: String? = null,
    val borderColorInnerBubble: String? = null
)

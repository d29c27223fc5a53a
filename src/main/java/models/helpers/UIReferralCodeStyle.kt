package models.helpers

/**
 * Style configuration for referral code section
 */
data class UIReferralCodeStyle(
    val radiusOuterBubble: String? = null,           // Outer bubble corner radius
    val radiusInnerBubble: String? = null,           // Inner bubble corner radius
    val colorOuterBubble: String? = null,            // Outer bubble background color
    val colorInnerBubble: String? = null,            // Inner bubble background color
    val borderColorInnerBubble: String? = null,      // Inner bubble border color
    val borderWidthInnerBubble: String? = null,      // Inner bubble border width
    val colorReferCode: String? = null               // Referral code text color
)

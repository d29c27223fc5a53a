package models.helpers

/**
 * Style configuration for prize percentage text
 */
data class UIPercentageTextStyle(
    val percentageTextFontSize: String? = null,    // Font size
    val percentageTextFontWeight: String? = null,  // Font weight
    val percentageTextFont: String? = null,        // Font family name
    val percentageTextBgColor: String? = null      // Background color
)

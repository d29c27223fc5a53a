package models.helpers

/**
 * Style configuration for the prize section
 */
data class UIPrizeSectionStyle(
    val prizeText: String? = null,                 // 1. Prize text
    val prizeTextFontSize: String? = null,         // 2. Font size
    val prizeTextColor: String? = null,            // 3. Text color
    val prizeTextFont: String? = null,             // 4. Font family
    val prizeTextFontWeight: String? = null,       // 5. Font weight
    val prizeTextPosition: String? = null,         // 6. Position of the prize text
    val prizeTextBgColor: String? = null,          // 7. Background color
    val prizeBorderColor: String? = null,          // 8. Border color
    val prizeBorderThickness: String? = null,      // 9. Border thickness
    val prizeBreakUpRadius: String? = null         // 10. Corner radius
)

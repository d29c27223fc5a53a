/*
 * Groups optional text, colour, font, position and border settings for an area into one value
 * object.
 */
package models.helpers

/**
 * All ten fields default to null.
 */
data class UIGenericAreaStyle(
    val text: String? = null,
    val textFontSize: String? = null,
    val textColor: String? = null,
    val textFont: String? = null,
    val textFontWeight: String? = null,
    val textPosition: String? = null,
    val textBgColor: String? = null,
    val borderColor: String? = null,
    val borderThickness: String? = null,
    val breakUpRadius: String? = null
)

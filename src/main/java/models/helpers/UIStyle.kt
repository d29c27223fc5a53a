/*
 * Style values for an element: font settings, alignment and background color; unset fields stay
 * null, with font size 20 and centered alignment by default.
 */
package models.helpers

import enumerations.ElementAlignment

data class UIStyle(
    val fontName: String? = null,
    val fontSize: Int = 20,
    val fontWeight: String? = null,
    val fontHexColor: String? = null,
    val alignment: ElementAlignment = ElementAlignment.Center,
    val backgroundHexColor: String? = null
)

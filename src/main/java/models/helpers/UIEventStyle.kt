/*
 * Groups optional event label text, font, image and placement settings into one value object.
 */
package models.helpers

/**
 * Font size and weight are strings too.
 */
data class UIEventStyle(
    val eventLabelText: String? = null,
    val eventLabelFont: String? = null,
    val eventLabelFontSize: String? = null,
    val eventLabelFontColor: String? = null,
    val eventLabelFontWeight: String? = null,
    val eventImage: String? = null,
    val eventImageName: String? = null,
    val eventLabelPlace: String? = null
)

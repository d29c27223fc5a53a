/*
 * Holds an event label's optional text, font styling, image and placement, all defaulting to null
 * so any may be omitted.
 */
package models.internals

import kotlinx.serialization.Serializable

/**
 * Size and colour are plain strings, so no number or colour format is checked.
 */
@Serializable
data class EventDetails(
    val eventLabelText: String? = null,
    val eventLabelFont: String? = null,
    val eventLabelFontSize: String? = null,
    val eventLabelFontColor: String? = null,
    val eventLabelFontWeight: String? = null,
    val eventImage: String? = null,
    val eventImageName: String? = null,
    val eventLabelPlace: String? = null
)

/*
 * Holds optional styling for a reward item: title text and font, colors, and an image URL.
 */
package models.helpers

import enumerations.ElementAlignment

/**
 * Only titlePosition is typed; every other field is a nullable string.
 */
data class UIRewardItemStyle(
     val title: String? = null,
     val titleFontSize: String? = null,
     val titleFontColor: String? = null,
     val titlePosition: ElementAlignment?=null,
     val titleFontWeight: String? = null,
     val titleFont: String? = null,
     val rowColor: String? = null,
     val imageUrl: String? = null,
     val bgColor: String? = null,
)

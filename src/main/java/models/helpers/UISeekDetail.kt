/*
 * Serializable holder of two optional hex color strings, read from and written to the keys
 * defaultColor and dragColor.
 */
package models.helpers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UISeekDetail(
    @SerialName("defaultColor") val defaultHexColor: String? = null,
    @SerialName("dragColor") val dragHexColor: String? = null,
)

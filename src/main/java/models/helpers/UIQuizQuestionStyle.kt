/*
 * Holds a quiz question's display style as read from JSON, renaming several serialized keys to
 * clearer property names and turning the raw border-width and radius strings into whole-number
 * pixel values.
 */
package models.helpers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The two transient Ints are not read from JSON but computed from their defaults, so "2.7px"
 * becomes 2, null gives 0, and a non-numeric string throws NumberFormatException.
 */
@Serializable
data class UIQuizQuestionStyle(
    @SerialName("borderWidth")
    internal val _borderWidth: String? = null,
    @SerialName("color")
    val backgroundHexColor: String? = null,
    @SerialName("icon")
    val iconUrl: String? = null,
    @SerialName("iconColor")
    val iconHexColor: String? = null,
    @SerialName("outlineColor")
    val borderHexColor: String? = null,

    val fontFamily: String? = null,
    val fontSize: String? = null,
    val fontColor: String? = null,
    val fontStrength: String? = null,

    internal val radius: String? = null,
    // Pixel values such as "2px" are reduced to their integer part
    @Transient
    val borderWidth: Int = _borderWidth?.replace("px", "")?.toDouble()?.toInt() ?: 0,
    @Transient
    val borderRadius: Int = radius?.replace("px", "")?.toDouble()?.toInt() ?: 0,
)

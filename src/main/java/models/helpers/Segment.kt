/*
 * Holds one segment's display data decoded from JSON, namely its label, image, fill and stroke
 * colours and text font settings, and combines the text fields into a single style.
 */
package models.helpers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * textStyle is transient, so it is never read from JSON and is built from the decoded text fields;
 * an absent font size gives 20.
 */
@Serializable
data class Segment(
    @SerialName("text") val name: String? = null,
    @SerialName("image") val imageURL: String? = null,
    @SerialName("fillStyle") val fillHexColor: String? = null,
    @SerialName("strokeStyle") val strokeHexColor: String? = null,
    @SerialName("textFillStyle") internal val textHexColor: String? = null,
    @SerialName("textFontFamily") internal val textFontName: String? = null,
    @SerialName("textFontSize") internal val textFontSize: Int = 20,
    @SerialName("textFontWeight") internal val textFontWeight: String? = null,
    @Transient val textStyle: UIStyle = UIStyle(textFontName, textFontSize, textFontWeight, textHexColor)
)

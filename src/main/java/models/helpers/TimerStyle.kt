package models.helpers

import enumerations.ElementAlignment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * textStyle is not serialized. It is rebuilt from the decoded fields, so a fontSize that is present
 * must be numeric or decoding throws; a missing one gives 20.
 */
@Serializable
data class TimerStyle(
    @SerialName("image")
    val iconUrl: String? = null,
    @SerialName("iconColor")
    val iconHexColor: String? = null,
    internal val color: String? = null,
    internal val fontWeight: String? = null,
    internal val fontSize: String? = null,
    internal val font: String? = null,
    internal val position: String? = null,
    @Transient
    val textStyle: UIStyle = UIStyle(font, fontSize?.toInt() ?: 20, fontWeight, color, ElementAlignment.alignment(position ?: ""))
)

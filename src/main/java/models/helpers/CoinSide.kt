package models.helpers

import kotlinx.serialization.Serializable

/**
 * One face of the coin: its text or image and the style they are drawn with.
 */
@Serializable
data class CoinSide(
    internal val text: String? = null,
    internal val image: String? = null,
    internal val textColor: String? = null,
    internal val color: String? = null,
    internal val hoverOver: String? = null,
    internal val width: String? = null,
    internal val radius: String? = null,
    internal val shadow: String? = null,
    internal val fontWeight: String? = null,
    internal val fontSize: String? = null,
    internal val font: String? = null,
    internal val imageName: String? = null,
    internal val position: String? = null,
    internal val outline: String? = null,
    internal val borderWidth: String? = null,
    internal val appLink: String? = null,
    internal val webLink: String? = null,
    internal val iconColor: String? = null
)

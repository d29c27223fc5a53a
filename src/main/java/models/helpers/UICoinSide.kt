/*
 * Holds the display settings for one face of a coin as an immutable value, with every property a
 * nullable string.
 */
package models.helpers

/**
 * Every field defaults to null, so callers may pass any subset by name, and copy() can change
 * single fields.
 */
data class UICoinSide(
    val text: String? = null,
    val image: String? = null,
    val color: String? = null,
    val textColor: String? = null,
    val hoverOver: String? = null,
    val width: String? = null,
    val radius: String? = null,
    val shadow: String? = null,
    val fontWeight: String? = null,
    val fontSize: String? = null,
    val font: String? = null,
    val imageName: String? = null,
    val position: String? = null,
    val outline: String? = null,
    val borderWidth: String? = null,
    val appLink: String? = null,
    val webLink: String? = null,
    val iconColor: String? = null,
)

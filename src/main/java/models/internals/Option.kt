/*
 * Serializable option with number, text, color and font, each nullable and defaulting to null.
 */
package models.internals

import kotlinx.serialization.Serializable

@Serializable
data class Option(
        internal val optionNo: String? = null,
        internal val text: String? = null,
        internal val color: String? = null,
        internal val font: Font? = null,
)

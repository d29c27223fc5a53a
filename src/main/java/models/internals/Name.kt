/*
 * Serializable holder for an optional color, font and text, all defaulting to null.
 */
package models.internals

import kotlinx.serialization.Serializable

@Serializable
data class Name(
        internal val color: String? = null,
        internal val font: Font? = null,
        internal val text: String? = null,
)

/*
 * Serializable holder for optional text styling values, each a nullable string defaulting to null.
 */
package models.internals

import kotlinx.serialization.Serializable

@Serializable
data class Font(
    internal val align: String? = null,
    internal val family: String? = null,
    internal val size: String? = null,
    internal val strength: String? = null
)

/*
 * Serializable pair of url and file name, both non-null, with defaults used when missing from the
 * input.
 */
package models.internals

import kotlinx.serialization.Serializable

@Serializable
data class MultiMediaDetail(
    val url: String = "",
    val fileName: String = ""
)

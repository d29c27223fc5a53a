/*
 * Serializable holder for an optional error code; null when the field is missing.
 */
package models.helpers

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val errorCode: String? = null
)

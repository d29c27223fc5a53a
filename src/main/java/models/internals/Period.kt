/*
 * Holds optional start and end Long bounds, each null when absent from the input.
 */
package models.internals

import kotlinx.serialization.Serializable

@Serializable
data class Period(
    val startDate: Long? = null,
    val endDate: Long? = null
)

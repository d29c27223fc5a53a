/*
 * Serializable holder of four nullable flags; a flag missing from the input decodes as false,
 * while an explicit null stays null.
 */
package models.internals

import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardFrequency(
    val daily: Boolean? = false,
    val weekly: Boolean? = false,
    val monthly: Boolean? = false,
    val campaign: Boolean? = false
)

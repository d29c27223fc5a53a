/*
 * Serializable record of a completed offer or badge; absent keys decode to null defaults.
 */
package models.internals

import kotlinx.serialization.Serializable

@Serializable
data class CompletedEvent (
    val title : String? = null,
    val value : String? = null,
    val offerId : String? = null,
    val badgeId : String? = null,
    val offerName : String? = null,
    val badgeName : String? = null
)

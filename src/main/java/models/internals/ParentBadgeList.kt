/*
 * Wraps an optional BadgesTransaction read from the JSON key BadgesTransaction, which is null when
 * the key is absent.
 */
package models.internals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParentBadgeList(
    @SerialName("BadgesTransaction")
    internal val badgesTransaction: BadgesTransaction? = null
)

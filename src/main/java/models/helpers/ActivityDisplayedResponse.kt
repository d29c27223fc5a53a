package models.helpers

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import models.internals.UserTransaction

/**
 * --------------------------------------------------------------------------------------------------------------------------------
 * Activity Displayed Response
 * --------------------------------------------------------------------------------------------------------------------------------
 *
 * Data class representing a response for an 'activity displayed' event.
 *
 * @property [UserTransaction] A data class representing the user's transaction.
 * @property [id] The transaction id, or an empty string when there is none.
 */
@Serializable
data class ActivityDisplayedResponse (
    internal val UserTransaction: UserTransaction? = null,
    @Transient
    val id: String = UserTransaction?.id ?: ""
)

/*
 * Serializable transaction record: id and createdOn must be present in JSON, while orgId,
 * identifier and badgesConfig may be absent and decode as null.
 */
package models.internals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Transaction(
  internal val id: String,
  internal val orgId: Int? = null,
  @SerialName("identifier")
  val user: String? = null,
  internal val createdOn: Long,
  @SerialName("badgesConfig")
  val badges: Badge? = null
)

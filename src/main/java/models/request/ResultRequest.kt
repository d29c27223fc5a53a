package models.request

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization accepts input that omits any key.
 */
@Serializable
data class ResultRequest(
	val id: String = "",
	val orgId: String = "",
	val score: Int = 0,
	val ruleId: String = "",
	val type: Int = 0,
	val transactionId: String = ""
)

/*
 * Carries a request's ids, score, rule, type and transaction id as one serializable value.
 */
package models.request

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization decoding accepts input that omits any of
 * them.
 */
@Serializable
data class DiceRequest(
    val id: String = "",
    val orgId: String = "",
    val score: Int = 0,
    val ruleId: String = "",
    val type: Int = 0,
    val transactionId: String = ""
) {
}

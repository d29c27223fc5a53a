/*
 * Holds one decoded page of badge transactions, reading the JSON keys "total" and "transaction"
 * into renamed properties.
 */
package models.internals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding leaves any missing key as null instead of failing.
 */
@Serializable
data class BadgesTransaction(
    val pageSize: Int? = null,
    val pageNumber: Int? = null,
    @SerialName("total") val totalItem: Int?= null,
    @SerialName("transaction") val badgeItems:List<Transaction>? = null,
)

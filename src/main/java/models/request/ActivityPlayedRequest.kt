/*
 * Holds string identifiers and an integer type for a serializable request payload.
 */
package models.request

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts JSON with missing keys.
 */
@Serializable
data class ActivityPlayedRequest(
    val templateId : String = "",
    val ruleId : String = "",
    val offerId : String = "",
    val type : Int = 0,
    val id : String = ""
)

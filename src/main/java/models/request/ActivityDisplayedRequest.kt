/*
 * Request payload for kotlinx.serialization in which every field has a default, so any key may be
 * omitted.
 */
package models.request

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to these defaults; id and scheduleQuestion can still be reassigned after
 * construction.
 */
@Serializable
data class ActivityDisplayedRequest(
    val templateId: String = "",
    val ruleId: String = "",
    val offerId: String = "",
    val type: Int = 0,
    var id: String? = null,
    var scheduleQuestion: Int? = null,
    val sessionId:String?= null,
)

/*
 * Models an opinion poll request with questions and optional leaderboard scheduling for kotlinx
 * serialization.
 */
package models.request

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input that omits any key still decodes.
 */
@Serializable
data class OpinionPollRequest(
    val id: String = "",
    val orgId: String = "",
    val questions: List<QuestionRequest> = emptyList(),
    val ruleId: String = "",
    val type: Int = 0,
    val transactionId: String = "",
    val scheduleFlag: Boolean? = null,
    val leaderBoardId: String? = null,
    val leaderBoardScheduleId: String? = null,
    val leaderBoardSelected : Boolean = false,
)

/*
 * Wraps a GenericTemplate as a poll, exposing its questions, UI styling and scheduling values, and
 * building the requests sent for it. Questions are rebuilt from the template on each read. The
 * caller fills answers, and the opinionPollRequest getter maps them into question requests
 * alongside schedule and leaderboard fields. Style values are copied once, at construction.
 */
package models.templates

import models.helpers.PollQuestion
import models.helpers.UIStyle
import models.internals.GenericTemplate
import models.request.ActivityDisplayedRequest
import models.request.OpinionPollRequest

internal class PollTemplate(internal val obj: GenericTemplate) : BaseTemplate(obj) {

    override var result: ResultTemplate? = null

    var answers: List<PollQuestion> = listOf()

    val questions: List<PollQuestion>
        get() = obj.questions.orEmpty().map { PollQuestion(it) }
    /** Fields for Poll UI */
    val qsAndAnsStyle = obj.questionStyle
    val percentageBarStyle = obj.percentageBarStyle
    val checkBoxPresent = obj.checkBoxPresent
    val checkBoxDefaultColor = obj.checkBoxDefaultColor
    val checkBoxSelColor = obj.checkBoxSelColor
    val checkBoxTickColor = obj.checkBoxTickColor
    val nextScreenTimeInMS = obj.nextScreenTimeInMS
    /**
     * Uses the question card font settings. The font size is truncated to an Int and falls back to
     * 16 when any link in the chain is null.
     */
    val style = UIStyle(
        fontName = obj.questionStyle?.questionCard?.fontFamily,
        fontSize = obj.questionStyle?.questionCard?.fontSize?.toInt() ?: 16,
        fontWeight = obj.questionStyle?.questionCard?.fontStrength,
        fontHexColor = obj.questionStyle?.questionCard?.fontColor
    )
    val titleImage = obj.titleImage
    val scheduleFlag = obj.scheduleFlag

    /**
     * Has the same core fields as the opinion-poll request, plus scheduling and leaderboard values
     * passed through from the template unchanged.
     */
    val opinionPollRequest: OpinionPollRequest
        get() = OpinionPollRequest(
            id = identifier.orEmpty(),
            orgId = orgIdentifier.orEmpty(),
            questions = answers.map { it.questionRequest },
            ruleId = ruleIdentifier.orEmpty(),
            type = type.rawValue,
            transactionId = displayedResponse?.id.orEmpty(),

            scheduleFlag = scheduleFlag,
            leaderBoardId = obj.leaderBoardId,
            leaderBoardScheduleId = obj.leaderBoardScheduleId,
            leaderBoardSelected = obj.leaderBoardSelected
        )

    /**
     * Re-evaluated on each access, so offerId reflects result as last assigned; a null result
     * gives an empty offerId.
     */
    override val displayedRequest: ActivityDisplayedRequest get() {
        return ActivityDisplayedRequest(
            templateId = identifier.orEmpty(),
            ruleId = ruleIdentifier.orEmpty(),
            offerId = result?.offerId.orEmpty(),
            type = type.rawValue,
            id = obj.transactionId,
            scheduleQuestion =  obj.scheduleQuestion
        )
    }
}

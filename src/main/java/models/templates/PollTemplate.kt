package models.templates

import models.helpers.PollQuestion
import models.helpers.UIStyle
import models.internals.GenericTemplate
import models.request.ActivityDisplayedRequest
import models.request.OpinionPollRequest

internal class PollTemplate(internal val obj: GenericTemplate) : BaseTemplate(obj) {

    override var result: ResultTemplate? = null

    var answers: List<PollQuestion> = listOf()

    /**
     * Rebuilt from obj on every read, so wrappers are never kept between accesses.
     */
    val questions: List<PollQuestion>
        get() = obj.questions.orEmpty().map { PollQuestion(it) }
    /** Fields for Poll UI */
    val qsAndAnsStyle = obj.questionStyle
    /**
     * Read once at construction; later changes to obj fields are not seen here, unlike questions.
     */
    val percentageBarStyle = obj.percentageBarStyle
    val checkBoxPresent = obj.checkBoxPresent
    val checkBoxDefaultColor = obj.checkBoxDefaultColor
    val checkBoxSelColor = obj.checkBoxSelColor
    val checkBoxTickColor = obj.checkBoxTickColor
    val nextScreenTimeInMS = obj.nextScreenTimeInMS
    /**
     * Font size defaults to 16 when the question card or its size is missing.
     */
    val style = UIStyle(
        fontFamily = obj.questionStyle?.questionCard?.fontFamily,
        fontSize = obj.questionStyle?.questionCard?.fontSize?.toInt() ?: 16,
        fontStrength = obj.questionStyle?.questionCard?.fontStrength,
        fontColor = obj.questionStyle?.questionCard?.fontColor
    )
    val titleImage = obj.titleImage
    val scheduleFlag = obj.scheduleFlag

    /**
     * Same fields as the opinion poll request, plus schedule and leaderboard values taken from obj
     * as they are.
     */
    val opinionPollRequest: OpinionPollRequest
        get() = OpinionPollRequest(
            activityIdentifier = identifier.orEmpty(),
            orgIdentifier = orgIdentifier.orEmpty(),
            answers = answers.map { it.questionRequest },
            activityRuleIdentifier = ruleIdentifier.orEmpty(),
            type = type.rawValue,
            activityDisplayedId = displayedResponse?.id.orEmpty(),

            scheduled = scheduleFlag,
            leaderboardId = obj.leaderBoardId,
            leaderboardScheduleId = obj.leaderBoardScheduleId,
            leaderboardSelected = obj.leaderBoardSelected
        )

    override fun getDisplayedRequest(): ActivityDisplayedRequest {
        return ActivityDisplayedRequest(
            activityIdentifier = identifier.orEmpty(),
            activityRuleIdentifier = ruleIdentifier.orEmpty(),
            offerId = result?.offerId.orEmpty(),
            type = type.rawValue,
            expTxnIdentifier = obj.transactionId,
            scheduleQuestion =  obj.scheduleQuestion
        )
    }
}

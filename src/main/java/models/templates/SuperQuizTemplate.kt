/*
 * Builds a quiz view model from a GenericTemplate and produces its displayed request and its
 * opinion-poll submission. Questions are wrapped from obj on demand, while answers is a separate
 * list that callers fill before calling getOpinionPollRequest.
 */
package models.templates

import models.helpers.SuperQuizQuestion
import models.internals.GenericTemplate
import models.request.ActivityDisplayedRequest
import models.request.OpinionPollRequest

class SuperQuizTemplate(internal val obj: GenericTemplate) : BaseTemplate(obj) {

    /**
     * Starts null, so the displayed request sends an empty offerId until a result is assigned.
     */
    override var result: ResultTemplate? = null

    /* Super Quiz Settings */
    var answers: List<SuperQuizQuestion> = emptyList()
    val qsAndAnsStyle = obj.questionStyle
    val titleImage = obj.titleImage
    val scheduleFlag = obj.scheduleFlag

    /*functions*/

    fun getQuestions(): List<SuperQuizQuestion> {
        // Each call builds new SuperQuizQuestion wrappers, and a null questions list yields an
        // empty list.
        val questions: MutableList<SuperQuizQuestion> = ArrayList()
        val questionList = obj.questions
        if (questionList != null) {
            for (quesObj in questionList) {
                val ques = SuperQuizQuestion(quesObj)
                questions.add(ques)
            }
        }
        return questions
    }

    /**
     * Sends one request per entry in answers, so if answers is still empty the submission carries
     * no questions.
     */
    fun getOpinionPollRequest(): OpinionPollRequest = OpinionPollRequest(
        id = identifier ?: "",
        orgId = orgIdentifier ?: "",
        questions = answers.map{it.questionRequest}.toMutableList(),
        ruleId = ruleIdentifier ?: "",
        type = type.rawValue,
        transactionId = displayedResponse?.id ?: "",
        scheduleFlag = scheduleFlag,
        leaderBoardId = obj.leaderBoardId,
        leaderBoardScheduleId = obj.leaderBoardScheduleId,
        leaderBoardSelected = obj.leaderBoardSelected
    )

    /**
     * Uses obj.transactionId as the id, while the poll uses displayedResponse's id.
     */
    override internal val displayedRequest: ActivityDisplayedRequest get() =
        ActivityDisplayedRequest(
            templateId = identifier ?: "",
            ruleId = ruleIdentifier ?: "",
            offerId = result?.offerId ?: "",
            type = type.rawValue,
            id = obj.transactionId,
            scheduleQuestion = obj.scheduleQuestion
        )
}

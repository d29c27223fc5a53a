/*
 * Wraps a GenericTemplate as an opinion poll. Questions are rebuilt from the template on every
 * read, while the caller sets answers, and those answers are turned into the submission request.
 */
package models.templates

import models.helpers.OpinionPollQuestion
import models.internals.GenericTemplate
import models.request.OpinionPollRequest

internal class OpinionPollTemplate(internal val obj: GenericTemplate) : BaseTemplate(obj) {

    override var result: ResultTemplate? = null

    var answers: List<OpinionPollQuestion> = listOf()

    val questions: List<OpinionPollQuestion>
        get() = obj.questions.orEmpty().map { OpinionPollQuestion(it) }

    /**
     * Built fresh on each read. Missing identifiers become empty strings, and only the assigned
     * answers contribute question requests.
     */
    val opinionPollRequest: OpinionPollRequest
        get() = OpinionPollRequest(
            id = identifier.orEmpty(),
            orgId = orgIdentifier.orEmpty(),
            questions = answers.map { it.questionRequest },
            ruleId = ruleIdentifier.orEmpty(),
            type = type.rawValue,
            transactionId = displayedResponse?.id.orEmpty()
        )
}

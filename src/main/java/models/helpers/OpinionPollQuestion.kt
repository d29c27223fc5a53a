/*
 * Builds display fields for a poll question from a Question once, in init. The isAnswered and
 * selectedAnswer fields are then changed as the user answers. Each read of questionRequest packs
 * the current state into a new QuestionRequest.
 */
package models.helpers

import enumerations.ElementAlignment
import enumerations.OpinionPollType
import models.internals.Question
import models.request.QuestionRequest

class OpinionPollQuestion(private val obj: Question) {
    val title: String
    val style: UIStyle
    private val identifier: String?
    val type: OpinionPollType
    val options: List<String>
    val startMessage: String?
    val endMessage: String?

    var isAnswered: Boolean
    var selectedAnswer: String? = null
    init {
        identifier = obj.questionNo
        title = obj.name?.text ?: ""
        // A non-numeric font size makes toInt() throw NumberFormatException here.
        style = UIStyle(
            fontName = obj.name?.font?.family,
            fontSize = obj.name?.font?.size?.toInt() ?: 20,
            fontWeight = obj.name?.font?.strength,
            fontHexColor = obj.name?.color,
            alignment = ElementAlignment.alignment(obj.name?.font?.align ?: ""),
        )
        // A null type is passed on as an empty string.
        type = OpinionPollType.type(obj.type ?: "")
        // The options come from the poll type, not from the question itself.
        options = type.options
        startMessage= obj.rangeStartText
        endMessage = obj.rangeEndText
        // Starts from the question's correct flag, so a question that is already answered keeps
        // that state.
        isAnswered = obj.correct
    }

    /**
     * This is a getter, so later changes to the answer show up. A null identifier or answer is
     * sent as an empty string.
     */
    internal val questionRequest: QuestionRequest
        get() = QuestionRequest(
            correct = isAnswered,
            questionNo = identifier ?: "",
            selectedOption = selectedAnswer ?: "",
            type = type.rawValue
        )

}

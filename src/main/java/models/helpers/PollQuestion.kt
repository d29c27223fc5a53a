/*
 * Wraps a Question as a poll question for display and answer reporting. Style and image position
 * are fixed at construction, while type, options and counts are re-derived from the wrapped
 * Question on every read. Callers set selectedAnswer and timeTaken, then read questionRequest to
 * capture them.
 */
package models.helpers

import enumerations.ElementAlignment
import enumerations.SuperQuizQuestionType
import models.internals.MultiMediaDetail
import models.internals.Question
import models.request.QuestionRequest

class PollQuestion(private val obj: Question) {
    private val identifier: String? = obj.questionNo
    val title: String = obj.name?.text.orEmpty()
    val style: UIStyle
    var isAnswered: Boolean = obj.correct
    var mediaDetail: MultiMediaDetail? = obj.mediaDetail
    val imagePosition: ElementAlignment

    var selectedAnswer: String? = null
    var timeTaken: Long = 0L

    init {
        val font = obj.name?.font
        style = UIStyle(
            font?.family,
            (font?.size ?: "16").toInt(),
            font?.strength,
            obj.name?.color,
            ElementAlignment.alignment(font?.align.orEmpty())
        )
        imagePosition = ElementAlignment.alignment(obj.imgPosition.orEmpty())
    }

    val type: SuperQuizQuestionType
        get() {
            var type = SuperQuizQuestionType.type(obj.type.orEmpty())
            // Audio questions whose media is an .mp4 file are shown as video
            if (type == SuperQuizQuestionType.Audio && obj.mediaDetail?.fileName?.contains(".mp4") == true) {
                type = SuperQuizQuestionType.Video
            }
            return type
        }

    /**
     * A fresh list is built on each access, keeping only optionNo and text from each source
     * option.
     */
    val options: List<PollOption>
        get() = obj.optionsList.map { PollOption(it.optionNo, it.text) }

    /**
     * Each count string is parsed with toInt, and a null list gives an empty list.
     */
    val optionsSelected: List<Int>
        get() = obj.optionsCount?.map { it.toInt() }.orEmpty()

    /**
     * Built at read time, so it reflects the current selectedAnswer, timeTaken and the Video
     * override applied by type.
     */
    internal val questionRequest: QuestionRequest
        get() = QuestionRequest(
            correct = isAnswered,
            questionNo = identifier.orEmpty(),
            selectedOption = selectedAnswer.orEmpty(),
            type = type.rawValue,
            points = obj.points,
            timeOpt = timeTaken
        )
}

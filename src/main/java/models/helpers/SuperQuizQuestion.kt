/*
 * Wraps a decoded Question to expose display values and mutable answer state, then packs that
 * state into a QuestionRequest. Title, style and image alignment are computed once at
 * construction, while type and options are recomputed on every read. Callers set selectedAnswer,
 * isAnswered and timeTaken before reading questionRequest, which copies their current values.
 */
package models.helpers

import enumerations.ElementAlignment
import enumerations.SuperQuizQuestionType
import models.internals.MultiMediaDetail
import models.internals.Question
import models.request.QuestionRequest

class SuperQuizQuestion(private val obj: Question) {
    private val identifier: String? = obj.questionNo

    val title: String = obj.name?.text ?: ""

    /**
     * A missing or non-numeric font size falls back to 20, so "18" gives 18 and "large" gives 20.
     */
    val style: UIStyle = UIStyle(
        obj.name?.font?.family,
        (obj.name?.font?.size ?: "").toIntOrNull() ?: 20,
        obj.name?.font?.strength,
        obj.name?.color,
        ElementAlignment.alignment(obj.name?.font?.align ?: "")
    )

    val type: SuperQuizQuestionType
        get() {
            val type = SuperQuizQuestionType.type(obj.type ?: "")
            // An Audio question whose media file name contains ".mp4", such as "clip.mp4", is
            // reported as Video; null media keeps Audio.
            if (type == SuperQuizQuestionType.Audio) {
                val mediaDetail = obj.mediaDetail
                if (mediaDetail != null && mediaDetail.fileName?.contains(".mp4") == true) {
                    return SuperQuizQuestionType.Video
                }
            }
            return type
        }

    val options: List<SuperQuizAnswerOption>
        get() {
            // Each read builds new wrappers, so changes made to a returned option are not kept.
            val options = mutableListOf<SuperQuizAnswerOption>()
            obj.optionsList.forEach {
                options.add(SuperQuizAnswerOption(it))
            }
            return options
        }

    val imagePosition: ElementAlignment = ElementAlignment.alignment(obj.imgPosition ?: "")

    /// User's selected answer
    var selectedAnswer: String? = null

    /// If the question is answered or not
    var isAnswered: Boolean = obj.correct

    /// correct answer
    var correctAnswer: String? = obj.correctOption

    /// media detailed object
    var mediaDetail: MultiMediaDetail? = obj.mediaDetail

    var timeTaken: Long = 0

    internal val questionRequest: QuestionRequest
        get() {
            // A missing identifier or selected answer is sent as an empty string, and the type
            // includes the Video override.
            return QuestionRequest(
                isAnswered,
                correctAnswer,
                identifier ?: "",
                selectedAnswer ?: "",
                type.rawValue,
                obj.points,
                timeTaken
            )
        }
}

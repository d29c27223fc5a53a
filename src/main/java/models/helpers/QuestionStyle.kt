package models.helpers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a UI styles for question.
 * @param qsAndOptionsCard UI style for the card with question and options
 * @param questionCard UI style for question card
 * @param option UI style for options card
 */
@Serializable
data class QuestionStyle(
    @SerialName("cardBox")
    val qsAndOptionsCard: UIQuizQuestionStyle? = null,

    @SerialName("question")
    val questionCard: UIQuizQuestionStyle? = null,

    val option: OptionStyle,

    @SerialName("pauseButton")
    val pauseButtonMediaDetail: UIButtonMediaDetail? = null,

    @SerialName("playButton")
    val playButtonMediaDetail: UIButtonMediaDetail? = null,

    @SerialName("playSeekLine")
    val seekDetail: UISeekDetail? = null,
)

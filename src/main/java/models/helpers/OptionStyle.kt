/*
 * Holds optional serializable styles for a quiz option's correct, default and wrong states;
 * missing ones are null.
 */
package models.helpers

import kotlinx.serialization.Serializable

@Serializable
data class OptionStyle(
    val correct: UIQuizQuestionStyle? = null,
    val defaultStyles: UIQuizQuestionStyle? = null,
    val wrong: UIQuizQuestionStyle? = null
)

/*
 * Carries the fields of one answered question as a serializable data class.
 */
package models.request

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that lacks any of them.
 */
@Serializable
data class QuestionRequest(
    val correct: Boolean = false,
    val correctOption: String? = null,
    val questionNo: String = "",
    val selectedOption: String = "",
    val type: String = "",
    val points: Int? = null,
    val timeOpt: Long? = null,
)

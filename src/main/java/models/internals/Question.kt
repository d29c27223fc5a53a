/*
 * Holds one question's data as a kotlinx.serialization model, and every property has a default so
 * decoding still succeeds when a key is absent.
 */
package models.internals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "image" fills mediaDetail through SerialName. points defaults to 0 but is nullable,
 * so an explicit null in the input decodes as null, not 0.
 */
@Serializable
data class Question(
    internal val correct: Boolean = false,
    internal val correctOption: String? = null,
    @SerialName("image")
    internal val mediaDetail: MultiMediaDetail? = null,
    internal val imgPosition: String? = null,
    internal val name: Name? = null,
    internal val optionsList: List<Option> = listOf(),
    internal val optionsCount: List<Int>? = null,
    internal val questionNo: String? = null,
    internal val rangeEndText: String? = null,
    internal val rangeStartText: String? = null,
    internal val selectedOption: String? = null,
    internal val type: String? = null,
    internal val points: Int? = 0
)

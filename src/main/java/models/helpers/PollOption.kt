/*
 * Holds one poll option's number and text, both optional.
 */
package models.helpers

data class PollOption(
    val optionNo: String? = null,
    val text: String? = null
)

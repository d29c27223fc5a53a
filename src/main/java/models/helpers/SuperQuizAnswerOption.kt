package models.helpers

import enumerations.ElementAlignment
import models.internals.Option

class SuperQuizAnswerOption(
    private val obj: Option
) {
    val identifier = obj.optionNo
    val title = obj.text ?: ""
    /**
     * Throws unless the font size is present and numeric, because an empty string cannot parse.
     */
    val style = UIStyle(obj.font?.family, (obj.font?.size ?: "").toInt(), obj.font?.strength, obj.color, ElementAlignment.alignment(obj.font?.align ?: ""))
}

package models.helpers

import enumerations.ElementAlignment
import models.internals.Option

class SuperQuizAnswerOption(
    private val obj: Option
) {
    val identifier = obj.optionNo
    val title = obj.text ?: ""
    /**
     * The font size is 20 unless it is present and numeric.
     */
    val style = UIStyle(obj.font?.family, (obj.font?.size ?: "").toIntOrNull() ?: 20, obj.font?.strength, obj.color, ElementAlignment.alignment(obj.font?.align ?: ""))
}

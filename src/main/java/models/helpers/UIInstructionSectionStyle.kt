/*
 * Carries optional text and styling for an instruction block: a main title, a section title and
 * the steps text.
 */
package models.helpers

/**
 * All fields are nullable strings that default to null, so callers set only the values they use.
 */
data class UIInstructionSectionStyle(
    val instructionTitle: String? = null,
    val instructionTitleFontSize: String? = null,
    val instructionTitleColor: String? = null,
    val instructionTitleFont: String? = null,
    val instructionTitleFontWeight: String? = null,
    val instructionTitleFontAlign: String? = null,
    val sectionTitle: String? = null,
    val sectionTitleFontSize: String? = null,
    val sectionTitleFontColor: String? = null,
    val sectionTitleFont: String? = null,
    val sectionTitleFontWeight: String? = null,
    val sectionTitleFontAlign: String? = null,
    val instructionSteps: String? = null,
)

/*
 * Serializable style settings for a percentage bar, with every field nullable and defaulting to
 * null when absent.
 */
package models.helpers

import kotlinx.serialization.Serializable

@Serializable
data class PercentageBarStyle(
    val selectedOptTextColor: String? = null,
    val selectedOptColor: String? = null,
    val otherOptColor: String? = null,
    val percentTextFontFamily: String? = null,
    val percentTextFontColor: String? = null,
    val percentTextFontSize: String? = null
)

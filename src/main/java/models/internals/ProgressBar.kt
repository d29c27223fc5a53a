/*
 * Decodes one progress bar's settings from the server's JSON, with every styling key optional and
 * left null when absent. The integers under libType and type land in underscore fields and are
 * combined into one ProgressBarType, and the result handler text becomes a ResultHandlerType. Both
 * derived values are @Transient, so they are set by the constructor on decoding or copy() and
 * never encoded.
 */
package models.internals

import enumerations.ProgressBarType
import enumerations.ResultHandlerType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A progress bar as the server sends it: its kind (library type and index), colours, start and end
 * labels, percentage text and events.
 */
@Serializable
data class ProgressBar(
    @SerialName("libType") internal val _libType: Int = 0,
    @SerialName("type") internal val _type: Int = 0,
    @SerialName("resultHandlerType") internal val _resultHandlerType: String? = null,
    internal val fadeRemainingEvent: Boolean? = null,
    internal val eventDetails: List<EventDetails>? = null,
    internal val progressBarDefaultColor: String? = null,
    internal val progressBarCompletedColor: String? = null,
    internal val progressBarEndAnimationImage: String? = null,
    internal val percentageTextFontSize: String? = null,
    internal val percentageTextFontWeight: String? = null,
    internal val percentageTextFont: String? = null,
    internal val percentageTextBgColor: String? = null,
    internal val progressImage: String? = null,
    internal val progressBarStartText: String? = null,
    internal val progressBarStartTextFont: String? = null,
    internal val progressBarStartTextFontSize: String? = null,
    internal val progressBarStartTextFontColor: String? = null,
    internal val progressBarStartTextFontWeight: String? = null,
    internal val progressBarStartBackgroundImage: String? = null,
    internal val progressBarStartTextPlace: String? = null,
    internal val progressBarEndText: String? = null,
    internal val progressBarEndTextFont: String? = null,
    internal val progressBarEndTextFontSize: String? = null,
    internal val progressBarEndTextFontColor: String? = null,
    internal val progressBarEndTextWeight: String? = null,
    internal val progressBarEndBackgroundImage: String? = null,
    internal val progressBarEndTextPlace: String? = null,
    internal val percentageShowSelected: String? = null,
    internal val percentageLocationSelected: String? = null
) {
    // Uses both numbers together, so the same type value can mean different kinds under different
    // library types; each missing key decodes as 0.
    @Transient
    internal val type: ProgressBarType = ProgressBarType.type(_libType, _type)
    // An absent handler string is passed as empty, so the lookup gets a non-null key and this
    // property is never null.
    @Transient
    internal val resultHandlerType: ResultHandlerType = ResultHandlerType.type(_resultHandlerType ?: "")
}

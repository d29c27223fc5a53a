/*
 * Adapts a ProgressBar configuration and a list of completed events into UI-ready style values,
 * computing all of them once at construction. Private helpers walk the event details and completed
 * events in order to build per-event label styles, the image URL list and completed-event styles.
 * The start and end markers are assembled from the bar's own start and end fields. Percentage
 * display type and alignment are resolved through ProgressAlignment, so construction fails if
 * either source field is null.
 */
package models.templates

import enumerations.ProgressAlignment
import models.helpers.UICompletedEventStyle
import models.helpers.UIEventStyle
import models.helpers.UIPercentageTextStyle
import models.internals.CompletedEvent
import models.internals.ProgressBar

class ProgressBarTemplate(internal val obj: ProgressBar, completedEvents: List<CompletedEvent>)  {
    val progressBarType = obj.type
    val resultHandlerType = obj.resultHandlerType
    /**
     * These lists are built once during construction and are not rebuilt when obj's fields change
     * afterwards.
     */
    val eventStyles: List<UIEventStyle> = getEvents(obj)
    val eventImgSet: ArrayList<String?> = getEventImg(obj)
    val completedEventStyles: List<UICompletedEventStyle> = getCompletedEvents(completedEvents)
    /**
     * A fixed palette of ten entries in which the first five repeat once; it does not depend on
     * obj.
     */
    val staticProgressBarColor: Array<String> = arrayOf("#FF435C","#FF8F27","#FFCA10","#597BF5","#CC59F5","#FF435C","#FF8F27","#FFCA10","#597BF5","#CC59F5")
    val progressBarDefaultColor = obj.progressBarDefaultColor
    val progressBarCompletedColor = obj.progressBarCompletedColor
    val progressBarEndAnimationImage = obj.progressBarEndAnimationImage
    val isFadeEnable = obj.fadeRemainingEvent
    val percentageTextStyle = UIPercentageTextStyle(
        percentageTextFontSize = obj.percentageTextFontSize,
        percentageTextFontWeight = obj.percentageTextFontWeight,
        percentageTextFont = obj.percentageTextFont,
        percentageTextBgColor = obj.percentageTextBgColor
    )
    val progressImage = obj.progressImage
    val startEvent = UIEventStyle(
        eventLabelText = obj.progressBarStartText,
        eventLabelFont = obj.progressBarStartTextFont,
        eventLabelFontSize = obj.progressBarStartTextFontSize,
        eventLabelFontColor = obj.progressBarStartTextFontColor,
        eventLabelFontWeight = obj.progressBarStartTextFontWeight,
        eventImage = obj.progressBarStartBackgroundImage,
        eventLabelPlace = obj.progressBarStartTextPlace
    )
    val endEvent = UIEventStyle(
        eventLabelText = obj.progressBarEndText,
        eventLabelFont = obj.progressBarEndTextFont,
        eventLabelFontSize = obj.progressBarEndTextFontSize,
        eventLabelFontColor = obj.progressBarEndTextFontColor,
        eventLabelFontWeight = obj.progressBarEndTextWeight,
        eventImage = obj.progressBarEndBackgroundImage,
        eventLabelPlace = obj.progressBarEndTextPlace
    )
    /**
     * Both lines throw NullPointerException during construction if the corresponding ProgressBar
     * field is null.
     */
    val progressPercentageDisplayType = ProgressAlignment.value(obj.percentageShowSelected!!)
    val progressAlignment = ProgressAlignment.alignment(obj.percentageLocationSelected!!)
    /**
     * Null when eventDetails is null, whereas eventStyles is an empty list in that case.
     */
    val eventSize = obj.eventDetails?.size
    /**
     * Maps each event detail, in order, to a UIEventStyle; null eventDetails yields an empty list.
     */
    private fun getEvents(obj:ProgressBar): List<UIEventStyle> {
        val output = arrayListOf<UIEventStyle>()
        for (i in obj.eventDetails.orEmpty()) {
            val data = UIEventStyle(
                eventLabelText = i.eventLabelText,
                eventLabelFont = i.eventLabelFont,
                eventLabelFontSize = i.eventLabelFontSize,
                eventLabelFontColor = i.eventLabelFontColor,
                eventLabelFontWeight = i.eventLabelFontWeight,
                eventImage = i.eventImage,
                eventImageName = i.eventImageName,
                eventLabelPlace = i.eventLabelPlace
            )
            output.add(data)
        }
        return output
    }
    /**
     * Builds image URLs in marker order. There is a leading slot for the start marker only when
     * its text is non-empty, then one slot per event, with an empty string used when an image is
     * missing. For example, start text set without an image plus two events, the second with an
     * image, gives ["", url]. So event i's image sits at index i+1 when a start slot exists.
     */
    private fun getEventImg(obj:ProgressBar): ArrayList<String?> {
        val arr_imgUrl = arrayListOf<String?>()
        if ((obj.progressBarStartText.isNullOrEmpty()).not()) {
            if ((obj.progressBarStartBackgroundImage.isNullOrEmpty()).not())
                arr_imgUrl.add(obj.progressBarStartBackgroundImage)
            else
                arr_imgUrl.add("")
        }

        for (i in obj.eventDetails.orEmpty()) {
           i.eventImage?.let { arr_imgUrl.add(it) } ?: run { arr_imgUrl.add("") }
        }
        return  arr_imgUrl
    }

    /**
     * Copies each completed event in order; the event's value becomes the style's key.
     */
    private fun getCompletedEvents(completedEvents: List<CompletedEvent>) : List<UICompletedEventStyle>{
        val output = arrayListOf<UICompletedEventStyle>()
        for (i in completedEvents) {
            val data = UICompletedEventStyle(
                title = i.title,
                key = i.value,
                offerId = i.offerId,
                badgeId = i.badgeId,
                offerName = i.offerName,
                badgeName = i.badgeName
            )
           output.add(data)
        }
        return output
    }
}

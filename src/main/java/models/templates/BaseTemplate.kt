/*
 * Holds the display data shared by every template, read at construction from either a
 * GenericTemplate or a Tournament; the generic object wins whenever it is non-null. Subclasses
 * supply result, and callers store displayedResponse once the displayed call answers. The three
 * request getters rebuild their payloads from identifier, result and displayedResponse on every
 * read, so each payload reflects whatever has been set by the time it is read.
 */
package models.templates

import enumerations.ElementAlignment
import models.helpers.ActivityDisplayedResponse
import models.helpers.UIStyle
import models.internals.GenericTemplate
import models.internals.Tournament
import models.request.ActivityDisplayedRequest
import models.request.ActivityPlayedRequest
import models.request.ActivityRewardWonRequest

sealed class BaseTemplate(genericObj: GenericTemplate? = null, tournamentObj: Tournament? = null) {

    /**
     * Uses the same precedence as the fields below: the genericObj value if that object is
     * present, otherwise the tournament value, otherwise null.
     */
    internal val identifier=if(genericObj!=null) genericObj.identifier else tournamentObj?.identifier
    fun getIdentifier():String?{return identifier}

    internal open val ruleIdentifier = if(genericObj!=null) genericObj.ruleId else tournamentObj?.ruleId

    internal open val sessionId: String?=null
    /**
     * The chosen orgId goes through toString, so this starts non-null and a missing id becomes the
     * text "null".
     */
    var orgIdentifier: String? = (if(genericObj!=null) genericObj.orgId else tournamentObj?.orgId).toString()
    /**
     * Throws NullPointerException when both objects are null, so at least one must be passed; all
     * three request getters read type as non-null.
     */
    val type = genericObj?.type ?: tournamentObj?.type!!
    /**
     * A generic template must carry a subType or construction fails here; for a tournament it may
     * be null.
     */
    val subType = if(genericObj!=null) genericObj.subType!! else tournamentObj?.subType
    var displayedResponse: ActivityDisplayedResponse?=null
    var playedMessage: String?=null
    var rewardWonMessage: String?=null

    val ruleStartDate = if(genericObj!=null) genericObj.ruleStartDate else tournamentObj?.ruleStartDate!!
    val ruleEndDate = if(genericObj!=null) genericObj.ruleEndDate else tournamentObj?.ruleEndDate!!
    val showTimer =if(genericObj!=null) genericObj.timerFlag else tournamentObj?.timerFlag!!
    /**
     * Only generic templates supply a question time, converted to Long; for a tournament this
     * stays null even if showTimer is set.
     */
    val timerDuration = if(genericObj!=null) genericObj.questionTimeInSeconds.toLong() else null
    val timerStyle = if(genericObj!=null) genericObj.timerStyle else tournamentObj?.timerStyle
    val backgroundImageURL =if(genericObj!=null) genericObj.backgroundImage else tournamentObj?.backgroundImage!!

    val backgroundHexColor = if(genericObj!=null) genericObj.bgColor else tournamentObj?.bgColor!!
    val title = if(genericObj!=null) genericObj.title!! else tournamentObj?.title!! ?: ""
    val titlePosition=ElementAlignment.alignment(if(genericObj!=null) genericObj.titlePosition!! else tournamentObj?.titleImagePosition!! ?: "")
    /**
     * Font size arrives as text and is parsed with toInt, so "18" gives 18, while a blank or
     * non-numeric size throws NumberFormatException during construction; subTitleStyle follows the
     * same rule.
     */
    val titleStyle = UIStyle(
        if(genericObj!=null) genericObj.titleFont!! else tournamentObj?.titleTextFont!!,
        (if(genericObj!=null) genericObj.titleFontSize!! else tournamentObj?.titleFontSize!! ?: "").toInt(),
        if(genericObj!=null) genericObj.titleFontWeight!! else tournamentObj?.titleFontWeight!!,
        if(genericObj!=null) genericObj.titleFontColor!! else tournamentObj?.titleFontColor!!,
        ElementAlignment.alignment(if(genericObj!=null) genericObj.titlePlace!! else tournamentObj?.titlePosition!! ?: "")
    )

    val subTitle = if(genericObj!=null) genericObj.subtitle!! else tournamentObj?.subtitle!! ?: ""
    val subTitleStyle = UIStyle(
        if(genericObj!=null) genericObj.subTitleFont!! else tournamentObj?.subtitleFont!!,
        (if(genericObj!=null) genericObj.subTitleTextFontSize!! else tournamentObj?.subtitleTextFontSize!! ?: "").toInt(),
        if(genericObj!=null) genericObj.subTitleFontWeight!! else tournamentObj?.subtitleFontWeight!!,
        if(genericObj!=null) genericObj.subTitleFontColor!! else tournamentObj?.subtitleFontColor!!,
        ElementAlignment.alignment(if(genericObj!=null) genericObj.subTitlePlace!! else tournamentObj?.subtitlePosition!! ?: "")
    )

    var resultHandlerType = if(genericObj!=null) genericObj.resultHandlerType!! else tournamentObj?.resultHandlerType!!
    val closeIcon = if(genericObj!=null) genericObj.closeIcon else tournamentObj?.closeIcon!!
    /**
     * Each subclass provides this; until it is set, the request getters fall back to an empty
     * offerId and default reward values.
     */
    abstract var result: ResultTemplate?

    internal open val displayedRequest: ActivityDisplayedRequest
        get() {
        // Built anew on each read, so offerId comes from whichever result is present at that
        // moment.
        return ActivityDisplayedRequest(
            templateId = identifier ?: "",
            ruleId = ruleIdentifier ?: "",
            offerId = result?.offerId ?: "",
            type = type.rawValue
        )
    }

    internal open val playedRequest: ActivityPlayedRequest
        get() {
        // id is taken from the displayed call's response, so reading this before displayedResponse
        // is stored sends an empty id.
        return ActivityPlayedRequest(
            templateId = identifier ?: "",
            ruleId = ruleIdentifier ?: "",
            offerId = result?.offerId ?: "",
            type = type.rawValue,
            id = displayedResponse?.id ?: ""
        )
    }
    /**
     * Missing result fields become neutral defaults: winStatus false, rewardType 0, coins and
     * points 0, and empty text and voucher code.
     */
    internal open val rewardWonRequest: ActivityRewardWonRequest
    get() {
        return ActivityRewardWonRequest(
                id = displayedResponse?.id ?: "",
                offerId = result?.offerId ?: "",
                orgId = orgIdentifier ?: "",
                ruleId = ruleIdentifier ?: "",
                templateId = identifier ?: "",
                type = type.rawValue,
                text = result?.message ?: "",
                winStatus = result?.isRewarded ?: false,
                rewardType = result?.rewardType?.rawValue ?: 0,
                voucherCode = result?.voucherCode ?: "",
                coins = result?.coins ?: 0,
                points = result?.points ?: 0
        )
    }

}

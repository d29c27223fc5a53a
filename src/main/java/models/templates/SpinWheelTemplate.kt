/*
 * Builds a spin-wheel view model from a GenericTemplate and turns its state into the three
 * activity requests. Settings are copied from obj once, at construction. The request properties
 * are getters, so each read builds a new object from the current sessionId, ruleIdentifier,
 * offerIdentifier, displayedResponse, result and quadrantResult. The expected order is displayed,
 * then played, then reward won: the last two take their id from displayedResponse, which is empty
 * until a response has been stored.
 */
package models.templates

import enumerations.DrawMode
import enumerations.ElementAlignment
import models.helpers.UIButtonStyle
import models.helpers.UIStyle
import models.internals.GenericTemplate
import models.request.ActivityDisplayedRequest
import models.request.ActivityPlayedRequest
import models.request.ActivityRewardWonRequest

class SpinWheelTemplate(internal val obj: GenericTemplate) : BaseTemplate(obj) {

    /* Activity Identifiers */
    public override var sessionId: String? = null

    /* Spin Wheel Settings AND Button Style Settings*/
    val isUserTapInteractionEnabled = obj.clickOnWheel
    val pointerImageURL = obj.pointerImg
    val pointerAngle = obj.pointerAngle
    val buttonTitle = obj.textOnBtn
    val buttonBackgroundImageURL = obj.imageBtn
    /**
     * Integer.parseInt throws NumberFormatException when btnFontSize is null (it becomes "") or is
     * not numeric, so construction fails.
     */
    val buttonStyle = UIButtonStyle(UIStyle(obj.btnFont, Integer.parseInt(obj.btnFontSize ?: ""),obj.btnFontWeight, obj.fontColorOnBtn, ElementAlignment.alignment(obj.buttonPlace ?: ""),obj.colorOnBtn),obj.btnWidth,obj.btnRadius,obj.btnShadow,obj.btnShadowColor,obj.outline,obj.borderWidth,obj.btnHoverOver,obj.imageBtn)
    val segmentsCount = obj.numSegments
    val segments = obj._segments ?: emptyList()
    val animation = obj.animation
    val wheelBackgroundImageURL = obj.backgroundWheelImage
    override var result = obj.result
    val drawMode = DrawMode.type(obj.drawMode ?: "")
    var quadrantResult = obj._result
    var quadrantText = obj.quadrantText
    val isDisplayQuadrantText = obj.displaySegmentText
    /**
     * Overrides the inherited rule identifier with obj.ruleId, so all three requests send this
     * value.
     */
    public override var ruleIdentifier: String? = obj.ruleId
    /**
     * A null offerId is stored as "", not null.
     */
    var offerIdentifier: String? = obj.offerId ?: ""

    /*Request*/
    override internal val displayedRequest: ActivityDisplayedRequest get() {
        // sessionId starts null, so it is sent as null unless a caller sets it before reading this
        // property.
        return ActivityDisplayedRequest(
            templateId = this.identifier ?: "",
            ruleId = this.ruleIdentifier ?: "",
            offerId = offerIdentifier ?: "",
            type = this.type.rawValue,
            sessionId = this.sessionId
        )
    }

    override internal val playedRequest: ActivityPlayedRequest get() {
        // id is "" when no displayedResponse exists yet.
        return ActivityPlayedRequest(
            templateId = this.identifier ?: "",
            ruleId = this.ruleIdentifier ?: "",
            offerId = offerIdentifier ?: "",
            type = this.type.rawValue,
            id = this.displayedResponse?.id ?: ""
        )
    }

    override internal val rewardWonRequest: ActivityRewardWonRequest get() {
        // Every missing result field gets a neutral default: "" for text and codes, false for
        // winStatus, 0 for rewardType, coins and points.
        return ActivityRewardWonRequest(
            id = this.displayedResponse?.id ?: "",
            offerId = offerIdentifier ?: "",
            orgId =  this.orgIdentifier ?: "",
            ruleId =  this.ruleIdentifier ?: "",
            templateId = this.identifier ?: "",
            type =  this.type.rawValue,
            text = this.result?.message ?: "",
            winStatus = this.result?.isRewarded ?: false,
            rewardType = this.result?.rewardType?.rawValue ?: 0,
            voucherCode = this.result?.voucherCode ?: "",
            coins = this.result?.coins ?: 0,
            points = this.result?.points ?: 0,
            result = this.quadrantResult
        )
    }
}

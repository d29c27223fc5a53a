/*
 * Builds a scratch-card view model by reading a GenericTemplate's fields once, at construction,
 * into typed properties next to the state BaseTemplate holds.
 */
package models.templates

import enumerations.ElementAlignment
import enumerations.ScratchRevealType
import models.helpers.UIStyle
import models.internals.GenericTemplate

class ScratchCardTemplate(internal val obj: GenericTemplate) : BaseTemplate(obj) {

    /*Scratch Card Settings*/
    val isUserTapInteractionEnabled = obj.clickOnWheel
    val revealType = ScratchRevealType.type(obj.scratchType ?: "")
    val unRevealedImageURL = obj.pointerImg
    var revealedImageURL = obj.confettiImage
    var description: String? = obj.description
    val buttonTitle = obj.textOnBtn
    val buttonBackgroundImageURL = obj.imageBtn
    /**
     * A null btnFontSize becomes "", and Integer.parseInt then throws NumberFormatException, as it
     * does for any non-numeric size, so construction of the template fails.
     */
    val buttonStyle = UIStyle(obj.btnFont, Integer.parseInt(obj.btnFontSize ?: ""),obj.btnFontWeight, obj.fontColorOnBtn, ElementAlignment.alignment(obj.buttonPlace ?: ""),obj.colorOnBtn)
    override var result = obj.result

    /**
     * Read after the BaseTemplate constructor has run, so it keeps ruleIdentifier's value at
     * construction time and does not follow later changes.
     */
    val dailyStreakRuleIdentifier: String? = ruleIdentifier
}

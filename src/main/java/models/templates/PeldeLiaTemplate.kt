/*
 * Adapts a GenericTemplate into display fields for a dice game: the button's text, links and icon
 * colour, a UIDiceStyle and a UIButtonStyle. Every one of these is read through diceConfig and
 * then buttonConfig, so it is null when either config is absent. The caller sets score after play,
 * then reads resultRequest to get a ResultRequest that carries it.
 */
package models.templates

import enumerations.ElementAlignment
import models.helpers.UIButtonStyle
import models.helpers.UIDiceStyle
import models.helpers.UIStyle
import models.internals.GenericTemplate
import models.request.ResultRequest

class PeldeLiaTemplate(internal val obj: GenericTemplate): BaseTemplate(obj) {
    /**
     * Starts at 0 and is read here only by resultRequest, so set it before reading that property.
     */
    var score: Int = 0
    val buttonTitle: String? = obj.diceConfig?.buttonConfig?.text
    val pointerImageURL:String? = obj.diceConfig?.buttonConfig?.image
    val pointerAppLink:String? = obj.diceConfig?.buttonConfig?.appLink
    val pointerWebLink:String? = obj.diceConfig?.buttonConfig?.webLink
    val pointerIconColor:String? = obj.diceConfig?.buttonConfig?.iconColor


  /**
   * Passes the nine dice settings through unchanged; each is null when diceConfig is null.
   */
  val diceStyle: UIDiceStyle = UIDiceStyle(obj.diceConfig?.numberOfDice,
      obj.diceConfig?.numberOfDiceRolls,
      obj.diceConfig?.diceColors,
      obj.diceConfig?.diceContent,
      obj.diceConfig?.diceContentList,
      obj.diceConfig?.diceRollAudio,
      obj.diceConfig?.diceRollAudioFile,
      obj.diceConfig?.diceRollAudioFileName,
      obj.diceConfig?.diceRollOn)


  /**
   * A missing fontSize falls back to 20. When it is not a number, toInt throws
   * NumberFormatException and construction fails.
   */
  val buttonStyle: UIButtonStyle = UIButtonStyle(
      UIStyle(
          obj.diceConfig?.buttonConfig?.font,
          obj.diceConfig?.buttonConfig?.fontSize?.toInt() ?: 20,
          obj.diceConfig?.buttonConfig?.fontWeight,
          obj.diceConfig?.buttonConfig?.textColor,
          ElementAlignment.alignment(obj.diceConfig?.buttonConfig?.position?:""),
          obj.diceConfig?.buttonConfig?.color
      ),
      obj.diceConfig?.buttonConfig?.width,
      obj.diceConfig?.buttonConfig?.radius,
      obj.diceConfig?.buttonConfig?.shadow,
      obj.diceConfig?.buttonConfig?.shadowColor,
      obj.diceConfig?.buttonConfig?.outline,
      obj.diceConfig?.buttonConfig?.borderWidth,
      obj.diceConfig?.buttonConfig?.hoverOver,
      obj.diceConfig?.buttonConfig?.image
  )


  val scheduleFlag: Boolean = obj.scheduleFlag

  /**
   * Overrides the inherited result, starting from the one in obj; as a var it can be replaced
   * later.
   */
  override var result: ResultTemplate? = obj.result

  /**
   * A getter, so each read builds a new ResultRequest with the current score. Missing identifiers
   * become empty strings, and identifier fills both the first and the last argument.
   */
  val resultRequest: ResultRequest
    get() = ResultRequest(this.identifier?:"", this.orgIdentifier?:"",
      score,this.ruleIdentifier?:"",
    type.rawValue,
        this.identifier?:"")
}

/*
 * Turns a GenericTemplate's coin configuration into ready-made UI style objects for a coin-toss
 * screen. The constructor reads coinConfig and its nested buttonConfig once. It copies the pointer
 * fields, builds one UICoinSide per coin face and wraps both faces in a UICoinStyle. It then puts
 * the button's text settings in a UIStyle and nests that in a UIButtonStyle. Every nested config
 * is reached through safe calls, so a missing coinConfig, buttonConfig or side leaves the matching
 * values null rather than failing, and every property except result is fixed once init ends.
 */
package models.templates

import enumerations.ElementAlignment
import models.helpers.Animation
import models.helpers.ButtonConfig
import models.helpers.CoinConfig
import models.helpers.CoinSide
import models.helpers.UIButtonStyle
import models.helpers.UICoinSide
import models.helpers.UICoinStyle
import models.helpers.UIStyle
import models.internals.GenericTemplate

/**
 * The same template object is handed to BaseTemplate and also kept in obj for later access within
 * the module.
 */
class TossTheCoinTemplate(obj: GenericTemplate) :  BaseTemplate(obj) {

    internal val obj: GenericTemplate
    val buttonTitle: String?
    val pointerImageURL: String?
    val pointerAppLink: String?
    val pointerWebLink: String?
    val pointerIconColor: String?
    val animation: Animation?
    val coinStyle: UICoinStyle
    val buttonStyle: UIButtonStyle
    val scheduleFlag: Boolean
    /**
     * Starts null and is overwritten with obj.result at the end of init, so callers see the
     * template's own result unless they reassign it.
     */
    override var result: ResultTemplate? = null

    init {
        this.obj = obj
        // A null coinConfig makes buttonConfig and every coin field derived below null as well.
        val coinConfig: CoinConfig? = obj.coinConfig
        val buttonConfig: ButtonConfig? = coinConfig?.buttonConfig

        buttonTitle = buttonConfig?.text
        pointerImageURL = buttonConfig?.image
        pointerAppLink = buttonConfig?.appLink
        pointerWebLink = buttonConfig?.webLink
        pointerIconColor = buttonConfig?.iconColor
        // Animation is read from the template itself, not from coinConfig, and the same reference
        // is also passed into coinStyle.
        animation = obj.animation

        val coinColor: String? = coinConfig?.coinColor
        val coinTossSpeed: Int? = coinConfig?.coinTossSpeed
        val coinFlipOn: String? = coinConfig?.coinFlipOn
        val coinTossAudio: String? = coinConfig?.coinTossAudio
        val coinTossAudioFile: String? = coinConfig?.coinTossAudioFile
        val coinTossAudioFileName: String? = coinConfig?.coinTossAudioFileName

        val coinSideOne: CoinSide? = coinConfig?.coinSideOne
        val side1Text: String? = coinSideOne?.text
        val side1Image: String? = coinSideOne?.image
        val side1TextColor: String? = coinSideOne?.textColor
        val side1Color: String? = coinSideOne?.color
        val side1HoverOver: String? = coinSideOne?.hoverOver
        val side1Width: String? = coinSideOne?.width
        val side1Radius:String? =  coinSideOne?.radius
        val side1Shadow:String? =   coinSideOne?.shadow
        val side1FontWeight:String? = coinSideOne?.fontWeight
        val side1FontSize:String? = coinSideOne?.fontSize
        val side1Font:String? = coinSideOne?.font
        val side1ImageName: String? =  coinSideOne?.imageName
        val side1Position:String? = coinSideOne?.position
        val side1Outline:String? =  coinSideOne?.outline
        val side1BorderWidth: String? =  coinSideOne?.borderWidth
        val side1AppLink: String? =    coinSideOne?.appLink
        val side1WebLink:String? =   coinSideOne?.webLink
        val side1IconColor:String? = coinSideOne?.iconColor


        // The arguments are positional, so adding or reordering a side field means keeping this
        // list in step with UICoinSide's constructor; here color is passed before textColor.
        val coinSideOneStyles = UICoinSide(side1Text,side1Image,side1Color,side1TextColor,side1HoverOver,side1Width,side1Radius,
            side1Shadow,side1FontWeight,side1FontSize,side1Font,side1ImageName,side1Position, side1Outline,side1BorderWidth,
            side1AppLink, side1WebLink, side1IconColor)

        // Mirrors the first side field for field; if coinSideTwo is null, the resulting UICoinSide
        // holds only nulls.
        val coinSideTwo: CoinSide? = coinConfig?.coinSideTwo
        val side2Text: String? = coinSideTwo?.text
        val side2Image: String? = coinSideTwo?.image
        val side2TextColor: String? = coinSideTwo?.textColor
        val side2Color: String? = coinSideTwo?.color
        val side2HoverOver: String? = coinSideTwo?.hoverOver
        val side2Width: String? = coinSideTwo?.width
        val side2Radius:String? =  coinSideTwo?.radius
        val side2Shadow:String? =   coinSideTwo?.shadow
        val side2FontWeight:String? = coinSideTwo?.fontWeight
        val side2FontSize:String? = coinSideTwo?.fontSize
        val side2Font:String? = coinSideTwo?.font
        val side2ImageName: String? =  coinSideTwo?.imageName
        val side2Position:String? = coinSideTwo?.position
        val side2Outline:String? =  coinSideTwo?.outline
        val side2BorderWidth: String? =  coinSideTwo?.borderWidth
        val side2AppLink: String? =    coinSideTwo?.appLink
        val side2WebLink:String? =   coinSideTwo?.webLink
        val side2IconColor:String? = coinSideTwo?.iconColor

        val coinSideTwoStyles = UICoinSide(side2Text,side2Image,side2Color,side2TextColor,side2HoverOver,side2Width,side2Radius,
        side2Shadow,side2FontWeight,side2FontSize,side2Font,side2ImageName,side2Position, side2Outline,side2BorderWidth,
            side2AppLink, side2WebLink, side2IconColor)


        // coinStyle is always built, even when coinConfig is absent, so consumers get a non-null
        // object whose fields may all be null.
        coinStyle = UICoinStyle(coinColor, coinTossSpeed, coinFlipOn, coinTossAudio, coinTossAudioFile, coinTossAudioFileName, coinSideOneStyles, coinSideTwoStyles, animation)

        val buttonFont: String? = buttonConfig?.font
        // The font size must be a decimal integer string, such as "16" giving 16. A missing value
        // falls back to 20.
        val buttonFontSize: String? = buttonConfig?.fontSize
        // A non-numeric value such as "16px", or an empty string, makes parseInt throw
        // NumberFormatException out of the constructor.
        val fontSize: Int = buttonFontSize?.let(Integer::parseInt) ?: 20

        val buttonFontWeight: String? = buttonConfig?.fontWeight
        val buttonTextColor: String? = buttonConfig?.textColor
        val buttonColor: String? = buttonConfig?.color
        // A missing position is replaced by an empty string, so ElementAlignment.alignment always
        // receives a non-null argument.
        val buttonPosition: String = buttonConfig?.position ?: ""
        val position: ElementAlignment = ElementAlignment.alignment(buttonPosition)

        // Only font, colour and alignment go into UIStyle; size, border and hover settings are
        // gathered separately for UIButtonStyle.
        val style = UIStyle(buttonFont,fontSize,buttonFontWeight,buttonTextColor,position, buttonColor)

        val buttonWidth: String? = buttonConfig?.width
        val buttonRadius: String? = buttonConfig?.radius
        val buttonShadow: String? = buttonConfig?.shadow
        val buttonShadowColor: String? = buttonConfig?.shadowColor
        val buttonOutline: String? = buttonConfig?.outline
        val buttonBorderWidth: String? = buttonConfig?.borderWidth
        val buttonHoverOver: String? = buttonConfig?.hoverOver
        // This reads the same field as pointerImageURL, so both expose the same image value.
        val buttonImage: String? = buttonConfig?.image

        buttonStyle = UIButtonStyle(style,buttonWidth,buttonRadius,buttonShadow,buttonShadowColor,buttonOutline,buttonBorderWidth,buttonHoverOver,buttonImage)
        // Copied as is; unlike the config fields, it is non-null and needs no fallback.
        scheduleFlag = obj.scheduleFlag
        result = obj.result
    }
}

/*
 * Builds a referral-screen model from a GenericTemplate by copying its flags and text across and
 * grouping its styling fields into section style objects, all read once at construction. Button
 * and referral-code bubble styling come only from the first buttonConfig entry, and instruction
 * styling comes from the instructions object. Construction throws if referralLink or appLink is
 * null.
 */
package models.templates

import enumerations.ElementAlignment
import enumerations.ReferralType
import enumerations.RewardType
import models.helpers.UIButtonStyle
import models.helpers.UIInstructionSectionStyle
import models.helpers.UIPrizeSectionStyle
import models.helpers.UIReferralCodeStyle
import models.helpers.UIReferralSectionStyle
import models.helpers.UIStyle
import models.internals.GenericTemplate

/**
 * The same obj is handed to BaseTemplate and also kept here as an internal property.
 */
class ReferralTemplate(internal val obj: GenericTemplate) : BaseTemplate(obj) {
    val buttonNeeded = obj.buttonNeeded
    /**
     * Null when buttonConfig or its first entry is null; get(0) on an empty list throws instead of
     * yielding null.
     */
    val buttonTitle = obj.buttonConfig?.get(0)?.text
    val instructionsScreenNeeded = obj.instructionsNeeded
    val leaderBoardScreenNeeded = obj.referralLeaderboard
    val transactionScreenNeeded = obj.transactionScreen
    /**
     * Not read from obj; it stays null until a caller assigns it.
     */
    var referralCode: String? = null
    val codePrefix = obj.codePrefix
    val copyIcon = obj.copyIcon
    val referralSendingMessage = obj.referralSendingText
    /**
     * Seeded from obj but declared var, so callers can replace the header colour and size later.
     */
    var headerTextColor = obj.headerColor
    var headerTextSize = obj.headerSize
    /**
     * The !! throws NullPointerException when referralLink is missing; otherwise ReferralType.type
     * maps the string to a ReferralType.
     */
    val referralType = ReferralType.type(obj.referralLink!!)
    /**
     * Like referralLink, a missing appLink makes construction throw.
     */
    val appLink = obj.appLink!!
    val isReferralCodeRequired = obj.displayReferralCode

    /**
     * Groups the referral text box and the terms text styling into a single style object.
     */
    val referralSectionStyle = UIReferralSectionStyle(
        referralImg = obj.referralImage,
        referralText = obj.referralText,
        referralTextFontSize = obj.referralTextFontSize,
        referralTextColor = obj.referralTextColor,
        referralTextFont = obj.referralTextFont,
        referralTextFontWeight = obj.referralTextFontWeight,
        referralTextBgColor = obj.referralTextBgColor,
        referralTextBorderColor = obj.referralTextBorderColor,
        referralTextThickness = obj.referralTextThickness,
        referralTextRadius = obj.referralTextRadius,
        tncText = obj.tncText,
        tncTextFontSize = obj.tncTextFontSize,
        tncTextColor = obj.tncTextColor,
        tncTextFont = obj.tncTextFont,
        tncTextFontWeight = obj.tncTextFontWeight
    )
    /**
     * The prizeBreakUp* source fields are mapped onto the shorter prize* names of
     * UIPrizeSectionStyle.
     */
    val prizeSectionStyle = UIPrizeSectionStyle(
        prizeText = obj.prizeBreakUpText,
        prizeTextFontSize = obj.prizeBreakUpTextFontSize,
        prizeTextColor = obj.prizeBreakUpTextColor,
        prizeTextFont = obj.prizeBreakUpTextFont,
        prizeTextFontWeight = obj.prizeBreakUpTextFontWeight,
        prizeTextBgColor = obj.prizeBreakUpTextBgColor,
        prizeBorderColor = obj.prizeBreakUpBorderColor,
        prizeBorderThickness = obj.prizeBreakUpThickness,
        prizeBreakUpRadius = obj.prizeBreakUpRadius
    )

    /**
     * fontSize falls back to 20 when any step of the chain is null, so a template with no
     * buttonConfig gets size 20. A missing position passes an empty string to
     * ElementAlignment.alignment.
     */
    val buttonStyle = UIButtonStyle(
        uiStyle = UIStyle(
            fontName = obj.buttonConfig?.get(0)?.font,
            fontSize = obj.buttonConfig?.get(0)?.fontSize?.toInt() ?: 20,
            fontWeight = obj.buttonConfig?.get(0)?.fontWeight,
            fontHexColor = obj.buttonConfig?.get(0)?.textColor,
            alignment = ElementAlignment.alignment(obj.buttonConfig?.get(0)?.position ?: ""),
            backgroundHexColor = obj.buttonConfig?.get(0)?.color
        ),
        btnWidth = obj.buttonConfig?.get(0)?.width,
        btnRadius = obj.buttonConfig?.get(0)?.radius,
        btnShadow = obj.buttonConfig?.get(0)?.shadow,
        btnShadowColor = obj.buttonConfig?.get(0)?.shadowColor,
        outline = obj.buttonConfig?.get(0)?.outline,
        borderWidth = obj.buttonConfig?.get(0)?.borderWidth,
        btnHoverOver = obj.buttonConfig?.get(0)?.hoverOver,
        imageBtn = obj.buttonConfig?.get(0)?.image
    )

    /**
     * Also read from the first buttonConfig entry; outlineReferCode and borderWidthReferCode
     * become the inner bubble's border colour and width.
     */
    val referralCodeSectionStyle = UIReferralCodeStyle(
        radiusOuterBubble = obj.buttonConfig?.get(0)?.radiusOuterBubble,
        radiusInnerBubble = obj.buttonConfig?.get(0)?.radiusInnerBubble,
        colorOuterBubble = obj.buttonConfig?.get(0)?.colorOuterBubble,
        colorInnerBubble = obj.buttonConfig?.get(0)?.colorInnerBubble,
        borderColorInnerBubble = obj.buttonConfig?.get(0)?.outlineReferCode,
        borderWidthInnerBubble = obj.buttonConfig?.get(0)?.borderWidthReferCode,
        colorReferCode = obj.buttonConfig?.get(0)?.colorReferCode
    )
    /**
     * When obj.instructions is null, every field of this style is null.
     */
    val uiInstructionSectionStyle = UIInstructionSectionStyle(
        instructionTitle = obj.instructions?.title,
        instructionTitleFontSize = obj.instructions?.titleFontSize,
        instructionTitleColor = obj.instructions?.titleFontColor,
        instructionTitleFont = obj.instructions?.titleFont,
        instructionTitleFontWeight = obj.instructions?.titleFontWeight,
        instructionTitleFontAlign = obj.instructions?.titleFontAlign,
        sectionTitle = obj.instructions?.sectionTitle,
        sectionTitleFontSize = obj.instructions?.sectionTitleFontSize,
        sectionTitleFontColor = obj.instructions?.sectionTitleFontColor,
        sectionTitleFont = obj.instructions?.sectionTitleFont,
        sectionTitleFontWeight = obj.instructions?.sectionTitleFontWeight,
        sectionTitleFontAlign = obj.instructions?.sectionTitleFontAlign,
        instructionSteps = obj.instructions?.stepsTextBox
    )

    /**
     * This field and the five after it are not taken from obj; they stay null until a caller
     * assigns them.
     */
    var rewardType: RewardType? = null
    var totalReferralReward: Int? = null
    var firebaseDynamicLink: String? = null
    var webRedirectionLink: String? = null
    var leaderboardUrl: String? = null
    var referralUrl: String? = null
    val scheduleFlag = obj.scheduleFlag
    /**
     * Overrides BaseTemplate's result with the value from obj; it stays var, so callers can
     * replace it.
     */
    override var result: ResultTemplate? = obj.result
}

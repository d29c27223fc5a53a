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
 * Wraps a GenericTemplate and reads its fields once, at construction; the vals keep what obj held
 * then.
 */
class ReferralTemplate(internal val obj: GenericTemplate) : BaseTemplate(obj) {
    val buttonNeeded = obj.buttonNeeded
    /**
     * Only the first buttonConfig entry is read here and in the styles below. A null buttonConfig
     * gives null, but an empty list makes get(0) throw.
     */
    val buttonTitle = obj.buttonConfig?.get(0)?.text
    val instructionsScreenNeeded = obj.instructionsNeeded
    val leaderBoardScreenNeeded = obj.referralLeaderboard
    val transactionScreenNeeded = obj.transactionScreen
    /**
     * Starts null and is set later by other code; this class never fills it.
     */
    var referralCode: String? = null
    val codePrefix = obj.codePrefix
    val copyIcon = obj.copyIcon
    val referralSendingMessage = obj.referralSendingText
    var headerTextColor = obj.headerColor
    var headerTextSize = obj.headerSize
    /**
     * referralLink and appLink must be non-null, or construction fails with a
     * NullPointerException.
     */
    val referralType = ReferralType.type(obj.referralLink!!)
    val appLink = obj.appLink!!
    val isReferralCodeRequired = obj.displayReferralCode

    val referralSectionStyle = UIReferralSectionStyle(
        text = obj.referralImage,
        title = obj.referralText,
        titleFontSize = obj.referralTextFontSize,
        titleColor = obj.referralTextColor,
        titleFont = obj.referralTextFont,
        titleFontWeight = obj.referralTextFontWeight,
        titleBgColor = obj.referralTextBgColor,
        thickness = obj.referralTextBorderColor,
        radius = obj.referralTextThickness,
        borderColor = obj.referralTextRadius,
        description = obj.tncText,
        descriptionFontSize = obj.tncTextFontSize,
        descriptionColor = obj.tncTextColor,
        descriptionFont = obj.tncTextFont,
        descriptionFontWeight = obj.tncTextFontWeight
    )
    val prizeSectionStyle = UIPrizeSectionStyle(
        title = obj.prizeBreakUpText,
        titleFontSize = obj.prizeBreakUpTextFontSize,
        titleColor = obj.prizeBreakUpTextColor,
        titleFont = obj.prizeBreakUpTextFont,
        titleFontWeight = obj.prizeBreakUpTextFontWeight,
        titleBgColor = obj.prizeBreakUpTextBgColor,
        borderColor = obj.prizeBreakUpBorderColor,
        thickness = obj.prizeBreakUpThickness,
        radius = obj.prizeBreakUpRadius
    )

    val buttonStyle = UIButtonStyle(
        uiStyle = UIStyle(
            font = obj.buttonConfig?.get(0)?.font,
            fontSize = (obj.buttonConfig?.get(0)?.fontSize ?: "").toInt(),
            titleFontWeight = obj.buttonConfig?.get(0)?.fontWeight,
            titleColor = obj.buttonConfig?.get(0)?.textColor,
            alignment = ElementAlignment.alignment(obj.buttonConfig?.get(0)?.position ?: ""),
            bgColor = obj.buttonConfig?.get(0)?.color
        ),
        width = obj.buttonConfig?.get(0)?.width,
        radius = obj.buttonConfig?.get(0)?.radius,
        shadow = obj.buttonConfig?.get(0)?.shadow,
        shadowColor = obj.buttonConfig?.get(0)?.shadowColor,
        outline = obj.buttonConfig?.get(0)?.outline,
        outlineBorderWidth = obj.buttonConfig?.get(0)?.borderWidth,
        outlineColor = obj.buttonConfig?.get(0)?.hoverOver,
        image = obj.buttonConfig?.get(0)?.image
    )

    /**
     * The referral code bubble style also comes from the first buttonConfig entry, not from a
     * section of its own.
     */
    val referralCodeSectionStyle = UIReferralCodeStyle(
        radiusOuterBubble = obj.buttonConfig?.get(0)?.radiusOuterBubble,
        radiusInnerBubble = obj.buttonConfig?.get(0)?.radiusInnerBubble,
        colorOuterBubble = obj.buttonConfig?.get(0)?.colorOuterBubble,
        colorInnerBubble = obj.buttonConfig?.get(0)?.colorInnerBubble,
        outlineCode = obj.buttonConfig?.get(0)?.outlineReferCode,
        outlineColorCode = obj.buttonConfig?.get(0)?.borderWidthReferCode,
        colorCode = obj.buttonConfig?.get(0)?.colorReferCode
    )
    /**
     * When obj.instructions is null, every field of this style is null.
     */
    val uiInstructionSectionStyle = UIInstructionSectionStyle(
        title = obj.instructions?.title,
        titleFontSize = obj.instructions?.titleFontSize,
        titleFontColor = obj.instructions?.titleFontColor,
        titleFont = obj.instructions?.titleFont,
        titleFontWeight = obj.instructions?.titleFontWeight,
        titleAlign = obj.instructions?.titleFontAlign,
        sectionTitle = obj.instructions?.sectionTitle,
        sectionTitleFontSize = obj.instructions?.sectionTitleFontSize,
        sectionTitleColor = obj.instructions?.sectionTitleFontColor,
        sectionTitleFont = obj.instructions?.sectionTitleFont,
        sectionTitleFontWeight = obj.instructions?.sectionTitleFontWeight,
        sectionTitleAlign = obj.instructions?.sectionTitleFontAlign,
        stepTextBox = obj.instructions?.stepsTextBox
    )

    /**
     * This field and the five below start null and are filled after construction, for example from
     * a later response.
     */
    var rewardType: RewardType? = null
    var totalReferralReward: Int? = null
    var firebaseDynamicLink: String? = null
    var webRedirectionLink: String? = null
    var leaderboardUrl: String? = null
    var referralUrl: String? = null
    val scheduleFlag = obj.scheduleFlag
    /**
     * Seeds the base class's result from the wrapped template; being var, callers may replace it.
     */
    override var result: ResultTemplate? = obj.result
}

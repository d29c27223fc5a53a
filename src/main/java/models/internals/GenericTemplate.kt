/*
 * Decodes one rule's template from the server's JSON into a single flat class that carries the
 * fields of every template kind, then derives typed values from the raw ones. Wire keys such as
 * type, subType, resultHandlerType, reward, segments and result land in underscore or renamed
 * fields. The @Transient properties below turn them into enums, a result template and the typed
 * template whose type matches. The constructor fills these properties in declaration order, on
 * decoding as on direct construction or copy(), so they always match the constructor values, and
 * they are never encoded.
 */
package models.internals

import enumerations.ResultHandlerType
import enumerations.TemplateSubType
import enumerations.TemplateType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import models.helpers.Animation
import models.helpers.ButtonConfig
import models.helpers.CoinConfig
import models.helpers.DiceConfig
import models.helpers.PercentageBarStyle
import models.helpers.QuestionStyle
import models.helpers.ReferralInstruction
import models.helpers.RewardSubmitResponse
import models.helpers.Segment
import models.helpers.TimerStyle
import models.templates.GameTemplate
import models.templates.OpinionPollTemplate
import models.templates.PeldeLiaTemplate
import models.templates.PollTemplate
import models.templates.ReferralTemplate
import models.templates.ResultTemplate
import models.templates.ScratchCardTemplate
import models.templates.SlotMachineTemplate
import models.templates.SpinWheelTemplate
import models.templates.SuperQuizTemplate
import models.templates.TossTheCoinTemplate
import models.templates.TreasureChestTemplate

/**
 * One rule's template as the server sends it, for every template type; the typed template for
 * the type is built once, after decoding.
 */
@Serializable
data class GenericTemplate(
    internal val identifier: String? = null,
    internal val ruleId: String? = null,
    internal val orgId: String? = null,
    internal val offerId: String? = null,
    @SerialName("type") internal val _type: Int = 0,
    @SerialName("subType") internal val _subType: String? = null,
    internal val ruleStartDate: Long = 0,
    internal val ruleEndDate: Long = 0,
    internal val timerFlag: Boolean = false,
    internal val questionTimeInSeconds: Int = 0,
    internal val timerStyle: TimerStyle? = null,
    internal val backgroundImage: String? = null,
    internal val bgColor: String? = null,
    internal val title: String? = null,
    internal val titlePosition: String? = null,
    internal val titleFont: String? = null,
    internal val titleFontSize: String? = null,
    internal val titleFontWeight: String? = null,
    internal val titleFontColor: String? = null,
    internal val titlePlace: String? = null,
    internal val subtitle: String? = null,
    internal val subTitleFont: String? = null,
    internal val subTitleTextFontSize: String? = null,
    internal val subTitleFontWeight: String? = null,
    internal val subTitleFontColor: String? = null,
    internal val subTitlePlace: String? = null,
    @SerialName("resultHandlerType") internal val _resultHandlerType: String? = null,
    internal val closeIcon: String? = null,
    @SerialName("reward") internal val message: Message? = null,
    /* Game */
    internal val finalUrl: String? = null,
    internal val code: String? = null,
    internal val subId: String? = null,
    internal val leaderBoardId: String? = null,
    internal val leaderBoardScheduleId: String? = null,
    internal val leaderBoardSelected: Boolean = false,
    /* Spin wheel, scratch card and their button */
    internal val clickOnWheel: Boolean = false,
    internal val pointerImg: String? = null,
    internal val pointerAngle: String? = null,
    internal val textOnBtn: String? = null,
    internal val imageBtn: String? = null,
    internal val btnFont: String? = null,
    internal val btnFontSize: String? = null,
    internal val btnFontWeight: String? = null,
    internal val fontColorOnBtn: String? = null,
    internal val buttonPlace: String? = null,
    internal val colorOnBtn: String? = null,
    internal val btnWidth: String? = null,
    internal val btnRadius: String? = null,
    internal val btnShadow: String? = null,
    internal val btnShadowColor: String? = null,
    internal val outline: String? = null,
    internal val borderWidth: String? = null,
    internal val btnHoverOver: String? = null,
    internal val numSegments: Int = 0,
    @SerialName("segments") internal val _segments: List<Segment>? = null,
    internal val animation: Animation? = null,
    internal val backgroundWheelImage: String? = null,
    internal val drawMode: String? = null,
    @SerialName("result") internal val _result: Int? = null,
    internal val quadrantText: String? = null,
    internal val displaySegmentText: Boolean = false,
    internal val scratchType: String? = null,
    internal val confettiImage: String? = null,
    internal val description: String? = null,
    /* Slot machine */
    internal val spinButtonImage: String? = null,
    internal val textCrown: String? = null,
    internal val slotMachineNoElements: Int? = null,
    internal val slotMachineElements: List<String>? = null,
    internal val resultslotMachineElements: List<String>? = null,
    internal val slotMachineSpin: Int? = null,
    /* Treasure chest */
    internal val treasureCount: String? = null,
    internal val chestBoard: String? = null,
    internal val chestCloseImage: String? = null,
    internal val chestOpenImage: String? = null,
    internal val chestEmptyImage: String? = null,
    /* Quiz and polls */
    internal val questionStyle: QuestionStyle? = null,
    internal val titleImage: String? = null,
    internal val scheduleFlag: Boolean = false,
    internal val questions: List<Question>? = null,
    internal val transactionId: String? = null,
    internal val scheduleQuestion: Int? = null,
    internal val percentageBarStyle: PercentageBarStyle? = null,
    internal val checkBoxPresent: Boolean? = null,
    internal val checkBoxDefaultColor: String? = null,
    internal val checkBoxSelColor: String? = null,
    internal val checkBoxTickColor: String? = null,
    internal val nextScreenTimeInMS: Long? = null,
    /* Roll the dice, toss the coin */
    internal val diceConfig: DiceConfig? = null,
    internal val coinConfig: CoinConfig? = null,
    /* Referral */
    internal val buttonNeeded: Boolean? = null,
    internal val buttonConfig: List<ButtonConfig>? = null,
    internal val instructionsNeeded: Boolean? = null,
    internal val referralLeaderboard: Boolean? = null,
    internal val transactionScreen: Boolean? = null,
    internal val codePrefix: String? = null,
    internal val copyIcon: String? = null,
    internal val referralSendingText: String? = null,
    internal val headerColor: String? = null,
    internal val headerSize: String? = null,
    internal val referralLink: String? = null,
    internal val appLink: String? = null,
    internal val displayReferralCode: Boolean = false,
    internal val referralImage: String? = null,
    internal val referralText: String? = null,
    internal val referralTextFontSize: String? = null,
    internal val referralTextColor: String? = null,
    internal val referralTextFont: String? = null,
    internal val referralTextFontWeight: String? = null,
    internal val referralTextBgColor: String? = null,
    internal val referralTextBorderColor: String? = null,
    internal val referralTextThickness: String? = null,
    internal val referralTextRadius: String? = null,
    internal val tncText: String? = null,
    internal val tncTextFontSize: String? = null,
    internal val tncTextColor: String? = null,
    internal val tncTextFont: String? = null,
    internal val tncTextFontWeight: String? = null,
    internal val prizeBreakUpText: String? = null,
    internal val prizeBreakUpTextFontSize: String? = null,
    internal val prizeBreakUpTextColor: String? = null,
    internal val prizeBreakUpTextFont: String? = null,
    internal val prizeBreakUpTextFontWeight: String? = null,
    internal val prizeBreakUpTextBgColor: String? = null,
    internal val prizeBreakUpBorderColor: String? = null,
    internal val prizeBreakUpThickness: String? = null,
    internal val prizeBreakUpRadius: String? = null,
    internal val instructions: ReferralInstruction? = null
) {
    // Built from the raw integer under the wire key type, and a missing key decodes as 0 and is
    // looked up like any other number. It must stay declared above the typed templates below,
    // because they compare it while the constructor is still running and would otherwise see it
    // unset.
    @Transient
    internal val type: TemplateType = TemplateType.type(_type)
    // A missing subType is handed over as an empty string, so the lookup always receives a
    // non-null key and this property is never null. Tournament keeps a missing subType as null
    // instead.
    @Transient
    internal val subType: TemplateSubType = TemplateSubType.type(_subType ?: "")
    // Same pattern for the result handler: absent text becomes an empty string before the lookup,
    // so every decoded template gets a non-null value.
    @Transient
    internal val resultHandlerType: ResultHandlerType = ResultHandlerType.type(_resultHandlerType ?: "")
    // Wraps the object decoded from the reward key, which is held in message, in
    // RewardSubmitResponse and keeps only its result. It is null when no reward was sent.
    @Transient
    internal val result: ResultTemplate? = message?.let { RewardSubmitResponse(it).result }

    /* The typed template of this type; the others stay null. */
    @Transient
    internal val game = if (type == TemplateType.Game) GameTemplate(this) else null
    // Like each typed template, this is built with this object before the later properties are
    // initialised. Templates declared after it are still null when SpinWheelTemplate runs, so it
    // may only read decoded fields and the values derived above.
    @Transient
    internal val spinWheel = if (type == TemplateType.SpinTheWheel) SpinWheelTemplate(this) else null
    // Because these are body properties, copy() runs the constructor again and builds a new
    // ScratchCardTemplate from the copied fields.
    @Transient
    internal val scratchCard = if (type == TemplateType.ScratchCard) ScratchCardTemplate(this) else null
    // The data class's generated equals, hashCode and toString cover only constructor fields, so
    // these derived objects never affect how two templates compare.
    @Transient
    internal val treasureChest = if (type == TemplateType.TreasureChest) TreasureChestTemplate(this) else null
    // Built only when type equals SlotMachine and null for any other type, so callers must check
    // the type or null before use.
    @Transient
    internal val slotMachine = if (type == TemplateType.SlotMachine) SlotMachineTemplate(this) else null
    // Built eagerly while decoding, so whatever its constructor does happens once for every
    // decoded quiz rule, whether or not the quiz is ever shown.
    @Transient
    internal val superQuiz = if (type == TemplateType.SuperQuiz) SuperQuizTemplate(this) else null
    // When type matches none of the listed constants, this and every other typed template stay
    // null, and only the generic fields are left.
    @Transient
    internal val opinionPoll = if (type == TemplateType.OpinionPoll) OpinionPollTemplate(this) else null
    // Each check compares against one constant and there is no fallback template, so a new kind
    // needs both an enum case and a property here.
    @Transient
    internal val peldeLia = if (type == TemplateType.PeldeLia) PeldeLiaTemplate(this) else null
    // For TossTheCoin, the coin settings decoded into coinConfig reach the template through this
    // object; for other types this property is null.
    @Transient
    internal val tossTheCoin = if (type == TemplateType.TossTheCoin) TossTheCoinTemplate(this) else null
    // Built for Referral. Its source's buttonConfig list comes from an optional key, so it may be
    // null or empty.
    @Transient
    internal val referral = if (type == TemplateType.Referral) ReferralTemplate(this) else null
    // Poll is checked apart from OpinionPoll; each matches only its own constant, so a rule of one
    // kind never gets the other's template.
    @Transient
    internal val poll = if (type == TemplateType.Poll) PollTemplate(this) else null
}

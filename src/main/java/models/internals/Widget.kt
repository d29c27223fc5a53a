/*
 * Widget maps the widget JSON keys onto properties through kotlinx.serialization and derives a few
 * values from them at construction. The template type, the default rule identifier, the
 * next-template info and the progress bar wrapper are all computed from decoded fields. None of
 * these derived values are written back when the object is serialized.
 */
package models.internals

import enumerations.TemplateType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import models.templates.ProgressBarTemplate

/**
 * Default values are computed only for keys missing from the JSON. Because type is transient, it
 * is always recomputed from the decoded _type. ruleIdentifier falls back to genericTemplate's
 * ruleId when its key is absent, and throws NullPointerException if a template is present but its
 * ruleId is null.
 */
@Serializable
data class Widget constructor(
        @SerialName(value = "display")
        internal val isTemplateAvailable: Boolean = false,
        @SerialName(value = "spinWheel")
        internal val genericTemplate: GenericTemplate? = null,
        @SerialName(value = "games")
        internal val gameTemplate: GenericTemplate? = null,
        @SerialName(value = "tournament")
        internal val tournamentTemplate: Tournament? = null,
        @SerialName(value = "progressBar")
        internal val progressBarTemplate: ProgressBar? = null,
        @SerialName(value = "gamesFlag")
        internal val isGame: Boolean = false,
        @SerialName(value = "nextActiveRuleFlag")
        internal val isNextActiveRuleAvailable: Boolean? = false,
        internal val nextActiveRuleStartTime: Long = 0,
        internal val nextRuleRemainingTime:Long = 0,
        internal val nextActiveRuleId:String? = null,
        internal val nextActiveRuleName:String? = null,
        @SerialName(value = "nextActiveRuleTemplateType")
        internal val _type: Int=0,
        @Transient
        internal val type: TemplateType = TemplateType.type(_type),
        @SerialName(value = "noOfSpinsLeft")
        internal val spinsLeft: Int = 0,
        internal var ruleIdentifier: String? = genericTemplate?.let { it.ruleId!! },
        internal val sessionId: String? = null,
        @SerialName(value = "leaderboard_url")
        internal val leaderboardUrl: String? = null,
        @SerialName(value = "referral_url")
        internal val referralUrl: String? = null,
        internal val referralCode: String? = null,
        internal val totalReferralReward: Int?=null,
        internal val referralRewardType: Int?=null,
        internal val webRedirectionLink: String? = null,
        internal val firebaseDynamicLink: String? = null,
        internal val badgeFlag: Boolean? = false,
        internal val badges: List<Badge>? = null,
        internal val eventSelect: List<CompletedEvent>? = null
) {

    // Body initializers run after every constructor property is assigned, in declaration order, so
    // progressBar is still unset when NextTemplateInfo receives this.
    @Transient
    val nextTemplateInfo = NextTemplateInfo(this)

    // A progress bar template with a null eventSelect throws NullPointerException here.
    @Transient
    internal val progressBar: ProgressBarTemplate? =
            if (progressBarTemplate != null) ProgressBarTemplate(progressBarTemplate, eventSelect!!) else null


}

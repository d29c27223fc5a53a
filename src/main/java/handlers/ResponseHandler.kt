/*
 * Turns a parsed ParentWidget into Template wrappers and changes templates after activity or
 * result responses. baseTemplateFor picks the concrete template: a tournament template comes
 * first, otherwise the game or generic template chosen by isGame, dispatched on its type. Along
 * the way it copies widget-level fields such as leaderboard URL, spins, session id and referral
 * data onto the chosen template in place, so the widget's own model objects are changed.
 * templateFor and updateTemplateFor wrap a template with next-template info and spins.
 * updateActivityFor and update then change an existing template and return that same instance.
 */
package handlers

import enumerations.RewardType
import enumerations.TemplateType

import models.helpers.ActivityDisplayedResponse
import models.internals.GenericTemplate
import models.internals.Leaderboard
import models.internals.NextTemplateInfo
import models.internals.ParentWidget
import models.templates.BadgeTemplate
import models.templates.BaseTemplate
import models.templates.GameTemplate
import models.templates.LeaderBoardTemplate
import models.templates.OpinionPollTemplate
import models.templates.PollTemplate
import models.templates.ReferralTemplate
import models.templates.ResultTemplate
import models.templates.PeldeLiaTemplate
import models.templates.ScratchCardTemplate
import models.templates.SlotMachineTemplate
import models.templates.SpinWheelTemplate
import models.templates.SuperQuizTemplate
import models.templates.Template
import models.templates.TossTheCoinTemplate
import models.templates.TournamentTemplate
import models.templates.TreasureChestTemplate

class ResponseHandler {
    companion object {
        /**
         * Returns null when the parent widget, its widget or the info itself is absent.
         */
        fun templateInfoFor(parentWidget: ParentWidget?): NextTemplateInfo? {
            return parentWidget?.widget?.nextTemplateInfo
        }

        /**
         * With isTemplateInfo true, the Template carries only next-template info, spins left and
         * rule identifier, and its base template is null.
         */
        fun templateFor(parentWidget: ParentWidget?, isTemplateInfo: Boolean = false): Template {
            val nextTemplateInfo = templateInfoFor(parentWidget)
            // The base template is always resolved (it updates the widget's templates) and only dropped afterwards
            var baseTemplate = baseTemplateFor(parentWidget)
            if (isTemplateInfo) baseTemplate = null
            val spinsLeft = parentWidget?.widget?.spinsLeft
            val ruleIdentifier = parentWidget?.widget?.ruleIdentifier

            return Template(baseTemplate, nextTemplateInfo, spinsLeft, ruleIdentifier)
        }

        /**
         * The caller must pass a leaderboard with a non-null leaderBoardTemplate; otherwise the !!
         * throws NullPointerException.
         */
        fun templateFor(parentWidget: Leaderboard?): LeaderBoardTemplate {
            return parentWidget?.leaderBoardTemplate!!
        }

        /**
         * Wraps a template the caller already resolved, so no widget fields are copied. Unlike
         * templateFor, it passes no rule identifier.
         */
        fun updateTemplateFor(parentWidget: ParentWidget?, baseTemplate: BaseTemplate?): Template {
            val nextTemplateInfo = templateInfoFor(parentWidget)
            val spinsLeft = parentWidget?.widget?.spinsLeft
            return Template(baseTemplate, nextTemplateInfo, spinsLeft)
        }

        @Suppress("MemberVisibilityCanBePrivate")
        internal fun baseTemplateFor(parentWidget: ParentWidget?): BaseTemplate? {
            // A tournament template wins over any game or generic template. The widget's spinsLeft
            // becomes the tournament's attemptsLeft before it is returned.
            if (parentWidget?.widget?.tournamentTemplate != null) {
                parentWidget?.widget?.tournamentTemplate?.tournament?.leaderboardUrl = parentWidget?.widget?.leaderboardUrl
                parentWidget?.widget?.tournamentTemplate?.tournament?.attemptsLeft = parentWidget?.widget?.spinsLeft
                return parentWidget?.widget?.tournamentTemplate?.tournament
            }

            // Only an isGame that is exactly true selects gameTemplate; null or false falls back
            // to genericTemplate.
            val genericTemplate: GenericTemplate? = if (parentWidget?.widget?.isGame == true) {
                parentWidget?.widget?.gameTemplate
            } else {
                parentWidget?.widget?.genericTemplate
            }

            // If the selected template is null, this block is skipped and the method ends at the
            // final return null.
            genericTemplate?.let { template ->
                when (template.type) {
                    TemplateType.TreasureChest -> return template.treasureChest

                    TemplateType.ScratchCard -> return template.scratchCard

                    TemplateType.SpinTheWheel -> {
                        // The widget's session id is copied onto the spin wheel; a null spinWheel
                        // skips the copy and null is returned.
                        template.spinWheel?.sessionId = parentWidget?.widget?.sessionId
                        return template.spinWheel
                    }

                    TemplateType.SuperQuiz -> return template.superQuiz

                    TemplateType.Poll -> return template.poll

                    TemplateType.OpinionPoll -> return template.opinionPoll

                    TemplateType.PeldeLia -> return template.peldeLia

                    TemplateType.SlotMachine -> return template.slotMachine

                    // The cast lets the returned value be a BaseTemplate, and each safe cast also
                    // skips the copy when the referral is not a ReferralTemplate.
                    TemplateType.Referral -> {

                        // The widget's referral fields are copied onto the template; a missing
                        // referralRewardType leaves rewardType null, and a null referral skips every
                        // assignment.
                        return (template.referral as BaseTemplate?).apply {
                            (this as? ReferralTemplate)?.leaderboardUrl = parentWidget?.widget?.leaderboardUrl
                            (this as? ReferralTemplate)?.referralUrl = parentWidget?.widget?.referralUrl
                            (this as? ReferralTemplate)?.referralCode = parentWidget?.widget?.referralCode
                            (this as? ReferralTemplate)?.totalReferralReward = parentWidget?.widget?.totalReferralReward
                            (this as? ReferralTemplate)?.rewardType = parentWidget?.widget?.referralRewardType?.let { RewardType.type(it) }
                            (this as? ReferralTemplate)?.webRedirectionLink = parentWidget?.widget?.webRedirectionLink
                            (this as? ReferralTemplate)?.firebaseDynamicLink = parentWidget?.widget?.firebaseDynamicLink
                        }
                    }

                    TemplateType.Game -> return template.game

                    TemplateType.TossTheCoin -> return template.tossTheCoin

                    else -> {

                    }
                }
            }

            // Reached for a missing template or for a type handled by the empty else branch.
            return null
        }

      /**
       * Only non-null arguments overwrite fields, and null ones keep the existing values. For
       * example, updateActivityFor(t, played = "x") changes only playedMessage and returns t.
       */
      fun updateActivityFor(
            template: BaseTemplate,
            displayed: ActivityDisplayedResponse? = null,
            played: String? = null,
            rewardWon: String? = null
        ): BaseTemplate {
            displayed?.let {
                template.displayedResponse = it
            }
            played?.let {
                template.playedMessage = it
            }
            rewardWon?.let {
                template.rewardWonMessage = it
            }

            return template
        }

        /**
         * Only PeldeLia, SuperQuiz, OpinionPoll, Poll and Game templates receive the result. Spin
         * wheel, scratch card, treasure chest, slot machine, coin toss, referral, tournament and
         * any other types are returned unchanged.
         */
        fun update(template: BaseTemplate, withResultTemplate: ResultTemplate): BaseTemplate {
            if (template is SpinWheelTemplate ||
                template is ScratchCardTemplate ||
                template is TreasureChestTemplate ||
                template is SlotMachineTemplate ||
                template is TossTheCoinTemplate
            ) {
                // Do nothing
            } else if (template is PeldeLiaTemplate) {
                template.result = withResultTemplate
            } else if (template is SuperQuizTemplate) {
                template.result = withResultTemplate
            } else if (template is OpinionPollTemplate) {
                template.result = withResultTemplate
            } else if (template is PollTemplate) {
                template.result = withResultTemplate
            } else if (template is GameTemplate) {
                template.result = withResultTemplate
            } else if (template is ReferralTemplate) {
                // Do nothing
            } else if (template is TournamentTemplate) {
                // Do nothing
            }
            return template
        }

        /**
         * Both parentWidget and its widget must be non-null, because the whole widget is passed to
         * BadgeTemplate.
         */
        fun getBadgeTemplate(parentWidget: ParentWidget?): BadgeTemplate {
            return BadgeTemplate(parentWidget?.widget!!)
        }
    }
}

/*
 * Static entry points for the gamification requests: each checks that the shared BaseConnector has
 * been configured and then hands the call to one RequestHandler held in the companion object.
 * Configuration comes from constructing OnMobileGamificationAPIConnector, which fills
 * BaseConnector.instance, so that construction must happen before any request. Without it each
 * method throws a plain Exception before any request work starts. Apart from updateToken, every
 * function here reads shared state and does not change it.
 */
package connector

import enumerations.UserTransactionActivityType
import handlers.RequestHandler
import models.helpers.UserRegistrationResponse
import models.internals.BadgesTransaction
import models.internals.DailyStreak
import models.internals.Leaderboard
import models.internals.NextTemplateInfo
import models.internals.ResultParent
import models.internals.RewardHistoryParent
import models.templates.BadgeTemplate
import models.templates.BaseTemplate
import models.templates.LeaderBoardTemplate
import models.templates.ProgressBarTemplate
import models.templates.Template

class APIConnector {
    companion object
    {
        // Created once with the companion object and shared by every request method below.
        private val requestHandler = RequestHandler();

        // Generic form of the guard: runs body only when BaseConnector is configured, otherwise
        // throws before body is evaluated.
        fun <T> validateAndProceed(body: () -> T): T {
            // Configured means the API key value, user value and endpoint are all non-blank;
            // languageCode and the logging flag play no part.
            if (!BaseConnector.instance.isInitialized()) {
                throw Exception("Initialize OnMobileGamificationAPIConnector")
            }
            return body()
        }

        @Throws(Exception::class)
        suspend fun nextTemplateInfo(): NextTemplateInfo? {
            if (!BaseConnector.instance.isInitialized())
            {
                throw Exception("Initialize OnMobileGamificationAPIConnector")
            }
            return requestHandler.nextTemplateInfo(); }

        @Throws(Exception::class)
        suspend fun userTemplate(): Template{
            if (!BaseConnector.instance.isInitialized())
            {
                throw Exception("Initialize OnMobileGamificationAPIConnector")
            }
            return requestHandler.userTemplate(); }

        @Throws(Exception::class)
        suspend fun preDefinedTemplateFor(ruleName: String, template: BaseTemplate? = null, isTournament: Boolean = false): Template {
            if (!BaseConnector.instance.isInitialized())
            {
                throw Exception("Initialize OnMobileGamificationAPIConnector")
            }
            return requestHandler.preDefinedTemplateFor(ruleName, template, isTournament); }

        @Throws(Exception::class)
        suspend fun preDefinedTemplateInfoFor(ruleName: String): Template {
            if (!BaseConnector.instance.isInitialized())
            {
                throw Exception("Initialize OnMobileGamificationAPIConnector")
            }
            return requestHandler.preDefinedTemplateInfoFor(ruleName); }

        @Throws(Exception::class)
        suspend fun sendRewardFor(template: BaseTemplate): BaseTemplate? {
            if (!BaseConnector.instance.isInitialized())
            {
                throw Exception("Initialize OnMobileGamificationAPIConnector")
            }
            return requestHandler.sendRewardFor(template);
        }

        @Throws(Exception::class)
        suspend fun sendActivityFor(template: BaseTemplate, type: UserTransactionActivityType): BaseTemplate {
            if (!BaseConnector.instance.isInitialized())
            {
                throw Exception("Initialize OnMobileGamificationAPIConnector")
            }
            return requestHandler.sendActivityFor(template, type);
        }

        @Throws(Exception::class)
        suspend fun getLeaderBoardRequest(ruleName: String): Leaderboard {
            if (!BaseConnector.instance.isInitialized())
            {
                throw Exception("Initialize OnMobileGamificationAPIConnector")
            }
            return requestHandler.getLeaderBoardRequest(ruleName);
        }

        @Throws(Exception::class)
        suspend fun getLeaderBoardRequestTemp(ruleName: String, frequencyType: String? = "", frequency: String? = "0"): LeaderBoardTemplate {
            if (!BaseConnector.instance.isInitialized())
            {
                throw Exception("Initialize OnMobileGamificationAPIConnector")
            }
            // An explicit null for either optional argument makes the !! throw
            // NullPointerException rather than falling back to the default.
            return requestHandler.getLeaderboardTemplate(ruleName, frequencyType!!, frequency!!);
        }

        @Throws(Exception::class)
        suspend fun userRegistration(referralCode: String): UserRegistrationResponse {
            if (!BaseConnector.instance.isInitialized())
            {
                throw Exception("Initialize OnMobileGamificationAPIConnector")
            }
            return requestHandler.userRegistration(referralCode)
        }

        // A null score, the default, is forwarded unchanged to the handler.
        @Throws(Exception::class)
        suspend fun getBadges(score: Int? = null): BadgeTemplate {
            if (!BaseConnector.instance.isInitialized())
            {
                throw Exception("Initialize OnMobileGamificationAPIConnector")
            }
            return requestHandler.getBadgeTemplate(score);
        }

        @Throws(Exception::class)
        suspend fun getBadgeList(pageSize: Int, pageNumber: Int): BadgesTransaction {
            if (!BaseConnector.instance.isInitialized())
            {
                throw Exception("Initialize OnMobileGamificationAPIConnector")
            }
            return requestHandler.getProfileBadgeList(pageSize, pageNumber);
        }
        @Throws(Exception::class)
        suspend fun dailyStreakTemplate(): Template {
            if (!BaseConnector.instance.isInitialized())
            {
                throw Exception("Initialize OnMobileGamificationAPIConnector")
            }
            return requestHandler.dailyStreakTemplate(); }

        @Throws(Exception::class)
        suspend fun dailyStreakRequest(ruleId: String): DailyStreak {
            if (!BaseConnector.instance.isInitialized())
            {
                throw Exception("Initialize OnMobileGamificationAPIConnector")
            }
            return requestHandler.dailyStreakRequest(ruleId);
        }

        @Throws(Exception::class)
        suspend fun getProgressBarRequest(ruleName: String): ProgressBarTemplate {
            if (!BaseConnector.instance.isInitialized())
            {
                throw Exception("Initialize OnMobileGamificationAPIConnector")
            }
            // A null from the handler becomes a NullPointerException here, so callers get a
            // non-null ProgressBarTemplate or an exception.
            return requestHandler.getProgressBarTemplate(ruleName)!!;
        }
        @Throws(Exception::class)
        suspend fun addEvent(eventKey: String): ResultParent {
            if (!BaseConnector.instance.isInitialized())
            {
                throw Exception("Initialize OnMobileGamificationAPIConnector")
            }
            // Same as above: a null result from the handler is thrown as NullPointerException
            // instead of being returned.
            return requestHandler.addUserEvent(eventKey)!!;
        }
        @Throws(Exception::class)
        suspend fun getRewardList(pageSize: Int, pageNumber: Int, templateNeeded: Boolean = false): RewardHistoryParent? {
            if (!BaseConnector.instance.isInitialized())
            {
                throw Exception("Initialize OnMobileGamificationAPIConnector")
            }
            return requestHandler.getRewardHistory(pageSize, pageNumber,templateNeeded);
        }

        // The identifier header carries the host's access token; a renewed token replaces it.
        fun updateToken(token: String) {
            // Only the user value changes; the API key, endpoint and language stay as set. Passing
            // a blank token makes isInitialized false, so every later request throws until a
            // non-blank value is set again.
            BaseConnector.instance.userValue = token
        }
    }
}

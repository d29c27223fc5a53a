/*
 * RequestHandler turns each public suspend call into an HTTP GET or POST through the inherited
 * getResponseFor and postResponseFor. Each call picks its endpoint by passing a RequestType to
 * RequestBuilder and deserializes the body with Ktor's body() into a model. Most public methods
 * pair with a private one: the private method builds the URL and parameters, and the public one
 * hands the parsed model to ResponseHandler, which builds or updates a Template. Nearly every
 * request reads the language code from the shared BaseConnector.instance at call time, and the
 * paginated lists also read its search and sort settings. Reward submissions and activity reports
 * pick their request from the template's subtype or the activity type.
 */
package handlers

import connector.BaseConnector

import enumerations.QueryParameter
import enumerations.RequestType
import enumerations.UserTransactionActivityType

import io.ktor.client.call.body
import io.ktor.client.statement.bodyAsText

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

import models.helpers.ActivityDisplayedResponse
import models.helpers.GameRewardSubmitResponse
import models.helpers.RewardSubmitResponse
import models.helpers.UserRegistrationResponse
import models.internals.BadgesTransaction
import models.internals.DailyStreak
import models.internals.DailyStreakList
import models.internals.Leaderboard
import models.internals.NextTemplateInfo
import models.internals.ParentBadgeList
import models.internals.ParentWidget
import models.internals.ResultParent
import models.internals.RewardHistoryParent
import models.templates.BadgeTemplate
import models.templates.BaseTemplate
import models.templates.GameTemplate
import models.templates.LeaderBoardTemplate
import models.templates.OpinionPollTemplate
import models.templates.PollTemplate
import models.templates.ProgressBarTemplate
import models.templates.ResultTemplate
import models.templates.PeldeLiaTemplate
import models.templates.ScratchCardTemplate
import models.templates.SlotMachineTemplate
import models.templates.SpinWheelTemplate
import models.templates.SuperQuizTemplate
import models.templates.Template
import models.templates.TreasureChestTemplate

import unnamed.BaseRequestHandler

/**
 * The class declares no fields, so every request is built only from its arguments and from
 * BaseConnector.instance as it stands when the call runs.
 */
class RequestHandler : BaseRequestHandler() {

    /**
     * This public coroutine returns NextTemplateInfo for the provider configuration
     */
    suspend fun nextTemplateInfo(): NextTemplateInfo? {
        // ResponseHandler.templateInfoFor may return null, so callers must handle a missing
        // NextTemplateInfo.
        val response = nextTemplateInfoRequest()
        return ResponseHandler.templateInfoFor(response)
    }

    /**
     * This coroutine makes a request to fetch NextTemplateInfo for the provider configuration
     */
    private suspend fun nextTemplateInfoRequest(): ParentWidget {
        val baseURL = RequestBuilder(RequestType.GetNextRewardInfo).baseURL
        // The next-reward-info endpoint is called with an empty map, so unlike most requests here
        // it sends no language code.
        val parameters: Map<String, String> = emptyMap()

        // body() picks the model from the declared return type; a payload that cannot be
        // deserialized throws, and the exception reaches the caller because nothing here catches
        // it.
        return getResponseFor(baseURL, parameters).body()
    }

    /**
     * This public coroutine returns user-specific template for the user identifier
     */
    suspend fun userTemplate(): Template {
        val response = userTemplateRequest()
        return ResponseHandler.templateFor(response)
    }

    /**
     * This coroutine makes a request to fetch user-specific Template for the user identifier
     */
    private suspend fun userTemplateRequest(): ParentWidget {
        val baseURL = RequestBuilder(RequestType.GetReward).baseURL
        // The language code is read at each call, so changing it on the connector affects the next
        // request without a new handler.
        val parameters = mapOf(
            QueryParameter.LanguageCode.rawValue to BaseConnector.instance.languageCode
        )

        return getResponseFor(baseURL, parameters).body()
    }

    /**
     * This public coroutine returns a pre-defined template specific to the passed parameters
     * @param[ruleName] RuleName for which the Template is to be fetched
     * @param[template] Template to be updated with the fetched information
     * @param[isTournament] Boolean to specify if the Template is a tournament
     */
    suspend fun preDefinedTemplateFor(ruleName: String, template: BaseTemplate? = null, isTournament: Boolean = false): Template {
        // A spin wheel template is updated in place from the server's genericTemplate and then
        // passed to updateTemplateFor. Every other template, or null, yields a fresh Template from
        // templateFor.
        if (template is SpinWheelTemplate) {
            val response = preDefinedTemplateRequestFor(ruleName, template, isTournament)
            // If the widget or its genericTemplate is null, no fields are copied, but
            // updateTemplateFor still runs with the response.
            response.widget?.genericTemplate?.let {
                (template).quadrantResult = it._result
                template.quadrantText = it.quadrantText
                template.ruleIdentifier = it.ruleId
                template.offerIdentifier = it.offerId
                template.result = it.result
            }
            return ResponseHandler.updateTemplateFor(response, template)
        }
        // A non-null template of another type is still forwarded, so it still adds the Template
        // and SessionId parameters, yet the passed object itself is left unchanged.
        val response = preDefinedTemplateRequestFor(ruleName, template, isTournament)
        return ResponseHandler.templateFor(response)
    }

    suspend fun preDefinedTemplateInfoFor(ruleName: String): Template {
        val response = preDefinedTemplateInfoRequestFor(ruleName)
        // The rule-data response is converted with isTemplateInfo set to true, whereas
        // preDefinedTemplateFor keeps the default.
        return ResponseHandler.templateFor(parentWidget = response, isTemplateInfo = true)
    }

    suspend fun dailyStreakTemplate(): Template {
        val response = dailyStreakTemplateRequest()
        return ResponseHandler.templateFor(response)
    }

    /**
     * This coroutine makes a request to fetch the user's daily streak Template
     */
    private suspend fun dailyStreakTemplateRequest(): ParentWidget {
        val baseURL = RequestBuilder(RequestType.GetDailyStreak).baseURL
        val parameters = mapOf(
            QueryParameter.LanguageCode.rawValue to BaseConnector.instance.languageCode
        )

        return getResponseFor(baseURL, parameters).body()
    }

    /**
     * The fetched list is wrapped directly in a DailyStreak, with no ResponseHandler step.
     */
    suspend fun dailyStreakRequest(ruleId: String): DailyStreak {
        val streakList = getDailyStreakRewardList(ruleId)
        return DailyStreak(streakList)
    }

    /**
     * This coroutine makes a request to fetch user-specific daily streak reward list
     */
    private suspend fun getDailyStreakRewardList(ruleId: String): DailyStreakList {
        val baseURL = RequestBuilder(RequestType.GetDailyStreakRewardList).baseURL
        val parameters = mapOf(
            QueryParameter.RuleId.rawValue to ruleId,
            QueryParameter.LanguageCode.rawValue to BaseConnector.instance.languageCode
        )

        return getResponseFor(baseURL, parameters).body()
    }

    /**
     * This coroutine makes a request to fetch a pre-defined template specific to the passed parameters
     */
    private suspend fun preDefinedTemplateRequestFor(ruleName: String, template: BaseTemplate? = null, isTournament: Boolean = false): ParentWidget {

        // The Tournament parameter is added only when the flag is true, so a non-tournament
        // request leaves it out rather than sending "false". The map is a nullable var so the
        // template block below can replace it with extended copies; it is never null here, so each
        // ?.plus applies.
        var parameters: Map<String, String>? = if (isTournament) {
            mapOf(
                QueryParameter.RuleName.rawValue to ruleName,
                QueryParameter.LanguageCode.rawValue to BaseConnector.instance.languageCode,
                QueryParameter.Tournament.rawValue to isTournament.toString()
            )
        } else {
            mapOf(
                QueryParameter.RuleName.rawValue to ruleName,
                QueryParameter.LanguageCode.rawValue to BaseConnector.instance.languageCode
            )
        }

        // Any non-null template adds Template="false" whatever its subtype, and SessionId only
        // when the template has one. Example: ruleName "r", not a tournament, template with
        // sessionId "s" gives RuleName=r, LanguageCode, Template=false and SessionId=s.
        template?.let {
            parameters = parameters?.plus(
                Pair(
                    QueryParameter.Template.rawValue,
                    "false"
                )
            )
            it.sessionId?.let { sessionId -> parameters = parameters?.plus(Pair(QueryParameter.SessionId.rawValue, sessionId)) }
        }

        // This is the same GetRuleReward endpoint that getProgressBar uses.
        val baseURL = RequestBuilder(RequestType.GetRuleReward).baseURL

        return getResponseFor(baseURL, parameters).body()
    }

    /**
     * This coroutine makes a request to fetch a pre-defined template specific to the passed parameters
     */
    private suspend fun preDefinedTemplateInfoRequestFor(ruleName: String): ParentWidget {

        val baseURL = RequestBuilder(RequestType.GetRuleData).baseURL
        val parameters = mapOf(
            QueryParameter.RuleName.rawValue to ruleName
        )

        return getResponseFor(baseURL, parameters).body()
    }

    /**
     * Returns the Template updated with the sent response
     * @param[template] Template whose information is to be sent
     */
    suspend fun sendRewardFor(template: BaseTemplate): BaseTemplate? {
        // These four template types come back as the same instance with no network call.
        if (
            template is SpinWheelTemplate ||
            template is ScratchCardTemplate ||
            template is TreasureChestTemplate ||
            template is SlotMachineTemplate
        ) {
            return template
        }
        // Each branch smart-casts the template, which picks the matching private
        // sendRewardRequestFor overload. Branches are tested top to bottom, so a template matching
        // several types goes to the first. Any other type returns unchanged.
        val response = when (template) {
            is SuperQuizTemplate -> sendRewardRequestFor(template)
            is OpinionPollTemplate -> sendRewardRequestFor(template)
            is PollTemplate -> sendRewardRequestFor(template)
            is PeldeLiaTemplate -> sendRewardRequestFor(template)
            is GameTemplate -> sendRewardRequestFor(template)
            else -> return template
        }

        // A submission whose response carries no result makes this method return null, while
        // unsupported types return the template itself.
        if (response != null) {
            return ResponseHandler.update(template, response)
        }

        return null
    }

    /**
     * This coroutine submits the OpinionPoll Template reward request
     */
    private suspend fun sendRewardRequestFor(opinionPollTemplate: OpinionPollTemplate): ResultTemplate? {
        // Opinion polls, super quizzes and polls all post to GetQuizReward and read a
        // RewardSubmitResponse; only the request body differs.
        val baseURL = RequestBuilder(RequestType.GetQuizReward).baseURL
        val parameters = mapOf(
            QueryParameter.LanguageCode.rawValue to BaseConnector.instance.languageCode
        )
        val response: RewardSubmitResponse = postResponseFor(baseURL, parameters, opinionPollTemplate.opinionPollRequest).body()

        return response.result
    }

    /**
     * This coroutine submits the SuperQuiz Template reward request
     */
    private suspend fun sendRewardRequestFor(superQuizTemplate: SuperQuizTemplate): ResultTemplate? {
        val baseURL = RequestBuilder(RequestType.GetQuizReward).baseURL
        val parameters = mapOf(
            QueryParameter.LanguageCode.rawValue to BaseConnector.instance.languageCode
        )

        // The super quiz body is built by calling getOpinionPollRequest() instead of reading a
        // property.
        val response: RewardSubmitResponse = postResponseFor(baseURL, parameters, superQuizTemplate.getOpinionPollRequest()).body()

        return response.result
    }

    /**
     * This coroutine submits the Poll Template reward request
     */
    private suspend fun sendRewardRequestFor(pollTemplate: PollTemplate): ResultTemplate? {
        val baseURL = RequestBuilder(RequestType.GetQuizReward).baseURL
        val parameters = mapOf(
            QueryParameter.LanguageCode.rawValue to BaseConnector.instance.languageCode
        )

        val response: RewardSubmitResponse = postResponseFor(baseURL, parameters, pollTemplate.opinionPollRequest).body()

        return response.result
    }

    /**
     * This coroutine submits the PeldeLia Template reward request
     */
    private suspend fun sendRewardRequestFor(peldeLiaTemplate: PeldeLiaTemplate): ResultTemplate? {
        // PeldeLia has its own endpoint but shares the RewardSubmitResponse shape with the quiz
        // types.
        val baseURL = RequestBuilder(RequestType.GetPeldeLiaReward).baseURL
        val parameters = mapOf(
            QueryParameter.LanguageCode.rawValue to BaseConnector.instance.languageCode
        )
        val response: RewardSubmitResponse = postResponseFor(baseURL, parameters, peldeLiaTemplate.resultRequest).body()

        return response.result
    }

    /**
     * This coroutine submits the Game Template reward request
     */
    private suspend fun sendRewardRequestFor(gameTemplate: GameTemplate): ResultTemplate? {
        val baseURL = RequestBuilder(RequestType.GetGameReward).baseURL
        // A missing rule identifier is sent as an empty RuleId value rather than being left out.
        val parameters = mapOf(
            QueryParameter.RuleId.rawValue to (gameTemplate.ruleIdentifier ?: ""),
            QueryParameter.LanguageCode.rawValue to BaseConnector.instance.languageCode
        )
        val response: GameRewardSubmitResponse =
            postResponseFor(baseURL, parameters, gameTemplate.gameRequest).body()
        // The game result sits inside leaderBoard; a null leaderBoard gives null, which makes
        // sendRewardFor return null.
        return response.leaderBoard?.result
    }

    /**
     * Returns the Template updated with the sent response
     * @param[template] Template to be updated
     * @param[type] UserTransactionActivityType whose information is to be sent
     */
    suspend fun sendActivityFor(template: BaseTemplate, type: UserTransactionActivityType): BaseTemplate {
        // Each branch sends the template's matching request body and passes the response to
        // updateActivityFor under one named argument, so only that activity's value is supplied.
        // The when has no else, so a new UserTransactionActivityType value needs its own branch
        // here.
        return when (type) {
            UserTransactionActivityType.Displayed -> {
                val response = template.sendActivityDisplayedRequestFor()
                ResponseHandler.updateActivityFor(template, displayed = response)
            }

            UserTransactionActivityType.Played -> {
                val response = template.sendActivityPlayedRequestFor()
                ResponseHandler.updateActivityFor(
                    template,
                    played = response
                )
            }

            UserTransactionActivityType.RewardWon -> {
                val response = template.sendActivityRewardWonRequestFor()
                ResponseHandler.updateActivityFor(
                    template,
                    rewardWon = response
                )
            }
        }
    }

    /**
     * This coroutine sends the Activity Displayed request and returns its response
     */
    private suspend fun BaseTemplate.sendActivityDisplayedRequestFor(): ActivityDisplayedResponse? {
        val baseURL = RequestBuilder(RequestType.ActivityDisplayed).baseURL
        // As an extension declared inside the class, it can call postResponseFor while reading the
        // template's displayedRequest. No query parameters are passed, so no language code is
        // sent.
        return postResponseFor(baseURL, body = this.displayedRequest).body()
    }

    /**
     * This coroutine sends the Activity Played request and returns the response message
     */
    private suspend fun BaseTemplate.sendActivityPlayedRequestFor(): String {
        val baseURL = RequestBuilder(RequestType.ActivityPlayed).baseURL

        val response = postResponseFor(baseURL, body = this.playedRequest).bodyAsText()
        // The body must be a JSON object, or jsonObject throws. toString() on the element keeps
        // JSON quoting: {"message":"ok"} yields the text "ok" with its quote marks, and a missing
        // key yields the text null.
        return Json.parseToJsonElement(response).jsonObject["message"].toString()
    }

    /**
     * This coroutine sends the Activity RewardWon request and returns the response message
     */
    private suspend fun BaseTemplate.sendActivityRewardWonRequestFor(): String {
        val baseURL = RequestBuilder(RequestType.ActivityRewardWon).baseURL
        val response = postResponseFor(baseURL, body = this.rewardWonRequest).bodyAsText()
        // The response is parsed in the same way as the played response, with the same quoting and
        // missing-key results.
        return Json.parseToJsonElement(response).jsonObject["message"].toString()
    }

    /**
     * This coroutine makes a request to fetch the Leaderboard for the rule name
     */
    suspend fun getLeaderBoardRequest(ruleName: String): Leaderboard {
        // Unlike getLeaderBoardRequestTemp, this sends only the rule name and language and uses
        // the GetLeaderBoard endpoint.
        val baseURL = RequestBuilder(RequestType.GetLeaderBoard).baseURL
        val parameters = mapOf(
            QueryParameter.RuleName.rawValue to ruleName,
            QueryParameter.LanguageCode.rawValue to BaseConnector.instance.languageCode
        )

        return getResponseFor(baseURL, parameters).body()
    }

    /**
     * This coroutine makes a request to fetch the Leaderboard for the rule name and frequency
     */
    suspend fun getLeaderBoardRequestTemp(ruleName: String, frequencyType: String?, frequency: String?): Leaderboard {
        val baseURL = RequestBuilder(RequestType.GetLeaderBoardTemp).baseURL
        // Both frequency arguments are declared nullable but forced with !!, so passing null
        // throws NullPointerException before any request is made; getLeaderboardTemplate passes
        // non-null strings.
        val parameters = mapOf(
            QueryParameter.RuleName.rawValue to ruleName,
            QueryParameter.FrequencyType.rawValue to frequencyType!!,
            QueryParameter.Frequency.rawValue to frequency!!,
            QueryParameter.LanguageCode.rawValue to BaseConnector.instance.languageCode
        )

        return getResponseFor(baseURL, parameters).body()
    }

    suspend fun userRegistration(referralCode: String): UserRegistrationResponse {
        val baseUrl = RequestBuilder(RequestType.UserRegistration).baseURL
        val param = mapOf(
            QueryParameter.ReferralCode.rawValue to referralCode,
            QueryParameter.LanguageCode.rawValue to BaseConnector.instance.languageCode
        )
        // The referral code goes in the query, and the POST body is an empty string.
        return postResponseFor(baseUrl, param, "").body()
    }

    suspend fun getBadgeTemplate(score: Int? = null): BadgeTemplate {
        val response = getBadgesRequest(score)
        // The badge widget from the POST is converted by ResponseHandler.getBadgeTemplate.
        return ResponseHandler.getBadgeTemplate(response)
    }

    suspend fun getLeaderboardTemplate(ruleName: String, frequencyType: String, frequency: String): LeaderBoardTemplate {
        val response = getLeaderBoardRequestTemp(ruleName, frequencyType, frequency)
        // This is the templateFor overload that takes a Leaderboard and returns a
        // LeaderBoardTemplate.
        return ResponseHandler.templateFor(response)
    }

    /**
     * This coroutine makes a request to fetch the user's badge widget
     */
    private suspend fun getBadgesRequest(score: Int? = null): ParentWidget {

        val baseURL = RequestBuilder(RequestType.GetBadge).baseURL
        val parameters = mapOf(
            QueryParameter.LanguageCode.rawValue to BaseConnector.instance.languageCode
        )
        // A score is sent in the POST body only when given. Example: score 50 posts a map of Score
        // to 50, and null posts an empty map.
        val bodyParameters = if (score != null)
            mapOf(QueryParameter.Score.rawValue to score)
        else emptyMap()

        return postResponseFor(baseURL, parameters, bodyParameters).body()
    }

    suspend fun getProfileBadgeList(pageSize: Int, pageNumber: Int): BadgesTransaction {
        val response = getBadgeList(pageSize, pageNumber)
        // The double-bang throws NullPointerException if the response or its badgesTransaction is
        // null.
        return response?.badgesTransaction!!
    }

    /**
     * This coroutine makes a request to fetch user-specific Badge List
     */
    private suspend fun getBadgeList(pageSize: Int, pageNumber: Int): ParentBadgeList? {
        // Paging is encoded in the path with a trailing slash. Example: pageSize 20 and pageNumber
        // 1 append "/20/1/" to the base URL.
        val baseURL = RequestBuilder(RequestType.GetBadgeList).baseURL + "/$pageSize/$pageNumber/"

        // Search key and sort settings come from the shared connector, so every badge-list page
        // uses whatever is set there at call time.
        val parameters = mapOf(
            QueryParameter.SearchKey.rawValue to BaseConnector.instance.searchKey,
            QueryParameter.SortBy.rawValue to BaseConnector.instance.sortBy,
            QueryParameter.SortType.rawValue to BaseConnector.instance.sortType,
            QueryParameter.LanguageCode.rawValue to BaseConnector.instance.languageCode
        )

        return getResponseFor(baseURL, parameters).body()
    }

    suspend fun getProgressBarTemplate(ruleName: String): ProgressBarTemplate? {
        // The progress bar comes from the same rule reward response as predefined templates; a
        // null at any level returns null.
        return getProgressBar(ruleName)?.widget?.progressBar
    }

    /**
     * This coroutine made request to fetch User Parent Widget,
     * which contains Progress Bar specific data
     */
    private suspend fun getProgressBar(ruleName: String): ParentWidget? {
        val baseURL = RequestBuilder(RequestType.GetRuleReward).baseURL
        val parameters = mapOf(
            QueryParameter.RuleName.rawValue to ruleName,
            QueryParameter.LanguageCode.rawValue to BaseConnector.instance.languageCode
        )
        return getResponseFor(baseURL, parameters).body()
    }

    suspend fun addUserEvent(eventKey: String): ResultParent? {
        // addUserEvent only forwards to addEvent and adds no logic of its own.
        return addEvent(eventKey)
    }

    /**
     * This coroutine made request to add event for user
     */
    private suspend fun addEvent(eventKey: String): ResultParent? {
        val baseURL = RequestBuilder(RequestType.AddEvent).baseURL
        val parameters = mapOf(
            QueryParameter.LanguageCode.rawValue to BaseConnector.instance.languageCode
        )
        // The event key travels in the POST body while the language code stays in the query.
        val param = mapOf(
            QueryParameter.Event.rawValue to eventKey
        )
        return postResponseFor(baseURL, parameters, param).body()
    }

    suspend fun getRewardHistory(pageSize: Int, pageNumber: Int, templateNeeded: Boolean): RewardHistoryParent? {
        return getRewardList(pageSize, pageNumber, templateNeeded)
    }

    /**
     * This coroutine made request to fetch paginated reward list
     */
    private suspend fun getRewardList(pageSize: Int, pageNumber: Int, templateRequired: Boolean): RewardHistoryParent? {
        // Paging uses the same path scheme as getBadgeList. Example: pageSize 10 and pageNumber 2
        // append "/10/2/".
        val baseURL = RequestBuilder(RequestType.GetRewardData).baseURL + "/$pageSize/$pageNumber/"
        val parameters = mapOf(
            QueryParameter.SortBy.rawValue to BaseConnector.instance.sortBy,
            QueryParameter.SortType.rawValue to BaseConnector.instance.sortType,
            QueryParameter.LanguageCode.rawValue to BaseConnector.instance.languageCode,
            QueryParameter.TemplateNeeded.rawValue to if (templateRequired) "true" else "false",
        )
        return getResponseFor(baseURL, parameters).body()
    }
}

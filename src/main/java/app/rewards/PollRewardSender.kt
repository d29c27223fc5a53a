/*
 * Sends the reward request for a poll template, stores the returned template in the view model's
 * polls and records a RewardWon activity. getOrNull drops any exception, including a missing SDK
 * instance, and polls is then set to null.
 */
package app.rewards

import connector.APIConnector
import enumerations.UserTransactionActivityType
import models.templates.PollTemplate
import app.peldelio.GamelySdk

internal class PollRewardSender(
    private val template: PollTemplate,
    private val viewModel: PollViewModel,
) {
    suspend fun send() {
        runCatching {
            // throws if the SDK instance is not set
            GamelySdk.instance!!
            APIConnector.sendRewardFor(template)
        }.getOrNull().let { result ->
            if (result != null) {
                viewModel.polls.value = (result as PollTemplate)
                viewModel.sendActivity(result, UserTransactionActivityType.RewardWon)
            } else {
                viewModel.polls.value = null
            }
        }
    }
}

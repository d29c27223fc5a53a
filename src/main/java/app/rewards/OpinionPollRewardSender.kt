/*
 * Sends the reward request for an opinion poll template and stores the returned template in the
 * view model's opinionPolls. getOrNull turns any exception, a missing SDK instance included, into
 * null, so a failure reaches observers only as a null value with no reason.
 */
package app.rewards

import connector.APIConnector
import enumerations.UserTransactionActivityType
import models.templates.OpinionPollTemplate
import app.peldelio.GamelySdk

internal class OpinionPollRewardSender(
    private val template: OpinionPollTemplate,
    private val viewModel: OpinionPollViewModel,
) {
    suspend fun send() {
        this@OpinionPollRewardSender.runCatching {
            // throws if the SDK instance is not set
            GamelySdk.instance!!
            APIConnector.sendRewardFor(template)
        }.getOrNull().let { result ->
            if (result != null) {
                viewModel.opinionPolls.value = (result as OpinionPollTemplate)
                // RewardWon is recorded only after a non-null result has been published.
                viewModel.sendActivity(result, UserTransactionActivityType.RewardWon)
            } else {
                viewModel.opinionPolls.value = null
            }
        }
    }
}

/** Sends the poll's answers; the result arrives in opinionPolls. */
internal suspend fun OpinionPollViewModel.submitOpinionPoll(template: OpinionPollTemplate) =
    OpinionPollRewardSender(template, this).send()

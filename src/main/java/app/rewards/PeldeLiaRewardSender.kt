/*
 * Sends a reward request for a PeldeLia template and publishes a ResultWithData to
 * peldeLiaResults. A non-null reply gives SUCCESS, and a null reply or other exception gives
 * FAILURE. An exception whose message contains TOKEN_EXPIRED gives FAILURE_TOKEN_EXPIRED.
 */
package app.rewards

import connector.APIConnector
import enumerations.UserTransactionActivityType
import models.templates.PeldeLiaTemplate
import app.results.ResultCode
import app.results.ResultWithData
import app.peldelio.GamelySdk

class PeldeLiaRewardSender(
    private val template: PeldeLiaTemplate,
    private val viewModel: PeldeLiaViewModel,
) {
    suspend fun send() {
        this@PeldeLiaRewardSender.runCatching {
            // throws if the SDK instance is not set
            GamelySdk.instance!!
            APIConnector.sendRewardFor(template)
        }.onSuccess {
            if (it != null) {
                viewModel.peldeLiaResults.value =
                    (ResultWithData(ResultCode.SUCCESS, it as PeldeLiaTemplate))
                // A template with scheduleFlag set still has its result published but records no
                // RewardWon activity.
                if (!it.scheduleFlag) {
                    viewModel.sendActivity(it, UserTransactionActivityType.RewardWon)
                }
            } else {
                viewModel.peldeLiaResults.value = (ResultWithData(ResultCode.FAILURE, null))
            }
        }.onFailure {
            if (it.message?.contains("TOKEN_EXPIRED") == true) {
                viewModel.peldeLiaResults.value =
                    (ResultWithData(ResultCode.FAILURE_TOKEN_EXPIRED, null))
                // Because onFailure is inline, this return leaves send(), so the generic FAILURE
                // below does not overwrite the token-expired result.
                return
            }
            viewModel.peldeLiaResults.value = (ResultWithData(ResultCode.FAILURE, null))
        }
    }
}

/** Sends the roll; the result arrives in the view model. */
suspend fun PeldeLiaViewModel.fetchRollResult(template: PeldeLiaTemplate) =
    PeldeLiaRewardSender(template, this).send()

/*
 * Claims a reward for a game template and publishes the outcome on rewardResult. A successful
 * claim also reports a RewardWon activity through the inherited sendActivity.
 */
package app.rewards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.results.ResultCode
import app.results.ResultWithData
import app.peldelio.GamelySdk
import connector.APIConnector
import enumerations.UserTransactionActivityType
import kotlinx.coroutines.launch
import models.templates.GameTemplate

class RewardViewModel : BaseTemplateViewModel() {
   var rewardResult: MutableLiveData<ResultWithData<GameTemplate?>?> =
        MutableLiveData<ResultWithData<GameTemplate?>?>()

    fun claimReward(gameTemplate: GameTemplate) {
        viewModelScope.launch {
            runCatching {
                GamelySdk.instance!!.let { return@let APIConnector.sendRewardFor(gameTemplate) }
            }.onSuccess {
                val baseTemplate = it

                // A non-null reply is cast to GameTemplate and published as SUCCESS before the
                // RewardWon report starts. Because that activity type is not Displayed, the report
                // never changes templateData. A null reply gives FAILURE.
                if (baseTemplate != null) {
                    rewardResult.value = ResultWithData<GameTemplate?>(
                        ResultCode.SUCCESS, baseTemplate as GameTemplate
                    )

                    sendActivity(
                        baseTemplate,
                        UserTransactionActivityType.RewardWon
                    )
                } else {
                    rewardResult.value = ResultWithData<GameTemplate?>(
                        ResultCode.FAILURE, null
                    )
                }
            }.onFailure {
                // Only messages containing "TOKEN_EXPIRED" are told apart. Every other error
                // becomes FAILURE, including one from a null GamelySdk.instance.
                if (it.message?.contains("TOKEN_EXPIRED") == true) {
                    rewardResult.value =
                        ResultWithData<GameTemplate?>(ResultCode.FAILURE_TOKEN_EXPIRED, null)
                } else {
                    rewardResult.value = ResultWithData<GameTemplate?>(
                        ResultCode.FAILURE, null
                    )
                }
            }
        }
    }
}

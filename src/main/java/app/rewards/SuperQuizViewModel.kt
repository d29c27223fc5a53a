/*
 * Holds the outcome of claiming a super quiz reward as LiveData and sends the claim from
 * viewModelScope. A non-null reply gives SUCCESS and records RewardWon. A null reply or exception
 * gives FAILURE, or FAILURE_TOKEN_EXPIRED when the message contains TOKEN_EXPIRED.
 */
package app.rewards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import connector.APIConnector
import enumerations.UserTransactionActivityType
import kotlinx.coroutines.launch
import models.templates.SuperQuizTemplate
import app.results.ResultCode
import app.results.ResultWithData
import app.peldelio.GamelySdk

class SuperQuizViewModel : BaseTemplateViewModel() {
    /**
     * Nothing is posted until the first claim finishes, and each later claim overwrites the
     * previous value.
     */
    val result = MutableLiveData<ResultWithData<SuperQuizTemplate?>>()
    fun claimSuperQuizReward(superQuizTemplate: SuperQuizTemplate) {
        viewModelScope.launch {
            runCatching {
                // throws if the SDK instance is not set
                GamelySdk.instance!!
                APIConnector.sendRewardFor(superQuizTemplate)
            }.onSuccess {
                if (it != null) {
                    result.value = (ResultWithData(ResultCode.SUCCESS, it as SuperQuizTemplate))

                    sendActivity(it, UserTransactionActivityType.RewardWon)
                } else {
                    result.value = (ResultWithData(ResultCode.FAILURE, null))
                }
            }.onFailure {
                if (it.message?.contains("TOKEN_EXPIRED") == true) {
                    result.value = (ResultWithData(ResultCode.FAILURE_TOKEN_EXPIRED, null))
                    // return@launch ends the coroutine so the FAILURE assignment below does not
                    // replace the token-expired result.
                    return@launch
                }
                result.value = (ResultWithData(ResultCode.FAILURE, null))
            }
        }
    }
}

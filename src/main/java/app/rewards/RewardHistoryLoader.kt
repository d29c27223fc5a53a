/*
 * Loads one page of reward history and publishes it to the view model's rewardHistory as a
 * ResultWithData. loadRewards launches the work in viewModelScope, while fetchRewardHistory builds
 * a loader and runs it in the caller's coroutine. Exceptions map to FAILURE_TOKEN_EXPIRED or
 * FAILURE according to their message.
 */
package app.rewards

import connector.APIConnector
import models.internals.RewardHistoryParent
import app.results.ResultCode
import app.results.ResultWithData
import app.peldelio.GamelySdk
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RewardHistoryLoader(
    private val page: Int,
    private val pageSize: Int,
    private val includeExpired: Boolean,
    private val viewModel: RewardHistoryViewModel,
) {
    suspend fun load() {
        // The explicit type arguments make the result RewardHistoryParent?, so a null reply still
        // counts as SUCCESS, with null data.
        this@RewardHistoryLoader.runCatching<RewardHistoryLoader, RewardHistoryParent?> {
            // throws if the SDK instance is not set
            GamelySdk.instance!!
            APIConnector.getRewardList(pageSize, page, includeExpired)
        }.onSuccess {
            viewModel.rewardHistory.value =
                (ResultWithData(ResultCode.SUCCESS, it))
        }.onFailure {
            if (it.message?.contains("TOKEN_EXPIRED") == true) {
                viewModel.rewardHistory.value =
                    (ResultWithData(ResultCode.FAILURE_TOKEN_EXPIRED, null))
                return
            }
            viewModel.rewardHistory.value = (ResultWithData(ResultCode.FAILURE, null))
        }
    }
}

/** Starts loading a page of the reward history into rewardHistory. */
fun RewardHistoryViewModel.loadRewards(pageSize: Int, page: Int, includeExpired: Boolean) {
    viewModelScope.launch { fetchRewardHistory(pageSize, page, includeExpired) }
}

suspend fun RewardHistoryViewModel.fetchRewardHistory(pageSize: Int, page: Int, includeExpired: Boolean) {
    // The constructor takes page before pageSize, while these functions take pageSize first, so
    // the arguments are swapped on purpose here.
    RewardHistoryLoader(page, pageSize, includeExpired, this).load()
}

/*
 * Fetches the leaderboard for the given token and publishes the outcome to the view model's
 * leaderboard value as a ResultWithData with SUCCESS, FAILURE_TOKEN_EXPIRED or FAILURE.
 */
package app.rewards

import connector.APIConnector
import app.results.ResultCode
import app.results.ResultWithData
import app.peldelio.GamelySdk

class LeaderboardLoader(
    private val token: String,
    private val viewModel: LeaderboardViewModel,
) {
    suspend fun load() {
        this@LeaderboardLoader.runCatching {
            // throws if the SDK instance is not set
            GamelySdk.instance!!
            APIConnector.getLeaderBoardRequest(token)
        }.onSuccess {
            viewModel.leaderboard.value = ResultWithData(ResultCode.SUCCESS, it)
        }.onFailure {
            // A null message, as from the failed SDK instance check, compares false here and falls
            // through to plain FAILURE.
            if (it.message?.contains("TOKEN_EXPIRED") == true) {
                viewModel.leaderboard.value =
                    ResultWithData(ResultCode.FAILURE_TOKEN_EXPIRED, null)
                return
            }
            viewModel.leaderboard.value = ResultWithData(ResultCode.FAILURE, null)
        }
    }
}

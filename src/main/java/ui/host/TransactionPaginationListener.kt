/*
 * Drives pagination of the transaction history list from the activity's own state. The activity's
 * flags answer the last-page and loading queries. loadMoreItems advances the page, fetches it in
 * the view model's scope and shows the progress view.
 */
package ui.host

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallevel.gamelysdk.sdkutil.listeners.PaginationListener
import com.vallevel.gamelysdk.view.activities.TransactionHistoryActivity
import kotlinx.coroutines.launch
import app.rewards.fetchRewardHistory

internal class TransactionPaginationListener(layoutManager: LinearLayoutManager ,private val activity : TransactionHistoryActivity) : PaginationListener(layoutManager) {
    override fun isLastPage(): Boolean {
        return activity.canLoadMore
    }

    override fun isLoading(): Boolean {
        return activity.isFirstPageLoad
    }

    override fun loadMoreItems() {
        // isLoading returns this flag, so it reads true from here until something resets it.
        activity.isFirstPageLoad = true
        activity.currentPage++
        val rewardHistoryViewModel = activity.rewardHistoryViewModel
        // The page is copied before launch, so the coroutine uses this value even if currentPage
        // changes meanwhile.
        val page = activity.currentPage
        // Requests the next page of 10 entries
        rewardHistoryViewModel.viewModelScope.launch {
            rewardHistoryViewModel.fetchRewardHistory(10, page, false)
        }
        activity.binding.loadMoreProgress.visibility = View.VISIBLE
    }
}

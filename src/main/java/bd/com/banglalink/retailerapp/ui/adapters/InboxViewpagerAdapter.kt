/*
 * Supplies the two pages of an inbox ViewPager2, and FragmentStateAdapter creates each page's
 * fragment only when it is needed.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import bd.com.banglalink.retailerapp.ui.fragments.inbox.NotificationsFragment
import bd.com.banglalink.retailerapp.ui.fragments.inbox.transaction.TransactionsFragment

class InboxViewpagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = 2

    /**
     * Position 1 is the transactions page; position 0, like any other value, gives the
     * notifications page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        1    -> TransactionsFragment.newInstance()
        else -> NotificationsFragment.newInstance()
    }
}

/*
 * Backs a three-page ViewPager2 in which position 1 creates CommissionDetailsFragment, position 2
 * RetailerStatementsV2Fragment and position 0 SalesVsCommissionFragment, each as a new instance.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CommissionDetailsFragment
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.RetailerStatementsV2Fragment
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.SalesVsCommissionFragment

class CommissionViewpagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 has no branch of its own: it reaches the else case, which also catches any
        // out-of-range position.
        return when (position) {
            1 -> CommissionDetailsFragment.newInstance()
            2 -> RetailerStatementsV2Fragment.newInstance()
            else -> SalesVsCommissionFragment.newInstance()
        }
    }
}

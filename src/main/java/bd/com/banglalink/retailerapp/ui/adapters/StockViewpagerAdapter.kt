/*
 * Supplies three fragments to a ViewPager2: position 1 gets a SimStockFragment, and positions 0
 * and 2 each get their own SCStockFragment from newInstance.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import bd.com.banglalink.retailerapp.ui.fragments.stock.SCStockFragment
import bd.com.banglalink.retailerapp.ui.fragments.stock.SimStockFragment

class StockViewpagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The page count is fixed and does not depend on any data.
     */
    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> SimStockFragment.newInstance()
            else -> SCStockFragment.newInstance()
        }
    }
}

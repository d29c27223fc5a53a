/*
 * Backs a two-page ViewPager2 with fragments: a fresh BtsMapFragment at position 0 and a
 * BtsInfoFragment at position 1.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import bd.com.banglalink.retailerapp.ui.bts.BtsInfoFragment
import bd.com.banglalink.retailerapp.ui.bts.BtsMapFragment

class BtsViewpagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 falls back to the map fragment, though a count of 2 only
        // yields those two positions.
        return when(position) {
            0 -> BtsMapFragment.newInstance()
            1 -> BtsInfoFragment.newInstance()
            else -> BtsMapFragment.newInstance()
        }
    }
}

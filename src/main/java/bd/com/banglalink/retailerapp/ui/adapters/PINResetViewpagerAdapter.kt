/*
 * Supplies the two pages of a ViewPager2 PIN reset flow: page 0 builds the reset-request fragment
 * and page 1 builds the PIN-change fragment.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import bd.com.banglalink.retailerapp.ui.fragments.evpin_reset.PINChangeFragment
import bd.com.banglalink.retailerapp.ui.fragments.evpin_reset.PINResetRequestFragment

class PINResetViewpagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = 2

    /**
     * getItemCount is fixed at 2, so ViewPager2 asks only for positions 0 and 1. Any other
     * position falls back to the reset-request fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PINResetRequestFragment.newInstance()
            1 -> PINChangeFragment.newInstance()
            else -> PINResetRequestFragment.newInstance()
        }
    }
}

/*
 * Supplies a ViewPager2 with two pages, the telco offer fragment at position 0 and the partner
 * offer fragment at position 1. FragmentStateAdapter calls createFragment each time it needs a new
 * page instance.
 */
package bd.com.banglalink.retailerapp.ui.adapters.lms

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import bd.com.banglalink.retailerapp.ui.fragments.lms.LMSPartnerOfferFragment
import bd.com.banglalink.retailerapp.ui.fragments.lms.LMSTelcoOfferFragment

class LMSUseCoinsViewpagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
): FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when(position){
            0 -> LMSTelcoOfferFragment.newInstance()
            1 -> LMSPartnerOfferFragment.newInstance()
            else -> LMSTelcoOfferFragment.newInstance()
        }
    }

    /**
     * This count must stay in step with the cases handled in createFragment.
     */
    override fun getItemCount(): Int {
        return 2
    }

}

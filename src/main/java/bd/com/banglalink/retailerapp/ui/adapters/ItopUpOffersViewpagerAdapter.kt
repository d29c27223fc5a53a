/*
 * Supplies four offer pages to a ViewPager2, and every page is a fragment built from the same
 * offer list and click listener. The page index decides which fragment type is created, and
 * getItemCount fixes the count at four.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import bd.com.banglalink.retailerapp.data.RechargeOffers
import bd.com.banglalink.retailerapp.ui.OfferClick
import bd.com.banglalink.retailerapp.ui.fragments.recharge.BundleOfferFragment
import bd.com.banglalink.retailerapp.ui.fragments.recharge.DataOfferFragment
import bd.com.banglalink.retailerapp.ui.fragments.recharge.MyOfferFragment2
import bd.com.banglalink.retailerapp.ui.fragments.recharge.VoiceOfferFragment

class ItopUpOffersViewpagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val list: ArrayList<RechargeOffers>,
    private val listener: OfferClick
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        // 0 gives MyOfferFragment2, 1 gives voice, 2 gives data and 3 gives bundle. Any other
        // index falls back to a voice page, but ViewPager2 only requests positions below the item
        // count.
        return  when(position){
            0 -> MyOfferFragment2.newInstance(list, listener)
            1 -> VoiceOfferFragment.newInstance(list, listener)
            2 -> DataOfferFragment.newInstance(list, listener)
            3 -> BundleOfferFragment.newInstance(list, listener)
            else -> {
                VoiceOfferFragment.newInstance(list, listener)
            }
        }
    }

    override fun getItemCount(): Int = 4
}

/*
 * Supplies three offer pages to a ViewPager2: voice, data and bundle fragments, all built from the
 * same offer list and click listener.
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
import bd.com.banglalink.retailerapp.ui.fragments.recharge.VoiceOfferFragment

class ItopUpOffersViewpagerAdapterOld(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val list: ArrayList<RechargeOffers>,
    private val listener: OfferClick
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        // The position decides the fragment type, and any index past 2 falls back to a voice page.
        return  when(position){
            0 -> VoiceOfferFragment.newInstance(list, listener)
            1 -> DataOfferFragment.newInstance(list, listener)
            2 -> BundleOfferFragment.newInstance(list, listener)
            else -> {
                VoiceOfferFragment.newInstance(list, listener)
            }
        }
    }

    /**
     * The count is fixed, so ViewPager2 only asks createFragment for positions 0 to 2.
     */
    override fun getItemCount(): Int = 3
}

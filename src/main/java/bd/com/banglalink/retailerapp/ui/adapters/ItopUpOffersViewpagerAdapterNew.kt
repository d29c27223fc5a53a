/*
 * Builds ViewPager2 offer pages from titleList, which holds one key per page. Each key picks the
 * fragment type to create and which of the category lists that fragment receives, so the number
 * and order of pages follow titleList. The keys "bundle", "toffee" and "rate" all use
 * BundleOfferFragment and pass their own key on as a third argument. All pages share one click
 * listener.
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
import bd.com.banglalink.retailerapp.ui.fragments.recharge.ServiceBundle
import bd.com.banglalink.retailerapp.ui.fragments.recharge.VoiceOfferFragment

class ItopUpOffersViewpagerAdapterNew(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val amarOffers: ArrayList<RechargeOffers>,
    private val serviceBundle: ArrayList<RechargeOffers>,
    private val voiceOffers: ArrayList<RechargeOffers>,
    private val dataOffers: ArrayList<RechargeOffers>,
    private val bundleOffers: ArrayList<RechargeOffers>,
    private val rateCutterOffers: ArrayList<RechargeOffers>,
    private val toffeeOffers: ArrayList<RechargeOffers>,
    private val titleList: ArrayList<String>,
    private val listener: OfferClick,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Pops every entry off the given manager's back stack each time a page fragment is
        // created.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Keys must match exactly, so "Data" goes to the else branch. Any unknown key gets a voice
        // page filled with the voice offers.
        return when (titleList[position]) {
            "bundle" -> {
                BundleOfferFragment.newInstance(bundleOffers, listener, "bundle")
            }
            "toffee" -> {
                BundleOfferFragment.newInstance(toffeeOffers, listener, "toffee")
            }
            "amar" -> {
                MyOfferFragment2.newInstance(amarOffers, listener)
            }
            "data" -> {
                DataOfferFragment.newInstance(dataOffers, listener)
            }
            "rate" -> {
                BundleOfferFragment.newInstance(rateCutterOffers, listener, "rate")
            }
            "voice" -> {
                VoiceOfferFragment.newInstance(voiceOffers, listener)
            }
            "service" -> {
                ServiceBundle.newInstance(serviceBundle, listener)
            }
            else -> {
                VoiceOfferFragment.newInstance(voiceOffers, listener)
            }
        }
    }

    /**
     * There is one page per key, so an empty titleList gives no pages.
     */
    override fun getItemCount(): Int = titleList.size
}

/*
 * Shows the same Recharge and Incoming tabs as the activity, but embedded inside another screen as
 * a fragment. The pager's adapter uses the child fragment manager and the view's lifecycle, so the
 * page fragments belong to this fragment and follow its view rather than the host activity. Setup
 * runs in onViewCreated after the superclass call, and the page view event is logged each time the
 * view is created.
 */
package bd.com.banglalink.retailerapp.ui.fragments.inbox.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.FragmentTransactionPagerBinding
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.jvm.JvmStatic

class TransactionsFragment : BaseFragment3<FragmentTransactionPagerBinding>() {
    override fun onPrepareOptionsMenu(menu: Menu) {
        // Keeps the search action hidden while this fragment's options are shown.
        menu.findItem(R.id.actionSearch).isVisible = false
    }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTransactionPagerBinding
        get() = FragmentTransactionPagerBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tabTitles = listOf("Recharge","Incoming")
        // Tying pages to the view lifecycle lets them be rebuilt along with the view when it is
        // destroyed and recreated.
        vBinding.viewPager.adapter = TransactionViewpagerAdapter(childFragmentManager,viewLifecycleOwner.lifecycle)
        TabLayoutMediator(vBinding.tabLayout,vBinding.viewPager){tab,position->
            tab.text = tabTitles[position]
        }.attach()
        GAnalytics.transactionPageViewEvent()
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {

    }

    companion object{
        /**
         * Lets Java callers write TransactionsFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance() = TransactionsFragment()
    }
}

/*
 * Hosts the inbox screen: a ViewPager2 with a notifications tab and a transactions tab, whose
 * pages come from InboxViewpagerAdapter. TabLayoutMediator links the TabLayout to the pager and
 * labels each tab from tabTitles by position. While this screen is shown, onPrepareOptionsMenu
 * hides the notifications and search actions.
 */
package bd.com.banglalink.retailerapp.ui.fragments.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.databinding.FragmentInboxBinding
import bd.com.banglalink.retailerapp.ui.adapters.InboxViewpagerAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.FieldValue
import com.google.android.material.tabs.TabLayoutMediator

class InboxFragment : BaseFragment3<FragmentInboxBinding>() {

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentInboxBinding
        get() = FragmentInboxBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.actionNotifications)?.isVisible = false
        menu.findItem(R.id.actionSearch).isVisible = false

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tabTitles = listOf(getString(R.string.notifications), getString(R.string.transactions))


        // The adapter gets childFragmentManager and the view's lifecycle, so the page fragments
        // are tied to this fragment's view and not to the activity.
        vBinding?.viewPager?.adapter = InboxViewpagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        TabLayoutMediator(vBinding.tabLayout, vBinding.viewPager) { tab, position ->
            tab.text = tabTitles[position]

            // The transactions tab is locked without role access "10"
            if (position == 1 && !FieldValue.roleAccess.contains("10")) {
                tab.view.isEnabled = false
                // Turning off user input stops swiping for the whole pager, so without role 10 the
                // user stays on the notifications page.
                vBinding.viewPager.isUserInputEnabled = false
            }

        }.attach()
    }


}

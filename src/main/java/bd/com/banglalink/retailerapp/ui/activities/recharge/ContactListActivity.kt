/*
 * Hosts a two-tab contact picker. A ViewPager2 is filled by ContactViewpagerAdapter, and
 * TabLayoutMediator names each tab from tabTitles by page position.
 */
package bd.com.banglalink.retailerapp.ui.activities.recharge

import android.os.Bundle
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.databinding.ActivityContactListBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.ContactViewpagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

class ContactListActivity : BaseActivity3<ActivityContactListBinding>() {

    override fun getViewBinding() = ActivityContactListBinding.inflate(layoutInflater)

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The order must match the adapter's pages: position 0 is in-app contacts and 1 is phone
        // contacts.
        val tabTitles = listOf(getString(R.string.in_app_contacts), getString(R.string.phone_contacts))

        settingActionBar(vBinding.toolbar, true)
        title = getString(R.string.select_contact)

        vBinding.viewPager.adapter = ContactViewpagerAdapter(supportFragmentManager, lifecycle)

        // Without attach() the tab layout is never linked to the pager and no tabs appear.
        TabLayoutMediator(vBinding.tabLayout, vBinding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }
}

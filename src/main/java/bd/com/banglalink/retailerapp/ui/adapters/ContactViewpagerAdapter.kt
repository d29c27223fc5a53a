/*
 * Backs a two-page ViewPager2 that switches between an in-app contacts page and a phone contacts
 * page. Any position other than 0 or 1 falls back to the in-app page, although getItemCount only
 * allows 0 and 1.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import bd.com.banglalink.retailerapp.ui.fragments.recharge.InAppContactsFragment
import bd.com.banglalink.retailerapp.ui.fragments.recharge.PhoneContactsFragment

class ContactViewpagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when(position) {
        0 -> InAppContactsFragment.newInstance()
        1 -> PhoneContactsFragment.newInstance()
        else -> InAppContactsFragment.newInstance()
    }
}

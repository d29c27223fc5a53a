/*
 * Supplies a ViewPager2 with three fixed pages: communications, training materials and archived.
 * All three are built from the same communication list. FragmentStateAdapter calls createFragment
 * lazily for each page. A null list is replaced with an empty one, so every page still gets a
 * non-null argument.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import bd.com.banglalink.retailerapp.data.Communication
import bd.com.banglalink.retailerapp.ui.fragments.communications.ArchivedFragment
import bd.com.banglalink.retailerapp.ui.fragments.communications.CommunicationFragment
import bd.com.banglalink.retailerapp.ui.fragments.communications.TrainingMaterialsFragment

class CommunicationsViewpagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val list: ArrayList<Communication>?
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when(position){
            0-> CommunicationFragment.newInstance(list ?: arrayListOf())
            1-> TrainingMaterialsFragment.newInstance(list ?: arrayListOf())
            2-> ArchivedFragment.newInstance(list ?: arrayListOf())
            else-> CommunicationFragment.newInstance(list ?: arrayListOf())
        }
    }

    override fun getItemCount(): Int {
        // Must agree with the cases in createFragment, because the pager only asks for positions 0
        // to 2.
        return 3
    }

}

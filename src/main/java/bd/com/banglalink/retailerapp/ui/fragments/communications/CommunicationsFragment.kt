/*
 * Shows three tabs in a ViewPager2, for communications, training materials and archived items, and
 * opens on the tab named by the "tabPos" argument. onViewCreated reads that position and sets the
 * action bar title, then builds the pager. It also postpones the parent fragment's enter
 * transition. The search action is hidden while this fragment controls the menu.
 */
package bd.com.banglalink.retailerapp.ui.fragments.communications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.Communication
import bd.com.banglalink.retailerapp.databinding.FragmentCommunicationsBinding
import bd.com.banglalink.retailerapp.ui.adapters.CommunicationsViewpagerAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import com.google.android.material.tabs.TabLayoutMediator

class CommunicationsFragment : BaseFragment3<FragmentCommunicationsBinding>() {

    private var tabPos: Int = 0
    private var communications = MutableLiveData<ArrayList<Communication>>()

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.actionSearch).isVisible = false
    }

    companion object {
        @JvmStatic
        fun newInstance(): CommunicationsFragment {
            return CommunicationsFragment()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunicationsBinding get() =
        FragmentCommunicationsBinding::inflate

    override fun onViewReady(savedInstanceState :Bundle?, view: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The position arrives as a string, defaulting to "0"; "2" opens the archived tab, while
        // non-numeric text makes toInt throw.
        tabPos = (arguments?.getString("tabPos", "0") ?: "0").toInt()

        val title = getString(R.string.communications)
        settingActionBar(title, true)

        parentFragment?.postponeEnterTransition()

        // The adapter gets null instead of a communication list.
        setUpViewPager(null)
    }

    private fun setUpViewPager(data:ArrayList<Communication>?){
        // Page n gets titleList[n] as its tab label, so this order must match the adapter's pages
        // and cover all of them.
        val titleList: List<String> = listOf(
            getString(R.string.communications),
            getString(R.string.training_materials),
            getString(R.string.archived)
        )
        vBinding.viewPager2.adapter = CommunicationsViewpagerAdapter(childFragmentManager,viewLifecycleOwner.lifecycle, data)
        TabLayoutMediator(vBinding.tabLayoutCom, vBinding.viewPager2) { tab, position ->
            tab.text = titleList[position]
        }.attach()
        // getTabAt returns null for an out-of-range position, such as 5, so the pager stays on its
        // default first tab.
        vBinding.tabLayoutCom.getTabAt(tabPos)?.select()
    }
}

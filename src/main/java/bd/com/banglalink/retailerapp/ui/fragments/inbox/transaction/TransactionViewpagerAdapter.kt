/*
 * Builds the two pages of a ViewPager2 tab strip, creating a new C2S transactions fragment for
 * position 0 and a C2C one for position 1.
 */
package bd.com.banglalink.retailerapp.ui.fragments.inbox.transaction

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TransactionViewpagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle):
    FragmentStateAdapter(fragmentManager,lifecycle)
{
    /**
     * Callers label tabs by page index, so this count must match the length of their title lists.
     */
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 falls back to the C2S page.
        return when(position){
            0-> C2STransactionsFragment.newInstance()
            1-> C2CTransactionsFragment.newInstance()
            else-> C2STransactionsFragment.newInstance()
        }
    }
}

/*
 * Shows the Recharge and Incoming transaction tabs in their own activity with a toolbar. The pager
 * gets an adapter tied to the activity's fragment manager and lifecycle, and a TabLayoutMediator
 * then creates and labels the tabs and keeps them in step with swipes.
 */
package bd.com.banglalink.retailerapp.ui.fragments.inbox.transaction

import android.os.Bundle
import android.view.MenuItem
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityTransactionBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import com.google.android.material.tabs.TabLayoutMediator

class TransactionsActivity :BaseActivity3<ActivityTransactionBinding>() {
    override fun getViewBinding(): ActivityTransactionBinding = ActivityTransactionBinding.inflate(layoutInflater)

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar,true)
        title = getString(R.string.transactions)
        // Titles are looked up by page position, so this list needs an entry for each of the
        // adapter's pages.
        val tabTitles = listOf("Recharge","Incoming")
        vBinding.viewPager.adapter = TransactionViewpagerAdapter(supportFragmentManager,lifecycle)
        // The adapter is set first so the mediator knows how many tabs to create when attach()
        // runs.
        TabLayoutMediator(vBinding.tabLayout,vBinding.viewPager){tab,position->
            tab.text = tabTitles[position]
        }.attach()
        GAnalytics.transactionPageViewEvent()
    }

    /**
     * Every menu item closes the activity before the default handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return super.onOptionsItemSelected(item)
    }
}

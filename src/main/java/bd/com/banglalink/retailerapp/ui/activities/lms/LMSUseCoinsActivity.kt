/*
 * Hosts two offer tabs in a ViewPager2 and picks the starting tab from the "purpose" string in the
 * intent's "bundle" extra. onViewReady reads that value before init, because init uses it to set
 * the first visible page.
 */
package bd.com.banglalink.retailerapp.ui.activities.lms

import android.os.Bundle
import android.view.MenuItem
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.databinding.ActivityUseCoinsBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.lms.LMSUseCoinsViewpagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

class LMSUseCoinsActivity : BaseActivity3<ActivityUseCoinsBinding>() {
    private var selectedItemPosition: Int = 0
    private var purpose: String = ""

    override fun getViewBinding(): ActivityUseCoinsBinding {
        return ActivityUseCoinsBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val toolbar = vBinding.layoutAppBar.toolbar
        settingActionBar(toolbar, true)
        setTitle(getString(R.string.use_coins))
        val bundle = intent.getBundleExtra("bundle")
        // A missing "purpose" key yields an empty string.
        purpose = bundle?.getString("purpose", "")!!
        // Only the exact value "userCoins" opens index 0; any other value, including empty, opens
        // index 1.
        selectedItemPosition = if ( purpose == "userCoins") 0 else 1
        init()
    }

    private fun init(){
        // Titles are looked up by tab position, so index 0 labels the first page and index 1 the
        // second.
        val tapTitles = listOf(getString(R.string.telco_offers), getString(R.string.partner_offers))
        vBinding.viewPagerLMSUseCoins.adapter = LMSUseCoinsViewpagerAdapter(supportFragmentManager, lifecycle)
        TabLayoutMediator(vBinding.tabLayoutLMSUseCoins, vBinding.viewPagerLMSUseCoins) { tab, position ->
            tab.text = tapTitles[position]
        }.attach()

        // Swiping is turned off, so pages change only by tapping a tab.
        vBinding.viewPagerLMSUseCoins.isUserInputEnabled = false

        // Passing false jumps straight to the chosen page without a scroll animation.
        vBinding.viewPagerLMSUseCoins.setCurrentItem(selectedItemPosition, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item closes the activity, not just the toolbar's up button.
        finish()
        return super.onOptionsItemSelected(item)
    }
}

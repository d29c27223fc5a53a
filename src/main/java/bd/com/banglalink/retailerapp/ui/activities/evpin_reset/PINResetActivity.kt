/*
 * Shows a two-tab pager for resetting or changing the EV PIN. The saved language is applied before
 * the layout is inflated. onViewReady then sets up the toolbar and the pager, whose page listener
 * keeps the toolbar title matched to the visible tab. A toolbar menu opens the reset history
 * screen.
 */
package bd.com.banglalink.retailerapp.ui.activities.evpin_reset

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.ActivityPinresetBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.PINResetViewpagerAdapter
import bd.com.banglalink.retailerapp.utils.LocalHelper
import com.google.android.material.tabs.TabLayoutMediator

class PINResetActivity: BaseActivity3<ActivityPinresetBinding>() {
    override fun getViewBinding(): ActivityPinresetBinding {
        // Runs before inflate so the layout's strings resolve in the chosen language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityPinresetBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        with(vBinding) {
            settingActionBar(layoutAppBar.toolbar, true)
            // Initial title for tab 0; the page callback overwrites it whenever a page is
            // selected.
            this@PINResetActivity.title = getString(R.string.ev_pin_reset)

            setUpViewPager()
        }
    }

    private fun setUpViewPager() {
        with(vBinding) {
            // Indexed by pager position, so the adapter must expose at most two pages or the
            // mediator's lookup throws.
            val tabTitleArray = arrayOf(getString(R.string.reset_pin), getString(R.string.change_pin))
            viewPager2PINReset.adapter = PINResetViewpagerAdapter(
                supportFragmentManager,
                lifecycle
            )

            TabLayoutMediator(tabLayoutPINReset, viewPager2PINReset) { tab, position ->
                tab.text = tabTitleArray[position]
            }.attach()

            viewPager2PINReset.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Position 0 is the reset tab; every other position gets the change title.
                    if (position == 0) {
                        this@PINResetActivity.supportActionBar?.title = getString(R.string.ev_pin_reset)
                    } else {
                        this@PINResetActivity.supportActionBar?.title = getString(R.string.ev_pin_change)
                    }
                    super.onPageSelected(position)
                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_history, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The history item opens the history screen and the up button closes this one; both still
        // fall through to super.
        if (item.itemId == R.id.actionLiftingHistory) {
            startActivity(EvPinResetHistoryActivity::class.java, null)
        } else if (item.itemId == android.R.id.home) finish()

        return super.onOptionsItemSelected(item)
    }


}

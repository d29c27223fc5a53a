/*
 * Hosts the commission screens in a ViewPager2 with three tabs, whose titles come from a list
 * matched by position. The toolbar has a tinted back arrow and a disclaimer menu item. The int
 * extra "fromShortcut" is read into shortCutId, and when it equals 99, leaving through the up
 * arrow or back also opens the home screen instead of only closing. A user who is not logged in
 * gets an error toast and is sent to the login screen.
 */
package bd.com.banglalink.retailerapp.ui.activities.commision_v2

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.ActivityCommisionMainBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.HomeActivityNew
import bd.com.banglalink.retailerapp.ui.activities.login.LoginActivity
import bd.com.banglalink.retailerapp.ui.adapters.CommissionViewpagerAdapter
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.LocalHelper

import com.google.android.material.tabs.TabLayoutMediator

class CommisionMainActivity : BaseActivity3<ActivityCommisionMainBinding>() {

    override fun getViewBinding(): ActivityCommisionMainBinding {
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityCommisionMainBinding.inflate(layoutInflater)
    }
    /**
     * This stays 0 when the extra is absent, and only the value 99 changes how the screen is left.
     */
    var shortCutId = 0

    override fun onViewReady(savedInstanceState: Bundle?) {

        settingActionBarV2(vBinding.layoutAppBar.toolbar, true)
        setUpViewPager()

        if (!PreferenceManager.isLoggedIn) {
            showErrorToast(getString(R.string.u_must_log_in))
            finish()
            startActivity(Intent(this, LoginActivity::class.java))
        }

        try {
            shortCutId = intent.getIntExtra("fromShortcut", 0)
        } catch (e: Exception) {
        }

    }

    private fun setUpViewPager() {

        // The order must match the pages that CommissionViewpagerAdapter returns, because
        // TabLayoutMediator labels tab n with entry n of this three-item list.
        val tabCommission = listOf(
            getString(R.string.sales_vs_commission),
            getString(R.string.commission_v2),
            getString(R.string.retailer_statement)
        )
        vBinding.viewPager2Com.apply {
            adapter = CommissionViewpagerAdapter(supportFragmentManager, lifecycle)
        }
        TabLayoutMediator(vBinding.tabLayoutCom, vBinding.viewPager2Com) { tab, position ->
            tab.text = tabCommission[position]
        }.attach()
    }

    private fun settingActionBarV2(toolbar: Toolbar, status: Boolean) {

        setSupportActionBar(toolbar)
        val upArrow =
            ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_ios_24)
        // The drawable is wrapped so that DrawableCompat can tint it: theme position 0 gets a
        // black arrow, and any other position gets a white one.
        val wrapDrawable = DrawableCompat.wrap(upArrow!!)
        DrawableCompat.setTint(
            wrapDrawable, if (PreferenceManager.currentThemePosition == 0) Color.BLACK else Color.WHITE
        )

        supportActionBar?.let {
            it.setHomeButtonEnabled(status)
            it.setHomeAsUpIndicator(wrapDrawable)
            it.setTitle(getString(R.string.commission))
            it.setDisplayHomeAsUpEnabled(status)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_commission_disclaimer, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // For example, when the screen is opened with fromShortcut = 99, the up arrow
                // opens the home screen; otherwise the activity just finishes.
                if (shortCutId == 99) loadHomePage() else finish()
                true
            }
            R.id.actionNotificationsDis -> {
                showDisMsg()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showDisMsg() {
        // Any exception while building or showing the dialog is dropped, so the tap then does
        // nothing.
        try {
            val msg = getString(R.string.disclaimer_message)
            val dialog = CustomDialogDisclaimerNotice.newInstance(msg)
            dialog.show(supportFragmentManager, CustomDialogDatePicker.TAG)
        } catch (e: Exception) {
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (shortCutId == 99) loadHomePage()
    }

    private fun loadHomePage() {

        try {
            // The unchecked cast sits inside the try, so a null or mismatched value leaves
            // FieldValue.roleAccess as it was instead of crashing.
            FieldValue.roleAccess = userRollAccess as List<String>
        } catch (e: Exception) {
        }
        // These shared values are set before the home screen starts, and this screen then finishes
        // so it does not stay beneath it.
        FieldValue.isPrimary = PreferenceManager.isPrimary
        startActivity(HomeActivityNew::class.java, null)
        finish()

    }
}

/*
 * Hosts the campaign screens. It applies the saved language before inflating, sets up a toolbar
 * with a themed back arrow, and on first creation adds the listing fragment to campaignContainer.
 * Home and system back pop detail fragments off the back stack before leaving the activity. The
 * menu opens the create, compare and history activities, and opening create first clears the
 * listing's refreshList flag.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.ActivityCampaignMainBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.utils.LocalHelper

class CampaignMainActivity : BaseActivity3<ActivityCampaignMainBinding>() {

    override fun getViewBinding(): ActivityCampaignMainBinding {
        // Setting the locale before inflation makes the layout's strings resolve in the chosen
        // language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityCampaignMainBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBarV2(vBinding.layoutAppBar.toolbar, true)
        // After recreation the fragment manager restores the listing itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) changeFragments()
    }

    private fun changeFragments(){
        val fragment = CampaignListingFragment.newInstance()
        val transaction = supportFragmentManager.beginTransaction()
        // Not added to the back stack, so it stays as the base screen, and the back-stack count is
        // zero while only it is shown.
        transaction.add(R.id.campaignContainer, fragment)
        transaction.commit()
    }

    private fun settingActionBarV2(toolbar: Toolbar?, status: Boolean){
        setSupportActionBar(toolbar)
        val upArrow = ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_ios_24)
        val wrapDrawable = DrawableCompat.wrap(upArrow!!)
        // Theme position 0 tints the arrow black. Every other position tints it white.
        DrawableCompat.setTint(wrapDrawable, if (PreferenceManager.currentThemePosition == 0) Color.BLACK else Color.WHITE)
        supportActionBar?.setHomeButtonEnabled(status)
        supportActionBar?.setHomeAsUpIndicator(wrapDrawable)
        supportActionBar?.title = getString(R.string.campaign)
        supportActionBar?.setDisplayHomeAsUpEnabled(status)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Mirrors onBackPressed: a detail fragment is popped first, and the activity
                // closes only when none is stacked.
                if (supportFragmentManager.backStackEntryCount>0)
                    supportFragmentManager.popBackStack()
                else
                    finish()
                true
            }
            R.id.actionCampaignAdd -> {
                CampaignListingFragment.refreshList = false
                startActivity(CreateCampaignActivity::class.java, null)
                true
            }
            R.id.actionCampaignCompare -> {
                startActivity(CampaignCompareActivity::class.java, null)
                true
            }
            R.id.actionCampaignHistory -> {
                startActivity(CampaignHistoryActivity::class.java, null)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount>0)
            supportFragmentManager.popBackStack()
        else
            super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_campaign, menu)
        return super.onCreateOptionsMenu(menu)
    }


}

/*
 * Hosts the campaign-creation screen. It applies the saved locale before inflating the layout,
 * tints the toolbar's up arrow to match the theme, and on first creation places
 * CreateCampaignFragment in createCampaignContainer. Later screens arrive through the shared
 * changeFragments LiveData and are stacked on top with back-stack entries. Both the toolbar up
 * button and the system back button pop that stack one fragment at a time, and finish the activity
 * only once it is empty.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.ActivityCreateCampaignBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.campaign.camp_fragments.CreateCampaignFragment
import bd.com.banglalink.retailerapp.utils.LocalHelper

class CreateCampaignActivity : BaseActivity3<ActivityCreateCampaignBinding>() {

    companion object {
        /**
         * Shared by every instance of this activity. A Fragment posted here is added on top with a
         * back-stack entry, and the value is cleared once it is added, so a later instance does
         * not add it again.
         */
        val changeFragments = MutableLiveData<Fragment>()
    }
    override fun getViewBinding(): ActivityCreateCampaignBinding {
        // The locale is set before inflating so that the inflated layout's strings use the saved
        // language code.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityCreateCampaignBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBarV2(vBinding.layoutAppBar.toolbar,true)

        // On recreation the fragment manager restores the earlier fragments itself, so adding the
        // root again would stack a second copy of it.
        if (savedInstanceState == null) {
            addCreateCmpFragments(CreateCampaignFragment.newInstance())
        }
        // The observer is bound to this activity's lifecycle, and a null value, including the one
        // set just below, is skipped by the let.
        changeFragments.observe(this) {
            it?.let { fragment ->
                changeFragments.value = null
                addFragments(fragment)
            }
        }
    }

    override fun onStart() {
        super.onStart()

    }

    private fun addCreateCmpFragments(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // The root fragment gets no back-stack entry, so backStackEntryCount stays 0 while only it
        // is shown, and back then finishes the activity rather than leaving an empty container.
        transaction.add(R.id.createCampaignContainer, fragment)
        transaction.commit()
    }
    fun addFragments(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.createCampaignContainer, fragment)
        // Every stacked fragment uses the same entry name, and each popBackStack call removes only
        // the most recent one.
        transaction.addToBackStack("createCampaignFrag")
        transaction.commit()
    }
    private fun settingActionBarV2(toolbar: androidx.appcompat.widget.Toolbar, status: Boolean) {
        setSupportActionBar(toolbar)

        val upArrow = ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_ios_24)
        val unwrappedDrawable = DrawableCompat.wrap(upArrow!!)
        // The arrow is tinted black when the theme position is 0 and white for any other position.
        DrawableCompat.setTint(
            unwrappedDrawable, if(PreferenceManager.currentThemePosition==0)
                Color.BLACK else
                Color.WHITE
        )
        supportActionBar?.setHomeButtonEnabled(status)
        supportActionBar?.setHomeAsUpIndicator(unwrappedDrawable)
        supportActionBar?.title = getString(R.string.campaign)
        supportActionBar?.setDisplayHomeAsUpEnabled(status)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionCampaignAdd2 -> {
                // The add item opens another instance of this activity on top, and that instance
                // observes the same companion changeFragments.
                this.startActivity(CreateCampaignActivity::class.java,null)
                return true
            }
            android.R.id.home-> {
                // This follows the same rule as onBackPressed: pop one stacked fragment if there
                // is any, otherwise close the screen.
                if(supportFragmentManager.backStackEntryCount>0){
                    supportFragmentManager.popBackStack()
                }
                else{
                    finish()
                }
                return true
            }

        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if(supportFragmentManager.backStackEntryCount>0){
            supportFragmentManager.popBackStack()
        }
        else{
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_campaign_create, menu)

        return super.onCreateOptionsMenu(menu)
    }
}

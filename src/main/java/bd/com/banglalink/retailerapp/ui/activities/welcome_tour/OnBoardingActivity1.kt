/*
 * Shows the first-launch welcome screen, inflated under the saved language, with links to the
 * terms and privacy screens. Tapping login clears the first-launch flag in PreferenceManager,
 * opens LoginActivity and closes this screen.
 */
package bd.com.banglalink.retailerapp.ui.activities.welcome_tour

import android.os.Bundle
import android.view.View
import bd.com.banglalink.retailerapp.data.BannerItem
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.ActivityOnBoarding1Binding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.about.PrivacyPolicyActivity
import bd.com.banglalink.retailerapp.ui.activities.about.TermsAndConditionsActivity
import bd.com.banglalink.retailerapp.ui.activities.login.LoginActivity
import bd.com.banglalink.retailerapp.utils.LocalHelper
import java.util.ArrayList

class OnBoardingActivity1 : BaseActivity3<ActivityOnBoarding1Binding>() {
    private val bannerItems = ArrayList<BannerItem>()
    override fun getViewBinding(): ActivityOnBoarding1Binding {
        // The locale is set before inflation so the inflated views pick up strings for
        // PreferenceManager.currentLanguageCode; doing it after the inflate call would leave this
        // screen in the previous language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityOnBoarding1Binding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        initBanner()
        vBinding.btnLogin.setOnClickListener {
            launchNextActivity()
        }
        vBinding.tvTermsConditions.setOnClickListener {
            startActivity(TermsAndConditionsActivity::class.java)
        }
        vBinding.tvPrivacyPolicy.setOnClickListener {
            startActivity(PrivacyPolicyActivity::class.java)
        }

    }

    private fun initBanner() {
        // it will be off
    }

    private fun bannerItemClickListener(getBanner: BannerItem, anchor: View) {
    }

    /**
     * The flag is cleared before navigating, and finish removes this screen so Back from login
     * does not return here.
     */
    private fun launchNextActivity() {
        PreferenceManager.isFirstTimeLaunch = false
        startActivity(LoginActivity::class.java)
        finish()
    }
}

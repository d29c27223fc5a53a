/*
 * Shows the retailer's loyalty profile: tier, available points, expiry date, expiring points and
 * enrolment date. It requests nothing itself. Once the view is ready, it observes the shared
 * retailerLMSInfo held on BaseFragment3 and copies the profile fields into text views each time
 * the observer fires, so what appears depends on that value being set elsewhere.
 */
package bd.com.banglalink.retailerapp.ui.activities.lms

import android.os.Bundle
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.ActivityLmsdetailsBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.getDateFromString

class LMSDetailsActivity : BaseActivity3<ActivityLmsdetailsBinding>() {

    override fun getViewBinding(): ActivityLmsdetailsBinding {
        // The locale is applied before inflation so the layout's string resources resolve in the
        // saved language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityLmsdetailsBinding.inflate(
            layoutInflater
        )
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        title = getString(R.string.orange_club)

        init()
    }

    private fun init() {
        BaseFragment3.retailerLMSInfo.observe(this){response ->
            vBinding.apply {
                tvLMSStatus.text = response.loyaltyProfileInfo.currentTierLevel
                tvAvailablePoints.text = response.loyaltyProfileInfo.availablePoints
                // expiryDate is formatted as received, unlike enrolledDate below, which is trimmed
                // first; pointsExpiring is shown raw.
                tvLMSExpiryDate.text = VariousTask.getDateFromString(dateStr = response.loyaltyProfileInfo.expiryDate)
                tvLMSPointExpiringDate.text = response.loyaltyProfileInfo.pointsExpiring
                // Only the date part before the first space is formatted
                tvLMSEnrollDate.text = VariousTask.getDateFromString(dateStr = response.loyaltyProfileInfo.enrolledDate.split(" ").first())
            }
        }
    }
}

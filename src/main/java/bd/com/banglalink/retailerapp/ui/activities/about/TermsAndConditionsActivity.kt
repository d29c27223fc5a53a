/*
 * Displays the terms and conditions screen. The layout is inflated under the stored language, then
 * the toolbar and title are set. The terms text view gets its link colour and clickable links, and
 * an analytics event is sent.
 */
package bd.com.banglalink.retailerapp.ui.activities.about

import android.os.Bundle
import android.text.util.Linkify
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityTermsAndConditionsBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.utils.LocalHelper
import kotlinx.coroutines.launch

class TermsAndConditionsActivity: BaseActivity3<ActivityTermsAndConditionsBinding>() {
    override fun getViewBinding(): ActivityTermsAndConditionsBinding {
        // Applying the locale before inflate makes the layout's strings come out in the language
        // stored in PreferenceManager.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityTermsAndConditionsBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        this.title = getString(R.string.tc)
        // This colour is applied to the link spans that the Linkify calls below add.
        vBinding.tvPrivacyPolicy.setLinkTextColor(resources.getColor(R.color.blue_link))
        Linkify.addLinks(vBinding.tvPrivacyPolicy, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS)
        // The ALL mask adds email links to the web and phone links from the call above, so every
        // detectable kind ends up clickable.
        Linkify.addLinks(vBinding.tvPrivacyPolicy, Linkify.ALL)
        GAnalytics.readTCEvent()
    }

    private fun getTermsAndConditions() {
        if (hasInternet(provider.networkState)) {
            val data = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                deviceID,
                PreferenceManager.retaileriTopUpNo
            )
            val progressMessage = getString(R.string.fetching_data)
            showProgressDialog(progressMessage)
            scope.launch {
                val response = safeApiCall(
                    { ApiClient.apiService.getInAppNotificationList(data) },
                    "Error in notifications"
                )
                if (response == null) {
                    logE("There is something wrong")
                } else if (response.isError) {
                    showErrorToast(response.message.toString())
                }
                hideProgressDialog()
            }
        } else {
            showNetworkError()
        }
    }
}

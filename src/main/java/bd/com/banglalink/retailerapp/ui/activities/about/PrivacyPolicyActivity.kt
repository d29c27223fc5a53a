/*
 * Displays the privacy policy screen. The layout is inflated under the stored language, then the
 * toolbar and title are set. The policy text view gets its link colour and clickable links, and an
 * analytics event is sent.
 */
package bd.com.banglalink.retailerapp.ui.activities.about

import android.os.Bundle
import android.text.util.Linkify
import androidx.core.content.ContextCompat
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityPrivacyPolicyBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.web_view.CustomWebviewActivity
import bd.com.banglalink.retailerapp.utils.LocalHelper
import kotlinx.coroutines.launch

class PrivacyPolicyActivity: BaseActivity3<ActivityPrivacyPolicyBinding>() {
    override fun getViewBinding(): ActivityPrivacyPolicyBinding {
        // The locale has to be applied before inflation, because string resources in the layout
        // resolve during inflate and would otherwise use the previous language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityPrivacyPolicyBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        // The title is set after the toolbar is installed as the action bar, so the toolbar shows
        // it.
        this.title = getString(R.string.privacy_Policy)
        // ContextCompat resolves the colour against this activity's theme, and every link span
        // later added to the view is drawn in it.
        vBinding.tvPrivacyPolicy.setLinkTextColor(ContextCompat.getColor(this, R.color.blue_link));
        Linkify.addLinks(vBinding.tvPrivacyPolicy, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS)
        // This call uses the ALL mask, which also covers email addresses. It runs after the
        // narrower call, so the text ends with every kind of link Linkify detects.
        Linkify.addLinks(vBinding.tvPrivacyPolicy, Linkify.ALL)
        GAnalytics.readPPEvent()
    }
    private fun goToPrivacyPolicy() {
        val privacyPolicy = getString(R.string.tc)
        val b = Bundle()
        b.putString("url", "https://www.operator.example/en/legal")
        b.putString("linkTitle", privacyPolicy)
        startActivity(CustomWebviewActivity::class.java, b)
    }

    private fun getPrivacyPolicy() {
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

/*
 * Shows the LMS terms-and-conditions list: once the view is ready it sets the localized toolbar
 * title, attaches an adapter to a list held by the activity, then fetches entries from the API in
 * a coroutine. The adapter and faqlist are the same list instance, so getData refills that list in
 * place and notifies the adapter instead of building a new one.
 */
package bd.com.banglalink.retailerapp.ui.activities.lms

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.LMSFAQ
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityLmstermsAndCoditionBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.lms.LMSTCAdapter
import bd.com.banglalink.retailerapp.utils.LocalHelper
import kotlinx.coroutines.launch

class LMSTermsAndCoditionActivity : BaseActivity3<ActivityLmstermsAndCoditionBinding>() {

    private lateinit var tcAdapter: LMSTCAdapter

    /**
     * The adapter holds this exact list, so it must be cleared and refilled rather than
     * reassigned, or the screen would stop reflecting new data.
     */
    private val faqlist = arrayListOf<LMSFAQ>()
    override fun getViewBinding(): ActivityLmstermsAndCoditionBinding {
        // The locale is applied before inflation so resource strings resolved from here on follow
        // the saved language code.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityLmstermsAndCoditionBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val toolbar = vBinding.layoutAppBar.toolbar
        settingActionBar(toolbar, true)
        setTitle(getString(R.string.tc))
        // init must run before getData, because the response handler calls notifyDataSetChanged on
        // the lateinit tcAdapter.
        init()
        getData()
    }

    private fun init() {
        tcAdapter = LMSTCAdapter(this, faqlist)
        vBinding.rvLMSTC.apply {
            layoutManager = LinearLayoutManager(this@LMSTermsAndCoditionActivity, RecyclerView.VERTICAL, false)
            adapter = tcAdapter
        }
    }
    private fun getData() {
        if (hasInternet(provider.networkState)) {
            val data = CommonData(
                sessionToken = PreferenceManager.mSessionTokenNew,
                lan = PreferenceManager.currentLanguageCode,
                retailerCode = PreferenceManager.retailerCode,
                deviceId = PreferenceManager.deviceId,
                iTopUpNumber = PreferenceManager.retaileriTopUpNo
            )
            showProgressDialog(getString(R.string.fetching_data))
            scope.launch {
                val response =
                    safeApiCall({
                        ApiClient.apiService.getLmsTermsConditions(data)
                    }, "Error in lms history")
                try {
                    hideProgressDialog()
                    // A null response is only logged; the list keeps its previous contents and no
                    // toast appears.
                    if (response == null) {
                        logE("There is something wrong")
                    }
                    else if (!response.isError) {
                        faqlist.clear()
                        // A null data field is treated as an empty list, which then triggers the
                        // no-data toast below.
                        faqlist.addAll(response.data ?: listOf())
                        tcAdapter.notifyDataSetChanged()

                        if (faqlist.isEmpty()){
                            showErrorToast(getString(R.string.no_data_found))
                        }
                    } else {
                        showErrorToast(response.message.toString())
                    }
                } catch (e: java.lang.Exception) {
                    hideProgressDialog()
                }
            }
        } else {
            // Without a connection no request is made and no progress dialog is shown.
            showNetworkError()
        }
    }
}

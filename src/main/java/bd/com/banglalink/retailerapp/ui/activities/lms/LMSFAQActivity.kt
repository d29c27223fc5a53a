/*
 * Loads the FAQ entries from the server and shows them in a vertical list. On view ready, the
 * toolbar and title are set, a request is started, and the adapter is attached over the shared
 * faqlist. When the coroutine's response arrives, it refills that same list in place and notifies
 * the adapter.
 */
package bd.com.banglalink.retailerapp.ui.activities.lms

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.LMSFAQ
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityLmsfaqactivityBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.lms.LMSFaqAdapter
import bd.com.banglalink.retailerapp.utils.LocalHelper
import kotlinx.coroutines.launch

class LMSFAQActivity : BaseActivity3<ActivityLmsfaqactivityBinding>() {

    /**
     * The adapter gets this list by reference, so refilling this instance and then notifying is
     * what updates the rows on screen.
     */
    private val faqlist = arrayListOf<LMSFAQ>()
    private lateinit var faqAdapter: LMSFaqAdapter

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        title = getString(R.string.faq)
        init()
    }

    override fun getViewBinding(): ActivityLmsfaqactivityBinding {
        // The stored language is applied before inflating, so the layout and later getString calls
        // resolve in that locale.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityLmsfaqactivityBinding.inflate(layoutInflater)
    }

    private fun init() {
        getData()
        faqAdapter = LMSFaqAdapter(this, faqlist)
        vBinding.rvLMSFAQS.apply {
            layoutManager = LinearLayoutManager(this@LMSFAQActivity)
            adapter = faqAdapter
        }
    }

    private fun getData() {
        // Without a connection, no request is sent and no progress dialog is shown; only the
        // network error appears.
        if (hasInternet(provider.networkState)) {

            val data = CommonData(
                PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )
            showProgressDialog(getString(R.string.fetching_data))
            scope.launch {
                val response = safeApiCall(
                    { ApiClient.apiService.getLmsFaqs(data) },
                    "Error in lms history"
                )

                try {
                    hideProgressDialog()

                    // A null result from safeApiCall is only logged, and the list keeps its
                    // current contents.
                    if (response == null) {
                        logE("There is something wrong")
                    } else {
                        if (!response.isError) {
                            // The list is cleared first so a repeated load does not duplicate
                            // entries; null data leaves it empty, which leads to the no-data
                            // toast.
                            faqlist.clear()
                            response.data?.let {
                                faqlist.addAll(it)
                            }
                            faqAdapter.notifyDataSetChanged()
                            if (faqlist.isEmpty()) {
                                showErrorToast(getString(R.string.no_data_found))
                            }
                        } else {
                            showErrorToast(response.message.toString())
                        }
                    }
                } catch (e: Exception) {
                    // Any exception in the response handling is swallowed; the dialog is hidden
                    // again and no message is shown.
                    hideProgressDialog()
                }
            }
        } else {
            showNetworkError()
        }
    }

}

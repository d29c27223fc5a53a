/*
 * Fetches the retailer's loyalty points table from the API and lists it in a vertical
 * RecyclerView. onViewReady sets the toolbar and title, then init starts the request and builds
 * the adapter over the earnCoins list. The request runs in a coroutine; on success it refills that
 * same list in place and notifies the adapter. A null response is only logged, an error response
 * shows a toast, and with no network a network error is shown and no request is made.
 */
package bd.com.banglalink.retailerapp.ui.activities.lms

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.LMSEarnCoin
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityLmsearnCoinsBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.lms.LMSEarnCoinsAdapter
import bd.com.banglalink.retailerapp.utils.LocalHelper
import kotlinx.coroutines.launch

class LMSEarnCoinsActivity : BaseActivity3<ActivityLmsearnCoinsBinding>() {
    private lateinit var earnCoinsAdapter: LMSEarnCoinsAdapter
    /**
     * The adapter holds this same list object, so it must be cleared and refilled, never
     * reassigned.
     */
    private var earnCoins = ArrayList<LMSEarnCoin>()

    override fun getViewBinding(): ActivityLmsearnCoinsBinding {
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityLmsearnCoinsBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        title = getString(R.string.earn_coins)


        init()
    }

    private fun init() {
        getEarnCoinsData()
        earnCoinsAdapter = LMSEarnCoinsAdapter(this, earnCoins, ::goToDetails)
        vBinding.rvLMSEarnCoins.apply {
            layoutManager = LinearLayoutManager(this@LMSEarnCoinsActivity, LinearLayoutManager.VERTICAL, false)
            adapter = earnCoinsAdapter
        }
    }

    private fun getEarnCoinsData() {
        if (hasInternet(provider.networkState)) {
            val commonData = CommonData(
                sessionToken = PreferenceManager.mSessionTokenNew,
                lan = PreferenceManager.currentLanguageCode,
                retailerCode = PreferenceManager.retailerCode,
                deviceId = deviceID,
                iTopUpNumber = PreferenceManager.retaileriTopUpNo
            )

            // The dialog is hidden at the start of the try block inside the coroutine, whatever
            // the response.
            showProgressDialog(getString(R.string.fetching_data))

            scope.launch {
                val response = safeApiCall({ApiClient.apiService.getLMSPointsTable(commonData)}, "Error in lms earn coin")
                try{
                    hideProgressDialog()

                    // A null response is taken as a failed call and only logged; the list keeps
                    // its previous contents.
                    if (response == null) {
                        logE("There is something wrong")
                    } else if (!response.isError) {
                        this@LMSEarnCoinsActivity.earnCoins.clear()
                        // Null data becomes an empty list, so a successful reply with no data
                        // leaves the list empty.
                        this@LMSEarnCoinsActivity.earnCoins.addAll(response.data ?: ArrayList())
                        this@LMSEarnCoinsActivity.earnCoinsAdapter.notifyDataSetChanged()
                    } else {
                        showErrorToast(response.message.toString())
                    }
                }catch (_: Exception){}
            }
        }else { showNetworkError() }
    }

    private fun goToDetails(earnCoin: LMSEarnCoin) {
    }
}

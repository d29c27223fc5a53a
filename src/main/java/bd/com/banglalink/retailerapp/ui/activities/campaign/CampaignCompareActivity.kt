/*
 * Shows a screen where a retailer picks two campaigns and sees comparison rows for them. On start
 * it fetches the list of campaigns that can be compared. The button then opens a selection dialog,
 * and that dialog's callback, onClick, labels the button and requests the comparison details. Both
 * requests run on the IO dispatcher and switch back to Main before touching views, with a progress
 * dialog shown while they run. The adapter is built once over campaignItems, so results are copied
 * into that same list rather than assigned as a new one.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CampCompareDetail
import bd.com.banglalink.retailerapp.data.CampaignCompareInnerList
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.GetCampaignCompareList
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityCampaignCompareBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.campaign.adapter.CampaignCompareAdapter
import bd.com.banglalink.retailerapp.ui.activities.campaign.camp_fragments.CustomDialogCmpListCompare
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.VectorUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class CampaignCompareActivity : BaseActivity3<ActivityCampaignCompareBinding>() {
    /**
     * The adapter holds the same campaignItems list instance, so new detail rows reach the screen
     * by refilling that list in place and notifying the adapter.
     */
    var campaignCompareAdapter: CampaignCompareAdapter? = null
    /**
     * Becomes true once the first list request finishes, whatever its result, so the button can
     * tell "still loading" apart from "nothing to compare".
     */
    var isLoadedCmpList = false
    var campaignItems = ArrayList<CampaignCompareInnerList>()
    var getCampaignCompareList = ArrayList<GetCampaignCompareList>()

    override fun getViewBinding(): ActivityCampaignCompareBinding {
        // The locale is applied before inflating so the layout's strings come out in the saved
        // language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)

        return ActivityCampaignCompareBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
      val toolbar: androidx.appcompat.widget.Toolbar = vBinding.layoutAppBar.toolbar
        settingActionBarV2(toolbar, true)
        initAdapter()
        // A failure while setting this background is caught and ignored, so the screen still
        // opens.
        try {
            vBinding.compareSpinnerContainer?.background =
                VectorUtils.getVectorForPreLollipop(R.drawable.bg_searchview, this)
        }catch (e : Exception){}
        // The fetch starts after initAdapter, so the button listener already exists when
        // isLoadedCmpList changes.
        getCampCompareList()
    }

    private fun initAdapter() {
        campaignCompareAdapter = CampaignCompareAdapter(this, campaignItems)
        vBinding.rvCampaignCompare.adapter = campaignCompareAdapter
        vBinding.rvCampaignCompare.layoutManager = LinearLayoutManager(this)
        vBinding.btnGetCmpList.setOnClickListener {
            // There are three outcomes: still loading shows a wait toast, loaded but empty shows
            // the empty-compare toast, and otherwise the picker dialog opens with onClick as its
            // result callback.
            if(isLoadedCmpList){
                if(getCampaignCompareList.isNotEmpty()){
                    val compare = CustomDialogCmpListCompare.newInstance(getCampaignCompareList, ::onClick)
                    compare.show(this.supportFragmentManager, "CustomDialogFragmentRetailerPin")
                } else {
                    showErrorToast(getString(R.string.cmp_empty_cmpr))
                }
            } else {
                showErrorToast(getString(R.string.please_wait_a_moments))
            }
        }
    }

    /**
     * Expects at least two selected entries, since indexing [1] throws with fewer; for example,
     * titles "A" and "B" label the button "A -> B".
     */
    fun onClick(selectedList: ArrayList<GetCampaignCompareList>){
        vBinding.btnGetCmpList.text = selectedList[0].campaignTitle + " -> " + selectedList[1].campaignTitle
        campCompareDetailList(selectedList)
    }

    private fun getCampCompareList(){
        // When offline, only the network error shows and isLoadedCmpList stays false, so the
        // button keeps giving the wait message.
        if (hasInternet(provider.networkState)) {
            val data = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )
            showProgressDialog(getString(R.string.fetching_data))
            scope.launch(Dispatchers.IO) {
                val res = safeApiCall({ ApiClient.apiService.getCampCompareList(data) }, "Error in retailer statement api")

                scope.launch(Dispatchers.Main) {
                    // A null result only logs, an error result shows the server message, and a
                    // success with null data leaves the previous list untouched.
                    when{
                        (res == null) -> logE("There is something wrong retailer statement Api")
                        res.isError -> showErrorToast(res.message.toString())
                        else -> {
                            if (res.data != null) {
                                getCampaignCompareList.clear()
                                getCampaignCompareList.addAll(res.data!!)
                            }
                        }
                    }
                    // Runs for every outcome, so the progress dialog closes and the flag is set
                    // even after an error.
                    hideProgressDialog()
                    isLoadedCmpList = true
                }
            }
        }else showNetworkError()
    }
    private fun campCompareDetailList(cmpList : ArrayList<GetCampaignCompareList>){
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.fetching_data))
            scope.launch(Dispatchers.IO) {
                val jObj = JSONObject()
                jObj.put("retailerCode",PreferenceManager.retailerCode)
                jObj.put("sessionToken",PreferenceManager.mSessionTokenNew)
                jObj.put("idList",JSONArray(Gson().toJson(cmpList)))
                jObj.put("lan",PreferenceManager.currentLanguageCode)
                jObj.put("deviceId",PreferenceManager.deviceId)
                // The request carries the same session fields as the list call, plus the selected
                // campaigns.
                val data = CampCompareDetail(
                    PreferenceManager.mSessionTokenNew,
                    PreferenceManager.currentLanguageCode,
                    PreferenceManager.retailerCode,
                    PreferenceManager.deviceId,
                    PreferenceManager.retaileriTopUpNo,
                    cmpList
                )
                val res = safeApiCall({ ApiClient.apiService.getCampCompareDetailList(data) }, "Error in retailer statement api")

                scope.launch(Dispatchers.Main) {
                    when{
                        (res == null) -> logE("There is something wrong retailer statement Api")
                        res.isError -> showErrorToast(res.message.toString())
                        else -> {
                            if (res.data != null) {
                                // Only on a success with data do the update label, the rows and
                                // the adapter change together; the shared list is cleared and
                                // refilled, not reassigned, because the adapter holds it.
                                vBinding.tvLastUpdatedOn.text = getString(R.string.last_update_on)+ res.data!!.updateTill
                                campaignItems.clear()
                                campaignItems.addAll(res.data!!.detailList)
                                campaignCompareAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                    hideProgressDialog()
                }
            }
        }else showNetworkError()
    }
    private fun settingActionBarV2(toolbar: androidx.appcompat.widget.Toolbar, status: Boolean) {
        setSupportActionBar(toolbar)
        // The !! makes a missing drawable throw here instead of leaving the toolbar without an
        // arrow.
        val backArrow = ContextCompat.getDrawable(this,R.drawable.ic_baseline_arrow_back_ios_24)!!
        val wrapArrow: Drawable = DrawableCompat.wrap(backArrow)
        // Theme position 0 gets a black arrow; any other position gets a white one.
        DrawableCompat.setTint(wrapArrow, if(PreferenceManager.currentThemePosition == 0) Color.BLACK else Color.WHITE)
        supportActionBar?.setHomeButtonEnabled(status)
        supportActionBar?.setHomeAsUpIndicator(wrapArrow)
        supportActionBar?.title = getString(R.string.campaign_compare)
        supportActionBar?.setDisplayHomeAsUpEnabled(status)
    }

    private fun addDummyData() {}
}

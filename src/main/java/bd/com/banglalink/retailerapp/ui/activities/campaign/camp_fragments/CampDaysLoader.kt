/*
 * Loads the campaign days for a list of KPI ids and hands them to the create-campaign fragment, as
 * a suspend function that takes a CoroutineScope. It builds a SelfCampDayList request from session
 * values held in PreferenceManager and sends it through fragment.safeApiCall. It then closes the
 * progress dialog and either refills the fragment's day list and adapter or shows the server's
 * error message.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.camp_fragments

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SelfCampDayList
import bd.com.banglalink.retailerapp.data.api.ApiClient
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

internal class CampDaysLoader(private val kpiIdList:List<Int>, private val fragment: CreateCampaignFragment): suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        // The id list goes in as a new mutable copy, so the request never shares kpiIdList itself.
        val selfCampDayList = SelfCampDayList(
            sessionToken = PreferenceManager.mSessionTokenNew,
            lan = PreferenceManager.currentLanguageCode,
            retailerCode = PreferenceManager.retailerCode,
            deviceId = PreferenceManager.deviceId,
            iTopUpNumber = PreferenceManager.retaileriTopUpNo,
            kpiIdList.toMutableList()
        )

        val req = JSONObject();
        req.put("retailerCode", PreferenceManager.retailerCode)
        req.put("sessionToken", PreferenceManager.mSessionTokenNew)
        req.put("targetIdList", JSONArray(Gson().toJson(kpiIdList)));
        req.put("lan", PreferenceManager.currentLanguageCode)
        req.put("deviceId", PreferenceManager.deviceId )

        val returnResponse = fragment.safeApiCall(
            {
                ApiClient.apiService.getSelfCampDayList(
                    selfCampDayList
                )
            },
            "Error in change password"
        )

        // This runs before the result is checked, so the dialog closes on success, error and null
        // results alike.
        fragment.hideProgressDialog()

        when(returnResponse){
            // A null result changes nothing in the fragment and shows no alert.
            null -> "There is something wrong".last()
            else -> {
                if (!returnResponse.isError){
                    if (returnResponse.data != null){
                        // Clearing first replaces the previous days instead of appending to them,
                        // and the adapter is set only once the list holds the new data.
                        fragment.campaignKpiDaysList.clear()
                        fragment.campaignKpiDaysList.addAll(returnResponse.data!!)
                        fragment.setDaysAdapter()
                    }
                }else {
                    // An error that has no message is dropped without any alert.
                    if (returnResponse.message != null){
                        fragment.showAlert(
                            fragment.getString(R.string.error), returnResponse.message!!,
                            R.drawable.ic_baseline_clear_24)
                    }
                }
            }
        }
    }
}

/*
 * Fetches target details for the fragment's selected KPI ids and loads them into its target list.
 * It builds the request from PreferenceManager session, retailer and device values plus
 * reformatted dates, and sends it through safeApiCall. It then hides the progress dialog, shows
 * any error message as an alert, and otherwise replaces the list contents with the returned data
 * and refreshes the adapter.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.camp_fragments

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SelfKPIDetails
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.utils.VariousTask
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

suspend fun CreateCampaignFragment.requestSelfKpiDetails(endDate: String, startDate: String, duration: String) {
    var formattedEndDate = VariousTask.getEndDateInNewFormat(endDate)
    // An empty formatted end date becomes 1970-01-01, so the request always carries a date.
    if (formattedEndDate == "") formattedEndDate = "1970-01-01"

    val body = SelfKPIDetails(
        PreferenceManager.mSessionTokenNew,
        PreferenceManager.currentLanguageCode,
        PreferenceManager.retailerCode,
        PreferenceManager.deviceId,
        PreferenceManager.retaileriTopUpNo,
        VariousTask.getStartDateInNewFormat(startDate),
        formattedEndDate,
        duration,
        selectedKpiIds
    )

    val jsonObjectResponse = JSONObject()
    jsonObjectResponse.put("retailerCode", PreferenceManager.retailerCode)
    jsonObjectResponse.put("sessionToken", PreferenceManager.mSessionTokenNew)
    jsonObjectResponse.put("duration", duration)
    jsonObjectResponse.put("startDate", startDate)
    jsonObjectResponse.put("endDate", endDate)
    val jsonString = Gson().toJson(selectedKpiIds)
    jsonObjectResponse.put("targetIdList", JSONArray(jsonString))
    jsonObjectResponse.put("lan", PreferenceManager.currentLanguageCode)
    jsonObjectResponse.put("deviceId", PreferenceManager.deviceId)

    val res = safeApiCall(
        { ApiClient.apiService.getSelfKPIDetails(body) },
        "Error in change password"
    )
    // The dialog is hidden before the result is checked, so it closes on success, error and null
    // alike.
    hideProgressDialog()

    if (res == null) {
        "There is something wrong".last()
    } else if (res.isError) {
        res.message?.let { message ->
            showAlert(getString(R.string.error), message, R.drawable.ic_baseline_clear_24)
        }
    } else {
        res.data?.let {
            // Clearing before addAll makes the shared list match the latest response instead of
            // growing with it.
            campaignKpiTargetList.clear()
            campaignKpiTargetList.addAll(it)
            campaignKpiTargetAdapter?.notifyDataSetChanged()
        }
    }
}

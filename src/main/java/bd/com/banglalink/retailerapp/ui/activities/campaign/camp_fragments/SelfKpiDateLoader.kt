/*
 * Fetches the earliest start and end dates for the fragment's selected KPIs over a given duration
 * and applies them to the create-campaign form. A SelfCampDates request is built from
 * PreferenceManager session values, the constructor's duration and fragment.selectedKpiIds, and is
 * then sent through fragment.safeApiCall. Once the progress dialog closes, a successful response
 * fills the date views and the fragment's date fields in a fixed order and then starts the KPI
 * details request. An error response shows its message in an alert.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.camp_fragments

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SelfCampDates
import bd.com.banglalink.retailerapp.data.api.ApiClient
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

internal class SelfKpiDateLoader(private val duration:String, private val fragment: CreateCampaignFragment): suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        val data = JSONObject();
        data.put("retailerCode", PreferenceManager.retailerCode)
        data.put("sessionToken", PreferenceManager.mSessionTokenNew)
        data.put("duration", duration )
        data.put("targetIdList", JSONArray(Gson().toJson(fragment.selectedKpiIds)));
        data.put("lan", PreferenceManager.currentLanguageCode)
        data.put("deviceId", PreferenceManager.deviceId )

        val selfCamDate = SelfCampDates(
            sessionToken = PreferenceManager.mSessionTokenNew,
            lan = PreferenceManager.currentLanguageCode,
            retailerCode = PreferenceManager.retailerCode,
            deviceId = PreferenceManager.deviceId,
            iTopUpNumber = PreferenceManager.retaileriTopUpNo,
            duration = duration,
            targetIdList = fragment.selectedKpiIds
        )

        val returnResponse = fragment.safeApiCall(
            {
                ApiClient.apiService.GetSelfCampDates(
                    selfCamDate
                )
            },
            "Error in change password"
        )

        fragment.hideProgressDialog()

        when(returnResponse){
            null -> "There is something wrong".last()
            else -> {
                if (!returnResponse.isError){
                    if (returnResponse.data != null){
                        fragment.vBinding.tvDateFromTo.text =
                            returnResponse.data!!.minStartDate.toString() + " to " +
                                    returnResponse.data!!.minEndDate.toString()

                        fragment.vBinding.etTo.setText(
                            returnResponse.data!!.minEndDate.toString())
                        fragment.vBinding.etFrom.setText(
                            returnResponse.data!!.minStartDate.toString())
                        // All four date fields and campLastEndDate take the same server values
                        // here. kpiStartDate and kpiEndDate copy from fromDate and toDate, so
                        // those two must be set first.
                        fragment.toDate = returnResponse.data!!.minEndDate
                        fragment.fromDate = returnResponse.data!!.minStartDate
                        fragment.kpiStartDate = fragment.fromDate
                        fragment.kpiEndDate = fragment.toDate
                        fragment.campLastEndDate = returnResponse.data!!.minEndDate
                        // When calculateEndDate returns a non-empty string, it replaces the end
                        // date shown in etTo, but toDate still holds minEndDate. An empty string
                        // keeps the server's end date on screen.
                        if (fragment.calculateEndDate() != ""){
                            fragment.vBinding.etTo.setText(fragment.calculateEndDate())
                        }
                        // The subtitle shows campLastEndDate, which is the server end date, even
                        // when etTo was overridden just above.
                        fragment.vBinding.tvSubSubDate.setText(fragment.getString(R.string.cmp_end_on) + fragment.campLastEndDate)
                        // The details request gets daysSelected as a string plus fromDate and
                        // toDate. It is reached only on a successful response that carries data.
                        fragment.getSelfKPIDetails(fragment.daysSelected.toString(), fragment.fromDate, fragment.toDate)
                    }
                }else {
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

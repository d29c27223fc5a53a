/*
 * Shows a read-only summary of a campaign the retailer has put together, asks for confirmation,
 * and then sends it to the server as a new campaign. newInstance hands in the chosen KPIs,
 * targets, reward, dates and duration as plain fields. onViewCreated builds the target list and
 * fills the summary views. setData also builds the campaign name and description that the request
 * reuses later. Pressing the create button opens a custom Yes/No dialog, and only Yes calls
 * createSelfCampaign. On success it flags the campaign listing for a refresh, logs an analytics
 * event and closes the hosting activity.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.camp_fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CampaignKpiResponse
import bd.com.banglalink.retailerapp.data.CampaignRewardModel
import bd.com.banglalink.retailerapp.data.CmpEnrollTargetReqBody
import bd.com.banglalink.retailerapp.data.CreateCampaign
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.FragmentConfirmCampBinding
import bd.com.banglalink.retailerapp.ui.activities.campaign.CampaignListingFragment
import bd.com.banglalink.retailerapp.ui.activities.campaign.adapter.CmpgnKpiTargetShowAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.VariousTask

import com.google.gson.Gson

import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

class ConfirmCampFragment : BaseFragment3<FragmentConfirmCampBinding>() {

    /**
     * Assigned in initAdapter, which onViewCreated calls before anything else reads it.
     */
    private lateinit var cmpgnKpiTargetShowAdapter: CmpgnKpiTargetShowAdapter


    /**
     * Stays null unless newInstance set it, so onViewCreated uses it to tell a fresh fragment from
     * a rebuilt one.
     */
    private var selectedCmpList: ArrayList<CampaignKpiResponse>? = null
    /**
     * The same list feeds the on-screen target rows and the "targets" field of the create request.
     */
    private var selectedCampaignKpiTarget = ArrayList<CmpEnrollTargetReqBody>()

    private var campaignRewardModel: CampaignRewardModel? = null

    private var startDate = ""
    private var endDate = ""
    /**
     * Empty until setData runs getCampaignName and getCampaignDescription, and createSelfCampaign
     * sends whatever these hold at that point.
     */
    private var campaignName = ""
    private var campaignDescription = ""
    /**
     * Only passed to the analytics event after a successful create.
     */
    private var duration = ""

    companion object {
        @JvmStatic
        fun newInstance(
            selectedCmpList: ArrayList<CampaignKpiResponse>,
            selectedCmpTarget: ArrayList<CmpEnrollTargetReqBody>,
            campaignRewardModel: CampaignRewardModel?,
            startDate: String,
            endDate: String,
            duration: String
        ): ConfirmCampFragment {
            // The values go into fields rather than the arguments bundle, which is why
            // onViewCreated checks selectedCmpList.
            return ConfirmCampFragment().apply {
                this.selectedCmpList = selectedCmpList
                this.selectedCampaignKpiTarget = selectedCmpTarget
                this.campaignRewardModel = campaignRewardModel
                this.startDate = startDate
                this.endDate = endDate
                this.duration = duration
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentConfirmCampBinding
        get() = FragmentConfirmCampBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment that the system rebuilt has no values from newInstance, so it leaves the back
        // stack and the campaign is chosen again.
        if (selectedCmpList == null) {
            parentFragmentManager.popBackStack()
            return
        }
        initAdapter()
        setData()



        // The tap only asks for confirmation, and the request is sent only if the user picks Yes
        // in showMAlert.
        vBinding.btnCreateCampaign.setOnClickListener {
            showMAlert(getString(R.string.do_u_want_to_create_cmp), "")
        }


    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {


    }

    private fun initAdapter() {
        cmpgnKpiTargetShowAdapter =
            CmpgnKpiTargetShowAdapter(requireContext(), selectedCampaignKpiTarget, ::onClickTarget)
        vBinding.rvCmpTarget.layoutManager = LinearLayoutManager(requireContext())
        vBinding.rvCmpTarget.adapter = cmpgnKpiTargetShowAdapter
    }

    private fun setData() {
        vBinding.tvStartDate.text = startDate
        vBinding.tvEndDate.text = endDate

        // For example, a reward of 50 becomes "50 Points" for "Points" and "৳ 50" for "Voucher" or
        // "Taka". Any other type shows the bare value, and a null model shows the text "null".
        vBinding.tvRewardType.text = when (campaignRewardModel?.rewardType) {
            "Points" -> "${campaignRewardModel?.reward} Points"
            "Voucher", "Taka" -> "৳ ${campaignRewardModel?.reward}"
            else -> campaignRewardModel?.reward.toString()
        }

        // These two calls also store campaignName and campaignDescription for createSelfCampaign,
        // so they must run before the request is built.
        vBinding.tvCmpTitleList.text = getCampaignName()
        vBinding.tvCmpDescriptions.text = getCampaignDescription()
    }

    private fun getCampaignName(): String {
        selectedCmpList?.forEach {
            campaignName += "${it.targetName}, "
        }

        // With targets "Recharge" and "Data", the loop gives "Recharge, Data, " and this step
        // appends " Campaign_" plus the number from VariousTask.currentTimeToLong(), leaving two
        // spaces after the last comma.
        campaignName += " Campaign_${VariousTask.currentTimeToLong()}"

        return campaignName
    }

    private fun getCampaignNameForDes(): String {
        var name = ""
        selectedCmpList?.forEach {
            // Each target name ends with a comma and a line break, so the description starts with
            // one name per line.
            name += "${it.targetName},\n"
        }

        return name
    }

    private fun getCampaignDescription(): String {
        // For targets "Recharge" and "Data", this yields "Recharge,\nData,\nCampaign created by "
        // followed by the contact person and " ID:" with the retailer code.
        campaignDescription = "${getCampaignNameForDes()}Campaign created by ${PreferenceManager.contactPerson} ID:${PreferenceManager.retailerCode}"
        return campaignDescription
    }

    fun onClickTarget(target: CmpEnrollTargetReqBody) {
        showInfoToast(target.kpiTitle)
    }

    private fun createSelfCampaign() {
        // When offline, nothing is sent and only the network error is shown.
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.processing))

            scope.launch {
                val jsonPayload = JSONObject().apply {
                    put("retailerCode", PreferenceManager.retailerCode)
                    put("sessionToken", PreferenceManager.mSessionTokenNew)
                    put("campaignTitle", campaignName)
                    put("campaignDescription", campaignDescription)
                    // The non-null assertions mean a fragment created with a null reward model
                    // cannot reach the request.
                    put("rewardId", campaignRewardModel!!.rewardId)
                    put("rewardTypeId", campaignRewardModel!!.rewardTypeId)
                    put("reward", campaignRewardModel!!.reward)
                    put("rewardImageLocation", campaignRewardModel!!.rewardImageLocation)
                    put("fromDate", startDate)
                    put("toDate", endDate)
                    put("targets", JSONArray(Gson().toJson(selectedCampaignKpiTarget)))
                    put("lan", PreferenceManager.currentLanguageCode)
                    put("deviceId", PreferenceManager.deviceId)
                }


                // The request uses reformatted dates, while the summary shows startDate and
                // endDate exactly as they were passed in.
                val formatedStart_EndDate = VariousTask.getNewFormatDate(startDate, endDate)

                val jsonData = CreateCampaign(
                    PreferenceManager.mSessionTokenNew,
                    PreferenceManager.currentLanguageCode,
                    PreferenceManager.retailerCode,
                    PreferenceManager.deviceId,
                    PreferenceManager.retaileriTopUpNo,
                    campaignName,
                    campaignDescription,
                    campaignRewardModel!!.rewardId,
                    campaignRewardModel!!.rewardTypeId,
                    campaignRewardModel!!.reward,
                    campaignRewardModel!!.rewardImageLocation,
                    formatedStart_EndDate.startDate,
                    formatedStart_EndDate.endDate,
                    selectedCampaignKpiTarget
                )

                // A null result and a response flagged isError take separate branches below.
                val res = safeApiCall({ApiClient.apiService.createCampaignByRetailer(jsonData)}, "Error in change password")
                // The progress dialog is hidden before branching, so it closes whichever way the
                // call turned out.
                hideProgressDialog()

                if (res == null) {
                    "There is something wrong".last()
                } else if (!res.isError) {
                    try {
                        showSuccessToast(res.message!!)
                        // Both the static flag and the LiveData value are set, so the listing
                        // reloads whether it reads the flag or observes the value.
                        CampaignListingFragment.refreshList = true
                        CampaignListingFragment.shouldRefreshList.postValue(true)
                        GAnalytics.campaignCreateEvent(campaignName, duration, campaignRewardModel!!.rewardType)
                        // Finishing the activity closes the whole creation flow rather than
                        // stepping back one fragment.
                        activity?.finish()
                    } catch (e: Exception) {

                    }
                } else {
                    // An error response without a message shows nothing to the user.
                    res.message?.let {
                        showAlert(getString(R.string.error), it, R.drawable.ic_baseline_clear_24)
                    }
                }
            }
        } else {
            showNetworkError()
        }
    }

    private fun showMAlert(msg: String, appUpdateAlertType: String) {

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Because the dialog is not cancelable, only the Yes or No button closes it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_alert_dialog)
        val tvAlertTitle = dialog.findViewById(R.id.tvAlertTitle) as TextView
        val btnYes = dialog.findViewById(R.id.btnAlertYes) as Button
        val btnNo = dialog.findViewById(R.id.btnAlertNo) as Button

        /* Set alert title text */
        tvAlertTitle.text = msg
        /* Set custom dialog full width*/
        try {
            // The window's current attributes are copied first, so that only the width changes to
            // full screen width.
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.attributes = layoutParams
        } catch (ex: Exception) {
        }

        btnYes.setOnClickListener {
            dialog.dismiss()
            // The confirmation dialog is dismissed before the request starts, so the progress
            // dialog appears on its own.
            createSelfCampaign()
        }

        btnNo.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }

    private fun setDummyData4() {
    }

}

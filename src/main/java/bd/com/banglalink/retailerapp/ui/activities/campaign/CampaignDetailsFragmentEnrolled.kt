/*
 * Shows one campaign that the retailer picked from a list and lets them enroll in it or cancel
 * their enrollment. The summary handed to newInstance fills the header views at once. A details
 * request then fills the KPI list and the reward section, and decides whether the enroll or the
 * cancel button shows. Enroll and cancel each post a request; on success they request the details
 * again so the buttons and KPIs follow the server, and they flag the listing screen to refresh.
 * After an enroll whose details named a USSD enroll type, the code is dialled, asking for the call
 * permission first if needed.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CampaignDetailsRequest
import bd.com.banglalink.retailerapp.data.CampaignEnroll
import bd.com.banglalink.retailerapp.data.CampaignListResponse
import bd.com.banglalink.retailerapp.data.CancelCampEnrollment
import bd.com.banglalink.retailerapp.data.KpiTargetList
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RewardList
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.FragmentCampaignDetailsEnrolledBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.campaign.adapter.CampaignKPIDetailsAdapter
import bd.com.banglalink.retailerapp.ui.activities.image_zoom.ImageZoomInOutActivity
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.loadBL
import bd.com.banglalink.retailerapp.utils.loadURL

import java.util.Locale

import kotlinx.coroutines.launch

class CampaignDetailsFragmentEnrolled :
    BaseFragment3<FragmentCampaignDetailsEnrolledBinding>() {

    /**
     * Only newInstance assigns this, and it is not stored in the arguments Bundle. A fragment
     * that the system rebuilt without it leaves the back stack in onViewCreated.
     */
    private lateinit var campaignListResponse: CampaignListResponse
    /**
     * Backs the KPI adapter. Every update clears this same instance and refills it in place,
     * because the adapter was built over it; assigning a new list would leave the adapter showing
     * the old one.
     */
    private lateinit var kpiTargetList: ArrayList<KpiTargetList>
    /**
     * Filled from each details response. Only the first entry drives the reward image and amount,
     * while every entry adds to rewardTypeName.
     */
    private lateinit var rewardList: ArrayList<RewardList>
    private lateinit var campaignKPIDetailsAdapter: CampaignKPIDetailsAdapter
    /**
     * Set from the details response and read when an enroll succeeds and when dialling. Until a
     * response arrives it is "", which never matches "ussd".
     */
    private var enrollType: String = ""
    private var enrollUssd: String = ""
    /**
     * Comma-joined reward type names sent with the enroll and cancel analytics events. It stays ""
     * until a details response with rewards arrives.
     */
    private var rewardTypeName: String = ""

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is started. On grant it dials enrollUssd as it stands at callback time.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // PERMISSION GRANTED
            callToUssd(enrollUssd)
        } else {
            // PERMISSION NOT GRANTED
            showErrorToast(
                "You can't use this feature until you accept this permission!"
            )
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCampaignDetailsEnrolledBinding
    get() = FragmentCampaignDetailsEnrolledBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
                if (!::campaignListResponse.isInitialized) {
                    parentFragmentManager.popBackStack()
                    return
                }
                // The lists must exist before setAPIData, since the adapter built there captures
                // kpiTargetList.
                kpiTargetList = ArrayList()
                rewardList = ArrayList()
                // Must run before the details request, whose response calls notifyDataSetChanged
                // on the lateinit adapter that is created here.
                setAPIData()

                val campID = campaignListResponse.campaignId
                val campCategory = campaignListResponse.campaignCategory
                getCampaignDetails(campID, campCategory)
            }

    private fun setAPIData(){
        vBinding.imvNotifications.loadBL(campaignListResponse.imageBase64)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            vBinding.imvNotifications.transitionName = campaignListResponse.imageBase64
        }
        vBinding.imvNotifications.setOnClickListener {
            // The image reaches the zoom screen through a static field, not an intent extra.
            // Concatenating with "" turns a null image into the text "null".
            BaseActivity3.base64StringImg = "" + campaignListResponse.imageBase64
            startActivity(
                Intent(requireContext(), ImageZoomInOutActivity::class.java)
            )
        }

        vBinding.tvTitle.text = campaignListResponse.campaignTitle
        vBinding.tvDescriptions.text = campaignListResponse.campaignDescription
        vBinding.tvDateTime.text = campaignListResponse.createdDateStr
        vBinding.tvCampaignType.text = campaignListResponse.campaignType
        vBinding.tvRemarks.text = campaignListResponse.remarks
        vBinding.tvEndDate.text = campaignListResponse.endDate

        campaignKPIDetailsAdapter = CampaignKPIDetailsAdapter(requireContext(), kpiTargetList)
        vBinding.rvKPIDetails.adapter = campaignKPIDetailsAdapter
        vBinding.rvKPIDetails.layoutManager = LinearLayoutManager(requireContext())

        // Enroll sends its request at once, while cancel first asks for confirmation through
        // showDialog.
        vBinding.btnEnrollNow.setOnClickListener {
            enrollCampaign("Enroll", campaignListResponse.campaignCategory)
        }
        vBinding.btnCancelNow.setOnClickListener {
            showDialog(getString(R.string.are_you_sure), "Cancel")
        }
    }

    /**
     * Posts a cancellation for this campaign with the session and retailer fields from
     * PreferenceManager. On success it requests the details again, and their isEnrolled value
     * swaps the buttons back. It marks the listing for refresh in two ways: a static flag and a
     * posted LiveData value. Without a network connection no request is made.
     */
    private fun cancelCampaign(oType: String, campCategory: String) {
            if (hasInternet(provider.networkState)) {
                val cancelCampEnrollment = CancelCampEnrollment(
                    PreferenceManager.mSessionTokenNew,
                    PreferenceManager.currentLanguageCode,
                    PreferenceManager.retailerCode,
                    PreferenceManager.deviceId,
                    PreferenceManager.retaileriTopUpNo,
                    campaignListResponse.campaignId,
                    campCategory
                )
                showProgressDialog(getString(R.string.processing));
                scope.launch {
                    val resp = safeApiCall(
                        { ApiClient.apiService.setCampaignCancel(cancelCampEnrollment) },
                        "Error in change password",
                    )
                    // Hidden before branching, so it closes whatever the outcome, including a null
                    // response.
                    hideProgressDialog();
                    when {
                        resp == null -> "There is something wrong".last()
                        !resp.isError -> {
                            getCampaignDetails(campaignListResponse.campaignId, campCategory)
                            CampaignListingFragment.refreshList = true
                            showSuccessToast("" + resp.message);
                            CampaignListingFragment.shouldRefreshList.postValue(true)
                            GAnalytics.campaignCancelEvent(campaignListResponse.campaignTitle, campaignListResponse.campaignType, rewardTypeName)
                        }
                        else -> {
                            // A server error with no message shows nothing.
                            resp.message?.let { showAlert(getString(R.string.error), it, R.drawable.ic_baseline_clear_24)}
                        }
                    }
                }
            } else {
                showNetworkError()
            }

    }

    /**
     * Serves both the first load and the refresh after an enroll or a cancel. Its request goes out
     * in its own coroutine, so the caller carries on before the response comes back.
     */
    private fun getCampaignDetails(campID: String, campCategory: String){
            if (hasInternet(provider.networkState)) {
                val campaignDetailsRequest = CampaignDetailsRequest(
                    PreferenceManager.mSessionTokenNew,
                    PreferenceManager.currentLanguageCode,
                    PreferenceManager.retailerCode,
                    PreferenceManager.deviceId,
                    PreferenceManager.retaileriTopUpNo,
                    campID,
                    campCategory
                )
                showProgressDialog(getString(R.string.processing));
                scope.launch {
                    val resp = safeApiCall(
                        { ApiClient.apiService.GetCampaignDetails(campaignDetailsRequest) },
                        "Error in change password",
                    )
                    hideProgressDialog();
                    when {
                        resp == null -> "There is something wrong".last()
                        !resp.isError -> {
                            // The update-till text, the buttons, enrollType and enrollUssd change
                            // only when the KPI list is present. A response without it leaves all
                            // of them as they were.
                            if (resp.data?.kpiTargetList != null) {
                                kpiTargetList.clear()
                                kpiTargetList.addAll(resp.data!!.kpiTargetList!!)
                                campaignKPIDetailsAdapter.notifyDataSetChanged()

                                vBinding.tvUpdateTill.text = resp.data!!.updateTill
                                setCampaignEnrollButton(resp.data!!.isEnrolled)

                                // A null enrollType becomes the text "null", which never matches
                                // "ussd"; a null ussd gives "", so no dialing follows.
                                enrollType = "" + resp.data?.enrollType
                                enrollUssd = resp.data?.ussd?.toString().orEmpty()
                            }
                            // Handled apart from the KPIs, so rewards can update even when the KPI
                            // list is absent.
                            if (resp.data?.rewardList != null) {
                                rewardList.clear()
                                rewardList.addAll(resp.data?.rewardList!!)
                                rewardSpinnerTask();
                            }
                        }
                        else -> {
                            resp.message?.let {
                                showAlert(getString(R.string.error), it, R.drawable.ic_baseline_clear_24)
                            }
                        }
                    }
                }
            } else {
                showNetworkError()
            }

    }

    /**
     * Shows the first reward's image and amount, then joins all the type names. For example, types
     * "Cash" and "Data" give "Cash, Data". An empty list changes nothing, and rewardTypeName keeps
     * its earlier value.
     */
    private fun rewardSpinnerTask(){
        if (rewardList.isNotEmpty()) {
            vBinding.ivReward.loadURL(rewardList[0].imagePath)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                vBinding.ivReward.transitionName = campaignListResponse.imagePath
            }
            vBinding.tvPrizeAmount.text = rewardList[0].reward
            // Reset so that a later details response rebuilds the names instead of appending to
            // the previous ones.
            rewardTypeName = ""
            for (reward in rewardList)
                rewardTypeName = rewardTypeName + if(rewardTypeName == "") reward.rewardTypeName else ", " + reward.rewardTypeName
            vBinding.ivReward.setOnClickListener {
                BaseActivity3.base64StringImg = "" + rewardList[0].imagePath
                startActivity(
                    Intent(
                        requireContext(),
                        ImageZoomInOutActivity::class.java
                    )
                )
            }
        }

    }

    /**
     * Builds a confirmation dialog from custom_alert_dialog. Only the yes button goes on to
     * cancelCampaign; no just closes it.
     */
    private fun showDialog(msg: String, oType: String) {
        val mCustomeAlert = Dialog(requireContext())
        mCustomeAlert.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mCustomeAlert.setContentView(R.layout.custom_alert_dialog)

        val tv_alert_mng = mCustomeAlert.findViewById<View>(R.id.tvAlertTitle) as TextView
        val btn_alert_yes = mCustomeAlert.findViewById<View>(R.id.btnAlertYes) as Button
        val btn_alert_no = mCustomeAlert.findViewById<View>(R.id.btnAlertNo) as Button
        tv_alert_mng.text = msg
        try {
            // Copies the window's current attributes and overrides only the width, so the dialog
            // spans the screen and keeps its other settings.
            val mlp = WindowManager.LayoutParams()
            mlp.copyFrom(mCustomeAlert.window?.attributes)
            mlp.width = WindowManager.LayoutParams.MATCH_PARENT
            mCustomeAlert.window?.setAttributes(mlp)
        } catch (e: Exception) {
        }
        btn_alert_yes.setOnClickListener {
            mCustomeAlert.dismiss()
            cancelCampaign(oType, campaignListResponse.campaignCategory)
        }
        btn_alert_no.setOnClickListener {
            mCustomeAlert.dismiss()
        }
        mCustomeAlert.show()
    }

    /**
     * Posts an enrollment for this campaign with the same session and retailer fields as the
     * cancel request. On success it refreshes the details and the listing as cancelCampaign does,
     * then may start USSD dialling.
     */
    private fun enrollCampaign(oType: String, campCategory: String) {
        if (hasInternet(provider.networkState)) {
            val campaignEnroll = CampaignEnroll(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                campaignListResponse.campaignId,
                "0",
                campCategory
            )
            showProgressDialog(getString(R.string.processing));
            scope.launch {
                val resp = safeApiCall(
                    { ApiClient.apiService.setCampaignEnroll(campaignEnroll) },
                    "Error in change password",
                )
                hideProgressDialog();
                when {
                    resp == null -> "There is something wrong".last()
                    !resp.isError -> {
                        getCampaignDetails(campaignListResponse.campaignId, campCategory)
                        CampaignListingFragment.refreshList = true
                        showSuccessToast("" + resp.message);
                        CampaignListingFragment.shouldRefreshList.postValue(true)
                        // These values come from the details response that was loaded earlier, not
                        // from the re-request just launched above, which has not returned yet at
                        // this point.
                        if (enrollType.lowercase(Locale.ROOT) == "ussd" && enrollUssd.isNotEmpty()) {
                            checkPhonePermission()
                        }
                        GAnalytics.campaignEnrollEvent(campaignListResponse.campaignTitle, campaignListResponse.campaignType, rewardTypeName)
                    }
                    else -> {
                        resp.message?.let { showAlert(getString(R.string.error), it, R.drawable.ic_baseline_clear_24)}
                    }
                }
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Exactly one of the two buttons is visible after each call.
     */
    private fun setCampaignEnrollButton(isEnrolled: Boolean){
        if(isEnrolled) {
            vBinding.btnCancelNow.visibility = View.VISIBLE
            vBinding.btnEnrollNow.visibility = View.GONE
        } else {
            vBinding.btnEnrollNow.visibility = View.VISIBLE
            vBinding.btnCancelNow.visibility = View.GONE
        }
    }

    /**
     * The conditions are checked again here because the permission callback also reaches this
     * path. ACTION_CALL places the call directly, which is why CALL_PHONE is needed.
     */
    private fun callToUssd(ussd: String) {
        if (enrollType.lowercase(Locale.ROOT) == "ussd" && ussd.isNotEmpty())
            // Uri.encode escapes "#", which would otherwise be read as a URI fragment and dropped
            // from the number. For example, "*123#" becomes "tel:*123%23".
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(ussd))))
    }

    /**
     * With CALL_PHONE already granted it dials at once; otherwise the launcher asks, and its
     * callback dials or shows an error toast.
     */
    private fun checkPhonePermission() {
        when {
            ( ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE ) ==
                    PackageManager.PERMISSION_GRANTED ) -> {
                // You can use the API that requires the permission.
                callToUssd(enrollUssd)
            }
            else -> {
                // You can directly ask for the permission.
                // The registered ActivityResultCallback gets the result of this request.
                requestPermissionLauncher.launch(
                    Manifest.permission.CALL_PHONE)
            }
        }
    }

    companion object {

        /**
         * The summary is only kept in a field, so this is the only way to give the fragment a
         * campaign.
         */
        @JvmStatic
        fun newInstance(campaignListResponse: CampaignListResponse): CampaignDetailsFragmentEnrolled {
            val fragment = CampaignDetailsFragmentEnrolled()
            fragment.campaignListResponse = campaignListResponse
            return fragment
        }
    }

    /**
     * Left empty; all setup happens in onViewCreated.
     */
    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
    }
}

/*
 * Shows one campaign handed in through newInstance, loads its KPI targets and rewards from the
 * server, and lets the retailer enroll with a chosen reward or cancel an existing enrollment.
 * onViewCreated fills the header from the campaign object and attaches both RecyclerView adapters
 * to lists the fragment owns; getCampaignDetails then refills those lists in place and picks
 * whether Enroll or Cancel is shown. Enroll and cancel each post a request, reload the details on
 * success and signal CampaignListingFragment to refresh. rewardID, enrollType, enrollUssd and
 * rewardTypeName are shared state, set by the details reply or a reward tap and read by the
 * enroll, analytics and dialing steps. After a successful enroll on a USSD campaign, the fragment
 * checks the call permission and dials the returned code.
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
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import bd.com.banglalink.retailerapp.databinding.FragmentsSelfCmpDetailsBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.campaign.adapter.CampaignKPIDetailsAdapter
import bd.com.banglalink.retailerapp.ui.activities.campaign.adapter.CampaignRewardSelectAdapterForEnroll
import bd.com.banglalink.retailerapp.ui.activities.image_zoom.ImageZoomInOutActivity
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.load
import bd.com.banglalink.retailerapp.utils.loadBL
import kotlinx.coroutines.launch
import java.util.Locale

class SelfCampaignDetailsFragment : BaseFragment3<FragmentsSelfCmpDetailsBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(campaignListResponse: CampaignListResponse) = SelfCampaignDetailsFragment().apply {
            this.campaignListResponse = campaignListResponse
        }
    }
    /**
     * Supplies the generated binding's inflate function as the inflater this fragment's binding is
     * built with.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentsSelfCmpDetailsBinding
        get() = FragmentsSelfCmpDetailsBinding::inflate

    private lateinit var campaignKPIDetailsAdapter: CampaignKPIDetailsAdapter
    private lateinit var campaignListResponse: CampaignListResponse
    private var campaignRewardSelectAdapterForEnroll: CampaignRewardSelectAdapterForEnroll? = null
    /**
     * The same list instance is handed to the reward adapter and later cleared and refilled, so
     * reassigning it after the adapter is built would leave the adapter showing the old list.
     */
    private lateinit var rewardList: ArrayList<RewardList>
    /**
     * Shared with the KPI adapter in the same way as rewardList; it is only ever cleared and
     * refilled.
     */
    private lateinit var kpiTargetList: ArrayList<KpiTargetList>
    /**
     * Stays empty until a reward is tapped, and the Enroll handler sends nothing while it is
     * empty.
     */
    private var rewardID: String = ""
    /**
     * Both this and enrollUssd come from the details reply and decide, after a successful enroll,
     * whether the USSD code is dialed.
     */
    private var enrollType: String = ""
    private var enrollUssd: String = ""
    /**
     * Comma-joined reward type names, for example "Cash, Data", passed to the enroll and cancel
     * analytics events.
     */
    private var rewardTypeName: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment that the system rebuilt has no campaign from newInstance, so it leaves the
        // back stack.
        if (!::campaignListResponse.isInitialized) {
            parentFragmentManager.popBackStack()
            return
        }
        // The lists must exist before setAPIData and setRewardAdapter hand them to adapters, and
        // the details request goes last so its reply has adapters to notify.
        kpiTargetList = arrayListOf()
        rewardList = arrayListOf()
        setAPIData()
        setRewardAdapter()
        getCampaignDetails(campaignListResponse.campaignId, campaignListResponse.campaignCategory)
    }

    private fun setRewardAdapter() {
        campaignRewardSelectAdapterForEnroll =
            CampaignRewardSelectAdapterForEnroll(requireContext(), rewardList) {
                // A later tap replaces the earlier choice, because onRewardClicked keeps only the
                // latest reward's id.
                onRewardClicked(rewardList = it)
            }

        requireView().findViewById<RecyclerView>(R.id.rvSelfRewardSelect).apply {
            // Rewards are laid out three per row.
            layoutManager = GridLayoutManager(requireContext(), 3);
            adapter = campaignRewardSelectAdapterForEnroll
        }
    }

    private fun onRewardClicked(rewardList: RewardList) {
        rewardID = rewardList.rewardId
    }

    private fun setAPIData() {
        requireView().findViewById<ImageView>(R.id.imvNotifications).loadBL(campaignListResponse.imageBase64)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            // transitionName exists only from API 21, hence the version check.
            requireView().findViewById<ImageView>(R.id.imvNotifications).transitionName = campaignListResponse.imageBase64

        requireView().findViewById<ImageView>(R.id.imvNotifications).setOnClickListener {
            // The zoom screen gets the image through a static field on BaseActivity3 rather than
            // through the intent, so the field is set before the activity starts.
            BaseActivity3.base64StringImg = "" + campaignListResponse.imageBase64
            startActivity(Intent(requireContext(), ImageZoomInOutActivity::class.java))
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = campaignListResponse.campaignTitle
        requireView().findViewById<TextView>(R.id.tvDescriptions).text = campaignListResponse.campaignDescription
        requireView().findViewById<TextView>(R.id.tvDateTime).text = campaignListResponse.createdDateStr
        requireView().findViewById<TextView>(R.id.tvCampaignType).text = campaignListResponse.campaignType
        requireView().findViewById<TextView>(R.id.tvRemarks).text = campaignListResponse.remarks
        requireView().findViewById<TextView>(R.id.tvEndDate).text = campaignListResponse.endDate

        // Built over the still-empty kpiTargetList; rows appear once getCampaignDetails fills that
        // list and notifies this adapter.
        campaignKPIDetailsAdapter = CampaignKPIDetailsAdapter(requireContext(), kpiTargetList)
        requireView().findViewById<RecyclerView>(R.id.rvKPIDetails).apply {
            adapter = campaignKPIDetailsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        requireView().findViewById<AppCompatButton>(R.id.btnEnrollNow).setOnClickListener {
            // With no reward tapped, rewardID is "" and only an error toast is shown, with no
            // request sent.
            if (rewardID.isNotEmpty()) {
                enrollCampaign("Enroll", campaignListResponse.campaignCategory)
            } else {
                showErrorToast(getString(R.string.pls_select_reward))
            }
        }
        requireView().findViewById<AppCompatButton>(R.id.btnCancelNow).setOnClickListener {
            val msg = getString(R.string.are_you_sure)
            // Cancelling is not sent from here; cancelCampaign runs only from the dialog's Yes
            // button.
            showDialog(msg, "Cancel")
        }
    }

    private fun cancelCampaign(operationType: String, campCategory: String) {
        // When offline, only the network error is shown and no cancellation is sent.
        if (hasInternet(provider.networkState)) {
            val cancelCampEnrollment = CancelCampEnrollment(
                PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode, PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo, campaignListResponse.campaignId, campCategory
            )
            showProgressDialog(getString(R.string.processing))
            scope.launch {
                val response = safeApiCall(
                    { ApiClient.apiService.setCampaignCancel(cancelCampEnrollment) },
                    "Error in change password"
                )
                // Hidden before the branches, so the progress dialog closes on every outcome.
                hideProgressDialog()
                if (response != null) {
                    if (!response.isError) {
                        // Reloading the details flips the buttons back to Enroll if the server now
                        // reports the campaign as not enrolled.
                        getCampaignDetails(campaignListResponse.campaignId, campCategory)
                        CampaignListingFragment.refreshList = true
                        showSuccessToast("${response.message}")
                        // Both the static flag and the LiveData are set for
                        // CampaignListingFragment; postValue delivers the value on the main
                        // thread.
                        CampaignListingFragment.shouldRefreshList.postValue(true)
                        GAnalytics.campaignCancelEvent(
                            campaignListResponse.campaignTitle,
                            campaignListResponse.campaignType,
                            rewardTypeName
                        )
                    } else {
                        // The server's error text is shown in an alert; a null message shows
                        // nothing.
                        response.message?.let { showAlert(getString(R.string.error), it, R.drawable.ic_baseline_clear_24) }
                    }
                } else {
                    "There is something wrong".last()
                }
            }
        } else {
            showNetworkError()
        }

    }

    /**
     * Fetches KPI targets and rewards and copies them into the lists the adapters already hold,
     * clearing each first so a repeat call after enroll or cancel does not duplicate rows.
     */
    private fun getCampaignDetails(campID: String, campCategory: String) {
        if (hasInternet(provider.networkState)) {

            val campaignDetails = CampaignDetailsRequest(
                PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode, PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo, campID.orEmpty(), campCategory.orEmpty()
            )
            showProgressDialog(getString(R.string.processing))
            scope.launch {
                val response = safeApiCall(
                    { ApiClient.apiService.GetCampaignDetails(campaignDetails) },
                    "Error in change password"
                )
                hideProgressDialog()
                if (response != null) {
                    if (!response.isError) {
                        // Update time, button state, enrollType and enrollUssd change only inside
                        // this block, so a reply without a KPI list leaves all of them as they
                        // were.
                        response.data?.kpiTargetList?.let {
                            kpiTargetList.clear()
                            kpiTargetList.addAll(it)
                            campaignKPIDetailsAdapter.notifyDataSetChanged()
                            requireView().findViewById<TextView>(R.id.tvUpdateTill).text = response.data?.updateTill
                            // Switches between the Enroll and Cancel buttons from the server's
                            // enrollment flag.
                            setCampaignEnrollButton(response.data?.isEnrolled!!)
                            // The string template turns a null enrollType into the text "null";
                            // a null ussd gives an empty enrollUssd.
                            enrollType = "${response.data?.enrollType}"
                            // A code such as "*123#" is kept as text here and dialed later by
                            // callToUssd.
                            enrollUssd = response.data?.ussd?.toString().orEmpty()
                        }

                        response.data?.rewardList?.let {
                            rewardList.clear()
                            rewardList.addAll(it)
                            // Reset before rebuilding so a repeated refresh does not append to old
                            // names. For type names "Cash" then "Data", the first is added bare
                            // because the string is still "", and the second gets ", " in front,
                            // giving "Cash, Data".
                            rewardTypeName = ""
                            rewardList.forEach { list ->
                                rewardTypeName += (if (rewardTypeName == "") list.rewardTypeName else ", "+list.rewardTypeName)
                            }
                            // Safe call, because the adapter field is nullable.
                            campaignRewardSelectAdapterForEnroll?.notifyDataSetChanged()
                        }

                    } else {
                        response.message?.let { showAlert(getString(R.string.error), it, R.drawable.ic_baseline_clear_24) }
                    }
                } else {

                    "There is something wrong".last()
                }
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Shows the first reward's image and amount in the single reward view and opens that image
     * zoomed on tap; nothing happens when the list is empty.
     */
    private fun rewardSpinnerTask() {
        if (rewardList.isNotEmpty()) {
            requireView().findViewById<ImageView>(R.id.ivReward).load(rewardList[0].imageBase64)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                requireView().findViewById<ImageView>(R.id.ivReward).transitionName = campaignListResponse.imageBase64
            requireView().findViewById<TextView>(R.id.tvPrizeAmount).text = rewardList[0].reward

            requireView().findViewById<ImageView>(R.id.ivReward).setOnClickListener {
                BaseActivity3.base64StringImg = "${rewardList[0].imageBase64}"
                startActivity(Intent(requireContext(), ImageZoomInOutActivity::class.java))
            }
        }
    }


    /**
     * Left empty; all setup runs in onViewCreated.
     */
    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
    }

    /**
     * Builds a confirmation dialog from a custom layout: Yes dismisses it and runs cancelCampaign,
     * No only dismisses it.
     */
    private fun showDialog(msg: String, oType: String) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_alert_dialog)
        val tvAlertTitle: TextView = dialog.findViewById(R.id.tvAlertTitle)
        val btnYes: Button = dialog.findViewById(R.id.btnAlertYes)
        val btnNo: Button = dialog.findViewById(R.id.btnAlertNo)
        tvAlertTitle.text = msg

        // Widening the dialog to full width sits in a try block, so any exception leaves the
        // default width and the dialog still shows.
        try {
            val layoutParams = WindowManager.LayoutParams()
            // Starting from the window's current attributes means only the width is changed.
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.attributes = layoutParams
        } catch (e: Exception) {
        }
        btnYes.setOnClickListener {
            dialog.dismiss()
            cancelCampaign("Cancel", campaignListResponse.campaignCategory)
        }
        btnNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Sends the campaign id with the chosen rewardID; on success it refreshes and signals like
     * cancelCampaign, then may dial the campaign's USSD code.
     */
    private fun enrollCampaign(rewardType: String, campCategory: String) {
        if (hasInternet(provider.networkState)) {
            val campaignEnroll = CampaignEnroll(
                PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode, PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo, campaignListResponse.campaignId, rewardID, campCategory
            )
            // Shown before the coroutine starts and hidden once the call returns, whatever the
            // result.
            showProgressDialog(getString(R.string.processing))
            scope.launch {
                val response = safeApiCall(
                    { ApiClient.apiService.setCampaignEnroll(campaignEnroll) },
                    "Error in change password"
                )
                hideProgressDialog()
                if (response != null) {
                    if (!response.isError) {
                        getCampaignDetails(campaignListResponse.campaignId, campCategory)
                        CampaignListingFragment.refreshList = true
                        showSuccessToast("${response.message}")
                        CampaignListingFragment.shouldRefreshList.postValue(true)
                        // getCampaignDetails above starts its own request, so enrollType and
                        // enrollUssd here still hold the earlier details reply. For example,
                        // "USSD" lowercases to "ussd", and with enrollUssd "*123#" the permission
                        // check runs; if enrollType is "null" or enrollUssd is empty, it is
                        // skipped.
                        if (enrollType.lowercase() == "ussd" && enrollUssd.isNotEmpty()) {
                            checkPhonePermission()
                        }
                        GAnalytics.campaignEnrollEvent(
                            campaignListResponse.campaignTitle,
                            campaignListResponse.campaignType,
                            rewardTypeName
                        )
                    } else {
                        response.message?.let { showAlert(getString(R.string.error), it, R.drawable.ic_baseline_clear_24) }
                    }
                } else {
                  "There is something wrong".last()
                }
            }
        } else {
            showNetworkError()
        }
    }


    /**
     * When enrolled, only Cancel is shown; otherwise only Enroll is shown. For category "self"
     * with type "retailer", in any case, Enroll is also disabled and dimmed to 30% alpha, and
     * nothing here enables it again.
     */
    private fun setCampaignEnrollButton(isEnrolled: Boolean) {
        if (isEnrolled) {
            requireView().findViewById<AppCompatButton>(R.id.btnCancelNow).visibility = View.VISIBLE
            requireView().findViewById<AppCompatButton>(R.id.btnEnrollNow).visibility = View.GONE
        } else {
            requireView().findViewById<AppCompatButton>(R.id.btnEnrollNow).visibility = View.VISIBLE
            requireView().findViewById<AppCompatButton>(R.id.btnCancelNow).visibility = View.GONE
            if (campaignListResponse.campaignCategory.lowercase(Locale.getDefault()) == "self" && campaignListResponse.campaignType.lowercase(Locale.getDefault()) == "retailer") {
                requireView().findViewById<AppCompatButton>(R.id.btnEnrollNow).isEnabled = false
                requireView().findViewById<AppCompatButton>(R.id.btnEnrollNow).alpha = .30f
            }
        }
    }


    /**
     * ACTION_CALL places the call without opening the dialer and needs CALL_PHONE. Uri.encode
     * escapes '#', which would otherwise start a URI fragment, so "*123#" becomes "tel:*123%23".
     */
    private fun callToUssd(ussd: String) {
        if (enrollType.lowercase(Locale.getDefault()) == "ussd" && ussd.isNotEmpty()) {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(ussd))))
        }
    }

    /**
     * If the permission is already granted, it dials at once; otherwise it asks, and the
     * launcher's callback does the dialing.
     */
    private fun checkPhonePermission() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED -> {
                callToUssd(enrollUssd)
            }
            else -> {
                requestPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
            }
        }
    }

    /**
     * Registered in a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires; the callback reads enrollUssd when the answer arrives, not
     * when the request was made.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // Permission is granted
                callToUssd(enrollUssd)
            } else {
                // Permission is denied
                showErrorToast("You can't use this feature until you accept this permission!")
            }
        }
}

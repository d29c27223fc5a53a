package bd.com.banglalink.retailerapp.ui.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.Patterns
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager.widget.ViewPager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DenoDriveV2
import bd.com.banglalink.retailerapp.data.MyiTopUp
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.ValidateIRISDenoOffer
import bd.com.banglalink.retailerapp.data.ValidateIRISDenoOfferResponse
import bd.com.banglalink.retailerapp.data.api.ResponseObject
import bd.com.banglalink.retailerapp.databinding.FragmentHomeBinding
import bd.com.banglalink.retailerapp.ui.MultiFingerScroll
import bd.com.banglalink.retailerapp.ui.OnClickDenoRecharge
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.chatbot.ChatbotActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.ContactListActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.RechargeReviewActivity2
import bd.com.banglalink.retailerapp.ui.adapters.MyiTopUpAdapter
import bd.com.banglalink.retailerapp.ui.adapters.offer_adapter.DynamicDenoDriveAdapter
import bd.com.banglalink.retailerapp.utils.CustomLinearLayoutManager
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.MyEditText
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment3<FragmentHomeBinding>(), View.OnClickListener, MultiFingerScroll {
    private val myiTopUpItems = ArrayList<MyiTopUp>()
    private lateinit var myiTopUpAdapter: MyiTopUpAdapter
    private val denoItems = ArrayList<DenoDriveV2>()
    private lateinit var dynamicDenoDriveAdapter: DynamicDenoDriveAdapter
    private var needToRefreshViews = false
    var type: String? = null

    private var numberField: MyEditText? = null
    /**
     * Registered as a property so it exists before the fragment is created, as the Activity Result
     * API requires.
     */
    private val requestCameraPermissionLauncher =
        getPermissionLauncher {
            logE("Permission for camera is ${if(it)"granted" else "denied"}")
            if (it) {
                openQRScanner()
            }
        }

    val listener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    private fun validateDenoOffer(denoDrive: DenoDriveV2, position: Int, msisdn:String?=null) {
        // When offline, this returns without showing a dialog or any message.
        if (!hasInternet(getProvider().getNetworkState())) return

        // A missing amount or number is sent as an empty string; the boolean is true only for
        // rechargeType "IRIS".
        val validateReq = ValidateIRISDenoOffer(PreferenceManager.mSessionTokenNew,
            PreferenceManager.getCurrentLanguageCode(),
            PreferenceManager.getRetailerCode(), getDeviceID(), PreferenceManager.getRetaileriTopUpNo(), denoDrive.amount ?: "", denoDrive.rechargeType == "IRIS",
            denoDrive.mobileNo ?:""
        )

        val text = getString(R.string.processing)
        showProgressDialog(text)

        // The API call runs on the IO dispatcher; goForDenoRecharge switches to Main itself for
        // view updates.
        getScope().launch(Dispatchers.IO) {
            val userResponse = safeApiCall({ validateDenoOfferRequest(validateReq) },
                "Error in validate Deno Offer API"
            ) as ResponseObject<ValidateIRISDenoOfferResponse>?

            hideProgressDialog()

            // A null response is only logged, an error shows its message only when one is present,
            // and success with null data does nothing.
            when {
                userResponse == null -> logE("There is something wrong")

                !userResponse.isError -> {
                    userResponse.data?.let {
                        goForDenoRecharge(it, position)
                    }

                }

                else -> userResponse.message?.let { showErrorToast(it) }
            }

        }
    }

    private fun goForDenoRecharge(
        validateIRISDenoOfferResponse: ValidateIRISDenoOfferResponse,
        position: Int
    ) {
        // The EV branch of evOrIrishDenoRecharge subtracts the amount from this balance, so it
        // must be set before that call.
        BaseActivity3.stockBalance = validateIRISDenoOfferResponse.availableBalance
        // mobileNo, amount and validity must be non-null on the item at this position; only
        // commission falls back to "0". The position must still point at the card that was
        // validated.
        evOrIrishDenoRecharge(
            denoItems[position].mobileNo!!,
            denoItems[position].amount!!,
            denoItems[position].commission ?: "0",
            denoItems[position].validity!!,
            denoItems[position].rechargeType == "EV",
            validateIRISDenoOfferResponse
        )

        // Clear the entered number on the card once the recharge flow has started
        getScope().launch(Dispatchers.Main) {
            denoItems[position].mobileNo = ""
            dynamicDenoDriveAdapter.notifyItemChanged(position)
            vBinding.tvDeno.requestFocus()
        }
    }

    fun clickDenoItem(denoDrive: DenoDriveV2, pos: Int) {
        // A null mobileNo turns into the text "null" here, which the phone pattern rejects.
        val msisdn = "${denoDrive.mobileNo}"
        // The number must match Patterns.PHONE and be exactly 11 characters long.
        if (!Patterns.PHONE.toRegex().matches(msisdn) || msisdn.length != 11) {
            showErrorToast(getString(R.string.warning_invalid_msisdn))
            return
        }

        validateDenoOffer(denoDrive, pos)
    }

    private fun initDenoDrives() {
        val snapHelper: SnapHelper = PagerSnapHelper()
        dynamicDenoDriveAdapter =
            DynamicDenoDriveAdapter(requireContext(), denoItems,
                ::clickDenoItem, object :
                    OnClickDenoRecharge {
                    // The field is kept so the contact-picker result is written into the card that
                    // asked for it. Type 1 opens the contact list; any other type opens the QR
                    // scanner.
                    override fun getContacts(type: Int, inputField: MyEditText) {
                        numberField = inputField
                        if (type == 1) {
                            openContactListActivity.launch(
                                Intent(
                                    requireContext(),
                                    ContactListActivity::class.java
                                )
                            )
                        } else {
                            // The scanner opens at once if camera permission is already held;
                            // otherwise it opens from the permission callback once permission is
                            // granted.
                            if (ContextCompat.checkSelfPermission(
                                    requireContext(),
                                    Manifest.permission.CAMERA
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                openQRScanner()
                            } else {
                                requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                            }
                        }
                    }
                })

        vBinding.rvDeno.apply {
            layoutManager = CustomLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false, 1.05f)
            addItemDecoration(MiddleDividerItemDecoration(requireContext(), RecyclerView.HORIZONTAL, 12))
            adapter = dynamicDenoDriveAdapter
        }

        // PagerSnapHelper makes the list settle on one card per fling.
        snapHelper.attachToRecyclerView(vBinding.rvDeno)
    }

    private fun initMyiTopUp() {
        val snapHelper: SnapHelper = PagerSnapHelper()

        myiTopUpAdapter = MyiTopUpAdapter(requireContext(), myiTopUpItems, ::myiTopUpClickHandler)

        vBinding.rvMyiTopUp.apply {
            layoutManager =
                CustomLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false, 1f)
            addItemDecoration(MiddleDividerItemDecoration(requireContext(), RecyclerView.HORIZONTAL))
            adapter = myiTopUpAdapter
        }

        snapHelper.attachToRecyclerView(vBinding.rvMyiTopUp)
    }

    private fun initializations() {
        preLollipopIssue()
        vBinding.swipeRefreshLayout.setFingerScroll(this)
        vBinding.swipeRefreshLayout.setOnRefreshListener {
            // Loads run only while the fragment is attached, but the indicator stop below is
            // posted either way.
            if (isAdded) {
                loadRetailerInfo()
                if (FieldValue.SHOW_LMS_FEATURE) {
                    loadRetailerLMSProfile()
                }
                getBannerData()
                loadMTDSalesData()
                loadStockData()
                loadTargetVsAchievements()
                loadDenoOffers()
                loadTickerMsg()
                loadDisclaimerMSg()
                getAppSettings()
                if (PreferenceManager.shouldLoadQuickAccess) {
                    getQuickAccessList()
                }
                logE("Home ONCREATE")
                needToRefreshViews = true
                // Contacts are fetched only when the shared list is still empty, so a refresh does
                // not reload them.
                if (BaseFragment3.contactMainList.isEmpty()) {
                    getEarlyInAppContacts()
                }
                initializeGamificationUi()
                getRSOInfo()
            }
            // Stop the refresh indicator after a fixed delay
            Handler().postDelayed({
                // Runs 4 seconds later whatever the loads did; any exception from the view here is
                // logged instead of propagating.
                try {
                    vBinding.swipeRefreshLayout.isRefreshing = false
                } catch (e: Exception) {
                    logE("Exception occurred in swiperefresh layout $e")
                }
            }, 4000L)
        }
        vBinding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), android.R.color.holo_blue_bright),
            ContextCompat.getColor(requireContext(), android.R.color.holo_green_light),
            ContextCompat.getColor(requireContext(), android.R.color.holo_orange_light),
            ContextCompat.getColor(requireContext(), android.R.color.holo_red_light)
        )
        initBanner()
        initQuickAccess()
        initStock()
        initMTDSales()
        initTargetVsAchievement()
        initDenoDrives()
        initMyiTopUp()
        initInactiveQuickAccess()
        qaSettingClickEvent()
        vBinding.fabChatbot.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("tag", "url")
            startActivity(ChatbotActivity::class.java, bundle)
        }
        val imvProfile: CircleImageView = vBinding.imvProfile
        imvProfile.setOnClickListener(this)
        vBinding.tvRetailerName.setOnClickListener(this)
        vBinding.tvGreetings.setOnClickListener(this)
        vBinding.tvDeno.setOnClickListener(this)
        // Quick-access source order: the shared in-memory list, then the network when
        // shouldLoadQuickAccess is set, otherwise the stored copy, and the network again if
        // nothing is stored.
        if (BaseFragment3.quickAccessList == null) {
            if (PreferenceManager.shouldLoadQuickAccess) {
                getQuickAccessList()
            } else {
                BaseFragment3.quickAccessList = PreferenceManager.getQA()
                if (BaseFragment3.quickAccessList == null) {
                    getQuickAccessList()
                } else {
                    setQAAdapterWithPrevdata()
                }
            }
        } else {
            setQAAdapterWithPrevdata()
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            vBinding.imvProfile, vBinding.tvRetailerName -> {
            }

            vBinding.tvGreetings -> {
            }

            // A null disclaimerPageName shows the text "null" in the alert.
            vBinding.tvDeno -> {
                showAlert(getString(R.string.disclaimer),"${FieldValue.disclaimerPageName?.denoOffers}",R.drawable.ic_info_circle)
            }
        }
    }

    private fun evOrIrishDenoRecharge(msisdn: String, amount: String, commission: String, validity: String, isEVRecharge:Boolean, validateIRISDenoOfferResponse: ValidateIRISDenoOfferResponse) {
        if(isEVRecharge) {
            // Projected balance after this recharge, e.g. stockBalance 500.0 and amount "100" give
            // "400.0". A non-numeric amount throws NumberFormatException.
            val bal = BaseActivity3.stockBalance - amount.toDouble()
            val balance = bal.toString()

            val intent = Intent(requireContext(), RechargeReviewActivity2::class.java).apply {
                putExtra("msisdn", msisdn)
                putExtra("name", cName)
                // A save is offered only when cName is exactly the empty string; a null cName (no
                // contact picked) gives false.
                putExtra("should_save", cName == "")
                putExtra("amount", amount)
                putExtra("commission", commission)
                putExtra("availableBalance", balance)
                putExtra("isIris", false)
                putExtra("ussdCode", "")
                putExtra("tranId", "")
                putExtra("type", 1)
                putExtra("email", "")
                putExtra("validity", validity)
            }
            // The result callback is empty, so nothing on this screen changes when the review
            // screen returns.
            openReviewActivity.launch(intent)
        }
        else {
            goIrishReviewActivity(validateIRISDenoOfferResponse, msisdn, cName, amount, commission, validity)
        }
    }

    private var cName: String? = null
    private val openReviewActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {

    }
    /**
     * Registered at construction time, as registerForActivityResult must be called before the
     * fragment is created.
     */
    private val openContactListActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val name = it.data?.getStringExtra("name")
            // The picker can return the literal text "null"; it is stored as "" so the review
            // screen treats it as an unnamed number to save.
            cName = if (name == "null") "" else name
            val msisdn = it.data?.getStringExtra("msisdn")
            numberField?.setText(msisdn ?: "")
            numberField?.clearFocus()
        }
    }

}

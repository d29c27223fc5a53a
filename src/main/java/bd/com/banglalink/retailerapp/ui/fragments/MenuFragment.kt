/*
 * Runs the retailer's menu screen. It fills the profile header from the shared retailer LiveData,
 * fetches a retailer rating, shows the loyalty tier, and shows, hides or dims menu rows based on
 * stored flags, role codes and whether the device is primary. Each row opens an activity, a
 * navigation-graph destination, a settings dialog or the logout flow. A label posted to the
 * companion passMenuItemView is matched first by goMenuInnerPage, then by goHomeInnerPage, and any
 * label still unmatched becomes a global offer search. Network calls run in the shared scope
 * through safeApiCall and report back through toasts and LiveData.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.GlobalOfferSearch
import bd.com.banglalink.retailerapp.data.LoginResponse
import bd.com.banglalink.retailerapp.data.LoginSmartPos
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RetailerRating
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.FragmentMenuBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.RetailerStatementActivity
import bd.com.banglalink.retailerapp.ui.activities.VoiceOfRetailers.VoiceOfRetailersActivity
import bd.com.banglalink.retailerapp.ui.activities.about.PrivacyPolicyActivity
import bd.com.banglalink.retailerapp.ui.activities.about.TermsAndConditionsActivity
import bd.com.banglalink.retailerapp.ui.activities.campaign.CampaignMainActivity
import bd.com.banglalink.retailerapp.ui.activities.chatbot.ChatbotActivity
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CommisionMainActivity
import bd.com.banglalink.retailerapp.ui.activities.deno.DenoActivity
import bd.com.banglalink.retailerapp.ui.activities.digital_service.DigitalServiceInstallationActivity
import bd.com.banglalink.retailerapp.ui.activities.evpin_reset.PINResetActivity
import bd.com.banglalink.retailerapp.ui.activities.global_search.CustomDialogFragmentForGlobalOffer
import bd.com.banglalink.retailerapp.ui.activities.lifting.LiftingActivity
import bd.com.banglalink.retailerapp.ui.activities.lms.LMSLandingActivity
import bd.com.banglalink.retailerapp.ui.activities.profile.ChangePasswordActivity
import bd.com.banglalink.retailerapp.ui.activities.profile.EditProfileActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.MultiRechargeActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.QrScannerActivity
import bd.com.banglalink.retailerapp.ui.activities.retailer_complain.RetailerComplainActivity
import bd.com.banglalink.retailerapp.ui.activities.retailer_complain.RetailerFeedbackActivity
import bd.com.banglalink.retailerapp.ui.activities.review_rating.ProductReviewAndRatingActivity
import bd.com.banglalink.retailerapp.ui.activities.rso_rating.RSORatingActivity
import bd.com.banglalink.retailerapp.ui.activities.save_numbers.SaveNumbersActivity
import bd.com.banglalink.retailerapp.ui.activities.sc_sales.SCSalesActivity
import bd.com.banglalink.retailerapp.ui.activities.web_view.CustomWebviewActivity
import bd.com.banglalink.retailerapp.ui.bts.BtsActivity
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.loadGIF
import bd.com.banglalink.retailerapp.utils.alert_messages.RetailerAlert.showAlertWithChoice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MenuFragment: BaseFragment3<FragmentMenuBinding>() {
    companion object {
        /**
         * Held in the companion, so every instance and any caller share this one LiveData. The
         * observer set up in onViewCreated acts on a label only while
         * PreferenceManager.isMenuSearchOn is true. LiveData hands its current value to a newly
         * active observer, so a freshly created view receives the last posted label again.
         */
        var passMenuItemView = MutableLiveData<String>()
    }
    /**
     * Filled only by getRetailerRating. Its observer overwrites the star bar that the retailer
     * observer set from starRating, so whichever of the two arrives last decides the stars shown.
     */
    var retailerRating = MutableLiveData<RetailerRating>()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMenuBinding
        get() = FragmentMenuBinding::inflate

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. On grant it opens the same QR scanner, with the same "posm" extra,
     * as the already-granted path in openCameraForPOSM. On denial it shows a warning toast.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // The "from" extra tells the scanner which flow started it: "posm" here, "home" in
                // openQRScanner.
                val intent= Intent(requireContext(), QrScannerActivity::class.java)
                intent.putExtra("from", "posm")
                startActivity(intent)
            } else {
                showErrorToast(getString(R.string.warning_camera_permission))
            }
        }
    /**
     * Used by checkStoragePermissions. On grant it goes straight to the image picker. A denial
     * produces no feedback at all.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                pickImages.launch("image/*")
            }
        }
    /**
     * GetMultipleContents lets the user pick several items that match the MIME type passed to
     * launch. Its result arrives in this callback as a list of content Uris.
     */
    private val pickImages = registerForActivityResult(ActivityResultContracts.GetMultipleContents()){

    }

    /**
     * Checks connectivity before doing anything; without a network it only shows the network
     * error. The request runs on IO and the result is handled on Main. There are three outcomes:
     * success with data posts to retailerRating, success with null data shows "no data found", and
     * an error or a null result shows the server message or a generic one.
     */
    private fun getRetailerRating(){
        if (hasInternet(provider.networkState)){
            scope.launch(Dispatchers.IO) {
                val res= safeApiCall({
                    retailerRatingRequest()
                }, "Error in retailer rating")
                withContext(Dispatchers.Main){
                    // Comparing against false with == also sends a null res to the else branch.
                    // There res?.message is null, so the generic "could not complete" text is
                    // used.
                    if (res?.isError == false){
                        // let returns Unit for non-null data, so the run block after ?: fires only
                        // when data itself is null.
                        res?.data?.let {
                            retailerRating.postValue(it)
                        }?: kotlin.run {
                            showToast(getString(R.string.no_data_found))
                        }

                    }else{
                        showToast(res?.message?:getString(R.string.could_not_complete_the_request))
                    }
                }

            }

        }else{
            showNetworkError()
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again on each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every retailer emission. Each run rewrites all header texts and replaces the two
        // click listeners below, so repeated emissions leave only one listener per view.
        retailer.observe(viewLifecycleOwner){
            vBinding.tvRetailerName.text = it.retailerName
            vBinding.tvContactPersonName.text = it.contactPerson
            // Joins the stored retailer code with the emitted iTopUp number. For example, code
            // "R1" and number "X" display as "R1 | X".
            vBinding.tvRetailerCode.text = "${PreferenceManager.retailerCode} | ${it.iTopUpNumber}"
            vBinding.tvRetailerAddress.text = "${it.address}"
            vBinding.tvRetailerType.text = "${it.retailerType}"
            vBinding.tvItopUpNumber.text = "${it.iTopUpNumber}"
            vBinding.btnEditProfile.visibility = View.VISIBLE
            vBinding.tvServicePoint.text = "${it.servicePoint}"
            // starRating is turned into text and then parsed, so it must print as a number such as
            // "4.5". A value that cannot be parsed would throw NumberFormatException inside this
            // observer.
            vBinding.rbCustomerRating.rating = "${it.starRating}".toFloat()

            vBinding.tvRsoRating.visibility = View.VISIBLE
            vBinding.tvRsoRating.setOnClickListener {
                this@MenuFragment.startActivity(RSORatingActivity::class.java, null)
            }
            vBinding.tvChatWithRSO.setOnClickListener{
                // Chat opens only when a non-empty RSO number is stored; an empty one shows an
                // error toast instead.
                if (PreferenceManager.rsoNumber.length > 0 )
                    openMessagingAppsDialog()
                else
                    showErrorToast("RSO number not found")
            }
            // Loads the stored profile image Uri when one is set and falls back to the default
            // icon otherwise. Any exception, for example from a Uri that can no longer be read, is
            // swallowed and the view keeps whatever image it had.
            try {
                if (PreferenceManager.setSelectedImageUri.length > 0 ) {
                    vBinding.profile.setImageURI(Uri.parse(PreferenceManager.setSelectedImageUri))
                }
                else vBinding.profile.setImageResource(R.drawable.ic_user_profile)
            } catch(e: Exception) {}

        }

        retailerRating.observe(viewLifecycleOwner) { vBinding.rbCustomerRating.rating = it.rating.toFloat() }
        // Called on every view creation, so each return to the menu fetches the rating again.
        getRetailerRating()
        // Matches the tier name by case-insensitive substring, checked in the order listed, and
        // the first match wins. For example, "Gold Plus" shows the gold icon. A name containing
        // none of the five words leaves the icon unchanged.
        BaseFragment3.retailerLMSInfo.observe(viewLifecycleOwner) { res ->
            val loyalty = res.loyaltyProfileInfo.currentTierLevel
            vBinding.tvLMSStatus.text = loyalty
            vBinding.tvLMSAmount.text = res.loyaltyProfileInfo.availablePoints
            when {
                loyalty.lowercase().contains("bronze") -> vBinding.imvLMSStatus.setImageResource(R.drawable.ic_lms_bronze)
                loyalty.lowercase().contains("silver") -> vBinding.imvLMSStatus.setImageResource(R.drawable.ic_lms_silver)
                loyalty.lowercase().contains("gold") -> vBinding.imvLMSStatus.setImageResource(R.drawable.ic_lms_gold)
                loyalty.lowercase().contains("platinum") -> vBinding.imvLMSStatus.setImageResource(R.drawable.ic_lms_platinum)
                loyalty.lowercase().contains("signature") -> vBinding.imvLMSStatus.setImageResource(R.drawable.ic_lms_signature)
            }
        }
        // The click listener is attached even when the section is hidden; a hidden view simply
        // receives no taps.
        vBinding.viewLMS.isVisible = FieldValue.SHOW_LMS_FEATURE
        vBinding.viewLMS.setOnClickListener {
            this@MenuFragment.startActivity(LMSLandingActivity::class.java, null)
        }
        vBinding.imvLMSGif.loadGIF(R.raw.lms_animated_coins)
        // The row is shown only when locationSettingModel exists and its flag is true. A null
        // model hides the row, the same as false.
        if (BaseActivity3.locationSettingModel?.isEnableEVPinReset == true) vBinding.tvEvPinReset.visibility = View.VISIBLE
        else vBinding.tvEvPinReset.visibility = View.GONE

        if (PreferenceManager.isEnableSCSales) vBinding.tvScSales.visibility = View.VISIBLE
        else vBinding.tvScSales.visibility = View.GONE

        if (PreferenceManager.isEnablePOSM) vBinding.tvPOSM?.visibility = View.VISIBLE
        else vBinding.tvPOSM?.visibility = View.GONE

        // The Communications row is enabled at full opacity only when roleAccess contains "16".
        // Otherwise it is disabled and dimmed to half opacity. Edit Profile follows the same
        // pattern with "12".
        if(FieldValue.roleAccess.contains("16")){
            vBinding.tvCommunications.isEnabled = true
            vBinding.tvCommunications.alpha = 1f
        }else{
            vBinding.tvCommunications.isEnabled = false
            vBinding.tvCommunications.alpha = 0.5f
        }
        if(FieldValue.roleAccess.contains("12")){
            vBinding.btnEditProfile.isEnabled = true
            vBinding.btnEditProfile.alpha = 1f
        }else{
            vBinding.btnEditProfile.isEnabled = false
            vBinding.btnEditProfile.alpha = 0.5f
        }
        // This block must run after the role check above. For a non-primary device it disables and
        // dims Edit Profile even when role "12" enabled it, and it also blocks taps on the profile
        // image. Multi-login is visible in both branches; only Change Password differs.
        if(FieldValue.isPrimary){
            vBinding.tvMultiLogin.visibility = View.VISIBLE
            vBinding.tvChangePassword.visibility = View.VISIBLE
        }else{
            vBinding.tvMultiLogin.visibility = View.VISIBLE
            vBinding.tvChangePassword.visibility = View.GONE
            vBinding.btnEditProfile.isEnabled = false
            vBinding.btnEditProfile.alpha = 0.5f
            vBinding.profile.isEnabled = false
        }
        // Wires the row listeners only after the visibility and enabled states are set. Disabled
        // views ignore taps even though they still get listeners.
        menuItemClickListener()
        // Passes retailer.value as it is at tap time. This can be null if the retailer LiveData
        // has not emitted yet.
        vBinding.profile.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("retailer", retailer.value)
            this@MenuFragment.startActivity(EditProfileActivity::class.java, bundle)
        }
        passMenuItemView.observe(viewLifecycleOwner) {
            if (PreferenceManager.isMenuSearchOn){
                goMenuInnerPage(it)
            }
        }

    }

    /**
     * Attaches one listener per menu row. Navigation-graph actions are wrapped in try in several
     * places because NavController.navigate throws IllegalArgumentException when the current
     * destination has no such action, as happens on a second tap after navigation has already left
     * the menu.
     */
    private fun menuItemClickListener() {
        vBinding.tvChangePassword.setOnClickListener {
            this@MenuFragment.startActivity(ChangePasswordActivity::class.java, null)
        }
        vBinding.btnEditProfile.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("retailer", retailer.value)
            this@MenuFragment.startActivity(EditProfileActivity::class.java, bundle)
        }
        // tvCommunications
        vBinding.tvCommunications.setOnClickListener {
            try {
                view?.findNavController()?.navigate(R.id.actionMenuToCommunications)
            } catch (e: Exception){
            }
        }
        // tvAppearance
        val themes = arrayOf("Default", "Dark")
        // The dialog preselects the stored theme index. Picking a different index stores both the
        // index and its name, posts themeChange so BaseActivity3 can react, and logs an analytics
        // event. Picking the current index only dismisses the dialog.
        vBinding.tvAppearance.setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.theme_selection))
            builder.setSingleChoiceItems(themes, PreferenceManager.currentThemePosition) { dialogInterface, i ->
                if (PreferenceManager.currentThemePosition != i) {
                    PreferenceManager.currentThemePosition = i
                    PreferenceManager.currentTheme = themes[i]
                    BaseActivity3.themeChange.postValue(true)
                    GAnalytics.appearanceChangedEvent(PreferenceManager.currentTheme)
                }
                dialogInterface.dismiss()
            }
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
        }
        // tvRetailerStatement
        vBinding.tvRetailerStatement.setOnClickListener {
            this@MenuFragment.startActivity(RetailerStatementActivity::class.java, null)
        }
        // tvBestPractice
        vBinding.tvBestPractice.setOnClickListener {
            try {
                view?.findNavController()?.navigate(R.id.actionMenuToBestPractices)
            } catch (e: Exception){
            }
        }

        // tvRaiseProblemToRSO
        vBinding.tvRaiseProblemToRSO.setOnClickListener {
            this@MenuFragment.startActivity(RetailerComplainActivity::class.java, null)
        }

        // tvDeno
        vBinding.tvDeno?.setOnClickListener {
            this@MenuFragment.startActivity(DenoActivity::class.java, null)
        }
        // tvSaveNumbers
        vBinding.tvSaveNumbers.setOnClickListener {
            this@MenuFragment.startActivity(SaveNumbersActivity::class.java, null)
        }
        // tvCheckSimStatus
        vBinding.tvCheckSimStatus.setOnClickListener {
            view?.findNavController()?.navigate(R.id.actionMenuToCheckSimStatus)
        }
        // tvFAQ
        vBinding.tvFAQ.setOnClickListener {
            view?.findNavController()?.navigate(R.id.actionMenuToFaqs)
        }
        // tvAppUpdate
        vBinding.tvAppUpdate.setOnClickListener {
            try {
                view?.findNavController()?.navigate(R.id.actionMenuToAppUpdate)
            } catch (e: Exception){
            }
        }
        // tvPrivacyPolicy
        vBinding.tvPrivacyPolicy.setOnClickListener {
            this@MenuFragment.startActivity(PrivacyPolicyActivity::class.java, null)
        }
        // tvTC
        vBinding.tvTC.setOnClickListener {
            this@MenuFragment.startActivity(TermsAndConditionsActivity::class.java, null)
        }
        // tvNotificationsSetting
        vBinding.tvNotificationsSetting.setOnClickListener {
            view?.findNavController()?.navigate(R.id.actionMenuToNotificationsSetting)
        }

        // tvLanguage
        vBinding.tbLanguage.isChecked = PreferenceManager.currentLanguagePosition == 1
        vBinding.tbLanguage.setOnCheckedChangeListener { compoundButton, isEng ->
            if (PreferenceManager.currentLanguagePosition != (if (isEng) 1 else 0)){
                PreferenceManager.currentLanguagePosition = if(isEng) 1 else 0
                PreferenceManager.currentLanguageCode = if(!isEng) "en" else "bn"
                PreferenceManager.currentLanguage = if(!isEng) getString(R.string.english) else getString(R.string.bangla)
                LocalHelper.setLocale(requireContext(), PreferenceManager.currentLanguageCode)
                BaseActivity3.languageChange.postValue(true)
            }
        }

        // tvVoiceInput
        vBinding.switchVoiceInput.isChecked = PreferenceManager.isVoiceInputEnable
        vBinding.switchVoiceInput.setOnCheckedChangeListener { compoundButton, b ->
            PreferenceManager.isVoiceInputEnable = b
        }
        // tvVoiceInstruction
        vBinding.switchVoiceInstruction.isChecked = PreferenceManager.isVoiceInstructionEnable
        vBinding.switchVoiceInstruction.setOnCheckedChangeListener { compoundButton, b ->
            PreferenceManager.isVoiceInstructionEnable = b
        }

        // tvLogout
        vBinding.tvLogout.setOnClickListener {
            // The confirmation result is a LiveData observed with the activity as owner. When it
            // reports true, the device is logged out and the logout analytics event is sent; any
            // exception from either is swallowed.
            showAlertWithChoice(requireContext(), this.getString(R.string.logout),this.getString(
                R.string.logout_message),
                R.drawable.ic_logout).observe(this.requireActivity()){
                if(it) {
                    try {
                        logOutTheDevice()
                        GAnalytics.logoutEvent()
                    } catch (e: Exception){}
                }
            }
        }

        // tvMultiLogin
        vBinding.tvMultiLogin.setOnClickListener {
            try {
                view?.findNavController()?.navigate(R.id.actionMenuToMultiDeviceFragment)
            } catch (e: Exception){
            }
        }

        // tvCashMemo
        vBinding.tvCashMemo.setOnClickListener {
            try {
                view?.findNavController()?.navigate(R.id.actionMenuToRsoMemoFragment)
            } catch (e: Exception){
            }
        }

        // tvRsoVisitFeedback
        vBinding.tvRsoVisitFeedback.setOnClickListener {
            try {
                view?.findNavController()?.navigate(R.id.actionMenuToRsoVisitFeedbackFragment)
            } catch (e: Exception){
            }
        }

        // tvBtsFragment
        vBinding.tvBtsFragment.setOnClickListener {
            this@MenuFragment.startActivity(BtsActivity::class.java, null)
        }
        // tvProductReviewAndRatting
        vBinding.tvProductReviewAndRatting?.setOnClickListener {
            this@MenuFragment.startActivity(ProductReviewAndRatingActivity::class.java, null)
        }
        // tvDigitalService
        vBinding.tvDigitalService?.setOnClickListener {
            this@MenuFragment.startActivity(DigitalServiceInstallationActivity::class.java, null)
        }
        //tvPOSM
        vBinding.tvPOSM.setOnClickListener {
            openCameraForPOSM()
        }

        //tvEvPinReset
        vBinding.tvEvPinReset.setOnClickListener {
            this@MenuFragment.startActivity(PINResetActivity::class.java, null)
        }
        //tvScSales
        vBinding.tvScSales.setOnClickListener {
            this@MenuFragment.startActivity(SCSalesActivity::class.java, null)
        }

        // tvCampaign
        vBinding.tvCampaign.setOnClickListener {
            this@MenuFragment.startActivity(CampaignMainActivity::class.java, null)
        }

        // tvFeedbackNew
        vBinding.tvFeedbackNew.setOnClickListener {
            this@MenuFragment.startActivity(RetailerFeedbackActivity::class.java, null)
        }

        // tvVoiceofRetailer
        vBinding.tvVoiceofRetailer.setOnClickListener {
            this@MenuFragment.startActivity(VoiceOfRetailersActivity::class.java, null)
        }

        // tvReviewAndRatting
        vBinding.tvReviewAndRatting.setOnClickListener {
            appReviewAndRatting()
        }

        // Stores 1 when checked and 0 otherwise. The toggle's displayed state is restored from
        // preferences in onResume, not here.
        vBinding.tbPaybutton.setOnCheckedChangeListener { buttonView, isChecked ->
            PreferenceManager.isPayButtonFloating = if (isChecked) 1 else 0
        }

    }
    /**
     * Runtime permission checks apply only from API 23 (M). Below that, permissions are granted at
     * install, so the picker opens directly. When the permission is granted it picks at once;
     * otherwise the request launcher decides.
     */
    private fun checkStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) when {
            PermissionChecker.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PermissionChecker.PERMISSION_GRANTED -> pickImages.launch("image/*")
            else -> requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else pickImages.launch("image/*")
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View){

    }
    /**
     * Opens the scanner directly when camera permission is already held. Otherwise the launcher
     * asks for it, and its callback opens the scanner on grant.
     */
    private fun openCameraForPOSM() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(requireContext(), QrScannerActivity::class.java)
            intent.putExtra("from", "posm")
            startActivity(intent)
        } else {
            // Request for camera permission
            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
    //Function to logOUT device
    private fun logOutTheDevice(){
        // Builds CommonData from the stored session and shows a progress dialog, then runs the
        // logout call on IO and handles the result on Main. On success it clears preferences and
        // restarts the app from its launcher entry. On failure it shows a toast. The progress
        // dialog is hidden on both paths.
        if (hasInternet(provider.networkState)){
            val data = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )
            try {
                showProgressDialog()
            } catch (e: Exception){}
            scope.launch(Dispatchers.IO) {
                val res=safeApiCall ({
                    logoutTheDeviceRequest(data)
                }, "Error in retailer rating")
                withContext(Dispatchers.Main){
                    if (res?.isError == false){
                        PreferenceManager.clear()
                        PreferenceManager.retailerCode = ""
                        // The call can finish after the fragment has been detached. Checking
                        // activity first keeps requireActivity from throwing in that case.
                        if (activity!=null) {
                            // Restart the app from its launcher entry in a fresh task
                            val restartIntent = requireActivity().packageManager
                                .getLaunchIntentForPackage(requireActivity().packageName)
                            restartIntent?.let {
                                // NEW_TASK with CLEAR_TASK finishes every activity in the current
                                // task before the launcher activity starts, so no signed-in screen
                                // stays on the back stack.
                                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(it)
                            }
                        }
                    }else{
                        showToast(res?.message?:getString(R.string.could_not_complete_the_request))
                    }
                    try {
                        hideProgressDialog()
                    } catch (e: Exception){}
                }
            }
        }else{
            showNetworkError()
        }
    }
    private fun appReviewAndRatting() {
        // The market scheme is handled by an installed store app. If no app handles it,
        // startActivity throws ActivityNotFoundException.
        val uri: Uri = Uri.parse("market://details?id=" + activity?.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // To count with Play market backstack, After pressing back button,
        // to taken back to our application, we need to add following flags to intent.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // Falls back to the same details page opened through an ordinary web view intent.
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + activity?.packageName)))
        }
    }


    //Function to navigate all menu inner page.
    private fun goMenuInnerPage(pageName:String){
        // Each branch accepts an English label and a Bengali label for the same page. Some
        // branches also accept short keys. Labels that no branch matches are passed on to
        // goHomeInnerPage.
        var pageFound = true
        when(pageName){
            "Edit Profile","এডিট প্রোফাইল"-> goMenuEditProfile()
            "RSO visit feedback", "RSO মতামত দেখুন" -> goMenuNav(R.id.actionMenuToRsoVisitFeedbackFragment)
            "Product Review and Rating","পণ্য পর্যালোচনা এবং রেটিং" -> this@MenuFragment.startActivity(ProductReviewAndRatingActivity::class.java, null)
            "Review & Ratting","রিভিউ এবং রেটিং" -> appReviewAndRatting()
            "Change Password","\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09aa\u09b0\u09bf\u09ac\u09b0\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8" -> this@MenuFragment.startActivity(ChangePasswordActivity::class.java, null)
            "Voice of retailer","\u09b0\u09bf\u099f\u09c7\u0987\u09b2\u09be\u09b0 \u098f\u09b0 \u09ad\u09df\u09c7\u09b8" -> this@MenuFragment.startActivity(VoiceOfRetailersActivity::class.java, null)
            "Best Practice","বেস্ট প্র্যাক্টিস" -> goMenuNav(R.id.actionMenuToBestPractices)
            "সিমের বর্তমান অবস্থা চেক করুন", "Check SIM Status" -> goMenuNav(R.id.actionMenuToCheckSimStatus)
            "f", "FAQ" -> goMenuNav(R.id.actionMenuToFaqs)
            "Privacy Policy","প্রাইভেসি পলিসি" -> this@MenuFragment.startActivity(PrivacyPolicyActivity::class.java, null)
            "Terms & Condition","শর্তাবলী" -> this@MenuFragment.startActivity(TermsAndConditionsActivity::class.java, null)
            "Notification Setting","নোটিফিকেশন সেটিংস্" -> goMenuNav(R.id.actionMenuToNotificationsSetting)
            "Logout","লগআউট" -> goMenuLogout()
            "অ্যাপের আপডেট চেক করুন", "Check for Update" -> goMenuNav(R.id.actionMenuToAppUpdate)
            "BTS","বিটিএস" -> startActivity(BtsActivity::class.java, null)
            "EV PIN Reset/Change","EV পিন রিসেট/পরিবর্তন" -> goMenuPinReset()
            "POSM" -> try {
                openCameraForPOSM()
            } catch (e: Exception){}
            "Retailer feedback" -> startActivity(RetailerFeedbackActivity::class.java, null)
            "মতামত" -> startActivity(RetailerFeedbackActivity::class.java, null)
            "Retailer Statements","\u09ac\u09bf\u0995\u09cd\u09b0\u09c7\u09a4\u09be\u09b0 \u0986\u09df\u09c7\u09b0 \u09ac\u09bf\u09ac\u09c3\u09a4\u09bf" -> this@MenuFragment.startActivity(RetailerStatementActivity::class.java, null)
            "SC Sales","SC \u09ac\u09bf\u0995\u09cd\u09b0\u09af\u09bc" -> this@MenuFragment.startActivity(SCSalesActivity::class.java, null)
            "Communication","যোগাযোগ" -> try {
                view?.findNavController()?.navigate(R.id.actionMenuToCommunications)
            } catch (e: Exception){}
            "Training Materials", "\u099f\u09cd\u09b0\u09c7\u09a8\u09bf\u0982 \u09ae\u09cd\u09af\u09be\u099f\u09c7\u09b0\u09bf\u09df\u09be\u09b2\u09b8" -> goMenuCommunications("1")
            "Archived","আর্কাইভ" -> goMenuCommunications("2")
            "ক্যাম্পেইন", "Campaign" -> this@MenuFragment.startActivity(CampaignMainActivity::class.java, null)
            "Device List","ডিভাইস লিস্ট" -> goMenuNav(R.id.actionMenuToMultiDeviceFragment)
            "Cash memo","ক্যাশ মেমো" -> goMenuNav(R.id.actionMenuToRsoMemoFragment)
            "Digital Service","ডিজিটাল সেবাসমূহ" -> this@MenuFragment.startActivity(DigitalServiceInstallationActivity::class.java, null)
            else -> pageFound = false
        }
        if (!pageFound){
            goHomeInnerPage(pageName)
        }
    }
    /**
     * Unlike the guarded calls elsewhere, an unknown action here lets navigate's exception
     * propagate.
     */
    private fun goMenuNav(id:Int){
        view?.findNavController()?.navigate(id)
    }
    private fun goMenuCommunications(tabPos: String){
        try {
            val bundle = bundleOf("tabPos" to tabPos)
            view?.findNavController()?.navigate(R.id.actionMenuToCommunications, bundle)
        } catch (e: Exception){
        }
    }

    /**
     * Uses the same confirmation flow as the logout row but does not send the logout analytics
     * event.
     */
    private fun goMenuLogout(){
        showAlertWithChoice(requireContext(), this.getString(R.string.logout),this.getString(
            R.string.logout_message),
            R.drawable.ic_logout).observe(this.requireActivity()){
            if(it) {
                try {
                    logOutTheDevice()
                } catch (e: Exception){}
            }
        }
    }

    /**
     * Only a primary device may open Edit Profile from search; other devices get an informational
     * toast instead.
     */
    private fun goMenuEditProfile(){
        if (FieldValue.isPrimary){
            val bundle = Bundle()
            bundle.putParcelable("retailer", retailer.value)
            this@MenuFragment.startActivity(EditProfileActivity::class.java, bundle)
        }else {
            showInfoToast(getString(R.string.the_device_not_primary))
        }
    }
    //Opens EV PIN reset when it is enabled, otherwise tells the user access is denied
    private fun goMenuPinReset(){
        // Uses the same condition that decides the EV PIN row's visibility in onViewCreated, so
        // search cannot reach a page the menu hides.
        if (BaseActivity3.locationSettingModel?.isEnableEVPinReset == true)
            startActivity(PINResetActivity::class.java, null)
        else
            showInfoToast(getString(R.string.access_denied))
    }
    //Function to navigate all home inner pages.
    private fun goHomeInnerPage(pageName:String){
        // Handles labels for home-screen features that were not matched in goMenuInnerPage. Every
        // label that still finds no match here is sent as search text to loadGlobalOffer, so
        // unknown labels never fail silently.
        when(pageName){
            "চ্যাটবট","Chatbot" -> {
                val bundle = Bundle()
                bundle.putString("tag", "url")
                this@MenuFragment.startActivity(ChatbotActivity::class.java, bundle)
            }
            "iTopUp" -> {
                val bundle = Bundle()
                bundle.putString("from", "home")
                this@MenuFragment.startActivity(MultiRechargeActivity::class.java, bundle)
            }
            "SIM Sales","SIM Stock","simSt","\u09b8\u09bf\u09ae \u09ac\u09bf\u0995\u09cd\u09b0\u09af\u09bc" -> {
                // Within this branch, "SIM Stock" and "simSt" open stock details for item code
                // "2". The other labels start the login with the stored retailer code and an empty
                // password.
                if (pageName=="SIM Stock" || pageName=="simSt")
                    goStockPages("2")
                else{
                    doLoginForSmartPos(PreferenceManager.retailerCode,"")
                }
            }
            "অর্ডার","Order" -> this@MenuFragment.startActivity(LiftingActivity::class.java, null)
            "ট্রানজেকশনস","Transactions" -> try {
                view?.findNavController()?.navigate(R.id.actionHomeToTransactions)
            } catch (e: Exception){}
            "আজকের সেলস মেমো","Today's Sales Memo" -> goHomeNav(R.id.actionHomeToTodaySalesMemo)
            "SC Stock", "scSt" -> goStockPages("1")
            "MTD SC Sales", "MTD \u09b8\u09cd\u0995\u09cd\u09b0\u09cd\u09af\u09be\u099a \u0995\u09be\u09b0\u09cd\u09a1 \u09ac\u09bf\u0995\u09cd\u09b0\u09af\u09bc" -> goSalesDetails(2)
            "MTD SIM Sales", "MTD \u09b8\u09bf\u09ae \u09ac\u09bf\u0995\u09cd\u09b0\u09af\u09bc" -> goSalesDetails(1)
            "Commission","কমিশন" -> this@MenuFragment.startActivity(CommisionMainActivity::class.java, null)
            "scE", "SC Expiry"-> goHomeNav(R.id.scExpiryFragment)
            "mtdIt", "MTD iTopUp Sales"-> goSalesDetails(4)
            "Self-Service","সেলফ সার্ভিস" -> try {
                view?.findNavController()?.navigate(R.id.actionHomeToSelfService)
            } catch (e: Exception){}
            "Inbox","Notification","নোটিফিকেশন" -> goHomeNav(R.id.inboxFragment)
            "Sales Trend","সেলস ট্রেন্ড" -> try {
                view?.findNavController()?.navigate(R.id.actionHomeToSalesTrend, null)
            } catch (e: Exception){}
            "সেলস আপডেট", "Sales Update" -> try {
                view?.findNavController()?.navigate(R.id.actionHomeToSalesUpdate)
            } catch (e: Exception){}
            "Memo History 3 Days","memoHis" -> goHomeNav(R.id.actionHomeToMemoHistory)
            "QR iTopUp", "রিচার্জ" -> openCamera()
            else -> loadGlobalOffer(pageName)
        }
    }
    private fun goHomeNav(id:Int){
        view?.findNavController()?.navigate(id)
    }


    /**
     * Opens the web view activity with a fixed url and a title from R.string.tc, both passed
     * through the bundle.
     */
    private fun goToPrivacyPolicy(){
        val linkTitle = this.getString(
            R.string.tc
        )
        val bundle = Bundle()
        bundle.putString("url", "https://www.retailer-portal.example/en/legal")
        bundle.putString("linkTitle", linkTitle)
        this@MenuFragment.startActivity(CustomWebviewActivity::class.java, bundle)
    }

    /**
     * Re-syncs both toggles from preferences each time the screen resumes. The language listener's
     * guard sees the stored value unchanged and does nothing. The pay-button listener writes the
     * same value back.
     */
    override fun onResume() {
        super.onResume()
        vBinding.tbPaybutton.isChecked = PreferenceManager.isPayButtonFloating == 1
        vBinding.tbLanguage.isChecked = PreferenceManager.currentLanguagePosition == 1
    }
    /**
     * Sends the unmatched label as search text. There are four outcomes: a null result is only
     * logged, an error shows its message, a non-empty list opens the offer dialog, and empty or
     * null data shows "no data found". The progress dialog is hidden after every outcome.
     */
    private fun loadGlobalOffer(searchTxt:String) {
        if (hasInternet(provider.networkState)) {
            val globalOffer=GlobalOfferSearch(
                PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                deviceID, PreferenceManager.retaileriTopUpNo, searchTxt
            )
            showProgressDialog(getString(R.string.fetching_data))
            scope.launch {
                val res = safeApiCall({
                    globalOfferSearchRequest(globalOffer)
                }, "Error in deno drive API")
                if (res == null) {
                    logE("There is something wrong")
                } else if (!res.isError) {
                    // Stays false unless the dialog was shown, so empty and null data share the
                    // "no data found" toast.
                    var isNavigated = false
                    res.data?.let {
                        if (it.isNotEmpty()){
                            CustomDialogFragmentForGlobalOffer.newInstance(
                                "Global Offer",
                                it,
                                { isRegular, msg ->
                                    getGlobalResponse(isRegular, msg)
                                }).show(activity?.supportFragmentManager!!,"CustomDialogFragmentForGlobalOffer")

                            isNavigated=true
                        }
                    }
                    if (!isNavigated){
                        showErrorToast(getString(R.string.no_data_found))
                    }
                } else {
                    showErrorToast(res.message.toString())
                }
                try {
                    hideProgressDialog()
                } catch (e: Exception){}
            }
        } else {
            showNetworkError()
        }
    }

    //call back function of dialog
    internal fun getGlobalResponse(isRegular:Boolean,msg:String){
        showToast("$isRegular $msg")
    }
    private fun openCamera() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openQRScanner()
        }
    }
    private fun openQRScanner(){
        val intent= Intent(requireContext(), QrScannerActivity::class.java)
        intent.putExtra("from", "home")
        startActivity(intent)
    }
    //Function to navigate inner pages which related about stocks and sales
    private fun goStockPages(itemCode:String){
        // Opens the last stock entry with this item code ("1" SC, "2" SIM). Without one the tap
        // does nothing.
        val dataPos = BaseFragment3.stockItemList.indexOfLast { it.itemCode == itemCode }
        // indexOfLast returns -1 when nothing matches, and the tap then does nothing. For example,
        // with codes ["1", "2", "1"] and itemCode "1", dataPos is 2 and the third entry's fields
        // go into the bundle.
        if (dataPos>=0){
            val bundle = bundleOf(
                "itemCode" to BaseFragment3.stockItemList[dataPos].itemCode,
                "title" to BaseFragment3.stockItemList[dataPos].itemTitle,
                "quantity" to BaseFragment3.stockItemList[dataPos].quantity,
                "amount" to BaseFragment3.stockItemList[dataPos].amount,
                "dateTime" to BaseFragment3.stockItemList[dataPos].updateTime,
            )
            view?.findNavController()?.navigate(R.id.actionMenuToStockDetails,bundle)
        }
    }

    //Function to navigate inner pages which related about stocks and sales
    private fun goSalesDetails(realPosItemCode:Int){
        // Needs at least six entries. realPosItemCode is 1-based, so 4 reads index 3 and 1 reads
        // index 0. Each entry is read outside the try, so only the navigate call is guarded.
        if (BaseFragment3.salesItemList.size>=6){
            val ar = arrayOf(
                "itemCode" to BaseFragment3.salesItemList[realPosItemCode-1].itemCode,
                "title" to BaseFragment3.salesItemList[realPosItemCode-1].itemTitle,
                "quantity" to BaseFragment3.salesItemList[realPosItemCode-1].quantity,
                "amount" to BaseFragment3.salesItemList[realPosItemCode-1].amount,
                "dateTime" to BaseFragment3.salesItemList[realPosItemCode-1].updateTime,
            )
            // The spread operator passes the array of pairs to bundleOf as varargs, giving the
            // same five keys that goStockPages sends.
            val bundle = bundleOf(*ar)

            try {
                view?.findNavController()?.navigate(R.id.actionHomeToSalesDetails, bundle)
            } catch (e: Exception){
            }
        }
    }
    /**
     * The retailer code fills both of the first two fields of LoginSmartPos, together with the
     * session, app, OS and device details. On success, an authenticated response opens the
     * external app and an unauthenticated one shows its message. Null data only hides the progress
     * dialog, and here hideProgressDialog is called without a try.
     */
    private fun doLoginForSmartPos(retailerCode : String, password : String) {
        if (hasInternet(provider.networkState)) {
            val queryFields = LoginSmartPos(
                retailerCode,
                retailerCode,
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                appVersionCode,
                appVersionName,
                1,
                osVersion,
                kernelVersion,
                fermareVersion,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )
            showProgressDialog(getString(R.string.check_authentication))
            scope.launch {
                val res = safeApiCall({
                    doLoginSmartPosRequest(queryFields)
                }, "Error in login")
                if (res == null) {
                    logE("There is something wrong")
                } else if (!res.isError) {
                    val response = res.data
                    response?.let {
                        if (it.isAuthenticate) {
                            openSmartPos(it)
                        } else {
                            showErrorToast(it.authenticationMessage.toString())
                        }
                    }
                } else {
                    showErrorToast(res.message.toString())
                }
                hideProgressDialog()
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Starts an activity in another installed app by explicit package and class name and copies
     * the login response fields into extras. NEW_TASK runs it in a separate task. The analytics
     * event fires only after startActivity returns. ActivityNotFoundException, meaning the app is
     * not installed, shows a warning; any other exception is swallowed without feedback.
     */
    private fun openSmartPos(response: LoginResponse){
        try {
            val intent = Intent().setClassName(
                "bd.com.banglalink.smartposupdate",
                "p2.login.P2LoginActivity"
            )
            intent.putExtra("from", "retailerApp")
            intent.putExtra("SessionToken", response.sessionToken)
            intent.putExtra("UserName", response.userName)
            intent.putExtra("DeviceId", response.deviceId)
            intent.putExtra("HasUpdate", response.hasUpdate)
            intent.putExtra("MinimumScore", response.minimumScore)
            intent.putExtra("OptionalMinimumScore", response.optionalMinimumScore)
            intent.putExtra("MaximumRetry", response.maximumRetry)
            intent.putExtra("RoleAccess", response.roleAccess)
            intent.putExtra("ChannelId", response.channelId)
            intent.putExtra("ChannelName", response.channelName)
            intent.putExtra("InventoryId", response.inventoryId)
            intent.putExtra("CenterCode", response.centerCode)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(intent)
            GAnalytics.simSalesEvent()
        } catch (e:Exception){
            if (e is ActivityNotFoundException)
                showErrorToast(getString(R.string.warning_smart_pos_missing))
        }

    }
}

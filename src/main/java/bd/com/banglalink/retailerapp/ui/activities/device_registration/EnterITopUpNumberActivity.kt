/*
 * Collects a retailer's number, validates it on every keystroke, and on Next asks the server
 * whether this device may be registered for that number. For SIM sellers whose device lacks either
 * of two packages, it offers to fetch an app list and download the missing APKs one at a time
 * through DownloadController; otherwise, or after skipping, otherWork routes on to login, password
 * change or secondary-device registration. downloadablePackages is the shared state: an empty slot
 * marks a missing package, and the download-complete receiver refills slots and decides between
 * the next download and the folder dialog. The flags isAppLicationOpened and isBiometricInstall
 * let onRestart and onActivityResult resume routing after the user leaves to install.
 */
package bd.com.banglalink.retailerapp.ui.activities.device_registration

import android.app.Dialog
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.storage.StorageManager
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.SingleLineTransformationMethod
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.AppList2
import bd.com.banglalink.retailerapp.data.CheckDeviceValidationV3
import bd.com.banglalink.retailerapp.data.DeviceValidationResponse
import bd.com.banglalink.retailerapp.data.InstallationProcess
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RequestNewDeviceRequest
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityEnterITopUpNumberBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.login.LoginActivity
import bd.com.banglalink.retailerapp.utils.DownloadController
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.alert_messages.RetailerAlert
import bd.com.banglalink.retailerapp.utils.logE
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import bd.com.banglalink.retailerapp.utils.showErrorInTextField
import bd.com.banglalink.retailerapp.utils.hideErrorInTextField

class EnterITopUpNumberActivity : BaseActivity3<ActivityEnterITopUpNumberBinding>(){

    /**
     * Assigned only in the isSuccess branch of checkDeviceValidation; onRestart and
     * onActivityResult read it, so they depend on that branch having run first.
     */
    private lateinit var deviceValidationResponse: DeviceValidationResponse
    /**
     * Replaced each time a new download is prepared; requestPermissionLauncher enqueues whichever
     * instance is current when permission is granted.
     */
    lateinit var downloadController: DownloadController
    /**
     * Holds the download URLs from getAppList; while null, downloadFiles builds no new controller
     * and the previous one is passed on.
     */
    internal var downloadableAppResponse: AppList2? = null
    /**
     * Set when the user is sent to the downloads view or an activity result returns OK; onRestart
     * then continues with otherWork.
     */
    private var isAppLicationOpened = false
    /**
     * Set only by the package receiver in checkPackageUsingBroadcast when the package is found; a
     * cancelled result with code 1 continues only when this is true.
     */
    private var isBiometricInstall = false
    /**
     * File names given to DownloadController; the receiver matches the lowercase substrings
     * "blsamrtpos" and "tcap" in the downloading file name, so a renamed file must keep those
     * substrings.
     */
    val blSamrtPos = "blSamrtPos.apk"
    val tcap = "TCap.apk"
    /**
     * Copied from biometricUrl after the app list arrives; checkPackageUsingBroadcast downloads
     * from it.
     */
    internal var bioUri = ""

    override fun getViewBinding(): ActivityEnterITopUpNumberBinding {
        // The locale is applied before inflating so the layout's strings resolve in the saved
        // language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityEnterITopUpNumberBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        vBinding.etRetailerITopNo.transformationMethod =
            SingleLineTransformationMethod.getInstance();
        // While shouldLoginActivitySetLocal is set, the next toggle only clears it and leaves the
        // language unchanged; otherwise checked maps to code 1 and unchecked to 0.
        vBinding.sbLanguage.setOnCheckedChangeListener { view, isChecked ->
            if (!shouldLoginActivitySetLocal) {
                val langCode = if (isChecked) 1 else 0
                changeLanguage(langCode)
            } else {
                shouldLoginActivitySetLocal = false
            }
        }

        vBinding.etRetailerITopNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each change clears the old error first, then formValidation shows the current error,
            // if any, and sets whether Next is enabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideErrorInTextField(vBinding.tilRetaileriTopNo)
                formValidation()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // The floating label stays on the hint text; the example hint inside the field shows only
        // while it has focus, so it cannot overlap the label when the field is empty and
        // unfocused.
        vBinding.tilRetaileriTopNo.hint = getString(R.string.hint_itopup_number)
        vBinding.etRetailerITopNo.onFocusChangeListener =
            View.OnFocusChangeListener { view, b ->
                vBinding.tilRetaileriTopNo.hint = getString(R.string.hint_itopup_number)
                if (b) {
                    vBinding.etRetailerITopNo.hint = getString(R.string.hint_eg_mobile_number)
                } else {
                    vBinding.etRetailerITopNo.hint = null
                }
            }

        // Next is enabled only after formValidation has passed, so this call sees a number that
        // met every rule.
        vBinding.btnNext.setOnClickListener {
            checkDeviceValidation()

        }

        imeiRunTimePermission()

        // DownloadController.response is shared LiveData: true while a download runs shows the
        // progress dialog, and the receiver posts false on completion to hide it.
        DownloadController.response.observe(this, Observer {
            when {
                it -> {
                    showProgressDialog("Downloading Please wait......")
                }
                else -> {
                    hideProgressDialog()
                }
            }
        })

    }

    /**
     * Shown once both package slots are filled again, telling the user the files are in the
     * download folder; it cannot be cancelled and its close icon is hidden, so the button is the
     * only way out.
     */
    private fun showDownloadDialog() {
        val dialog = Dialog(this@EnterITopUpNumberActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val displayMetrics = resources.displayMetrics // Set width and height of you Dialogue
        val x = displayMetrics.widthPixels
        val y = displayMetrics.heightPixels
        dialog.setContentView(R.layout.dialog_comment)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Width is 6/6.5 of the screen and height 5/15; on a 1080×2340 display that gives 6480/6.5
        // = 996.9 → 996 px wide and 11700/15 = 780 px high.
        dialog.window!!.setLayout((6 * x / 6.5).toInt(), 5 * y / 15)
        dialog.window!!.setGravity(Gravity.CENTER)
        val tvComments = dialog.findViewById<TextView>(R.id.tv_comments)
        val tvCommentDetails = dialog.findViewById<TextView>(R.id.tv_comment_details)
        val button = dialog.findViewById<Button>(R.id.contact)
        val imgCross = dialog.findViewById<ImageView>(R.id.img_cross)

        tvComments.text = "\u09ab\u09be\u0987\u09b2 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1\u09c7\u09a1"
        // Passed through Html.fromHtml so the bold tag in the text renders.
        tvCommentDetails.text = Html.fromHtml(
            "\u099f\u09bf-\u0995\u09cd\u09af\u09be\u09aa \u098f\u09ac\u0982 \u09ac\u09be\u09df\u09cb\u09ae\u09c7\u099f\u09cd\u09b0\u09bf\u0995 \u0985\u09cd\u09af\u09be\u09aa \u0986\u09aa\u09a8\u09be\u09b0 \u09a1\u09bf\u09ad\u09be\u0987\u09b8\u09c7\u09b0 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u09ab\u09cb\u09b2\u09cd\u09a1\u09be\u09b0\u09c7 \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09cd\u09af\u09be\u09aa \u0997\u09c1\u09b2\u09be \u0987\u09a8\u09cd\u09b8\u099f\u09b2 \u0995\u09b0\u09c1\u09a8\u0964 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u09ab\u09cb\u09b2\u09cd\u09a1\u09be\u09b0\u09c7 \u09af\u09c7\u09a4\u09c7 \u09a8\u09bf\u099a\u09c7\u09b0 <b>\u09ab\u09cb\u09b2\u09cd\u09a1\u09be\u09b0\u09c7 \u09af\u09be\u09a8</b> -\u00a0\u098f\u00a0\u0995\u09cd\u09b2\u09bf\u0995\u00a0\u0995\u09b0\u09c1\u09a8\u0964"
        )

        button.text = this@EnterITopUpNumberActivity.getString(R.string.folder_button)
        imgCross.visibility = View.GONE

        // On Android 10 and later the document tree opens at the Download folder; earlier versions
        // open the DownloadManager list in a new, cleared task.
        button.setOnClickListener {
            dialog.dismiss()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                openDownloadFolder()
            } else {
                val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }

            // Marks that the user left to install, so onRestart continues registration when they
            // come back.
            isAppLicationOpened = true

        }
        dialog.show()

    }

    /**
     * Uses StorageManager.primaryStorageVolume.createOpenDocumentTreeIntent, available from
     * Android 10, which the only caller checks first. The intent's initial tree URI is rewritten
     * to a document URI and "%3ADownload" (an encoded colon plus the folder name) is appended, so
     * ".../root/primary" becomes ".../document/primary%3ADownload" and the picker starts in
     * Download.
     */
    fun openDownloadFolder() {
        val storageManager =
            getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val intent =
            storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()
        val uri =
            Uri.parse(
                intent.getParcelableExtra<Parcelable>("android.provider.extra.INITIAL_URI")
                    .toString()
                    .replace("/root/", "/document/") + "%3ADownload"
            )
        intent.putExtra("android.provider.extra.INITIAL_URI", uri)
        startActivity(intent)
    }

    /**
     * Unregisters on Android 8 and later, the same versions on which onResume registers, so the
     * receiver is live only between onResume and onStop.
     */
    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterReceiver(downloadReceiver);
        }
    }

    override fun onResume() {
        super.onResume()
        // Position 1 is shown as the checked state of the language switch.
        vBinding.sbLanguage.isChecked = PreferenceManager.currentLanguagePosition == 1

        // Android 13 and later need an explicit export flag for runtime registration; the
        // download-complete broadcast is sent by the system DownloadManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            );
        }

    }

    /**
     * Slot 0 is the fingerprint package and slot 1 the other. checkDeviceValidation clears a slot
     * to "" when its package is not installed, and the receiver writes the name back once that
     * APK's download completes, which marks it downloaded rather than installed.
     */
    val downloadablePackages =
        arrayListOf("com.tcap.fingerprint", "bd.com.banglalink.smartposupdate")

    /**
     * Ignores completions whose ID is not DownloadController.downloadID. For example, with both
     * slots "" downloadFiles fetches tcap; on completion slot 0 is refilled, slot 1 is still "",
     * so downloadFiles fetches blSamrtPos; on that completion slot 1 is refilled, slot 0 is
     * non-empty, and the dialog appears.
     */
    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            logE("onReceive--0" + downloadablePackages, "Download")
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                if (intent.extras != null) {
                    if (intent.getLongExtra(
                            DownloadManager.EXTRA_DOWNLOAD_ID,
                            -1
                        ) == DownloadController.downloadID
                    ) {
                        DownloadController.response.postValue(false)

                        when {
                            // The file name decides which slot to refill; a name containing
                            // neither substring changes no slot and triggers nothing further.
                            DownloadController.downlodingFileName.lowercase(Locale.ROOT)
                                .contains("tcap") -> {
                                downloadablePackages[0] = "com.tcap.fingerprint"


                                logE("downloadablePackages--0" + downloadablePackages, "Download")
                                if (!downloadablePackages[1].isEmpty()) {

                                    showDownloadDialog()

                                } else {
                                    downloadFiles()

                                }
                            }


                            DownloadController.downlodingFileName.lowercase(Locale.ROOT)
                                .contains("blsamrtpos") -> {
                                downloadablePackages[1] = "bd.com.banglalink.smartposupdate"


                                logE("downloadablePackages--1" + downloadablePackages, "Download")
                                if (!downloadablePackages[0].isEmpty()) {

                                    showDownloadDialog()
                                } else {
                                    downloadFiles()
                                }
                            }
                        }
                    }


                }

            }
        }
    }

    /**
     * The checks run in order and the first failure sets the error, disables Next and returns
     * false. Length ≤ 2 comes before the prefix check, so "0" or "01" shows the 11-digit message
     * rather than the prefix one; "0171234567" (10 chars) passes the prefix and fails the length
     * check; "02..." fails the prefix check.
     */
    private fun formValidation(): Boolean {

        val rawiTopNo: String = vBinding.etRetailerITopNo.text.toString()


        when {
            rawiTopNo.isEmpty() -> {

                //Phone number is Empty

                showErrorInTextField(
                    vBinding.tilRetaileriTopNo,
                    getString(R.string.warning_msisdn)
                )
                vBinding.btnNext.isEnabled = false
                return false
            }
            rawiTopNo.length <= 2 -> {
                showErrorInTextField(
                    vBinding.tilRetaileriTopNo,
                    getString(R.string.warning_msisdn_11_digit)
                )
                vBinding.btnNext.isEnabled = false
                return false
            }
            !rawiTopNo.startsWith("01") -> {
                showErrorInTextField(
                    vBinding.tilRetaileriTopNo,
                    getString(R.string.warning_msisdn_01)
                )
                vBinding.btnNext.isEnabled = false
                return false
            }
            rawiTopNo.length != 11 -> {
                showErrorInTextField(
                    vBinding.tilRetaileriTopNo,
                    getString(R.string.warning_msisdn_11_digit)
                )
                vBinding.btnNext.isEnabled = false
                return false
            }

            // Reached only by 11 characters starting with "01"; this rejects letters and other
            // characters outside the Android phone pattern.
            !rawiTopNo.matches(Patterns.PHONE.toRegex()) -> {
                showErrorInTextField(
                    vBinding.tilRetaileriTopNo,
                    getString(R.string.warning_invalid_msisdn)
                )
                vBinding.btnNext.isEnabled = false
                return false
            }
        }
        //Validation Passed

        vBinding.btnNext.isEnabled = true
        return true
    }

    /**
     * Sends the typed number with the stored device ID, language, retailer code and session token;
     * installationType is fixed at 1. A null result from safeApiCall is only logged, and otherwise
     * any server message is shown as an info toast.
     */
    internal fun senNewDeviceRequest() {

        val iTopUpNumber: String = vBinding.etRetailerITopNo.text.toString()
        val deviceId: String = PreferenceManager.deviceId
        val languageCode = PreferenceManager.currentLanguageCode
        val installationType = 1
        val retailerCode = PreferenceManager.retailerCode
        val sessionToken = PreferenceManager.mSessionTokenNew
        val request = RequestNewDeviceRequest(
            sessionToken,
            languageCode,
            retailerCode,
            deviceId,
            iTopUpNumber,
            installationType
        )



        scope.launch {
            logE("Current Thread: " + Thread.currentThread().name)
            val response = safeApiCall(
                { ApiClient.apiService.requestNewDevice(request) },
                "Error in login"
            )
            // The progress dialog is hidden before the result is checked, so it closes on every
            // outcome.
            hideProgressDialog()
            when {
                response == null -> {
                    logE("something wrong in EnterITopUpNumberActivity")
                }

                else -> {

                    response.message?.let { it2 -> showInfoToast(it2) }

                }
            }
        }
    }

    /**
     * Shows progress, then posts the number, the base class's deviceID and the language. Success
     * goes on to the package check, a device-limit result offers a new-device request, and any
     * other result shows the server message as an error toast.
     */
    private fun checkDeviceValidation() {
        showProgressDialog()
        val iTopUpNumber: String = vBinding.etRetailerITopNo.text.toString()

        val checkDeviceValidationV3 = CheckDeviceValidationV3(
            iTopUpNumber = iTopUpNumber,
            deviceId = deviceID,
            lan = PreferenceManager.currentLanguageCode
        )

        scope.launch {
            logE("Current Thread: " + Thread.currentThread().name)
            val response = safeApiCall(
                { ApiClient.apiService.checkDeviceValidationV3(checkDeviceValidationV3) },
                "Error in login"
            )
            hideProgressDialog()

            when {
                response == null -> {
                    logE("There is something wrong")
                }
                response.isSuccess -> {
                    deviceValidationResponse = response
                    if (response.isSimSeller) {
                        val pm: PackageManager = packageManager

                        // Probes each package by name; a NameNotFoundException clears that slot to
                        // "". An installed package leaves its slot unchanged, and a slot cleared
                        // here stays "" until the receiver refills it.
                        for (i in downloadablePackages.indices) {
                            try {
                                // Get package info
                                pm.getPackageInfo(downloadablePackages[i], PackageManager.GET_ACTIVITIES)
                            } catch (e: PackageManager.NameNotFoundException) {
                                // Package is not installed
                                if (i==0){
                                    downloadablePackages[0]=""
                                }
                                if (i==1){
                                    downloadablePackages[1]=""

                                }
                            }
                        }
                        when {
                            // Any missing package leads to the install prompt; only with both
                            // present does registration continue directly.
                            downloadablePackages.contains("") -> {

                                showAppInstallationAlertDialog(
                                    response,
                                    iTopUpNumber

                                )
                            }

                            else -> {
                                otherWork(response, iTopUpNumber)
                            }
                        }
                    } else {
                        otherWork(response, iTopUpNumber)
                    }


                }
                response.isDeviceLimitExceed -> {

                    // The choice arrives as observable data; a positive answer sends the
                    // new-device request. observeForever has no lifecycle owner, so the observer
                    // is not removed when the activity stops.
                    val data = RetailerAlert.showAlertWithChoice(this@EnterITopUpNumberActivity, message = response.responseMessage)
                    data.observeForever {
                        if (it) {
                            senNewDeviceRequest()

                        }
                    }



                }
                else -> {
                    showErrorToast(response.responseMessage.toString())
                }
            }

        }
    }

    /**
     * Routes by priority: registered before primary before secondary. The number travels to the
     * next screen under the key "iTopNo". Only the registered branch saves login preferences and
     * finishes this activity; the other two leave it on the back stack.
     */
    private fun otherWork(
        response: DeviceValidationResponse,
        iTopUpNumber: String
    ) {

        val bundle = Bundle()
        bundle.putString("iTopNo", iTopUpNumber)

        when {
            response.isRegistered -> {
                PreferenceManager.isRegTheDevice = true
                PreferenceManager.shouldRememberMe = true
                PreferenceManager.retaileriTopUpNo = iTopUpNumber
                startActivity(LoginActivity::class.java, bundle)
                finish()
            }
            response.isPrimary -> {
                FieldValue.needToUploadToken = true

                startActivity(
                    ChangePasswordActivityForDeviceReg::class.java,
                    bundle
                )

            }
            else -> {
                FieldValue.needToUploadToken = true

                // Only the secondary-device screen receives the primary device's model.
                bundle.putString("device_model", response.primaryDeviceModel)

                startActivity(
                    EnterPassForSecDeviceRegActivity::class.java,
                    bundle
                )
            }
        }

    }

    /**
     * A non-cancelable choice: Download fetches the app list and starts the missing downloads,
     * Skip continues registration with the same response and number. Android 7 and later use the
     * mode-taking Html.fromHtml; older versions use the single-argument form with the same text.
     */
    private fun showAppInstallationAlertDialog(
        response: DeviceValidationResponse,
        iTopUpNumber: String
    ) {
        val builder =
            MaterialAlertDialogBuilder(this)

        builder.setTitle("App Installation")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setMessage(
                Html.fromHtml(
                    "\u0986\u09aa\u09a8\u09bf \u098f\u0995\u099c\u09a8 \u09b8\u09bf\u09ae \u09ac\u09bf\u0995\u09cd\u09b0\u09c7\u09a4\u09be, \u0995\u09bf\u09a8\u09cd\u09a4\u09c1 \u099f\u09bf-\u0995\u09cd\u09af\u09be\u09aa \u098f\u09ac\u0982 \u09ac\u09be\u09af\u09bc\u09cb\u09ae\u09c7\u099f\u09cd\u09b0\u09bf\u0995 \u0985\u09cd\u09af\u09be\u09aa \u0986\u09aa\u09a8\u09be\u09b0 \u09a1\u09bf\u09ad\u09be\u0987\u09b8\u09c7 \u0987\u09a8\u09cd\u09b8\u099f\u09b2 \u09a8\u09c7\u0987\u0964\n\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u0985\u09cd\u09af\u09be\u09aa\u0997\u09c1\u09b2\u09cb \u0987\u09a8\u09cd\u09b8\u099f\u09b2 \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8?\n\u09af\u09a6\u09bf \u09b0\u09be\u099c\u09bf \u09a5\u09be\u0995\u09c7\u09a8 \u09a4\u09be\u09b9\u09b2\u09c7 <b>\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1</b> -\u098f \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c1\u09a8 \u0986\u09b0 \u09a8\u09be \u099a\u09be\u0987\u09b2\u09c7<b> \u098f\u09dc\u09bf\u09df\u09c7 \u09af\u09be\u09a8</b> -\u098f \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c1\u09a8\u0964",
                    Html.FROM_HTML_MODE_LEGACY
                )
            )

        } else {
            builder.setMessage(
                Html.fromHtml(
                    "\u0986\u09aa\u09a8\u09bf \u098f\u0995\u099c\u09a8 \u09b8\u09bf\u09ae \u09ac\u09bf\u0995\u09cd\u09b0\u09c7\u09a4\u09be, \u0995\u09bf\u09a8\u09cd\u09a4\u09c1 \u099f\u09bf-\u0995\u09cd\u09af\u09be\u09aa \u098f\u09ac\u0982 \u09ac\u09be\u09af\u09bc\u09cb\u09ae\u09c7\u099f\u09cd\u09b0\u09bf\u0995 \u0985\u09cd\u09af\u09be\u09aa \u0986\u09aa\u09a8\u09be\u09b0 \u09a1\u09bf\u09ad\u09be\u0987\u09b8\u09c7 \u0987\u09a8\u09cd\u09b8\u099f\u09b2 \u09a8\u09c7\u0987\u0964\n\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u0985\u09cd\u09af\u09be\u09aa\u0997\u09c1\u09b2\u09cb \u0987\u09a8\u09cd\u09b8\u099f\u09b2 \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8?\n\u09af\u09a6\u09bf \u09b0\u09be\u099c\u09bf \u09a5\u09be\u0995\u09c7\u09a8 \u09a4\u09be\u09b9\u09b2\u09c7 <b>\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1</b> -\u098f \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c1\u09a8 \u0986\u09b0 \u09a8\u09be \u099a\u09be\u0987\u09b2\u09c7<b> \u098f\u09dc\u09bf\u09df\u09c7 \u09af\u09be\u09a8</b> -\u098f \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c1\u09a8\u0964"
                )
            )

        }
        builder.setCancelable(false)

        builder.setPositiveButton(getString(R.string.download)) { dialog, _ ->

            getAppList()

            dialog.dismiss()
        }
        builder.setCancelable(false)

        builder.setNegativeButton(getString(R.string.skipDownload)) { dialog, _ ->
            otherWork(response, iTopUpNumber)

            dialog.dismiss()
        }
        builder.create()
        builder.show()
    }

    private fun showPBar(msg: String) {

        progressDialog = ProgressDialog(this)
    }

    private var progressDialog: ProgressDialog? = null

    private fun hidePBar() {

    }

    override fun onStart() {
        super.onStart()
        // appVersionInfo comes from the base class and is refreshed each time the activity becomes
        // visible.
        vBinding.tvVersionInfo.text = appVersionInfo
    }

    private fun getAppList() {
        // With no network only the error is shown; no request is made and no progress dialog
        // appears.
        when (hasInternet(provider.networkState)) {
            false -> {
                showNetworkError()
            }
            true -> {
                // Builds the request from the stored language and device ID plus the number
                // currently in the field.
                val installationProcess = InstallationProcess(
                    PreferenceManager.currentLanguageCode,
                    PreferenceManager.deviceId,
                    vBinding.etRetailerITopNo.text.toString()
                )

                val fetchingData = getString(R.string.fetching_data)
                showProgressDialog(fetchingData)
                // The call runs on the IO dispatcher, and the result is handled in a
                // Main-dispatcher coroutine because it touches views and dialogs.
                scope.launch(Dispatchers.IO) {
                    val response = safeApiCall(
                        {
                            ApiClient.apiService.getAppList(
                                installationProcess
                            )
                        },
                        "Error in retailer statement api"
                    )
                    scope.launch(Dispatchers.Main) {
                        when {
                            response == null -> {
                                logE("There is something wrong retailer statement Api")
                            }
                            !response.isError -> {
                                // On success with data, the URLs are kept, the first missing
                                // download starts, and biometricUrl is saved to bioUri.
                                response.data?.let {
                                    downloadableAppResponse = it
                                    downloadFiles()
                                    bioUri = it.biometricUrl
                                }
                            }
                            else -> {
                                showErrorToast(response.message.toString())
                            }
                        }
                        // Runs after every branch, so the progress dialog closes whether the call
                        // failed, errored or succeeded.
                        hideProgressDialog()
                    }
                }
            }
        }
    }

    /**
     * Slot 0 empty means the TCap APK is fetched first; otherwise the biometricUrl APK is fetched
     * as blSamrtPos. The permission check then gets the controller; if downloadableAppResponse is
     * null and no controller was ever assigned, reading the lateinit field throws.
     */
    internal fun downloadFiles() {
        logE("downloadablePackages--" + downloadablePackages, "Download")

        when {
            downloadablePackages[0].isEmpty() -> {
                downloadableAppResponse?.let {
                    downloadController =
                        DownloadController(
                            this, it.tCapUrl,
                            tcap
                        )
                }
            }

            else -> {
                downloadableAppResponse?.let {
                    downloadController =
                        DownloadController(
                            this, it.biometricUrl,
                            blSamrtPos
                        )
                }
            }
        }
        checkStoragePermission(downloadController, requestPermissionLauncher)
    }

    /**
     * Listens for package-added and package-install broadcasts on the "package" scheme. On each
     * event it checks whether the smartposupdate package is present: if so it sets
     * isBiometricInstall, otherwise it prepares a download from bioUri and requests storage
     * permission.
     */
    private fun checkPackageUsingBroadcast() {
        val apkFile = "bd.com.banglalink.smartposupdate"
        val br: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                try {
                    val pm = this@EnterITopUpNumberActivity.packageManager
                    pm.getPackageInfo(apkFile, PackageManager.GET_ACTIVITIES)
                    isBiometricInstall = true
                } catch (e: PackageManager.NameNotFoundException) {
                    downloadController = DownloadController(this@EnterITopUpNumberActivity, bioUri, blSamrtPos)
                    checkStoragePermission(downloadController, requestPermissionLauncher)
                }
            }
        }
        val filter = IntentFilter()
        //action for broadcast receiver
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_INSTALL)
        //data for broadcast receiver
        filter.addDataScheme("package")
        registerReceiver(br, filter)
    }

    /**
     * registerForActivityResult must run before the activity is started, so the launcher is
     * created at property initialisation. A grant enqueues the current controller's download; a
     * denial only shows a toast.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                downloadController.enqueueDownload()

            } else {
                showErrorToast("You need to enable storage permission to continue")
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1: OK marks the app as opened so onRestart continues; a cancel continues
        // registration right away only when isBiometricInstall was set.
        if (requestCode == 1) {
            when (resultCode) {
                RESULT_OK -> {
                    isAppLicationOpened = true
                }
                RESULT_CANCELED -> {
                    if (isBiometricInstall) {
                        otherWork(deviceValidationResponse, vBinding.etRetailerITopNo.text.toString())

                    }

                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRestart() {
        super.onRestart()
        // When the user comes back after being sent to install, registration continues with the
        // saved validation response and the number still in the field.
        if (isAppLicationOpened) {

            otherWork(deviceValidationResponse, vBinding.etRetailerITopNo.text.toString())

        }

    }
}

/*
 * Runs a top-up screen that collects a mobile number, an amount or a chosen IRIS offer, and an
 * optional receipt email, then passes them to RechargeReviewActivity. onViewReady first reads
 * launch extras, then opens a PIN dialog whose callback fetches the stock balance, then wires all
 * listeners in initializations, then requests tabbed offers. The two text watchers feed
 * listenTextOnChanged, which keeps payableAmount, the deno button selection, the IRIS icon and the
 * IRIS state in step with what is typed. The fields isIrisEnable, totalCommission, ussdCode and
 * tranId carry the current choice to both places that build the review intent. A RESULT_OK from
 * the review screen closes this activity.
 */
package bd.com.banglalink.retailerapp.ui.activities.recharge

import android.Manifest
import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.SingleLineTransformationMethod
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.transition.Slide
import androidx.transition.TransitionManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.IRISOffers
import bd.com.banglalink.retailerapp.data.IRISOffersWithPin
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RechargeOffers
import bd.com.banglalink.retailerapp.data.RechargeOffersRequest
import bd.com.banglalink.retailerapp.data.StockDetailsRequest
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityRecharge2Binding
import bd.com.banglalink.retailerapp.ui.OfferClick
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.IrisOfferAdapter
import bd.com.banglalink.retailerapp.ui.adapters.ItopUpOffersViewpagerAdapterOld
import bd.com.banglalink.retailerapp.ui.fragments.recharge.CustomDialogFragmentRetailerPin
import bd.com.banglalink.retailerapp.ui.fragments.recharge.CustomListViewDialogFragment
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.InputFilterMinMax
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.MyBounceInterpolator
import bd.com.banglalink.retailerapp.utils.color
import bd.com.banglalink.retailerapp.utils.hideKeyboard
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import bd.com.banglalink.retailerapp.utils.showErrorInTextField
import bd.com.banglalink.retailerapp.utils.hideErrorInTextField
import bd.com.banglalink.retailerapp.utils.isMSISDNValid
import bd.com.banglalink.retailerapp.utils.isEmailValid

/**
 * Implements OfferClick so offer pages in the view pager can report a tapped offer through
 * clickItopUpOfferAmount. It implements View.OnClickListener so the four deno buttons share one
 * onClick handler.
 */
class RechargeActivity2 : BaseActivity3<ActivityRecharge2Binding>(), OfferClick, View.OnClickListener {

    /**
     * Holds stockBalance minus payableAmount, recomputed by updateBalance and sent as text to the
     * review screen; for example, a stock of 500.0 and an amount of 150 give 350.0.
     */
    private var availableBalance = 0.0
    private lateinit var customListViewDialogFragment: CustomListViewDialogFragment
    private lateinit var dialog: CustomDialogFragmentRetailerPin
    /**
     * Becomes true once an IRIS offer is picked. While it is true, checkValidation skips the
     * amount checks and the review intent takes its amount from selectedIrisOffer. Focused typing
     * in the amount field, any edit of the number, a deno tap or a tab offer tap sets it back to
     * false.
     */
    private var isIrisEnable = false

    /**
     * Set only on the smart_pos launch path, where it decides which of acquisitionOffer and
     * simReplacementOffer becomes "1".
     */
    private var isNewOffer = false
    /**
     * Whole-number amount typed in the amount field, or 0 when the field is empty; it drives the
     * pay button label and updatePayButton.
     */
    private var payableAmount: Int = 0
    /**
     * Quick amounts whose indexes match the button order in setupDeno, setDenoSelection and
     * setDenoUnSelection, so a fifth entry would need a fifth button in all three places.
     */
    private val denoOffers = arrayListOf("50","100","150","200")
    /**
     * Stays -1 while no deno button matches the typed amount; setDenoUnSelection ignores -1.
     */
    private var selectedDenoPosition: Int = -1
    /**
     * Commission text sent to the review screen. It is reset to "0" by setAmount, by focused
     * typing and by an IRIS pick, and it is set from a tab offer or from the deno launch extra.
     */
    private var totalCommission = "0"
    /**
     * Filled together with tranId only from a picked IRIS offer. Both are sent in every review
     * intent, so they stay empty strings until an IRIS offer is chosen.
     */
    private var ussdCode = ""
    private var tranId = ""
    private var validity = ""
    private var selectedIrisOffer: IRISOffers? = null
    /**
     * Posted by getItopUpOffers; its observer in onViewReady rebuilds the offer pager each time a
     * new list arrives.
     */
    private val itopUpOffers = MutableLiveData<ArrayList<RechargeOffers>>()
    /**
     * Posted by getIrisOffers; its observer in initializations opens the offer list dialog for
     * every new list.
     */
    private val irisOffers = MutableLiveData<ArrayList<IRISOffers>>()
    /**
     * Flags sent as "0" or "1" in RechargeOffersRequest; only the smart_pos launch path changes
     * them, before the first offer request is built.
     */
    private var acquisitionOffer = "0"
    private var simReplacementOffer = "0"
    /**
     * Filled from the contact picker result and cleared, together with should_save, whenever the
     * number field is edited.
     */
    private var contactName = ""
    private var should_save = true
    private var from: String = ""

    /**
     * Shared by the contact list and the QR scanner, so both must return the "number" extra, and
     * may return "name" and "should_save", in the same way.
     */
    private val openContactListActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            val number = data?.getStringExtra("number")
            val name = data?.getStringExtra("name")
            // Setting the text runs the number watcher, which clears contactName and resets
            // should_save. The two assignments below therefore come after this call, so the picked
            // values survive.
            vBinding.etMobileNumber.setText(number)
            // Puts the cursor after the last digit; the non-null assertion expects the returning
            // screen to always supply "number".
            vBinding.etMobileNumber.setSelection(number!!.length)
            contactName = name.toString()
            should_save = data!!.getBooleanExtra("should_save", true)
        }
    }

    /**
     * Any result other than RESULT_OK leaves this screen open with its inputs unchanged, so the
     * user can edit them and pay again.
     */
    private val openReviewActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }


    override fun getViewBinding(): ActivityRecharge2Binding {
        // The locale is applied before inflation so the layout and the later getString calls use
        // the chosen language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityRecharge2Binding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        settingActionBar(toolbar, true)
        title = getString(R.string.itopup)

        // The "from" value chooses how the screen is prefilled. These setText calls run before
        // initializations adds the text watchers, so they trigger no validation, deno matching or
        // IRIS icon logic.
        val bundle = intent.getBundleExtra("bundle")
        val from = bundle?.getString("from")
        when (from) {
            "smart_pos" -> {
                val number = bundle?.getString("number")
                vBinding.etMobileNumber.setText(number)
                isNewOffer = bundle?.getBoolean("is_new")!!
                if (isNewOffer) acquisitionOffer = "1" else simReplacementOffer = "1"
            }
            "qr" -> {
                val number = bundle?.getString("number")
                vBinding.etMobileNumber.setText(number)
            }
            "deno" -> {
                // The watchers are not yet attached at this point, so payableAmount and
                // totalCommission are set directly instead of through listenTextOnChanged.
                val amount = bundle?.getString("amount")
                val commission = bundle?.getString("commission")
                vBinding.etTaka.setText(amount)
                payableAmount = amount?.toIntOrNull() ?: 0
                totalCommission = commission.toString()
            }
        }

        // The PIN dialog is shown first and stays on screen over the form until a balance fetch
        // succeeds. The offer request then runs in parallel with it.
        getRetailerPin()
        initializations()
        getItopUpOffers("prepaid")

        // LiveData also delivers a value that is already posted, so registering after the request
        // has started still builds the pager.
        itopUpOffers.observe(this){
            setUpOffers(it)
        }
    }

    /**
     * The dialog cannot be dismissed by back press or an outside tap. It is closed only by
     * getStockBalance after a successful response, so a wrong PIN leaves it open for another try.
     */
    private fun getRetailerPin() {
        val message = getString(R.string.get_pin_header_recharge)
        dialog = CustomDialogFragmentRetailerPin.newInstance(message, this::getEVPIN, 0)
        dialog.show(supportFragmentManager, "CustomDialogFragmentRetailerPin")
        dialog.isCancelable = false
    }

    @Keep
    fun getEVPIN(evPIN: String) {
        getStockBalance(evPIN = evPIN)
    }

    /**
     * Sends the PIN with the session data to fetch the stock. On success the balance and the PIN
     * go into BaseActivity3's shared fields, and getIrisOffers later reads the PIN from there. A
     * null response is only logged, an error response shows a toast, and the progress dialog is
     * hidden on every path.
     */
    private fun getStockBalance(evPIN: String) {

        var stokeBalance = 0.0
        if (hasInternet(provider.networkState)) {

            val request = StockDetailsRequest(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.retailerCode,
                "3",
                evPIN,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.deviceId,
            )

            val message = getString(R.string.check_authentication)
            showProgressDialog(message)
            scope.launch {

                val response = safeApiCall({ ApiClient.apiService.getStockDetails(request) }, "Error in itop-up offers")

                if (response == null) {
                    logE("There is something wrong")
                } else if (!response.isError) {
                    try {
                        // A missing entry or amount counts as a zero balance
                        stokeBalance = response.data?.firstOrNull()?.amount?.toDouble() ?: 0.0
                        // The order matters. The shared balance is stored before updateBalance
                        // reads it, and the dialog is dismissed last, so a failed number
                        // conversion above jumps to the catch and keeps the dialog open.
                        stockBalance = stokeBalance
                        BaseActivity3.evPIN = evPIN
                        updateBalance()
                        dialog.dismiss()
                    }catch (e: Exception) {
                        showErrorToast(e.message.toString(), true)
                    }
                } else {
                    showErrorToast(response.message.toString(), true)
                }
                hideProgressDialog()
            }

        } else {
            // When offline no request is made and the PIN dialog stays open with no automatic
            // retry.
            showNetworkError()
        }

    }

    /**
     * Shows the full stockBalance rather than availableBalance, and the pay label shows
     * payableAmount, for example "150".
     */
    private fun showBalanceAndPayableAmount() {
        vBinding.tvAvailableBalance.text = getString(R.string.your_available_balance, "$stockBalance")
        vBinding.btnPay.text = getString(R.string.pay, "$payableAmount")
        updatePayButton()
    }

    /**
     * A non-zero amount enables the button. An amount of 0 disables it only when no IRIS offer is
     * active, so a picked IRIS offer, which sets the amount to "0", leaves the button as
     * clickIrisOfferAmount set it.
     */
    private fun updatePayButton() {
        when {
            payableAmount != 0 -> vBinding.btnPay.isEnabled = true
            !isIrisEnable -> vBinding.btnPay.isEnabled = false
        }
    }

    /**
     * Every amount change ends here, so the balance text, the pay label and the button state are
     * refreshed together.
     */
    private fun updateBalance() {
        availableBalance = stockBalance - payableAmount
        showBalanceAndPayableAmount()
    }

    /**
     * Returns false at the first failure and sets an error on exactly one input layout. The number
     * is checked before the email, and the amount is checked last and only when no IRIS offer is
     * active. For example, an amount of "5" fails the two-digit rule and "50" passes.
     */
    private fun checkValidation(msisdn: String, amount: String, email: String): Boolean {

        when {
            msisdn.isEmpty() -> {
                vBinding.tilMobileNumber.error = getString(R.string.warning_msisdn)
                return false
            }
            // Only the length is checked here; the "01" prefix and the MSISDN format are checked
            // live in listenTextOnChanged instead.
            msisdn.length != 11 -> {
                vBinding.tilMobileNumber.error = getString(R.string.warning_msisdn_11_digit)
                return false
            }
            // The email rules apply only while the receipt switch is on, which matches the email
            // field being visible only then.
            vBinding.switchRechargeReceipt.isChecked -> {
                when {
                    email.isEmpty() -> {
                        vBinding.tilEmail.error = getString(R.string.hint_email)
                        return false
                    }
                    !email.isEmailValid() -> {
                        vBinding.tilEmail.error = getString(R.string.waring_invalid_email)
                        return false
                    }
                }
            }
        }

        if (!isIrisEnable) {
            when {
                amount.isEmpty() -> {
                    vBinding.tilTaka.error = getString(R.string.warning_amount)
                    return false
                }
                amount.length < 2 -> {
                    vBinding.tilTaka.error = getString(R.string.warning_amount_digit)
                    return false
                }
            }
        }
        return true
    }

    /**
     * Type 1 opens the contact list. Any other type opens the QR scanner, asking for camera
     * permission first when it is not yet granted.
     */
    private fun getContacts(type: Int) {

        if (type == 1) {
            val intent = Intent(this, ContactListActivity::class.java)
            openContactListActivity.launch(intent)
        } else {
            if (!checkRuntimePermissions()) {
                requestCameraPermission()
            } else {
                openQRScanner()
            }
        }
    }

    private fun openQRScanner() {

        // Reuses the contact launcher, so a scanned number fills the number field through the same
        // callback; the "from" extra tells the scanner which screen opened it.
        val intent = Intent(this, QrScannerActivity::class.java)
        intent.putExtra("from", "recharge")
        openContactListActivity.launch(intent)

    }

    // type 2 is the amount field, any other type the mobile number field
    private fun listenTextOnChanged(text: String, type: Int) {
        if (type == 2) {
            var hasMatch = false
            // Compares the digits of each deno with the typed text, so typing "100" selects index
            // 1, while "1000" matches none and clears the selection below.
            denoOffers.forEachIndexed { index, offer ->
                val amount = offer.filter { it.isDigit() }
                if (amount == text) {
                    hasMatch = true
                    setDenoSelection(index)
                }
            }

            if (!hasMatch) {
                setDenoUnSelection(selectedDenoPosition)
                selectedDenoPosition = -1
            }

            // Only typing into the focused amount field drops the commission and the IRIS choice.
            // Programmatic text set while the field has no focus keeps them.
            if (vBinding.etTaka.hasFocus()) {
                totalCommission = "0"
                isIrisEnable = false
                vBinding.tvIrisOfferDetails.text = ""
            }

            // An empty field counts as 0, so clearing the amount disables the pay button unless an
            // IRIS offer is active.
            payableAmount = if (text.isNotEmpty()) text.toInt() else 0
            updateBalance()

            // The IRIS icon is shown once the amount has at least two digits and the number is a
            // valid 11-digit "01" number. A one-digit or empty amount hides the icon. A longer
            // amount with an invalid number leaves the icon as it was.
            if (text.length > 1) {
                val number = vBinding.etMobileNumber.text.toString()
                if (number.length == 11 && number.startsWith("01") && number.isMSISDNValid()) {
                    showIRISOffers(true)
                }
            } else {
                showIRISOffers(false)
            }

            hideErrorInTextField(vBinding.tilTaka)
            if (text.isEmpty())
                showErrorInTextField(vBinding.tilTaka, getString(R.string.warning_amount))
        } else {
            // Any edit of the number drops the IRIS choice and the picked contact details, because
            // an offer and a name belong to one specific number.
            isIrisEnable = false
            contactName = ""
            should_save = true
            vBinding.tvIrisOfferDetails.text = ""
            hideErrorInTextField(vBinding.tilMobileNumber)

            if (text.isNotEmpty()) {
                when {
                    // Up to two characters always show the 11-digit warning, even for a correct
                    // "01" start.
                    text.length <= 2 -> {
                        showErrorInTextField(vBinding.tilMobileNumber, getString(R.string.warning_msisdn_11_digit))
                    }
                    text.startsWith("01") -> {
                        // At exactly 11 digits an invalid number still gets an error, but the IRIS
                        // icon logic below runs anyway. With a two-digit or longer amount the
                        // keyboard is hidden and the icon is shown; otherwise focus moves to the
                        // amount field.
                        if (text.length == 11) {
                            if (!text.isMSISDNValid())
                                showErrorInTextField(vBinding.tilMobileNumber, getString(R.string.warning_invalid_msisdn))

                            if (vBinding.etTaka.text.toString().length > 1) {
                                hideKeyboard(vBinding.etMobileNumber)
                                showIRISOffers(true)
                            } else {
                                showIRISOffers(false)
                                vBinding.etTaka.requestFocus()
                            }
                        }else{
                            showErrorInTextField(vBinding.tilMobileNumber, getString(R.string.warning_msisdn_11_digit))
                            showIRISOffers(false)
                        }
                    }
                    else -> showErrorInTextField(vBinding.tilMobileNumber, getString(R.string.warning_msisdn_01))
                }
            } else {
                showErrorInTextField(vBinding.tilMobileNumber, getString(R.string.warning_msisdn))
            }
        }
    }

    private fun showIRISOffers(status: Boolean) {
        // Does nothing, not even hiding the icon, unless FieldValue.roleAccess contains "8".
        if (!FieldValue.roleAccess.contains("8")) return
        if (status) {
            // Showing uses a bounce animation on the icon, while hiding uses a 600 ms slide toward
            // the end edge inside llDynamicSection.
            vBinding.imvIRIS.visibility = View.VISIBLE
            val animationView = AnimationUtils.loadAnimation(this, R.anim.bounce)
            animationView.interpolator = MyBounceInterpolator(0.2, 20.0)
            vBinding.imvIRIS.startAnimation(animationView)
        } else {
            val slideTransition = Slide(Gravity.END).apply{
                duration = 600
                addTarget(vBinding.imvIRIS as View)
            }

            TransitionManager.beginDelayedTransition(vBinding.llDynamicSection, slideTransition)
            vBinding.imvIRIS.visibility = View.GONE
        }
        vBinding.imvIRIS.visibility = if(status) View.VISIBLE else View.GONE
    }

    private fun setDenoSelection(position: Int) {
        // Selecting the already selected button is a no-op. Otherwise the new button is selected
        // first and then the previous one is cleared, with -1 meaning there is nothing to clear.
        if (selectedDenoPosition == position) return
        when (position) {
            0 -> vBinding.btnFirstDeno.isSelected = true
            1 -> vBinding.btnSecondDeno.isSelected = true
            2 -> vBinding.btnThirdDeno.isSelected = true
            3 -> vBinding.btnForthDeno.isSelected = true
        }
        setDenoUnSelection(selectedDenoPosition)
        selectedDenoPosition = position
    }

    private fun setDenoUnSelection(position: Int) {
        when (position) {
            0 -> vBinding.btnFirstDeno.isSelected = false
            1 -> vBinding.btnSecondDeno.isSelected = false
            2 -> vBinding.btnThirdDeno.isSelected = false
            3 -> vBinding.btnForthDeno.isSelected = false
        }
    }

    private fun initializations() {

        // The remove icon starts hidden on every screen start.
        vBinding.imvRemove.visibility = View.GONE

        val spannable = SpannableString(getString(R.string.mandatory_fields))

        // Colors only the first character of the mandatory-fields note.
        vBinding.tvMandatoryFields.text = spannable.color("#B71C1C", 0, 1)

        vBinding.etMobileNumber.transformationMethod = SingleLineTransformationMethod.getInstance()
        vBinding.etTaka.transformationMethod = SingleLineTransformationMethod.getInstance()

        // Attaches InputFilterMinMax with "0" and "1000" to the amount field.
        vBinding.etTaka?.filters = arrayOf<InputFilter>(InputFilterMinMax("0", "1000"))

        setupDeno()

        // The email field is visible only while the switch is on, which matches when
        // checkValidation inspects the email.
        vBinding.switchRechargeReceipt.setOnCheckedChangeListener { _, isChecked ->
            vBinding.tilEmail.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        // A tap fetches IRIS offers for the current number and amount; the reply reaches the user
        // through the irisOffers observer below.
        vBinding.imvIRIS.setOnClickListener {
            getIrisOffers()
        }

        // Each new offer list opens a fresh offer dialog.
        irisOffers.observe(this) {
            showIrishOffers(it)
        }

        vBinding.tvItopUpOffers.setOnClickListener {
            val title = getString(R.string.disclaimer)
            val message = getString(R.string.itopup_offers_disclaimer)
            showAlert(title, message, R.drawable.ic_info_circle)
        }

        // The example address is shown as a hint only while the email field has focus.
        vBinding.etEmail.setOnFocusChangeListener { _, hasFocus ->
           vBinding.etEmail.hint = null
            if (hasFocus) vBinding.etEmail.hint = "abc@company.com"
        }

        // At this point the PIN fetch has usually not finished, so the labels show whatever
        // stockBalance already holds until getStockBalance calls updateBalance.
        availableBalance = stockBalance
        showBalanceAndPayableAmount()

        // Builds the same review extras as clickIrisOfferAmount. Here the amount and the validity
        // come from selectedIrisOffer when an IRIS offer is active; otherwise the typed amount is
        // sent and no validity extra is added.
        vBinding.btnPay.setOnClickListener {
            val msisdn = vBinding.etMobileNumber.text.toString()
            val amount = vBinding.etTaka.text.toString()
            val email = vBinding.etEmail.text.toString()

            if (checkValidation(msisdn, amount, email)) {
                val intent = Intent(this, RechargeReviewActivity::class.java)
                intent.putExtra("msisdn", msisdn)
                intent.putExtra("name", contactName)
                intent.putExtra("should_save", should_save)
                intent.putExtra("amount", if(isIrisEnable) selectedIrisOffer?.amount else amount )
                if (isIrisEnable) selectedIrisOffer?.let { intent.putExtra("validity", it.validity) }
                intent.putExtra("commission", totalCommission)
                // The balance is passed as a string, for example "350.0".
                intent.putExtra("availableBalance", "$availableBalance")
                intent.putExtra("isIris", isIrisEnable)
                intent.putExtra("ussdCode", ussdCode)
                intent.putExtra("tranId", tranId)
                // The switch decides whether "Postpaid" or "Prepaid" is sent.
                intent.putExtra("type", if (vBinding.sbMSISDNType.isChecked) "Postpaid" else "Prepaid")
                // An email is passed only when the receipt switch is on, so an address typed
                // earlier is dropped once the switch is turned off.
                intent.putExtra("email", if (vBinding.switchRechargeReceipt.isChecked) email else "")
                openReviewActivity.launch(intent)
            }
        }

        // Runs on every keystroke and on every programmatic setText, including setAmount and the
        // amount reset in clickIrisOfferAmount.
        vBinding.etTaka.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listenTextOnChanged(s.toString(), 2)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        // Also runs when the contact or QR result fills the number, which is why that callback
        // restores the contact fields after setting the text.
        vBinding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listenTextOnChanged(s.toString(), 1)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })



        // Replaces the layouts' hints with colored spans and installs the focus listeners that
        // swap labels and hints.
        setInputFieldHint()

        vBinding.tilMobileNumber.setEndIconOnClickListener {
            getContacts(1)
        }

        vBinding.tilTaka.setStartIconOnClickListener {

        }

        vBinding.imvContact.setOnClickListener {
            getContacts(1)
        }
        vBinding.imvQRScanner.setOnClickListener {
            getContacts(2)
        }
    }

    private fun setupDeno() {
        // Each button's tag holds its raw deno string, and onClick reads that tag back as the
        // amount to set.
        vBinding.btnFirstDeno.text = getString(R.string.amount_with_sign, this.denoOffers[0])
        vBinding.btnFirstDeno.tag = this.denoOffers[0]
        vBinding.btnSecondDeno.text = getString(R.string.amount_with_sign, this.denoOffers[1])
        vBinding.btnSecondDeno.tag = this.denoOffers[1]
        vBinding.btnThirdDeno.text = getString(R.string.amount_with_sign, this.denoOffers[2])
        vBinding.btnThirdDeno.tag = this.denoOffers[2]
        vBinding.btnForthDeno.text = getString(R.string.amount_with_sign, this.denoOffers[3])
        vBinding.btnForthDeno.tag = this.denoOffers[3]

        vBinding.btnFirstDeno.setOnClickListener(this)
        vBinding.btnSecondDeno.setOnClickListener(this)
        vBinding.btnThirdDeno.setOnClickListener(this)
        vBinding.btnForthDeno.setOnClickListener(this)
    }

    private fun setInputFieldHint() {
        // Each field has two labels. The long hint is shown while the field is empty and
        // unfocused, and the short label plus an example hint are shown while it has focus.
        var spanMobileNumber = SpannableString(getString(R.string.mobile_number_label))
        var spanTaka = SpannableString(getString(R.string.amount_label))
        var spanHintMobileNumber = SpannableString(getString(R.string.hint_mobile_number))
        var spanHintTaka = SpannableString(getString(R.string.hint_amount))

        // Colors the last character of the mobile number label and both long hints. The amount
        // label instead has a fixed range from index 7 to 8 colored.
        spanMobileNumber = spanMobileNumber.color("#B71C1C", spanMobileNumber.length - 1, spanMobileNumber.length)
        spanTaka = spanTaka.color("#B71C1C", 7, 8)
        spanHintMobileNumber = spanHintMobileNumber.color("#B71C1C", spanHintMobileNumber.length - 1, spanHintMobileNumber.length)
        spanHintTaka = spanHintTaka.color("#B71C1C", spanHintTaka.length - 1, spanHintTaka.length)

        vBinding.tilMobileNumber.hint = spanHintMobileNumber
        vBinding.tilTaka.hint = spanHintTaka

        vBinding.etMobileNumber.setOnFocusChangeListener { _, hasFocus ->
            when {
                hasFocus -> {
                    vBinding.tilMobileNumber.hint = spanMobileNumber
                    vBinding.etMobileNumber.hint = getString(R.string.hint_eg_mobile_number)
                }
                else -> {
                    vBinding.etMobileNumber.hint = null
                    // The long hint comes back only if the field is empty, so it never overlaps
                    // text that was typed.
                    if (vBinding.etMobileNumber.text.toString().isEmpty()) {
                        vBinding.tilMobileNumber.hint = spanHintMobileNumber
                    }
                }
            }
        }

        vBinding.etTaka.setOnFocusChangeListener { _, hasFocus ->
            when {
                hasFocus -> {
                    vBinding.tilTaka.hint = spanTaka
                    vBinding.etTaka.hint = getString(R.string.hint_taka_digit)
                }
                else -> {
                    vBinding.etTaka.hint = null
                    if (vBinding.etTaka.text.toString().isEmpty()) {
                        vBinding.tilTaka.hint = spanHintTaka
                    }
                }
            }
        }
    }

    /**
     * Before Android M permissions are granted at install time, so the check returns true.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun checkRuntimePermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        } else true
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val array = arrayOf(Manifest.permission.CAMERA)
            // The request code 211 is matched again in onRequestPermissionsResult to open the
            // scanner once the permission is granted.
            this.requestPermissions(array, 211)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 211) {
            // An empty result array, as when the request is interrupted, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openQRScanner()
            } else {
                val message = getString(R.string.warning_camera_permission)
                showErrorToast(message, false)
                // After a denial a toast is shown and the permission is requested again while the
                // system still allows asking.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))
                    requestCameraPermission()
            }
        }
    }

    private fun showIrishOffers(offers: ArrayList<IRISOffers>) {
        // A new adapter and a new dialog are built for each list. Both get clickIrisOfferAmount,
        // and the dialog cannot be closed by back press or an outside tap.
        val adapter = IrisOfferAdapter(this, offers, this::clickIrisOfferAmount)
        customListViewDialogFragment = CustomListViewDialogFragment.newInstance(adapter, this::clickIrisOfferAmount)
        customListViewDialogFragment.show(supportFragmentManager, "CustomListViewDialogFragment")
        customListViewDialogFragment.isCancelable = false
    }

    private fun getIrisOffers() {
        if (hasInternet(provider.networkState)) {

            // Uses the current text of the amount and number fields and the evPIN stored by a
            // successful stock fetch.
            val request = IRISOffersWithPin(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                vBinding.etTaka.text.toString(),
                vBinding.etMobileNumber.text.toString(),
                evPIN
            )

            val message = getString(R.string.fetching_data)
            showProgressDialog(message)

            scope.launch {

                val response = safeApiCall({ ApiClient.apiService.getIRISOffers(request) }, "Error in IRIS offers")

                if (response == null) {
                    logE("There is something wrong")
                } else if (!response.isError) {
                    // A list is posted even when it is empty, which still opens the dialog; a null
                    // data field posts nothing.
                    response.data?.let {
                        irisOffers.value?.clear()
                        irisOffers.postValue(it)
                    }
                } else {
                    showErrorToast(response.message.toString(), false)
                }
                hideProgressDialog()
            }

        } else {
            showNetworkError()
        }
    }

    fun clickIrisOfferAmount(irisOffers: IRISOffers) {
        // Picking an offer dismisses the dialog, stores the offer's code, id and details, then
        // validates and opens the review screen at once, without waiting for the pay button.
        isIrisEnable = true

        customListViewDialogFragment.dismiss()
        totalCommission = "0"

        // This runs the amount watcher. "0" matches no deno, sets payableAmount to 0 and, since it
        // is one character long, hides the IRIS icon.
        vBinding.etTaka.setText("0")
        vBinding.tvIrisOfferDetails.text = irisOffers.description
        vBinding.btnPay.isEnabled = true
        vBinding.btnPay.text = "Pay"
        // The watcher above clears isIrisEnable when the amount field has focus; setting it again
        // keeps the IRIS choice for validation and for the intent.
        isIrisEnable = true
        ussdCode = irisOffers.ussdCode
        tranId = irisOffers.tranId
        selectedIrisOffer = irisOffers
        val msisdn = vBinding.etMobileNumber.text.toString()
        val amount = vBinding.etTaka.text.toString()
        val email = vBinding.etEmail.text.toString()

        // The amount is "0" here, but checkValidation skips the amount checks because isIrisEnable
        // is true, so only the number and email rules apply.
        if (checkValidation(msisdn, amount, email)) {
            val intent = Intent(this, RechargeReviewActivity::class.java)
            intent.putExtra("msisdn", msisdn)
            intent.putExtra("name", contactName)
            intent.putExtra("should_save", should_save)
            intent.putExtra("amount", if(isIrisEnable) irisOffers.amount else amount )
            intent.putExtra("commission", totalCommission)
            intent.putExtra("availableBalance", "$availableBalance")
            intent.putExtra("isIris", isIrisEnable)
            intent.putExtra("ussdCode", ussdCode)
            intent.putExtra("tranId", tranId)
            intent.putExtra("type", if (vBinding.sbMSISDNType.isChecked) "Postpaid" else "Prepaid")
            intent.putExtra("email", if (vBinding.switchRechargeReceipt.isChecked) email else "")
            // Unlike the pay button path, this path always adds the offer's validity.
            intent.putExtra("validity", irisOffers.validity)
            openReviewActivity.launch(intent)
        }
    }

    private var isRechargeSuccess = false

    /**
     * When the flag is set, clearing both fields runs both watchers, which show the empty-field
     * errors and reset the amount state.
     */
    override fun onRestart() {
        super.onRestart()
        if (isRechargeSuccess) {
            vBinding.etMobileNumber.setText("")
            vBinding.etTaka.setText("")
            isRechargeSuccess = false
        }
    }

    private fun getItopUpOffers(offerType: String) {

        if (hasInternet(provider.networkState)) {

            // Only the acquisitionOffer and simReplacementOffer flags vary between calls;
            // offerType is not part of the request.
            val request =RechargeOffersRequest(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                acquisitionOffer,
                simReplacementOffer,
            )

            val message = getString(R.string.fetching_data)
            showProgressDialog(message)
            scope.launch {

                val response = safeApiCall({ ApiClient.apiService.getRechargeOffers(request) }, "Error in itop-up offers")

                if (response == null) {
                    logE("There is something wrong")
                } else if (!response.isError) {
                    // A null data field posts nothing, so no pager is built.
                    response.data?.let {
                        itopUpOffers.value?.clear()
                        itopUpOffers.postValue(it)
                    }
                } else {
                    showErrorToast(response.message.toString(), false)
                }
                hideProgressDialog()
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Tab titles and icons are looked up by page position, so the pager's pages must follow the
     * order voice, data, bundle.
     */
    private fun setUpOffers(offers: ArrayList<RechargeOffers>) {
        val titles = listOf(
            getString(R.string.voice),
            getString(R.string.data),
            getString(R.string.bundle)
        )

        val icons = listOf(
            R.drawable.ic_voice_phone,
            R.drawable.ic_data_globe,
            R.drawable.ic_bundle_box_full
        )

        // Passes this activity as OfferClick, so a tapped offer comes back through
        // clickItopUpOfferAmount.
        vBinding.viewPager.adapter = ItopUpOffersViewpagerAdapterOld(supportFragmentManager, lifecycle, offers, this)

        try {
            TabLayoutMediator(vBinding.tabLayout, vBinding.viewPager) { tab, position ->
                tab.text = titles[position]
                tab.icon = ContextCompat.getDrawable(this, icons[position])
            }.attach()
        }catch (e: Exception){

        }
    }

    override fun clickItopUpOfferAmount(offers: RechargeOffers) {
        val amount = offers.amount!!
        val commission = offers.commission!!
        // Keeps only the digits of the offer amount, so an amount of "150 Tk" becomes "150".
        val digitsOnly = amount.filter { it.isDigit() }
        isIrisEnable = false
        setAmount(digitsOnly)
        logE(amount)
        // Assigned after setAmount, which itself sets the commission to "0" and runs the amount
        // watcher, so the offer's commission is the value that remains.
        totalCommission = commission
        validity = validity
    }

    /**
     * Resets the commission, sets the text, which runs the amount watcher for deno matching and
     * balance, and puts the cursor at the end.
     */
    private fun setAmount(amount: String){
        totalCommission = "0"
        vBinding.etTaka.setText(amount)
        vBinding.etTaka.setSelection(amount.length)
    }

    /**
     * A deno tap drops any IRIS choice and its details. Through setAmount, the watcher then finds
     * the matching deno and selects its button.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.btnFirstDeno,
            R.id.btnSecondDeno,
            R.id.btnThirdDeno,
            R.id.btnForthDeno -> {
                logE(v.tag.toString())
                isIrisEnable = false
                val amount = (v as MaterialButton).tag.toString()
                setAmount(amount)
                vBinding.tvIrisOfferDetails.text = ""
            }
        }
    }
}

/*
 * Runs the scratch-card sale screen: typing an SC number fetches matching cards through the view
 * model, and the results come back as LiveData. The results are stored in categoryList and copied
 * into categoryTypes, the list shown in the spinner. Choosing a spinner entry sets scNumber,
 * categoryId and amount, and scNumber together with the customer number is checked and then
 * submitted. Each network call shows a progress dialog first, and the matching observer hides it
 * when a result or error arrives.
 */
package bd.com.banglalink.retailerapp.ui.activities.sc_sales

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.ScratchCard
import bd.com.banglalink.retailerapp.databinding.ActivityScsalesBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.fragments.recharge.CustomDialogFragmentRetailerPin
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.VectorUtils
import bd.com.banglalink.retailerapp.utils.alert_messages.RetailerAlert
import bd.com.banglalink.retailerapp.viewmodel.ScSalesViewModel
import kotlinx.coroutines.launch
import bd.com.banglalink.retailerapp.utils.showErrorInTextField

class SCSalesActivity() : BaseActivity3<ActivityScsalesBinding>() {

    private val viewModel: ScSalesViewModel by viewModels()

    private var dialog: CustomDialogFragmentRetailerPin? = null
    /**
     * Built over the same categoryTypes list object, so setupSpinnerCategory edits that list in
     * place and then calls notifyDataSetChanged.
     */
    var categoryTypeAdapter: ArrayAdapter<String>? = null
    private var requiredRailerPIN = false
    /**
     * Holds the cards from the last lookup; it is cleared when the SC number input drops to two
     * characters or fewer, or when the lookup reports an error.
     */
    private var categoryList = arrayListOf<ScratchCard>()
    private var categoryTypes = arrayListOf<String>()
    /**
     * These three are filled from the selected spinner entry and reset to empty strings when
     * nothing matches; submission reads only scNumber.
     */
    private var scNumber = ""
    private var categoryId = ""
    private var amount = ""

    override fun getViewBinding(): ActivityScsalesBinding {
        // The locale is applied before inflating so the layout's strings load in the saved
        // language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityScsalesBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        title = getString(R.string.sc_sales_toolbar)
        initializations()
        initCategoryAdapter()

        vBinding.btnSubmit.isEnabled = true
        // The spinner stays disabled until setupSpinnerCategory has run for the first time.
        vBinding.spCategory.isEnabled = false

        vBinding.btnSubmit.setOnClickListener {
            // Validation uses scNumber from the spinner selection, not the raw text in etScNumber,
            // so typed text with no selected card does not pass as a chosen card.
            if (viewModel.checkValidation(vBinding.etCustomerNumber?.text.toString(), scNumber)) {
                submitRequest(vBinding.etCustomerNumber?.text.toString())

            }
        }

        vBinding.etScNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Categories are only looked up once more than two characters are entered
                if (text?.isNotBlank()!! && text.length > 2) {
                    // For example, "12" empties the spinner, while "123" starts a lookup; every
                    // further keystroke starts another one.
                    getCategories(text.toString())
                } else {
                    categoryList.clear()
                    setupSpinnerCategory()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        vBinding.etCustomerNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke and drives the MSISDN observers below, which set or
                // clear the field error.
                viewModel.checkMsisdnValidation(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        viewModel.getErrorMessageLiveData().observe(this) { error ->
            categoryList.clear()
            showErrorToast(error)
            hideProgressDialog()
        }

        viewModel.getCategoryListLiveData().observe(this) {
            categoryList.clear()
            this.categoryList.addAll(it)
            setupSpinnerCategory()
            hideProgressDialog()
        }

        viewModel.getSuccessfullySubmittedMessage().observe(this) {
            // After the alert reports back, the form is reset. Clearing etScNumber fires its text
            // watcher with empty text, which empties categoryList and the spinner.
            RetailerAlert.showAlert(this@SCSalesActivity, message = "Request submitted!").observeForever {
                vBinding.etCustomerNumber?.setText(null)
                vBinding.etScNumber?.setText(null)
                vBinding.etAmount?.setText(null)
                vBinding.tilCustomerNumber?.error = null
                vBinding.etCustomerNumber?.clearFocus()
            }
            hideProgressDialog()
        }

        viewModel.getErrorSubmitMessageLiveData().observe(this) {
            showErrorToast(it)
            hideProgressDialog()
        }

        viewModel.isScNumberSelected().observe(this) {
            if (!it) {
                showErrorToast("Please ${getString(R.string.select_sc)}")
            }
        }

        viewModel.isEmptyMSISDN().observe(this) {
            if (it) {
                vBinding.tilCustomerNumber?.error = getString(R.string.warning_msisdn)
            }
        }

        // This is the only observer that clears the customer-number error, so an error set by
        // another check stays until this check reports a valid length.
        viewModel.isLessThanElevenDigit().observe(this) {
            if (it) {
                vBinding.tilCustomerNumber?.error = getString(R.string.warning_msisdn_11_digit)
            } else {
                vBinding.tilCustomerNumber?.error = null
            }
        }

        viewModel.hideProgressDialogLiveData().observe(this) {
            if (it)
                hideProgressDialog()
        }

        viewModel.isStartWith_O1().observe(this) {
            if (!it)
                showErrorInTextField(vBinding.tilCustomerNumber, getString(R.string.warning_msisdn_01))
        }
    }

    private fun initCategoryAdapter() {
        categoryTypeAdapter = ArrayAdapter(this, R.layout.dropdown_menu_popup_item, categoryTypes)
        vBinding.spCategory.adapter = categoryTypeAdapter

        vBinding.spCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // The spinner text is compared with each card's scNumber as a string. If several
                // cards share an SC number, firstOrNull returns the first one.
                val selected = categoryList.firstOrNull { it.scNumber.toString() == categoryTypes.getOrNull(position) }
                if (categoryList.size>0 && selected != null) {
                    // The spinner entry text is matched against categoryList to find the category.
                    categoryId = selected.itemId.toString()
                    scNumber = selected.scNumber.toString()
                    amount = selected.amount.toString()
                } else {
                    categoryId = ""
                    scNumber = ""
                    amount = ""
                }
                // The amount field always shows the current selection's amount, or empty text when
                // the selection was reset.
                vBinding.etAmount?.setText(amount)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                categoryId = ""
                scNumber = ""
                amount = ""
                vBinding.etAmount?.setText(amount)
            }
        }
    }

    private fun initializations() {
        with(vBinding) {
            layConsSort1.background = VectorUtils.getVectorForPreLollipop(R.drawable.bg_spinner, this@SCSalesActivity)
        }
    }

    /**
     * The result arrives later through getCategoryListLiveData or getErrorMessageLiveData, and
     * both of those observers hide the progress dialog.
     */
    private fun getCategories(scNumber: String) {
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.fetching_data))
            scope.launch {
                viewModel.getCategories(PreferenceManager.mSessionTokenNew, PreferenceManager.retailerCode, scNumber, PreferenceManager.currentLanguageCode)
            }
        } else {
            showNetworkError()
        }
    }

    private fun setupSpinnerCategory() {
        try {
            // The list is rebuilt in place rather than replaced, because the adapter keeps a
            // reference to this same list.
            with(categoryTypes) {
                this.clear()
                for(item in categoryList){
                    if(!this.contains(item.scNumber))
                        this.add(item.scNumber.toString())
                }
            }
            categoryTypeAdapter?.notifyDataSetChanged()
            // An empty list while more than two characters are typed means the lookup found
            // nothing, so the amount is cleared and the spinner is disabled. For example, "123"
            // with no results disables it. With two characters or fewer, the spinner stays enabled
            // even though it is empty.
            if (categoryTypes.isEmpty()) {
                if(vBinding.etScNumber?.text.toString().length>2) {
                    vBinding.etAmount?.setText("")
                    vBinding.spCategory.isEnabled = false
                }
                else {
                    vBinding.spCategory.isEnabled = true
                }
            } else {
                vBinding.spCategory.isEnabled = true
            }
            // Whatever the list holds, input of two characters or fewer always clears the amount.
            if(vBinding.etScNumber?.text.toString().length<=2) {
                vBinding.etAmount?.setText("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the session token, retailer code, customer MSISDN, selected scNumber and language are
     * sent; categoryId and amount are not sent. The outcome comes back through the success or
     * submit-error LiveData.
     */
    private fun submitRequest(msisdn:String) {
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.processing))
            scope.launch {
                viewModel.submitRequest(PreferenceManager.mSessionTokenNew, PreferenceManager.retailerCode, msisdn, scNumber, PreferenceManager.currentLanguageCode)
            }
        } else {
            showNetworkError()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Adds the history menu to this screen; the base class result is still returned.
        menuInflater.inflate(R.menu.menu_history, menu)
        return super.onCreateOptionsMenu(menu)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionLiftingHistory -> {
                // Opens the sales history screen with no extras; other menu items go on to the
                // base class handling.
                startActivity(SCSalesHistoryActivity::class.java, null)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}

/*
 * Shows a form where a retailer picks a product type (SIM, SC or EV), picks a category for SIM and
 * SC, and enters a quantity or taka amount, then submits a lifting order through LiftingViewModel.
 * onViewReady wires the LiveData observers and requests both category lists. Picking a product
 * goes through selectedProductLiveData, whose observer rebuilds the category dropdown and sets
 * whether an amount is mandatory. The confirm button asks the view model to validate, and the
 * dataValidation observer either marks the failing field or calls submitOrder. A success message
 * restarts the activity, which clears the form.
 */
package bd.com.banglalink.retailerapp.ui.activities.lifting

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.SingleLineTransformationMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.LiftingProduct
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.ProductCategory
import bd.com.banglalink.retailerapp.databinding.ActivityLifting1Binding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.viewmodel.LiftingViewModel
import kotlinx.coroutines.launch
import bd.com.banglalink.retailerapp.utils.showErrorInTextField
import bd.com.banglalink.retailerapp.utils.hideErrorInTextField

class LiftingActivity : BaseActivity3<ActivityLifting1Binding>() {
    override fun getViewBinding(): ActivityLifting1Binding {
        // The locale is applied before inflation so the layout's strings resolve in the saved
        // language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityLifting1Binding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val toolbar = vBinding.layoutAppBar.toolbar
        settingActionBar(toolbar, true)
        title = getString(R.string.lifting)
        initializations()

        // The category lists are only stored here. The SC and SIM branches of the product observer
        // copy them into new adapters, so a dropdown shows the categories held at the moment that
        // product was chosen.
        viewModel.SIMCategoriesLiveData.observe(this, Observer { categories ->
            simCategories = categories
        })

        viewModel.scCategoriesLiveData.observe(this, Observer { categories ->
            scCategories = categories
        })

        viewModel.isDataProcessing.observe(this, Observer { isProcessing ->
            if (isProcessing) showProgressDialog(getString(R.string.processing))
            else hideProgressDialog()
        })

        viewModel.successMessage.observe(this, Observer { msg ->
            showSuccessToast(msg.orEmpty())
            // reload relaunches this activity with its own intent, so every field starts empty
            // after a successful order.
            reload()
        })

        viewModel.errorMessageLiveData.observe(this, Observer { msg ->
            showErrorToast(msg.orEmpty())
        })

        // Both lists are fetched up front, each one only when a network is available; otherwise a
        // network error is shown for each request.
        getProductCategories("sim")
        getProductCategories("sc")
    }

    private val viewModel: LiftingViewModel by viewModels()

    /**
     * The dropdown names are built from this list in the same order, so the click listener can
     * take the list position and index straight into it.
     */
    private var productTypes : ArrayList<LiftingProduct> = arrayListOf()
    private var simCategories : ArrayList<ProductCategory> = arrayListOf()
    private var scCategories : ArrayList<ProductCategory> = arrayListOf()

    /**
     * True when the entry field takes a taka amount and false when it takes a quantity. It is
     * written only by the isAmountMandatory observer.
     */
    private var shouldAmount = false

    private lateinit var simCategoryAdapter: ArrayAdapter<ProductCategory>
    private lateinit var scCategoryAdapter: ArrayAdapter<ProductCategory>


    /**
     * These codes match the productSubType cases handled in the selection observer. The method is
     * called once per initializations; calling it again would duplicate the entries.
     */
    private fun initLiftingProduct() {
        productTypes.add(LiftingProduct(getString(R.string.sim), "SIM", 1))
        productTypes.add(LiftingProduct(getString(R.string.sc), "SC", 2))
        productTypes.add(LiftingProduct(getString(R.string.itopup), "EV", 3))
    }

    private fun submitOrder(product: LiftingProduct, category: String, quantity: String, amount: String){
        // The order is sent from a coroutine on scope, using the session token, retailer codes and
        // language from PreferenceManager. The outcome comes back through the successMessage and
        // errorMessageLiveData observers, not a return value.
        if (hasInternet(provider.networkState)) {

            scope.launch {
                viewModel.submitOrder(
                    PreferenceManager.mSessionTokenNew,
                    PreferenceManager.retailerCode,
                    PreferenceManager.retaileriTopUpNo,
                    product.productSubType,
                    category,
                    quantity,
                    amount,
                    PreferenceManager.currentLanguageCode
                )
            }
        }
        else {
            showNetworkError()
        }
    }

    private fun getProductCategories(type: String){
        if (hasInternet(provider.networkState)) {

            viewModel.getProductCategories(applicationContext, type)
        }
        else {
            showNetworkError()
        }
    }

    private fun initializations() {
        initLiftingProduct()

        // This shows any line breaks as spaces, so the field displays a single line.
        vBinding.etTaka.transformationMethod = SingleLineTransformationMethod.getInstance();

        val names = ArrayList<String>()
        productTypes.forEach { product -> names.add(product.product)}
        val adapter = ArrayAdapter<String>(this, R.layout.drop_down_for_order, names.toTypedArray())

        // This keeps shouldAmount in step with the view model, so the focus and text listeners can
        // read it directly.
        viewModel.isAmountMandatory.observe(this, Observer { it ->
            shouldAmount = it
        })

        // Each branch clears the category text, so a category left from an earlier product cannot
        // be submitted. EV hides the category field and needs an amount, while SC and SIM show
        // their own list and need a quantity. refreshAmountField reads shouldAmount, which changes
        // only through the isAmountMandatory observer.
        viewModel.selectedProductLiveData.observe(this, Observer { it ->
            when(it.productSubType){
                "EV" -> {
                    vBinding.tilCategory.visibility = View.GONE
                    viewModel.setIsAmountMandatory(true)
                    vBinding.actvCategory.setText("")
                    refreshAmountField()
                }
                "SC" -> {
                    scCategoryAdapter = ArrayAdapter(this, R.layout.drop_down_for_order, scCategories.toTypedArray())
                    vBinding.tilCategory.visibility = View.VISIBLE
                    vBinding.actvCategory.setText("")
                    vBinding.actvCategory.setAdapter(scCategoryAdapter)
                    viewModel.setIsAmountMandatory(false)
                    refreshAmountField()
                }
                "SIM" -> {
                    simCategoryAdapter = ArrayAdapter(this, R.layout.drop_down_for_order, simCategories.toTypedArray())
                    vBinding.tilCategory.visibility = View.VISIBLE
                    vBinding.actvCategory.setText("")
                    vBinding.actvCategory.setAdapter(simCategoryAdapter)
                    viewModel.setIsAmountMandatory(false)
                    refreshAmountField()
                }
            }
            // The click listener hides the entry field, and this line shows it again once the
            // selection reaches the observer.
            vBinding.tilTaka.visibility = View.VISIBLE
        })

        vBinding.actvProductType.setAdapter(adapter)

        vBinding.actvProductType.setOnItemClickListener { _, _, i, _ ->
            vBinding.tilTaka.visibility = View.GONE
            hideErrorInTextField(vBinding.tilProductType)

            viewModel.setSelectedProductLiveData(productTypes[i])
        }

        vBinding.actvCategory.setOnItemClickListener {adapterView, view, i, l ->
            hideErrorInTextField(vBinding.tilCategory)
        }

        // The icon is cleared first, and the taka icon is added back only when the field is
        // focused in amount mode. When unfocused, the inner hint is set to null so only the
        // floating label shows.
        vBinding.etTaka.setOnFocusChangeListener { view, hasFocus ->
            vBinding.etTaka.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            if(hasFocus){
                if(shouldAmount){
                    vBinding.tilTaka.hint = getString(R.string.hint_amount)
                    vBinding.etTaka.hint = getString(R.string.hint_taka_digit)
                    vBinding.etTaka.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_taka,0,0,0)
                } else {
                    vBinding.tilTaka.hint = getString(R.string.hint_quantity)
                    vBinding.etTaka.hint = getString(R.string.hint_quantity_digit)
                }
            } else{
                if(shouldAmount){
                    vBinding.tilTaka.hint = getString(R.string.hint_amount)
                    vBinding.etTaka.hint = null
                } else{
                    vBinding.tilTaka.hint = getString(R.string.hint_quantity)
                    vBinding.etTaka.hint = null
                }
            }
        }

        vBinding.etTaka.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Empty text disables confirm and shows the warning for the current mode; any other
            // text enables it. For example, deleting the only digit of "5" disables confirm and
            // shows the warning.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                hideErrorInTextField(vBinding.tilTaka)
                if (s.toString().isNotEmpty())
                    vBinding.btnConfirm.isEnabled = true
                else {
                    vBinding.btnConfirm.isEnabled = false
                    showErrorInTextField(vBinding.tilTaka, if(shouldAmount) getString(R.string.warning_amount_digit) else getString(R.string.warning_quantity))
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Code 0 means valid, 1 means the product type is missing and 2 means the category is
        // missing; any other code only clears the errors. Both errors are cleared first, so only
        // the current problem stays marked.
        viewModel.dataValidation.observe(this, Observer { it ->
            hideErrorInTextField(vBinding.tilProductType)
            hideErrorInTextField(vBinding.tilCategory)
            when(it) {
                0 -> {
                    // The single entry field supplies one of the two values. EV with "500" sends
                    // quantity "" and amount "500", while SIM with "10" sends quantity "10" and
                    // amount "".
                    val quantity: String = if(shouldAmount) "" else vBinding.etTaka.text.toString()
                    val amount: String = if(shouldAmount) vBinding.etTaka.text.toString() else ""
                    submitOrder(viewModel.selectedProductLiveData.value!!, vBinding.actvCategory.text.toString(), quantity, amount)
                }

                1 -> {
                    showErrorInTextField(vBinding.tilProductType, getString(R.string.waring_product_type))
                }

                2 -> {
                    showErrorInTextField(vBinding.tilCategory, getString(R.string.waring_category))
                }
            }
        })

        vBinding.btnConfirm.setOnClickListener {
            // Validation receives the raw text of all three fields plus the product list. Its
            // verdict arrives asynchronously through dataValidation.
            viewModel.checkInputValidation(vBinding.actvProductType.text.toString(), vBinding.actvCategory.text.toString(), vBinding.etTaka.text.toString(), productTypes)
        }
    }

    /**
     * This applies the same hint and icon rules as the focus listener, but at once when the
     * product changes, so the field fits the new mode without waiting for a focus change.
     */
    private fun refreshAmountField(){
        if(shouldAmount){
            vBinding.tilTaka.hint = getString(R.string.hint_amount)
            if (vBinding.etTaka.hasFocus()){
                vBinding.etTaka.hint = getString(R.string.hint_taka_digit)
                vBinding.etTaka.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_taka, 0, 0, 0)
            }
            else{
                vBinding.etTaka.hint = null
                vBinding.etTaka.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else{
            vBinding.tilTaka.hint = getString(R.string.hint_quantity)
            if (vBinding.etTaka.hasFocus())
                vBinding.etTaka.hint = getString(R.string.hint_quantity_digit)
            else
                vBinding.etTaka.hint = null
            vBinding.etTaka.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_history, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when(item.itemId){
            // Only the history item is handled here; every item still reaches super.
            R.id.actionLiftingHistory -> startActivity(LiftingHistoryActivity::class.java, null)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The zero transitions and the no-animation flag make the finish and relaunch look like an
     * in-place refresh. Any exception here is caught and ignored, so the current screen stays as
     * it is.
     */
    private fun reload() {
        try {
            val intent = intent
            overridePendingTransition(0, 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            finish()
            overridePendingTransition(0, 0)
            startActivity(intent)
        } catch (ex: Exception) {
        }
    }

}

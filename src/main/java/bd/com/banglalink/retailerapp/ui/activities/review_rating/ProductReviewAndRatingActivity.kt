/*
 * Shows a list of products the retailer can rate, and sends each new rating to the server. At
 * start it loads the full product list and the product types from the API on an IO coroutine, then
 * switches to the main thread to update the UI. The full list is kept in productList.
 * currentProductList is the list the adapter shows, so every filter or lookup rewrites it and then
 * calls notifyDataSetChanged. Choosing a type in the spinner filters the shown list. The "Amar
 * Offer" type instead shows mobile number and amount fields, and valid input there fetches a
 * number-specific list from getIRISRating. initAdapter must run before any fetch, because every
 * callback uses the lateinit adapter.
 */
package bd.com.banglalink.retailerapp.ui.activities.review_rating

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.IRISProductRatingList
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.ProductRatingList
import bd.com.banglalink.retailerapp.data.ProductRatingModel
import bd.com.banglalink.retailerapp.data.ProductType
import bd.com.banglalink.retailerapp.data.SubmitProductRating
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityProductReviewAndRatingBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.recharge.ContactListActivity
import bd.com.banglalink.retailerapp.ui.adapters.reviewRating_adapter.DynamicProductAdapter
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.color
import bd.com.banglalink.retailerapp.utils.hideKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import bd.com.banglalink.retailerapp.utils.showErrorInTextField
import bd.com.banglalink.retailerapp.utils.hideErrorInTextField
import bd.com.banglalink.retailerapp.utils.isMSISDNValid

class ProductReviewAndRatingActivity : BaseActivity3<ActivityProductReviewAndRatingBinding>()
{
    override fun getViewBinding(): ActivityProductReviewAndRatingBinding
    {
        // The locale is applied before inflation so that the layout's strings resolve in the
        // language stored in PreferenceManager.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityProductReviewAndRatingBinding.inflate(layoutInflater)
    }

    /**
     * Created in initAdapter and used by every network callback, so it must be set before any
     * fetch returns.
     */
    lateinit var dynamicProductAdapter: DynamicProductAdapter
    /**
     * Holds every product returned by getProductList, and is the source that updateDataSet filters
     * from.
     */
    private val productList = ArrayList<ProductRatingModel>()
    /**
     * The adapter holds this same list object, so the code changes it in place and then notifies
     * the adapter; it is never replaced.
     */
    private val currentProductList = ArrayList<ProductRatingModel>()
    private val productTypeList = ArrayList<ProductType>()
    /**
     * Spinner labels, built in the same order as productTypeList so that a spinner position
     * indexes productTypeList directly.
     */
    private val categoryTypes = arrayListOf<String>()
    private var contactName: String = ""
    private var should_save: Boolean = true

    override fun onViewReady(savedInstanceState: Bundle?)
    {
        val toolbar = vBinding.layoutAppBar.toolbar
        settingActionBar(toolbar, true)
        title = resources.getString(R.string.product_review_rating)
        // The list stays hidden until getProductTypeList succeeds and sets it back to VISIBLE.
        vBinding.recyclerProduct.visibility = View.GONE
        initializations()
    }

    /**
     * Returns true only when the text is exactly 11 characters and fully matches Patterns.PHONE.
     * For example "01712345678" passes, while "0171234567" (10 characters) and "" fail.
     */
    private fun noValidation(no: String): Boolean
    {
        if (no == "") return false
        if (no.count() == 11)
        {
            return Patterns.PHONE.toRegex().matches(no)
        }
        return false
    }

    /**
     * Passed to the adapter as a function reference. A row already marked rated only shows the
     * already-rated toast, and any other row submits newRating. Exceptions are swallowed, so a
     * failure here leaves the screen unchanged.
     */
    fun itemClick(rating: ProductRatingModel, isRated: Boolean, newRating: Int)
    {
        try
        {
            if (isRated)
            {
                val msg = (getString(R.string.already_rated))
                showErrorToast(msg, false)
            }
            else
            {
                submitRating(rating, newRating)
            }
        }
        catch (e: Exception)
        {
        }
    }

    private fun initializations()
    {
        // The adapter is created first because the two fetches below call notifyDataSetChanged on
        // it when they finish.
        initAdapter()
        getProductList()
        getProductTypeList()

        // The end icon and the separate contact image both open the same contact picker.
        vBinding.tilMobileNumber.setEndIconOnClickListener {
            getContacts()
        }
        vBinding.imvContactReviewRating.setOnClickListener {
            getContacts()
        }
        vBinding.etTaka.addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
            {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {
                // Each keystroke in the amount field runs the type 2 checks, which can start a
                // lookup.
                listenTextOnChanged(s.toString(), 2)
            }

            override fun afterTextChanged(s: Editable?)
            {
            }
        })
        vBinding.etMobileNumber.addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
            {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {
                // Each keystroke in the mobile field runs the type 1 checks.
                listenTextOnChanged(s.toString(), 1)
            }

            override fun afterTextChanged(s: Editable?)
            {
            }

        })
        setInputFieldHint()
    }

    private fun initAdapter()
    {
        try
        {
            // The adapter receives currentProductList by reference, plus itemClick as its rating
            // callback.
            dynamicProductAdapter = DynamicProductAdapter("amarOffer", applicationContext, currentProductList, this::itemClick)
            val dividerItemDecoration = MiddleDividerItemDecoration(applicationContext, RecyclerView.VERTICAL)
            dividerItemDecoration.setDividerColor(R.attr.dividerColorV2)

            vBinding.recyclerProduct.apply {
                layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(dividerItemDecoration)
                adapter = dynamicProductAdapter
            }
        }
        catch (e: Exception)
        {
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean
    {
        menuInflater.inflate(R.menu.menu_history, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // The history item opens RatingHistoryActivity. The event is still passed to super, whose
        // return value is the result.
        if (item.itemId == R.id.actionLiftingHistory)
        {
            startActivity(RatingHistoryActivity::class.java, null)
        }
        return super.onOptionsItemSelected(item)
    }

    fun setupSpinnerCategory()
    {
        try
        {
            // Labels use the English name only when the language code is exactly "en"; any other
            // code uses the Bangla name.
            if (PreferenceManager.currentLanguageCode == "en")
                for (type in productTypeList)
                {
                    categoryTypes.add(type.productTypeName)
                }
            else
                for (type in productTypeList)
                {
                    categoryTypes.add(type.productTypeNameBN)
                }

            var adapter = ArrayAdapter(this, R.layout.dropdown_menu_popup_item, categoryTypes.toTypedArray())
            vBinding.spinnerProductType.adapter = adapter

            vBinding.spinnerProductType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener
            {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
                {
                    // The type is chosen by its English name whatever the display language, so the
                    // comparisons below do not depend on the locale.
                    val ratingType = productTypeList[position].productTypeName
                    if (ratingType == "Amar Offer")
                    {
                        // The number and amount fields are reset only when the section was hidden,
                        // so picking "Amar Offer" again while it is visible keeps the input.
                        if (vBinding.llDynamicSection.visibility != View.VISIBLE)
                        {
                            vBinding.llDynamicSection.visibility = View.VISIBLE

                            vBinding.etMobileNumber.setText(null)
                            vBinding.tilMobileNumber.error = null
                            vBinding.tilMobileNumber.clearFocus()

                            vBinding.etTaka.setText(null)
                            vBinding.tilTaka.error = null
                            vBinding.tilTaka.clearFocus()

                            // The shown list is emptied until a valid number and amount bring back
                            // results from getIRISRating.
                            currentProductList.clear()
                            dynamicProductAdapter.notifyDataSetChanged()

                            if (vBinding.etMobileNumber.text?.isNotBlank() == true && vBinding.etTaka.text?.isNotBlank() == true)
                            {
                                listenTextOnChanged(vBinding.etMobileNumber.text.toString(), 1)
                            }
                        }
                    }
                    else
                    {
                        vBinding.llDynamicSection.visibility = View.GONE
                        // Any other type hides the input section and filters the full list by that
                        // English type name.
                        updateDataSet(ratingType)
                    }
                    Log.e("sp", "$ratingType")
                }

                override fun onNothingSelected(parent: AdapterView<*>?)
                {

                }
            }
        }
        catch (e: Exception)
        {
        }
    }

    /**
     * Rebuilds the shown list from productList. "All" copies every product; any other name keeps
     * only products whose offerType equals it. For example, with offerTypes X, Y and X, choosing X
     * shows two rows. Each kept row gets isExpended set to false so that it starts collapsed.
     */
    private fun updateDataSet(ratingType: String)
    {
        currentProductList.clear()
        if (ratingType == "All")
            for (rating in productList)
            {
                rating.isExpended = false
                currentProductList.add(rating)
            }
        else
            for (rating in productList)
            {
                if (rating.offerType == ratingType)
                {
                    rating.isExpended = false
                    currentProductList.add(rating)
                }
            }
        dynamicProductAdapter.notifyDataSetChanged()
    }

    /**
     * The request sends the session and retailer fields from PreferenceManager plus two zeros. The
     * progress dialog opened here is hidden in the main-thread block on every path.
     */
    private fun getProductList()
    {
        if (hasInternet(provider.networkState))
        {
            val productRatingList = ProductRatingList(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                0,
                0
            )
            val pbMessage = getString(R.string.fetching_data)
            showProgressDialog(pbMessage)
            scope.launch(Dispatchers.IO)
            {
                // safeApiCall runs on the IO dispatcher; its result is handed to a Main coroutine
                // because the views and adapter must be touched on the UI thread.
                val res = safeApiCall({ ApiClient.apiService.getProductRatingList(productRatingList) }, "Error in retailer statement api")
                scope.launch(Dispatchers.Main)
                {
                    // A null result is only logged, with no message to the user.
                    if (res == null)
                    {
                        logE("There is something wrong retailer statement Api")
                    }
                    else
                    {
                        if (!res.isError)
                        {
                            res.data?.let {
                                if (it != null)
                                {
                                    // The server list is appended to productList, and the shown
                                    // list is reset to all products, the same view as the "All"
                                    // filter.
                                    currentProductList.clear()
                                    productList.addAll(it)
                                    currentProductList.addAll(productList)
                                    dynamicProductAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                        else
                        {
                            // An error response shows the server message as a toast, and the lists
                            // stay as they were.
                            showErrorToast(res.message.toString())
                        }
                    }
                    hideProgressDialog()
                }
            }
        }
        else
        {
            showNetworkError()
        }
    }

    /**
     * Fetches products for one subscriber number and amount. On success it replaces only
     * currentProductList and leaves productList untouched, so picking another spinner type later
     * still filters the full list.
     */
    private fun getIRISRating(msisdn: String, amount: String)
    {
        if (hasInternet(provider.networkState))
        {
            val productRatingList = IRISProductRatingList(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                msisdn,
                amount
            )
            val pbMessage = getString(R.string.fetching_data)
            showProgressDialog(pbMessage)
            scope.launch(Dispatchers.IO)
            {
                val res = safeApiCall({ ApiClient.apiService.getIRISProductRatingList(productRatingList) }, "Error in retailer statement api")
                scope.launch(Dispatchers.Main)
                {
                    if (res == null)
                    {
                        logE("There is something wrong retailer statement Api")
                    }
                    else
                    {
                        if (!res.isError)
                        {
                            res.data?.let {
                                if (it != null)
                                {
                                    currentProductList.clear()
                                    currentProductList.addAll(it)
                                    dynamicProductAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                        else
                        {
                            showErrorToast(res.message.toString())
                        }
                    }
                    hideProgressDialog()
                }
            }
        }
        else
        {
            showNetworkError()
        }
    }

    /**
     * Loads the rating categories. Only after they arrive is the spinner built and the product
     * list made visible.
     */
    private fun getProductTypeList()
    {
        if (hasInternet(provider.networkState))
        {
            val productRatingTypeList = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )
            val pbMessage = getString(R.string.fetching_data)
            showProgressDialog(pbMessage)
            scope.launch(Dispatchers.IO)
            {
                val res = safeApiCall({ ApiClient.apiService.getProductRatingTypeList(productRatingTypeList) }, "Error in Product type api")
                scope.launch(Dispatchers.Main)
                {
                    if (res == null)
                    {
                        logE("There is something wrong product type Api")
                    }
                    else
                    {
                        if (!res.isError)
                        {
                            res.data?.let {

                                if (it != null)
                                {
                                    // The type list is cleared before filling so that its
                                    // positions line up with the spinner labels built next.
                                    productTypeList.clear()
                                    productTypeList.addAll(it)
                                    setupSpinnerCategory()
                                    vBinding.recyclerProduct.visibility = View.VISIBLE
                                }
                            }
                        }
                        else
                        {
                            showErrorToast(res.message.toString())
                        }
                    }
                    hideProgressDialog()
                }
            }
        }
        else
        {
            showNetworkError()
        }
    }

    /**
     * Sends the product's amount and offerType together with the chosen star value. On success the
     * model is marked rated in place, so a later tap on that row takes the already-rated path in
     * itemClick.
     */
    private fun submitRating(productRating: ProductRatingModel, newRating: Int)
    {
        if (hasInternet(provider.networkState))
        {
            val ratingRequest = SubmitProductRating(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                productRating.amount,
                newRating,
                productRating.offerType
            )
            val pbMessage = getString(R.string.fetching_data)
            showProgressDialog(pbMessage)
            scope.launch(Dispatchers.IO)
            {
                val res = safeApiCall({ ApiClient.apiService.submitProductRating(ratingRequest) }, "Error in retailer statement api")
                scope.launch(Dispatchers.Main)
                {
                    if (res == null)
                    {
                        logE("There is something wrong retailer statement Api")
                    }
                    else
                    {
                        if (!res.isError)
                        {
                            // A success shows the server's message as a short toast.
                            Toast.makeText(applicationContext, res.message, Toast.LENGTH_SHORT).show()
                            productRating.isRated = true
                            dynamicProductAdapter.notifyDataSetChanged()
                            // This reports the user's new pick.
                            GAnalytics.productRatingGivenEvent(productRating.offerType, productRating.amount, newRating)
                        }
                        else
                        {
                            showErrorToast(res.message.toString(), false)
                        }
                    }
                    hideProgressDialog()
                }
            }
        }
        else
        {
            showNetworkError()
        }
    }

    /**
     * Validates the input as the user types and decides whether to run a lookup. Type 2 handles
     * the amount field and type 1 the mobile field. A lookup runs only when the amount has at
     * least two characters and the number is 11 characters, starts with "01" and passes
     * isMSISDNValid. For example, amount "50" with number "01712345678" calls
     * getIRISRating("01712345678", "50").
     */
    private fun listenTextOnChanged(text: String, type: Int) //Type 1=mobile, 2= taka
    {
        if (type == 2)
        {
            // One character or none in the amount empties the list. Each new character after the
            // first can start another request.
            if (text.count() > 1)
            {
                val msisdn = vBinding.etMobileNumber.text.toString()
                if (msisdn.count() == 11 && msisdn.first() == '0' && msisdn[1] == '1' && msisdn.isMSISDNValid())
                {
                    irisRating(true)
                }
            }
            else
            {
                currentProductList.clear()
                irisRating(false)
            }
            // Any old amount error is cleared first, then shown again only when the field is
            // empty.
            hideErrorInTextField(vBinding.tilTaka)
            if (text.isEmpty() || text == "")
            {
                currentProductList.clear()
                showErrorInTextField(vBinding.tilTaka, getString(R.string.warning_amount))
            }
            dynamicProductAdapter.notifyDataSetChanged()
            return
        }
        else
        {
            // The checks run in order: empty, then shorter than 3 characters, then not starting
            // with "01", then not exactly 11 characters. Each case shows its own warning and
            // empties the list. For example "12345" gets the "01" warning, and "0191" gets the
            // 11-digit warning.
            hideErrorInTextField(vBinding.tilMobileNumber)
            if (text.isNotEmpty())
            {
                if (text.count() > 2)
                {
                    if (text.first() == '0' && text[1] == '1')
                    {
                        if (text.count() == 11)
                        {
                            // The invalid-number error is shown, and no lookup is made for that
                            // number.
                            if (!text.isMSISDNValid())
                            {
                                showErrorInTextField(vBinding.tilMobileNumber, getString(R.string.warning_invalid_msisdn))
                                return
                            }

                            // With a valid number but an amount under two characters, the list is
                            // emptied and focus moves to the amount field. irisRating(false) makes
                            // no request.
                            if (vBinding.etTaka.text.toString().length > 1)
                            {
                                // The keyboard is hidden before the lookup so that the results are
                                // not covered.
                                hideKeyboard(vBinding.etMobileNumber)
                                irisRating(true)
                            }
                            else
                            {
                                currentProductList.clear()
                                irisRating(false)
                                vBinding.etTaka.requestFocus()
                            }
                        }
                        else
                        {
                            showErrorInTextField(vBinding.tilMobileNumber, getString(R.string.warning_msisdn_11_digit))
                            currentProductList.clear()
                            irisRating(false)
                        }
                    }
                    else
                    {
                        currentProductList.clear()
                        showErrorInTextField(vBinding.tilMobileNumber, getString(R.string.warning_msisdn_01))
                    }
                }
                else
                {
                    currentProductList.clear()
                    showErrorInTextField(vBinding.tilMobileNumber, getString(R.string.warning_msisdn_11_digit))
                }

            }
            else
            {
                currentProductList.clear()
                showErrorInTextField(vBinding.tilMobileNumber, getString(R.string.warning_msisdn))
            }
            // The adapter is refreshed on every branch except the early return for an invalid
            // number.
            dynamicProductAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Passing false does nothing. Passing true reads both fields as they are now and starts the
     * lookup.
     */
    private fun irisRating(status: Boolean)
    {
        if (status)
        {
            val msisdn = vBinding.etMobileNumber.text.toString()
            val amount = vBinding.etTaka.text.toString()
            getIRISRating(msisdn, amount)
        }
    }

    /**
     * Colours the last character of each label and hint with the given colour. The amount label is
     * coloured at index 7 instead. While unfocused and empty, each field shows the coloured hint.
     * On focus it switches to the label and shows an example hint inside the field. When focus
     * leaves an empty field, the hint comes back.
     */
    private fun setInputFieldHint()
    {
        var mobileNumberLabel = SpannableString(getString(R.string.mobile_number_label))
        var mobileNumberHint = SpannableString(getString(R.string.hint_mobile_number))
        var amountLabel = SpannableString(getString(R.string.amount_label))
        var amountHint = SpannableString(getString(R.string.hint_amount))
        mobileNumberLabel =
            mobileNumberLabel.color(
                "#B71C1C",
                mobileNumberLabel.length - 1,
                mobileNumberLabel.length
            )
        // Colours only the character from index 7 to 8, so the amount label string must be at
        // least 8 characters long.
        amountLabel = amountLabel.color("#B71C1C", 7, 8)
        mobileNumberHint =
            mobileNumberHint.color(
                "#B71C1C",
                mobileNumberHint.length - 1,
                mobileNumberHint.length
            )
        amountHint = amountHint.color("#B71C1C", amountHint.length - 1, amountHint.length)
        vBinding.tilMobileNumber.hint = (mobileNumberHint)
        vBinding.tilTaka.hint = (amountHint)
        vBinding.etMobileNumber.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                {
                    vBinding.tilMobileNumber.hint = mobileNumberLabel
                    vBinding.etMobileNumber.hint = getString(R.string.hint_eg_mobile_number)
                }
                else
                {
                    vBinding.etMobileNumber.hint = null
                    // When focus leaves a field that has text, the label stays in place, so the
                    // text is not shown under the long hint.
                    if (vBinding.etMobileNumber.text.toString().isEmpty())
                    {
                        vBinding.tilMobileNumber.hint = mobileNumberHint
                    }
                }
            }
        vBinding.etTaka.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus)
                {
                    vBinding.tilTaka.hint = amountLabel
                    vBinding.etTaka.hint = getString(R.string.hint_taka_digit)
                }
                else
                {
                    vBinding.etTaka.hint = null
                    if (vBinding.etTaka.text.toString().isEmpty())
                    {
                        vBinding.tilTaka.hint = amountHint
                    }
                }
            }
    }

    /**
     * Registered when the activity is constructed, which happens before it starts, as
     * registerForActivityResult requires. On RESULT_OK it reads the "number", "name" and
     * "should_save" extras from the returned intent.
     */
    private val openContactListActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK)
        {
            val data: Intent? = result.data
            val phoneNo = data?.getStringExtra("number")
            val name = data?.getStringExtra("name")
            // Setting the text fires the mobile TextWatcher, so a picked contact is validated and
            // may start a lookup just like typed input.
            vBinding.etMobileNumber.setText(phoneNo)
            // Moves the cursor to the end of the inserted number.
            vBinding.etMobileNumber.setSelection(phoneNo!!.length)
            contactName = name.toString()
            should_save = data!!.getBooleanExtra("should_save", true)
        }
    }

    /**
     * Opens ContactListActivity through the launcher, so its result comes back to
     * openContactListActivity.
     */
    private fun getContacts()
    {
        val intent = Intent(this, ContactListActivity::class.java)
        openContactListActivity.launch(intent)
    }
}

/*
 * Shows the retailer's stock breakdown as a list under a summary header, loading the rows from the
 * API. onViewReady sets up the toolbar and builds the list's adapter once, then initializations
 * fills the header from local fields and calls getStockDetails. When the response arrives,
 * getStockDetails refills the shared stockDetails list in place and rewrites the header. The
 * fromShortcut intent extra decides whether back and up navigation open the home screen.
 */
package bd.com.banglalink.retailerapp.ui.fragments.stock

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.StockDetails
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityStockDetailsBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.HomeActivityNew
import bd.com.banglalink.retailerapp.ui.activities.login.LoginActivity
import bd.com.banglalink.retailerapp.ui.adapters.StockDetailsAdapter
import bd.com.banglalink.retailerapp.ui.fragments.recharge.CustomDialogFragmentRetailerPin
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.logE

import kotlinx.coroutines.launch

class StockDetailsActivity : BaseActivity3<ActivityStockDetailsBinding>() {

    private lateinit var stockDetailsAdapter: StockDetailsAdapter
    /**
     * The adapter is given this same list instance, so new rows must be cleared and added into it;
     * assigning a new list would leave the adapter showing the old one.
     */
    private var stockDetails = ArrayList<StockDetails>()
    /**
     * Nothing shown changes itemCode, so it stays "0" and the details are always fetched. quantity
     * and amount start as "0" and the two text fields start empty, and these fill the header until
     * a response arrives.
     */
    private var itemCode: String = "0"
    private var quantity: String = "0"
    private var amount: String = "0"
    private var dateTime: String = ""
    private var itemTitle: String = ""
    private var dialog: CustomDialogFragmentRetailerPin? = null
    /**
     * Read from the fromShortcut extra, with 0 when the extra is absent; only 99 sends back and up
     * navigation to the home screen.
     */
    var shortCutId = 0

    override fun getViewBinding(): ActivityStockDetailsBinding {
        // The locale is set before inflating so that the layout resolves its strings in the chosen
        // language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityStockDetailsBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Setting action bar
        val topAppBar = vBinding.layoutAppBar.toolbar
        settingActionBarV2(topAppBar, true)
        // Initialize RecyclerView
        initRecyclerView()
        initializations()

        // A logged-out user gets a toast, and this screen finishes before the login screen opens.
        // The stock request from initializations has already started by this point.
        if (!PreferenceManager.isLoggedIn) {
            showErrorToast(
                getString(R.string.u_must_log_in)
            )
            finish()
            startActivity(Intent(this, LoginActivity::class.java))
        }
        try {
            this.shortCutId = intent.getIntExtra("fromShortcut", 0);
        } catch (ex: Exception) {
        }

    }

    private fun initializations() {
        // For any code but "3" the details container is shown and the card is hidden; for "3" the
        // views keep their layout defaults and nothing is fetched.
        if (itemCode != "3") {
            vBinding.containerStockDetails.visibility = View.VISIBLE
            vBinding.cardViewItopUpSotck.visibility = View.GONE

            vBinding.tvStockDetailsHeader.text = getString(
                R.string.stock_details_header,
                dateTime,
                itemTitle,
                quantity,
                amount
            )

            // This returns at once, because onViewReady already built the adapter.
            initRecyclerView()
            getStockDetails()
        }
    }

    private fun getStockDetails() {

        // Without a network only the error is shown, and no progress dialog is opened.
        if (hasInternet(provider.networkState)) {

            val stockDetailsData = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
            )

            showProgressDialog(getString(R.string.processing))

            scope.launch {
                val res = safeApiCall(
                    {
                        ApiClient.apiService.getStockDetailsForWidget(
                            stockDetailsData
                        )
                    },
                    "Error in login"
                )

                try {

                    // A null result is only logged, and execution falls through to hide the
                    // dialog.
                    if (res == null) {
                        "There is something wrong".logE()

                    } else {
                        if (!res.isError) {

                            stockDetails.clear()
                            // If data is null, the !! throws here and the catch below logs the
                            // error and hides the dialog.
                            stockDetails.addAll(res.data!!.stockDetials)
                            stockDetailsAdapter.notifyDataSetChanged()
                            vBinding.tvStockDetailsHeader.text = getString(
                                R.string.stock_details_header,
                                res.data!!.updateTime,
                                res.data!!.itemTitle,
                                res.data!!.quantity,
                                res.data!!.amount
                            )

                        } else {
                            showErrorToast(
                                res.message.toString()
                            )
                        }
                    }
                    // Reached on every branch that does not throw, so the dialog closes after a
                    // success, an API error or a null result.
                    hideProgressDialog()

                } catch (ex: Exception) {
                    ex.toString().logE()
                    hideProgressDialog()
                }

            }

        } else {
            showNetworkError()
        }

    }

    // Initialize RecyclerView
    private fun initRecyclerView() {
        // This guard makes repeat calls no-ops, so a second divider decoration is never added.
        if (::stockDetailsAdapter.isInitialized) return

        stockDetailsAdapter = StockDetailsAdapter(this, stockDetails, R.attr.tableSecondaryColor)

        vBinding.rvStockDetails.apply {
            layoutManager = LinearLayoutManager(this@StockDetailsActivity, RecyclerView.VERTICAL, false)
            addItemDecoration(MiddleDividerItemDecoration(this@StockDetailsActivity, LinearLayoutManager.VERTICAL))
            adapter = stockDetailsAdapter
        }

    }

    // Set action bar
    private fun settingActionBarV2(
        toolbar: Toolbar?,
        status: Boolean
    ) {
        setSupportActionBar(toolbar)
        val upArrow =
            ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_ios_24)!!
        supportActionBar?.setHomeButtonEnabled(status)

        val wrapped = DrawableCompat.wrap(upArrow)
        DrawableCompat.setTint(
            wrapped,
            if (PreferenceManager.currentThemePosition == 0) Color.BLACK else Color.WHITE
        )
        supportActionBar?.setHomeAsUpIndicator(wrapped)
        supportActionBar?.title = getString(R.string.sc_stock)
        supportActionBar?.setDisplayHomeAsUpEnabled(status)


    }


    override fun onBackPressed() {
        super.onBackPressed()
        // super has already finished this screen, so when it was opened from the shortcut the home
        // screen is started in its place.
        if (this.shortCutId == 99){
            loadHomePage()}
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
               // The up button opens home when the screen came from the shortcut and otherwise
               // just finishes; returning true marks the item as handled.
               if(this.shortCutId == 99){
                loadHomePage()}else{
                   finish()
               }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun loadHomePage() {
        try {
            // If the cast fails, the exception is ignored and roleAccess keeps its previous value.
            FieldValue.roleAccess = userRollAccess as List<String>
        } catch (ex: Exception) {
        }

        FieldValue.isPrimary = PreferenceManager.isPrimary;
        // Home is started with no extras and this screen finishes, so it does not stay behind on
        // the back stack.
        startActivity(HomeActivityNew::class.java, null)
        finish()

    }

}

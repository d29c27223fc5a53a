/*
 * Shows a retailer's statement. When the screen is ready it checks connectivity, builds a request
 * from values stored in PreferenceManager and calls the statement API on the IO dispatcher while a
 * progress dialog is shown. The reply is handled back on the main dispatcher: a successful result
 * is pushed into statementsMutable, an error result is shown as a toast, and a null result is only
 * logged. An observer registered in initializations reacts to each statement by filling the header
 * text views and building the RecyclerView of statement rows.
 */
package bd.com.banglalink.retailerapp.ui.activities

import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RetailerStatement
import bd.com.banglalink.retailerapp.data.StatementData
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityRetailerStatementBinding
import bd.com.banglalink.retailerapp.ui.adapters.StatementAdapter
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.color
import bd.com.banglalink.retailerapp.utils.getColorFromAttr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RetailerStatementActivity : BaseActivity3<ActivityRetailerStatementBinding>() {
    /**
     * Holds the latest statement. The observer redraws every header field and the list from each
     * value, so a new statement fully replaces what was shown.
     */
    val statementsMutable = MutableLiveData<RetailerStatement>()
    /**
     * Because it is lateinit, it is assigned only when a statement arrives, and reading it before
     * the first successful response throws.
     */
    private lateinit var statementAdapter: StatementAdapter

    override fun getViewBinding(): ActivityRetailerStatementBinding {
        // The locale is applied before inflation so the layout and later getString calls use the
        // language saved in PreferenceManager.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityRetailerStatementBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        title = getString(R.string.retailer_statement)
        // The observer is attached before the request starts, so the posted response already has a
        // consumer.
        initializations()
        getStatement()
    }

    private fun getStatement() {
        if (hasInternet(provider.networkState)) {
            // The session token, language, retailer code, device id and top-up number are read
            // from PreferenceManager at call time, not cached.
            val data = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )

            showProgressDialog(getString(R.string.fetching_data))
            scope.launch(Dispatchers.IO) {
                val res = safeApiCall({ ApiClient.apiService.getRetailerStatement(data) },
                        "Error in retailer statement api")
                // Results are handled on the main dispatcher because they touch views, toasts and
                // the progress dialog.
                scope.launch(Dispatchers.Main) {
                    res?.let { result ->
                        if (!result.isError) {
                            // postValue hands the statement to the observer in initializations.
                            // With LiveData, only the last of several quick posts is sure to be
                            // delivered.
                            statementsMutable.postValue(result.data)
                        } else {
                            showErrorToast(result.message.toString())
                        }
                    } ?: run {
                        logE("There is something wrong retailer statement Api")
                    }
                    // Runs after each of the three outcomes (success, error flag or null result),
                    // so the dialog opened before the call is closed once it returns.
                    hideProgressDialog()
                }
            }
        } else {
            // No dialog was opened on this path, so nothing needs hiding.
            showNetworkError()
        }
    }

    private fun setUpRecyclerView(list: List<StatementData>) {
        // A fresh adapter and layout manager are created for every statement received, replacing
        // any list shown before.
        statementAdapter = StatementAdapter(list)
        vBinding.recyclerViewStatement.layoutManager = LinearLayoutManager(this)
        vBinding.recyclerViewStatement.adapter = statementAdapter
    }

    private fun initializations() {
        // Each label (text before ':') is tinted with the secondary text color
        statementsMutable.observe(this) { statement ->
            val statementDate = SpannableString(getString(R.string.statement_date, statement.statementDate))
            // For a formatted string such as "Code: 123", indexOf(':') is 4, so characters 0 to 4
            // (the label) get the color and the value keeps the default color.
            vBinding.tvStatementDate.text =
                statementDate.color(getColorFromAttr(R.attr.secondaryTextColor), 0, statementDate.indexOf(':'))

            val retailerName = SpannableString(getString(R.string.retailer_name, statement.retailerName))
            vBinding.tvRetailerName.text =
                retailerName.color(getColorFromAttr(R.attr.secondaryTextColor), 0, retailerName.indexOf(':'))

            val retailerCode = SpannableString(getString(R.string.retailer_code, statement.retailerCode))
            vBinding.tvRetailerCode.text =
                retailerCode.color(getColorFromAttr(R.attr.secondaryTextColor), 0, retailerCode.indexOf(':'))

            val address = SpannableString(getString(R.string.retailer_address, statement.address))
            vBinding.tvAddress.text =
                address.color(getColorFromAttr(R.attr.secondaryTextColor), 0, address.indexOf(':'))

            val mobileNo = SpannableString(getString(R.string.mobile_number, statement.mobileNo))
            vBinding.tvMobileNumber.text =
                mobileNo.color(getColorFromAttr(R.attr.secondaryTextColor), 0, mobileNo.indexOf(':'))

            val previousBalance = SpannableString(getString(R.string.previous_balance, statement.previousBalance))
            vBinding.tvPreviousBalance.text =
                previousBalance.color(getColorFromAttr(R.attr.secondaryTextColor), 0, previousBalance.indexOf(':'))

            val totalLifting = SpannableString(getString(R.string.total_lifting, statement.totalLifting))
            vBinding.tvTotalLifting.text =
                totalLifting.color(getColorFromAttr(R.attr.secondaryTextColor), 0, totalLifting.indexOf(':'))

            val totalCommission = SpannableString(getString(R.string.total_commission, statement.totalCommission))
            vBinding.tvTotalCommission.text =
                totalCommission.color(getColorFromAttr(R.attr.secondaryTextColor), 0, totalCommission.indexOf(':'))

            val loyaltyPointEarned = SpannableString(getString(R.string.loyalti_point_earned, statement.loyaltiPointEarned))
            vBinding.tvLoyaltiPointEarned.text =
                loyaltyPointEarned.color(getColorFromAttr(R.attr.secondaryTextColor), 0, loyaltyPointEarned.indexOf(':'))

            val loyaltyPointRedeemed = SpannableString(getString(R.string.loyalti_point_redeemed, statement.loyaltiPointRedeemed))
            vBinding.tvLoyaltiPointRedeemed.text = loyaltyPointRedeemed.color(getColorFromAttr(R.attr.secondaryTextColor), 0, loyaltyPointRedeemed.indexOf(':'))

            val availableLoyaltyPoint = SpannableString(getString(R.string.available_loyalti_point, statement.availableLoyaltiPoint))
            vBinding.tvAvailableLoyaltiPoint.text =
                availableLoyaltyPoint.color(getColorFromAttr(R.attr.secondaryTextColor), 0, availableLoyaltyPoint.indexOf(':'))

            // The total is the only field without a tinted label. It goes through an amount format
            // string instead.
            vBinding.tvTotalBalance.text = getString(R.string.amount_with_sign, statement.total)

            // statementDetails becomes the row list of the RecyclerView each time a statement is
            // observed.
            setUpRecyclerView(statement.statementDetails)
        }
    }
}

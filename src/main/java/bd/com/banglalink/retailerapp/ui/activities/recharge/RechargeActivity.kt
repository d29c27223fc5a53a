/*
 * Builds the recharge screen, where the user can stack several number-entry rows inside
 * llDynamicSection and add or remove them. Each add or remove calls refreshDynamicView, which
 * shows or hides every row's remove icon and keeps isIRISEnable true only while a single row is
 * left. Row buttons pass their own view in, and the row they act on is found as that view's
 * parent. getRechargeOffers sends the stored session and retailer values and shows a progress
 * dialog until the call ends.
 */
package bd.com.banglalink.retailerapp.ui.activities.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.get
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RechargeOffersRequest
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityRechargeBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.utils.MyEditText
import bd.com.banglalink.retailerapp.utils.logE
import kotlinx.coroutines.launch

class RechargeActivity : BaseActivity3<ActivityRechargeBinding>() {
    private var isMultiRechargeEnable = true
    private var isIRISEnable = true
    override fun getViewBinding(): ActivityRechargeBinding {
        return ActivityRechargeBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        settingActionBar(toolbar, true)
        setTitle(getString(R.string.recharge))
        initializations()

    }

    private fun initializations() {
        refreshDynamicView()

        vBinding.tvAddAnother.setOnClickListener {
            addNewField()
        }
    }

    private fun addNewField() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val addView: View = inflater.inflate(R.layout.recharge_dynamic_field, null)
        // Inserting at childCount - 1 puts the new row just before the last child, so whatever is
        // last stays last; with one child the index is 0.
        vBinding.llDynamicSection.addView(addView, vBinding.llDynamicSection.childCount - 1)
        refreshDynamicView()
    }

    fun removeView(view: View) {
        // The removed view is the clicked view's parent, so the clicked view must sit directly
        // inside a row of llDynamicSection.
        vBinding.llDynamicSection.removeView(view.parent as View)
        refreshDynamicView()
    }

    /**
     * Writes fixed text into the number field of the same row as the clicked view, found through
     * the shared parent.
     */
    fun getContact(view: View) {
        (view.parent as View).findViewById<MyEditText>(R.id.etItopUpNumber).setText("Contacts")
    }

    /**
     * Same row lookup as getContact, but writes a different fixed text.
     */
    fun scanQR(view: View) {
        (view.parent as View).findViewById<MyEditText>(R.id.etItopUpNumber).setText("SCAN")
    }

    // Remove buttons are shown only while there is more than one field
    fun refreshDynamicView() {
        // For example, after one add there are 2 children, so each one's imvRemove is shown and
        // isIRISEnable becomes false; removing back to 1 child takes the else branch.
        if (vBinding.llDynamicSection.childCount > 1) {
            for (i in 0 until vBinding.llDynamicSection.childCount) {
                vBinding.llDynamicSection[i].findViewById<ImageView>(R.id.imvRemove).visibility =
                    View.VISIBLE
            }
            isIRISEnable = false
        } else {
            isIRISEnable = true
            // findViewById on the layout searches its whole subtree and returns the first
            // imvRemove it meets, which is the one in the single remaining row.
            vBinding.llDynamicSection.findViewById<ImageView>(R.id.imvRemove).visibility = View.GONE
        }

    }

    private fun getRechargeOffers(){
        if (hasInternet(provider.networkState)) {

            // The last two arguments are always sent as the string "0"; the other values come from
            // PreferenceManager.
            val rechargeOffersRequest = RechargeOffersRequest(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                "0",
                "0"
            )

            val message = getString(R.string.processing)
            showProgressDialog(message)

            // The progress dialog is shown before the coroutine starts, and the coroutine closes
            // it itself.
            scope.launch {
                val rechargeOffersResponse = safeApiCall(
                    {
                        ApiClient.apiService
                            .getRechargeOffers(rechargeOffersRequest)
                    },
                    "Error in recharge offers"
                )
                // A null result from safeApiCall is only logged, with no message to the user.
                if (rechargeOffersResponse == null) {
                    "There is something wrong, response is null".logE()
                } else {
                   // A non-null response with isError set shows its message as a toast; other
                   // responses are not acted on here.
                   if (rechargeOffersResponse.isError) {
                        showErrorToast(rechargeOffersResponse.message.toString())
                    }

                }
                // Runs after both the null and non-null branches, so the dialog closes whatever
                // the call returned.
                hideProgressDialog()
            }
        } else {
            // With no network the request is never built and no dialog is shown.
            showNetworkError()
        }
    }
}

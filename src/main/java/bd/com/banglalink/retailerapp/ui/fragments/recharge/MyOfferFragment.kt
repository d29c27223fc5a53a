/*
 * Shows a list of offers fetched for a subscriber number and amount, and starts the recharge
 * review for the offer the user taps. Loading is driven by the
 * MultiRechargeActivity.amarOfferAPICall LiveData: each trigger cancels any pending request,
 * clears the shared companion list myOffers and enqueues a new Retrofit call, whose result refills
 * that list and rebuilds the adapter. A tap validates the first MultiRechargeAdapter.tempItems
 * entry and remembers the offer, then a PIN dialog leads to a stock-details coroutine call. On
 * success that call stores the balance and PIN in BaseActivity3 statics and launches the review
 * activity. itemClick must run before goIrishReviewActivity, because the latter reads the lateinit
 * irisOffers set there.
 */
package bd.com.banglalink.retailerapp.ui.fragments.recharge

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.IRISOffersRequest
import bd.com.banglalink.retailerapp.data.IrishOffersV3
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RechargeOffers
import bd.com.banglalink.retailerapp.data.StockDetailsRequest
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ApiError
import bd.com.banglalink.retailerapp.data.api.ResponseList
import bd.com.banglalink.retailerapp.databinding.FragmentMyOfferBinding
import bd.com.banglalink.retailerapp.ui.OfferClick
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.recharge.MultiRechargeActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.RechargeReviewActivityForIrish
import bd.com.banglalink.retailerapp.ui.adapters.offer_adapter.DynamicAmarOfferAdapter
import bd.com.banglalink.retailerapp.ui.adapters.recharge.MultiRechargeAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyOfferFragment : BaseFragment3<FragmentMyOfferBinding>() {
    private var listener: OfferClick? = null
    private lateinit var dynamicAmarOfferAdapter: DynamicAmarOfferAdapter
    private var timer: CountDownTimer? = null
    private lateinit var dialog: CustomDialogFragmentRetailerPin
    /**
     * Set to "1" in onViewCreated only in smart POS mode when MultiRechargeActivity.isNewOfferCmp
     * is true; otherwise stays "0".
     */
    private var acquisitionOffer:String = "0"
    private var simReplacementOffer:String = "0"
    private var delayCall = 0
    private var usimDialog: AlertDialog? = null
    private lateinit var irisOffers : IrishOffersV3
    /**
     * Blocks a second PIN submission from starting a parallel stock request; every path in
     * getStockBalance sets it back to false.
     */
    private var isPinLoading = false
    private var ussdCode:String = ""
    private var tranId:String = ""
    /**
     * Holds the in-flight offer request so a newer trigger can cancel it; a cancelled call ends in
     * onFailure with isCanceled true and only logs.
     */
    private var mCall: Call<ResponseList<IrishOffersV3>>? = null
    private var cusNumber:String = ""
    private var inputAmount:String = ""
    /**
     * Reset to "-1" together with lastTranId and nextClicked on each successful offer load, then
     * passed unchanged to the review activity.
     */
    private var lastUssdCode:String = "-1"
    private var lastTranId:String = "-1"
    private var nextClicked = 0
    private var dataPosition = -1
    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires; a RESULT_OK from the review screen closes the host
     * activity.
     */
    private val openReviewActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            activity?.finish()
        }
    }
    companion object {
        /**
         * Lives in the companion, so every instance of this fragment sees the same list; it is
         * passed to the adapter and notifyDataSetChanged is called after each clear or refill.
         */
        var myOffers: ArrayList<IrishOffersV3> = arrayListOf()

        @JvmStatic
        fun newInstance(list: ArrayList<RechargeOffers>, listener: OfferClick): MyOfferFragment {
            return MyOfferFragment().also {
                it.listener = listener
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyOfferBinding
        get() = FragmentMyOfferBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In smart POS mode isNewOfferCmp picks which of the two flags becomes "1"; the other
        // keeps "0".
        if(MultiRechargeActivity.isFromSmartPos){
            if(MultiRechargeActivity.isNewOfferCmp) acquisitionOffer = "1"
            else simReplacementOffer = "1"
        }
        initializations()
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; triggers are
        // ignored while PreferenceManager.isAmarOfferOn is false.
        MultiRechargeActivity.amarOfferAPICall.observe(viewLifecycleOwner) {
            if (PreferenceManager.isAmarOfferOn) {
                try {
                    if (it.status) {
                        vBinding.pbMyOffer.visibility = View.VISIBLE
                        myOffers.clear()
                        dynamicAmarOfferAdapter.notifyDataSetChanged()
                        // The previous request is cancelled before a new one starts, so a slow
                        // older response cannot overwrite the list for the newer amount and
                        // number.
                        mCall?.cancel()
                        getAmarOfferExp(it.amount, it.missdnNumber)
                    } else {
                        // A false status stops loading, empties the list and shows the see-others
                        // text; value is set directly because LiveData observers run on the main
                        // thread.
                        vBinding.pbMyOffer.visibility = View.GONE
                        mCall?.cancel()
                        myOffers.clear()
                        dynamicAmarOfferAdapter.notifyDataSetChanged()
                        vBinding.tvSeeOthersTab.visibility = View.VISIBLE
                        MultiRechargeActivity.playVoiceAndAnim.value = true
                    }
                } catch (_: Exception) {}
            }
        }

    }

    fun itemClick(irisOffers: IrishOffersV3, dataPosition: Int){
        try {
            // An empty tempItems list throws here and the catch swallows it, so the tap does
            // nothing and no PIN dialog appears.
            if(!noValidation(MultiRechargeAdapter.tempItems[0].msisdn)){
                showErrorToast(getString(R.string.warning_invalid_msisdn))
                return
            }
            // Kept for goIrishReviewActivity, which runs only after the PIN has been checked.
            this@MyOfferFragment.irisOffers = irisOffers
            this@MyOfferFragment.dataPosition = dataPosition
            getRetailerPin()
        } catch (_: Exception) {}

    }

    private fun getRetailerPin() {
        try {
            val title = getString(R.string.get_pin_header_recharge)
            dialog = CustomDialogFragmentRetailerPin.newInstance(title, { pin: String ->
                getEVPIN(
                    pin
                )
            }, 11)
            dialog.show(childFragmentManager, "CustomDialogFragmentRetailerPin")
            // With isCancelable false, back presses and outside touches do not close the dialog;
            // on success getStockBalance dismisses it.
            dialog.isCancelable = false
        } catch (_: Exception) {}
    }

    fun getEVPIN(mpin: String) {
        if (!isPinLoading) {
            isPinLoading = true
            getStockBalance(mpin)
        }
    }

    private fun getStockBalance(pin: String) {
        try {
            // Check Internet Connection
            if (hasInternet(provider.networkState)) {
                val r = StockDetailsRequest(
                    PreferenceManager.mSessionTokenNew,
                    PreferenceManager.retailerCode,
                    "3",
                    pin,
                    PreferenceManager.currentLanguageCode,
                    PreferenceManager.deviceId
                )
                showProgressDialog(getString(R.string.check_authentication))
                // A null response is only logged; an error response shows its message and leaves
                // the dialog open for another PIN.
                scope.launch {
                    val response = safeApiCall(
                        {
                            ApiClient.apiService.getStockDetails(r)
                        },
                        "Error in itop-up offers"
                    )
                    if (response == null) {
                        logE("There is something wrong")
                        isPinLoading = false
                    } else if (!response.isError) {
                        try {
                            // Only the first data entry's amount is used, and missing data gives
                            // 0.0; if any step in this block throws, the dialog stays open and the
                            // flag is cleared.
                            BaseActivity3.stockBalance =
                                response.data?.firstOrNull()?.amount?.toDouble() ?: 0.0
                            BaseActivity3.evPIN = pin
                            // The review activity is launched before the dialog is dismissed, so a
                            // throw inside goIrishReviewActivity leaves the dialog open.
                            goIrishReviewActivity()
                            dialog.dismiss()
                            isPinLoading = false
                        } catch (e: Exception) {
                            isPinLoading = false
                        }
                    } else {
                        showErrorToast(response.message.toString(), true)
                        isPinLoading = false
                    }
                    // Runs after every branch, so the flag is cleared and the progress dialog
                    // hidden whatever the outcome.
                    isPinLoading = false
                    hideProgressDialog()
                }
            } else {
                isPinLoading = false
                showNetworkError()
            }
        } catch (e: Exception) {
            isPinLoading = false
        }
    }

    private fun goIrishReviewActivity() {
        // The shown balance is the stock balance minus the offer price, e.g. 500.0 − 49 = 451.0,
        // formatted as "451.00"; with a null amount it stays 0.0 and shows "0.00", not the full
        // balance.
        var updatedStockBalance = 0.0
        if (irisOffers.amount != null) {
            updatedStockBalance = BaseActivity3.stockBalance - irisOffers.amount!!.toDouble()
        }

        // toString on a null ussdCode or tranId yields the text "null".
        ussdCode = irisOffers.ussdCode.toString()
        tranId = irisOffers.tranId.toString()
        val email = MultiRechargeActivity.rechargeEmail
        val commission = irisOffers.commission

        val intent = Intent(requireContext(), RechargeReviewActivityForIrish::class.java)
        // Name and payment type come from the first tempItems entry, but msisdn is cusNumber, the
        // number from the last successful offer load; should_save is true only when that name is
        // empty.
        val r = MultiRechargeAdapter.tempItems[0]
        intent.putExtra("msisdn", cusNumber)
        intent.putExtra("name", r.name)
        intent.putExtra("should_save", r.name == "")
        intent.putExtra("amount", irisOffers.amount)
        intent.putExtra("commission", commission)
        val availableBalance = String.format("%.2f", updatedStockBalance)
        intent.putExtra("availableBalance", availableBalance)
        intent.putExtra("isIris", true)
        intent.putExtra("ussdCode", ussdCode)
        intent.putExtra("offerId", irisOffers.offerId)
        intent.putExtra("tranId", tranId)
        intent.putExtra("type", r.paymentType)
        intent.putExtra("email", email)
        intent.putExtra("validity", irisOffers.validity)
        intent.putExtra("lastUssdCode", lastUssdCode)
        intent.putExtra("lastTranId", lastTranId)
        intent.putExtra("dataPosition", dataPosition)
        intent.putExtra("inputAmount", inputAmount)
        intent.putExtra("nextClicked", nextClicked)
        openReviewActivity.launch(intent)
    }

    private fun initializations() {
        try {
            // Runs again after each successful load, building a fresh adapter; the
            // itemDecorationCount check keeps dividers from stacking on the same RecyclerView.
            delayCall = 0
            dynamicAmarOfferAdapter =
                DynamicAmarOfferAdapter("amarOffer", requireContext(), myOffers) { irisOffers: IrishOffersV3, position :Int ->
                    itemClick(irisOffers, position)
                }
           val middleDividerItemDecoration =
                MiddleDividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
            middleDividerItemDecoration.setDividerColor(R.attr.dividerColorV2)
            with(vBinding.recyclerView) {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                if (itemDecorationCount == 0) addItemDecoration(middleDividerItemDecoration)
                adapter = dynamicAmarOfferAdapter
            }
        } catch (_: Exception) {}
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item closes the host activity, and false is returned so the selection is not
        // reported as consumed here.
        requireActivity().finish()
        return false
    }

    /**
     * Accepts only an 11-character string that fully matches Patterns.PHONE, e.g. "01234567890"
     * passes, while "+8801234567890" fails on length alone.
     */
    private fun noValidation(no: String): Boolean {
        return if (no.isEmpty()) {
            false
        } else if (no.length != 11) {
            false
        } else if (!Patterns.PHONE.toRegex().matches(no)) {
            false
        } else {
            true
        }
    }

    /**
     * The request is enqueued asynchronously; Retrofit on Android delivers these callbacks on the
     * main thread, so the views can be touched directly.
     */
    private fun getAmarOfferExp(amount: String, subscriberNo: String) {
        val r = IRISOffersRequest(
            PreferenceManager.mSessionTokenNew,
            PreferenceManager.currentLanguageCode,
            PreferenceManager.retailerCode,
            deviceID,
            PreferenceManager.transactioniTopUpNo,
            amount, subscriberNo
        )

        mCall = ApiClient.apiService.getIrishOffersV4(r)
        mCall!!.enqueue(object : Callback<ResponseList<IrishOffersV3>> {
            override fun onResponse(call: Call<ResponseList<IrishOffersV3>>, response: Response<ResponseList<IrishOffersV3>>) {
                if (response.isSuccessful && response.body() != null) {
                    if (!response.body()!!.isError) {
                        try {
                            // The alert is shown, but the offers are still loaded into the list
                            // below it.
                            if (response.body()!!.isUSIM) {
                                showUSIMAlert(
                                    requireActivity(),
                                    response.body()!!.message.toString()
                                )
                            }

                            // Records the amount and number this list belongs to and resets the
                            // review carry-over values for a fresh list.
                            inputAmount = amount
                            cusNumber = subscriberNo
                            lastUssdCode = "-1"
                            lastTranId = "-1"
                            nextClicked = 0
                            vBinding.pbMyOffer.visibility = View.GONE
                            myOffers.clear()
                            // A null data list throws here after the clear; the catch leaves the
                            // list empty with the progress bar already hidden.
                            myOffers.addAll(response.body()!!.data!!)
                            MultiRechargeActivity.noOfAmarOffer = myOffers.size
                            initializations()
                            vBinding.tvSeeOthersTab.visibility = View.GONE
                            // postValue is used here, unlike the direct value assignment in the
                            // observer.
                            MultiRechargeActivity.playVoiceAndAnim.postValue(true)
                        } catch (_: Exception) {}

                    } else {
                        // An error reported in the response body clears inputAmount but keeps the
                        // current list.
                        inputAmount = ""
                        try {
                            vBinding.pbMyOffer.visibility = View.GONE
                            showErrorToast(response.body()!!.message.toString())
                        }catch (_: Exception){}
                    }
                } else {
                    try {
                        // HTTP-level failures map the status code to a message and show the
                        // see-others text.
                        vBinding.pbMyOffer.visibility = View.GONE
                        vBinding.tvSeeOthersTab.visibility = View.VISIBLE
                        showErrorToast(ApiError.getErrorMessageByCode(response.code()))
                    } catch (_: Exception) {}
                }
            }
            override fun onFailure(call: Call<ResponseList<IrishOffersV3>>, t: Throwable) {
                // Cancellations come from the mCall?.cancel() calls in the observer, so the UI is
                // left to the newer request.
                if (call.isCanceled)
                    logE("error cancelled $amount")
                else {
                    logE("error")
                    try {
                        vBinding.pbMyOffer.visibility = View.GONE
                        vBinding.tvSeeOthersTab.visibility = View.VISIBLE
                    } catch (_: Exception) {}
                }
            }
        })
    }



    /**
     * Builds a non-cancelable alert from the custom_toast layout and replaces any alert already
     * showing. Tapping the icon is the only dismissal wired up here, and a null activity throws
     * and is logged.
     */
    private fun showUSIMAlert(activity: Activity?, message: String) {
        try {
            val inflater = activity!!.layoutInflater
            val modalLayout: View = inflater.inflate(R.layout.custom_toast, null)
            modalLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorOrange))
            val textMessage: TextView = modalLayout.findViewById(R.id.message_text)
            val imageView: ImageView = modalLayout.findViewById(R.id.message_image)
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.ic_error_white_24dp
                )
            )
            textMessage.text = message
            val builder = AlertDialog.Builder(activity)
            builder.setCancelable(false)
                .setView(modalLayout)
            if (usimDialog != null && usimDialog!!.isShowing)
                usimDialog!!.dismiss()
            usimDialog = builder.create()
            usimDialog!!.show()
            imageView.setOnClickListener {
                if (usimDialog != null && usimDialog!!.isShowing)
                    usimDialog!!.dismiss()
            }
        } catch (e: Exception) {
            Log.e("RetailerAlert", "Exception: in showProgressDialog: " + e.localizedMessage)
        }
    }

    override fun onDetach() {
        super.onDetach()
        try {
            // Turning the flag off makes observers in later instances ignore triggers until it is
            // set again; if the adapter was never initialized, the lateinit access throws and is
            // swallowed.
            PreferenceManager.isAmarOfferOn = false
            myOffers.clear()
            dynamicAmarOfferAdapter.notifyDataSetChanged()
        } catch (_: Exception) {}
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {}

}

/*
 * Runs a recharge form where each row holds a number and an amount, and keeps a running payable
 * total and remaining balance on screen. The activity and RechargeAdapter share the same
 * rechargeList instance. The adapter calls back into getContacts and listenTextOnChanged, and
 * those callbacks recompute the total, the denomination highlight and the balance text.
 * Contact-list and QR-scanner results come back through one launcher and are written into the row
 * saved in recharge. initializations must run before anything touches rechargeAdapter, because it
 * is lateinit.
 */
package bd.com.banglalink.retailerapp.ui.activities.recharge

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.BundleOffers
import bd.com.banglalink.retailerapp.data.DataPackOffers
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.Recharge
import bd.com.banglalink.retailerapp.data.RechargeOffers
import bd.com.banglalink.retailerapp.data.RechargeOffersRequest
import bd.com.banglalink.retailerapp.data.VoiceOffers
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityRecharge1Binding
import bd.com.banglalink.retailerapp.utils.logE
import bd.com.banglalink.retailerapp.ui.OfferClick
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.recharge.RechargeAdapter
import bd.com.banglalink.retailerapp.ui.adapters.recharge.MultiRechargeAdapter
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch

class RechargeActivity1 : BaseActivity3<ActivityRecharge1Binding>(), OfferClick, View.OnClickListener {


    /**
     * This list instance is handed to RechargeAdapter by reference, so totals, validation and
     * setAmount all work on the rows the adapter displays.
     */
    private var rechargeList = ArrayList<Recharge>()
    /**
     * Set by getContacts just before a picker is launched, so the result callback knows which row
     * receives the number.
     */
    private lateinit var recharge: Recharge


    private lateinit var rechargeAdapter: RechargeAdapter
    private lateinit var rechargeAdapter1: MultiRechargeAdapter

    /**
     * The contact list and the QR scanner both return through this launcher. On RESULT_OK the
     * "number" extra goes into the saved row. The isInitialized check skips the update if no row
     * was ever recorded.
     */
    private val openContactListActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data: Intent? = it.data
            val number: String? = data?.getStringExtra("number")
            if (number != null && ::recharge.isInitialized) {
                recharge.msisdn = number
                rechargeAdapter.notifyDataSetChanged()
            }
        }
    }

    //dummy balance
    private var  stockBalance : Int = 0
    /**
     * Kept equal to stockBalance minus payableAmount by updateBalance. For example, a stock of
     * 2000 with 150 payable gives 1850.
     */
    private var  availableBalance : Int = 0
    /**
     * Sum of the amounts in all rows, rebuilt in listenTextOnChanged. Zero disables the pay
     * button.
     */
    private var  payableAmount : Int = 0
    private lateinit var itopUpOffers: RechargeOffers


    override fun getViewBinding(): ActivityRecharge1Binding = ActivityRecharge1Binding.inflate(layoutInflater)

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(findViewById<Toolbar>(R.id.toolbar), true)
        title = getString(R.string.recharge)

        initializations()


        vBinding.tvAddAnother.setOnClickListener { addNew() }

        // denoOffers is already filled here because property initializers run at construction,
        // before onViewReady. Each button shows its label and keeps only the digits as its tag, so
        // "100 Tk" gets the tag "100", which onClick passes on as the amount.
        vBinding.btnFirstDeno.text = denoOffers[0]
        vBinding.btnFirstDeno.tag = denoOffers[0].filter { it.isDigit() }
        vBinding.btnSecondDeno.text = denoOffers[1]
        vBinding.btnSecondDeno.tag = denoOffers[1].filter { it.isDigit() }
        vBinding.btnThirdDeno.text = denoOffers[2]
        vBinding.btnThirdDeno.tag = denoOffers[2].filter { it.isDigit() }
        vBinding.btnForthDeno.text = denoOffers[3]
        vBinding.btnForthDeno.tag = denoOffers[3].filter { it.isDigit() }
        vBinding.btnFirstDeno.setOnClickListener(this)
        vBinding.btnSecondDeno.setOnClickListener(this)
        vBinding.btnThirdDeno.setOnClickListener(this)
        vBinding.btnForthDeno.setOnClickListener(this)

        vBinding.switchRechargeReceipt.setOnCheckedChangeListener { _, isChecked ->
            vBinding.tilEmail.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        /// dummy for calculation ///
        stockBalance = 2000
        // showing balance
        updateBalance()

        // Rows are checked in order. At the first failing row the adapter is given the message
        // (element 1) and the field code (element 0), and return@setOnClickListener ends the loop,
        // so at most one error shows per tap.
        vBinding.btnPay.setOnClickListener {
            // show the first validation error, if any
            rechargeList.forEachIndexed { index, recharge ->
                val errorMessage = checkValidation(recharge.msisdn, recharge.amount)
                if (errorMessage != null) {
                    rechargeAdapter.showErrorMessage(recharge.id, errorMessage[1], errorMessage[0], index)
                    return@setOnClickListener
                }
            }
        }
    }


    private fun showBalanceAndPayableAmount() {
        vBinding.tvAvailableBalance.setText(getString(R.string.your_available_balance, availableBalance.toString()))

        vBinding.btnPay.setText(getString(R.string.pay, payableAmount.toString()))
        updatePayButton()
    }

    private fun updatePayButton() {
        // pay button
        vBinding.btnPay.isEnabled = (payableAmount != 0)
    }

    /**
     * Recomputes [availableBalance] from the stock balance and [payableAmount],
     * then calls [showBalanceAndPayableAmount].
     */
    private fun updateBalance(){
        availableBalance = stockBalance - payableAmount
        showBalanceAndPayableAmount()
    }

    /**
     * Adding a new Section
     */
    private fun addNew() {
        rechargeAdapter.addNew()
    }


    /**
     * Returns [field code, message], where "1" points at the number field and "2" at the amount
     * field, or null when the row passes. Only the length of the number is checked, so "12345"
     * gets the invalid-number warning but any 11 characters pass.
     */
    private fun checkValidation(msisdn: String, amount: String): Array<String>? {
        return if (msisdn.isEmpty() || msisdn == "") {
            arrayOf("1", getString(R.string.warning_msisdn))
        } else if (msisdn.length != 11) {
            arrayOf("1", getString(R.string.warning_invalid_msisdn))
        } else if (amount.isEmpty() || amount == "") {
            arrayOf("2", getString(R.string.warning_amount))
        } else {
            null
        }
    }


    /**
     * Type 1 opens the contact list and every other value opens the QR scanner. Both deliver their
     * result to openContactListActivity.
     */
    internal fun getContacts(item: Recharge, type: Int){
        recharge = item
        when (type) {
            1 -> {
                openContactListActivity.launch(
                    Intent(
                        this@RechargeActivity1, ContactListActivity::class.java

                    )
                )
            }
            else -> {
                openContactListActivity.launch(
                    Intent(
                        this@RechargeActivity1, QrScannerActivity::class.java

                    )
                )
            }
        }
    }

    /**
     * Only type 2 recomputes amounts, highlighting and balance. Every type ends by refreshing the
     * row at position.
     */
    internal fun listenTextOnChanged(text: String, type: Int, position: Int){
        if (type == 2){
            var isDenoOffer = false
            // Each denomination whose digits equal the typed text is highlighted. If none matches,
            // the button recorded in selectedDenoPosition is cleared.
            denoOffers.forEachIndexed { index, amount ->
                val numOnly = amount.filter { it.isDigit() }
                if (numOnly == text) {
                    setDenoSelection(index)
                    isDenoOffer = true
                }
            }
            if (!isDenoOffer) setDenoUnSelection(selectedDenoPosition)

            // The edited row counts its live text instead of its stored amount, and every other
            // row adds its stored amount. For example, with rows 100 and 50 and row 1 changed to
            // "75", the total is 100 + 75 = 175. Empty text counts as 0.
            var total = if(text != "") text.toInt() else 0
            rechargeList.forEachIndexed { index, row ->
                if (index != position && row.amount != "") total += row.amount.toInt()
            }
            payableAmount = total
            updateBalance()
            // Any text of two or more characters turns on the flag for row 0, whichever row is
            // being edited.
            if (text.length > 1) showIRISOffers()

        }
        // RecyclerView throws if an adapter is notified while it is computing a layout. This
        // callback can fire during binding, so the refresh is skipped then.
        if (!findViewById<RecyclerView>(R.id.recyclerView).isComputingLayout) rechargeAdapter.notifyItemChanged(position)
    }

    private fun showIRISOffers() {
        // Always row 0.
        rechargeList[0].isIRISEnable = true
        if (!findViewById<RecyclerView>(R.id.recyclerView).isComputingLayout) rechargeAdapter.notifyItemChanged(0)
    }

    /**
     * Display labels. Their digits become the amounts that the buttons and the typed-text matching
     * use.
     */
    private val denoOffers = arrayListOf( "50 Tk", "100 Tk", "150 Tk", "200 Tk")
    /**
     * Index into denoOffers and the four buttons. -1 means no button is highlighted.
     */
    private var selectedDenoPosition = -1
    /**
     * An index outside 0..3 changes no button but is still stored.
     */
    private fun setDenoSelection(index: Int) {
        when(index){
            0 -> vBinding.btnFirstDeno.setBackgroundColor(Color.YELLOW)
            1 -> vBinding.btnSecondDeno.setBackgroundColor(Color.YELLOW)
            2 -> vBinding.btnThirdDeno.setBackgroundColor(Color.YELLOW)
            3 -> vBinding.btnForthDeno.setBackgroundColor(Color.YELLOW)
        }
        selectedDenoPosition = index
    }

    /**
     * Resets whichever index it is given to white and always records -1, so passing -1 only clears
     * the stored selection.
     */
    private fun setDenoUnSelection(index: Int){
        when(index){
            0 -> vBinding.btnFirstDeno.setBackgroundColor(Color.WHITE)
            1 -> vBinding.btnSecondDeno.setBackgroundColor(Color.WHITE)
            2 -> vBinding.btnThirdDeno.setBackgroundColor(Color.WHITE)
            3 -> vBinding.btnForthDeno.setBackgroundColor(Color.WHITE)
        }
        selectedDenoPosition = -1
    }


    private fun initializations() {
        // Starts the form with a single row.
        rechargeList.add(Recharge(1))

        // The adapter gets function references, so the rows call getContacts and
        // listenTextOnChanged directly.
        rechargeAdapter = RechargeAdapter(this@RechargeActivity1, rechargeList, ::getContacts, ::listenTextOnChanged)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@RechargeActivity1, LinearLayoutManager.VERTICAL, false)
            adapter = rechargeAdapter
        }
        dummyOffers()
        setUpOffers()
    }


    // no offers are set up here yet
    private fun setUpOffers() {
    }


    /**
     * When online, builds the request from the stored session and retailer fields, shows a
     * progress dialog and calls the API in scope. A null result is logged and an error result is
     * shown as a toast. The dialog is hidden in both cases. When offline, only the network error
     * is shown.
     */
    private fun getItopUpOffers() {
        if (provider.networkState.hasInternet()) {
            val request = RechargeOffersRequest(
                PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode, PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo, "0", "0"
            )
            showProgressDialog(getString(R.string.fetching_data))
            scope.launch {
                val list = safeApiCall({ ApiClient.apiService.getRechargeOffers(request) },"Error in itop-up offers")
                if (list == null) {
                    "There is something wrong".logE()
                } else {
                    if (!list.isError) {
                        list.data
                    } else {
                        showErrorToast(list.message.toString())
                    }
                }
                hideProgressDialog()
            }
        } else {
            showNetworkError()
        }
    }

    /////// dummy data /////////////////////////////
    private fun dummyOffers(){
        val voiceOfferList : ArrayList<VoiceOffers> = arrayListOf(
            VoiceOffers("Popular Offer", "300 min", "30 days","15 Tk", "209 Tk"),
            VoiceOffers("Regular Offer", "200 min", "7 days","10 Tk", "100 Tk")
        )

        val dataOfferList : ArrayList<DataPackOffers> = arrayListOf(
            DataPackOffers("Popular Offer", "10 GB", "30 days","15 Tk", "309 Tk")
        )
        val bundleOfferList : ArrayList<BundleOffers> = arrayListOf(
            BundleOffers("Popular Offer", "10 GB", "300 min","150 sms","7 days","25 Tk", "400 TK")
        )

    }

    /**
     * Keeps only the digits of the offer amount, so "209 Tk" becomes "209", and applies it with
     * the offer's validity.
     */
    override fun clickItopUpOfferAmount(offer: RechargeOffers) {
        val amount = offer.amount!!.filter { it.isDigit() }
        setAmount(amount, offer.validity)
    }

    /**
     * Writes only to the first row, then redraws the whole list. A null validity is stored as "0",
     * which is what the denomination buttons produce.
     */
    private fun setAmount(amount: String, validity: String?) {
        rechargeList[0].amount = amount
        if (validity != null) rechargeList[0].denoValidity = validity
        else rechargeList[0].denoValidity = "0"
        rechargeAdapter.notifyDataSetChanged()
    }

    /**
     * All four denomination buttons share this handler. Each button's tag already holds just the
     * digits of its amount.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.btnFirstDeno, R.id.btnForthDeno, R.id.btnSecondDeno, R.id.btnThirdDeno->{
                val amount = (v as MaterialButton).tag.toString()
                setAmount(amount, null)
            }
            else ->{

            }
        }
    }
}

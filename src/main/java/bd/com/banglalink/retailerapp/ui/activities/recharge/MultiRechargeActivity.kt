/*
 * Runs the recharge entry screen: the retailer fills one or more rows of number and amount, or
 * picks an offer from tabbed lists, then goes to a review screen. onViewReady reads the launch
 * bundle, seeds the first row, builds the row adapter, and starts the balance and offer requests.
 * Offer replies are posted to itopUpOffers, whose observer sorts them into category lists behind a
 * ViewPager2 and tab strip. Adapter callbacks feed amount edits into the payable total and
 * balance, and hand back contact, QR and offer-fetch events. Rows live in rechargeList and in the
 * adapter's shared tempItems, and both are indexed by the same row position.
 */
package bd.com.banglalink.retailerapp.ui.activities.recharge

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.AmarOfferDataPass
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.Contact
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.Recharge
import bd.com.banglalink.retailerapp.data.RechargeOffers
import bd.com.banglalink.retailerapp.data.RechargeOffersRequest
import bd.com.banglalink.retailerapp.data.SendIrisOfferToCustomer
import bd.com.banglalink.retailerapp.data.ShowAllIRISOffers
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseList
import bd.com.banglalink.retailerapp.data.room.TaskDatabase
import bd.com.banglalink.retailerapp.databinding.ActivityMultiRechargeBinding
import bd.com.banglalink.retailerapp.ui.OfferClick
import bd.com.banglalink.retailerapp.ui.OnClickRecharge
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.HomeActivityNew
import bd.com.banglalink.retailerapp.ui.activities.login.LoginActivity
import bd.com.banglalink.retailerapp.ui.adapters.ItopUpOffersViewpagerAdapter
import bd.com.banglalink.retailerapp.ui.adapters.ItopUpOffersViewpagerAdapterNew
import bd.com.banglalink.retailerapp.ui.adapters.recharge.ContactSuggestionAdapter
import bd.com.banglalink.retailerapp.ui.adapters.recharge.MultiRechargeAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.ui.fragments.inbox.transaction.TransactionsActivity
import bd.com.banglalink.retailerapp.ui.fragments.recharge.CustomDialogFragmentRetailerPin
import bd.com.banglalink.retailerapp.utils.AudioUtils
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.MyEditText
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.color
import bd.com.banglalink.retailerapp.utils.showKeyboard
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import bd.com.banglalink.retailerapp.utils.isEmailValid
import bd.com.banglalink.retailerapp.utils.isNumeric

/**
 * OfferClick lets the offer pages in the pager call clickItopUpOfferAmount. View.OnClickListener
 * is used only for the five denomination buttons, which setupDeno wires to onClick.
 */
class MultiRechargeActivity : BaseActivity3<ActivityMultiRechargeBinding>(), OfferClick, View.OnClickListener {

    /**
     * Both are set by the getContacts callback just before the contact picker or QR scanner is
     * launched, and the shared result launcher writes into them. If a result arrives first, the
     * lateinit access throws and the launcher's catch only logs it.
     */
    private lateinit var amountFields: MyEditText
    private lateinit var numberField: MyEditText
    /**
     * Round counter for blinkTabIcons. The playVoiceAndAnim observer resets it to 0, and the
     * blinking stops once it reaches 15.
     */
    var animCount = 0
    private var screenWidth = 0.0
    private var audioUtils: AudioUtils? = null
    private var dialog: CustomDialogFragmentRetailerPin? = null
    private var isPinLoading = false
    private var hasAmount = false
    private var hasNumber = false
    /**
     * Denomination labels appended by the denoOffersMutable observer. setupDeno uses indexes 0 to
     * 4 for the buttons, and listenTextOnChanged matches typed amounts against their digits.
     */
    private val denoOffers: ArrayList<String> = arrayListOf()
    /**
     * -1 means no denomination button is selected. setDenoUnSelection(-1) matches no branch, so it
     * is a harmless no-op.
     */
    private var selectedDenoPosition = -1
    /**
     * Whole-unit sum of all row amounts, computed in listenTextOnChanged. It drives the pay label
     * and the enabled state of both pay buttons.
     */
    private var payableAmount: Int = 0
    /**
     * stockBalance minus payableAmount. It goes negative when the rows add up to more than the
     * stock.
     */
    private var availableBalance: Double = 0.0
    var shortCutId: Int = 0
    private var isIrisEnable = false
    private var isNewOffer = false
    private lateinit var dynamicAdapter: MultiRechargeAdapter
    /**
     * Kept as a string. For a "deno" launch the fraction is cut at the dot, so "1.75" becomes "1"
     * (truncated, not rounded).
     */
    private var totalCommission = "0"
    private var validity = "0"
    private var absolutePosistion: Int = 0
    private var contactName = ""
    private var should_save = true
    /**
     * Sort state of the offer lists: 0 means as received, 1 ascending by amount, 2 descending.
     * setUpOffersNew resets it to 0 for each new offer set.
     */
    private var sortingStat = 0
    /**
     * Set by goIrishReviewActivity. goReviewActivity also passes them, so a later plain review
     * carries the last offer's values, or "" if no offer was picked.
     */
    private var ussdCode:String = ""
    private var tranId:String = ""
    /**
     * "0"/"1" flags sent in both offer request bodies. Only the smart_pos launch turns one of them
     * to "1".
     */
    private var acquisitionOffer = "0"
    private var simReplacementOffer = "0"
    /**
     * Backing list of the row adapter. Its size chooses between single and multi review and
     * disables the e-mail receipt when above one.
     */
    private var rechargeList: ArrayList<Recharge> = ArrayList()
    /**
     * Both getItopUpOffers and getAllOffer post here. Each posted list rebuilds every tab through
     * setUpOffersNew.
     */
    private var itopUpOffers: MutableLiveData<ArrayList<RechargeOffers>> = MutableLiveData()
    /**
     * Filled by getRetailerChoiceData or getDenoOffers. Its observer appends the entries to
     * denoOffers and lays out the buttons.
     */
    private var denoOffersMutable: MutableLiveData<ArrayList<String>> = MutableLiveData()
    var currentBalance = "0.0"
    private var from = ""
    private var initAmount = ""
    private var initNumber = ""
    /**
     * Per-category offer lists handed to the pager adapter. The sort icon reorders these same list
     * objects in place and then posts reversOfferList.
     */
    private val amarOffers: ArrayList<RechargeOffers> = arrayListOf()
    private val voiceOffers: ArrayList<RechargeOffers> = arrayListOf()
    private val dataOffers: ArrayList<RechargeOffers> = arrayListOf()
    private val bundleOffers: ArrayList<RechargeOffers> = arrayListOf()
    private val rateOffers: ArrayList<RechargeOffers> = arrayListOf()
    private val toffeeOffers: ArrayList<RechargeOffers> = arrayListOf()
    private val serviceBundle: ArrayList<RechargeOffers> = arrayListOf()
    /**
     * Holds the last all-offers call so the next request can cancel it before starting.
     */
    private var allOfferApiCall: Call<ResponseList<RechargeOffers>>? = null
    /**
     * Held so that a rebuild in setUpOffersNew can detach the old mediator and unregister the old
     * page callback before creating new ones.
     */
    private var offerTabMediator: TabLayoutMediator? = null
    private var offerPageCallback: ViewPager2.OnPageChangeCallback? = null



    /**
     * The locale is applied before inflating, so strings resolved from the layout and later
     * getString calls use the saved language code.
     */
    override fun getViewBinding(): ActivityMultiRechargeBinding {
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityMultiRechargeBinding.inflate(layoutInflater)
    }


    /**
     * Process-wide state shared with other screens and adapters. It outlives any single instance
     * of this activity, so values left by an earlier visit remain until overwritten.
     */
    companion object {
        /**
         * Read by goIrishReviewActivity as the e-mail for an offer review. This class never writes
         * it.
         */
        var rechargeEmail: String = ""
        var availableBalanceV2: Double = 0.0
        /**
         * clickIris posts the row's number and amount here for any observer outside this class.
         */
        var amarOfferAPICall: MutableLiveData<AmarOfferDataPass> = MutableLiveData()
        /**
         * Posting true plays the offer-tab voice prompt and blinks the tab icons. onStop sets it
         * to false.
         */
        var playVoiceAndAnim: MutableLiveData<Boolean> = MutableLiveData()
        /**
         * Posted after every sort tap so observers can redraw the reordered lists.
         */
        var reversOfferList: MutableLiveData<Boolean> = MutableLiveData()
        /**
         * Suggestion list filled by getContactData and shown through the ContactSuggestionAdapter
         * passed to it.
         */
        var contacts: MutableList<Contact> = mutableListOf()
        /**
         * Written only by the smart_pos launch branch here. They then keep that value for the rest
         * of the process unless other code clears them.
         */
        var isFromSmartPos:Boolean = false
        var isNewOfferCmp:Boolean = false
        var noOfAmarOffer = 0
        var noOfVoiceOffer = 0
        var noOfDataOffer = 0
        var noOfBundleOffer = 0
    }

    /**
     * The order matters. The bundle must be read before setupMultiRecylerview, because the first
     * row is seeded from hasNumber, hasAmount, initNumber and initAmount. The offer fetch also
     * depends on hasNumber.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        // The balance request starts first. Its reply calls updateBalance, which fills the balance
        // text and pay button state.
        getCurrentBalance2()
        // tempItems is shared through the adapter class rather than owned by this instance.
        // Clearing it before the rows are built keeps entries from an earlier screen out of
        // checkValidation and the review launches; the focused row starts at the first one.
        MultiRechargeAdapter.tempItems.clear()
        MultiRechargeAdapter.currentFocusedPosition = 0

        val toolbar = vBinding.layoutAppBar.toolbar
        settingActionBar(toolbar, true)
        title = getString(R.string.itopup)


        // The "from" value picks which field to prefill. An absent bundle or unknown value leaves
        // an empty first row and loads the general offer list.
        var bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            val from = bundle.getString("from")
            when (from) {
                "qr" -> {
                    val qrNumber = bundle.getString("number")
                    hasNumber = true
                    // A "qr" launch must carry "number". The `!!` throws if it is missing.
                    initNumber = qrNumber!!
                }
                "deno" -> {
                    val denoAmount = bundle.getString("amount")
                    val denoCommission = bundle.getString("commission")
                    hasAmount = true
                    initAmount = denoAmount!!
                    totalCommission = denoCommission.toString()
                    // Only the part before the dot is kept, so "50.00" becomes "50". This matters
                    // because later code parses row amounts with toInt.
                    if (initAmount.contains(".")) {
                        val splitStr = initAmount.split(".")
                        initAmount = splitStr[0]
                    }
                    if(totalCommission.contains(".")){
                        val splitStr = totalCommission.split(".")
                        totalCommission = splitStr[0]
                    }
                }
                "smart_pos" -> {
                    val smartPosNumber = bundle.getString("number")
                    hasNumber = true
                    initNumber = smartPosNumber!!
                    // is_new true sets acquisitionOffer to "1", otherwise simReplacementOffer
                    // becomes "1". Either flag then goes out with every offer request from this
                    // screen.
                    isNewOffer = bundle.getBoolean("is_new")
                    isNewOfferCmp = isNewOffer
                    isFromSmartPos = true
                    if (isNewOffer){
                        acquisitionOffer = "1"
                    }else{
                        simReplacementOffer ="1"
                    }
                }
            }
        }

        // Defaults to 0 when the extra is absent. A value of 99 makes back and up navigation open
        // the home page instead of just finishing.
        try {
            shortCutId = intent.getIntExtra("fromShortcut", 0)
        } catch (e: Exception) {
        }


        // Builds the row adapter before initializations registers the deno observer and pay
        // listeners.
        setupMultiRecylerview()
        initializations()
        // A number the screen opens with loads its own offers, as a number entered in the row does.
        if (hasNumber) getAllOffer("prepaid", initNumber) else getItopUpOffers("prepaid")
        // The fetch above is asynchronous and delivers through postValue. The observer registered
        // here still receives the result, because LiveData hands its latest value to an observer
        // once it becomes active.
        itopUpOffers.observe(this) { offers ->
            setUpOffersNew(offers)
        }
        // Chooses fixed or floating pay button from the saved preference. paymentBtnTask then
        // wires the panel that lets the user switch.
        setPayButton()
        paymentBtnTask()

        initAudioPlayer()

        // A logged-out user is sent to LoginActivity and this screen finishes. The requests
        // started above have already been issued by this point.
        if (!PreferenceManager.isLoggedIn) {
            showErrorToast(getString(R.string.u_must_log_in))
            finish()
            startActivity(Intent(this, LoginActivity::class.java))
        }

        isPinLoading = false


        // Runs for every value, including the false set in onStop. Only true plays the voice
        // prompt and restarts the blink from count 0.
        playVoiceAndAnim.observe(this) { play ->
            (play).let {
                if (it) {
                    playAudio()
                    animCount = 0
                    blinkTabIcons(vBinding.tabLayoutMulti)

                }
            }

            // Installed on each emission. Every page the pager positions is re-measured, and the
            // pager height follows that page's content.
            vBinding.viewPagerMulti.setPageTransformer { page, position ->
                updatePagerHeightForChild(page,vBinding.viewPagerMulti)
            }
        }


        PreferenceManager.currentThemePosition
        // Denomination buttons stay hidden. The sort icon appears only after setUpOffersNew
        // receives a non-empty offer list.
        vBinding.denoContainer.visibility = View.GONE
        vBinding.imvSortOffers.visibility = View.GONE
    }

    /**
     * Builds up to five number suggestions for the text typed in a row. It combines stored
     * contacts from the Room DAO with the in-memory BaseFragment3.contactMainList. The work runs
     * on the IO dispatcher, and the result is published on Main, because the adapter reads the
     * shared contacts list and must be notified on the UI thread.
     */
    fun getContactData(msisdn: String, contactSuggestionAdapter: ContactSuggestionAdapter?) {

        val callLog: ArrayList<Contact> = arrayListOf()
        val callLog2: ArrayList<Contact> = arrayListOf()

        callLog.clear()
        callLog2.clear()
        contacts.clear()
        // contacts was already cleared on the calling thread, so the suggestion list stays empty
        // until the background work publishes the new matches.
        scope.launch(Dispatchers.IO) {
            BaseFragment3.contactMainList.forEach { contact ->
                val contactMatch = BaseFragment3.contactMainList
                    .firstOrNull { it.contactNo.contains(msisdn) }
                contactMatch?.contactNo
                // The match is a substring test, not a prefix test. Typing "55" matches any saved
                // number containing "55" anywhere. Each hit is stamped with the current time.
                if (contact.contactNo.contains(msisdn)) {
                    callLog.add(Contact(contact.contactNo, Date()))
                }

            }

            // DAO rows are added before the in-memory matches, which decides which entry survives
            // de-duplication below.
            val contactDao = TaskDatabase(this@MultiRechargeActivity).ContactDao()
            callLog2.addAll(contactDao.getAllContactt(msisdn))
            callLog2.addAll(callLog)

            // distinctBy keeps the first entry per number, so a database row wins over a list
            // match for the same number. Only the first five distinct numbers are shown.
            val matches = callLog2.distinctBy { it.contactNo }.take(5)

            // Both clear and fill happen on Main, so the adapter never sees the list half-updated
            // during a redraw.
            scope.launch(Dispatchers.Main)  {
                contacts.clear()
                contacts.addAll(matches)
                contactSuggestionAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Splits the offers by case-insensitive substrings of offerType and rebuilds the pager and
     * tabs. One offer can land in several lists: a type such as "Data Bundle" goes to both data
     * and bundle.
     */
    private fun setUpOffersNew(offers: ArrayList<RechargeOffers>) {
        amarOffers.clear()
        voiceOffers.clear()
        dataOffers.clear()
        bundleOffers.clear()
        rateOffers.clear()
        toffeeOffers.clear()
        serviceBundle.clear()
        // New lists arrive in server order, so the next sort tap must sort again rather than just
        // reverse.
        sortingStat = 0

        val titleList = arrayListOf<String>()
        val idList = arrayListOf<String>()
        val titleImage = arrayListOf<Int>()
        offers.forEach {
            bd.com.banglalink.retailerapp.utils.logE("Streaming "  + it.offerType, "MultiRechargeActivity")
            // Offers without a type are dropped from every tab.
            val type = it.offerType ?: return@forEach
            if (type.lowercase().contains("iris")) amarOffers.add(it)
            if (type.lowercase().contains("voice")) voiceOffers.add(it)
            if (type.lowercase().contains("data")) dataOffers.add(it)
            if (type.lowercase().contains("bundle")) bundleOffers.add(it)
            if (type.lowercase().contains("rate")) rateOffers.add(it)
            if (type.lowercase().contains("toffee")) toffeeOffers.add(it)
            // Types containing "tream" go to the service tab. clickItopUpOfferAmount sends the
            // same types through the offer review path.
            if (type.lowercase().contains("tream"))
            {
                serviceBundle.add(it)
                bd.com.banglalink.retailerapp.utils.logE("Streaming-------------------------", "MultiRechargeActivity")
            }

        }

        // The first tab is always present, even with no offers. The other tabs appear only when
        // their list is non-empty. titleList, idList and titleImage are appended in step, so one
        // position indexes all three. For example, offers typed only "voice" and "data" give tabs
        // [my offer, voice, data] with ids [amar, voice, data].
        titleList.add(getString(R.string.my_offer))
        idList.add("amar")
        titleImage.add(R.drawable.ic_local_offer)
        if (voiceOffers.isNotEmpty()) {
            titleList.add(getString(R.string.voice))
            idList.add("voice")
            titleImage.add(R.drawable.ic_voice_phone)
        }
        if (dataOffers.isNotEmpty()) {
            titleList.add(getString(R.string.data))
            idList.add("data")
            titleImage.add(R.drawable.ic_data_globe)
        }
        if (bundleOffers.isNotEmpty()) {
            titleList.add(getString(R.string.bundle))
            idList.add("bundle")
            titleImage.add(R.drawable.ic_bundle_box_full)
        }
        if (rateOffers.isNotEmpty()) {
            titleList.add(getString(R.string.rate_cutter))
            idList.add("rate")
            titleImage.add(R.drawable.ic_voice_phone)
        }
        if (toffeeOffers.isNotEmpty()) {
            titleList.add(getString(R.string.toffee))
            idList.add("toffee")
            titleImage.add(R.drawable.ic_toffi)
        }
        if (serviceBundle.isNotEmpty()) {
            titleList.add(getString(R.string.service))
            idList.add("service")
            titleImage.add(R.drawable.service_bundle)
        }

        // A new adapter is set on each call, and idList tells it which category each page shows.
        vBinding.viewPagerMulti.adapter = ItopUpOffersViewpagerAdapterNew(
            supportFragmentManager, lifecycle,
            amarOffers, serviceBundle, voiceOffers, dataOffers, bundleOffers, rateOffers, toffeeOffers, idList, this
        )


        // The old mediator is detached first, so only one mediator drives the tab strip after
        // repeated rebuilds.
        offerTabMediator?.detach()
        offerTabMediator = TabLayoutMediator(vBinding.tabLayoutMulti, vBinding.viewPagerMulti) { tab, position ->
            tab.text = titleList[position]
            tab.icon = ContextCompat.getDrawable(this, titleImage[position])
        }
        offerTabMediator?.attach()

        // Without this, every rebuild would stack one more height callback on the same pager.
        offerPageCallback?.let { vBinding.viewPagerMulti.unregisterOnPageChangeCallback(it) }
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Once the pager settles on any page after the first (zero offset), its height is
                // set to the height of its first child view.
                if (position > 0 && positionOffset == 0.0f && positionOffsetPixels == 0) {
                    vBinding.viewPagerMulti.layoutParams.height = vBinding.viewPagerMulti.getChildAt(0).height
                }

            }
        }
        offerPageCallback = pageCallback
        vBinding.viewPagerMulti.registerOnPageChangeCallback(pageCallback)

        // Keeps the pager's view state out of the parent's save and restore cycle. The adapter set
        // above then decides what the pages show.
        vBinding.viewPagerMulti.isSaveFromParentEnabled = false

        // Each rebuild triggers the voice prompt and tab blink through the playVoiceAndAnim
        // observer.
        playVoiceAndAnim.postValue(true)

        if (offers.isNotEmpty()) {
            vBinding.imvSortOffers.visibility = View.VISIBLE;
        }
    }

    /**
     * Builds a fixed four-tab pager from one combined offer list. Titles and icons come from two
     * parallel lists indexed by tab position.
     */
    private fun setUpOffers(offers: ArrayList<RechargeOffers>) {
        val titleList = listOf(
            getString(R.string.my_offer),
            getString(R.string.voice),
            getString(R.string.data),
            getString(R.string.bundle)
        )
        val titleImage = listOf(
            R.drawable.ic_local_offer, R.drawable.ic_voice_phone,
            R.drawable.ic_data_globe, R.drawable.ic_bundle_box_full
        )
        vBinding.viewPagerMulti.adapter = ItopUpOffersViewpagerAdapter(supportFragmentManager, lifecycle, offers, this)
        TabLayoutMediator(vBinding.tabLayoutMulti, vBinding.viewPagerMulti) { tab, position ->
            tab.text = titleList[position]
            tab.icon = ContextCompat.getDrawable(this, titleImage[position])
        }.attach()

        vBinding.viewPagerMulti.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (position > 0 && positionOffset == 0.0f && positionOffsetPixels == 0) {
                    vBinding.viewPagerMulti.layoutParams.height = vBinding.viewPagerMulti.getChildAt(0).height
                }

            }
        })

        playVoiceAndAnim.postValue(true)
    }

    /**
     * Sizes the pager to one page's natural height. The work is posted so the page has been laid
     * out and has its final width.
     */
    private fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        view.post {
            // Width is fixed to the page's current width and height is left unspecified, so
            // measuredHeight is the full content height. A page whose content needs 900 px makes
            // the pager 900 px tall.
            val wMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)

            // Reassigning layoutParams requests a new layout, so the height change takes effect.
            pager.layoutParams =
                (pager.layoutParams)
                    .also { lp ->
                        lp.height = view.measuredHeight
                    }
            pager.invalidate()

        }
    }

    /**
     * Loads a list into denoOffersMutable for the denomination buttons. A null result is only
     * logged. An error reply shows its message. The progress dialog is hidden in every case once
     * the call returns.
     */
    private fun getRetailerChoiceData() {
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.fetching_data))
            scope.launch {
                val res = safeApiCall({
                    ApiClient.apiService.GetRetailerChoiceData(
                        PreferenceManager.mSessionTokenNew,
                        PreferenceManager.retailerCode,
                        PreferenceManager.currentLanguageCode,
                        PreferenceManager.deviceId
                    )
                }, "Error to get Retailer Choice Data")
                when (res) {
                    null -> {
                        logE("There is something wrong to get Retailer Choice Data")
                    }
                    else -> {
                        if (!res.isError) {
                            res.data?.let { list ->
                                denoOffersMutable.value?.clear()
                                denoOffersMutable.postValue(list)
                            }
                        } else {
                            showErrorToast(res.message.toString())
                        }
                    }
                }
                hideProgressDialog()
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Same flow as getRetailerChoiceData, but uses the deno offers endpoint. The result also goes
     * to denoOffersMutable and from there to the buttons.
     */
    private fun getDenoOffers() {
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.fetching_data))
            scope.launch {
                val res = safeApiCall({
                    ApiClient.apiService.getDenoOffers(
                        PreferenceManager.mSessionTokenNew,
                        PreferenceManager.retailerCode,
                        PreferenceManager.currentLanguageCode,
                        PreferenceManager.deviceId
                    )
                }, "Error in deno offers")
                when (res) {
                    null -> {
                        logE("There is something wrong deno offers")
                    }
                    else -> {
                        if (!res.isError) {
                            res.data?.let { list ->
                                denoOffersMutable.value?.clear()
                                denoOffersMutable.postValue(list)
                            }
                        } else {
                            showErrorToast(res.message.toString())
                        }
                    }
                }
                hideProgressDialog()
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Fetches the general offer list with the session fields and the acquisition and
     * SIM-replacement flags. No progress dialog is shown. A null result is only logged, and an
     * error reply becomes a toast.
     */
    private fun getItopUpOffers(simType: String) {
        if (hasInternet(provider.networkState)) {
            val request = RechargeOffersRequest(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                acquisitionOffer,
                simReplacementOffer
            )
            scope.launch {
                val res = safeApiCall({ ApiClient.apiService.getRechargeOffersV2(request) }, "Error in itop-up offers")
                when (res) {
                    null -> {
                        logE("There is something wrong")
                    }
                    else -> {
                        if (!res.isError) {
                            res.data?.let { list ->
                                itopUpOffers.value?.clear()
                                // The clear empties the list object posted earlier. postValue
                                // delivers on the main thread, which then rebuilds the tabs.
                                itopUpOffers.postValue(list)
                            }
                        } else {
                            showErrorToast(res.message.toString())
                        }
                    }
                }
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Fetches offers for one number, optionally narrowed by amount; an empty amount sends "". It
     * uses Retrofit's enqueue, whose callbacks run on the main thread on Android.
     */
    private fun getAllOffer(simType: String, msisdn: String, amount: String = "") {
        if (!hasInternet(provider.networkState)) {
            showNetworkError()
            return
        }
        val offers = ShowAllIRISOffers(
            PreferenceManager.mSessionTokenNew,
            PreferenceManager.currentLanguageCode,
            PreferenceManager.retailerCode,
            PreferenceManager.deviceId,
            PreferenceManager.retaileriTopUpNo,
            msisdn,
            amount,
            acquisitionOffer,
            simReplacementOffer
        )
        // only the latest request is kept alive
        allOfferApiCall?.cancel()
        // Cancelling the earlier call makes Retrofit report it to onFailure, which only logs. A
        // slower reply for a previously typed number therefore cannot overwrite the newer list.
        allOfferApiCall = ApiClient.apiService.getAllIRISOffer(offers)
        allOfferApiCall!!.enqueue(object : Callback<ResponseList<RechargeOffers>> {
            override fun onResponse(
                call: Call<ResponseList<RechargeOffers>>,
                response: Response<ResponseList<RechargeOffers>>
            ) {
                val request: Request = response.raw().request
                val code = response.code()
                val body = Gson().toJson(response.body())
                logE("API Info:" + request + " \nResponse code: " + code + ",\n Response: " + body, "MultiRechargeActivity")
                // Non-2xx responses and empty bodies are logged above and otherwise ignored,
                // leaving the current tabs in place.
                if (response.isSuccessful && response.body() != null) {
                    if (!response.body()!!.isError) {
                        try {
                            // When the body is marked isUSIM, its message is shown as a success
                            // toast, and the offer list is still posted after it.
                            if (response.body()!!.isUSIM) {
                                showSuccessToast(response.body()!!.message.toString())
                            }
                            response.body()?.data?.let { list ->
                                itopUpOffers.value?.clear()
                                itopUpOffers.postValue(list)
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        showErrorToast(response.body()!!.message.toString())
                    }
                }
            }

            override fun onFailure(call: Call<ResponseList<RechargeOffers>>, t: Throwable) {
                logE("API Info:" + call.request() + " \nError: " + t.message, "MultiRechargeActivity")
            }
        })
    }

    /**
     * Loads the retailer's stock balance into stockBalance and currentBalance.
     * invalidateOptionsMenu makes onPrepareOptionsMenu redraw the balance title. updateBalance
     * recomputes what remains after the current rows.
     */
    private fun getCurrentBalance2() {
        try {
            if (!hasInternet(provider.networkState)) {
                showNetworkError()
                return
            }
            val data = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                deviceID,
                PreferenceManager.retaileriTopUpNo
            )
            scope.launch {
                when (val obj = safeApiCall({ ApiClient.apiService.getRetailerCurrentBalance(data) }, "Error in itop-up offers")) {
                    null -> {
                        logE("There is something wrong")

                    }
                    else -> {
                        if (!obj.isError) {
                            val stock = obj.data
                            try {
                                stock?.let {
                                    // If converting the amount throws, the inner catch skips all
                                    // four steps, so the previous balance and title remain.
                                    stockBalance = it.amount.toDouble()
                                    currentBalance = it.amount.toString()
                                    invalidateOptionsMenu()
                                    updateBalance()
                                }
                            } catch (ex: Exception) {
                            }
                        } else {
                            showErrorToast(obj.message.toString(),true)
                        }
                    }
                }
            }

        } catch (ex: Exception) {
        }

    }

    /**
     * Plays the tab prompt only when voice instructions are enabled in preferences. Any failure
     * from the player is swallowed.
     */
    private fun playAudio() {
        try {
            if (PreferenceManager.isVoiceInstructionEnable) {
                audioUtils?.startAudio(R.raw.recharge_offer_tab)
            }

        } catch (ex: Exception) {
        }

    }

    private fun initAudioPlayer() {
        try {
            audioUtils = AudioUtils(this)
        } catch (ex: Exception) {
        }
    }

    /**
     * Registers the deno observer and the receipt, e-mail, disclaimer, sort and pay listeners. It
     * runs once from onViewReady, after the adapter exists.
     */
    private fun initializations() {
        var mText = SpannableString(getString(R.string.mandatory_fields))
        mText = mText.color("#B71C1C", 0, 1)
        vBinding.tvMandatoryFields.text = mText

        // Each emission appends to denoOffers without clearing it, then relabels the buttons from
        // its first five entries.
        denoOffersMutable.observe(this){ list ->
            for (offer in list) {
                denoOffers.add(offer)
            }
            setupDeno()
        }

        // Receipts are only for a single recharge: with more than one row the switch snaps back
        // off. Otherwise the e-mail field is shown only while the switch is on.
        vBinding.switchRechargeReceiptMulti.setOnCheckedChangeListener { button, isChecked ->
            var size = rechargeList.size
            if (size > 1) {
                vBinding.switchRechargeReceiptMulti.isChecked = false
            } else {
                vBinding.tilEmailMulti.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }

        // The example hint shows only while the field has focus.
        vBinding.etEmailMulti.setOnFocusChangeListener { view, hasFocus ->
            vBinding.etEmailMulti.hint = null
            if (hasFocus) vBinding.etEmailMulti.hint = "abc@company.com"
        }

        vBinding.tvItopUpOffersMulti.setOnClickListener {
            showAlert(
                getString(R.string.disclaimer),
                "" + FieldValue.disclaimerPageName?.iTopUpOffers,
                R.drawable.ic_info_circle
            )

        }

        // first tap sorts every offer list, further taps flip the order
        vBinding.imvSortOffers.setOnClickListener {
            if (sortingStat == 0) {
                sortingStat = 1
                if (amarOffers.isNotEmpty()) {
                    if (amarOffers.size > 1) {
                        // compareBy places null keys first, so amounts that are missing or not
                        // numeric sort ahead of numbers. For example "10", "5", "x" become "x",
                        // "5", "10". The service list needs no emptiness check, because the size
                        // test covers it.
                        amarOffers.sortWith(compareBy<RechargeOffers> { it.amount?.toDoubleOrNull() })
                    }
                }
                if (voiceOffers.isNotEmpty()) {
                    if (voiceOffers.size > 1) {
                        voiceOffers.sortWith(compareBy<RechargeOffers> { it.amount?.toDoubleOrNull() })
                    }
                }
                if (dataOffers.isNotEmpty()) {
                    if (dataOffers.size > 1) {
                        dataOffers.sortWith(compareBy<RechargeOffers> { it.amount?.toDoubleOrNull() })
                    }
                }
                if (bundleOffers.isNotEmpty()) {
                    if (bundleOffers.size > 1) {
                        bundleOffers.sortWith(compareBy<RechargeOffers> { it.amount?.toDoubleOrNull() })
                    }
                }
                if (rateOffers.isNotEmpty()) {
                    if (rateOffers.size > 1) {
                        rateOffers.sortWith(compareBy<RechargeOffers> { it.amount?.toDoubleOrNull() })
                    }
                }
                if (toffeeOffers.isNotEmpty()) {
                    if (toffeeOffers.size > 1) {
                        toffeeOffers.sortWith(compareBy<RechargeOffers> { it.amount?.toDoubleOrNull() })
                    }
                }
                if (serviceBundle.size > 1) {
                    serviceBundle.sortWith(compareBy<RechargeOffers> { it.amount?.toDoubleOrNull() })
                }
            } else {
                // After the first sort, taps alternate between 1 and 2 and reverse each list. An
                // ascending list becomes descending and back, with no re-sort.
                if (sortingStat == 1) sortingStat = 2 else sortingStat = 1
                if (amarOffers.isNotEmpty()) amarOffers.reverse()
                if (voiceOffers.isNotEmpty()) voiceOffers.reverse()
                if (dataOffers.isNotEmpty()) dataOffers.reverse()
                if (bundleOffers.isNotEmpty()) bundleOffers.reverse()
                if (rateOffers.isNotEmpty()) rateOffers.reverse()
                if (toffeeOffers.isNotEmpty()) toffeeOffers.reverse()
                if (serviceBundle.isNotEmpty()) serviceBundle.reverse()
            }
            // State 1 shows the up icon and any other state shows the down icon. reversOfferList
            // tells observers to redraw the reordered lists.
            updateSortingIcon(sortingStat)
            reversOfferList.postValue(true)
        }

        // Both pay buttons share this path, and setPayButton keeps only one of them visible.
        vBinding.btnPayMulti.setOnClickListener {
            val email = vBinding.etEmailMulti.text.toString()
            if (checkValidation(email)) {
                goReviewActivity()
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            vBinding.rvMultiRecharge.setOnScrollChangeListener(object : View.OnScrollChangeListener {
                override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                }
            })
        }

        vBinding.floatingPayButton.setOnClickListener {
            val email = vBinding.etEmailMulti.text.toString()
            if (checkValidation(email)) {
                goReviewActivity()
            }
        }

        vBinding.etEmailMulti.doOnTextChanged { _, _, _, _ ->
        }
    }

    /**
     * Only state 1 gets the up arrow. State 2 gets the down arrow, as would any other value.
     */
    private fun updateSortingIcon(i: Int) {
        if (i == 1) vBinding.imvSortOffers.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_sorting_up
            )
        )
        else vBinding.imvSortOffers.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_sorting_down
            )
        )

    }
    /**
     * Registered as a field initializer, which satisfies the rule that launchers are registered
     * before the activity starts. A review that ends with RESULT_OK closes this screen too. Any
     * other result returns to the rows as they were.
     */
    private val openReviewActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){

        if(it.resultCode == Activity.RESULT_OK){
            finish()
        }

    }
    /**
     * Picks the review screen by row count. Multiple rows pass only the e-mail. A single row sends
     * its own fields from tempItems[0] together with the computed balance and any stored offer
     * codes.
     */
    private fun goReviewActivity() {
        val email = vBinding.etEmailMulti.text.toString()
        if (rechargeList.size > 1) {
            val intent = Intent(this, MultiRechargeReviewActivity2::class.java)
            val bundle = Bundle()
            // The e-mail is sent only while the receipt switch is on, otherwise "".
            // checkValidation has already forced the switch off for multiple rows.
            bundle.putString("email", if (!vBinding.switchRechargeReceiptMulti.isChecked) "" else email)
            intent.putExtras(bundle)

            openReviewActivity.launch(intent)

        } else {
            val intent = Intent(this, RechargeReviewActivity2::class.java)
            val data = MultiRechargeAdapter.tempItems[0]
            intent.putExtra("msisdn", data.msisdn)
            intent.putExtra("name", data.name)
            // A row without a contact name is flagged for saving. A name set by the contact picker
            // turns this off.
            intent.putExtra("should_save", data.name == "")
            intent.putExtra("amount", data.amount)
            // An empty commission is sent as "0", so the review never receives a blank value.
            intent.putExtra("commission", if (data.commission == "") "0" else data.commission)
            intent.putExtra("availableBalance", availableBalance.toString())
            intent.putExtra("isIris", false)
            intent.putExtra("ussdCode", ussdCode)
            intent.putExtra("tranId", tranId)
            intent.putExtra("type", data.paymentType)
            intent.putExtra("email", if (!vBinding.switchRechargeReceiptMulti.isChecked) "" else email)
            intent.putExtra("validity", data.denoValidity)
            openReviewActivity.launch(intent)
        }


        vBinding.etEmailMulti.doOnTextChanged { _, _, _, _ ->
        }

    }

    /**
     * Opens the offer review for the focused row with the offer's amount, codes and validity. The
     * remaining balance is computed here. The e-mail comes from the companion rechargeEmail, not
     * from the on-screen field.
     */
    private fun goIrishReviewActivity(irisOffers: RechargeOffers) {

        // Example: with stockBalance 500.0 and an offer amount of "149", the balance is 351.0,
        // sent as "351.00". A null amount yields 0.0.
        val balance = irisOffers.amount?.let { stockBalance - it.toDouble() } ?: 0.0

        ussdCode = "" + irisOffers.ussdCode
        tranId = "" + irisOffers.tranId
        val email = rechargeEmail
        val commission = irisOffers.commission
        val intent = Intent(this, RechargeReviewActivityForIrish2::class.java)
        // The focused row's number, name and type go with the offer. The row's own typed amount is
        // sent separately as inputAmount.
        val data = MultiRechargeAdapter.tempItems[MultiRechargeAdapter.currentFocusedPosition]
        intent.putExtra("msisdn", data.msisdn)
        intent.putExtra("name", data.name)
        intent.putExtra("should_save", data.name == "")
        intent.putExtra("amount", irisOffers.amount)
        intent.putExtra("commission", commission)
        intent.putExtra("availableBalance", String.format("%.2f", (balance)))
        intent.putExtra("isIris", true)
        intent.putExtra("ussdCode", ussdCode)
        intent.putExtra("offerId", irisOffers.offerId)
        intent.putExtra("tranId", tranId)
        intent.putExtra("type", data.paymentType)
        intent.putExtra("email", email)
        intent.putExtra("validity", irisOffers.validity)
        // Fixed starting values for the review screen's own paging. "-1" and 0 are passed as they
        // stand.
        intent.putExtra("lastUssdCode", "-1")
        intent.putExtra("lastTranId", "-1")
        intent.putExtra("dataPosition", 0)
        intent.putExtra("inputAmount", data.amount)
        intent.putExtra("nextClicked", 0)

        openReviewActivity.launch(intent)
    }

    /**
     * Reacts to an amount edit in row position (type 2 only). It highlights a denomination button
     * whose digits equal the typed text, then recomputes the total payable and the balance.
     */
    private fun listenTextOnChanged(text: String, type: Int, position: Int) {

        if (type == 2) {
            var isExisted = false
            // Only digits are compared, so a label such as "50 Tk" matches the typed "50". If
            // several labels match, the last match ends up selected.
            denoOffers.forEachIndexed { index, item ->
                val amount = item.filter { it.isDigit() }
                if (amount == text) {
                    setDenoSelection(index)
                    isExisted = true
                }
            }
            // When nothing matches, the previously selected button is cleared.
            if (!isExisted) setDenoUnSelection(selectedDenoPosition)

            // sum of this row's amount and all other rows' amounts
            var totalAmount: Int = if (text != "") text.toInt() else 0
            // The edited row's value comes from text, and its own rechargeList entry is skipped,
            // so the row is counted once even if rechargeList still holds its old amount. Example:
            // rows "30", old, "50" with "20" typed in row 1 give 20 + 30 + 50 = 100.
            var rpos = 0
            rechargeList.forEach {
                if (rpos != position) {
                    totalAmount += if (it.amount != "") it.amount.toInt() else 0
                }
                rpos++
            }


            // updateBalance then refreshes the balance text, the pay label and the pay button
            // state.
            payableAmount = totalAmount
            updateBalance()
        }
    }

    /**
     * Seeds the first row and connects the adapter's callbacks to this screen's fetch, picker and
     * total logic. A number takes precedence over an amount, so a launch never seeds both. Any
     * exception here is swallowed, which leaves the list without rows.
     */
    private fun setupMultiRecylerview() {
        try {
            if (hasNumber) {
                rechargeList.add(Recharge(1, initNumber))
            } else if (hasAmount) {
                rechargeList.add(Recharge(1, amount = initAmount, commission = totalCommission))
            } else {
                rechargeList.add(Recharge(1))
            }

            dynamicAdapter = MultiRechargeAdapter(this, rechargeList, object : OnClickRecharge {

                // Every amount edit reported by the adapter goes through listenTextOnChanged as
                // type 2.
                override fun clickAmount(item: Recharge, amount: String, index: Int) {
                    listenTextOnChanged(amount, 2, index)
                }

                override fun clickMsisdn(item: Recharge, msisdn: String, index: Int) {

                }
                // The row's fields are stored before launching, because both results come back
                // through openContactListActivity and write into them. Type 1 opens the contact
                // list. Any other type opens the QR scanner, asking for camera permission first
                // when it is not yet granted.
                override fun getContacts(type: Int, inputField: MyEditText, amountField: MyEditText) {
                    numberField = inputField
                    amountFields = amountField
                    if (type == 1) {
                        val sendInt = Intent(this@MultiRechargeActivity, ContactListActivity::class.java)
                        openContactListActivity.launch(sendInt)
                    } else {
                        val isGranted = ContextCompat.checkSelfPermission(this@MultiRechargeActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        if (isGranted) {
                            openQRScanner()
                        } else {
                            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    }
                }

                // Recomputes flags across all of rechargeList. With several rows, every row
                // becomes removable and the last one may add a new row. With a single row, that
                // row cannot be removed but can add one. Each touched row is redrawn.
                override fun clickDelete(position: Int) {
                    if (rechargeList.size > 1) {
                        var pos = 0
                        rechargeList.forEach {
                            it.isRemoveEnable = true
                            if (pos == rechargeList.size - 1) {
                                it.addNewEnable = true
                            }
                            dynamicAdapter.notifyItemChanged(pos)
                            pos++
                        }
                    } else {
                        rechargeList[0].isRemoveEnable = false
                        rechargeList[0].addNewEnable = true
                        dynamicAdapter.notifyItemChanged(0)
                    }
                }

                // Only type 0 reloads the general offer list.
                override fun loadItopupOffers(type: Int) {
                    if (type == 0) {
                        getItopUpOffers("prepaid")
                    }
                }

                // Publishes the row's number and amount on amarOfferAPICall, then fetches offers
                // for that number and amount through the same path as amarOfferFragAPICall.
                override fun clickIris(item: Recharge, index: Int) {
                    amarOfferAPICall.postValue(AmarOfferDataPass(item.msisdn, item.amount, true))
                    amarOfferFragAPICall(true, item.msisdn, item.amount)
                }

                override fun amarOfferFragAPICall(showOrHide: Boolean, msisdn: String, amount: String) {

                    if(showOrHide){
                        getAllOffer("prepaid",msisdn,amount)
                    }
                }

                // The number must be exactly 11 characters. Offers are fetched only while the
                // row's amount is empty, so typing an amount does not trigger a new fetch.
                override fun getAllOffers(msisdn: String, amount: String) {
                    if (msisdn.isNullOrEmpty() || msisdn.length != 11) {
                        showErrorToast(getString(R.string.warning_invalid_msisdn))
                        return
                    }
                    // all offers are fetched only while no amount is entered
                    if (amount.isEmpty()) {
                        getAllOffer("prepaid", msisdn)
                    }
                }

                // Uses the same 11-character rule before asking the server to send the offer to
                // the customer by SMS.
                override fun smsOffer(msisdn: String, amount: String) {

                    if (msisdn.isNullOrEmpty() || msisdn.length != 11) {
                        showErrorToast(getString(R.string.warning_invalid_msisdn))
                        return
                    }
                    sendOfferSMSToCustomer(msisdn, amount)
                }
                override fun onMsisdnEnter(msisdn: String, contactSuggestionAdapter: ContactSuggestionAdapter?) {
                        getContactData(msisdn,contactSuggestionAdapter)
                }

            })

            vBinding.rvMultiRecharge.apply {
                val layoutManager = LinearLayoutManager(this@MultiRechargeActivity)
                layoutManager.orientation = RecyclerView.VERTICAL
                // Rows are laid out from the bottom, so newly appended rows stay in view.
                layoutManager.stackFromEnd = true
                vBinding.rvMultiRecharge.layoutManager = layoutManager
                adapter = dynamicAdapter
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Asks the server to send the offer for a number and amount to the customer. The progress
     * dialog is closed before the result is handled, so every outcome clears it.
     */
    private fun sendOfferSMSToCustomer(msisdn: String, amount: String) {
        try {
            if (hasInternet(provider.networkState)) {
                val customer = SendIrisOfferToCustomer(
                    PreferenceManager.mSessionTokenNew,
                    PreferenceManager.currentLanguageCode,
                    PreferenceManager.retailerCode,
                    PreferenceManager.deviceId,
                    PreferenceManager.retaileriTopUpNo,
                    msisdn,
                    amount
                )
                showProgressDialog("Processing...")
                scope.launch {
                    val obj = safeApiCall({ ApiClient.apiService.sendIrisOfferToCustomer(customer) }, "Error in sent offer to customer")
                    hideProgressDialog()
                    when (obj) {
                        null -> {
                            logE("There is something wrong")
                        }
                        else -> {
                            if (!obj.isError) {
                                obj.message?.let { showSuccessToast(it) }
                            } else {
                                showErrorToast(obj.message.toString())
                            }
                        }
                    }
                }
            } else {
                showNetworkError()
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Shared by the contact picker and the QR scanner, so both fill the same remembered row. Only
     * RESULT_OK is handled.
     */
    private val openContactListActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data: Intent? = it.data
            try {

                // The first "+88" is removed, then every non-digit is dropped. For example "+88
                // 12-34" becomes "1234".
                val number = data?.getStringExtra("number")?.replaceFirst("+88", "")?.filter { it1 ->
                    it1.isDigit()
                }

                val name = data?.getStringExtra("name")

                numberField.setText(number)
                // A result without "number" throws here. The catch logs it, and the keyboard, name
                // and should_save updates are skipped.
                numberField.setSelection(number!!.length)
                amountFields.showKeyboard()

                contactName = name.toString()
                // Writes the name into the focused shared row, so the review's should_save flag
                // (set when the name is empty) becomes false for picked contacts.
                MultiRechargeAdapter.tempItems[MultiRechargeAdapter.currentFocusedPosition].name = contactName
                should_save = data?.getBooleanExtra("should_save", true)!!

            } catch (e: Exception) {
                logE("Exception " + e.localizedMessage)
            }
        }
    }
    /**
     * Opens the scanner if the permission is granted now. A refusal only shows a warning toast.
     */
    private val requestCameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ) { isGranted ->
        if (isGranted) {
            openQRScanner()
        } else {
            showErrorToast(getString(R.string.warning_camera_permission))
        }
    }

    /**
     * The "from" extra tells the scanner this is a recharge. Its result returns through the
     * contact launcher.
     */
    private fun openQRScanner() {
        val qrScanIntent = Intent(this, QrScannerActivity::class.java)
        qrScanIntent.putExtra("from", "recharge")
        openContactListActivity.launch(qrScanIntent)
    }

    /**
     * Returns false at the first failing row, with one toast for that failure; later rows are not
     * checked. Order per row: number present, exactly 11 characters, amount present, at least 20,
     * then numeric. The receipt e-mail is checked last.
     */
    private fun checkValidation(email: String): Boolean {
        var pos = 0
        var result = true
        // The check runs over the adapter's shared tempItems, not rechargeList. Row data typed on
        // screen is what gets validated.
        MultiRechargeAdapter.tempItems.forEach { it1 ->
            pos++
            if(it1.msisdn.isNotEmpty() && it1.msisdn != "") {
                // Example: a 10-character number stops with the 11-digit warning. A valid number
                // with amount "15" stops at the minimum-amount check.
                if (it1.msisdn.length == 11) {
                    val amount = it1.amount
                    if (amount.isEmpty() || amount == "") {
                        showErrorToast(getString(R.string.warning_amount))
                        result = false
                        return false
                    } else {
                        if (amount.toInt() < 20) {
                            showErrorToast(getString(R.string.warning_amount_digit))
                            result = false
                            return false
                        } else {
                            if (!VariousTask.isNumeric(amount)) {
                                showErrorToast(getString(R.string.invalid_amount))
                                result = false
                                return false
                            }
                        }
                    }
                } else {
                    showErrorToast(getString(R.string.warning_msisdn_11_digit))
                    result = false
                    return false
                }
            }else{
                showErrorToast(getString(R.string.warning_msisdn))
                result = false
                return false
            }
        }
        // Forcing the switch off for multiple rows also runs its listener. The e-mail is then not
        // required.
        if(rechargeList.size>1){
            vBinding.switchRechargeReceiptMulti.isChecked = false
        }
        // With the receipt on, an empty e-mail or one that fails isEmailValid sets an error on the
        // field's layout instead of showing a toast.
        if (vBinding.switchRechargeReceiptMulti.isChecked) {
            when {
                email.isEmpty() || email == "" -> {
                    vBinding.tilEmailMulti.error = getString(R.string.hint_email)
                    result = false
                    return result
                }
                !email.isEmailValid() -> {
                    vBinding.tilEmailMulti.error = getString(R.string.waring_invalid_email)
                    result = false
                    return result
                }
            }
        }

        return result
    }

    /**
     * The first five deno entries become button labels, and the raw string goes into each tag for
     * onClick to use as the amount. With fewer than five entries the index error is swallowed: the
     * buttons already filled keep their new labels and the rest keep their layout text. Click
     * listeners are attached regardless.
     */
    private fun setupDeno() {
        try {
            vBinding.btn1stDenoMulti.text = getString(R.string.amount_with_sign, denoOffers[0])
            vBinding.btn1stDenoMulti.tag = denoOffers[0]
            vBinding.btn2ndDenoMulti.text = getString(R.string.amount_with_sign, denoOffers[1])
            vBinding.btn2ndDenoMulti.tag = denoOffers[1]
            vBinding.btn3rdDenoMulti.text = getString(R.string.amount_with_sign, denoOffers[2])
            vBinding.btn3rdDenoMulti.tag = denoOffers[2]
            vBinding.btn4thDenoMulti.text = getString(R.string.amount_with_sign, denoOffers[3])
            vBinding.btn4thDenoMulti.tag = denoOffers[3]
            vBinding.btn5thDenoMulti.text = getString(R.string.amount_with_sign, denoOffers[4])
            vBinding.btn5thDenoMulti.tag = denoOffers[4]
        } catch (ex: Exception) {
        }

        vBinding.btn1stDenoMulti.setOnClickListener(this)
        vBinding.btn2ndDenoMulti.setOnClickListener(this)
        vBinding.btn3rdDenoMulti.setOnClickListener(this)
        vBinding.btn4thDenoMulti.setOnClickListener(this)
        vBinding.btn5thDenoMulti.setOnClickListener(this)
    }

    private fun setDenoSelection(position: Int) {
        // Choosing the selected button again changes nothing. Otherwise the new button is selected
        // before the previous one is cleared.
        if (selectedDenoPosition == position) return
        else {
            when (position) {
                0 -> vBinding.btn1stDenoMulti.isSelected = true
                1 -> vBinding.btn2ndDenoMulti.isSelected = true
                2 -> vBinding.btn3rdDenoMulti.isSelected = true
                3 -> vBinding.btn4thDenoMulti.isSelected = true
                4 -> vBinding.btn5thDenoMulti.isSelected = true
            }
            // Positions outside 0 to 4 match no button, so they only update selectedDenoPosition.
            setDenoUnSelection(selectedDenoPosition)
        }

        selectedDenoPosition = position
    }

    private fun setDenoUnSelection(position: Int) {
        when (position) {
            0 -> vBinding.btn1stDenoMulti.isSelected = false
            1 -> vBinding.btn2ndDenoMulti.isSelected = false
            2 -> vBinding.btn3rdDenoMulti.isSelected = false
            3 -> vBinding.btn4thDenoMulti.isSelected = false
            4 -> vBinding.btn5thDenoMulti.isSelected = false
        }
    }

    /**
     * Any non-zero total enables both pay buttons. A zero total disables them only while
     * isIrisEnable is false.
     */
    private fun updatePayButton() {
        try {
            if (payableAmount != 0) {
                vBinding.btnPayMulti.isEnabled = true
                vBinding.floatingPayButton.isEnabled = true
            } else {
                if (!isIrisEnable) {
                    vBinding.btnPayMulti.isEnabled = false
                    vBinding.floatingPayButton.isEnabled = false
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * The balance is shown with two decimals and the pay label with the whole-number total.
     */
    private fun showBalanceAndPayableAmount() {
        try {
            vBinding.tvAvailableBalanceMulti.text = getString(R.string.your_available_balance, String.format("%.2f", stockBalance))
            vBinding.btnPayMulti.text = getString(R.string.pay, payableAmount.toString())

            updatePayButton()
        } catch (e: Exception) {
        }
    }

    private fun updateBalance() {
        // Example: stockBalance 500.0 and payableAmount 120 give 380.0.
        availableBalance = stockBalance - payableAmount
        // Mirrored into the companion so other code can read it without a reference to this
        // activity.
        availableBalanceV2 = availableBalance
        showBalanceAndPayableAmount()
    }

    /**
     * Offers with no type are ignored. Types containing "iris" or "tream" go straight to the offer
     * review. Any other offer fills the focused row with its digits-only amount, its commission
     * and its validity.
     */
    override fun clickItopUpOfferAmount(offer: RechargeOffers) {
        val type = offer.offerType ?: return
        if (type.lowercase().contains("iris") || type.lowercase().contains("tream")) {
            goIrishReviewActivity(offer)
        } else {
            val amount2 = "" + offer.amount
            val commission2 = "" + offer.commission
            val validity2 = "" + offer.validity
            // Non-digits are stripped, so an amount written as "49 Tk" becomes "49".
            val amount = amount2.filter { it1 ->
                it1.isDigit()
            }
            val commission = commission2

            isIrisEnable = false
            setAmount(amount, commission,validity2)

            logE("" + amount2)

            totalCommission = commission
            validity = validity2
        }

    }

    /**
     * Writes amount, commission and validity into the focused row in both rechargeList and the
     * shared tempItems, keeping them in step, then redraws that row. An out-of-range position is
     * swallowed.
     */
    private fun setAmount(amount: String, commission: String,validity: String) {
        try {
            totalCommission = commission
            val currentfocusPos = MultiRechargeAdapter.currentFocusedPosition
            rechargeList[currentfocusPos].amount = amount
            rechargeList[currentfocusPos].commission = commission
            rechargeList[currentfocusPos].denoValidity = validity

            MultiRechargeAdapter.tempItems[currentfocusPos].amount = amount
            MultiRechargeAdapter.tempItems[currentfocusPos].commission = commission
            MultiRechargeAdapter.tempItems[currentfocusPos].denoValidity = validity
            dynamicAdapter.notifyItemChanged(MultiRechargeAdapter.currentFocusedPosition)
        } catch (e: Exception) {
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn1stDenoMulti, R.id.btn2ndDenoMulti, R.id.btn3rdDenoMulti,
            R.id.btn4thDenoMulti, R.id.btn5thDenoMulti -> {
                val amount = v.tag
                logE(amount.toString())
                isIrisEnable = false
                // A button's tag, set in setupDeno, becomes the row amount with commission "0" and
                // the screen's current validity value.
                setAmount((v as MaterialButton).tag.toString(),  "0",validity)
            }
        }
    }

    /**
     * Drops focus from whichever field held it when the screen comes back from another activity.
     */
    override fun onRestart() {
        super.onRestart()

        val v: View? = this.currentFocus
        v?.clearFocus()
    }

    /**
     * The hidden button is made INVISIBLE, so it keeps its place in the layout.
     */
    private fun setPayButton() {
        if (PreferenceManager.isPayButtonFloating == 1) {
            vBinding.btnPayMulti.visibility = View.INVISIBLE
            vBinding.floatingPayButton.visibility = View.VISIBLE
        } else {
            vBinding.btnPayMulti.visibility = View.VISIBLE
            vBinding.floatingPayButton.visibility = View.INVISIBLE
        }
    }

    /**
     * The settings icon opens a panel where the switch chooses between fixed and floating pay
     * buttons. The choice is saved in PreferenceManager.isPayButtonFloating (1 = floating) and
     * read again by setPayButton.
     */
    private fun paymentBtnTask(){
        vBinding.ivSettings.setOnClickListener {
            vBinding.ivSettingsV2.visibility = View.VISIBLE
            vBinding.layPayButton.visibility = View.GONE
        }
        vBinding.swPayButton.isChecked = PreferenceManager.isPayButtonFloating == 1
        if (PreferenceManager.isPayButtonFloating == 1) vBinding.tvBtnType.text =
            resources.getString(R.string.floating_pay_btn) else vBinding.tvBtnType.text =
            resources.getString(R.string.fixed_pay_btn)

        // Each change applies the visibility, label and saved value at once, then closes the panel
        // and restores the settings icon.
        vBinding.swPayButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                vBinding.btnPayMulti.visibility = View.INVISIBLE
                vBinding.floatingPayButton.visibility = View.VISIBLE
                vBinding.tvBtnType.text = resources.getString(R.string.floating_pay_btn)
                PreferenceManager.isPayButtonFloating = 1
                vBinding.layPayButton.visibility = View.GONE
                vBinding.ivSettingsV2.visibility = View.VISIBLE
            } else {
                vBinding.btnPayMulti.visibility = View.VISIBLE
                vBinding.floatingPayButton.visibility = View.GONE
                vBinding.tvBtnType.text = resources.getString(R.string.fixed_pay_btn)
                PreferenceManager.isPayButtonFloating = 0
                vBinding.layPayButton.visibility = View.GONE
                vBinding.ivSettingsV2.visibility = View.VISIBLE
            }
        }
        vBinding.tvBtnType.setOnClickListener{

            if (vBinding.swPayButton.isChecked) {
                vBinding.btnPayMulti.visibility = View.INVISIBLE
                vBinding.floatingPayButton.visibility = View.VISIBLE
                vBinding.tvBtnType.text = resources.getString(R.string.floating_pay_btn)
                PreferenceManager.isPayButtonFloating = 1
                vBinding.swPayButton.isChecked = false
                vBinding.layPayButton.visibility = View.GONE
                vBinding.ivSettingsV2.visibility = View.VISIBLE
            } else {
                vBinding.btnPayMulti.visibility = View.VISIBLE
                vBinding.floatingPayButton.visibility = View.GONE
                vBinding.tvBtnType.text = resources.getString(R.string.fixed_pay_btn)
                PreferenceManager.isPayButtonFloating = 0
                vBinding.swPayButton.isChecked = true
                vBinding.layPayButton.visibility = View.GONE
                vBinding.ivSettingsV2.visibility = View.VISIBLE
            }
        }
        // Reopens the pay-button panel and hides this icon until a choice closes the panel again.
        vBinding.ivSettingsV2.setOnClickListener {
            vBinding.layPayButton.visibility = View.VISIBLE
            vBinding.ivSettingsV2.visibility = View.GONE
        }
    }

    private fun blink() {
        try {
            val handler = Handler()
            Thread(Runnable {
                try {
                    Thread.sleep(200)
                } catch (e: Exception) {
                }

                handler.post {
                    val animView = findViewById<View>(R.id.animView) as View
                    if (animView.visibility == View.VISIBLE) {
                        animView.visibility = View.INVISIBLE
                    } else {
                        animView.visibility = View.VISIBLE
                    }

                    if (animCount < 15) {
                        animCount += 1
                        blink()
                    }
                }
            }).start()
        } catch (e: Exception) {

        }


    }

    private fun tabAnimation() {
        var tab = vBinding.tabLayoutMulti.getTabAt(1)
        var icon = tab?.icon
        val zoom = AnimationSet(true)

        val scale = ScaleAnimation(1f, 0f, 1f, 0f, 0f, 0f)
        val translate = TranslateAnimation(0f, 0f, 0f, 0f)

        zoom.addAnimation(scale)
        zoom.addAnimation(translate)

        zoom.duration = 130
    }

    /**
     * The default back behaviour runs first. With shortcut id 99 the home page is opened as well.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (shortCutId == 99) loadHomePage()
    }



    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_recharge, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The title is built from currentBalance, which getCurrentBalance2 updates before calling
     * invalidateOptionsMenu. Returning true keeps the menu shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val balance = menu.findItem(R.id.actionAmount)
        // The balance text starts as "0.0" and shows the fetched value once the balance reply
        // arrives.
        var mText = SpannableString(getString(R.string.amount_with_sign, " $currentBalance    |"))
        if (PreferenceManager.currentThemePosition == 0) {
            mText.color("#000000", 0, mText.length)
        } else {
            mText.color("#FFFFFF", 0, mText.length)
        }
        balance.title = mText
        return true
    }

    /**
     * Up goes home for shortcut id 99 and finishes otherwise. The balance item consumes its click
     * with no action. History opens TransactionsActivity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                if (shortCutId == 99) loadHomePage() else finish()
                true
            }
            R.id.actionAmount -> true
            R.id.actionHistory -> {
                startActivity(TransactionsActivity::class.java, null)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Copies role access and the primary flag into FieldValue before opening the home screen, then
     * finishes this one. A failing cast leaves roleAccess as it was.
     */
    private fun loadHomePage() {
        try {
            FieldValue.roleAccess = userRollAccess as List<String>
        } catch (ex: Exception) {
        }

        FieldValue.isPrimary = PreferenceManager.isPrimary
        startActivity(HomeActivityNew::class.java, null)

        finish()
    }

    /**
     * Set synchronously, so the observer sees false and no voice prompt or blink starts while the
     * screen is stopped.
     */
    override fun onStop() {
        super.onStop()
        playVoiceAndAnim.value = false
    }

    private fun setVPHeight(mView: View, isWrapCont: Boolean) {
        val params = mView.layoutParams

        if (isWrapCont)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        else
            params.height = 200

        mView.layoutParams = params
    }

    private fun setAnimViewWidth(animView: View) {
        try {
            val display = windowManager.defaultDisplay
            screenWidth = (display.width).toDouble()
            var animViewParams = animView.layoutParams
            animViewParams.width = ((screenWidth / 16).toInt()) * 11
        } catch (ex: Exception) {
        }
    }

    /**
     * Alternates each blink round between hidden (alpha 0) and full (alpha 255) icons.
     */
    var isDefault = false

    // blinks the first four tab icons by toggling their alpha, then restores them
    private fun blinkTabIcons(tabLayout: TabLayout) {
        // Tab references are taken on every round, and missing tabs are skipped by the null
        // checks.
        try {
            var tab0 = tabLayout.getTabAt(0)
            var tab1 = tabLayout.getTabAt(1)
            var tab2 = tabLayout.getTabAt(2)
            var tab3 = tabLayout.getTabAt(3)
            // Handler() binds to the calling thread's looper. This method runs on the main thread,
            // so the posted block can touch the views.
            val handler = Handler()
            Thread(Runnable {
                try {
                    Thread.sleep(200)
                } catch (e: Exception) {
                }

                handler.post {
                    try {
                        // The 200 ms sleep runs on a fresh background thread, and only the alpha
                        // change is posted to the main thread.
                        val alpha = if (isDefault) 255 else 0

                        tab0?.icon?.alpha = alpha
                        tab1?.icon?.alpha = alpha
                        tab2?.icon?.alpha = alpha
                        tab3?.icon?.alpha = alpha

                        isDefault = !isDefault

                        // Starting from 0, rounds repeat until animCount reaches 15. That gives 16
                        // toggles, about 3.2 seconds.
                        if (animCount < 15) {
                            animCount += 1
                            blinkTabIcons(vBinding.tabLayoutMulti)
                        } else{
                            // After the last round every icon is set back to full alpha, whatever
                            // state the last toggle left.
                            tab0?.icon?.alpha = 255
                            tab1?.icon?.alpha = 255
                            tab2?.icon?.alpha = 255
                            tab3?.icon?.alpha = 255
                        }

                    } catch (e: Exception) {
                        e.message?.let { it1 -> bd.com.banglalink.retailerapp.utils.logE(it1) }
                    }
                }
            }).start()


        } catch (ex: Exception) {
            logE("Exception: " + ex?.localizedMessage)
        }
    }


}

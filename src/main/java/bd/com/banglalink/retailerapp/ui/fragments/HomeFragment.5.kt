/*
 * Builds the home screen: a greeting from the stored name, module visibility flags, a banner
 * slider and quick-access grids filled from a home-data request. onViewCreated sets up the fixed
 * parts, then calls getHomeData, which posts the request and hands the returned quick-access list
 * to initCommonQuickAccess. That method sorts items into horizontal and vertical lists, adds or
 * removes tiles by preference flags, and calls initCommonQuickAccessPagerRecycler to lay the
 * horizontal tiles out as one grid or as pages of nine. The page adapters and the vertical group
 * adapter are cleared and refilled on every pass. The multi-finger scroll callbacks switch
 * swipe-to-refresh off and on.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import bd.com.banglalink.retailerapp.BuildConfig
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.BannerItem
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.QuickAccessCommonModel
import bd.com.banglalink.retailerapp.data.StockSummery
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.FragmentHomeBinding
import bd.com.banglalink.retailerapp.ui.MultiFingerScroll
import bd.com.banglalink.retailerapp.ui.activities.campaign.CampaignMainActivity
import bd.com.banglalink.retailerapp.ui.activities.digital_service.DigitalServiceInstallationActivity
import bd.com.banglalink.retailerapp.ui.activities.lifting.LiftingActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.QrScannerActivity
import bd.com.banglalink.retailerapp.ui.activities.review_rating.ProductReviewAndRatingActivity
import bd.com.banglalink.retailerapp.ui.activities.web_view.CustomWebviewActivity
import bd.com.banglalink.retailerapp.ui.adapters.BannerPagerAdapter
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment3<FragmentHomeBinding>(), View.OnClickListener, MultiFingerScroll {

    /**
     * Starts at 1 and is overwritten by getSelectedOperatorId before getHomeData sends it as the
     * operator_id string.
     */
    private var operatorId: Int = 1
    /**
     * Its size sets the wrap point in sliderRunnable.
     */
    private var bannerItems: ArrayList<BannerItem> = arrayListOf()
    private lateinit var bannerAdapter: BannerPagerAdapter
    /**
     * Bound to the main looper, so sliderRunnable runs on the UI thread and can change the pager.
     */
    private val bannerSliderHandler = Handler(Looper.getMainLooper())
    private var stockItems: ArrayList<StockSummery> = arrayListOf()
    private var inventoryItems: ArrayList<StockSummery> = arrayListOf()

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, which
     * registerForActivityResult requires. A denial does nothing. On a grant, the current value of
     * from picks the scanner path.
     */
    private  val requestCameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if(isGranted) {
                if (from == "posm") {
                    val intent = Intent(requireContext(), QrScannerActivity::class.java)
                    intent.putExtra("from","posm")
                    startActivity(intent)
                } else {
                    openQRScanner()
                }
            }
        }

    // Moves the banner pager to the next page, wrapping around after the last one
    private val sliderRunnable: Runnable = Runnable {
        val pager = vBinding.bannerPager
        // With 3 banners, page 1 goes to 2 and page 2 wraps to 0. With an empty list, size - 1 is
        // -1, so the test fails and the pager is set to 0.
        pager.currentItem = if (pager.currentItem < bannerItems.size - 1) pager.currentItem + 1 else 0
    }
    /**
     * Read only when the camera permission result arrives. "posm" opens QrScannerActivity with
     * that extra, and any other value goes through openQRScanner.
     */
    var from: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressDialog = ProgressDialog(requireContext())
        progressDialog.setCancelable(false)

        // Welcome Text
        vBinding.welcomeText.text = getString(R.string.welcome__word, {
            // The name is trimmed, lowercased and split on single spaces, then each word gets an
            // upper-case first letter. Example: " AB CD EF " becomes ["Ab", "Cd", "Ef"].
            val words = PreferenceManager.name.trim().lowercase().split(" ").map {
                it.replaceFirstChar {c -> if (c.isLowerCase()) c.titlecase() else c.toString() }
            }
            // Only the first two words are shown, so the example gives "Ab Cd". An empty name
            // splits into one empty word and gives an empty greeting.
            when (words.size) {
                1 -> "${words[0]}"
                else -> "${words[0]} ${words[1]}"
            }
        }.invoke())

        // Enable all modules for these application IDs
        if(BuildConfig.APPLICATION_ID == "bd.com.banglalink.retailerapidapp" || BuildConfig.APPLICATION_ID == "bd.com.banglalink.retailerappdev"){
            PreferenceManager.isLiftingEnabled = true
            PreferenceManager.isCampaignEnabled = true
            PreferenceManager.isBowlingEnabled = true
        }

        // Each branch shows one of the two quick-access grids and registers this fragment as the
        // multi-touch scroll listener on the other grid and its shade layout.
        if (!PreferenceManager.isLiftingEnabled) {
            vBinding.gridViewQuick.visibility = View.GONE
            vBinding.gridViewQuickUnLifted.visibility = View.VISIBLE
            vBinding.gridViewQuick.setMultiTouchScrollListener(this, true)
            vBinding.shadeLayout.setMultiTouchScrollListener(this, true)
        } else {
            vBinding.gridViewQuick.visibility = View.VISIBLE
            vBinding.gridViewQuickUnLifted.visibility = View.GONE
            vBinding.gridViewQuickUnLifted.setMultiTouchScrollListener(this, true)
            vBinding.shadeLayoutUnlifted.setMultiTouchScrollListener(this, true)
        }

        // binder stays null unless the fragment has an activity and isServiceConnected is true. In
        // that case the two lines below do nothing.
        binder = activity?.let {
            if (isServiceConnected) {
                LocationTracker.getInstance()
            } else {
                null
            }
        }

        // Adding it as an observer ties it to this fragment's lifecycle before its retailer status
        // is set to false.
        binder?.let { lifecycle.addObserver(it) }
        binder?.changeRetailerStatus(false)

        // Has to run before getHomeData, which reads operatorId.
        getSelectedOperatorId()

        initBanner()

        initListeners()
        loadHomeModels()
        checkForAppUpdate()
        checkRsfTransferWarning()

        getHomeData()

        // Comparing with true means any value other than true leaves the dialog unshown.
        if ( PreferenceManager.isRsfWarningEnable == true) {
            rsfWarningDialog()
        }
        // Camera icon clicks are throttled and collected in lifecycleScope, so collection stops
        // with the fragment's lifecycle.
        vBinding.openCameraIcon.throttleClicks().onEach { openCamera("") }.launchIn(lifecycleScope)
    }

    private fun rsfWarningDialog() {
        val desc = "ইয়ালো নোটিশের কারণে আপনার হোম রাউটার এবং এফ-বক্স মালপত্র উত্তোলন এবং স্টক আগেই কেনা হলেও আপনি বিক্রয় করতে পারবেন না। "
        showHtmlDialog(requireContext(), "হোম রাউটার", desc, false, "")
    }

    /**
     * The badge shows the stored count. A count of zero or less hides the whole container.
     */
    override fun updateUnreadMessageCount() {
        vBinding.unreadNotificationCount.text = PreferenceManager.getUnreadMessageCount().toString()
        if (PreferenceManager.getUnreadMessageCount() <= 0) {
            vBinding.unreadCountContainer.visibility = View.GONE
        } else {
            vBinding.unreadCountContainer.visibility = View.VISIBLE
        }
    }

    private fun getHomeData() {
        // Deno offers load whether or not there is a network, while the request below needs one.
        loadDenoOffers()

        if(isNetworkAvailable(requireContext())){

            // run makes the CommonData the receiver, so this@run hands the built request to
            // provider.getHomeData.
            CommonData(
                token = PreferenceManager.mSessionTokenNew,
                operation_system = PreferenceManager.currentLanguageCode,
                operator_id = operatorId.toString(),
                device_id = deviceID,
                msisdn = PreferenceManager.retaileriTopUpNo
            ).run {
                lifecycleScope.launch {
                    val response = safeApiCall({provider.getHomeData(this@run)})
                    // Only a non-null result updates the screen. Otherwise the current tiles stay
                    // as they are.
                    if(response != null){
                        // The returned operator id is stored so that a later getSelectedOperatorId
                        // picks it up.
                        response.operator_id?.let { PreferenceManager.operatorId = it.toInt() }
                        inventoryItems = response.inventoryItems as ArrayList<StockSummery>
                        val quickAccessItems = response.quick_access as ArrayList<QuickAccessCommonModel>

                        if (!PreferenceManager.isSmartPosEnabled) {
                            quickAccessItems.filter {
                                it.title != "Smart POS Device"
                            }
                        }

                        if (PreferenceManager.isStarChannelEnabled == true){
                            vBinding.notifyLayout.star5Image.visibility = View.VISIBLE
                        }else {
                            vBinding.notifyLayout.star5Image.visibility = View.GONE
                        }

                        // When a module flag is off, a local tile is appended: lifting, campaign
                        // and best practices, with ids 100, 101 and 102. Each uses a drawable
                        // encoded to Base64, like the server tiles.
                        if (!PreferenceManager.isLiftingEnabled) {
                            quickAccessItems.add(
                                QuickAccessCommonModel(title = "লিফটিং", color = "#fcf2dc", imageBase64 = ContextCompat.getDrawable(requireContext(), R.drawable.ic_offers48dp)?.toBitmap()?.encodeToBase64(),
                                    url = "lifting", id = "100")
                            )
                        }

                        if (!PreferenceManager.isCampaignEnabled) {
                            quickAccessItems.add(
                                QuickAccessCommonModel(title = "ক্যাম্পেইন", color = "#fcf2dc", imageBase64 = ContextCompat.getDrawable(requireContext(), R.drawable.ic_campaign48dp)?.toBitmap()?.encodeToBase64(),
                                    url = "campaign", id = "101")
                            )
                        }

                        if (!PreferenceManager.isBowlingEnabled) {
                            quickAccessItems.add(
                                QuickAccessCommonModel(title = "সেরা অনুশীলন", color = "#fcf2dc", imageBase64 = ContextCompat.getDrawable(requireContext(), R.drawable.ic_best_practices)?.toBitmap()?.encodeToBase64(),
                                    url = "best_practices", id = "102")
                            )
                        }

                        // Airtel retailers lose tile id "3" here. initCommonQuickAccess also
                        // removes ids "3" and "9" for them.
                        if (PreferenceManager.isAirtelRetailer == true) {
                            quickAccessItems.removeIf { it.id == "3" }
                        }

                        // UI updates are routed through the activity's UI thread before the tiles
                        // are built.
                        requireActivity().runOnUiThread {
                            initCommonQuickAccess(quickAccessItems)
                        }
                    }
                }
            }
        }
        else{
            showErrorToast(getString(R.string.internet_connection_error), false)
        }
    }

    /**
     * Caches the stored operator id in operatorId and also returns it.
     */
    private fun getSelectedOperatorId() = PreferenceManager.operatorId.also { operatorId = it }

    /**
     * Binds the group adapter to the unlifted grid with a three-column vertical no-scroll layout.
     * A throttled click on the grid refreshes the adapter after a delay of 300 times milliSecond.
     */
    private fun initVerticalQuickAccessRecycler() {

        vBinding.gridViewQuickUnLifted.adapter = commonItemGroupAdapter

        vBinding.gridViewQuickUnLifted.layoutManager = NoScrollVerticalGridLayoutManager(requireContext(),3, GridLayoutManager.VERTICAL, false)

        vBinding.gridViewQuickUnLifted.throttleClicks().onEach {
            scope.launch {
                delay(milliSecond * 300)
                commonItemGroupAdapter.notifyDataSetChanged()
            }
        }.launchIn(scope)
    }

    /**
     * Every page adapter and the vertical group adapter are emptied first, so repeated calls do
     * not pile up tiles.
     */
    private fun initCommonQuickAccessPagerRecycler(horizontalItems: ArrayList<QuickAccessCommonModel?>){
        for(i in 0 .. pagerAdapters.size - 1){
            pagerAdapters[i].itemList.clear()
        }
        commonItemGroupAdapter.itemList.clear()
        // Up to eight tiles fit the first page adapter in a plain recycler, and the view pager is
        // hidden.
        if (horizontalItems.size < 9){
            vBinding.quickAccessRecycler.visibility = View.VISIBLE
            vBinding.viewPagerQuickAccess.visibility = View.GONE

            pagerAdapters[0].itemList.addAll(horizontalItems)

            quickAccessPagerAdapter = PagerAdapterLink(pagerAdapters)
            vBinding.quickAccessRecycler.adapter = quickAccessPagerAdapter

        }else{
            vBinding.quickAccessRecycler.visibility = View.GONE
            vBinding.viewPagerQuickAccess.visibility = View.VISIBLE

            // Ceiling division by 9. 20 tiles give 2 + 1 = 3 pages, and 18 tiles give exactly 2.
            val pages = (horizontalItems.size/9) + if ((horizontalItems.size%9)>0) 1 else 0

            for(p in 0 until pages){
                for(i in 0 until 9){
                    // Every page is padded to nine entries with empty models. With 20 tiles, page
                    // 2 holds items 18 and 19 plus seven blanks. pagerAdapters needs at least as
                    // many entries as pages.
                    pagerAdapters[p].itemList.add(horizontalItems.getOrNull(p*9 + i)?: QuickAccessCommonModel())
                }
            }

            quickAccessPagerAdapter = PagerAdapterLink(pagerAdapters)
            // Keeps up to six pages on each side alive, so swiping does not rebuild their grids.
            vBinding.viewPagerQuickAccess.offscreenPageLimit = 6
            vBinding.viewPagerQuickAccess.adapter = quickAccessPagerAdapter

            vBinding.viewPagerQuickAccess.setPageTransformer (
                false,
                MarginPageTransformer (resources.getDimensionPixelSize(R.dimen.mws_view_pager_margin))
            )
        }
    }

    private fun initCommonQuickAccess(items: ArrayList<QuickAccessCommonModel>){

        val horizontalItems: ArrayList<QuickAccessCommonModel?> = arrayListOf()
        val verticalItems: ArrayList<QuickAccessCommonModel?> = arrayListOf()

        // External tiles are kept only when their package is installed; a null packageName throws
        // at the !!. Internal ids 1–9 go horizontal, 10–14 go vertical, and other internal ids are
        // dropped. Any other appType goes horizontal.
        for(i in items) {
            when (i.appType) {
                "External" -> {
                    if (isExternalAppInstalled(i.packageName!!))
                            horizontalItems.add(i)
                }
                "Internal" -> {
                    if (i.id in arrayOf("1","2","3","4","5","6","7","8","9")){
                        horizontalItems.add(i)
                    }

                    if (i.id in arrayOf("10","11","12","13","14")){
                        verticalItems.add(i)
                    }
                }
                else -> { horizontalItems.add(i) }
            }
        }


        if (!PreferenceManager.isSmartPosEnabled) {
            // Moves the tenth entry into the ninth slot, then drops the original tenth. This
            // only happens when there are at least ten horizontal entries.
            if(horizontalItems.size > 9){
                horizontalItems.set(8,horizontalItems.get(9))
                horizontalItems.removeAt(9)
            }
        }
        // The inbox bot tile is appended at the end unless the zone code is "13" or RSO messages
        // are disabled.
        if (PreferenceManager.zoneCode != "13" && PreferenceManager.isRsoMessageEnabled) {
            val item = QuickAccessCommonModel(title = "ইনবক্স বট",
                color = "#fcf2dc",
                imageBase64 = ContextCompat.getDrawable(requireContext(), R.drawable.ic_inbox_bot)?.toBitmap()?.encodeToBase64(),
                url = "inbox_bot", id = "14"
            )
            horizontalItems.add(horizontalItems.size,item)
        }

        if(PreferenceManager.isAirtelRetailer == true){
            // Removing through the iterator avoids a ConcurrentModificationException while the
            // list is being walked.
            val iterator = horizontalItems.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next?.id == "3" || next?.id == "9" ) {
                    iterator.remove()
                }
            }

            initCommonQuickAccessPagerRecycler(horizontalItems)
        }else {
            // Non-Airtel retailers get the same three fallback tiles appended for each disabled
            // module before the pages are built.
            if (!PreferenceManager.isLiftingEnabled) {
               val liftItem1 = QuickAccessCommonModel(title = "লিফটিং", color = "#fcf2dc", imageBase64 = ContextCompat.getDrawable(requireContext(), R.drawable.ic_offers48dp)?.toBitmap()?.encodeToBase64(),
                    url = "lifting", id = "100")
                horizontalItems.add(horizontalItems.size,liftItem1)
            }

            if (!PreferenceManager.isCampaignEnabled) {
               val liftItem2 = QuickAccessCommonModel(title = "ক্যাম্পেইন", color = "#fcf2dc", imageBase64 = ContextCompat.getDrawable(requireContext(), R.drawable.ic_campaign48dp)?.toBitmap()?.encodeToBase64(),
                    url = "campaign", id = "101")
                horizontalItems.add(horizontalItems.size,liftItem2)
            }

            if (!PreferenceManager.isBowlingEnabled) {
               val liftItem3 = QuickAccessCommonModel(title = "সেরা অনুশীলন", color = "#fcf2dc", imageBase64 = ContextCompat.getDrawable(requireContext(), R.drawable.ic_best_practices)?.toBitmap()?.encodeToBase64(),
                    url = "best_practices", id = "102")
                horizontalItems.add(horizontalItems.size,liftItem3)
            }

            initCommonQuickAccessPagerRecycler(horizontalItems)
        }

            // Must come after initCommonQuickAccessPagerRecycler, which empties this adapter.
            // Adding earlier would wipe the vertical tiles.
            commonItemGroupAdapter.itemList.addAll(verticalItems)

            // With lifting enabled, the quick-access group is shown instead of the unlifted grid,
            // and the reverse when it is off.
            if (PreferenceManager.isLiftingEnabled) {
                vBinding.quickAccessItemGroup.visibility = View.VISIBLE
                vBinding.gridViewQuickUnLifted.visibility = View.GONE
            } else {
                vBinding.quickAccessItemGroup.visibility = View.GONE
                vBinding.gridViewQuickUnLifted.visibility = View.VISIBLE
            }
    }

    /**
     * Empties commonItemGroupAdapterOne and binds it to the unlifted grid with the same
     * three-column layout and throttled delayed refresh as the no-argument version.
     */
    private fun initVerticalQuickAccessRecycler(horizontalItems: ArrayList<QuickAccessCommonModel?>){

        commonItemGroupAdapterOne.itemList.clear()

        vBinding.gridViewQuickUnLifted.adapter = commonItemGroupAdapterOne

        vBinding.gridViewQuickUnLifted.layoutManager = NoScrollVerticalGridLayoutManager(requireContext(),3, GridLayoutManager.VERTICAL, false)

        vBinding.gridViewQuickUnLifted.throttleClicks().onEach {
            scope.launch {
                delay(milliSecond * 300)
                commonItemGroupAdapterOne.notifyDataSetChanged()
            }
        }.launchIn(scope)
    }

    /**
     * Swipe-to-refresh is disabled while a multi-finger scroll is in progress, so the gesture does
     * not start a refresh.
     */
    override fun onMultiTouchScrollBegin() {
        vBinding.swipeRefreshLayout.isEnabled = false
    }

    /**
     * Enabled again once the multi-finger scroll ends.
     */
    override fun onMultiTouchScrollEnd() {
        vBinding.swipeRefreshLayout.isEnabled = true
    }
}

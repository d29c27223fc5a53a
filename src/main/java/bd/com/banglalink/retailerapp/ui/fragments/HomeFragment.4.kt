package bd.com.banglalink.retailerapp.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.BannerItem
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.DenoDriveV2
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SaveDeviceToken
import bd.com.banglalink.retailerapp.data.TargetVsAchievement
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.room.TaskDatabase
import bd.com.banglalink.retailerapp.databinding.FragmentHomeBinding
import bd.com.banglalink.retailerapp.ui.MultiFingerScroll
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.BannerPagerAdapter
import bd.com.banglalink.retailerapp.ui.adapters.SalesSectionAdapter
import bd.com.banglalink.retailerapp.ui.adapters.StockPagerAdapter
import bd.com.banglalink.retailerapp.ui.adapters.TargetVsAchievementAdapter
import bd.com.banglalink.retailerapp.ui.adapters.offer_adapter.DynamicDenoDriveAdapter
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.HorizontalMarginItemDecoration
import bd.com.banglalink.retailerapp.utils.VariousTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : BaseFragment3<FragmentHomeBinding>(),View.OnClickListener,MultiFingerScroll {

    /**
     * These LiveData are shared by every instance of this fragment and outlive its view.
     */
    companion object {
        var passHomeItemView = MutableLiveData<String>()
        var naviagteOutOfScopeView = MutableLiveData<String>()
    }

    private var bannerItems = ArrayList<BannerItem>()
    private var targetItems = ArrayList<TargetVsAchievement>()
    private var denoItems = ArrayList<DenoDriveV2>()
    private val bannerSliderHandler = Handler(Looper.getMainLooper())

    private lateinit var bannerAdapter: BannerPagerAdapter
    private lateinit var dynamicDenoDriveAdapter: DynamicDenoDriveAdapter
    private lateinit var targetAdapter: TargetVsAchievementAdapter
    // Moves the banner slider on to its next page
    private val sliderRunnable: Runnable = Runnable {
        vBinding.imageSlider.currentItem = vBinding.imageSlider.currentItem + 1
    }
    private lateinit var salesSectionAdapter: SalesSectionAdapter
    private lateinit var stockPagerAdapter: StockPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observers below, because they use the lateinit adapters created
        // here.
        initializations()
        sendDeviceTokenToServer()
        BaseFragment3.retailer.observe(viewLifecycleOwner) { retailer ->
            try {
                // An empty saved URI falls back to the default icon. Any exception while loading
                // the image is swallowed, leaving the current image in place.
                if (PreferenceManager.setSelectedImageUri.isNotEmpty()) {
                    vBinding.imvProfile.setImageURI(PreferenceManager.setSelectedImageUri.toUri())
                } else {
                    vBinding.imvProfile.setImageResource(R.drawable.ic_user_profile)
                }
            } catch (e: Exception) {
            }
            vBinding.tvRetailerName.text = retailer.retailerName
            vBinding.tvContactPersonName.text = retailer.contactPerson
            vBinding.tvGreetings.text = getGreetings()
            // If a field is null, the string template stores the text "null".
            PreferenceManager.userName = "${retailer.retailerName}"
            PreferenceManager.contactPerson = "${retailer.contactPerson}"
            PreferenceManager.transactioniTopUpNo = retailer.iTopUpNumber
        }
        BaseFragment3.bannerItemsMutable.observe(viewLifecycleOwner) { list ->
            try {
                bannerItems.clear()
                bannerItems.addAll(list)
                bannerAdapter.notifyDataSetChanged()
                if (list.size > 0) {
                    vBinding.cvImageSlider.visibility = View.VISIBLE
                    // Schedules a single advance after 2000 ms. Each non-empty emission posts
                    // another one.
                    bannerSliderHandler.postDelayed(sliderRunnable, 2000)
                }
            } catch (e: Exception) {
                // The banner adapter is not set up yet
                if (e is UninitializedPropertyAccessException) {
                    initBanner()
                }
                logE("Exception: " + e.localizedMessage)
            }
        }
        BaseFragment3.tickerItemsMutable.observe(viewLifecycleOwner) {
            setTickerMsg(it)
        }
        BaseFragment3.stockItemsMutable.observe(viewLifecycleOwner) {
            // A new adapter is built on every emission. Item views are forwarded to
            // passHomeItemView, and the position callback moves this pager.
            stockPagerAdapter = StockPagerAdapter(requireContext(), it,
                { itemView -> passHomeItemView.value = itemView },
                { position -> vBinding.infiniteViewPager.currentItem = position })
            vBinding.infiniteViewPager.apply {
                adapter = stockPagerAdapter
                // Every new adapter starts on index 2, with a smooth scroll.
                setCurrentItem(2, true)
            }
            vBinding.cvStockSection.visibility = View.VISIBLE
        }
        BaseFragment3.salesItemsMutable.observe(viewLifecycleOwner) {
            // Updates are skipped once the fragment is detached, since the adapter was built from
            // the hosting activity.
            if (isAdded && activity != null) {
                salesSectionAdapter.update(it)
                vBinding.salesSection.visibility = View.VISIBLE
            }
        }
        BaseFragment3.targetAchievementMutable.observe(viewLifecycleOwner) {
            targetItems.clear()
            targetItems.addAll(it)
            targetAdapter.notifyDataSetChanged()
            // The card is only ever made visible here. An empty list leaves its current visibility
            // unchanged.
            if (targetItems.size > 0) {
                vBinding.cvTargetVsAchievement.visibility = View.VISIBLE
                targetVsAcvmtIndicatorTask(targetItems.size, vBinding.rvTargetVsAchievement, vBinding.rvTargetVsAcvIndicator)
            }
        }
        BaseFragment3.denoMutable.observe(viewLifecycleOwner) {
            denoItems.clear()
            denoItems.addAll(it)
            dynamicDenoDriveAdapter.notifyDataSetChanged()
            // As with the target card, an empty list never hides the deno card.
            if (denoItems.size > 0) {
                vBinding.cvDeno.visibility = View.VISIBLE
                denuIndicatorTask(denoItems.size)
            }
        }
        // The width is set once, when the view is created.
        vBinding.menuAndHomeSearchLay.layoutParams.width = setSearchWidth()
        vBinding.imgSearchIcon.setOnClickListener {
            vBinding.menuAndHomeSearchLay.visibility = View.VISIBLE
            vBinding.imgSearchIcon.visibility = View.GONE
        }
        vBinding.imgNotification.setOnClickListener {
            try {
                // Any exception from navigate is ignored, so a failed navigation leaves the user
                // on this screen.
                view.findNavController().navigate(R.id.inboxFragment)
            } catch (e: Exception) {
            }
        }
        vBinding.tvNotiCount.setOnClickListener {
            try {
                view.findNavController().navigate(R.id.inboxFragment)
            } catch (e: Exception) {
            }
        }
        BaseActivity3.unreadNotification.observe(viewLifecycleOwner) {
            try {
                // Counts of zero or less hide the badge instead of showing a number.
                if (it.count > 0) {
                    setCount(it.count.toString())
                } else {
                    vBinding.tvNotiCount.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }
        searchTask(VariousTask.commonViewList)
    }

    private fun initializations(){
        salesSectionAdapter = SalesSectionAdapter(requireActivity() as BaseActivity3)
        vBinding.rvSales.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = salesSectionAdapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            vBinding.rvSales.addItemDecoration(HorizontalMarginItemDecoration(requireContext(), R.dimen.recentitem_carousel_offset))
        }
        targetAdapter = TargetVsAchievementAdapter()
        vBinding.rvTargetVsAchievement.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = targetAdapter
        }.run {
            // Snaps each fling so a single card settles in the centre.
            LinearSnapHelper().attachToRecyclerView(vBinding.rvTargetVsAchievement)
        }
        vBinding.rvTargetVsAchievement.addItemDecoration(HorizontalMarginItemDecoration(requireContext(), R.dimen.recentitem_carousel_offset))

        vBinding.rvTargetVsAchievement.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    val adapter: TargetVsAchievementAdapter = recyclerView.adapter as TargetVsAchievementAdapter
                    // The !! throws if no layout manager is set; initializations() sets a
                    // LinearLayoutManager before this listener is added.
                    val index: Int = (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstCompletelyVisibleItemPosition()
                    // Runs once scrolling settles. If the first fully visible card is the last
                    // one, itemCount is passed; otherwise 0 is passed. With 4 cards and index 3,
                    // notifyRebind(4) is called. NO_POSITION (-1) takes the else branch unless the
                    // list is empty.
                    if (index >= adapter.itemCount-1){
                        adapter.notifyRebind(adapter.itemCount)
                    }else{
                        adapter.notifyRebind(0)
                    }
                }
            }
        })

        dynamicDenoDriveAdapter = DynamicDenoDriveAdapter()
        vBinding.rvDenoDrive.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = dynamicDenoDriveAdapter
        }.run {
            LinearSnapHelper().attachToRecyclerView(vBinding.rvDenoDrive)
        }
        vBinding.rvDenoDrive.addItemDecoration(HorizontalMarginItemDecoration(requireContext(), R.dimen.recentitem_carousel_offset))
        initBanner()
    }

    private fun sendDeviceTokenToServer(){
        // Uploads only when a token is stored and the flag is still set. The flag is cleared only
        // on success, so a failed or offline attempt is retried the next time this view is
        // created.
        if (PreferenceManager.firebaseToken != "" && FieldValue.needToUploadToken){
            if (hasInternet(provider.networkState)){
                val token = SaveDeviceToken(PreferenceManager.mSessionTokenNew,PreferenceManager.currentLanguageCode,PreferenceManager.retailerCode,
                PreferenceManager.deviceId,PreferenceManager.retaileriTopUpNo,PreferenceManager.firebaseToken)
                scope.launch {
                    when(val response = safeApiCall({ ApiClient.apiService.saveDeviceToken(token) },"Error in Save device Token")){
                        null -> logE("There is something wrong")
                        else -> {
                            // when(false) takes the isError branch only when isError is false, so
                            // a successful response clears needToUploadToken and an error response
                            // shows its message instead.
                            when(false){
                                response.isError -> {
                                    FieldValue.needToUploadToken = false
                                }
                                else -> showErrorToast(response.message.toString())
                            }
                        }
                    }
                }
            }else{
                showNetworkError()
            }
        }
    }

    private fun loadTargetVsAchievements(){
        val dt = CommonData(PreferenceManager.mSessionTokenNew,PreferenceManager.currentLanguageCode,
            PreferenceManager.retailerCode,deviceID,PreferenceManager.retaileriTopUpNo)
        if (hasInternet(provider.networkState)) {
            scope.launch (Dispatchers.IO){
                val res = safeApiCall({ ApiClient.apiService.getTargetVsAchievementSummary(dt) },"Error in TarVsAchvSummery")
                // The result is handed back on the main thread. It may be null when safeApiCall
                // fails.
                withContext(Dispatchers.Main){
                    targetVsAchievementsLoaded(res)
                }
            }
        }else{
            showNetworkError()
        }
    }

    private fun initializeGamificationUi(){
        scope.launch(Dispatchers.Main) {
            TaskDatabase(requireContext()).ContactDao().getGamificationItem().observe(requireActivity()) {
                if (it == null){
                    logD("Empty item on initialize UI")
                }else {
                    logD("Item available on initialize UI "+ it.itemId)
                    // A version flag of "n" swaps the gamification card for the update button.
                    // Otherwise the card is shown only when isOutletPopAddPopUpGiven is "1". In
                    // the remaining case the back-to-top button is shown and the card's visibility
                    // is left unchanged.
                    if (it.isVersionValid == "n"){
                        vBinding.rbUpdate.setVisible()
                        vBinding.cvGamification.setGone()
                    }else if (FieldValue.isOutletPopAddPopUpGiven == "1") {
                        vBinding.cvGamification.setVisible()
                        vBinding.rbUpdate.setGone()
                    }
                    else {
                        vBinding.rbBackToTop.setVisible()
                        vBinding.rbUpdate.setGone()
                    }
                }
            }
        }
    }

}

package bd.com.banglalink.retailerapp.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.LoginResponse
import bd.com.banglalink.retailerapp.data.LoginSmartPos
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.QuickAccessCommonModel
import bd.com.banglalink.retailerapp.data.SalesSummery
import bd.com.banglalink.retailerapp.data.StockSummery
import bd.com.banglalink.retailerapp.data.TargetVsAchievement
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.FragmentHomeBinding
import bd.com.banglalink.retailerapp.ui.MultiFingerScroll
import bd.com.banglalink.retailerapp.ui.activities.recharge.RechargeActivity2
import bd.com.banglalink.retailerapp.ui.adapters.QuickAccessAdapter
import bd.com.banglalink.retailerapp.ui.adapters.SalesSectionAdapter
import bd.com.banglalink.retailerapp.ui.adapters.StockPagerAdapter
import bd.com.banglalink.retailerapp.ui.adapters.StockSectionAdapter
import bd.com.banglalink.retailerapp.ui.adapters.TargetVsAchievementAdapter
import bd.com.banglalink.retailerapp.utils.CustomLinearLayoutManager
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import kotlinx.coroutines.launch

/**
 * Each item list below is handed to its adapter when the matching section is set up.
 */
class HomeFragment : BaseFragment3<FragmentHomeBinding>(), View.OnClickListener,MultiFingerScroll {
    private lateinit var stockPagerAdapter: StockPagerAdapter

    private lateinit var stockSectionAdapter: StockSectionAdapter
    private val stockItems = arrayListOf<StockSummery>()

    private lateinit var salesSectionAdapter: SalesSectionAdapter
    private val salesItems = arrayListOf<SalesSummery>()

    private lateinit var targetAdapter: TargetVsAchievementAdapter
    private val targetItems = arrayListOf<TargetVsAchievement>()

    /**
     * Launches a screen in a separate app by explicit package and class name. The extras carry the
     * session from the login response, so the key names must match what that screen reads.
     */
    private fun openSmartPos(response: LoginResponse) {
        try {
            val intent = Intent().apply {
                setClassName("bd.com.banglalink.smartposupdate", "p2.login.P2LoginActivity")
                putExtra("from", "retailerApp")
                putExtra("SessionToken", response.sessionToken)
                putExtra("UserName", response.userName)
                putExtra("DeviceId", response.deviceId)
                putExtra("HasUpdate", response.hasUpdate)
                putExtra("MinimumScore", response.minimumScore)
                putExtra("OptionalMinimumScore", response.optionalMinimumScore)
                putExtra("MaximumRetry", response.maximumRetry)
                putExtra("RoleAccess", response.roleAccess)
                putExtra("ChannelId", response.channelId)
                putExtra("ChannelName", response.channelName)
                putExtra("InventoryId", response.inventoryId)
                putExtra("CenterCode", response.centerCode)
                // Needed so the other app's activity starts in its own task rather than on top of
                // this one.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            // Runs only after startActivity returns, so the analytics event is not sent when the
            // other app is missing.
            GAnalytics.simSalesEvent()
        } catch (e: Exception) {
            // Only a missing target app gets a user-facing message. Any other exception is dropped
            // silently.
            if (e is ActivityNotFoundException) {
                showErrorToast(getString(R.string.warning_smart_pos_missing))
            }
        }
    }

    private fun doLoginForSmartPos(retailerCode: String, password: String) {
        if (hasInternet(provider.getNetworkState())) {
            val loginRequest = LoginSmartPos(
                retailerCode,
                retailerCode,
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.getCurrentLanguageCode(),
                getAppVersionCode(),
                getAppVersionName(),
                1,
                getOsVersion(),
                getKernelVersion(),
                getFermareVersion(),
                PreferenceManager.deviceId,
                PreferenceManager.getRetaileriTopUpNo()
            )
            // The dialog is hidden after every branch of the call below, including a null result.
            // A null result is only logged.
            showProgressDialog(getString(R.string.check_authentication))
            scope.launch {
                when (val data = safeApiCall({ doLoginSmartPosRequest(loginRequest) }, "Error in login")) {
                    null -> {
                        logE("There is something wrong")
                    }
                    else -> {
                        if (!data.isError) {
                            // When data.data is null, no message is shown and no screen opens.
                            data.data?.apply {
                                if (isAuthenticate) {
                                    openSmartPos(this)
                                } else {
                                    showErrorToast(authenticationMessage.toString())
                                }
                            }
                        } else {
                            showErrorToast(data.message.toString())
                        }
                    }
                }
                hideProgressDialog()
            }
        } else {
            showNetworkError()
        }
    }

    private val quickAccessItems = ArrayList<QuickAccessCommonModel>()
    private lateinit var quickAccessAdapter: QuickAccessAdapter

    private fun initQuickAccess() {
        initMainQuickAccess()
        quickAccessAdapter = QuickAccessAdapter(
            true,
            requireContext(),
            quickAccessItems,
            quickAccessItemListener(this),
            quickAccessCustomListener()
        )
        vBinding.rvQuickAccess.layoutManager =
            GridLayoutManager(requireContext(), 3)
        vBinding.rvQuickAccess.adapter = quickAccessAdapter
        // The label and the grid both pass drag events to the adapter's drag handler, so a drop on
        // either is handled.
        vBinding.tvQuickAccess.setOnDragListener(quickAccessAdapter.getDragInstance())
        vBinding.rvQuickAccess.setOnDragListener(quickAccessAdapter.getDragInstance())
    }

    private fun refreshItopUp() {
        if (hasInternet(provider.getNetworkState())) {
            val commonData = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.getCurrentLanguageCode(),
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.getRetaileriTopUpNo()
            )
            // The request starts only while the fragment is attached to its host.
            if (isAdded)
                scope.launch {
                    val data =
                        safeApiCall({ doStockSummeryRequest(commonData) }, "Error in stock summery")
                    // The spinner is hidden and the stock section is shown before the result is
                    // checked, so both happen on failure too.
                    vBinding.pbRefreshItopUp?.visibility = View.GONE
                    showHideStockSection(true)
                    when (data) {
                        null -> {
                            logE("There is something wrong")
                        }
                        else -> {
                            // An error flag and a missing payload both fall through to the toast.
                            if (!data.isError && data.data != null) {
                                stockPagerAdapter.updateItopUp(data.data!!)
                            } else {
                                showErrorToast(data.message.toString())
                            }
                        }
                    }
                }
        } else {
            showNetworkError()
        }
    }

    private fun initStock() {
        stockSectionAdapter = StockSectionAdapter(requireContext(), stockItems)
        vBinding.apply {
            rvStockSection.layoutManager = CustomLinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false,
                3f
            )
            rvStockSection.addItemDecoration(
                MiddleDividerItemDecoration(
                    requireContext(),
                    RecyclerView.HORIZONTAL
                )
            )
            rvStockSection.adapter = stockSectionAdapter
            // Reloads only the iTopUp stock through the pager adapter. The section list is left as
            // it is.
            vBinding.imvStockRefresh.setOnClickListener {
                refreshItopUp()
            }
        }
    }

    private fun initMTDSales() {
        try {
            salesSectionAdapter = SalesSectionAdapter(requireContext(), salesItems)
            vBinding.apply {
                rvSalesSection.layoutManager = CustomLinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false,
                    3f
                )
                val dividerItemDecoration = MiddleDividerItemDecoration(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    18
                )
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_without_line)?.apply {
                    dividerItemDecoration.setDrawable(this)
                }
                rvSalesSection.addItemDecoration(dividerItemDecoration)
                rvSalesSection.adapter = salesSectionAdapter
                imvNext.setOnClickListener {
                    try {
                        // Skips the scroll when the list is empty, since position itemCount - 1
                        // would be -1.
                        if (((salesSectionAdapter.itemCount - 1) >= 0)) {
                            // Posting defers the scroll until pending layout has run. The item
                            // count is read again at that point.
                            rvSalesSection.post {
                                rvSalesSection.smoothScrollToPosition(
                                    salesSectionAdapter.itemCount -
                                            1
                                )
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    private fun clickMyItopUpItem(number: String) {
        startActivity(RechargeActivity2::class.java, Bundle().apply {
            // The recharge screen gets "from" set to "qr" along with the number to prefill.
            putString("from", "qr")
            putString("number", number)
        })
    }

    private fun clickTargetItem(item: TargetVsAchievement) {
        // These keys must match the arguments read by the target-details destination.
        val bundle = bundleOf(
            "kpiName" to item.kpiName,
            "kpiId" to item.kpiId,
            "targetAmount" to item.target,
            "achievedAmount" to item.achievement,
            "dateTime" to item.updateDate,
            "isAmount" to item.isAmount
        )
        // Does nothing when the fragment no longer has a view.
        view?.findNavController()?.navigate(R.id.actionHomeToTargetDetails, bundle)

    }

    private fun initTargetVsAchievement() {
        // Makes each fling settle on exactly one card.
        val snapHelper: SnapHelper = PagerSnapHelper()
        targetAdapter =
            TargetVsAchievementAdapter(requireContext(), targetItems, ::clickTargetItem)
        vBinding.rvTargetVsAchievement.apply {
            layoutManager = CustomLinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false,
                1.05f
            )
            addItemDecoration(
                MiddleDividerItemDecoration(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    18
                )
            )
            adapter = targetAdapter
        }
        // Attached after the layout manager and adapter are set, so the helper can find a view to
        // snap to.
        snapHelper.attachToRecyclerView(vBinding.rvTargetVsAchievement)
    }
}

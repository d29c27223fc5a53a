package bd.com.banglalink.retailerapp.ui.fragments

import android.content.BroadcastReceiver
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.GlobalOfferSearch
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.QuickAccessCommonModel
import bd.com.banglalink.retailerapp.databinding.FragmentHomeBinding
import bd.com.banglalink.retailerapp.ui.MultiFingerScroll
import bd.com.banglalink.retailerapp.ui.activities.HomeActivityNew
import bd.com.banglalink.retailerapp.ui.activities.global_search.CustomDialogFragmentForGlobalOffer
import bd.com.banglalink.retailerapp.ui.activities.lifting.LiftingActivity
import bd.com.banglalink.retailerapp.ui.adapters.CustomListener
import bd.com.banglalink.retailerapp.ui.adapters.QuickAccessAdapter
import kotlinx.coroutines.launch

class HomeFragment: BaseFragment3<FragmentHomeBinding>(), View.OnClickListener, MultiFingerScroll {

    private lateinit var quickAccessInactiveAdapter: QuickAccessAdapter

    private var needToRefreshViews = false
    private var sensorManager: SensorManager? = null
    private var tickReceiver: BroadcastReceiver? = null
    private val bannerSliderHandler = Handler(Looper.getMainLooper())

    private var quickAccessInactiveItems: ArrayList<QuickAccessCommonModel> = arrayListOf()

    private val activeID: ArrayList<String> = arrayListOf()
    private val inactiveID: ArrayList<String> = arrayListOf()

    private val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }
    }

    private val sliderRunnable = Runnable { }

    /**
     * Navigation runs only when at least three stock items are loaded; with fewer, the tap does
     * nothing.
     */
    private fun goStockPages(dataPos: Int) {
        if(stockItemList.size >= 3) {
            val bundle = bundleOf(
                "itemCode" to stockItemList[dataPos].itemCode,
                "title" to stockItemList[dataPos].itemTitle,
                "quantity" to stockItemList[dataPos].quantity,
                "amount" to stockItemList[dataPos].amount,
                "dateTime" to stockItemList[dataPos].updateTime
            )
            view?.findNavController()?.navigate(R.id.actionHomeToStockDetails, bundle)
        }
    }

    private fun loadGlobalOffer(searchTxt: String) {
        // Without a network, only the error is shown: no request is sent and no progress dialog
        // opens.
        if (!hasInternet(provider.getNetworkState())) {
            showNetworkError()
        }
        else {
            val search =
                GlobalOfferSearch(PreferenceManager.mSessionTokenNew,
                PreferenceManager.getCurrentLanguageCode(),
                PreferenceManager.getRetailerCode(),
                deviceID,
                PreferenceManager.getRetaileriTopUpNo(),
                    searchTxt)
            // The dialog opens before the coroutine starts and is hidden after every outcome
            // below, including a null response.
            showProgressDialog(getString(R.string.fetching_data))

            scope.launch {
                val response = safeApiCall(
                    block = { fetchGlobalOffer(search) },
                    msg = "Error in deno drive API"
                )

                if (response == null) {
                    logE("There is something wrong")
                } else if (response.isError) {
                    showErrorToast(response.message.toString())
                } else if (response.data?.isNullOrEmpty() == false) {
                    val title = getString(R.string.dialog_amar_offer)
                    CustomDialogFragmentForGlobalOffer.newInstance("Global Offer", response.data!!,
                        { isRegular: Boolean, msg: String -> getGlobalResponse(isRegular, msg) }).show(
                        activity?.supportFragmentManager!!, "CustomDialogFragmentForGlobalOffer"
                    )
                } else showErrorToast(getString(R.string.no_data_found))

                // Any exception from hiding the dialog is caught here, so the coroutine still ends
                // normally.
                try {
                    hideProgressDialog()
                } catch (e: Exception) {
                }
            }
        }
    }

    internal fun getGlobalResponse(isRegular: Boolean, msg: String){
        // Shows the flag and then the message, e.g. "true Offer sent".
        showToast(isRegular.toString() + " " + msg)
    }

    private fun initInactiveQuickAccess() {
        quickAccessInactiveAdapter = QuickAccessAdapter(false, requireContext(), quickAccessInactiveItems,
            { quickAccessCommonModel: QuickAccessCommonModel -> qinactiveQuickAccessClickListener(quickAccessCommonModel) },
            object : CustomListener {}
        )
        // The grid has three columns.
        vBinding.rvQuickAccessInactive.layoutManager = GridLayoutManager(requireContext(), 3)
        vBinding.rvQuickAccessInactive.adapter = quickAccessInactiveAdapter
        // The label and the list share one drag listener, so a drop on either one reaches the same
        // adapter.
        vBinding.tvQuickAccessInactive.setOnDragListener(quickAccessInactiveAdapter.dragInstance)
        vBinding.rvQuickAccessInactive.setOnDragListener(quickAccessInactiveAdapter.dragInstance)
    }

    private fun qaSettingClickEvent(){
        // Edit mode hides the pager and its indicator and shows the editable list and the inactive
        // area; done reverses each of these.
        vBinding.ivQaEdit.setOnClickListener {
            vBinding.ivQaEditDone.isVisible = true
            vBinding.ivQaEdit.isVisible = false
            vBinding.ivQaSetting.isVisible = false
            vBinding.qaInactiveLay.isVisible = true
            vBinding.pagerQuickAccess.isVisible = false
            vBinding.rvQuickAccess.isVisible = true
            vBinding.quickAccessIndicatorTab.isVisible = false
        }

        vBinding.ivQaSetting.setOnClickListener {
            view?.findNavController()?.navigate(R.id.menuFragment)
        }

        vBinding.ivQaEditDone.setOnClickListener {
            vBinding.ivQaEdit.isVisible = true
            vBinding.ivQaSetting.isVisible = true
            vBinding.qaInactiveLay.isVisible = false
            vBinding.ivQaEditDone.isVisible = false
            vBinding.pagerQuickAccess.isVisible = true
            vBinding.rvQuickAccess.isVisible = false
            vBinding.quickAccessIndicatorTab.isVisible = true
            // The ID lists must be refreshed before the order is saved, because the update reads
            // activeID and inactiveID.
            getActiveAndInactiveQuickAccessListId("onDone")
            updateQuickAccessListOrder(activeID, inactiveID)
        }
    }

    internal fun qinactiveQuickAccessClickListener(item: QuickAccessCommonModel) {
        // IDs "1" to "6" map to actions; any other ID is ignored.
        when(item.id)
        {
            "1"-> {
                openCamera("")
            }
            "2"-> {
                // Navigation errors are caught, so a tap that cannot navigate from the current
                // destination does nothing.
                try {
                    view?.findNavController()?.navigate(R.id.actionHomeToSalesUpdate)
                }catch (e: Exception){}
            }
            "3"-> {
                try {
                    view?.findNavController()?.navigate(R.id.actionHomeToTransactions)

                } catch (e: Exception) {}
            }
            "4"-> {
                startActivity(LiftingActivity::class.java, null)
            }
            "5"-> {
                view?.findNavController()?.navigate(R.id.actionHomeToSCExpiry)
            }
            "6"-> {
                try {
                    checkPhonePermission()
                } catch (e: Exception) {

                }
            }
            else -> return
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers only when a sensor manager exists; onPause removes the same listener.
        sensorManager?.registerListener(
            sensorListener,
            sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        // postValue delivers the change on the main thread later; onDestroyView shows the toolbar
        // again.
        HomeActivityNew.shouldVisibleToolbar.postValue(false)

        // The first slide step runs 2000 ms after resume; onPause removes it, so it never fires
        // while paused.
        bannerSliderHandler.postDelayed(sliderRunnable, 2000)
        initializeGamificationUi()

    }

    override fun onStop() {
        super.onStop()
        needToRefreshViews = false
        // The receiver is unregistered only when one was set.
        tickReceiver?.let {
            logE("onStop, Ref: $it", "Alex")
            activity?.unregisterReceiver(tickReceiver)
        }
    }

    override fun onPause() {
        super.onPause()

        sensorManager?.unregisterListener(sensorListener)
        bannerSliderHandler.removeCallbacks(sliderRunnable)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        HomeActivityNew.shouldVisibleToolbar.postValue(true)
    }

    companion object {
        /**
         * These LiveData objects live in the companion, so every instance of this fragment shares
         * them.
         */
        var passHomeItemView = MutableLiveData<String>()

        var naviagteOutOfScopeView = MutableLiveData<String>()

    }
}

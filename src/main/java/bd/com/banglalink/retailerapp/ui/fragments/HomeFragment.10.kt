package bd.com.banglalink.retailerapp.ui.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.DisclaimerPageName
import bd.com.banglalink.retailerapp.data.GetQuickAccessList
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.QuickAccessMainModel
import bd.com.banglalink.retailerapp.data.QuickAccessRequest
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.FragmentHomeBinding
import bd.com.banglalink.retailerapp.ui.MultiFingerScroll
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.experiment.IndicatorAdapter
import bd.com.banglalink.retailerapp.utils.FieldValue
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class HomeFragment : BaseFragment3<FragmentHomeBinding>(), View.OnClickListener, MultiFingerScroll {

    companion object {
        var passHomeItemView = MutableLiveData<String>()
        var naviagteOutOfScopeView = MutableLiveData<String>()
    }

    var cName: String = ""
    private var searchName: String = ""
    private val isInHome = false

    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult
     * before the fragment is created. A denial does nothing; a grant re-enters
     * checkPhonePermission, which then dials.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) checkPhonePermission()
        }

    private fun denuIndicatorTask(indicatorSize: Int) {
        var scrollX = 0
        val newAdapter = IndicatorAdapter(0, indicatorSize)

        vBinding.rvDenoIndicator.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        vBinding.rvDenoIndicator.adapter = newAdapter

        // rvDeno must already have a LinearLayoutManager when this runs; any other manager makes
        // the cast throw.
        val manager = vBinding.rvDeno.layoutManager as LinearLayoutManager
        var firstVisiblePosition = 0
        vBinding.rvDeno.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                scrollX += dx
                val firstVisibleItem = manager.findFirstVisibleItemPosition()

                // The indicator is touched only when the first visible item changes, not on every
                // scroll pixel. The tracker starts at 0, so nothing is selected until the list
                // moves past item 0.
                if (firstVisiblePosition != firstVisibleItem) {
                    firstVisiblePosition = firstVisibleItem
                    newAdapter.setSelectedPos(firstVisibleItem)
                }
            }
        })
    }

    private fun targetVsAcvmtIndicatorTask(
        indicatorSize: Int,
        targetedRv: RecyclerView,
        indicatorRv: RecyclerView
    ) {
        var scrollX = 0
        val newAdapter = IndicatorAdapter(0, indicatorSize)

        indicatorRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        indicatorRv.adapter = newAdapter

        // Same rule as the deno list: targetedRv must already have a LinearLayoutManager, and the
        // indicator follows its first visible item.
        val manager = targetedRv.layoutManager as LinearLayoutManager
        var firstVisiblePosition = 0

        targetedRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                scrollX += dx
                val firstVisibleItem = manager.findFirstVisibleItemPosition()

                if (firstVisiblePosition != firstVisibleItem) {
                    firstVisiblePosition = firstVisibleItem
                    newAdapter.setSelectedPos(firstVisibleItem)
                }
            }
        })
    }

    /**
     * Picking a suggestion, tapping the search icon and the keyboard search action all post the
     * current text the same way. postValue may be called from any thread, and values posted before
     * the main thread runs collapse to the last one.
     */
    private fun searchTask(dataList: List<String>) {
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            dataList
        )

        vBinding.actvMenuSearch.setAdapter(adapter)

        vBinding.actvMenuSearch.setOnItemClickListener { _, _, _, _ ->
            searchName = vBinding.actvMenuSearch.text.toString()

            when (isInHome) {
                true -> {
                    PreferenceManager.setHomeSearchOn(true)
                    passHomeItemView.postValue(searchName)
                }
                false -> {
                    // The flag is set before posting so that an observer reacting to the value
                    // already sees search as on.
                    PreferenceManager.setMenuSearchOn(true)
                    MenuFragment.passMenuItemView.postValue(searchName)
                }
            }
        }

        vBinding.imgSearch.setOnClickListener {
            searchName = vBinding.actvMenuSearch.text.toString()

            when (isInHome) {
                true -> {
                    PreferenceManager.setHomeSearchOn(true)
                    passHomeItemView.postValue(searchName)
                }
                false -> {
                    PreferenceManager.setMenuSearchOn(true)
                    MenuFragment.passMenuItemView.postValue(searchName)
                }
            }
        }

        vBinding.imgSearchClose.setOnClickListener {
            vBinding.menuAndHomeSearchLay.visibility = View.GONE
            vBinding.imgSearchIcon?.visibility = View.VISIBLE
        }

        vBinding.actvMenuSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    searchName = vBinding.actvMenuSearch.text.toString()

                    when (isInHome) {
                        true -> {
                            PreferenceManager.setHomeSearchOn(true)
                            passHomeItemView.postValue(searchName)
                        }
                        false -> {
                            PreferenceManager.setMenuSearchOn(true)
                            MenuFragment.passMenuItemView.postValue(searchName)
                        }
                    }

                    // Returning true consumes the search action; any other action returns false
                    // and keeps the keyboard's default handling.
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    private fun setCount(count: String) {
        try {
            vBinding.tvNotiCount.visibility = View.VISIBLE
            vBinding.tvNotiCount.text = count
        } catch (e: Exception) {
        }
    }

    private fun loadDisclaimerMSg() {
        // With no connection this returns silently, unlike the quick access load, which shows a
        // network error.
        if (hasInternet(provider.getNetworkState())) {
            val commonData =
                CommonData(
                    PreferenceManager.mSessionTokenNew,
                    PreferenceManager.currentLanguageCode,
                    PreferenceManager.retailerCode,
                    deviceID, PreferenceManager.retaileriTopUpNo
                )

            scope.launch {
                val responseObject =
                    safeApiCall(
                        deviceBlotedResponse = { loadDisclaimerRes(commonData) },
                        message = "Error in deno drive API"
                    )

                responseObject?.let { resp ->
                    if (!resp.isError) {
                        if (resp.data != null) {
                            val model = resp.data as DisclaimerPageName
                            FieldValue.setDisclaimerPageName(model)
                        }
                    } else {
                        showErrorToast(resp.message.toString())
                    }
                } ?: logE("There is something wrong")
            }
        }
    }

    private fun getQuickAccessList() {
        if (hasInternet(provider.getNetworkState())) {
            scope.launch {
                // The tablet flag comes only from theme position 1, not from the device.
                val isTablet = PreferenceManager.currentThemePosition == 1
                val commonData =
                    GetQuickAccessList(
                        PreferenceManager.mSessionTokenNew,
                        PreferenceManager.currentLanguageCode,
                        PreferenceManager.retailerCode,
                        PreferenceManager.deviceId,
                        PreferenceManager.retaileriTopUpNo,
                        PreferenceManager.isPrimary,
                        isTablet
                    )

                val responseObject =
                    safeApiCall(
                        deviceBlotedResponse = { loadQuickAccessRes(commonData) },
                        message = "Error in Quick Access"
                    )

                // The request can finish after the fragment is detached; views and toasts are
                // touched only while it is still added.
                if (isAdded && activity != null) {
                    try {
                        responseObject?.let { resp ->
                            if (!resp.isError) {
                                resp.data?.let { item ->
                                    val model = item as QuickAccessMainModel

                                    // The model goes into the shared holder before the adapter
                                    // refresh, then is persisted afterwards on IO so the UI does
                                    // not wait on the write.
                                    BaseFragment3.setQuickAccessList(model)
                                    setQAAdapterWithPrevdata()
                                    saveQuickAccessList(model)
                                }
                            } else {
                                showErrorToast(resp.message.toString())
                            }
                        } ?: logE("There is something wrong")
                    } catch (e: java.lang.Exception) {
                        logE("Exception: ${e.localizedMessage}")
                    }
                }
            }
        } else {
            // The error is shown only while attached, so a load fired during teardown does not
            // reach a missing activity.
            if (isAdded && activity != null)
                showNetworkError()
        }
    }

    private fun saveQuickAccessList(data: QuickAccessMainModel) {
        scope.launch(Dispatchers.IO) {
            saveQuickAccessListRes(data)
        }
    }

    private fun updateQuickAccessListOrder(
        activeWidgetList: ArrayList<String>,
        inactiveWidgetList: ArrayList<String>
    ) {
        if (hasInternet(provider.getNetworkState())) {
            scope.launch {
                val gson = Gson()
                val jsonActive = gson.toJson(activeWidgetList)

                val jsonObject = JSONObject().apply {
                    put("retailerCode", PreferenceManager.retailerCode)
                    put("sessionToken", PreferenceManager.mSessionTokenNew)
                    put("deviceId", deviceID)

                    JSONArray(jsonActive)
                    put("activeWidgetList", activeWidgetList.joinToString())

                    val jsonInactive = gson.toJson(inactiveWidgetList)
                    JSONArray(jsonInactive)
                    put("inactiveWidgetList", inactiveWidgetList.joinToString())

                    put("iTopUpNumber", PreferenceManager.retaileriTopUpNo)
                    put("deviceId", deviceID)
                    put("lan", PreferenceManager.currentLanguageCode)
                    put("deviceId", PreferenceManager.deviceId)
                }

                // Widget lists are sent as comma-space joined strings: ["a","b"] becomes "a, b"
                // and an empty list becomes "".
                val request = QuickAccessRequest(
                    PreferenceManager.mSessionTokenNew,
                    PreferenceManager.retailerCode,
                    deviceID,
                    PreferenceManager.retaileriTopUpNo,
                    activeWidgetList.joinToString(),
                    inactiveWidgetList.joinToString(),
                    PreferenceManager.currentLanguageCode
                )

                val responseObject =
                    safeApiCall(
                        deviceBlotedResponse = { updateQuickAccessRes(request) },
                        message = "Error in qa API"
                    )

                // Analytics records only a successful update, with the active list in JSON form,
                // e.g. ["a","b"].
                responseObject?.let { resp ->
                    if (!resp.isError) {
                        // Used for GA data capture
                        GAnalytics.updateQuickAccessListEvent(jsonActive)
                    } else {
                        showErrorToast(resp.message.toString())
                    }
                } ?: logE("There is something wrong")
            }
        }
    }

    /**
     * The code is encoded before going into the tel: URI so that a "#" is sent as %23 rather than
     * starting the URI fragment and cutting off the rest of the code.
     */
    protected fun ussdDail(ussd: String?) {
        startActivity(
            Intent(
                "android.intent.action.CALL",
                Uri.parse("tel:" + Uri.encode(ussd))
            )
        )
    }

    /**
     * Dials straight away when CALL_PHONE is already granted; otherwise the request result
     * decides, so a denied user gets no call and no message.
     */
    private fun checkPhonePermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            ussdDail(BaseActivity3.locationSettingModel?.selfServiceDialCode)
        } else {
            requestPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
        }
    }

}

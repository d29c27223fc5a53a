package bd.com.banglalink.retailerapp.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View
import androidx.core.content.ContextCompat
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.FlashPopUpModel
import bd.com.banglalink.retailerapp.data.FlashPopUpSurveyModel
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.QuickAccessCommonModel
import bd.com.banglalink.retailerapp.databinding.FragmentHomeBinding
import bd.com.banglalink.retailerapp.ui.MultiFingerScroll
import bd.com.banglalink.retailerapp.ui.adapters.QuickAccessAdapter
import bd.com.banglalink.retailerapp.ui.adapters.home_reaarange.QuickAccessAdapterMain
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.VectorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.io.ByteArrayInputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment3<FragmentHomeBinding>(), View.OnClickListener, MultiFingerScroll {
    var tickReceiver: BroadcastReceiver? = null
    private lateinit var quickAccessAdapter: QuickAccessAdapter
    private var quickAccessItems = ArrayList<QuickAccessCommonModel>()
    private lateinit var quickAccessInactiveAdapter: QuickAccessAdapter
    private var quickAccessInactiveItems = ArrayList<QuickAccessCommonModel>()
    private val activeID = ArrayList<String>()
    private val inactiveID = ArrayList<String>()
    private lateinit var quickAccessAdapterMain: QuickAccessAdapterMain
    private var quickAccessMainList = arrayListOf<List<QuickAccessCommonModel>>()

    private fun checkPopUpShowingStatus() {
        // Each popup's schedulerTimes is matched against the current hour as "HH:00". A comma list
        // needs an exact entry, so "09:00,14:00" matches at hour 14. A single value is matched as
        // a substring.
        scope.launch(Dispatchers.IO) {
            val allFlashPopUpSurveyList = PreferenceManager.flashPopup ?: listOf()
            val popupSurveyList = ArrayList<FlashPopUpModel>()
            for (single in allFlashPopUpSurveyList) {
                if (single.schedulerTimes.isNotEmpty()) {
                    val time = (VariousTask.hourIn24Format + ":" + "00")
                    if (single.schedulerTimes.contains(",")) {
                        if (single.schedulerTimes.split(",").contains(time)) {
                            popupSurveyList.add(single)
                        }
                    } else if (single.schedulerTimes.contains(time)) {
                        popupSurveyList.add(single)
                    }
                }
            }

            if (popupSurveyList.isNotEmpty()) {
                // The list is filtered on the IO dispatcher, but the popup is shown from a Main
                // launch because it touches views.
                scope.launch(Dispatchers.Main) {
                    showFlashPopUp(this@HomeFragment, popupSurveyList)
                }
            }
        }
        //For Survey
        scope.launch(Dispatchers.IO) {
            val allSurveyPopUpSurveyList = PreferenceManager.popupSurvey ?: listOf()
            val popupSurveyList = ArrayList<FlashPopUpSurveyModel>()
            for (single in allSurveyPopUpSurveyList) {
                if (single.schedulerTime.isNotEmpty()) {
                    val time = (VariousTask.hourIn24Format + ":" + "00")
                    if (single.schedulerTime.contains(",")) {
                        if (single.schedulerTime.split(",").contains(time)) {
                            popupSurveyList.add(single)
                        }
                    } else if (single.schedulerTime.contains(time)) {
                        popupSurveyList.add(single)
                    }
                }
            }
            if (popupSurveyList.isNotEmpty()) {
                scope.launch(Dispatchers.Main) {
                    showPopupSurvey(this@HomeFragment, popupSurveyList)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun getActiveAndInactiveQuickAccessListId(reason: String) {
        // Both ID lists are cleared first so repeated calls rebuild them from the adapters rather
        // than appending duplicates.
        activeID.clear()
        inactiveID.clear()
        val qaa = quickAccessInactiveAdapter.list
        val qai = quickAccessAdapter.list

        loadMainQa(qai)
        qai.forEach {
            activeID.add(it.id)
        }
        qaa.forEach {
            inactiveID.add(it.id)
        }
        updateQAList(qai, qaa)
    }

    private fun updateQAList(qaaList: List<QuickAccessCommonModel>, qaiList: List<QuickAccessCommonModel>) {
        scope.launch(Dispatchers.IO) {
            updateQAListItems(qaaList, qaiList)
        }
    }

    private fun setQAAdapterWithPrevdata() {
        vBinding.cvQuickAccess.visibility = View.VISIBLE
        quickAccessItems.clear()
        // quickAccessList must be non-null here, or the !! throws. Only the active list goes
        // through the SC Sales filter.
        quickAccessItems.addAll(getUpdatedListAfterRemoveScSales(quickAccessList!!.activeWidgetList))
        quickAccessInactiveItems.clear()
        quickAccessInactiveItems.addAll(quickAccessList!!.inactiveWidgetList)
        loadMainQa(quickAccessList!!.activeWidgetList)
        quickAccessAdapter.notifyDataSetChanged()
        quickAccessInactiveAdapter.notifyDataSetChanged()
    }

    private fun initMainQuickAccess() {
        // The adapter keeps quickAccessMainList, so loadMainQa refills that same list in place.
        // This must run before loadMainQa, which uses the lateinit adapter.
        quickAccessAdapterMain =
            QuickAccessAdapterMain(requireContext(), quickAccessMainList, createQuickAccessClickHandler(this))
        vBinding.pagerQuickAccess.adapter = quickAccessAdapterMain
        vBinding.quickAccessIndicatorTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Theme position 0 gets the light selected indicator, and any other position gets
                // the dark one.
                if (PreferenceManager.currentThemePosition == 0) {
                    tab?.view?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.selected_indicator)
                } else {
                    tab?.view?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.selected_indicator_dark)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.default_indicator)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun loadMainQa(itemsList: List<QuickAccessCommonModel>) {
        val cData = getUpdatedListAfterRemoveScSales(itemsList)
        // Items are split into pages of six, so 14 items give pages of 6, 6 and 2, with one
        // indicator tab per page.
        val mainList: List<List<QuickAccessCommonModel>> = cData.chunked(6)

        quickAccessMainList.clear()
        quickAccessMainList.addAll(mainList)
        quickAccessAdapterMain.notifyDataSetChanged()

        mainList.forEach {
            vBinding.quickAccessIndicatorTab.addTab(vBinding.quickAccessIndicatorTab.newTab())
        }

        // Set indicator
        TabLayoutMediator(vBinding.quickAccessIndicatorTab, vBinding.pagerQuickAccess) { _, _ ->
        }.attach()
    }

    private fun getUpdatedListAfterRemoveScSales(itemsList: List<QuickAccessCommonModel>): List<QuickAccessCommonModel> {
        // If no item is titled "SC Sales", scSalesItem is null and the filter keeps every item.
        val scSalesItem = itemsList.firstOrNull {
            it.title == "SC Sales"
        }
        val mutableList = itemsList.filter {
            it != scSalesItem
        }
        // The filtered list is returned only when SC Sales is disabled. Otherwise the input comes
        // back unchanged.
        if (!PreferenceManager.isEnableSCSales) {
            return mutableList
        }
        return itemsList
    }

    private fun preLollipopIssue() {
        // Any failure is swallowed, so the search bar keeps its existing background.
        try {
            vBinding.actvMenuSearch.background =
                VectorUtils.getVectorForPreLollipop(R.drawable.bg_searchview, requireActivity())
        } catch (ee: Exception) {

        }
    }

    private fun convertBase64ToDrawable(context: Context, base64String: String): Drawable {
        var d: Drawable? = null
        // An empty string skips decoding and leaves d null, so the final !! throws.
        if (base64String != "") {
            val bis =
                ByteArrayInputStream(Base64.decode(base64String.encodeToByteArray(), Base64.DEFAULT))
            d = Drawable.createFromResourceStream(context.resources, null, bis, null, null)
            try {
                bis.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return d!!
    }

}

/*
 * Shows a searchable, sortable list of training materials fetched from the communications API, and
 * handles taps by opening a link, a details screen or another activity. On view creation,
 * initializations builds the list adapter and runs the first fetch, then searchTask restores saved
 * suggestions and wires up the search field, the search icon and the sort icon. Every search path
 * stores its query in searchTxt and calls getTrainingMaterial, which refills trainingList in
 * place. Search suggestions are kept as a JSON string in PreferenceManager: they are written in
 * onStop and read back, capped at five, when the view is created.
 */
package bd.com.banglalink.retailerapp.ui.fragments.communications

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.Communication
import bd.com.banglalink.retailerapp.data.CommunicationsRequest
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseList
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.FragmentCommunicationBinding
import bd.com.banglalink.retailerapp.ui.activities.campaign.CampaignMainActivity
import bd.com.banglalink.retailerapp.ui.activities.digital_service.DigitalServiceInstallationActivity
import bd.com.banglalink.retailerapp.ui.activities.lifting.LiftingActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.MultiRechargeActivity
import bd.com.banglalink.retailerapp.ui.activities.retailer_complain.RetailerComplainActivity
import bd.com.banglalink.retailerapp.ui.adapters.CommunicationAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.VectorUtils
import bd.com.banglalink.retailerapp.utils.hideProgressDialog
import bd.com.banglalink.retailerapp.utils.logE
import bd.com.banglalink.retailerapp.utils.showNetworkError
import bd.com.banglalink.retailerapp.utils.showProgressDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class TrainingMaterialsFragment: BaseFragment3<FragmentCommunicationBinding>() {
    /**
     * Backing list shared with the adapter. It is only changed in place (clear, addAll, reverse),
     * because the adapter keeps this same reference and would not see a reassigned list.
     */
    private val trainingList = ArrayList<Communication>()
    private lateinit var trainingAdapter: CommunicationAdapter
    private lateinit var searchAdapter: ArrayAdapter<String?>
    private var list: ArrayList<Communication>? = null
    private val suggestions = ArrayList<String>()
    /**
     * Search term sent with every request. An empty string fetches the unfiltered list, which is
     * what happens before any search and after the field is cleared.
     */
    private var searchTxt = ""

    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> FragmentCommunicationBinding
        get() = FragmentCommunicationBinding::inflate

    companion object {
        @JvmStatic
        fun newInstance(list: ArrayList<Communication>): TrainingMaterialsFragment {
            val fragment = TrainingMaterialsFragment()
            fragment.list = list
            return fragment
        }
    }

    /**
     * Left empty. All setup runs from onViewCreated instead.
     */
    override fun onViewReady(savedInstanceState: Bundle?, view: View) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initializations must run first because it creates trainingAdapter, a lateinit that the
        // sort listener and the fetch both read. Touching it earlier would throw.
        initializations()
        searchTask()
    }

    private fun initializations() {
        vBinding.actvCommunicationSearch.background = VectorUtils.getVectorForPreLollipop(
            R.drawable.bg_searchview, requireActivity())
        // The adapter gets two callbacks: goToDetails for item taps and goToRedirectionPage for
        // redirection actions.
        trainingAdapter = CommunicationAdapter(requireContext(),
            trainingList,
            ::goToDetails,
            ::goToRedirectionPage
        )
        vBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = trainingAdapter
        }

        getTrainingMaterial()
    }

    internal fun goToDetails(item: Communication, profileImg: View, titleTxt: View, shortDescTxt: View, dateTimeTxt: View) {
        GAnalytics.trainingMaterialsClickEvent(item.title)
        // A URL that is neither null nor empty opens in an external viewer through ACTION_VIEW.
        // Otherwise the item's fields are bundled under fixed keys for the details destination.
        if (item.url != null && item.url != "") {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(item.url)
            requireContext().startActivity(i)
        } else {
            val bundle = bundleOf(
                "imageURL" to item.imageURL,
                "title" to item.title,
                "description" to item.description,
                "dateTime" to item.communicationDate
            )
            // Because of the safe calls, nothing happens if the fragment has no view at the time
            // of the tap.
            view?.findNavController()?.navigate(R.id.actionCommunicationToDetails, bundle)
        }
    }


    private fun searchTask() {
        // Fills suggestions first, since the ArrayAdapter below is built from a copied array
        // (toTypedArray) and does not track later changes to the list.
        getStringFromList()
        searchAdapter = ArrayAdapter(requireContext(),
            R.layout.dropdown_menu_popup_item,
            suggestions.toTypedArray())
        vBinding.actvCommunicationSearch.setAdapter(searchAdapter)

        // Choosing a dropdown entry searches with whatever text the field then holds.
        vBinding.actvCommunicationSearch.setOnItemClickListener { _, _, _, _ ->
            searchTxt = vBinding.actvCommunicationSearch.text.toString()
            getTrainingMaterial()
        }

        vBinding.actvCommunicationSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                vBinding.actvCommunicationSearch.showDropDown()
            }
        }

        vBinding.actvCommunicationSearch.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                // The keyboard's search action is consumed by returning true. Any other action
                // returns false so the default handling still runs.
                EditorInfo.IME_ACTION_SEARCH -> {
                    // The query may be remembered as a suggestion even when no search is run,
                    // because the empty check comes only afterwards.
                    addDataTooSuggestList(vBinding.actvCommunicationSearch.text.toString())
                    if (vBinding.actvCommunicationSearch.text.toString().isNotEmpty()) {
                        searchTxt = vBinding.actvCommunicationSearch.text.toString()
                        getTrainingMaterial()
                    }
                    true
                }
                else -> {
                    false
                }
            }
        }

        vBinding.actvCommunicationSearch.addTextChangedListener(object: TextWatcher {
            override fun onTextChanged(s: CharSequence?, start : Int, before : Int, count : Int) {
                // Clearing the search field reloads the unfiltered list
                if (s != null) {
                    if (s.isEmpty()) {
                        searchTxt = ""
                        getTrainingMaterial()
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start : Int, count : Int, after : Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The search icon does the same work as the keyboard's search action.
        vBinding.imgSearch.setOnClickListener {
            addDataTooSuggestList(vBinding.actvCommunicationSearch.text.toString())
            if (vBinding.actvCommunicationSearch.text.toString().isNotEmpty()) {
                searchTxt = vBinding.actvCommunicationSearch.text.toString()
                getTrainingMaterial()
            }
        }

        vBinding.imgSort.setOnClickListener {
            // Reverses only the current contents, with no new request. The request asks for "ASC",
            // so the first tap shows the reverse of the server order and a second tap restores it.
            trainingList.reverse()
            trainingAdapter.notifyDataSetChanged()
        }
    }

    private fun addDataTooSuggestList(qText: String) {
        var flag = false
        for (string in suggestions) {
            // The match is a case-insensitive substring test. For example, "vid" is not added if
            // "Video guide" is already present, but "Video guide 2" would be added next to
            // "Video".
            if (string.contains(qText, true)) {
                flag = true
            }
        }

        if (!flag) {
            // New queries go to the front. Since getStringFromList keeps only the first five, the
            // five most recent ones survive a reload.
            suggestions.add(0, qText)
            // The adapter is rebuilt because the old one holds a copy of the previous array.
            searchAdapter = ArrayAdapter(requireContext(),
                R.layout.dropdown_menu_popup_item,
                suggestions.toTypedArray()
            )
            vBinding.actvCommunicationSearch.setAdapter(searchAdapter)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Saves the suggestions whenever the fragment stops, so they are restored the next
            // time the view is created.
            storeSuggestionList(suggestions)
        } catch (e: Exception) { }
    }

    private fun storeSuggestionList(suggList: ArrayList<String>) {
        try {
            val gson = Gson()
            val json: String = gson.toJson(suggList)
            PreferenceManager.trainingMaterialSuggestion = json
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getStringFromList(): ArrayList<String>? {
        var list: ArrayList<String> ?= ArrayList()
        try {
            val json: String = PreferenceManager.trainingMaterialSuggestion
            if (json.isNotEmpty()) {
                val gson = Gson()
                val type = object : TypeToken<List<String?>?>() {}.type
                // Gson can give null for input such as "null". The null check below then leaves
                // suggestions unchanged.
                list = gson.fromJson(json, type)
            }
            if (list != null) {
                suggestions.clear()
                if (list.size > 5) {
                    // Only lists longer than 5 are trimmed, to their first 5 entries.
                    suggestions.addAll(list.subList(0, 5))
                } else {
                    suggestions.addAll(list)
                }
            }
        } catch (e: Exception) {
        }
        return list
    }

    private fun getTrainingMaterial() {
        // When offline, the user sees a network error and no request is sent, so the list keeps
        // its current contents.
        if (hasInternet(provider.networkState)) {
            // The last two arguments, "ASC" and "TM", are the same fixed values on every call from
            // this screen. Only searchTxt changes.
            val request = CommunicationsRequest(PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,PreferenceManager.retaileriTopUpNo, searchTxt,"ASC","TM")
            requireActivity().showProgressDialog(getString(R.string.fetching_data))
            scope.launch{
                val list: ResponseList<Communication>? = safeApiCall({
                    ApiClient.apiService.getCommunications(request)
                },"Error in communications")
                // The fragment may have been detached while the call was suspended. Returning here
                // avoids requireContext throwing further down.
                if (!isAdded || activity == null) return@launch

                try {
                    if (list == null) {
                        logE("There is something wrong")
                    } else {
                        if (!list.isError) {
                            trainingList.clear()
                            // If data is null, the !! throws after the list has already been
                            // cleared. The catch block then refreshes the adapter, so the screen
                            // shows an empty list instead of stale items.
                            trainingList.addAll(list.data!!)
                            trainingAdapter.notifyDataSetChanged()
                        } else {
                            // When the response is flagged as an error, its message is shown and
                            // trainingList keeps its previous items.
                            showErrorToast(list.message.toString())
                        }
                    }
                }catch (e: Exception){
                    trainingAdapter.notifyDataSetChanged()
                } finally {
                    // The finally block hides the progress dialog on the success, error and
                    // exception paths alike.
                    requireContext().hideProgressDialog()
                }

            }

        } else {
            requireContext().showNetworkError()
        }
    }

    internal fun goToRedirectionPage(item: Communication) {
        // Labels must match exactly, including case. Any label not listed here is ignored.
        when (item.redirection) {
            "Recharge" -> {
                val intent = Intent(requireContext(), MultiRechargeActivity::class.java)
                startActivity(intent)
            }
            "Campaign" -> {
                startActivity(CampaignMainActivity::class.java, null)
            }
            "Order" -> {
                startActivity(LiftingActivity::class.java, null)
            }
            "Digital Service" -> {
                startActivity(DigitalServiceInstallationActivity::class.java, null)
            }
            "Raise Complaint" -> {
                startActivity(RetailerComplainActivity::class.java, null)
            }
            else -> {

            }
        }
    }
}

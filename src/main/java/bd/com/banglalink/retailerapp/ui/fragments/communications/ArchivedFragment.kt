/*
 * Shows a searchable list of archived communications, fetched from the server and filtered by the
 * current search text. onViewCreated first sets up the adapter and starts an unfiltered fetch,
 * then attaches the search listeners. Each search path sets searchTxt and calls getArchieved,
 * which replaces the contents of archivedList and refreshes the adapter. Up to five saved search
 * suggestions are read from PreferenceManager as a JSON string list at setup, new queries are
 * added to the front, and the whole list is written back as JSON in onStop.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.Communication
import bd.com.banglalink.retailerapp.data.GetArchivedData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.FragmentCommunicationBinding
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
import java.lang.reflect.Type

class ArchivedFragment: BaseFragment3<FragmentCommunicationBinding>() {

    private var list:ArrayList<Communication>? =null
    private lateinit var archivedAdapter: CommunicationAdapter
    /**
     * Backing list for the RecyclerView adapter; fetch, sort and error paths change it in place
     * and then call notifyDataSetChanged.
     */
    private val archivedList = ArrayList<Communication>()
    /**
     * Query sent with every archived-data request; it is reset to empty when the search field is
     * cleared.
     */
    private var searchTxt=""
    /**
     * Dropdown suggestions, newest first; the array adapter only sees a copy, so it is rebuilt
     * whenever this list changes.
     */
    private val suggestions: ArrayList<String> = ArrayList()
    private lateinit var searchAdapter: ArrayAdapter<String>

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunicationBinding get() = FragmentCommunicationBinding::inflate

    companion object {

        @JvmStatic
        fun newInstance(list:ArrayList<Communication>): ArchivedFragment {
            val fragment = ArchivedFragment()
            fragment.list = list
            return fragment
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {

    }

    /**
     * initializations must run before searchTask because the search listeners call getArchieved,
     * which uses archivedAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializations()
        searchTask()
    }

    private fun initializations() {
        vBinding.actvCommunicationSearch.background = VectorUtils.getVectorForPreLollipop(R.drawable.bg_searchview, requireActivity())
        archivedAdapter = CommunicationAdapter(requireContext(), archivedList, ::goToDetails, ::goToRedirectionPage)
        vBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        vBinding.recyclerView.adapter = archivedAdapter
        getArchieved()

    }

    /**
     * A communication with a non-empty url opens in whatever app handles ACTION_VIEW. Otherwise
     * the app navigates to the details screen with image, title, description and date as extras.
     */
    private fun goToDetails(communication: Communication, iv: View, tvTitle: View, tvDescription: View,tvDate :View){
        GAnalytics.archivedClickEvent(communication.title)
        if (communication.url!=null && communication.url!=""){
            var urlIntent = Intent(Intent.ACTION_VIEW)
            urlIntent.data = Uri.parse(communication.url)
            requireContext().startActivity(urlIntent)
        }else{
            // set the extras
            val extras = bundleOf("imageURL" to communication.imageURL,"title" to communication.title,"description" to communication.description,"dateTime" to communication.communicationDate)
            view?.findNavController()?.navigate(R.id.actionCommunicationToDetails,extras)
        }


    }

    /**
     * Needs network; otherwise it only shows the network error. The request carries the session,
     * language, retailer and device values from PreferenceManager, plus searchTxt and a fixed
     * "ASC" order. The progress dialog shown here is hidden inside the coroutine.
     */
    private fun getArchieved() {

        if (hasInternet(provider.networkState)){
            val requestBody = GetArchivedData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                searchTxt,
                "ASC")
            requireActivity().showProgressDialog(getString(R.string.fetching_data))
            scope.launch {

                val response = safeApiCall({ ApiClient.apiService.getArchivedData(requestBody) },
                    "Error in communications"
                )

                // The fragment may have been detached while the call was suspended, and
                // requireContext below would throw then.
                if (!isAdded || activity == null) return@launch
                try{
                    // A null response is only logged; the list stays as it was and the dialog is
                    // still hidden.
                    if (response==null){
                        logE("There is something wrong")
                    }else{
                        if (!response.isError){
                            archivedList.clear()
                            // If data is null, the !! throws after the clear, so the catch block
                            // shows an empty list and hides the dialog.
                            archivedList.addAll(response.data!!)
                            archivedAdapter.notifyDataSetChanged()
                        }else{
                            showErrorToast(response.message.toString())
                        }
                    }
                    requireContext().hideProgressDialog()
                } catch (e: Exception) {
                    archivedAdapter.notifyDataSetChanged()
                    requireContext().hideProgressDialog()
                }

            }

        }else{
            showNetworkError()
        }

    }

    /**
     * getStringFromList fills suggestions before the dropdown adapter is built from them.
     */
    private fun searchTask(){

        getStringFromList()
        searchAdapter =
            ArrayAdapter<String>(
                requireContext(),
                R.layout.dropdown_menu_popup_item,
                suggestions.toTypedArray()
            )
        vBinding.actvCommunicationSearch.setAdapter(searchAdapter)
        // Choosing a suggestion puts its text in the field, so the field text is used as the new
        // query.
        vBinding.actvCommunicationSearch.onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ ->
            searchTxt =
                vBinding.actvCommunicationSearch.text.toString()
            getArchieved()
        }

        vBinding.actvCommunicationSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) vBinding.actvCommunicationSearch.showDropDown()
        }

        // Keyboard search action: the text is recorded as a suggestion, and a non-empty query
        // triggers a fetch. Returning true consumes the action.
        vBinding.actvCommunicationSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                addDataTooSuggestList(vBinding.actvCommunicationSearch.text.toString())

                if (vBinding.actvCommunicationSearch.text.toString().isNotEmpty()){
                    searchTxt =
                        vBinding.actvCommunicationSearch.text.toString()
                    getArchieved()
                }
                true
            } else false
        }


        vBinding.actvCommunicationSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Only a fully cleared field reloads the unfiltered list; typing does not fetch until
            // search is confirmed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!=null && s.isEmpty()){
                    searchTxt=""
                    getArchieved()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Search icon does the same as the keyboard search action.
        vBinding.imgSearch.setOnClickListener {
            addDataTooSuggestList(vBinding.actvCommunicationSearch.text.toString())

            if (vBinding.actvCommunicationSearch.text.toString().isNotEmpty()){
                searchTxt =
                    vBinding.actvCommunicationSearch.text.toString()
                getArchieved()
            }
        }

        // Sorting just reverses the current items in place, so pressing it twice restores the
        // order. The next fetch brings back the server's "ASC" order.
        vBinding.imgSort.setOnClickListener {
            archivedList.reverse()
            archivedAdapter.notifyDataSetChanged()
        }

    }

    /**
     * A query is skipped if any existing suggestion contains it, ignoring case. For example,
     * "offer" is not added when "Recharge Offer" exists. New entries go to index 0 and the adapter
     * is rebuilt from a fresh array.
     */
    private fun addDataTooSuggestList(qText: String){
        var added =false
        for(s in suggestions){
            if (s.contains(qText, true)){
                added= true
            }
        }

        if (!added){
            suggestions.add(0, qText)
            searchAdapter =
                ArrayAdapter(
                    requireContext(),
                    R.layout.dropdown_menu_popup_item,
                    suggestions.toTypedArray()
                )
            vBinding.actvCommunicationSearch.setAdapter(searchAdapter)

        }

    }

    /**
     * Suggestions are saved on every stop; any failure is ignored so stopping never crashes.
     */
    override fun onStop() {
        super.onStop()
        try {
            storeSuggestionList(suggestions)
        } catch (ex: Exception) {}
    }

    /**
     * Stored as a JSON array string, which getStringFromList parses back with a List<String>
     * TypeToken.
     */
    private fun storeSuggestionList(suggList: ArrayList<String>){
        try {
            val gson = Gson()
            val json = gson.toJson(suggList)
            PreferenceManager.archievedSuggestion = json
        }catch (ex: Exception){
            ex.printStackTrace()
        }

    }

    /**
     * An empty stored string leaves tempList empty, so suggestions is cleared. Only the first five
     * entries are kept: with seven stored, the five newest load, because new ones are prepended. A
     * parse failure is swallowed and leaves suggestions unchanged.
     */
    private fun getStringFromList(): ArrayList<String>?{
        var tempList:ArrayList<String>? = ArrayList()
        try {
            val json = PreferenceManager.archievedSuggestion
            if (json.isNotEmpty()){
                val listType: Type = object : TypeToken<List<String>>() {}.type
                tempList= Gson().fromJson(json, listType)
            }
            tempList?.apply {
                suggestions.clear()
                if (this.size>5)
                    suggestions.addAll(this.subList(0,5))
                else
                    suggestions.addAll(this)
            }

        }catch (ex: Exception){

        }
        return tempList
    }

    /**
     * Passed to CommunicationAdapter as its redirection callback; its body is empty.
     */
    private fun goToRedirectionPage(communication: Communication) {}

}

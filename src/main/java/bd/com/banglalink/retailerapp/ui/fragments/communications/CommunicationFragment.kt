/*
 * Shows a searchable list of communications fetched from the API, opening each item either in an
 * in-app details screen or in an external browser. initializations builds the adapter and makes
 * the first fetch; searchTask then wires the search box, search icon and sort icon, which all
 * refetch or reorder the same list. communicationList is shared with the adapter, so every change
 * is made in place and followed by a notify call. Search suggestions are loaded from preferences
 * as JSON when the view is created and saved back in onStop.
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
import bd.com.banglalink.retailerapp.data.CommunicationsRequest
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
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

import com.google.android.material.transition.MaterialElevationScale
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import kotlinx.coroutines.launch

class CommunicationFragment : BaseFragment3<FragmentCommunicationBinding>(){
    /**
     * The adapter holds this same list object, so it is cleared, refilled and reversed in place
     * and never reassigned.
     */
    private val communicationList = arrayListOf<Communication>()
    private lateinit var communicationAdapter: CommunicationAdapter
    private var list: ArrayList<Communication>? = null
    /**
     * Kept newest-first because new entries are inserted at index 0.
     */
    private val suggestions = ArrayList<String>()
    private var searchAdapter: ArrayAdapter<String>? = null
    /**
     * Sent as the search text in every request; set to the box's text on a search and reset to
     * empty when the box is cleared.
     */
    private var searchTxt = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunicationBinding get() = FragmentCommunicationBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitTransition = MaterialElevationScale(false)
        reenterTransition = MaterialElevationScale(true)
    }

    /**
     * initializations runs first so that the adapter exists before any search listener can call
     * notifyDataSetChanged on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializations()
        searchTask()
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {

    }

    private fun initializations() {

        vBinding.actvCommunicationSearch.background = VectorUtils.getVectorForPreLollipop(R.drawable.bg_searchview, requireActivity())
        // The two method references are the adapter's callbacks for an item click and for a
        // redirection click.
        communicationAdapter = CommunicationAdapter(requireContext(), communicationList, ::goToDetails, ::goToRedirectionPage)

        vBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = communicationAdapter
        }
        getCommunication()
    }


    /**
     * A blank or null url opens the details destination with the item's fields; any other url is
     * handed to an external viewer, and failures in either path show the same error toast.
     */
    internal fun goToDetails(item: Communication, imageView: View, title: View, description: View, dateTime: View){
        GAnalytics.communicationClickEvent(item.title)
        if (item.url == null || item.url == "") {
            try {
                val extras = bundleOf(

                    "imageURL" to item.imageURL,
                    "title" to item.title,
                    "description" to item.description,
                    "dateTime" to item.communicationDate

                )
                // The four bundle keys must match the names the details destination reads.
                view?.findNavController()?.navigate(R.id.actionCommunicationToDetails,extras,null)
            }catch (e:Exception){
                showErrorToast("error in url")
            }
        } else {
            try {
                if(activity != null)
                {
                    val intent = Intent(Intent.ACTION_VIEW);
                    if(item.url.startsWith("http")) {
                        intent.data = Uri.parse(item.url)
                    } else {
                        intent.data = Uri.parse("https://" + item.url)
                    }
                    // Uses ACTION_VIEW with no target package, so the system picks the app; if no
                    // app can handle it, the exception is caught below.
                    requireContext().startActivity(intent)
                }
            }catch (e:Exception){
                showErrorToast("error in url")
            }


        }
    }

    /**
     * Matching is exact and case-sensitive on the redirection text.
     */
    internal fun goToRedirectionPage(communication: Communication) {
        // The same redirections as TrainingMaterialsFragment; any other value does nothing.
        when (communication.redirection) {
            "Recharge" -> startActivity(Intent(requireContext(), MultiRechargeActivity::class.java))
            "Campaign" -> startActivity(CampaignMainActivity::class.java, null)
            "Order" -> startActivity(LiftingActivity::class.java, null)
            "Digital Service" -> startActivity(DigitalServiceInstallationActivity::class.java, null)
            "Raise Complaint" -> startActivity(RetailerComplainActivity::class.java, null)
        }
    }

    private fun getCommunication() {

        // When offline, only the network error is shown; no request is made and no progress dialog
        // appears.
        if (hasInternet(provider.networkState)) {
            val data = CommunicationsRequest(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                searchTxt,
                "ASC",
                "C"
            )
            showProgressDialog(
                getString(R.string.fetching_data)
            )
            // The progress dialog is shown before this launch and hidden in the finally block once
            // the response is handled.
            scope.launch {
                val response = safeApiCall(
                    { ApiClient.apiService.getCommunications(data) },
                    "Error in communications"
                )

                // Skips the UI work if the fragment was detached while the call was in flight.
                if (isAdded && activity != null) {
                    try {
                        if (response == null) {
                            logE("There is something wrong");
                        } else {
                            // On success the list is fully replaced, so a search shows only the
                            // returned items, not old and new together.
                            if (!response.isError) {
                              communicationList.clear()
                                // A null data field throws here and falls into the catch, which
                                // refreshes the adapter with the cleared list and shows an error.
                                communicationList.addAll(response.data!!)
                              communicationAdapter.run { notifyDataSetChanged() }
                            } else {
                                showErrorToast(response.message.toString())
                            }

                        }

                    } catch (ex: Exception) {
                        logE(ex.message.toString())
                        communicationAdapter.notifyDataSetChanged()
                        showErrorToast("Error in communications")
                    } finally {
                        requireContext().hideProgressDialog()
                    }
                }
            }


        } else {
            showNetworkError()
        }
    }

    /**
     * Loads the saved suggestions first, so the dropdown adapter starts with them.
     */
    private fun searchTask() {
        getStringFromList()
        searchAdapter =
            ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, suggestions.toTypedArray())
        vBinding.actvCommunicationSearch.setAdapter(searchAdapter)
        // Choosing a suggestion copies the box's text into searchTxt and fetches at once.
        vBinding.actvCommunicationSearch.onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ ->
            searchTxt=vBinding.actvCommunicationSearch.text.toString()
            getCommunication()
        }
        vBinding.actvCommunicationSearch.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            if (b) {
                vBinding.actvCommunicationSearch.showDropDown()
            }
        }
        // Returning true consumes only the search action; other IME actions fall through to
        // default handling.
        vBinding.actvCommunicationSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    addDataTooSuggestList(vBinding.actvCommunicationSearch.text.toString())
                    // An empty box does not trigger a fetch here; clearing is handled by the text
                    // watcher below.
                    if(vBinding.actvCommunicationSearch.text.toString().isNotEmpty()) {
                        searchTxt=vBinding.actvCommunicationSearch.text.toString()
                        getCommunication()
                    }
                    true
                }
                else -> false
            }
        }
        // Mirrors the keyboard search action, so the icon and the IME key behave the same.
        vBinding.imgSearch.setOnClickListener {
            addDataTooSuggestList(vBinding.actvCommunicationSearch.text.toString())
            if(vBinding.actvCommunicationSearch.text.toString().isNotEmpty()) {
                searchTxt=vBinding.actvCommunicationSearch.text.toString()
                getCommunication()
            }
        }
        vBinding.actvCommunicationSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Emptying the box, for example by deleting the last character, resets the search
                // and refetches the full list.
                if (s?.isEmpty() == true) {
                    searchTxt=""
                   getCommunication()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        // Reverses the current order in place; pressing it twice restores the order, and any new
        // fetch restores the server's order.
        vBinding.imgSort.setOnClickListener {
            communicationList.reverse()
            communicationAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Adds the query only when no existing suggestion contains it, ignoring case; with "Recharge
     * offer" saved, "recharge" is not added.
     */
    private fun addDataTooSuggestList(qText:String){
        if(!suggestions.any { it.contains(qText, true) }) {
            suggestions.add(0, qText)
            searchAdapter =
                ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, suggestions.toTypedArray())
            vBinding.actvCommunicationSearch.setAdapter(searchAdapter)
        }
    }
    /**
     * Errors while saving are ignored so that stopping the fragment is never interrupted.
     */
    override fun onStop() {
        super.onStop()
        try {
            // The whole list is saved, even when it holds more than five entries;
            // getStringFromList trims it on the next load.
            storeSuggestionList(suggestions)
        }
        catch (ex:Exception){

        }
    }
    private fun storeSuggestionList(suggList:java.util.ArrayList<String>) {
        try {
            val gson = Gson()
            val json = gson.toJson(suggList)
            // Stored as a JSON array of strings, which getStringFromList parses back with Gson.
            PreferenceManager.communicationSuggestion=json
           }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }
    private fun getStringFromList():java.util.ArrayList<String>?{
        var suggList:java.util.ArrayList<String>?=java.util.ArrayList()
        try {
            val rStr= PreferenceManager.communicationSuggestion
            // An empty stored value skips parsing, leaving the empty list so that suggestions are
            // cleared.
            if (rStr.isNotEmpty()){
                val type: Type? = object : TypeToken<List<String?>?>() {}.type;
                // Malformed JSON throws into the catch before suggestions is cleared, so the
                // current suggestions stay as they are.
                suggList= Gson().fromJson(rStr,type)

            }
            if (suggList != null) {
                // If more than five suggestions are saved, only the first five are loaded.
                // Otherwise all saved suggestions are loaded.
                suggestions.clear()
                // With seven saved entries, subList(0,5) keeps indices 0 to 4, which are the five
                // newest because entries are inserted at the front.
                if (suggList.size > 5) {
                    suggestions.addAll(suggList.subList(0,5))
                }
                else {
                    suggestions.addAll(suggList)
                }
            }
        } catch (ex: Exception) {

        }
        return suggList
    }
    companion object {
        @JvmStatic
        fun newInstance(list: ArrayList<Communication>): CommunicationFragment {
            return CommunicationFragment().also {
                it.list = list

            }
        }
    }

}

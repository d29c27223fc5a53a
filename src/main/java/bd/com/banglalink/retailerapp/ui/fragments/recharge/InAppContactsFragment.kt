/*
 * Shows a searchable list of in-app contacts and returns the chosen one to the hosting activity as
 * an activity result. On view creation it sets up the RecyclerView and search field, then fills
 * contactList either from contactMainList or from an API call. Typing in actvContactSearch1 runs
 * the adapter's filter. Tapping a row (itemClick) or a suggestion in actvContactSearch puts
 * number, name and should_save in an Intent, sets RESULT_OK and finishes the activity, while any
 * options-menu item cancels instead.
 */
package bd.com.banglalink.retailerapp.ui.fragments.recharge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.InAppContact
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentInAppBinding
import bd.com.banglalink.retailerapp.ui.adapters.InAppContactsAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.VectorUtils
import kotlinx.coroutines.launch

class InAppContactsFragment : BaseFragment3<FragmentInAppBinding>() {
    private lateinit var contactsAdapter: InAppContactsAdapter
    /**
     * Handed to the adapter at construction, so it is only changed in place (clear/addAll) and
     * never reassigned, with each change followed by notifyDataSetChanged.
     */
    private var contactList: ArrayList<InAppContact> = arrayListOf()
    /**
     * Display strings built by createSearchList in the "name  \n number" form, which searchTask
     * feeds to the autocomplete field.
     */
    private var searchContactList: ArrayList<String> = arrayListOf()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInAppBinding
        get() = FragmentInAppBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {

    }

    /**
     * initializations has to run first, because contactsAdapter is lateinit and both branches
     * below use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializations()
        // An empty contactMainList triggers a network fetch. Otherwise its entries are copied in,
        // and clearing first keeps a repeated view creation from duplicating rows.
        if (contactMainList.isEmpty()) {
            getInAppContacts()
        } else {
            contactList.clear()
            contactList.addAll(contactMainList)
            contactsAdapter.notifyDataSetChanged()
        }
    }

    private fun itemClick(contact: InAppContact) {
        val intent = Intent()
        intent.putExtra("number", contact.contactNo)
        intent.putExtra("name", contact.contactName)
        // false marks a pick from the in-app list, unlike the autocomplete path, which sends true.
        intent.putExtra("should_save", false)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    private fun initializations() {
        // A failure to set the custom background is swallowed, so the field keeps its default look
        // and the rest of setup still runs.
        try {
            vBinding.actvContactSearch1.background =
                VectorUtils.getVectorForPreLollipop(R.drawable.bg_searchview, requireActivity())
        } catch (_: Exception) {
        }

        contactsAdapter = InAppContactsAdapter(requireContext(), contactList, ::itemClick)
        vBinding.rvInAppContacts.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(MiddleDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL))
            adapter = contactsAdapter
        }

        vBinding.actvContactSearch1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke re-filters the adapter with the whole current text; if filter is
                // null the call is skipped.
                contactsAdapter.filter?.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun getDummyInAppContacts() {
        val list = listOf(
            InAppContact("1", "01700000001", "ABC"),
            InAppContact("2", "01700000002", "XYZ")
        )
        contactList.addAll(list)
        contactsAdapter.notifyDataSetChanged()
    }

    private fun getInAppContacts() {
        // Without network only the error is shown, no request is made, and the list stays empty.
        if (hasInternet(provider.networkState)) {
            val commonData = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
            )

            try {

                val progressText = getString(R.string.fetching_data)
                // The dialog is hidden at the end of the coroutine whether the response was null,
                // an error or a success, and any exception while hiding it is ignored.
                showProgressDialog(progressText)
                scope.launch {
                    val response = safeApiCall({
                        ApiClient.apiService.getInAppContacts(commonData)
                    }, "Error in In-app contacts")
                    // A null result from safeApiCall is only logged, and the list is left as it
                    // was.
                    if (response == null) {
                        logE("There is something wrong")
                    } else {
                        if (!response.isError) {
                            // data is asserted non-null whenever isError is false, and the results
                            // are appended to whatever contactList already holds.
                            contactList.addAll(response.data!!)
                            contactsAdapter.notifyDataSetChanged()
                        } else {
                            showErrorToast(response.message.toString())
                        }
                    }
                    try {
                        hideProgressDialog()
                    } catch (_: Exception) {
                    }
                }
            } catch (_: Exception) {
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Every menu item is treated as a cancel: the result is RESULT_CANCELED and the activity
     * finishes before false is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        requireActivity().setResult(AppCompatActivity.RESULT_CANCELED)
        requireActivity().finish()

        return false
    }

    private fun createSearchList(contactsList: ArrayList<InAppContact>) {
        // Each contact becomes one line such as "ABC  \n 01700000001", with the name first and two
        // spaces before the line break.
        for (contact in contactsList) {
            //name first
            searchContactList.add("${contact.contactName}  \n ${contact.contactNo}")
        }
        searchTask()
    }

    private fun searchTask() {
        try {
            val adapter: ArrayAdapter<String> = ArrayAdapter(
                    requireContext(), R.layout.item_search_contact, R.id.tvContactNameNumber,
                    searchContactList.toTypedArray()
                )
            vBinding.actvContactSearch.apply {
                setAdapter(adapter)
                // A threshold of 1 makes suggestions appear after the first typed character.
                threshold = 1

                onItemClickListener =
                    AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                        try {
                            // The selected text is split on the two spaces. For "ABC  \n
                            // 01700000001" this gives parts[0] = "ABC" and parts[1] = "\n
                            // 01700000001", the line break included. A text without the double
                            // space makes parts[1] throw, and the catch below then swallows it
                            // without returning anything.
                            val parts = vBinding.actvContactSearch.text.toString().split("  ")
                            //we have to send back the data from here
                            val intent = Intent()
                            intent.putExtra("number", "" + parts[1])
                            intent.putExtra("name", "" + parts[0])
                            // true marks a pick made through the autocomplete field.
                            intent.putExtra("should_save", true)
                            requireActivity().setResult(AppCompatActivity.RESULT_OK, intent)
                            requireActivity().finish()
                        } catch (_: Exception) {
                        }
                    }
            }
        } catch (_: Exception) {
        }
    }

    companion object {
        /**
         * Makes the factory callable as a static method from Java.
         */
        @JvmStatic
        fun newInstance() = InAppContactsFragment()
    }
}

/*
 * Shows a list of C2C transactions fetched from the API for a date range, an optional number
 * filter and one sort order. onViewCreated sets a default range from 30 days ago to today, then
 * wires up the search box, the sort spinner, the Go button and the date pickers. Each of these
 * handlers writes the query fields and calls getTransactions. getTransactions builds a request
 * from those fields plus session values in PreferenceManager, then refills transactionsList in
 * place so the adapter sees the new rows. Search suggestions are read from a preference as JSON
 * when the view is set up, trimmed to five, and saved back in onStop.
 */
package bd.com.banglalink.retailerapp.ui.fragments.inbox.transaction

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.C2CTransactions
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.Transaction
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.FragmentsTransactionBinding
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CustomDialogDatePicker
import bd.com.banglalink.retailerapp.ui.adapters.TransactionsAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.VariousTask
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.fragments_transaction.*
import kotlinx.coroutines.launch
import java.lang.reflect.Type

/**
 * The private fields below hold the current query, and every fetch reads them at the moment it is
 * built.
 */
class C2CTransactionsFragment : BaseFragment3<FragmentsTransactionBinding>() {
    private lateinit var transationsAdapter: TransactionsAdapter
    /**
     * This same list instance is handed to the adapter, so it is only changed in place (clear,
     * addAll, reverse) and never reassigned.
     */
    private var transactionsList = arrayListOf<Transaction>()
    private var fromDate: String = ""
    private var toDate: String = ""
    /**
     * The spinner handler overwrites all three sort fields and leaves exactly one of them
     * non-empty.
     */
    private var sortByAmt: String = "DESC"
    private var sortByDate: String = "ASC"
    /**
     * Set from the search box and cleared by the Go button or by emptying the field. It is sent
     * as-is in the request.
     */
    private var searchMsisdn: String = ""
    private var sortByInOut: String = ""


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentsTransactionBinding
        get() = FragmentsTransactionBinding::inflate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first: it sets the lateinit adapter that every later fetch notifies.
        initializations()

        // The same 30-day window bounds both date pickers.
        fromDate = VariousTask.getPreviousDate(30)
        toDate = VariousTask.currentDate()

        etFromDate.setText(fromDate)
        etToDate.setText(toDate)

        searchTask()

        // Runs after searchTask has installed the focus listener, so the suggestion dropdown opens
        // as soon as the screen appears.
        actvTransactionSearch.requestFocus()

        initDate()

        // Go drops any number filter. It needs both dates set and checks the range on the text
        // fields. These stay in step with fromDate and toDate through gotFromDate and gotToDate.
        ivGoNew.setOnClickListener {
            if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
                searchMsisdn = ""
                if (VariousTask.validateFromAndEndDate(etFromDate.text.toString(), etToDate.text.toString())) {
                    getTransactions()
                } else {
                    showErrorToast(getString(R.string.date_validation_msg))
                }
            } else {
                showErrorToast(getString(R.string.select_from_to_date))
            }
        }

        etFromDate.setOnClickListener {
            openStartDatePicker()
        }


        etToDate.setOnClickListener {
            openEndDatePicker()
        }

        GAnalytics.transactionPageViewEvent()
    }

    private fun initDate() {
        // Reverses the rows already loaded without fetching again. Nothing happens while the list
        // is empty.
        imgSort.setOnClickListener {
            if (transactionsList.isNotEmpty()) {
                this.transactionsList.reverse()
                transationsAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initializations() {
        this.transationsAdapter = TransactionsAdapter(requireContext(), this.transactionsList)
        val mDividerItemDecoration = MiddleDividerItemDecoration(requireContext(), RecyclerView.VERTICAL, 8)
        // The divider drawable is applied only if the resource resolves; otherwise the decoration
        // keeps its default.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_without_line)?.let { mDividerItemDecoration.setDrawable(it) }
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(mDividerItemDecoration)
        recyclerView.adapter = this.transationsAdapter
    }

    /**
     * Without a network, only showNetworkError runs. Otherwise the request is built and sent in a
     * coroutine. A null result is only logged and the old rows stay. A non-error result replaces
     * every row. An error result shows its message. Any exception thrown while building the
     * request is swallowed.
     */
    private fun getTransactions() {
        try {
            if (hasInternet(provider.networkState)) {
                // Converts the stored fromDate and toDate into the start and end values the
                // request carries.
                val newFormatDate = VariousTask.getNewFormatDate(fromDate, toDate)
                val transactions = C2CTransactions(
                    PreferenceManager.mSessionTokenNew,
                    PreferenceManager.currentLanguageCode,
                    PreferenceManager.retailerCode,
                    PreferenceManager.deviceId,
                    PreferenceManager.retaileriTopUpNo,
                    newFormatDate.startDate,
                    newFormatDate.endDate,
                    searchMsisdn,
                    sortByDate,
                    sortByAmt,
                    sortByInOut,
                )

                showProgressDialog(getString(R.string.fetching_data))
                scope.launch {
                    var tr = safeApiCall({ ApiClient.apiService.getC2CTransactionList(transactions) }, "Error in transactions")
                    when {
                        tr == null -> {
                            logE("There is something wrong")
                        }
                        !tr.isError -> {
                            transactionsList.clear()
                            transactionsList.addAll(tr.data!!)
                            transationsAdapter.notifyDataSetChanged()
                        }
                        else -> showErrorToast(tr.message.toString())
                    }
                    // Runs after whichever branch handled the result, so the progress dialog shown
                    // before the launch is dismissed in each case.
                    try {
                        hideProgressDialog()
                    } catch (e: Exception) {
                    }
                }

            } else {
                showNetworkError()
            }
        } catch (e: Exception) {
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {

    }

    companion object {
        @JvmStatic
        fun newInstance() = C2CTransactionsFragment()
    }

    /**
     * Rebuilt whenever a suggestion is added, because it is made from an array copy of
     * suggestions.
     */
    var searchAdapter: ArrayAdapter<String>? = null
    private var svSearch: SearchView? = null
    var suggestions: ArrayList<String>? = ArrayList()

    private fun searchTask() {
        // Fills suggestions from the preference; the returned list is not used here.
        getStringFromList()
        searchAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, suggestions!!.toTypedArray())
        actvTransactionSearch.setAdapter(searchAdapter)

        // Picking a suggestion filters by the field text straight away, without numberValidate.
        actvTransactionSearch.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            searchMsisdn = "${actvTransactionSearch.text}"
            getTransactions()
        }

        actvTransactionSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                try {
                    actvTransactionSearch.showDropDown()
                } catch (e: Exception) {
                }
            }
        }

        // The text is added to the suggestions before validation, so invalid entries are
        // remembered too. Returning true consumes only the search action.
        actvTransactionSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    addDataTooSuggestList("${actvTransactionSearch.text}")
                    if (numberValidate("${actvTransactionSearch.text}")) {
                        searchMsisdn = "${actvTransactionSearch.text}"
                        getTransactions()
                    }

                } catch (e: Exception) {
                }
                true
            } else {
                false
            }
        }

        actvTransactionSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // An emptied field reloads without a number filter. At exactly 11 characters the typed
            // text becomes the filter and the list is fetched again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.length == 0) {
                    searchMsisdn = ""
                    getTransactions()
                } else if (s != null && s.length == 11) {
                    searchMsisdn = s.toString()
                    getTransactions()
                }
            }
        })

        // Follows the same steps as the keyboard search action: remember the text, validate it,
        // then filter.
        imgSearch.setOnClickListener {
            addDataTooSuggestList("${actvTransactionSearch.text}")
            if (numberValidate("${actvTransactionSearch.text}")) {
                searchMsisdn = "${actvTransactionSearch.text}"
                getTransactions()
            }
        }


        var stringList: ArrayList<String> = ArrayList()
        // Spinner positions map as follows: 0 sorts by date descending, 1 by amount descending,
        // and any later position by in/out ascending. Each choice triggers a new fetch.
        stringList.addAll(resources.getStringArray(R.array.transaction_sort_type))
        var spinnerArrayAdapter = ArrayAdapter(requireContext(), R.layout.custom_spinner_lay_com, R.id.text1, stringList)
        spTransactionSearchType.adapter = spinnerArrayAdapter

        spTransactionSearchType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (position) {
                    0 -> {
                        sortByDate = "DESC"
                        sortByAmt = ""
                        sortByInOut = ""
                    }
                    1 -> {
                        sortByAmt = "DESC"
                        sortByDate = ""
                        sortByInOut = ""
                    }
                    else -> {
                        sortByInOut = "ASC"
                        sortByDate = ""
                        sortByAmt = ""
                    }
                }
                getTransactions()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }


    /**
     * The match is a case-insensitive substring test, not equality. With "01712345678" stored,
     * typing "0171" adds nothing. New entries go to the front, so the five kept on the next load
     * are the most recently added.
     */
    private fun addDataTooSuggestList(qText: String) {
        var isExist = false
        suggestions?.let {
            for (item in it) {
                if (item.contains(qText, true)) {
                    isExist = true
                }
            }
        }
        if (!isExist) {
            suggestions?.add(0, qText)
            searchAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, suggestions!!.toTypedArray())
            actvTransactionSearch.setAdapter(searchAdapter)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // The whole list is saved, even past five entries; trimming happens only when it is
            // read back.
            storeSuggestionList(suggestions as ArrayList<String>)
        } catch (e: Exception) {
        }
    }

    private fun storeSuggestionList(suggList: ArrayList<String>) {
        try {
            var strList = ""
            val gson = Gson()
            // Stored as a JSON array of strings, the same form getStringFromList parses.
            strList = gson.toJson(suggList)
            PreferenceManager.transactionSearchSuggestion = strList
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * When more than 5 entries are stored, subList(0, 5) keeps the first 5. So 8 stored gives 5,
     * and 5 stored keeps all 5. An empty preference adds nothing.
     */
    private fun getStringFromList(): ArrayList<String>? {
        // If parsing throws, control jumps past clear(), so suggestions keep their previous
        // contents. If Gson returns null, suggestions are cleared and stay empty. The untrimmed
        // parsed list is what gets returned.
        var list: ArrayList<String>? = ArrayList()
        try {
            val str = PreferenceManager.transactionSearchSuggestion
            if (str.isNotEmpty()) {
                val gson = Gson()
                val typeToken: Type = object : TypeToken<List<String>>() {}.type
                list = gson.fromJson(str, typeToken)
            }
            suggestions?.clear()
            if (list != null) {
                if (list.size > 5) {
                    suggestions?.addAll(list.subList(0, 5))
                } else {
                    suggestions?.addAll(list)
                }
            }
        } catch (e: java.lang.Exception) {
        }
        return list
    }

    /**
     * The length check comes first. A 10-character input gets the 11-digit warning, and an
     * 11-character input that fails Patterns.PHONE gets the invalid-number warning. Each failure
     * shows its own toast and returns false.
     */
    private fun numberValidate(no: String): Boolean {
        if (no.length == 11) {
            if (!no.matches(Patterns.PHONE.toRegex())) {
                showErrorToast(getString(R.string.warning_invalid_msisdn))
                return false
            }
        } else {
            showErrorToast(getString(R.string.warning_msisdn_11_digit))
            return false
        }
        return true
    }

    private fun openStartDatePicker() {
        // Both pickers allow dates from 30 days ago up to now and report the choice through a
        // function reference. Both use the tag "SCs".
        val dialog = CustomDialogDatePicker.newInstance(getString(R.string.start_date), VariousTask.getPreviousDateInMillisecond(30), VariousTask.currentTimeToLong(), ::gotFromDate)
        dialog.show(activity?.supportFragmentManager!!, "SCs")
    }

    private fun openEndDatePicker() {
        val dialog = CustomDialogDatePicker.newInstance(getString(R.string.end_date), VariousTask.getPreviousDateInMillisecond(30), VariousTask.currentTimeToLong(), ::gotToDate)
        dialog.show(activity?.supportFragmentManager!!, "SCs")
    }

    /**
     * Updates the field that the request reads and the text that the Go checks read, keeping the
     * two equal.
     */
    fun gotFromDate(pickDate: String) {
        try {
            fromDate = pickDate
            etFromDate.setText(pickDate)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Mirrors gotFromDate for the end of the range.
     */
    fun gotToDate(pickDate: String) {
        try {
            toDate = pickDate
            etToDate.setText(pickDate)
        } catch (e: java.lang.Exception) {
        }
    }
}

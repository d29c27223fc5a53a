/*
 * Shows a list of C2S transactions fetched through getC2STransactionList for a date range,
 * optionally narrowed to one 11-character number and ordered by a spinner choice. Setup in
 * onViewCreated runs in a fixed order: adapter first, then the default 30-day range, then the
 * search and sort listeners. Each trigger (go button, search box, spinner) writes the shared
 * fields fromDate, toDate, searchMsisdn and the three sort fields, then calls getTransactions,
 * which reads them all into one request and replaces transactionsList on success. Search
 * suggestions load from preferences, grow as the user searches, and are saved back as JSON in
 * onStop.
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
import bd.com.banglalink.retailerapp.data.C2STransactions
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.Transaction
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.FragmentsTransactionBinding
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CustomDialogDatePicker
import bd.com.banglalink.retailerapp.ui.adapters.TransactionsAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.VariousTask
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.fragments_transaction.*
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

class C2STransactionsFragment :
    BaseFragment3<FragmentsTransactionBinding>() {

    /**
     * lateinit, so getTransactions and the sort button must not run before initializations assigns
     * it.
     */
    private lateinit var transationsAdapter: TransactionsAdapter
    /**
     * This one list instance is handed to the adapter and is changed in place (clear, addAll,
     * reverse) rather than replaced.
     */
    private val transactionsList = ArrayList<Transaction>()
    private var svSearch: SearchView? = null
    private var fromDate: String = ""
    private var toDate: String = ""
    /**
     * Defaults until the spinner reports a selection; the spinner then sets exactly one of the
     * three sort fields and blanks the other two.
     */
    private var sortByAmt: String = "DESC"
    private var sortByDate: String = "ASC"
    /**
     * Empty means no number filter in the request.
     */
    private var searchMsisdn: String = ""
    private var sortByInOut: String = ""

    /**
     * Holds at most five stored entries after loading, plus any new searches added in front of
     * them.
     */
    var suggestions: ArrayList<String>? = ArrayList()
    var searchAdapter: ArrayAdapter<String>? = null

    companion object {
        @JvmStatic
        fun newInstance() = C2STransactionsFragment()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentsTransactionBinding
        get() = FragmentsTransactionBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before searchTask, because listeners set up there can call getTransactions,
        // which notifies the adapter.
        initializations()

        // Dates are set before searchTask so that any fetch fired during listener setup already
        // has a range.
        fromDate = VariousTask.getPreviousDate(30)
        toDate = VariousTask.currentDate()

        etFromDate.setText(fromDate)
        etToDate.setText(toDate)

        searchTask()
        actvTransactionSearch.requestFocus()
        initDate()

        ivGoNew.setOnClickListener {
            if(fromDate.isNotEmpty() && toDate.isNotEmpty()){
                searchMsisdn = actvTransactionSearch.text.toString()
                // An empty field short-circuits, so no warning is shown. A non-empty invalid
                // number shows numberValidate's toast and is dropped, so the search still runs
                // unfiltered.
                if (searchMsisdn.isEmpty() || !numberValidate(searchMsisdn)) {
                    searchMsisdn = ""
                }

                // Checks the text shown in the fields, which gotFromDate and gotToDate keep equal
                // to fromDate and toDate.
                if (VariousTask.validateFromAndEndDate(etFromDate.text.toString(), etToDate.text.toString())) {
                    getTransactions()
                } else {
                    showErrorToast(getString(R.string.date_validation_msg))
                }
            }else{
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
        // Reverses the rows already shown instead of fetching again, so the order flips each tap.
        // For example, newest-first becomes oldest-first.
        imgSort.setOnClickListener {
            if (transactionsList.isNotEmpty()){
                transactionsList.reverse()
                transationsAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initializations() {
        transationsAdapter = TransactionsAdapter(requireContext(), transactionsList)
        // The last argument is passed as-is to MiddleDividerItemDecoration. The divider drawable
        // is only applied if the resource resolves.
        val dividerItemDecoration = MiddleDividerItemDecoration(requireContext(), RecyclerView.VERTICAL,8)
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_without_line)?.let {
            dividerItemDecoration.setDrawable(it)
        }

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = transationsAdapter
    }

    private fun getDummyTransactions() {
        val transaction = listOf(
            Transaction(1, "iTopUP", "01900000000", "78HD256985", "11:30 AM, 30 Aug, 2020", "50,000 Tk", 1, true),
            Transaction(2, "iTopUP", "01900000000", "78HD256985", "11:30 AM, 30 Aug, 2020", "50,000 Tk", 2, false),
            Transaction(3, "iTopUP", "01900000000", "78HD256985", "11:30 AM, 30 Aug, 2020", "50,000 Tk", 1, true)
        )

        transactionsList.addAll(transaction)
        transationsAdapter.notifyDataSetChanged()
    }

    private fun getTransactions() {
        try {
        // Without a network, no dialog is shown and only the network error appears.
        if (hasInternet(provider.networkState)) {
            // Converts the picker strings into the start and end values the request expects.
            val newFmDate = VariousTask.getNewFormatDate(fromDate, "" + toDate)
            val request: C2STransactions =
                C2STransactions(
                    PreferenceManager.mSessionTokenNew,
                    PreferenceManager.currentLanguageCode,
                    PreferenceManager.retailerCode,
                    PreferenceManager.deviceId,
                    PreferenceManager.retaileriTopUpNo,
                    newFmDate.startDate,
                    newFmDate.endDate,
                    searchMsisdn,
                    sortByDate,
                    sortByAmt,
                    sortByInOut)

                showProgressDialog(getString(R.string.fetching_data))
                // The response is handled after this method returns, so the surrounding try does
                // not cover failures inside the coroutine body.
                scope.launch {
                    val result = safeApiCall({ ApiClient.apiService.getC2STransactionList(request) }, "Error in transactions")
                    // A null result from safeApiCall is only logged; the current rows stay on
                    // screen.
                    if (result == null) {
                        logE("There is something wrong")
                    } else if (!result.isError) {
                        // On success the rows are replaced, not appended, so repeated searches
                        // never accumulate.
                        transactionsList.clear()
                        transactionsList.addAll(result.data!!)
                        transationsAdapter.notifyDataSetChanged()
                    } else {
                        showErrorToast(result.message.toString())
                    }

                    // Runs after all three outcomes, so the dialog opened above is always
                    // dismissed here.
                    try {
                        hideProgressDialog()
                    }catch (e:Exception){
                    }
                }

        } else {
            showNetworkError()
        }
        }catch (e:Exception) {}

    }

    private fun searchTask() {
        // Clearing first keeps a repeated call from loading stored entries twice.
        // getStringFromList fills suggestions as a side effect; its return value is not used here.
        suggestions?.clear()
        getStringFromList()

        // toTypedArray takes a snapshot, so later additions to suggestions only show once a new
        // adapter is set, as addDataTooSuggestList does.
        searchAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item,suggestions!!.toTypedArray())
        actvTransactionSearch.setAdapter(searchAdapter)

        actvTransactionSearch.setOnItemClickListener { parent, view, position, id ->
            searchMsisdn = actvTransactionSearch.text.toString()
            getTransactions()
        }

        actvTransactionSearch.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                try {
                    actvTransactionSearch.showDropDown()
                }catch (e:Exception){}
            }
        }

        // Consumes only the search key. Other actions return false so the view handles them
        // normally.
        actvTransactionSearch.setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
            ) {
                try {
                    // The text is remembered as a suggestion before validation, so even a rejected
                    // entry can appear in the dropdown.
                    addDataTooSuggestList(actvTransactionSearch.text.toString())
                    if (numberValidate(actvTransactionSearch.text.toString())) {
                        searchMsisdn = actvTransactionSearch.text.toString()
                        getTransactions()
                    }
                }catch (e:Exception){}
                return@setOnEditorActionListener true
            }
            false
        }

        actvTransactionSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (s.isEmpty()) {
                        searchMsisdn = ""
                        // Clearing the box immediately reloads the unfiltered list.
                        getTransactions()
                    }
                }

                s?.let {
                    // This fetches with the typed number as searchMsisdn. Only an emptied field or
                    // exactly 11 characters triggers a request, not every keystroke.
                    if (s.isNotEmpty() && s.length == 11) {
                        searchMsisdn = s.toString()
                        getTransactions()
                    }
                }
            }

        })

        imgSearch.setOnClickListener {
            addDataTooSuggestList(actvTransactionSearch.text.toString())
            if (numberValidate(actvTransactionSearch.text.toString())) {
                searchMsisdn = actvTransactionSearch.text.toString()
                getTransactions()
            }
        }

        val spAdapter = arrayListOf<String>()
        spAdapter.addAll(resources.getStringArray(R.array.transaction_sort_type))

        val dataAdapter =
            ArrayAdapter(requireContext(), R.layout.custom_spinner_lay_com, R.id.text1, spAdapter)
        spTransactionSearchType.adapter = dataAdapter
        // Each new selection refetches with only its sort field set.
        spTransactionSearchType.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // Position 0 sorts by date descending, 1 by amount descending, and any later
                // position by direction ascending.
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
                        sortByAmt = ""
                        sortByDate = ""
                    }
                }

                getTransactions()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }


        }

    }

    //for setting data on suggestion list
    private fun addDataTooSuggestList(qText: String) {
        // Matching is substring and case-insensitive. With "01712345678" stored, the query "1712"
        // counts as present and is not added. An empty query matches any stored entry.
        var hasData = false
        suggestions?.let {
            for (dt in it) {
                if (dt.contains(qText, true)) {
                    hasData = true
                }
            }
        }

        if (!hasData){
            // New entries go to the front, so the most recent searches fall inside the first five
            // that load next time.
            suggestions?.add(0, qText)

            searchAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item,suggestions!!.toTypedArray())
            actvTransactionSearch.setAdapter(searchAdapter)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Saves the whole in-memory list. The next load still keeps only the first five
            // entries.
            storeSuggestionList(suggestions as ArrayList<String>)
        }catch (e:Exception){
        }
    }

    private fun storeSuggestionList(suggList: ArrayList<String>){
        try {
            val retVal: String = Gson().toJson(suggList)
            PreferenceManager.transactionSearchSuggestion = retVal
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getStringFromList(): ArrayList<String>? {
        var origSuggestionList:ArrayList<String>?= ArrayList()
        try{
            // An empty preference skips parsing and leaves an empty list.
            val temp: String = PreferenceManager.transactionSearchSuggestion
            if (temp.isNotEmpty()) {
                val token: TypeToken<List<String?>?> =
                    object : TypeToken<List<String?>?>() {}
                origSuggestionList = Gson().fromJson<ArrayList<String>>(temp, token.type)
            }

            origSuggestionList?.let { list ->

                if(list.size > 5){
                    // More than five stored entries load only the first five. The full parsed
                    // list is still returned.
                    suggestions?.addAll(list.subList(0,5))
                }else{
                    // With five or fewer entries, all are loaded. For example, three stored
                    // entries load all three.
                    suggestions?.addAll(list)
                }
            }
        }catch (ex:Exception){}

        return origSuggestionList
    }

    //validate number...
    private fun numberValidate(no: String): Boolean {
        // Length is checked first, so a 10-character entry gets the 11-digit warning, not the
        // invalid-number one.
        if (no.length != 11) {
            showErrorToast(getString(R.string.warning_msisdn_11_digit))
            return false
        }else {
            // Patterns.PHONE must match the whole string, and its pattern also allows separators
            // such as dashes, spaces and dots between digits.
            val pattern = Patterns.PHONE
            val matcher = pattern.matcher(no)
            if(!matcher.matches()){
                showErrorToast(getString(R.string.warning_invalid_msisdn))
                return false
            }
        }
        return true
    }

    private fun openStartDatePicker() {
        // Both pickers share the same bounds, 30 days back through the current time. Only the
        // callback differs.
        val myDialog: CustomDialogDatePicker = CustomDialogDatePicker.newInstance(
            getString(R.string.start_date),
            VariousTask.getPreviousDateInMillisecond(30),
            VariousTask.currentTimeToLong(),
            ::gotFromDate
        )
        // Both dialogs use the same fragment tag.
        myDialog.show(activity?.supportFragmentManager!!, "SCs")
    }

    private fun openEndDatePicker() {
        val myDialog: CustomDialogDatePicker = CustomDialogDatePicker.newInstance(
            getString(R.string.end_date),
            VariousTask.getPreviousDateInMillisecond(30),
            VariousTask.currentTimeToLong(),
            ::gotToDate
        )
        myDialog.show(activity?.supportFragmentManager!!, "SCs")
    }

    /**
     * Called by the picker with the chosen date string. It updates the field value and the visible
     * text together, so the validation in the go-button handler sees the same date.
     */
    internal fun gotFromDate(pickDate:String){
        try {
            fromDate = pickDate
            etFromDate.setText(pickDate)
        }catch (e:Exception){}
    }

    /**
     * Same as gotFromDate, but for the end of the range.
     */
    internal fun gotToDate(pickDate:String){
        try {
            toDate = pickDate
            etToDate.setText(pickDate)
        }catch (e:Exception){}
    }
}

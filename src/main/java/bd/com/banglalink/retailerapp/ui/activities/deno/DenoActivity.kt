/*
 * Shows a deno report screen: a horizontal list of amounts, first filled with the top amounts from
 * the view model, where tapping one loads its details into a report panel and into the amount
 * field. A typed amount that the view model accepts is appended once, and later valid amounts
 * replace the last tapped item. Observers on the view model's LiveData show errors, hide progress
 * and fill the report. The activity owns the list that it passes to the adapter.
 */
package bd.com.banglalink.retailerapp.ui.activities.deno

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.ActivityDenoBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.TopThreeDenoAdapter
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.viewmodel.DenoViewModel

class DenoActivity : BaseActivity3<ActivityDenoBinding>() {

    private val viewModel by viewModels<DenoViewModel>()
    private var topThreeDenoAdapter: TopThreeDenoAdapter? = null
    private val list: MutableList<String> = mutableListOf()
    /**
     * Set after the first typed amount is appended, so only one typed amount is ever added and
     * later ones take the overwrite path.
     */
    private var isValueAdded = false
    /**
     * Stays -1 until an item is tapped, and while it is -1 a later typed amount is dropped.
     */
    private var lastAddedPosition = -1

    @SuppressLint("SetTextI18n")
    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        setTitle(getString(R.string.deno_report))

        initializations()
        viewModel.getTopDeno()

        vBinding.imvNext.setOnClickListener {
            // Clears the old error first, so only an error from this validation is shown.
            vBinding.tilAmount.isErrorEnabled = false
            viewModel.validateAmount(vBinding.etAmount.text.toString())
        }

        viewModel.isValidAmount().observe(this) { validAmount ->
            if (validAmount) {
                val amount = vBinding.etAmount.text.toString()
                // Amounts already in the list change nothing, for example typing 50 when 50 is
                // already shown.
                if (!list.contains(amount)) {
                    if (!isValueAdded) {
                        // Appending is allowed while the list holds up to three items, so three
                        // top amounts plus one typed amount gives four.
                        if(list.size <= 3) {
                            list.add(amount)
                            topThreeDenoAdapter?.addItem(list)
                            isValueAdded = true
                        }
                    } else {
                        // Overwrites the item the user last tapped, with its position supplied by
                        // the adapter through onClickDenoItem.
                        if (lastAddedPosition != -1) {
                            list[lastAddedPosition] = amount
                            topThreeDenoAdapter?.replaceItem(list)
                        }
                    }
                }
            }
        }

        viewModel.isAmountEmpty.observe(this) {
            if (it) vBinding.tilAmount.error = getString(R.string.warning_amount)
        }

        viewModel.isAmountLengthInValid.observe(this) {
            if (it)
                vBinding.tilAmount.error = "Please enter 10 tk At-least"
        }

        viewModel.hideProgressDialogLiveData().observe(this) {
            if (it)
                hideProgressDialog()
        }

        viewModel.errorMessageLiveData().observe(this) {
            showErrorToast(it)
        }

        viewModel.denoReportResponse().observe(this) {
            // Appends to what the list already holds, so an amount typed before this response
            // arrives stays ahead of the top amounts.
            list.addAll(it)
            topThreeDenoAdapter?.notifyDataSetChanged()
        }

        viewModel.denoDetailsResponse().observe(this) { denoReport ->
            vBinding.layoutDenoReport.visibility = View.VISIBLE
            vBinding.view1.visibility = View.VISIBLE
            vBinding.tvFromDate.text = denoReport.fromDate
            vBinding.tvToDate.text = denoReport.toDate
            vBinding.tvPfTXN.text = denoReport.mtdTranCount.toString()
            vBinding.tvYestTXN.text = denoReport.yesterdayTranCount.toString()
            vBinding.tvMtdTXN.text = denoReport.mtdTillPrvDayTranCount.toString()
            vBinding.tvLmTXN.text = denoReport.lmTranCount.toString()
            val takaSign = getString(R.string.taka_sign)
            vBinding.tvAmount.text = takaSign + denoReport.mtdTranAmount
            vBinding.tvYestAmount.text = takaSign + denoReport.yesterdayTranAmount
            vBinding.tvMtdAmount.text = takaSign + denoReport.mtdTillPrvDayTranAmount
            vBinding.tvLmAmount.text = takaSign + denoReport.lmTranAmount
        }

    }

    override fun getViewBinding(): ActivityDenoBinding {
        // locale must be applied before the layout is inflated
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityDenoBinding.inflate(layoutInflater)
    }

    private fun initializations() {
        // Gives the adapter the same list and the tap callback, so index changes made here line up
        // with the adapter's positions.
        topThreeDenoAdapter = TopThreeDenoAdapter(this, list, this::onClickDenoItem)
        vBinding.rvTopThreeDeno.apply {
            layoutManager = LinearLayoutManager(this@DenoActivity, RecyclerView.HORIZONTAL, false)
            adapter = topThreeDenoAdapter
        }
    }

    /**
     * Fetches details for the tapped amount, puts the amount into the field and remembers its
     * position so that a later valid typed amount replaces it.
     */
    fun onClickDenoItem(denoItem: String, lastAddedPosition: Int) {
        viewModel.getDenoDetails(denoItem)
        vBinding.etAmount.setText(denoItem)
        this.lastAddedPosition = lastAddedPosition
    }

}

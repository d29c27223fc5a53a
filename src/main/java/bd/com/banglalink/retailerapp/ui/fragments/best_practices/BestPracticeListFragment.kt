/*
 * Loads the retailer best practices once the view is ready and shows them in a list. The request
 * runs only when the device is online, in the base class's scope, with a progress dialog that
 * closes whatever the outcome. A successful reply replaces the list's contents in place before the
 * adapter is notified. Tapping an item stores its image URLs in the companion and opens the
 * details screen with the item's fields as extras, while the toolbar's add item opens the add
 * screen.
 */
package bd.com.banglalink.retailerapp.ui.fragments.best_practices

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.BestPractice
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentBestPracticeListBinding
import bd.com.banglalink.retailerapp.ui.activities.best_practices.AddBestPracticeActivity
import bd.com.banglalink.retailerapp.ui.activities.best_practices.BestPracticeDetailsActivity
import bd.com.banglalink.retailerapp.ui.adapters.BestPracticeAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The retailers' best practices (BestPracticesHistory); a tap opens BestPracticeDetailsActivity,
 * the toolbar's add item AddBestPracticeActivity.
 */
class BestPracticeListFragment : BaseFragment3<FragmentBestPracticeListBinding>() {

    /**
     * Null until the first tap. Each tap overwrites it, and it keeps its value after this screen
     * closes.
     */
    companion object {
        /**
         * Image URLs of the best practice last opened, for the details screen.
         */
        var publicImageURLs: ArrayList<String>? = null
    }

    /**
     * Filled in place by getBestPractices, which then notifies the adapter that was built with
     * this same list.
     */
    private val bestPractices = ArrayList<BestPractice>()
    private lateinit var bestPracticeAdapter: BestPracticeAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBestPracticeListBinding
        get() = FragmentBestPracticeListBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        settingActionBar(getString(R.string.hint_best_practice), true)
        setHasOptionsMenu(true)
        // The click callback passes six values; only the tapped item is used.
        bestPracticeAdapter = BestPracticeAdapter(requireContext(), bestPractices) { item, _, _, _, _, _ ->
            openDetails(item)
        }
        vBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        vBinding.recyclerView.adapter = bestPracticeAdapter
        getBestPractices()
    }

    private fun getBestPractices() {
        // When offline, no request is made and the list keeps whatever it showed before.
        if (hasInternet(provider.networkState)) {
            val data = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                deviceID,
                PreferenceManager.retaileriTopUpNo
            )
            showProgressDialog(getString(R.string.fetching_data))
            scope.launch(Dispatchers.Main) {
                // On failure safeApiCall has already shown the reason as a toast, so the null
                // branch below only logs.
                val response = safeApiCall({ ApiClient.apiService.getBestPracticeV2(data) }, "Error in best practices")
                when {
                    response == null -> logE("There is something wrong")
                    !response.isError -> {
                        bestPractices.clear()
                        // A reply with null data empties the list, which then triggers the no-data
                        // toast.
                        bestPractices.addAll(response.data ?: listOf())
                        bestPracticeAdapter.notifyDataSetChanged()
                        if (bestPractices.isEmpty()) showErrorToast(getString(R.string.no_data_found))
                    }
                    else -> showErrorToast(response.message.toString())
                }
                // Reached on every branch, so the dialog opened above is always closed.
                hideProgressDialog()
            }
        } else {
            showNetworkError()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item other than Add falls through to the default handling.
        if (item.itemId != R.id.actionAdd) return super.onOptionsItemSelected(item)
        startActivity(AddBestPracticeActivity::class.java, null)
        return true
    }

    private fun openDetails(item: BestPractice) {
        // Set before the activity starts, because the image URLs travel through this field rather
        // than the intent.
        publicImageURLs = item.images
        val intent = Intent(requireContext(), BestPracticeDetailsActivity::class.java).apply {
            putExtra("name", item.retailerCode)
            putExtra("description", item.description)
            putExtra("dateTime", item.dateTime)
            putExtra("logoURL", item.retailerImage)
            putExtra("id", item.id)
        }
        startActivity(intent)
    }
}

/*
 * Shows the retailer's campaigns in a RecyclerView, filling it from the campaign-list API when the
 * view is created. A tapped row opens one of two detail fragments over this one and logs an
 * analytics click. The companion's shouldRefreshList and refreshList are shared by every instance.
 * A later emission of true reloads the list only while refreshList is true, and this fragment and
 * CampaignMainActivity set that flag back to false.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CampaignListResponse
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.FragmentCampaignListingBinding
import bd.com.banglalink.retailerapp.ui.activities.campaign.adapter.CampaignListingAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import kotlinx.coroutines.launch

class CampaignListingFragment : BaseFragment3<FragmentCampaignListingBinding>() {

    private lateinit var campaignListingAdapter: CampaignListingAdapter

    /**
     * The adapter is given this same list instance, so it is changed in place and then the adapter
     * is notified, rather than being replaced.
     */
    private var campaignList : ArrayList<CampaignListResponse> = ArrayList()

    val imgUrl = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCampaignListingBinding
        get() = FragmentCampaignListingBinding::inflate

    companion object {
        /**
         * Companion members live for the whole process, so any screen can ask the visible list to
         * reload by posting true here.
         */
        var shouldRefreshList = MutableLiveData<Boolean>()

        var refreshList = false
        @JvmStatic
        fun newInstance() = CampaignListingFragment()
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        refreshList = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before getCampaignList runs, because the response handler calls
        // notifyDataSetChanged on it.
        campaignListingAdapter = CampaignListingAdapter(requireContext(), campaignList, ::onAdapterClick)
        with(vBinding.rvCampaignListing){
            layoutManager = LinearLayoutManager(requireContext())
            adapter = campaignListingAdapter
        }

        getCampaignList()

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // A new observer also gets the current value, so a true still held here reloads again on
        // attach if refreshList is true.
        shouldRefreshList.observe(viewLifecycleOwner){
            if (refreshList){
                if (it){
                    getCampaignList()
                }
            }
        }
    }

    private fun onAdapterClick(campaignListResponse: CampaignListResponse) {
        refreshList = false
        // Only the exact, case-sensitive "Ext" opens the enrolled view. Any other category opens
        // the self-campaign details.
        if (campaignListResponse.campaignCategory == "Ext"){
            enrolledFragments(campaignListResponse)
        }
        else{
            selfCampaignDetailsFragment(campaignListResponse)
        }
        GAnalytics.campaignClickEvent(campaignListResponse.campaignTitle,campaignListResponse.campaignType)
    }

    private fun selfCampaignDetailsFragment(campaignListResponse: CampaignListResponse) {
        val fragment = SelfCampaignDetailsFragment.newInstance(campaignListResponse)
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        // add keeps the list underneath the detail screen. The back-stack entry lets back or home
        // pop the detail and show the list again.
        transaction?.add(R.id.campaignContainer, fragment)
        transaction?.addToBackStack("CampaignDetailsFragment")
        transaction?.commit()
    }

    private fun enrolledFragments(campaignListResponse: CampaignListResponse) {
        val fragment = CampaignDetailsFragmentEnrolled.newInstance(campaignListResponse)
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.add(R.id.campaignContainer, fragment)
        transaction?.addToBackStack("CampaignDetailsFragment")
        transaction?.commit()
    }

    private fun getCampaignList(){
        // Without a network no request is made, and the current list stays as it is.
        if (hasInternet(provider.networkState)){
            val commonData = CommonData(PreferenceManager.mSessionTokenNew,
                    PreferenceManager.currentLanguageCode, PreferenceManager.retailerCode, PreferenceManager.deviceId, PreferenceManager.retaileriTopUpNo)
            // The dialog is hidden as soon as the call returns, whatever its result.
            showProgressDialog(getString(R.string.processing))
            scope.launch {
                val response = safeApiCall({ApiClient.apiService.getCampaignList(commonData)}, "Error in change password")
                hideProgressDialog()
                if (response == null){
                    "There is something wrong".last()
                }else{
                    if (!response.isError){
                        if (response.data != null){
                            // Clearing first replaces the list instead of appending to it. A
                            // successful response with null data leaves the old rows shown.
                            campaignList.clear()
                            campaignList.addAll(response.data!!)
                            campaignListingAdapter.notifyDataSetChanged()
                        }
                    }else{
                        try {
                            // The alert is shown only when the server sent a message.
                            response.message?.let { showAlert(getString(R.string.error), it, R.drawable.ic_baseline_clear_24) }
                        }catch (e: Exception){

                        }
                    }
                }
            }
        }else{
            showNetworkError()
        }
    }

    /**
     * Appends two fixed sample entries without clearing the list first.
     */
    private fun setDummyData(){
        campaignList.add(CampaignListResponse("1","Dummy title","Dummy description", "Admin", true,"12-3-21","22-2-21",imgUrl,"","1-1-21","dummy remarks","2-2-21","Admin",""))
        campaignList.add(CampaignListResponse("1","Dummy title","Dummy description", "My Campaign", false,"12-3-21","22-2-21",imgUrl,"","1-1-21","dummy remarks","2-2-21","BL",""))
        campaignListingAdapter.notifyDataSetChanged()
    }
}

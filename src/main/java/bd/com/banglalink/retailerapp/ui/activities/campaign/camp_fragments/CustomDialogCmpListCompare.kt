/*
 * Shows a dialog where the user ticks campaigns from a list handed in by the caller and gets the
 * ticked ones back through a callback, while a disclaimer list is loaded from the server into a
 * second list. The caller must build it through newInstance, which stores the list and callback on
 * the instance. onViewCreated then runs setupView, which closes the dialog at once if either is
 * missing. setupView clears every item's selection, binds the campaign adapter to those same
 * objects, and wires the OK button to collect the ticked items. The disclaimer request runs
 * asynchronously and fills its list only if the fragment still has a view when the reply arrives.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.camp_fragments

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.GetCampaignCompareList
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.DisclaimerNoticeResponse
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseList
import bd.com.banglalink.retailerapp.ui.activities.campaign.adapter.CampaignCompareListingAdapter
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.adapter.DisclaimerAdapter
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.logE

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomDialogCmpListCompare : DialogFragment() {

    companion object {
        const val TAG = "CustomDialogFragmentRetailerPin"

        /**
         * The list is stored by reference, so selection flags changed in the dialog show on the
         * caller's objects. Both values live only in fields, so an instance the system recreates
         * has neither of them and closes itself in setupView.
         */
        fun newInstance(
            getCampaignCompareList: ArrayList<GetCampaignCompareList>,
            onClickCmp: (ArrayList<GetCampaignCompareList>) -> Unit
        ): CustomDialogCmpListCompare {

            return CustomDialogCmpListCompare().apply {

                this.getCampaignCompareList = getCampaignCompareList
                this.onClickCmp = onClickCmp
            }
        }
    }
    private var campaignCompareListingAdapter: CampaignCompareListingAdapter?=null
    private var getCampaignCompareList: ArrayList<GetCampaignCompareList>? = null
    fun onClick(selectedCampaignCompare: ArrayList<GetCampaignCompareList>){

    }

    /**
     * Declared lateinit so setupView can test isInitialized instead of failing on first access.
     */
    private lateinit var onClickCmp: (selectedCampaignCompare: ArrayList<GetCampaignCompareList>) -> Unit
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_cmp_compare, container, false)
    }


    /**
     * The title feature is removed before the fragment's view becomes the dialog content, because
     * requestFeature must be called before any content is set.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.requestFeature(android.view.Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
    }
    /**
     * Layout is applied here, once the dialog window exists: full width, with height fitted to the
     * content. Touches outside do not cancel it, so it closes through the close icon or a valid
     * OK.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.setCanceledOnTouchOutside(false)
    }
    private fun setupView(view: View) {
        if (getCampaignCompareList == null || !::onClickCmp.isInitialized) {
            dismiss()
            return
        }
        // Started before the campaign list is bound, and the reply fills rvDisclaimer later.
        getDisClaimerMsg()
        requireView().findViewById<ImageView>(R.id.disClose).setOnClickListener {
            dismiss()
        }
        // Clears flags left on the same objects from an earlier opening, so the OK check counts
        // only items ticked in this session.
        resetList()
        campaignCompareListingAdapter = CampaignCompareListingAdapter(
            requireContext(),
            this.getCampaignCompareList!!,
            ::onClick
        )
        requireView().findViewById<RecyclerView>(R.id.rvCmpCompare).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = campaignCompareListingAdapter
        }
        requireView().findViewById<Button>(R.id.btnAlertOk).setOnClickListener {

            val selectedList = getSelectedCampaign()
            // A comparison needs at least two campaigns. With items A and B ticked, the callback
            // gets [A, B] and the dialog closes. With one or none ticked, a toast asks for two and
            // the dialog stays open.
            if (selectedList.size>1){
                onClickCmp.invoke(selectedList)
                dismiss()
            }else{
                VariousTask.showErrorToast(getString(R.string.select_two_cmp),requireContext())
            }

        }

    }

    private fun resetList(){
        getCampaignCompareList?.let {
            for (item in it) {
                if (item.isSelected) {
                    item.isSelected = false
                }
            }
        }
    }
    /**
     * Returns a new list, in source order, of the items whose isSelected is true. It is empty when
     * nothing is ticked or the source is null.
     */
    private fun getSelectedCampaign(): ArrayList<GetCampaignCompareList> {
        val selectedList = ArrayList<GetCampaignCompareList>()
        getCampaignCompareList?.let {
            for (item in it) {
                if (item.isSelected) {
                    selectedList.add(item)
                }
            }
        }
        return selectedList
    }
    /**
     * The try covers only building the progress dialog and enqueuing the call. The callbacks run
     * later and are outside it.
     */
    private fun getDisClaimerMsg(): Unit = try {
        val progressDialog = ProgressDialog(requireContext())
        progressDialog.setTitle(getString(R.string.processing))

        progressDialog.show()

        ApiClient.apiService.getCommissionDisclaimerNotice(
            PreferenceManager.mSessionTokenNew,
            PreferenceManager.retailerCode,
            1,
            PreferenceManager.currentLanguageCode,
            PreferenceManager.deviceId
        ).enqueue(object : Callback<ResponseList<DisclaimerNoticeResponse>> {
            override fun onResponse(
                call: Call<ResponseList<DisclaimerNoticeResponse>>,
                response: Response<ResponseList<DisclaimerNoticeResponse>>
            ) {
                // Dismissed before the state check, so the spinner never outlives the reply even
                // if the dialog has already closed.
                progressDialog.dismiss()
                // The reply can arrive after dismissal, and requireContext and requireView throw
                // once the fragment is detached or its view is destroyed.
                if (!isAdded || view == null) return
                if (response.isSuccessful && response.body() != null) {
                  // A body that arrives successfully can still carry an error flag. Its message is
                  // shown and nothing is bound.
                  if (response.body()!!.isError){
                      VariousTask.showErrorToast(response.body()!!.message.toString(),requireContext())
                  } else{
                      if (response.body()?.data!=null){
                          val disclaimerAdapter =  DisclaimerAdapter(requireContext(),response.body()!!.data!!)
                          requireView().findViewById<RecyclerView>(R.id.rvDisclaimer).apply {
                              this.adapter = disclaimerAdapter
                              this.layoutManager =LinearLayoutManager(requireContext())
                          }
                      }

                  }
                }
            }

            override fun onFailure(
                call: Call<ResponseList<DisclaimerNoticeResponse>>,
                t: Throwable
            ) {
                progressDialog.dismiss()
                // Only isAdded is checked here because no view is touched.
                if (isAdded) VariousTask.showErrorToast(t.message.toString(),requireContext())
            }

        })

    } catch (e: Exception) {
        logE("Exception: ${e.localizedMessage}")
    }

}

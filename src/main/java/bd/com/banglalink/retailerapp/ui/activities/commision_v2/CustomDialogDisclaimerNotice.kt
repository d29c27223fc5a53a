/*
 * Shows a dialog with a header text and a list of commission disclaimer notices that it loads from
 * the server. newInstance puts the header in a field, and onCreateDialog removes the title bar.
 * onViewCreated then calls setupView, which sets the header, starts the request and wires the
 * close icon. getDisClaimerMsg shows a progress dialog and keeps it and the Retrofit Call in
 * fields so that onDestroyView can cancel and dismiss them. Both callbacks close the progress
 * dialog first and then return early if the fragment is detached or its view is gone, so late
 * responses never touch a dead view.
 */
package bd.com.banglalink.retailerapp.ui.activities.commision_v2

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DisclaimerNoticeResponse
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseList
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.adapter.DisclaimerAdapter
import bd.com.banglalink.retailerapp.utils.AudioUtils
import bd.com.banglalink.retailerapp.utils.VariousTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomDialogDisclaimerNotice : DialogFragment() {

    private var audioUtils: AudioUtils? = null
    private var headerMsg: String? = null
    /**
     * Holds the request that is in flight so onDestroyView can cancel it.
     */
    private var disclaimerCall: Call<ResponseList<DisclaimerNoticeResponse>>? = null
    private var progressDialog: ProgressDialog? = null

    companion object {
        const val TAG = "CustomDialogFragmentRetailerPin"

        /**
         * The header is stored in a plain field and not in the arguments Bundle, so a fragment the
         * system recreates has headerMsg null and the header TextView shows empty text.
         */
        fun newInstance(
            headerMsg: String,

            ): CustomDialogDisclaimerNotice {
            val dialog = CustomDialogDisclaimerNotice()
            dialog.headerMsg = headerMsg
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.layout_disclaimer_notice, container, false
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE);    //will Set property Before setContentView to make effect
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setupView(view)
    }


    override fun onStart() {
        super.onStart()
        //full width, height to wrap content
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onDestroyView() {
        // Cancelling makes Retrofit deliver onFailure later, where the view == null guard stops
        // any UI work after the view is destroyed.
        disclaimerCall?.cancel()
        disclaimerCall = null
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }



    private fun setupView(view: View) {
        requireView().findViewById<TextView>(R.id.tvHeaderDeno).text = headerMsg
        getDisClaimerMsg()

        requireView().findViewById<ImageView>(R.id.disClose).setOnClickListener {
            dismiss()
        }
    }

    private fun getDisClaimerMsg(){
        // The local pd is also stored in progressDialog so that both the callbacks and
        // onDestroyView can dismiss the same instance.
        val pd = ProgressDialog(requireContext())
        pd.setTitle(getString(R.string.processing))
        pd.show()
        progressDialog = pd
        // Sends the session token, retailer code, a fixed 1, the current language and the device
        // id, and keeps the Call before enqueueing so it can be cancelled.
        ApiClient.apiService.getCommissionDisclaimerNotice(
            PreferenceManager.mSessionTokenNew,
            PreferenceManager.retailerCode,
            1,
            PreferenceManager.currentLanguageCode,
            PreferenceManager.deviceId
        ).also { disclaimerCall = it }.enqueue(object : Callback<ResponseList<DisclaimerNoticeResponse>> {
            override fun onResponse(
                call: Call<ResponseList<DisclaimerNoticeResponse>>,
                response: Response<ResponseList<DisclaimerNoticeResponse>>

            ) {
                pd.dismiss()
                // Guards every later requireContext and requireView call, which would throw once
                // the fragment is detached or its view destroyed.
                if (!isAdded || view == null) return
                // The list is filled only for an HTTP success whose body has no error flag and
                // non-null data. A non-error body with null data, or an unsuccessful status,
                // leaves the list empty and shows no message.
                if (response.isSuccessful && response.body() != null) {
                    if (!response.body()!!.isError) {
                        if (response.body()!!.data !=null){
                            val adapter= DisclaimerAdapter(requireContext(),
                             response.body()!!.data!!)

                            requireView().findViewById<RecyclerView>(R.id.rvDisclaimer).apply {
                                    this.adapter = adapter
                                    // A vertical LinearLayoutManager is attached together with the
                                    // adapter; without a layout manager the RecyclerView would
                                    // show no rows.
                                    layoutManager = LinearLayoutManager(requireContext())
                                }


                        }
                    } else {
                        // A null server message becomes the text "null" through Kotlin's nullable
                        // toString.
                        VariousTask.showErrorToast(
                            response.body()!!.message.toString(), requireContext()
                        )
                    }

                }
            }

            // Called for network errors and also after onDestroyView cancels the call; in that
            // case the guard returns before any toast is shown.
            override fun onFailure(call: Call<ResponseList<DisclaimerNoticeResponse>>, t: Throwable) {
                pd.dismiss()
                if (!isAdded || view == null) return
                VariousTask.showErrorToast(
                    t.message.toString(), requireContext()
                )
            }
        })
    }




}

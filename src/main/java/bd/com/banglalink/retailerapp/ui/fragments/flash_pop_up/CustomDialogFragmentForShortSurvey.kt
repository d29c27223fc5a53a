/*
 * Shows a full-width survey pop-up with no title bar, created through newInstance, which stores
 * the survey model and callbacks in plain fields. When there is no model, onViewCreated closes the
 * dialog; otherwise it wires the buttons and shows the description. Yes either passes the model to
 * OnSurveyClick for a full survey or posts a "Yes" answer for a short one. No always posts "No",
 * and close only dismisses. All three buttons drop the survey id from the shared
 * BaseFragment3.surveyPopUpItemList. sendShortSurvey builds the request from PreferenceManager
 * session values, shows a progress dialog while the Retrofit call runs, and closes the pop-up when
 * the call returns.
 */
package bd.com.banglalink.retailerapp.ui.fragments.flash_pop_up

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.FlashPopUpSurveyModel
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SubmitShortSurvey
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseObject
import bd.com.banglalink.retailerapp.ui.OnSurveyClick
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.VariousTask

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlin.collections.contains

class CustomDialogFragmentForShortSurvey : DialogFragment() {
    /**
     * Set only by newInstance and not kept in the arguments bundle, so a fragment the system
     * recreates with the empty constructor has these as null.
     */
    private var flashPopUpSurveyModel: FlashPopUpSurveyModel? = null
    private var onSurveyClick: OnSurveyClick? = null

    private var onClick: ((FlashPopUpSurveyModel) -> Unit)? = null
    private var emailDialog: String = ""

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.lay_dialog_for_short_survey, container, false)
    }

    /**
     * The title feature has to be requested before the dialog gets its content, which happens
     * later when the view is attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a model there is nothing to show or submit, so the dialog closes before any
        // listener is attached.
        if (flashPopUpSurveyModel == null) {
            dismiss()
            return
        }
        setupClickListeners(view)
    }

    override fun onStart() {
        super.onStart()

        // This runs after super.onStart, which shows the dialog, so the full-width size replaces
        // the window's default size.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // A tap outside no longer closes the dialog, so it leaves through its buttons, the back
        // key or the network callback.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun setupClickListeners(view: View) {

        view.findViewById<AppCompatButton>(R.id.btnYesPop).setOnClickListener {
            // isShortSurvey must not be null, because the !! throws here outside any try block.
            if (!flashPopUpSurveyModel?.isShortSurvey!!){
                try {
                    // If getSurveyClick throws, the catch swallows it and dismiss is skipped, so
                    // the dialog stays open.
                    onSurveyClick?.getSurveyClick(flashPopUpSurveyModel!!)
                    dismiss()
                } catch (e: java.lang.Exception) {
                    //Do nothing
                }
            }else{
                // A short survey is answered in place, and the dialog closes from the network
                // callback.
                sendShortSurvey("Yes")
            }

            try {

                // The catch means a failed id conversion or removal leaves the list as it was
                // without stopping the click.
                if (BaseFragment3.surveyPopUpItemList.contains(flashPopUpSurveyModel?.surveyId?.toInt())) {
                    BaseFragment3.surveyPopUpItemList.remove(flashPopUpSurveyModel?.surveyId?.toInt())
                }
            } catch (e: java.lang.Exception) {
                //Do nothing
            }

        }

        // No posts "No" whatever the survey type, so it depends on isShortSurvey being non-null
        // just as sendShortSurvey does.
        view.findViewById<AppCompatButton>(R.id.btnNoPop).setOnClickListener { sendShortSurvey("No")
            try {

                if (BaseFragment3.surveyPopUpItemList.contains(flashPopUpSurveyModel?.surveyId?.toInt())) {
                    BaseFragment3.surveyPopUpItemList.remove(flashPopUpSurveyModel?.surveyId?.toInt())
                }
            } catch (e: java.lang.Exception) {
                //Do nothing
            }

        }

        view.findViewById<ImageView>(R.id.popClose).setOnClickListener {

            try {

                if (BaseFragment3.surveyPopUpItemList.contains(flashPopUpSurveyModel?.surveyId?.toInt())) {
                    BaseFragment3.surveyPopUpItemList.remove(flashPopUpSurveyModel?.surveyId?.toInt())
                }
            } catch (e: java.lang.Exception) {
                //Do nothing
            }

            // Closing sends no answer and calls no callback.
            dialog?.dismiss()
        }

        // A null description sets the text to null, which leaves the view empty.
        view.findViewById<TextView>(R.id.tvPopUpDetails).text = flashPopUpSurveyModel?.description


    }

    private fun isEmailValid(email: String): Boolean {

        return Patterns.EMAIL_ADDRESS.toRegex().matches(email)
    }


    private fun sendShortSurvey(type :String){
        // The survey id goes through a string template, so an id of 12 is sent as "12" and a null
        // id as the text "null".
        val requestRoshanPayNumber = SubmitShortSurvey(
            PreferenceManager.mSessionTokenNew,
            PreferenceManager.currentLanguageCode,
            PreferenceManager.retailerCode,
            PreferenceManager.deviceId,
            PreferenceManager.retaileriTopUpNo,
            "${flashPopUpSurveyModel?.surveyId}",
            type,
            flashPopUpSurveyModel?.isShortSurvey!!,
        )

        // The progress dialog is dismissed on both the response path and the failure path.
        val loader = ProgressDialog(requireContext()).apply {
            setTitle(getString(R.string.processing))
            show()
        }

        ApiClient.apiService.submitShortSurveyResponse(requestRoshanPayNumber).enqueue(object :
            Callback<ResponseObject<String>> {
            override fun onResponse(
                call: Call<ResponseObject<String>>,
                response: Response<ResponseObject<String>>
            ) {
                loader.dismiss()
                // Once the fragment is detached, requireContext would throw, so the method returns
                // and does not dismiss here.
                if (!isAdded) return
                // A non-2xx reply or an empty body shows no toast and goes straight to dismiss.
                if(response.isSuccessful && response.body() != null){

                    // The server's isError flag picks the error or success toast; a null message
                    // shows as "null" because of toString.
                    if(response.body()!!.isError){
                        VariousTask.showErrorToast(response.body()!!.message.toString(), requireContext())
                    }
                    else{
                        VariousTask.showSuccessToast(response.body()!!.message.toString(), requireContext())
                    }

                    loader.dismiss()

                }
                dismiss()

            }
            override fun onFailure(call: Call<ResponseObject<String>>, t: Throwable) {
                // context?.let skips the toast when the fragment is no longer attached by the time
                // the call fails.
                context?.let { VariousTask.showErrorToast(t.message.toString(), it) }
                loader.dismiss()
                dismiss()
            }
        })

    }

    companion object {
        const val TAG = "CustomDialogFragmentRetailerPin"

        /**
         * The values are put into fields, not arguments, so they exist only in this instance; the
         * caller still has to show the dialog.
         */
        fun newInstance(
            flashPopUpSurveyModel: FlashPopUpSurveyModel,
            onClick: (FlashPopUpSurveyModel) -> Unit,
            onSurveyClick: OnSurveyClick,
        ): CustomDialogFragmentForShortSurvey {
            val newObj = CustomDialogFragmentForShortSurvey()
            newObj.flashPopUpSurveyModel = flashPopUpSurveyModel
            newObj.onClick = onClick
            newObj.onSurveyClick = onSurveyClick
            return newObj
        }
    }
}

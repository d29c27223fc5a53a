/*
 * Collects a retailer PIN for a chosen denomination offer, checks its length as the user types,
 * and sends it with session details to a validation request before handing the result back. The
 * dialog must be created through newInstance, which sets the callback and the amount, mobile
 * number, item code, list position and denoDrive that the request and callback use. Pressing Next
 * stores the typed PIN in evPinDeno, shows a progress dialog and enqueues the request. A non-error
 * response with data calls the callback with the response, list position, mobile number, denoDrive
 * and PIN, and the dialog then closes.
 */
package bd.com.banglalink.retailerapp.ui.fragments.recharge

import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DenoDriveV2
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.ValidateIRISDenoOfferResponse
import bd.com.banglalink.retailerapp.data.ValidateIRISDenoOfferV2
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseObject
import bd.com.banglalink.retailerapp.utils.AudioUtils
import bd.com.banglalink.retailerapp.utils.HiddenPassTransformationMethod
import bd.com.banglalink.retailerapp.utils.MyEditText
import bd.com.banglalink.retailerapp.utils.VariousTask

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

class CustomDialogFragmentRetailerPinDeno : DialogFragment() {

    private var headerMsg: String? = null

    /**
     * Set only by newInstance; onViewCreated checks isInitialized before any code can reach it.
     */
    private lateinit var onClick: (ValidateIRISDenoOfferResponse, Int, String, DenoDriveV2?, String) -> Unit

    private var amount: String = ""
    internal var mobileNo: String = ""
    private var itemCode: String = ""

    private lateinit var audioUtils: AudioUtils

    internal var denoDrive: DenoDriveV2? = null
    internal var denoListPos: Int = 0
    /**
     * Holds the PIN captured when Next passes validation and is passed as the last callback
     * argument.
     */
    internal var evPinDeno : String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.retailer_pin_dialog_deno, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the dialog's title bar; the window feature has to be requested before the dialog
        // receives its content, which is why it is done here.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system rebuilt has no values from newInstance, so it closes.
        if (!::onClick.isInitialized) {
            dismiss()
            return
        }
        audioUtils = AudioUtils(requireContext())
        setupView(view)
        setupClickListeners(view)
    }

    override fun onStart() {
        super.onStart()
        // Sizing is done in onStart, when the dialog window exists: the width fills the screen and
        // the height wraps the layout.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A tap outside does not close the dialog, so the PIN entry ends only through Cancel, the
        // back key or a completed request.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun setupView(view: View) {
        // Any exception while setting the header, masking or focus listener is caught and ignored,
        // so the dialog still opens.
        try
        {
            requireView().findViewById<TextView>(R.id.tvHeaderDeno)?.text = headerMsg
            requireView().findViewById<MyEditText>(R.id.etRetailerPinDeno)?.transformationMethod =
                HiddenPassTransformationMethod()

            requireView().findViewById<MyEditText>(R.id.etRetailerPinDeno)?.apply {
                // On focus the hint moves from the TextInputLayout to the EditText, clearing the
                // floating label. On losing focus only the EditText hint is set again, so the
                // layout hint stays null.
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        requireView().findViewById<MyEditText>(R.id.etRetailerPinDeno).setHint(getString(R.string.hint_ev_pin_2))
                        requireView().findViewById<TextInputLayout>(R.id.tilRetailerPinDeno).setHint(null)
                    } else {
                        requireView().findViewById<MyEditText>(R.id.etRetailerPinDeno).setHint(getString(R.string.hint_ev_pin_2))
                    }
                }
            }
        }catch (e:Exception){

        }

    }
    /**
     * Returns a builder with shared colours, fonts and button texts only; nothing here sets a
     * target or shows it.
     */
    private fun getMaterialShowcase(): MaterialShowcaseView.Builder {
        return MaterialShowcaseView.Builder(requireActivity()).apply {
            setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            setContentTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            setSkipStyle(Typeface.DEFAULT_BOLD)
            setDismissStyle(Typeface.DEFAULT_BOLD)
            setDismissTextColor(Color.parseColor("#F36F21"))
            setDismissText(getString(R.string.next))
            setSkipText(getString(R.string.skip))
            setMaskColour(ContextCompat.getColor(requireContext(), R.color.spotlightBackground))
        }
    }
    private fun setupClickListeners(view: View) {
        view.findViewById<MaterialButton>(R.id.btnNextDeno).setOnClickListener {

            // Validation runs again on click, which also refreshes the error text and the button
            // state before the request is sent.
            if(checkValidation(requireView().findViewById<MyEditText>(R.id.etRetailerPinDeno).text.toString())){
                try{
                    evPinDeno = requireView().findViewById<MyEditText>(R.id.etRetailerPinDeno).text.toString()
                    // amount and itemCode are the values stored by newInstance; the request reads
                    // the PIN from the field again.
                    getValidateIRISDenoOffe(amount,itemCode)
                }catch (e:Exception){

                }
            }
        }

        view.findViewById<MaterialButton>(R.id.btnCancelDeno).setOnClickListener {
            // Cancel closes the dialog without a request, so the callback is not called.
            dialog?.dismiss()
        }

        view.findViewById<MyEditText>(R.id.etRetailerPinDeno).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each edit clears the previous error, then checkValidation sets a new one if needed.
            // For example, typing "12" shows the length warning and disables Next, and "1234"
            // enables it.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                view.findViewById<TextInputLayout>(R.id.tilRetailerPinDeno).error = null
                checkValidation(text.toString())
            }

        })
    }

    // The PIN must be present and at least 4 characters long; the Next button follows the result.
    internal fun checkValidation(pin: String): Boolean {
        if (pin.isEmpty() || pin == "") {
            requireView().findViewById<TextInputLayout>(R.id.tilRetailerPinDeno).error = getString(R.string.warning_retailer_pin)
            requireView().findViewById<MaterialButton>(R.id.btnNextDeno).isEnabled = false
            return false
        } else {
            // For example, "123" has length 3, which is under 4, so it gets the length warning and
            // returns false. An empty string takes the first branch instead.
            if (pin.length < 4) {
                requireView().findViewById<TextInputLayout>(R.id.tilRetailerPinDeno).error = getString(R.string.warning_pin_length)
                requireView().findViewById<MaterialButton>(R.id.btnNextDeno).isEnabled = false
                return false
            } else {
                requireView().findViewById<MaterialButton>(R.id.btnNextDeno).isEnabled = true
                return true
            }
        }
    }

    companion object {
        const val TAG = "CustomDialogFragmentRetailerPin"

        /**
         * The values are set as plain fields on the new instance, not stored in a Bundle, so they
         * exist only in this object.
         */
        fun newInstance(
                headerMsg: String,
                onClick: (ValidateIRISDenoOfferResponse, Int, String, DenoDriveV2?, String) -> Unit,
                amount: String,
                mobileNo: String,
                itemCode: String,
                denoListPos: Int,
                denoDrive: DenoDriveV2?,
        ) = CustomDialogFragmentRetailerPinDeno().apply {
            this.headerMsg = headerMsg
            this.onClick = onClick
            this.amount = amount
            this.mobileNo = mobileNo
            this.itemCode = itemCode
            this.denoListPos = denoListPos
            this.denoDrive = denoDrive
        }
    }

    private fun getValidateIRISDenoOffe(
        amount: String,
        itemCode: String
    )
    {
        // Built from the session values in PreferenceManager together with the amount, item code,
        // the PIN currently in the field and mobileNo.
        val getValidateIRISDenoOffer = ValidateIRISDenoOfferV2(
            PreferenceManager.mSessionTokenNew,
            PreferenceManager.currentLanguageCode,
            PreferenceManager.retailerCode,
            PreferenceManager.deviceId,
            PreferenceManager.retaileriTopUpNo,
            amount,
            itemCode,
            requireView().findViewById<MyEditText>(R.id.etRetailerPinDeno).text.toString(),
            mobileNo

        )
        // The progress dialog is dismissed first in both callbacks, so it closes even when the
        // fragment is no longer attached.
        val progressDialog = ProgressDialog(requireContext())
        progressDialog.setTitle(getString(R.string.processing))
        progressDialog.show()


        ApiClient.apiService.getValidateIRISDenoOffer(getValidateIRISDenoOffer).enqueue(object : Callback<ResponseObject<ValidateIRISDenoOfferResponse>> {
            override fun onResponse(call: Call<ResponseObject<ValidateIRISDenoOfferResponse>>, response: Response<ResponseObject<ValidateIRISDenoOfferResponse>>) {
                progressDialog.dismiss()
                // The response can arrive after the fragment has left its activity; requireContext
                // and dismiss would throw then, so nothing else runs.
                if (!isAdded) {
                    return
                }

                // An unsuccessful HTTP status or a null body does nothing more, which leaves the
                // PIN dialog open.
                if (response.isSuccessful) {
                    if (response.body() == null) {
                        return
                    }

                    // A non-error response without data skips the callback but still reaches the
                    // dismiss below.
                    if (!response.body()!!.isError) {
                        if (response.body()?.data != null) {
                            val responseValidate = response.body()!!.data!!
                            onClick(
                                responseValidate,
                                denoListPos,
                                mobileNo,
                                denoDrive,
                                evPinDeno)
                        }
                    } else {
                        VariousTask.showErrorToast(response.body()!!.message.toString(), requireContext())
                    }

                    // Reached after both the callback path and the error toast path, so a
                    // server-side error also closes the dialog.
                    dismiss()
                }
            }

            // A network failure only shows the message as a toast, and the PIN dialog stays open
            // so Next can be pressed again.
            override fun onFailure(call: Call<ResponseObject<ValidateIRISDenoOfferResponse>>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) {
                    return
                }
                VariousTask.showErrorToast(t.message.toString(), requireContext())
            }

        })
    }
}

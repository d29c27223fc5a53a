/*
 * Shows a dialog that asks for an email address and asks the server to mail a report to it.
 * newInstance copies the report type, subject, body, regards, dates, month and a callback into
 * fields. onViewCreated closes the dialog when those fields are missing and otherwise wires the
 * buttons and a text watcher. checkValidation shows an error and disables the send button for an
 * empty or malformed address, and typing a valid one enables the button again. A send click
 * validates once more, copies the address into emailDialog and calls sendMail. sendMail builds a
 * SendMail request, shows progress, posts it and shows the server message, then closes the dialog
 * on an HTTP success.
 */
package bd.com.banglalink.retailerapp.ui.activities.commision_v2

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SendMail
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseObject
import bd.com.banglalink.retailerapp.utils.MyEditText
import bd.com.banglalink.retailerapp.utils.VariousTask
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomDialogFragmentEmailSend : DialogFragment() {

    private var headerMsg: String? = null
    /**
     * Only checked for null in onViewCreated, to tell whether newInstance filled the fields.
     */
    private var onClick: ((String) -> Unit)? = null
    private var reportType: String =""
    private var mailSubject: String =""
    private var mailBody: String? =""
    private var regards: String =""
    private var fromDate: String =""
    private var toDate: String? =""
    private var month: String? =""

    /**
     * Snapshot of the address taken at click time after it passed validation; sendMail reads this
     * field and not the text box.
     */
    private var emailDialog = ""

    companion object {
        const val TAG = "CustomDialogFragmentRetailerPin"

        /**
         * Values go into fields, not the arguments Bundle, so they are lost when the system
         * recreates the fragment; the null check on onClick in onViewCreated relies on this.
         */
        fun newInstance(
            headerMsg: String,
            onClick: (String) -> Unit,
            reportType: String,
            mailSubject: String,
            mailBody: String?,
            regards: String,
            fromDate: String,
            toDate: String?,
            month: String?
        ): CustomDialogFragmentEmailSend {
            val dialog = CustomDialogFragmentEmailSend()
            dialog.headerMsg = headerMsg
            dialog.onClick = onClick
            dialog.reportType= reportType
            dialog.mailSubject=mailSubject
            dialog.mailBody= mailBody
            dialog.regards=regards
            dialog.fromDate=fromDate
            dialog.toDate=toDate
            dialog.month=month
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.custom_dialog_mail_send, container, false
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE);    //will Set property Before setContentView to make effect
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system rebuilt has no values from newInstance, so it closes.
        if (onClick == null) {
            dismiss()
            return
        }
        setupClickListeners(view)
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

    /**
     * Closes the dialog if it is still showing when the fragment is destroyed; any exception from
     * this is caught and ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (dialog != null && dialog!!.isShowing)
                dialog?.dismiss()
        } catch (e: Exception) {
        }
    }

    private fun setupClickListeners(view: View) {
        view.findViewById<MaterialButton>(R.id.btnNextDeno).setOnClickListener {

            // Validation runs again on click, so an empty or invalid address shows its error and
            // disables the button instead of sending.
            if (checkValidation(requireView().findViewById<MyEditText>(R.id.etDialogEmail).text.toString())) {
                try {
                    emailDialog = requireView().findViewById<MyEditText>(R.id.etDialogEmail).text.toString()
                    sendMail()
                } catch (e: Exception) {
                }
            }
        }

        view.findViewById<MaterialButton>(R.id.btnCancelDeno).setOnClickListener {
            // The cursor is hidden before dismissing the dialog.
            view.findViewById<MyEditText>(R.id.etDialogEmail).isCursorVisible = false
            dialog?.dismiss()
        }

        view.findViewById<MyEditText>(R.id.etDialogEmail).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    view.findViewById<TextInputLayout>(R.id.tilDialogEmail).error = null
                    if (checkValidation(s.toString())) {
                        requireView().findViewById<MaterialButton>(R.id.btnNextDeno).isEnabled =
                            true
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Empty text gets the hint_email error and malformed text gets the waring_invalid_email error,
     * and both also disable the send button. A valid address returns true and leaves the UI
     * unchanged, so a caller that wants the button enabled must do that itself.
     */
    internal fun checkValidation(email: String): Boolean {
        return when (email.length == 0 || email == "") {
            true -> {
                requireView().findViewById<TextInputLayout>(R.id.tilDialogEmail).error =
                    getString(R.string.hint_email)
                requireView().findViewById<MaterialButton>(R.id.btnNextDeno).isEnabled = false
                false
            }
            else -> {

                if (!isEmailValid(email)) {
                    requireView().findViewById<TextInputLayout>(R.id.tilDialogEmail).error =
                        getString(R.string.waring_invalid_email)
                    requireView().findViewById<MaterialButton>(R.id.btnNextDeno).isEnabled = false
                    false
                } else {
                    true
                }
            }
        }
    }

    private fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }


    private fun sendMail() {
        val pd = ProgressDialog(requireContext())
        // toDate, mailBody, month and endDate are turned into strings with toString, so a null
        // value is sent as the text "null".
        val dateR = VariousTask.getNewFormatDate(fromDate, toDate.toString())
        val mailReq = SendMail(
            PreferenceManager.mSessionTokenNew,
            PreferenceManager.currentLanguageCode,
            PreferenceManager.retailerCode,
            PreferenceManager.deviceId,
            PreferenceManager.retaileriTopUpNo,
            emailDialog, reportType, mailSubject, mailBody.toString(),
            regards + "~" + PreferenceManager.userName, dateR.startDate,
            dateR.endDate.toString(), month.toString()
        )
        pd.setTitle(getString(R.string.processing))
        pd.show()
        ApiClient.apiService.sendEmail(mailReq).enqueue(object : Callback<ResponseObject<String>> {
            override fun onResponse(
                call: Call<ResponseObject<String>>,
                response: Response<ResponseObject<String>>
            ) {
                // The try block also catches the IllegalStateException that requireContext throws
                // if the response arrives after the fragment has been detached.
                try {
                    pd.dismiss()
                    // The dialog is dismissed only for an HTTP success with a body. Otherwise only
                    // the progress dialog closes, and the email dialog stays open with no message.
                    if (response.isSuccessful && response.body() != null) {
                        if (!response.body()!!.isError) {
                            VariousTask.showSuccessToast(
                                response.body()!!.message.toString(), requireContext()
                            )
                        } else {
                            VariousTask.showErrorToast(
                                response.body()!!.message.toString(), requireContext()
                            )
                        }
                        dismiss()
                    }
                } catch (e: Exception) {
                }
            }

            // On a network failure an error toast is shown and the email dialog stays open, so the
            // user can press send again.
            override fun onFailure(call: Call<ResponseObject<String>>, t: Throwable) {
                try {
                    pd.dismiss()
                    VariousTask.showErrorToast(
                        t.message.toString(), requireContext()
                    )
                } catch (e: Exception) {
                }
            }
        })
    }

}

/*
 * Shows the result of a single recharge as a non-dismissable dialog and offers to save the
 * recharged number as a contact. newInstance stores the number, name, balance, save flag and
 * callback in fields, which setupView and then setupClickListeners read once the view exists.
 * setupView fills the labels, may show a one-time guide and voice prompt, and enables the save
 * checkbox only for numbers not already in the shared BaseFragment3.contactMainList. On OK the
 * callback gets the checkbox state plus the number and a name, with the number used as the name
 * when none is typed. Every OK tap also launches a background coroutine that writes the number
 * with the current date to the Room contact table.
 */
package bd.com.banglalink.retailerapp.ui.fragments.recharge

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.SingleLineTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.room.TaskDatabase
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.AudioUtils
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.MyEditText
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.connectivity.ConnectivityProvider
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

class CustomDialogFragmentRechargeStatus : DialogFragment() {
    private lateinit var onClickOk: ((isMSISDNSavePurpose: Boolean, title: String, body: String) -> Unit)
    private var msisdn: String? = null
    private var name: String? = null
    /**
     * Decides whether the save guide is shown, and whether an unloaded contact list leaves the
     * checkbox enabled.
     */
    private var should_save: Boolean = false
    /**
     * Kept as text and inserted as-is into the your_new_balance format string.
     */
    private var remainingBalance: String? = null
    val provider by lazy { ConnectivityProvider.createProvider(requireContext()) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.recharge_status_fragment, container, false)
    }

    /**
     * Dismisses a dialog that is still showing and hides the cursors of both inputs; any exception
     * from these steps is caught and ignored.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {

            if (dialog?.isShowing == true) {
                dismiss()
            }
            requireView().findViewById<MyEditText>(R.id.etMobileNumber).isCursorVisible = false
            requireView().findViewById<MyEditText>(R.id.etName).isCursorVisible = false
        }catch (e: Exception){}

    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupClickListeners(view)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.setCanceledOnTouchOutside(false)
    }

    companion object {
        @JvmStatic
        fun newInstance(msisdn: String, name: String,remainingBalance: String, should_save: Boolean, onClickOk: (Boolean, String, String) -> Unit): CustomDialogFragmentRechargeStatus {
            return CustomDialogFragmentRechargeStatus().apply {
                this.msisdn = msisdn
                this.name = name
                this.remainingBalance = remainingBalance
                this.should_save = should_save
                this.onClickOk = onClickOk
            }
        }
    }

    private fun setupView(view: View) {
        requireView().findViewById<TextView>(R.id.tvContactName).text = name
        requireView().findViewById<TextView>(R.id.tvContactNumber).text = msisdn
        // The number field is disabled, so the value prefilled in setupClickListeners is what
        // normally reaches validation and the database.
        requireView().findViewById<MyEditText>(R.id.etMobileNumber).isEnabled = false
        requireView().findViewById<TextView>(R.id.tvNewBalance).text =
            getString(R.string.your_new_balance,remainingBalance)

        // singleUse with the id "retailerPin" lets the showcase library show this guide only once
        // for that id, while the voice prompt plays on every such opening when enabled.
        if(should_save){
            getMaterialShowcase()
                .setTarget(requireView().findViewById(R.id.chbMSISDNSave))
                .setDismissText(getString(R.string.got_it))
                .setSkipText("")
                .setTitleText(getString(R.string.msisdn_save_guide_title))
                .setContentText(getString(R.string.msisdn_save_guide_description))
                .singleUse("retailerPin")
                .withRectangleShape()
                .show()

            if (PreferenceManager.isVoiceInstructionEnable) {
                AudioUtils(requireContext()).startAudio(R.raw.track_19_msisdn_save)
            }
        }

        // A null msisdn becomes the text "null" here and so matches no stored contact.
        val isExistedContact = isExistContact("" + msisdn)
        requireView().findViewById<MaterialCheckBox>(R.id.chbMSISDNSave)
            .isEnabled = !isExistedContact
        // An existing contact leaves the checkbox disabled and dimmed to 30% opacity.
        requireView().findViewById<MaterialCheckBox>(R.id.chbMSISDNSave)
            .alpha = if (isExistedContact) .3f else 1.0f
    }

    /**
     * Holds the shared colours and typefaces; setupView overrides the dismiss and skip texts set
     * here.
     */
    private fun getMaterialShowcase(): MaterialShowcaseView.Builder {
        return MaterialShowcaseView.Builder(requireActivity())
            .setTitleTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.colorWhite
                )
            ).setContentTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.colorWhite
                )
            )
            .setSkipStyle(Typeface.DEFAULT_BOLD)
            .setDismissStyle(Typeface.DEFAULT_BOLD)
            .setDismissTextColor(Color.parseColor("#F36F21"))
            .setDismissText(getString(R.string.next2))
            .setSkipText(getString(R.string.skip))
            .setMaskColour(ContextCompat.getColor(requireContext(), R.color.spotlightBackground))
    }

    private fun setupClickListeners(view: View) {
        try {

            view.findViewById<Button>(R.id.btnOk).setOnClickListener {
                try {
                    // The checkbox is read at click time, so it reflects the user's latest choice.
                    val isMSISDNSavePurpose =
                        requireView().findViewById<MaterialCheckBox>(R.id.chbMSISDNSave).isChecked
                    if (isMSISDNSavePurpose) {
                        val etMobileNumber =
                            requireView().findViewById<MyEditText>(R.id.etMobileNumber).text.toString()
                        val name = requireView().findViewById<MyEditText>(R.id.etName).text.toString()

                        // If validation fails, the error is shown on the number field and the
                        // callback is skipped, but the coroutine below still runs.
                        val goodtoGo = checkContactValidation(etMobileNumber)
                        // Example: with an empty name and number 01712345678, the callback
                        // receives (true, "01712345678", "01712345678").
                        if (goodtoGo) {if (name.isNotEmpty() && name != "") {
                            onClickOk.invoke(
                                isMSISDNSavePurpose,
                                etMobileNumber,
                                name
                            )
                        } else {
                            onClickOk.invoke(
                                isMSISDNSavePurpose,
                                etMobileNumber,
                                etMobileNumber
                            )
                        }
                        }
                    } else {
                        // Unchecked means no save request, so the number and name are sent as
                        // empty strings.
                        onClickOk.invoke(false, "", "")
                    }

                } catch (e: Exception) {
                }
                // GlobalScope.launch with no dispatcher runs on Dispatchers.Default and is not
                // tied to this fragment's lifecycle. The Room insert therefore runs off the main
                // thread and can outlive the dialog.
                GlobalScope.launch {
                    context.let {
                        val dateFormat = SimpleDateFormat(
                            FieldValue.dateFormatSalesDetails, Locale.ENGLISH
                        )
                        // The string from VariousTask.getCurrentDate() must match
                        // FieldValue.dateFormatSalesDetails, or parsing fails.
                        val date = dateFormat.parse(VariousTask.currentDate())
                        val CNumber =
                            view.findViewById<MyEditText>(R.id.etMobileNumber).text.toString()
                        val conact = bd.com.banglalink.retailerapp.data.Contact(
                            CNumber,
                            date as Date
                        )

                        context?.let { ctx ->
                            TaskDatabase(ctx).ContactDao().insertContactItem(conact)
                        }
                    }
                }
            }

            // Prefills the disabled field; a null msisdn would appear as "null".
            view.findViewById<MyEditText>(R.id.etMobileNumber)
                .setText("" + msisdn)

            try {
                // Places the cursor after the last character, and a null msisdn throws here; the
                // catch keeps that from stopping the remaining setup.
                view.findViewById<MyEditText>(R.id.etMobileNumber)
                    .setSelection(msisdn?.length!!)
            }catch (e: Exception){}
            view.findViewById<MyEditText>(R.id.etMobileNumber)
                .transformationMethod = SingleLineTransformationMethod.getInstance()

            // Both input layouts appear only while the box is checked, and become GONE so they
            // take no space when it is unchecked.
            view.findViewById<MaterialCheckBox>(R.id.chbMSISDNSave).setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    view.findViewById<TextInputLayout>(R.id.tilMobileNumber)
                        .setVisibility(View.VISIBLE)
                    view.findViewById<TextInputLayout>(R.id.tilName)
                        .setVisibility(View.VISIBLE)
                } else {
                    view.findViewById<TextInputLayout>(R.id.tilMobileNumber)
                        .setVisibility(View.GONE)
                    view.findViewById<TextInputLayout>(R.id.tilName)
                        .setVisibility(View.GONE)
                }

            }
        }catch (e: Exception){}
    }

    /**
     * Accepts only a non-empty number of exactly 11 characters; "0171234567" has 10 and gets the
     * invalid-number warning, while an empty string gets the missing-number warning.
     */
    private fun checkContactValidation(etMobileNumber: String): Boolean {
        var goodtoGo = true
        if (etMobileNumber.isEmpty() || etMobileNumber == "") {
            requireView().findViewById<TextInputLayout>(R.id.tilMobileNumber).error =
                getString(R.string.warning_msisdn)
            goodtoGo = false
        } else if (etMobileNumber.length != 11) {
            requireView().findViewById<TextInputLayout>(R.id.tilMobileNumber).error =
                getString(R.string.warning_invalid_msisdn)
            goodtoGo = false
        } else {
            goodtoGo = true
        }

        return goodtoGo
    }

    /**
     * Linear scan of the shared contact list, stopping at the first match.
     */
    private fun isExistContact(inNumber: String): Boolean {
        var isExistJob = false
        if (BaseFragment3.contactMainList.isNotEmpty()) {
            for (localCont in BaseFragment3.contactMainList) {
                // The comparison is exact string equality, so the same number written in another
                // format, for example with a country prefix, is not found.
                if (localCont.contactNo == inNumber) {
                    isExistJob = true
                    break
                } else {
                    isExistJob = false
                }
            }
        } else {
            // With no loaded contacts, the number counts as existing unless saving is offered
            isExistJob = !should_save
        }

        return isExistJob
    }
}

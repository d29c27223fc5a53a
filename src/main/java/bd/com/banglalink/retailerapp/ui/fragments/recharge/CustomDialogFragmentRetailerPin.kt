/*
 * Shows a dialog that asks for a retailer PIN, checks it and passes it to a callback supplied by
 * the caller. newInstance stores the header text, the callback and a shortcut id in plain fields
 * rather than in arguments. onViewCreated then wires up the view and the listeners. Next hands the
 * PIN to the callback only after checkValidation passes. The same check runs on every keystroke so
 * the error text keeps up with the input. Cancel does one of three things, chosen from the header
 * text and the shortcut id: it navigates up, dismisses the dialog, or finishes the hosting
 * activity, opening the home screen first in one case.
 */
package bd.com.banglalink.retailerapp.ui.fragments.recharge

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.ui.activities.HomeActivityNew
import bd.com.banglalink.retailerapp.utils.AudioUtils
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.HiddenPassTransformationMethod
import bd.com.banglalink.retailerapp.utils.MyEditText

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

class CustomDialogFragmentRetailerPin : DialogFragment() {
    /**
     * Created in onViewCreated because it needs a context; setupView uses it, so it must be
     * assigned first.
     */
    private lateinit var audioUtils: AudioUtils

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.retailer_pin_dialog, container, false)
    }

    /**
     * Requesting the no-title feature has to happen before the dialog's content is set, which is
     * why it is done here rather than in onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window!!.requestFeature(STYLE_NO_TITLE)
        }
    }

    /**
     * Besides filling the header, this text is compared with a string resource in the Cancel
     * handler to choose how to leave.
     */
    private var headerMsg: String? = null
    /**
     * Receives the PIN text once it passes checkValidation; the dialog does not dismiss itself
     * after calling it.
     */
    private lateinit var onClick: ((String) -> Unit)
    private var shortCutId: Int = 0

    companion object {
        const val TAG = "CustomDialogFragmentRetailerPin"
        fun newInstance(
            headerMsg: String,
            onClick: ((String) -> Unit),
            shortCutId: Int
        ): CustomDialogFragmentRetailerPin {
            val fragment = CustomDialogFragmentRetailerPin()
            fragment.headerMsg = headerMsg
            fragment.onClick = onClick
            fragment.shortCutId = shortCutId
            return fragment
        }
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

    /**
     * The dialog window exists by onStart, so the layout is applied here: full width, height
     * fitted to content. Touching outside does not close the dialog.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun setupView(view: View) {
        requireView().findViewById<TextView>(R.id.tvHeader).text = headerMsg
        requireView().findViewById<MyEditText>(R.id.etRetailerPin)
            .transformationMethod = HiddenPassTransformationMethod()
        // Focus clears the floating hint on the TextInputLayout so only the field's own hint
        // shows; losing focus does not restore it.
        requireView().findViewById<MyEditText>(R.id.etRetailerPin).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    requireView().findViewById<MyEditText>(R.id.etRetailerPin)
                        .hint = getString(R.string.hint_ev_pin_2)
                    requireView().findViewById<TextInputLayout>(R.id.tilRetailerPin).hint =
                        null
                } else {
                    requireView().findViewById<MyEditText>(R.id.etRetailerPin)
                        .hint = getString(R.string.hint_ev_pin_2)
                }
            }

        // The voice prompt plays only when the user has voice instructions turned on in
        // preferences.
        if (PreferenceManager.isVoiceInstructionEnable) {
            audioUtils.startAudio(R.raw.track_9_itopup_pin)
        }
    }

    private fun getMaterialShowcase(): MaterialShowcaseView.Builder {
        val builder = MaterialShowcaseView.Builder(requireActivity())
        builder.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        builder.setContentTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        builder.setSkipStyle(Typeface.DEFAULT_BOLD)

        builder.setDismissStyle(Typeface.DEFAULT_BOLD)
        builder.setDismissTextColor(Color.parseColor("#F36F21"))

        builder.setDismissText(getString(R.string.next))
        builder.setSkipText(getString(R.string.skip))

        builder.setMaskColour(ContextCompat.getColor(requireContext(), R.color.spotlightBackground))
        return builder
    }

    private fun setupClickListeners(view: View) {

        // Reads the current text, validates it and invokes the callback only on success; failed
        // validation leaves the error shown by checkValidation.
        view.findViewById<MaterialButton>(R.id.btnNext).setOnClickListener {

            try {
                val pin =
                    requireView().findViewById<MyEditText>(R.id.etRetailerPin).text.toString()

                if (checkValidation(pin)) {

                    onClick.invoke(pin)

                }
            } catch (e: Exception) {

            }
        }

        view.findViewById<MaterialButton>(R.id.btnCancel).setOnClickListener {
            // Matching the stock top-up header sends the user back through the navigation graph
            // and skips the shortcut logic.
            if (headerMsg == getString(R.string.get_pin_header_itop_up_stock)) {
                findNavController().navigateUp()
                return@setOnClickListener
            }
            // Shortcut 11 only closes the dialog. Shortcut 99 starts the home screen and then
            // finishes the activity. Any other value just finishes the activity.
            if (shortCutId == 11) {
                dialog?.dismiss()
            } else {
                if (shortCutId == 99) {
                    loadHomePage()
                }
                try {
                    requireActivity().finish()
                } catch (e: Exception) {

                }
            }
        }

        view.findViewById<MyEditText>(R.id.etRetailerPin).apply {
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // The error is cleared before revalidating, so the message always reflects the
                // text as typed; the returned Boolean is ignored here.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    view.findViewById<TextInputLayout>(R.id.tilRetailerPin).error = null
                    view.findViewById<TextInputLayout>(R.id.tilRetailerPin).isErrorEnabled = false
                    checkValidation(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }

    }

    /**
     * Typing "12" gives length 2, below 4, so it shows the length warning and returns false.
     * "1234" enables Next and returns true. Nothing here disables the button again.
     */
    fun checkValidation(pin: String): Boolean {
        return if (pin.isNullOrEmpty() || pin == "") {
            requireView().findViewById<TextInputLayout>(R.id.tilRetailerPin).error =
                getString(R.string.warning_retailer_pin)

            false
        } else if (pin.length < 4) {
            requireView().findViewById<TextInputLayout>(R.id.tilRetailerPin).error =
                getString(R.string.warning_pin_length)

            false
        } else {
            requireView().findViewById<MaterialButton>(R.id.btnNext)?.isEnabled = true

            true
        }
    }

    /**
     * The role list and primary flag are copied into FieldValue before the home activity starts.
     * If the cast throws, roleAccess keeps whatever value it already had.
     */
    private fun loadHomePage() {
        try {
            FieldValue.roleAccess =
                getUserRollAccess() as List<String>
        } catch (ex: Exception) {
        }
        FieldValue.isPrimary = PreferenceManager.isPrimary
        val homeIntent = Intent(requireContext(), HomeActivityNew::class.java)
        startActivity(homeIntent)
    }

    /**
     * Parses the stored preference as a JSON array of strings. An empty string or a parse
     * exception yields an empty ArrayList.
     */
    private fun getUserRollAccess(): List<String>? {
        try {
            val jsonString: String = PreferenceManager.userRollAccess
            if (jsonString.length > 0) {
                val listType = object : TypeToken<List<String?>?>() {}.type
                return Gson().fromJson(jsonString, listType)
            }
        } catch (ex: Exception) {
        }
        return ArrayList()
    }
}

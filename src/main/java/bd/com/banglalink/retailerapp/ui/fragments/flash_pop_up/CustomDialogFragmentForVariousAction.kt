/*
 * Shows a full-width pop-up with no title bar that holds a description and an image loaded from
 * the model's URL. newInstance stores the model and callbacks in plain fields. When the model is
 * missing, onViewCreated closes the dialog. The Go button and the close icon both remove the
 * pop-up's id from the shared BaseFragment3.popUpItemList. After that, Go calls setAction, which
 * passes the model to OnPopUpClick and then dismisses. Close only dismisses.
 */
package bd.com.banglalink.retailerapp.ui.fragments.flash_pop_up

import android.app.Dialog
import android.os.Build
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
import bd.com.banglalink.retailerapp.data.FlashPopUpModel
import bd.com.banglalink.retailerapp.ui.OnPopUpClick
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.loadURL

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

import kotlin.collections.contains

class CustomDialogFragmentForVariousAction : DialogFragment() {
    /**
     * Set only by newInstance, so a fragment the system recreates has these as null.
     */
    private var flashPopUpModel: FlashPopUpModel? = null
    private var onPopUpClick: OnPopUpClick? = null

    private var onClick: ((FlashPopUpModel) -> Unit)? = null
    private var emailDialog: String = ""

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.lay_dialog_for_various_action, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pop-up that the system rebuilt has no values from newInstance, so it closes.
        if (flashPopUpModel == null) {
            dismiss()
            return
        }
        setupClickListeners(view)
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun setupClickListeners(view: View) {

        view.findViewById<AppCompatButton>(R.id.btnGoPop).setOnClickListener {


            try {

                // The id is used as it is, with no conversion, and it is removed before setAction,
                // so it is gone even when the callback throws.
                if (BaseFragment3.popUpItemList.contains(flashPopUpModel?.id)) {
                    BaseFragment3.popUpItemList.remove(flashPopUpModel?.id)
                }
            } catch (e: java.lang.Exception) {
                //Do nothing
            }

            setAction()

        }

        view.findViewById<ImageView>(R.id.popClose).setOnClickListener {

            try {

                if (BaseFragment3.popUpItemList.contains(flashPopUpModel?.id)) {
                    BaseFragment3.popUpItemList.remove(flashPopUpModel?.id)
                }
            } catch (e: java.lang.Exception) {
                //Do nothing
            }

            // Closing calls no callback.
            dialog?.dismiss()
        }

        view.findViewById<TextView>(R.id.tvPopUpDetails).text = flashPopUpModel?.description
        view.findViewById<ImageView>(R.id.ivVariousAction).apply {
            // A null URL reaches loadURL as the text "null" because of the string template.
            loadURL("${flashPopUpModel?.imageURL}")
            // transitionName exists only from API 21, which is why this guard is here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                transitionName = "${flashPopUpModel?.imageURL ?: null}"
            }
        }

    }

    private fun checkValidation(email: String):Boolean {
        if (email.isEmpty() || email.equals("")) {
            view!!.findViewById<TextInputLayout>(R.id.tilDialogEmail).error = getString(R.string.hint_email)
            view!!.findViewById<MaterialButton>(R.id.btnNextDeno).isEnabled = false
            return false
        } else if (!isEmailValid(email)) {
            view!!.findViewById<TextInputLayout>(R.id.tilDialogEmail).error = getString(R.string.waring_invalid_email)
            view!!.findViewById<MaterialButton>(R.id.btnNextDeno).isEnabled = false
            return false
        }
        return true
    }

    /**
     * The whole string has to match Android's email pattern; a partial match returns false.
     */
    private fun isEmailValid(email: String): Boolean {

        return Patterns.EMAIL_ADDRESS.toRegex().matches(email)
    }

    private fun setAction() {
        try {
                // dismiss runs only if getPopUpClick returns normally, because a thrown exception
                // is caught and the dialog stays open.
                onPopUpClick?.getPopUpClick(flashPopUpModel!!)
            dismiss()
        } catch (e: java.lang.Exception) {
            //Do nothing
        }
    }

    companion object {
        const val TAG = "CustomDialogFragmentRetailerPin"

        /**
         * The values go into fields, not arguments, and the caller is responsible for showing the
         * dialog.
         */
        fun newInstance(
            flashPopUpModel: FlashPopUpModel,
            onClick: (FlashPopUpModel) -> Unit,
            onPopUpClick: OnPopUpClick
        ): CustomDialogFragmentForVariousAction {
            val newObj = CustomDialogFragmentForVariousAction()
            newObj.flashPopUpModel = flashPopUpModel
            newObj.onClick = onClick
            newObj.onPopUpClick = onPopUpClick
            return newObj
        }
    }
}

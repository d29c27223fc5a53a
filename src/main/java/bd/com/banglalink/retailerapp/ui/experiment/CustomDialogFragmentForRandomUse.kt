/*
 * Shows one IrishOffersV3 offer in a dialog and reports which of its two buttons was pressed. The
 * offer fields are type, data pack, talk time, SMS, toffee, validity, commission and amount, each
 * with a theme-dependent icon. newInstance stores the header, offer, callback and button labels in
 * plain fields, and setupView reads them once the view exists. Each button passes true with the
 * positive label, or false with the negative label, to the callback and then dismisses. onStart
 * stretches the window to full width and turns off dismissal by outside taps.
 */
package bd.com.banglalink.retailerapp.ui.experiment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.IrishOffersV3
import bd.com.banglalink.retailerapp.data.PreferenceManager
import com.google.android.material.button.MaterialButton

class CustomDialogFragmentForRandomUse : DialogFragment(){

    companion object {
        const val TAG = "CustomDialogFragmentRetailerPin"
        /**
         * Values are assigned straight to fields rather than into an arguments Bundle, so they
         * live only in this fragment instance.
         */
        fun newInstance(
            positiveBtnString: String,
            negativeBtnString: String,
            headerMsg: String,
            onClick: (Boolean,String) -> Unit,
            irishOffers: IrishOffersV3
        ): CustomDialogFragmentForRandomUse {
            val fragment = CustomDialogFragmentForRandomUse()
            fragment.headerMsg = headerMsg
            fragment.irishOffers = irishOffers
            fragment.onClick = onClick
            fragment.positiveBtnString = positiveBtnString
            fragment.negativeBtnString = negativeBtnString
            return fragment
        }
    }

    /**
     * Must be set before onViewCreated runs; without it setupView closes the dialog.
     */
    private lateinit var irishOffers: IrishOffersV3
    /**
     * Called with true and positiveBtnString from the next button, or false and negativeBtnString
     * from the cancel button.
     */
    private lateinit var onClick: (Boolean,String) -> Unit
    /**
     * A null header leaves the header TextView empty.
     */
    private var headerMsg: String? = null
    /**
     * Both labels stay empty strings unless newInstance sets them.
     */
    private var positiveBtnString = ""
    private var negativeBtnString = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the DialogFragment places the returned view into its
        // dialog itself.
        return inflater.inflate(R.layout.custom_dialog_random_use, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature has to be requested before the dialog gets its content, which is
        // still empty right after super.onCreateDialog; the !! throws if the dialog has no window.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
    }

    /**
     * super.onStart shows the dialog, so setting the window size after it replaces the default
     * wrap-content width with full width.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only outside taps are blocked; the back key can still cancel the dialog.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun setupView(view: View){
        // A dialog that the system rebuilt has no values from newInstance, so it closes.
        if (!::irishOffers.isInitialized) {
            dismiss()
            return
        }
        // The header and button lookups dereference directly and throw if the view is absent,
        // while the offer fields use ?. and are simply skipped.
        requireView().findViewById<TextView>(R.id.tvHeaderRandom).text = headerMsg
        requireView().findViewById<TextView>(R.id.tvOfferCategory)?.text = irishOffers.offerType
        requireView().findViewById<TextView>(R.id.tvDataPack)?.text = irishOffers.dataPack
        requireView().findViewById<TextView>(R.id.tvTalkTime)?.text = irishOffers.talkTime
        requireView().findViewById<TextView>(R.id.tvSms)?.text = irishOffers.sms
        requireView().findViewById<TextView>(R.id.tvToffi)?.text = irishOffers.toffee
        requireView().findViewById<TextView>(R.id.tvValidity)?.text = irishOffers.validity
        // Commission is formatted through amount_with_sign; if the context is already gone the
        // text is set to null.
        requireView().findViewById<TextView>(R.id.tvCommission)?.text = context?.getString(R.string.amount_with_sign,irishOffers.commission)


        requireView().findViewById<MaterialButton>(R.id.btnAmount)?.text = context?.getString(R.string.amount_with_sign,irishOffers.amount)
        // Theme position 0 picks the light icon set and any other value picks the dark set, so
        // position 1 gives ic_data_globe_dark.
        val dataPackDrawable = ContextCompat.getDrawable(requireContext(), if(PreferenceManager.currentThemePosition == 0) R.drawable.ic_data_globe_with_bg else R.drawable.ic_data_globe_dark)
        val talkTimeDrawable = ContextCompat.getDrawable(requireContext(), if(PreferenceManager.currentThemePosition == 0) R.drawable.ic_talktime else R.drawable.ic_talktime_dark)
        val toffiDrawable = ContextCompat.getDrawable(requireContext(), if(PreferenceManager.currentThemePosition == 0) R.drawable.ic_toffi else R.drawable.ic_toffi_dark)
        val smsDrawable = ContextCompat.getDrawable(requireContext(), if(PreferenceManager.currentThemePosition == 0) R.drawable.ic_sms_with_bg else R.drawable.ic_sms_with_bg_dark)
        val commDrawable = ContextCompat.getDrawable(requireContext(), if(PreferenceManager.currentThemePosition == 0) R.drawable.ic_commission_with_bg else R.drawable.ic_commission_dark)
        val validityDrawable = ContextCompat.getDrawable(requireContext(), if(PreferenceManager.currentThemePosition == 0) R.drawable.ic_validity else R.drawable.ic_validity_dark)

        // Each icon sits above its text, with the left, right and bottom slots cleared.
        requireView().findViewById<TextView>(R.id.tvDataPack)?.setCompoundDrawablesWithIntrinsicBounds(null,dataPackDrawable,null,null)
        requireView().findViewById<TextView>(R.id.tvValidity)?.setCompoundDrawablesWithIntrinsicBounds(null,validityDrawable,null,null)
        requireView().findViewById<TextView>(R.id.tvCommission)?.setCompoundDrawablesWithIntrinsicBounds(null,commDrawable,null,null)
        requireView().findViewById<TextView>(R.id.tvSms)?.setCompoundDrawablesWithIntrinsicBounds(null,smsDrawable,null,null)
        requireView().findViewById<TextView>(R.id.tvTalkTime)?.setCompoundDrawablesWithIntrinsicBounds(null,talkTimeDrawable,null,null)
        requireView().findViewById<TextView>(R.id.tvToffi)?.setCompoundDrawablesWithIntrinsicBounds(null,toffiDrawable,null,null)

        requireView().findViewById<MaterialButton>(R.id.btnCancelRandom).text = negativeBtnString
        requireView().findViewById<MaterialButton>(R.id.btnNextRandom).text = positiveBtnString

        // The callback runs before dismiss, so the caller sees the choice while this fragment is
        // still attached.
        requireView().findViewById<MaterialButton>(R.id.btnCancelRandom).setOnClickListener {
            onClick(false, negativeBtnString)
            this.dismiss()
        }
        requireView().findViewById<MaterialButton>(R.id.btnNextRandom).setOnClickListener {
            onClick(true, positiveBtnString)
            this.dismiss()
        }
    }

}

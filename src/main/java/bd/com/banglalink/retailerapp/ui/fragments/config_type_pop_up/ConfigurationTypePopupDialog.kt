/*
 * Shows a full-width dialog with a transparent background, holding an image and a description
 * taken from the advertisement response that PreferenceManager has stored. The response is read
 * once the view exists, so it may be null. The go button passes the response to the onClick
 * callback and then dismisses. The close icon only dismisses. A companion flag shared by all
 * instances is reset to false on either dismissal and again when the view is torn down.
 */
package bd.com.banglalink.retailerapp.ui.fragments.config_type_pop_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.ConfigPopUpDetailsResponse
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.utils.loadBL

class ConfigurationTypePopupDialog(private val onClick: (ConfigPopUpDetailsResponse) -> Unit) : DialogFragment() {

    companion object {
        var isPopupDialogShowing = false
    }

    /**
     * The no-argument constructor supplies a no-op callback, which lets the system recreate the
     * fragment. After recreation, the go button only dismisses.
     */
    constructor() : this({})

    var configPopUpDetailsResponse: ConfigPopUpDetailsResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.advertisment_dialoge, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If nothing is stored, the value is null. The image is then not loaded, the text is set
        // to null, and onClick is skipped.
        configPopUpDetailsResponse = PreferenceManager.getAdvertisementResponse()
        setupView(view)
        setupClickListeners(view)
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart because the dialog's window exists by then. MATCH_PARENT
        // replaces the default dialog width.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun setupView(view: View) {
        // Records the current epoch milliseconds as a string each time the view is set up.
        PreferenceManager.currentTimeMilliseconds = System.currentTimeMillis().toString()
        view.findViewById<ImageView>(R.id.ivVariousAction).apply {
            if (configPopUpDetailsResponse != null) {
                loadBL(configPopUpDetailsResponse!!.base64)
            }
        }
        view.findViewById<TextView>(R.id.tvPopUpDetails).text = configPopUpDetailsResponse?.description
    }

    private fun setupClickListeners(view: View) {
        view.findViewById<AppCompatButton>(R.id.btnGoPop).setOnClickListener {
            configPopUpDetailsResponse?.let { onClick(it) }
            isPopupDialogShowing = false
            dismiss()
        }

        view.findViewById<ImageView>(R.id.popClose).setOnClickListener {
            isPopupDialogShowing = false
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting here also covers dismissals that bypass both buttons, such as a back press.
        isPopupDialogShowing = false
    }
}

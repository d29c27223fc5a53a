/*
 * Shows a list of offers in a dialog, using an adapter that the caller passes to newInstance, with
 * a vertical layout and divider lines between items. When voice instructions are enabled in
 * preferences, a voice track starts as the view is set up and stops in onStop. The clear icon
 * closes the dialog.
 */
package bd.com.banglalink.retailerapp.ui.fragments.recharge

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.IRISOffers
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.utils.AudioUtils
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration

class CustomListViewDialogFragment : DialogFragment() {
    /**
     * Set only by newInstance; if the dialog is created any other way this is null and the list
     * shows no items.
     */
    private var adapter: RecyclerView.Adapter<*>? = null
    private var onClick: ((IRISOffers) -> Unit)? = null
    private lateinit var audioUtils: AudioUtils

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.iris_offer_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        audioUtils = AudioUtils(requireContext())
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
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onStop() {
        super.onStop()
        // Stops the voice track when the dialog is no longer visible. audioUtils is always set in
        // onViewCreated, which runs before onStop.
        audioUtils.stopAudio()
    }

    private fun setupView(view: View) {
        val layoutManager = LinearLayoutManager(activity)

        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.addItemDecoration(MiddleDividerItemDecoration(requireContext(), MiddleDividerItemDecoration.VERTICAL))

        // The track starts each time the view is created, and only while the voice instruction
        // preference is on.
        if (PreferenceManager.isVoiceInstructionEnable) {
            audioUtils.startAudio(R.raw.track_13_iris_offers)
        }
    }

    private fun setupClickListeners(view: View) {
        view.findViewById<ImageView>(R.id.imvClear).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val TAG = "CustomListViewDialogFragment"

        /**
         * The adapter and callback are kept in fields, not in a Bundle, so they exist only in this
         * instance.
         */
        fun newInstance(
            adapter: RecyclerView.Adapter<*>, onClick: (IRISOffers) -> Unit
        ) = CustomListViewDialogFragment().apply {
            this.adapter = adapter
            this.onClick = onClick
        }
    }
}

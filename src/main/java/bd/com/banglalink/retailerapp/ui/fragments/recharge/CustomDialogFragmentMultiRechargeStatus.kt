/*
 * Shows the result of a recharge to several numbers as a non-dismissable full-width dialog.
 * newInstance stores a ready RecyclerView adapter, the remaining balance and a callback in plain
 * fields rather than in fragment arguments. onViewCreated then calls setupView, which binds the
 * balance text and attaches the adapter to the list, and setupClickListeners, which wires the OK
 * button. OK passes false with two empty strings, so the caller is never asked to save a number
 * from this dialog.
 */
package bd.com.banglalink.retailerapp.ui.fragments.recharge

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.connectivity.ConnectivityProvider

class CustomDialogFragmentMultiRechargeStatus : DialogFragment() {
    /**
     * Shares its signature with the single-recharge dialog, but this dialog only ever passes
     * (false, "", "").
     */
    private lateinit var onClickOk: ((isMSISDNSavePurpose: Boolean, title: String, body: String) -> Unit)
    private var remainingBalance: Int? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * The lazy initializer calls requireContext, so the first access must come after the fragment
     * is attached.
     */
    val provider by lazy { ConnectivityProvider.createProvider(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
            return inflater.inflate(R.layout.multi_recharge_status_fragment, container, false)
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
        // The title feature has to be requested before any content is set on the window, which is
        // why it happens here before DialogFragment attaches the inflated view.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The window size is set in onStart because the dialog window exists by then, and
        // MATCH_PARENT width replaces the narrower default dialog width.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.setCanceledOnTouchOutside(false)
    }

    companion object {
        @JvmStatic
        fun newInstance(adapter: RecyclerView.Adapter<*>, remainingBalance: Int, onClickOk: (Boolean, String, String) -> Unit): CustomDialogFragmentMultiRechargeStatus {
            return CustomDialogFragmentMultiRechargeStatus().apply {
                this.adapter = adapter
                this.remainingBalance = remainingBalance
                this.onClickOk = onClickOk
            }
        }
    }

    private fun setupView(view: View) {
        requireView().findViewById<TextView>(R.id.tvNewBalanceMulti).text =
            getString(R.string.your_new_balance, "" + remainingBalance)
        val linearLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvContacts)?.layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvContacts)?.adapter = adapter
        // A divider is drawn between rows only, in the vertical orientation matching the
        // LinearLayoutManager above.
        requireView().findViewById<RecyclerView>(R.id.rvContacts)?.addItemDecoration(
            MiddleDividerItemDecoration(
                requireContext(),
                MiddleDividerItemDecoration.VERTICAL
            )
        )
    }

    private fun setupClickListeners(view: View) {
        view.findViewById<Button>(R.id.btnOk).setOnClickListener {
            try {
                // Any exception thrown by the callback is caught and ignored, so the button stays
                // usable.
                onClickOk.invoke(false, "", "")
            } catch (e: Exception) {}
        }
    }
}

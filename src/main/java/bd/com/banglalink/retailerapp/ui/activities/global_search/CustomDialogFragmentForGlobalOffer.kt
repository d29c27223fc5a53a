/*
 * Shows a dialog without a title that lists offer items vertically, using
 * DenoGlobalOfferDynamicAdapter. Callers build it through newInstance, which puts the header text,
 * click callback and item list in plain fields rather than in fragment arguments. Once the view
 * exists, setupView binds the list and the close icon. Tapping an item's recharge button opens
 * MultiRechargeActivity with that item's amount and commission, then closes the dialog.
 */
package bd.com.banglalink.retailerapp.ui.activities.global_search

import android.app.Dialog
import android.content.Intent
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
import bd.com.banglalink.retailerapp.data.DenoDriveV2
import bd.com.banglalink.retailerapp.ui.activities.recharge.MultiRechargeActivity

class CustomDialogFragmentForGlobalOffer : DialogFragment() {

    /**
     * Only newInstance sets these three fields, so an instance the framework builds with the
     * no-argument constructor starts with all of them null.
     */
    private var headerMsg: String? = null
    private var onClick: ((Boolean, String) -> Unit)? = null
    private var offerItemsList: List<DenoDriveV2>? = null

    companion object {
        const val TAG = "CustomDialogFragmentForGlobalOffer"
        fun newInstance(
            headerMsg: String, offerItemsList: List<DenoDriveV2>,
            onClick: ((Boolean, String) -> Unit)
        ): CustomDialogFragmentForGlobalOffer {
            val dialog = CustomDialogFragmentForGlobalOffer()
            dialog.headerMsg = headerMsg
            dialog.onClick = onClick
            dialog.offerItemsList = offerItemsList
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.custom_dialog_global_offer, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature has to be requested before any content is added to the window, so
        // it is done here while the dialog is being created.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
    }

    override fun onStart() {
        super.onStart()
        // Width fills the screen and height follows the content. This is applied each time the
        // dialog starts.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun setupView(view: View) {
        // With no list, the dialog dismisses itself and returns before any view is bound.
        val items = offerItemsList ?: run { dismiss(); return }
        val rvDenoOffer = requireView().findViewById<RecyclerView>(R.id.rvDenoOffer)
        rvDenoOffer.adapter = DenoGlobalOfferDynamicAdapter(
            requireContext(),
            items,
            { itemIrish, pos ->
                clickDenoOfferItem(itemIrish, pos)
            }
        )
        rvDenoOffer.layoutManager = LinearLayoutManager(requireContext())
        val ivDenoOfferClose = requireView().findViewById<ImageView>(R.id.ivdDenoOfferClose)
        ivDenoOfferClose.setOnClickListener { this.dismiss() }
    }

    /**
     * Amount and commission go as strings inside a nested Bundle stored under the "bundle" extra,
     * with "from" set to "deno".
     */
    internal fun clickDenoOfferItem(item: DenoDriveV2, pos: Int) {
        val bundle = Bundle()
        bundle.putString("from", "deno")
        bundle.putString("amount", item.amount)
        bundle.putString("commission", item.commission)
        val intent = Intent(requireContext(), MultiRechargeActivity::class.java)
        intent.putExtra("bundle", bundle)
        startActivity(intent)
        // Dismissing after the launch means the dialog is already gone when the user returns from
        // the recharge screen.
        this.dismiss()
    }

}

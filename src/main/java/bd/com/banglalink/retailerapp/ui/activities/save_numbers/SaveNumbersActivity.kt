/*
 * Shows the saved in-app contacts in a list and deletes one after the user confirms in a dialog.
 * On start the view model is asked for the list. Its response replaces the contents of
 * contactList, which the adapter shares, and refreshes the adapter. Tapping an item records its
 * index in position and opens the dialog. Confirming calls deleteContact, and a successful-delete
 * response removes the item at that recorded index.
 */
package bd.com.banglalink.retailerapp.ui.activities.save_numbers

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.InAppContact
import bd.com.banglalink.retailerapp.databinding.ActivitySaveNumbersBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.SavedContactsAdapter
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.viewmodel.SaveNumbersViewModel
import com.google.android.material.button.MaterialButton

class SaveNumbersActivity : BaseActivity3<ActivitySaveNumbersBinding>() {

    /**
     * View Model
     */
    private val viewModel: SaveNumbersViewModel by viewModels()

    /**
     * Adapter
     */
    private lateinit var contactsAdapter: SavedContactsAdapter

    /**
     * The adapter holds this same list instance, so it is changed in place and then the adapter is
     * notified.
     */
    private val contactList: ArrayList<InAppContact> = arrayListOf()

    /**
     * Written by itemClick and read when a delete succeeds, so it always refers to the most
     * recently tapped row.
     */
    private var position: Int? = 0


    override fun getViewBinding(): ActivitySaveNumbersBinding {
        return ActivitySaveNumbersBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        title = getString(R.string.save_numbers)
        // This progress dialog is hidden only when the contact list response arrives.
        showProgressDialog(getString(R.string.check_authentication))
        // The adapter must be created before observer() runs, because both observers use the
        // lateinit contactsAdapter.
        setUpAdapter()
        viewModel.getContactList()
        observer()
    }


    /**
     * SetUp Adapter
     */
    private fun setUpAdapter() {
        contactsAdapter = SavedContactsAdapter(this, contactList, onClick = this::itemClick)
        vBinding.rvInAppContacts.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vBinding.rvInAppContacts.addItemDecoration(MiddleDividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        vBinding.rvInAppContacts.adapter = contactsAdapter
    }

    internal fun itemClick(cardData: InAppContact, pos: Int) {
        this.position = pos
        openDeleteDialog(cardData.contactId.toInt())
    }


    /**
     * Observer
     */
    private fun observer() {
        viewModel.getContactListResponse().observe(this) { it ->
            hideProgressDialog()
            // Clearing first means each response replaces the list rather than adding to it.
            contactList.clear()
            contactList.addAll(it)
            contactsAdapter.notifyDataSetChanged()
        }

        viewModel.successfulDeleteResponse().observe(this){
            showSuccessToast(it)
            // The row is removed by its stored index, not looked up by contact id.
            position?.let { contactList.removeAt(it) }
            contactsAdapter.notifyDataSetChanged()

        }

    }


    private fun openDeleteDialog(contactId:Int) {
        val dialog: Dialog = Dialog(this@SaveNumbersActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With cancel disabled, only the cross, Cancel or Confirm buttons close the dialog.
        dialog.setCancelable(false)
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        dialog.setContentView(R.layout.dialog_delete_contact)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // For example, a 1080 by 2340 screen gives a width of 1080 * 6 / 6.5 ≈ 996.9, truncated to
        // 996, and a height of 2340 * 5 / 10 = 1170 using integer division.
        dialog.window!!.setLayout(
            /* width = */ (width * 6 / 6.5).toInt(), /* height = */
            height * 5 / 10
        )

        dialog.window!!.setGravity(Gravity.CENTER)
        val imgCross = dialog.findViewById<ImageView>(R.id.img_cross)
        val btnCancel = dialog.findViewById<MaterialButton>(R.id.btnCancel)
        val btnConfirm = dialog.findViewById<MaterialButton>(R.id.btnConfirm)
        imgCross.setOnClickListener {
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        btnConfirm.setOnClickListener {
            // The dialog closes right away; the list changes only when the success response
            // reaches the observer.
            viewModel.deleteContact(contactId)
            dialog.dismiss()
        }
        dialog.show()
    }

}

/*
 * Lets the user pick a phone contact from a searchable list and hands it back to the hosting
 * activity as its result. On view creation the fragment binds an adapter over a list that it
 * refills in place. It then loads contacts from BaseFragment3.mContactList, or, if that list is
 * empty, through ContactsViewModel behind a progress dialog, first asking for READ_CONTACTS if it
 * is not granted. ViewModel results arrive through LiveData, replace the list and hide the dialog,
 * and typing in the search field filters the adapter. Tapping a contact sets RESULT_OK and
 * finishes the activity, while any options-menu selection sets RESULT_CANCELED and finishes.
 */
package bd.com.banglalink.retailerapp.ui.fragments.recharge

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PhoneContact
import bd.com.banglalink.retailerapp.databinding.FragmentPhoneContactsBinding
import bd.com.banglalink.retailerapp.ui.adapters.ContactsAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.ui.fragments.recharge.view_model.ContactsViewModel
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.VectorUtils

class PhoneContactsFragment: BaseFragment3<FragmentPhoneContactsBinding>() {
    /**
     * The adapter holds this same list, so it is cleared and refilled in place, never reassigned,
     * and then followed by a notify call.
     */
    private var contactList: ArrayList<PhoneContact> = arrayListOf()
    private lateinit var contactsAdapter: ContactsAdapter
    private val contactsViewModel: ContactsViewModel by viewModels()

    /**
     * Registered as a field initializer so that registration happens before the fragment is
     * created, which the Activity Result API requires; a denial only shows a toast and leaves the
     * list empty.
     */
    private val requestContactPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                getContacts()
            } else {
                showErrorToast("Contact Permission error")
            }
        }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPhoneContactsBinding
        get() = FragmentPhoneContactsBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
    }

    companion object {
        @JvmStatic
        fun newInstance() = PhoneContactsFragment()
    }

    /**
     * A contact with no number is ignored; otherwise only the first number is returned.
     */
    private fun itemClick(contact: PhoneContact) {
        val number = contact.contactNumbers.firstOrNull()?.contactNumber ?: return
        // Return result with the selected contact's number
        val resultIntent = Intent()
        // The number and name are wrapped in string templates, so a null name is sent as the text
        // "null" rather than being omitted.
        resultIntent.putExtra("number", "$number")
        resultIntent.putExtra("name", "${contact.contactName}")
        resultIntent.putExtra("should_save", true)
        // setResult must come before finish, otherwise the caller would not receive the chosen
        // contact.
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // The styled search background is optional; any exception while loading it keeps the
            // default background.
            vBinding.actvContactSearch1.background = VectorUtils.getVectorForPreLollipop(R.drawable.bg_searchview, requireActivity())
        } catch (ignored: Exception) { }

        contactsAdapter = ContactsAdapter(requireContext(), contactList, this::itemClick)
        vBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        vBinding.recyclerView.addItemDecoration(MiddleDividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
        vBinding.recyclerView.adapter = contactsAdapter
        // Runs before the observer below is registered; LiveData still delivers its latest value
        // once observed, so a quick fetch is not lost.
        readPhoneContacts()

        contactsViewModel.contactsLiveData.observe(viewLifecycleOwner) {
            contactList.clear()
            contactList.addAll(it)
            contactsAdapter.notifyDataSetChanged()
            // Closes the dialog opened in getContacts.
            hideProgressDialog()
        }

        vBinding.actvContactSearch1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                contactsAdapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun readPhoneContacts() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // The cached path copies the shared list directly, with no progress dialog and no
            // fetch.
            if (BaseFragment3.mContactList.isEmpty()) getContacts() else {
                contactList.clear()
                contactList.addAll(BaseFragment3.mContactList)
                contactsAdapter.notifyDataSetChanged()
            }
        } else {
            requestContactPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Reacts only to request code 113; the READ_CONTACTS request in this fragment goes through
        // requestContactPermissionLauncher instead.
        if (requestCode == 113) {
            // An empty grantResults array counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getContacts()
            } else {
                Toast.makeText(requireContext(), "You have disabled a contacts permission", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun getContacts() {
        val progressMsg = getString(R.string.fetching_data)
        showProgressDialog(progressMsg)
        contactsViewModel.fetchContacts()
    }

    /**
     * Any menu item, not just a specific one, cancels the selection and closes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Set the result to CANCELED so the caller knows no contact was selected.
        requireActivity().setResult(Activity.RESULT_CANCELED)

        // Close the activity.
        requireActivity().finish()
        return false
    }
}

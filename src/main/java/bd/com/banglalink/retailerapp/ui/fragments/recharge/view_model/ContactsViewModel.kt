/*
 * Loads the device's contacts on an IO coroutine and publishes them to observers as a list of
 * PhoneContact, each holding at most one phone number. fetchContacts launches the work in
 * viewModelScope. getPhoneContacts first queries all contacts sorted by display name, then runs
 * one query on the phone table for each contact that has a number. The finished list reaches the
 * UI only through contactsLiveData.
 */
package bd.com.banglalink.retailerapp.ui.fragments.recharge.view_model

import android.app.Application
import android.database.Cursor
import android.provider.ContactsContract
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.banglalink.retailerapp.data.ContactNumber
import bd.com.banglalink.retailerapp.data.PhoneContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ContactsViewModel(val mApplication: Application) : AndroidViewModel(mApplication) {
    private val _contactsLiveData = MutableLiveData<ArrayList<PhoneContact>>()
    /**
     * Read-only view of the private holder; observers get each list that fetchContacts posts.
     */
    val contactsLiveData: LiveData<ArrayList<PhoneContact>> = _contactsLiveData

    fun fetchContacts() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = async(Dispatchers.IO) {
                getPhoneContacts()
            }.await()
            // postValue is used because this runs off the main thread; if several posts land
            // before the main thread handles them, observers see only the last list.
            _contactsLiveData.postValue(response)
        }
    }

    private fun getPhoneContacts(): ArrayList<PhoneContact> {
        val phoneContacts = ArrayList<PhoneContact>()
        try {
            val phones: Cursor? = mApplication.contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                null,
                null,
                null,
                ContactsContract.Contacts.DISPLAY_NAME + " ASC"
            )
            if ((phones?.count ?: 0) > 0) {
                while (phones != null && phones.moveToNext()) {
                    // HAS_PHONE_NUMBER is read as text and parsed to an int; contacts with 0 are
                    // skipped, so no phone query runs for them.
                    val hasPhoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)).toInt()
                    if (hasPhoneNumber > 0) {
                        val id = phones.getString(phones.getColumnIndex(ContactsContract.Contacts._ID))
                        val name = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                        val contacts = mApplication.contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
                            arrayOf(id),
                            null
                        )
                        val contactNumbers = ArrayList<ContactNumber>()
                        // Only the first matching row is read, so a contact with three numbers
                        // still gets a list of one.
                        if (contacts?.moveToNext()!!) {
                            val number = contacts.getString(contacts.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            contactNumbers.add(ContactNumber(number))
                        }
                        contacts?.close()
                        // A null id or name is stored as an empty string rather than dropping the
                        // contact.
                        phoneContacts.add(PhoneContact(id ?: "", name ?: "", contactNumbers))
                    }
                }
            }
            phones?.close()
        } catch (e: Exception) {
            // On failure, return the contacts read so far
        }
        // Empty when there are no contacts, or when an exception is thrown before the first
        // contact is added.
        return phoneContacts
    }

}

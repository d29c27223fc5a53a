/*
 * Hands back the contact list kept on BaseFragment3's class, not on any one fragment instance.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import kotlinx.coroutines.coroutineScope

private suspend fun BaseFragment3<*>.fetchContactsContactsListAsync() = coroutineScope {
    return@coroutineScope BaseFragment3.mContactList
}

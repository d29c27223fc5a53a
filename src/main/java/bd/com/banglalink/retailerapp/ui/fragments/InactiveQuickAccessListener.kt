/*
 * Implements CustomListener with an empty setEmptyList, so empty-list notifications sent here
 * change nothing.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.ui.adapters.CustomListener

class InactiveQuickAccessListener : CustomListener {
    override fun setEmptyList(
        visibility: Int,
        recyclerView: Int,
        emptyTextView: Int
    ) {
    }
}

/*
 * Turns a main quick-access tap into a function value that forwards the item to
 * HomeFragment.quickAccessClickListener.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.QuickAccessCommonModel

internal class MainQuickAccessClickHandler(private val fragment: HomeFragment) : ((QuickAccessCommonModel) -> Unit) {
    override fun invoke(item: QuickAccessCommonModel) {
        fragment.quickAccessClickListener(item)
    }
}

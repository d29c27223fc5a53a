package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.QuickAccessCommonModel

/**
 * Turns a tap on an inactive quick-access item into a function value that forwards it to
 * HomeFragment.qinactiveQuickAccessClickListener.
 */
internal class InactiveQuickAccessClickHandler(private val fragment: HomeFragment) : ((QuickAccessCommonModel) -> Unit) {
    override fun invoke(item: QuickAccessCommonModel) {
        fragment.qinactiveQuickAccessClickListener(item)
    }
}

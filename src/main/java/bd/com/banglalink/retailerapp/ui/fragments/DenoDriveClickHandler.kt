/*
 * Wraps HomeFragment.clickDenoItem as a function value, forwarding each DenoDriveV2 item and its
 * list position unchanged.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.DenoDriveV2

internal class DenoDriveClickHandler(private val fragment: HomeFragment) : ((DenoDriveV2, Int) -> Unit) {
    override fun invoke(item: DenoDriveV2, position: Int) {
        fragment.clickDenoItem(item, position)
    }
}

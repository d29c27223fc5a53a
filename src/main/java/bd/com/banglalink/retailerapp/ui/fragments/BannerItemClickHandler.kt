/*
 * Turns a banner tap into a function value that passes the BannerItem and its View unchanged to
 * HomeFragment.bannerItemClickListener.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import android.view.View
import bd.com.banglalink.retailerapp.data.BannerItem

internal class BannerItemClickHandler(private val fragment: HomeFragment) : ((BannerItem, View) -> Unit) {
    override fun invoke(item: BannerItem, view: View) {
        fragment.bannerItemClickListener(item, view)
    }
}

/*
 * Pages banner images through a ViewPager PagerAdapter: each page view is inflated, given its
 * banner's imageBase64 and tap handler, added to the container and returned as its own key. Unlike
 * BannerAdapter, pages map one to one onto itemList with no wrap-around copies.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.BannerItem
import bd.com.banglalink.retailerapp.utils.load

class BannerPagerAdapter(
    private val mContext: Context,
    private val itemList: List<BannerItem>,
    private val onClick: (BannerItem, View) -> Unit
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val vi = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent because the view is attached by container.addView below.
        val v = vi.inflate(R.layout.image_slider_layout_item, null)
        val imageView = v.findViewById<ImageView>(R.id.imageDailyQuiz)
        try {
            imageView.load(itemList[position].imageBase64)
            imageView.setOnClickListener {
                onClick(itemList[position], it)
            }
        } catch (ex: Exception) {
        }
        container.addView(v)
        return v
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return itemList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity works because instantiateItem returns the page view itself as the key, which
        // destroyItem also casts back to View.
        return view === obj
    }
}

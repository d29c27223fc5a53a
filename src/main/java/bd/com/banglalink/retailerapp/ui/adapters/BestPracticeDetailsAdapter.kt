/*
 * Supplies a ViewPager with one page per string in itemList, each page an inflated slider layout
 * whose image view is given that string through the load extension. The page view itself is the
 * key returned from instantiateItem, so isViewFromObject compares by identity and destroyItem
 * casts the key back to a View to remove it.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.utils.load

class BestPracticeDetailsAdapter(private val mContext: Activity, private val itemList: List<String>,
                                 private val onClick: (String, View) -> Unit
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun getCount(): Int {
        return itemList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = (mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.image_slider_item_with_content_padding, null)
        val image = view.findViewById<ImageView>(R.id.imageDailyQuiz)

        image.load(itemList[position])

        // The click hands the caller both the page's string and the tapped image view.
        image.setOnClickListener {
            onClick(itemList[position], it)
        }

        container.addView(view)
        return view
    }
}

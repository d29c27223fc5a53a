/*
 * Feeds banner images to a RecyclerView slider, padding the list with copies at both ends; each
 * bound image loads its imageBase64 and reports a tap as the banner plus the tapped view.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.BannerItem
import bd.com.banglalink.retailerapp.utils.load

class BannerAdapter(
    private val mContext: Context,
    private val itemList: List<BannerItem>,
    private val onClick: (BannerItem, View) -> Unit
) : RecyclerView.Adapter<BannerAdapter.SliderViewHolder>() {

    // The last item is prepended and the first item appended so the slider can wrap around.
    private val sliderItems = listOf(itemList.last()) + itemList + listOf(itemList.first())


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        return SliderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.image_slider_layout_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.bind(position)

    }

    override fun getItemCount() = sliderItems.size

    inner class SliderViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        private val imageView: ImageView = mView.findViewById(R.id.imageDailyQuiz)

        /**
         * Positions index sliderItems, not itemList, so position 0 is the copy of the last banner.
         */
        fun bind(position: Int) {

            imageView.load(sliderItems[position].imageBase64)
            imageView.setOnClickListener {
                onClick(sliderItems[position], it)
            }
        }
    }
}

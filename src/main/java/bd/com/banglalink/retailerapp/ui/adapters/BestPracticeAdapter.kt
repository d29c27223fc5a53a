/*
 * Lists best-practice posts in a RecyclerView: each row shows a fixed profile icon, the retailer
 * code, the description and the first post image. Both the Details button and the image forward
 * the item together with five of the row's views to onClick, so the caller receives the row's
 * views as well as its data.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.BestPractice
import bd.com.banglalink.retailerapp.utils.load
import com.bumptech.glide.Glide

/**
 * The onClick views arrive in this order: logo, post image, name, description, date/time.
 */
class BestPracticeAdapter(
    val context: Context,
    val items: List<BestPractice>,
    private val onClick: (BestPractice, View, View, View, View, View) -> Unit
) : RecyclerView.Adapter<BestPracticeAdapter.BestPracticeVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BestPracticeVH {
        return BestPracticeVH(LayoutInflater.from(parent.context), parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BestPracticeVH, position: Int) {
        holder.bind(items[position])
    }

    inner class BestPracticeVH(inflater: LayoutInflater, parent: ViewGroup) : ViewHolder(
        inflater.inflate(
            R.layout.best_practice_item,
            parent, false
        )
    ) {
        private val imvBestPractice: ImageView = itemView.findViewById(R.id.imvBestPractice)
        private val imvLogo: ImageView = itemView.findViewById(R.id.imvLogo)
        private val tvName: TextView = itemView.findViewById(R.id.tvRetailerName)
        private val tvDescriptions: TextView = itemView.findViewById(R.id.tvDescriptions)
        private val tvDateTime: TextView = itemView.findViewById(R.id.tvDateTime)
        private val btnDetails: Button = itemView.findViewById(R.id.btnDetails)

        fun bind(item: BestPractice) {
            // The logo is always the bundled ic_user_profile drawable, whatever the item holds.
            Glide
                .with(context)
                .load(R.drawable.ic_user_profile)
                .into(imvLogo)
            // The name slot shows retailerCode.
            tvName.text = item.retailerCode
            tvDescriptions.text = item.description
            // Set on each bind so a recycled row forwards its current item.
            btnDetails.setOnClickListener {
                onClick(item, imvLogo, imvBestPractice, tvName, tvDescriptions, tvDateTime)
            }
            try {
                // Only the first image is shown. With a null or empty list, imvBestPractice is
                // cleared.
                if (item.images!=null && item.images!!.size > 0) {
                    imvBestPractice.load(item.images!![0].toString())
                } else {
                    // clear cancels any Glide request on this view and releases its resource;
                    // together with the null drawable, a recycled row that last showed a post with
                    // images shows nothing here.
                    Glide.with(context).clear(imvBestPractice)
                    imvBestPractice.setImageDrawable(null)
                }
                // Here it is imvBestPractice itself, so both click paths pass the same views.
                imvBestPractice.setOnClickListener {
                    onClick(item, imvLogo, it, tvName, tvDescriptions, tvDateTime)
                }
            } catch (ex: Exception) {
            }
        }

    }
}

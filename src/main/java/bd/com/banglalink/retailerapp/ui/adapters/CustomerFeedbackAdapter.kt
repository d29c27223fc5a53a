/*
 * Shows customer feedback entries as rows with a profile image, the customer's name, the feedback
 * text and a star rating. onBindViewHolder passes each item to the holder's bind, which fills all
 * four views every time, so recycled rows never keep an earlier item's values.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CustomerFeedback
import bd.com.banglalink.retailerapp.utils.loadURL

class CustomerFeedbackAdapter(val context: Context, val items: List<CustomerFeedback>) :
    RecyclerView.Adapter<CustomerFeedbackAdapter.CustomerFeedbaAdapterVH>() {

    inner class CustomerFeedbaAdapterVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.customer_feedback_item, parent, false)) {
        /**
         * These are non-null types, so customer_feedback_item must contain all four ids or
         * creating the holder throws.
         */
        private val imvLogo: ImageView = itemView.findViewById(R.id.imvProfile)
        private val tvName: TextView = itemView.findViewById(R.id.tvCustomerName)
        private val tvFeedback: TextView = itemView.findViewById(R.id.tvFeedback)
        private val rbRating: RatingBar = itemView.findViewById(R.id.rbCustomerRating)

        fun bind(item: CustomerFeedback) {
            // This call uses no field of the item, so it is the same for every row, with
            // ic_user_profile passed as the drawable argument.
            imvLogo.loadURL("", R.drawable.ic_user_profile)
            tvName.text = item.customerName
            tvFeedback.text = item.feedback
            // RatingBar takes a float, so the rating is converted; how many stars fill depends on
            // the bar's numStars and stepSize.
            rbRating.rating = item.rating.toFloat()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerFeedbaAdapterVH {
        val inflater = LayoutInflater.from(parent.context)
        return CustomerFeedbaAdapterVH(inflater, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CustomerFeedbaAdapterVH, position: Int) {
        holder.bind(items[position])
    }
}

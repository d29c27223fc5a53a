/*
 * Binds disclaimer notices into a RecyclerView with one row per notice and no header.
 * onCreateViewHolder builds a DisclaimerVH, which inflates item_disclaimer and looks up its three
 * text views once. onBindViewHolder then copies the title, date-time and description of the notice
 * at the same position.
 */
package bd.com.banglalink.retailerapp.ui.activities.commision_v2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DisclaimerNoticeResponse

/**
 * Adapter to display Disclaimer items.
 * @param context Context of the Activity or Fragment
 * @param items List of DisclaimerNoticeResponse to be displayed
 */
class DisclaimerAdapter(
    val context: Context,
    val items: List<DisclaimerNoticeResponse>
) : RecyclerView.Adapter<DisclaimerAdapter.DisclaimerVH> () {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisclaimerVH {
        val inflater = LayoutInflater.from(parent.context)
        return DisclaimerVH(
            inflater = inflater,
            parent = parent
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: DisclaimerVH, position: Int) {
        holder.bind(items[position])
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter. It inflates with
     * attachToRoot false so that RecyclerView itself adds the view.
     */
    inner class DisclaimerVH(inflater: LayoutInflater, parent: ViewGroup) :
       RecyclerView.ViewHolder(inflater.inflate(R.layout.item_disclaimer, parent, false)) {

        /**
         * The lookups run once per holder and are reused on every rebind. A missing id leaves the
         * field null, and bind then skips it through the safe calls.
         */
        private var tvDisTitle: TextView? = itemView.findViewById(R.id.tvDisTitle)
        private var tvDisDate: TextView? = itemView.findViewById(R.id.tvDisDate)
        private var tvDisMsg: TextView? = itemView.findViewById(R.id.tvDisMsg)

        fun bind(item: DisclaimerNoticeResponse) {
            tvDisTitle?.text = item.title
            tvDisDate?.text = item.dateTime
            tvDisMsg?.text = item.description
        }
    }
}

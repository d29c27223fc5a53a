/*
 * Shows complaint history rows in a RecyclerView with alternating background colors, an attachment
 * icon on titles that have one, and a view button that opens a details screen. onBindViewHolder
 * hands each item and a one-based position to the holder's bind, which sets every view. The
 * details screen receives the whole item serialized to JSON under the key "item", so it must parse
 * it back into the same RaiseComplaintHistory shape.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.RaiseComplaintHistory
import bd.com.banglalink.retailerapp.ui.activities.retailer_complain.ComplainDetailsActivity
import bd.com.banglalink.retailerapp.utils.getColorFromAttr

import com.google.gson.Gson

class ComplainHistoryAdapter(val context: Context, val items: List<RaiseComplaintHistory>, val secondaryColor: Int) :
    RecyclerView.Adapter<ComplainHistoryAdapter.ComplainHistoryVH>() {

    inner class ComplainHistoryVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.complain_history_item, parent, false)) {
        /**
         * The views are nullable, so a layout missing one of these ids leaves that field null
         * instead of failing; every use below goes through a safe call.
         */
        private val tvType: TextView? = itemView.findViewById(R.id.tvType)
        private val tvTitle: TextView? = itemView.findViewById(R.id.tvTitle)
        private val tvDetails: TextView? = itemView.findViewById(R.id.tvDetails)
        private val tvStatus: TextView? = itemView.findViewById(R.id.tvStatus)
        private val imgEye: CardView? = itemView.findViewById(R.id.imgEye)

        fun bind(item: RaiseComplaintHistory, position: Int) {

            // Position arrives one-based, so the first row (index 0, position 1) is odd and gets
            // tablePrimaryColor, and the second (position 2) gets tableSecondaryColor.
            if (position % 2==0){
                itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tableSecondaryColor))
            }else{
                itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tablePrimaryColor))
            }

            // Both branches set the drawable because holders are recycled, and a row without an
            // attachment must clear an icon left by a previous item.
            if (item.hasAttachment) tvTitle?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attached, 0, 0, 0)
            else tvTitle?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            tvType?.text = item.complaintType
            tvTitle?.text = item.complaintTitle
            tvDetails?.text = item.complaintDesciption
            tvStatus?.text = item.complaintStatus

            imgEye?.setOnClickListener {
                itemView.context.startActivity(
                    Intent(itemView.context, ComplainDetailsActivity::class.java).also {
                        it.putExtra("item", Gson().toJson(item))
                    }
                )
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplainHistoryVH {
        val inflater = LayoutInflater.from(parent.context)
        return ComplainHistoryVH(inflater, parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ComplainHistoryVH, position: Int) {
        holder.bind(items[position], position + 1)
    }
}

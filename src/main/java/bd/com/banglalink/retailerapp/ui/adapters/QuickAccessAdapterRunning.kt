/*
 * Binds a list of QuickAccess entries to rows inflated from quick_access_item, each showing a
 * title and an icon resource, and reports taps to the caller through the onClick lambda given at
 * construction. Entries whose hasRight flag is false are drawn faded and disabled.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.QuickAccess

class QuickAccessAdapterRunning(private val context: Context, val items: List<QuickAccess>, private val onClick: (QuickAccess) -> Unit) : RecyclerView.Adapter<QuickAccessAdapterRunning.QuickAccessVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickAccessVH {
        return QuickAccessVH(LayoutInflater.from(parent.context), parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: QuickAccessVH, position: Int) {
        holder.bind(items[position])
    }

    inner class QuickAccessVH(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.quick_access_item, parent, false)) {
        private val quickAccessTitle = itemView.findViewById<TextView>(R.id.quick_access_title)
        private val imvIcon = itemView.findViewById<ImageView>(R.id.imvIcon)

        fun bind(item: QuickAccess) {
            quickAccessTitle?.text = item.title
            imvIcon?.setImageResource(item.icon)
            itemView.setOnClickListener{
                onClick.invoke(item)
            }
            // Holders are recycled, so both branches set alpha and enabled state; without the
            // else, a view dimmed for one item would stay dimmed for a later permitted item. A
            // disabled view does not turn touches into clicks, so the listener above fires only
            // for items with hasRight.
            if(!item.hasRight){
                itemView.alpha = 0.3F
                itemView.isEnabled = false
            } else {
                itemView.alpha = 1F
                itemView.isEnabled = true
            }
        }
    }
}

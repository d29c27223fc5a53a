/*
 * Shows self-service entries, each with a title and an icon, and opens a destination screen when
 * one is tapped. The adapter only hands each SelfService to its view holder. The holder fills the
 * row and sets a click listener that navigates with the entry's id and title as arguments.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.SelfService

class SelfServicesAdapter(
    private val context: Context,
    val items: List<SelfService>
) : RecyclerView.Adapter<SelfServicesAdapter.SelfServicesVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelfServicesVH {
        val inflater = LayoutInflater.from(parent.context)
        return SelfServicesVH(inflater, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SelfServicesVH, position: Int) {
        holder.bind(items[position])
    }

    class SelfServicesVH(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(inflater.inflate(R.layout.self_services_item,parent,false)) {

        private val quickAccessTitle : TextView ?= itemView.findViewById(R.id.quickAccessTitle)
        private val imvIcon : ImageView ?= itemView.findViewById(R.id.imvIcon)
        fun bind(item: SelfService) {
            quickAccessTitle?.text = item.title
            imvIcon?.setImageResource(item.icon)
            // Every entry uses the same navigation action; only the id and title in the bundle
            // differ between taps.
            itemView.setOnClickListener {view ->
                val bundle = bundleOf(
                    "id" to item.id,
                    "title" to item.title
                )
                // The nav controller is looked up from the clicked view, so the list must be shown
                // inside a navigation host or this call throws.
                view.findNavController()
                    .navigate(R.id.actionSelfServicesToMySales,bundle)
            }
        }
    }
}

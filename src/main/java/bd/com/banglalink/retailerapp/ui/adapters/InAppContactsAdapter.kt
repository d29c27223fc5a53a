/*
 * Lists InAppContact entries with a text filter and reports taps through the onClick callback. The
 * full list is kept in items and the visible list in filterList, and getItemCount and binding read
 * only filterList. getFilter returns a Filter whose performFiltering builds the list of matches on
 * a worker thread. Its publishResults then swaps that list into filterList and redraws everything.
 * The list passed in must be an ArrayList, because it is cast to one at start-up and again
 * whenever the query is empty.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.InAppContact
import java.util.ArrayList
import java.util.Locale

class InAppContactsAdapter(
    val context: Context,
    val items : List<InAppContact>,
    val onClick: (item: InAppContact) -> Unit
) : RecyclerView.Adapter<InAppContactsAdapter.ContactsVH>(), Filterable {
    /**
     * Starts as the whole of items, so every contact shows until a filter runs.
     */
    var filterList = ArrayList<InAppContact>()
    init {
        filterList = items as ArrayList<InAppContact>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsVH {
        val inflater = LayoutInflater.from(parent.context)
        return ContactsVH(inflater, parent)
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    override fun onBindViewHolder(holder: ContactsVH, position: Int) {
        try {
            val item = filterList[position]
            holder.bind(item)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class ContactsVH(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.in_app_contact_item, parent, false)) {
        private val contactName = itemView?.findViewById<TextView>(R.id.contact_name)
        private val contactNumber = itemView?.findViewById<TextView>(R.id.contact_number)

        /**
         * The click listener is set again on each bind, so a recycled row calls onClick with the
         * contact it now shows.
         */
        fun bind(item: InAppContact) {
            contactNumber?.text = item.contactNo
            contactName?.text = item.contactName
            itemView.setOnClickListener {
                onClick(item)
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filtered: ArrayList<InAppContact>
                // An empty query hands back the full list itself rather than building a copy.
                if (constraint.toString().isEmpty()) {
                    filtered = items as ArrayList<InAppContact>
                } else {
                    val resultList = ArrayList<InAppContact>()
                    // A contact matches when the query is a substring of either its name or its
                    // number, with both sides lowercased in the default locale. For example, the
                    // query 017 keeps a contact whose number contains 017 and drops one whose name
                    // and number both lack it.
                    items.forEach { item ->
                        if (item.contactName.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault())) ||
                            item.contactNo.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))){
                            resultList.add(item)
                        }
                    }
                    filtered = resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results != null) {
                    try {
                        filterList = results.values as ArrayList<InAppContact>
                        notifyDataSetChanged()
                    } catch (e:Exception){ }
                }
            }
        }
    }
}

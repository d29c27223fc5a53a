/*
 * Lists phone contacts by name and first number and narrows them with a case-insensitive search
 * through Filterable. items keeps the full list while filterList holds what is shown. getFilter's
 * performFiltering picks the matches, and publishResults swaps filterList and redraws the whole
 * list. Tapping a row passes that contact to onClick.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PhoneContact
import bd.com.banglalink.retailerapp.utils.logE

import java.util.ArrayList
import java.util.Locale

class ContactsAdapter(val context: Context, val items: List<PhoneContact>, private val onClick: (PhoneContact) -> Unit) :
    RecyclerView.Adapter<ContactsAdapter.ContactsVH>(), Filterable {

    /**
     * Holds the rows currently shown; getItemCount and onBindViewHolder read only this list, never
     * items.
     */
    var filterList: ArrayList<PhoneContact> = ArrayList()

    init {
        // The cast needs the caller to pass an ArrayList; filterList then refers to the same list
        // object as items until a filter result replaces it.
        filterList = items as ArrayList<PhoneContact>;
    }

    inner class ContactsVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.in_app_contact_item, parent, false)) {
        private val contactName: TextView? = itemView.findViewById(R.id.contactName)
        private val contactNumber: TextView? = itemView.findViewById(R.id.contactNumber)
        fun bind(item: PhoneContact) {
            // A contact with no numbers shows an empty number; the catch logs anything else.
            try{
                contactName?.text = item.contactName
                itemView.setOnClickListener { onClick.invoke(item) }
                contactNumber?.text = "" + (item.contactNumbers.firstOrNull()?.contactNumber ?: "")
            }catch(e: Exception){
                logE("Exception: " + e.localizedMessage, "ContactsAdapter")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsVH {
        val inflater = LayoutInflater.from(parent.context)
        return ContactsVH(inflater, parent)
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    override fun onBindViewHolder(holder: ContactsVH, position: Int) {
        // bind also catches its own errors; this outer catch covers the lookup in filterList as
        // well, logging under the ContactsAdapter tag instead of crashing.
        try{
            val item = filterList[position]
            holder.bind(item)
        }catch(e: Exception){
            logE("Exception: " + e.localizedMessage, "ContactsAdapter")
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // An empty query returns items itself, not a copy, which restores the full list.
                val newList: ArrayList<PhoneContact> = if (constraint.toString().isEmpty()) {
                    items as ArrayList<PhoneContact>
                } else {
                    val filtered = ArrayList<PhoneContact>()

                    // Matching is by substring after both sides are lowercased with Locale.ROOT,
                    // independent of the device locale, so the query "AB" matches the name "Cab
                    // Driver".
                    for (item in items) {
                        // Because of ||, the first number is only read when the name does not
                        // match; a contact with no numbers does not match by number.
                        if (item.contactName.lowercase(Locale.ROOT).contains(constraint.toString().lowercase(Locale.ROOT))
                            || item.contactNumbers.firstOrNull()?.contactNumber?.lowercase(Locale.ROOT)?.contains(constraint.toString().lowercase(Locale.ROOT)) == true) {
                            filtered.add(item)
                        }
                    }

                    filtered
                }
                val filterResults = FilterResults()
                filterResults.values = newList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                try {
                    // If results or its values are null, the cast throws and the empty catch
                    // swallows it, so filterList and the display stay unchanged.
                    filterList =  results?.values as ArrayList<PhoneContact>
                    notifyDataSetChanged()
                } catch (e: Exception){}
            }


        }
    }
}

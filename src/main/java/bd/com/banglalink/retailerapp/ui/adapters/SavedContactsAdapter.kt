/*
 * Shows saved contacts as rows with number, name and an initial letter, and reports taps on a
 * row's delete icon back to the owning screen. The activity supplies the list and an onClick
 * callback. Each view holder fills its row from the contact at its position and passes that
 * contact and the holder's current position to onClick.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.InAppContact
import bd.com.banglalink.retailerapp.ui.activities.save_numbers.SaveNumbersActivity
import bd.com.banglalink.retailerapp.utils.logE

import java.util.ArrayList

class SavedContactsAdapter(val context:SaveNumbersActivity, val contactList: ArrayList<InAppContact>, val onClick: (InAppContact, Int)->Unit): RecyclerView.Adapter<SavedContactsAdapter.MyViewModel>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewModel {
        val inflater = LayoutInflater.from(parent.context)
        return MyViewModel(inflater,parent)
    }

    override fun onBindViewHolder(holder: MyViewModel, position: Int) {
        holder.bind(contactList[position])
    }

    override fun getItemCount(): Int {
        return contactList.size
    }

    /**
     * Inner, so the click listener can reach the adapter's onClick. Views are looked up once per
     * holder and kept nullable, so a missing id only skips that field.
     */
    inner class MyViewModel(inflater: LayoutInflater, parent: ViewGroup):
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_saved_contact,parent,false)) {
        private val contactName : TextView ?= itemView.findViewById(R.id.contactName)
        private val contactNumber : TextView ?= itemView.findViewById(R.id.contactNumber)
        private val imvDelete : ImageView ?= itemView.findViewById(R.id.imvDelete)
        private val nameFirstLetter: TextView? = itemView.findViewById(R.id.tvNameFirstLetter)
        private val nameCard : CardView ?= itemView.findViewById(R.id.cardNameInitial)
        fun bind(item: InAppContact) {
            contactNumber?.text = item.contactNo
            contactName?.text = item.contactName
            imvDelete?.setOnClickListener {
                logE("item $item","SaveNumber")
                // position is read when the tap happens, not when bind ran.
                onClick(item,position)
            }
            // Needs a non-empty contactName, since first() throws on an empty string; "abc" shows
            // "A".
            nameFirstLetter?.text = item.contactName.first().uppercaseChar().toString()
        }
    }
}

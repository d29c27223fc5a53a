/*
 * Shows contacts as tappable phone-number suggestions in a RecyclerView and forwards a tapped
 * number to the OnClickSuggestion callback. Each bind fills the number and its click listener,
 * then shows or hides the separator view depending on whether the row is the last of contactList.
 */
package bd.com.banglalink.retailerapp.ui.adapters.recharge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.Contact
import bd.com.banglalink.retailerapp.ui.OnClickSuggestion
import bd.com.banglalink.retailerapp.utils.logE

class ContactSuggestionAdapter(private var context: Context, private var contactList: List<Contact>, internal var onClick: OnClickSuggestion):
    RecyclerView.Adapter<ContactSuggestionAdapter.MyViewModel>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewModel {
        val inflater = LayoutInflater.from(parent.context)
        return MyViewModel(inflater, parent)
    }

    override fun onBindViewHolder(holder: MyViewModel, position: Int) {
        holder.bind(contactList[position], position)
        // No divider below the last suggestion
        if (position == itemCount - 1){
            holder.hideTextView()
        } else {
            // Showing it again is needed because a recycled holder may have last been bound as the
            // final row, with its divider gone.
            holder.showTextView()
        }
    }


    override fun getItemCount(): Int {
        // This logs the size on every call, and RecyclerView asks for the count often.
        logE("contactList------- ${contactList.size}", "Adapter")
        return contactList.size
    }


    inner class MyViewModel(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
        inflater.inflate(R.layout.contact_suggestion_item, parent, false)){

        /**
         * Both lookups are nullable, so a missing id makes the later ?. calls do nothing.
         */
        private val contactNumber: TextView? = itemView.findViewById(R.id.tvContact)
        private val view: View? = itemView.findViewById(R.id.view)

        fun bind(item: Contact, position: Int) {
            contactNumber?.text = item.contactNo
            // The listener is replaced on each bind, so a reused row reports its current contact's
            // number.
            contactNumber?.setOnClickListener {
                onClick.OnSuggestionMsisdnFromInnerList(item.contactNo)
            }

        }

        fun hideTextView(){
            view?.visibility = View.GONE
        }

        fun showTextView(){
            view?.visibility = View.VISIBLE
        }
    }
}

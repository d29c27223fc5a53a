/*
 * Shows MyiTopUp contacts as rows with a name and a number, and passes a tapped row's contact
 * number to the caller-supplied onClick.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.MyiTopUp

class MyiTopUpAdapter(private val context:Context, val items: List<MyiTopUp>, private val onClick:(itopUpNumber:String) -> Unit) :RecyclerView.Adapter<MyiTopUpAdapter.MyiTopUpVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyiTopUpVH {
        val inflater = LayoutInflater.from(parent.context)
        return MyiTopUpVH(inflater, parent)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MyiTopUpVH, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    /**
     * An inner class so bind can call the adapter's onClick.
     */
    inner class MyiTopUpVH(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.my_itopup_item, parent, false)){

        private val tvContactName:TextView? = itemView.findViewById(R.id.tvContactName)
        private val tvContactNumber:TextView? = itemView.findViewById(R.id.tvContactNumber)

        fun bind(item: MyiTopUp){
            tvContactName?.text = item.contactName
            tvContactNumber?.text = item.contactNumber

            // The listener is replaced on every bind, so a recycled row reports the number of the
            // item it now shows. Only the number is passed, not the name or the position.
            itemView.setOnClickListener {
                onClick(item.contactNumber)
            }
        }
    }

}

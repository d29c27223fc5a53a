/*
 * Lists MySales entries as rows showing a name and a USSD code. Tapping a row starts a phone call
 * to that code through ACTION_CALL, with the final character replaced by an encoded "#".
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.MySales

class MySalesAdapter(private val context: Context,val items: List<MySales>):RecyclerView.Adapter<MySalesAdapter.MySalesVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySalesVH {
        val inflater = LayoutInflater.from(parent.context)
        return MySalesVH(inflater, parent)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MySalesVH,position:Int) {
        val item = items[position]
        holder.bind(item)
    }

    /**
     * A nested class, not an inner one, so it uses itemView.context rather than the adapter's
     * context.
     */
    class MySalesVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.my_sales_item, parent, false)) {

        private val quickAccessTitle:TextView? = itemView.findViewById(R.id.tvLabel)
        private val tvUssdCode:TextView? = itemView.findViewById(R.id.tvUssdCode)
        private val imvIcon:ImageView? = itemView.findViewById(R.id.imvIcon)

        fun bind(item: MySales) {

            // Drop the trailing '#' and append it URI-encoded for the tel: URI
            val ussdCode: String = item.ussd.substring(0, item.ussd.length - 1)
            // This assumes ussd is non-empty, because substring(0, -1) throws on an empty string.
            // For "*123#" the URI becomes tel:*123%23.
            val formattedNumber = ussdCode + Uri.encode("#")

            quickAccessTitle?.text = item.sTKName
            tvUssdCode?.text = item.ussd

            itemView.setOnClickListener {
                // ACTION_CALL dials at once. If the CALL_PHONE permission is not granted,
                // startActivity throws a SecurityException.
                val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$formattedNumber"))
                itemView.context.startActivity(intent)
            }
        }

    }

}

/*
 * Shows a row of denomination buttons, each the taka sign followed by a string value, with one
 * button tracked as selected. A click records the adapter position, reports the value and the
 * list's last index through onClick, and rebinds every row so only the selected button has
 * isSelected set. addItem and replaceItem both swap in a new list, preselect its last entry and
 * set isFromAdd, which makes the next bind report that last value once.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R

class TopThreeDenoAdapter(private var context: Context, private var items: List<String> = mutableListOf(),
                          private val onClick: (value: String, size: Int) -> Unit) :
    RecyclerView.Adapter<TopThreeDenoAdapter.MyViewHolder>() {

    /**
     * Set by addItem and replaceItem and cleared by the first bind after them, so the automatic
     * onClick fires once per list change rather than on every bind.
     */
    private var isFromAdd = false
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MyViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(items, position)
    }

    override fun getItemCount(): Int = items.size

    fun addItem(list: List<String>) {
        items = list
        isFromAdd = true
        // An empty list gives lastIndex -1, which matches no row, so no button is selected.
        selectedPosition = list.lastIndex

        notifyDataSetChanged()
    }

    fun replaceItem(list: List<String>) {
        items = list
        isFromAdd = true
        selectedPosition = list.lastIndex

        notifyDataSetChanged()
    }

    inner class MyViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.top_three_deno_item, parent, false)) {

        var btnDeno: TextView? = itemView.findViewById(R.id.btnDeno)

        fun bind(item: List<String>, position: Int) {
            btnDeno?.text = context.getString(R.string.taka_sign) + item[position]
            btnDeno!!.isSelected = (position == selectedPosition)
            
            btnDeno?.setOnClickListener {
                // adapterPosition is read when the click happens, so it gives the holder's current
                // position rather than the one captured when bind ran.
                selectedPosition = adapterPosition
                onClick(item[position], item.lastIndex)
                notifyDataSetChanged()
            }

            if (isFromAdd) {
                // Runs from whichever row binds first, yet always reports the last value and
                // index. For the list ["20", "50", "100"] it sends ("100", 2).
                onClick(item.last(), item.lastIndex)
                isFromAdd = false
            }
        }
    }
}

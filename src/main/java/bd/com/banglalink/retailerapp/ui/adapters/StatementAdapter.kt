/*
 * Shows a table of statement rows under a single header row and stripes alternate data rows.
 * Adapter positions are offset by one: position 0 is the header view type and every later position
 * maps to itemsGroup[position - 1]. getItemViewType picks the view type, and onCreateViewHolder
 * inflates the matching layout into one of the two sealed holder kinds. onBindViewHolder fills
 * only data rows, because the header layout has no bound data.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.StatementData
import bd.com.banglalink.retailerapp.utils.getColorFromAttr

class StatementAdapter(
    private val itemsGroup: List<StatementData>
) : RecyclerView.Adapter<StatementAdapter.ViewHolder>() {

    /**
     * An empty list gives zero rows, so not even the header appears; three entries give four rows.
     */
    override fun getItemCount(): Int {
        return if (itemsGroup.isNotEmpty()) {
            itemsGroup.size + 1 // +1 for the header row
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = inflater.inflate(R.layout.statement_header_item, parent, false)
                ViewHolder.HeaderVH(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.statement_child_item, parent, false)
                ViewHolder.ItemVH(view)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder.ItemVH -> {
                // Undoes the header offset: position 3 reads itemsGroup[2].
                val child = position - 1
                val data = itemsGroup[child]
                holder.bind(data, position)
            }
            is ViewHolder.HeaderVH -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_ITEM
        }
    }

    /**
     * Sealed, so the when in onBindViewHolder can cover both holder kinds without an else branch.
     */
    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        class ItemVH(itemView: View) : ViewHolder(itemView) {
            /**
             * The constant state is kept so that each bind can build a fresh copy of the layout's
             * original background.
             */
            private val defaultBackground = itemView.background?.constantState

            fun bind(content: StatementData, position: Int) {
                val context = itemView.context
                itemView.findViewById<TextView>(R.id.tvStatementDate).text = content.date
                itemView.findViewById<TextView>(R.id.tvStatementDescription).text = content.description
                itemView.findViewById<TextView>(R.id.tvStatementLiftingAmount).text =
                    context.getString(R.string.amount_with_sign, content.liftingAmount)
                itemView.findViewById<TextView>(R.id.tvStatementSalesAmount).text =
                    context.getString(R.string.amount_with_sign, content.salesAmount)
                itemView.findViewById<TextView>(R.id.tvStatementCommission).text =
                    context.getString(R.string.amount_with_sign, content.commission)
                itemView.findViewById<TextView>(R.id.tvStatementAdvanceIncomeTax).text =
                    context.getString(R.string.amount_with_sign, content.advanceIncomeTax)
                itemView.findViewById<TextView>(R.id.tvStatementAmountReceived).text =
                    context.getString(R.string.amount_with_sign, content.amountReceived)

                // Striping uses the adapter position, which counts the header. The first data row
                // (position 1) keeps the default background, and the second (position 2) gets the
                // table header color.
                if (position % 2 == 0) {
                    itemView.setBackgroundColor(
                        context.getColorFromAttr(
                            R.attr.tableHeaderColor
                        )
                    )
                } else {
                    // Holders are recycled, so the background is reset here. Otherwise a row that
                    // was tinted earlier would keep the color at an odd position.
                    itemView.background = defaultBackground?.newDrawable()
                }
            }
        }

        class HeaderVH(itemView: View) : ViewHolder(itemView) {
        }
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_HEADER = 2
    }
}

/*
 * Renders a list of transactions, each row showing type, MSISDN, transaction number, date and an
 * amount. onCreateViewHolder inflates transactions_item once per holder. onBindViewHolder passes
 * the item at each position to bind, which fills the views and picks the amount's format and color
 * from the item's inout value and isOTF flag. Formatting strings come from the outer adapter's
 * context, which the inner holder reads directly.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.Transaction

class TransactionsAdapter(val context: Context, val items: List<Transaction>) :
    RecyclerView.Adapter<TransactionsAdapter.TransactionsVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionsVH {
        val inflater = LayoutInflater.from(parent.context)
        return TransactionsVH(inflater, parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TransactionsVH, position: Int) {
        holder.bind(items[position])
    }

    inner class TransactionsVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.transactions_item, parent, false)) {
        private var tvTitle: TextView? = itemView.findViewById(R.id.tvTransactionsTitle)
        private var tvMsisdn: TextView? = itemView.findViewById(R.id.tvMSISDN)
        private var tvTransationNumber: TextView? = itemView.findViewById(R.id.tvTrnsNumber)
        private var tvDateTime: TextView? = itemView.findViewById(R.id.tvTransactionsDateTime)
        private var tvAmount: TextView? = itemView.findViewById(R.id.tvAmount)

        @SuppressLint("SetTextI18n")
        fun bind(item: Transaction) {
            tvTitle?.text = item.transactionType
            tvMsisdn?.text = item.msisdn
            // trans_id wraps transactionNumber in a formatted label instead of showing the raw
            // value.
            tvTransationNumber?.text = context.getString(R.string.trans_id, item.transactionNumber)
            tvDateTime?.text = item.date
            // inout 2, and inout 1 with isOTF, share the green trans_amount_in format. Plain inout
            // 1 uses red trans_amount. Any other value clears the amount text.
            when (item.inout) {
                // For example, inout 1 with isOTF false shows trans_amount in #E60101, while the
                // same amount with isOTF true shows trans_amount_in in #0DB14B, the same as inout
                // 2.
                1 -> {
                    if (item.isOTF) {
                        tvAmount?.text = context.getString(R.string.trans_amount_in, item.amount)
                        // Each branch that shows an amount also sets its color, so a recycled
                        // holder does not carry the previous row's green or red onto this one.
                        tvAmount?.setTextColor(Color.parseColor("#0DB14B"))
                    } else {
                        tvAmount?.text = context.getString(R.string.trans_amount, item.amount)
                        tvAmount?.setTextColor(Color.parseColor("#E60101"))
                    }
                }
                2 -> {
                    tvAmount?.text = context.getString(R.string.trans_amount_in, item.amount)
                    tvAmount?.setTextColor(Color.parseColor("#0DB14B"))
                }
                else -> {
                    // The text color is not reset here, so it stays as whatever this holder last
                    // showed, but with empty text nothing is drawn in it.
                    tvAmount?.text = ""
                }
            }

            itemView.setOnClickListener {
                itemView.context
            }
        }
    }
}

/*
 * Shows a list of LMSEarnCoin entries in a RecyclerView, one inflated lms_earn_coin_item row per
 * entry, and hands the tapped entry back to the caller through onClick. The list is read directly
 * by size and position, with no copying or filtering, so the caller's list order is the display
 * order.
 */
package bd.com.banglalink.retailerapp.ui.adapters.lms

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.LMSEarnCoin

class LMSEarnCoinsAdapter(
    val context: Context,
    val items: List<LMSEarnCoin>,
    private val onClick:((LMSEarnCoin) -> Unit)
) : RecyclerView.Adapter<LMSEarnCoinsAdapter.LMSEarnCoinsVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LMSEarnCoinsVH {
        val inflater = LayoutInflater.from(parent.context)
        return LMSEarnCoinsVH(inflater, parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LMSEarnCoinsVH, position: Int) {
        holder.bind(items[position])
    }

    inner class LMSEarnCoinsVH(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(
        inflater.inflate(R.layout.lms_earn_coin_item, parent, false)
    ) {
        private var tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvEarCoinsTitle)
        private var tvDescriptions: AppCompatTextView = itemView.findViewById(R.id.tvLMSEarnCoins)

        fun bind(item: LMSEarnCoin) {
            tvTitle.text = item.coinName
            // lMSCoin is turned into its string form before it is set, so the text view shows that
            // value as text.
            tvDescriptions.text = item.lMSCoin.toString()

            // The listener is set again on every bind, so a recycled row reports the entry it
            // shows now rather than one from an earlier position.
            itemView.setOnClickListener {
                onClick(item)
            }
        }
    }
}

/*
 * Lists plain category strings as cards, painting the card at selectedPosition orange with white
 * text and the rest in theme colours. A tap records the previous and new selection in
 * adapter-level fields, notifies both rows so they repaint, and then reports the tapped string
 * through onClick.
 */
package bd.com.banglalink.retailerapp.ui.adapters.lms

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.utils.getColorFromAttr
import com.google.android.material.card.MaterialCardView

class LMSTelcoOfferTypeAdapter(
    val context: Context,
    val items: List<String>,
    private val onClick: (String) -> Unit
): RecyclerView.Adapter<LMSTelcoOfferTypeAdapter.LMSOfferTypeVH>() {

    /**
     * Selected index shared by every holder. Its initial value of 0 highlights the first string
     * before any user choice.
     */
    var selectedPosition = 0
    /**
     * Previous selection, used only to repaint the card that loses the highlight; -1 until the
     * first tap.
     */
    var lastSelectedPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LMSOfferTypeVH {
        val inflater = LayoutInflater.from(parent.context)
        return LMSOfferTypeVH(inflater, parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LMSOfferTypeVH, position: Int) {
        holder.bind(items[position], position)
    }

    inner class LMSOfferTypeVH(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(inflater.inflate(
        R.layout.lms_offer_type_item, parent, false)) {

        private val tvTitle: TextView? = itemView.findViewById(R.id.tvName)
        private val cardView: MaterialCardView? = itemView.findViewById(R.id.cvOfferType)

        fun bind(item: String, position: Int){
            tvTitle?.text = item
            // Tapping index 4 while 1 is selected makes lastSelectedPosition 1 and
            // selectedPosition 4. The two notifyItemChanged calls rebind rows 1 and 4, and the
            // string is reported afterwards.
            itemView.setOnClickListener {
                lastSelectedPosition = selectedPosition
                selectedPosition = position
                notifyItemChanged(lastSelectedPosition)
                notifyItemChanged(selectedPosition)
                onClick.invoke(item)
            }
            // Recycled views may hold another row's colours, so every bind resets the background,
            // stroke and text colour.
            if(selectedPosition == position){
                cardView?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorOrange))
                cardView?.setStrokeColor(ContextCompat.getColor(context, R.color.colorOrange))
                tvTitle?.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            }else{
                cardView?.setCardBackgroundColor(context.getColorFromAttr(R.attr.cardBgColor))
                cardView?.setStrokeColor(ContextCompat.getColor(context, R.color.blNewGray9))
                tvTitle?.setTextColor(context.getColorFromAttr(R.attr.menuTextColor))
            }
        }
    }
}

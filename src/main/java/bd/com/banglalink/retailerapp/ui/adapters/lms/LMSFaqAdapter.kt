/*
 * Renders LMSFAQ entries as expandable rows. Each entry's own isExpanded flag decides whether the
 * description and topView show, which way the arrow points and which colour the title uses. A row
 * tap flips that flag on the item object and redraws the whole list. Because the state lives in
 * the data list, it survives view recycling, and several rows can be open at once.
 */
package bd.com.banglalink.retailerapp.ui.adapters.lms

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.LMSFAQ
import bd.com.banglalink.retailerapp.data.PreferenceManager

class LMSFaqAdapter(
    val context: Context,
    val items: List<LMSFAQ>
) : RecyclerView.Adapter<LMSFaqAdapter.LMSFaqVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LMSFaqVH {
        val inflater = LayoutInflater.from(parent.context)
        return LMSFaqVH(inflater, parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LMSFaqVH, position: Int) {
        holder.bind(items[position])
    }

    inner class LMSFaqVH(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(
            inflater.inflate(R.layout.lms_faq_item, parent, false)
    ) {

        private var imvArrow: AppCompatImageView = itemView.findViewById(R.id.imvArrow)
        private var topView: View = itemView.findViewById(R.id.topView)
        private var tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvFAQTitle)
        private var tvDescriptions: AppCompatTextView = itemView.findViewById(R.id.tvDescription)

        fun bind(item: LMSFAQ) {
            tvTitle.text = item.title
            tvDescriptions.text = item.description
            // The description and topView follow the same flag; GONE rather than INVISIBLE lets a
            // collapsed row shrink to the height of its title.
            tvDescriptions.visibility = if(item.isExpanded) View.VISIBLE else View.GONE
            topView.visibility = if(item.isExpanded) View.VISIBLE else View.GONE

            if (item.isExpanded) {
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))

                // 180 degrees turns the arrow around to mark the open state, and the collapsed
                // branch sets it back to 0.
                imvArrow.rotation = 180f
                imvArrow.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite), PorterDuff.Mode.SRC_IN)
            } else {
                // When collapsed, the title colour depends on the stored theme position: 1 gives
                // white, and any other value gives black.
                if (PreferenceManager.currentThemePosition == 1)
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                else
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))

                imvArrow.rotation = 0f
                imvArrow.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack), PorterDuff.Mode.SRC_IN)
            }

            itemView.setOnClickListener {
                // Flipping the flag changes the shared item, so the new state is kept when this
                // row is bound again later.
                item.isExpanded = !item.isExpanded
                // notifyDataSetChanged rebinds every visible row; without a refresh the flag would
                // change but the row would keep its old look.
                notifyDataSetChanged()
            }
        }
    }
}

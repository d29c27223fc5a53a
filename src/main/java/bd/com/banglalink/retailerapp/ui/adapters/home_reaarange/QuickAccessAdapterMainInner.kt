/*
 * Builds one quick access tile per entry in a grid. Each tile shows an icon loaded with loadV2
 * from the entry's iconBase64 and a title in English or Bengali. Entries without the right are
 * faded and disabled. The language and theme positions are read once, when the adapter is created,
 * so a later change only takes effect in a newly built adapter.
 */
package bd.com.banglalink.retailerapp.ui.adapters.home_reaarange

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.QuickAccessCommonModel
import bd.com.banglalink.retailerapp.utils.loadV2

class QuickAccessAdapterMainInner(
    private val context: Context,
    val items: List<QuickAccessCommonModel>,
    private val onClick: (QuickAccessCommonModel) -> Unit
) :
    RecyclerView.Adapter<QuickAccessAdapterMainInner.QuickAccessVH>() {
    /**
     * This is captured at construction, and bind compares it with 0 to choose the title field.
     */
    val lan = PreferenceManager.currentLanguagePosition
    val mTheme = PreferenceManager.currentThemePosition == 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickAccessVH {

        val inflater = LayoutInflater.from(parent.context)
        return QuickAccessVH(inflater, parent)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: QuickAccessVH, position: Int) {
        holder.bind(items[position])
    }

    inner class QuickAccessVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.quick_access_item,
                parent,
                false
            )
        ) {
        private val quickAccessTitle = itemView.findViewById<TextView>(R.id.quick_txt_title)
        private val imvIcon = itemView.findViewById<AppCompatImageView>(R.id.quick_img)

        init {
            itemView.setOnClickListener {
                // The position is read at click time rather than captured at bind, so taps still
                // map to the right entry after the holder is recycled.
                onClick(items[absoluteAdapterPosition])
            }
        }

        fun bind(item: QuickAccessCommonModel) {
            imvIcon?.loadV2("${item.iconBase64}")
            // transitionName exists only from API 21, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imvIcon?.transitionName = "${item.iconBase64}"
            }
            // Language position 0 shows title, and every other position shows bengaliTitle.
            when (lan) {
                0 -> {
                    quickAccessTitle?.text = item.title
                }
                else -> {
                    quickAccessTitle?.text = item.bengaliTitle
                }
            }
            // Both branches set alpha and enabled state, because a recycled holder keeps the
            // previous entry's state; a disabled item view does not fire its click listener on
            // touch.
            if (!item.hasRight){
                itemView.alpha = 0.3f
                itemView.isEnabled = false
            } else {
                itemView.alpha = 1f
                itemView.isEnabled = true
            }
        }
    }
}

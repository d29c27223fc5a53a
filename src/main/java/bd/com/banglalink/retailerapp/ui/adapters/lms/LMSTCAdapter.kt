/*
 * Binds each LMSFAQ's title and description into the two text views of a lms_terms_conditions_item
 * row, with no click handling or selection state.
 */
package bd.com.banglalink.retailerapp.ui.adapters.lms

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.LMSFAQ

class LMSTCAdapter(
    val context: Context,
    val items: List<LMSFAQ>,
): RecyclerView.Adapter<LMSTCAdapter.LMSTCVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LMSTCVH {
        val inflater = LayoutInflater.from(parent.context)
        return LMSTCVH(inflater, parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LMSTCVH, position: Int) {
        holder.bind(items[position])
    }

    inner class LMSTCVH(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(inflater.inflate(
        R.layout.lms_terms_conditions_item, parent, false)){

        /**
         * Unlike the nullable views in the sibling adapters, these are declared non-null. The
         * layout must contain both ids, or creating the holder throws.
         */
        private var tvTitle: AppCompatTextView
        private var tvDescriptions: AppCompatTextView

        /**
         * The views are looked up once per holder, so bind only assigns text on every rebind.
         */
        init {
            tvTitle = itemView.findViewById(R.id.tvTCTitle)
            tvDescriptions = itemView.findViewById(R.id.tvTCDescription)
        }

        fun bind(item: LMSFAQ){
            tvTitle.text = item.title
            tvDescriptions.text = item.description
        }
    }
}

/*
 * Draws indicatorSize indicator items, where only the item at indicatorPosition shows its active
 * view and every other item shows its inactive view. setIndicatorPosition stores the new position
 * and rebinds both the new item and the previously active one. That previous position is recorded
 * during binding, so binding and position changes share the oldIndicatorPosition state.
 */
package bd.com.banglalink.retailerapp.ui.experiment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.utils.VectorUtils

class IndicatorAdapter (private var indicatorPosition: Int,private val indicatorSize: Int): RecyclerView.Adapter<IndicatorAdapter.IndicatorVH>() {
    /**
     * -1 means no active item has been bound yet, so setIndicatorPosition skips the extra refresh.
     */
    private var oldIndicatorPosition = -1
    inner class IndicatorVH(inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder(inflater.inflate(R.layout.item_indicator,parent,false)){
        var tvIndicatorActive: TextView? = itemView.findViewById((R.id.tvIndicatorActive))
        var tvIndicatorInactive: TextView? = itemView.findViewById(R.id.tvIndicatorInactive)
    }

    /**
     * Example: if item 2 was bound as active, calling this with 3 rebinds item 3 as active and
     * item 2 as inactive.
     */
    fun setIndicatorPosition(indicatorPos: Int){
        indicatorPosition = indicatorPos
        notifyItemChanged(indicatorPos)
        if(oldIndicatorPosition>=0) notifyItemChanged(oldIndicatorPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorVH{
        val layoutInflater = LayoutInflater.from(parent.context)
        return IndicatorVH(layoutInflater,parent)
    }

    override fun getItemCount() = indicatorSize

    override fun onBindViewHolder(holder: IndicatorVH, position: Int) {
        if(indicatorPosition == position){
            holder.tvIndicatorInactive?.visibility = View.INVISIBLE
            holder.tvIndicatorActive?.visibility = View.VISIBLE
            // Recorded at bind time, so this holds the last active item actually drawn, not the
            // last position requested.
            oldIndicatorPosition = indicatorPosition
            holder.tvIndicatorActive?.background = VectorUtils.getVectorForPreLollipop(R.drawable.bg_indicator_active,holder.tvIndicatorActive?.context)
        }
        else{
            holder.tvIndicatorActive?.visibility = View.INVISIBLE
            holder.tvIndicatorInactive?.visibility = View.VISIBLE
            holder.tvIndicatorInactive?.background = VectorUtils.getVectorForPreLollipop(R.drawable.bg_indicator_inactive,holder.tvIndicatorInactive?.context)
        }
    }
}

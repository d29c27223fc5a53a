/*
 * Shows quick-access shortcut tiles in a RecyclerView and lets the user rearrange them by drag and
 * drop. Each tile shows an icon and a title chosen by the language setting. A tile is dimmed and
 * disabled when its item lacks the right, and the adapter-wide isActive flag separately tints and
 * dims every icon. onBindViewHolder tags each tile frame with its position and attaches this
 * adapter as the touch listener, which starts a system drag on press. A DragListener built from
 * the given CustomListener handles each frame's drag events.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.QuickAccessCommonModel
import bd.com.banglalink.retailerapp.ui.experiment.DragListener
import bd.com.banglalink.retailerapp.utils.loadV2

class QuickAccessAdapter(
    private val isActive: Boolean,
    private val context: Context,
    var items: List<QuickAccessCommonModel>,
    private val onClick: (item: QuickAccessCommonModel) -> Unit,
    private val listener: CustomListener?
) : RecyclerView.Adapter<QuickAccessAdapter.QuickAccessVH>(), View.OnTouchListener{

    /**
     * Language and theme are read once, when the adapter is built, and rows bound later keep these
     * values. lan 0 shows title and any other value shows bengaliTitle; mTheme is true for theme
     * position 0.
     */
    val lan = PreferenceManager.currentLanguagePosition
    val mTheme = PreferenceManager.currentThemePosition == 0

    inner class QuickAccessVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.quick_access_item, parent, false)) {
        private var quickAccessTitle: TextView? = itemView.findViewById(R.id.tvTitle)
        private var imvIcon: AppCompatImageView? = itemView.findViewById(R.id.imvIcon)
        var qcFrame: ConstraintLayout? = itemView.findViewById(R.id.qcFrame)
        fun bind(item: QuickAccessCommonModel) {

            //load image
            imvIcon?.loadV2("${item.iconBase64}")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                // The icon string doubles as the view's transition name, so tiles with the same
                // icon share a name. The property exists only from API 21.
                imvIcon?.transitionName ="${item.iconBase64}"
            }

            if (lan == 0) {
                quickAccessTitle?.text = item.title
            } else {
                quickAccessTitle?.text = item.bengaliTitle
            }

            itemView.setOnClickListener{
                onClick(item)
            }

            // Disabled tiles still carry the click listener set above, but isEnabled false stops
            // the click from being performed.
            if (!item.hasRight) {
                itemView.alpha = 0.3f
                itemView.isEnabled = false
            } else {
                itemView.alpha = 1f
                itemView.isEnabled = true
            }
            // isActive applies to the whole adapter, so every icon is tinted with iv_tint and
            // dimmed together. This comes on top of any per-item dimming of the whole tile.
            if (isActive) {
                imvIcon?.alpha = 1f
                imvIcon?.setColorFilter(null)
            } else {
                imvIcon?.alpha = 0.3f
                imvIcon?.setColorFilter(ContextCompat.getColor(context, R.color.iv_tint))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickAccessVH {
        return QuickAccessVH(LayoutInflater.from(parent.context), parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: QuickAccessVH, position: Int) {
        holder.bind(items[position])
        // The tag records the position as of this bind and is written again on each rebind.
        holder.qcFrame?.tag = position
        holder.qcFrame?.setOnTouchListener(this)
        // This needs a non-null CustomListener: with null, the !! throws on the first bind.
        holder.qcFrame?.setOnDragListener(DragListener(listener!!))
    }

    /**
     * Starts a drag on ACTION_DOWN and consumes that touch by returning true; every other action
     * returns false. The ClipData is empty and the touched view is passed as local state, so drop
     * handling gets the view and its position tag rather than clip contents. Below API 24 no drag
     * starts, but the touch is still consumed, and any exception from startDragAndDrop is
     * swallowed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val data = ClipData.newPlainText("", "")
            val shadowBuilder = View.DragShadowBuilder(v)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    v?.startDragAndDrop(data, shadowBuilder, v, 0)
            }catch (e:Exception){

            }
            return true
        }
        return false
    }

    /**
     * Returns a new DragListener for the same CustomListener, or null when the adapter was built
     * without one.
     */
    fun getDragInstance(): DragListener?{
        if(listener!=null){
            return DragListener(listener)
        }else{
            return null
        }
    }

    /**
     * Replaces the backing list without any notify call, so the caller has to notify the adapter
     * before the change shows.
     */
    fun updateList(list: List<QuickAccessCommonModel>) {
        items = list

    }

    /**
     * Returns a new mutable copy, so edits to it leave the adapter's list unchanged.
     */
    fun getList(): MutableList<QuickAccessCommonModel> {
        return items.toMutableList()
    }
}

/*
 * Lays out quick access entries as groups, one outer row per inner list, and each row hosts its
 * own three-column grid driven by QuickAccessAdapterMainInner. Each holder owns a mutable list and
 * an inner adapter that share the same list object, so bind only has to refill that list and
 * refresh the grid. A tap in the inner grid passes through innerItemClick to the outer onClick.
 */
package bd.com.banglalink.retailerapp.ui.adapters.home_reaarange

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.QuickAccessCommonModel

class QuickAccessAdapterMain(
    private val context: Context,
    val itemsMain: List<List<QuickAccessCommonModel>>,
    private val onClick: (QuickAccessCommonModel) -> Unit
) :
    RecyclerView.Adapter<QuickAccessAdapterMain.QuickAccessVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickAccessVH {

        val inflater = LayoutInflater.from(parent.context)
        return QuickAccessVH(
            inflater,
            parent
        )
    }

    override fun getItemCount() = itemsMain.size

    override fun onBindViewHolder(holder: QuickAccessVH, position: Int) {
        holder.bind(itemsMain[position])
    }

    inner class QuickAccessVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.item_qa_main,
                parent,
                false
            )
        ) {
        private val rvQuickAccessMainItem = itemView.findViewById<RecyclerView>(R.id.rvQuickAccessMainItem)

        /**
         * The inner adapter is given this same list object, so the in-place refill in bind reaches
         * the grid without building a new adapter.
         */
        private val items = ArrayList<QuickAccessCommonModel>()


        private val mAdapter = QuickAccessAdapterMainInner(
            context,
            items
        ){
            innerItemClick(it)
        }

        init {
            rvQuickAccessMainItem?.apply{
                // Three columns means a group of 7 entries fills rows of 3, 3 and 1.
                layoutManager = GridLayoutManager(context, 3)
                setHasFixedSize(true)
                adapter = mAdapter
            }

        }

        fun bind(itemList: List<QuickAccessCommonModel>) {

            items.clear()
            items.addAll(itemList)
            // A full refresh is used because the whole list is replaced, and a recycled row may
            // have held a different group.
            mAdapter.notifyDataSetChanged()

        }

        internal fun innerItemClick(quickAccessCommonModel: QuickAccessCommonModel){
            onClick(quickAccessCommonModel)

        }
    }
}

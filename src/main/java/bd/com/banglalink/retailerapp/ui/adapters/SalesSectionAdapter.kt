/*
 * Builds the sales summary tiles on the home screen, where each SalesSummery row gets an icon,
 * title and quantity or amount chosen by its itemCode. Clicking a tile opens a screen picked by
 * the same code. Codes "4" to "6" go straight to their own screens. Other codes open the sales
 * details screen with the item's values in a bundle, but "1" to "3" first need the matching entry
 * in FieldValue.roleAccess. The icon set follows the theme, read once when the adapter is built,
 * and update swaps the whole list.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SalesSummery
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.roleItopUpSales
import bd.com.banglalink.retailerapp.utils.roleScSales
import bd.com.banglalink.retailerapp.utils.roleSimSales

class SalesSectionAdapter(
    val context: Context,
    val items: ArrayList<SalesSummery>
): RecyclerView.Adapter<SalesSectionAdapter.StockSectionVH>() {
    /**
     * Read only once, when the adapter is created, so a theme change shows up only in a new
     * adapter; 0 picks the default icons and any other position picks the "_dark" ones.
     */
    val isDefault = PreferenceManager.currentThemePosition == 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockSectionVH {
        val inflater = LayoutInflater.from(parent.context)
        return StockSectionVH(inflater, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: StockSectionVH, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Mutates the same ArrayList passed to the constructor, so the caller's list changes too. It
     * then redraws every row, since no per-item change is tracked.
     */
    fun update(data: List<SalesSummery>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    inner class StockSectionVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.sales_section_item, parent, false)) {

        private val stockTitle: TextView? = itemView?.findViewById(R.id.tvTitle)
        private val stockQuantity: TextView? = itemView?.findViewById(R.id.tvQuantity)
        private val stockAmount: TextView? = itemView?.findViewById(R.id.tvAmount)
        private val imvIcon: ImageView? = itemView?.findViewById(R.id.imvSalesIcon)

        fun bind(item: SalesSummery) {
            stockTitle?.text = item.itemTitle
            stockQuantity?.text = context.getString(R.string.quantity_with_sign, item.quantity)
            // Reset to VISIBLE on every bind because codes "4" to "6" hide it, and a recycled
            // holder would otherwise keep that hidden state for the next item.
            stockQuantity?.visibility = View.VISIBLE
            val stockGridLayoutParam = stockQuantity?.layoutParams as ConstraintLayout.LayoutParams

            // Code "1" and "2" show the quantity, "3" replaces it with the formatted amount, and
            // "4" to "6" hide it. A code outside "1" to "6" sets no icon, so the view keeps
            // whatever image it had before.
            when(item.itemCode){
                "1" -> {
                    if (isDefault) {
                        imvIcon?.setImageResource(R.drawable.ic_sc_circle)
                    } else {
                        imvIcon?.setImageResource(R.drawable.ic_sc_circle_dark)
                    }
                }

                "2" -> {
                    if (isDefault) {
                        imvIcon?.setImageResource(R.drawable.ic_sim_circle)
                    } else {
                        imvIcon?.setImageResource(R.drawable.ic_sim_circle_dark)
                    }
                }

                "3" -> {
                    stockQuantity?.text = context.getString(R.string.amount_with_sign, item.amount)
                    if (isDefault) {
                        imvIcon?.setImageResource(R.drawable.ic_itopup_circle)
                    } else {
                        imvIcon?.setImageResource(R.drawable.ic_itopup_circle_dark)
                    }
                }

                "4" -> {
                    // INVISIBLE rather than GONE keeps the view's space in the ConstraintLayout,
                    // so the title and amount stay where they are.
                    stockQuantity?.visibility = View.INVISIBLE
                    if (isDefault) {
                        imvIcon?.setImageResource(R.drawable.ic_today_sales_memo)
                    } else {
                        imvIcon?.setImageResource(R.drawable.ic_today_sales_memo_dark)
                    }
                }

                "5" -> {
                    stockQuantity?.visibility = View.INVISIBLE
                    if (isDefault) {
                        imvIcon?.setImageResource(R.drawable.ic_sales_memo_history)
                    } else {
                        imvIcon?.setImageResource(R.drawable.ic_sales_memo_history_dark)
                    }
                }

                "6" -> {
                    stockQuantity?.visibility = View.INVISIBLE
                    if (isDefault) {
                        imvIcon?.setImageResource(R.drawable.ic_sales_trend)
                    } else {
                        imvIcon?.setImageResource(R.drawable.ic_sales_trend_dark)
                    }
                }
            }

            // A new listener replaces the old one on each bind, so it always acts on the item
            // bound last.
            itemView?.setOnClickListener { view ->

                when(item.itemCode){
                    "4" -> {
                        view.findNavController().navigate(R.id.actionHomeToTodaySalesMemo)
                        return@setOnClickListener
                    }

                    "5" -> {
                        view.findNavController().navigate(R.id.actionHomeToMemoHistory)
                        return@setOnClickListener
                    }

                    "6" -> {
                        // A navigation failure, such as the action not being reachable from the
                        // current destination, is caught and the click just ends with no screen
                        // change.
                        var e : Exception? = null
                        try {
                            view.findNavController().navigate(R.id.actionHomeToSalesTrend)
                        }
                        catch (e1 : Exception) {
                            e = e1
                        }
                        return@setOnClickListener
                    }
                }

                // Sales details are only opened when the user's role grants access to that sales type
                if (item.itemCode == "1" && !FieldValue.roleAccess.contains(roleScSales)) return@setOnClickListener
                if (item.itemCode == "2" && !FieldValue.roleAccess.contains(roleSimSales)) return@setOnClickListener
                if (item.itemCode == "3" && !FieldValue.roleAccess.contains(roleItopUpSales)) return@setOnClickListener

                // The details screen gets these values under these keys; "dateTime" carries the
                // item's updateTime. Any code other than "1" to "6" also reaches here with no role
                // check.
                val bundle = bundleOf(
                    "itemCode" to item.itemCode,
                    "title" to item.itemTitle,
                    "quantity" to item.quantity,
                    "amount" to item.amount,
                    "dateTime" to item.updateTime,
                )

                // As for code "6", a failing navigate is caught so a repeated tap or a wrong
                // current destination does not crash the app.
                var e : Exception? = null
                try {
                    view.findNavController().navigate(R.id.actionHomeToSalesDetails, bundle)
                }
                catch (e1 : Exception) {
                    e = e1
                }
                return@setOnClickListener

            }
        }
    }
}

/*
 * Builds one ViewPager page per stock summary, choosing the layout and circular background by page
 * position and filling in the title, the quantity or amount, and the update time. instantiateItem
 * inflates a page, fills it through setupItem, adds it to the container and reports the summary's
 * item code through pageChange. A tap opens the stock details screen for codes other than "3" when
 * the user's role allows it, and calls itemClick for code "3". The page for code "3" keeps its
 * amount and date views in fields, so updateItopUp can refresh them without rebuilding the page.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.viewpager.widget.PagerAdapter
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.StockSummery
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.VectorUtils
import bd.com.banglalink.retailerapp.utils.roleEvRecharge
import bd.com.banglalink.retailerapp.utils.roleScStock
import bd.com.banglalink.retailerapp.utils.roleSimStock

/**
 * stockSummeries is read by index, so its order must match the layouts chosen by position: index
 * 0, index 1, then every later index.
 */
class StockPagerAdapter(context: Context?,
                        private var stockSummeries: ArrayList<StockSummery>,
                        private val pageChange: (String) -> Unit,
                        private val itemClick: (Int) -> Unit
) : PagerAdapter() {

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Set only when the page for item code "3" is set up; updateItopUp reads it, so that page must
     * be instantiated first.
     */
    private lateinit var tvAmount: TextView
    private lateinit var tvDate: TextView

    override fun getCount(): Int {
        return stockSummeries.size
    }

    /**
     * instantiateItem returns the page view itself as its key, so plain equality matches a page to
     * its key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val view = when(position){
            0 -> mLayoutInflater.inflate(R.layout.sc_stock_circle, container, false)
            1 -> mLayoutInflater.inflate(R.layout.sim_stock_circle, container, false)
            else -> mLayoutInflater.inflate(R.layout.itopup_stock_circle, container, false)
        }

        setupItem(view, stockSummeries[position], position, view.context)

        container.addView(view)
        // Fires on every instantiation, including pages the ViewPager builds before they are
        // shown, not only when a page is selected.
        pageChange(stockSummeries[position].itemCode)
        return view
    }

    private fun setupItem(view: View, stockSummery: StockSummery, pos: Int, ctx: Context) {

        val tvSCTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvQuantity = view.findViewById<TextView>(R.id.tvQuantity)
        // This local view shadows the tvDate field, which is assigned from it through this.tvDate
        // below.
        val tvDate = view.findViewById<TextView>(R.id.tvDate)
        val stockContainer: ConstraintLayout = view.findViewById(R.id.stockContainer)

        tvDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar, 0, 0, 0)

        val vectorId = when(pos){
            0 -> R.drawable.ic_sc_stock_bg
            1 -> R.drawable.ic_sim_stock_bg
            else -> R.drawable.ic_itopup_stock_bg
        } //circular vector background

        stockContainer.setOnClickListener {
            // Code "3" never opens the details screen; it calls itemClick(3) if the role list
            // holds roleEvRecharge and shows an error toast otherwise.
            if(stockSummery.itemCode != "3"){
                try {

                    // Codes "1" and "2" each need their own role, and a tap without it does
                    // nothing; any other code needs no role.
                    if((stockSummery.itemCode == "1" && !FieldValue.roleAccess.contains(roleScStock)) ||
                        (stockSummery.itemCode == "2" && !FieldValue.roleAccess.contains(roleSimStock))) {
                        return@setOnClickListener
                    }
                    val bundle = bundleOf("itemCode" to stockSummery.itemCode,
                        "title" to stockSummery.itemTitle,
                        "quantity" to stockSummery.quantity,
                        "amount" to stockSummery.amount,
                        "dateTime" to stockSummery.updateTime)

                    // Any exception from building the bundle or navigating is caught and ignored,
                    // so the tap then has no effect.
                    it.findNavController()
                            .navigate(R.id.actionHomeToStockDetails, bundle)
                } catch (e: Exception){}
            }else{
                if(FieldValue.roleAccess.contains(roleEvRecharge)) {
                    itemClick(3)
                }else{
                    VariousTask.showErrorToast("You don't have permission for this", ctx)
                }
            }
        }

        try {
            stockContainer.background = VectorUtils.getVectorForPreLollipop(vectorId, ctx)
        } catch (e: Exception){}

        tvSCTitle.text = stockSummery.itemTitle
        // Code "3" shows its amount, and every other code shows its quantity.
        tvQuantity.text = when(stockSummery.itemCode == "3") {
            true -> view.context.getString(R.string.amount_with_sign, stockSummery.amount)
            else -> view.context.getString(R.string.quantity_with_sign_without_space, stockSummery.quantity)
        }

        if (stockSummery.itemCode == "3") {
            this.tvAmount = tvQuantity
            this.tvDate = tvDate
        }

        // A value holding ", " is shown as "X, \n Y", putting Y on a second line; any other value
        // is shown as it is.
        if(stockSummery.updateTime.length > 1 && stockSummery.updateTime.contains(", ")){
            val splitList = stockSummery.updateTime.split(", ")
            tvDate.text = splitList[0]+", \n "+splitList[1]
        } else {
            tvDate.text = stockSummery.updateTime
        }
    }

    fun updateItopUp(data: StockSummery) {
        // single throws unless exactly one summary has code "3"; that object is changed in place,
        // so the list matches the refreshed page.
        val itemTopUpStock = stockSummeries.single { it.itemCode == "3" }
        itemTopUpStock.amount = data.amount
        itemTopUpStock.updateTime = data.updateTime
        tvAmount.text = tvAmount.context.getString(R.string.amount_with_sign, itemTopUpStock.amount)
        if(itemTopUpStock.updateTime.length > 1 && itemTopUpStock.updateTime.contains(", ")){
            val splitList = itemTopUpStock.updateTime.split(", ")
            tvDate.text = splitList[0]+", \n "+splitList[1]
        } else {
            tvDate.text = itemTopUpStock.updateTime
        }
    }

}

/*
 * Function object that forwards a clicked stock item's count to the home fragment.
 */
package bd.com.banglalink.retailerapp.ui.fragments

class StockItemClickListener(private val fragment: HomeFragment) : (Int) -> Unit {
    override fun invoke(count: Int) {
        fragment.stockItemClick(count)
    }

}

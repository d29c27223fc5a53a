/*
 * Function object that forwards a stock page string to the home fragment's page-change handler.
 */
package bd.com.banglalink.retailerapp.ui.fragments

class StockPageChangeListener(private val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(page: String) {
        fragment.stockPageChange(page)
    }

}

/*
 * Callback that hands the clicked StockSummery item to its implementer.
 */
package bd.com.banglalink.retailerapp.ui

import bd.com.banglalink.retailerapp.data.StockSummery

interface StockClickListener {
    fun clickStock(stockSummery:StockSummery)
}

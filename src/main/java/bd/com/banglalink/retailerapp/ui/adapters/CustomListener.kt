/*
 * Declares a single callback that takes three integer arguments.
 */
package bd.com.banglalink.retailerapp.ui.adapters

interface CustomListener {
    fun setEmptyList(visibility: Int, recyclerView: Int, emptyTextView: Int)
}

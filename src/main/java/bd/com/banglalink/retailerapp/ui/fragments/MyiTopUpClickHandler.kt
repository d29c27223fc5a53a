/*
 * Passes each tapped top-up string to HomeFragment.clickMyItopUpItem as a function value.
 */
package bd.com.banglalink.retailerapp.ui.fragments

internal class MyiTopUpClickHandler(private val fragment: HomeFragment) : ((String) -> Unit) {
    override fun invoke(item: String) {
        fragment.clickMyItopUpItem(item)
    }
}

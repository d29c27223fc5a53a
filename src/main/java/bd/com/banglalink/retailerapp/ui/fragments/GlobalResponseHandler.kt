/*
 * Returns HomeFragment's getGlobalResponse as a (Boolean, String) callback bound to this fragment.
 */
package bd.com.banglalink.retailerapp.ui.fragments

fun HomeFragment.globalResponseHandler(): (Boolean, String) -> Unit {
    return this@globalResponseHandler::getGlobalResponse
}

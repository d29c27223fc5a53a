/*
 * Wraps a home fragment as a one-argument function object that forwards each configuration pop-up
 * item to the fragment's onClickToRedirect.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.ConfigPopUpDetailsResponse

internal class HomeFragmentOnClickRedirect(
    private val self: HomeFragment
) : Function1<ConfigPopUpDetailsResponse, Unit> {
    override fun invoke(advertisement: ConfigPopUpDetailsResponse) {
        self.onClickToRedirect(advertisement)
    }
}

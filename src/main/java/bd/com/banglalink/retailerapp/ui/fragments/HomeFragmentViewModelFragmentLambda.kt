/*
 * Wraps a fragment in a no-argument function that returns it unchanged.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import androidx.fragment.app.Fragment

internal class HomeFragmentViewModelFragmentLambda(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}

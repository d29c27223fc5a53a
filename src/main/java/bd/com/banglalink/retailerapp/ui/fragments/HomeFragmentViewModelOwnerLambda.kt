/*
 * Forwards to the wrapped owner producer on each call and caches nothing.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class HomeFragmentViewModelOwnerLambda(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

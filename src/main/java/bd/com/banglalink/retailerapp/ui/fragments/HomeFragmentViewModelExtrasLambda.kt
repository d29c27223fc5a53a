/*
 * Supplies CreationExtras for a ViewModel lookup. A producer given by the caller wins; otherwise
 * the lazily resolved owner's default extras are used, and otherwise an empty set.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class HomeFragmentViewModelExtrasLambda(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            // Reading value resolves the lazy owner only when the producer is absent or returns
            // null.
            val owner = ownerDelegate.value
            val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            factory ?: CreationExtras.Empty
        }
    }
}

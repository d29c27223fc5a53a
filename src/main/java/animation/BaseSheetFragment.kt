package animation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.peldelia.BottomSheetFragmentListener
import app.ui.ImageLoader
import com.vallevel.gamelysdk.view.activities.GamelySdkHomeActivity

/**
 * Subclasses supply the view through createRootView and their content through setupContent; both
 * lifecycle hooks are final so that order cannot be bypassed.
 */
abstract class BaseSheetFragment : Fragment() {
    lateinit var listener: BottomSheetFragmentListener

    /**
     * Both lazy casts throw if first read while the fragment is detached; homeActivity also throws
     * unless the host is a GamelySdkHomeActivity.
     */
    val imageLoader by lazy {
        ImageLoader(activity as Activity)
    }

    internal val homeActivity by lazy {
        activity as GamelySdkHomeActivity
    }

    // Status bar height from the system dimension resource, or 0 if it is missing
    fun getStatusBarHeight(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId) // Use the resource value
        } else {
            0
        }
    }

    // Abstract method to be implemented by subclasses to create their UI
    abstract fun createRootView(): View


    // Abstract method to be implemented by subclasses to set up their content
    abstract fun setupContent()

    // Called after the view is created, before setupContent
    open fun onContentReady() {
        // Default implementation - can be overridden
    }



    // Creates the view through createRootView
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return createRootView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onContentReady()
        setupContent()
    }

}

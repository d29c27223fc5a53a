/*
 * Shows a loading sheet whose visible indicator depends on the isInlineLoader and isLoading flags
 * set by newInstance. setupContent applies the optional minimum height and then switches the
 * progress view and the loading image.
 */
package animation

import android.view.View
import app.binding.ProgressIconBinding
import com.vallevel.gamelysdk.R

class LoadingSheetFragment : BaseSheetFragment() {
    var isInlineLoader = true
    var isLoading = false
    var minHeight: Int? = null

    private val binding by lazy {
        ProgressIconBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_loading,
                null,
                false
            )

        )
    }

    companion object {
        fun newInstance(
            inline: Boolean = true,
            isLoading: Boolean = false,
            minimumHeight: Int? = null
        ): LoadingSheetFragment = LoadingSheetFragment().apply {
            this.isInlineLoader = inline
            this.isLoading = isLoading
            this.minHeight = minimumHeight
        }
    }

    override fun createRootView(): View = binding.root

    override fun setupContent() {
        // If minHeight is null, the layout keeps its own minimum height.
        minHeight?.let { binding.contentLayout.minimumHeight = it }

        // When loading, only the non-inline case shows anything: the gamely_loading image. The
        // inline case hides both views.
        if (isLoading) {
            binding.progress.visibility = View.GONE
            binding.loadingIv.visibility = if (isInlineLoader) View.GONE else View.VISIBLE
            if (!isInlineLoader) {
                binding.loadingIv.visibility = View.VISIBLE
                imageLoader.loadResource(R.drawable.gamely_loading, binding.loadingIv)
            }
        } else {
            // When not loading, progress shows only for a non-inline loader, so the defaults
            // (inline true, loading false) hide both indicators.
            binding.loadingIv.visibility = View.GONE
            binding.progress.visibility = if (isInlineLoader) View.GONE else View.VISIBLE
        }
    }

    override fun onContentReady() {}
}

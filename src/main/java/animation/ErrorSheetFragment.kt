/*
 * Shows an error sheet of fixed height with a title, a description and a retry button, picking
 * Bangla or English strings from the SDK locale. newInstance stores the height and the retry
 * callback. The base class then calls createRootView, onContentReady and setupContent, which sizes
 * the layout and wires the button.
 */
package animation

import android.view.View
import androidx.core.view.updateLayoutParams
import app.binding.ErrorViewBinding
import app.peldelio.GamelySdk
import app.ui.StyleUtils
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.sdkutil.enums.GamelyLocale

class ErrorSheetFragment : BaseSheetFragment() {
    /**
     * Pixel height given to parentLayout in setupContent; if nothing sets it, the default 0
     * collapses the layout.
     */
    var sheetHeight: Int = 0

    var retryListener: RetryListener? = null

    interface RetryListener {
        fun onRetry()
    }

    /**
     * Inflated once with no parent, so every read of binding.root returns the same view.
     */
    private val binding by lazy {
        ErrorViewBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_gamely_error,
                null,
                false
            )
        )
    }

    companion object {
        fun newInstance(sheetHeight: Int, listener: RetryListener?): ErrorSheetFragment {
            val fragment = ErrorSheetFragment()
            fragment.sheetHeight = sheetHeight
            fragment.retryListener = listener
            return fragment
        }
    }

    override fun createRootView(): View = binding.root

    override fun setupContent() {

        with(binding){
            // Apply sheet height
            parentLayout.updateLayoutParams { height = sheetHeight }

            // Set text based on locale
            errorTitle.typeface = StyleUtils.loadPoppinsFont(errorTitle.context, "500")
            // Any locale other than BANGLA gets the English string, and the same check repeats for
            // each text below.
            errorTitle.text = if (GamelySdk.instance.locale == GamelyLocale.BANGLA)
                getString(R.string.error_title_bangla) else getString(R.string.error_title_english)

            errorDescription.typeface = StyleUtils.loadPoppinsFont(errorDescription.context, "400")
            errorDescription.text = if (GamelySdk.instance.locale == GamelyLocale.BANGLA)
                getString(R.string.error_description_bangla) else getString(R.string.error_description_english)

            actionButton.typeface = StyleUtils.loadPoppinsFont(actionButton.context, "500")
            actionButton.text = if (GamelySdk.instance.locale == GamelyLocale.BANGLA)
                getString(R.string.error_action_btn_bangla) else getString(R.string.error_action_btn_english)

            // If retryListener is null, a tap does nothing.
            actionButton.setOnClickListener { retryListener?.onRetry() }
        }

    }

    override fun onContentReady() {}


}

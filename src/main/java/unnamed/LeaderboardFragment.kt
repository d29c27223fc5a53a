/*
 * Shows a leaderboard web page inside a bottom sheet. The root view comes from a lazily bound
 * layout, and setupContent configures the WebView. It then either posts a template-built
 * Leaderboard to the view model or launches a LeaderboardLoader for the rule name. States observed
 * on leaderboardRef drive onLeaderboardState, which switches between the progress, web and error
 * views and loads the URL on success. Missing inputs, bad states and WebView errors all end in
 * showErrorState, whose button defers to the sheet listener.
 */
package unnamed

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.binding.ErrorViewBinding
import app.binding.LoadingWebBinding
import app.results.ResultCode
import app.results.ResultWithData
import app.peldelio.GamelySdk
import app.rewards.LeaderboardLoader
import app.rewards.LeaderboardViewModel
import app.peldelia.BottomSheetFragmentListener
import app.ui.StyleUtils
import animation.BaseSheetFragment
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.sdkutil.enums.GamelyLocale
import kotlinx.coroutines.launch
import models.internals.Leaderboard

internal class LeaderboardFragment : BaseSheetFragment() {

    // Inflates the leaderboard layout and binds its views, failing on the first missing one
    private val binding by lazy {
        // The lazy block runs on the first access, which createRootView triggers, so every later
        // use of binding shares this one view tree.
        val rootView = layoutInflater.inflate(R.layout.fragment_leaderboard, null, false)
        val errorLayout = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.error_layout)
            ?: throw missingViewException(rootView, R.id.error_layout)
        val errorView = ViewBindings.findChildViewById<View>(rootView, R.id.error_view)
            ?: throw missingViewException(rootView, R.id.error_view)
        val errorBinding = ErrorViewBinding.bind(errorView)
        // The root is cast directly, so a layout whose root is not a ConstraintLayout throws
        // ClassCastException here.
        val parentLayout = rootView as ConstraintLayout
        val progress = ViewBindings.findChildViewById<CircularProgressIndicator>(rootView, R.id.progress)
            ?: throw missingViewException(rootView, R.id.progress)
        val webview = ViewBindings.findChildViewById<WebView>(rootView, R.id.webview)
            ?: throw missingViewException(rootView, R.id.webview)
        LoadingWebBinding(parentLayout, errorLayout, errorBinding, parentLayout, progress, webview)
    }

    /**
     * These three fields are private and start as null, so only newInstance can give them values.
     */
    private var ruleName: String? = null
    private var template: String? = null
    private var parentHeight: Int? = null
    private lateinit var leaderboardViewModel: LeaderboardViewModel

    companion object {
        fun newInstance(
            ruleName: String? = null,
            template: String? = null,
            parentHeight: Int? = null,
            bottomSheetFragmentListener: BottomSheetFragmentListener
        ): LeaderboardFragment {
            return LeaderboardFragment().apply {
                this.ruleName = ruleName
                this.template = template
                this.parentHeight = parentHeight
                listener = bottomSheetFragmentListener
            }
        }
    }

    /**
     * getResourceName puts the resource name of the id in the message rather than the raw integer.
     */
    private fun missingViewException(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onContentReady() {
        // not required!
    }

    override fun createRootView(): View {
        return binding.root
    }

    override fun setupContent() {
        // Initialize the ViewModel
        leaderboardViewModel = ViewModelProvider(this)[LeaderboardViewModel::class.java]

        // The height is overridden only when a parentHeight was passed; otherwise the inflated
        // layout height stands.
        parentHeight?.let {
            val layoutParams = binding.parentLayout.layoutParams
            layoutParams.height = it
            binding.parentLayout.layoutParams = layoutParams
        }

        // Initialize WebView settings
        val webSettings: WebSettings = binding.webview.settings
        webSettings.javaScriptEnabled = true

        // Disable caching
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Setup WebChromeClient for progress monitoring
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Intermediate progress values leave the spinner up, and only a report of 100
                // hides it and reveals the page.
                if (newProgress == 100) {
                    // Page is fully loaded, show WebView
                    binding.progress.visibility = View.GONE
                    binding.webview.visibility = View.VISIBLE
                }
            }
        }

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError
            ) {
                // This overload is reported for any failed resource, such as an image or iframe,
                // not only the main page, so one broken sub-resource also hides the page behind
                // the error layout.
                super.onReceivedError(view, request, error)
                showErrorState()
            }
        }

        // With neither input there is nothing to load, and returning before the observer is
        // registered means no later state can replace the error view.
        if (ruleName.isNullOrEmpty() && template.isNullOrEmpty()) {
            showErrorState()
            return
        }

        // If registering the observer throws, the error view is shown, but execution still falls
        // through to the loading step below.
        try {
            // Observe leaderboard state in UI
            leaderboardViewModel.leaderboardRef.observe(this) { state ->
                onLeaderboardState(state)
            }

        } catch (e: Exception) {
            showErrorState()
        }

        // When both inputs are present the template wins. It is wrapped in a Leaderboard and
        // posted as SUCCESS with no loader involved.
        if (!template.isNullOrEmpty()) {
            val challenge = Leaderboard(template!!)
            leaderboardViewModel.leaderboard.value = ResultWithData(ResultCode.SUCCESS, challenge)
        } else {
            // Load the leaderboard for the rule name
            leaderboardViewModel.viewModelScope.launch {
                // The non-null assertion holds because the earlier check returns when both values
                // are empty, so an empty template here implies a non-empty ruleName.
                LeaderboardLoader(ruleName!!, leaderboardViewModel).load()
            }
        }
    }

    /**
     * This can run several times, for example on repeated load errors. Each call reapplies fonts
     * and texts and replaces the button's click listener. Only GamelyLocale.BANGLA selects the
     * Bangla strings, and any other locale gets English.
     */
    private fun showErrorState() {
        binding.webview.visibility = View.GONE
        binding.progress.visibility = View.GONE
        val errorBinding = binding.errorView
        val errorTitle = errorBinding.errorTitle
        errorTitle.typeface = StyleUtils.loadPoppinsFont(errorTitle.context, "500")
        val locale = GamelySdk.instance.locale
        errorTitle.text = if (locale == GamelyLocale.BANGLA) {
            getString(R.string.error_title_bangla)
        } else {
            getString(R.string.error_title_english)
        }
        val errorDescription = errorBinding.errorDescription
        errorDescription.typeface = StyleUtils.loadPoppinsFont(errorDescription.context, "400")
        errorDescription.text = if (locale == GamelyLocale.BANGLA) {
            getString(R.string.error_description_bangla)
        } else {
            getString(R.string.error_description_english)
        }
        val actionBtn = errorBinding.actionButton
        actionBtn.typeface = StyleUtils.loadPoppinsFont(actionBtn.context, "500")
        actionBtn.text = if (locale == GamelyLocale.BANGLA) {
            getString(R.string.error_action_btn_bangla)
        } else {
            getString(R.string.error_action_btn_english)
        }
        actionBtn.setOnClickListener {
            onRetryClicked(it)
        }
        binding.errorLayout.visibility = View.VISIBLE
    }

    /**
     * For example, a LOADING state shows only the spinner. A SUCCESS state whose leaderboard_url
     * is non-empty loads that URL, and the spinner stays until progress reaches 100. A SUCCESS
     * state with a null item or empty URL, or any other code, shows the error layout.
     */
    private fun onLeaderboardState(state: ResultWithData<Leaderboard?>) {
        when (state.resultCode) {
            ResultCode.LOADING -> {
                binding.errorLayout.visibility = View.GONE
                binding.webview.visibility = View.GONE
                binding.progress.visibility = View.VISIBLE
            }

            ResultCode.SUCCESS -> {
                if (!state.data?.leaderboard_url.isNullOrEmpty()) {
                    val item = state.data
                    // state.data is read a second time, so the item is null-checked again before
                    // loadUrl.
                    if (item != null) binding.webview.loadUrl(item.leaderboard_url)
                } else {
                    showErrorState()
                }
            }

            else -> {
                showErrorState()
            }
        }
    }

    /**
     * Retry does not reload anything here, because the listener's onErrorAction decides what
     * happens next.
     */
    private fun onRetryClicked(view: View) {
        listener.onErrorAction()
    }
}

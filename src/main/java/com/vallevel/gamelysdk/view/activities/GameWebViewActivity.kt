/*
 * Hosts a web game in a WebView and returns its outcome to the caller as an activity result.
 * onCreate loads GAME_URL, shows a loading indicator and starts a 30-second timer, and the page
 * reports its state by calling postMessage on the FLUTTER_GAME_STATUS bridge. A "loaded" state
 * removes the indicator and cancels the timer, and "over" finishes with RESULT_OK plus SCORE and
 * SESSION_ID. If the timer runs out, the activity finishes with RESULT_CANCELED. Back also
 * finishes with RESULT_OK and the last reported score and session.
 */
package com.vallevel.gamelysdk.view.activities

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.vallevel.gamelysdk.R
import app.binding.WebViewBinding
import org.json.JSONObject
import app.ui.ImageLoader

class GameWebViewActivity : AppCompatActivity() {

    companion object {}

    /**
     * Overwritten by every bridge message; optInt gives 0 when a message has no score.
     */
    private var score: Int = 0
    private var gamePlayId: String? = null
    private var timer: CountDownTimer? = null

    // Binds the game layout, failing when a required view is missing
    private val binding: WebViewBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_game_webview, null, false)
        // missingId tracks the view being looked up, so the exception names the first one absent,
        // checking parent_layout before webview.
        var missingId = R.id.parent_layout
        val parentLayout = ViewBindings.findChildViewById<RelativeLayout>(view, missingId)
        if (parentLayout != null) {
            missingId = R.id.webview
            val webView = ViewBindings.findChildViewById<WebView>(view, missingId)
            if (webView != null) {
                return@lazy WebViewBinding(view as ConstraintLayout, parentLayout, webView)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    private val imageLoader: ImageLoader by lazy { ImageLoader(this) }

    override fun onBackPressed() {
        val resultIntent = Intent()
        resultIntent.putExtra("SCORE", score)
        resultIntent.putExtra("SESSION_ID", gamePlayId)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        supportActionBar?.hide()

        binding.webView.settings.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        // Acts as a load timeout: onTick does nothing, and unless removeLoadingView or onDestroy
        // cancels it, onFinish ends the activity with RESULT_CANCELED 30 seconds after start.
        timer = object :  CountDownTimer(30_000, 30_000) {
            override fun onTick(p0: Long) {

            }
            override fun onFinish() {
                setResult(RESULT_CANCELED)
                finish()
            }
        }

        // Inserting loading indicator into parentLayout
        val isCustomLoading = intent.getBooleanExtra("IS_CUSTOM_LOADING", false)
        val loadingIndicator = if (isCustomLoading) {
            ImageView(this).apply {
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )

                binding.parentLayout.addView(this)
            }.also {
                imageLoader.loadResource(R.drawable.gamely_loading, it)
            }
        } else {
            CircularProgressIndicator(this).apply {
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT)
                }
                this.isIndeterminate = true
                // 50 dp converted to pixels, so a density of 2.0 gives a 100 px spinner.
                indicatorSize = (50 * this@GameWebViewActivity.resources.displayMetrics.density).toInt()
                binding.parentLayout.addView(this)
            }
        }

        // Setting the events webView callback
        binding.webView.webViewClient = PassThroughWebViewClient()
        binding.webView.addJavascriptInterface(object : Any() {
            @JavascriptInterface
            fun postMessage(message: String) {
                // Bridge calls arrive on a WebView thread rather than the main thread, so removing
                // the view is posted with runOnUiThread; a message that is not valid JSON makes
                // the JSONObject constructor throw.
                val jsonObject = JSONObject(message)
                val status = jsonObject.optString("gamestate")

                //Removing loading indicator
                if (status == "loaded" && binding.parentLayout.indexOfChild(loadingIndicator) != -1) {
                    runOnUiThread { removeLoadingView(loadingIndicator) }
                }

                // Missing keys fall back to 0 for score and an empty string for gamePlayId,
                // replacing any earlier values.
                score = jsonObject.optInt("score")
                gamePlayId = jsonObject.optString("gamePlayId")

                if(status == "over") {
                    val resultIntent = Intent()
                    resultIntent.putExtra("SCORE", score)
                    resultIntent.putExtra("SESSION_ID", gamePlayId)

                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }
        }, "FLUTTER_GAME_STATUS")

        // An absent or empty GAME_URL ends the activity at once with RESULT_CANCELED; otherwise
        // the page loads and the timeout starts.
        intent.getStringExtra("GAME_URL").apply {
            if(!this.isNullOrEmpty()){
                binding.webView.loadUrl(this)

                runOnUiThread {
                    timer?.start()
                }
            }else{
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onFinish from firing after the activity has been destroyed.
        timer?.cancel()
    }

    private fun removeLoadingView(loadingIndicator: View) {
        timer?.cancel()
        binding.parentLayout.removeView(loadingIndicator)

        binding.webView.visibility = View.VISIBLE
    }
}

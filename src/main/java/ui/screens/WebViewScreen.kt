/*
 * Shows a web page in a sheet, picked by screenType: the leaderboard URL for LEADERBOARD,
 * otherwise the referral URL. For TRANSACTION screens it also shows a total-reward row with a coin
 * or point icon, depending on the template's reward type. The lazy binding provides the root for
 * createRootView and the views that setupContent fills. Both screenType and referralTemplate need
 * to be set before setupContent runs.
 */
package ui.screens

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import android.webkit.WebView
import android.widget.TextView
import animation.BaseSheetFragment
import app.binding.WebPanelBinding
import app.results.ReferralScreenType
import com.vallevel.gamelysdk.R
import enumerations.RewardType
import models.templates.ReferralTemplate

internal class WebViewScreen : BaseSheetFragment() {
    /**
     * Compared by its constant name as a string; null matches neither name, which leads to the
     * referral URL.
     */
    var screenType: ReferralScreenType? = null
    var referralTemplate: ReferralTemplate? = null
    
    // Inflates the layout and binds its required views, failing on the first missing one
    private val binding: WebPanelBinding by lazy {
        val view = layoutInflater.inflate(R.layout.screen_web_view, null, false)
        // missingId holds the id being looked up, so the exception reports the first absent view;
        // cv_web is only checked for presence.
        var missingId = R.id.cv_web
        if (ViewBindings.findChildViewById<CardView>(view, missingId) != null) {
            missingId = R.id.ivReward
            val iconImage = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
            if (iconImage != null) {
                missingId = R.id.parent_earn
                val contentLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(view, missingId)
                if (contentLayout != null) {
                    // The cast assumes the inflated root is a LinearLayoutCompat.
                    val root = view as LinearLayoutCompat
                    missingId = R.id.tvRewardEarn
                    val textView = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (textView != null) {
                        missingId = R.id.webView
                        val webView = ViewBindings.findChildViewById<WebView>(view, missingId)
                        if (webView != null) {
                            return@lazy WebPanelBinding(root, iconImage, contentLayout, textView, webView)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    override fun createRootView(): View = binding.root
    
    @Suppress("SetJavaScriptEnabled")
    override fun setupContent() {
        binding.apply {
            webView.apply {
                // Starting hidden means only a matched reward type on a TRANSACTION screen reveals
                // the row.
                contentLayout.visibility = View.GONE
                if (screenType?.name == "TRANSACTION") {
                    // Coin and Webhook share the coin icon, and Points uses the point icon; a null
                    // or any other reward type keeps the row hidden.
                    when (referralTemplate?.rewardType) {
                        RewardType.Coin,
                        RewardType.Webhook -> {
                            // With a null template or total, toString yields the literal text
                            // "null".
                            textView.text = referralTemplate?.totalReferralReward.toString()
                            iconImage.setImageResource(R.drawable.ic_coin)
                            contentLayout.visibility = View.VISIBLE
                        }
                        RewardType.Points -> {
                            textView.text = referralTemplate?.totalReferralReward.toString()
                            iconImage.setImageResource(R.drawable.ic_point)
                            contentLayout.visibility = View.VISIBLE
                        }
                        else -> contentLayout.visibility = View.GONE
                    }
                }
                
                // Scripts on the loaded page run, and LOAD_NO_CACHE makes every load skip the
                // cache and fetch from the network.
                settings.javaScriptEnabled = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing URLs to another app.
                webViewClient = WebViewClient()
                // The chosen URL is unwrapped with !!, so a null template or a null URL throws
                // here.
                loadUrl(
                    if (screenType?.name == "LEADERBOARD") {
                        referralTemplate?.leaderboardUrl!!
                    } else {
                        referralTemplate?.referralUrl!!
                    }
                )
            }
        }
    }
}

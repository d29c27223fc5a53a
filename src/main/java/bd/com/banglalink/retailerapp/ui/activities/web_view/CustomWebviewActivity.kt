package bd.com.banglalink.retailerapp.ui.activities.web_view

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.CustomWebViewBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.utils.LocalHelper

/**
 * Shows the page of the "url" extra in a web view, under the "linkTitle" extra as title.
 */
class CustomWebviewActivity : BaseActivity3<CustomWebViewBinding>() {

    override fun getViewBinding(): CustomWebViewBinding {
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return CustomWebViewBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val bundle = intent.getBundleExtra("bundle")
        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        title = bundle?.getString("linkTitle", "") ?: ""
        // The retailer-code card belongs to the chatbot; it has no use here.
        vBinding.layChatInfo.visibility = View.GONE

        vBinding.webview.settings.javaScriptEnabled = true
        vBinding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideProgressDialog()
            }
        }
        val url = bundle?.getString("url")
        if (url.isNullOrEmpty()) {
            showErrorToast("error in url")
        } else {
            showProgressDialog()
            vBinding.webview.loadUrl(url)
        }
    }

    override fun onBackPressed() {
        // Back steps through the pages opened in the web view before leaving the screen.
        if (vBinding.webview.canGoBack()) {
            vBinding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }
}

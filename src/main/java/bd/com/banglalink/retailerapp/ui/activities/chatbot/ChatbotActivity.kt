/*
 * Shows a chatbot screen. A WebView loads a fixed page, and a progress dialog stays up until a
 * page finishes loading. A strip shows the stored retailer code, with a button that copies it to
 * the clipboard. Analytics events mark the screen opening in onViewReady and closing in onStop.
 */
package bd.com.banglalink.retailerapp.ui.activities.chatbot

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityChatbotBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.utils.LocalHelper

class ChatbotActivity : BaseActivity3<ActivityChatbotBinding>() {
    override fun getViewBinding(): ActivityChatbotBinding {
        // The locale is set before inflation so that the layout's strings appear in the saved
        // language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityChatbotBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {

        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        setTitle(getString(R.string.chatbot_v2))
        showProgressDialog()
        vBinding.webview.loadUrl("https://www.facebook.com/examplebrand")
        // Every link opens inside this WebView rather than going to another app, and returning
        // true tells the WebView that the load was handled here.
        vBinding.webview.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // This runs after every page that finishes, and it hides the dialog that was shown
                // just before loadUrl.
                hideProgressDialog()
            }
        })
        GAnalytics.chatbotOpenEvent()

    }

    override fun onStart() {
        super.onStart()

        // The label and the click listener are set again on each onStart, so a retailer code
        // changed while the screen was stopped shows when the user returns.
        val strRetailerCodeChat = getString(R.string.retailer_code_chatbot)
        vBinding.tvRetailerCodeChat.text = "$strRetailerCodeChat ${PreferenceManager.retailerCode}"
        vBinding.btnCopy.setOnClickListener {
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                ClipData.newPlainText("text", "${PreferenceManager.retailerCode}")
            )
            showInfoToast(
                "${PreferenceManager.retailerCode}" + " " + getString(R.string.copied_txt)
            )
        }
    }

    override fun onStop() {
        super.onStop()
        GAnalytics.chatbotCloseEvent()
    }
}

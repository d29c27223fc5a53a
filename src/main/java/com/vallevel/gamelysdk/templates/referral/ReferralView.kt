package com.vallevel.gamelysdk.templates.referral

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ui.StyleUtils
import com.vallevel.gamelysdk.R
import models.helpers.UIReferralSectionStyle

/**
 * Displays the referral text as HTML in a WebView inside a styled card,
 * together with the terms and conditions text.
 */
class ReferralView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var rootView: View? = null
    val referralWebView: WebView
    val referCardView: CardView
    val termsTextView: TextView


    /**
     * The content container starts GONE, and applyStyle makes it visible.
     */
    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_referral, this, true)

        // Initialize views using findViewById
        val contentContainer = findViewById<LinearLayout>(R.id.contentContainer)
        referCardView = findViewById<CardView>(R.id.cvRefer)
        termsTextView = findViewById<TextView>(R.id.tvTerms)
        referralWebView = findViewById<WebView>(R.id.tvRefer)


        // Start with the content container hidden
        contentContainer.visibility = View.GONE

        resources.getInteger(android.R.integer.config_shortAnimTime)
    }

    /**
     * Precondition: referralTextBgColor, referralTextThickness, referralTextBorderColor,
     * referralText, tncTextFontSize and tncTextColor must be non-null, or the `!!` calls throw.
     */
    fun applyStyle(uiReferralSectionStyle: UIReferralSectionStyle){
        val contentDrawable = GradientDrawable()
        contentDrawable.shape = GradientDrawable.RECTANGLE
        val bgColor = StyleUtils.parseArgbColor(uiReferralSectionStyle.referralTextBgColor!!)
        contentDrawable.setColor(bgColor)

        val radiusStr = uiReferralSectionStyle.referralTextRadius
        val cornerRadiusPx = if(radiusStr != null){
            // Strips "%" if present, otherwise "px", so "8%" and "8px" both give 8. Unlike
            // PrizeBreakupView, the number goes through StyleUtils.dpToPx before use. Non-integer
            // text throws.
            val cornerRadiusDp = radiusStr.replace(if(radiusStr.contains("%", true)) "%" else "px","").toInt()
            val cornerRadiusPx =  StyleUtils.dpToPx(context, cornerRadiusDp)
            cornerRadiusPx.toFloat()
        } else{
            0f
        }

        contentDrawable.cornerRadius = cornerRadiusPx

        // Border styling
        val borderPx = StyleUtils.dpToPx( context, uiReferralSectionStyle.referralTextThickness?.replace("px","")?.toInt()!! )
        val strokeColor = StyleUtils.parseArgbColor(uiReferralSectionStyle.referralTextBorderColor!!)
        // Thickness is parsed the same way ("2px" gives 2) and also goes through dpToPx.
        contentDrawable.setStroke(borderPx, strokeColor)

        // Set padding for full background inset
        rootView?.setPadding(10, 10, 10, 10)
        // rootView is this view itself, because inflate returns the root when attaching. The
        // drawable therefore backs the whole view, and the 10 px padding above keeps children
        // inside its border.
        rootView?.background = contentDrawable

        // 1. CardView - elevation & radius matching
        referCardView.cardElevation = 0f
        // Matches the background drawable's radius so the card's corners line up with the border.
        referCardView.radius = cornerRadiusPx

        // Card just needs BG color (WebView handles content)
        referCardView.setCardBackgroundColor(StyleUtils.parseArgbColor(uiReferralSectionStyle.referralTextBgColor!!))

        // Load the HTML as-is
        val htmlContent = uiReferralSectionStyle.referralText!!

        // The HTML is loaded unchanged, with no base URL.
        referralWebView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)

        // Transparent WebView background
        referralWebView.setBackgroundColor(Color.TRANSPARENT)

        // Consume long clicks on the WebView
        referralWebView.setOnLongClickListener {
            true  // Consume the long click, prevent default action
        }

        // Apply terms and conditions styling
        termsTextView.text = uiReferralSectionStyle.tncText
        // The TextView textSize setter reads this value as sp.
        termsTextView.textSize = uiReferralSectionStyle.tncTextFontSize!!.toFloat()
        termsTextView.setTextColor(StyleUtils.parseArgbColor(uiReferralSectionStyle.tncTextColor!!))
        // Load font based on weight
        val typeface = StyleUtils.loadPoppinsFont(termsTextView.context, uiReferralSectionStyle.tncTextFontWeight)
        termsTextView.typeface = typeface

        findViewById<LinearLayout>(R.id.contentContainer).visibility = View.VISIBLE
    }
}

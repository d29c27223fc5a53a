/*
 * Shows prize text as HTML in a WebView inside a CardView, styled from a UIPrizeSectionStyle. The
 * init block inflates the layout into this LinearLayout and binds both child views, so applyStyle
 * can only run after construction. applyStyle parses the style's color, radius and border strings
 * and sets the card's background, elevation and radius. It then loads the HTML and makes the
 * WebView background transparent.
 */
package com.vallevel.gamelysdk.templates.referral

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import app.ui.StyleUtils
import com.vallevel.gamelysdk.R
import models.helpers.UIPrizeSectionStyle

/**
 * Displays prize breakup information as HTML in a WebView inside a styled card.
 */
class PrizeBreakupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val prizeDescView: WebView
    val prizeCardView: CardView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_prize_breakup, this, true)
        prizeDescView = findViewById(R.id.tvPrizeDesc)
        prizeCardView = findViewById(R.id.cvPrizeParent)
    }

    fun applyStyle(uiPrizeSectionStyle: UIPrizeSectionStyle){

        val contentDrawable = GradientDrawable()
        contentDrawable.shape = GradientDrawable.RECTANGLE
        val bgColor = StyleUtils.parseArgbColor(uiPrizeSectionStyle.prizeTextBgColor!!)
        contentDrawable.setColor(bgColor)

        // The radius string loses its "%" if it has one, otherwise "px", and the rest is read as
        // an integer pixel count. So "12px" gives 12f and "8%" gives 8f. A null radius gives 0f,
        // and any other suffix makes toInt throw.
        val radiusStr = uiPrizeSectionStyle.prizeBreakUpRadius
        val cornerRadiusPx = if(radiusStr != null){
            radiusStr.replace(if(radiusStr.contains("%", true)) "%" else "px","").toInt().toFloat()
        } else{
            0f
        }
        contentDrawable.cornerRadius = cornerRadiusPx

        // Border styling
        val borderPx = uiPrizeSectionStyle.prizeBorderThickness?.replace("px","")?.toInt()!!
        val strokeColor = StyleUtils.parseArgbColor(uiPrizeSectionStyle.prizeBorderColor!!)
        contentDrawable.setStroke(borderPx, strokeColor)

        prizeCardView.background =  StyleUtils.createBorderedBackground(
            context,
            uiPrizeSectionStyle.prizeTextBgColor!!,
            uiPrizeSectionStyle.prizeBorderColor!!,
            borderPx,
            cornerRadiusPx.toInt()
        )

        prizeCardView.cardElevation = 0f
        prizeCardView.radius = cornerRadiusPx  // Same as content radius

        // Load the HTML as-is
        val htmlContent: String  = uiPrizeSectionStyle.prizeText!!

        prizeDescView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)

        // Transparent WebView background
        prizeDescView.setBackgroundColor(Color.TRANSPARENT)

        // Consume long clicks on the WebView
        prizeDescView.setOnLongClickListener {
            true  // Consume the long click, prevent default action
        }
    }
}

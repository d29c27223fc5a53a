/*
 * Inflates a card holding a title and a description, and applyStyle styles it from a
 * UIGenericAreaStyle. The root gets a rounded background, bordered when a thickness is given, and
 * the card gets the matching radius and colour. The description gets its text, size, colour,
 * Poppins weight and alignment. The style's textBgColor, textFontSize, textColor and textPosition
 * must be non-null, and so must borderColor when borderThickness is set, or the !! calls throw.
 */
package com.vallevel.gamelysdk.templates.tournament

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.vallevel.gamelysdk.R
import models.helpers.UIGenericAreaStyle
import app.ui.StyleUtils

class TextAreaView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private var rootView: View?
    private val cardView: CardView
    private val titleView: TextView
    private val descriptionView: TextView

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_generic, this, true)
        cardView = findViewById(R.id.cvParent)
        titleView = findViewById(R.id.tvTitle)
        descriptionView = findViewById(R.id.tvDesc)
    }

    fun applyStyle(title: String, uiGenericAreaStyle: UIGenericAreaStyle) {
        // Create a GradientDrawable
        val borderRadius: Float
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE

            setColor(StyleUtils.parseArgbColor(uiGenericAreaStyle.textBgColor!!))
            // breakUpRadius has "%" stripped if it contains one, otherwise "px", and is then read
            // as a whole number of dp and converted to pixels, so "12px" becomes 12 dp. A missing
            // value gives square corners, and a non-integer such as "12.5" throws
            // NumberFormatException.
            borderRadius = uiGenericAreaStyle.breakUpRadius?.let {
                StyleUtils.dpToPx(
                    context = context, dp = it.replace(
                        if (it.contains("%", true)) "%" else "px",
                        "",
                        false
                    ).toInt()
                ).toFloat()
            } ?: 0f
            cornerRadius = borderRadius

            // The stroke is added only when borderThickness is present; its "px" suffix is dropped
            // and the number is treated as dp.
            val borderThickness =
                uiGenericAreaStyle.borderThickness?.replace("px", "", false)?.toInt()
            if (borderThickness != null) setStroke(
                StyleUtils.dpToPx(context, borderThickness),
                StyleUtils.parseArgbColor(
                    uiGenericAreaStyle.borderColor!!
                )
            )
        }

        // Set the background of the root view
        rootView?.setPadding(10, 10, 10, 10)
        // The 10 padding above is in raw pixels, not dp, so the drawable and its border show
        // around the card.
        rootView?.background = drawable

        cardView.apply {
            cardElevation = 0f
            // The card uses the same radius as the background so its corners line up with the
            // drawable's.
            radius = borderRadius
            setCardBackgroundColor(StyleUtils.parseArgbColor(uiGenericAreaStyle.textBgColor!!))
        }

        titleView.apply {
            text = title
        }

        descriptionView.apply {
            text = uiGenericAreaStyle.text
            textSize = uiGenericAreaStyle.textFontSize!!.toFloat()
            setTextColor(
                StyleUtils.parseArgbColor(
                    uiGenericAreaStyle.textColor!!
                )
            )
            typeface = StyleUtils.loadPoppinsFont(context, uiGenericAreaStyle.textFontWeight)
            textAlignment =
                StyleUtils.toTextAlignment(uiGenericAreaStyle.textPosition!!.lowercase())
        }
    }
}

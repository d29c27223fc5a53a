/*
 * Renders an instruction section: a styled title, a styled subtitle and a WebView showing HTML
 * steps, all driven by sectionStyle. The lazily built binding provides both the root returned by
 * createRootView and the views that setupContent styles, so the two share one inflated layout.
 * sectionStyle must be assigned before setupContent runs, because the font sizes and the steps
 * HTML are unwrapped with !!, and a null there throws.
 */
package ui.screens

import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import animation.BaseSheetFragment
import app.binding.WebContentBinding
import app.ui.StyleUtils
import com.vallevel.gamelysdk.R
import models.helpers.UIInstructionSectionStyle
import ui.util.CharArgumentHelper
import ui.util.ColorParser
import ui.util.SuffixAppender

internal class InstructionSectionView : BaseSheetFragment() {
    /**
     * Read only in setupContent; a null style throws there at the first !! on the title font size.
     */
    var sectionStyle: UIInstructionSectionStyle? = null

    // Inflates the layout and binds its required views, failing on the first missing one
    private val binding: WebContentBinding by lazy {
        val view = layoutInflater.inflate(R.layout.screen_how_to_use, null, false)
        // missingId always holds the id of the lookup in progress, so the exception below names
        // exactly the view that was absent; for example, if tvInstructionTitle is missing, the
        // chain stops there and that resource name is reported.
        var missingId = R.id.borderView
        if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, missingId) != null) {
            // The cast assumes the layout root is a LinearLayoutCompat; borderView is only checked
            // for presence and is not kept in the binding.
            val root = view as LinearLayoutCompat
            missingId = R.id.tvInstructionSectionTitle
            val titleText = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (titleText != null) {
                missingId = R.id.tvInstructionTitle
                val subtitleText = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (subtitleText != null) {
                    missingId = R.id.tv_steps
                    val webView = ViewBindings.findChildViewById<WebView>(view, missingId)
                    if (webView != null) {
                        return@lazy WebContentBinding(root, titleText, subtitleText, webView)
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    /**
     * Reading binding here triggers the lazy inflation, so later calls and setupContent reuse the
     * same view instances.
     */
    override fun createRootView(): View = binding.root

    override fun setupContent() {
        binding.apply {
            titleText.apply {
                text = sectionStyle?.sectionTitle
                // TextView treats this float as scaled pixels (sp); a null style or size throws
                // here.
                textSize = sectionStyle?.sectionTitleFontSize?.toFloat()!!
                sectionStyle?.sectionTitleFontColor?.let { color ->
                    // Colors longer than #RRGGBB are rebuilt before parsing
                    setTextColor(
                        if (color.length <= 7) {
                            Color.parseColor(color)
                        } else {
                            // A 9-character value such as #AARRGGBB takes this branch and goes
                            // through ColorParser and SuffixAppender rather than Color.parseColor.
                            ColorParser.parseColor(
                                color, 2, 1,
                                "this as java.lang.String\u2026ing(startIndex, endIndex)",
                                SuffixAppender.appendSuffix(
                                    color, 2, "this as java.lang.String).substring(startIndex)",
                                    CharArgumentHelper.create('#')
                                )
                            )
                        }
                    )
                }
                // A null weight is still passed on, so StyleUtils decides the typeface in that
                // case.
                typeface = StyleUtils.loadPoppinsFont(context, sectionStyle?.sectionTitleFontWeight)
                // With no alignment value, the text aligns to its start edge.
                textAlignment = sectionStyle?.sectionTitleFontAlign?.let { StyleUtils.toTextAlignment(it) } ?: View.TEXT_ALIGNMENT_TEXT_START
            }
            subtitleText.apply {
                text = sectionStyle?.instructionTitle
                textSize = sectionStyle?.instructionTitleFontSize?.toFloat()!!
                // Unlike the title, the subtitle colour goes straight to StyleUtils.parseArgbColor
                // with no length check; a null colour leaves the current one.
                sectionStyle?.instructionTitleColor?.let { setTextColor(StyleUtils.parseArgbColor(it)) }
                typeface = StyleUtils.loadPoppinsFont(context, sectionStyle?.instructionTitleFontWeight)
                textAlignment = sectionStyle?.instructionTitleFontAlign?.let { StyleUtils.toTextAlignment(it) } ?: View.TEXT_ALIGNMENT_TEXT_START
            }
            webView.apply {
                // The HTML is loaded as inline data rather than from a URL, and a null steps
                // string throws.
                loadData(sectionStyle?.instructionSteps!!, "text/html", "UTF-8")
                // A transparent background lets whatever lies behind the WebView show instead of
                // its default white.
                setBackgroundColor(Color.TRANSPARENT)
                setOnLongClickListener { true } // Disable long clicks
            }
        }
    }
}

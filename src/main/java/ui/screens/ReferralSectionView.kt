/*
 * Shows a referral screen in a scrollable sheet, with a referral panel and a prize-breakdown
 * panel. Each panel is styled from referralTemplate when its text is present and hidden otherwise.
 * The lazy binding supplies the root for createRootView and the views that setupContent
 * configures. The image card is hidden every time, so referralTemplate only decides which of the
 * two panels appear.
 */
package ui.screens

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import animation.BaseSheetFragment
import app.binding.ReferralBinding
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.templates.referral.PrizeBreakupView
import com.vallevel.gamelysdk.templates.referral.ReferralView
import models.templates.ReferralTemplate

internal class ReferralSectionView : BaseSheetFragment() {
    /**
     * When this is null, both text checks see null, so both panels are hidden.
     */
    var referralTemplate: ReferralTemplate? = null

    // Inflates the layout and binds its required views, failing on the first missing one
    private val binding: ReferralBinding by lazy {
        val view = layoutInflater.inflate(R.layout.screen_refer, null, false)
        // missingId tracks the lookup in progress, so the thrown message names the view that was
        // not found.
        var missingId = R.id.cvReferralImg
        val cardView = ViewBindings.findChildViewById<CardView>(view, missingId)
        if (cardView != null) {
            missingId = R.id.ivRefer
            // ivRefer is only checked for presence; it is not stored in the binding.
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) != null) {
                // The cast assumes the inflated root is a NestedScrollView.
                val root = view as NestedScrollView
                missingId = R.id.prize_view
                val breakupView = ViewBindings.findChildViewById<PrizeBreakupView>(view, missingId)
                if (breakupView != null) {
                    missingId = R.id.referral_view
                    val referralView = ViewBindings.findChildViewById<ReferralView>(view, missingId)
                    if (referralView != null) {
                        return@lazy ReferralBinding(root, cardView, breakupView, referralView)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    override fun createRootView(): View = binding.root

    override fun setupContent() {
        binding.apply {
            // The card is hidden on every call, so the referral image never shows on this screen.
            cardView.visibility = View.GONE

            // A null or empty referralText hides the panel; any text of one or more characters
            // shows it.
            if (referralTemplate?.referralSectionStyle?.referralText.isNullOrEmpty().not()) {
                // The style object is non-null whenever its text passed the check above, so this
                // !! cannot throw.
                referralView.applyStyle(referralTemplate?.referralSectionStyle!!)
            } else {
                referralView.visibility = View.GONE
            }

            // Same rule for the prize panel: it shows only when prizeText is non-null and
            // non-empty.
            if (referralTemplate?.prizeSectionStyle?.prizeText.isNullOrEmpty().not()) {
                breakupView.applyStyle(referralTemplate?.prizeSectionStyle!!)
            } else {
                breakupView.visibility = View.GONE
            }
        }
    }
}

/*
 * Shows a scratch-card reward sheet and reports the reveal to its host. The host must assign
 * drawable, confettiImage and scratchCardTemplate before onContentReady or setupContent runs, and
 * the fragment must be attached first, because onAttach sets mContext. The binding is built lazily
 * on first access. setupContent sizes the card to the scaled drawable and registers a scratch
 * listener. On the first progress, the listener calls ConfirmCallback.onConfirm once, guarded by
 * revealStarted, and hides the overlay and animates the content once scratching passes 60% or
 * completes. The template result decides the message, icon, confetti and voucher-copy button, and
 * onClick and the close button send user actions back to the host.
 */
package animation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBindings

import app.binding.ScratchCardBinding
import app.binding.TitleSubtitleBinding

import app.peldelio.GamelySdk
import app.peldelia.ConfirmCallback
import app.scratch.ScratchListener
import app.ui.DrawableCallback
import app.ui.StyleUtils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.sdkutil.enums.GamelyLocale
import com.vallevel.gamelysdk.templates.scratchcard.ScratchCard

import enumerations.RewardType
import enumerations.ScratchRevealType

import models.templates.ScratchCardTemplate

/**
 * Implements View.OnClickListener so that onClick can receive the voucher copy button's clicks,
 * which setupContent registers with this fragment.
 */
internal class ScratchCardFragment : BaseSheetFragment(), View.OnClickListener {

    /**
     * The host sets these lateinit properties; reading any of them before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var drawable: Drawable
    lateinit var confettiImage: String
    lateinit var scratchCardTemplate: ScratchCardTemplate
    /**
     * Both scratch callbacks share this flag, so onConfirm fires at most once per fragment
     * instance.
     */
    private var revealStarted: Boolean = false
    /**
     * Assigned in onAttach; setupContent and addCloseButton read it, so they need an attached
     * fragment.
     */
    private lateinit var mContext: Context

    // Inflates the layout and binds every required child view, failing on the first missing one
    private val binding: ScratchCardBinding by lazy {
        // The layout is inflated with no parent, so the layout attributes of the XML root are not
        // applied as layout params here.
        val view = layoutInflater.inflate(R.layout.fragment_scratch_card, null, false)
        // Returning Nothing lets every elvis branch below type-check, and the message names the
        // missing resource.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // bg_view, info_layout and reward_layout are only checked for presence; they are not
        // passed into the binding.
        ViewBindings.findChildViewById<View>(view, R.id.bg_view) ?: missingView(R.id.bg_view)
        val confettiImageView =
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.confetti_image_view)
                ?: missingView(R.id.confetti_image_view)
        val copyButton =
            ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.gamely_scratch_copy_btn)
                ?: missingView(R.id.gamely_scratch_copy_btn)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.info_layout) ?: missingView(R.id.info_layout)
        val parentLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.parent_layout)
            ?: missingView(R.id.parent_layout)
        val resultText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.result_text)
            ?: missingView(R.id.result_text)
        val rewardImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.reward_img)
            ?: missingView(R.id.reward_img)
        ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.reward_layout)
            ?: missingView(R.id.reward_layout)
        val scratchCard = ViewBindings.findChildViewById<ScratchCard>(view, R.id.scratchCard)
            ?: missingView(R.id.scratchCard)
        val superParentLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.super_parent_layout)
            ?: missingView(R.id.super_parent_layout)
        val titleLayout = ViewBindings.findChildViewById<View>(view, R.id.title_layout)
            ?: missingView(R.id.title_layout)
        // The included title layout gets its own nested binding.
        val titleBinding = TitleSubtitleBinding.bind(titleLayout)
        val titleParentLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.title_parent_layout)
            ?: missingView(R.id.title_parent_layout)
        val voucherLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.voucher_layout)
            ?: missingView(R.id.voucher_layout)
        val voucherText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.voucher_text)
            ?: missingView(R.id.voucher_text)
        // The root view is cast to RelativeLayout, so a different root type throws
        // ClassCastException here.
        ScratchCardBinding(
            view as RelativeLayout,
            confettiImageView,
            copyButton,
            parentLayout,
            resultText,
            rewardImage,
            scratchCard,
            superParentLayout,
            titleBinding,
            titleParentLayout,
            voucherLayout,
            voucherText
        )
    }
    /**
     * Defaults to true; when the host sets it to false, setupContent adds density-scaled margins.
     */
    var layoutAdjusted: Boolean = true

    /**
     * Builds a pill-shaped close button and adds it to overlayLayout below contentLayout.
     * scaledHeight is used as the button's width in pixels.
     */
    fun addCloseButton(scaledHeight: Int) {
        val parentParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).also {
            it.addRule(RelativeLayout.BELOW, binding.contentLayout.id)
        }
        val childParams = RelativeLayout.LayoutParams(
            scaledHeight,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Fragment.getString throws IllegalStateException when the fragment is not attached; the
        // exception is then recorded to Crashlytics and no button is added.
        try {
            val textView = TextView(mContext)
            val buttonText =
                if (GamelySdk.instance.locale == GamelyLocale.BANGLA) {
                    getString(R.string.close_btn_bangla)
                } else {
                    getString(R.string.close_btn_english)
                }
            textView.text = buttonText
            // fontHexColor must be non-null here; a null throws NullPointerException, which the
            // catch below does not handle.
            textView.setTextColor(StyleUtils.parseArgbColor(scratchCardTemplate.titleStyle.fontHexColor!!))
            // Padding is in raw pixels, while textSize is interpreted in sp.
            textView.setPadding(30, 30, 30, 30)
            textView.textSize = 15F


            val border = GradientDrawable()
            // A 100px radius rounds the ends fully for any button up to 200px tall.
            border.cornerRadius = 100F
            border.setStroke(2, StyleUtils.parseArgbColor(scratchCardTemplate.titleStyle.fontHexColor!!))

            val buttonLayout = LinearLayout(mContext)
            buttonLayout.gravity = Gravity.CENTER
            buttonLayout.background = border
            buttonLayout.layoutParams = childParams
            buttonLayout.addView(textView)
            buttonLayout.setOnClickListener { onCloseButtonClick() }

            val parentLayout = RelativeLayout(mContext)
            parentLayout.layoutParams = parentParams
            parentLayout.gravity = Gravity.CENTER
            parentLayout.addView(buttonLayout)
            // The 100px top padding spaces the button away from the content above it.
            parentLayout.setPadding(0, 100, 0, 0)

            binding.overlayLayout.addView(parentLayout)

        } catch (ex: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            FirebaseCrashlytics.getInstance().log("Scratch Card Fragment Add Button Null Context")

        }
    }

    /**
     * The base class uses this binding root as the sheet's view.
     */
    override fun createRootView(): View = binding.rootLayout

    /**
     * Applies the title and subtitle text and styles; text colour changes only when a hex colour
     * is present, and gravity comes from the lowercased enum name.
     */
    override fun onContentReady() {
        with(binding.bottomBar) {
            val gravity = StyleUtils.toGravity(scratchCardTemplate.titlePosition.name.lowercase())
            setGravity(gravity)
        }

        with(binding.footerInclude.titleText) {
            text = scratchCardTemplate.title
            textSize = scratchCardTemplate.titleStyle.fontSize.toFloat()

            scratchCardTemplate.titleStyle.fontHexColor?.let {
                val fontColor = StyleUtils.parseArgbColor(it)
                setTextColor(fontColor)
            }

            typeface = StyleUtils.loadPoppinsFont(this.context, scratchCardTemplate.titleStyle.fontWeight)

            // New LayoutParams replace the ones from XML, so any margins set there on this view
            // are dropped.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).also {
                it.gravity =
                    StyleUtils.toGravity(scratchCardTemplate.titleStyle.alignment.name.lowercase())
            }
        }

        with(binding.footerInclude.subTitleText) {
            text = scratchCardTemplate.subTitle
            textSize = scratchCardTemplate.subTitleStyle.fontSize.toFloat()

            scratchCardTemplate.subTitleStyle.fontHexColor?.let {
                val fontColor = StyleUtils.parseArgbColor(it)
                setTextColor(fontColor)
            }

            typeface = StyleUtils.loadPoppinsFont(this.context, scratchCardTemplate.subTitleStyle.fontWeight)

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).also {
                it.gravity =
                    StyleUtils.toGravity(scratchCardTemplate.subTitleStyle.alignment.name.lowercase())
            }
        }
    }

    override fun setupContent() {
        // Converts dp to px, e.g. at density 2.0 the bar gets a 40px top margin and 10px side
        // margins, and the content gets a 20px top margin.
        if (!layoutAdjusted) {
            (binding.bottomBar.layoutParams as MarginLayoutParams).topMargin =
                (20 * mContext.resources.displayMetrics.density).toInt()
            (binding.bottomBar.layoutParams as MarginLayoutParams).leftMargin =
                (5 * mContext.resources.displayMetrics.density).toInt()
            (binding.bottomBar.layoutParams as MarginLayoutParams).rightMargin =
                (5 * mContext.resources.displayMetrics.density).toInt()
            (binding.contentLayout.layoutParams as MarginLayoutParams).topMargin =
                (10 * mContext.resources.displayMetrics.density).toInt()
        }
        // A null result throws here, before any views are changed.
        val result = scratchCardTemplate.result!!
        val width = StyleUtils.scaledWidth(mContext, drawable)
        val height = StyleUtils.scaledHeight(mContext, drawable)
        // For card heights under 500px, fixed pixel margins overwrite the dp margins set above.
        if (height < 500) {
            (binding.bottomBar.layoutParams as MarginLayoutParams).topMargin = 80
            (binding.contentLayout.layoutParams as MarginLayoutParams).topMargin = 100
        }


        binding.contentLayout.updateLayoutParams {
            this.width = width
            this.height = height
        }
        binding.scratchCard.updateLayoutParams {
            this.width = width
            this.height = height
        }
        // Tap reveal type switches the card to tap mode instead of scratching.
        binding.scratchCard.setTap(scratchCardTemplate.revealType == ScratchRevealType.Tap)
        binding.scratchCard.setScratchDrawable(drawable)
        binding.scratchCard.setOnScratchListener(object : ScratchListener {
            override fun onScratchProgress(progress: Float) {
                // The first non-zero progress confirms the reveal; later calls skip this because
                // of revealStarted.
                if (progress > 0 && !revealStarted) {
                    revealStarted = true
                    (listener as ConfirmCallback).onConfirm()
                }
                // Runs on every progress report above 0.6, so the card is re-hidden and the
                // animation restarted toward the same target values.
                if (progress > 0.6) {
                    binding.scratchCard.visibility = View.INVISIBLE
                    animateParentLayout(width)
                }
            }

            // Completion also confirms if no progress report did it first, then reveals the
            // content.
            override fun onScratchComplete() {
                binding.scratchCard.visibility = View.INVISIBLE
                if (!revealStarted) {
                    revealStarted = true
                    (listener as ConfirmCallback).onConfirm()
                }
                animateParentLayout(width)
            }

        })

        // Confetti is loaded only for rewarded results; otherwise the logo image is removed from
        // layout.
        if (result.isRewarded) {
            binding.logoImage.visibility = View.VISIBLE
            // loading confetti view
            imageLoader.loadDrawable(confettiImage, object : DrawableCallback {
                override fun onLoaded(drawable: Drawable) {
                    binding.logoImage.updateLayoutParams {
                        // The image height is 40% of the card height and the width keeps its
                        // aspect ratio, e.g. a 600px card and a 200×100 drawable give 240px tall
                        // by 480px wide.
                        this.height = (height * 0.4).toInt()
                        this.width =
                            (drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight * this.height.toFloat()).toInt()
                    }
                    binding.logoImage.setImageDrawable(drawable)
                }

                // On failure the logo view stays visible but gets no image here.
                override fun onFailed() {}
            })

        } else binding.logoImage.visibility = View.GONE

        with(binding.titleText) {
            // Non-rewarded results always show this fixed English text in the result style.
            text = if (result.isRewarded) {
                scratchCardTemplate.description
            } else
                "Better luck next time"

            textSize = result.style.fontSize.toFloat()
            typeface = StyleUtils.loadPoppinsFont(context, result.style.fontWeight)
            result.style.fontHexColor?.let {
                setTextColor(StyleUtils.parseArgbColor(it))
            }
        }

        binding.buttonLayout.visibility = if (result.isRewarded) View.VISIBLE else View.GONE
        if (result.isRewarded) {
            // Maps the reward type to a label and icon; Webhook reuses the coin label and icon.
            // Other types hide cardImage and return a null image, so setImageResource below is
            // skipped.
            val (message, image) = when (result.rewardType) {
                RewardType.Coin -> Pair("${result.coins} Coins", R.drawable.coins)
                // Voucher rewards require a non-null voucherCode.
                RewardType.Voucher -> Pair(result.voucherCode!!, R.drawable.ic_voucher)
                RewardType.Points -> Pair("${result.points} Points", R.drawable.ic_point)
                RewardType.Webhook -> Pair("${result.coins} Coins", R.drawable.coins)
                else -> {
                    binding.cardImage.visibility = View.GONE
                    Pair("", null)
                }
            }
            image?.let { binding.cardImage.setImageResource(it) }

            // Only vouchers can be copied; closeButton serves as the copy button, and its clicks
            // go to onClick.
            val isCopyEnabled = result.rewardType == RewardType.Voucher
            with(binding.messageText) {
                text = message
                textSize = result.style.fontSize.toFloat()
                typeface = StyleUtils.loadPoppinsFont(context, result.style.fontWeight)
                result.style.fontHexColor?.let {
                    setTextColor(StyleUtils.parseArgbColor(it))
                }
            }

            binding.closeButton.visibility = if (isCopyEnabled) View.VISIBLE else View.GONE
            if (isCopyEnabled) {
                result.style.fontHexColor?.let {
                    // SRC_IN tints the icon with the result font colour while keeping its shape.
                    binding.closeButton.setColorFilter(
                        StyleUtils.parseArgbColor(it),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                binding.closeButton.setOnClickListener(this)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireContext normally succeeds after super.onAttach; if it throws, the exception is
        // logged and the passed context is used.
        mContext = try {
            requireContext()
        } catch (ex: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            context
        }
    }

    /**
     * Scales the content to 105% and resets its vertical offset over 300 ms; the animator starts
     * by itself, and AnimationEndListener receives this fragment and the card width.
     */
    private fun animateParentLayout(width: Int) {
        binding.contentLayout.animate()
            .scaleX(1.05F)
            .scaleY(1.05F)
            .translationY(0F)
            .setDuration(300)
            .setListener(AnimationEndListener(this, width))
    }

    /**
     * Copies the voucher code as plain text labelled "text"; the toast appears only when
     * isUserTapInteractionEnabled is false.
     */
    override fun onClick(view: View?) {
        if (view == binding.closeButton) {
            val clipboard = getContext()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", scratchCardTemplate.result?.voucherCode)
            clipboard.setPrimaryClip(clip)
            if (!scratchCardTemplate.isUserTapInteractionEnabled)
                Toast.makeText(getContext(), "Voucher copied to clipboard", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Hands the close action to the host through onReset.
     */
    private fun onCloseButtonClick() {
        (listener as ConfirmCallback).onReset()
    }

    companion object {}
}

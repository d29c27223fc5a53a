/*
 * Builds one of several progress-bar layouts inside this LinearLayout from a ProgressBarTemplate,
 * chosen by its progressBarType. The first three event variants wrap a configured CustomSeekBar
 * and an optional end GIF in a horizontal scroller. They then give the seek bar a section-label
 * provider and, once the image loader reports back, a provider for event-point bitmaps. The fourth
 * and fifth event variants hand everything to ProgressBarRenderer.addEventViews. The percentage
 * variants either inflate a ProgressPercentageBinding showing a recoloured vector ring, a
 * percentage text and an arc bitmap, or place a percentage seek bar in a RelativeLayout with
 * optional start and end labels and a pointer bitmap; progress is the count of
 * completedEventStyles against the count of eventStyles.
 */
package com.vallevel.gamelysdk.templates.progressbar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.binding.ProgressPercentageBinding
import app.ui.DrawableCallback
import app.ui.EventPointCallback
import app.ui.ImageLoader
import app.ui.ProgressBarRenderer
import app.ui.StyleUtils
import com.vallevel.gamelysdk.R
import enumerations.ProgressAlignment
import enumerations.ProgressBarType
import models.helpers.UIEventStyle
import models.templates.ProgressBarTemplate
import ui.util.CustomSeekBar
import ui.util.MiuiDetector
import vectordrawable.CoinVectorDrawable

/**
 * Only the (Context, AttributeSet?, Int) constructor is declared, so code that creates this view
 * must pass all three arguments.
 */
class GamizeProgressBar(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {

    init {
        // Whatever render adds is centred horizontally as a group within this layout.
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * Adds views for the template's bar type to this layout and never removes existing children,
     * so calling it twice shows two bars. Parts that depend on images (event points, custom
     * pointers, the end GIF) are filled in later through ImageLoader callbacks, so the bar can
     * appear before them. Types not matched below add nothing.
     */
    fun render(template: ProgressBarTemplate, imageLoader: ImageLoader) {
        when (template.progressBarType) {

            ProgressBarType.EventProgressOne -> {

                // A scroll view and an inner horizontal row are created for each call, so a seek
                // bar wider than the screen can be panned together with its end image.
                val hScrollView = HorizontalScrollView(context)

                val horizontalLayout = LinearLayout(context).apply {
                    orientation = HORIZONTAL
                }
                val seekBarParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }

                val seekBar = CustomSeekBar(context)
                seekBar.layoutParams = seekBarParams
                val configBuilder = seekBar.configBuilder
                configBuilder.min = 0f
                configBuilder.progress = 0f
                // max and sectionCount both equal the number of eventStyles, so each section
                // stands for one event: with 5 events and 2 completed, the bar spans 0..5 with
                // progress at 2.
                configBuilder.max = template.eventStyles.size.toFloat()
                configBuilder.progress = template.completedEventStyles.size.toFloat()
                configBuilder.sectionCount = template.eventStyles.size
                // Both colour fields must be non-null or !! throws NullPointerException. The
                // default colour is used for both the track and the thumb.
                val builder = configBuilder.completedColor(StyleUtils.parseArgbColor(template.progressBarCompletedColor!!))
                val defaultColor = StyleUtils.parseArgbColor(template.progressBarDefaultColor!!)
                builder.trackColor = defaultColor
                builder.thumbColor = defaultColor
                builder.labelPosition = 2
                builder.showSectionText = true
                builder.showEventPoints = true
                // isFadeEnable must also be non-null.
                builder.fadeEnabled = template.isFadeEnable!!
                // Every builder setting above is assigned before this chain ends in build().
                builder.seekBySection().build()

                horizontalLayout.addView(seekBar)

                // The end image is added only when progressBarEndAnimationImage is non-null and
                // non-empty. It follows the seek bar in the same row, 50 dp wide and 5 dp from it,
                // so it scrolls with the bar.
                template.progressBarEndAnimationImage?.takeIf { it.isNotEmpty() }?.let {
                    val endLottie = ImageView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(MiuiDetector.dpToPx(50), ViewGroup.LayoutParams.MATCH_PARENT).apply {
                            marginStart = StyleUtils.dpToPx(context, 5)
                        }
                    }
                    // The ImageView is added to the row whatever the outcome of this GIF load.
                    imageLoader.loadGif(template.progressBarEndAnimationImage!!, endLottie)
                    horizontalLayout.addView(endLottie)
                }

                hScrollView.addView(horizontalLayout)
                addView(hScrollView)

                // The list is rebuilt from the template each time buildEventLabels runs.
                seekBar.setCustomSectionTextArray(object : CustomSeekBar.CustomSectionTextProvider {

                    override fun buildEventLabels(): SparseArray<UIEventStyle> {

                        val labels = SparseArray<UIEventStyle>()
                        val eventLabels: MutableList<UIEventStyle> = mutableListOf()

                        // A start event with non-empty label text takes key 0 and moves every
                        // event style up by one. With a start label and 5 events, keys 0..5 are
                        // filled, giving six labels for five sections; without it, keys 0..4 hold
                        // the five events.
                        if (template.startEvent.eventLabelText.isNullOrEmpty().not()) {
                            eventLabels.add(0, template.startEvent)
                        }

                        eventLabels.addAll(template.eventStyles)

                        for (i in eventLabels.indices) {
                            labels.put(i, eventLabels[i])
                        }

                        return labels
                    }

                })

                // Event images load through a callback; each outcome except onEmpty installs a
                // point provider and invalidates this layout so it redraws.
                imageLoader.loadAllIntoMap(template.eventImgSet, object : EventPointCallback {

                    override fun onLoaded(imageList: Map<Int, Drawable?>) {
                        seekBar.setCustomEventPoints(object : CustomSeekBar.CustomEventPointsProvider {
                            override fun buildImagePoints(index: Int): SparseArray<Bitmap> {
                                // The seek bar passes in the index; the loaded map of
                                // possibly-null drawables goes to the renderer together with the
                                // template.
                                return ProgressBarRenderer.createPointBitmaps(context, template, imageList, index, false)
                            }
                        })
                        invalidate()
                    }

                    // With no images, no point provider is installed, unlike onFailed.
                    override fun onEmpty() {}

                    override fun onFailed() {
                        seekBar.setCustomEventPoints(object : CustomSeekBar.CustomEventPointsProvider {
                            override fun buildImagePoints(index: Int): SparseArray<Bitmap> {
                                // On failure the renderer receives null in place of the image map.
                                return ProgressBarRenderer.createPointBitmaps(context, template, null, index, false)
                            }
                        })
                        invalidate()
                    }

                })

            }

            // This variant differs from EventProgressOne in three ways: the seek bar is centred
            // only horizontally, section labels are centred, and the scroll view fills its
            // viewport.
            ProgressBarType.EventProgressTwo -> {
                val hScrollView = HorizontalScrollView(context)

                val horizontalLayout = LinearLayout(context).apply {
                    orientation = HORIZONTAL
                }
                val seekBarParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }

                val seekBar = CustomSeekBar(context)
                seekBar.layoutParams = seekBarParams
                val configBuilder = seekBar.configBuilder
                configBuilder.min = 0f
                configBuilder.progress = 0f
                configBuilder.max = template.eventStyles.size.toFloat()
                configBuilder.progress = template.completedEventStyles.size.toFloat()
                configBuilder.sectionCount = template.eventStyles.size
                val builder = configBuilder.completedColor(StyleUtils.parseArgbColor(template.progressBarCompletedColor!!))
                val defaultColor = StyleUtils.parseArgbColor(template.progressBarDefaultColor!!)
                builder.trackColor = defaultColor
                builder.thumbColor = defaultColor
                builder.labelPosition = 2
                builder.showSectionText = true
                builder.showEventPoints = true
                builder.fadeEnabled = template.isFadeEnable!!
                val sectionBuilder = builder.seekBySection()
                // centerLabels is set on the builder returned by seekBySection, so that builder is
                // kept in a variable instead of chaining build().
                sectionBuilder.centerLabels = true
                sectionBuilder.build()

                horizontalLayout.addView(seekBar)

                template.progressBarEndAnimationImage?.takeIf { it.isNotEmpty() }?.let {
                    val endLottie = ImageView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(MiuiDetector.dpToPx(50), ViewGroup.LayoutParams.MATCH_PARENT).apply {
                            marginStart = StyleUtils.dpToPx(context, 5)
                        }
                    }
                    imageLoader.loadGif(template.progressBarEndAnimationImage!!, endLottie)
                    horizontalLayout.addView(endLottie)
                }

                // When the row is narrower than the scroll view, isFillViewport stretches it to
                // the scroll view's width, so a short bar still spans that width.
                hScrollView.isFillViewport = true
                hScrollView.addView(horizontalLayout)

                addView(hScrollView)

                // Label keys follow the same start-event offset as in EventProgressOne.
                seekBar.setCustomSectionTextArray(object : CustomSeekBar.CustomSectionTextProvider {

                    override fun buildEventLabels(): SparseArray<UIEventStyle> {

                        val labels = SparseArray<UIEventStyle>()
                        val eventLabels: MutableList<UIEventStyle> = mutableListOf()

                        if (template.startEvent.eventLabelText.isNullOrEmpty().not()) {
                            eventLabels.add(0, template.startEvent)
                        }

                        eventLabels.addAll(template.eventStyles)

                        for (i in eventLabels.indices) {
                            labels.put(i, eventLabels[i])
                        }

                        return labels
                    }

                })

                // Same load-then-install flow as EventProgressOne, with false as the last renderer
                // argument.
                imageLoader.loadAllIntoMap(template.eventImgSet, object : EventPointCallback {

                    override fun onLoaded(imageList: Map<Int, Drawable?>) {
                        seekBar.setCustomEventPoints(object : CustomSeekBar.CustomEventPointsProvider {
                            override fun buildImagePoints(index: Int): SparseArray<Bitmap> {
                                return ProgressBarRenderer.createPointBitmaps(context, template, imageList, index, false)
                            }
                        })
                        invalidate()
                    }

                    override fun onEmpty() {}

                    override fun onFailed() {
                        seekBar.setCustomEventPoints(object : CustomSeekBar.CustomEventPointsProvider {
                            override fun buildImagePoints(index: Int): SparseArray<Bitmap> {
                                return ProgressBarRenderer.createPointBitmaps(context, template, null, index, false)
                            }
                        })
                        invalidate()
                    }

                })

            }

            // This variant differs from the other two in several ways. It uses label position 4
            // and shows the value while dragging. The layout params go on the row instead of the
            // seek bar, the end image has no start margin, and point bitmaps are built with true
            // as the last argument.
            ProgressBarType.EventProgressThree -> {
                val hScrollView = HorizontalScrollView(context)

                val horizontalLayout = LinearLayout(context).apply {
                    orientation = HORIZONTAL
                }
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }

                // No layoutParams are set on this seek bar, so the row's addView gives it a
                // horizontal LinearLayout's wrap-content defaults.
                val seekBar = CustomSeekBar(context)
                val configBuilder = seekBar.configBuilder
                configBuilder.min = 0f
                configBuilder.progress = 0f
                configBuilder.max = template.eventStyles.size.toFloat()
                configBuilder.progress = template.completedEventStyles.size.toFloat()
                configBuilder.sectionCount = template.eventStyles.size
                val builder = configBuilder.completedColor(StyleUtils.parseArgbColor(template.progressBarCompletedColor!!))
                val defaultColor = StyleUtils.parseArgbColor(template.progressBarDefaultColor!!)
                builder.trackColor = defaultColor
                builder.thumbColor = defaultColor
                builder.labelPosition = 4
                builder.showSectionText = true
                builder.showEventPoints = true
                builder.fadeEnabled = template.isFadeEnable!!
                builder.showValueOnDrag = true
                val sectionBuilder = builder.seekBySection()
                sectionBuilder.centerLabels = true
                sectionBuilder.build()

                // The MATCH_PARENT and CENTER params built above apply to the row as the scroll
                // view's child.
                horizontalLayout.layoutParams = layoutParams
                horizontalLayout.addView(seekBar)

                template.progressBarEndAnimationImage?.takeIf { it.isNotEmpty() }?.let {
                    val endLottie = ImageView(context).apply {
                        this.layoutParams = LinearLayout.LayoutParams(MiuiDetector.dpToPx(50), ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                    imageLoader.loadGif(template.progressBarEndAnimationImage!!, endLottie)
                    horizontalLayout.addView(endLottie)
                }

                hScrollView.addView(horizontalLayout)
                addView(hScrollView)

                seekBar.setCustomSectionTextArray(object : CustomSeekBar.CustomSectionTextProvider {

                    override fun buildEventLabels(): SparseArray<UIEventStyle> {

                        val labels = SparseArray<UIEventStyle>()
                        val eventLabels: MutableList<UIEventStyle> = mutableListOf()

                        if (template.startEvent.eventLabelText.isNullOrEmpty().not()) {
                            eventLabels.add(0, template.startEvent)
                        }

                        eventLabels.addAll(template.eventStyles)

                        for (i in eventLabels.indices) {
                            labels.put(i, eventLabels[i])
                        }

                        return labels
                    }

                })

                imageLoader.loadAllIntoMap(template.eventImgSet, object : EventPointCallback {

                    override fun onLoaded(imageList: Map<Int, Drawable?>) {

                        seekBar.setCustomEventPoints(object : CustomSeekBar.CustomEventPointsProvider {
                            override fun buildImagePoints(index: Int): SparseArray<Bitmap> {
                                // The last argument is true here, where the first two event
                                // variants pass false; the map and index are passed in the same
                                // way.
                                return ProgressBarRenderer.createPointBitmaps(context, template, imageList, index, true)
                            }
                        })

                        invalidate()
                    }

                    override fun onEmpty() {}

                    override fun onFailed() {
                        seekBar.setCustomEventPoints(object : CustomSeekBar.CustomEventPointsProvider {
                            override fun buildImagePoints(index: Int): SparseArray<Bitmap> {
                                return ProgressBarRenderer.createPointBitmaps(context, template, null, index, true)
                            }
                        })
                        invalidate()
                    }

                })

            }

            ProgressBarType.EventProgressFour -> {
                // The renderer receives the whole template, which carries the type, along with
                // this layout as parent and the image loader.
                ProgressBarRenderer.addEventViews(context, template, this, imageLoader)
            }

            ProgressBarType.EventProgressFive -> {
                // Same delegation as EventProgressFour.
                ProgressBarRenderer.addEventViews(context, template, this, imageLoader)
            }

            ProgressBarType.PercentageProgressOne -> {
                // The two-argument inflate attaches the inflated views to this layout directly, so
                // they are not added again below.
                val binding = ProgressPercentageBinding.inflate(LayoutInflater.from(context), this)

                // The same vector resource is loaded twice: once as a plain Drawable that
                // createProgressArcBitmap draws from, and once as a CoinVectorDrawable whose named
                // path is recoloured for the background image.
                val foregroundDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.progress_percentage_one_foreground)
                val foregroundResId = R.drawable.progress_percentage_one_foreground

                val backgroundDrawable = CoinVectorDrawable.create(context.resources, foregroundResId)
                backgroundDrawable.applyTint = false

                binding.backgroundImage.setImageDrawable(backgroundDrawable)

                // Completed share as a percentage; 2 of 5 completed gives 40f. If eventStyles is
                // empty, 0f/0f is NaN and toInt() yields 0, while a non-zero completed count over
                // zero gives Infinity, whose toInt() is Int.MAX_VALUE.
                val totalPercentage: Float = (template.completedEventStyles.size.toFloat() / template.eventStyles.size.toFloat()) * 100f
                val percentage = totalPercentage.toInt()

                with(binding.percentageText) {
                    // ProgressCompleted shows the done share and any other value shows what
                    // remains: 40 reads "40%" or "60%". Because percentage is truncated, 1 of 3
                    // gives 33.33f, then 33, so the remainder reads "67%".
                    text = if (template.progressPercentageDisplayType == ProgressAlignment.ProgressCompleted)
                        "$percentage%"
                    else
                        "${100 - percentage}%"
                    // percentageTextFontSize must be non-null; TextView.textSize takes the value
                    // in sp.
                    textSize = template.percentageTextStyle.percentageTextFontSize!!.toFloat()
                    // Only the text colour comes from this field. When it is null the TextView
                    // keeps its existing colour.
                    val textColor = template.percentageTextStyle.percentageTextBgColor
                    textColor?.let {
                        // This uses the file's own parseArgbColor, not StyleUtils. Up to 7
                        // characters are parsed as given. Longer strings move the last two digits
                        // to just after '#', so "#12345678" is parsed as "#78123456".
                        // Color.parseColor throws IllegalArgumentException on a format it does not
                        // accept.
                        setTextColor(it.parseArgbColor())
                    }
                    val fontWeight = template.percentageTextStyle.percentageTextFontWeight
                    // A null weight sets typeface to null, which TextView treats as its default
                    // typeface.
                    typeface = if (fontWeight == null) {
                        null
                    } else {
                        // Weights map to four Poppins files. A value that is not one of the listed
                        // hundreds, such as 450, falls to the else branch and gets the regular
                        // file.
                        val fontStyle = when (fontWeight.toInt()) {
                            100, 200, 300 -> "poppins_light.ttf"
                            400 -> "poppins_regular.ttf"
                            500, 600 -> "poppins_medium.ttf"
                            700, 800, 900 -> "poppins_bold.ttf"
                            else -> "poppins_regular.ttf"
                        }
                        // The font is read from the app's assets under the fonts/ folder.
                        StyleUtils.loadFont("fonts/", fontStyle, context.assets)
                    }

                }

                // The vector must contain a path named "foreground" that is a FullPath, or the map
                // lookup plus cast throws. Its stroke takes progressBarDefaultColor, which must be
                // non-null and goes through the file's own reordering parser, not StyleUtils.
                val foregroundPath = backgroundDrawable.vectorState.pathRenderer.pathsByName["foreground"] as CoinVectorDrawable.FullPath
                foregroundPath.strokeColor = template.progressBarDefaultColor!!.parseArgbColor()

                // The arc receives the unrounded totalPercentage, so its extent can differ
                // slightly from the truncated text. foregroundDrawable must be non-null here.
                binding.foregroundImage.setImageBitmap(
                    ProgressBarRenderer.createProgressArcBitmap(
                        template,
                        totalPercentage,
                        foregroundDrawable!!
                    )
                )
            }

            // Same as PercentageProgressOne, plus two extra layers set from fixed drawables first.
            // The ring and the arc still use the first variant's foreground resource.
            ProgressBarType.PercentageProgressTwo -> {
                val binding = ProgressPercentageBinding.inflate(LayoutInflater.from(context), this)
                binding.surfaceBackImage.setImageResource(R.drawable.progress_percentage_two_background)
                binding.surfaceImage.setImageResource(R.drawable.progress_percentage_two_surface)

                val foregroundDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.progress_percentage_one_foreground)
                val foregroundResId = R.drawable.progress_percentage_one_foreground

                val backgroundDrawable = CoinVectorDrawable.create(context.resources, foregroundResId)
                backgroundDrawable.applyTint = false

                binding.backgroundImage.setImageDrawable(backgroundDrawable)

                // Same calculation as PercentageProgressOne, with the same NaN and Infinity
                // results when eventStyles is empty.
                val totalPercentage: Float = (template.completedEventStyles.size.toFloat() / template.eventStyles.size.toFloat()) * 100f
                val percentage = totalPercentage.toInt()

                with(binding.percentageText) {
                    text = if (template.progressPercentageDisplayType == ProgressAlignment.ProgressCompleted)
                        "$percentage%"
                    else
                        "${100 - percentage}%"
                    textSize = template.percentageTextStyle.percentageTextFontSize!!.toFloat()
                    val textColor = template.percentageTextStyle.percentageTextBgColor
                    textColor?.let {
                        // The same reordering of colour strings longer than seven characters
                        // applies here as in PercentageProgressOne.
                        setTextColor(it.parseArgbColor())
                    }
                    val fontWeight = template.percentageTextStyle.percentageTextFontWeight
                    typeface = if (fontWeight == null) {
                        null
                    } else {
                        val fontStyle = when (fontWeight.toInt()) {
                            100, 200, 300 -> "poppins_light.ttf"
                            400 -> "poppins_regular.ttf"
                            500, 600 -> "poppins_medium.ttf"
                            700, 800, 900 -> "poppins_bold.ttf"
                            else -> "poppins_regular.ttf"
                        }
                        StyleUtils.loadFont("fonts/", fontStyle, context.assets)
                    }
                }

                val foregroundPath = backgroundDrawable.vectorState.pathRenderer.pathsByName["foreground"] as CoinVectorDrawable.FullPath
                // Same path lookup, cast and non-null requirement as in PercentageProgressOne.
                foregroundPath.strokeColor = template.progressBarDefaultColor!!.parseArgbColor()

                binding.foregroundImage.setImageBitmap(
                    ProgressBarRenderer.createProgressArcBitmap(
                        template,
                        totalPercentage,
                        foregroundDrawable!!
                    )
                )
            }

            // Builds a percentage seek bar centred in a full-size RelativeLayout, with optional
            // start and end labels pinned to its bottom corners.
            ProgressBarType.PercentageProgressThree -> {
                val relativeLayout = RelativeLayout(context).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }

                val seekBar = CustomSeekBar(context)
                val configBuilder = seekBar.configBuilder
                configBuilder.min = 0f
                configBuilder.progress = 0f
                // As in the event variants, 3 completed of 4 events gives max 4, progress 3 and
                // four sections.
                configBuilder.max = template.eventStyles.size.toFloat()
                configBuilder.progress = template.completedEventStyles.size.toFloat()
                configBuilder.sectionCount = template.eventStyles.size
                val builder = configBuilder.completedColor(StyleUtils.parseArgbColor(template.progressBarCompletedColor!!))
                val defaultColor = StyleUtils.parseArgbColor(template.progressBarDefaultColor!!)
                builder.trackColor = defaultColor
                builder.thumbColor = defaultColor
                builder.labelPosition = 2
                // labelStyle is 1 for AlignEnd and 0 otherwise. trackInactiveProgressStyle below
                // is 0 for ProgressCompleted and 1 otherwise.
                builder.labelStyle =
                    if (template.progressAlignment == ProgressAlignment.AlignEnd)
                        1
                    else
                        0
                builder.autoRotateLabel = true
                builder.trackInactiveProgressStyle =
                    if (template.progressPercentageDisplayType == ProgressAlignment.ProgressCompleted)
                        0
                    else
                        1
                // isReverse, labelPosition and autoHideBubble are set in this variant but not in
                // PercentageProgressFour.
                builder.isReverse = true
                // The seek bar gets the template's text style and draws the percentage text
                // itself.
                builder.percentageTextStyle = template.percentageTextStyle
                builder.showPercentageText = true
                builder.showValueOnDrag = false
                builder.autoHideBubble = true
                // Plain build(), without the seekBySection step the event variants use.
                builder.build()

                with(seekBar) {
                    // Wrap-content size plus CENTER_IN_PARENT keeps the bar at its measured size
                    // in the middle of the RelativeLayout.
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        addRule(RelativeLayout.CENTER_IN_PARENT)
                    }
                }

                relativeLayout.addView(seekBar)

                // The start label appears only with non-empty text, and its font size must then be
                // non-null. It sits at the bottom start edge, inset 50 dp, and RelativeLayout lets
                // it overlap the seek bar's area.
                if (!template.startEvent.eventLabelText.isNullOrEmpty()) {
                    val startEventLabel = TextView(context).apply {
                        layoutParams = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            addRule(RelativeLayout.ALIGN_PARENT_START)
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            marginStart = StyleUtils.dpToPx(context, 50)
                        }
                        text = template.startEvent.eventLabelText
                        textSize = template.startEvent.eventLabelFontSize!!.toFloat()
                        template.startEvent.eventLabelFontColor?.let {
                            // Label colours go through StyleUtils.parseArgbColor, not the file's
                            // own reordering parser.
                            setTextColor(StyleUtils.parseArgbColor(it))
                        }
                        // The weight is passed as is, nullable, to StyleUtils.loadPoppinsFont.
                        typeface = StyleUtils.loadPoppinsFont(context, template.startEvent.eventLabelFontWeight)
                    }
                    relativeLayout.addView(startEventLabel)
                }

                // Mirrors the start label at the bottom end edge, with the same non-null font-size
                // rule.
                if (!template.endEvent.eventLabelText.isNullOrEmpty()) {
                    val endEventLabel = TextView(context).apply {
                        layoutParams = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            addRule(RelativeLayout.ALIGN_PARENT_END)
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            marginEnd = StyleUtils.dpToPx(context, 50)
                        }
                        text = template.endEvent.eventLabelText
                        textSize = template.endEvent.eventLabelFontSize!!.toFloat()
                        template.endEvent.eventLabelFontColor?.let {
                            setTextColor(StyleUtils.parseArgbColor(it))
                        }
                        typeface = StyleUtils.loadPoppinsFont(context, template.endEvent.eventLabelFontWeight)
                    }
                    relativeLayout.addView(endEventLabel)
                }

                addView(relativeLayout)

                seekBar.setCustomSectionTextArray(object : CustomSeekBar.CustomSectionTextProvider {
                    override fun buildEventLabels(): SparseArray<UIEventStyle> {
                        // The capacity hint is the event count, but keys run from 0 to size
                        // inclusive. Four events give keys 0..4, five markers each with text "l"
                        // at size "14". With no events there is one key, 0, and its colour is
                        // null.
                        val styles = SparseArray<UIEventStyle>(template.eventStyles.size)
                        // One marker label per section boundary, coloured like the first event
                        for (i in 0..template.eventStyles.size) {
                            styles.put(
                                i,
                                UIEventStyle(
                                    eventLabelText = "l",
                                    eventLabelFontSize = "14",
                                    eventLabelFontColor = template.eventStyles.firstOrNull()?.eventLabelFontColor
                                )
                            )
                        }
                        return styles
                    }
                })

                // Without progressImage, the pointer is built from the template straight away.
                // With one, no seek-point provider exists until the load callback runs, and on
                // failure the callback falls back to the same built pointer.
                if (template.progressImage.isNullOrEmpty()) {
                    seekBar.setCustomSeekPoint(object : CustomSeekBar.CustomSeekPointProvider {
                        override fun renderSeekBitmap(): Bitmap? {
                            return ProgressBarRenderer.createPointerBitmap(context, template)
                        }
                    })
                } else {
                    imageLoader.loadDrawable(template.progressImage!!, object : DrawableCallback {

                        override fun onLoaded(drawable: Drawable) {
                            seekBar.setCustomSeekPoint(object : CustomSeekBar.CustomSeekPointProvider {
                                override fun renderSeekBitmap(): Bitmap? {
                                    // toBitmap() uses the drawable's intrinsic size and runs each
                                    // time the seek bar asks for the bitmap.
                                    return drawable.toBitmap()
                                }
                            })
                        }

                        override fun onFailed() {
                            seekBar.setCustomSeekPoint(object : CustomSeekBar.CustomSeekPointProvider {
                                override fun renderSeekBitmap(): Bitmap? {
                                    return ProgressBarRenderer.createPointerBitmap(context, template)
                                }
                            })
                        }

                    })
                }
            }

            // Like PercentageProgressThree, but with a 5 dp track. It sets no label position, no
            // reversing and no bubble hiding, and installs no section text provider.
            ProgressBarType.PercentageProgressFour -> {
                val relativeLayout = RelativeLayout(context).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }

                val seekBar = CustomSeekBar(context)
                val configBuilder = seekBar.configBuilder
                configBuilder.min = 0f
                configBuilder.progress = 0f
                configBuilder.max = template.eventStyles.size.toFloat()
                // The track size is set in pixels converted from 5 dp.
                configBuilder.trackSize = MiuiDetector.dpToPx(5)
                configBuilder.progress = template.completedEventStyles.size.toFloat()
                configBuilder.sectionCount = template.eventStyles.size
                val builder = configBuilder.completedColor(StyleUtils.parseArgbColor(template.progressBarCompletedColor!!))
                val defaultColor = StyleUtils.parseArgbColor(template.progressBarDefaultColor!!)
                builder.trackColor = defaultColor
                builder.thumbColor = defaultColor
                builder.labelStyle =
                    if (template.progressAlignment == ProgressAlignment.AlignEnd)
                        1
                    else
                        0
                builder.autoRotateLabel = true
                builder.trackInactiveProgressStyle =
                    if (template.progressPercentageDisplayType == ProgressAlignment.ProgressCompleted)
                        0
                    else
                        1
                builder.percentageTextStyle = template.percentageTextStyle
                builder.showPercentageText = true
                builder.showValueOnDrag = false
                // As in PercentageProgressThree, build() is called without seekBySection, after
                // every setting above.
                builder.build()

                with(seekBar) {
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        addRule(RelativeLayout.CENTER_IN_PARENT)
                    }
                }

                relativeLayout.addView(seekBar)

                // Same start-label rules as in PercentageProgressThree: shown only with non-empty
                // text, with a non-null font size required.
                if (!template.startEvent.eventLabelText.isNullOrEmpty()) {
                    val startEventLabel = TextView(context).apply {
                        layoutParams = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            addRule(RelativeLayout.ALIGN_PARENT_START)
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            marginStart = StyleUtils.dpToPx(context, 50)
                        }
                        text = template.startEvent.eventLabelText
                        textSize = template.startEvent.eventLabelFontSize!!.toFloat()
                        template.startEvent.eventLabelFontColor?.let {
                            setTextColor(StyleUtils.parseArgbColor(it))
                        }
                        typeface = StyleUtils.loadPoppinsFont(context, template.startEvent.eventLabelFontWeight)
                    }
                    relativeLayout.addView(startEventLabel)
                }

                // Same end-label rules, mirrored to the bottom end edge.
                if (!template.endEvent.eventLabelText.isNullOrEmpty()) {
                    val endEventLabel = TextView(context).apply {
                        layoutParams = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            addRule(RelativeLayout.ALIGN_PARENT_END)
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            marginEnd = StyleUtils.dpToPx(context, 50)
                        }
                        text = template.endEvent.eventLabelText
                        textSize = template.endEvent.eventLabelFontSize!!.toFloat()
                        template.endEvent.eventLabelFontColor?.let {
                            setTextColor(StyleUtils.parseArgbColor(it))
                        }
                        typeface = StyleUtils.loadPoppinsFont(context, template.endEvent.eventLabelFontWeight)
                    }
                    relativeLayout.addView(endEventLabel)
                }

                addView(relativeLayout)

                // Same pointer choice as PercentageProgressThree: built at once without
                // progressImage, otherwise installed by the load callback.
                if (template.progressImage.isNullOrEmpty()) {
                    seekBar.setCustomSeekPoint(object : CustomSeekBar.CustomSeekPointProvider {
                        override fun renderSeekBitmap(): Bitmap? {
                            return ProgressBarRenderer.createPointerBitmap(context, template)
                        }
                    })
                } else {
                    imageLoader.loadDrawable(template.progressImage!!, object : DrawableCallback {

                        override fun onLoaded(drawable: Drawable) {
                            seekBar.setCustomSeekPoint(object : CustomSeekBar.CustomSeekPointProvider {
                                override fun renderSeekBitmap(): Bitmap? {
                                    return drawable.toBitmap()
                                }
                            })
                        }

                        override fun onFailed() {
                            seekBar.setCustomSeekPoint(object : CustomSeekBar.CustomSeekPointProvider {
                                override fun renderSeekBitmap(): Bitmap? {
                                    return ProgressBarRenderer.createPointerBitmap(context, template)
                                }
                            })
                        }

                    })
                }
            }

            else -> {

            }

        }
    }

}

// Colors longer than "#RRGGBB" are reordered before parsing
private fun String.parseArgbColor(): Int =
    if (length <= 7) Color.parseColor(this)
    else Color.parseColor("#" + substring(length - 2) + substring(1, length - 2))

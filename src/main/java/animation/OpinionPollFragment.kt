/*
 * Builds the panel for one opinion-poll question and reports the respondent's choice through
 * ratingListener. The binding is inflated lazily the first time createRootView reads it.
 * setupContent then styles the title and subtitle from opinionPollQuestion's style. It then picks
 * a builder by question type, and that builder fills firstLayout with star, emoji, yes/no checkbox
 * or slider controls. Each control's click or change handler stores the 1-based choice, or the
 * slider value, in selectedRating, repaints its sibling views from that value and then calls
 * onItemToggled. Both opinionPollQuestion and ratingListener are lateinit, so they must be set
 * before setupContent runs or a handler fires.
 */
package animation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import app.binding.TextPanelBinding
import app.results.DisplayMode
import app.peldelia.ItemToggleListener
import app.ui.StyleUtils
import com.google.android.material.slider.Slider
import com.vallevel.gamelysdk.R
import enumerations.OpinionPollType
import models.helpers.OpinionPollQuestion

class OpinionPollFragment : BaseSheetFragment() {

    // Extension to convert dp to px
    private fun Int.dpToPx(context: Context): Int =
        (this * context.resources.displayMetrics.density).toInt()

    // Responsibility: Model for the question data.
    lateinit var opinionPollQuestion: OpinionPollQuestion
    /**
     * Holds the 1-based index of the chosen option for star, emoji and checkbox controls, or the
     * truncated slider value, and stays 0 until the user interacts.
     */
    var selectedRating = 0

    // 5dp horizontal spacing around each option icon
    val paddingPx: Int by lazy {
        // dpToPx multiplies by display density and truncates, so 5dp at density 2.75 gives 13.75,
        // which becomes 13px. Because the value is lazy and cast from activity, the first read
        // must happen while the fragment is attached to an Activity.
        5.dpToPx(activity as Activity)
    }

    // Responsibility: Manages UI element layout and styling.
    val starLayoutParams: LinearLayout.LayoutParams by lazy {
        // One instance is assigned to every star, emoji icon and checkbox, so all those views
        // share the margins set by the last show* call.
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    // Responsibility: Handles user interaction callbacks.
    lateinit var ratingListener: ItemToggleListener
    /**
     * setupContent shows this in the title as "Question N", but the star, emoji and slider
     * builders clear that title afterwards.
     */
    var questionNumber: Int = 0
    var displayMode: DisplayMode = DisplayMode.BOTTOM_SHEET
    /**
     * The extra padding on secondLayout is applied only when this is false and displayMode is not
     * POPUP.
     */
    var usePadding: Boolean = true

    // Responsibility: Binds to the layout XML views.
    val binding: TextPanelBinding by lazy {
        val view = layoutInflater.inflate(R.layout.fragment_opinion_poll, null, false)
        // id is reassigned before each lookup, so when a lookup returns null the exception below
        // names the view that was missing rather than the first one checked.
        var id = R.id.child_poll_layout
        val childPollLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (childPollLayout != null) {
            val rootLayout = view as LinearLayout
            id = R.id.parent_poll_layout
            val parentPollLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
            if (parentPollLayout != null) {
                id = R.id.question_num
                val questionNum = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (questionNum != null) {
                    id = R.id.title_text
                    val titleText = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (titleText != null) {
                        // Only reached when all four lookups succeed; rootLayout fills two of the
                        // constructor slots.
                        return@lazy TextPanelBinding(
                            rootLayout,
                            childPollLayout,
                            rootLayout,
                            parentPollLayout,
                            questionNum,
                            titleText
                        )
                    }
                }
            }
        }
        // For example, if title_text is absent, id still holds R.id.title_text here, so the
        // message reports that resource's name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The first call reads binding, which triggers the lazy inflation above.
     */
    override fun createRootView(): View = binding.root

    @SuppressLint("RtlHardcoded", "SetTextI18n")
    override fun setupContent() {
        // Responsibility: Handles initial view setup (e.g., text, background).
        // 1. Apply Padding FIRST
        if (!usePadding && displayMode != DisplayMode.POPUP) {
            binding.secondLayout.setPadding(
                16.dpToPx(requireContext()),
                75.dpToPx(requireContext()),
                16.dpToPx(requireContext()),
                60.dpToPx(requireContext())
            )
        }

        // 2. Title Text
        binding.titleText.apply {
            // This label is written for every question type, but the star, emoji and slider
            // builders later blank it and shrink it to 10sp, so only yes/no questions show it.
            text = "Question $questionNumber"
            typeface = StyleUtils.loadPoppinsFont(context, "400")
            // A null fontHexColor leaves the layout's color in place. The title and hint texts go
            // through parseColorCode, while the subtitle goes through parseArgbColor.
            opinionPollQuestion.style.fontHexColor?.let { hex ->
                setTextColor(StyleUtils.parseColorCode(hex))
            }
        }

        // 3. Subtitle Text
        binding.subtitleText.apply {
            text = opinionPollQuestion.title
            textSize = opinionPollQuestion.style.fontSize.toFloat()
            opinionPollQuestion.style.fontHexColor?.let { hex ->
                setTextColor(StyleUtils.parseArgbColor(hex))
            }
            typeface =
                StyleUtils.loadPoppinsFont(context, opinionPollQuestion.style.fontWeight)
            // The alignment constant's name is lowercased before mapping, so a constant named
            // CENTER is passed as "center".
            gravity = StyleUtils.toGravity(
                opinionPollQuestion.style.alignment.name.lowercase()
            )
        }

        // Options selector
        when (opinionPollQuestion.type) {
            // Types not listed fall to the empty branch, which leaves firstLayout without any
            // option controls.
            OpinionPollType.Emoji -> showEmojiOptions()
            OpinionPollType.Star -> showStarOptions()
            OpinionPollType.YesNo -> showCheckboxOptions()
            OpinionPollType.Slider -> showSliderOptions()
            else -> {}
        }
    }

    @Suppress("SetTextI18n")
    fun showStarOptions() {
        binding.titleText.textSize = 10f
        binding.titleText.text = ""
        binding.thirdLayout.gravity = Gravity.CENTER
        binding.firstLayout.setBackgroundResource(R.drawable.bg_rectangle_corner_white)

        (binding.firstLayout.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 20.dpToPx(requireContext()), 0, 30.dpToPx(requireContext()))
        // Each icon gets paddingPx on its left and right, so adjacent icons end up twice that
        // distance apart.
        starLayoutParams.setMargins(paddingPx, 0, paddingPx, 0)

        // The guard keeps repeated calls from adding a second row of icons; icons that already
        // exist keep their original listeners.
        if(binding.firstLayout.childCount == 0) {
            for (i in 1..opinionPollQuestion.options.size) {
                ImageView(context).apply {
                    // The tag is 1-based and becomes selectedRating when the icon is tapped.
                    tag = i

                    setImageResource(R.drawable.ic_star_normal)
                    setOnClickListener {
                        selectedRating = tag as Int
                        // Update UI state
                        for (j in 0 until binding.firstLayout.childCount) {
                            val childView = binding.firstLayout.getChildAt(j)
                            if (childView is ImageView) {
                                // Every star up to and including the tapped one is filled. Tapping
                                // the third of five stars gives selectedRating 3. Child 0 then
                                // gets ic_one_star_selected, children 1 and 2 get
                                // ic_star_selected, and children 3 and 4 get ic_star_normal.
                                val isSelected = j in 0 until selectedRating
                                childView.setImageResource(
                                    when {
                                        isSelected && j == 0 -> R.drawable.ic_one_star_selected
                                        isSelected -> R.drawable.ic_star_selected
                                        else -> R.drawable.ic_star_normal
                                    }
                                )
                            }
                        }
                        // The second argument is true for discrete taps and false for slider
                        // moves.
                        ratingListener.onItemToggled(selectedRating, true)
                    }

                    layoutParams = starLayoutParams
                    binding.firstLayout.addView(this)
                }
            }
        }
    }

    @Suppress("SetTextI18n")
    fun showEmojiOptions() {
        binding.titleText.textSize = 10f
        binding.titleText.text = ""
        binding.thirdLayout.gravity = Gravity.CENTER
        binding.firstLayout.setBackgroundResource(R.drawable.bg_rectangle_corner_white)

        (binding.firstLayout.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 20.dpToPx(requireContext()), 0, 30.dpToPx(requireContext()))
        starLayoutParams.setMargins(paddingPx, 0, paddingPx, 0)

        if(binding.firstLayout.childCount == 0) {
            for (i in 1..opinionPollQuestion.options.size) {
                ImageView(context).apply {
                    tag = i
                    // The drawable is chosen from the option string rather than the position; tag
                    // i maps back to options[i-1].
                    setImageResource(getOptionDrawable(opinionPollQuestion.options[i-1], false))

                    setOnClickListener {
                        selectedRating = tag as Int
                        // Update UI state
                        for (j in 0 until binding.firstLayout.childCount) {
                            val childView = binding.firstLayout.getChildAt(j)
                            if (childView is ImageView) {
                                // The child index j is used to read the option, so firstLayout's
                                // children must line up one-to-one with options.
                                val option = opinionPollQuestion.options[j]
                                // Unlike stars, only the tapped icon is highlighted. With options
                                // verybad, bad, medium, good, verygood, a tap on the second icon
                                // gives selectedRating 2, so only index 1 switches to
                                // ic_bad_selected.
                                childView.setImageResource(
                                    getOptionDrawable(option, j == selectedRating - 1)
                                )
                            }
                        }
                        ratingListener.onItemToggled(selectedRating, true)
                    }

                    layoutParams = starLayoutParams
                    binding.firstLayout.addView(this)
                }
            }
        }
    }

    @Suppress("SetTextI18n")
    fun showCheckboxOptions() {
        val options = opinionPollQuestion.options
        binding.thirdLayout.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        // Stacks one row per option vertically.
        binding.firstLayout.orientation = LinearLayout.VERTICAL

        (binding.firstLayout.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 25.dpToPx(requireContext()), 0, 25.dpToPx(requireContext()))
        starLayoutParams.setMargins(0, 0, 0, 0)

        if(binding.firstLayout.childCount == 0) {
            options.forEachIndexed { index, option ->
            AppCompatCheckBox(requireContext()).apply {
                // capitalize uppercases only the first character, so "yes" shows as "Yes".
                text = option.capitalize()

                setPadding(StyleUtils.dpToPx(requireContext(), 8), 0, 0, 0)

                // Apply the hex color
                opinionPollQuestion.style.fontHexColor?.let { hex ->
                    setTextColor(StyleUtils.parseColorCode(hex))
                }

                // Tints the box white whatever fontHexColor is.
                buttonTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                layoutParams = starLayoutParams

                isClickable = false // Container handles clicks
                typeface = StyleUtils.loadPoppinsFont(context, "400")
                includeFontPadding = false
            }.let { checkbox ->
                RelativeLayout(context).apply {
                    // The tag sits on the wrapper rather than the checkbox, because the wrapper is
                    // what receives the click.
                    tag = index + 1
                    addView(
                        checkbox,
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                    )

                    setOnClickListener {
                        selectedRating = tag as Int

                        // Update all checkboxes
                        for (j in 0 until binding.firstLayout.childCount) {
                            // Every child of firstLayout is cast to RelativeLayout, so this
                            // handler expects firstLayout to hold only these wrappers.
                            val container = binding.firstLayout.getChildAt(j) as RelativeLayout
                            val checkBox = container.getChildAt(0)
                            if (checkBox is AppCompatCheckBox) {
                                // Exactly one box ends up checked. Tapping the second of Yes/No
                                // gives selectedRating 2, which checks index 1 and clears index 0.
                                checkBox.isChecked = j == selectedRating - 1
                            }
                        }
                        ratingListener.onItemToggled(selectedRating, true)
                    }

                    binding.firstLayout.addView(this)
                }
            }
        }}
    }

    @Suppress("SetTextI18n")
    fun showSliderOptions() {
        binding.titleText.textSize = 10f
        binding.titleText.text = ""
        binding.thirdLayout.gravity = Gravity.CENTER
        val inflater = layoutInflater
        val sliderView = inflater.inflate(R.layout.fragment_poll_slider, null)

        // include the slider and its elements
        val slider = sliderView.findViewById<Slider>(R.id.slider)
        // The maximum is the last option parsed as a number, so options ending in "10" give
        // valueTo 10f. A non-numeric last option makes toFloat throw NumberFormatException, and an
        // empty list fails on index -1.
        val maxValue = opinionPollQuestion.options[opinionPollQuestion.options.size - 1].toFloat()
        slider.valueTo = maxValue

        // Runs on every value change and reports the value with false as the second argument.
        slider.addOnChangeListener { _, value, _ ->
            val sliderValue = sliderView.findViewById<AppCompatTextView>(R.id.slider_value)
            sliderValue.apply {
                val fontContext = context
                typeface = if (fontContext != null) {
                    // Map the font weight to the matching Poppins asset
                    val fontWeight = "500"
                    // Because fontWeight is fixed at "500", this when always picks
                    // poppins_medium.ttf. Its other branches map 100 to 300 to light, 600 to
                    // medium, 700 to 900 to bold and anything else to regular.
                    val fontFile = when (fontWeight.toInt()) {
                        100, 200, 300 -> "poppins_light.ttf"
                        500, 600 -> "poppins_medium.ttf"
                        700, 800, 900 -> "poppins_bold.ttf"
                        else -> "poppins_regular.ttf"
                    }
                    StyleUtils.loadFont("fonts/", fontFile, fontContext.assets)
                } else {
                    null
                }
            }
            // toInt truncates toward zero, so 7.8 becomes 7 in both the label and selectedRating.
            val intValue = value.toInt()
            sliderValue.text = "$intValue"

            selectedRating = intValue
            ratingListener.onItemToggled(selectedRating, false)
        }

        sliderView.findViewById<AppCompatTextView>(R.id.start_hint).apply {
            typeface = StyleUtils.loadPoppinsFont(context, "400")

            opinionPollQuestion.style.fontHexColor?.let { hex ->
                setTextColor(StyleUtils.parseColorCode(hex))
            }

            text = opinionPollQuestion.startMessage
        }

        sliderView.findViewById<AppCompatTextView>(R.id.end_hint).apply {
            typeface = StyleUtils.loadPoppinsFont(context, "400")

            opinionPollQuestion.style.fontHexColor?.let { hex ->
                setTextColor(StyleUtils.parseColorCode(hex))
            }

            text = opinionPollQuestion.endMessage
        }

        // There is no childCount check here, so each call appends another slider view.
        binding.firstLayout.addView(sliderView)
    }


    override fun onContentReady() {
    }

    /**
     * Maps emoji option keys to drawables; any key outside the five listed falls back to the same
     * medium pair as "medium".
     */
    fun getOptionDrawable(option: String, isSelected: Boolean): Int = when (option) {
        "bad" -> if (isSelected) R.drawable.ic_bad_selected else R.drawable.ic_bad_normal
        "verybad" -> if (isSelected) R.drawable.ic_verybad_selected else R.drawable.ic_verybad_normal
        "good" -> if (isSelected) R.drawable.ic_good_selected else R.drawable.ic_good_normal
        "verygood" -> if (isSelected) R.drawable.ic_verygood_selected else R.drawable.ic_verygood_normal
        "medium" -> if (isSelected) R.drawable.ic_medium_selected else R.drawable.ic_medium_normal
        else -> if (isSelected) R.drawable.ic_medium_selected else R.drawable.ic_medium_normal
    }
}

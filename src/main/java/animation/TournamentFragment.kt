/*
 * Builds and styles the tournament bottom sheet from a TournamentTemplate, which must be assigned
 * before the sheet content callbacks run. The lazy binding inflates the layout and resolves its
 * views on first access, and createRootView triggers that access. onContentReady styles the logo
 * and title block, and setupContent fills the player count, time label, leaderboard link, join
 * button and text sections. A CountDownTimer started for short remaining times is kept in
 * countdownTimer so onDestroy can cancel it. Clicks go to iTournamentFragmentListener, which must
 * also be assigned before the user taps anything.
 */
package animation

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.binding.TitleSubtitleBinding
import app.binding.TournamentBinding
import app.peldelia.LifecycleCallback
import app.ui.ImageLoader
import app.ui.StyleUtils
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.templates.tournament.TextAreaView
import models.templates.TournamentTemplate

class TournamentFragment : BaseSheetFragment() {

    /**
     * Must be set before onContentReady or setupContent runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tournamentTemplate: TournamentTemplate

    /**
     * Non-null only after setupContent has started a countdown; onDestroy cancels it so ticks stop
     * writing into the destroyed view.
     */
    private var countdownTimer: CountDownTimer? = null

    /**
     * Inflated once, on first access, with no parent. Every later use shares the same view tree.
     */
    private val binding: TournamentBinding
        by lazy {
            val view = layoutInflater.inflate(R.layout.fragment_tournament, null, false)
            // Id of the view being looked up, reported if it is missing
            var id = R.id.description_view
            // Each failed lookup leaves the run block through return@bind. Control then falls to
            // the throw below, with id still holding the view that was missing.
            run bind@{
                val descriptionArea = ViewBindings.findChildViewById<TextAreaView>(view, id) ?: return@bind
                id = R.id.footer
                // The footer, linearLayoutCompat and scroll_tournament lookups only check that
                // these views exist; their results are not kept.
                ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
                id = R.id.iv_tournament_title
                val logoImage = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@bind
                id = R.id.linearLayoutCompat
                ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@bind
                // The inflated root is cast without a check, so the layout root must be a
                // ConstraintLayout or a ClassCastException is thrown.
                val root = view as ConstraintLayout
                id = R.id.pb_play
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@bind
                id = R.id.prize_view
                val firstTextArea = ViewBindings.findChildViewById<TextAreaView>(view, id) ?: return@bind
                id = R.id.rule_view
                val secondTextArea = ViewBindings.findChildViewById<TextAreaView>(view, id) ?: return@bind
                id = R.id.scroll_tournament
                ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@bind
                id = R.id.title_layout
                val titleLayoutView = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
                // The title_layout view is wrapped in its own binding, which gives access to
                // titleText and subTitleText.
                val titleLayout = TitleSubtitleBinding.bind(titleLayoutView)
                id = R.id.title_parent_layout
                val actionPanel = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
                id = R.id.tournament_btn
                val actionImage = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@bind
                id = R.id.tournament_btn_card
                val rankCard = ViewBindings.findChildViewById<CardView>(view, id) ?: return@bind
                id = R.id.tournament_btn_layout
                val leftPanel = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@bind
                id = R.id.tournament_btn_parent
                val rightPanel = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@bind
                id = R.id.tournament_text
                val buttonText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@bind
                id = R.id.tournament_text_layout
                val bottomPanel = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@bind
                id = R.id.tv_leaderboard
                val firstLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
                id = R.id.tv_no_players
                val secondLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
                id = R.id.tv_timer
                val thirdLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
                // Returning from the lazy block skips the throw, so the throw is reached only when
                // a lookup returned null.
                return@lazy TournamentBinding(
                    root, descriptionArea, logoImage, root,
                    progressBar, firstTextArea, secondTextArea, titleLayout, actionPanel, actionImage,
                    rankCard, leftPanel, rightPanel, buttonText, bottomPanel,
                    firstLabel, secondLabel, thirdLabel
                )
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

    private fun onBackClicked(view: View) {
        // Only forwards to the listener; the clicked view is unused.
        iTournamentFragmentListener.openLeaderboard()
    }

    /**
     * The join button hides its label and shows the progress bar while the listener requests
     * templates. The swap is not undone in this class.
     */
    private fun onJoinClicked(view: View) {
        iTournamentFragmentListener.requestTemplates()
        binding.buttonText.visibility =View.GONE
        binding.progressBar.visibility=View.VISIBLE
    }

    /**
     * First access here inflates and binds the layout.
     */
    override fun createRootView(): View = binding.root

    override fun onContentReady() {
        // Logo
        val logo = tournamentTemplate.titleImage
        // With no logo, the image is removed and the info layout gets 100 px of top padding, so
        // the title does not sit at the top edge.
        if (logo.isNullOrEmpty()) {
            binding.logoImage.visibility = View.GONE
            binding.infoLayout.setPadding(0, 100, 0, 0)
        } else {
            imageLoader.loadImage(logo, binding.logoImage, false)
        }
        binding.actionPanel.gravity = StyleUtils.toGravity(tournamentTemplate.titlePosition.name.lowercase())

        binding.titleLayout.titleText.apply {
            text = tournamentTemplate.title
            textSize = tournamentTemplate.titleStyle.fontSize.toFloat()
            tournamentTemplate.titleStyle.fontHexColor?.let {
                setTextColor(StyleUtils.parseArgbColor(it))
            }
            typeface = StyleUtils.loadPoppinsFont(context, tournamentTemplate.titleStyle.fontWeight)
            // Fresh wrap-content params replace the existing ones, so the alignment gravity
            // applies inside the parent LinearLayout.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = StyleUtils.toGravity(tournamentTemplate.titleStyle.alignment.name.lowercase())
            layoutParams = params
        }
        binding.titleLayout.subTitleText.apply {
            text = tournamentTemplate.subTitle
            textSize = tournamentTemplate.subTitleStyle.fontSize.toFloat()
            tournamentTemplate.subTitleStyle.fontHexColor?.let {
                setTextColor(StyleUtils.parseArgbColor(it))
            }
            typeface = StyleUtils.loadPoppinsFont(context, tournamentTemplate.subTitleStyle.fontWeight)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = StyleUtils.toGravity(tournamentTemplate.subTitleStyle.alignment.name.lowercase())
            layoutParams = params
        }
    }

    override fun setupContent() {
        // A maxPlayer of 0 shows "Unlimited". Otherwise the count is capped at the limit: for
        // example, userCount 12 and maxPlayer 10 give "10/10", while 7 and 10 give "7/10".
        val maxPlayerCount: String = if (tournamentTemplate.maxPlayer==0){
            "Unlimited"
        }else{
            // userCount and maxPlayer must be non-null when a limit is set, or the !! operators
            // throw.
            if (tournamentTemplate.userCount!!>tournamentTemplate.maxPlayer!!){
                "${tournamentTemplate.maxPlayer}/${tournamentTemplate.maxPlayer}"
            }else{
                "${tournamentTemplate.userCount}/${tournamentTemplate.maxPlayer}"
            }
        }
        binding.secondLabel.text=maxPlayerCount


        val endTimeMillis = tournamentTemplate.ruleEndDate

        // When ruleEndDate equals this exact constant, no time is computed and the label reads
        // "Never".
        if (endTimeMillis == 9999999999999L) {
            binding.thirdLabel.text = "Never"
        } else {
            // Whole days are found by truncating integer division by 86,400,000 ms. For example,
            // 3.5 days left gives 3, and 1.9 days gives 1.
            val remainingDays = (endTimeMillis - System.currentTimeMillis()) / (1000 * 60 * 60 * 24)

            // Two or more days show as a day count. Less than two days, including an end time
            // already past, starts a per-second countdown for the remaining milliseconds.
            if (remainingDays >= 2) {
                binding.thirdLabel.text = "$remainingDays days"
            } else {
                countdownTimer = CountdownTimer(binding.thirdLabel, endTimeMillis - System.currentTimeMillis()).start()
            }
        }


        binding.firstLabel.apply {
            paint.isUnderlineText = true
            // The leaderboard link takes the title's colour, so titleStyle.fontHexColor must be
            // non-null here.
            setTextColor(StyleUtils.parseArgbColor(tournamentTemplate.titleStyle.fontHexColor!!))
            setOnClickListener { onBackClicked(it) }

        }

       
        val context = requireContext()
        binding.rightPanel.visibility = View.VISIBLE
        // The shadow string is converted to a pixel elevation. btnShadow must be non-null.
        val elevation = StyleUtils.parseShadowPx(context, tournamentTemplate.buttonStyle.btnShadow!!)
        binding.rightPanel.apply {
            // The bottom margin is a raw 40 px, while the other three margins are converted from
            // dp.
            gravity = StyleUtils.toGravity(tournamentTemplate.buttonStyle.uiStyle.alignment.name.lowercase())
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                StyleUtils.dpToPx(requireContext(), 8),
                StyleUtils.dpToPx(requireContext(), 4),
                StyleUtils.dpToPx(requireContext(), 8),
                40
            )
        }
        // The border width string has "px" stripped and is parsed as an Int, so "2px" gives 2.
        // Text that is not numeric throws NumberFormatException.
        val width= if (tournamentTemplate.buttonStyle.borderWidth != null) {
            tournamentTemplate.buttonStyle.borderWidth?.replace("px","")?.toInt()!!
        } else {
            0
        }

        // The width is a percentage string. "auto" and "25%" both become 30, and any other value
        // such as "60%" is used as its number.
        val btnWidth: Int? = if (tournamentTemplate.buttonStyle.btnWidth != null) {
            when (tournamentTemplate.buttonStyle.btnWidth) {
                "auto" -> 30
                else -> {
                    var btnw = tournamentTemplate.buttonStyle.btnWidth?.replace("%", "")?.toInt()!!
                    if (btnw == 100) {
                        btnw = 100
                    }
                    if (btnw == 25) {
                        btnw = 30
                    }
                    btnw
                }
            }


        } else {
            null
        }

        // With no width the button takes 30 percent. With a shadow the width is scaled by 0.97 and
        // truncated: 50 becomes 48.
        val widthPercent:Int = if (btnWidth == null) 30
        else if (elevation>0f) (btnWidth  * 0.97).toInt()
        else btnWidth

        // Resources.getSystem() reports the full display width, not the width of this fragment's
        // window. For example, 1080 px at 48 percent gives 518 px.
        val screenWidth= Resources.getSystem().displayMetrics.widthPixels
        val widthPx = screenWidth * widthPercent / 100
        // The outer panel is the percentage width minus 16 dp, and the inner button then loses
        // twice the border width in dp. A border of 2 removes 4 dp more.
        val panelWidth = widthPx - StyleUtils.dpToPx(requireContext(),16)
        val adjustedWidth = panelWidth - StyleUtils.dpToPx(requireContext(),(width*2))
        // The button height is a fixed 52 dp minus twice the border width.
        val adjustedHeight = StyleUtils.dpToPx(requireContext(),52) - StyleUtils.dpToPx(requireContext(),(width*2))
        var cornerRadius=0f


        // Both radius forms strip their suffix, "%" or "px", and pass the number to dpToPx. With
        // no radius the corners stay square at 0.
        if (tournamentTemplate.buttonStyle.btnRadius!=null){
            cornerRadius= if (tournamentTemplate.buttonStyle.btnRadius?.contains("%", ignoreCase = true) == true) {

                tournamentTemplate.buttonStyle.btnRadius?.replace("%","")?.toInt()?.let {
                    StyleUtils.dpToPx(context, it).toFloat()
                } ?: 0f
            } else {
                tournamentTemplate.buttonStyle.btnRadius?.replace("px","")?.toInt()?.let {
                    StyleUtils.dpToPx(context, it).toFloat()
                } ?: 0f
            }
        }

        binding.rankCard.apply {
            // Corner overlap prevention is turned off so the card does not add inner padding to
            // keep content away from rounded corners.
            preventCornerOverlap = false
            radius = cornerRadius
            // Shadow colours can only be set on API 28 and above. The ambient shadow is made
            // transparent, so only the spot shadow carries the configured colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                tournamentTemplate.buttonStyle.btnShadowColor?. let {
                   val shadowColorInt= StyleUtils.parseArgbColor(it)
                    outlineAmbientShadowColor = resources.getColor(android.R.color.transparent, null)
                    outlineSpotShadowColor = shadowColorInt
                }
            }
            // Elevation and maximum elevation are set to the same value, so the card's shadow
            // space matches the drawn shadow.
            cardElevation = elevation
            maxCardElevation = elevation
        }
        binding.leftPanel.apply {
            // The outline colour fills this panel's rectangle. When outline is null the drawable
            // gets no colour.
            background = GradientDrawable().apply {
                shape=GradientDrawable.RECTANGLE
                tournamentTemplate.buttonStyle.outline?.let {
                    setColor(StyleUtils.parseArgbColor(it))
                }
            }

            // The panel takes the outer width computed above; its height stays as the layout
            // defines it.
            layoutParams = layoutParams.apply {
                this.width = panelWidth
            }
        }

        binding.bottomPanel.apply {
            // The inner panel is inset on every side by the border width converted from dp.
            val margin = StyleUtils.dpToPx(context, width)
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin, margin, margin, margin)
            // The inner panel and the action image use the same background colour and radius.
            // backgroundHexColor must be non-null.
            background = GradientDrawable().apply {
                val color =
                    StyleUtils.parseArgbColor(tournamentTemplate.buttonStyle.uiStyle.backgroundHexColor!!)
                shape=GradientDrawable.RECTANGLE
                setColor(color)
                setCornerRadius(cornerRadius)
            }
        }

        binding.actionImage.apply {
            setOnClickListener { onJoinClicked(it) }
            layoutParams = layoutParams.apply {
                // The image is sized to the outer width and 52 dp height, each minus twice the
                // border width.
                this.width = adjustedWidth
                height = adjustedHeight
            }
            background = GradientDrawable().apply {
                val color =
                    StyleUtils.parseArgbColor(tournamentTemplate.buttonStyle.uiStyle.backgroundHexColor!!)
                shape=GradientDrawable.RECTANGLE
                setColor(color)
                setCornerRadius(cornerRadius)
            }
        // When a button image is given, it is loaded with rounding equal to the card radius
        // truncated to Int.
        tournamentTemplate.buttonStyle.imageBtn?.let {
            ImageLoader.loadRounded(imageLoader, it, binding.actionImage, cornerRadius.toInt())
        }
        }

        // Button title, or a player limit notice when the tournament cannot be joined
        if (tournamentTemplate.buttonTitle!=null) {
            binding.buttonText.apply {
                // The title is kept when the tournament is unlimited, when it is full but the user
                // has already joined, or when places remain. Each case also needs attemptsLeft
                // above 0. Any other case, including no attempts left, shows the limit notice.
                if (tournamentTemplate.maxPlayer == 0 && tournamentTemplate.attemptsLeft!! > 0) {
                    text = tournamentTemplate.buttonTitle
                } else if (tournamentTemplate.userCount!! >= tournamentTemplate.maxPlayer!! && tournamentTemplate.joinedTournament && tournamentTemplate.attemptsLeft!! > 0) {
                    text = tournamentTemplate.buttonTitle
                } else if (tournamentTemplate.userCount!! < tournamentTemplate.maxPlayer!! && tournamentTemplate.attemptsLeft!! > 0) {
                    text = tournamentTemplate.buttonTitle
                } else {
                    text = "Player Limit Reached"
                    // The notice dims the button panel and stops the image from taking clicks.
                    binding.rightPanel.alpha = 0.8f
                    binding.actionImage.isClickable = false
                }
                textSize = tournamentTemplate.buttonStyle.uiStyle.fontSize.toFloat()
                tournamentTemplate.buttonStyle.uiStyle.fontHexColor?.let {
                    setTextColor(StyleUtils.parseArgbColor(it))
                }
                typeface = StyleUtils.loadPoppinsFont(
                    this.context,
                    tournamentTemplate.buttonStyle.uiStyle.fontWeight
                )
            }
        }

        // Each section is styled only when its text is non-empty. Otherwise applyStyle is never
        // called and the view keeps its layout defaults.
        if (!tournamentTemplate.descriptionSectionStyle.text.isNullOrEmpty()) {
            binding.descriptionArea.applyStyle(
                "DESCRIPTION",
                tournamentTemplate.descriptionSectionStyle
            )
        }
        if (!tournamentTemplate.uiRuleSectionStyle.text.isNullOrEmpty())
            binding.secondTextArea.applyStyle("RULE",tournamentTemplate.uiRuleSectionStyle)
        if (!tournamentTemplate.prizeSectionStyle.text.isNullOrEmpty())
            binding.firstTextArea.applyStyle("PRIZE",tournamentTemplate.prizeSectionStyle)
    }

    override fun onDestroy() {
        // Cancelling stops further onTick calls. Clearing the field drops the reference to a timer
        // that holds the label.
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // A layout pass is requested each time the sheet resumes.
        binding.root.requestLayout()
    }

    /**
     * Must be assigned before either click handler runs, or the access throws.
     */
    lateinit var iTournamentFragmentListener: LifecycleCallback

    /**
     * Ticks once per second and writes the remaining time as hours, minutes and seconds. Hours are
     * not wrapped at 24, so 40 hours show as "40h".
     */
    private class CountdownTimer(private val textView: TextView, millis: Long) : CountDownTimer(millis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Remaining time is truncated to whole seconds. For example, 3,723,000 ms gives 3723
            // s, shown as "1h: 2m: 3s".
            val remainingSeconds = millisUntilFinished / 1000
            textView.text = "${remainingSeconds / 3600}h: ${remainingSeconds % 3600 / 60}m: ${remainingSeconds % 60}s"
        }
        /**
         * Nothing happens on finish, so the label keeps the text from the last tick.
         */
        override fun onFinish() {}
    }
}

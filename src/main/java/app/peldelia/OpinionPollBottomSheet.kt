/*
 * Shows a poll as one page per question and submits the chosen ratings, then shows the outcome
 * inside the sheet or passes it back to the host activity. The user moves through the pages with
 * next and previous buttons. On submit, each page's rating is copied into its question, a Played
 * activity is reported and the view model submits the template in its own coroutine scope. The
 * view model's opinionPolls LiveData then sends either null, which restores the buttons so the
 * user can retry, or a template whose result images are preloaded before showResult runs. The
 * shared flags submitted and resultPending block a second submission and keep the sheet open while
 * waiting. opinionPollTemplate must be assigned before setupContent runs, because setupLayout
 * reads it and creates the view model that submitAnswers uses.
 */
package app.peldelia

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings

import app.binding.ButtonRowBinding
import app.binding.ContainerBinding
import app.binding.TitleSubtitleBinding
import app.results.DisplayMode
import app.storage.RewardInfoStorage
import app.ui.ResultActionListener
import app.ui.StyleUtils
import app.rewards.OpinionPollViewModel
import app.rewards.submitOpinionPoll
import animation.LoadingSheetFragment
import animation.OpinionPollFragment
import animation.ResultFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.sdkutil.enums.ResultStatus
import com.vallevel.gamelysdk.view.activities.GamelySdkHomeActivity

import enumerations.OpinionPollType
import enumerations.ResultHandlerType
import enumerations.TemplateType
import enumerations.UserTransactionActivityType

import java.util.Locale

import kotlinx.coroutines.launch

import models.helpers.OpinionPollQuestion
import models.templates.BaseTemplate
import models.templates.OpinionPollTemplate
import models.templates.ResultTemplate

import preference.CacheStore

/**
 * Bottom sheet that shows the questions of an opinion poll one page at a time,
 * submits the answers and then shows the result.
 */
class OpinionPollBottomSheet : BaseBottomSheet(), BottomSheetFragmentListener, ItemToggleListener {
    /**
     * Must be set before setupContent. onTemplateChanged replaces it whenever templateLiveData
     * sends a non-null template.
     */
    internal lateinit var opinionPollTemplate: OpinionPollTemplate
    lateinit var viewModel: OpinionPollViewModel
    /**
     * Set at the start of submitAnswers. Only a null template in onTemplateLoaded clears it again.
     */
    var submitted = false
    /**
     * While true, onCloseClicked does nothing, so the close image, an outside tap and the back key
     * cannot dismiss the sheet during a submission.
     */
    var resultPending = false
    /**
     * Last rating reported through onItemToggled. finishWithResult copies it into the result
     * before handing it back.
     */
    var rating = 0
    /**
     * Read by showResult, so it must be assigned before any result arrives. A non-empty value
     * removes the matching cached reward entry.
     */
    lateinit var rewardName: String
    /**
     * True gives the tall layout with a minimum height taken from peekHeightDp. False gives the
     * compact layout, and closing the sheet then also closes the host activity.
     */
    var fullHeight = true

    /**
     * Zero-based index into opinionList. Each change is sent to updateNavigationButtons.
     */
    val currentIndex = MutableLiveData(0)
    /**
     * Filled in question order by setupContent, so index i holds question number i + 1.
     */
    var opinionList = ArrayList<OpinionPollFragment>()
    /**
     * When a failed submission arrives while this is true, the sheet closes. onNextClicked clears
     * it on the last page, so a failure there keeps the sheet open for a retry. It is set back to
     * true after every failure.
     */
    var autoDismiss = true

    var showExitButton = true

    /**
     * Handed to each page. In the compact layout, POPUP gives the action layout a 30dp top margin
     * and other modes give it 75dp.
     */
    var uiType: DisplayMode = DisplayMode.BOTTOM_SHEET

    /**
     * Inflates the layout and looks up each required child in turn. The first missing view throws
     * a NullPointerException naming its resource id. The button row is looked up inside the
     * exit_btn view, not inside the root.
     */
    val binding: ContainerBinding by lazy {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_opinion_poll, null, false)
        // id of the last looked up view, reported when it is missing
        var id = R.id.bottom_sheet_bg
        run {
            val bottomSheetBg = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.child_view
            ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.close_imageview
            val closeImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.exit_btn
            val exitButton = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // Tracks the last id looked up in the nested row, so its own error can name the
            // missing child.
            var buttonId = R.id.loading
            val buttonRow = run row@{
                ViewBindings.findChildViewById<CircularProgressIndicator>(exitButton, buttonId) ?: return@row null
                buttonId = R.id.next_btn
                val nextButton = ViewBindings.findChildViewById<AppCompatButton>(exitButton, buttonId) ?: return@row null
                buttonId = R.id.prev_btn
                val prevButton = ViewBindings.findChildViewById<AppCompatButton>(exitButton, buttonId) ?: return@row null
                buttonId = R.id.submit_layout
                val submitLayout = ViewBindings.findChildViewById<FrameLayout>(exitButton, buttonId) ?: return@row null
                ButtonRowBinding(exitButton as RelativeLayout, nextButton, prevButton, submitLayout)
            } ?: throw NullPointerException("Missing required view with ID: " + exitButton.resources.getResourceName(buttonId))
            id = R.id.exit_btn_layout
            val exitButtonLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.fragment_manager
            val fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.opinion_poll_scrollview
            ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@run
            id = R.id.title_layout
            val titleView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            val titleBinding = TitleSubtitleBinding.bind(titleView)
            id = R.id.title_parent_layout
            val titleParentLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            // Leaves the lazy initializer once every view is found. Any early return@run falls
            // through to the throw below.
            return@lazy ContainerBinding(
                view as FrameLayout, bottomSheetBg, closeImageView, buttonRow,
                exitButtonLayout, fragmentContainer, titleBinding, titleParentLayout
            )
        }
        // Reached only after a return@run, and id then holds the view that was not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Added in createContentFragment and removed in showResult, so dragging the sheet closes it
     * normally once the result is shown.
     */
    val slideCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {}

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Dragging the sheet down submits the answers instead of closing it
            if (slideOffset < -0.5f && !submitted) {
                // A slide offset below -0.5 means the sheet has moved more than halfway from
                // collapsed toward hidden. Forcing it back to expanded stops the dismissal.
                dialog?.let { (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED }
                // onSlide may fire several times before this runs. The submitted check in
                // submitAnswers makes every call after the first return at once.
                Handler(Looper.getMainLooper()).postDelayed({ submitAnswers() }, 200)
            }
        }
    }



    /**
     * Handler for taps outside the sheet. The first tap submits, and later taps try to close.
     */
    private fun onCloseClicked(view: View?) {
        if (!submitted)
            submitAnswers()
        else
            onCloseClicked()
    }

    /**
     * Advances one page, or submits on the last page. With 3 questions, index 2 is the last page,
     * so Next at index 2 calls submitAnswers with autoDismiss cleared.
     */
    private fun onNextClicked(view: View?) {
        if (currentIndex.value!! < opinionList.size - 1) {
            currentIndex.value = currentIndex.value?.inc()
            val nextFragment = opinionList[currentIndex.value!!]
            showFragment(nextFragment, true)
            // Shows the previous button again, because onPrevClicked hides it on returning to the
            // first page.
            binding.headerInclude.secondButton.visibility = View.VISIBLE
        } else {
            autoDismiss = false
            submitAnswers()
        }
    }

    /**
     * Replaces the current page with the one before it, sliding in from the left.
     */
    private fun onPrevClicked(view: View) {
        if (currentIndex.value!! > 0) {
            currentIndex.value = currentIndex.value?.dec()
            val preFragment = opinionList[currentIndex.value!!]
            childFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
                replace(R.id.fragment_manager, preFragment)
            }.commitAllowingStateLoss()
            if (currentIndex.value == 0) view.visibility = View.GONE
        }
    }

    /**
     * Handler for the close image set up in setupLayout. It behaves like an outside tap.
     */
    private fun onExitClicked(view: View) {
        if (!submitted)
            submitAnswers()
        else
            onCloseClicked()
    }

    /**
     * Runs at most once until a failed result resets submitted. resultPending makes onCloseClicked
     * do nothing until onTemplateLoaded or showResult clears it.
     */
    fun submitAnswers() {
        if (submitted) return
        submitted = true
        resultPending = true
        // The dialog cannot be cancelled while the submission is under way. showResult makes it
        // cancellable again.
        dialog?.let { (it as BottomSheetDialog).setCancelable(false) }

        binding.headerInclude.secondButton.isEnabled = false
        binding.headerInclude.firstButton.visibility = View.GONE
        binding.headerInclude.container.visibility = View.VISIBLE
        val answerList = ArrayList<OpinionPollQuestion>()
        for (fragment in opinionList) {
            // A selectedRating of 0 means the page was not answered. Such questions are still
            // added below with their current isAnswered value.
            if (fragment.selectedRating != 0) {
                fragment.opinionPollQuestion.isAnswered = true
                when (fragment.opinionPollQuestion.type) {
                    // Ratings start at 1, so rating - 1 indexes that type's options. For example,
                    // a Star rating of 4 picks options[3]. A type outside these four is marked
                    // unanswered even when a rating exists.
                    OpinionPollType.Emoji -> fragment.opinionPollQuestion.selectedAnswer = OpinionPollType.Emoji.options[fragment.selectedRating - 1]
                    OpinionPollType.YesNo -> fragment.opinionPollQuestion.selectedAnswer = OpinionPollType.YesNo.options[fragment.selectedRating - 1]
                    OpinionPollType.Star -> fragment.opinionPollQuestion.selectedAnswer = OpinionPollType.Star.options[fragment.selectedRating - 1]
                    OpinionPollType.Slider -> fragment.opinionPollQuestion.selectedAnswer = OpinionPollType.Slider.options[fragment.selectedRating - 1]
                    else -> fragment.opinionPollQuestion.isAnswered = false
                }
            }
            answerList.add(fragment.opinionPollQuestion)
        }
        // The answers list holds every question, answered or not, in page order.
        opinionPollTemplate.answers = answerList
        viewModel.sendActivity(opinionPollTemplate, UserTransactionActivityType.Played)
        val template = opinionPollTemplate
        viewModel.viewModelScope.launch {
            viewModel.submitOpinionPoll(template)
        }
    }

    /**
     * The sheet's content view is the root of the binding, so the first use of it inflates the
     * layout.
     */
    override fun createContentView(): View = binding.root

    /**
     * Limits the sheet to peekHeightDp converted to pixels: 500dp at density 2.0 gives 1000px.
     * Outside taps go to the private onCloseClicked overload. A loading fragment fills the sheet
     * until setupContent shows the first page.
     */
    override fun createContentFragment(): Fragment {
        dialog?.let {
            (it as BottomSheetDialog).behavior.maxHeight = (peekHeightDp * requireContext().resources.displayMetrics.density).toInt()
            it.window?.let { window ->
                window.decorView.findViewById<View>(com.google.android.material.R.id.touch_outside).setOnClickListener { view -> onCloseClicked(view) }
            }
            it.behavior.addBottomSheetCallback(slideCallback)
        }
        return animation.LoadingSheetFragment.newInstance(false, true)
    }

    override fun setupContent() {
        // Runs first because it creates viewModel and the LiveData observers that the code below
        // and submitAnswers depend on.
        setupLayout()

        for (i in 1..opinionPollTemplate.questions.size) {
            // Any Slider question makes bodyLayout visible, even after setupLayout has hidden it
            // because showExitButton is false.
            if (opinionPollTemplate.questions[i - 1].type == OpinionPollType.Slider) {
                binding.bodyLayout.visibility = View.VISIBLE
            }
            val fragment = OpinionPollFragment()
            fragment.opinionPollQuestion = opinionPollTemplate.questions[i - 1]
            fragment.listener = this@OpinionPollBottomSheet
            // Question numbers start at 1, matching the 1..size loop.
            fragment.questionNumber = i
            fragment.usePadding = fullHeight
            fragment.displayMode = uiType
            fragment.ratingListener = this@OpinionPollBottomSheet
            opinionList.add(fragment)
        }

        // currentIndex is 0 here, so the first page appears without an animation.
        showFragment(opinionList[currentIndex.value!!], false)
        viewModel.sendActivity(opinionPollTemplate, UserTransactionActivityType.Displayed)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root view takes focus so its key listener receives the back key.
        this.view?.let {
            it.isFocusableInTouchMode = true
            it.requestFocus()
            it.setOnKeyListener { v, keyCode, event -> onBackKeyPressed(v, keyCode, event) }
        }
    }

    /**
     * Applies layout sizes and template styling, creates the view model, and connects buttons and
     * observers. setupContent calls it, after opinionPollTemplate has been assigned.
     */
    fun setupLayout() {
        if (!showExitButton) binding.bodyLayout.visibility = View.GONE

        if (fullHeight) {
            // Minimum height is peekHeightDp converted to pixels by the display density.
            binding.contentFrame.minimumHeight = (peekHeightDp * requireContext().resources.displayMetrics.density).toInt()
            binding.secondImage.visibility = View.VISIBLE
        } else {
            binding.actionLayout.layoutParams.let {
                val layoutParams = it as ViewGroup.MarginLayoutParams
                if (uiType == DisplayMode.POPUP) {
                    // Margins are in dp times density. At density 3.0, 30dp becomes 90px.
                    layoutParams.setMargins(0, (30 * requireContext().resources.displayMetrics.density).toInt(), 0, 0)
                } else {
                    layoutParams.setMargins(0, (75 * requireContext().resources.displayMetrics.density).toInt(), 0, 0)
                }
            }
            binding.contentFrame.minimumHeight = 300
            binding.secondImage.visibility = View.GONE
            binding.bodyLayout.setPadding((30 * requireContext().resources.displayMetrics.density).toInt(), 0, (30 * requireContext().resources.displayMetrics.density).toInt(), (15 * requireContext().resources.displayMetrics.density).toInt())
        }


        // Scoped to this fragment, so the view model lasts as long as the sheet does.
        viewModel = ViewModelProvider(this@OpinionPollBottomSheet)[OpinionPollViewModel::class.java]

        // LiveData sends its current value to a new active observer, so the buttons get their
        // first state from index 0 without a separate call.
        currentIndex.observe(this, this::updateNavigationButtons)

        applyBackground(binding.firstImage, opinionPollTemplate.backgroundImageURL, opinionPollTemplate.backgroundHexColor)

        helper.loadImage(opinionPollTemplate.closeIcon, binding.secondImage, false)
        binding.secondImage.setOnClickListener { view -> onExitClicked(view) }
        val typeface: Typeface? = StyleUtils.loadPoppinsFont(context, "600")
        binding.headerInclude.secondButton.typeface = typeface
        binding.headerInclude.firstButton.typeface = typeface

        // The gravity comes from the lowercase name of the template's titlePosition enum.
        binding.actionLayout.gravity = StyleUtils.toGravity(opinionPollTemplate.titlePosition.name.lowercase(Locale.ROOT))

        val titleTextView = binding.footerInclude.titleText
        titleTextView.text = opinionPollTemplate.title
        titleTextView.textSize = opinionPollTemplate.titleStyle.fontSize.toFloat()
        opinionPollTemplate.titleStyle.fontHexColor?.let {
            titleTextView.setTextColor(StyleUtils.parseArgbColor(it))
        }
        titleTextView.typeface = StyleUtils.loadPoppinsFont(titleTextView.context, opinionPollTemplate.titleStyle.fontWeight)
        val titleParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        titleParams.gravity = StyleUtils.toGravity(opinionPollTemplate.titleStyle.alignment.name.lowercase(Locale.ROOT))
        titleTextView.layoutParams = titleParams

        val subTitleTextView = binding.footerInclude.subTitleText
        subTitleTextView.text = opinionPollTemplate.subTitle
        subTitleTextView.textSize = opinionPollTemplate.subTitleStyle.fontSize.toFloat()
        opinionPollTemplate.subTitleStyle.fontHexColor?.let {
            subTitleTextView.setTextColor(StyleUtils.parseArgbColor(it))
        }
        subTitleTextView.typeface = StyleUtils.loadPoppinsFont(subTitleTextView.context, opinionPollTemplate.subTitleStyle.fontWeight)
        val subTitleParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        subTitleParams.gravity = StyleUtils.toGravity(opinionPollTemplate.subTitleStyle.alignment.name.lowercase(Locale.ROOT))
        subTitleTextView.layoutParams = subTitleParams

        // The first button moves forward and submits on the last page. The second button moves
        // back.
        binding.headerInclude.firstButton.setOnClickListener { view -> onNextClicked(view) }
        binding.headerInclude.secondButton.setOnClickListener { view -> onPrevClicked(view) }

        // opinionPolls carries the outcome of a submission. templateLiveData replaces the template
        // that the sheet reads.
        viewModel.opinionPolls.observe(this, this::onTemplateLoaded)
        viewModel.templateLiveData.observe(this) { baseTemplate -> this.onTemplateChanged(baseTemplate) }
    }

    override fun onCloseClicked() {
        // Closing is ignored while a result is pending. The back key and outside taps both route
        // through here.
        if (!resultPending) {
            dismissAllowingStateLoss()
            if (!fullHeight) closeHostActivity()
        }
    }

    override fun onItemToggled(rating: Int, isDeselectAll: Boolean) {
        this.rating = rating
        // A deselect-all toggle submits at once. If the poll was already submitted, submitAnswers
        // returns without doing anything.
        if (isDeselectAll) submitAnswers()
    }

    /**
     * Handles only ACTION_UP of the back key and returns true for it. All other keys return false
     * and are left to the system.
     */
    private fun onBackKeyPressed(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only ACTION_UP is handled, so one press acts once. The key is consumed even when
        // onCloseClicked ignores it.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            onCloseClicked()
            true
        } else
            false
    }

    /**
     * With 3 pages, index 0 disables the previous button and index 2 shows "Submit" with no
     * forward arrow. Other indexes show "Next" with the arrow.
     */
    private fun updateNavigationButtons(index: Int?) {
        binding.headerInclude.secondButton.isEnabled = index != 0
        binding.headerInclude.firstButton.text = if (index == opinionList.size - 1) "Submit" else "Next"
        binding.headerInclude.firstButton.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            if (index == opinionList.size - 1) null else resources.getDrawable(R.drawable.ic_arrow_forward_white, null), null
        )
    }

    /**
     * Lets the content frame wrap its content instead of keeping the fixed height that showResult
     * set.
     */
    private fun fitSheetHeight() {
        val layoutParams = binding.contentFrame.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.contentFrame.layoutParams = layoutParams
    }

    internal fun onTemplateLoaded(template: OpinionPollTemplate?) {
        // Null means the submission failed. The buttons are restored for the current page so the
        // user can answer again.
        if (template == null) {
            resultPending = false
            Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show()
            binding.headerInclude.secondButton.isEnabled = currentIndex.value != 0
            // Failing on the last page shows the next button and hides the container. Failing
            // earlier, for example after a drag-submit on page 2 of 3, does the reverse.
            binding.headerInclude.firstButton.visibility = if (currentIndex.value == opinionList.size - 1) View.VISIBLE else View.GONE
            binding.headerInclude.container.visibility = if (currentIndex.value == opinionList.size - 1) View.GONE else View.VISIBLE
            if (autoDismiss) {
                // resultPending was cleared above, so this call really dismisses the sheet.
                onCloseClicked()
            }
            autoDismiss = true
            // Clearing this lets submitAnswers run again.
            submitted = false
        } else {
            val urls = ArrayList<String?>()
            val result = template.result
            // Images are preloaded only for the Default handler type. A rewarded result adds its
            // four icons, and the list may contain nulls.
            if (result != null && opinionPollTemplate.resultHandlerType === ResultHandlerType.Default) {
                urls.add(result.imageURL)
                if (result.isRewarded) {
                    urls.add(result.redeemArrowIcon)
                    urls.add(result.rightArrowIcon)
                    urls.add(result.howToRedeemIcon)
                    urls.add(result.offerDescIcon)
                }
            }

            helper.loadAllWithCount(urls, object : ResultActionListener {
                override fun onAllLoaded() {
                    // The result is shown whether or not the images loaded, because both callbacks
                    // make the same call.
                    showResult(template.result!!)
                }

                override fun onFailed() {
                    showResult(template.result!!)
                }
            })
        }
    }


    fun onTemplateChanged(baseTemplate: BaseTemplate?) {
        if (baseTemplate != null) {
            // Any non-null template sent by the view model is treated as an opinion poll template.
            opinionPollTemplate = baseTemplate as OpinionPollTemplate
        }
    }

    fun showResult(result: ResultTemplate) {
        if (rewardName.isNotEmpty()) {
            // Removes the cached reward entry stored under rewardName.
            CacheStore(RewardInfoStorage(mContext)).removeData(rewardName)
        }
        if (showExitButton) hideWithAnimation(binding.bodyLayout)

        // Both ParentApp types return the result through the host activity after 500ms.
        // resultPending stays true until then, so the sheet cannot be closed in between.
        if (opinionPollTemplate.resultHandlerType === ResultHandlerType.ParentApp || opinionPollTemplate.resultHandlerType === ResultHandlerType.ParentAppWithSDKData) {
            Handler(Looper.getMainLooper()).postDelayed({ finishWithResult() }, 500)
        } else {
            showFragment(
                animation.ResultFragment.newInstance(
                    result, this@OpinionPollBottomSheet
                ),  true
            )

            // Fixes the frame at the peek height in pixels so the result fragment fills the
            // full-height sheet.
            if (fullHeight) {
                val params = binding.contentFrame.layoutParams
                params.height = (peekHeightDp * requireContext().resources.displayMetrics.density).toInt()
                binding.contentFrame.layoutParams = params
            }

            dialog?.let {
                (it as BottomSheetDialog).behavior.maxHeight = (1000 * requireContext().resources.displayMetrics.density).toInt()
                it.behavior.removeBottomSheetCallback(slideCallback)
                it.setCancelable(true)
            }
            resultPending = false

            if (fullHeight && opinionPollTemplate.result!!.isRewarded)
                // A rewarded full-height result switches to wrap-content height after 750ms.
                Handler(Looper.getMainLooper()).postDelayed({ fitSheetHeight() }, 750)
        }
    }

    /**
     * Builds the status and extras Bundle for the host activity. It expects the activity to be
     * GamelySdkHomeActivity and a result to be present.
     */
    private fun finishWithResult() {
        resultPending = false
        opinionPollTemplate.result?.let {
            it.rating = rating
        }
        val res = opinionPollTemplate.result!!
        // The only caller runs in the ParentApp branch of showResult, so this is true there.
        val recognizeByInput = opinionPollTemplate.resultHandlerType === ResultHandlerType.ParentAppWithSDKData || opinionPollTemplate.resultHandlerType === ResultHandlerType.ParentApp
        val type = TemplateType.OpinionPoll
        FirebaseCrashlytics.getInstance().log("Gamize Call Back success -- ${type.name}")
        val gameRes = if (res.isRewarded) ResultStatus.WON else ResultStatus.LOOSE
        val customValues = Bundle().apply {
            // Rewarded results add points, coins and a one-element voucher array, which holds an
            // empty string when voucherCode is null.
            if (res.isRewarded && recognizeByInput) {
                putInt("PointsWon", res.points)
                putInt("CoinsWon", res.coins)
                val voucherList = if (res.voucherCode != null) arrayOf(res.voucherCode!!) else arrayOf("")
                putStringArray("VouchersWon", voucherList)
            }
            if (type == TemplateType.OpinionPoll) {
                // type is fixed to OpinionPoll above, so Rating is always included.
                putInt("Rating", res.rating)
            }
            // The key is always present, with a null value.
            putString("NextPlayRuleName", null)
        }
        (activity as GamelySdkHomeActivity).sendResult(gameRes, customValues)
    }

    companion object {

    }
}

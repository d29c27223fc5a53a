/*
 * Runs a multi-question quiz inside a bottom sheet, sends the answers through SuperQuizViewModel,
 * then shows the result, an error sheet, or passes the result to the host app. setupContent builds
 * one QuizQuestionFragment per template question and shows the first one, and onReset moves
 * forward until submitAnswers gathers every answer. The view model's result LiveData, observed in
 * bindViews, sends control to handleQuizState, which preloads images and then calls showResult,
 * shows the error sheet, or starts a token refresh and resubmits. The flags loading,
 * awaitingTokenRetry and retryCount are shared between the UI callbacks and that flow, so close,
 * back, outside-touch and drag act differently once a submission has started.
 */
package app.peldelia

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.sdkutil.enums.ResultStatus
import com.vallevel.gamelysdk.sdkutil.listeners.IResponseListener
import com.vallevel.gamelysdk.sdkutil.listeners.ITokenExpiredListener
import animation.ErrorSheetFragment
import animation.LoadingSheetFragment
import animation.QuizQuestionFragment
import animation.ResultFragment
import app.binding.ScrollTextBinding
import app.results.ResultCode
import app.results.ResultWithData
import app.peldelio.GamelySdk
import app.rewards.SuperQuizViewModel
import app.storage.RewardInfoStorage
import app.ui.ResultActionListener
import app.ui.StyleUtils
import enumerations.ResultHandlerType
import enumerations.SuperQuizQuestionType
import enumerations.TemplateType
import enumerations.UserTransactionActivityType
import java.util.Locale
import models.helpers.SuperQuizQuestion
import models.internals.NextTemplateInfo
import models.templates.BaseTemplate
import models.templates.ResultTemplate
import models.templates.SuperQuizTemplate
import preference.CacheStore

class QuizBottomSheet : BaseBottomSheet(), ConfirmCallback {

    /**
     * Must be assigned before setupContent runs; onTemplateLoaded can later replace it with the
     * template the view model emits.
     */
    lateinit var superQuizTemplate: SuperQuizTemplate
    lateinit var quizViewModel: SuperQuizViewModel
    /**
     * Passed unchanged to whichever report call navigateWithResult makes.
     */
    var nextTemplateInfo: NextTemplateInfo? = null

    var responseListener: IResponseListener? = null
    /**
     * Set true by submitAnswers and set back to false only in the token retry path, so after the
     * first submission it stays true through the result and error screens.
     */
    var loading = false
    var loadingView: View? = null
    /**
     * Pixel height handed to the error sheet; set in bindViews to 650dp in compact layout or to
     * screen height plus status bar otherwise.
     */
    var sheetHeight = 0

    /**
     * True only while the host is being asked for a new token; retryRequest acts only while it is
     * set.
     */
    var awaitingTokenRetry = false
    /**
     * Counts token-expired resubmissions; handleQuizState allows them while it is at most 3, so
     * four retries in total before the error sheet.
     */
    var retryCount = 0

    /**
     * Compact mode keeps the sheet capped and shows the close icon, while the other mode fills the
     * screen and also closes the host activity when the sheet closes.
     */
    var compactLayout = true
    var navigateToNext = false

    /**
     * Key of the cached reward entry that showResult removes; it must be set before a result
     * arrives or the lateinit access throws.
     */
    lateinit var rewardName: String
    var isTournament = false

    /**
     * Zero-based position of the question on screen within questionList.
     */
    val currentIndex = MutableLiveData(0)
    var questionList = ArrayList<QuizQuestionFragment>()
    /**
     * Only ever cleared, never set back to true, so one wrong or missing answer in any submission
     * keeps it false for the life of the sheet.
     */
    var allCorrect = true

    val binding: ScrollTextBinding by lazy {
        // Inflated without a parent, so the root layout params come from whatever container the
        // base sheet adds it to.
        val view = layoutInflater.inflate(R.layout.bottom_sheet_quiz_card, null, false)
        // id of the view being looked up, reported if it is missing
        var viewId = R.id.bottom_sheet_bg
        // Each lookup overwrites viewId before it runs, so when a lookup returns null the
        // exception below names that view.
        val bottomSheetBg = ViewBindings.findChildViewById<AppCompatImageView>(view, viewId)
        if (bottomSheetBg != null) {
            viewId = R.id.close_imageview
            val closeImage = ViewBindings.findChildViewById<AppCompatImageView>(view, viewId)
            if (closeImage != null) {
                viewId = R.id.fragment_manager
                val fragmentFrame = ViewBindings.findChildViewById<FrameLayout>(view, viewId)
                if (fragmentFrame != null) {
                    viewId = R.id.header_image
                    val headerImage = ViewBindings.findChildViewById<AppCompatImageView>(view, viewId)
                    if (headerImage != null) {
                        viewId = R.id.opinion_poll_scrollview
                        val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, viewId)
                        if (scrollView != null) {
                            val root = view as FrameLayout
                            viewId = R.id.sub_title_text
                            val subTitleText = ViewBindings.findChildViewById<AppCompatTextView>(view, viewId)
                            if (subTitleText != null) {
                                viewId = R.id.title_parent_layout
                                val titleParentLayout =
                                    ViewBindings.findChildViewById<RelativeLayout>(view, viewId)
                                if (titleParentLayout != null) {
                                    viewId = R.id.title_text
                                    val titleText = ViewBindings.findChildViewById<AppCompatTextView>(view, viewId)
                                    if (titleText != null) {
                                        // The root FrameLayout is passed in two positions of the
                                        // binding's constructor.
                                        return@lazy ScrollTextBinding(
                                            root, bottomSheetBg, closeImage, fragmentFrame, headerImage,
                                            scrollView, root, subTitleText, titleParentLayout, titleText
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getPeekHeight(): Int {
        return 650
    }

    /**
     * Advances to the next question, or submits once the last one (index size - 1) is on screen;
     * with 3 questions, indexes 0 and 1 advance and index 2 submits.
     */
    override fun onReset() {
        val index = currentIndex.value!!
        if (index < questionList.size - 1) {
            currentIndex.value = currentIndex.value?.plus(1)
            // Resets the scroll so the new question starts at its top rather than at the previous
            // question's offset.
            binding.scrollView.scrollTo(0, 0)
            val question = questionList[currentIndex.value!!]
            showFragment(question, true)
        } else {
            submitAnswers()
        }
    }

    override fun onConfirm() {}

    fun submitAnswers() {
        // Guards against double submission from close, back, touch-outside and drag all mapping to
        // this method.
        if (loading) return

        if (loadingView == null) {
            loadingView = layoutInflater.inflate(R.layout.quiz_loading_layout, null)
        }
        loadingView?.let { view ->
            if (binding.contentFrame.indexOfChild(view) == -1) {
                binding.contentFrame.addView(view)
            }
            view.findViewById<CircularProgressIndicator>(R.id.progress).visibility = View.VISIBLE
        }

        loading = true
        (getDialog() as BottomSheetDialog?)?.setCancelable(false)

        val answerList = ArrayList<SuperQuizQuestion>()
        questionList.forEach { fragment ->
            if (fragment.timerEnabled) {
                fragment.countDownTimer?.cancel()
                fragment.timerRunning = false
            }
            fragment.stopAudio()
            fragment.stopVideo()

            when (fragment.superQuizQuestion.type) {
                SuperQuizQuestionType.Image,
                SuperQuizQuestionType.Audio,
                SuperQuizQuestionType.Video,
                SuperQuizQuestionType.Text -> {
                    // Answers are compared as the option index against correctAnswer parsed to
                    // Int; correctAnswer must be non-null and numeric or this throws.
                    fragment.superQuizQuestion.isAnswered =
                        (fragment.selectedIndex == fragment.superQuizQuestion.correctAnswer!!.toInt())
                    // Index -1 means nothing was chosen and is stored as null, so an unanswered
                    // question counts as not answered.
                    fragment.superQuizQuestion.selectedAnswer =
                        if (fragment.selectedIndex > -1) fragment.selectedIndex.toString() else null
                    fragment.superQuizQuestion.timeTaken = fragment.elapsedTime
                }

                else -> {}
            }

            val q = fragment.superQuizQuestion
            // Compares strings: selectedIndex 2 against correctAnswer "2" matches, while a null
            // selection never matches a non-null correct answer.
            if (q.selectedAnswer != q.correctAnswer) allCorrect = false
            answerList.add(fragment.superQuizQuestion)
        }
        superQuizTemplate.answers = answerList

        // Logs the play first, then claims the reward; the outcome comes back through
        // quizViewModel.result into handleQuizState.
        quizViewModel.sendActivity(superQuizTemplate, UserTransactionActivityType.Played)
        quizViewModel.claimSuperQuizReward(superQuizTemplate)
    }

    override fun createContentView(): View = binding.rootLayout

    override fun createContentFragment(): Fragment {
        getDialog()?.let { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            // Converts 650dp to pixels, so at density 2.0 the sheet is capped at 1300px during the
            // quiz.
            bottomSheetDialog.behavior.maxHeight =
                (650 * requireContext().resources.displayMetrics.density).toInt()

            bottomSheetDialog.window?.let { window ->
                window.decorView.findViewById<View>(
                    com.google.android.material.R.id.touch_outside
                ).setOnClickListener { onSheetTouchOutside(this, it) }
            }
            // Registers the drag handler that turns a strong downward drag into a submission; it
            // is removed once a result or error is shown.
            bottomSheetDialog.behavior.addBottomSheetCallback(sheetCallback)
        }

        // A loading fragment is the first content; setupContent later swaps in the first question.
        return LoadingSheetFragment.newInstance(
            false,
            true
        )
    }

    override fun setupContent() {
        // Must run first: it creates quizViewModel, which is used at the end of this method and
        // after submission.
        bindViews()

        // create every question fragment up-front
        for (i in 1..<superQuizTemplate.getQuestions().size + 1) {
            // The range 1 until size + 1 gives i = 1..size, so index i - 1 covers every question
            // in template order.
            questionList += QuizQuestionFragment().apply {
                superQuizQuestion = superQuizTemplate.getQuestions()[i - 1]
                listener = this@QuizBottomSheet
                // A question uses the compact layout when the sheet does, or when the template has
                // no title image even in full-screen mode.
                compactLayout = this@QuizBottomSheet.compactLayout ||
                        superQuizTemplate.titleImage == null ||
                        superQuizTemplate.titleImage!!.isEmpty()
                quizStyle = superQuizTemplate.qsAndAnsStyle
                timerEnabled = superQuizTemplate.showTimer
                // timerDuration must be non-null even when the timer is turned off, or the !!
                // throws.
                timerSeconds = superQuizTemplate.timerDuration!!
                timerStyle = superQuizTemplate.timerStyle
            }
        }

        // currentIndex starts at 0, so this is the first question.
        val firstQuestion = questionList[currentIndex.value!!]
        showFragment(firstQuestion, false)

        quizViewModel.sendActivity(superQuizTemplate, UserTransactionActivityType.Displayed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Key events on the dialog are routed to onKeyBack, which turns back into submit-or-close.
        getDialog()?.setOnKeyListener { dialog, keyCode, event ->
            onKeyBack(this, dialog, keyCode, event)
        }
    }

    fun bindViews() {
        // Back is blocked during the quiz; it is enabled again by showResultSheet and showResult.
        backPressEnabled = false

        val hasTitleImage = superQuizTemplate.titleImage != null &&
                superQuizTemplate.titleImage!!.isNotEmpty()
        if (hasTitleImage) {
            helper.loadImage(superQuizTemplate.titleImage, binding.iconImage, true)
        } else {
            binding.iconImage.visibility = View.GONE
        }

        if (compactLayout) {
            // Compact mode uses a fixed 650dp height; at density 3.0 that is 1950px, and the 48dp
            // top margin becomes 144px.
            sheetHeight = (650 * requireContext().resources.displayMetrics.density).toInt()

            binding.frameLayout.minimumHeight =
                (650 * requireContext().resources.displayMetrics.density).toInt()
            val params = binding.bottomLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = (48 * requireContext().resources.displayMetrics.density).toInt()

            binding.closeImage.visibility = View.VISIBLE
        } else {
            // Full-screen mode adds the status bar height to the screen height, so a 2000px screen
            // with a 60px bar gives a 2060px sheet.
            sheetHeight = resources.displayMetrics.heightPixels + getStatusBarHeight()

            binding.frameLayout.minimumHeight = resources.displayMetrics.heightPixels
            binding.frameLayout.setPadding(
                0, 0, 0,
                getStatusBarHeight() + (16 * requireContext().resources.displayMetrics.density).toInt()
            )

            val params = binding.bottomLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = (65 * requireContext().resources.displayMetrics.density).toInt()

            binding.closeImage.visibility = View.GONE
        }

        // Scoped to this fragment, so the view model and its observers share the sheet's lifetime.
        quizViewModel = ViewModelProvider(this)[SuperQuizViewModel::class.java]

        applyBackground(
            binding.topImage, superQuizTemplate.backgroundImageURL,
            superQuizTemplate.backgroundHexColor
        )

        helper.loadImage(superQuizTemplate.closeIcon, binding.closeImage, false)
        binding.closeImage.setOnClickListener { onCloseClicked(this, it) }

        binding.bottomLayout.gravity =
            StyleUtils.toGravity(superQuizTemplate.titlePosition.name.lowercase(Locale.ROOT))

        // On API 24 and later the flagged overload is required; older versions only have the
        // single-argument form.
        binding.actionText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(superQuizTemplate.title, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(superQuizTemplate.title)
        }
        binding.actionText.textSize = superQuizTemplate.titleStyle.fontSize.toFloat()
        superQuizTemplate.titleStyle.fontHexColor?.let { fontHexColor ->
            binding.actionText.setTextColor(
                StyleUtils.parseArgbColor(fontHexColor)
            )
        }

        binding.actionText.typeface = StyleUtils.loadPoppinsFont(
            binding.actionText.context, superQuizTemplate.titleStyle.fontWeight
        )

        // The title's layout gravity and its text gravity both come from the same alignment, so
        // the block and its lines line up.
        binding.actionText.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = StyleUtils.toGravity(
                superQuizTemplate.titleStyle.alignment.name.lowercase(Locale.ROOT)
            )
        }

        binding.actionText.gravity = StyleUtils.toGravity(
            superQuizTemplate.titleStyle.alignment.name.lowercase(Locale.ROOT)
        )

        binding.titleText.text = superQuizTemplate.subTitle
        binding.titleText.textSize = superQuizTemplate.subTitleStyle.fontSize.toFloat()
        superQuizTemplate.subTitleStyle.fontHexColor?.let { fontHexColor ->
            binding.titleText.setTextColor(
                StyleUtils.parseArgbColor(fontHexColor)
            )
        }

        binding.titleText.typeface = StyleUtils.loadPoppinsFont(
            binding.titleText.context, superQuizTemplate.subTitleStyle.fontWeight
        )

        binding.titleText.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = StyleUtils.toGravity(
                superQuizTemplate.subTitleStyle.alignment.name.lowercase(Locale.ROOT)
            )
        }

        // Both observers use this fragment as lifecycle owner and send their values to the
        // companion handlers.
        quizViewModel.result.observe(this) { handleQuizState(this, it) }
        quizViewModel.templateLiveData.observe(this) { onTemplateLoaded(this, it) }
    }

    val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // slideOffset falls from 0 toward -1 as the sheet is dragged from collapsed toward
            // hidden, so past -0.5 the sheet is snapped back open and the answers are submitted.
            if (slideOffset < -0.5f && !loading) {
                getDialog()?.let {
                    (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                // The delay lets the snap-back start first; several slide events can post several
                // calls, but only the first gets past the loading check in submitAnswers.
                Handler(Looper.getMainLooper()).postDelayed({
                    submitAnswers()
                }, 200)
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {}
    }

    /**
     * Error path: replaces the quiz with an error sheet and makes the dialog dismissible again.
     */
    fun showResultSheet() {
        if (loadingView != null) binding.contentFrame.removeView(loadingView)
        binding.frameLayout.setPadding(0, 0, 0, 0)

        val height = sheetHeight
        val retryListener = object : ErrorSheetFragment.RetryListener {
            override fun onRetry() {
                this@QuizBottomSheet.dismiss()

                // In full-screen mode the sheet is the host activity's only content, so retrying
                // also finishes the activity.
                if (!compactLayout) {
                    requireActivity().finish()
                }
            }
        }
        val errorSheet = ErrorSheetFragment()
        errorSheet.sheetHeight = height
        errorSheet.retryListener = retryListener
        showFragment(errorSheet, true)

        backPressEnabled = true
        getDialog()?.let {
            val dialog = it as BottomSheetDialog
            // Lifts the 650dp cap to 1000dp and removes the drag-to-submit handler so it cannot
            // fire again on the error screen.
            dialog.behavior.maxHeight =
                (1000 * requireContext().resources.displayMetrics.density).toInt()

            dialog.behavior.removeBottomSheetCallback(sheetCallback)
            dialog.setCancelable(true)
        }
    }

    override fun onCloseClicked() {
        dismissAllowingStateLoss()
        // Full-screen mode also closes the host activity, since nothing else is shown behind the
        // sheet.
        if (!compactLayout) closeHostActivity()
    }

    fun showResult(resultTemplate: ResultTemplate) {
        // An empty rewardName skips the cache cleanup.
        if (rewardName.isNotEmpty()) {
            val rewardInfoStore = CacheStore(RewardInfoStorage(mContext))
            rewardInfoStore.removeData(rewardName)
        }

        backPressEnabled = true

        if (loadingView != null) binding.contentFrame.removeView(loadingView)

        // Both parent-app handler types hand the result to the host after 500ms; any other type
        // shows the result inside the sheet.
        when (this.superQuizTemplate.resultHandlerType) {
            ResultHandlerType.ParentApp -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    navigateWithResult(this@QuizBottomSheet, resultTemplate)
                }, 500)
            }

            ResultHandlerType.ParentAppWithSDKData -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    navigateWithResult(this@QuizBottomSheet, resultTemplate)
                }, 500)
            }

            else -> {
                showFragment(
                    ResultFragment.newInstance(
                        resultTemplate,
                        this,
                        showScore = true
                    ),
                    true
                )

                if (compactLayout) {
                    // Rewarded results wait 750ms before resizing, while unrewarded ones resize on
                    // the next loop pass.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { refreshSheetHeight(this@QuizBottomSheet) },
                        if (this.superQuizTemplate.result!!.isRewarded) 750L else 0L
                    )
                } else {
                    binding.frameLayout.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag so a retryRequest that arrives after destruction does nothing.
        awaitingTokenRetry = false
    }

    companion object {

        private fun onTemplateLoaded(sheet: QuizBottomSheet, template: BaseTemplate?) {
            // A null emission is ignored; a non-null template that is not a SuperQuizTemplate
            // makes the cast throw.
            template?.let {
                sheet.superQuizTemplate = it as SuperQuizTemplate
            }
        }

        private fun handleQuizState(
            sheet: QuizBottomSheet,
            quizState: ResultWithData<SuperQuizTemplate?>
        ) {
            when (quizState.resultCode) {
                ResultCode.Success -> {
                    // Images are preloaded only for the Default handler, which shows the result in
                    // the sheet: one URL, or five when rewarded; parent-app handlers preload
                    // nothing.
                    val imageUrls = ArrayList<String?>()

                    if (sheet.superQuizTemplate.resultHandlerType == ResultHandlerType.Default) {
                        quizState.data?.result?.let { result ->
                            imageUrls += result.imageURL

                            if (result.isRewarded) {
                                imageUrls += result.redeemArrowIcon
                                imageUrls += result.rightArrowIcon
                                imageUrls += result.howToRedeemIcon
                                imageUrls += result.offerDescIcon
                            }
                        }
                    }

                    // Success and failure both show the result, so a failed image preload never
                    // blocks it; data and its result must be non-null or the !! throws.
                    sheet.helper.loadAllWithCount(imageUrls, object : ResultActionListener {
                        override fun onAllLoaded() {
                            sheet.showResult(
                                quizState.data?.result!!
                            )
                        }

                        override fun onFailed() {
                            sheet.showResult(
                                quizState.data?.result!!
                            )
                        }
                    })
                }

                ResultCode.Error -> {
                    sheet.showResultSheet()
                }

                ResultCode.TokenExpired -> {
                    // With retryCount at 0, 1, 2 or 3 the host is asked for a fresh token; at 4
                    // the error sheet is shown.
                    if (sheet.retryCount <= 3) {
                        sheet.awaitingTokenRetry = true
                        sheet.responseListener?.onResponse(
                            ResultStatus.TOKEN_EXPIRED, null, null,
                            object : ITokenExpiredListener {
                                override fun cancelRequest() {
                                    sheet.awaitingTokenRetry = false
                                    // Cancelling ends the host activity rather than only the
                                    // sheet.
                                    sheet.requireActivity().finish()
                                }

                                override fun retryRequest(token: String) {
                                    // Ignores a retry after a cancel, after onDestroy, or a second
                                    // retry for the same prompt.
                                    if (!sheet.awaitingTokenRetry) return

                                    sheet.awaitingTokenRetry = false
                                    GamelySdk.instance.connectUser(token)
                                    // loading must be cleared first or submitAnswers would return
                                    // at once.
                                    sheet.loading = false
                                    sheet.submitAnswers()
                                    sheet.retryCount++
                                }
                            })
                    } else {
                        sheet.showResultSheet()
                    }
                }
                else -> {}
            }
        }

        private fun onCloseClicked(
            sheet: QuizBottomSheet,
            view: View
        ) {
            // Before submission a tap submits the answers; once loading is set, which lasts
            // through the result and error screens, the same tap closes the sheet.
            if (!sheet.loading) {
                sheet.submitAnswers()
            } else {
                sheet.onCloseClicked()
            }
        }

        private fun onSheetTouchOutside(
            sheet: QuizBottomSheet,
            view: View
        ) {
            // Same rule as the close icon: submit first, close afterwards.
            if (!sheet.loading) {
                sheet.submitAnswers()
            } else {
                sheet.onCloseClicked()
            }
        }

        private fun navigateWithResult(
            sheet: QuizBottomSheet,
            resultTemplate: ResultTemplate
        ) {
            // navigateToNext chooses the short report (all-correct flag and score) over the full
            // game report.
            if (sheet.navigateToNext) {
                sheet.reportSimpleResult(
                    sheet.nextTemplateInfo,
                    sheet.allCorrect,
                    resultTemplate.score,
                    sheet.superQuizTemplate.resultHandlerType == ResultHandlerType.ParentAppWithSDKData
                )
            } else {
                // The voucher argument is always a one-element array, holding the voucher code or
                // an empty string when there is none.
                sheet.reportGameResult(
                    resultTemplate.isRewarded,
                    resultTemplate.coins,
                    resultTemplate.points,
                    resultTemplate.score,
                    if (resultTemplate.voucherCode != null) arrayOf(resultTemplate.voucherCode!!) else arrayOf(
                        ""
                    ),
                    sheet.superQuizTemplate.resultHandlerType == ResultHandlerType.ParentAppWithSDKData,
                    TemplateType.SuperQuiz,
                    sheet.nextTemplateInfo
                )
            }
        }

        /** Resizes the content frame once the result shows (compact layout only). */
        private fun refreshSheetHeight(sheet: QuizBottomSheet) {
            // Only the height is changed; the same params object is assigned back at the end so
            // the view requests a new layout.
            val layoutParams = sheet.binding.frameLayout.layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")

            val result = sheet.superQuizTemplate.result!!
            // Rewarded results wrap their content, while others keep the fixed 650dp height.
            val base = if (result.isRewarded) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                (650 * sheet.requireContext().resources.displayMetrics.density).toInt()
            }

            layoutParams.height = base

            sheet.getDialog()?.let {
                val dialog = it as BottomSheetDialog
                // Same release as showResultSheet: a higher cap, no drag-to-submit handler, and a
                // cancelable dialog.
                dialog.behavior.maxHeight =
                    (1000 * sheet.requireContext().resources.displayMetrics.density).toInt()

                dialog.behavior.removeBottomSheetCallback(sheet.sheetCallback)
                dialog.setCancelable(true)
            }

            sheet.binding.frameLayout.layoutParams = layoutParams
        }

        private fun onKeyBack(
            sheet: QuizBottomSheet,
            dialog: DialogInterface,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            // Only the key-up of back is handled and consumed; every other key and the key-down
            // return false for normal handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (!sheet.loading) {
                    sheet.submitAnswers()
                } else {
                    sheet.onCloseClicked()
                }
                return true
            }
            return false
        }
    }
}

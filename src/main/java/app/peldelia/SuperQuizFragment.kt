/*
 * Runs a multi-question quiz inside a bottom sheet dialog, showing one child question fragment at
 * a time, then submits the answers through a view model and presents the outcome. setupContent
 * builds the question fragments from superQuizTemplate and shows the first one, and onReset either
 * advances currentIndex or submits after the last question. The back key, an outside tap, the
 * close icon and a downward drag all call submitQuiz until isSubmitting is set; after that they
 * close the sheet instead. The result LiveData feeds handleState, which preloads images and then
 * shows a result, shows an error sheet or asks the host for a token refresh. superQuizTemplate and
 * rewardName must be assigned before setupContent and showResult run.
 */
package app.peldelia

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
import app.binding.ScrollPanelBinding
import app.results.ResultCode
import app.results.ResultWithData
import app.peldelio.GamelySdk
import app.rewards.SuperQuizViewModel
import app.storage.RewardInfoStorage
import app.ui.ResultActionListener
import app.ui.StyleUtils
import animation.ErrorSheetFragment
import animation.LoadingSheetFragment
import animation.SuperQuizFragment as QuizFragment
import animation.ResultFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.sdkutil.enums.ResultStatus
import com.vallevel.gamelysdk.sdkutil.listeners.IResponseListener
import com.vallevel.gamelysdk.sdkutil.listeners.ITokenExpiredListener
import enumerations.ResultHandlerType
import enumerations.TemplateType
import enumerations.UserTransactionActivityType
import models.helpers.SuperQuizQuestion
import models.internals.NextTemplateInfo
import models.templates.BaseTemplate
import models.templates.ResultTemplate
import models.templates.SuperQuizTemplate
import preference.CacheStore

/**
 * Each question fragment receives this class as its listener, so their callbacks arrive at
 * onReset.
 */
class SuperQuizFragment : BaseBottomSheet(), ConfirmCallback {

    // Binds bottom_sheet_quiz by hand; fails with the id of the first missing view
    val binding: ScrollPanelBinding by lazy {
        // The view is inflated without a parent; createContentView hands its root to the base
        // sheet.
        val view = layoutInflater.inflate(R.layout.bottom_sheet_quiz, null, false)
        // missingId always holds the id currently being checked, so the exception below names the
        // first view that was not found.
        var missingId = R.id.bottom_sheet_bg
        val bottomSheetBg = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
        if (bottomSheetBg != null) {
            missingId = R.id.close_imageview
            val closeImageview = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
            if (closeImageview != null) {
                missingId = R.id.fragment_manager
                val fragmentManager = ViewBindings.findChildViewById<FrameLayout>(view, missingId)
                if (fragmentManager != null) {
                    missingId = R.id.header_image
                    val headerImage = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                    if (headerImage != null) {
                        missingId = R.id.opinion_poll_scrollview
                        val opinionPollScrollview = ViewBindings.findChildViewById<NestedScrollView>(view, missingId)
                        if (opinionPollScrollview != null) {
                            // The layout's top view must be a FrameLayout, otherwise this cast
                            // throws ClassCastException.
                            val root = view as FrameLayout
                            missingId = R.id.sub_title_text
                            val subTitleText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                            if (subTitleText != null) {
                                missingId = R.id.title_parent_layout
                                val titleParentLayout = ViewBindings.findChildViewById<RelativeLayout>(view, missingId)
                                if (titleParentLayout != null) {
                                    missingId = R.id.title_text
                                    val titleText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                                    if (titleText != null) {
                                        // The root FrameLayout is passed in two constructor
                                        // positions.
                                        return@lazy ScrollPanelBinding(
                                            root, bottomSheetBg, closeImageview, fragmentManager, headerImage,
                                            opinionPollScrollview, root, subTitleText, titleParentLayout, titleText
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Assigned in setupViews, so calling submitQuiz before setupContent throws
     * UninitializedPropertyAccessException.
     */
    lateinit var quizViewModel: SuperQuizViewModel
    /**
     * Read by setupContent and setupViews, and replaced whenever the view model publishes a
     * non-null template.
     */
    lateinit var superQuizTemplate: SuperQuizTemplate
    var nextTemplateInfo: NextTemplateInfo? = null
    /**
     * Index into questionList, starting at 0. Only its value is read; nothing observes it.
     */
    val currentIndex = MutableLiveData<Int>(0)
    var questionList: ArrayList<QuizFragment> = arrayListOf()
    /**
     * Starts true and is only ever set to false, by submitQuiz when a submitted answer differs
     * from the correct one.
     */
    var isAllCorrect = true
    /**
     * Set by submitQuiz and cleared only by a token retry. While it is false, close-type inputs
     * submit the quiz; once it is true they close the sheet.
     */
    var isSubmitting = false
    /**
     * Inflated on the first submit and reused on later submits.
     */
    var loadingView: View? = null
    /**
     * When true, the sheet is 650dp high and shows the close icon. When false, it spans the screen
     * height plus the status bar, and closing also finishes the host activity.
     */
    var isFullScreen = false
    var sheetHeight = 0
    /**
     * Makes each token-expiry callback act once; retryRequest returns early unless this is true.
     */
    var awaitingTokenRefresh = false
    /**
     * Counts resubmits after token refreshes; handleState compares it to 3.
     */
    var retryCount = 0
    /**
     * Chooses between reportSimpleResult and reportGameResult in onResultReady.
     */
    var hasNextTemplate = false
    /**
     * If this is null, a TOKEN_EXPIRED result notifies nobody.
     */
    var responseListener: IResponseListener? = null
    /**
     * Cached reward info stored under this key is removed in showResult; an empty value skips the
     * removal.
     */
    lateinit var rewardName: String
    var isTournament = false

    // Dragging the sheet down past half its height submits the quiz instead of closing it
    val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // A negative slideOffset means the sheet has moved below its resting position, so past
            // -0.5 it is more than halfway toward hidden. The sheet snaps back to expanded and the
            // quiz is submitted 200ms later. onSlide can fire several times before isSubmitting is
            // set; the guard in submitQuiz turns the extra calls into no-ops.
            if (slideOffset < -0.5f && !isSubmitting) {
                (dialog as BottomSheetDialog?)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                Handler(Looper.getMainLooper()).postDelayed({
                    submitQuiz()
                }, 200)
            }
        }

        // Left empty; only slide progress matters here.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }
    }

    companion object {

        /**
         * Routes each view model result to the right screen. For SUCCESS with the Default handler
         * type, the image URLs are queued first: one URL for a result without a reward, five for a
         * rewarded one. Other handler types queue nothing.
         */
        fun handleState(fragment: SuperQuizFragment, state: ResultWithData<SuperQuizTemplate?>) {

            when (state.resultCode) {
                ResultCode.SUCCESS -> {

                    val imagesToLoadList = ArrayList<String?>()

                    if (fragment.superQuizTemplate.resultHandlerType == ResultHandlerType.Default) {
                        val result = state.data
                        if (result?.result != null) {

                            val resultObjFromResponse = result.result!!

                            imagesToLoadList.add(resultObjFromResponse.imageURL)

                            if (resultObjFromResponse.isRewarded) {
                                imagesToLoadList.add(resultObjFromResponse.redeemArrowIcon)
                                imagesToLoadList.add(resultObjFromResponse.rightArrowIcon)
                                imagesToLoadList.add(resultObjFromResponse.howToRedeemIcon)
                                imagesToLoadList.add(resultObjFromResponse.offerDescIcon)

                            }

                        }
                    }

                    // Both callbacks call showResult, so a failed image load never blocks the
                    // result. The !! requires SUCCESS to carry a non-null result.
                    fragment.helper.loadAllWithCount(imagesToLoadList, object : ResultActionListener {
                        override fun onAllLoaded() {
                            fragment.showResult(state.data?.result!!)
                        }

                        override fun onFailed() {
                            fragment.showResult(state.data?.result!!)
                        }

                    })

                }
                ResultCode.ERROR -> {
                    fragment.showResultSheet()
                }
                ResultCode.TOKEN_EXPIRED -> {
                    // retryCount rises only after each resubmit, so refreshes are attempted while
                    // it is 0 through 3. That allows four retry cycles; the fifth expiry shows the
                    // error sheet.
                    if(fragment.retryCount>3){
                        fragment.showResultSheet()
                    } else {
                        fragment.awaitingTokenRefresh = true
                        fragment.responseListener?.onResponse(ResultStatus.TOKEN_EXPIRED, null, null,
                            object : ITokenExpiredListener {
                                override fun retryRequest(token: String) {
                                    // Ignores a repeated retryRequest for the same expiry.
                                    if (!fragment.awaitingTokenRefresh) return
                                    fragment.awaitingTokenRefresh = false
                                    GamelySdk.instance.connectUser(token)
                                    // Clears the guard so that submitQuiz runs again with the new
                                    // token.
                                    fragment.isSubmitting = false
                                    fragment.submitQuiz()
                                    fragment.retryCount++
                                }

                                override fun cancelRequest() {
                                    fragment.awaitingTokenRefresh = false
                                    // Cancelling finishes the host activity whatever the value of
                                    // isFullScreen.
                                    fragment.requireActivity().finish()
                                }
                            })
                    }
                }
                else -> {
                }
            }
        }

        fun onTemplateChanged(fragment: SuperQuizFragment, template: BaseTemplate?) {

            if (template != null)
                // A null template keeps the current one. A template of another type makes this
                // cast throw ClassCastException.
                fragment.superQuizTemplate = template as SuperQuizTemplate
        }

        // Back key release submits the quiz, or closes the sheet once it has been submitted
        fun onBackKey(fragment: SuperQuizFragment, dialogInterface: android.content.DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            // The key listener sees both press and release. Acting only on release avoids handling
            // the key twice, and returning true consumes it so that the dialog does not cancel
            // itself.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if(!fragment.isSubmitting)
                    fragment.submitQuiz()
                else
                    fragment.onCloseClicked()
                return true
            }
            return false
        }

        fun onResultReady(fragment: SuperQuizFragment, result: ResultTemplate) {
            // With a follow-up template, only the all-correct flag and score are reported.
            // Otherwise the full reward data is sent, with an empty voucher when none was won.
            if (fragment.hasNextTemplate) {
                // The last argument is true only for ParentAppWithSDKData.
                fragment.reportSimpleResult(fragment.nextTemplateInfo, fragment.isAllCorrect, result.score, fragment.superQuizTemplate.resultHandlerType == ResultHandlerType.ParentAppWithSDKData)
            } else {
                // A null voucherCode is sent as an empty string, so the array always has one
                // element.
                fragment.reportGameResult(result.isRewarded, result.coins, result.points, result.score, arrayOf(result.voucherCode ?: ""), fragment.superQuizTemplate.resultHandlerType == ResultHandlerType.ParentAppWithSDKData, TemplateType.SuperQuiz, fragment.nextTemplateInfo)
            }
        }

        /**
         * Runs after the result is shown in isFullScreen mode. A rewarded result wraps its
         * content; otherwise the container is fixed at 650dp, which is 1300px at density 2.0. Max
         * height rises to 1000dp (2000px at density 2.0), drag-to-submit is removed and the sheet
         * becomes cancelable again.
         */
        fun adjustSheetHeight(fragment: SuperQuizFragment) {
            val bottomSheetView = fragment.binding.fragmentManager
            (bottomSheetView.layoutParams as ViewGroup.LayoutParams).height =
                if(fragment.superQuizTemplate.result!!.isRewarded) ViewGroup.LayoutParams.WRAP_CONTENT
                else (650 * fragment.requireContext().resources.displayMetrics.density).toInt()
            val dialog = fragment.dialog as BottomSheetDialog?
            if (dialog != null) {
                dialog.behavior.maxHeight = (1000 * fragment.requireContext().resources.displayMetrics.density).toInt()
                dialog.behavior.removeBottomSheetCallback(fragment.sheetCallback)
                dialog.setCancelable(true)
            }
            // Reassigning the same params object forces a new layout pass, so the changed height
            // takes effect.
            bottomSheetView.layoutParams = bottomSheetView.layoutParams
        }

        /**
         * Same rule as the back key: submit first, close once the quiz has been submitted.
         */
        fun onOutsideTouched(fragment: SuperQuizFragment, view: View) {
            if(!fragment.isSubmitting)
                fragment.submitQuiz()
            else
                fragment.onCloseClicked()
        }

        fun onCloseClicked(fragment: SuperQuizFragment, view: View) {
            if(!fragment.isSubmitting)
                fragment.submitQuiz()
            else
                fragment.onCloseClicked()
        }
    }

    // Callback fired when Next button is pressed in Question fragment
    override fun onReset() {
        // With 3 questions, indices 0 and 1 advance to the next question; at index 2 the quiz is
        // submitted.
        if(currentIndex.value!!  < questionList.size - 1) {
            currentIndex.value = currentIndex.value?.plus(1)
            // Each new question starts scrolled to the top.
            binding.opinionPollScrollview.scrollTo(0, 0)
            showFragment(questionList[currentIndex.value!!], true)
        }else{
            submitQuiz()
        }
    }

    /**
     * Returns early on repeat calls. A loading overlay is added to parentLayout at most once, and
     * the dialog is made non-cancelable so that it cannot be dismissed while the request runs.
     */
    fun submitQuiz(){
        if (isSubmitting) return
        if (loadingView == null) {
            loadingView = layoutInflater.inflate(R.layout.quiz_loading_layout, null)
        }
        loadingView?.let { view ->
            if (binding.parentLayout.indexOfChild(view) == -1) {
                binding.parentLayout.addView(view)
            }
            val progress = view.findViewById<CircularProgressIndicator>(R.id.progress)
            progress.visibility = View.VISIBLE
        }
        isSubmitting = true
        (dialog as BottomSheetDialog?)?.setCancelable(false)
        val answers: ArrayList<SuperQuizQuestion> = arrayListOf()
        questionList.forEach {
            // A question whose collectAnswer returns null is skipped, so it neither joins the
            // answers nor clears isAllCorrect.
            val result = it.collectAnswer() ?: return@forEach
            if(result.selectedAnswer != result.correctAnswer){
                isAllCorrect = false
            }
            answers.add(result)
        }
        superQuizTemplate.answers = answers
        // The Played activity and the reward claim are both requested here. The outcome arrives
        // through the result observer registered in setupViews.
        quizViewModel.sendActivity(superQuizTemplate, UserTransactionActivityType.Played)
        quizViewModel.claimSuperQuizReward(superQuizTemplate)
    }

    /**
     * Configures the dialog before content exists and returns a loading fragment as the first
     * content. If there is no dialog, the safe call skips all of this setup.
     */
    override fun createContentFragment(): Fragment {

        (dialog as BottomSheetDialog?)?.apply {

            behavior.maxHeight = (650 * requireContext().resources.displayMetrics.density).toInt()

            // Tapping outside the sheet submits the quiz instead of dismissing it
            window?.let {
                // touch_outside is the Material dialog's scrim view. Overriding its click handler
                // replaces the default dismiss-on-outside-tap.
                it.decorView.findViewById<View>(com.google.android.material.R.id.touch_outside)
                    .setOnClickListener { view ->
                        onOutsideTouched(this@SuperQuizFragment, view)
                    }
            }

            behavior.addBottomSheetCallback(sheetCallback)
        }
        return LoadingSheetFragment.newInstance(false, true)
    }

    override fun createContentView(): View {
        return binding.root
    }

    /**
     * setupViews must run first because it creates quizViewModel and applies the template. At
     * least one question is needed, since index 0 is shown right after the loop.
     */
    override fun setupContent() {
        setupViews()
        // One question fragment per quiz question
        for (questionIndex in 1..superQuizTemplate.getQuestions().size) {
            questionList.add(QuizFragment().apply {
                // The loop is 1-based so that questionNumber starts at 1, while the list lookup
                // uses questionIndex - 1.
                this.question = superQuizTemplate.getQuestions()[questionIndex - 1]
                this.listener = this@SuperQuizFragment
                this.questionNumber = questionIndex
                this.compactLayout = this@SuperQuizFragment.isFullScreen
                this.hasTimer = this@SuperQuizFragment.superQuizTemplate.showTimer
                // timerDuration must be non-null even when showTimer is false, because of the !!
                // assertion.
                this.timerDurationMs = this@SuperQuizFragment.superQuizTemplate.timerDuration!!
                this.timerStyle = this@SuperQuizFragment.superQuizTemplate.timerStyle
                // The margin is set only when a title image will actually be shown.
                this.hasMargin = !this@SuperQuizFragment.superQuizTemplate.titleImage.isNullOrEmpty()
            })
        }
        // Set the first question
        showFragment(questionList[currentIndex.value!!], false)
        // Sends the Displayed activity once per setup, before any answer exists.
        quizViewModel.sendActivity(superQuizTemplate, UserTransactionActivityType.Displayed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnKeyListener { dialogInterface, keyCode, event ->
            onBackKey(this, dialogInterface, keyCode, event)
        }
    }

    /**
     * Applies the template's header, sizing, background and title styles, creates the view model
     * and registers the observers that drive the flow after submitQuiz.
     */
    fun setupViews() {

        // The header image is hidden when titleImage is null or empty.
        if (superQuizTemplate.titleImage != null)
            if (superQuizTemplate.titleImage!!.isNotEmpty()) {
                helper.loadImage(superQuizTemplate.titleImage, binding.headerImage,true)
            } else {
                binding.headerImage.visibility = View.GONE
            }
        else
            binding.headerImage.visibility = View.GONE

        if (isFullScreen) {

            // The sheet height is fixed at 650dp, for example 1950px at density 3.0. The same
            // value is passed later to the error sheet.
            sheetHeight = (650 * requireContext().resources.displayMetrics.density).toInt()
            binding.fragmentManager.minimumHeight =
                (650 * requireContext().resources.displayMetrics.density).toInt()
            (binding.titleParentLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                (48 * requireContext().resources.displayMetrics.density).toInt()
            binding.closeImageview.visibility = View.VISIBLE
        } else {
            // The sheet height is the screen height plus the status bar. The bottom padding adds
            // the status bar height plus 16dp, so content clears the system bars.
            sheetHeight = resources.displayMetrics.heightPixels + getStatusBarHeight()
            binding.fragmentManager.minimumHeight = resources.displayMetrics.heightPixels
            binding.fragmentManager.setPadding(
                0,
                0,
                0,
                getStatusBarHeight() + (16 * requireContext().resources.displayMetrics.density).toInt()
            )
            (binding.titleParentLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                (65 * requireContext().resources.displayMetrics.density).toInt()
            binding.closeImageview.visibility = View.GONE
        }

        // Scoped to this fragment's ViewModelStore.
        quizViewModel = ViewModelProvider(this)[SuperQuizViewModel::class.java]

        applyBackground(
            binding.bottomSheetBg,
            superQuizTemplate.backgroundImageURL,
            superQuizTemplate.backgroundHexColor
        )

        helper.loadImage(superQuizTemplate.closeIcon, binding.closeImageview,false)
        binding.closeImageview.setOnClickListener {
            onCloseClicked(this, it)
        }

        // The enum name is lowercased to match the strings that StyleUtils.toGravity expects.
        binding.titleParentLayout.gravity =
            StyleUtils.toGravity(superQuizTemplate.titlePosition.name.lowercase())


        // Title Setup
        val titleTextView = binding.titleText
        titleTextView.maxLines = 2
        // The title may contain HTML markup; API levels below N use the single-argument form.
        titleTextView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(superQuizTemplate.title, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(superQuizTemplate.title)
        }

        // Apply style from template
        titleTextView.textSize = superQuizTemplate.titleStyle.fontSize.toFloat()

        // Without a template color, the layout's default text color stays.
        superQuizTemplate.titleStyle.fontHexColor?.let { color ->
            titleTextView.setTextColor(StyleUtils.parseArgbColor(color))
        }


        titleTextView.typeface =
            StyleUtils.loadPoppinsFont(titleTextView.context, superQuizTemplate.titleStyle.fontWeight)

        // Alignment override LayoutParams
        val titleLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Replacing the LayoutParams also replaces any layout parameters set in the XML. The
        // gravity here positions the view within its parent, while the gravity below aligns the
        // text inside the view.
        titleLayoutParams.gravity = StyleUtils.toGravity(superQuizTemplate.titleStyle.alignment.name.lowercase())
        titleTextView.layoutParams = titleLayoutParams

        // Sets text alignment within the view's bounds
        titleTextView.gravity = StyleUtils.toGravity(superQuizTemplate.titleStyle.alignment.name.lowercase())


        // Sub Title Setup
        val subTitleTextView = binding.subTitleText
        // The subtitle is set as plain text; unlike the title, it is not parsed as HTML.
        subTitleTextView.text = superQuizTemplate.subTitle

        // Apply style from template
        subTitleTextView.textSize = superQuizTemplate.subTitleStyle.fontSize.toFloat()

        superQuizTemplate.subTitleStyle.fontHexColor?.let { color ->
            subTitleTextView.setTextColor(StyleUtils.parseArgbColor(color))
        }

        subTitleTextView.typeface =
            StyleUtils.loadPoppinsFont(subTitleTextView.context, superQuizTemplate.subTitleStyle.fontWeight)

        // Alignment override LayoutParams
        val subTitleLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        subTitleLayoutParams.gravity = StyleUtils.toGravity(superQuizTemplate.subTitleStyle.alignment.name.lowercase())
        subTitleTextView.layoutParams = subTitleLayoutParams

        //Observers

        quizViewModel.result.observe(this) {
            handleState(this, it)
        }

        quizViewModel.templateLiveData.observe(this) { template ->
            onTemplateChanged(this, template)
        }
    }

    /**
     * Replaces the quiz content with an error sheet of the same height. Pressing retry there only
     * dismisses this sheet, and also finishes the activity when isFullScreen is false. Afterwards
     * the sheet becomes freely closable, with no drag-to-submit.
     */
    fun showResultSheet() {
        loadingView?.let { binding.parentLayout.removeView(it) }
        binding.fragmentManager.setPadding(0, 0, 0, 0)
        val retryListener = object : ErrorSheetFragment.RetryListener {
            override fun onRetry() {
                dismiss()
                // The host activity is finished only when isFullScreen is false, matching
                // onCloseClicked.
                if (!isFullScreen) requireActivity().finish()
            }
        }
        val errorSheet = ErrorSheetFragment()
        errorSheet.sheetHeight = sheetHeight
        errorSheet.retryListener = retryListener
        showFragment(errorSheet, true)
        backPressEnabled = true
        (dialog as BottomSheetDialog?)?.apply {
            behavior.maxHeight = (1000 * requireContext().resources.displayMetrics.density).toInt()
            behavior.removeBottomSheetCallback(sheetCallback)
            setCancelable(true)
        }
    }

    /**
     * Dismissing allowing state loss lets this run even after the state has been saved. The host
     * activity closes only when isFullScreen is false.
     */
    override fun onCloseClicked() {
        dismissAllowingStateLoss()
        if (!isFullScreen) closeHostActivity()
    }

    fun showResult(template: ResultTemplate) {

        // Removes this reward's cached entry before the result is shown.
        if (rewardName.isNotEmpty()) {
            val st = CacheStore(RewardInfoStorage(mContext))
            st.removeData(rewardName)
        }

        backPressEnabled = true
        loadingView?.let { binding.parentLayout.removeView(it) }

        // Any handler type other than ParentApp and ParentAppWithSDKData shows the result inside
        // the SDK. Those two types hand the result back to the host through onResultReady.
        if (superQuizTemplate.resultHandlerType != ResultHandlerType.ParentApp &&
                superQuizTemplate.resultHandlerType != ResultHandlerType.ParentAppWithSDKData) {

            // Scheduled quizzes and leaderboard results show no result screen; the sheet is simply
            // dismissed.
            if(!superQuizTemplate.scheduleFlag && !template.isLeaderBoard) {
                showFragment(ResultFragment.newInstance(template, this, true, 12, isFullScreen), true)
                if (isFullScreen) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        adjustSheetHeight(this)
                    }, if(superQuizTemplate.result!!.isRewarded) 750L else 0L)
                } else {
                    binding.fragmentManager.setPadding(0, 0, 0, 0)
                }
            } else {
                dismiss()
                if (!isFullScreen) requireActivity().finish()
            }

        } else {
            // Waits 500ms before reporting to the host app.
            Handler(Looper.getMainLooper()).postDelayed({
                onResultReady(this, template)
            }, 500)
        }
    }

    override fun getPeekHeight(): Int = 650
    /**
     * Left empty; the confirm callback has no effect here.
     */
    override fun onConfirm() {}
}

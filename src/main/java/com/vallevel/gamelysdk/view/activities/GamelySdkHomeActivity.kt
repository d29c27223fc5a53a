/*
 * Hosts one reward template in a popup. It loads the template named by the intent's "reward_name"
 * extra, preloads its images, builds the matching sheet, and routes back presses, results and
 * events to the host listeners. After onFragmentsReady, each non-null view-model result goes
 * through handleViewState. On success that step preloads images; on token expiry it asks the host
 * for a new token; on error it shows an error sheet. showTemplate then picks the fragment, sizes
 * the card and stores the fragment so onBackPressed can apply per-type rules. Host listeners and
 * finishOnCompleted live in the companion object, are shared by all instances and are cleared in
 * onDestroy.
 */
package com.vallevel.gamelysdk.view.activities

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.sdkutil.ResultBundle
import com.vallevel.gamelysdk.sdkutil.enums.GamelyEvent
import com.vallevel.gamelysdk.sdkutil.enums.ResultStatus
import com.vallevel.gamelysdk.sdkutil.listeners.IEventListener
import com.vallevel.gamelysdk.sdkutil.listeners.IResponseListener
import com.vallevel.gamelysdk.sdkutil.listeners.ITokenExpiredListener

import enumerations.DrawMode
import enumerations.SuperQuizQuestionType
import enumerations.TemplateSubType
import enumerations.TemplateType

import app.binding.HomePopupBinding
import app.results.DisplayMode
import app.results.ResultCode
import app.results.ResultWithData
import app.peldelio.GamelySdk
import app.rewards.PreDefinedTemplateViewModel
import app.ui.ImageLoader
import app.peldelia.BaseBottomSheet
import app.peldelia.GameBottomSheetFragment
import app.peldelia.OpinionPollBottomSheet
import bottomsheet.PollFragment
import app.peldelia.QuizBottomSheet
import app.peldelia.ReferralSheet
import app.peldelia.PeldeLiaBottomSheet
import app.peldelia.ScratchCardBottomSheet
import app.peldelia.SlotMachineBottomSheet
import app.peldelia.SpinWheelBottomSheet
import app.peldelia.SuperQuizFragment
import app.peldelia.TemplateChoiceListener
import app.peldelia.TemplateTypeListener
import app.peldelia.TossTheCoinFragment
import app.peldelia.TournamentSheetFragment
import app.peldelia.TreasureChestBottomSheet
import animation.ErrorSheetFragment
import animation.LoadingSheetFragment
import ui.host.BaseSdkActivity
import ui.host.TemplateClickHandler

import models.templates.GameTemplate
import models.templates.OpinionPollTemplate
import models.templates.PollTemplate
import models.templates.ReferralTemplate
import models.templates.PeldeLiaTemplate
import models.templates.ScratchCardTemplate
import models.templates.SlotMachineTemplate
import models.templates.SpinWheelTemplate
import models.templates.SuperQuizTemplate
import models.templates.Template
import models.templates.TossTheCoinTemplate
import models.templates.TournamentTemplate
import models.templates.TreasureChestTemplate

/**
 * Activity that hosts the SDK content.
 */
internal class GamelySdkHomeActivity : BaseSdkActivity(), TemplateTypeListener, TemplateChoiceListener {

    /**
     * Inflated on first access. createContentView returns its root, and showTemplate and
     * onTemplateTypeChanged resize its cardview.
     */
    private val binding: HomePopupBinding by lazy {
        HomePopupBinding.inflate(this.layoutInflater)
    }
    /**
     * Fixed to POPUP. showTemplate passes it to the spin wheel sheet and reads it to choose
     * between the popup layout, the full-screen layout and the window edge-to-edge flags.
     */
    private val uiType = DisplayMode.POPUP
    /**
     * Types handleViewState accepts. A successful result whose type is missing here is reported as
     * NOTEMPLATE and the activity finishes. Game is accepted but has no image branch, so it
     * preloads an empty list.
     */
    private val templateTypes = arrayListOf(
        TemplateType.SpinTheWheel,
        TemplateType.SuperQuiz,
        TemplateType.ScratchCard,
        TemplateType.OpinionPoll,
        TemplateType.Game,
        TemplateType.Poll,
        TemplateType.TossTheCoin,
        TemplateType.PeldeLia,
        TemplateType.SlotMachine,
        TemplateType.TreasureChest,
        TemplateType.Referral,
        TemplateType.Tournament
    )
    /**
     * Only Card is listed, so handleViewState accepts a SuperQuiz template only with the Card
     * subtype.
     */
    private val templateSubTypes = arrayListOf(
        TemplateSubType.Card
    )
    /**
     * Set in onFragmentsReady. The token retry in handleViewState and onTemplateChosen both use
     * it, so neither may run before that call.
     */
    private lateinit var gamelyViewModel: PreDefinedTemplateViewModel
    /**
     * The container view with id fragment_manager, not a FragmentManager. Its height sizes the
     * error sheet, and the full-screen layout zeroes its margins.
     */
    private lateinit var fragmentManager: FrameLayout
    /**
     * Added to the scaled screen height to size the card for a ScratchCard popup. It stays 0
     * unless set from outside this class.
     */
    var headerHeight = 0
    /**
     * The sheet last built by showTemplate. onBackPressed dispatches on its concrete type and
     * falls back to default back handling while it is null.
     */
    private var currentTemplateFragment: BaseBottomSheet? = null
    /**
     * True while the host holds an ITokenExpiredListener. retryRequest acts only once per request
     * because it clears this first; cancelRequest also clears it.
     */
    private var awaitingTokenRetry: Boolean = false
    /**
     * Counts token retries. handleViewState gives up once this exceeds 3, so at most four retries
     * happen before the error sheet. Reset in onDestroy.
     */
    private var tokenRetryCount = 0

    /**
     * Set by onTemplateChosen when a Tournament hands over a template, and passed to the quiz
     * sheets built afterwards. It is never set back to false here.
     */
    private var isTournament = false

    /**
     * Companion state is static, so a listener set for one launch stays until onDestroy clears it,
     * and a second instance would share it.
     */
    companion object {
        @JvmField
        var responseListener: IResponseListener? = null
        @JvmField
        var eventListener: IEventListener? = null
        @JvmField
        var finishOnCompleted: Boolean = false

        /**
         * Static dispatcher for view-model results, taking the activity explicitly. SUCCESS either
         * preloads images and hands off to TemplateClickHandler, or reports NOTEMPLATE and
         * finishes. ERROR shows the error sheet after a delay. TOKEN_EXPIRED asks the host for a
         * fresh token. Other codes are ignored.
         */
        fun handleViewState(activity: GamelySdkHomeActivity, it: ResultWithData<*>) {
            when (it.resultCode) {
                ResultCode.SUCCESS -> {
                    // Accepts data only if it has a base template whose type is in templateTypes
                    // and which is not a SuperQuiz outside templateSubTypes. The inner clause
                    // reduces to "SuperQuiz with a non-Card subtype". So a SuperQuiz Card passes,
                    // a SuperQuiz with any other subtype is rejected, and all other listed types
                    // pass.
                    if ((it.data != null) && ((it.data as Template).baseTemplate != null) && activity.templateTypes.contains(
                            (it.data as Template).baseTemplate?.type
                        ) && !((it.data as Template).baseTemplate!!.type == TemplateType.SuperQuiz && ((it.data as Template).baseTemplate!!.type != TemplateType.SuperQuiz || !activity.templateSubTypes.contains(
                            (it.data as Template).baseTemplate!!.subType
                        ))
                    )
                    ) {
                        val data = it.data as Template
                        val imageLoader = activity.helper
                        val baseTemplate = data.baseTemplate!!
                        // Collect every image the chosen template shows so they can be preloaded
                        val imageUrls: ArrayList<String> = when (baseTemplate.type) {
                            // Wheel collects the common template and result images, the optional
                            // wheel background and, in Image draw mode, one image per segment.
                            TemplateType.SpinTheWheel -> {
                                val template = baseTemplate as SpinWheelTemplate
                                val list = ArrayList<String>()
                                list.addAll(BaseBottomSheet.templateImageUrls(template, false))
                                list.addAll(BaseBottomSheet.resultImageUrls(template.result))
                                val wheelBackgroundImageURL = template.wheelBackgroundImageURL
                                if (wheelBackgroundImageURL != null) {
                                    list.add(wheelBackgroundImageURL)
                                }
                                if (template.drawMode == DrawMode.Image) {
                                    // Reads only the first segmentsCount entries of segments, so
                                    // segments must hold at least that many. For example,
                                    // segmentsCount 6 adds indices 0 to 5.
                                    for (index in 0 until template.segmentsCount) {
                                        list.add(template.segments[index].imageURL!!)
                                    }
                                }
                                list
                            }

                            TemplateType.OpinionPoll -> {
                                val template = baseTemplate as OpinionPollTemplate
                                val list = ArrayList<String>()
                                list.addAll(BaseBottomSheet.templateImageUrls(template, false))
                                list
                            }

                            // Scratch card adds the revealed and unrevealed faces when present,
                            // after the common and result images.
                            TemplateType.ScratchCard -> {
                                val template = baseTemplate as ScratchCardTemplate
                                val list = ArrayList<String>()
                                list.addAll(BaseBottomSheet.templateImageUrls(template, false))
                                list.addAll(BaseBottomSheet.resultImageUrls(template.result))
                                val revealedImageURL = template.revealedImageURL
                                if (revealedImageURL != null) {
                                    list.add(revealedImageURL)
                                }
                                val unRevealedImageURL = template.unRevealedImageURL
                                if (unRevealedImageURL != null) {
                                    list.add(unRevealedImageURL)
                                }
                                list
                            }

                            // Slot machine adds the optional decorative, footer and header images,
                            // then every entry of unRevealedSlots as it stands.
                            TemplateType.SlotMachine -> {
                                val template = baseTemplate as SlotMachineTemplate
                                val list = ArrayList<String>()
                                list.addAll(BaseBottomSheet.templateImageUrls(template, false))
                                list.addAll(BaseBottomSheet.resultImageUrls(template.result))
                                val decorativeImageURL = template.decorativeImageURL
                                if (decorativeImageURL != null) {
                                    list.add(decorativeImageURL)
                                }
                                val footerImageURL = template.footerImageURL
                                if (footerImageURL != null) {
                                    list.add(footerImageURL)
                                }
                                val headerImageURL = template.headerImageURL
                                if (headerImageURL != null) {
                                    list.add(headerImageURL)
                                }
                                list.addAll(template.unRevealedSlots)
                                list
                            }

                            // Treasure chest adds the optional board, closed box and open box
                            // images after the common and result images.
                            TemplateType.TreasureChest -> {
                                val template = baseTemplate as TreasureChestTemplate
                                val list = ArrayList<String>()
                                list.addAll(BaseBottomSheet.templateImageUrls(template, false))
                                list.addAll(BaseBottomSheet.resultImageUrls(template.result))
                                val boardImageURL = template.boardImageURL
                                if (boardImageURL != null) {
                                    list.add(boardImageURL)
                                }
                                val unRevealedBoxImageURL = template.unRevealedBoxImageURL
                                if (unRevealedBoxImageURL != null) {
                                    list.add(unRevealedBoxImageURL)
                                }
                                val revealedBoxImageURL = template.revealedBoxImageURL
                                if (revealedBoxImageURL != null) {
                                    list.add(revealedBoxImageURL)
                                }
                                list
                            }

                            // SuperQuiz collects the title image, the common images and the media
                            // URL of each Image-type question. The Card branch also adds the
                            // correct and wrong option icons. Both branches add the timer icon
                            // only when showTimer is set.
                            TemplateType.SuperQuiz -> {
                                if (baseTemplate.subType == TemplateSubType.Card) {
                                    val template = baseTemplate as SuperQuizTemplate
                                    val list = ArrayList<String>()
                                    val titleImage = template.titleImage
                                    if (titleImage != null) {
                                        list.add(titleImage)
                                    }
                                    list.addAll(BaseBottomSheet.templateImageUrls(template, false))
                                    for (question in template.getQuestions()) {
                                        if (question.type == SuperQuizQuestionType.Image) {
                                            val mediaDetail = question.mediaDetail
                                            if (mediaDetail != null) {
                                                list.add(mediaDetail.url)
                                            }
                                        }
                                    }
                                    val option = template.qsAndAnsStyle?.option
                                    if (option != null) {
                                        val correctIconUrl = option.correct?.iconUrl
                                        if (correctIconUrl != null) {
                                            list.add(correctIconUrl)
                                        }
                                        val wrongIconUrl = option.wrong?.iconUrl
                                        if (wrongIconUrl != null) {
                                            list.add(wrongIconUrl)
                                        }
                                    }
                                    if (template.showTimer) {
                                        val timerIconUrl = template.timerStyle?.iconUrl
                                        if (timerIconUrl != null) {
                                            list.add(timerIconUrl)
                                        }
                                    }
                                    list
                                } else {
                                    val template = baseTemplate as SuperQuizTemplate
                                    val list = ArrayList<String>()
                                    val titleImage = template.titleImage
                                    if (titleImage != null) {
                                        list.add(titleImage)
                                    }
                                    list.addAll(BaseBottomSheet.templateImageUrls(template, false))
                                    for (question in template.getQuestions()) {
                                        if (question.type == SuperQuizQuestionType.Image) {
                                            val mediaDetail = question.mediaDetail
                                            if (mediaDetail != null) {
                                                list.add(mediaDetail.url)
                                            }
                                        }
                                    }
                                    if (template.showTimer) {
                                        val timerIconUrl = template.timerStyle?.iconUrl
                                        if (timerIconUrl != null) {
                                            list.add(timerIconUrl)
                                        }
                                    }
                                    list
                                }
                            }

                            // PeldeLia needs only the common and result images, as do Tournament
                            // below; Poll and OpinionPoll need only the common ones.
                            TemplateType.PeldeLia -> {
                                val template = baseTemplate as PeldeLiaTemplate
                                val list = ArrayList<String>()
                                list.addAll(BaseBottomSheet.templateImageUrls(template, false))
                                list.addAll(BaseBottomSheet.resultImageUrls(template.result))
                                list
                            }

                            // Coin toss adds the image of each coin side that has one.
                            TemplateType.TossTheCoin -> {
                                val template = baseTemplate as TossTheCoinTemplate
                                val list = ArrayList<String>()
                                list.addAll(BaseBottomSheet.templateImageUrls(template, false))
                                list.addAll(BaseBottomSheet.resultImageUrls(template.result))
                                val coinImages = ArrayList<String>()
                                val sideOneImage = template.coinStyle.uiCoinSideOne?.image
                                if (sideOneImage != null) {
                                    coinImages.add(sideOneImage)
                                }
                                val sideTwoImage = template.coinStyle.uiCoinSideTwo?.image
                                if (sideTwoImage != null) {
                                    coinImages.add(sideTwoImage)
                                }
                                list.addAll(coinImages)
                                list
                            }

                            // Referral adds the referral section image and the copy icon when
                            // present. Unlike the other types, it needs no reward name later in
                            // showTemplate.
                            TemplateType.Referral -> {
                                val template = baseTemplate as ReferralTemplate
                                val list = ArrayList<String>()
                                list.addAll(BaseBottomSheet.templateImageUrls(template, false))
                                list.addAll(BaseBottomSheet.resultImageUrls(template.result))
                                val referralImages = ArrayList<String>()
                                val referralImg = template.referralSectionStyle.referralImg
                                if (referralImg != null) {
                                    referralImages.add(referralImg)
                                }
                                val copyIcon = template.copyIcon
                                if (copyIcon != null) {
                                    referralImages.add(copyIcon)
                                }
                                list.addAll(referralImages)
                                list
                            }

                            TemplateType.Poll -> {
                                val template = baseTemplate as PollTemplate
                                val list = ArrayList<String>()
                                list.addAll(BaseBottomSheet.templateImageUrls(template, false))
                                list
                            }

                            TemplateType.Tournament -> {
                                val template = baseTemplate as TournamentTemplate
                                val list = ArrayList<String>()
                                list.addAll(BaseBottomSheet.templateImageUrls(template, false))
                                list.addAll(BaseBottomSheet.resultImageUrls(template.result))
                                list
                            }

                            else -> arrayListOf()
                        }

                        // Preloads every collected URL and passes the template and the activity to
                        // TemplateClickHandler. What happens once loading ends is up to that
                        // handler.
                        imageLoader.loadAllWithCount(imageUrls, TemplateClickHandler(data, activity))
                    } else {
                        // Rejected data: the host gets NOTEMPLATE with no bundle and the activity
                        // closes.
                        responseListener?.onResponse(ResultStatus.NOTEMPLATE, null, null)
                        activity.finish()
                    }
                }

                ResultCode.ERROR -> {
                    // The error sheet appears after the 500 ms delay in scheduleErrorFinish.
                    activity.scheduleErrorFinish()

                }

                ResultCode.TOKEN_EXPIRED -> {
                    // Checked before asking again. With the count at 0 to 3 the host is asked for
                    // a token. After the fourth retry the count is 4, so the next expiry ends in
                    // the error sheet.
                    if (activity.tokenRetryCount > 3) {
                        activity.scheduleErrorFinish()
                        return
                    }

                    // Set before the callback so retryRequest accepts exactly one call for this
                    // request.
                    activity.awaitingTokenRetry = true
                    responseListener?.onResponse(
                        ResultStatus.TOKEN_EXPIRED,
                        null,
                        null,
                        object : ITokenExpiredListener {
                            // The host declined to refresh: the pending flag is dropped and the
                            // activity closes without an error sheet.
                            override fun cancelRequest() {
                                activity.awaitingTokenRetry = false
                                activity.finish()
                            }

                            // Reconnects with the new token and reloads the same reward; ignored
                            // unless a request is pending. Without the reward_name extra nothing
                            // is reloaded, yet the retry still counts.
                            override fun retryRequest(token: String) {
                                if (!activity.awaitingTokenRetry) return
                                activity.awaitingTokenRetry = false
                                GamelySdk.instance.connectUser(token)
                                val rewardName =
                                    activity.intent.getStringExtra("reward_name")
                                if (rewardName != null) {
                                    activity.gamelyViewModel.loadPreDefinedTemplate(rewardName)
                                }
                                activity.tokenRetryCount++
                            }
                        })
                }

                else -> {}
            }
        }

        /**
         * Replaces the content with an error sheet sized to the container's current height; its
         * retry button only finishes the activity. Then tells the host the error was handled.
         * Needs fragmentManager, so it must follow onFragmentsReady.
         */
        fun showErrorAndFinish(activity: GamelySdkHomeActivity) {
            val height = activity.fragmentManager.height
            val fragment =
                ErrorSheetFragment.newInstance(height, object : ErrorSheetFragment.RetryListener {
                    override fun onRetry() {
                        activity.finish()
                    }
                })
            activity.replaceFragment(fragment, false)
            responseListener?.onResponse(ResultStatus.ERRORHANDLED, null, null)
        }

        /**
         * The close icon reuses onBackPressed, so each template's back rules also apply to
         * closing.
         */
        fun onCloseClicked(activity: GamelySdkHomeActivity, view: View?) {
            activity.onBackPressed()
        }
    }

    override fun createContentView(): View = binding.root

    /**
     * Content starts as a loading sheet; showTemplate replaces it once a template is ready.
     */
    override fun createContentFragment(): Fragment =
        LoadingSheetFragment.newInstance(false)

    /**
     * Host-facing close hook. It always logs to Crashlytics but finishes only when
     * finishOnCompleted is true.
     */
    fun completed() {
        FirebaseCrashlytics.getInstance().log("Call Back from Host -- SDK Close")
        if (finishOnCompleted) {
            finish()
        }
    }

    /**
     * Called once the base activity's fragments are ready. Initializes the lateinit view model and
     * container, then starts the load. The observer is registered first so the loaded result
     * reaches handleViewState. With no reward_name extra, no load starts and the loading sheet
     * stays.
     */
    override fun onFragmentsReady() {
        gamelyViewModel = ViewModelProvider(this)[PreDefinedTemplateViewModel::class.java]
        fragmentManager = findViewById(R.id.fragment_manager)

        gamelyViewModel.templateResultLiveData.observe(this, Observer {
            if (it != null) handleViewState(this, it)
        })
        val rewardName =
            intent.getStringExtra("reward_name")
        if (rewardName != null) {
            gamelyViewModel.loadPreDefinedTemplate(rewardName)
        }
    }

    /**
     * Defers showErrorAndFinish by 500 ms on the main thread.
     */
    private fun scheduleErrorFinish() {
        Handler(Looper.getMainLooper()).postDelayed({
            showErrorAndFinish(this)
        }, 500)
    }

    /**
     * Per-type back handling for the shown template; any branch that returns consumes the press.
     * Types not matched below, or no template yet, get default back behavior.
     */
    override fun onBackPressed() {
        val fragment = currentTemplateFragment
        if (fragment != null) {
            // Quiz with back disabled: back submits the answers unless a submission is already
            // loading, and never closes directly.
            if (fragment is QuizBottomSheet && !fragment.backPressEnabled) {
                if (!fragment.loading) {
                    fragment.submitAnswers()
                }
                return
            }
            // SuperQuiz fragment follows the same rule, submitting the quiz unless it is already
            // submitting.
            if (fragment is SuperQuizFragment && !fragment.backPressEnabled) {
                if (!fragment.isSubmitting) {
                    fragment.submitQuiz()
                }
                return
            }
            // A scratch card that was played but has not shown its result is reset, provided its
            // activity is alive and no dismiss is pending. In every other state, back finishes the
            // activity.
            if (fragment is ScratchCardBottomSheet) {
                if (fragment.played && !fragment.resultShown) {
                    if (fragment.activity != null && !fragment.requireActivity().isFinishing && !fragment.scheduledDismiss) {
                        fragment.onReset()
                    }
                } else {
                    fragment.activity?.finish()
                }
                return
            }
            // Spin wheel always reports its result and closes itself instead of using default
            // back.
            if (fragment is SpinWheelBottomSheet) {
                fragment.sendResultAndClose()
                return
            }
            // Coin toss, referral and PeldeLia swallow back while their backPressEnabled flag is
            // false; otherwise they fall through to default handling.
            if (fragment is TossTheCoinFragment && !fragment.backPressEnabled) {
                return
            }
            if (fragment is ReferralSheet && !fragment.backPressEnabled) {
                return
            }
            if (fragment is PeldeLiaBottomSheet && !fragment.backPressEnabled) {
                return
            }
            // Poll cancels any pending next-screen timer first. If the timer had started and
            // nothing was submitted, back submits; otherwise the poll dismisses if it allows.
            if (fragment is PollFragment) {
                fragment.nextScreenTimer?.cancel()
                if (!fragment.submitted && fragment.nextScreenTimerStarted) {
                    fragment.submitAnswers()
                } else {
                    fragment.dismissIfAllowed()
                }
                return
            }

            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Clears the static listeners and flag so a later launch starts clean, and resets the token
     * retry state.
     */
    override fun onDestroy() {
        finishOnCompleted = false
        responseListener = null
        eventListener = null
        awaitingTokenRetry = false
        tokenRetryCount = 0
        super.onDestroy()
    }

    /**
     * Builds the sheet for the template's type, sizes the card and shows it in the container.
     * Every branch except Referral reads the reward_name extra with !!, so that extra must be
     * present. SpinTheWheel also requires nextTemplateInfo. An unlisted type yields null.
     */
    fun showTemplate(template: Template) {
        // Clears any views left in the container before the new fragment goes in.
        fragmentManager.removeAllViews()
        val templateFragment: BaseBottomSheet? = when (template.baseTemplate?.type) {
            TemplateType.SpinTheWheel -> {
                val rewardName = intent.getStringExtra("reward_name")!!
                val displayMode = uiType
                val sheet = SpinWheelBottomSheet()
                sheet.spinWheelTemplate = template.baseTemplate as SpinWheelTemplate
                sheet.rewardName = rewardName
                sheet.uiType = displayMode
                // A missing spin count counts as 0. hasMoreSpins holds only with two or more spins
                // left; for example, 1 left gives false.
                val spinsLeft = template.spinsLeft ?: 0
                sheet.spinsLeft = spinsLeft
                sheet.hasMoreSpins = spinsLeft > 1
                sheet.nextTemplateInfo = template.nextTemplateInfo!!
                sheet
            }

            TemplateType.OpinionPoll -> {
                val rewardName = intent.getStringExtra("reward_name")!!
                val displayMode = DisplayMode.POPUP
                val sheet = OpinionPollBottomSheet()
                sheet.opinionPollTemplate = template.baseTemplate as OpinionPollTemplate
                sheet.isEmbedded = false
                sheet.uiType = displayMode
                sheet.isPreview = false
                sheet.rewardName = rewardName
                sheet
            }

            TemplateType.ScratchCard -> {
                val displayMode = DisplayMode.POPUP
                val rewardName = intent.getStringExtra("reward_name")!!
                val sheet = ScratchCardBottomSheet()
                sheet.scratchCardTemplate = template.baseTemplate as ScratchCardTemplate
                sheet.isEmbedded = false
                sheet.uiType = displayMode
                // Scratch card reports size changes back through onTemplateTypeChanged.
                sheet.popUpListener = this
                sheet.rewardName = rewardName
                sheet
            }

            TemplateType.SlotMachine -> {
                val rewardName = intent.getStringExtra("reward_name")!!
                val sheet = SlotMachineBottomSheet()
                sheet.rewardName = rewardName
                sheet.slotMachineTemplate = template.baseTemplate as SlotMachineTemplate
                sheet.isEmbedded = false
                sheet
            }

            TemplateType.TreasureChest -> {
                val rewardName = intent.getStringExtra("reward_name")!!
                val sheet = TreasureChestBottomSheet()
                sheet.rewardName = rewardName
                sheet.treasureChestTemplate = template.baseTemplate as TreasureChestTemplate
                sheet.isEmbedded = false
                sheet
            }

            TemplateType.SuperQuiz -> {
                // The Card subtype uses QuizBottomSheet and other subtypes use SuperQuizFragment.
                // Both get the host listener and the tournament flag set by onTemplateChosen.
                if (template.baseTemplate?.subType == TemplateSubType.Card) {
                    val listener = responseListener
                    val rewardName = intent.getStringExtra("reward_name")!!
                    val tournament = isTournament
                    val sheet = QuizBottomSheet()
                    sheet.superQuizTemplate = template.baseTemplate as SuperQuizTemplate
                    sheet.nextTemplateInfo = template.nextTemplateInfo
                    sheet.isEmbedded = false
                    sheet.responseListener = listener
                    sheet.isTournament = tournament
                    sheet.rewardName = rewardName
                    sheet
                } else {
                    val rewardName = intent.getStringExtra("reward_name")!!
                    val listener = responseListener
                    val tournament = isTournament
                    val sheet = SuperQuizFragment()
                    sheet.superQuizTemplate = template.baseTemplate as SuperQuizTemplate
                    sheet.nextTemplateInfo = template.nextTemplateInfo
                    sheet.isTournament = tournament
                    sheet.isEmbedded = false
                    sheet.responseListener = listener
                    sheet.rewardName = rewardName
                    sheet
                }
            }

            TemplateType.PeldeLia -> {
                val rewardName = intent.getStringExtra("reward_name")!!
                val sheet = PeldeLiaBottomSheet()
                sheet.rewardName = rewardName
                sheet.peldeLiaTemplate = template.baseTemplate as PeldeLiaTemplate
                sheet.isEmbedded = false
                sheet.isFullHeight = false
                sheet
            }

            TemplateType.TossTheCoin -> {
                val rewardName = intent.getStringExtra("reward_name")!!
                val sheet = TossTheCoinFragment()
                sheet.rewardName = rewardName
                sheet.tossTheCoinTemplate = template.baseTemplate as TossTheCoinTemplate
                sheet.isEmbedded = false
                sheet.fixedHeight = false
                sheet
            }

            TemplateType.Referral -> {
                val sheet = ReferralSheet()
                sheet.referralTemplate = template.baseTemplate as ReferralTemplate
                sheet.isEmbedded = false
                sheet
            }

            TemplateType.Poll -> {
                val rewardName = intent.getStringExtra("reward_name")!!
                val sheet = PollFragment()
                sheet.pollTemplate = template.baseTemplate as PollTemplate
                sheet.isEmbedded = false
                sheet.ruleName = rewardName
                sheet
            }

            TemplateType.Tournament -> {
                val rewardName = intent.getStringExtra("reward_name")!!
                val sheet = TournamentSheetFragment()
                sheet.tournamentTemplate = template.baseTemplate as TournamentTemplate
                sheet.rewardName = rewardName
                // Tournament reports its choice back through onTemplateChosen.
                sheet.tournamentListener = this
                sheet.isEmbedded = false
                sheet
            }

            TemplateType.Game -> {
                val listener = responseListener
                val rewardName = intent.getStringExtra("reward_name")!!
                val sheet = GameBottomSheetFragment()
                sheet.gameTemplate = template.baseTemplate as GameTemplate
                sheet.isEmbedded = false
                sheet.responseListener = listener
                sheet.rewardName = rewardName
                sheet.isPreview = false
                sheet
            }

            else -> null
        }
        // Stored before showing so onBackPressed sees the new sheet.
        currentTemplateFragment = templateFragment
        if (uiType == DisplayMode.BOTTOM_SHEET) {
            findViewById<RelativeLayout>(R.id.parent_layout).visibility = View.GONE
            val sheet = currentTemplateFragment as BaseBottomSheet
            sheet.show(activity.supportFragmentManager, sheet.tag)
        } else {
            // The condition reduces to: type is SpinTheWheel, ScratchCard, OpinionPoll or Poll,
            // and uiType is not FULL_SCREEN. With uiType POPUP, those four get the sized card and
            // close icon; every other type gets the full-screen layout.
            if (arrayListOf(
                    TemplateType.SpinTheWheel,
                    TemplateType.ScratchCard,
                    TemplateType.OpinionPoll,
                    TemplateType.Poll
                ).contains(template.baseTemplate?.type) && (!arrayListOf(
                    TemplateType.SpinTheWheel,
                    TemplateType.ScratchCard,
                    TemplateType.OpinionPoll,
                    TemplateType.Poll
                ).contains(template.baseTemplate?.type) || uiType != DisplayMode.FULL_SCREEN)
            ) {
                // Popup content height scales with the screen height
                var heightPixels = resources.displayMetrics.heightPixels
                // Integer hundreds of pixels pick the fraction. For example, 2400 px gives 24,
                // which is in 19..30, so the height becomes 2400 × 0.26 = 624. Heights below 800
                // or from 3100 up keep the full screen height.
                val heightHundreds = heightPixels / 100
                if (heightHundreds in 8..10) {
                    heightPixels = (heightPixels * 0.5).toInt()
                } else if (heightHundreds in 11..14) {
                    heightPixels = (heightPixels * 0.4).toInt()
                } else if (heightHundreds in 15..18) {
                    heightPixels = (heightPixels * 0.32).toInt()
                } else if (heightHundreds in 19..30) {
                    heightPixels = (heightPixels * 0.26).toInt()
                }
                if (template.baseTemplate?.type == TemplateType.ScratchCard) {
                    // ScratchCard card height is headerHeight plus the scaled height, e.g. 0 + 624
                    // = 624 px on a 2400 px screen.
                    binding.cardview.layoutParams.height = headerHeight + heightPixels
                }
                if (template.baseTemplate?.type == TemplateType.OpinionPoll) {
                    // OpinionPoll card height is 1.7 × the scaled height, e.g. 624 × 1.7 = 1060 px
                    // after truncation.
                    binding.cardview.layoutParams.height = (heightPixels * 1.7).toInt()
                }
                val closeIcon: AppCompatImageView? = findViewById(R.id.close_icon)
                if (closeIcon != null) {
                    closeIcon.visibility = View.VISIBLE
                    closeIcon.setOnClickListener { onCloseClicked(this, it) }
                }
            } else {
                // Full screen: drop margins, corners and the close button
                (fragmentManager.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
                (findViewById<RelativeLayout>(R.id.parent_layout).layoutParams as ViewGroup.MarginLayoutParams)
                    .setMargins(0, 0, 0, 0)
                val cardView = findViewById<CardView>(R.id.cardview)
                cardView.radius = 0.0f
                val cardParams: ViewGroup.LayoutParams = cardView.layoutParams
                cardParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                cardView.layoutParams = cardParams
                cardView.useCompatPadding = false
                val closeIcon: AppCompatImageView? = findViewById(R.id.close_icon)
                if (closeIcon != null) {
                    closeIcon.visibility = View.GONE
                }
            }
            replaceFragment(currentTemplateFragment!!, false)
        }
        // With uiType POPUP, only SpinTheWheel keeps the default window. Every other type lets
        // content extend under the system bars, via setDecorFitsSystemWindows on API 30+ and
        // FLAG_LAYOUT_NO_LIMITS below that.
        if (template.baseTemplate?.type != TemplateType.SpinTheWheel || uiType != DisplayMode.POPUP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.setDecorFitsSystemWindows(false)
            } else {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
            }
        }
    }

    /**
     * Forwards template events to the host event listener; events are dropped when none is set.
     */
    fun sendEvent(gamelyEvent: GamelyEvent) {
        eventListener?.onReceiveEvent(gamelyEvent)
    }

    /**
     * Logs to Crashlytics and passes the status, the bundle wrapped in a ResultBundle, and the
     * activity to the host. Nothing is sent when no response listener is set.
     */
    fun sendResult(resultStatus: ResultStatus, bundle: Bundle) {
        if (resultStatus != ResultStatus.WON && resultStatus != ResultStatus.LOOSE
            && resultStatus != ResultStatus.PLAY_COMPLETED
        ) {
            FirebaseCrashlytics.getInstance().log("Gamize Call Back success")
            responseListener?.onResponse(resultStatus, ResultBundle(bundle), activity)
        } else {
            FirebaseCrashlytics.getInstance().log("Gamize Call Back success")
            responseListener?.onResponse(resultStatus, ResultBundle(bundle), activity)
        }
    }

    /**
     * Resizes the card when a template asks for more room; only ScratchCard acts on it. Uses
     * larger fractions than showTemplate: 1600 px gives 16, which is in 15..18, so 1600 × 0.43 =
     * 688, and the card becomes 688 + extraHeight. Outside 800 to 3099 px the full height is used.
     */
    override fun onTemplateTypeChanged(templateType: TemplateType, extraHeight: Int) {
        // Card height scales with the screen height
        var heightPixels = resources.displayMetrics.heightPixels
        val heightHundreds = heightPixels / 100
        if (heightHundreds in 8..10) {
            heightPixels = (heightPixels * 0.59).toInt()
        } else if (heightHundreds in 11..14) {
            heightPixels = (heightPixels * 0.52).toInt()
        } else if (heightHundreds in 15..18) {
            heightPixels = (heightPixels * 0.43).toInt()
        } else if (heightHundreds in 19..30) {
            heightPixels = (heightPixels * 0.35).toInt()
        }
        if (templateType == TemplateType.ScratchCard) {
            val cardView = binding.cardview
            val cardParams: ViewGroup.LayoutParams = cardView.layoutParams
            cardParams.height = heightPixels + extraHeight
            cardView.layoutParams = cardParams
            // Animates the size change of the card.
            TransitionManager.beginDelayedTransition(binding.cardview)
        }
    }

    /**
     * Null templates are ignored. A Tournament source marks the session as a tournament, then the
     * chosen template is set on the view model's templateResult as a SUCCESS result.
     */
    override fun onTemplateChosen(template: Template?, type: TemplateType?) {
        if (template != null) {
            if (type == TemplateType.Tournament) {
                isTournament = true
            }
            gamelyViewModel.templateResult.value = ResultWithData(ResultCode.SUCCESS, template)
        }
    }
}

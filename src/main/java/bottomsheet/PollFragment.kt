package bottomsheet

import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import animation.LoadingSheetFragment
import animation.ResultFragment
import app.peldelia.BaseBottomSheet
import app.peldelia.ConfirmCallback
import app.peldelia.OptionClickListener
import app.rewards.PollRewardSender
import app.rewards.PollViewModel
import com.vallevel.gamelysdk.R
import enumerations.UserTransactionActivityType
import kotlinx.coroutines.launch
import models.helpers.PollQuestion
import models.templates.PollTemplate
import animation.PollFragment as PollQuestionFragment

/**
 * The poll sheet: one question page at a time. A vote shows the counts and, after
 * nextScreenTimeInMS, moves on; after the last question the answers are sent and the result shown.
 */
class PollFragment : BaseBottomSheet(), ConfirmCallback, OptionClickListener {

    internal lateinit var pollTemplate: PollTemplate
    var ruleName: String = ""
    var nextScreenTimer: CountDownTimer? = null
    var submitted = false
    var nextScreenTimerStarted = false

    private lateinit var viewModel: PollViewModel
    private lateinit var questions: List<PollQuestion>
    private var currentPage: PollQuestionFragment? = null
    private var index = 0

    private val root: View by lazy { layoutInflater.inflate(R.layout.bottom_sheet_poll, null, false) }

    override fun createContentView(): View = root

    override fun createContentFragment(): Fragment = LoadingSheetFragment.newInstance(false)

    override fun setupContent() {
        viewModel = ViewModelProvider(this)[PollViewModel::class.java]
        questions = pollTemplate.questions
        applyBackground(root.findViewById(R.id.bottom_sheet_bg), pollTemplate.backgroundImageURL, pollTemplate.backgroundHexColor)
        root.findViewById<AppCompatImageView>(R.id.close_imageview)?.apply {
            helper.loadImage(pollTemplate.closeIcon, this, false)
            setOnClickListener { dismissIfAllowed() }
        }
        viewModel.polls.observe(this) { result -> showResult(result) }
        viewModel.sendActivity(pollTemplate, UserTransactionActivityType.Displayed)
        showQuestion()
    }

    private fun showQuestion() {
        if (index >= questions.size) {
            submitAnswers()
            return
        }
        val page = PollQuestionFragment()
        page.pollTemplate = pollTemplate
        page.pollQuestion = questions[index]
        page.questionStyle = pollTemplate.qsAndAnsStyle
        page.showTimer = pollTemplate.showTimer
        page.timeLeft = pollTemplate.timerDuration ?: 0L
        page.timerStyle = pollTemplate.timerStyle
        page.onClickListener = this
        page.listener = this
        currentPage = page
        showFragment(page, index > 0)
    }

    override fun onOptionSelected() {
        val page = currentPage ?: return
        val question = questions[index]
        question.selectedAnswer = question.options.getOrNull(page.selectedIndex)?.optionNo
        question.isAnswered = true
        if (index == 0) viewModel.sendActivity(pollTemplate, UserTransactionActivityType.Played)
        nextScreenTimerStarted = true
        nextScreenTimer = object : CountDownTimer((pollTemplate.nextScreenTimeInMS ?: 2000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                nextScreenTimerStarted = false
                index++
                showQuestion()
            }
        }.start()
    }

    /** Sends the answers given so far, once. */
    fun submitAnswers() {
        if (submitted) return
        submitted = true
        backPressEnabled = false
        pollTemplate.answers = questions.filter { it.isAnswered }
        showFragment(LoadingSheetFragment.newInstance(false))
        viewModel.viewModelScope.launch { PollRewardSender(pollTemplate, viewModel).send() }
    }

    private fun showResult(result: PollTemplate?) {
        backPressEnabled = true
        val resultTemplate = result?.result
        if (resultTemplate == null) {
            reportSimpleResult(null, false, 0, false)
            onCloseClicked()
            return
        }
        reportTemplateResult(resultTemplate, null, false, null, null)
        showFragment(ResultFragment.newInstance(resultTemplate, this))
    }

    /** Closes the poll unless a submission is on its way. */
    fun dismissIfAllowed() {
        if (backPressEnabled) onCloseClicked()
    }

    override fun onConfirm() {}

    /** The question's own timer ran out: move on as if it had been answered. */
    override fun onReset() {
        nextScreenTimer?.cancel()
        nextScreenTimerStarted = false
        index++
        showQuestion()
    }

    override fun onCloseClicked() {
        nextScreenTimer?.cancel()
        dismissAllowingStateLoss()
        closeHostActivity()
    }
}

package bd.com.banglalink.retailerapp.ui.fragments

import android.view.View
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.Gamification
import bd.com.banglalink.retailerapp.databinding.FragmentHomeBinding
import bd.com.banglalink.retailerapp.databinding.LayoutDailyQuizBinding
import bd.com.banglalink.retailerapp.ui.MultiFingerScroll
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.loadURL
import com.vallevel.gamelysdk.sdkutil.enums.RequestOption
import com.vallevel.gamelysdk.sdkutil.listeners.IEventListener
import com.vallevel.gamelysdk.sdkutil.listeners.IResponseListener

class HomeFragment : BaseFragment3<FragmentHomeBinding>(), View.OnClickListener,
    MultiFingerScroll {

    /**
     * These listeners and the shared quiz ones below are lateinit, so they must be assigned before
     * either configure method runs. Otherwise reading them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var quizInfoResponseListenerPositionThree: IResponseListener
    private lateinit var quizInfoResponseListenerPositionFour: IResponseListener

    private lateinit var quizInfoEventListenerPositionThree: IEventListener
    private lateinit var quizInfoEventListenerPositionFour: IEventListener

    private lateinit var quizEventListener: IEventListener
    private lateinit var quizResponseListener: IResponseListener

    /**
     * A null item falls into the spin branch of the matching timer update, because null never
     * equals 1.
     */
    var gameItemPosOne: Gamification? = null
    var gameItemPosTwo: Gamification? = null
    var gameItemPosThree: Gamification? = null
    var gameItemPosFour: Gamification? = null

    fun configureGamificationUiForPositionThree(item: Gamification) {
        vBinding.cardLayoutGamificationThree?.visibility = View.VISIBLE
        initialText(vBinding.layoutQuizOrSpinThree, item)
        // The info request uses listeners specific to position three, which keeps its response
        // apart from position four's. The reward request on tap goes through the shared quiz
        // listeners instead.
        gamelySDKClient?.getReward(
            RequestOption.REWARD_NAME_INFO,
            item.rulesName,
            quizInfoResponseListenerPositionThree,
            quizInfoEventListenerPositionThree
        )
        vBinding.layoutQuizOrSpinThree?.imageDailyQuiz!!.loadURL(item.imagePath)

        // The image and the claim button do the same thing. Every tap submits the game response
        // again before asking for the reward, with nothing to stop repeated taps.
        vBinding.layoutQuizOrSpinThree?.imageDailyQuiz?.setOnClickListener {
            homeViewModel.submitGameResponse(item.rulesName)
            gamelySDKClient?.getReward(
                RequestOption.REWARD_NAME,
                item.rulesName,
                quizResponseListener,
                quizEventListener
            )
        }

        vBinding.layoutQuizOrSpinThree?.btnClaim?.setOnClickListener {
            homeViewModel.submitGameResponse(item.rulesName)
            gamelySDKClient?.getReward(
                RequestOption.REWARD_NAME,
                item.rulesName,
                quizResponseListener,
                quizEventListener
            )
        }

        // Only the rules name is passed, so the leaderboard shown depends on that name alone.
        vBinding.layoutQuizOrSpinThree?.tvLeaderBoard?.setOnClickListener {
            gamelySDKClient?.getLeaderBoard(item.rulesName)
        }
    }

    fun configureGamificationUiForPositionFour(item: Gamification) {
        vBinding.cardLayoutGamificationFour?.visibility = View.VISIBLE
        initialText(vBinding.layoutQuizOrSpinFour, item)

        // The info request uses listeners specific to position four, which keeps its response
        // apart from position three's.
        gamelySDKClient?.getReward(
            RequestOption.REWARD_NAME_INFO,
            item.rulesName,
            quizInfoResponseListenerPositionFour,
            quizInfoEventListenerPositionFour
        )
        vBinding.layoutQuizOrSpinFour?.imageDailyQuiz!!.loadURL(item.imagePath)

        vBinding.layoutQuizOrSpinFour?.imageDailyQuiz?.setOnClickListener {
            homeViewModel.submitGameResponse(item.rulesName)
            gamelySDKClient?.getReward(
                RequestOption.REWARD_NAME,
                item.rulesName,
                quizResponseListener,
                quizEventListener
            )
        }

        vBinding.layoutQuizOrSpinFour?.btnClaim?.setOnClickListener {
            homeViewModel.submitGameResponse(item.rulesName)
            gamelySDKClient?.getReward(
                RequestOption.REWARD_NAME,
                item.rulesName,
                quizResponseListener,
                quizEventListener
            )
        }

        vBinding.layoutQuizOrSpinFour?.tvLeaderBoard?.setOnClickListener {
            gamelySDKClient?.getLeaderBoard(item.rulesName)
        }
    }

    fun updateTimerTextPositionOne(millisUntilFinished: Long) {
        // getString needs the fragment to be attached, so updates that arrive while it is detached
        // are dropped.
        context?.let {
            // Only bannerType 1 gets the quiz label. Every other value, including a missing item,
            // gets the spin label.
            if (gameItemPosOne?.bannerType == 1) {
                // The resource text becomes part of the format pattern, so a literal % in it would
                // be read as a format specifier. The remaining time is appended after one space.
                vBinding.layoutQuizOrSpinOne?.btnClaim?.text =
                    String.format(
                        getString(R.string.next_quiz) + " %s",
                        VariousTask.millisecondsToTime(millisUntilFinished)
                    )
            } else {
                vBinding.layoutQuizOrSpinOne?.btnClaim?.text =
                    String.format(
                        getString(R.string.next_spin) + " %s",
                        VariousTask.millisecondsToTime(millisUntilFinished)
                    )
            }
        }
    }

    fun updateTimerTextPositionTwo(millisUntilFinished: Long) {
        context?.let {
            if (gameItemPosTwo?.bannerType == 1) {
                vBinding.layoutQuizOrSpinTwo?.btnClaim?.text =
                    String.format(
                        getString(R.string.next_quiz) + " %s",
                        VariousTask.millisecondsToTime(millisUntilFinished)
                    )
            } else {
                vBinding.layoutQuizOrSpinTwo?.btnClaim?.text =
                    String.format(
                        getString(R.string.next_spin) + " %s",
                        VariousTask.millisecondsToTime(millisUntilFinished)
                    )
            }
        }
    }

    fun updateTimerTextPositionThree(millisUntilFinished: Long) {
        context?.let {

            if (gameItemPosThree?.bannerType == 1) {
                vBinding.layoutQuizOrSpinThree?.btnClaim?.text =
                    String.format(
                        getString(R.string.next_quiz) + " %s",
                        VariousTask.millisecondsToTime(millisUntilFinished)
                    )
            } else {
                vBinding.layoutQuizOrSpinThree?.btnClaim?.text =
                    String.format(
                        getString(R.string.next_spin) + " %s",
                        VariousTask.millisecondsToTime(millisUntilFinished)
                    )
            }
        }
    }


    fun updateTimerTextPositionFour(millisUntilFinished: Long) {
        context?.let {
            if (gameItemPosFour?.bannerType == 1) {
                vBinding.layoutQuizOrSpinFour?.btnClaim?.text =
                    String.format(
                        getString(R.string.next_quiz) + " %s",
                        VariousTask.millisecondsToTime(millisUntilFinished)
                    )
            } else {
                vBinding.layoutQuizOrSpinFour?.btnClaim?.text =
                    String.format(
                        getString(R.string.next_spin) + " %s",
                        VariousTask.millisecondsToTime(millisUntilFinished)
                    )
            }
        }
    }

    // Fills the quiz card texts in English or Bangla, depending on the current language.
    private fun initialText(layoutDailyQuizLayout: LayoutDailyQuizBinding?, item: Gamification) {
        // Any language code other than "en" gets the Bangla fields.
        if (bd.com.banglalink.retailerapp.data.PreferenceManager.getCurrentLanguageCode() == "en") {
            layoutDailyQuizLayout?.tvDailyQuiz?.text = item.labelName
            layoutDailyQuizLayout?.btnClaim?.text = item.buttonText
            // The hint is set only for bannerType 1. For other types, tvFreeCoin keeps whatever
            // text it already had.
            if (item.bannerType == 1) {
                layoutDailyQuizLayout?.tvFreeCoin?.text = item.hintsText
            }
        } else {
            layoutDailyQuizLayout?.tvDailyQuiz?.text = item.labelNameBn
            layoutDailyQuizLayout?.btnClaim?.text = item.buttonTextBn
            if (item.bannerType == 1) {
                layoutDailyQuizLayout?.tvFreeCoin?.text = item.hintsTextBn
            }
        }
    }
}

/*
 * Runs a tournament bottom sheet that shows a TournamentFragment, loads default templates for a
 * reward and returns the chosen template to a TemplateChoiceListener. newInstance sets the
 * template, the listener, the reward name and the close-button flag. setupContent then clears the
 * reward's cached data, builds the view model and its observer, and shows the child fragment with
 * this sheet as its listener. After requestTemplates, results flow through templatesRef to
 * handleResult, which forwards them and dismisses. Once disableBack runs, the dialog's key
 * listener swallows back presses.
 */
package app.peldelia

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import animation.LoadingSheetFragment
import animation.TournamentFragment
import app.binding.ReferralSheetBinding
import app.common.BackPressListener
import app.results.ResultWithData
import app.rewards.TemplateViewModel2
import app.rewards.loadDefaultTemplates
import app.storage.RewardInfoStorage
import com.vallevel.gamelysdk.view.activities.WebViewActivity
import enumerations.TemplateType
import models.templates.Template
import models.templates.TournamentTemplate
import preference.CacheStore

class TournamentSheetFragment : BaseBottomSheet(), LifecycleCallback,
    BackPressListener {
    /**
     * Must be set, as newInstance does, before setupContent reads it.
     */
    lateinit var tournamentTemplate: TournamentTemplate
    lateinit var tournamentListener: TemplateChoiceListener
    /**
     * Assigned in setupViews; calling requestTemplates before that throws an
     * uninitialized-property error.
     */
    private lateinit var tournamentViewModel: TemplateViewModel2
    lateinit var rewardName: String
    private var showCloseButton = false
    private val binding by lazy { ReferralSheetBinding.inflate(layoutInflater) }

    override fun getPeekHeight(): Int = 575

    override fun createContentView(): View = binding.root

    companion object {
        fun newInstance(
            tournamentTemplate: TournamentTemplate,
            listener: TemplateChoiceListener,
            showCloseButton: Boolean = false,
            rewardName: String = ""
        ): TournamentSheetFragment = TournamentSheetFragment().apply {
            this.tournamentTemplate = tournamentTemplate
            this.tournamentListener = listener
            this.rewardName = rewardName
            this.showCloseButton = showCloseButton

        }
    }

    override fun setupContent() {
        val filesToDownload = mutableListOf<String>()
        tournamentTemplate.let { tournament ->
            tournament.backgroundImageURL?.let(filesToDownload::add)
            tournament.closeIcon?.let(filesToDownload::add)
            tournament.result?.let { result ->
                filesToDownload.add(result.imageURL)
                if (result.isRewarded) {
                    filesToDownload.add(result.redeemArrowIcon)
                    filesToDownload.add(result.rightArrowIcon)
                    filesToDownload.add(result.howToRedeemIcon)
                    filesToDownload.add(result.offerDescIcon)
                }
            }
        }

        // Clear the cached data for this reward on each launch
        if (rewardName.isNotEmpty()) {
            CacheStore(RewardInfoStorage(requireContext())).removeData(rewardName)
        }
        // setupViews runs before showFragment so the view model and its observer exist before the
        // child fragment can ask for templates.
        setupViews()
        showFragment(TournamentFragment().apply {
            tournamentTemplate = this@TournamentSheetFragment.tournamentTemplate
            iTournamentFragmentListener = this@TournamentSheetFragment
            listener = this@TournamentSheetFragment
        }, true)
    }


    override fun onCloseClicked(){
        dismissAllowingStateLoss()
        // With the close button hidden, closing also shuts the host activity; with it shown, only
        // the sheet goes.
        if (!showCloseButton) {
            closeHostActivity()
        }
    }


    private fun setupViews() {
        with(binding) {
            closeImage.visibility = if (showCloseButton) View.VISIBLE else View.GONE

            tournamentViewModel = ViewModelProvider(this@TournamentSheetFragment)[TemplateViewModel2::class.java]

            // Apply the background image or color
            applyBackground(
                bottomSheetBg,
                tournamentTemplate.backgroundImageURL,
                tournamentTemplate.backgroundHexColor
            )

            // The fragment itself is the lifecycle owner, so updates stop once it is destroyed.
            // Each non-null result ends the sheet.
            tournamentViewModel.templatesRef.observe(this@TournamentSheetFragment) { result ->
                handleResult(result)
            }
        }
    }

    /**
     * Null results are ignored. data must be a Template or null, or reading it throws; its base
     * template keeps its own result (its offer and reward) and takes this tournament's
     * resultHandlerType before it reaches the listener.
     */
    private fun handleResult(result: ResultWithData<Template>?) {
        if (result != null) {
            result.data?.baseTemplate?.resultHandlerType = tournamentTemplate.resultHandlerType

            // data may be null here and is passed through unchanged, tagged as a Tournament
            // choice.
            tournamentListener.onTemplateChosen(result.data, TemplateType.Tournament)
            // Allowing state loss lets the dismiss go ahead even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    override fun disableBack() {
        backPressEnabled = false
    }

    override fun requestTemplates() {
        // Results come back asynchronously through templatesRef, not as a return value.
        tournamentViewModel.loadDefaultTemplates(rewardName)
    }

    override fun createContentFragment(): Fragment {
        // With the defaults (inline, not loading), this loader shows neither indicator.
        return LoadingSheetFragment.newInstance()
    }


    // Consumes back key events and key-up events while back press is disabled so the dialog is not dismissed by them
    private fun onBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // For example, a back key-down while backPressEnabled is false returns true, so the event
        // is consumed and the dialog stays open.
        return if (keyCode == KeyEvent.KEYCODE_BACK || event.action == KeyEvent.ACTION_UP) {
            !backPressEnabled
        } else {
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog already exists by onViewCreated, so the key listener can be attached here.
        dialog?.setOnKeyListener(::onBackKey)
    }

    override fun openLeaderboard() {
        // Opens the template's leaderboardUrl in WebViewActivity.
        WebViewActivity.launch(requireContext(), leaderboardUrl = tournamentTemplate.leaderboardUrl)
    }

}

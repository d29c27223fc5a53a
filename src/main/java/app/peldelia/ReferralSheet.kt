/*
 * Shows a referral template in a bottom sheet: a loading fragment appears first, then setupContent
 * binds the background and close icon, swaps in a ReferralFragment and records a Displayed
 * activity through ProfileViewModel. referralTemplate must be set before the view is created.
 * setUpViews must run before any sendActivity call, since it creates the view model. The sheet
 * acts as the fragment's cancel callback and records Played on cancel. Closing also finishes the
 * host unless a result has been shown.
 */
package app.peldelia

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.binding.ReferralSheetBinding
import app.common.BackPressListener
import app.rewards.ProfileViewModel

import animation.LoadingSheetFragment
import animation.ReferralFragment

import enumerations.UserTransactionActivityType

import models.templates.BaseTemplate
import models.templates.ReferralTemplate

class ReferralSheet : BaseBottomSheet(), CancelCallback, BackPressListener {

    companion object {}

    lateinit var referralTemplate: ReferralTemplate
    lateinit var referralViewModel: ProfileViewModel
    var resultShown: Boolean = false

    val binding: ReferralSheetBinding by lazy {
        ReferralSheetBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Dismissing already finishes the host through the base onDismiss; the explicit call is made
     * only while no result is shown.
     */
    override fun onCloseClicked() {
        dismissAllowingStateLoss()
        if (!resultShown) closeHostActivity()
    }

    override fun disableBack() {
        backPressEnabled = false
    }

    override fun createContentFragment(): Fragment = LoadingSheetFragment.newInstance(false, true)

    override fun createContentView(): View = binding.root

    override fun setupContent() {

        // Runs before setUpViews, so it reads the template as first assigned.
        val urls =
            imageUrlCollector.collectImageUrls(
                template = referralTemplate,
                includeResult = true
            ).toMutableList()
        urls.addAll(imageUrlCollector.collectResultImageUrls(referralTemplate.result))


        setUpViews()

        showFragment(
            ReferralFragment().apply {
                this.referralTemplate = this@ReferralSheet.referralTemplate
                this.listener = this@ReferralSheet
            },
            true
        )

        // Must follow setUpViews, which assigns referralViewModel.
        referralViewModel.sendActivity(
            referralTemplate,
            UserTransactionActivityType.Displayed
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Releasing the back key closes the sheet unless back handling was disabled
        dialog?.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            var onBackPressed = false
            // Back is acted on only on key release, and the release is always consumed, so the
            // dialog's own back handling never runs; while backPressEnabled is false the press
            // does nothing.
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                onBackPressed = if (backPressEnabled) {
                    onCloseClicked(); true
                } else true
            }
            onBackPressed
        }
    }

    fun setUpViews() {

        // The close icon shows only once a result has been shown.
        if (resultShown) binding.closeImage.isVisible = true else binding.closeImage.isVisible =
            false

        // Scoped to this fragment, so it lives as long as the sheet.
        referralViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]


        applyBackground(
            binding.bottomSheetBg,
            referralTemplate.backgroundImageURL,
            referralTemplate.backgroundHexColor
        )

        helper.loadImage(
            referralTemplate.closeIcon,
            binding.closeImage,
            false
        )

        // Observed with the fragment as owner, so updates stop when the fragment is destroyed.
        referralViewModel.templateLiveData.observe(this) { template ->
            this.onTemplateChanged(
                template = template,
            )
        }

    }

    /**
     * Null updates are ignored. Any other template must be a ReferralTemplate or the cast throws.
     * Only the stored template changes, not the views, and later sendActivity calls use it.
     */
    private fun onTemplateChanged(template: BaseTemplate?) {
        if (template == null) return
        referralTemplate = template as ReferralTemplate
    }

    override fun onCancel() {
        referralViewModel.sendActivity(
            referralTemplate,
            UserTransactionActivityType.Played
        )
    }

    /**
     * 575 dp instead of the base 565, e.g. 1725 px at density 3.0.
     */
    override fun getPeekHeight(): Int = 575
}

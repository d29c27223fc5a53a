/*
 * Runs a treasure chest reward inside a bottom sheet. The sheet inflates its own layout and starts
 * with a loading fragment. setupContent then shows the chest fragment and logs a Displayed
 * activity. When the chest calls back through onReset, the cached reward entry is dropped. After a
 * short delay, the outcome goes either to the host through reportGameResult or to a result
 * fragment inside the sheet. treasureChestTemplate and rewardName must be set before content
 * setup, and setupViews must run before any callback because it creates the view model.
 */
package app.peldelia

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import animation.LoadingSheetFragment
import animation.ResultFragment
import animation.TreasureChestFragment
import app.binding.PhotoFrameBinding
import app.rewards.DetailViewModel
import app.storage.RewardInfoStorage
import enumerations.ResultHandlerType
import enumerations.UserTransactionActivityType
import models.templates.TreasureChestTemplate
import preference.CacheStore
import com.vallevel.gamelysdk.R

class TreasureChestBottomSheet: BaseBottomSheet(), ErrorCallback {

    // Binds the treasure chest sheet layout, failing on the first missing child view
    private val binding: PhotoFrameBinding by lazy {
        val root = layoutInflater.inflate(R.layout.bottom_sheet_treasure_chest, null, false)
        // missingId is advanced before each lookup, so when one fails it still holds the ID that
        // was not found and the exception below can name it.
        var missingId = R.id.bottom_sheet_bg
        val bottomSheetBg = ViewBindings.findChildViewById<AppCompatImageView>(root, missingId)
        if (bottomSheetBg != null) {
            missingId = R.id.close_imageview
            val closeImageview = ViewBindings.findChildViewById<AppCompatImageView>(root, missingId)
            if (closeImageview != null) {
                missingId = R.id.fragment_manager
                val fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(root, missingId)
                if (fragmentContainer != null) {
                    // Reached only when all three views exist; the root is cast to FrameLayout, so
                    // the layout's root must be one.
                    return@lazy PhotoFrameBinding(root as FrameLayout, bottomSheetBg, closeImageview, fragmentContainer)
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Must be set before setupContent; it is later replaced by any non-null template the view
     * model publishes.
     */
    lateinit var treasureChestTemplate: TreasureChestTemplate
    private lateinit var treasureChestViewModel: DetailViewModel
    /**
     * Nothing in this class changes it, so the sheet takes the full-screen branches: minimum
     * height from the peek height, a visible close button, and the host activity left open on
     * close.
     */
    private var isFullScreen: Boolean = true
    /**
     * Key of the cached reward info cleared in onReset; an empty name skips the removal.
     */
    lateinit var rewardName : String

    /**
     * Loading placeholder; setupContent later shows the chest fragment through showFragment.
     */
    override fun createContentFragment(): Fragment {
        return LoadingSheetFragment.newInstance()
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun setupContent() {
        setupViews()
        val fragment = TreasureChestFragment()
        fragment.treasureChestTemplate = treasureChestTemplate
        fragment.listener = this
        fragment.isCompact = isFullScreen
        showFragment(fragment, false)
        treasureChestViewModel.sendActivity(treasureChestTemplate, UserTransactionActivityType.Displayed)
    }

    private fun setupViews() {
        if (isFullScreen) {
            // Converts peekHeightDp to pixels; for example, 400 dp at density 2.75 gives 1100 px.
            binding.fragmentManager.minimumHeight = (peekHeightDp * requireContext().resources.displayMetrics.density).toInt()
            binding.closeImageview.visibility = View.VISIBLE
        } else {
            // Otherwise the container is at least the full screen height and has no close button.
            binding.fragmentManager.minimumHeight = resources.displayMetrics.heightPixels
            binding.closeImageview.visibility = View.GONE
        }

        // Created here, so onConfirm, onReset and the Displayed log in setupContent all depend on
        // this method having run first.
        treasureChestViewModel = ViewModelProvider(this).get(DetailViewModel::class.java)
        applyBackground(binding.bottomSheetBg, treasureChestTemplate.backgroundImageURL, treasureChestTemplate.backgroundHexColor)
        helper.loadImage(treasureChestTemplate.closeIcon, binding.closeImageview, false)
        binding.closeImageview.setOnClickListener {
            onCloseClicked(it)
        }
        // Null emissions are ignored, so the last non-null template stays in use.
        treasureChestViewModel.templateLiveData.observe(this) { template ->
            run {
                if (template != null) {
                    treasureChestTemplate = template as TreasureChestTemplate
                }
            }
        }
    }

    override fun onConfirm() {
        treasureChestViewModel.sendActivity(treasureChestTemplate, UserTransactionActivityType.Played)
    }

    private fun onCloseClicked(view: View) {
        onCloseClicked()
    }

    /**
     * Dismissing with state loss allowed avoids an exception when state is already saved; the host
     * activity is closed only for a non-full-screen sheet.
     */
    override fun onCloseClicked() {
        dismissAllowingStateLoss()
        if (!isFullScreen) {
            closeHostActivity()
        }
    }



    override fun onReset() {
        if (rewardName.length > 0) {
            val cacheStore = CacheStore(RewardInfoStorage(mContext))
            cacheStore.removeData(rewardName)
        }
        // Both parent-app modes log RewardWon here and hand the result to the host after 300 ms.
        // Any other mode waits 1000 ms and shows the result inside the sheet, where RewardWon is
        // logged instead.
        if (treasureChestTemplate.resultHandlerType == ResultHandlerType.ParentApp || treasureChestTemplate.resultHandlerType == ResultHandlerType.ParentAppWithSDKData) {
            treasureChestViewModel.sendActivity(
                    treasureChestTemplate,
                    UserTransactionActivityType.RewardWon
            )
            Handler(Looper.getMainLooper()).postDelayed(
                    { showResult() },
                    300
            )
        } else {
            Handler(Looper.getMainLooper()).postDelayed(
                    { showRewardResult() },
                    1000
            )
        }
    }

    private fun resetLayoutHeight() {
        binding.fragmentManager.updateLayoutParams {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private fun showResult() {
        // result must be non-null here, or the !! throws.
        val isWon = treasureChestTemplate.result!!.isRewarded
        val coins = treasureChestTemplate.result!!.coins
        val points = treasureChestTemplate.result!!.points
        // A missing voucher code becomes a one-element array holding an empty string, so the array
        // passed on is never empty.
        val voucherCodes = treasureChestTemplate.result!!.voucherCode?.let { arrayOf(it) } ?: arrayOf("")
        // Only ParentAppWithSDKData asks for the result screen; plain ParentApp reports without
        // it.
        val showResultScreen = treasureChestTemplate.resultHandlerType == ResultHandlerType.ParentAppWithSDKData
        reportGameResult(
                isWon,
                coins,
                points,
                0,
                voucherCodes,
                showResultScreen,
                treasureChestTemplate.type
        )
    }

    private fun showRewardResult() {
        treasureChestViewModel.sendActivity(
                treasureChestTemplate,
                UserTransactionActivityType.RewardWon
        )
        val fragment = ResultFragment.newInstance(treasureChestTemplate.result!!, this)
        showFragment(fragment, true)

        if (isFullScreen) {
            // The container is pinned to the peek height while the result appears. For a reward,
            // resetLayoutHeight returns it to WRAP_CONTENT after 500 ms; otherwise it stays
            // pinned.
            binding.fragmentManager.updateLayoutParams {
                height = (peekHeightDp * requireContext().resources.displayMetrics.density).toInt()
            }
        }

        if (isFullScreen && treasureChestTemplate.result!!.isRewarded)
            Handler(Looper.getMainLooper()).postDelayed({ resetLayoutHeight() }, 500)
    }

    companion object {}
}

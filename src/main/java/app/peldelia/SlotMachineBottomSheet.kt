/*
 * Runs a slot machine game inside a bottom sheet. It starts with a loading fragment, then loads
 * every slot image one at a time through helper.loadDrawable. Once all images are loaded, it binds
 * the sheet views, starts observing the view model and shows SlotMachineFragment. A failed load
 * shows an error sheet instead. After play, onReset clears cached reward data and either reports
 * the result through reportGameResult or shows a ResultFragment, depending on resultHandlerType.
 * slotMachineTemplate and rewardName are lateinit and must be set before setupContent and onReset
 * use them.
 */
package app.peldelia

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import animation.ErrorSheetFragment
import animation.LoadingSheetFragment
import animation.ResultFragment
import animation.SlotMachineFragment
import app.binding.ImageFrameBinding
import app.rewards.HomeViewModel
import app.storage.RewardInfoStorage
import app.ui.DrawableCallback
import com.vallevel.gamelysdk.R
import enumerations.ResultHandlerType
import enumerations.UserTransactionActivityType
import models.templates.BaseTemplate
import models.templates.SlotMachineTemplate
import preference.CacheStore

internal class SlotMachineBottomSheet :
    BaseBottomSheet(),
    ResetCallback {
    /**
     * Index of the next slot image to load. It advances only after a successful load, so it also
     * counts the drawables collected so far.
     */
    private var revealIndex = 0

    /**
     * Key of the cached reward info that onReset removes; an empty name skips the removal.
     */
    lateinit var rewardName: String

    // Inflates the sheet layout and binds its required views by hand.
    private val binding: ImageFrameBinding by lazy {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_slot_machine, null, false)
        // viewId always holds the ID being looked up, so the exception below names the first
        // missing view: if close_imageview is absent, the message names close_imageview.
        var viewId = R.id.bottom_sheet_bg
        val bottomSheetBg = ViewBindings.findChildViewById<AppCompatImageView>(view, viewId)
        if (bottomSheetBg != null) {
            viewId = R.id.close_imageview
            val closeImageview = ViewBindings.findChildViewById<AppCompatImageView>(view, viewId)
            if (closeImageview != null) {
                viewId = R.id.fragment_manager
                val fragmentManager = ViewBindings.findChildViewById<FrameLayout>(view, viewId)
                if (fragmentManager != null) {
                    return@lazy ImageFrameBinding(view as FrameLayout, bottomSheetBg, closeImageview, fragmentManager)
                }
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * When true, the container gets a 627 dp minimum height and a visible close button. When
     * false, it fills the screen height, hides the close button, and closing also closes the host
     * activity.
     */
    private var fullHeight: Boolean = true
    /**
     * Loaded images, in the same order as unRevealedSlots; the finished list is passed to
     * SlotMachineFragment.
     */
    private val slotDrawables: ArrayList<Drawable> = arrayListOf()

    companion object {}

    private lateinit var slotMachineViewModel: HomeViewModel

    lateinit var slotMachineTemplate: SlotMachineTemplate

    /**
     * This loading fragment stays visible until every slot image has loaded and revealSlot swaps
     * in the game.
     */
    override fun createContentFragment(): Fragment = LoadingSheetFragment.newInstance(
        inline = false,
    )

    override fun setupContent() {
        // Merges revealedSlots into unRevealedSlots without duplicates so every image gets loaded;
        // for example, [a, b] plus [b, c] gives [a, b, c]. The cast requires the list to be an
        // ArrayList at runtime.
        slotMachineTemplate.revealedSlots.forEach {
            if (!slotMachineTemplate.unRevealedSlots.contains(it)) {
                (slotMachineTemplate.unRevealedSlots as ArrayList<String>).add(it)
            }
        }
        // Starts the load chain at index 0 on first use, which requires at least one slot.
        revealSlot(revealIndex)
    }

    private fun setupViews() {
        if (fullHeight) {
            // Converts 627 dp to pixels; at density 2.0 this gives a minimum height of 1254 px.
            binding.fragmentManager.minimumHeight =
                (627 * this@SlotMachineBottomSheet.resources.displayMetrics.density).toInt()
            binding.closeImageview.visibility = View.VISIBLE
        } else {
            binding.fragmentManager.minimumHeight = this@SlotMachineBottomSheet.resources.displayMetrics.heightPixels
            binding.closeImageview.visibility = View.GONE
        }
        // The view model is scoped to this sheet, so it lives as long as the sheet does.
        slotMachineViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        applyBackground(
            binding.bottomSheetBg,
            slotMachineTemplate.backgroundImageURL,
            slotMachineTemplate.backgroundHexColor,
        )
        helper.loadImage(slotMachineTemplate.closeIcon, binding.closeImageview, false)
        binding.closeImageview.setOnClickListener {
            onCloseClicked(it)
        }
        // Any later non-null template from the view model replaces slotMachineTemplate.
        slotMachineViewModel.templateLiveData.observe(this@SlotMachineBottomSheet) { template ->
            onTemplateChanged(template)
        }
    }

    private fun onCloseClicked(view: View) {
        onCloseClicked()
    }

    private fun onTemplateChanged(template: BaseTemplate?) {
        template?.let {
            // A template of any other type fails this cast with ClassCastException.
            slotMachineTemplate = template as SlotMachineTemplate
        }
    }

    /**
     * Loads are sequential: each success callback requests the next index. Only the last one
     * triggers view setup, the game fragment and the Displayed activity, so these happen once per
     * completed chain.
     */
    private fun revealSlot(index: Int) {
        helper.loadDrawable(
            slotMachineTemplate.unRevealedSlots[index],
            object : DrawableCallback {
                override fun onLoaded(drawable: Drawable) {
                    slotDrawables.add(drawable)
                    revealIndex++
                    if (revealIndex < slotMachineTemplate.unRevealedSlots.size) {
                        revealSlot(revealIndex)
                    } else {
                        setupViews()

                        val slotMachineFragment =
                            SlotMachineFragment.newInstance(
                                slotMachineTemplate,
                                slotDrawables,
                                this@SlotMachineBottomSheet,
                                isFirstLoad = fullHeight,
                            )
                        slotMachineFragment.let {
                            showFragment(
                                it,
                                false,
                            )
                        }
                        slotMachineViewModel.sendActivity(slotMachineTemplate, UserTransactionActivityType.Displayed)
                    }
                }
                // A failed load ends the chain and shows the error sheet, so the slot machine
                // fragment is not shown.
                override fun onFailed() {
                    if (isAdded) {
                        // The isAdded check stops a late failure callback from touching a detached
                        // sheet.
                        showFragment(ErrorSheetFragment.newInstance(0, null), false)
                    }
                }
            },
        )
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun getPeekHeight(): Int {
        return 627
    }

    private fun showResultDialog() {
        // Each result field is read with !!, so a null result throws here. A missing voucher is
        // sent as a one-element array holding an empty string, and isTrivia is true only for
        // ParentAppWithSDKData.
        val isRewarded = slotMachineTemplate.result?.isRewarded!!
        val coins = slotMachineTemplate.result!!.coins
        val points = slotMachineTemplate.result!!.points
        val voucher = slotMachineTemplate.result!!.voucherCode
        val vouchers = if (voucher != null) arrayOf(voucher) else arrayOf("")

        this.reportGameResult(
            success = isRewarded,
            coins = coins.toInt(),
            points = points.toInt(),
            vouchersWon = vouchers,
            isTrivia = slotMachineTemplate.resultHandlerType == ResultHandlerType.ParentAppWithSDKData,
            templateType = slotMachineTemplate.type,
        )
    }

    /**
     * Sends RewardWon and replaces the content with ResultFragment. With fullHeight, it first pins
     * the container to 627 dp; for a rewarded result, it switches to wrap-content 500 ms later.
     */
    private fun showRewardResult() {
        slotMachineViewModel.sendActivity(slotMachineTemplate, UserTransactionActivityType.RewardWon)
        showFragment(
            ResultFragment.newInstance(
                slotMachineTemplate.result!!,
                this@SlotMachineBottomSheet,
            ),
            true,
        )
        if (fullHeight) {
            var params: ViewGroup.LayoutParams = binding.fragmentManager.layoutParams
            params.height =
                (627 * requireContext().resources.displayMetrics.density).toInt()
            binding.fragmentManager.layoutParams = params
        }

        if (fullHeight && slotMachineTemplate.result!!.isRewarded) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    wrapContentHeight()
                },
                500,
            )
        }
    }

    private fun wrapContentHeight() {
        var params: ViewGroup.LayoutParams = binding.fragmentManager.layoutParams
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        binding.fragmentManager.layoutParams = params
    }

    /**
     * Called back through ResetCallback by SlotMachineFragment, which receives this sheet. Both
     * branches post their work with a delay and check isAdded, so nothing runs if the sheet has
     * been detached in the meantime.
     */
    override fun onReset() {
        if (rewardName.isNotEmpty()) {
            CacheStore(RewardInfoStorage(mContext)).apply { removeData(rewardName) }
        }
        if (slotMachineTemplate.resultHandlerType == ResultHandlerType.ParentApp ||
            slotMachineTemplate.resultHandlerType == ResultHandlerType.ParentAppWithSDKData
        ) {
            // RewardWon is sent here without checking isRewarded. The other branch sends it inside
            // showRewardResult.
            slotMachineViewModel.sendActivity(slotMachineTemplate, UserTransactionActivityType.RewardWon)
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    if (isAdded) showResultDialog()
                },
                300,
            )
        } else {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    if (isAdded) {
                        showRewardResult()
                    }
                },
                500,
            )
        }
    }

    override fun onConfirm() {
        // Records a Played activity for the current template.
        slotMachineViewModel.sendActivity(slotMachineTemplate, UserTransactionActivityType.Played)
    }

    override fun onCloseClicked() {
        // Dismisses even after state has been saved. In the non-fullHeight (full-screen) mode, the
        // host activity is closed too.
        dismissAllowingStateLoss()
        if (!fullHeight) {
            closeHostActivity()
        }
    }
}

/*
 * Hosts a coin-toss game inside a bottom sheet and moves it from display to result. setupContent,
 * called through BaseBottomSheet, builds the views and gets the ListViewModel. It then passes the
 * template and this instance, as listener, to the game fragment. The game then calls back into
 * onCoinFlipStarted, disableBack and onCoinFlipFinished, and each stage sends a Displayed, Played
 * or RewardWon activity. On finish, resultHandlerType decides whether the result is reported to
 * the parent app or shown here in a ResultFragment, while fixedHeight switches between a 575 dp
 * sheet and a full-screen layout.
 */
package app.peldelia

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import animation.LoadingSheetFragment
import animation.ResultFragment
import animation.TossTheCoinFragment as TossTheCoinGameFragment
import app.binding.BadgeFrameBinding
import app.rewards.ListViewModel
import app.storage.RewardInfoStorage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.view.activities.GamelySdkHomeActivity
import enumerations.ResultHandlerType
import enumerations.UserTransactionActivityType
import app.common.BackPressListener
import models.templates.BaseTemplate
import models.templates.TossTheCoinTemplate
import preference.CacheStore

class TossTheCoinFragment : BaseBottomSheet(), CoinFlipListener, BackPressListener {

    /**
     * Built by hand from the inflated layout: each required child is looked up in turn, and the
     * first one missing ends in a NullPointerException naming its resource. The root is cast to
     * FrameLayout, so the layout's root must be one.
     */
    private val binding: BadgeFrameBinding by lazy {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_toss_the_coin, null, false)
        // Tracks the id of the view being looked up, for the error message
        var missingId = R.id.bottom_sheet_bg
        val bottomSheetBg = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
        if (bottomSheetBg != null) {
            missingId = R.id.close_imageview
            val closeImageview = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
            if (closeImageview != null) {
                missingId = R.id.fragment_manager
                val fragmentFrame = ViewBindings.findChildViewById<FrameLayout>(view, missingId)
                if (fragmentFrame != null) {
                    return@lazy BadgeFrameBinding(view as FrameLayout, bottomSheetBg, closeImageview, fragmentFrame)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * Assigned in setupViews, so nothing that sends activities may run before setupContent, or the
     * lateinit read throws.
     */
    lateinit var tossTheCoinViewModel: ListViewModel
    /**
     * Must be set by the caller before setupContent; later non-null values from templateLiveData
     * replace it.
     */
    lateinit var tossTheCoinTemplate: TossTheCoinTemplate
    /**
     * Must be set before the flip finishes; a non-empty value names the cached reward entry
     * removed in onCoinFlipFinished.
     */
    lateinit var rewardName: String
    /**
     * One-shot guard for the swipe-down exit in bottomSheetCallback; nothing here resets it, so
     * that exit runs at most once per instance.
     */
    private var dismissTriggered = false
    /**
     * Material's sheet container inside the dialog window; reading it before the dialog exists
     * throws on the !! calls.
     */
    private val bottomSheetView by lazy {
        dialog!!.window!!.decorView
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
    }
    private val touchOutsideView by lazy {
        dialog!!.window!!.decorView
            .findViewById<View>(com.google.android.material.R.id.touch_outside)
    }

    companion object {}

    /**
     * True gives a 575 dp sheet with a visible close icon; false fills the screen height, hides
     * that icon and also closes the host activity on close.
     */
    var fixedHeight = true

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }
        // slideOffset goes from 0 at the collapsed height toward -1 when hidden, so below -0.5
        // means the sheet was dragged over halfway down. The sheet is snapped back to expanded and
        // the host's back handling runs 200 ms later.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // if slideOffset is negative and beyond threshold (e.g. -0.5f)
            if (slideOffset < -0.5f && !dismissTriggered) {
                dismissTriggered = true
                // Force the sheet to the expanded state first
                (dialog as BottomSheetDialog?)?.behavior?.state =
                    BottomSheetBehavior.STATE_EXPANDED
                // Then go back to the host after 200ms
                Handler(Looper.getMainLooper()).postDelayed({
                    backToHost()
                }, 200)
            }
        }
    }

    private fun backToHost() {
        (activity as GamelySdkHomeActivity).onBackPressed()
    }

    /**
     * Ignored while backPressEnabled is false, which disableBack sets during play and the in-sheet
     * result path of onCoinFlipFinished clears.
     */
    private fun onCloseClick(view: View?) {
        if (backPressEnabled) {
            onCloseClicked()
        }
    }

    /**
     * Reports the outcome to the parent app instead of showing it here; result and isRewarded must
     * be non-null or the !! calls throw. A voucher code becomes a one-element array, otherwise the
     * array holds one empty string; isTrivia is true only for ParentAppWithSDKData.
     */
    private fun showTossResult() {
        val isRewarded = tossTheCoinTemplate.result?.isRewarded!!
        val tossTheCoinResultTemplate = tossTheCoinTemplate.result!!
        val coins = tossTheCoinResultTemplate.coins
        val points = tossTheCoinResultTemplate.points
        val vouchers = tossTheCoinResultTemplate.voucherCode?.let { arrayOf(tossTheCoinResultTemplate.voucherCode!!) }?:arrayOf("")
        val shouldReport = tossTheCoinTemplate.resultHandlerType == ResultHandlerType.ParentAppWithSDKData
        reportGameResult(
            isRewarded,
            coins,
            points,
            vouchersWon = vouchers,
            isTrivia = shouldReport,
            templateType = tossTheCoinTemplate.type
        )
    }

    /**
     * For ParentApp and ParentAppWithSDKData the result is reported after 300 ms. Any other type
     * shows the ResultFragment after 500 ms, skipped if the fragment was detached in the meantime,
     * and re-enables closing at once.
     */
    override fun onCoinFlipFinished() {
        if (rewardName.isNotEmpty()) {
            with(rewardName.let {
                CacheStore(RewardInfoStorage(context = mContext))
            }) {
                removeData(rewardName)
            }
        }
        tossTheCoinViewModel.sendActivity(tossTheCoinTemplate, UserTransactionActivityType.RewardWon)
        when (tossTheCoinTemplate.resultHandlerType) {
            ResultHandlerType.ParentApp, ResultHandlerType.ParentAppWithSDKData -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    showTossResult()
                }, 300)
            }
            else -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded) showRewardResult()
                }, 500)
                backPressEnabled = true
            }
        }
    }

    /**
     * The game fragment gets this instance as its backPressListener in setupContent, which lets it
     * turn closing off.
     */
    override fun disableBack() {
        backPressEnabled = false
    }

    override fun getPeekHeight(): Int = 575

    override fun createContentFragment(): Fragment =
        LoadingSheetFragment.newInstance(false, true)

    override fun createContentView(): View = binding.root

    /**
     * setupViews must come before the game fragment is created and before the Displayed activity,
     * because it assigns tossTheCoinViewModel.
     */
    override fun setupContent() {
        val imageList = ArrayList<String?>()
        tossTheCoinTemplate.backgroundImageURL?.let { imageList.add(it) }
        tossTheCoinTemplate.closeIcon?.let { imageList.add(it) }
        tossTheCoinTemplate.result?.let {
            imageList.add(it.imageURL)
            if (it.isRewarded == true) {
                imageList.add(it.redeemArrowIcon)
                imageList.add(it.rightArrowIcon)
                imageList.add(it.howToRedeemIcon)
                imageList.add(it.offerDescIcon)
            }
        }
        setupViews()
        val usePadding = fixedHeight
        val coinFragment = TossTheCoinGameFragment().apply {
            tossTheCoinTemplate = this@TossTheCoinFragment.tossTheCoinTemplate
            listener = this@TossTheCoinFragment
            backPressListener = this@TossTheCoinFragment
            defaultPadding = usePadding
        }
        showFragment(coinFragment, animate = true)
        tossTheCoinViewModel.sendActivity(tossTheCoinTemplate, UserTransactionActivityType.Displayed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends every dialog key event through onKeyBack, so the back key reaches the host
        // activity.
        dialog?.setOnKeyListener { di: DialogInterface?, keyCode: Int, event: KeyEvent ->
            this.onKeyBack(
                di,
                keyCode,
                event
            )
        }
    }

    private fun setupViews() {
        if (fixedHeight) {
            // 575 dp in pixels: at density 2.0 this is 1150 px, the same height showRewardResult
            // pins later.
            binding.frame.minimumHeight = (575 * requireContext().resources.displayMetrics.density).toInt()
            binding.secondImage.visibility = View.VISIBLE
        } else {
            binding.frame.minimumHeight = resources.displayMetrics.heightPixels
            binding.secondImage.visibility = View.GONE
        }
        // Scoped to this fragment, so the instance lives as long as the fragment does.
        tossTheCoinViewModel = ViewModelProvider(this)[ListViewModel::class.java]
        applyBackground(
            imageView = binding.firstImage,
            imageUrl = tossTheCoinTemplate.backgroundImageURL,
            fallbackColor = tossTheCoinTemplate.backgroundHexColor,
        )
        activity?.runOnUiThread { loadCloseIcon() }
        binding.secondImage.setOnClickListener { view: View -> this.onCloseClick(view) }
        // Uses the fragment as lifecycle owner; each emitted template goes to setTemplate.
        tossTheCoinViewModel.templateLiveData.observe(
            this
        ) { value: BaseTemplate? ->
            this.setTemplate(
                value
            )
        }
    }

    private fun wrapContentHeight() {
        val params = binding.frame.layoutParams as ViewGroup.LayoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.frame.layoutParams = params
    }

    private fun loadCloseIcon() {
        helper.loadImage(
            url = tossTheCoinTemplate.closeIcon,
            target = binding.secondImage,
            center = false,
        )
    }

    private fun setTemplate(baseTemplate: BaseTemplate?) {
        if (baseTemplate != null) {
            // The cast throws ClassCastException for any other BaseTemplate subtype; a null
            // emission keeps the current template.
            tossTheCoinTemplate = baseTemplate as TossTheCoinTemplate
        }
    }

    private fun onKeyBack(di: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-up half of a back press navigates, so one press calls onBackPressed once;
        // the down event and other keys return false and get the dialog's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            (activity as GamelySdkHomeActivity).onBackPressed()
            return true
        }
        return false
    }


    // Locks the sheet while the game is being played
    override fun onCoinFlipStarted() {
        // Only the fixed-height sheet loses dragging and its outside-tap listener, so a flip in
        // progress cannot be swiped or tapped away there.
        if (fixedHeight) {
            BottomSheetBehavior.from(bottomSheetView).apply {
                isDraggable = false
            }
            touchOutsideView.setOnClickListener(null)
        }
        tossTheCoinViewModel.sendActivity(tossTheCoinTemplate, UserTransactionActivityType.Played)
    }

    override fun onCloseClicked() {
        // Dismisses even if the state was already saved, where a plain dismiss would throw.
        dismissAllowingStateLoss()
        if (!fixedHeight) closeHostActivity()
    }

    /**
     * Needs result and its isRewarded to be non-null, or the !! calls throw.
     */
    private fun showRewardResult() {
        showFragment(
            ResultFragment.newInstance(
                tossTheCoinTemplate.result!!,
                this
            ), animate = true
        )
        // The frame is pinned to exactly 575 dp as the result appears; for a rewarded result it
        // switches to wrap_content 500 ms later, so it can take the height of the reward content.
        if (fixedHeight) {
            binding.frame.apply {
                val params = layoutParams as ViewGroup.LayoutParams
                params.height = (575 * requireContext().resources.displayMetrics.density).toInt()
                layoutParams = params
            }
        }
        if (fixedHeight && tossTheCoinTemplate.result!!.isRewarded!!) {
            Handler(Looper.getMainLooper()).postDelayed({
                wrapContentHeight()
            }, 500)
        }
    }
}

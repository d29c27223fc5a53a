/*
 * Shows a paged reward history whose look comes from a template sent along with the data. onCreate
 * inflates the binding, observes the view model's rewardHistoryRef and asks for the first page of
 * ten. Every emitted result goes to the companion's handleRewardResult, which either builds the
 * styled screen, appends rewards, or shows the error layout. A result carrying rewardTemplateStyle
 * sets rewardBodyStyle and the rewards list, and the lazy adapter captures both on first access.
 * Later results without a style only add to that same list. Failed results, and successes with
 * neither style nor rewards, both end in showErrorState, whose button closes the activity.
 */
package com.vallevel.gamelysdk.view.activities

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import binding.TransactionHistoryBinding
import app.results.ResultCode
import app.results.ResultWithData
import app.peldelio.GamelySdk
import app.rewards.RewardHistoryViewModel
import app.rewards.loadRewards
import app.rewards.adapter.RewardHistoryAdapter
import app.ui.ImageLoader
import app.ui.StyleUtils
import app.peldelia.BottomSheetFragmentListener
import ui.host.TransactionPaginationListener
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.sdkutil.enums.GamelyLocale
import models.helpers.Reward
import models.helpers.UIRewardItemStyle
import models.internals.RewardHistoryParent

/**
 * Also acts as a BottomSheetFragmentListener, so a sheet that reports a close finishes this
 * screen.
 */
internal class TransactionHistoryActivity : AppCompatActivity(), BottomSheetFragmentListener {
    /**
     * Assigned in onCreate before anything observes it, so the observer and loadRewards can use it
     * without a check.
     */
    lateinit var rewardHistoryViewModel: RewardHistoryViewModel
    /**
     * Page index for loadRewards, starting at 1; onCreate passes its value at creation time.
     */
    var currentPage = 1
    /**
     * Set only when an appended page arrives, by comparing that page's size with 10.
     */
    var canLoadMore = false
    /**
     * Starts empty and is replaced when the template response arrives; after that, rewards are
     * only appended to it in place.
     */
    var rewards = mutableListOf<Reward>()
    /**
     * Must be assigned before adapter is first read, because the lazy adapter reads this lateinit
     * field and would throw UninitializedPropertyAccessException otherwise.
     */
    lateinit var rewardBodyStyle: UIRewardItemStyle
    /**
     * Cleared on every SUCCESS result, whether the screen is built or rewards are appended.
     */
    var isFirstPageLoad = true
    /**
     * Lazy so that layoutInflater is used only once the activity exists; the first access is
     * setContentView in onCreate.
     */
    val binding by lazy {
        TransactionHistoryBinding.inflate(layoutInflater)
    }

    /**
     * Created on first use with the activity as context and reused for the header, background and
     * icon images.
     */
    private val imageLoader by lazy {
        ImageLoader(this)
    }

    private val adapter by lazy {
        RewardHistoryAdapter(rewardBodyStyle, rewards)
    }

    /**
     * Ends the activity when a hosted bottom sheet reports a close.
     */
    override fun onCloseClicked() {
        this.finish()
    }

    /**
     * Replaces the progress bar with a localized error block: Bangla strings when the SDK locale
     * is BANGLA, English strings for every other locale.
     */
    private fun showErrorState() {

        binding.progress.visibility = View.GONE
        val errorLayout = binding.errorView
        errorLayout.errorTitle.apply {
            // Title uses weight 500, the description 400, the button 500, each loaded through
            // StyleUtils.
            typeface = StyleUtils.loadPoppinsFont(context, "500")
            text = when (GamelySdk.instance.locale) {
                GamelyLocale.BANGLA -> getString(R.string.error_title_bangla)
                else -> getString(R.string.error_title_english)
            }
        }

        errorLayout.errorDescription.apply {
            typeface = StyleUtils.loadPoppinsFont(context, "400")
            text = when (GamelySdk.instance.locale) {
                GamelyLocale.BANGLA -> getString(R.string.error_description_bangla)
                else -> getString(R.string.error_description_english)
            }
        }

        errorLayout.actionButton.apply {
            typeface = StyleUtils.loadPoppinsFont(context, "500")
            text = when (GamelySdk.instance.locale) {
                GamelyLocale.BANGLA -> getString(R.string.error_action_btn_bangla)
                else -> getString(R.string.error_action_btn_english)
            }

            // Routes to the companion's onCloseClicked, which finishes this activity, so the error
            // action leaves the screen instead of retrying.
            setOnClickListener { onCloseClicked(this@TransactionHistoryActivity, it) }
        }

        // Only errorLayout is made visible; parentLayout and parentDataLayout keep whatever
        // visibility they already had.
        binding.errorLayout.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets binding.root as the content view first, so the views handleRewardResult touches are
        // attached before any result can arrive.
        setContentView(binding.root)
        rewardHistoryViewModel = ViewModelProvider(this)[RewardHistoryViewModel::class.java]
        // Observing with this activity as lifecycle owner delivers results only while the activity
        // is at least started, and drops the observer when it is destroyed.
        rewardHistoryViewModel.rewardHistoryRef.observe(this) {
            handleRewardResult(this, it)
        }

        // Requests ten items for currentPage (1 here). The result comes back through
        // rewardHistoryRef rather than as a return value.
        rewardHistoryViewModel.loadRewards(10,currentPage,true)
        // The spinner stays visible until a handled ResultCode hides it; a code matched by the
        // empty else branch leaves it showing.
        binding.progress.visibility = View.VISIBLE
    }



    /**
     * The action bar up arrow arrives as android.R.id.home and closes the screen; every other item
     * goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Static and given the activity explicitly; it reads and writes the activity's private
         * members (imageLoader, adapter, showErrorState), which Kotlin lets a companion do.
         */
        private fun handleRewardResult(activity: TransactionHistoryActivity, result: ResultWithData<RewardHistoryParent>) {
            when(result.resultCode) {
                ResultCode.SUCCESS -> {
                    activity.binding.progress.visibility = View.GONE
                    activity.binding.parentLayout.visibility = View.VISIBLE
                    // Every success clears the flag and reveals parentLayout before deciding
                    // between building the screen and appending.
                    activity.isFirstPageLoad = false
                    // A response with a template style sets up the screen; otherwise its rewards are appended
                    if (result.data?.rewardHistory?.rewardTemplateStyle != null) {
                        // The template path requires rewardBodyStyle, rewards and the colors,
                        // sizes, positions and weights read below; any of them being null throws
                        // NullPointerException at its !!.
                        activity.rewardBodyStyle = result.data.rewardHistory.rewardTemplateStyle!!.rewardBodyStyle!!
                        // Copies the response rewards into a new mutable list before the adapter
                        // is created, so the adapter starts from this page.
                        activity.rewards = result.data.rewardHistory.rewards!!.toMutableList()
                        // One manager is passed both to the RecyclerView and to the pagination
                        // listener, so the listener reads the manager the list actually uses.
                        val linearLayoutManager = LinearLayoutManager(activity.applicationContext)

                        // Each image is loaded only when its URL is non-null and non-empty; a
                        // missing URL leaves that view as the layout defines it.
                        if (result.data.rewardHistory.rewardTemplateStyle?.rewardTitleHeaderStyle?.imageUrl?.isNotEmpty() == true) {
                            // Load the image using the ImageLoader
                            activity.imageLoader.loadImage(
                                result.data.rewardHistory.rewardTemplateStyle?.rewardTitleHeaderStyle?.imageUrl,
                                activity.binding.headerBg,
                                false
                            )
                            activity.binding.transactionBodyBg.visibility = View.VISIBLE
                        }
                        if (result.data.rewardHistory.rewardTemplateStyle?.bgImage?.isNotEmpty() == true) {
                            // Load the image using the ImageLoader
                            activity.imageLoader.loadImage(
                                result.data.rewardHistory.rewardTemplateStyle?.bgImage,
                                activity.binding.transactionBodyBg,
                                false
                            )
                            activity.binding.transactionBodyBg.visibility = View.VISIBLE
                        }
                        if (result.data.rewardHistory.rewardTemplateStyle?.rewardSectionStyle?.imageUrl?.isNotEmpty() == true) {
                            // Load the image using the ImageLoader
                            activity.imageLoader.loadImage(
                                result.data.rewardHistory.rewardTemplateStyle?.rewardSectionStyle?.imageUrl,
                                activity.binding.ivRewardIcon,
                                false
                            )
                            activity.binding.transactionBodyBg.visibility = View.VISIBLE
                        }
                        // Background colors come from the template strings via
                        // StyleUtils.parseArgbColor; the header-titles row parent is fixed to
                        // black.
                        activity.binding.parentDataLayout.setBackgroundColor(StyleUtils.parseArgbColor(result.data.rewardHistory.rewardTemplateStyle?.bgColor!!))
                        activity.binding.headerLayout.setBackgroundColor(StyleUtils.parseArgbColor(result.data.rewardHistory.rewardTemplateStyle?.rewardTitleHeaderStyle?.bgColor!!))
                        activity.binding.titleLayout.transactionParentDataLayout.setBackgroundColor(Color.BLACK)


                        // Set the title text
                        activity.binding.tvHeaderTitle.text =
                            result.data.rewardHistory.rewardTemplateStyle?.rewardTitleHeaderStyle?.title

                        // Set the font size
                        activity.binding.tvHeaderTitle.textSize =
                            result.data.rewardHistory.rewardTemplateStyle?.rewardTitleHeaderStyle?.titleFontSize!!.toFloat()

                        // Set the font color
                        activity.binding.tvHeaderTitle.setTextColor(
                            StyleUtils.parseArgbColor(
                                result.data.rewardHistory.rewardTemplateStyle?.rewardTitleHeaderStyle?.titleFontColor!!
                            )
                        )

                        // Set the title position
                        val placement =
                            result.data.rewardHistory.rewardTemplateStyle?.rewardTitleHeaderStyle?.titlePosition?.name!!
                        // The enum constant's name, lowercased, is handed to
                        // StyleUtils.toTextAlignment; the same conversion is repeated for every
                        // title below.
                        activity.binding.tvHeaderTitle.textAlignment =
                            StyleUtils.toTextAlignment(placement.lowercase())

                        // Font weight comes from the template and is passed to the same Poppins
                        // loader that showErrorState uses with literal weights.
                        activity.binding.tvHeaderTitle.typeface = StyleUtils.loadPoppinsFont(
                            activity.binding.tvHeaderTitle.context,
                            result.data.rewardHistory.rewardTemplateStyle?.rewardTitleHeaderStyle?.titleFontWeight!!
                        )
// reward user style
                        // Set the title text
                        activity.binding.tvUser.text =
                            result.data.rewardHistory.rewardTemplateStyle?.rewardUserStyle?.title

                        // TextView.setTextSize with a float sets the size in scaled pixels, so
                        // template sizes follow the user's font scale.
                        activity.binding.tvUser.textSize =
                            result.data.rewardHistory.rewardTemplateStyle?.rewardUserStyle?.titleFontSize!!.toFloat()

                        activity.binding.tvUser.setTextColor(
                            StyleUtils.parseArgbColor(
                                result.data.rewardHistory.rewardTemplateStyle?.rewardUserStyle?.titleFontColor!!
                            )
                        )

                        // Set the title position
                        val userPlacement =
                            result.data.rewardHistory.rewardTemplateStyle?.rewardUserStyle?.titlePosition?.name!!
                        activity.binding.tvUser.textAlignment =
                            StyleUtils.toTextAlignment(userPlacement.lowercase())

                        activity.binding.tvUser.typeface = StyleUtils.loadPoppinsFont(
                            activity.binding.tvUser.context,
                            result.data.rewardHistory.rewardTemplateStyle?.rewardUserStyle?.titleFontWeight!!
                        )
// reward section style
                        // Set the title text
                        activity.binding.tvReward.text =
                            result.data.rewardHistory.rewardTemplateStyle?.rewardSectionStyle?.title

                        // The reward section title uses the section style's own size, color,
                        // alignment and weight, independent of the header style.
                        activity.binding.tvReward.textSize =
                            result.data.rewardHistory.rewardTemplateStyle?.rewardSectionStyle?.titleFontSize!!.toFloat()

                        activity.binding.tvReward.setTextColor(
                            StyleUtils.parseArgbColor(
                                result.data.rewardHistory.rewardTemplateStyle?.rewardSectionStyle?.titleFontColor!!
                            )
                        )

                        // Set the title position
                        val rewardPlacement =
                            result.data.rewardHistory.rewardTemplateStyle?.rewardSectionStyle?.titlePosition?.name!!
                        activity.binding.tvReward.textAlignment =
                            StyleUtils.toTextAlignment(rewardPlacement.lowercase())

                        activity.binding.tvReward.typeface = StyleUtils.loadPoppinsFont(
                            activity.binding.tvReward.context,
                            result.data.rewardHistory.rewardTemplateStyle?.rewardSectionStyle?.titleFontWeight!!
                        )
                        // Set the title text
                        activity.binding.tvTransactionTitle.text =
                            result.data.rewardHistory.rewardTemplateStyle?.rewardBodyHeaderStyle?.title

                        // Body header text takes size, alignment and weight from
                        // rewardBodyHeaderStyle but a fixed blue color instead of its
                        // titleFontColor.
                        activity.binding.tvTransactionTitle.textSize =
                            result.data.rewardHistory.rewardTemplateStyle?.rewardBodyHeaderStyle?.titleFontSize!!.toFloat()

                        activity.binding.tvTransactionTitle.setTextColor(Color.BLUE)
                        // Set the title position
                        val bodyHeaderPlacement =
                            result.data.rewardHistory.rewardTemplateStyle?.rewardBodyHeaderStyle?.titlePosition?.name!!
                        activity.binding.tvTransactionTitle.textAlignment =
                            StyleUtils.toTextAlignment(bodyHeaderPlacement.lowercase())

                        activity.binding.tvTransactionTitle.typeface = StyleUtils.loadPoppinsFont(
                            activity.binding.tvTransactionTitle.context,
                            result.data.rewardHistory.rewardTemplateStyle?.rewardBodyHeaderStyle?.titleFontWeight!!
                        )

                        // reward body header style
                        activity.binding.titleLayout.transactionDataLayout.setBackgroundColor(
                            StyleUtils.parseArgbColor(
                                result.data.rewardHistory.rewardTemplateStyle!!.rewardBodyHeaderStyle!!.rowColor!!
                            )
                        )
                        // Set the title text
                        activity.binding.titleLayout.tvActivity.text =
                            result.data.rewardHistory.rewardTemplateStyle?.headerTexts?.get(0)

                        // Set the font size
                        activity.binding.titleLayout.tvActivity.textSize =
                            result.data.rewardHistory.rewardTemplateStyle?.rewardBodyHeaderStyle?.titleFontSize!!.toFloat()

                        // Set the font color
                        activity.binding.titleLayout.tvActivity.setTextColor(
                            StyleUtils.parseArgbColor(
                                result.data.rewardHistory.rewardTemplateStyle?.rewardBodyHeaderStyle?.titleFontColor!!
                            )
                        )

                        // Set the title position
                        val bodyPlacement =
                            result.data.rewardHistory.rewardTemplateStyle?.rewardBodyHeaderStyle?.titlePosition?.name!!
                        // The three column headers tvActivity, tvScore and tvExpiry share one
                        // style and take headerTexts entries 0, 1 and 2 in order.
                        activity.binding.titleLayout.tvActivity.textAlignment =
                            StyleUtils.toTextAlignment(bodyPlacement.lowercase())

                        activity.binding.titleLayout.tvActivity.typeface = StyleUtils.loadPoppinsFont(
                            activity.binding.titleLayout.tvActivity.context,
                            result.data.rewardHistory.rewardTemplateStyle?.rewardBodyHeaderStyle?.titleFontWeight!!
                        )

                        // Set the title text
                        activity.binding.titleLayout.tvScore.text =
                            result.data.rewardHistory.rewardTemplateStyle?.headerTexts?.get(1)

                        // Set the font size
                        activity.binding.titleLayout.tvScore.textSize =
                            result.data.rewardHistory.rewardTemplateStyle?.rewardBodyHeaderStyle?.titleFontSize!!.toFloat()

                        // Set the font color
                        activity.binding.titleLayout.tvScore.setTextColor(
                            StyleUtils.parseArgbColor(
                                result.data.rewardHistory.rewardTemplateStyle?.rewardBodyHeaderStyle?.titleFontColor!!
                            )
                        )

                        // Set the title position
                        val bodyPlacement1 =
                            result.data.rewardHistory.rewardTemplateStyle?.rewardBodyHeaderStyle?.titlePosition?.name!!
                        // Index 1 of headerTexts is read with ?. ; a null list leaves the text
                        // empty, but a list shorter than two throws IndexOutOfBoundsException.
                        activity.binding.titleLayout.tvScore.textAlignment =
                            StyleUtils.toTextAlignment(bodyPlacement1.lowercase())

                        activity.binding.titleLayout.tvScore.typeface = StyleUtils.loadPoppinsFont(
                            activity.binding.titleLayout.tvScore.context,
                            result.data.rewardHistory.rewardTemplateStyle?.rewardBodyHeaderStyle?.titleFontWeight!!
                        )

                        // Set the title text
                        activity.binding.titleLayout.tvExpiry.text =
                            result.data.rewardHistory.rewardTemplateStyle?.headerTexts?.get(2)!!

                        // Set the font size
                        activity.binding.titleLayout.tvExpiry.textSize =
                            result.data.rewardHistory.rewardTemplateStyle?.rewardBodyHeaderStyle?.titleFontSize!!.toFloat()

                        // Set the font color
                        activity.binding.titleLayout.tvExpiry.setTextColor(
                            StyleUtils.parseArgbColor(
                                result.data.rewardHistory.rewardTemplateStyle?.rewardBodyHeaderStyle?.titleFontColor!!
                            )
                        )

                        // Set the title position
                        val bodyPlacement2 =
                            result.data.rewardHistory.rewardTemplateStyle?.rewardBodyHeaderStyle?.titlePosition?.name!!
                        // Entry 2 is forced non-null with !!, so this column needs headerTexts to
                        // exist with at least three entries.
                        activity.binding.titleLayout.tvExpiry.textAlignment =
                            StyleUtils.toTextAlignment(bodyPlacement2.lowercase())

                        activity.binding.titleLayout.tvExpiry.typeface = StyleUtils.loadPoppinsFont(
                            activity.binding.titleLayout.tvExpiry.context,
                            result.data.rewardHistory.rewardTemplateStyle?.rewardBodyHeaderStyle?.titleFontWeight
                        )

                        // Set LayoutManager and Adapter
                        activity.binding.rvTransaction.apply {
                            LinearLayoutManager(activity)
                            layoutManager = linearLayoutManager
                            // First read of the lazy adapter; by this point rewardBodyStyle and
                            // rewards have been set above.
                            adapter = activity.adapter
                        }
                        activity.binding.progress.visibility = View.GONE
                        activity.binding.parentDataLayout.visibility = View.VISIBLE

                        // The scroll listener gets the shared layout manager and the activity, so
                        // it can read scroll positions and call back into this screen.
                        activity.binding.rvTransaction.addOnScrollListener(
                            TransactionPaginationListener(
                                linearLayoutManager,
                                activity
                            )
                        )

                        activity.binding.progress.visibility = View.GONE
                        activity.binding.parentDataLayout.visibility = View.VISIBLE
                    } else {
                        // A success without a template style is treated as a further page: its
                        // rewards join the list the adapter already holds.
                        val rewards = result.data?.rewardHistory?.rewards
                        if (rewards != null) {
                            // With the page size taken as 10, a page of 4 sets canLoadMore to true
                            // and a full page of 10 sets it to false.
                            activity.canLoadMore =
                                rewards.size < 10 // Assume 10 items per page
                            activity.rewards.addAll(rewards)
                            // notifyDataSetChanged rebinds every row, not only the appended ones.
                            activity.adapter.notifyDataSetChanged()
                        } else {
                            // Neither a template style nor rewards: show the error state
                            activity.binding.progress.visibility = View.GONE
                            // Neither a style nor rewards came back, so the success is shown with
                            // the same error layout as a failed call.
                            activity.showErrorState()
                        }
                    }

                }

                // GENERIC_FAIL and NO_INTERNET share the same handling: hide the spinner and show
                // the error layout, with the same close button.
                ResultCode.GENERIC_FAIL -> {
                    activity.binding.progress.visibility = View.GONE
                    activity.showErrorState()
                }

                ResultCode.NO_INTERNET -> {
                    activity.binding.progress.visibility = View.GONE
                    activity.showErrorState()
                }
                else -> {}

            }


        }


        /**
         * Shared close action for the error button; the clicked view is passed in and never read.
         */
        private fun onCloseClicked(activity: TransactionHistoryActivity, view: View) {
            activity.finish()
        }
    }
}

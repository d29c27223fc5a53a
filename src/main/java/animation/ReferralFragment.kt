/*
 * Builds a referral screen whose look, texts and tabs come from referralTemplate, which must be
 * assigned before the view is created. The view binding is inflated lazily on first access, which
 * createRootView triggers. onContentReady then styles the title and subtitle, and setupContent
 * styles the banner, the copyable code and the share button, and links the ViewPager2 to its
 * TabLayout. The share button calls shareReferral, which either shares a fixed app link or first
 * shortens a link with Firebase Dynamic Links. buildTabs decides which pages exist, and
 * configureTab calls it again for each tab to label it, so both must see the same template flags.
 */
package animation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import app.binding.TabPagerBinding
import app.binding.TitleSubtitleBinding
import app.results.ReferralScreenType
import app.results.TabModel
import app.peldelia.CancelCallback
import app.ui.ImageLoader
import app.ui.StyleUtils
import ui.screens.InstructionSectionView
import ui.screens.ReferralSectionView
import ui.screens.ScreenPagerAdapter
import ui.screens.WebViewScreen

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.domainUriPrefix
import com.google.firebase.dynamiclinks.ktx.link
import com.google.firebase.dynamiclinks.ktx.googleAnalyticsParameters
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.vallevel.gamelysdk.R

import enumerations.ReferralType

import models.templates.ReferralTemplate

/**
 * Style strings in the template such as "12px" or "50%" are parsed by stripping the unit and
 * calling toInt. Any other form, such as "auto" where a radius is expected, throws
 * NumberFormatException during setup.
 */
class ReferralFragment : BaseSheetFragment() {
    /**
     * Lazy, so inflation and the lookups wait until first access. Each required child is looked up
     * in a fixed order, and the first missing one leaves the run block and falls through to the
     * throw.
     */
    val binding: TabPagerBinding by lazy {
        // Inflated without a parent; the finished root is handed back through createRootView.
        val view = layoutInflater.inflate(R.layout.fragment_referral, null, false)
        // Id of the view being looked up, reported when it is missing
        var id = R.id.cv_parent_refer_code
        // The labelled run block lets each failed lookup jump straight to the throw below, with id
        // still holding the id that failed.
        run bind@{
            val cvParentReferCode = ViewBindings.findChildViewById<CardView>(view, id) ?: return@bind
            id = R.id.cv_refer_code
            val cvReferCode = ViewBindings.findChildViewById<CardView>(view, id) ?: return@bind
            id = R.id.footer
            val footer = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = R.id.iv_banner
            val ivBanner = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@bind
            id = R.id.iv_copy
            val ivCopy = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@bind
            id = R.id.lay_footer_parent
            // Only checked for presence; the found view is neither kept nor passed on.
            ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@bind
            id = R.id.layout_parent_refer_code
            val layoutParentReferCode =
                ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = R.id.layout_refer_code
            // Another presence-only check, like the footer parent above.
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            // The root is cast rather than looked up, so a layout whose root is not a
            // ConstraintLayout throws ClassCastException here.
            val root = view as ConstraintLayout
            id = R.id.refer_text_layout
            val referTextLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@bind
            id = R.id.referral_btn
            val referralBtn = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@bind
            id = R.id.referral_btn_card
            val referralBtnCard = ViewBindings.findChildViewById<CardView>(view, id) ?: return@bind
            id = R.id.referral_btn_layout
            val referralBtnLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@bind
            id = R.id.referral_btn_parent
            val referralBtnParent = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@bind
            id = R.id.referral_text
            val referralText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@bind
            id = R.id.tabLayout
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, id) ?: return@bind
            id = R.id.title_layout
            val titleLayout = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            // The included title layout gets its own nested binding, which is passed to
            // TabPagerBinding as a single argument.
            val titleBinding = TitleSubtitleBinding.bind(titleLayout)
            id = R.id.title_parent_layout
            val titleParentLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = R.id.tv_referral_code
            val tvReferralCode = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.viewPager
            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id) ?: return@bind
            // root is passed twice, so the same ConstraintLayout fills two constructor slots.
            return@lazy TabPagerBinding(
                root, cvParentReferCode, cvReferCode, footer, ivBanner, ivCopy,
                layoutParentReferCode, root, referTextLayout, referralBtn, referralBtnCard,
                referralBtnLayout, referralBtnParent, referralText, tabLayout, titleBinding,
                titleParentLayout, tvReferralCode, viewPager
            )
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Must be assigned before createRootView, onContentReady, setupContent or buildTabs run,
     * because reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var referralTemplate: ReferralTemplate


    /**
     * Accessing binding here performs the inflation and every view lookup.
     */
    override fun createRootView(): View = binding.root

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * The 30 dp top padding is set before the early return, so it applies even when the header is
     * hidden. For example, with an empty title and an empty subtitle the footer layout is gone and
     * neither text view is styled. With only one of them empty, both views are still styled and
     * one shows an empty string.
     */
    override fun onContentReady() {
        binding.overlayLayout.setPadding(0, StyleUtils.dpToPx(requireContext(), 30), 0, 0)
        if (referralTemplate.title.isEmpty() && referralTemplate.subTitle.isEmpty()) {
            binding.footerLayout.visibility = View.GONE
            return
        }

        // Enum names are lowercased before StyleUtils.toGravity, so gravity is looked up by the
        // lowercase name.
        binding.footerLayout.gravity =
            StyleUtils.toGravity(referralTemplate.titlePosition.name.lowercase())

        binding.headerBinding.titleText.apply {
            text = referralTemplate.title
            textSize = referralTemplate.titleStyle.fontSize.toFloat()
            // The colour is changed only when the template gives one; otherwise the layout's text
            // colour stays.
            referralTemplate.titleStyle.fontHexColor?.let {
                setTextColor(StyleUtils.parseArgbColor(it))
            }
            typeface = StyleUtils.loadPoppinsFont(context, referralTemplate.titleStyle.fontWeight)
            // New WRAP_CONTENT params replace the layout's own, so each text is placed inside its
            // LinearLayout parent by the template's alignment.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity =
                    StyleUtils.toGravity(referralTemplate.titleStyle.alignment.name.lowercase())
            }
        }
        binding.headerBinding.subTitleText.apply {
            text = referralTemplate.subTitle
            textSize = referralTemplate.subTitleStyle.fontSize.toFloat()
            referralTemplate.subTitleStyle.fontHexColor?.let {
                setTextColor(StyleUtils.parseArgbColor(it))
            }
            typeface =
                StyleUtils.loadPoppinsFont(context, referralTemplate.subTitleStyle.fontWeight)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity =
                    StyleUtils.toGravity(referralTemplate.subTitleStyle.alignment.name.lowercase())
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and asks the root and its children to be measured and laid out
        // again.
        binding.root.requestLayout()
    }

    /**
     * Each block below reads one part of referralTemplate. The !! on optional style fields means
     * those fields must be present whenever the branch that reads them runs.
     */
    override fun setupContent() {
        val referralSectionStyle = referralTemplate.referralSectionStyle
        // A null or empty image hides the left icon instead of leaving it empty.
        if (referralSectionStyle.referralImg.isNullOrEmpty()) {
            binding.leftIcon.visibility = View.GONE
        } else {
            imageLoader.loadImage(referralSectionStyle.referralImg, binding.leftIcon, false)
        }

        // Referral code section with copy icon
        if (referralTemplate.isReferralCodeRequired) {
            binding.countText.apply {
                text = referralTemplate.referralCode
                // colorReferCode must be set whenever isReferralCodeRequired is true, or the !!
                // throws.
                setTextColor(StyleUtils.parseArgbColor(referralTemplate.referralCodeSectionStyle.colorReferCode!!))
            }

            with(referralTemplate.referralCodeSectionStyle) {
                if (!colorOuterBubble.isNullOrEmpty()) {
                    binding.mainLayout.setBackgroundColor(
                        StyleUtils.parseArgbColor(referralTemplate.referralCodeSectionStyle.colorOuterBubble!!)
                    )
                }

                // A radius such as "12px" becomes 12 and "50%" becomes 50. Both numbers then go to
                // dpToPx as dp, so a percentage is not measured against the card size. Drawing the
                // bordered background here also needs colorInnerBubble, borderColorInnerBubble and
                // borderWidthInnerBubble to be set. The border width is stripped of "px" and also
                // treated as dp.
                radiusInnerBubble?.let {
                    val hasPercentage = it.contains("%", ignoreCase = true)
                    val radiusInt =
                        it.replace(if (hasPercentage) "%" else "px", "").toInt()
                    binding.bottomCard.apply {
                        radius = StyleUtils.dpToPx(requireContext(), radiusInt).toFloat()
                        background = StyleUtils.createBorderedBackground(
                            context = requireContext(),
                            bgColor = colorInnerBubble!!,
                            borderColor = referralTemplate.referralCodeSectionStyle.borderColorInnerBubble!!,
                            borderWidth = StyleUtils.dpToPx(
                                requireContext(),
                                referralTemplate.referralCodeSectionStyle.borderWidthInnerBubble!!.replace(
                                    "px",
                                    ""
                                ).toInt()
                            ),
                            radiusDp = radiusInt
                        )
                    }
                }

                // Only the corner radius of the outer card is set here; its colour comes from
                // colorOuterBubble above.
                radiusOuterBubble?.let {
                    val hasPercentage = it.contains("%", ignoreCase = true)
                    val radiusInt =
                        it.replace(if (hasPercentage) "%" else "px", "").toInt()
                    binding.topCard.apply {
                        radius = StyleUtils.dpToPx(requireContext(), radiusInt).toFloat()
                    }
                }
            }



            // The copy icon image is optional, but the click listener below is attached either
            // way.
            if (!referralTemplate.copyIcon.isNullOrEmpty()) {
                imageLoader.loadImage(referralTemplate.copyIcon, binding.rightIcon, true)
            }
            // Copies the code as a plain-text clip labelled "text" and confirms with a short
            // toast.
            binding.rightIcon.setOnClickListener { view: View ->
                val clipboardManager =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip =
                    ClipData.newPlainText("text", referralTemplate.referralCode)
                clipboardManager.setPrimaryClip(clip)
                Toast.makeText(context, "Code copied to clipboard", Toast.LENGTH_SHORT).show()
            }
        } else {
            // When the code is not required, the colour, radius and copy settings above are all
            // skipped, along with hiding this view.
            binding.footer.visibility = View.GONE
        }

        // Share Referral code button

        with(binding.secondPanel) {
            // buttonNeeded must be non-null. A false value hides the whole share panel in the else
            // branch.
            if (referralTemplate.buttonNeeded!!) {
                visibility = View.VISIBLE
                //Parse shadow start
                val elevationPx = StyleUtils.parseShadowPx(
                    requireContext(),
                    referralTemplate.buttonStyle.btnShadow!!
                )
                // Panel alignment comes from the button's uiStyle, lowercased the same way as the
                // title gravity.
                gravity = StyleUtils.toGravity(referralTemplate.buttonStyle.uiStyle.alignment.name.lowercase())
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    StyleUtils.dpToPx(requireContext(), 8),
                    StyleUtils.dpToPx(requireContext(), 15),
                    StyleUtils.dpToPx(requireContext(), 8),
                    StyleUtils.dpToPx(requireContext(), 50)
                )

                //Parse border size start
                val borderPaddingPx = referralTemplate.buttonStyle.borderWidth?.let {
                    // A border of "2px" gives 2, which is later treated as dp. With no border
                    // setting the value is 0 and the image fills the whole ribbon.
                    val borderPaddingSize = it.replace(
                        "px",
                        ""
                    )
                    borderPaddingSize.toInt()
                } ?: 0

                // Calculate button width

                val constraintWidthPercent = referralTemplate.buttonStyle.btnWidth?.let {
                    // "auto" gives 30, "100%" gives 85, "25%" gives 30, and any other percentage
                    // such as "50%" stays 50. A missing btnWidth falls back to 30 below.
                    var btnWidthSize = when (it) {
                        "auto" -> 30
                        else -> {
                            val originalWidth =
                                it.replace("%", "").toInt()

                            when (originalWidth) {
                                100 -> 85 // for max size
                                25 -> 30
                                else -> originalWidth
                            }
                        }
                    }
                    // With a shadow the share is cut by 3 percent and truncated, so 50 becomes 48,
                    // 85 becomes 82 and 30 becomes 29.
                    if (elevationPx > 0) {
                        btnWidthSize = (btnWidthSize * 0.97).toInt()
                    }
                    btnWidthSize

                } ?: 30

                // Uses the full screen width from the system display metrics, not the width of
                // this view. For example, 1080 px at 48 percent gives 518 px after integer
                // division.
                val constraintWidth =
                    Resources.getSystem().displayMetrics.widthPixels * constraintWidthPercent / 100

                // The ribbon card is 16 dp narrower than that share; if 16 dp is 32 px, then 518 -
                // 32 = 486.
                val ribbonCardCalculatedSize =
                    constraintWidth - StyleUtils.dpToPx(requireContext(), 16)

                // The image is inset by the border on both sides, so with a 2 dp border it is 4 dp
                // narrower than the ribbon.
                val imageWidth = ribbonCardCalculatedSize - StyleUtils.dpToPx(
                    requireContext(),
                    borderPaddingPx * 2
                )

                // The height is a fixed 52 dp minus the same double border and does not depend on
                // the width.
                val imageHeight =
                    StyleUtils.dpToPx(requireContext(), 52) - StyleUtils.dpToPx(requireContext(), borderPaddingPx * 2)


                // set Btn radius
                val radiusInPx = referralTemplate.buttonStyle.btnRadius?.let { radiusValue ->
                    val hasPercentage = radiusValue.contains("%", ignoreCase = true)
                    // Unit stripping works as for the bubble radii, so "16px" and "16%" both give
                    // 16 dp. This radius is shared by the ribbon card, the header background, the
                    // badge background and the rounded image.
                    val radiusInt = radiusValue.replace(
                        if (hasPercentage) "%" else "px",
                        ""
                    )
                        .toInt()
                    StyleUtils.dpToPx(requireContext(), radiusInt).toFloat()
                } ?: 0f

                // Ribbon outline customization
                with(binding.ribbonCard) {
                    // Set corner radius
                    setPreventCornerOverlap(false)
                    radius = radiusInPx
                    // Set shadow colors
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // Shadow colours can only be set from API 28 on; on older versions the
                        // card keeps its default shadow colour. The ambient part is made
                        // transparent, so only the spot shadow carries the template colour.
                        referralTemplate.buttonStyle.btnShadowColor?.let { btnShadowColor ->
                            val shadowColor = StyleUtils.parseArgbColor(btnShadowColor)
                            outlineAmbientShadowColor =
                                resources.getColor(android.R.color.transparent, null)
                            outlineSpotShadowColor = shadowColor
                        }
                    }

                    // Set elevation
                    cardElevation = elevationPx
                    // elevationPx has already reduced the width share above, so the shadow and the
                    // width both depend on btnShadow.
                    maxCardElevation = elevationPx
                }

                // firstPanel takes the outline colour and the ribbon width. Without an outline,
                // its drawable has no colour set.
                binding.firstPanel.apply {
                    // Outline background and width
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        referralTemplate.buttonStyle.outline?.let { outline ->
                            setColor(StyleUtils.parseArgbColor(outline))
                        }
                    }
                    layoutParams = layoutParams.apply {
                        width =
                            ribbonCardCalculatedSize
                    }
                }

                with(binding) {
                    // Add margin to keep the border
                    val borderSize = StyleUtils.dpToPx(requireContext(), borderPaddingPx)
                    (tabHeaderLayout.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                        borderSize, borderSize, borderSize, borderSize
                    )
                    // The header and badge backgrounds use the same colour and radius, so
                    // backgroundHexColor is required whenever the button is shown.
                    tabHeaderLayout.background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(StyleUtils.parseArgbColor(referralTemplate.buttonStyle.uiStyle.backgroundHexColor!!))
                        cornerRadius = radiusInPx
                    }

                    // Tapping the badge image, not the whole panel, is what starts sharing.
                    badgeImage.setOnClickListener { view ->
                        shareReferral()
                    }

                    // Update width and height of image based on card width
                    badgeImage.layoutParams = badgeImage.layoutParams.apply {
                        width = imageWidth
                        height = imageHeight
                    }


                    badgeImage.background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(StyleUtils.parseArgbColor(referralTemplate.buttonStyle.uiStyle.backgroundHexColor!!))
                        cornerRadius = radiusInPx
                    }
                    // When imageBtn is given, it is loaded with corners that match radiusInPx and
                    // drawn over the coloured background set above.
                    referralTemplate.buttonStyle.imageBtn?.let { imageBtnLink ->
                        //Load image with rounded corners
                        ImageLoader.loadRounded(
                            imageLoader,
                            imageBtnLink,
                            badgeImage,
                            radiusInPx.toInt()
                        )
                    }

                    // Text styling happens only when a title exists; without one, titleText keeps
                    // its layout defaults.
                    referralTemplate.buttonTitle?.let {
                        titleText.text = it
                        titleText.textSize = referralTemplate.buttonStyle.uiStyle.fontSize.toFloat()
                        referralTemplate.buttonStyle.uiStyle.fontHexColor?.let { color ->
                            titleText.setTextColor(StyleUtils.parseArgbColor(color))
                        }
                        titleText.typeface = StyleUtils.loadPoppinsFont(
                            titleText.context,
                            referralTemplate.buttonStyle.uiStyle.fontWeight
                        )
                    }
                }
            } else {
                binding.secondPanel.visibility = View.GONE
            }
        }
        binding.pager.apply {
            // The adapter uses the activity's fragment manager with this fragment's lifecycle and
            // receives the list from buildTabs.
            adapter =
                ScreenPagerAdapter(
                    requireActivity().supportFragmentManager,
                    lifecycle,
                    buildTabs()
                )

            // attach links tab selection with paging. The strategy runs configureTab once for each
            // page position.
            TabLayoutMediator(
                binding.tabLayout,
                binding.pager,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    configureTab(
                        binding.tabLayout,
                        this@ReferralFragment,
                        tab,
                        position
                    )
                }
            ).attach()
        }
    }

    /**
     * There are two paths. A Custom referral with an app link shares that link at once; otherwise
     * a short link is requested first. Both call onCancel on listener before showing the chooser,
     * so listener must implement CancelCallback or a ClassCastException is thrown.
     */
    fun shareReferral() {
        if (referralTemplate.referralType == ReferralType.Custom && referralTemplate.appLink.isNotEmpty()) {
            (listener as CancelCallback).onCancel()
            // The message, then an empty line, then the link.
            val shareBody =
                "${referralTemplate.referralSendingMessage}\n\n${referralTemplate.appLink}"

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, shareBody)
            // A chooser with no title lets the user pick which app sends the text.
            startActivity(
                Intent.createChooser(
                    intent,
                    null
                )
            )
            return
        }

        // On the non-Custom path, or for a Custom type with an empty appLink, all three values
        // must be non-empty or the tap does nothing. referralCode is only checked here and is not
        // added to the link or the message.
        if (referralTemplate.webRedirectionLink.isNullOrEmpty()) return
        if (referralTemplate.firebaseDynamicLink.isNullOrEmpty()) return
        if (referralTemplate.referralCode.isNullOrEmpty()) return


        // Shortening runs asynchronously. The share sheet opens only on success. On failure the
        // stack trace is printed, a short message is shown and nothing is shared.
        Firebase.dynamicLinks.shortLinkAsync {
            // The long link to shorten comes from webRedirectionLink, placed under the domain
            // prefix from firebaseDynamicLink.
            link = Uri.parse(referralTemplate.webRedirectionLink)
            domainUriPrefix = referralTemplate.firebaseDynamicLink!!
            // The Android block names this app's own package; the remaining parameter blocks add
            // no settings.
            androidParameters(requireContext().packageName) { }
            iosParameters("com.example.demo") { }
            googleAnalyticsParameters { }
            socialMetaTagParameters { }
        }.addOnSuccessListener { shortLink ->
            (listener as CancelCallback).onCancel()
            // startActivity below needs the fragment to still be attached when this asynchronous
            // result arrives.
            val shareBody =
                "${referralTemplate.referralSendingMessage}\n\n${shortLink.shortLink}"

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(
                Intent.createChooser(
                    intent,
                    null
                )
            )

        }.addOnFailureListener { exception ->
            exception.printStackTrace()
            exception.message
            // context can be null by the time the task fails, and in that case the toast is
            // skipped.
            context?.let {
                Toast.makeText(it, "Unable to create share link", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The order is fixed: the referral tab always comes first, then how-to, leaderboard and
     * transactions only when their flags are true. Each flag must be non-null, and every call
     * creates new tab objects. For example, with instructions false and the other two true,
     * position 1 is the leaderboard and position 2 is the transactions.
     */
    fun buildTabs(): List<TabModel> {
        val list = mutableListOf<TabModel>()

        list.add(
            TabModel(
                name = resources.getString(R.string.refer_english),
                tab = ReferralSectionView().apply {
                    // The referral tab is given the same template object as this fragment.
                    this.referralTemplate = this@ReferralFragment.referralTemplate
                })
        )

        if (referralTemplate.instructionsScreenNeeded!!) {
            val instructionSectionStyle = referralTemplate.uiInstructionSectionStyle
            list.add(
                TabModel(
                    name = resources.getString(R.string.how_to_english),
                    tab = InstructionSectionView().apply {
                        this.sectionStyle = instructionSectionStyle
                    })
            )
        }

        if (referralTemplate.leaderBoardScreenNeeded!!) {
            val screenType = ReferralScreenType.LEADERBOARD
            list.add(
                TabModel(
                    name = resources.getString(R.string.leaderboard_english),
                    tab = WebViewScreen().apply {
                        // Both web tabs use WebViewScreen and differ only in screenType and their
                        // label.
                        this.screenType = screenType
                        this.referralTemplate = this@ReferralFragment.referralTemplate
                    })
            )
        }

        if (referralTemplate.transactionScreenNeeded!!) {
            val screenType = ReferralScreenType.TRANSACTION
            list.add(
                TabModel(
                    name = resources.getString(R.string.transactions_english),
                    tab = WebViewScreen().apply {
                        this.screenType = screenType
                        this.referralTemplate = this@ReferralFragment.referralTemplate
                    })
            )
        }

        return list
    }

    companion object {
        /**
         * Called by TabLayoutMediator for each position. It rebuilds the whole tab list only to
         * read one name, so position must fall within the list that buildTabs returns for the same
         * template.
         */
        fun configureTab(
            tabLayout: TabLayout,
            fragment: ReferralFragment,
            tab: TabLayout.Tab,
            position: Int
        ) {
            // The custom tab layout must have a TextView as its root, since customView is cast to
            // one directly.
            tab.setCustomView(R.layout.custom_tab_layout)
            val text = tab.customView as TextView
            val item = fragment.buildTabs()[position]
            text.text = item.name

            // headerTextSize and headerTextColor must both be set, or the !! throws.
            text.textSize = fragment.referralTemplate.headerTextSize!!.toFloat()
            val headerTextColor = fragment.referralTemplate.headerTextColor!!
            // A colour of up to 7 characters such as "#FF0000" is used as it is; a longer one such
            // as "#FF000080" becomes "#80FF0000".
            text.setTextColor(
                if (headerTextColor.length <= 7) Color.parseColor(headerTextColor)
                // Reorder #RRGGBBAA into the #AARRGGBB form that Color.parseColor expects
                else Color.parseColor(
                    "#" + headerTextColor.substring(headerTextColor.length - 2) +
                        headerTextColor.substring(1, headerTextColor.length - 2)
                )
            )
            // Map the font weight to the matching bundled Poppins file
            text.typeface = text.context?.let { context ->
                val fontFile = when ("200".toInt()) {
                    // The weight here is the constant 200, so the initial text always gets the
                    // light face.
                    100, 200, 300 -> "poppins_light.ttf"
                    500, 600 -> "poppins_medium.ttf"
                    700, 800, 900 -> "poppins_bold.ttf"
                    else -> "poppins_regular.ttf"
                }
                // Each face is loaded from the "fonts/" assets folder through the view's context.
                StyleUtils.loadFont("fonts/", fontFile, context.assets)
            }

            // A listener is added on every configureTab call, so the TabLayout ends up with one
            // listener per tab, and all of them run on every selection change.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The selected tab gets weight 600, which maps to the medium face. The cast
                    // assumes the tab has a TextView custom view.
                    val view = tab?.customView as TextView
                    view.typeface = view.context?.let { context ->
                        val fontFile = when ("600".toInt()) {
                            100, 200, 300 -> "poppins_light.ttf"
                            500, 600 -> "poppins_medium.ttf"
                            700, 800, 900 -> "poppins_bold.ttf"
                            else -> "poppins_regular.ttf"
                        }
                        StyleUtils.loadFont("fonts/", fontFile, context.assets)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // This resets the text captured in this configureTab call, not the tab passed
                    // in, so each listener makes its own tab light on any unselect. TabLayout
                    // reports the unselect before the select, so only the newly selected tab ends
                    // up medium.
                    text.typeface = text.context?.let { context ->
                        val fontFile = when ("200".toInt()) {
                            100, 200, 300 -> "poppins_light.ttf"
                            500, 600 -> "poppins_medium.ttf"
                            700, 800, 900 -> "poppins_bold.ttf"
                            else -> "poppins_regular.ttf"
                        }
                        StyleUtils.loadFont("fonts/", fontFile, context.assets)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Reselecting applies the medium face again, the same as a fresh selection.
                    val view = tab?.customView as TextView
                    view.typeface = view.context?.let { context ->
                        val fontFile = when ("600".toInt()) {
                            100, 200, 300 -> "poppins_light.ttf"
                            500, 600 -> "poppins_medium.ttf"
                            700, 800, 900 -> "poppins_bold.ttf"
                            else -> "poppins_regular.ttf"
                        }
                        StyleUtils.loadFont("fonts/", fontFile, context.assets)
                    }
                }
            })
        }
    }
}

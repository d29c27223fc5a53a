/*
 * Shows a three-wheel slot machine in a bottom sheet, built from a SlotMachineTemplate and a list
 * of drawables. The binding is inflated lazily on first access. setupContent styles the hints,
 * fills every wheel with the drawables and wires the spin button, and onContentReady applies the
 * footer image and the title texts. A spin click starts the first wheel at once and the other two
 * after a delay, each scrolling to the slot named in revealedSlots. One shared listener counts
 * finished spins, and the third finish asks the host listener to reset.
 */
package animation

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import app.binding.SlotMachineBinding
import app.binding.TitleSubtitleBinding
import app.peldelia.BottomSheetFragmentListener
import app.peldelia.ResetCallback
import app.ui.StyleUtils
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.templates.slotmachine.SolroLixView
import models.templates.SlotMachineTemplate
import solrolix.SlotImageAdapter
import solrolix.SolroLixListener
import java.util.Locale

class SlotMachineFragment : BaseSheetFragment() {

    /**
     * Both lateinit fields get their values in newInstance and must be set before setupContent or
     * onContentReady runs, or reading them throws.
     */
    lateinit var slotMachineTemplate: SlotMachineTemplate
    lateinit var slotList : List<Drawable>
    /**
     * Inflates without a parent on first access, so createRootView and every later use share one
     * view tree; a missing required child makes creation throw rather than yield a partial
     * binding.
     */
    private val binding by lazy {
        val root = layoutInflater.inflate(R.layout.fragment_slot_machine, null, false)
        // Finds a child view the layout must contain, failing with the missing view's resource name
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val headerImage = findRequired<AppCompatImageView>(R.id.header_image)
        val headerLayout = findRequired<LinearLayout>(R.id.header_layout)
        val hintText1 = findRequired<AppCompatTextView>(R.id.hint_text1)
        val hintText2 = findRequired<AppCompatTextView>(R.id.hint_text2)
        val hintText3 = findRequired<AppCompatTextView>(R.id.hint_text3)
        // This lookup and the slot_machine_img_layout one below only check that the view exists;
        // neither result is kept.
        findRequired<RelativeLayout>(R.id.parent_layout)
        val slotHint1 = findRequired<RelativeLayout>(R.id.slot_hint1)
        val slotHint2 = findRequired<RelativeLayout>(R.id.slot_hint2)
        val slotHint3 = findRequired<RelativeLayout>(R.id.slot_hint3)
        val slotMachineBtn = findRequired<AppCompatImageView>(R.id.slot_machine_btn)
        val slotMachineImg = findRequired<AppCompatImageView>(R.id.slot_machine_img)
        findRequired<RelativeLayout>(R.id.slot_machine_img_layout)
        val solroLixView1 = findRequired<SolroLixView>(R.id.slot_wheel_view1)
        val solroLixView2 = findRequired<SolroLixView>(R.id.slot_wheel_view2)
        val solroLixView3 = findRequired<SolroLixView>(R.id.slot_wheel_view3)
        val titleLayout = TitleSubtitleBinding.bind(findRequired<View>(R.id.title_layout))
        val titleParentLayout = findRequired<LinearLayout>(R.id.title_parent_layout)
        // The inflated root must be a LinearLayout, or this cast throws.
        SlotMachineBinding(
            root as LinearLayout, headerImage, headerLayout, hintText1, hintText2, hintText3,
            slotHint1, slotHint2, slotHint3, slotMachineBtn, slotMachineImg,
            solroLixView1, solroLixView2, solroLixView3, titleLayout, titleParentLayout
        )
    }
    /**
     * Counts onSpinFinished calls from all three wheels together and is never lowered, so the
     * reset fires once, on the third finish.
     */
    private var revealedCount = 0
    var isFirstLoad = true

    override fun createRootView(): View {
       return binding.rootLayout
    }

    override fun setupContent() {
        imageLoader.loadImage(slotMachineTemplate.decorativeImageURL, binding.rightArrow, true)
        imageLoader.loadImage(slotMachineTemplate.headerImageURL, binding.leftArrow, true)
        applyHintStyle(binding.titleText)
        applyHintStyle(binding.scoreText)
        applyHintStyle(binding.balanceText)
        setupWheel(binding.firstWheel)
        setupWheel(binding.secondWheel)
        setupWheel(binding.thirdWheel)
        binding.leftArrow.setOnClickListener{ onSpinClick(this) }
    }

    override fun onContentReady() {
        if(!isFirstLoad){
            (binding.wheelsLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Converts 75 dp to pixels and truncates: at density 2.0 this is 150 px, at 2.625
                // it is 196 px.
                topMargin = (75 * requireContext().resources.displayMetrics.density).toInt()
            }
        }
        imageLoader.loadImage(slotMachineTemplate.footerImageURL, binding.iconImage, true)
        // Lowercasing with Locale.ROOT keeps the text the same on every device locale, e.g. a
        // constant named CENTER becomes "center".
        binding.buttonLayout.gravity = StyleUtils.toGravity(slotMachineTemplate.titlePosition.name.lowercase(
            Locale.ROOT))
        binding.footerInclude.titleText.apply {
            text = slotMachineTemplate.title
            textSize = slotMachineTemplate.titleStyle.fontSize.toFloat()
            // With no hex color the text keeps its current color.
            slotMachineTemplate.titleStyle.fontHexColor?.let { setTextColor(StyleUtils.parseArgbColor(it)) }
            typeface = StyleUtils.loadPoppinsFont(context, slotMachineTemplate.titleStyle.fontWeight)
            // A fresh LayoutParams replaces the view's own, so only wrap-content sizing and the
            // chosen gravity remain.
            val textStyleParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            textStyleParams.gravity = StyleUtils.toGravity(slotMachineTemplate.titleStyle.alignment.name.lowercase(Locale.ROOT))
            layoutParams = textStyleParams
        }
        binding.footerInclude.subTitleText.apply {
            text = slotMachineTemplate.subTitle
            textSize = slotMachineTemplate.subTitleStyle.fontSize.toFloat()
            slotMachineTemplate.subTitleStyle.fontHexColor?.let { setTextColor(StyleUtils.parseArgbColor(it)) }
            typeface = StyleUtils.loadPoppinsFont(context, slotMachineTemplate.subTitleStyle.fontWeight)
            val textStyleParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            textStyleParams.gravity = StyleUtils.toGravity(slotMachineTemplate.subTitleStyle.alignment.name.lowercase(Locale.ROOT))
            layoutParams = textStyleParams
        }
    }


    private fun setupWheel(wheel: SolroLixView) {
        // Each wheel gets its own adapter over the same drawable list, and the single
        // revealListener joins its listeners, so one object hears all three wheels.
        wheel.setSolroLixAdapter(SlotImageAdapter(requireContext(), slotList))
        wheel.setCurrentItem(0)
        wheel.listeners.add(revealListener)
    }

    private val revealListener = object : SolroLixListener{
        override fun onSpinFinished() {
            // The listener must implement ResetCallback, otherwise this cast throws when the third
            // spin ends.
            revealedCount++
            if (revealedCount == 3) {
                (listener as ResetCallback).onReset()
            }
        }
    }

    /**
     * The size is 12 sp. Weight "600" selects poppins_medium.ttf.
     */
    private fun applyHintStyle(hint : AppCompatTextView){
        hint.text = "?"
        hint.textSize = 12f
        hint.typeface = hint.context?.let {  StyleUtils.loadFont(
            "fonts/",
            when ("600".toInt()) {
                100, 200, 300 -> "poppins_light.ttf"
                400 -> "poppins_regular.ttf"
                500, 600 -> "poppins_medium.ttf"
                700, 800, 900 -> "poppins_bold.ttf"
                else -> "poppins_regular.ttf"
            },
            it.assets
        )
        }

    }

    /**
     * Returns the first index whose entry equals slot; a slot that is absent also gives 0, so
     * spinWheel treats it like the first unrevealed slot.
     */
    private fun indexOfUnRevealedSlot(slot : String):Int {
        return (0 until slotMachineTemplate.unRevealedSlots.size).firstOrNull {
            slotMachineTemplate.unRevealedSlots[it] == slot
        } ?: 0
    }

    /**
     * Resets the wheel to item 0, then scrolls by a negative item count: full turns of the
     * unrevealed list plus the distance back to the wanted index. With 5 unrevealed slots, 3
     * rotations and index 2, revealedPosition is 15 + 3 = 18 and the scroll is -18; index 0 adds a
     * whole extra turn, 15 + 5 = 20.
     */
    private fun spinWheel(wheel: SolroLixView, duration: Int, revealedIndex : Int) {
        wheel.setCurrentItem(0)
        val revealedPosition = (slotMachineTemplate.unRevealedSlots.size * slotMachineTemplate.rotations) +
                (slotMachineTemplate.unRevealedSlots.size - revealedIndex)
        val targetSlot = -revealedPosition
        wheel.scroll(targetSlot, duration)
    }

    companion object {

        /**
         * Assigns the fields directly on a new instance, so they are ready before the sheet builds
         * its content.
         */
        fun newInstance(
            slotMachineTemplate: SlotMachineTemplate,
            slotList: List<Drawable>,
            listener: BottomSheetFragmentListener,
            isFirstLoad: Boolean,
        ): SlotMachineFragment = SlotMachineFragment().apply {
            this.slotMachineTemplate = slotMachineTemplate
            this.slotList = slotList
            this.listener = listener
            this.isFirstLoad = isFirstLoad
        }

        /**
         * revealedSlots needs at least three entries, one per wheel, or the indexing throws.
         * Disabling the button stops a second spin while finishes are still being counted;
         * onConfirm runs at once, before any wheel has stopped.
         */
        fun onSpinClick(fragment: SlotMachineFragment) {
            fragment.binding.leftArrow.isEnabled = false // Disable button
            fragment.spinWheel(
                fragment.binding.firstWheel, 4000, fragment
                    .indexOfUnRevealedSlot(fragment.slotMachineTemplate.revealedSlots[0])
            )
            fragment.binding.leftPanel.visibility = View.GONE
            fragment.binding.firstWheel.visibility = View.VISIBLE
            // Both tasks are posted with 200 ms, so the second and third wheels start together
            // about 200 ms after the first; with durations of 4000, 4500 and 5000 ms they finish
            // near 4000, 4700 and 5200 ms, in that order.
            Handler(Looper.getMainLooper()).postDelayed({ revealSecondWheel(fragment) }, 200)
            Handler(Looper.getMainLooper()).postDelayed({ revealThirdWheel(fragment) }, 200)
            (fragment.listener as ResetCallback).onConfirm()
        }

        /**
         * Like the first wheel in onSpinClick, each reveal hides the panel covering its wheel and
         * then shows the wheel.
         */
        private fun revealSecondWheel(fragment: SlotMachineFragment) {
            fragment.spinWheel(
                fragment.binding.secondWheel, 4500, fragment
                    .indexOfUnRevealedSlot(fragment.slotMachineTemplate.revealedSlots[1])
            )
            fragment.binding.centerPanel.visibility = View.GONE
            fragment.binding.secondWheel.visibility = View.VISIBLE
        }

        private fun revealThirdWheel(fragment: SlotMachineFragment) {
            fragment.spinWheel(
                fragment.binding.thirdWheel, 5000, fragment
                    .indexOfUnRevealedSlot(fragment.slotMachineTemplate.revealedSlots[2])
            )
            fragment.binding.rightPanel.visibility = View.GONE
            fragment.binding.thirdWheel.visibility = View.VISIBLE
        }
    }
}

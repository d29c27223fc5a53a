package animation

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.peldelia.ConfirmCallback
import com.vallevel.gamelysdk.R
import models.templates.TreasureChestTemplate

/**
 * The treasure chest game: rows of closed chests on slabs. Tapping one opens it, tells the sheet
 * that the game was played, and after a second tells it to show the result.
 */
class TreasureChestFragment : BaseSheetFragment() {

    class Binding(val root: View, val chestContainer: LinearLayout)

    lateinit var treasureChestTemplate: TreasureChestTemplate
    var isCompact = false
    lateinit var slabImage: Drawable
    lateinit var boxClosedImage: Drawable
    lateinit var boxOpenImage: Drawable
    var boxCount = 0
    private var opened = false
    private val boxViews = mutableListOf<AppCompatImageView>()

    val binding: Binding by lazy {
        val view = layoutInflater.inflate(R.layout.fragment_treasure_chest, null, false)
        Binding(view, view as LinearLayout)
    }

    override fun createRootView(): View = binding.root

    override fun setupContent() {
        boxCount = treasureChestTemplate.boxes
        val boardImageURL = treasureChestTemplate.boardImageURL ?: return
        imageLoader.loadDrawable(boardImageURL, ChestImageCallback(this))
    }

    /** One closed chest, size wide and boxHeight tall; row is the slab it stands on. */
    fun createBoxView(id: Int, size: Int, boxHeight: Int, slabHeight: Int, row: Int): View {
        val box = layoutInflater.inflate(R.layout.layout_treasure_chest_box, null, false) as AppCompatImageView
        box.id = id
        box.layoutParams = LinearLayout.LayoutParams(size, boxHeight)
        box.setImageDrawable(boxClosedImage)
        box.setOnClickListener { openBox(box) }
        boxViews.add(box)
        return box
    }

    private fun openBox(box: AppCompatImageView) {
        if (opened) return
        opened = true
        boxViews.forEach { it.isEnabled = false }
        box.setImageDrawable(boxOpenImage)
        (listener as ConfirmCallback).onConfirm()
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) (listener as ConfirmCallback).onReset()
        }, 1000)
    }
}

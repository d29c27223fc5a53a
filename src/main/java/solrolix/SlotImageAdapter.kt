package solrolix

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.StyleUtils
import java.lang.ref.SoftReference

/**
 * An implementation of SolroLixAdapter that uses a collection of
 * drawables as the result set. The drawables are all cached once
 * when the class is instantiated.
 */
class SlotImageAdapter(private val context: Context, slotList: List<Drawable>) : SolroLixAdapter {

    private val drawables: List<Drawable> = slotList
    private val slotWidth: Int = StyleUtils.dpToPx(context, 46f)
    private val slotHeight: Int = StyleUtils.dpToPx(context, 50f).toInt()
    private val paddingH: Int = StyleUtils.dpToPx(context, 10.5f).toInt()
    private val paddingV: Int = StyleUtils.dpToPx(context, 12.5f).toInt()
    /**
     * Taken once at construction, so it does not follow later changes to the passed list.
     */
    private val count: Int = slotList.size
    private val cache: MutableList<SoftReference<Drawable>> = ArrayList(slotList.size)

    init {
        for (slotDrawable in slotList) {
            cache.add(SoftReference(slotDrawable))
        }
    }

    /**
     * index must lie in 0 until getCount(), and a passed view must be an ImageView or null, or the
     * cast throws. Size, padding and image are set on every call, so a reused view keeps nothing
     * from its last slot.
     */
    override fun getView(index: Int, view: View?): View {
        //Reuse the given view if possible
        var slotView = view as ImageView?

        //Create a new ImageView for this slot wheel entry
        if (slotView == null) {
            slotView = ImageView(context)
        }

        //Let the view know how big it is
        slotView.layoutParams = ViewGroup.LayoutParams(slotWidth, slotHeight)

        //Inject a bit of padding
        slotView.setPadding(paddingH, paddingV, paddingH, paddingV)

        //Grab the drawable from the cache, restore if necessary
        var drawable: Drawable? = cache[index].get()
        // A cleared soft reference is refilled from the list, which still holds the drawable at
        // the same index.
        if (drawable == null) {
            drawable = drawables[index]
            cache[index] = SoftReference<Drawable>(drawable)
        }

        //Populate the ImageView with the drawable
        slotView.setImageDrawable(drawable)

        return slotView
    }

    override fun getCount(): Int {
        return count
    }

    override fun release() {
        //nothing to release
    }

}

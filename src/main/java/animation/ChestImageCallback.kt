/*
 * Builds the treasure-chest board for a TreasureChestFragment after three images have loaded in
 * sequence: the slab, then the closed box, then the open box. Each load starts from the previous
 * one's success handler, and each drawable is stored on the fragment. Only the innermost handler
 * lays anything out, because the sizes come from the slab and closed-box intrinsic dimensions. It
 * then caps boxCount, splits the chests over slab rows, fills an inflated slab container per row
 * with views from createBoxView, and appends the rows to the binding's chestContainer.
 */
package animation

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.ui.DrawableCallback
import com.vallevel.gamelysdk.R

class ChestImageCallback(
    private val fragment: TreasureChestFragment
) : DrawableCallback {
    override fun onLoaded(drawable: Drawable) {
        fragment.slabImage = drawable

        // Both box URLs are dereferenced with !!, so the template must carry unRevealedBoxImageURL
        // and revealedBoxImageURL; a null one throws a NullPointerException inside the callback.
        fragment.imageLoader.loadDrawable(
            fragment.treasureChestTemplate.unRevealedBoxImageURL!!,
            object : DrawableCallback {
                override fun onLoaded(drawable: Drawable) {
                    fragment.boxClosedImage = drawable

                    fragment.imageLoader.loadDrawable(
                        fragment.treasureChestTemplate.revealedBoxImageURL!!,
                        object : DrawableCallback {
                            override fun onLoaded(drawable: Drawable) {
                                fragment.boxOpenImage = drawable

                                // Calculation of layout variables
                                val screenWidth = fragment.resources.displayMetrics.widthPixels
                                // Example: a 1080px wide screen at density 3 leaves 1080 - 96 =
                                // 984px of usable width.
                                val parentWidth = screenWidth - (32 * fragment.requireContext().resources.displayMetrics.density).toInt()       // subtract 32dp of margin
                                val slabParams = parentWidth.toFloat()
                                // The slab keeps its image's aspect ratio at full parent width, so
                                // a 400x100 drawable at 984px gives a height of 246px.
                                val slabHeight = ((fragment.slabImage.intrinsicHeight.toFloat() / fragment.slabImage.intrinsicWidth) * slabParams).toInt()

                                // Each chest is 30% of the parent width, truncated, so 984 * 0.3 =
                                // 295.2 becomes 295px.
                                val imageSize = (parentWidth * 0.3).toInt()
                                val boxParams = imageSize.toFloat()
                                // The chest keeps the closed-box aspect ratio at that width, and
                                // this one height is used for every chest and for the slab offsets
                                // below.
                                val boxHeight = ((fragment.boxClosedImage.intrinsicHeight.toFloat() / fragment.boxClosedImage.intrinsicWidth) * boxParams).toInt()

                                // cap maximum chests at four
                                if (fragment.boxCount > 4) {
                                    // The cap is written back to the fragment, so later reads of
                                    // boxCount see 4 rather than the requested number.
                                    fragment.boxCount = 4
                                }

                                // This gives 1 slab for 1 chest, 2 single-chest slabs for 2
                                // chests, (3-1)/2+1 = 2 slabs for 3 chests and 2 slabs for 4, so
                                // with the cap there are never more than two rows.
                                val slabRows: Int = if (fragment.boxCount < 3) {
                                    // in this case we will have one or two slabs
                                    fragment.boxCount
                                } else {
                                    if (fragment.boxCount % 2 == 1) {
                                        // odd count: one slab per pair plus one for the remaining chest
                                        (fragment.boxCount - 1) / 2 + 1
                                    } else {
                                        // even count: one slab per pair
                                        fragment.boxCount / 2
                                    }
                                }

                                // spread the chests evenly, the first slabs take the remainder
                                val chestsPerSlab: MutableList<Int> = ArrayList()
                                // Integer division gives every row the base share, then the next
                                // loop adds one to each of the first boxCount % slabRows rows: 3
                                // chests over 2 rows go from [1,1] to [2,1], and 4 chests stay at
                                // [2,2].
                                for (k in 0 until slabRows) {
                                    chestsPerSlab.add(fragment.boxCount / slabRows)
                                }
                                for (i in 0 until fragment.boxCount % slabRows) {
                                    chestsPerSlab[i]++
                                }

                                for (i in 0 until slabRows) {
                                    val localBoxCount = chestsPerSlab[i]
                                    val slabContainer =
                                        fragment.layoutInflater.inflate(R.layout.layout_treasure_chest_slab, null)

                                    // set the dimensions of the slab image
                                    val slabImage = slabContainer.findViewById<AppCompatImageView>(R.id.slab_image)
                                    // The slab image is set to the full parent width and its
                                    // aspect-ratio height, then given a top margin of boxHeight -
                                    // slabHeight/2, so its vertical middle lies exactly boxHeight
                                    // below its container's top.
                                    val imageParams = slabImage.layoutParams
                                    imageParams.width = parentWidth
                                    imageParams.height = slabHeight
                                    slabImage.layoutParams = imageParams
                                    slabImage.setImageDrawable(fragment.slabImage)
                                    (slabImage.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0,
                                        boxHeight - slabHeight / 2 + (0 * fragment.requireContext().resources.displayMetrics.density).toInt(),
                                        0, 0)

                                    // horizontal layout that places the chests of this slab side by side
                                    val slabLayout = slabContainer.findViewById<LinearLayout>(R.id.slab_layout)

                                    // now, for each slab we add the required number of treasures
                                    for (j in 0 until localBoxCount) {
                                        // Each chest view gets the id i + 6576 + j, its width and
                                        // height, the slab height and the row index, all handed to
                                        // the fragment's createBoxView.
                                        slabLayout.addView(
                                            fragment.createBoxView(
                                                i + 6576 + j,
                                                imageSize,
                                                boxHeight,
                                                slabHeight,
                                                i
                                            )
                                        )
                                    }

                                    // now add each slab container to the chest container
                                    val parameters: ViewGroup.LayoutParams
                                    if (i == 0) {
                                        parameters = LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )

                                        val boxOffset: Int
                                        // Here the offset cancels the slab's own margin: its top
                                        // lands at (212dp - boxHeight + slabHeight/2) + (boxHeight
                                        // - slabHeight/2) = 212dp below the container top,
                                        // whatever the image sizes.
                                        if (fragment.boxCount == 1) {
                                            // a single chest: offset from 212dp, the chest height and half the slab height (all values in pixels)
                                            boxOffset = (212 * fragment.requireContext().resources.displayMetrics.density).toInt() - boxHeight + slabHeight / 2
                                        } else {
                                            // this is the normal position of all other scenarios.
                                            val position = if (fragment.isCompact) 40 else 75
                                            // Otherwise the first row sits a fixed 40dp down in
                                            // compact mode or 75dp down otherwise, which is 120px
                                            // or 225px at density 3, independent of the image
                                            // sizes.
                                            boxOffset = (position * fragment.requireContext().resources.displayMetrics.density).toInt()
                                        }

                                        (parameters as LinearLayout.LayoutParams).setMargins(
                                            0,
                                            boxOffset,
                                            0,
                                            0
                                        )
                                        fragment.binding.chestContainer.addView(slabContainer, parameters)
                                    } else {
                                        // following slabs are placed 80dp apart
                                        val margin =
                                            (80 * fragment.requireContext().resources.displayMetrics.density).toInt()
                                        parameters = LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                        (parameters as LinearLayout.LayoutParams).setMargins(
                                            0,
                                            margin,
                                            0,
                                            0
                                        )
                                        // Rows are appended in index order, so row 0 is on top and
                                        // holds any extra chest from the remainder.
                                        fragment.binding.chestContainer.addView(slabContainer, parameters)
                                    }
                                }
                            }

                            override fun onFailed() {
                            }

                        }
                    )
                }

                override fun onFailed() {
                }

            }
        )

    }

    /**
     * If the slab image fails, nothing is stored and no further image is requested, so no rows are
     * added.
     */
    override fun onFailed() {
    }
}

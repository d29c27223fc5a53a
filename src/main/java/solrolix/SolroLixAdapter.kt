package solrolix

import android.view.View

/**
 * Gives the views of a slot wheel, one a slot.
 */
interface SolroLixAdapter {
    fun getView(index: Int, view: View?): View

    fun getCount(): Int

    fun release()
}

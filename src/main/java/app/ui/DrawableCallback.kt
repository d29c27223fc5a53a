/*
 * Receives the result of loading one image: the drawable, or word that it failed.
 */
package app.ui

import android.graphics.drawable.Drawable

interface DrawableCallback {
    fun onLoaded(drawable: Drawable)

    fun onFailed()
}

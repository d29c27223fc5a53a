package app.ui

import android.graphics.drawable.Drawable

/**
 * Gets the event images by position (null for an empty url), or word that there were none or that
 * one failed.
 */
interface EventPointCallback {
    fun onLoaded(images: Map<Int, Drawable?>)

    fun onEmpty()

    fun onFailed()
}

/*
 * Loads images with Glide tied to the given activity's lifecycle, either straight into an
 * ImageView with a chosen crop or transformation, or into a CustomTarget whose drawable goes to a
 * callback. The single-image methods return early on a null url, and most also on a null target,
 * without touching the view. The batch methods start one request per URL. They rely on Glide
 * delivering results on the main thread, so their shared counter or map is updated from one thread
 * and the completion callback fires when the last result arrives.
 */
package app.ui

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageLoader(val activity: Activity) {

    /**
     * Shared center-crop options, reused by loadImage when centering is requested.
     */
    val requestOptions: RequestOptions = RequestOptions()
        .centerCrop()

    companion object {
        fun loadRounded(
            imageLoader: ImageLoader,
            url: String?,
            target: ImageView?,
            radius: Int,
        ) {
            // Crops to fill first, then rounds the corners of the cropped bitmap; a radius of 0
            // loads nothing.
            imageLoader.loadTransformed(url, target, radius, CenterCrop())
        }
    }

    fun loadImage(
        url: String?,
        target: ImageView?,
        center: Boolean,
    ) {
        if (url == null || target == null) return

        // Without centering no crop is requested, so Glide falls back to a transformation chosen
        // from the view's scale type.
        Glide.with(activity)
            .load(url)
            .apply(if (center) requestOptions else RequestOptions())
            .into(target)
    }

    fun loadCircle(
        url: String?,
        target: ImageView?,
    ) {
        // Only url is checked; target is forced non-null, so a null target throws.
        if (url == null) return

        Glide.with(activity)
            .load(url)
            .circleCrop()
            .into(target!!)
    }

    fun loadTransformed(
        url: String?,
        target: ImageView?,
        radius: Int,
        transformation: BitmapTransformation,
    ) {
        // A zero radius skips the request entirely, leaving the view's current image in place.
        if (url == null || target == null || radius == 0) return

        Glide.with(activity)
            .load(url)
            .transform(transformation, RoundedCorners(radius))
            .into(target)
    }

    fun loadResource(resourceId: Int, target: ImageView) {
        // Bypasses the memory cache, so each call decodes afresh and the 600 ms cross-fade runs.
        Glide.with(activity)
            .load(resourceId)
            .skipMemoryCache(true)
            .transition(DrawableTransitionOptions.withCrossFade(600))
            .apply(RequestOptions().centerCrop())
            .into(target)
    }

    fun loadGif(
        imageUrl: String,
        target: ImageView,
    ) {
        Glide.with(activity)
            .asGif()
            .load(imageUrl)
            .skipMemoryCache(true)
            .transition(DrawableTransitionOptions.withCrossFade(600))
            .apply(RequestOptions().centerCrop())
            .into(target)
    }

    fun loadAllWithCount(
        urls: List<String?>,
        onAllLoaded: ResultActionListener,
    ) {
        // An empty list completes immediately, so callers waiting on onAllLoaded still get called.
        if (urls.isEmpty()) {
            onAllLoaded.onAllLoaded()
            return
        }

        // Counts finished URLs. For three URLs where one is empty, the empty one counts at once
        // and onAllLoaded fires when the other two are ready. Failures call onFailed and are not
        // counted toward the total.
        var loadedCount = 0
        urls.forEach { url ->
            if (url.isNullOrEmpty()) { if (++loadedCount == urls.size) onAllLoaded.onAllLoaded(); return@forEach }

            // With no size given, the target asks Glide for the image at its original size; the
            // drawable is discarded and only its readiness counts.
            Glide.with(activity)
                .load(url)
                .into(
                    object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            loadedCount++
                            if (loadedCount == urls.size) {
                                onAllLoaded.onAllLoaded()
                            }
                        }

                        // Nothing keeps the drawable, so there is nothing to release when the load
                        // is cleared.
                        override fun onLoadCleared(placeholder: Drawable?) {}

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            onAllLoaded.onFailed()
                        }
                    },
                )
        }
    }

    fun loadAllIntoMap(
        urls: List<String?>,
        listener: EventPointCallback,
    ) {
        // Keyed by list position, so results keep the input order even though loads finish out of
        // order.
        val drawablesMap = mutableMapOf<Int, Drawable?>()

        if (urls.isEmpty()) {
            listener.onEmpty()
            return
        }

        urls.forEachIndexed { index, url ->
            if (!url.isNullOrEmpty()) {
                Glide.with(activity)
                    .load(url)
                    .into(
                        object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                drawablesMap[index] = resource
                                // The map reaches the list's size only when every index has an
                                // entry. For ["a", "", "b"], index 1 is stored as null at once and
                                // onLoaded fires after both real loads finish.
                                if (drawablesMap.size == urls.size) {
                                    listener.onLoaded(drawablesMap)
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                // A failed index gets no entry, so onLoaded is not reached for
                                // that batch; onFailed reports the failure instead.
                                listener.onFailed()
                            }
                        },
                    )
            } else {
                // If every URL is null or empty, onLoaded fires synchronously inside this loop.
                drawablesMap[index] = null
                if (drawablesMap.size == urls.size) {
                    listener.onLoaded(drawablesMap)
                }
            }
        }
    }

    fun loadDrawable(
        url: String,
        callback: DrawableCallback,
    ) {
        // Loads at original size and passes the drawable to onLoaded, or calls onFailed on error;
        // clearing is ignored, so whatever receives the drawable holds it.
        Glide.with(activity)
            .load(url)
            .into(
                object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        callback.onLoaded(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        callback.onFailed()
                    }
                },
            )
    }
}

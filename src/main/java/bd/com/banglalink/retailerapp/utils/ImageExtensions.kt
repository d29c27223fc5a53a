package bd.com.banglalink.retailerapp.utils

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Base64
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

// Image loading for the screens: the server sends images either as URLs or as Base64 text (with or
// without a "data:image/...;base64," prefix).

private fun String.isUrl() = startsWith("http://") || startsWith("https://")

private fun decodeBase64(data: String): ByteArray? = try {
    Base64.decode(data.substringAfter("base64,"), Base64.DEFAULT)
} catch (e: IllegalArgumentException) {
    null
}

/** Shows [source], a URL or Base64 image; an empty or unreadable source leaves the view as it is. */
fun ImageView.load(source: String?) {
    if (source.isNullOrEmpty()) return
    if (source.isUrl()) {
        Glide.with(this).load(source).into(this)
    } else {
        decodeBase64(source)?.let { Glide.with(this).load(it).into(this) }
    }
}

/** As [load], with [onFailed] called when the image cannot be had. */
fun ImageView.loadBL(source: String?, onFailed: () -> Unit = {}) {
    val model: Any? = when {
        source.isNullOrEmpty() -> null
        source.isUrl() -> source
        else -> decodeBase64(source)
    }
    if (model == null) {
        onFailed()
        return
    }
    Glide.with(this).load(model).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            onFailed()
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean) = false
    }).into(this)
}

/** Plays the GIF in the raw resource [gif]. */
fun ImageView.loadGIF(@RawRes gif: Int) {
    Glide.with(this).asGif().load(gif).into(this)
}

/** Shows the image at [url], with [placeholder] while it loads and when it fails. */
fun ImageView.loadURL(url: String?, @DrawableRes placeholder: Int = 0) {
    var request = Glide.with(this).load(url)
    if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
    request.into(this)
}

/** Shows a Base64 image at once, without Glide; unreadable text leaves the view as it is. */
fun ImageView.loadV2(base64: String?) {
    if (base64.isNullOrEmpty()) return
    if (base64.isUrl()) return load(base64)
    val bytes = decodeBase64(base64) ?: return
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { setImageBitmap(it) }
}

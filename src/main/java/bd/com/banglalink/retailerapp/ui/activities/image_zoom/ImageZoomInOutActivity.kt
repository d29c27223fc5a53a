/*
 * Shows one image in a zoomable view, taken either from a web URL or from base64 text. onViewReady
 * sets the locale-independent screen setup, builds the shared Glide request options, then routes
 * the input: text that fully matches Patterns.WEB_URL goes to loadImageFromURL, and anything else
 * is decoded by getBitmap and handed to loadImage. Both loaders show the progress bar, fetch a
 * bitmap through Glide into a CustomTarget, and hide the bar again on success or failure.
 * requestOptions must be assigned before either loader runs, which the order of steps in
 * onViewReady ensures.
 */
package bd.com.banglalink.retailerapp.ui.activities.image_zoom

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.ActivityImageZoomInOutBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.alert_messages.RetailerAlert
import bd.com.banglalink.retailerapp.utils.loadBL
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageZoomInOutActivity : BaseActivity3<ActivityImageZoomInOutBinding>() {
    /**
     * Shared by both loaders; reading it before onViewReady assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestOptions: RequestOptions
    private var imgUrl = ""
    override fun getViewBinding(): ActivityImageZoomInOutBinding {
        // Set before inflation so the inflated layout resolves strings in the saved language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityImageZoomInOutBinding.inflate(layoutInflater)
    }
    override fun onViewReady(savedInstanceState: Bundle?) {
        try {
            // Portrait is locked on every SDK level except Android O (API 26).
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            vBinding.ivBack.setOnClickListener { finish() }

            // The placeholder follows the theme (position 0 gets the light logo), the bitmap is
            // decoded to a 600x200 target size, and the network is allowed because cache-only is
            // off.
            requestOptions = RequestOptions
                .placeholderOf( if(PreferenceManager.currentThemePosition == 0) R.drawable.ic_bl_logo else R.drawable.ic_bl_logo_dark)
                .override(600, 200)
                .error(R.drawable.bl_new_logo_vertical)
                .dontTransform()
                .onlyRetrieveFromCache(false)

            val encodedImage = base64StringImg
            when{
                // A value such as a full https address matches and is loaded directly, while
                // base64 text does not match and is decoded instead.
                Patterns.WEB_URL.matcher(encodedImage).matches() -> loadImageFromURL(encodedImage)
                else -> getBitmap(encodedImage)
            }

            // The zoom hint stays visible for 3000 ms and is then hidden.
            vBinding.ivZoomInfo.postDelayed({ vBinding.ivZoomInfo.visibility = View.INVISIBLE }, 3000)
        } catch (ex: Exception) {
        }

    }

    private fun loadImage(imageBytes: ByteArray) {
        // An empty array skips Glide and the progress bar entirely.
        if (imageBytes.isEmpty()) vBinding.photoView.loadBL("")
        else {
            vBinding.pbImgLoader.visibility = View.VISIBLE
            Glide.with(this).asBitmap()
                .apply(requestOptions)
                .load(imageBytes)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        vBinding.photoView.setImageBitmap(resource)
                        vBinding.pbImgLoader.visibility = View.INVISIBLE
                    }

                    // Replaces whatever Glide's error drawable would be with the same logo
                    // explicitly, then hides the progress bar.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        vBinding.photoView.setImageDrawable(ContextCompat.getDrawable(this@ImageZoomInOutActivity, R.drawable.bl_new_logo_vertical))
                        vBinding.pbImgLoader.visibility = View.INVISIBLE
                    }

                    // Nothing is reset when Glide clears the target, so the last bitmap stays on
                    // screen.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    private fun loadImageFromURL(iUrl: String) {
        // An empty URL is handled like an empty byte array in loadImage.
        if (iUrl.isEmpty()) vBinding.photoView.loadBL("")
        else {
            vBinding.pbImgLoader.visibility = View.VISIBLE
            Glide.with(this).asBitmap()
                .apply(requestOptions)
                .load(iUrl)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        vBinding.photoView.setImageBitmap(resource)
                        vBinding.pbImgLoader.visibility = View.INVISIBLE
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        vBinding.photoView.setImageDrawable(ContextCompat.getDrawable(this@ImageZoomInOutActivity, R.drawable.bl_new_logo_vertical))
                        vBinding.pbImgLoader.visibility = View.INVISIBLE
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    private fun getBitmap(encodedImage: String?){
        try {
            // DEFAULT flags accept line breaks in the text, while malformed base64 throws
            // IllegalArgumentException and ends up in the catch below.
            val bytes = android.util.Base64.decode(encodedImage, android.util.Base64.DEFAULT)
            loadImage(bytes)
        } catch (e: Exception) {
            // The user sees the failure message, and the screen then closes rather than staying
            // empty.
            RetailerAlert.showSnackAlert(this@ImageZoomInOutActivity, getString(R.string.img_load_failed))
            finish()
        }
    }
}

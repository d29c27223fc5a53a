// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, which no registry serves): an image view
// that shows its image; it offers no zoom gestures.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)

// Stand-in for the PDF viewer library (com.github.barteksc:android-pdf-viewer, which no registry serves).
// It renders no page: it reads the document, counts its pages and shows that count.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.widget.RelativeLayout
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import java.io.IOException
import java.io.InputStream

class PDFView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 36f; textAlign = Paint.Align.CENTER }

    /** The page count of the document last loaded; 0 before one is. */
    var pageCount = 0
        private set

    init {
        setWillNotDraw(false)
    }

    fun fromBytes(bytes: ByteArray) = Configurator { bytes }

    fun fromStream(stream: InputStream) = Configurator { stream.use { it.readBytes() } }

    fun fromUri(uri: Uri) = Configurator {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IOException("Cannot open $uri")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = Color.DKGRAY
        canvas.drawText("PDF: $pageCount page(s)", width / 2f, height / 2f, paint)
    }

    inner class Configurator internal constructor(private val source: () -> ByteArray) {
        private var onLoad: OnLoadCompleteListener? = null
        private var onError: OnErrorListener? = null
        private var onPageError: OnPageErrorListener? = null

        fun enableAntialiasing(enable: Boolean) = this
        fun pageSnap(snap: Boolean) = this
        fun pageFling(fling: Boolean) = this
        fun nightMode(nightMode: Boolean) = this
        fun onLoad(listener: OnLoadCompleteListener?) = apply { onLoad = listener }
        fun onError(listener: OnErrorListener?) = apply { onError = listener }
        fun onPageError(listener: OnPageErrorListener?) = apply { onPageError = listener }

        /** Reads the document on the calling thread and reports on the view's thread. */
        fun load() {
            val result = runCatching {
                val bytes = source()
                val text = String(bytes, Charsets.ISO_8859_1)
                if (!text.startsWith("%PDF")) throw IOException("Not a PDF document")
                // Each page object carries "/Type /Page"; the page tree nodes are "/Type /Pages".
                Regex("/Type\\s*/Page(?![a-zA-Z])").findAll(text).count()
            }
            post {
                result.onSuccess {
                    pageCount = it
                    invalidate()
                    onLoad?.loadComplete(it)
                }.onFailure {
                    pageCount = 0
                    invalidate()
                    onError?.onError(it) ?: Log.e("PDFView", "load pdf error", it)
                }
            }
        }
    }
}

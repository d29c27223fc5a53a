// Stand-in for the code scanner library (com.budiyev.android:code-scanner, which no registry serves).
// There is no camera here: it decodes nothing. A run or test tells it what was scanned with
// CodeScanner.scanned(text), which reaches every scanner whose preview is running through its
// decode callback, as the library does after a decode.
package com.budiyev.android.codescanner

import android.content.Context
import java.util.Collections
import java.util.WeakHashMap
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

enum class AutoFocusMode { SAFE, CONTINUOUS }

enum class ScanMode { SINGLE, CONTINUOUS, PREVIEW }

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

fun interface ErrorCallback {
    fun onError(thrown: Throwable)
}

class CodeScanner(context: Context, val scannerView: CodeScannerView) {
    var camera: Int = CAMERA_BACK
    var formats: List<BarcodeFormat> = ALL_FORMATS
    var autoFocusMode: AutoFocusMode = AutoFocusMode.SAFE
    var scanMode: ScanMode = ScanMode.SINGLE
    var isAutoFocusEnabled: Boolean = true
    var isFlashEnabled: Boolean = false
    private var decodeCallback: DecodeCallback? = null
    private var errorCallback: ErrorCallback? = null

    val isPreviewActive: Boolean
        get() = this in previewing

    fun setDecodeCallback(callback: DecodeCallback?) {
        decodeCallback = callback
    }

    fun setErrorCallback(callback: ErrorCallback?) {
        errorCallback = callback
    }

    fun startPreview() {
        previewing.add(this)
    }

    fun stopPreview() {
        previewing.remove(this)
    }

    fun releaseResources() {
        previewing.remove(this)
    }

    private fun deliver(text: String) {
        // PREVIEW mode shows the camera but decodes nothing; SINGLE stops after one result.
        if (scanMode == ScanMode.PREVIEW) return
        if (scanMode == ScanMode.SINGLE) previewing.remove(this)
        decodeCallback?.onDecoded(Result(text, text.toByteArray(), emptyArray(), formats.firstOrNull() ?: BarcodeFormat.QR_CODE))
    }

    companion object {
        const val CAMERA_BACK = -1
        const val CAMERA_FRONT = -2
        @JvmField
        val ALL_FORMATS: List<BarcodeFormat> = BarcodeFormat.values().toList()
        @JvmField
        val ONE_DIMENSIONAL_FORMATS: List<BarcodeFormat> = listOf(
            BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
            BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E
        )

        private val previewing: MutableSet<CodeScanner> = Collections.newSetFromMap(WeakHashMap())

        /** Hands [text] to every scanner whose preview is running, as if its camera had read it. */
        @JvmStatic
        fun scanned(text: String) {
            previewing.toList().forEach { it.deliver(text) }
        }
    }
}

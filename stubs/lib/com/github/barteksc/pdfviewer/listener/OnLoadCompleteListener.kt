// Stand-in for the PDF viewer library (com.github.barteksc:android-pdf-viewer, which no registry serves).
package com.github.barteksc.pdfviewer.listener

fun interface OnLoadCompleteListener {
    fun loadComplete(nbPages: Int)
}

fun interface OnPageErrorListener {
    fun onPageError(page: Int, t: Throwable)
}

fun interface OnErrorListener {
    fun onError(t: Throwable)
}

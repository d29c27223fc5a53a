/*
 * Shows a PDF whose source comes in the "pdfString" argument. A string that matches
 * Patterns.WEB_URL is downloaded as a stream on the IO dispatcher; any other string is parsed as a
 * Uri. A progress dialog is shown before each load and hidden by loadComplete, by the page-error
 * callback, or when an exception is caught.
 */
package bd.com.banglalink.retailerapp.ui.fragments.inbox

import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.databinding.FragmentPdfViewBinding
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfViewFragment : BaseFragment3<FragmentPdfViewBinding>(), OnLoadCompleteListener  {
    private var pdfString: String=""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPdfViewBinding get() {
        return { inflater, container, attachToParent ->
            FragmentPdfViewBinding.inflate(inflater, container, attachToParent)
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        settingActionBar(getString(R.string.details), true)
        // The !! makes a missing "pdfString" argument throw a NullPointerException instead of
        // leaving the string empty.
        pdfString = arguments?.getString("pdfString")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, an https address to a .pdf file matches and is streamed, while a string
        // that is not a web address goes to loadFromBase64.
        if(Patterns.WEB_URL.matcher(pdfString).matches())
        loadFromURL()
        else
        loadFromBase64()
    }

    private fun loadFromURL()
    {
        scope.launch(Dispatchers.Main) {
            try {
                showProgressDialog(getString(R.string.processing))
                // Opening the connection is network work, so it runs on Dispatchers.IO, and the
                // view calls after it run back on Main.
                val stream = withContext(Dispatchers.IO) { FirebasePerfUrlConnection.openStream(URL(pdfString)) }
                vBinding?.pdfView?.fromStream(stream)?.enableAntialiasing(true)?.onLoad(this@PdfViewFragment)?.pageSnap(false)?.pageFling(false)?.nightMode(false)?.onPageError { page, _ ->
                    hideProgressDialog()
                    showErrorToast("Error at page: $page")
                }?.load()
            } catch (ex: Exception) {
                logE("Exception in conversion of base64 to byte: ${ex.message}")
                hideProgressDialog()
                // The isAdded check matters because the fragment may have left its activity while
                // the download was running.
                if (isAdded) showErrorToast(ex.message ?: "Unable to open the PDF")
            }
        }

    }

    private fun loadFromBase64()
    {
        try {
            showProgressDialog(getString(R.string.processing))
            // No decoding happens here: the string is parsed as a Uri and passed straight to
            // fromUri.
            vBinding?.pdfView?.fromUri(Uri.parse(pdfString))?.enableAntialiasing(true)?.onLoad(this@PdfViewFragment)?.pageSnap(false)?.pageFling(false)?.nightMode(false)?.onPageError { page, _ ->
                hideProgressDialog()
                showErrorToast("Error at page: $page")
            }?.load()
        } catch (ex: Exception) {
           logE("Exception in conversion of base64 to byte")
            hideProgressDialog()
        }
    }

    /**
     * The PDF view calls this once the document is loaded, which closes the progress dialog opened
     * by either loader.
     */
    override fun loadComplete(nbPages: Int) {
        hideProgressDialog()
    }

    companion object {
        @JvmStatic
        fun newInstance() = PdfViewFragment()
    }
}

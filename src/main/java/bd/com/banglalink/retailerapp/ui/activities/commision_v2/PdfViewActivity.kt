/*
 * Fetches a report PDF as a base64 string from the API, shows it in the PDF view and lets the user
 * save a copy to Downloads. onViewReady reads the report parameters from the "bundle" extra and
 * calls downloadPDF. downloadPDF sends them with session values from PreferenceManager on the IO
 * dispatcher, then switches to Main, keeps the string in pdfStringBase64 and hands it to
 * initializations for decoding and rendering. The download menu action only proceeds once
 * pdfStringBase64 is non-empty. It then either saves at once or asks for permission, and the
 * permission callback performs the save.
 */
package bd.com.banglalink.retailerapp.ui.activities.commision_v2

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ContentValues
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns.RELATIVE_PATH
import android.util.Base64
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.ReportDownload
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentPdfViewV2Binding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.logE
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PdfViewActivity : BaseActivity3<FragmentPdfViewV2Binding>(), OnLoadCompleteListener {
    /**
     * The four report fields start empty and are filled in onViewReady. They all feed the request
     * in downloadPDF, and reportType also prefixes the saved file name.
     */
    private var reportType: String = ""
    private var fromDate: String = ""
    private var toDate: String = ""
    private var month: String = ""
    /**
     * Stays empty until a successful response carries base64Pdf. The download menu action checks
     * this emptiness to decide whether there is anything to save.
     */
    var pdfStringBase64 = ""

    override fun getViewBinding(): FragmentPdfViewV2Binding {
        // The locale is applied before inflation so the layout's strings resolve in the stored
        // language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return FragmentPdfViewV2Binding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val toolbar = vBinding.layoutAppBar.toolbar
        settingActionBarV2(toolbar, true)
        // A missing bundle or key falls back to an empty string, so the request is still sent with
        // blank values.
        val bundle = intent.getBundleExtra("bundle")
        reportType = bundle?.getString("reportType", "") ?: ""
        fromDate = bundle?.getString("fromDate", "") ?: ""
        toDate = bundle?.getString("toDate", "") ?: ""
        month = bundle?.getString("month", "") ?: ""
        downloadPDF()
    }

    override fun onStart() {
        super.onStart()
    }

    fun initializations(base64String: String) {
        try {
            showProgressDialog(getString(R.string.processing))
            // Invalid base64 throws here, and the catch below only logs and closes the dialog,
            // leaving the view blank.
            val bytePdf: ByteArray = Base64.decode(base64String, Base64.DEFAULT)
            // Rendering is asynchronous. The "processing" dialog shown above is closed by
            // loadComplete on success or by the page-error callback.
            vBinding.pdfView.fromBytes(bytePdf)
                .enableAntialiasing(true)
                .onLoad(this)
                .pageSnap(false)
                .pageFling(false)
                .nightMode(false)
                .onPageError { page, _ ->
                    hideProgressDialog()
                    showErrorToast("Error at page: $page")
                }.load()
        } catch (e: Exception) {
            logE("Exception in conversion of base64 to byte")
            hideProgressDialog()
        }
    }

    /**
     * Called by the PDF library because onLoad(this) registered this activity. The page count is
     * not used.
     */
    override fun loadComplete(nbPages: Int) {
        hideProgressDialog()
    }

    private fun downloadPDF() {
        // When offline, no request is made, so pdfStringBase64 stays empty and the download action
        // reports that no PDF was found.
        if (hasInternet(provider.networkState)) {
            // fromDate and toDate are reformatted into start and end dates; month is sent
            // unchanged.
            val formattedDate = VariousTask.getNewFormatDate(fromDate, toDate)
            val downloadModel = ReportDownload(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                reportType,
                formattedDate.startDate,
                formattedDate.endDate,
                month
            )

            showProgressDialog(getString(R.string.fetching_data))
            // The network call runs on IO, and the result is handled in a new Main coroutine
            // because it touches views and toasts.
            scope.launch(Dispatchers.IO) {
                val res = safeApiCall(
                    { ApiClient.apiService.reportDownloadPDF(downloadModel) },
                    "Error in retailer statement api"
                )
                scope.launch(Dispatchers.Main) {
                    // A null result from safeApiCall is only logged; the user sees no message.
                    if (res == null) {
                        logE("There is something wrong retailer statement Api")
                    } else if (!res.isError) {
                        val data = res.data
                        // A successful response without base64Pdf leaves nothing displayed and
                        // nothing to save.
                        if (data?.base64Pdf != null) {
                            pdfStringBase64 = "" + data.base64Pdf
                            initializations(pdfStringBase64)
                        }
                    } else {
                        showErrorToast(res.message.toString())
                    }
                    // Runs after every branch, including a null result, so the "fetching" dialog
                    // is closed in each outcome.
                    hideProgressDialog()
                }
            }
        } else {
            showNetworkError()
        }
    }

    fun settingActionBarV2(toolbar: Toolbar, backStatus: Boolean) {
        setSupportActionBar(toolbar)
        // The !! below throws if the drawable cannot be loaded.
        var arrowIcon: Drawable? =
            ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_ios_24)
        arrowIcon = DrawableCompat.wrap(arrowIcon!!)
        // As ARGB ints, -0x1000000 is 0xFF000000 (opaque black) and -0x1 is 0xFFFFFFFF (opaque
        // white), picked by whether the theme position is 0.
        DrawableCompat.setTint(
            arrowIcon,
            if (PreferenceManager.currentThemePosition == 0) -0x1000000 else -0x1
        )
        supportActionBar?.setHomeButtonEnabled(backStatus) // Enable the home button
        supportActionBar?.setHomeAsUpIndicator(arrowIcon)
        supportActionBar?.title = getString(R.string.details)
        supportActionBar?.setDisplayHomeAsUpEnabled(backStatus)
    }

    /**
     * Writes the decoded bytes to a file in app-private storage named reportType, an underscore
     * and a timestamp. That file is then copied into the public Downloads folder, and the private
     * copy is left in filesDir.
     */
    private fun saveFileToDownloadRepo(pdfString: String, statementsType: String) {
        try {
            val pdfFile: File =
                File(filesDir, statementsType + "_" + VariousTask.getDateTimeFlat() + ".pdf")
            try {
                FileOutputStream(pdfFile).use { fos ->
                    val decByte: ByteArray =
                        Base64.decode(pdfString, Base64.NO_WRAP)
                    fos.write(decByte)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Rethrowing sends control to the outer catch, so no copy is attempted and the
                // user gets the error toast.
                throw e
            }
            //Set file destination if the OS version is >= Android 10
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10 and above, the entry is created through MediaStore under
                // Downloads, with the same display name and a PDF MIME type.
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, pdfFile.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                    put(RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }

                // If insert returns null, the !! throws and the outer catch shows the error toast.
                val uri: Uri =
                    contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)!!
                val outputStream: OutputStream? = contentResolver.openOutputStream(uri)
                val inputStream: InputStream = pdfFile.inputStream()
                inputStream.copyTo(outputStream!!, 1024)
                outputStream.flush()
                outputStream.close()
                inputStream.close()
                showSuccessToast("PDF successfully saved")
            } else {
                val uri: Uri =
                    Uri.parse("file://" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + "/" + pdfFile.name)
                val outputStream: OutputStream? = contentResolver.openOutputStream(uri)
                val inputStream: InputStream = pdfFile.inputStream()
                inputStream.copyTo(outputStream!!, 1024)
                outputStream.flush()
                outputStream.close()
                inputStream.close()
                showSuccessToast("PDF successfully saved")
            }
        } catch (ex: Exception) {
            showErrorToast("Something went wrong")
            logE("Exception $ex")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            // Saving is only attempted once a PDF string has been received; otherwise a "no PDF"
            // toast is shown.
            R.id.actionDownloadCommission -> {
                if (pdfStringBase64.isNotEmpty()) {
                    checkPermissionAndDownload()
                } else {
                    showErrorToast(getString(R.string.no_pdf_found))
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_commission, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns true only when the file was saved on the first call. It returns false whenever a
     * permission request was launched, and also when the API 33+ branch saves directly.
     */
    private fun checkPermissionAndDownload(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED) {
                saveFileToDownloadRepo(pdfStringBase64, reportType)
                Log.v("Permission", "Permission is granted2")
                return true
            } else {
                Log.v("Permission", "Permission is revoked2")
                // On API 33+, WRITE_EXTERNAL_STORAGE is not granted this way, so READ_MEDIA_IMAGES
                // decides whether to save now or ask through launchPermissionAndroid33.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            READ_MEDIA_IMAGES
                        ) != PERMISSION_GRANTED
                    ) {
                        launchPermissionAndroid33(requestContactPermissionLauncher)
                    } else {
                        saveFileToDownloadRepo(pdfStringBase64, reportType)
                    }
                } else {
                    requestContactPermissionLauncher.launch(WRITE_EXTERNAL_STORAGE)
                }
                return false
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            saveFileToDownloadRepo(pdfStringBase64, reportType)
            Log.v("Permission", "Permission granted on sdk<23 upon installation")
            return true
        }
    }

    /**
     * The launcher is registered in a property initializer, so it exists before the activity
     * starts, which registerForActivityResult requires. A grant triggers the same save with the
     * current PDF string and reportType.
     */
    private val requestContactPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            logE("isGranted--$isGranted", "Pdf")
            if (isGranted) {
                saveFileToDownloadRepo(pdfStringBase64, reportType)
            } else {
                showErrorToast("Permission error")
            }
        }

    companion object {
        @JvmStatic
        fun newInstance(
            reportType: String,
            fromDate: String,
            toDate: String,
            month: String,
        ): PdfViewActivity {
            // Sets the fields directly on a new object without any Intent. If onViewReady later
            // runs, it overwrites them from the "bundle" extra.
            val pdfView = PdfViewActivity()
            pdfView.reportType = reportType
            pdfView.fromDate = fromDate
            pdfView.toDate = toDate
            pdfView.month = month
            return pdfView
        }
    }
}

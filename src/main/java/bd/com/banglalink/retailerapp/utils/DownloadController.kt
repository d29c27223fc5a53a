package bd.com.banglalink.retailerapp.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.MutableLiveData

/**
 * Downloads the file at [url] into the public Downloads folder as [fileName] through the system's
 * download manager. [response] turns true when a download starts; the screen that listens for
 * DownloadManager.ACTION_DOWNLOAD_COMPLETE sets it back to false.
 */
class DownloadController(private val context: Context, private val url: String, private val fileName: String) {

    fun enqueueDownload() {
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(MIME_TYPE_APK)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downlodingFileName = fileName
        downloadID = manager.enqueue(request)
        response.postValue(true)
    }

    companion object {
        private const val MIME_TYPE_APK = "application/vnd.android.package-archive"

        val response = MutableLiveData<Boolean>()
        var downlodingFileName = ""
        var downloadID = -1L
    }
}

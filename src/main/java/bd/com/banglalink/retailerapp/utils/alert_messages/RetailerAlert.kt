/*
 * Builds the app's dialogs with the platform AlertDialog. Each alert call creates a fresh
 * LiveData, and only that alert's buttons set it. The progress dialog lives in a single field, so
 * showing one first dismisses any other. isSnackBarOpen is set when a snack bar appears and
 * cleared by its dismiss callback.
 */
package bd.com.banglalink.retailerapp.utils.alert_messages

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar

/**
 * The app's dialogs. An alert answers through the LiveData it returns: true for OK (or Yes), false
 * for No. One progress dialog at a time is shown, and it is shown and hidden on the main thread
 * whatever thread asks.
 */
object RetailerAlert {
    /** True while a snack bar from showSnackAlert is on screen. */
    var isSnackBarOpen = false

    /**
     * The one progress dialog being tracked; null when none is tracked.
     */
    private var progressDialog: AlertDialog? = null

    fun showAlert(
        context: Context,
        title: String? = null,
        message: String,
        icon: Int? = android.R.drawable.ic_dialog_alert
    ): MutableLiveData<Boolean> {
        // LiveData keeps the last value it was given, so an observer attached after the click
        // still receives the answer.
        val answer = MutableLiveData<Boolean>()
        AlertDialog.Builder(context).apply {
            title?.let { setTitle(it) }
            icon?.let { setIcon(it) }
            setMessage(message)
            // Back presses and outside touches cannot close the alert, so the answer only arrives
            // through a button.
            setCancelable(false)
            setPositiveButton(android.R.string.ok) { _, _ -> answer.value = true }
        }.show()
        return answer
    }

    fun showAlertWithChoice(
        context: Context,
        title: String? = null,
        message: String,
        icon: Int = android.R.drawable.ic_dialog_alert
    ): MutableLiveData<Boolean> {
        val answer = MutableLiveData<Boolean>()
        AlertDialog.Builder(context).apply {
            title?.let { setTitle(it) }
            setIcon(icon)
            setMessage(message)
            setCancelable(false)
            setPositiveButton(android.R.string.yes) { _, _ -> answer.value = true }
            setNegativeButton(android.R.string.no) { _, _ -> answer.value = false }
        }.show()
        return answer
    }

    fun showProgressDialog(context: Context, message: String = "") {
        // On a background thread, the same call is reposted to the main looper and this call
        // returns at once, so the dialog appears later.
        if (Looper.myLooper() != Looper.getMainLooper()) { Handler(Looper.getMainLooper()).post { showProgressDialog(context, message) }; return }
        // Dismisses any earlier progress dialog first, so at most one is ever tracked.
        hideProgressDialog()
        // 16 dp converted to pixels, used for the padding around and between the spinner and the
        // text.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(TextView(context).apply { text = message; setPadding(padding, 0, 0, 0) })
        }
        progressDialog = AlertDialog.Builder(context).setView(content).setCancelable(false).show()
    }

    fun hideProgressDialog() {
        if (Looper.myLooper() != Looper.getMainLooper()) { Handler(Looper.getMainLooper()).post { hideProgressDialog() }; return }
        // Dismisses only a dialog that is still showing; the field is cleared either way.
        progressDialog?.let { if (it.isShowing) it.dismiss() }
        progressDialog = null
    }

    fun showSnackAlert(activity: Activity, message: String) {
        // The flag is set before the snack bar appears and cleared by onDismissed, whatever caused
        // the dismissal.
        isSnackBarOpen = true
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
            .addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    isSnackBarOpen = false
                }
            }).show()
    }
}

/*
 * Every entry point ends in show, which uses Toast.LENGTH_LONG when isLong is true and
 * LENGTH_SHORT otherwise. The marked kinds put a symbol and a space in front of the message, so
 * "Saved" is shown after that symbol.
 */
package bd.com.banglalink.retailerapp.utils.alert_messages

import android.content.Context
import android.widget.Toast

/**
 * The app's toasts. The error, info and success kinds differ only in the mark before the text.
 */
object RetailerToast {
    fun showToast(context: Context, message: String, isLong: Boolean = false) =
        show(context, message, isLong)

    fun showErrorToast(context: Context, message: String, isLong: Boolean = false) =
        show(context, "\u2716 $message", isLong)

    fun showInfoToast(context: Context, message: String, isLong: Boolean = false) =
        show(context, "\u2139 $message", isLong)

    fun showSuccessToast(context: Context, message: String, isLong: Boolean = false) =
        show(context, "\u2714 $message", isLong)

    private fun show(context: Context, message: String, isLong: Boolean) {
        Toast.makeText(context, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}

package bd.com.banglalink.retailerapp.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

/** The text with the characters from [start] up to [end] in [color]. */
fun CharSequence.color(color: Int, start: Int, end: Int): SpannableString =
    SpannableString(this).apply { setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

/** As above, with the colour as "#RRGGBB". */
fun CharSequence.color(color: String, start: Int, end: Int): SpannableString = color(Color.parseColor(color), start, end)

/** The text with the characters from [start] up to [end] in bold. */
fun CharSequence.bold(start: Int, end: Int): SpannableString =
    SpannableString(this).apply { setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.showKeyboard(view: View) = view.showKeyboard()

/** Focuses the view and opens the keyboard for it. */
fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun logE(msg: String, tag: String = "Retailer") {
    Log.e(tag, msg)
}

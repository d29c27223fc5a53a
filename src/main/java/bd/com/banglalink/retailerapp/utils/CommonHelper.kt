/*
 * Extension helpers for parsing and checking dates, matching strings against patterns, clearing
 * text-field errors, reading theme colours and resolving file paths, plus thin wrappers over
 * RetailerAlert and RetailerToast. Most date helpers go through getDateFromString, which gives
 * null instead of throwing on ParseException. Callers then either catch the failure or turn it
 * into a fallback string. The path helpers chain from a ClipData item, to its Uri, to
 * RealPathUtil.getRealPath, and each yields an empty string when nothing resolves.
 */
package bd.com.banglalink.retailerapp.utils

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.widget.EditText
import androidx.annotation.AttrRes
import androidx.lifecycle.MutableLiveData
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.utils.alert_messages.RetailerAlert
import bd.com.banglalink.retailerapp.utils.alert_messages.RetailerToast
import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Gives the warning only when start is strictly after end; equal dates, and any parse failure
 * (printed and swallowed), return null.
 */
fun Context.validateDateRange(startDateStr: String, endDateStr: String): String? {
    var errorMsg: String? = null
    try {
        val format = SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.ENGLISH)
        val startDate = format.parse(startDateStr)
        val endDate = format.parse(endDateStr)
        if (startDate?.after(endDate) == true) errorMsg = this.getString(R.string.warning_start_date_after_end_date)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return errorMsg
}

/**
 * The two strings are parsed with different patterns in the default locale, and the resulting
 * instants are compared exactly, so true needs both to parse to the same moment; any exception
 * gives false.
 */
fun Context.validateDateIfSame(lastRatingDate: String, currentDate: String): Boolean {
    try {
        val format = SimpleDateFormat(FieldValue.newDateFormat)
        val lastDate = format.parse(lastRatingDate)
        val format2 = SimpleDateFormat(FieldValue.dateFormatSalesDetails)
        val current = format2.parse(currentDate)
        if (lastDate != null && lastDate == current) return true
    } catch (e: Exception) {
        e.printStackTrace()
        Log.d("TAG", "validateDateIfSame: ${e.message}")
    }
    return false
}

/**
 * Both strings must contain a space and both must parse, or the index lookup or the !! below
 * throws instead of returning.
 */
fun Context.validateSalesDateRange(from: String, to: String): String? {
    val dateFormat = FieldValue.dateFormatSalesDetails
    val startDate = getDateFromString(dateFormat, from)
    val endDate = getDateFromString(dateFormat, to)

    val startDateArray = from.split(" ")
    val endDateArray = to.split(" ")

    // The second space-separated token is compared first, so a month mismatch is reported even
    // when the dates are also out of order.
    return if (startDateArray[1] != endDateArray[1]) getString(R.string.warning_date_not_same_month)
    else if (startDate?.after(endDate)!!) getString(R.string.warning_start_date_after_end_date)
    else null
}

fun String.isEmailValid(): Boolean {
    // matches() must cover the whole string, so text around a valid address makes this false.
    return Patterns.EMAIL_ADDRESS.toRegex().matches(this)
}

fun String.isMSISDNValid(): Boolean {
    // Uses the platform's general phone pattern, with no country-specific rule.
    return Patterns.PHONE.toRegex().matches(this)
}

fun String.isMSISDNSerialValid(): Boolean {
    // Accepts exactly 18 digits, so a 17- or 19-digit string fails.
    return "^(\\d{18})$".toRegex().matches(this)
}

fun String.isNumeric(): Boolean {
    // matches() must cover the whole string, so this accepts one or more digits and nothing else:
    // "7" and "42" are true, "" and "4a" are false.
    return "[0-9]+".toRegex().matches(this)
}

fun Context.isValidDOB(dateString: String): Boolean {
    getDateFromString(FieldValue.dobDateFormat, dateString)
    return true
}

fun Context.getMonthNameFromDatString(dateFormat: String, dateStr: String): String {
    return try {
        // A failed parse leaves date null, formatting null throws, and the catch turns that into
        // the fallback text.
        val date = getDateFromString(dateFormat, dateStr)
        // The date is parsed and printed in the device zone, so the month matches the input.
        val monthFormat = SimpleDateFormat("MMMM", Locale.US)
            .apply { timeZone = TimeZone.getDefault() }

        monthFormat.format(date)
    } catch (e: Exception) {
        "Date not valid"
    }
}

fun Context.getCurrentMonth(): String {
    val cal = Calendar.getInstance()
    // Locale.US keeps the full month name in English, for example "March", whatever the device
    // language.
    val monthFormat = SimpleDateFormat("MMMM", Locale.US)

    return monthFormat.format(cal.time)
}

fun Context.getCurrentYear(): String {
    val cal = Calendar.getInstance()
    val yearFormat = SimpleDateFormat("yyyy", Locale.US)

    return yearFormat.format(cal.time)
}

fun Context.getCurrentDate(dateFormat: String = FieldValue.dateFormatSalesDetails): String {
    return try {
        // An invalid pattern makes this constructor throw, which the catch turns into "Not valid".
        val format = SimpleDateFormat(dateFormat, Locale.US)
        format.format(Date())
    } catch (e: Exception) {
        "Not valid"
    }
}

fun Context.getYearFromDatString(dateFormat: String, dateStr: String): String {
    return try {
        val date = getDateFromString(dateFormat, dateStr)
        val yearFormat = SimpleDateFormat("yyyy", Locale.US)

        yearFormat.format(date)
    } catch (e: Exception) {
        "Date not valid"
    }
}

fun Context.getDateFromString(dateFormat: String, dateStr: String): Date? {
    return try {
        // Only ParseException is caught; an invalid pattern's exception reaches the caller.
        SimpleDateFormat(dateFormat, Locale.US).parse(dateStr)
    } catch (e: ParseException) {
        null
    }
}

/**
 * True means the text parsed, not that its fields are in range: SimpleDateFormat is lenient by
 * default, so day 32 rolls into the next month, and trailing text after a match is ignored.
 */
fun Context.isDateValid(dateFormat: String, dateString: String): Boolean {
    try {
        SimpleDateFormat(dateFormat, Locale.US).parse(dateString)
    } catch (e: ParseException) {
        return false
    }
    return true
}

fun Context.showErrorInTextField(editText: TextInputLayout, errorMsg: String) {
    editText.error = errorMsg
}

fun Context.hideErrorInTextField(vararg editText: TextInputLayout) {
    editText.forEach {
        it.error = null
        // Turning errors off after clearing the message also removes the space the layout keeps
        // for the error line.
        it.isErrorEnabled = false
    }
}

fun Context.getDateFromTimeMilliseconds(dateFormat: String, milliseconds: Long): String {
    // The pattern is applied in the default locale and zone, so 0 ms prints as 1 January 1970 only
    // where the zone is UTC.
    val formatter: DateFormat = SimpleDateFormat(dateFormat)
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = milliseconds
    return formatter.format(calendar.time)
}

fun Context.getColorFromAttr(
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
): Int {
    // References are followed to the final value; if resolution fails, the result is whatever
    // typedValue already held, which is 0 for a new TypedValue.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

fun Intent?.getFilePath(context: Context): String {
    var realPath = ""
    // A null intent or an intent without a data Uri gives an empty string.
    this?.data?.let {
        realPath = RealPathUtil.getRealPath(context, it) ?: ""
    }
    return realPath
}

fun Uri?.getFilePath(context: Context): String {
    var realPath = ""
    this?.let {
        realPath = RealPathUtil.getRealPath(context, it) ?: ""
    }
    return realPath
}

fun ClipData.Item?.getFilePath(context: Context): String {
    var realPath = ""
    // Delegates to the Uri overload, so both paths share the same empty-string fallback.
    this?.uri?.let {
        realPath = it.getFilePath(context)
    }
    return realPath
}

// Logging is disabled; the call sites stay in place
fun String.logE(tag: String = "") {
}

// Logging is disabled; the call sites stay in place
fun String.logD(tag: String = "") {
}

fun Activity.showProgressDialog(msg: String) {
    RetailerAlert.showProgressDialog(this, msg)
}

fun Activity.showProgressDialog() {
    RetailerAlert.showProgressDialog(this)
}

fun Context.hideProgressDialog() {
    try {
        // Any exception from hiding is swallowed, so callers need not guard the call.
        RetailerAlert.hideProgressDialog()
    } catch (e: Exception) { }
}

fun Context.showToast(msg: String) {
    RetailerToast.showToast(this, msg)
}

fun Context.showInfoToast(msg: String) {
    RetailerToast.showInfoToast(this, msg)
}

fun Context.showSuccessToast(msg: String) {
    RetailerToast.showSuccessToast(this, msg)
}

fun Context.showNetworkError() {
    val msg = getString(R.string.network_error)
    // Passes a null icon explicitly, overriding the default alert icon, and shows no title.
    showAlert(null, msg, null)
}

fun Context.showAlert(title: String?, msg: String, icon: Int? = android.R.drawable.ic_dialog_alert) {
    RetailerAlert.showAlert(this, title, msg, icon)
}

fun Context.showAlertWithChoice(title: String, msg: String, icon: Int = android.R.drawable.ic_dialog_alert): MutableLiveData<Boolean> {
    return RetailerAlert.showAlertWithChoice(this, title, msg, icon)
}


fun EditText.limitLength(maxLength: Int) {
    // Replaces every existing input filter, including any set in layout XML, with this single
    // length filter.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

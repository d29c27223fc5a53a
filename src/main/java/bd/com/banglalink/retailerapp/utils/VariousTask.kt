/*
 * Shared helpers for the retailer app: date and time formatting and parsing, a gate that decides
 * when popup-survey APIs may be called, toast and text-field error display, small input checks and
 * a list of menu labels. The gate, shouldCallPopupAPIs, reads three PreferenceManager strings and
 * runs them through isNowInForbiddenTimeRange, isLastSyncInCurrentSlot, getCurrentTimeSlot and
 * isTimeEqualOrGraterThanCurrentTime, which all compare hour:minute text. Every SimpleDateFormat
 * is created inside the call that uses it, so no formatter is shared between threads. Several date
 * helpers turn a parse failure into a fallback value instead of throwing.
 */
package bd.com.banglalink.retailerapp.utils

import android.content.Context
import android.provider.Settings
import android.text.format.DateUtils
import android.util.Patterns
import android.widget.Toast
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DateClass
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.utils.alert_messages.RetailerToast
import com.google.android.material.textfield.TextInputLayout
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern

/**
 * Stateless singleton; the only stored members are the label list and the computed baseUrl.
 */
object VariousTask {

    var commonViewList = listOf("Change Password","Retailer Statements","Best Practice","Raise Complaint","Communication","Edit Profile","Campaign","Notification setting","Check SIM Status","Review & Ratting","FAQ","Terms & Condition","Privacy Policy","Check for Update","Device List","Training Materials","Archived","BTS","Product Review and Rating","Digital Service","POSM","EV PIN Reset/Change","QR iTopUp","Sales Update","Transactions","Order","SIM Stock","SC Stock","Notification","MTD SIM Sales","MTD SC Sales","MTD iTopUp Sales","Today's Sales Memo","Memo History 3 Days","Sales Trend","SIM Sales","iTopUp","Commission","Logout",
        "\u09b2\u0997\u0986\u0989\u099f",
        "QR \u09b8\u09cd\u0995\u09cd\u09af\u09be\u09a8 \u0995\u09b0\u09c1\u09a8",
        "MTD \u09b8\u09bf\u09ae \u09ac\u09bf\u0995\u09cd\u09b0\u09af\u09bc",
        "\u09b8\u09bf\u09ae \u09ac\u09bf\u0995\u09cd\u09b0\u09af\u09bc",
        "\u0985\u09b0\u09cd\u09a1\u09be\u09b0",
        "\u09b8\u09cd\u0995\u09cd\u09b0\u09cd\u09af\u09be\u099a \u0995\u09be\u09b0\u09cd\u09a1 \u09b8\u09cd\u099f\u0995",
        "MTD \u09b8\u09cd\u0995\u09cd\u09b0\u09cd\u09af\u09be\u099a \u0995\u09be\u09b0\u09cd\u09a1 \u09ac\u09bf\u0995\u09cd\u09b0\u09af\u09bc",
        "\u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c",
        "\u099f\u09cd\u09b0\u09be\u09a8\u099c\u09c7\u0995\u09b6\u09a8\u09b8",
        "\u098f\u09a1\u09bf\u099f \u09aa\u09cd\u09b0\u09cb\u09ab\u09be\u0987\u09b2",
        "\u09ac\u09c7\u09b8\u09cd\u099f \u09aa\u09cd\u09b0\u09cd\u09af\u09be\u0995\u09cd\u099f\u09bf\u09b8",
        "\u09af\u09cb\u0997\u09be\u09af\u09cb\u0997",
        "\u0985\u09cd\u09af\u09be\u09aa\u09c7\u09b0 \u0986\u09aa\u09a1\u09c7\u099f \u099a\u09c7\u0995 \u0995\u09b0\u09c1\u09a8",
        "\u099f\u09cd\u09b0\u09c7\u09a8\u09bf\u0982 \u09ae\u09cd\u09af\u09be\u099f\u09c7\u09b0\u09bf\u09df\u09be\u09b2\u09b8",
        "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09aa\u09b0\u09bf\u09ac\u09b0\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8",
        "\u09b6\u09b0\u09cd\u09a4\u09be\u09ac\u09b2\u09c0",
        "\u09aa\u09cd\u09b0\u09be\u0987\u09ad\u09c7\u09b8\u09bf \u09aa\u09b2\u09bf\u09b8\u09bf",
        "\u09b8\u09c7\u09b2\u09b8 \u0986\u09aa\u09a1\u09c7\u099f",
        "\u0986\u09b0\u09cd\u0995\u09be\u0987\u09ad",
        "\u09b8\u09bf\u09ae\u09c7\u09b0 \u09ac\u09b0\u09cd\u09a4\u09ae\u09be\u09a8 \u0985\u09ac\u09b8\u09cd\u09a5\u09be \u099a\u09c7\u0995 \u0995\u09b0\u09c1\u09a8",
        "\u09e9\u09a6\u09bf\u09a8\u09c7\u09b0 \u09ae\u09c7\u09ae\u09cb \u09b9\u09bf\u09b8\u09cd\u099f\u09cb\u09b0\u09bf",
        "\u09b8\u09c7\u09b2\u09b8 \u099f\u09cd\u09b0\u09c7\u09a8\u09cd\u09a1",
        "\u0985\u09ad\u09bf\u09af\u09cb\u0997 \u0989\u09a4\u09cd\u09a5\u09be\u09aa\u09a8 \u0995\u09b0\u09c1\u09a8",
        "\u09a1\u09bf\u09ad\u09be\u0987\u09b8 \u09b2\u09bf\u09b8\u09cd\u099f",
        "\u0995\u09ae\u09bf\u09b6\u09a8",
        "\u09ac\u09bf\u0995\u09cd\u09b0\u09bf \u0986\u09b0 \u0986\u09df",
        "\u09ac\u09bf\u0995\u09cd\u09b0\u09c7\u09a4\u09be\u09b0 \u0986\u09df\u09c7\u09b0 \u09ac\u09bf\u09ac\u09c3\u09a4\u09bf",
        "\u0995\u09cd\u09af\u09be\u09ae\u09cd\u09aa\u09c7\u0987\u09a8",
        "\u099a\u09cd\u09af\u09be\u099f\u09ac\u099f",
        "\u0995\u09cd\u09af\u09be\u09b6 \u09ae\u09c7\u09ae\u09cb",
        "RSO \u09ae\u09a4\u09be\u09ae\u09a4 \u09a6\u09c7\u0996\u09c1\u09a8",
        "\u09b0\u09bf\u099f\u09c7\u0987\u09b2\u09be\u09b0 \u098f\u09b0 \u09ad\u09df\u09c7\u09b8",
        "\u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u09b8\u09c7\u099f\u09bf\u0982\u09b8\u09cd",
        "\u09ae\u09a4\u09be\u09ae\u09a4",
        "\u09b0\u09bf\u09ad\u09bf\u0989 \u098f\u09ac\u0982 \u09b0\u09c7\u099f\u09bf\u0982",
        "\u09b8\u09c7\u09b2\u09ab \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8",
        "\u0986\u099c\u0995\u09c7\u09b0 \u09b8\u09c7\u09b2\u09b8 \u09ae\u09c7\u09ae\u09cb",
        "\u0995\u09ae\u09bf\u09b6\u09a8",
        "\u09ac\u09bf\u099f\u09bf\u098f\u09b8",
        "\u09aa\u09a3\u09cd\u09af \u09aa\u09b0\u09cd\u09af\u09be\u09b2\u09cb\u099a\u09a8\u09be \u098f\u09ac\u0982 \u09b0\u09c7\u099f\u09bf\u0982",
        "SC \u09ac\u09bf\u0995\u09cd\u09b0\u09af\u09bc",
        "\u09a1\u09bf\u099c\u09bf\u099f\u09be\u09b2 \u09b8\u09c7\u09ac\u09be\u09b8\u09ae\u09c2\u09b9",
        "EV \u09aa\u09bf\u09a8 \u09b0\u09bf\u09b8\u09c7\u099f/\u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8",
        "QR \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c")

    fun currentDate(): String {
        // Any formatting failure yields an empty string instead of an exception.
        return try {
            val sdf = SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.US)
            val cal = Calendar.getInstance()
            return sdf.format(cal.time)
        }catch(e: Exception){
            ""
        }
    }

    fun getFirstDayOfMonth(): String {
        return try {
            val calendar: Calendar = Calendar.getInstance()
            // Only the day field changes, so the month and year stay current and the time of day
            // stays as now.
            calendar[Calendar.DAY_OF_MONTH] = 1
            val date: Date = calendar.getTime()
            SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.US).format(date)
        }catch(e: Exception) {
            ""
        }
    }

    /**
     * Returns the last day of the month that contains the given date, in the
     * FieldValue.dateFormatSalesDetails format. It returns "" when the input doesn't parse.
     */
    fun getLastDateOfMonth(date: String): String {

        var format: SimpleDateFormat? = null
        var convDate: Date? = null
        var outPutDate: String  = ""
        try {
            format = SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.US)
            convDate = format.parse(date)
            val cal = convDate?.let {
                Calendar.getInstance().apply {
                    time = it
                }
            }
            // Move to the next month, pin the day to the 1st, then step back one day. For example,
            // 15 Feb 2024 becomes 15 Mar, then 1 Mar, then 29 Feb. This handles 28, 29, 30 and 31
            // day months without a table.
            cal?.add(Calendar.MONTH, 1)
            cal?.set(Calendar.DAY_OF_MONTH, 1)
            cal?.add(Calendar.DAY_OF_MONTH, -1)
            val last = format.format(cal!!.getTime())
            outPutDate = last

            // Keeps only the text before the first space, so any time part in the format is
            // dropped.
            outPutDate = last.split(" ")[0]

        } catch (e: ParseException) {

            return outPutDate
        }

        return outPutDate
    }

    fun getCurrentDate(): String {
        // Unlike currentDate, this uses the hour-and-minute pattern and the ENGLISH locale.
        return SimpleDateFormat(FieldValue.dateFormateWithHourMin, Locale.ENGLISH).format(Date())
    }

    /**
     * The default pattern has no spaces, and the current time is formatted with the UK locale.
     */
    fun getDateTimeFlat(patterString: String = "dd-MM-yyyy_HH:mm:ss"): String {
        val sdf= SimpleDateFormat(patterString, Locale.UK)
        return sdf.format(Date())
    }

    fun currentTimeToLong(): Long {
        return System.currentTimeMillis()
    }

    fun getHourIn24Format(): String {
        // The hour is not zero-padded, so 7 AM gives "7".
        return Calendar.getInstance()[Calendar.HOUR_OF_DAY].toString()
    }

    fun getCurrentTime(): String {
        val rightNow: Calendar = Calendar.getInstance()
        // Neither field is padded, so 09:05 comes out as "9:5". The result is compared against
        // "HH:mm" text in isTimeInBetween.
        return "" + rightNow[Calendar.HOUR_OF_DAY] + ":" + rightNow[Calendar.MINUTE]
    }

    /**
     * Expects two ranges, "start-end,start-end", and returns true if the current time lies
     * strictly inside either one. Any malformed input, such as a missing comma or dash, lands in
     * the catch and counts as forbidden.
     */
    private fun isNowInForbiddenTimeRange(forbiddenTime: String): Boolean {
        return try {
            val forbidden = forbiddenTime.split(",")
            val fts1 = forbidden[0]
            val fts2 = forbidden[1]

            val fts11 = fts1.split("-")[0]
            val fts12 = fts1.split("-")[1]

            val fts21 = fts2.split("-")[0]
            val fts22 = fts2.split("-")[1]

            // getCurrentTime is read once for each range, so the two checks can see different
            // minutes if the clock ticks between them.
            isTimeInBetween(getCurrentTime(),fts11,fts12) || isTimeInBetween(getCurrentTime(), fts21,fts22)
        } catch (e: Exception) {
            true
        }
    }

    /**
     * The check is strict at both ends, so a time equal to the start or to the end is outside.
     * With "10:00" to "14:00", 10:00 gives false and 10:01 gives true. It returns false when any
     * value fails to parse.
     */
    private fun isTimeInBetween(valueToCheck: String,startTime: String, endTime: String): Boolean {
        val parser = SimpleDateFormat("HH:mm")
        try {
            return parser.parse(startTime).before(parser.parse(valueToCheck))
                    && parser.parse(endTime).after(parser.parse(valueToCheck))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Slot 1 means the current time is strictly inside the first range of popupSurveyTimeSlot.
     * Every other case is slot 2, including times outside that range and malformed preference
     * text.
     */
    private fun getCurrentTimeSlot(): Int{
        return try {
            val slot = PreferenceManager.popupSurveyTimeSlot
            val slots = slot.split(",")

            val fts1 = slots[0]
            val fts2 = slots[1]

            val fts11 = fts1.split("-")[0]
            val fts12 = fts1.split("-")[1]

            if (isTimeInBetween(getCurrentTime(),fts11,fts12)){
                1
            }else{
                2
            }
        } catch (e: Exception) {
            2
        }
    }

    /**
     * Same rule as getCurrentTimeSlot, but applied to a given hour:minute string instead of the
     * clock.
     */
    private fun getTimeSlotFromTime(_time: String): Int{
        return try {
            val slot = PreferenceManager.popupSurveyTimeSlot
            val slots = slot.split(",")

            val fts1 = slots[0]
            val fts2 = slots[1]

            val fts11 = fts1.split("-")[0]
            val fts12 = fts1.split("-")[1]

            if (isTimeInBetween(_time,fts11,fts12)){
                1
            }else{
                2
            }
        } catch (e: Exception) {
            2
        }
    }

    /**
     * Parses a full "dd MMM yyyy HH:mm" stamp and asks DateUtils whether it falls on today's date
     * in the device's time zone.
     */
    private fun isDateToday(dateStr: String): Boolean {
        return try {
            val sdf = SimpleDateFormat("dd MMM yyyy HH:mm")
            DateUtils.isToday(sdf.parse(dateStr)!!.time)
        } catch (e: ParseException){
            e.printStackTrace()
            false
        }
    }

    /**
     * True only when the stored last-sync stamp is from today and its time maps to the same slot
     * as now. An empty stamp counts as never synced.
     */
    private fun isLastSyncInCurrentSlot(): Boolean{
        if (PreferenceManager.popupSurveyLastSyncTime.isEmpty()) return false
        val data = PreferenceManager.popupSurveyLastSyncTime
        // The last space-separated token is the time part of the "dd MMM yyyy HH:mm" stamp that
        // isDateToday parses.
        val (date, time) = PreferenceManager.popupSurveyLastSyncTime.split(" ").let { it.first() to it.last() }

        return isDateToday(data) && getTimeSlotFromTime(time) == getCurrentTimeSlot()
    }

    /**
     * Builds today's date at the given hour and minute, with seconds and milliseconds taken from
     * now. It returns true when now is at or past that moment and the moment is before the current
     * slot's end. Example: in slot 1 at 11:00 with "10:30", 10:30 is before now and before 14:00,
     * so the result is true. With "14:30", the time is not before the 14:00 end, so the result is
     * false.
     */
    private fun isTimeEqualOrGraterThanCurrentTime(_time: String): Boolean{
        if (_time.isEmpty()) return false
        val oldDate = Calendar.getInstance()  //old date
        val newDate = Calendar.getInstance()  //new date

        //set the old date/time
        oldDate.set(Calendar.HOUR_OF_DAY, _time.split(":")[0].toInt())
        oldDate.set(Calendar.MINUTE, _time.split(":")[1].toInt())

        val currentSlotEndTimeDate = Calendar.getInstance()  //current slot end date
        // The slot end times are fixed here at 14:00 and 23:59, separate from the ranges in
        // popupSurveyTimeSlot.
        if (getCurrentTimeSlot() == 1){
            currentSlotEndTimeDate.set(Calendar.HOUR_OF_DAY, 14)
            currentSlotEndTimeDate.set(Calendar.MINUTE, 0)
        }else{
            currentSlotEndTimeDate.set(Calendar.HOUR_OF_DAY, 23)
            currentSlotEndTimeDate.set(Calendar.MINUTE, 59)
        }

        return (newDate == oldDate || newDate > oldDate) && oldDate < currentSlotEndTimeDate  //newDate is either equal or after oldDate
    }


    /**
     * Allows the popup calls only when all three preferences are set, now is outside both
     * forbidden ranges, no sync has happened yet in the current slot, and the slot's configured
     * sync time has already passed.
     */
    fun shouldCallPopupAPIs(): Boolean{
        if (PreferenceManager.popupSurveyForbiddenSyncTime.isNotEmpty() &&
                PreferenceManager.popupSurveySyncTime.isNotEmpty() &&
                PreferenceManager.popupSurveyTimeSlot.isNotEmpty()){

            if (isNowInForbiddenTimeRange(PreferenceManager.popupSurveyForbiddenSyncTime)) {
                return false
            }else{
                // The first entry is the sync time for slot 1 and the second is for slot 2.
                val syncTimeSlotTimes = PreferenceManager.popupSurveySyncTime.split(",")
                val morningTime = syncTimeSlotTimes[0]
                val afternoonTime = syncTimeSlotTimes[1]

                if (isLastSyncInCurrentSlot()){
                    return false
                }else if(getCurrentTimeSlot() == 1 && isTimeEqualOrGraterThanCurrentTime(morningTime)){
                    return true
                }else if(getCurrentTimeSlot() == 2 && isTimeEqualOrGraterThanCurrentTime(afternoonTime)){
                    return true
                }
            }
        }

        return false
    }


    fun showToastS(context: Context, msg: String) {
        return Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun showToastL(context: Context, msg: String) {
        return Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    fun showErrorInTextField(editText: TextInputLayout, errorMsg: String) {
        editText.error = errorMsg
    }

    fun hideErrorInTextField(editText: TextInputLayout) {
        editText.error = null
        editText.isErrorEnabled = false
    }

    /**
     * The match ignores case, but the whole text is lowercased before every "tk" is replaced. So
     * "Tk 50" becomes "৳ 50" and "TK ABC" becomes "৳ abc". Text that doesn't start with "tk" comes
     * back unchanged.
     */
    fun replaceWithTakaSymble(txt: String): String = if(txt.lowercase(Locale.ROOT).startsWith("tk"))txt.lowercase(Locale.ROOT).replace("tk","৳") else txt


    fun isMSISDNValid(msisdn: String): Boolean {
        // The whole string must match Android's general PHONE pattern. It is not checked against
        // any country-specific number format.
        return Patterns.PHONE.toRegex().matches(msisdn)
    }

    /**
     * Any exception from RetailerToast is swallowed here, unlike in showInfoToast and
     * showSuccessToast.
     */
    fun showErrorToast(msg: String, context: Context){
        try{
            RetailerToast.showErrorToast(context, msg)
        } catch (ex: Exception){

        }
    }

    fun showInfoToast(msg: String, context: Context){
        RetailerToast.showInfoToast(context, msg)
    }

    fun showSuccessToast(msg: String, context: Context){
        RetailerToast.showSuccessToast(context, msg)
    }

    fun getDeviceID(context: Context): String {
        return try {
            // Returns the platform ANDROID_ID. The fixed fallback text is returned only if the
            // lookup throws.
            Settings.Secure.getString(context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {
            "No DeviceID found"
        }
    }

    /**
     * Recomputed on each read from ApiClient.BASE_URL, with every "api/" occurrence removed.
     */
    val baseUrl: String
        get() = ApiClient.BASE_URL.replace("api/","")

    /**
     * Subtracts whole days from now and keeps the time of day. A negative count moves the result
     * into the future.
     */
    fun getPreviousDateInMillisecond(previousDayCount: Int = 7): Long{
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, - previousDayCount)
        return calendar.timeInMillis
    }

    fun getDateFromMilliSecond(milliSecond: Long): String {
        return SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.ENGLISH).format(Date(milliSecond))
    }

    fun getPreviousDate(previousDayCount: Int): String {
        return getDateFromMilliSecond(getPreviousDateInMillisecond(previousDayCount))
    }

    /**
     * Null or unparsable text, including the default "", falls back to the current time.
     */
    fun getMilliFromDate(dateFormat: String? = ""): Long {
        var date: Date = Date()
        // The input must match FieldValue.dateFormateWithTime. Any other text parses to nothing
        // useful and the current time is used.
        val format = SimpleDateFormat(FieldValue.dateFormateWithTime, Locale.ENGLISH)
        try {
            date = dateFormat?.let { format.parse(it) } ?: date
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Writes to standard output on every call.
        println("Today is $date")
        return date.time
    }

    /**
     * True when the start date is on or before the end date, so equal dates pass. Text that
     * doesn't parse gives false.
     */
    fun validateFromAndEndDate(fromDate: String, endDate: String): Boolean {
        return try {
            val sdf = SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.ENGLISH)
            val firstDate: Date = sdf.parse(fromDate)
            val secondDate: Date = sdf.parse(endDate)

            if (firstDate?.after(secondDate)!!){
                return false
            }
            true
        } catch (e: ParseException) {
            false
        }
    }

    fun isNumeric(toCheck: String): Boolean {

        // The star allows zero digits, so an empty string counts as numeric. Signs, decimals and
        // spaces do not.
        val numericPattern = "^[0-9]*$"          //regx for digits only
        return Pattern.compile(numericPattern).matcher(toCheck).matches()

    }


    /**
     * Reformats the text from one pattern into another and returns null if it doesn't parse. For
     * example, "05-03-2024" is parsed with the default "dd-MM-yyyy" and then written in the
     * sales-details format.
     */
    fun getDateFromString(fromDateFormat: String = "dd-MM-yyyy", toDateFormat: String= FieldValue.dateFormatSalesDetails, dateStr: String): String? {
        var outPutDate: String? = null
        try {
            val from = SimpleDateFormat(fromDateFormat, Locale.US)
            val to = SimpleDateFormat(toDateFormat, Locale.US)
            val fromDate = from.parse(dateStr)
            outPutDate = to.format(fromDate)
        } catch (e: ParseException) {

        }

        return outPutDate
    }

    /**
     * Converts both ends of a range through the two helpers below. Those helpers handle their own
     * parse errors, so a bad date shows up as "1970-01-01" in the result.
     */
    fun getNewFormatDate(startDate: String, endDate: String): DateClass{
        var newStartDate: String?  = null
        var newEndDate: String?  = null
        var d = DateClass("","")
        try {
            val inputFormat = SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.US)
            val outputFormat = SimpleDateFormat(FieldValue.dateFormatCommision, Locale.US)
            newStartDate = ""+getStartDateInNewFormat(startDate)
            newEndDate = ""+getEndDateInNewFormat(endDate)

            d = DateClass(newStartDate,newEndDate)

        }catch (e: ParseException){
            logE("ParseException "+e.message)
        }

        return d
    }

    /**
     * Reformats from the sales-details pattern to the commission pattern. It returns "1970-01-01"
     * when the input doesn't parse.
     */
    fun getStartDateInNewFormat(startDate: String): String{
        var newStartDate: String  = ""

        try {
            val inputFormat = SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.US)
            val outputFormat = SimpleDateFormat(FieldValue.dateFormatCommision, Locale.US)
            val date = inputFormat.parse(startDate)
            newStartDate = ""+date?.let { outputFormat.format(it) }
        }catch (e: ParseException){
            logE("ParseException "+e.message)
            return "1970-01-01"
        }

        return newStartDate
    }

    /**
     * Same conversion as getStartDateInNewFormat, with the same "1970-01-01" fallback.
     */
    fun getEndDateInNewFormat(endDate: String): String{
        var newEndDate: String  = ""
        try {
            val inputFormat = SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.US)
            val outputFormat = SimpleDateFormat(FieldValue.dateFormatCommision, Locale.US)
            val date = inputFormat.parse(endDate)
            newEndDate = ""+date?.let { outputFormat.format(it) }
        }catch (e: ParseException){
            logE("ParseException "+e.message)
            return "1970-01-01"
        }

        return newEndDate
    }


    /**
     * Picks one entry uniformly at random from the R.array.namColor integer array. The array must
     * be non-empty for nextInt to accept its size.
     */
    fun generateRandomColor(context: Context): Int{
        val androidColors = context.resources.getIntArray(R.array.namColor)
        return androidColors[Random().nextInt(androidColors.size)]
    }

    fun millisecondsToTime(milliseconds: Long): String {
        // Integer division drops the sub-second part. 125000 ms gives "02:05", and 3725000 ms
        // gives "1:02:05".
        return DateUtils.formatElapsedTime(milliseconds / 1000)
    }
}

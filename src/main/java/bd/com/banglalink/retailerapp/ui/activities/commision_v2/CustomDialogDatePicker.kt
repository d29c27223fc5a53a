/*
 * Shows a calendar in a dialog without a title that fills the screen width, limited to an optional
 * date range. When OK is pressed, it passes the picked date as a string to a callback. newInstance
 * stores the header, the range and the callback in fields. setupView, called from onViewCreated,
 * wires the views and keeps selectedDate up to date as days are picked. selectedDate starts as the
 * calendar's initial date, formatted with FieldValue.dateFormatSalesDetails, so pressing OK
 * without touching the calendar still returns a date.
 */
package bd.com.banglalink.retailerapp.ui.activities.commision_v2

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CalendarView
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.utils.FieldValue

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Fields are filled only by newInstance. One that the system rebuilds without them closes.
 */
class CustomDialogDatePicker : DialogFragment() {
    private var headerMsg: String? = null
    /**
     * These bounds are in milliseconds, and a value of 0 or less leaves that side of the calendar
     * open.
     */
    private var starDate: Long = 0
    private var endDate: Long = 0
    private var dateFormat: SimpleDateFormat? = null
    private var selectedDate: String = ""
    private var onClick: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.item_date_picker, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature has to be requested before the dialog's content is set, which is why it
        // is done here as the dialog is created.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A picker that the system rebuilt has no values from newInstance, so it closes.
        if (onClick == null) {
            dismiss()
            return
        }
        setupView(view)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only the close icon, Cancel and OK end the dialog; a tap outside it does not.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun setupView(view: View) {
        requireView().findViewById<TextView>(R.id.tvHeaderDeno).text = headerMsg
        if (starDate > 0L) {
            requireView().findViewById<CalendarView>(R.id.customCalendar).minDate = starDate
        }
        if (endDate > 0L) {
            requireView().findViewById<CalendarView>(R.id.customCalendar).maxDate = endDate
        }

        requireView().findViewById<ImageView>(R.id.disClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<CalendarView>(R.id.customCalendar)
            .setOnDateChangeListener { _, _, _, _ ->

            }
        requireView().findViewById<TextView>(R.id.tvCalCancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvCalOk).setOnClickListener {
            try {
                // A throwing callback is logged, and the dialog still closes.
                onClick?.invoke(selectedDate)
            } catch (exception: Exception) {
                Log.e(TAG, "Date callback failed", exception)
            }
            dismiss()
        }

        val date = requireView().findViewById<CalendarView>(R.id.customCalendar).date
        // Locale.ENGLISH keeps digits and month names in English whatever language the app is
        // using.
        dateFormat = SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.ENGLISH)
        selectedDate = dateFormat!!.format(date).toString()

        requireView().findViewById<CalendarView>(R.id.customCalendar)
            .setOnDateChangeListener { _, year, month, day ->
                val calender = Calendar.getInstance()
                // CalendarView reports the month zero-based, as Calendar.set expects it; for
                // example, picking 5 March arrives as month 2, day 5.
                calender.set(year, month, day)
                selectedDate = dateFormat?.format(calender.time)!!
            }
    }

    companion object {
        const val TAG = "CustomDialogFragmentRetailerPin"
        /**
         * The callback receives selectedDate when OK is pressed, and passing 0 for either bound
         * leaves that bound unset.
         */
        fun newInstance(
            headerMsg: String,
            starDate: Long,
            endDate: Long,
            onClick: (String) -> Unit
        ): CustomDialogDatePicker {
            val fragment = CustomDialogDatePicker()
            fragment.headerMsg = headerMsg
            fragment.starDate = starDate
            fragment.endDate = endDate
            fragment.onClick = onClick
            return fragment
        }
    }
}

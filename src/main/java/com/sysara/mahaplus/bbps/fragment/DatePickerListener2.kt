package com.sysara.mahaplus.bbps.fragment

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import java.util.Locale

/**
 * The end date of the complaint filter: the field shows dd/MM/yyyy, the form checkDates parses,
 * and the fragment keeps dd-MM-yyyy as the request's toDate.
 */
class DatePickerListener2(
    private val fragment: ComplaintViewFragment,
    private val editText: EditText?
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months start at 0: day 5 of month index 0 shows "05/01/" and the year.
        val day = String.format(Locale.ENGLISH, "%02d", dayOfMonth)
        val monthText = String.format(Locale.ENGLISH, "%02d", month + 1)
        editText!!.setText("$day/$monthText/$year")
        fragment.toDate = "$day-$monthText-$year"
    }
}

/*
 * Handles the date chosen in a date picker dialog by zero-padding day and month into a
 * day/month/year string.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.app.DatePickerDialog
import android.widget.DatePicker

class DatePickerDialogListener :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        view: DatePicker,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // Single-digit days get a leading zero: 5 becomes "05", while 12 stays "12".
        val day =
            if (dayOfMonth.toString().length < 2) "0" + dayOfMonth.toString() else dayOfMonth
                .toString()
        // DatePicker months start at 0, so 1 is added first: month 0 gives "01" and month 11 gives
        // "12".
        val mon =
            if ((month + 1).toString().length < 2) "0" + (month + 1).toString() else (month + 1).toString()
        // The formatted date is built but never applied; setting a date always throws
        "$day/$mon/$year"
        throw NullPointerException()
    }
}

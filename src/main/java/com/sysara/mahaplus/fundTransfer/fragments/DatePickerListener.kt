package com.sysara.mahaplus.fundTransfer.fragments

import android.app.DatePickerDialog
import android.widget.DatePicker

class DatePickerListener : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Pads to two digits: a day of 7 becomes "07".
        var sDay = ""+dayOfMonth
        if (sDay.length < 2) {
            sDay = '0' + sDay
        }
        // The picker's month is zero-based, so an index of 2 becomes "03".
        var sMonth = ""+(month + 1)
        if (sMonth.length < 2) {
            sMonth = '0' + sMonth
        }
        // There is no view to show the picked date in, so this always fails
        throw NullPointerException()
    }
}

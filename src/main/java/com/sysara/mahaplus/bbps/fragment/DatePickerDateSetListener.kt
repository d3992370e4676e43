/*
 * Turns a date picked in a DatePickerDialog into zero-padded text, written as dd/MM/yyyy into the
 * given EditText and as dd-MM-yyyy into the fragment's startDate.
 */
package com.sysara.mahaplus.bbps.fragment

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import app.listeners.CommonHelper

class DatePickerDateSetListener(
    private val editText: EditText?,
    private val fragment: EditBillerFragment
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        var day = dayOfMonth.toString()
        if (day.length < 2) {
            day = "0$day"
        }
        // DatePicker months count from zero, so June arrives as 5 and becomes "06".
        var month1 = (month + 1).toString()
        if (month1.length < 2) {
            month1 = "0$month1"
        }
        editText!!.setText(CommonHelper.concatMixed(day, '/', month1, '/', year))
        fragment.startDate = CommonHelper.concatMixed(day, '-', month1, '-', year)
    }
}

package com.sysara.mahaplus.account.fragment

import android.app.DatePickerDialog
import android.content.Context
import android.widget.EditText
import java.util.Calendar
import java.util.Locale

/**
 * Date picker for the detailed statement's start and end fields.
 */
object DatePickerActivityR {

    /**
     * Opens a picker on today's date; dates after today cannot be picked. The chosen date goes to
     * listener, or, when listener is null, into dateField as dd/MM/yyyy.
     */
    @JvmStatic
    fun showDate12(
        listener: DatePickerDialog.OnDateSetListener?,
        context: Context,
        dateField: EditText?
    ) {
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(
            context,
            listener ?: DatePickerDialog.OnDateSetListener { _, year, month, day ->
                // DatePicker months are zero-based, so month 0 is written as "01".
                dateField?.setText(String.format(Locale.ENGLISH, "%02d/%02d/%d", day, month + 1, year))
            },
            calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        )
        dialog.show()
        dialog.datePicker.maxDate = System.currentTimeMillis()
    }
}

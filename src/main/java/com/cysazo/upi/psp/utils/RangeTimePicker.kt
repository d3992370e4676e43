/*
 * Shows a time dialog that keeps the chosen time inside an inclusive minimum and maximum, snapping
 * back to the last valid time when the user scrolls outside it. At construction it uses reflection
 * to reach the dialog's private mTimePicker field and registers itself as that picker's change
 * listener. If the field cannot be found or read, the error is logged and no range checks run. The
 * default bounds of -1 and 25 accept every hour from 0 to 23 until setMin or setMax narrow them.
 */
package com.cysazo.upi.psp.utils

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker
import java.text.DateFormat
import java.util.Calendar

class RangeTimePicker(context: Context?, listener: TimePickerDialog.OnTimeSetListener?, hour: Int, minute: Int, is24HourView: Boolean) :
    TimePickerDialog(context, listener, hour, minute, is24HourView) {
    private var selectedHour: Int
    private var selectedMinute: Int
    private var minHour = -1
    private var minMinute = -1
    private var maxHour = 25
    private var maxMinute = 25
    private val calendar = Calendar.getInstance()
    private val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

    init {
        selectedHour = hour
        selectedMinute = minute
        try {
            val superclass: Class<*> = RangeTimePicker::class.java.superclass
            val mTimePickerField = superclass.getDeclaredField("mTimePicker")
            mTimePickerField.isAccessible = true
            val mTimePicker = mTimePickerField[this] as TimePicker
            mTimePicker.setOnTimeChangedListener(this@RangeTimePicker)
        } catch (e: NoSuchFieldException) {
            logPspError("RangeTimePicker::  init(): NoSuchFieldException:$e")
        } catch (e: IllegalArgumentException) {
            logPspError("RangeTimePicker::  init(): IllegalArgumentException:$e")
        } catch (e: IllegalAccessException) {
            logPspError("RangeTimePicker::  init(): IllegalAccessException:$e")
        }
    }

    /**
     * With a minimum of 9:30, choosing 9:15 matches minHour with 15 below 30, so the picker resets
     * to the previous selection and the title keeps showing that time.
     */
    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        var validTime = true
        if (hourOfDay < minHour || hourOfDay == minHour && minute < minMinute) {
            validTime = false
        }
        if (hourOfDay > maxHour || hourOfDay == maxHour && minute > maxMinute) {
            validTime = false
        }
        if (validTime) {
            selectedHour = hourOfDay
            selectedMinute = minute
        }
        updateTime(selectedHour, selectedMinute)
        calendar[Calendar.HOUR_OF_DAY] = selectedHour
        calendar[Calendar.MINUTE] = selectedMinute
        setTitle(timeFormat.format(calendar.time))
    }

    /**
     * Bounds are checked only on the next change, so the time already shown is not re-validated
     * here.
     */
    fun setMin(hour: Int, minute: Int) {
        minHour = hour
        minMinute = minute
    }

    fun setMax(hour: Int, minute: Int) {
        maxHour = hour
        maxMinute = minute
    }
}

/*
 * Time picker dialog that keeps the chosen time between a minimum and a maximum. The constructor
 * uses reflection to reach the platform dialog's private mTimePicker field and makes this class
 * its change listener. onTimeChanged then accepts a new time only if it lies within the bounds
 * from setMin and setMax. Otherwise it resets the picker to the last accepted time, and in both
 * cases it shows that time as the title.
 */
package com.cysazo.upi.psp.utils;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.util.Calendar;

public class RangeTimePickerDialog extends TimePickerDialog {

    /**
     * A default of -1 lies below every hour, so without a setMin call the lower check never
     * rejects.
     */
    public int minHour = -1;
    public int minMinute = -1;

    /**
     * An hour of 25 is above the last hour of the day, 23, so by default the upper check never
     * rejects; maxMinute only matters once maxHour is set.
     */
    public int maxHour = 25;
    public int maxMinute = 25;

    /**
     * Last accepted time, seeded from the constructor arguments and restored whenever a change
     * falls outside the range.
     */
    public int currentHour = 0;
    public int currentMinute = 0;
    public DateFormat timeFormat;
    public Calendar calendar;

    public RangeTimePickerDialog(Context context, TimePickerDialog.OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
        calendar = Calendar.getInstance();
        currentHour = hourOfDay;
        currentMinute = minute;
        timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        try {
            // getSuperclass resolves to TimePickerDialog only when this exact class is
            // instantiated; a subclass would look the field up on RangeTimePickerDialog and land
            // in the NoSuchFieldException branch. When any of these exceptions is caught, the
            // listener is not replaced and no clamping happens.
            Class<?> superclass = getClass().getSuperclass();
            Field mTimePickerField = superclass.getDeclaredField("mTimePicker");
            mTimePickerField.setAccessible(true);
            TimePicker mTimePicker = (TimePicker) mTimePickerField.get(this);
            mTimePicker.setOnTimeChangedListener(this);
        } catch (NoSuchFieldException e) {
            e.toString();
        } catch (IllegalArgumentException e) {
            e.toString();
        } catch (IllegalAccessException e) {
            e.toString();
        }
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {

        boolean validTime = true;
        // Example with a minimum of 9:30: a change to 9:15 fails the second test, while 10:00
        // passes. Hours are compared first, so minutes count only on the boundary hour.
        if (hourOfDay < minHour || (hourOfDay == minHour && minute < minMinute))
            validTime = false;

        if (hourOfDay > maxHour || (hourOfDay == maxHour && minute > maxMinute))
            validTime = false;

        if (validTime) {
            currentHour = hourOfDay;
            currentMinute = minute;
        }

        // Runs after valid changes too, pushing the accepted time back to the picker and
        // refreshing the title; after a rejected change the picker shows the previous time again.
        updateTime(currentHour, currentMinute);
        updateDialogTitle(view, currentHour, currentMinute);
    }

    public void setMin(int hour, int minute) {
        minHour = hour;
        minMinute = minute;
    }

    public void setMax(int hour, int minute) {
        maxHour = hour;
        maxMinute = minute;
    }

    private void updateDialogTitle(TimePicker timePicker, int hour, int minute) {
        // Only the hour and minute are set; the reused calendar keeps the date from construction,
        // which the short time format does not show.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        String title = timeFormat.format(calendar.getTime());
        setTitle(title);
    }
}

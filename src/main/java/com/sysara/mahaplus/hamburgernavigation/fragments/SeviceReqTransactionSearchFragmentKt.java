/*
 * Static date helpers: one compares two dd/MM/yyyy strings and the other turns a string into a
 * Calendar using a caller-supplied pattern. Both handle parse failures without rethrowing them.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments;

import com.sysara.mahaplus.utils.Utilities;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

public final class SeviceReqTransactionSearchFragmentKt {
    /**
     * Returns true only when start is strictly later than end. For example, day 5 against day 1 of
     * the same month and year gives true, while equal or earlier dates give false. Any exception
     * is logged and yields false.
     */
    public static final boolean checkDates(String startDt, String endDt)
    {
        boolean b = false;
        DateFormat dfDate  = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

        try
        {
            if(dfDate.parse(startDt).after(dfDate.parse(endDt)))
            {
                b = true;// If start date is after the end date
            }
            else if(dfDate.parse(startDt).equals(dfDate.parse(endDt)))
            {
                b = false;//If two dates are equal
            }
            else
            {
                b = false; //If start date is before the end date
            }
        }
        catch (Exception exception)
        {
            Utilities.showStackTrace(exception);
            b = false;
        }
        return b;
    }


    /**
     * The pattern uses the default locale, unlike checkDates. On a ParseException the Calendar
     * keeps the current time from getInstance, so a failed parse cannot be told apart from
     * success.
     */
    @Nullable
    public static final Calendar convertStringToCalendar(@Nullable String date, @Nullable String format) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            cal.setTime(sdf.parse(date));
        } catch (ParseException ex) {

        }
        return cal;
    }

}

package com.ralnotec.sdk.calendar;

import com.common.proto.messages.Date;
import com.ralnotec.sdk.calendar.fragment.TimePickerFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date arithmetic and formatting for the calendar screens and the SDK's cache times.
 */
public final class CalendarUtils {

    private static final String SERVER_DATE = "yyyy-MM-dd";

    private CalendarUtils() {
    }

    /** Today at midnight. */
    public static java.util.Date getToday() {
        return cleanUpDate(new java.util.Date());
    }

    /** The same day at midnight. */
    public static java.util.Date cleanUpDate(java.util.Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** The same minute, without seconds and milliseconds. */
    public static java.util.Date cleanUpDateSecondsNMillis(java.util.Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** The day of date at hourOfDay:00. */
    public static java.util.Date initDateWithTime(java.util.Date date, int hourOfDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(cleanUpDate(date));
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        return calendar.getTime();
    }

    public static java.util.Date addOneDay(java.util.Date date) {
        return addDays(date, 1);
    }

    public static java.util.Date removeOneDay(java.util.Date date) {
        return addDays(date, -1);
    }

    private static java.util.Date addDays(java.util.Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** date plus the given number of minutes. */
    public static java.util.Date addTimeIntervalToDate(java.util.Date date, int minutes) {
        return new java.util.Date(date.getTime() + TimeUnit.MINUTES.toMillis(minutes));
    }

    public static boolean isSameDay(java.util.Date first, java.util.Date second) {
        if (first == null || second == null) {
            return false;
        }
        return cleanUpDate(first).getTime() == cleanUpDate(second).getTime();
    }

    public static boolean isSameTimeHoursAndMinutes(java.util.Date first, java.util.Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.HOUR_OF_DAY) == b.get(Calendar.HOUR_OF_DAY)
                && a.get(Calendar.MINUTE) == b.get(Calendar.MINUTE);
    }

    /** Whole minutes from second to first; negative when first is earlier. */
    public static long getTimeInMinutesBetweenDates(java.util.Date first, java.util.Date second) {
        return TimeUnit.MILLISECONDS.toMinutes(first.getTime() - second.getTime());
    }

    /** Slot length of the time picker when the request gives none, in minutes. */
    private static final int DEFAULT_SLOT_MINUTES = 30;

    /**
     * The time slots of date's day, from midnight, every slotInterval minutes (30 when the interval
     * is not positive). E.g. 60 gives 00:00, 01:00 ... 23:00.
     */
    public static List<TimePickerFragment.TimePickerData> getTimePickerData(java.util.Date date, int slotInterval) {
        int interval = slotInterval > 0 ? slotInterval : DEFAULT_SLOT_MINUTES;
        List<TimePickerFragment.TimePickerData> slots = new ArrayList<>();
        Calendar slot = Calendar.getInstance();
        slot.setTime(cleanUpDate(date));
        int day = slot.get(Calendar.DAY_OF_YEAR);
        while (slot.get(Calendar.DAY_OF_YEAR) == day) {
            TimePickerFragment.TimePickerData data = new TimePickerFragment.TimePickerData();
            data.startTime = slot.getTime();
            data.title = dateToString(data.startTime, "hh:mm a");
            data.interval = interval;
            slots.add(data);
            slot.add(Calendar.MINUTE, interval);
        }
        return slots;
    }

    /** Whether date is at least offsetMinutes after now. */
    public static boolean checkIfSelectedDateTimeIsValid(java.util.Date date, int offsetMinutes) {
        return date != null && getTimeInMinutesBetweenDates(date, Calendar.getInstance().getTime()) >= offsetMinutes;
    }

    /**
     * The first slot on date's day that is at least offsetMinutes after now, or null when the day
     * has none left.
     */
    public static TimePickerFragment.TimePickerData getNextValidTimeSlotOrNull(
            List<TimePickerFragment.TimePickerData> slots, java.util.Date date, int offsetMinutes) {
        if (slots == null || date == null) {
            return null;
        }
        for (TimePickerFragment.TimePickerData slot : slots) {
            if (isSameDay(slot.startTime, date) && checkIfSelectedDateTimeIsValid(slot.startTime, offsetMinutes)) {
                return slot;
            }
        }
        return null;
    }

    public static String dateToString(java.util.Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** "AM" or "PM" for the date's time. */
    public static String getAmPm(java.util.Date date) {
        return dateToString(date, "a").toUpperCase(Locale.ENGLISH);
    }

    /** "2h 30m" for 150 minutes, "45m" for 45. */
    public static String getHoursMinutesString(int minutes) {
        int hours = minutes / 60;
        int rest = minutes % 60;
        if (hours == 0) {
            return rest + "m";
        }
        return rest == 0 ? hours + "h" : hours + "h " + rest + "m";
    }

    public static String getDateFromMilli(long millis) {
        return dateToString(new java.util.Date(millis), "dd MMM yyyy");
    }

    public static String getDateTimeFromMillis(long millis) {
        return dateToString(new java.util.Date(millis), "dd MMM yyyy HH:mm:ss");
    }

    /** The server's date as "yyyy-MM-dd", the key of the fare calendar's maps. */
    public static String getDateForFareCalendar(Date date) {
        return String.format(Locale.ENGLISH, "%04d-%02d-%02d", date.getYear(), date.getMonth(), date.getDay());
    }

    /**
     * Days from start to end of two dates in the given pattern (0 for the same day); -1 when either
     * does not parse.
     */
    public static int daysInBetween(String startDate, String endDate, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            long start = format.parse(startDate).getTime();
            long end = format.parse(endDate).getTime();
            return (int) TimeUnit.MILLISECONDS.toDays(end - start);
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    /** Every day from start to end, both included. */
    public static List<java.util.Date> getDatesBetween(java.util.Date startDate, java.util.Date endDate) {
        List<java.util.Date> dates = new ArrayList<>();
        java.util.Date day = cleanUpDate(startDate);
        java.util.Date last = cleanUpDate(endDate);
        while (!day.after(last)) {
            dates.add(day);
            day = addOneDay(day);
        }
        return dates;
    }

    /** "12 Aug" for one day, "12 Aug - 15 Aug" for a span of two "yyyy-MM-dd" dates. */
    public static String convertEventDatesToDisplayStrings(String startDate, String endDate) {
        String start = reformat(startDate);
        String end = reformat(endDate);
        if (start.isEmpty() || end.isEmpty() || start.equals(end)) {
            return start.isEmpty() ? end : start;
        }
        return start + " - " + end;
    }

    private static String reformat(String serverDate) {
        try {
            java.util.Date date = new SimpleDateFormat(SERVER_DATE, Locale.ENGLISH).parse(serverDate);
            return dateToString(date, "dd MMM");
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /** text cut to maxLength characters, the last three replaced by "...". */
    public static String trimStringWithEllipsis(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, Math.max(0, maxLength - 3)) + "...";
    }
}

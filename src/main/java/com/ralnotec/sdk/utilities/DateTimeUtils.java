package com.ralnotec.sdk.utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the marketplace sends and shows them.
 */
public final class DateTimeUtils {

    /** The formats in use; getFormat() is the SimpleDateFormat pattern. */
    public enum TimeFormats {
        ddMMMyyyy("dd MMM yyyy"),
        YYYY_MM_DD("yyyy-MM-dd"),
        ISO_DATE_TIME("yyyy-MM-dd'T'HH:mm:ss"),
        DISPLAY_DATE_TIME("dd MMM yyyy, hh:mm a");

        private final String format;

        TimeFormats(String format) {
            this.format = format;
        }

        public String getFormat() {
            return format;
        }
    }

    private DateTimeUtils() {
    }

    /** The time in millis in the given format. */
    public static String getDate(long millis, TimeFormats format) {
        return new SimpleDateFormat(format.getFormat(), Locale.ENGLISH).format(new Date(millis));
    }

    /** The date written in the given format, or null when it is not. */
    public static Date getDateFromString(TimeFormats format, String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format.getFormat(), Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Midnight of the day; month counted from 0, as a date picker gives it. */
    public static Date getDateObject(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return calendar.getTime();
    }

    /**
     * A server date (ISO date-time, ISO date or epoch millis) for display, "dd MMM yyyy, hh:mm a"
     * (a date alone: "dd MMM yyyy"); anything else comes back unchanged.
     */
    public static String getFormattedDate(String serverDate) {
        if (serverDate == null || serverDate.isEmpty()) {
            return serverDate;
        }
        if (serverDate.matches("\\d{12,}")) {
            return getDate(Long.parseLong(serverDate), TimeFormats.DISPLAY_DATE_TIME);
        }
        String trimmed = serverDate.length() > 19 ? serverDate.substring(0, 19) : serverDate;
        Date dateTime = getDateFromString(TimeFormats.ISO_DATE_TIME, trimmed);
        if (dateTime != null) {
            return getDate(dateTime.getTime(), TimeFormats.DISPLAY_DATE_TIME);
        }
        Date date = serverDate.matches("\\d{4}-\\d{2}-\\d{2}") ? getDateFromString(TimeFormats.YYYY_MM_DD, serverDate) : null;
        return date != null ? getDate(date.getTime(), TimeFormats.ddMMMyyyy) : serverDate;
    }
}

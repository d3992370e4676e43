package com.ralnotec.sdk.web.helper.calendar.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * What the calendar asks fares for: the category, the date range, the travellers and any extra
 * parameters of the category.
 */
public class FareCalendarRequest implements Serializable {
    public int categoryId;
    public DateInfo startDate;
    public DateInfo endDate;
    public Travellers travellersCount;
    public Map<String, String> additionalInfo = new HashMap<>();

    /** A calendar day. */
    public static class DateInfo implements Serializable {
        public int day;
        public int month;
        public int year;
    }

    /** How many travel. */
    public static class Travellers implements Serializable {
        public int adultCount;
    }
}

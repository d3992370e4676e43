package com.ralnotec.sdk.calendar.model;

import java.util.HashMap;

/**
 * The fares of one journey direction, by date (as CalendarUtils.getDateForFareCalendar writes it).
 */
public class FareData {
    public HashMap<String, Fare> fareList = new HashMap<>();
}

package com.ralnotec.sdk.web.helper.calendar.model;

import java.io.Serializable;

/**
 * The calendar a web page asks for, as the page sends it in JSON.
 */
public class FlutterCalendarRequest implements Serializable {
    public int category;
    public int serviceability;
    public boolean showTabs;
    public boolean fetchHolidays;
    public String maxDate;
    public int tabSelected;
    public FlutterTabData tab1;
    public FlutterTabData tab2;
    public FareCalendarRequest fareCalendarRequest;
}

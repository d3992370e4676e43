package com.ralnotec.sdk.calendar.model;

import com.ralnotec.sdk.web.helper.calendar.model.FareCalendarRequest;

import org.parceler.Parcel;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * What the calendar screen is opened with: one or two date tabs, the places travelled between and
 * what to fetch (holidays, fares). Parcelled through CalendarRequest$$Parcelable; the tabs and the
 * fare request go through Java serialization, so they stay Serializable.
 */
@Parcel
public class CalendarRequest implements Serializable {

    public int serviceability;
    public int locationRequestType;
    public Location source;
    public Location destination;
    public boolean showReturnCloseIcon;
    public String triggerPoint;
    public HashMap<String, String> requestParams;
    public String defaultTitle;
    public int defaultTitleSize;
    public TabData tab1;
    public TabData tab2;
    public int initTimeForTimePicker;
    public boolean showTimePicker;
    public boolean showTabs;
    public int tabSelected;
    public Date maxDate;
    public boolean fetchHolidays;
    public boolean fetchFares;
    public int category;
    public FareCalendarRequest fareCalendarRequest;

    /* parcel constructor */
    public CalendarRequest() {
    }

    /** One tab of the calendar: its title, the picked date and the buttons under it. */
    public class TabData implements Serializable {
        public String tabTitle;
        public Date date;
        /** Earliest time after now that may be picked, in minutes. */
        public int offset;
        /** Minutes between this tab's date and the next tab's default date. */
        public int slotInterval;
        public List<CalendarCta> ctaList;
    }

    /** A button of a tab: action 1 moves to the next tab, action 2 returns the result. */
    public class CalendarCta implements Serializable {
        public int action;
        public String ctaLabel;
        /** Shown instead of acting when not empty. */
        public String error;
        /** 1 once the button finished the screen. */
        public int ctaClicked;
    }

    /** A place (city, airport, station) picked in the location picker. */
    @Parcel
    public static class Location implements Serializable {
        public long id;
        public int type;
        public String cityName;
        public String subTitle;
        public String msg;
        public String dl;
        public String placeId;
        public String countryCode;
        public double lat;
        public double lon;
        public int iconId;
        public String iconUrl;
        public boolean isIconInvisible;

        public Location() {
        }
    }
}

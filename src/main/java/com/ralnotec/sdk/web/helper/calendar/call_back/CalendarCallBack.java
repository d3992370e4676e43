package com.ralnotec.sdk.web.helper.calendar.call_back;

import com.ralnotec.sdk.calendar.model.CalendarRequest;

/** Told the dates picked on the calendar, or null when none was picked. */
public interface CalendarCallBack {
    void dateSelected(CalendarRequest calendarRequest);
}

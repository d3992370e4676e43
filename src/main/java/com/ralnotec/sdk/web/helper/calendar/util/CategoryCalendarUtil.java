/*
 * Converts a JSON calendar request, whose dates are epoch-millisecond strings, into the SDK's
 * CalendarRequest. It opens that request through CalendarFragment and turns the user's choice back
 * into the same JSON model for a CategoryCallback. setCategoryCallback must be called before a
 * date can be reported, because dateSelected calls the callback without a null check. openCalendar
 * parses the JSON model and keeps it in flutterCalendarRequest, builds the CalendarRequest with
 * the tab and fare helpers, and registers this object as the fragment's callback. dateSelected
 * then writes the picked dates into that same stored model and passes it on.
 */
package com.ralnotec.sdk.web.helper.calendar.util;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ralnotec.sdk.calendar.model.CalendarRequest;
import com.ralnotec.sdk.utilities.GsonUtil;
import com.ralnotec.sdk.web.helper.calendar.call_back.CalendarCallBack;
import com.ralnotec.sdk.web.helper.calendar.fragment.CalendarFragment;
import com.ralnotec.sdk.web.helper.calendar.model.FareCalendarRequest;
import com.ralnotec.sdk.web.helper.calendar.model.FlutterCalendarRequest;
import com.ralnotec.sdk.web.helper.calendar.model.FlutterTabData;

import java.util.ArrayList;
import java.util.Date;

public class CategoryCalendarUtil implements CalendarCallBack {

    private CategoryCallback categoryCallback;
    public FlutterCalendarRequest flutterCalendarRequest;

    public CategoryCalendarUtil() {
    }

    @Override
    public void dateSelected(CalendarRequest calendarRequest) {
        if (calendarRequest != null) {
            // This is not a copy: the picked dates overwrite the fields of the stored
            // flutterCalendarRequest itself. A Date whose getTime() is 1000 is written as the
            // string "1000".
            FlutterCalendarRequest request = flutterCalendarRequest;
            request.tab1.date = String.valueOf(calendarRequest.tab1.date.getTime());
            // Tab 2 is overwritten only when a second date came back, and otherwise keeps its date
            // string from the incoming JSON.
            if (calendarRequest.tab2 != null && calendarRequest.tab2.date != null) {
                request.tab2.date = String.valueOf(calendarRequest.tab2.date.getTime());
            }
            categoryCallback.finishActivity(request);
        } else {
            // A null result, which CalendarFragment sends when the activity does not return
            // RESULT_OK, is forwarded as null.
            categoryCallback.finishActivity(null);
        }
    }

    public CalendarRequest getCalendarRequest(FlutterCalendarRequest calendarRequest) {
        CalendarRequest request = new CalendarRequest();
        request.serviceability = calendarRequest.serviceability;
        request.category = calendarRequest.category;
        request.showTabs = calendarRequest.showTabs;
        request.fetchHolidays = calendarRequest.fetchHolidays;
        // maxDate must be a decimal millisecond string. Anything else throws
        // NumberFormatException, which openCalendar catches and logs, so no calendar is shown.
        request.maxDate = new Date(Long.parseLong(calendarRequest.maxDate));
        request.tabSelected = calendarRequest.tabSelected;
        setTab1Data(request, calendarRequest.tab1);
        // Tab 2 and the fare request are optional and stay null on the CalendarRequest when the
        // JSON lacks them.
        if (calendarRequest.tab2 != null) {
            setTab2Data(request, calendarRequest.tab2);
        }

        if (calendarRequest.fareCalendarRequest != null) {
            setFareCalendarRequest(request, calendarRequest.fareCalendarRequest);
        }
        return request;
    }


    public void openCalendar(AppCompatActivity appCompatActivity, String calendarRequestData) {
        try {
            // Only the log uses the trimmed text, and the parser gets the string as it was passed.
            Log.d("calendar request", new Gson().toJson(calendarRequestData.trim()));
            flutterCalendarRequest = GsonUtil.getInstance().fromJson(calendarRequestData,
                    FlutterCalendarRequest.class);
            CalendarFragment calendarFragment = new CalendarFragment();
            calendarFragment.setCalendarCallBack(this);
            calendarFragment.setCalendarRequest(getCalendarRequest(flutterCalendarRequest));
            // Because the dialog is not cancelable, a back press or an outside touch does not
            // dismiss it, so it closes through its own result handling.
            calendarFragment.setCancelable(false);
            calendarFragment.show(appCompatActivity.getSupportFragmentManager(), "CalendarFragment");
        } catch (Exception e) {
            Log.d("CategoryCalendar", e.getMessage());
        }
    }

    public void setCategoryCallback(CategoryCallback categoryCallback) {
        this.categoryCallback = categoryCallback;
    }

    public void setFareCalendarRequest(CalendarRequest calendarRequest, FareCalendarRequest fareCalendarRequest) {
        // The field values are copied into a new FareCalendarRequest, so the CalendarRequest does
        // not hold the parsed object itself.
        calendarRequest.fareCalendarRequest = new FareCalendarRequest();
        calendarRequest.fareCalendarRequest.categoryId = fareCalendarRequest.categoryId;
        calendarRequest.fareCalendarRequest.startDate = fareCalendarRequest.startDate;
        calendarRequest.fareCalendarRequest.endDate = fareCalendarRequest.endDate;
        calendarRequest.fareCalendarRequest.travellersCount = fareCalendarRequest.travellersCount;
        calendarRequest.fareCalendarRequest.additionalInfo = fareCalendarRequest.additionalInfo;
    }

    public interface CategoryCallback {

        void finishActivity(FlutterCalendarRequest calendarRequest);
    }

    public void setTab1Data(CalendarRequest request, FlutterTabData tab1) {
        request.tab1 = request.new TabData();
        request.tab1.date = new Date(Long.parseLong(tab1.date));
        request.tab1.tabTitle = tab1.tabTitle;
        ArrayList<CalendarRequest.CalendarCta> ctaArrayList = new ArrayList<>();
        // CalendarCta is an inner class and needs an enclosing CalendarRequest, so a throwaway one
        // is used. Only the first CTA of the tab is carried over, with an empty error. An empty
        // ctaList throws here, which ends openCalendar without a calendar.
        CalendarRequest.CalendarCta calendarCta = new CalendarRequest().new CalendarCta();
        calendarCta.action = tab1.ctaList.get(0).action;
        calendarCta.ctaLabel = tab1.ctaList.get(0).ctaLabel;
        calendarCta.error = "";
        ctaArrayList.add(calendarCta);
        request.tab1.ctaList = ctaArrayList;
    }

    public void setTab2Data(CalendarRequest request, FlutterTabData tab2) {
        request.tab2 = request.new TabData();
        // Unlike tab 1, whose date is always parsed, tab 2 may have no date.
        if (tab2.date != null) {
            request.tab2.date = new Date(Long.parseLong(tab2.date));
        }
        request.tab2.tabTitle = tab2.tabTitle;
        ArrayList<CalendarRequest.CalendarCta> ctaArrayList = new ArrayList<>();
        CalendarRequest.CalendarCta calendarCta = new CalendarRequest().new CalendarCta();
        calendarCta.action = tab2.ctaList.get(0).action;
        calendarCta.ctaLabel = tab2.ctaList.get(0).ctaLabel;
        calendarCta.error = "";
        ctaArrayList.add(calendarCta);
        request.tab2.ctaList = ctaArrayList;
    }
}

/*
 * Runs a date-selection screen with two tabs, a single depart date on the first and a
 * depart-to-return range on the second, driven by a CalendarRequest read from the launching intent
 * and sent back with RESULT_OK when a CTA whose action is 2 is tapped without an error. onCreate
 * clamps the incoming dates, binds views, styles the header and CTA buttons, builds the picker and
 * tabs, then asks the masterdata service for holidays. User taps, tab switches and holiday choices
 * rewrite calendarRequest.tab1.date and tab2.date in place and then redraw the picker selection
 * and tab labels from them; times from the time picker fragment update the same fields. Holiday
 * days and per-day fares arrive asynchronously into holidayDates and fareData, and a fresh
 * CalendarDecorator is installed after each so the cells repaint from that shared state.
 */
package com.ralnotec.sdk.calendar.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.torbetra.masterdata.proto.GetHolidayCalendarRequest;
import com.torbetra.masterdata.proto.GetHolidayCalendarResponse;
import com.torbetra.masterdata.proto.HolidayCalendar;
import com.bumptech.glide.Glide;
import com.common.proto.messages.CalendarWithFareRequest;
import com.common.proto.messages.CalendarWithFareResponse;
import com.common.proto.messages.DateWithFareDetails;
import com.common.proto.messages.TravellersCount;
import com.torverio.proto.message.ResponseCode;
import com.google.android.material.tabs.TabLayout;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.BaseActivity;
import com.ralnotec.sdk.calendar.CalendarUtils;
import com.ralnotec.sdk.calendar.adapter.CalendarDayViewAdapter;
import com.ralnotec.sdk.calendar.fragment.HolidaysFragment;
import com.ralnotec.sdk.calendar.fragment.TimePickerFragment;
import com.ralnotec.sdk.calendar.model.CalendarRequest;
import com.ralnotec.sdk.calendar.model.CalenderFareData;
import com.ralnotec.sdk.calendar.model.Fare;
import com.ralnotec.sdk.calendar.model.FareData;
import com.ralnotec.sdk.calendar.model.FlightsFaresdata;
import com.ralnotec.sdk.grpc.commonservices.masterdataservices.IMasterdataService;
import com.ralnotec.sdk.user.UserManager;
import com.ralnotec.sdk.utilities.CommonUtils;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.RxApiUtil;
import com.ralnotec.sdk.utilities.scopes.CommonUtil;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The two tab dates live in calendarRequest; picker selection, tab labels and the arrow icon are
 * redrawn from it after each change rather than kept separately. Every subscription goes into
 * compositeDisposable, inherited from BaseActivity.
 */
public class CalendarActivity<T> extends BaseActivity {
    /**
     * Tag for every Logger call here, also exposed through getLogTag.
     */
    private static final String LOG_TAG = CalendarActivity.class.getCanonicalName();

    public static final String LOCATION_REQUEST = "LOCATION_REQUEST";
    /**
     * Intent and result extra key: onCreate reads the serialized CalendarRequest under it, and
     * finishWithResult writes the updated request back under the same key.
     */
    public static final String CALENDAR_REQUEST = "CALENDAR_REQUEST";
    public static final String CALENDAR_EVENTS = "CALENDAR_EVENTS";
    public static final String CATEGORY = "category";
    /**
     * Optional string extra copied into screenName in onCreate.
     */
    public static final String SCREEN_NAME = "screen_name";
    /**
     * Character limit handed to trimStringWithEllipsis for the source city name in the header.
     */
    public static final int MAX_CITY_LENGTH = 10;

    /**
     * Paints each day cell when the picker calls decorate: visibility, default colour, holiday
     * marker, selection background and fare text, all read from the outer activity's current
     * state. Installing a new instance through setDecorators is how the activity makes cells
     * repaint after holidays or fares arrive.
     */
    public class CalendarDecorator implements CalendarCellDecorator {

        /**
         * Steps run in a fixed order so later ones win: colours are reset before the selected-day
         * styling may switch the text to white, and the fare text is applied last. Example: a
         * selected range end in the current month gets black text, then white text on the tinted
         * return background, then its fare.
         */
        @Override
        public void decorate(CalendarCellView cellView, Date date) {
            TextView calendarDate = (TextView) cellView.findViewById(R.id.tvDate);

            // hide days outside the current month that cannot be selected
            if (!cellView.isSelectable() && !cellView.isCurrentMonth()) {
                cellView.setVisibility(View.INVISIBLE);
                return;
            } else {
                cellView.setVisibility(View.VISIBLE);
            }

            // Reset to black on every pass so a white colour left from an earlier selected state
            // does not carry over to a day that is no longer selected.
            calendarDate.setTextColor(ContextCompat.getColor(cellView.getContext(),
                    R.color.nu_text_black));
            // Runs for every visible cell; markHolidayDay itself decides whether the icon shows.
            markHolidayDay(cellView, date);

            // Current-month days outside the picker's allowed range get the disabled colour and
            // lose any selection background.
            if (!cellView.isSelectable() && cellView.isCurrentMonth()) {
                // disabled
                calendarDate.setTextColor(ContextCompat.getColor(cellView.getContext(), R.color.calendar_date_disabled));
                cellView.getDayOfMonthTextView().setBackgroundResource(0);
            } else if (calendarPicker.getSelectedDates().contains(date)) {
                Logger.log(LOG_TAG, "date : " + date.toString());
                // The look depends on the tab: position 1 is the range tab, position 0 the
                // single-date tab; any other position leaves the background as it was.
                if (tabLayout.getSelectedTabPosition() == 1) {
                    styleRangeDay(cellView, date);
                } else if (tabLayout.getSelectedTabPosition() == 0) {
                    styleSelectedDay(cellView, date);
                }
            } else {
                // Unselected days have their background cleared so a highlight from a previous
                // selection disappears.
                cellView.getDayOfMonthTextView().setBackgroundResource(0);
            }

            // Walks the cell layout supplied by CalendarDayViewAdapter: the first child is a
            // RelativeLayout whose second child is expected to be the fare text.
            RelativeLayout relativeLayout = (RelativeLayout) cellView.getChildAt(0);
            View fareTextView = relativeLayout.getChildAt(1);
            // The key must match the strings CalendarUtils.getDateForFareCalendar produced when
            // populateOnwardFares and populateReturnFares filled the fare maps, or no fare is
            // found.
            String key = CommonUtil.getFormattedTime("yyyy-MM-dd", date.getTime());
            // Fares are drawn only once storeFareResponse has created fareData, only on selectable
            // days, and only when the child found above really is a TextView.
            if(!BasicUtils.isNull(getFareData(CalendarActivity.this)) && cellView.isSelectable()
                    && fareTextView instanceof TextView) {
                applyFareToDay((TextView)fareTextView, key, cellView);
            }
        }

        /**
         * Background for the single chosen day on tab 0: categories 18 and 28 use the same-day
         * shape, others the onward shape, and either is tinted with the theme's colorPrimary. The
         * theme map holds colours as integer strings, so a missing or non-numeric entry makes
         * Integer.parseInt throw.
         */
        private void styleSelectedDay(CalendarCellView cellView, Date date) {
            Logger.log(LOG_TAG, "selected date : " + date.toString());
            if (calendarRequest.category == 18 || calendarRequest.category == 28) {
                cellView.getDayOfMonthTextView().setBackgroundResource(R.drawable.nu_outstation_same_day);
            } else {
                cellView.getDayOfMonthTextView().setBackgroundResource(R.drawable.nu_outstation_onward_selected_blue);
            }
            cellView.getDayOfMonthTextView().setTextColor(ContextCompat.getColor(CalendarActivity.this, R.color.nu_white));
            cellView.getDayOfMonthTextView().getBackground().setColorFilter(Integer.parseInt(NucleiApplication.getInstance().getThemeData().get(R.attr.colorPrimary)), PorterDuff.Mode.SRC_IN);
        }

        /**
         * Range styling on tab 1, where the selected list runs from the depart date to the return
         * date.
         */
        private void styleRangeDay(CalendarCellView cellView, Date date) {

            int size = calendarPicker.getSelectedDates().size();
            // With two or more selected dates, the first entry gets the untinted onward shape, the
            // last the tinted return shape with white text, and any entry between them the tinted
            // middle rectangle.
            if (size > 1) {
                if (date.equals(calendarPicker.getSelectedDates().get(0))) {
                    cellView.getDayOfMonthTextView().setBackgroundResource(R.drawable.nu_outstation_onward_selected_white);
                } else if (date.equals(calendarPicker.getSelectedDates().get(size - 1))) {
                    cellView.getDayOfMonthTextView().setBackgroundResource(R.drawable.nu_outstation_return_selected_blue);
                    cellView.getDayOfMonthTextView().setTextColor(ContextCompat.getColor(CalendarActivity.this, R.color.nu_white));
                    cellView.getDayOfMonthTextView().getBackground().setColorFilter(Integer.parseInt(NucleiApplication.getInstance().getThemeData().get(R.attr.colorPrimary)), PorterDuff.Mode.SRC_IN);
                } else {
                    cellView.getDayOfMonthTextView().setBackgroundResource(R.drawable.nu_rectangle_middle_date_selected);
                    cellView.getDayOfMonthTextView().getBackground().setColorFilter(Integer.parseInt(NucleiApplication.getInstance().getThemeData().get(R.attr.colorPrimary)), PorterDuff.Mode.SRC_IN);
                }
            } else {
                // Only one selected date, as when depart and return fall on the same day, so the
                // cell gets the same-day shape in the primary colour with white text.
                cellView.getDayOfMonthTextView().setBackgroundResource(R.drawable.nu_outstation_same_day);
                Logger.log(LOG_TAG, "round trip, same day return: " + date.toString());

                cellView.getDayOfMonthTextView().setTextColor(ContextCompat.getColor(CalendarActivity.this, R.color.nu_white));
                cellView.getDayOfMonthTextView().getBackground().setColorFilter(Integer.parseInt(NucleiApplication.getInstance().getThemeData().get(R.attr.colorPrimary)), PorterDuff.Mode.SRC_IN);
            }
        }

        /**
         * Shows or hides the holiday icon nested inside the cell: the icon is the second child of
         * the FrameLayout that is the first child of the cell's RelativeLayout.
         */
        private void markHolidayDay(CalendarCellView cellView, Date date) {
            try {
                RelativeLayout relativeLayout = (RelativeLayout) cellView.getChildAt(0);
                FrameLayout frameLayout = (FrameLayout) relativeLayout.getChildAt(0);
                // holiday marker icon of the day cell
                View childAt = frameLayout.getChildAt(1);
                if (childAt instanceof ImageView) {
                    // holidayDates is a HashSet of Date, so contains matches only a Date with
                    // exactly the same millisecond value, not merely the same calendar day;
                    // non-selectable days never show the icon.
                    if (getHolidayDates(CalendarActivity.this) != null && getHolidayDates(CalendarActivity.this).contains(date) && cellView.isSelectable()) {
                        Logger.log(LOG_TAG, "star date : " + date.toString());
                        childAt.setVisibility(View.VISIBLE);
                        // On a selected day the icon is tinted black.
                        if (cellView.isSelected()) {
                            ((ImageView) childAt).setColorFilter(cellView.getContext().getResources().getColor(R.color.nu_text_black));
                        }
                    } else {
                        childAt.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                // ignored: the cell has fewer children than expected
            }
        }
    }

    /**
     * Resolved from the application component in the constructor; used only by loadHolidays.
     */
    private IMasterdataService masterdataService;
    /**
     * Subscriptions to the current TimePickerFragment's three subjects; showTimePickerFor disposes
     * them before subscribing to a replacement fragment.
     */
    private Disposable timeDisposable;
    private Disposable startDateDisposable;
    private Disposable endDateDisposable;
    /**
     * Placeholder swapped for the holiday banner when a successful holiday response with entries
     * arrives.
     */
    private ViewStub holidayStub;
    /**
     * The inflated banner; stays null until processHolidays inflates it, and selectHolidayRange
     * rebinds it with the chosen holiday.
     */
    private View holidayView;
    private CalendarPickerView calendarPicker;
    private TabLayout tabLayout;
    private Button ctaButton;
    private Button ctaReturnButton1;
    private Button ctaReturnButton2;
    private FrameLayout timePickerContainer;
    private LinearLayout timeFragmentLayout;
    private RelativeLayout holidaysLayout;
    private TextView startLocText;
    private TextView endLocText;
    private ImageView arrowImage;
    private LinearLayout returnCtaLayout;
    private LinearLayout departCtaLayout;
    private LinearLayout returnCtaWrapper;
    /**
     * Every day covered by any holiday returned by the service; created empty in onCreate so the
     * decorator can query it before the response comes back.
     */
    private Set<Date> holidayDates;
    /**
     * Last holiday response, whatever its status, handed to HolidaysFragment when the banner or
     * holidays layout is tapped; null until the call completes.
     */
    private GetHolidayCalendarResponse holidayResponse;
    /**
     * Upper bound passed to every calendarPicker.init call; taken from calendarRequest.maxDate, or
     * one year from now.
     */
    private Calendar maxCalendar;
    /**
     * The day before maxCalendar. When the depart date equals it, selectTab and onDateSelected2
     * put the return on that day and move depart one day earlier instead of adding a day.
     */
    private Date lastSelectableDate;

    /**
     * Created lazily by storeFareResponse and read by the decorator; null while no fare response
     * has arrived, which disables fare drawing.
     */
    private CalenderFareData fareData;
    private String screenName;

    /**
     * The service is looked up during construction, before onCreate, so the application component
     * must already be built.
     */
    public CalendarActivity() {
        masterdataService = NucleiApplication.getInstance().getComponent().getMasterdataService();
    }

    /**
     * Handles the second of two return CTAs: it shows that CTA's error, or, when the CTA's action
     * is 2, finishes with a result.
     */
    public void onReturnCta2Clicked(Object event) throws Exception {

        styleCtaButton2(calendarRequest.tab2.ctaList.get(1).error, 1);
    }

    /**
     * Used when tab 2 has a single CTA: its label sits on ctaReturnButton2 but the CTA itself is
     * at index 0 of the list.
     */
    private void onSingleReturnCtaClicked(Object event) throws Exception {

        styleCtaButton2(calendarRequest.tab2.ctaList.get(0).error, 0);
    }

    public void onReturnCta1Clicked(Object event) throws Exception {

        styleCtaButton2(calendarRequest.tab2.ctaList.get(0).error, 0);
    }

    /**
     * Tap on the depart CTA; the decision is made in handleTabOneCta.
     */
    private void onTabOneCtaAction(Object obj) throws Exception {
        handleTabOneCta();
    }

    private void onHolidaysClicked(Object obj) throws Exception {

        showHolidaysFragment();
    }

    private void onHolidayBannerClicked(Object obj) throws Exception {

        showHolidaysFragment();
    }

    /**
     * Static accessors that let code outside the instance read the picker, tab bar, fare data and
     * holiday set, or run selection logic on a given activity.
     */
    public static CalendarPickerView getCalendarPicker(CalendarActivity activity){

        return activity.calendarPicker;
    }
    public static TabLayout getTabLayout(CalendarActivity activity){

        return activity.tabLayout;
    }

    public static CalenderFareData getFareData(CalendarActivity activity){

        return activity.fareData;
    }

    /**
     * Raw Set return; the decorator only calls contains on it.
     */
    public static Set getHolidayDates(CalendarActivity activity){

        return activity.holidayDates;
    }

    public static void handleDateSelected(CalendarActivity activity, Date date) {
        activity.onDateSelected2(date);
    }

    public static void onTabSelected2(CalendarActivity activity,int position){
        activity.selectTab(position);
    }

    public static void applyFareToDay(CalendarActivity activity,TextView textView, String key, CalendarCellView cellView) {
        activity.applyFareToDay(textView,key,cellView);
    }

    /**
     * Reacts to the time picker's change-start-date signal: on true it selects the day after the
     * depart date, at the configured initial time, and runs it through onDateSelected2 as if the
     * user had tapped it. Example: depart 10 Jun gives a tap on 11 Jun. A false value does
     * nothing.
     */
    private void onDepartDateSelected(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            CalendarRequest.TabData tab1 = calendarRequest.tab1;
            Date departNewDateObj = CalendarUtils.initDateWithTime(tab1.date, calendarRequest.initTimeForTimePicker);
            Date returnNewDateObj = CalendarUtils.addOneDay(departNewDateObj);
            calendarPicker.selectDate(returnNewDateObj);
            onDateSelected2(returnNewDateObj);
        }
    }

    /**
     * Counterpart of onDepartDateSelected that counts from the return date: on true the day after
     * tab2's date, at the initial time, is selected and processed like a user tap.
     */
    private void onReturnDateSelected(Boolean aBoolean) throws Exception {

        if (aBoolean) {
            CalendarRequest.TabData tab2 = calendarRequest.tab2;
            Date returnNewDateObj = CalendarUtils.addOneDay(CalendarUtils.initDateWithTime(tab2.date, calendarRequest.initTimeForTimePicker));
            calendarPicker.selectDate(returnNewDateObj);
            onDateSelected2(returnNewDateObj);
        }
    }

    /**
     * Deserialized from the intent in onCreate, then mutated in place by every selection path and
     * sent back whole by finishWithResult.
     */
    public CalendarRequest calendarRequest;

    /**
     * Copies of the clamped dates taken in clampDates, so later edits to calendarRequest do not
     * change them.
     */
    private Date departDate;
    private Date returnDate;

    /**
     * Bails out with finish() before any view setup when the request is absent: no
     * CALENDAR_REQUEST key, a null value, or no extras at all. Order matters: clampDates fixes the
     * dates first, bindViews runs before anything touches a view, and configureCalendar sets
     * maxCalendar and lastSelectableDate, which setupTabs needs through selectTab.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.nu_activity_calendar);
        // Created before any early return, so later reads never see null.
        holidayDates = new HashSet<>();

        if (getIntent() != null && getIntent().getExtras() != null) {
            if (!getIntent().getExtras().containsKey(CALENDAR_REQUEST)) {
                finish();
                return;
            }
            calendarRequest = (CalendarRequest) getIntent().getExtras().getSerializable(CALENDAR_REQUEST);
            if (calendarRequest == null) {
                finish();
                return;
            }
            if (getIntent().getExtras().containsKey(SCREEN_NAME)) {
                screenName = getIntent().getStringExtra(SCREEN_NAME);
            }
        }

        calendarPicker = (CalendarPickerView) findViewById(R.id.calendarView);
        // Reached with a null request when the intent carried no extras at all, since the block
        // above then never runs.
        if (calendarRequest == null) {
            log("Expected ANR error during Dont keep activities when calenderRequest object is null. So returning....");
            finish();
            return;
        }

        // Moves a past depart date to today and a return date before the depart date to the next
        // day before any selection is drawn.
        clampDates();
        bindViews();
        setupHeader();
        setupCtaButtons();
        configureCalendar();
        setupTabs();

        // Last step, since the response handler inflates the banner and redraws the picker, which
        // need the views and picker set up above.
        loadHolidays();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        setShouldAddPartnerMenu(false);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Finds every view the activity uses; it must run before setupHeader, setupCtaButtons,
     * configureCalendar or setupTabs touch them.
     */
    private void bindViews() {

        calendarPicker = (CalendarPickerView) findViewById(R.id.calendarView);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        ctaButton = (Button) findViewById(R.id.ctaButton);
        ctaReturnButton1 = (Button) findViewById(R.id.ctaReturnButton1);
        ctaReturnButton2 = (Button) findViewById(R.id.ctaReturnButton2);
        timePickerContainer = (FrameLayout) findViewById(R.id.timePickerContainer);
        timeFragmentLayout = (LinearLayout) findViewById(R.id.llTimeFragment);
        departCtaLayout = (LinearLayout) findViewById(R.id.llDepartCTA);
        returnCtaLayout = (LinearLayout) findViewById(R.id.llReturnCTA);
        holidaysLayout = (RelativeLayout) findViewById(R.id.rlHolidays);
        startLocText = (TextView) findViewById(R.id.startLoc);
        endLocText = (TextView) findViewById(R.id.endLoc);
        arrowImage = (ImageView) findViewById(R.id.arrow);
        returnCtaWrapper = (LinearLayout) findViewById(R.id.llReturnCtaWrapper);
        holidayStub = (ViewStub) findViewById(R.id.stub_holiday_layout);
    }

    /**
     * Title is the default string unless defaultTitle is set. With both city names, the header
     * shows a shortened route and a two-way arrow if tab2 already has a date, else a one-way
     * arrow; otherwise the title text itself goes in the first text view.
     */
    private void setupHeader() {
        String title = getResources().getString(R.string.nu_calendar_select_dates);
        if (!BasicUtils.isNullOrEmpty(calendarRequest.defaultTitle)) {
            title = calendarRequest.defaultTitle;
        }

        initializeToolbar(true, title, false, R.id.toolbar);
        holidaysLayout.setVisibility(View.GONE);
        if (calendarRequest.source != null && calendarRequest.destination != null && !BasicUtils.isNullOrEmpty(calendarRequest.source.cityName) && !BasicUtils.isNullOrEmpty(calendarRequest.destination.cityName)) {
            startLocText.setVisibility(View.VISIBLE);
            endLocText.setVisibility(View.VISIBLE);
            arrowImage.setVisibility(View.VISIBLE);
            startLocText.setText(CalendarUtils.trimStringWithEllipsis(calendarRequest.source.cityName, MAX_CITY_LENGTH));
            endLocText.setText(CalendarUtils.trimStringWithEllipsis(calendarRequest.destination.cityName, 10));
            if (calendarRequest.tab2 != null && calendarRequest.tab2.date != null) {
                arrowImage.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.nu_flight_twoway_arrow_icon));
            } else {
                arrowImage.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.nu_flight_one_way_icon));
            }
        } else {
            // Categories 10, 11 and 17 replace the title even when defaultTitle was given.
            // Example: category 10 with defaultTitle set shows the date-and-time string, still
            // sized by defaultTitleSize because defaultTitle is non-empty.
            if (calendarRequest.category == 10 || calendarRequest.category == 11) {
                title = getResources().getString(R.string.nu_calendar_select_dates_time);
            } else if (calendarRequest.category == 17) {
                title = getResources().getString(R.string.nu_calendar_select_dates);
            }
            startLocText.setText(title);
            startLocText.setVisibility(View.VISIBLE);
            if (!BasicUtils.isNullOrEmpty(calendarRequest.defaultTitle) && calendarRequest.defaultTitleSize > 0) {
                startLocText.setTextSize(TypedValue.COMPLEX_UNIT_SP, calendarRequest.defaultTitleSize);
            }
            endLocText.setVisibility(View.GONE);
            arrowImage.setVisibility(View.GONE);
        }

        // throttleFirst passes the first click in each 300 ms window and drops the rest, so a
        // double tap opens one holidays fragment, not two.
        compositeDisposable.add(RxViewUtil.click(holidaysLayout).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(this::onHolidaysClicked));


    }

    /**
     * Styles and wires CTA buttons from the request. Tab 1 gets a button only for exactly one
     * labelled CTA; tab 2 gets two buttons for two labelled CTAs, or a single full-width
     * ctaReturnButton2 for one labelled CTA. Any other list size leaves the buttons unwired.
     */
    private void setupCtaButtons() {

        if (calendarRequest.tab1 != null && calendarRequest.tab1.ctaList != null && calendarRequest.tab1.ctaList.size() == 1 && !BasicUtils.isNullOrEmpty(calendarRequest.tab1.ctaList.get(0).ctaLabel)) {
            ctaButton.setText(calendarRequest.tab1.ctaList.get(0).ctaLabel);
            styleCtaButton(ctaButton);
            compositeDisposable.add(RxViewUtil.click(ctaButton).subscribe(this::onTabOneCtaAction));
        }
        if (calendarRequest.tab2 != null && calendarRequest.tab2.ctaList != null) {
            if (calendarRequest.tab2.ctaList.size() == 2 && !BasicUtils.isNullOrEmpty(calendarRequest.tab2.ctaList.get(0).ctaLabel) && !BasicUtils.isNullOrEmpty(calendarRequest.tab2.ctaList.get(1).ctaLabel)) {
                ctaReturnButton1.setText(calendarRequest.tab2.ctaList.get(0).ctaLabel);
                ctaReturnButton2.setText(calendarRequest.tab2.ctaList.get(1).ctaLabel);
                styleCtaButton(ctaReturnButton1);
                styleCtaButton(ctaReturnButton2);
                compositeDisposable.add(RxViewUtil.click(ctaReturnButton1).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(this::onReturnCta1Clicked));
                compositeDisposable.add(RxViewUtil.click(ctaReturnButton2).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(this::onReturnCta2Clicked));
            } else if (calendarRequest.tab2.ctaList.size() == 1 && !BasicUtils.isNullOrEmpty(calendarRequest.tab2.ctaList.get(0).ctaLabel)) {
                {
                    // Single return CTA: the wrapper loses its margins and ctaReturnButton1 is
                    // hidden so ctaReturnButton2 fills the row.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 0, 0);
                    returnCtaWrapper.setLayoutParams(params);
                    ctaReturnButton1.setVisibility(View.GONE);
                    ctaReturnButton1.setBackgroundColor(AndroidUtilities.getColor(R.attr.colorAccent85, this));
                }
                {
                    // styleCtaButton acts only when isMat() returns false; then its second call
                    // below replaces the margins and background set here, and when it returns true
                    // the zero margins and colorAccent85 background stay.
                    styleCtaButton(ctaReturnButton2);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ctaReturnButton2.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    ctaReturnButton2.setLayoutParams(params);
                    ctaReturnButton2.setBackgroundColor(AndroidUtilities.getColor(R.attr.colorAccent85, this));
                    ctaReturnButton2.setText(calendarRequest.tab2.ctaList.get(0).ctaLabel);
                    styleCtaButton(ctaReturnButton2);
                }
                // Routed to onSingleReturnCtaClicked, which reads CTA index 0, not 1.
                compositeDisposable.add(RxViewUtil.click(ctaReturnButton2).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(this::onSingleReturnCtaClicked));
            }
        }
    }

    /**
     * Sets the picker bounds, the initial selection for the requested tab, the decorator, the
     * custom day view and the tap listener.
     */
    private void configureCalendar() {
        if (calendarRequest.maxDate != null) {
            maxCalendar = Calendar.getInstance();
            maxCalendar.setTime(calendarRequest.maxDate);
        } else {
            maxCalendar = Calendar.getInstance();
            maxCalendar.add(Calendar.YEAR, 1);
        }

        // Example: opened on 5 Jun with no maxDate, maxCalendar is 5 Jun next year and
        // lastSelectableDate 4 Jun next year.
        lastSelectableDate = CalendarUtils.removeOneDay(maxCalendar.getTime());
        // tabSelected 1 selects the depart-to-return range only when both dates exist; tabSelected
        // 0 shows the depart date alone, but only when both tab objects exist.
        if (calendarRequest.tabSelected == 1) {
            Logger.log(LOG_TAG, "initing calendar tab1");
            List<Date> dates = new ArrayList<>();
            if (calendarRequest.tab1 != null && calendarRequest.tab2 != null && calendarRequest.tab1.date != null && calendarRequest.tab2.date != null) {
                dates.add(calendarRequest.tab1.date);
                dates.add(calendarRequest.tab2.date);
                selectRange(calendarRequest.tab1.date, calendarRequest.tab2.date, CalendarPickerView.SelectionMode.RANGE);
            }
        } else if (calendarRequest.tabSelected == 0) {
            Logger.log(LOG_TAG, "initing calendar tab0");
            if (calendarRequest.tab1 != null && calendarRequest.tab2 != null) {
                selectSingle(calendarRequest.tab1.date, CalendarPickerView.SelectionMode.SINGLE);
            }
        }
        calendarPicker.setDecorators(Arrays.asList(new CalendarDecorator()));
        // The custom day view defines the nested layout that the decorator reaches into by child
        // index.
        calendarPicker.setCustomDayView(new CalendarDayViewAdapter());

        calendarPicker.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(final Date date) {
                Logger.log(LOG_TAG, "date selected user: " + date.toString());

                // Every category takes the same path into onDateSelected2.
                switch (calendarRequest.category) {
                    default:
                        onDateSelected2(date);
                        break;
                }
            }

            @Override
            public void onDateUnselected(Date date) {
            }
        });

        // The picker's bottom margin is 180 dp for categories 10 and 11 and 50 dp for all others.
        ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (calendarRequest.category == 10 || calendarRequest.category == 11) {
            lp.setMargins(0, 0, 0, AndroidUtilities.dp(180));
        } else {
            lp.setMargins(0, 0, 0, AndroidUtilities.dp(50));
        }
        calendarPicker.setLayoutParams(lp);
    }

    /**
     * Receives times from the time picker fragment. On tab 0 the depart date takes the new value,
     * and a return date no longer after it is pushed to depart plus slotInterval. Example: return
     * 10 Jun 09:00 and depart set to 10 Jun 10:00 make the return 10:00 plus slotInterval. On tab
     * 1 the value becomes the return date as is.
     */
    private void onDepartDateChanged(Date departDate) throws Exception {
        if (tabLayout.getSelectedTabPosition() == 0) {
            calendarRequest.tab1.date = departDate;
            if (calendarRequest.tab2 != null && calendarRequest.tab2.date != null && departDate.getTime() >= calendarRequest.tab2.date.getTime()) {
                calendarRequest.tab2.date = CalendarUtils.addTimeIntervalToDate(calendarRequest.tab1.date, calendarRequest.tab1.slotInterval);
            }
        } else if (tabLayout.getSelectedTabPosition() == 1) {
            calendarRequest.tab2.date = departDate;
        }
    }

    public static String getLogTag(){

        return LOG_TAG;
    }

    /**
     * Fills the onward and return fare maps in two independent Completables on io threads, then
     * installs a fresh decorator on the main thread after each, so cells repaint as soon as either
     * set is stored. They write different FareData objects of the same FlightsFaresdata. Errors
     * are only logged.
     */
    private void loadFares(CalendarWithFareResponse response, FlightsFaresdata data) {
        Logger.log(LOG_TAG, response.toString());

        compositeDisposable.add(Completable.fromAction(() -> populateOnwardFares(response, data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> refreshDecoratorsAgain(), CalendarActivity::logOnwardFareError));

        compositeDisposable.add(Completable.fromAction(() -> populateReturnFares(response, data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> refreshDecorators(), CalendarActivity::logReturnFareError));
    }

    /**
     * Setting a new decorator list makes the picker redraw every cell with the current fare and
     * holiday data.
     */
    private void refreshDecorators() throws Exception {

        calendarPicker.setDecorators(Arrays.asList(new CalendarDecorator()));
    }

    private void refreshDecoratorsAgain() throws Exception {

        calendarPicker.setDecorators(Arrays.asList(new CalendarDecorator()));
    }

    /**
     * Turns each return-journey entry into a Fare holding the cheapest fare and colour code, keyed
     * by the date string the decorator looks up.
     */
    private static void populateReturnFares(CalendarWithFareResponse response, FlightsFaresdata flightsFaresdata) throws Exception {


        for (DateWithFareDetails details : response.getReturnJourneyFareDetailsList()) {
            Fare fare = new Fare();
            fare.setFare(details.getCheapestFare());
            fare.setColorCode(details.getColorCode());
            String date = CalendarUtils.getDateForFareCalendar(details.getCalendarDate());
            flightsFaresdata.returnFaresData.fareList.put(date, fare);
        }
    }

    /**
     * Onward counterpart of populateReturnFares, writing into onWardFaresData.
     */
    private static void populateOnwardFares(CalendarWithFareResponse response, FlightsFaresdata flightsFaresdata) throws Exception {

        for (DateWithFareDetails details : response.getOnwardJourneyFareDetailsList()) {
            Fare fare = new Fare();
            fare.setFare(details.getCheapestFare());
            fare.setColorCode(details.getColorCode());

            String date = CalendarUtils.getDateForFareCalendar(details.getCalendarDate());
            flightsFaresdata.onWardFaresData.fareList.put(date, fare);
        }
    }

    /**
     * Error handlers for the two fare Completables; they only log the message.
     */
    private static void logReturnFareError(Throwable throwable) throws Exception {

        Logger.log(LOG_TAG, throwable.getMessage());
    }

    private static void logOnwardFareError(Throwable throwable) throws Exception {

        Logger.log(LOG_TAG, throwable.getMessage());
    }


    /**
     * Depart dates before today become today, because every picker init in this class starts its
     * range at today. A return date before the depart date becomes the following day at the
     * initial time. Example: today 5 Jun, depart 3 Jun and return 4 Jun give depart 5 Jun and
     * return 6 Jun.
     */
    private void clampDates() {
        if (calendarRequest.tab1 != null && calendarRequest.tab1.date != null) {
            if (calendarRequest.tab1.date.before(CalendarUtils.getToday())) {
                calendarRequest.tab1.date = CalendarUtils.getToday();
            }
            departDate = (Date) calendarRequest.tab1.date.clone();
        }
        if (calendarRequest.tab2 != null && calendarRequest.tab2.date != null && calendarRequest.tab1 != null && calendarRequest.tab1.date != null) {
            if (calendarRequest.tab2.date.before(calendarRequest.tab1.date)) {
                calendarRequest.tab2.date = CalendarUtils.initDateWithTime(CalendarUtils.addOneDay(calendarRequest.tab1.date), calendarRequest.initTimeForTimePicker);
            }
            returnDate = (Date) calendarRequest.tab2.date.clone();
        }
    }

    /**
     * Builds two tabs from the same custom layout and forwards tab changes to selectTab. The
     * listener is registered before the programmatic select, so switches made later by
     * resetReturnDate, handleTabOneCta or selectDefaultTab also reach selectTab.
     */
    private void setupTabs() {
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        // Create First Tab
        View tabOne = LayoutInflater.from(this).inflate(R.layout.nu_calendar_custom_tab, null);
        TextView day1 = (TextView) tabOne.findViewById(R.id.day);
        TextView title1 = (TextView) tabOne.findViewById(R.id.travelMode);
        ImageView tabOneCloseIcon = (ImageView) tabOne.findViewById(R.id.closeIcon);
        tabOneCloseIcon.setVisibility(View.GONE);

        day1.setText(getString(R.string.nu_calendar_select));
        if (calendarRequest.tab1 != null) {
            title1.setText(calendarRequest.tab1.tabTitle);
        }
        tabLayout.getTabAt(0).setCustomView(tabOne);

        // Create Second Tab
        View tabTwo = LayoutInflater.from(this).inflate(R.layout.nu_calendar_custom_tab, null);
        TextView day2 = (TextView) tabTwo.findViewById(R.id.day);
        TextView title2 = (TextView) tabTwo.findViewById(R.id.travelMode);
        ImageView tabTwoCloseIcon = (ImageView) tabTwo.findViewById(R.id.closeIcon);
        // The close icon on the return tab clears the return date through onResetReturnDate;
        // updateTabLabels hides it again while tab2 has no date.
        if (calendarRequest.showReturnCloseIcon) {
            tabTwoCloseIcon.setVisibility(View.VISIBLE);
            compositeDisposable.add(RxViewUtil.click(tabTwoCloseIcon).subscribe(this::onResetReturnDate));
        } else {
            tabTwoCloseIcon.setVisibility(View.GONE);
        }

        day2.setText(getString(R.string.nu_calendar_select));
        if (calendarRequest.tab2 != null) {
            title2.setText(calendarRequest.tab2.tabTitle);
        }
        tabLayout.getTabAt(1).setCustomView(tabTwo);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Logger.log(LOG_TAG, "tab selected called");

                onTabSelected2(CalendarActivity.this,tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        // TabLayout selects the first tab it receives, so select() on tab 0 only counts as a
        // reselect, which the listener ignores; selectTab(0) is therefore called directly. For tab
        // 1, select() already fires the listener, so selectTab(1) runs twice.
        if (calendarRequest.tabSelected == 0) {
            tabLayout.getTabAt(0).select();
            selectTab(0);
            Logger.log(LOG_TAG, "selecting TAB 0");

            Logger.log(LOG_TAG, "selecting TAB 1");

        } else if (calendarRequest.tabSelected == 1) {
            tabLayout.getTabAt(1).select();
            selectTab(1);
            Logger.log(LOG_TAG, "selecting TAB 1");

            Logger.log(LOG_TAG, "selecting TAB 1");

        }

        // Fare loading starts only when the request carries a fareCalendarRequest.
        if (calendarRequest.fareCalendarRequest != null) {
            loadFareCalendar();
        }

        updateTabLabels();

        if (calendarRequest.showTabs) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the gRPC call and stores the response via storeFareResponse; a failure goes to
     * rethrowFareError, which logs it.
     */
    private void loadFareCalendar() {
        Observable<CalendarWithFareResponse> fareCalenderObservable = getFareCalenderObservable();
        if (fareCalenderObservable != null) {
            compositeDisposable.add(RxApiUtil.build(fareCalenderObservable).subscribe(calendarWithFareResponse -> storeFareResponse(calendarWithFareResponse), throwable -> rethrowFareError(throwable)));
        }
    }

    /**
     * Makes sure fareData, its FlightsFaresdata and both FareData objects exist, creating
     * whichever is missing, before loadFares writes into them.
     */
    private void storeFareResponse(CalendarWithFareResponse calendarWithFareResponse) throws Exception {
        if (fareData == null) {
            fareData = new CalenderFareData();
        }
        if (fareData.faresData == null) {
            fareData.faresData = new FlightsFaresdata();
            fareData.faresData.onWardFaresData = new FareData();
            fareData.faresData.returnFaresData = new FareData();
        }
        if (fareData.faresData.onWardFaresData == null) {
            fareData.faresData.onWardFaresData = new FareData();
        }
        if (fareData.faresData.returnFaresData == null) {
            fareData.faresData.returnFaresData = new FareData();
        }
        loadFares(calendarWithFareResponse, fareData.faresData);
    }

    /**
     * Error handler for the fare call; a checked exception from logging would be rethrown
     * undeclared through sneakyThrow.
     */
    public static void rethrowFareError(Throwable p0) {
        try {
            CalendarActivity.logFareError(p0);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static void logFareError(Throwable throwable) throws Exception {
        Logger.log(LOG_TAG, throwable.getMessage());
    }

    /**
     * Tab 0 shows the depart date as a single selection with the depart CTAs; tab 1 fills in a
     * missing return date, then shows the range with the return CTAs. Both end by rebuilding the
     * time picker and tab labels.
     */
    private void selectTab(int tabPosition) {
        if (tabPosition == 0) {
            if (calendarRequest.tab1 != null) {
                if (calendarRequest.tab1.date != null) {
                    selectSingle(calendarRequest.tab1.date, CalendarPickerView.SelectionMode.SINGLE);
                    showDepartCta();
                }
            }
        } else if (tabPosition == 1) {
            // A missing return date becomes the day after depart at the initial time. If depart is
            // already lastSelectableDate, the return takes that day and depart moves one day
            // earlier. Example: lastSelectableDate 4 Jun and depart 4 Jun give depart 3 Jun and
            // return 4 Jun.
            if (calendarRequest.tab2 != null && calendarRequest.tab2.date == null) {
                if (CalendarUtils.isSameDay(calendarRequest.tab1.date, lastSelectableDate)) {
                    calendarRequest.tab2.date = CalendarUtils.initDateWithTime(calendarRequest.tab1.date, calendarRequest.initTimeForTimePicker);

                    calendarRequest.tab1.date = CalendarUtils.removeOneDay(calendarRequest.tab1.date);

                } else {
                    calendarRequest.tab2.date = CalendarUtils.addOneDay(CalendarUtils.initDateWithTime(calendarRequest.tab1.date, calendarRequest.initTimeForTimePicker));
                }
            }
            // Switching to tab 1 always shows the two-way arrow.
            arrowImage.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.nu_flight_twoway_arrow_icon));
            if (calendarRequest.tab1 != null && calendarRequest.tab1.date != null && calendarRequest.tab2 != null && calendarRequest.tab2.date != null) {
                selectRange(calendarRequest.tab1.date, calendarRequest.tab2.date, CalendarPickerView.SelectionMode.RANGE);
                showReturnCta();
            }
        }

        showTimePickerFor(tabPosition);
        updateTabLabels();

    }

    /**
     * Requests holidays with a fixed country code and the user's partnerId, or 0 when no user
     * details are stored. The response goes to handleHolidayResponse and errors to
     * rethrowHolidayError.
     */
    private void loadHolidays() {
        GetHolidayCalendarRequest.Builder getHolidayCalendarRequest = GetHolidayCalendarRequest.newBuilder().setCountryCode("91").setPartnerId(UserManager.getInstance().hasUserDetails() ? UserManager.getInstance().getUserDetails().partnerId : 0);
        compositeDisposable.add(RxApiUtil.build(this.masterdataService.GetHolidayCalendar(getHolidayCalendarRequest.build())).subscribe(response -> handleHolidayResponse(response), throwable -> rethrowHolidayError(throwable)));
    }

    /**
     * Error handler for the holiday call; it logs, and rethrows only if logging itself throws.
     */
    public static void rethrowHolidayError(Throwable p0) {
        try {
            CalendarActivity.logHolidayError(p0);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static void logHolidayError(Throwable throwable) throws Exception {
        Logger.log(LOG_TAG, throwable.getMessage());
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // E is inferred as RuntimeException at each call site, so the compiler asks for no throws
        // clause, and the erased cast lets the original throwable propagate unchanged. The method
        // never returns; its return type lets callers write throw sneakyThrow(t).
        throw (E) thrown;
    }

    /**
     * Success handler for the holiday call; all work happens in processHolidays.
     */
    public void handleHolidayResponse(GetHolidayCalendarResponse getHolidayCalendarResponse) throws Exception {
        Logger.log(LOG_TAG, getHolidayCalendarResponse.toString());
        processHolidays(getHolidayCalendarResponse);
    }

    /**
     * Keeps the response whatever its status. On SUCCESS each holiday adds its days to
     * holidayDates: one parsed date when start and end are the same day, otherwise every date
     * CalendarUtils.getDatesBetween returns. A non-empty list then inflates the banner for the
     * first holiday, wires its click and installs a fresh decorator to draw the icons; an empty
     * list changes nothing on screen.
     */
    private void processHolidays(GetHolidayCalendarResponse response) {
        Logger.log(LOG_TAG, response.toString());
        holidayResponse = response;
        if (response.getStatus().getResponseCode() == ResponseCode.SUCCESS) {
            ArrayList<HolidayCalendar> holidayCalendarArrayList = new ArrayList<>();
            holidayCalendarArrayList.addAll(response.getHolidayCalendarListList());

            for (HolidayCalendar holidayCalendar : holidayCalendarArrayList) {
                Date startDate = AndroidUtilities.convertToDate(holidayCalendar.getStartDate(), "yyyy-MM-dd");
                Date endDate = AndroidUtilities.convertToDate(holidayCalendar.getEndDate(), "yyyy-MM-dd");
                if (CalendarUtils.isSameDay(startDate, endDate)) {
                    holidayDates.add(startDate);
                } else {
                    List<Date> datesBetween = CalendarUtils.getDatesBetween(startDate, endDate);
                    holidayDates.addAll(datesBetween);
                }
            }

            if (!BasicUtils.isNullOrEmpty(holidayCalendarArrayList)) {
                holidayView = holidayStub.inflate();
                bindHolidayView(holidayView, holidayCalendarArrayList.get(0));
                compositeDisposable.add(RxViewUtil.click(holidayView).subscribe(this::onHolidayBannerClicked));

                Logger.log(LOG_TAG, "applying holidays");
                calendarPicker.setDecorators(Arrays.asList(new CalendarDecorator()));
            }
        }
    }

    /**
     * Fills the banner: holiday name, date range text, an arrow on the duration line tinted with
     * colorPrimary, and an image 50 dp tall loaded by Glide.
     */
    private void bindHolidayView(View holidayView, HolidayCalendar holidayCalendar) {
        RelativeLayout parentView = (RelativeLayout) holidayView.findViewById(R.id.parentView);
        ImageView holidayImage = (ImageView) holidayView.findViewById(R.id.holidayImage);
        TextView holidayName = (TextView) holidayView.findViewById(R.id.holidayName);
        TextView holidayDates = (TextView) holidayView.findViewById(R.id.holidayDates);
        TextView holidayDuration = (TextView) holidayView.findViewById(R.id.holidayDuration);
        ViewUtils.setText(holidayName, holidayCalendar.getHolidayName(), View.INVISIBLE);
        // Empty but visible, so the arrow set as its drawable below still shows.
        ViewUtils.setText(holidayDuration, "", View.VISIBLE);


        holidayDuration.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.nu_vc_arrow_right_24dp, 0);
        // Index 2 of getCompoundDrawables is the right-hand drawable, the arrow set on the line
        // above.
        holidayDuration.getCompoundDrawables()[2].setColorFilter(Integer.parseInt(NucleiApplication.getInstance().getThemeData().get(R.attr.colorPrimary)), PorterDuff.Mode.SRC_IN);
        ViewUtils.setText(holidayDates, CalendarUtils.convertEventDatesToDisplayStrings(holidayCalendar.getStartDate(), holidayCalendar.getEndDate()), View.INVISIBLE);

        ViewGroup.MarginLayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dpToPx(50));
        holidayImage.getLayoutParams().height = CommonUtil.dpToPx(50);
        holidayImage.requestLayout();

        // The image URL is the holiday image string plus the screen density name, passed through
        // getPngAppendUrl.
        String imageUrl = CommonUtils.getPngAppendUrl(holidayCalendar.getImage().concat(AndroidUtilities.getDensityName(this)));
        Glide.with(this).load(imageUrl).into(holidayImage);
    }


    private void onResetReturnDate(Object object) throws Exception {

        resetReturnDate();
    }

    /**
     * Clears the return date and moves to tab 0; if tab 1 was selected, the tab listener then runs
     * selectTab(0). updateTabLabels shows the select prompt and hides the close icon, and the
     * arrow turns one-way.
     */
    private void resetReturnDate() {
        calendarRequest.tab2.date = null;
        tabLayout.getTabAt(0).select();
        updateTabLabels();
        arrowImage.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.nu_flight_one_way_icon));
    }

    private void showDepartCta() {
        departCtaLayout.setVisibility(View.VISIBLE);
        returnCtaLayout.setVisibility(View.GONE);
    }

    private void showReturnCta() {
        returnCtaLayout.setVisibility(View.VISIBLE);
        departCtaLayout.setVisibility(View.GONE);
    }

    /**
     * Each tab shows its date as "EEE, dd MMM", for example "Mon, 05 Jun", or the select prompt
     * when the date is null. The return tab's close icon appears only with a return date and
     * showReturnCloseIcon set, and is hidden whenever the return date is null.
     */
    private void updateTabLabels() {
        if (calendarRequest.tab1 != null && calendarRequest.tab1.date != null) {
            ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.day)).setText(CalendarUtils.dateToString(calendarRequest.tab1.date, "EEE, dd MMM"));
        } else {
            ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.day)).setText(getResources().getString(R.string.nu_calendar_select));
        }
        if (calendarRequest.tab2 != null && calendarRequest.tab2.date != null) {
            ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.day)).setText(CalendarUtils.dateToString(calendarRequest.tab2.date, "EEE, dd MMM"));
            if (calendarRequest.showReturnCloseIcon) {
                tabLayout.getTabAt(1).getCustomView().findViewById(R.id.closeIcon).setVisibility(View.VISIBLE);
            }
        } else {
            ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.day)).setText(getResources().getString(R.string.nu_calendar_select));
            tabLayout.getTabAt(1).getCustomView().findViewById(R.id.closeIcon).setVisibility(View.GONE);
        }
    }

    private void applyHoliday(HolidayCalendar holidayCalendar) throws Exception {

        selectHolidayRange(holidayCalendar);
    }

    /**
     * Adds a new HolidaysFragment with the last holiday response under the tag "holidays_fragment"
     * and no container view, and routes its chosen holiday to applyHoliday.
     * commitAllowingStateLoss lets the commit go through even after the activity state has been
     * saved.
     */
    private void showHolidaysFragment() {

        HolidaysFragment holidaysFragment = HolidaysFragment.newInstance(holidayResponse);
        getSupportFragmentManager().beginTransaction().add(holidaysFragment, "holidays_fragment").commitAllowingStateLoss();
        compositeDisposable.add(holidaysFragment.getSelectedHolidayDatesSubject().subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(holidayCalendar -> applyHoliday(holidayCalendar)));
    }

    /**
     * When showTimePicker is set, a new TimePickerFragment for the tab replaces the previous one,
     * and the old fragment's three subscriptions are disposed first so only the current fragment
     * drives the dates. Otherwise the time picker area is hidden.
     */
    private void showTimePickerFor(int position) {
        if (calendarRequest.showTimePicker) {
            TimePickerFragment fragment;
            FragmentManager fragmentManager = getSupportFragmentManager();
            showTimePicker();
            fragment = TimePickerFragment.newInstance(calendarRequest, position);

            fragmentManager.beginTransaction().replace(R.id.timePickerContainer,
                    fragment).commit();

            if (timeDisposable != null && !timeDisposable.isDisposed()) {
                timeDisposable.dispose();
            }
            if (startDateDisposable != null && !startDateDisposable.isDisposed()) {
                startDateDisposable.dispose();
            }
            if (endDateDisposable != null && !endDateDisposable.isDisposed()) {
                endDateDisposable.dispose();
            }

            timeDisposable = fragment.getTimeSubject().subscribe(date -> onDepartDateChanged(date));
            startDateDisposable = fragment.getChangeStartDateSubject().subscribe(changed -> onDepartDateSelected(changed));
            endDateDisposable = fragment.getChangeEndDateSubject().subscribe(changed -> onReturnDateSelected(changed));
            // Also kept in compositeDisposable so they are released with the activity's other
            // subscriptions.
            compositeDisposable.add(timeDisposable);
            compositeDisposable.add(startDateDisposable);
            compositeDisposable.add(endDateDisposable);
        } else {
            hideTimePicker();
        }
    }


    /**
     * Applies a picked day to the request according to the current tab, redraws the picker on tab
     * 1, then rebuilds the time picker and tab labels. Most paths give dates
     * calendarRequest.initTimeForTimePicker as their time of day.
     */
    private void onDateSelected2(Date date) {
        if (tabLayout.getSelectedTabPosition() == 0) {
            calendarRequest.tab1.date = CalendarUtils.initDateWithTime(date, calendarRequest.initTimeForTimePicker);
            // On tab 0 a depart date on or after the return day pushes the return to the next day.
            // Example: return 12 Jun and a tap on 14 Jun give depart 14 Jun and return 15 Jun. On
            // lastSelectableDate the pair shifts back instead: return takes that day and depart
            // the day before.
            if (calendarRequest.tab2 != null && calendarRequest.tab2.date != null && (date.after(calendarRequest.tab2.date) || CalendarUtils.isSameDay(date, calendarRequest.tab2.date))) {
                if (CalendarUtils.isSameDay(calendarRequest.tab1.date, lastSelectableDate)) {
                    calendarRequest.tab2.date = calendarRequest.tab1.date;
                    calendarRequest.tab1.date = CalendarUtils.removeOneDay(calendarRequest.tab1.date);
                    selectSingle(calendarRequest.tab1.date, CalendarPickerView.SelectionMode.SINGLE);
                } else {
                    calendarRequest.tab2.date = CalendarUtils.addOneDay(calendarRequest.tab1.date);
                }
            }
        } else if (tabLayout.getSelectedTabPosition() == 1) {
            // Category 17 uses whole days: a tap on or before the depart day makes it the return
            // date with depart one day earlier, except on today, where depart becomes today and
            // return tomorrow. Example: depart 10 Jun and a tap on 8 Jun give depart 7 Jun and
            // return 8 Jun.
            if (calendarRequest.category == 17) {
                if (date.before(calendarRequest.tab1.date) || CalendarUtils.isSameDay(date, calendarRequest.tab1.date)) {
                    if (CalendarUtils.isSameDay(date, CalendarUtils.getToday())) {
                        calendarRequest.tab1.date = date;
                        calendarRequest.tab2.date = CalendarUtils.addOneDay(date);
                    } else {
                        calendarRequest.tab2.date = date;
                        calendarRequest.tab1.date = CalendarUtils.removeOneDay(date);
                    }
                } else {
                    calendarRequest.tab2.date = date;
                }
            } else {
                // Uses before on full timestamps, so a tap on the depart day can land here when
                // the tapped Date is earlier in that day than depart's time; that case sets return
                // to depart plus slotInterval.
                if (date.before(calendarRequest.tab1.date)) {
                    if (CalendarUtils.isSameDay(date, calendarRequest.tab1.date)) {
                        calendarRequest.tab2.date = CalendarUtils.addTimeIntervalToDate(calendarRequest.tab1.date, calendarRequest.tab1.slotInterval);
                    } else if (CalendarUtils.isSameDay(date, CalendarUtils.getToday())) {
                        calendarRequest.tab1.date = CalendarUtils.initDateWithTime(date, calendarRequest.initTimeForTimePicker);
                        calendarRequest.tab2.date = CalendarUtils.addOneDay(date);
                    } else {
                        // An earlier day that is not today becomes the return date, and depart
                        // moves to the day before it.
                        calendarRequest.tab2.date = CalendarUtils.initDateWithTime(date, calendarRequest.initTimeForTimePicker);
                        calendarRequest.tab1.date = CalendarUtils.removeOneDay(calendarRequest.tab2.date);
                    }
                } else {
                    // A tap after depart simply becomes the return date at the initial time.
                    calendarRequest.tab2.date = CalendarUtils.initDateWithTime(date, calendarRequest.initTimeForTimePicker);
                }
            }
            selectRange(calendarRequest.tab1.date, calendarRequest.tab2.date, CalendarPickerView.SelectionMode.RANGE);
        }


        showTimePickerFor(tabLayout.getSelectedTabPosition());
        updateTabLabels();
    }


    /**
     * Categories 10, 11, 18, 7 and 28 go back to tab 0, all others to tab 1; select() runs
     * selectTab through the listener only when the tab actually changes.
     */
    private void selectDefaultTab() {
        int category = calendarRequest.category;
        if (category == 10 || category == 11 || category == 18 || category == 7 || category == 28) {
            tabLayout.getTabAt(0).select();
        } else {
            tabLayout.getTabAt(1).select();
        }
    }



    /**
     * The caller has already checked that fareData is not null. Tab 0 reads onward fares, tab 1
     * return fares; a day with no entry gets its fare text cleared.
     */
    private void applyFareToDay(TextView fareView, String selectedDate, CalendarCellView cellView) {

        if (fareData.faresData != null) {
            if (tabLayout.getSelectedTabPosition() == 0) {
                if (fareData.faresData.onWardFaresData != null) {
                    Fare fare = fareData.faresData.onWardFaresData.fareList.get(selectedDate);
                    if (fare != null) {
                        setFareText(fare, fareView, cellView);
                    } else {
                        clearFareText(fare, fareView, cellView);
                    }
                }
            } else if (tabLayout.getSelectedTabPosition() == 1) {
                if (fareData.faresData.returnFaresData != null) {
                    Fare fare = fareData.faresData.returnFaresData.fareList.get(selectedDate);
                    if (fare != null) {
                        setFareText(fare, fareView, cellView);
                    } else {
                        clearFareText(fare, fareView, cellView);
                    }
                }
            }
        }
    }

    /**
     * Zero or negative fares leave the text as it was. A colour code that Color.parseColor cannot
     * read is logged and the text keeps its current colour.
     */
    private void setFareText(Fare fare, TextView fareView, CalendarCellView cellView) {
        if (fare.getFare() > 0) {
            ViewUtils.setText(fareView, String.valueOf(fare.getFare()), View.INVISIBLE);

            try {
                fareView.setTextColor(Color.parseColor(fare.getColorCode()));
            } catch (Exception e) {
                Logger.logException(LOG_TAG, e);
            }
        }
    }

    private void clearFareText(Fare fare, TextView fareView, CalendarCellView cellView) {
        ViewUtils.setText(fareView, "", View.INVISIBLE);
    }

    /**
     * Applies a holiday picked in HolidaysFragment. With start and end, both must be today or
     * later; depart becomes the start unless maxDate rules it out, and the return becomes the end,
     * or depart plus slotInterval for a one-day holiday. With a start only, from today on, both
     * dates become that start. In every case the arrow, labels, time picker and default tab are
     * refreshed at the end.
     */
    private void selectHolidayRange(HolidayCalendar holidayCalendar) {
        if (!BasicUtils.isNullOrEmpty(holidayCalendar.getStartDate()) && !BasicUtils.isNullOrEmpty(holidayCalendar.getEndDate())) {
            Date startDate = AndroidUtilities.convertToDate(holidayCalendar.getStartDate(), "yyyy-MM-dd");
            Date endDate = AndroidUtilities.convertToDate(holidayCalendar.getEndDate(), "yyyy-MM-dd");
            if (startDate != null && endDate != null && (startDate.after(CalendarUtils.getToday()) || CalendarUtils.isSameDay(startDate, CalendarUtils.getToday())) && (endDate.after(CalendarUtils.getToday()) || CalendarUtils.isSameDay(endDate, CalendarUtils.getToday()))) {
                boolean error = false;
                // An error when the start day is after the maxDate day, or when a return tab
                // exists and the end day is after it. Example: maxDate 30 Jun and a holiday from
                // 28 Jun to 2 Jul with a return tab give the error toast and leave the dates
                // unchanged.
                if (calendarRequest.maxDate != null && ((!startDate.before(calendarRequest.maxDate) && !CalendarUtils.isSameDay(startDate, calendarRequest.maxDate))
                        || (!BasicUtils.isNull(calendarRequest.tab2) && !endDate.before(calendarRequest.maxDate) && !CalendarUtils.isSameDay(endDate, calendarRequest.maxDate)))) {
                    error = true;
                } else {
                    calendarRequest.tab1.date = CalendarUtils.initDateWithTime(startDate, calendarRequest.initTimeForTimePicker);
                }

                if (!error && !BasicUtils.isNull(calendarRequest.tab2)) {
                    if (CalendarUtils.isSameDay(startDate, endDate)) {
                        calendarRequest.tab2.date = CalendarUtils.addTimeIntervalToDate(calendarRequest.tab1.date, calendarRequest.tab1.slotInterval);
                    } else {
                        calendarRequest.tab2.date = CalendarUtils.initDateWithTime(endDate, calendarRequest.initTimeForTimePicker);
                    }

                    // Categories 17 and 7 never keep depart and return on the same day; the return
                    // moves to the next day.
                    if (CalendarUtils.isSameDay(calendarRequest.tab1.date, calendarRequest.tab2.date) && (calendarRequest.category == 17 || calendarRequest.category == 7)) {
                        calendarRequest.tab2.date = CalendarUtils.addOneDay(calendarRequest.tab1.date);
                    }

                    showToast(String.format(getString(R.string.nu_travel_dates_selected), holidayCalendar.getHolidayName()));
                    bindHolidayView(holidayView, holidayCalendar);
                    refreshSelection(calendarRequest.tab1.date, calendarRequest.tab2.date);
                } else {
                    if (error) {
                        showToast(getString(R.string.nu_error_selecting_holiday_date));
                    } else {
                        // Without a return tab only the depart date changes, shown as a single
                        // selection.
                        bindHolidayView(holidayView, holidayCalendar);
                        showToast(String.format(getString(R.string.nu_travel_single_date_selected), holidayCalendar.getHolidayName()));
                        refreshSelection(calendarRequest.tab1.date, null);
                    }
                }
            }
        } else if (!BasicUtils.isNullOrEmpty(holidayCalendar.getStartDate()) && BasicUtils.isNullOrEmpty(holidayCalendar.getEndDate())) {
            Date date = AndroidUtilities.convertToDate(holidayCalendar.getStartDate(), "yyyy-MM-dd");
            // Compares exact timestamps: a start equal in milliseconds to getToday() counts as
            // today, otherwise it must be after it.
            if (date.after(CalendarUtils.getToday()) || date.getTime() == CalendarUtils.getToday().getTime()) {
                calendarRequest.tab1.date = date;
                if (calendarRequest.tab2 != null) {
                    calendarRequest.tab2.date = date;
                }
                bindHolidayView(holidayView, holidayCalendar);
                showToast(String.format(getString(R.string.nu_travel_dates_selected), holidayCalendar.getHolidayName()));
                refreshSelection(calendarRequest.tab1.date, calendarRequest.tab2 != null ? calendarRequest.tab2.date : null);
            }
        }


        updateArrowIcon();
        updateTabLabels();
        showTimePickerFor(tabLayout.getSelectedTabPosition());
        selectDefaultTab();

    }

    /**
     * Changes the arrow only while the route header is shown: two-way with a return date, one-way
     * without.
     */
    private void updateArrowIcon() {
        if (calendarRequest.source != null && calendarRequest.destination != null && !BasicUtils.isNullOrEmpty(calendarRequest.source.cityName) && !BasicUtils.isNullOrEmpty(calendarRequest.destination.cityName) && arrowImage.getVisibility() == View.VISIBLE) {
            if (calendarRequest.tab2 != null && calendarRequest.tab2.date != null) {
                arrowImage.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.nu_flight_twoway_arrow_icon));
            } else {
                arrowImage.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.nu_flight_one_way_icon));
            }
        }
    }

    /**
     * Redraws the picker for the current tab: single depart date on tab 0, depart-to-return range
     * on tab 1.
     */
    private void refreshSelection(Date tab1Date, Date tab2Date) {
        if (tabLayout.getSelectedTabPosition() == 0) {
            selectSingle(tab1Date, CalendarPickerView.SelectionMode.SINGLE);
        } else if (tabLayout.getSelectedTabPosition() == 1) {
            selectRange(tab1Date, tab2Date, CalendarPickerView.SelectionMode.RANGE);
        }
    }

    private void hideTimePicker() {
        timePickerContainer.setVisibility(View.GONE);
        timeFragmentLayout.setVisibility(View.GONE);
    }

    private void showTimePicker() {
        timePickerContainer.setVisibility(View.VISIBLE);
        timeFragmentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each call starts a new init of the picker from today to maxCalendar in the given mode and
     * selects both ends, with a fixed UK locale; nothing happens if either date is null.
     */
    private void selectRange(Date startDate, Date endDate, CalendarPickerView.SelectionMode selectionMode) {
        if (startDate != null && endDate != null) {
            ArrayList<Date> range = new ArrayList<>();
            range.add(startDate);
            range.add(endDate);
            CalendarPickerView.FluentInitializer initializer = calendarPicker.init(CalendarUtils.getToday(), maxCalendar.getTime(), Locale.UK).inMode(selectionMode);
            initializer.withSelectedDates(range);
        }
    }

    /**
     * Single-date counterpart of selectRange; a null date leaves the picker as it is.
     */
    private void selectSingle(Date departDate, CalendarPickerView.SelectionMode selectionMode) {
        if (departDate != null) {
            CalendarPickerView.FluentInitializer initializer3 = calendarPicker.init(CalendarUtils.getToday(), maxCalendar.getTime(), Locale.UK).inMode(selectionMode);
            initializer3.withSelectedDate(departDate);
        }
    }

    /**
     * Reads the first tab-1 CTA: action 1 moves to the return tab, action 2 shows its error or
     * marks it clicked and finishes with a result; other actions do nothing.
     */
    private void handleTabOneCta() {
        if (calendarRequest.tab1.ctaList.size() > 0) {
            CalendarRequest.CalendarCta ctaActions = calendarRequest.tab1.ctaList.get(0);
            if (ctaActions.action == 1) {
                // select() fires the tab listener if tab 0 was selected, so selectTab(1) may run
                // twice here.
                tabLayout.getTabAt(1).select();
                selectTab(1);

            } else if (ctaActions.action == 2) {
                if (!BasicUtils.isNullOrEmpty(ctaActions.error)) {
                    showToast(ctaActions.error);
                } else {
                    ctaActions.ctaClicked = 1;
                    finishWithResult();

                }
            }
        }

    }

    /**
     * A non-empty error is shown as a toast and nothing else happens. Otherwise, if the index
     * exists and that CTA's action is 2, it is marked clicked and the activity finishes with the
     * result; other actions do nothing.
     */
    private void styleCtaButton2(String error, int position) {
        if (BasicUtils.isNullOrEmpty(error)) {
            if (calendarRequest.tab2.ctaList.size() > position) {
                CalendarRequest.CalendarCta cta = calendarRequest.tab2.ctaList.get(position);
                if (cta.action == 2) {
                    cta.ctaClicked = 1;
                    finishWithResult();
                }
            }
        } else {
            showToast(error);
        }
    }

    /**
     * The ctaClicked flag set just before this call is part of the returned request.
     */
    private void finishWithResult() {
        cleanUpDates();

        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CALENDAR_REQUEST, calendarRequest);
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Categories 5, 10, 7 and 11 keep the chosen time, dropping only seconds and milliseconds; all
     * others go through CalendarUtils.cleanUpDate.
     */
    private void cleanUpDates() {
        int category = calendarRequest.category;
        if (category == 5 || category == 10 || category == 7 || category == 11) {
            if (calendarRequest.tab1 != null && calendarRequest.tab1.date != null) {
                calendarRequest.tab1.date = CalendarUtils.cleanUpDateSecondsNMillis(calendarRequest.tab1.date);
            }
            if (calendarRequest.tab2 != null && calendarRequest.tab2.date != null) {
                calendarRequest.tab2.date = CalendarUtils.cleanUpDateSecondsNMillis(calendarRequest.tab2.date);
            }
        } else {
            if (calendarRequest.tab1 != null && calendarRequest.tab1.date != null) {
                calendarRequest.tab1.date = CalendarUtils.cleanUpDate(calendarRequest.tab1.date);
            }
            if (calendarRequest.tab2 != null && calendarRequest.tab2.date != null) {
                calendarRequest.tab2.date = CalendarUtils.cleanUpDate(calendarRequest.tab2.date);
            }
        }
    }

    /**
     * Builds the fare request from fareCalendarRequest: category id, start and end dates as day,
     * month and year, adult count and the additional-info map, then returns the common service's
     * observable without subscribing.
     */
    public Observable<CalendarWithFareResponse> getFareCalenderObservable() {
        CalendarWithFareRequest request = CalendarWithFareRequest.newBuilder().setCategoryId(calendarRequest.fareCalendarRequest.categoryId).setStartDate(com.common.proto.messages.Date.newBuilder().setDay(calendarRequest.fareCalendarRequest.startDate.day).setMonth(calendarRequest.fareCalendarRequest.startDate.month).setYear(calendarRequest.fareCalendarRequest.startDate.year)).setEndDate(com.common.proto.messages.Date.newBuilder().setDay(calendarRequest.fareCalendarRequest.endDate.day).setMonth(calendarRequest.fareCalendarRequest.endDate.month).setYear(calendarRequest.fareCalendarRequest.endDate.year)).setTravellers(TravellersCount.newBuilder().setAdultCount(calendarRequest.fareCalendarRequest.travellersCount.adultCount)).putAllAdditionalInfo(calendarRequest.fareCalendarRequest.additionalInfo).build();
        return NucleiApplication.getInstance().component.getGrpcCommonServiceApi().getFareCalendar(request);
    }

    /**
     * Applies a state-list background, 60 dp height, 16 dp side and 8 dp bottom margins, bold text
     * and the theme button text colour, only when isMat() returns false.
     */
    private void styleCtaButton(Button button) {

        if (!NucleiApplication.getInstance().isMat()) {

            StateListDrawable drawable = new StateListDrawable();
            drawable.addState(new int[]{android.R.attr.state_enabled}, buildCtaBackground(true));
            drawable.addState(new int[]{-android.R.attr.state_enabled}, buildCtaBackground(false));


            ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AndroidUtilities.dp(60));
            lp.setMargins(AndroidUtilities.dp(16), AndroidUtilities.dp(0), AndroidUtilities.dp(16), AndroidUtilities.dp(8));
            button.setBackground(drawable);
            button.setLayoutParams(lp);
            button.setTypeface(button.getTypeface(), Typeface.BOLD);
            button.setTextColor(Integer.parseInt(NucleiApplication.getInstance().getThemeData().get(R.attr.buttonTextColor)));
        }
    }

    /**
     * Enabled state uses colorAccent85, disabled colorAccent50, both read from the theme map as
     * integer strings. A cornerRadius entry is read as dp, so "8" gives an 8 dp radius; without it
     * the corners stay square.
     */
    private Drawable buildCtaBackground(boolean state) {

        GradientDrawable drawable = new GradientDrawable();

        String cornerRadius = NucleiApplication.getInstance().getThemeData().get(R.attr.buttonCornerRadius);
        if (cornerRadius != null) {

            drawable.setCornerRadius(AndroidUtilities.dp(Float.parseFloat(cornerRadius)));
        }

        if (state) {
            drawable.setColor(Integer.parseInt(NucleiApplication.getInstance().getThemeData().get(R.attr.colorAccent85)));
        } else {
            drawable.setColor(Integer.parseInt(NucleiApplication.getInstance().getThemeData().get(R.attr.colorAccent50)));
        }
        return drawable;
    }

    /** The holidays fragment's selected-holiday handler. Checked exceptions are rethrown undeclared, as in rethrowFareError. */
    public static void rethrowApplyHoliday(CalendarActivity activity, HolidayCalendar holidayCalendar) {
        try {
            activity.applyHoliday(holidayCalendar);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** The date fragment's change-start-date handler. Checked exceptions are rethrown undeclared, as in rethrowFareError. */
    public static void rethrowDepartSelected(CalendarActivity activity, Boolean changed) {
        try {
            // A null Boolean fails on unboxing inside onDepartDateSelected, and that
            // NullPointerException surfaces from here.
            activity.onDepartDateSelected(changed);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** The date fragment's change-end-date handler. Checked exceptions are rethrown undeclared, as in rethrowFareError. */
    public static void rethrowReturnSelected(CalendarActivity activity, Boolean changed) {
        try {
            activity.onReturnDateSelected(changed);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** The holiday calendar response handler. Checked exceptions are rethrown undeclared, as in rethrowFareError. */
    public static void rethrowHolidayResponse(CalendarActivity activity, GetHolidayCalendarResponse response) {
        try {
            // Processing may inflate the banner and redraw the picker, so this must run on the
            // main thread.
            activity.handleHolidayResponse(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** The fare calendar response handler. Checked exceptions are rethrown undeclared, as in rethrowFareError. */
    public static void rethrowStoreFares(CalendarActivity activity, CalendarWithFareResponse response) {
        try {
            // storeFareResponse only prepares the containers and starts the asynchronous fills;
            // the picker repaints when they complete.
            activity.storeFareResponse(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** The first return CTA's click handler. Checked exceptions are rethrown undeclared, as in rethrowFareError. */
    public static void rethrowReturnCta1(CalendarActivity activity, Object event) {
        try {
            activity.onReturnCta1Clicked(event);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** The holidays layout's click handler. Checked exceptions are rethrown undeclared, as in rethrowFareError. */
    public static void rethrowHolidays(CalendarActivity activity, Object event) {
        try {
            activity.onHolidaysClicked(event);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** The tab-one CTA's click handler. Checked exceptions are rethrown undeclared, as in rethrowFareError. */
    public static void rethrowTabOneCta(CalendarActivity activity, Object event) {
        try {
            // May finish the activity with a result, through handleTabOneCta.
            activity.onTabOneCtaAction(event);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
}

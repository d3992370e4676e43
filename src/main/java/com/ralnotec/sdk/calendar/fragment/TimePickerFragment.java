/*
 * Shows a horizontal list of time slots for one of two tabs, departure or drop, built from a
 * serialized CalendarRequest, and passes picks and problems to the host through three subjects.
 * onCreateView reads the arguments, builds the slot data and adapter, subscribes to the adapter's
 * selection and error streams, then jumps to the current selection. onResume checks the tab's
 * selected date and time again against its offset. It then moves the selection to the next valid
 * slot, or asks the host to change the date when no slot is left. Hosts must subscribe to the
 * getter subjects early, because a PublishSubject delivers only events emitted after subscription.
 */
package com.ralnotec.sdk.calendar.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.archbase.fragment.BaseFragment;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.calendar.CalendarUtils;
import com.ralnotec.sdk.calendar.adapter.TimePickerAdapter;
import com.ralnotec.sdk.calendar.model.CalendarRequest;
import com.ralnotec.sdk.views.NuTextView;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class TimePickerFragment extends BaseFragment {

  public static final String TAB_POSITION = "tab_position";
  /**
   * Error codes from the adapter's error subject; showSelectionError matches on them.
   */
  private static final int OFFSET_ERROR = 1;
  private static final int DROP_BEFORE_DEPARTURE = 2;
  private static final int ERROR_TEXT_DURATION_MILLIS = 3000;
  private TimePickerAdapter adapter;
  private NuTextView pickerTitleView;
  private LinearLayoutManager layoutManager;
  private RecyclerView recyclerView;
  private CompositeDisposable disposables;
  /**
   * Emits each non-null time the adapter reports as selected. It is created with the fragment, so
   * the host can subscribe before the view exists.
   */
  private PublishSubject<Date> timeSubject = PublishSubject.create();
  /**
   * Emits true when the departure tab has no valid slot left on its date.
   */
  private PublishSubject<Boolean> changeStartDateSubject = PublishSubject.create();
  /**
   * Emits true when the drop tab has no valid slot left on its date.
   */
  private PublishSubject<Boolean> changeEndDateSubject = PublishSubject.create();
  private CalendarRequest calendarRequest;
  private int tabPosition;
  private List<TimePickerData> timePickerDataList;
  private NuTextView errorTextView;


  public static class TimePickerData implements Serializable {
    public Date startTime;
    public String title;
    public int interval;
  }

  /**
   * Stores the request under "CALENDAR_REQUEST" and the tab under TAB_POSITION. onCreateView reads
   * both back, so a fragment created any other way has no arguments and fails there.
   */
  public static TimePickerFragment newInstance(final CalendarRequest request, final int curTab) {
    TimePickerFragment f = new TimePickerFragment();
    Bundle args = new Bundle();
    args.putSerializable("CALENDAR_REQUEST", request);
    args.putInt(TAB_POSITION, curTab);
    f.setArguments(args);
    return f;
  }

  public PublishSubject<Boolean> getChangeEndDateSubject() {
    return changeEndDateSubject;
  }

  public PublishSubject<Boolean> getChangeStartDateSubject() {
    return changeStartDateSubject;
  }

  public PublishSubject<Date> getTimeSubject() {
    return timeSubject;
  }


  @Nullable
  @Override
  public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                           @Nullable final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.nu_fragment_time_picker, container, false);
    recyclerView = view.findViewById(R.id.recycler);
    pickerTitleView = view.findViewById(R.id.pickerTitle);
    errorTextView = view.findViewById(R.id.errorText);
    disposables = new CompositeDisposable();
    layoutManager
        = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

    calendarRequest =
        (CalendarRequest) getArguments().getSerializable("CALENDAR_REQUEST");
    tabPosition = getArguments().getInt(TAB_POSITION);
    // Tab 0 uses tab1's data and tab 1 uses tab2's. Any other value leaves adapter null, so the
    // list stays empty and nothing is subscribed.
    if (tabPosition == 0) {
      pickerTitleView.setText(getResources().getString(R.string.nu_select_depart_time));
      timePickerDataList = CalendarUtils
          .getTimePickerData(calendarRequest.tab1.date, calendarRequest.tab1.slotInterval);
      adapter = new TimePickerAdapter(timePickerDataList,
          calendarRequest.tab1.date, null, getContext(), disposables,
          calendarRequest.tab1.offset);
    } else if (tabPosition == 1) {
      pickerTitleView.setText(getResources().getString(R.string.nu_select_drop_time));
      timePickerDataList = CalendarUtils
          .getTimePickerData(calendarRequest.tab2.date, calendarRequest.tab2.slotInterval);
      // Only the drop adapter gets tab1's date as its third argument; the departure adapter gets
      // null there.
      adapter = new TimePickerAdapter(timePickerDataList,
          calendarRequest.tab2.date, calendarRequest.tab1.date, getContext(),
          disposables, calendarRequest.tab2.offset);

    }
    if (adapter != null) {
      adapter.getSelectedTimeSubject().subscribe(new Observer<Date>() {
        @Override public void onSubscribe(final Disposable d) {

        }

        @Override public void onNext(final Date date) {
          // Null dates are ignored, and a real pick hides any error still showing.
          if (date != null) {
            errorTextView.setVisibility(View.INVISIBLE);
            timeSubject.onNext(date);
          }
        }

        @Override public void onError(final Throwable e) {

        }

        @Override public void onComplete() {

        }
      });
      adapter.getTimeSlotErrorSubject().subscribe(this::showSelectionError);

      recyclerView.setHasFixedSize(true);
      // use a linear layout manager
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setAdapter(adapter);
      // Runs after setAdapter so the layout manager can find the selected position.
      scrollToSelectedTimePosition();
    }
    return view;
  }

  /**
   * Error 1 shows the offset message with tab1.offset formatted by getHoursMinutesString. Error 2
   * shows the drop-after-departure message. Other codes leave the text alone but still schedule
   * the hide after 3000 ms.
   */
  private void showSelectionError(final Integer error ) {
    if (error == OFFSET_ERROR) {
      errorTextView.setVisibility(View.VISIBLE);
    errorTextView.setText(String.format(getActivity().getString(R.string.nu_outstation_cabs_time_error)
          , CalendarUtils.getHoursMinutesString(calendarRequest.tab1.offset)));
    }else if (error == DROP_BEFORE_DEPARTURE) {
      errorTextView.setVisibility(View.VISIBLE);
      errorTextView.setText(getActivity().getString(R.string.nu_drop_after_depart));
    }
    new Handler().postDelayed(this::hideErrorText, ERROR_TEXT_DURATION_MILLIS);
  }

  private void hideErrorText() {
    errorTextView.setVisibility(View.INVISIBLE);
  }



  @Override public void onResume() {
    super.onResume();

    // Acts only when the stored selection no longer passes the offset check. The same branch runs
    // for tab 1 with tab2's values.
    if (tabPosition == 0 && !CalendarUtils
            .checkIfSelectedDateTimeIsValid(calendarRequest.tab1.date, calendarRequest.tab1.offset)) {
      TimePickerData validSelectedTime = CalendarUtils
              .getNextValidTimeSlotOrNull(timePickerDataList, calendarRequest.tab1.date, calendarRequest.tab1.offset);
      // If no later slot is valid on this date, the host is told to pick another date instead of
      // changing the selection.
      if (validSelectedTime == null) {
        changeStartDateSubject.onNext(true);
      } else {
        int position = timePickerDataList.indexOf(validSelectedTime);
        // The -1 guard skips selection when the returned slot is not in this fragment's list.
        if(position != -1) {
          // Selects the slot the same way a tap would, then scrolls to show it.
          adapter.handleTimeSlotClick(position);
          scrollToSelectedTimePosition();
        }
      }
    } else if (tabPosition == 1 && !CalendarUtils
        .checkIfSelectedDateTimeIsValid(calendarRequest.tab2.date, calendarRequest.tab2.offset)) {
      TimePickerData validSelectedTime = CalendarUtils
              .getNextValidTimeSlotOrNull(timePickerDataList, calendarRequest.tab2.date, calendarRequest.tab2.offset);
      if (validSelectedTime == null) {
        changeEndDateSubject.onNext(true);
      } else {
        int pos = timePickerDataList.indexOf(validSelectedTime);
        if(pos != -1) {
          adapter.handleTimeSlotClick(pos);
          scrollToSelectedTimePosition();
        }
      }
    }
  }

  /**
   * Jumps without animation; the position is null when nothing is selected.
   */
  public void scrollToSelectedTimePosition() {
    Integer selectedTimePos = adapter.getPositionOfSelectedTime();
    if (selectedTimePos != null) {
      layoutManager.scrollToPosition(selectedTimePos);
    }
  }

  /**
   * Same check as scrollToSelectedTimePosition, but the RecyclerView animates the scroll.
   */
  public void smoothScrollToSelectedTimePosition() {
    Integer selectedTimePos = adapter.getPositionOfSelectedTime();
    if (selectedTimePos != null) {
      recyclerView.smoothScrollToPosition(selectedTimePos);

    }
  }
}

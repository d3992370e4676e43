/*
 * Builds each day cell of a times-square calendar from a custom layout, then gives the layout's
 * date TextView back to the cell so the library writes the day number into it.
 */
package com.ralnotec.sdk.calendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnotec.sdk.R;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.DayViewAdapter;

public class CalendarDayViewAdapter implements DayViewAdapter {
    @Override
    public void makeCellView(CalendarCellView cellView) {
        LayoutInflater inflater = LayoutInflater.from(cellView.getContext());
        // With a null parent, the layout root's own layout_ attributes are not applied, and
        // addView below gives it the cell's default layout params.
        final View cellLayout = inflater.inflate(R.layout.nu_calendar_day_view, null);
        cellView.addView(cellLayout);

        TextView dayOfMonthTextView = (TextView) cellLayout.findViewById(R.id.tvDate);
        cellView.setDayOfMonthTextView(dayOfMonthTextView);
    }
}

/*
 * Shows an invisible, frameless dialog whose only job is to launch CalendarActivity for a result
 * and pass that result to a CalendarCallBack. The caller sets the callback and the request through
 * the setters before showing it. onResume puts the request into the intent under
 * "CALENDAR_REQUEST" and starts the activity with request code 101. onActivityResult then
 * dismisses the dialog and gives the callback either the returned request or null.
 */
package com.ralnotec.sdk.web.helper.calendar.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralnotec.sdk.R;
import com.ralnotec.sdk.calendar.activity.CalendarActivity;
import com.ralnotec.sdk.calendar.model.CalendarRequest;
import com.ralnotec.sdk.web.helper.calendar.call_back.CalendarCallBack;

public class CalendarFragment extends DialogFragment {
    private CalendarCallBack calendarCallBack;
    private CalendarRequest calendarRequest;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dismissing comes first, whatever the request code, so the hidden dialog is removed even
        // for results it does not forward.
        dismiss();
        // 101 matches the request code used in onResume, and a result other than RESULT_OK reaches
        // the callback as null.
        if (requestCode == 101 && calendarCallBack != null) {
            if (resultCode == Activity.RESULT_OK) {
                CalendarRequest calendarRequest
                        = (CalendarRequest) data.getSerializableExtra("CALENDAR_REQUEST");
                calendarCallBack.dateSelected(calendarRequest);
            } else {
                calendarCallBack.dateSelected(null);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nu_fragment_calendar_flutter, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A 0 by 0 window keeps the dialog from covering the screen while the calendar activity is
        // in front.
        getDialog().getWindow().setLayout(0, 0);
        getActivity().getWindow().setBackgroundDrawable(null);
        getView().setBackground(null);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);
        if (calendarCallBack == null) {
            // Recreated by the system without its callback, so there is nothing to report to.
            dismiss();
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("CALENDAR_REQUEST", calendarRequest);
        Intent calendarIntent = new Intent(getActivity(), CalendarActivity.class);
        calendarIntent.putExtras(bundle);
        startActivityForResult(calendarIntent, 101);
    }

    public void setCalendarCallBack(CalendarCallBack calendarCallBack) {
        this.calendarCallBack = calendarCallBack;
    }

    public void setCalendarRequest(CalendarRequest calendarRequest) {
        this.calendarRequest = calendarRequest;
    }
}

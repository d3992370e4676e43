/*
 * Shows a date picker dialog configured by a serializable Builder that travels in the fragment's
 * arguments. newInstance puts the Builder into the arguments bundle, and onCreateDialog reads it
 * back before anything else runs. The dialog opens on the builder's date, or on the current date
 * when none is set, and gets any minimum and maximum bounds the builder holds. The fragment
 * dismisses itself whenever it pauses.
 */
package com.ralnotec.sdk.universaltravellerprofile.customviews;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ralnotec.sdk.R;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class NucleiDatePicker extends DialogFragment {

    public static final String KEY_BUILDER = "key_date_picker_for";
    private Builder builder;


    /**
     * Starts from the current time and replaces it with the builder's date only when one is set,
     * so a null date opens the picker on today.
     */
    private Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();

        if (!BasicUtils.isNull(Builder.getDate(builder))) {
            calendar.setTime(Builder.getDate(builder));
        }

        return calendar;
    }

    private DatePickerDialog createDatePickerDialog(int year, int month, int day) {

        DatePickerDialog datePickerDialog;
        try {
            // If building the dialog with the themed style throws, it is built again with the
            // default theme; both paths pass the builder's listener and the same year, month and
            // day.
            datePickerDialog = new DatePickerDialog(getActivity(),
                    R.style.NuDatePicker, Builder.getListener(builder), year, month, day);
        } catch (Exception e) {
            datePickerDialog = new DatePickerDialog(getActivity(),
                    Builder.getListener(builder), year, month, day);
        }

        focusFirstTouchable(datePickerDialog);

        // Each bound is applied only when it is set; setMinDate and setMaxDate take epoch
        // milliseconds, hence getTime().
        if (!BasicUtils.isNull(Builder.getMinDate(builder)))
            datePickerDialog.getDatePicker().setMinDate(Builder.getMinDate(builder).getTime());

        if (!BasicUtils.isNull(Builder.getMaxDate(builder)))
            datePickerDialog.getDatePicker().setMaxDate(Builder.getMaxDate(builder).getTime());

        return datePickerDialog;
    }

    /**
     * Clicks the first touchable child of the DatePicker; an empty list makes get(0) throw, and
     * that failure, like any other here, is only logged.
     */
    private void focusFirstTouchable(DatePickerDialog dialog) {
        try {
            DatePicker datePicker = dialog.getDatePicker();

            ArrayList<View> touchables = datePicker.getTouchables();
            View view = touchables.get(0);
            view.performClick();
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    public static NucleiDatePicker newInstance(Builder builder) {
        NucleiDatePicker fragment = new NucleiDatePicker();
        Bundle arguments = new Bundle();
        arguments.putSerializable(KEY_BUILDER, builder);
        fragment.setArguments(arguments);
        return fragment;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Must run first, because getCalendar and createDatePickerDialog both read the builder
        // field, which is null until this point.
        builder = (Builder) getArguments().getSerializable(KEY_BUILDER);

        Calendar calendar = getCalendar();

        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so March 5 is
        // passed as month 2 and day 5.
        return createDatePickerDialog(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }


    @Override
    public void onPause() {
        super.onPause();
        dismiss();
    }

    public static class Builder implements Serializable {

        private Date date;
        private Date minDate;
        private Date maxDate;
        private DatePickerDialog.OnDateSetListener listener;

        public Builder(DatePickerDialog.OnDateSetListener listener, Date date) {
            this.listener = listener;
            this.date = date;
        }

        public static Date getDate(Builder builder) {
            return builder.date;
        }

        public static DatePickerDialog.OnDateSetListener getListener(Builder builder) {
            return builder.listener;
        }

        public static Date getMinDate(Builder builder) {
            return builder.minDate;
        }

        public static Date getMaxDate(Builder builder) {
            return builder.maxDate;
        }

        public Builder setMaxDate(Date maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public Builder setMinDate(Date minDate) {
            this.minDate = minDate;
            return this;
        }
    }

}

// Stand-in for the month-year-picker-dialog library (by.dzmitry_lakisau.month_year_picker_dialog),
// which Maven Central does not serve: a dialog with a month and a year wheel (MonthYearPickerView)
// between the minimum and maximum year, reporting the pick (month 0-based) to its listener.
// Members the app calls.
package by.dzmitry_lakisau.month_year_picker_dialog;

import android.content.Context;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

public class MonthYearPickerDialog {

    public interface OnDateSetListener {
        void onDateSet(int year, int monthOfYear);
    }

    private final AlertDialog dialog;

    private MonthYearPickerDialog(Builder builder) {
        Context context = builder.context;
        Calendar now = Calendar.getInstance();
        final NumberPicker month = new NumberPicker(context);
        month.setMinValue(0);
        month.setMaxValue(11);
        month.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        month.setValue(now.get(Calendar.MONTH));
        final NumberPicker year = new NumberPicker(context);
        year.setMinValue(builder.minYear);
        year.setMaxValue(Math.max(builder.minYear, builder.maxYear));
        year.setValue(Math.min(Math.max(now.get(Calendar.YEAR), year.getMinValue()), year.getMaxValue()));
        MonthYearPickerView wheels = new MonthYearPickerView(context, month, year);
        final OnDateSetListener listener = builder.listener;
        dialog = new AlertDialog.Builder(context, builder.themeResId)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.onDateSet(year.getValue(), month.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final int themeResId;
        private final OnDateSetListener listener;
        private int minYear = 1900;
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR) + 100;

        public Builder(Context context, int themeResId, OnDateSetListener listener) {
            this.context = context;
            this.themeResId = themeResId;
            this.listener = listener;
        }

        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public MonthYearPickerDialog build() {
            return new MonthYearPickerDialog(this);
        }
    }
}

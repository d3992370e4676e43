// Stand-in for the month-year-picker-dialog library (by.dzmitry_lakisau.month_year_picker_dialog),
// which Maven Central does not serve: the picker's view, a header with the month and the year title
// over the month and the year list, one list shown at a time; a title's tap shows its list.
package by.dzmitry_lakisau.month_year_picker_dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public class MonthYearPickerView extends LinearLayout {

    public final NumberPicker monthList;
    public final NumberPicker yearList;
    public final TextView monthTitle;
    public final TextView yearTitle;

    public MonthYearPickerView(Context context, NumberPicker monthList, NumberPicker yearList) {
        super(context);
        this.monthList = monthList;
        this.yearList = yearList;
        setOrientation(VERTICAL);
        monthTitle = title(context);
        yearTitle = title(context);
        LinearLayout header = new LinearLayout(context);
        header.addView(monthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(yearTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        FrameLayout lists = new FrameLayout(context);
        lists.addView(monthList);
        lists.addView(yearList);
        addView(header);
        addView(lists);
        monthTitle.setOnClickListener(v -> show(true));
        yearTitle.setOnClickListener(v -> show(false));
        monthList.setOnValueChangedListener((p, old, value) -> updateTitles());
        yearList.setOnValueChangedListener((p, old, value) -> updateTitles());
        updateTitles();
        show(true);
    }

    private static TextView title(Context context) {
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        return title;
    }

    private void show(boolean month) {
        monthList.setVisibility(month ? View.VISIBLE : View.INVISIBLE);
        yearList.setVisibility(month ? View.INVISIBLE : View.VISIBLE);
        monthTitle.setSelected(month);
        yearTitle.setSelected(!month);
    }

    private void updateTitles() {
        String[] months = monthList.getDisplayedValues();
        monthTitle.setText(months != null ? months[monthList.getValue()] : String.valueOf(monthList.getValue() + 1));
        yearTitle.setText(String.valueOf(yearList.getValue()));
    }
}

/*
 * When run, calls scrollToPosition on b with the yearsAdapter position for year.
 */
package app.format

import by.dzmitry_lakisau.month_year_picker_dialog.MonthYearPickerView

class YearScrollRunnable(val picker : MonthYearPickerView, val year:Int) : Runnable {
    override fun run() {
        picker.b.scrollToPosition(picker.yearsAdapter.getPositionForYear(year))
    }
}

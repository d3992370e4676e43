/*
 * Calls the held HolidayFragment's updateSubmitButton on every item click, whichever view,
 * position or id was clicked.
 */
package app.listeners2

import android.view.View
import android.widget.AdapterView
import com.sysara.mahaplus.nli.fragment.HolidayFragment

/**
 * OnItemClickListener for HolidayFragment.
 *
 * Behavior: updateSubmitButton()
 */
class HolidayItemClickListener(
    val fragment: HolidayFragment,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.updateSubmitButton()
    }
}

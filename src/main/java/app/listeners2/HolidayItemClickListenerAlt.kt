/*
 * Calls updateSubmitButton on the held HolidayFragment for every item click; the parent, view,
 * position and id arguments are never read.
 */
package app.listeners2

import android.view.View
import android.widget.AdapterView
import com.sysara.mahaplus.nli.fragment.HolidayFragment

/**
 * Alternative OnItemClickListener for HolidayFragment.
 *
 * Behavior: updateSubmitButton() - same as HolidayItemClickListener
 */
class HolidayItemClickListenerAlt(
    val fragment: HolidayFragment,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.updateSubmitButton()
    }
}

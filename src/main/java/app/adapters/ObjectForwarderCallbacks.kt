/*
 * Routes three callbacks to the screen or presenter held in the stored value. A permission result
 * resumes the permission flow, a month-year pick fills a card expiry field, and a view action
 * reports a delete status to a traveller profile view. Each callback casts the stored value to its
 * own type and throws if it holds something else.
 */
package app.adapters

import androidx.activity.result.ActivityResultCallback

import by.dzmitry_lakisau.month_year_picker_dialog.MonthYearPickerDialog

import com.torverio.proto.message.ResponseStatus
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.sysara.mahaplus.registration.fragment.PermissionsFragment
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.sdk.universaltravellerprofile.presenter.TravellerProfilePresenter
import com.ralnotec.sdk.universaltravellerprofile.presenter.views.TravellerProfileView
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.SetUpiPinFragment
import com.cysazo.upi.psp.utils.formatMonth
import com.cysazo.upi.psp.utils.showToast

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// One captured target shared by several callback interfaces; each callback casts it to the type it expects.
class ObjectForwarderCallbacks(private val target: Any?) :
    MonthYearPickerDialog.OnDateSetListener,
    ActivityResultCallback<Any?>,
    MvpBasePresenter.ViewAction<Any> {

    override fun onActivityResult(obj: Any?) {
        val fragment = target as PermissionsFragment
        val isGranted = obj as Boolean
        // A denial only adds a toast. The fragment goes on to the other permissions whether or
        // not this one was granted.
        if (!isGranted) {
            // The !! throws if the fragment is no longer attached to an activity when the result
            // arrives.
            val activity = fragment.activity!!
            Utilities.showToastMessage(activity, "Please grant Notification permission from App Settings")
        }
        fragment.requestPermissionsOrProceed()
    }

    override fun onDateSet(year: Int, month: Int) {
        val fragment = target as SetUpiPinFragment
        val calendar = Calendar.getInstance()
        // Only picks in the current year are checked against the current month: in June (MONTH 5),
        // picking month 3 of this year shows the toast, while month 5, or any month of another
        // year, goes to the else branch.
        if (month < calendar.get(Calendar.MONTH) && year == calendar.get(Calendar.YEAR)) {
            val context = fragment.context
            // Without a context the toast is skipped, so the rejected pick leaves no trace at all.
            if (context != null) {
                val message = fragment.getString(R.string.please_select_at_least_current_month)
                context.showToast(message)
            }
        } else {
            // Only the year is replaced, because the formatter below reads just the year from the
            // calendar.
            calendar.set(Calendar.YEAR, year)
            // Calendar months and the picker's month are zero-based here, so the first month (0)
            // is formatted as 1.
            val formattedMonth = (month + 1).formatMonth()
            // The "yy" pattern keeps the last two digits of the year, giving a month/year text for
            // the expiry field.
            val formattedYear = SimpleDateFormat("yy", Locale.getDefault()).format(calendar.time)
            val binding = fragment.binding
            binding.edtExpiryDate.setText("$formattedMonth/$formattedYear")
        }
    }

    /**
     * Passes the stored status and the given view to the presenter's static delete-success
     * handler.
     */
    override fun run(obj: Any) {
        TravellerProfilePresenter.notifyDeleteSuccessStatus(
            target as ResponseStatus,
            obj as TravellerProfileView
        )
    }
}

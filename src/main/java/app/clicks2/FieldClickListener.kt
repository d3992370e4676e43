/*
 * Handles clicks on form fields and sheets, with whichObject selecting the branch and the type
 * mObject is cast to. Depending on the branch, it stops fingerprint authentication, dismisses
 * sheets and dialogs, or moves the cursor of a PIN field and forwards the click. Other branches
 * open a start-date picker limited to the last hundred years, keep an SMS permission list in step
 * with a switch, or trigger back navigation. Any number without a branch dismisses mObject as an
 * AlertDialog.
 */
package app.clicks2

import android.Manifest.permission.READ_SMS
import android.Manifest.permission.RECEIVE_SMS
import android.Manifest.permission.SEND_SMS
import android.app.DatePickerDialog
import android.text.Editable
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.account.fragment.AccountDetailStateFragment
import com.sysara.mahaplus.bbps.fragment.RegisterPayAccountSelectionFragment
import com.sysara.mahaplus.fundTransfer.fragments.InstaFTFrag
import com.sysara.mahaplus.registration.customviews.PinEntryEditText
import com.sysara.mahaplus.registration.fragment.PermissionsFragment
import com.sysara.mahaplus.registration.fragment.UPIForgotLoginVPARegisteredFragment
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR

class FieldClickListener : View.OnClickListener {

    val whichObject: Int
    val mObject: Any

    constructor(mObject: Any, whichObject: Int) {
        this.whichObject = whichObject
        this.mObject = mObject
    }

    override fun onClick(v: View?) {
        when (whichObject) {
            3 -> {
                val mFragment = mObject as InstaFTFrag
                // The fingerprint UI is hidden first; the handler is stopped only if one was
                // created.
                mFragment.showFingerPrint(false)
                if (mFragment.fingerprintHandler != null) {
                    mFragment.fingerprintHandler!!.stopFingerAuth()
                }
            }
            1 -> {
                val mFragment = mObject as RegisterPayAccountSelectionFragment
                mFragment.bottomSheetDialog!!.dismiss()
            }
            4 -> {
                val otpEditText = mObject as PinEntryEditText
                val editable: Editable? = otpEditText.text
                // Puts the cursor at the end of the existing text. text must be non-null, and the
                // click is then forwarded to the field's own clickListener if it has one.
                otpEditText.setSelection(editable!!.length)
                if (otpEditText.clickListener != null) {
                    otpEditText.clickListener!!.onClick(v)
                }
            }
            0 -> {
                val mFragment = mObject as AccountDetailStateFragment
                val startDateTextView = mFragment.startDateEdit
                // Both calendars start at the current time; only maxDate is moved.
                val mCurrentDate = Calendar.getInstance()
                val maxDate = Calendar.getInstance()
                // Indexed assignment calls Calendar.set(year, month, day), so today in year Y
                // becomes the same month and day in year Y−100.
                maxDate[mCurrentDate[YEAR] - 100, mCurrentDate[MONTH]] = mCurrentDate[DAY_OF_MONTH]
                val mYear = mCurrentDate[YEAR]
                val mMonth = mCurrentDate[MONTH]
                val mDay = mCurrentDate[DAY_OF_MONTH]
                // The picker opens on today, and DateFieldsListener receives the picked date along
                // with the start-date field.
                val dialog = DatePickerDialog(
                    mFragment.requireContext(),
                    DateFieldsListener(mFragment, startDateTextView!!),
                    mYear, mMonth, mDay
                )
                dialog.show()
                // The limits are applied after show(). The latest allowed date is now and the
                // earliest is the value in maxDate, so only the past hundred years up to today can
                // be picked.
                dialog.datePicker.maxDate = System.currentTimeMillis()
                dialog.datePicker.minDate = maxDate.timeInMillis
            }
            2 -> {
                (mObject as BottomSheetDialog).dismiss()
            }
            5 -> {
                val mFragment = mObject as PermissionsFragment
                // Checked adds all three SMS permissions and unchecked removes all three, so the
                // list follows the switch state.
                if (mFragment.smsSwitch!!.isChecked) {
                    mFragment.permissionList!!.add(SEND_SMS)
                    mFragment.permissionList!!.add(RECEIVE_SMS)
                    mFragment.permissionList!!.add(READ_SMS)
                } else {
                    mFragment.permissionList!!.remove(SEND_SMS)
                    mFragment.permissionList!!.remove(RECEIVE_SMS)
                    mFragment.permissionList!!.remove(READ_SMS)
                }
            }
            // Triggers the activity's back handling; the fragment must still be attached.
            6 -> {
                (mObject as UPIForgotLoginVPARegisteredFragment).activity!!.onBackPressed()
            }
            else -> {
                (mObject as AlertDialog).dismiss()
            }
        }
    }
}

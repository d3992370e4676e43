/*
 * Handles clicks for several screens, choosing the behaviour by an integer action code fixed when
 * the listener is built. onClick casts the stored target to the type its code expects and works
 * directly on that screen's fields. The branches open an end-date picker bounded by the chosen
 * start date, dismiss bottom sheets, add or remove the contacts permission in a list, move to the
 * registration mode screen, and check an account entry before authentication. Any other code
 * treats the target as a BottomSheetDialog and dismisses it. A target whose type does not match
 * its code makes the cast throw ClassCastException.
 */
package app.clicks2

import android.Manifest
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.AccountDetailStateFragment
import com.sysara.mahaplus.bbps.fragment.BBPSRaiseComplaintConfirmationFragment
import com.sysara.mahaplus.bbps.fragment.RegisterPayAccountSelectionFragment
import com.sysara.mahaplus.deposits.fragment.Form15GHDetailsFragment
import com.sysara.mahaplus.fundTransfer.fragments.MMIDEnquiryFragment
import com.sysara.mahaplus.registration.fragment.PermissionsFragment
import com.sysara.mahaplus.registration.fragment.RegistrationModeFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingOldMPINFragment
import com.sysara.mahaplus.registration.fragment.UPIForgotLoginVPARegisteredFragment
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import java.util.Calendar

/**
 * Fragments and dialogs both implement View.OnCreateContextMenuListener, so either can be the
 * target. Each button needs its own instance carrying the right code.
 */
class ActionClickListener2(val target: View.OnCreateContextMenuListener, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // This bare cast smart-casts target to the fragment type for the rest of the
                // branch. A target of another type throws here, before any other step runs.
                target as AccountDetailStateFragment
                // A selectedPeriod (the start year) of 0 means no start date has been chosen yet,
                // so the end-date picker is not opened and a snackbar asks for the start date.
                if (target.selectedPeriod != 0) {
                    val endDateEdit = target.endDateEdit
                    // The picker opens on today's date, while its selectable range comes from the
                    // fragment's saved start date.
                    val calendar = Calendar.getInstance()
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH)
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    val minCalendar = Calendar.getInstance()
                    val maxCalendar = Calendar.getInstance()
                    calendar.get(Calendar.YEAR)
                    calendar.get(Calendar.MONTH)
                    calendar.get(Calendar.DAY_OF_MONTH)
                    // The range runs from the start date to the same day one year later; a start
                    // of day D, month M, year Y allows up to day D, month M, year Y + 1. Calendar
                    // months are zero-based, so pageIndex (the start month) must be zero-based too.
                    minCalendar.set(target.selectedPeriod, target.pageIndex, target.requestIndex)
                    maxCalendar.set(target.selectedPeriod + 1, target.pageIndex, target.requestIndex)
                    // DatePickerListener gets the fragment and its end-date field to receive the
                    // chosen date. A null endDateEdit throws here, before any dialog is shown.
                    val datePickerDialog = DatePickerDialog(
                        target.requireContext(),
                        DatePickerListener(target, endDateEdit!!),
                        year,
                        month,
                        day
                    )
                    datePickerDialog.show()
                    // The minimum is the start date itself, so no end date before it can be
                    // picked.
                    datePickerDialog.datePicker.minDate = minCalendar.timeInMillis
                    // The end date may be at most one year after the start date, but never in the future
                    datePickerDialog.datePicker.maxDate =
                        if (maxCalendar.timeInMillis > Calendar.getInstance().timeInMillis) Calendar.getInstance().timeInMillis else maxCalendar.timeInMillis
                } else {
                    // Only the snackbar is shown on this path. No dialog is created.
                    Utilities.showSnackMessage(target.view, target.activity, target.resources.getString(R.string.Start_date))
                }
            }
            1 -> {
                target as BBPSRaiseComplaintConfirmationFragment
                // This branch and code 4 require the sheet to exist, because !! throws if it is
                // null.
                target.bottomSheetDialog!!.dismiss()
            }
            2 -> {
                target as RegisterPayAccountSelectionFragment
                // With no adapter, the click does nothing and the sheet stays open. Otherwise the
                // sheet is closed first, and then the adapter's proceed handling runs.
                if (target.selfTransferAdapter != null) {
                    target.bottomSheetDialog!!.dismiss()
                    target.selfTransferAdapter!!.handleProceedButtonClick()
                }
            }
            3 -> {
                target as Form15GHDetailsFragment
                // The safe call makes this a no-op when the sheet is null.
                target.deletebottomSheetDialog?.dismiss()
            }
            4 -> {
                target as MMIDEnquiryFragment
                target.bottomSheetDialog!!.dismiss()
            }
            5 -> {
                target as PermissionsFragment
                // The switch's checked state after the click decides the result: checked adds
                // READ_CONTACTS to permissionList, and unchecked removes it.
                if (target.contactSwitch!!.isChecked) target.permissionList!!.add(Manifest.permission.READ_CONTACTS) else target.permissionList!!.remove(Manifest.permission.READ_CONTACTS)
            }
            6 -> {
                target as RegistrationUsingOldMPINFragment
                // RegistrationModeFragment receives the two values under the keys "flowIdentifier"
                // and "productSelected". It is placed in R.id.container without animation, and a
                // detached fragment with no activity throws at the !! below.
                val infoBundle = Bundle()
                infoBundle.putString("flowIdentifier", target.flowIdentifier)
                infoBundle.putString("productSelected", target.productSelected)
                val fragmentManager = target.activity?.supportFragmentManager
                MyFragmentManager.callFragmentWithoutAnimation(
                    fragmentManager!!,
                    RegistrationModeFragment(),
                    R.id.container,
                    infoBundle
                )
            }
            7 -> {
                target as UPIForgotLoginVPARegisteredFragment
                // trim with it <= ' ' strips spaces and control characters from both ends. An
                // entry of " 1234 " is therefore compared as "1234".
                val VPAValue = target.et_account_number!!.text.toString().trim { it <= ' ' }
                // The checks run in order, and only the first failure is reported. First, the
                // spinner still reading "Select" (ignoring case) means no account was chosen.
                // Next, an empty entry is rejected. Last, the entry must equal strAccounts
                // exactly.
                if (target.spnAccounts!!.text.toString().trim { it <= ' ' }.equals("Select", ignoreCase = true)) {
                    Utilities.showSnackMessage(target.rootView, target.context, target.getString(com.cysazo.upi.psp.R.string.select_account_number))
                } else if (target.et_account_number!!.text.toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showSnackMessage(target.rootView, target.context, target.getString(R.string.str_valid_acct))
                } else if (VPAValue != target.strAccounts) {
                    Utilities.showSnackMessage(target.rootView, target.context, "Selected UPI account number does not match with entered account number")
                } else {
                    // The authentication sheet opens only when all three checks pass.
                    target.showAuthanticationBottomSheet()
                }
            }
            else -> {
                // Any code outside 0 to 7 lands here, so such listeners must be built with a
                // BottomSheetDialog as target.
                target as BottomSheetDialog
                target.dismiss()
            }
        }
    }
}

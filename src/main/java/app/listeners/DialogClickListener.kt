/*
 * One click listener class serves several screens. The constructor's type selects a branch, target
 * is cast to that branch's screen or adapter, and extra is cast to the widget or value the branch
 * needs. The branches open a date picker, select an account row, append PIN text, forward a chosen
 * option, submit a UPI number change, or start image picking from a QR scan sheet. If type does
 * not match the real classes of target and extra, the click throws ClassCastException.
 */
package app.listeners

import android.app.DatePickerDialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.bbps.fragment.TNEBRegisterPayAccountSelectionFragment
import com.sysara.mahaplus.fundTransfer.adapters.SelfTransferAdapter
import com.sysara.mahaplus.registration.fragment.RegisterPinHandler
import com.cysazo.upi.psp.ui.adapters.SelectionAdapter
import com.cysazo.upi.psp.ui.fragment.CreateUpiNumberFragment
import com.cysazo.upi.psp.ui.fragment.ScanQrCodeFragment
import java.util.Calendar

class DialogClickListener(val type: Int, val target: Any, val extra: Any) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (type) {

            // Type 0 opens a date picker seeded with today's year, month and day, and hands the
            // EditText and fragment to DateSetListener3 for the chosen date.
            0 -> {
                (target as TNEBRegisterPayAccountSelectionFragment).let { vClass ->

                    (extra as EditText).let { editText ->

                        val calendar = Calendar.getInstance()
                        val year = calendar.get(Calendar.YEAR)
                        val month = calendar.get(Calendar.MONTH)
                        val day = calendar.get(Calendar.DAY_OF_MONTH)
                        // A detached fragment has no activity, so no dialog opens.
                        vClass.activity?.let { activity ->

                            DatePickerDialog(activity,
                                    DateSetListener3(editText, vClass),
                                    year,
                                    month,
                                    day).apply {
                                // The minimum date is applied after show(), to the picker of the
                                // dialog already on screen.
                                show() }.apply {
                                // Past dates cannot be picked
                                this.datePicker.minDate = System.currentTimeMillis()
                            }
                        }

                    }
                }

            }

            1 -> {
                (target as SelfTransferAdapter).let {vAdapter ->

                    (extra as SelfTransferAdapter.ViewHolder).let { viewHolder ->

                        vAdapter.selectedPosition = viewHolder.adapterPosition
                        // Both the stored position and the looked-up account come from the
                        // holder's current adapterPosition.
                        vAdapter.selectAccount(vAdapter.accounts!![viewHolder.adapterPosition])
                    }
                }
            }

            2 -> {
                (target as RegisterPinHandler).let {vClass ->

                    (extra as Button).let {button ->

                        vClass.addPinText(button.text.toString())
                    }
                }
            }

            3 -> {
                (target as SelectionAdapter).let {vClass ->

                    (extra as String).let {item ->

                        vClass.onOptionSelected.invoke(item)
                    }
                }
            }

            // Type 4 sends MODIFY when previousVpa is non-empty and ADD otherwise, then closes the
            // dialog after the call is made.
            4 -> {
                (target as CreateUpiNumberFragment).let {vClass ->

                    (extra as AlertDialog).let {viewDialog ->
                        vClass.manageUpiNumber((if (vClass.previousVpa.isNotEmpty()) "MODIFY" else "ADD"))
                        viewDialog.dismiss()
                    }
                }
            }

            else -> {
                (target as ScanQrCodeFragment).let {vClass ->

                    (extra as BottomSheetDialog).let {dialog ->
                        vClass.scannerView?.setResultHandler(vClass)
                        // Every type other than 0 to 4 lands here: the fragment becomes the
                        // scanner's result handler before the image picker opens, and then the
                        // sheet is dismissed.
                        vClass.checkAndOpenImagePicker()
                        dialog.dismiss()
                    }
                }
            }

        }

    }
}

/*
 * Dispatches a click on item: 0 applies the preset remark "Gift" on an MmidFTFragment, 1 asks for
 * confirmation before deleting a notification row, and any other value dismisses a bottom sheet
 * and forwards a positive press to a CustomDialogClick. The slots target, first and second hold
 * different types in each branch and are cast on each click, so the caller must pair item with
 * matching objects. The delete path reaches the adapter's action listener only after the user
 * confirms in the dialog; until then nothing in the adapter changes.
 */
package app.fundtransfer.click

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.fragments.MmidFTFragment
import com.sysara.mahaplus.hamburgernavigation.adapters.NotificationsAdapter
import com.sysara.mahaplus.hamburgernavigation.model.NotificationModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities

class ChoiceClickListener2 : View.OnClickListener {
    private var target: Any?= null
    var first: Any?=null
    var second: Any?=null
    private var item = 0

    constructor(target: Any?, first: Any?, item: Int, second: Any?) {
        this.target = target
        this.first = first
        this.item = item
        this.second = second
    }

    override fun onClick(v: View?) {
        when (item) {
            0 -> {
                val fragment = target as MmidFTFragment
                val tilRemark = first as TextInputLayout
                val edtRemark = second as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Gift")
                // Hiding tilRemark makes RemarkSaveListener2 keep "Gift" rather than read the
                // cleared edit text.
                fragment.remarksValue = "Gift"
                tilRemark.visibility = View.GONE
                edtRemark.setText("")
                fragment.handleRadioBtnClick(fragment.giftRadio!!)
            }
            1 -> {
                val adapter = target as NotificationsAdapter
                val model = first as NotificationModel
                val viewHolder = second as NotificationsAdapter.ViewHolder
                // The title, message and button labels all come from the adapter's context.
                val context = adapter.context
                // Ask for confirmation before deleting the notification
                Utilities.showCustomDialogWithHeader(
                    context,
                    object : CustomDialogClick {
                        // As in the adapter's own delete click: the position is read on confirm.
                        override fun onPositivePressed(errorDialogTag: Constants.ErrorDialogTag?) {
                            // If actionListener is null, the confirmed delete is dropped without
                            // any message; model.id identifies which notification the handler
                            // removes.
                            adapter.actionListener?.handleItemClick("Notification Delete", model.id, viewHolder.adapterPosition)
                        }

                        // Declining does nothing here, so the row stays in place.
                        override fun onNegativePressed(errorDialogTag: Constants.ErrorDialogTag?) {
                        }
                    },
                    context.getString(R.string.str_delete_notification),
                    adapter.context.getString(R.string.str_delete_notification_msg),
                    Constants.ErrorDialogTag.CommonError,
                    adapter.context.getString(R.string.btn_yes),
                    adapter.context.getString(R.string.btn_no)
                )
            }
            else -> {
                (target as BottomSheetDialog).dismiss()
                (first as CustomDialogClick).onPositivePressed((second as Constants.ErrorDialogTag))
            }
        }
    }
}

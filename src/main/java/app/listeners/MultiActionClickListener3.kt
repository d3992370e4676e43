/*
 * Dispatches one of five unrelated click actions by clickType, reading its inputs from the untyped
 * arg1 and arg2, which each branch casts to the types it needs. Type 0 opens a date picker for a
 * remark field, 1 opens a web link, 2 opens an invoice PDF and 3 suspends a mandate. Any other
 * value opens the set UPI PIN screen for the selected account.
 */
package app.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.app.DatePickerDialog
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.bbps.fragment.RegisterPayAccountSelectionFragment
import com.sysara.mahaplus.nli.adapter.ProductsAdapter
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.sdk.base.orderdetail.grpc.OrderDetailsActivity
import com.cysazo.models.MandateDetails
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.adapters.MyMandatesAdapter
import com.cysazo.upi.psp.ui.fragment.CheckBalanceFragment
import java.util.Calendar

/**
 * A wrong pairing of clickType and argument types fails only at tap time, with ClassCastException
 * from the casts in onClick.
 */
class MultiActionClickListener3(
    private val clickType: Int,
    private val arg1: Any,
    private val arg2: Any,
) : View.OnClickListener {

    private val TRIGGER_REMARK_LISTENER_TYPE = 0
    private val WEBURL_LISTENER_TYPE = 1
    private val DOWNLOAD_INVOICE_LISTENER_TYPE = 2
    private val TRIGGER_SUSPEND_MANDATE_LISTENER_TYPE = 3

    override fun onClick(view: View?) {
        when (clickType) {
            TRIGGER_REMARK_LISTENER_TYPE -> {
                val fragment = arg1 as RegisterPayAccountSelectionFragment
                val edtRemark = arg2 as EditText

                // The picker starts on today's date, read from the default calendar.
                val calendar1 = Calendar.getInstance()
                val year = calendar1.get(Calendar.YEAR)
                val month = calendar1.get(Calendar.MONTH)
                val day = calendar1.get(Calendar.DAY_OF_MONTH)

                // If the fragment is not attached to an activity, no picker is created and the
                // click does nothing.
                val datePicker = fragment.activity?.let {
                    DatePickerDialog(
                        it,
                        DateSetListener2(edtRemark, fragment),
                        year,
                        month,
                        day
                    )
                }
                datePicker?.show()
                // Days before the current moment cannot be chosen.
                datePicker?.datePicker?.minDate = System.currentTimeMillis()
            }

            WEBURL_LISTENER_TYPE -> {
                val webUrl = arg1 as String
                val adapter = arg2 as ProductsAdapter

                // When no app can handle the link, the error is logged and an "Invalid Url" toast
                // is shown instead of crashing.
                try {
                    with(Intent(Intent.ACTION_VIEW)) {
                        data = Uri.parse(webUrl)  // arg1 is a `String`.
                        adapter.context.startActivity(this)
                    }
                } catch (e: ActivityNotFoundException) {
                    Utilities.showLogE(Constants.LOGKEY, "${e.message}")
                    Utilities.showToastMessage(adapter.context, "Invalid Url")
                }
            }

            // A missing key gives null, which is passed to openPdf as is; a non-string value
            // throws ClassCastException.
            DOWNLOAD_INVOICE_LISTENER_TYPE -> {
                // The button's map holds the invoice link under "deepLinkUrl".
                (arg1 as OrderDetailsActivity).openPdf((arg2 as MutableMap<*, *>)["deepLinkUrl"] as String?)
            }

            TRIGGER_SUSPEND_MANDATE_LISTENER_TYPE -> {
                val adapter = arg1 as MyMandatesAdapter
                adapter.onMandateAction(
                    arg2 as MandateDetails,
                    "SUSPEND"
                )
            }

            else -> {
                // The selected account goes to the next screen as JSON under
                // "extra_account_detail", and the bottom sheet is dismissed after navigation.
                val fragment = arg1 as CheckBalanceFragment
                val bottomSheetDialog = arg2 as BottomSheetDialog
                val bundle = Bundle()
                val gson = Gson()
                val json = gson.toJson(fragment.selectedAccount)
                bundle.putString("extra_account_detail", json)

                fragment.findNavController()
                    .navigate(R.id.action_checkBalanceFragment_to_setUpiPinFragment, bundle)

                bottomSheetDialog.dismiss()
            }
        }
    }

}

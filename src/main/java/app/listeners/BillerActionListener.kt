/*
 * Serves two screens through one click listener, and kind chooses which. With kind 0 it checks the
 * schedule date, builds the summary rows and the argument bundle from
 * RegisterPayAccountSelectionFragment, and opens BBPSRegisterPayConfirmationFragment. Any other
 * kind switches the SelfFTFragment remarks to "Donation". What owner, source and extra hold
 * depends on kind, and each branch casts them to the types it expects.
 */
package app.listeners

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSRegisterPayConfirmationFragment
import com.sysara.mahaplus.bbps.fragment.RegisterPayAccountSelectionFragment
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import app.text.AccountMasker
import java.util.ArrayList

/**
 * For kind 0, source must be the schedule-date EditText and extra the account-selection fragment,
 * and owner must be a BottomSheetDialog or null. For any other kind, source is the transfer
 * fragment, extra the remarks layout and owner the remarks field. A mismatch fails with
 * ClassCastException in onClick.
 */
class BillerActionListener(
        val kind: Int,
        val owner: KeyEvent.Callback?,
        val source: Any?,
        val extra: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // kind 0: confirm the scheduled bill payment; otherwise: the donation option was picked
            0 -> {
                val fragment = source as EditText
                val instance = extra as RegisterPayAccountSelectionFragment
                val dialog = owner as BottomSheetDialog?
                val content = fragment.text.toString().trim { it <= ' ' }.isEmpty()
                // Text made only of spaces or control characters counts as empty after trimming.
                // The user gets a toast and nothing else changes, so the dialog stays open.
                if (content) {
                    Utilities.showToastMessage(instance.activity, instance.getString(R.string.error_select_schedule_payment_date))
                } else {
                    // The sheet closes only after the date passes the check, and a null dialog is
                    // skipped.
                    dialog?.dismiss()
                    // Each click assigns a fresh list, so repeated confirmations do not stack
                    // rows, and the order of the adds is the order of the summary rows.
                    instance.billDetails = ArrayList<PayBillDetailsModel>()
                    // The number keeps its last six characters. A twelve-character "123456789012"
                    // gives substring(6) = "789012" and shows as "XXXX XXXX X789012". If the text
                    // is shorter than six characters, substring throws.
                    instance.billDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_FROM, "${Utilities.getAccounType(instance.accountTypeView!!.text.toString())} ${String.format("XXXX XXXX X%s", AccountMasker.textOf(instance.fromAccountNumberView).substring(instance.fromAccountNumberView!!.text.toString().length - 6))}"))
                    instance.billDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_ID, instance.billerId))
                    // The due date arrives as dd-MM-yyyy and is shown as dd MMM yy. The schedule
                    // date further down goes from dd/MM/yyyy to dd MMM yyyy.
                    instance.billDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, Utilities.convertDate(instance.dueDateArg, "dd-MM-yyyy", "dd MMM yy")))
                    instance.billDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_PERIOD, instance.billPeriod))
                    instance.billDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_AMOUNT, instance.billAmount))
                    if (instance.ccfText != null && !instance.ccfText.equals("00.00", true)) {
                        val ccfAmount = instance.ccfText?.toDouble()
                        instance.billDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_CCF, String.format("%.2f",ccfAmount)))
                    }
                    // %.0f rounds away the decimals, so a total of 250.6 shows as "251".
                    instance.billDetails!!.add(PayBillDetailsModel("Amount", "${String.format("%.0f", instance.totalAmt)}"))
                    instance.billDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE, Utilities.convertDate(instance.scheduleDate, "dd/MM/yyyy", "dd MMM yyyy")))
                    // The keys mix Constants, VolleyRequestTag and literal strings, and any reader
                    // of this bundle has to use exactly these names.
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("billDetailsList", instance.billDetails)
                    bundle.putString(VolleyRequestTag.KEY_AUTOPAY_ACC, instance.strAcc)
                    bundle.putString(Constants.KEY_BILLER_DETAILS_BILL_ID, instance.billId)
                    bundle.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, instance.autoPayStatus)
                    bundle.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, instance.paymentMethod)
                    // The schedule date is passed in its raw dd/MM/yyyy form, while the summary
                    // row holds the reformatted text.
                    bundle.putString(Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE, instance.scheduleDate)
                    bundle.putString("Remarks", instance.remarkView!!.text.toString())
                    bundle.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, instance.payLaterAllowed)
                    bundle.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, instance.dueDateArg)
                    bundle.putString("BillPeriod", instance.billPeriod)
                    bundle.putString("flowIdentifier", instance.flowIdentifier)
                    bundle.putString("BillerName", instance.billerName)
                    bundle.putString(Constants.KEY_BILLER_DETAILS_ID, instance.billerId)
                    bundle.putString("BillerLogo", instance.billerLogoUrl)
                    bundle.putString(VolleyRequestTag.KEY_BILLER_TYPE, instance.billerType)
                    bundle.putString(VolleyRequestTag.GET_BILLER_ACCOUNT_ID, instance.billerAccountId)
                    bundle.putString(VolleyRequestTag.IS_BBPS, instance.isBbps)
                    bundle.putParcelableArrayList("AuthList", instance.authList)
                    bundle.putString("billDate", instance.billDate)
                    bundle.putString("validationId", instance.validationId)
                    bundle.putString("net_billAmount", instance.netBillAmount)
                    bundle.putString("latePaymentAmount", instance.latePaymentAmount)
                    // Only a flowIdentifier equal to "Registered Pay", ignoring case, targets
                    // billercontainer. A null, empty or any other value targets paybillcontainer.
                    // Both open the same fragment with the same bundle.
                    if (instance.flowIdentifier != null && !instance.flowIdentifier.equals("", true) && instance.flowIdentifier.equals("Registered Pay", true)) {
                        MyFragmentManager.callFragment(
                                instance.fragmentManager!!,
                                BBPSRegisterPayConfirmationFragment(),
                                R.id.billercontainer,
                                bundle
                        )
                    } else {
                        MyFragmentManager.callFragment(
                                instance.fragmentManager!!,
                                BBPSRegisterPayConfirmationFragment(),
                                R.id.paybillcontainer,
                                bundle
                        )
                    }
                }
            }
            else -> {
                // Every kind other than 0 lands here.
                val instance = source as SelfFTFragment
                val remarksLayout = extra as TextInputLayout
                val remarksEdt = owner as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Donation")
                // The remarks are fixed to "Donation", and the free-text field is hidden and
                // cleared, so anything typed there is dropped.
                instance.remarks = "Donation"
                remarksLayout.visibility = View.GONE
                remarksEdt.setText("")
                // The radio handling runs last, after the remarks are already set.
                instance.handleRadioBtnClick(instance.donationRadio!!)
            }
        }
    }
}

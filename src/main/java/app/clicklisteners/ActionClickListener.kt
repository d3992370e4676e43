/*
 * Routes a click to one of five actions chosen by the integer identifier, casting the untyped
 * first and second arguments to the types that branch expects. The caller must pair each
 * identifier with matching argument types, or the cast throws ClassCastException when the view is
 * clicked. Two branches forward to adapter callbacks and one toggles card status. One shares a
 * bitmap of an ImageView. The last builds a pay request from a fragment's form fields and passes
 * it to the hosting activity's checkGps.
 */
package app.clicklisteners

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.bbps.adapter.RegisterBillerListAdapter
import com.sysara.mahaplus.cardservices.adapter.CardPagerAdapter
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.api.model.payment.request.PayToVirtualAccountReq
import com.cysazo.models.MandateDetails
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.ui.adapters.MyMandatesAdapter
import com.cysazo.upi.psp.ui.fragment.PayToUpiNumberFragment
import com.cysazo.upi.psp.ui.fragment.PayToUpiNumberCallPayListener
import com.cysazo.upi.psp.utils.getSeqNumber

// identifier selects the action: 0 edit biller, 1 card lock toggle, 2 share QR, 3 mandate, else pay to UPI number
class ActionClickListener(
    val identifier: Int,
    val first: Any,
    val second: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {


        // The casts are the only checks on first and second, so each branch trusts that it got the
        // type pair it casts to.
        when (identifier) {
            0 -> {
                val billerAdapter = first as RegisterBillerListAdapter
                val viewHolderObj = second as RegisterBillerListAdapter.ViewHolder
                // adapterPosition is read at click time and used both as the reported index and to
                // look up the biller in registerBillerList. If the holder has no position (-1),
                // the list lookup throws.
                billerAdapter.registerBillerClickListener!!.onEditRegisterBillerPayment(
                    viewHolderObj.adapterPosition,
                    billerAdapter.registerBillerList!![viewHolderObj.adapterPosition]
                )
            }
            1 -> {
                val lockSwitch = first as SwitchCompat
                val cardPagerObj = second as CardPagerAdapter
                // The switch's new checked state goes straight to cardStatusToggled, so this is
                // the same as passing isChecked.
                if (lockSwitch.isChecked) {
                    cardPagerObj.cardStatusToggled.toggled(true)
                } else {
                    cardPagerObj.cardStatusToggled.toggled(false)
                }
            }
            2 -> {
                val ivCodeScanner = first as ImageView
                val dashboardActivity = second as DashBoardNavigationActivity
                // The drawing cache must be on before drawingCache is read, so that it holds the
                // rendered QR image that gets shared.
                ivCodeScanner.isDrawingCacheEnabled = true
                val screenShot: Bitmap =
                    Bitmap.createBitmap(ivCodeScanner.drawingCache)
                // The label is "QR_" plus the thread's CPU time in milliseconds, for example
                // "QR_1520".
                Utilities.shareBitmap(dashboardActivity, screenShot, "QR_" + SystemClock.currentThreadTimeMillis())

            }
            3 -> {
                val myMandatesAdapter = first  as MyMandatesAdapter
                val mandateList = second as MandateDetails
                // Passes the tapped mandate to the adapter's onAcceptClick callback along with the
                // fixed code "R".
                myMandatesAdapter.onAcceptClick.invoke(mandateList, "R")
            }
            else -> {
                val acvtivity = first as PayToUpiNumberFragment
                val dialog = second as BottomSheetDialog
                (acvtivity.activity as LaunchUiSDKActivity).showProgress()
                val payToVirtualReq: PayToVirtualAccountReq =
                    PayToVirtualAccountReq()
                // selectedAccount and binding are asserted non-null. If either is null, a
                // NullPointerException is thrown after progress is shown and before the dialog is
                // dismissed.
                payToVirtualReq.accountNumber =
                    acvtivity.selectedAccount!!.account
                payToVirtualReq.accRefNumber =
                    acvtivity.selectedAccount!!.accRefNumber
                payToVirtualReq.amount =
                    acvtivity.binding!!.edtAmount.text.toString().trim()
                payToVirtualReq.upiNumber =
                    acvtivity.binding!!.edtToVpa.text.toString().trim()
                payToVirtualReq.payeeVa = acvtivity.validatedVpa
                payToVirtualReq.payeeName = acvtivity.validatedName
                payToVirtualReq.payerVa =
                    acvtivity.binding!!.edtFromVpa.text.toString().trim()
                // These three account fields use safe calls, while the other account fields assert
                // selectedAccount.
                payToVirtualReq.payerName = acvtivity.selectedAccount?.name
                payToVirtualReq.accountProvider =
                    acvtivity.selectedAccount?.account_provider_id
                payToVirtualReq.payerBankName =
                    acvtivity.selectedAccount?.account_provider_name
                payToVirtualReq.ifsc = acvtivity.selectedAccount!!.ifsc
                val s = acvtivity.binding!!.edtRemarks.text.toString()
                // Strips every leading and trailing character whose code is at or below a space,
                // which covers control characters as well as blanks.
                val note = s.trim {
                    it <= ' '
                }
                payToVirtualReq.note =
                    if (note.equals("", true)) "UPI" else note
                payToVirtualReq.txnType = "payRequest"
                payToVirtualReq.preApproved = "M"
                payToVirtualReq.allowedCredentialsList =
                    acvtivity.selectedAccount!!.allowedCredentials
                // Each click takes a new sequence number.
                payToVirtualReq.seqNo = getSeqNumber()
                payToVirtualReq.accountType =
                    acvtivity.selectedAccount!!.accountType
                payToVirtualReq.useDefaultAcc = "N"
                payToVirtualReq.defaultCredit = "N"
                payToVirtualReq.defaultDebit = "N"
                (acvtivity.activity as LaunchUiSDKActivity)
                    .checkGps(PayToUpiNumberCallPayListener(payToVirtualReq, acvtivity))
                // The bottom sheet closes once checkGps returns. checkGps receives the request and
                // the fragment, wrapped in PayToUpiNumberCallPayListener.
                dialog.dismiss()
            }
        }
    }
}

/*
 * Handles clicks for several unrelated screens through one View.OnClickListener, choosing what to
 * do from the integer kind and casting owner and payload to the types that branch expects. Kind 0
 * opens a date picker for a scheduled payment. Kinds 1 and 2 forward an adapter row click to the
 * adapter's listener, using the row's position. Kind 3 marks an account as primary. Kind 4 builds
 * a UPI payment request from the send-money fragment's inputs and passes it to the activity's GPS
 * check inside a receiver. Any other kind closes an AlertDialog and then runs a callback.
 */
package app.listeners

import android.app.DatePickerDialog
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.bbps.fragment.SchedulePaymentFragment
import com.sysara.mahaplus.dashboard.adapter.BillPaymentAdapter
import com.sysara.mahaplus.hamburgernavigation.adapters.favFeatureListAdapter
import com.sysara.mahaplus.utils.Constants
import com.cysazo.api.model.payment.request.PayToGlobalAddressReq
import com.cysazo.api.model.payment.request.PayToMerchantVpaReq
import com.cysazo.api.model.payment.request.PayToSelfAccountReq
import com.cysazo.api.model.payment.request.PayToVirtualAccountReq
import com.cysazo.models.Accounts
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.adapters.UPIAccountsAdapter
import com.cysazo.upi.psp.ui.fragment.PayToMerchantVpaReceiver
import com.cysazo.upi.psp.ui.fragment.PayToVpaReceiver
import com.cysazo.upi.psp.ui.fragment.HomeFragment
import com.cysazo.upi.psp.ui.fragment.PayToAccountReceiver
import com.cysazo.upi.psp.ui.fragment.PayToSelfReceiver
import com.cysazo.upi.psp.ui.fragment.SendMoneyFragment
import com.cysazo.upi.psp.ui.fragment.TrimmedTextHelper
import com.cysazo.upi.psp.utils.containsOnlyDigits
import com.cysazo.upi.psp.utils.getSeqNumber
import java.util.Calendar

/**
 * The kind fixes the meaning of owner and payload. A kind paired with objects of other types
 * throws ClassCastException when clicked, not when the listener is built. For example, kind 3
 * needs a UPIAccountsAdapter and an Accounts.
 */
class MultiActionClickListener5(
    val kind: Int,
    val owner: Any,
    val payload: Any
) : View.OnClickListener {

    /**
     * The clicked view v is not read. Every branch works only from owner and payload.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val f = owner as SchedulePaymentFragment
                val et = payload as EditText
                // The picker opens on today's date. Calendar.MONTH is zero-based, which is the
                // form DatePickerDialog expects, so no month adjustment is needed.
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                // If the fragment has no activity, for example once it is detached, no dialog is
                // built and the safe calls below do nothing.
                val dialog = f.activity?.let {
                    DatePickerDialog(it, ScheduleDateSetListener(et, f), year, month, day)
                }
                dialog?.show()
                // only today or later can be picked
                dialog?.datePicker?.minDate = System.currentTimeMillis()
            }
            1 -> {
                val adapter = owner as BillPaymentAdapter
                val holder = payload as BillPaymentAdapter.ViewHolder
                // The position is read when the click happens, so it indexes billPayments at the
                // row's current place. Only the item's title, which must be non-null, is passed
                // on.
                adapter.listener?.handleMenuItemClick(adapter.billPayments[holder.adapterPosition].title!!)
            }
            2 -> {
                val adapter = owner as favFeatureListAdapter
                val viewHolder = payload as favFeatureListAdapter.ViewHolder
                // The DELETE tag and the row position go to the adapter's listener. If
                // actionListener is null, the click does nothing.
                adapter.actionListener?.handleFavFeature(
                    Constants.FavFeatureTags.DELETE,
                    viewHolder.adapterPosition
                )
            }
            3 -> (owner as UPIAccountsAdapter).onSetPrimary(payload as Accounts)
            4 -> {
                // The selected tab picks the route. Pay-to-self wins, then pay-to-account, and
                // otherwise the recipient field is treated as a VPA or UPI number. Each route
                // shows progress before building its request.
                val f = owner as SendMoneyFragment
                val dialog = payload as BottomSheetDialog
                if (f.binding!!.txtPayToSelf.isSelected) {
                    (f.activity as LaunchUiSDKActivity).showProgress()
                    // In a self transfer the payer and payee VPA are both fromVpa. The debit
                    // details come from lastSelectedAccount and the credit details from toAccount.
                    val payToSelfAccountReq = PayToSelfAccountReq()
                    payToSelfAccountReq.amount = f.binding!!.edtAmount.text.toString().trim()
                    payToSelfAccountReq.payeeVa = f.fromVpa
                    payToSelfAccountReq.payerVa = f.fromVpa
                    // A blank remark is replaced by the R.string.upi text, so the request never
                    // carries an empty note. Comparing with "" ignoring case is just an emptiness
                    // test.
                    val note = TrimmedTextHelper.getTrimmedText(f.binding!!.edtRemarks)
                    payToSelfAccountReq.note =
                        if (note.equals("", ignoreCase = true)) f.getString(R.string.upi) else note
                    payToSelfAccountReq.accountProvider = f.lastSelectedAccount?.account_provider_id
                    payToSelfAccountReq.payerBankName = f.lastSelectedAccount?.account_provider_name
                    payToSelfAccountReq.ifsc = f.lastSelectedAccount!!.ifsc
                    payToSelfAccountReq.accRefNumber = f.lastSelectedAccount!!.accRefNumber
                    payToSelfAccountReq.accountNumber = f.lastSelectedAccount!!.account
                    payToSelfAccountReq.accountType = f.lastSelectedAccount!!.accountType
                    // The three flags are set to "N", so the request names explicit accounts on
                    // both sides and no default accounts are used.
                    payToSelfAccountReq.useDefaultAcc = "N"
                    payToSelfAccountReq.defaultCredit = "N"
                    payToSelfAccountReq.defaultDebit = "N"
                    payToSelfAccountReq.payeeName = f.toAccount?.name
                    payToSelfAccountReq.payerName = f.lastSelectedAccount?.getName()
                    payToSelfAccountReq.preApproved = "M"
                    payToSelfAccountReq.txnType = "payToSelfVpa"
                    payToSelfAccountReq.payeeAccount = f.toAccount!!.accRefNumber
                    payToSelfAccountReq.payeeIfsc = f.toAccount!!.ifsc
                    payToSelfAccountReq.allowedCredentialsList =
                        f.lastSelectedAccount!!.getAllowedCredentials()
                    // Each request gets its own sequence number from getSeqNumber at the moment it
                    // is built.
                    payToSelfAccountReq.seqNo = getSeqNumber()
                    (f.activity as LaunchUiSDKActivity).checkGps(
                        PayToSelfReceiver(
                            payToSelfAccountReq,
                            f
                        )
                    )
                } else if (f.binding!!.txtPayToAccount.isSelected) {
                    (f.activity as LaunchUiSDKActivity).showProgress()
                    // This route debits fromAccount, not lastSelectedAccount. The payee is given
                    // by the account number and IFSC typed into the form.
                    val payToSelfAccountReq = PayToGlobalAddressReq()
                    payToSelfAccountReq.amount = f.binding!!.edtAmount.text.toString().trim()
                    payToSelfAccountReq.payerVa = f.fromVpa
                    payToSelfAccountReq.payeeAccount = f.binding!!.edtToAccount.text.toString().trim()
                    payToSelfAccountReq.payeeIfsc = f.binding!!.edtIfsc.text.toString().trim()
                    // A masked name from VPA validation is preferred. If maskName is null or
                    // empty, the trimmed beneficiary name the user typed is used instead.
                    payToSelfAccountReq.payeeName =
                        if (f.validateVpaModel.maskName.isNullOrEmpty()) TrimmedTextHelper.getTrimmedText(f.binding!!.edtNameBene) else f.validateVpaModel.maskName
                    payToSelfAccountReq.payerName = f.fromAccount?.getName()
                    payToSelfAccountReq.accountProvider = f.fromAccount?.account_provider_id
                    payToSelfAccountReq.payerBankName = f.fromAccount?.account_provider_name
                    payToSelfAccountReq.accountNumber = f.fromAccount!!.account
                    payToSelfAccountReq.accRefNumber = f.fromAccount!!.accRefNumber
                    payToSelfAccountReq.ifsc = f.fromAccount!!.ifsc
                    // trim with it <= ' ' strips spaces and control characters from both ends, the
                    // same rule as Java's String.trim.
                    val note = f.binding!!.edtRemarks.text.toString().trim { it <= ' ' }
                    payToSelfAccountReq.note =
                        if (note.equals("", ignoreCase = true)) f.getString(R.string.upi) else note
                    payToSelfAccountReq.txnType = "paytoGlobal"
                    payToSelfAccountReq.globalAddressType = "ACCOUNTIFSC"
                    payToSelfAccountReq.mcc = "0000"
                    payToSelfAccountReq.merchantType = "PERSON"
                    payToSelfAccountReq.accountType = f.fromAccount!!.accountType
                    payToSelfAccountReq.preApproved = "M"
                    payToSelfAccountReq.useDefaultAcc = "N"
                    payToSelfAccountReq.defaultDebit = "N"
                    payToSelfAccountReq.defaultCredit = "N"
                    // The lite reference number is attached only when it is non-null, non-empty
                    // and the fragment is in UPI Lite mode. In that case preApproved changes from
                    // "M" to "A". For example, lrn "" leaves preApproved at "M".
                    if (HomeFragment.Companion.lrn != null && HomeFragment.Companion.lrn?.length != 0
                        && f.isUpiLite
                    ) {
                        payToSelfAccountReq.lrn = HomeFragment.Companion.lrn
                        payToSelfAccountReq.preApproved = "A"
                    }
                    payToSelfAccountReq.allowedCredentialsList =
                        f.fromAccount!!.getAllowedCredentials()
                    payToSelfAccountReq.seqNo = getSeqNumber()
                    (f.activity as LaunchUiSDKActivity).checkGps(
                        PayToAccountReceiver(
                            f,
                            payToSelfAccountReq
                        )
                    )
                } else {
                    (f.activity as LaunchUiSDKActivity).showProgress()
                    // The person-to-VPA request is built only when the validation code is missing
                    // or "0000" and the type is "PERSON". Any other mix falls through to the
                    // merchant request below. For example, code "5411" with type "PERSON" goes the
                    // merchant way, and so does code "0000" with type "ENTITY".
                    if (f.validateVpaModel.code.isNullOrEmpty() || f.validateVpaModel.code == "0000") {
                        if (f.validateVpaModel.type == "PERSON") {
                            // call payToVPA
                            val payToMerchantVpaReq = PayToVirtualAccountReq()
                            payToMerchantVpaReq.accountNumber = f.fromAccount!!.account
                            payToMerchantVpaReq.accRefNumber = f.fromAccount!!.accRefNumber
                            payToMerchantVpaReq.amount = f.binding!!.edtAmount.text.toString().trim()
                            payToMerchantVpaReq.payerVa = f.fromVpa
                            // A recipient made only of digits is taken as a UPI number. It is sent
                            // as upiNumber, and payeeVa comes from resolvedVpa. Any other text is
                            // sent as the VPA itself.
                            if (containsOnlyDigits(
                                    f.requireContext(),
                                    f.binding!!.edtToVpa.text.toString().trim()
                                )
                            ) {
                                payToMerchantVpaReq.upiNumber =
                                    f.binding!!.edtToVpa.text.toString().trim()
                                payToMerchantVpaReq.payeeVa = f.resolvedVpa
                            } else {
                                payToMerchantVpaReq.payeeVa =
                                    f.binding!!.edtToVpa.text.toString().trim()
                            }
                            payToMerchantVpaReq.payeeName = f.validateVpaModel.maskName
                            payToMerchantVpaReq.payerBankName = f.fromAccount?.account_provider_name
                            payToMerchantVpaReq.payerName = f.fromAccount?.getName()
                            payToMerchantVpaReq.accountProvider =
                                f.fromAccount?.account_provider_id
                            payToMerchantVpaReq.ifsc = f.fromAccount!!.ifsc
                            val note = f.binding!!.edtRemarks.text.toString().trim { it <= ' ' }
                            payToMerchantVpaReq.note =
                                if (note.equals("", ignoreCase = true)) f.getString(R.string.upi) else note
                            payToMerchantVpaReq.txnType = "payRequest"
                            payToMerchantVpaReq.preApproved = "M"
                            payToMerchantVpaReq.allowedCredentialsList =
                                f.fromAccount!!.getAllowedCredentials()
                            payToMerchantVpaReq.seqNo = getSeqNumber()
                            payToMerchantVpaReq.accountType = f.fromAccount!!.accountType
                            payToMerchantVpaReq.useDefaultAcc = "N"
                            payToMerchantVpaReq.defaultCredit = "N"
                            payToMerchantVpaReq.defaultDebit = "N"
                            if (f.validateVpaModel.type!!
                                    .equals("ENTITY", ignoreCase = true)
                            ) {
                                payToMerchantVpaReq.merchantGenre = f.validateVpaModel.merchantGenre
                                payToMerchantVpaReq.payeeMcc = f.validateVpaModel.code
                                payToMerchantVpaReq.mId = f.validateVpaModel.mid
                                payToMerchantVpaReq.msId = f.validateVpaModel.sid
                                payToMerchantVpaReq.mtId = f.validateVpaModel.tid
                            }
                            // Unlike the account route, this route attaches the lite reference
                            // number but leaves preApproved at "M".
                            if (HomeFragment.Companion.lrn != null && HomeFragment.Companion.lrn?.length != 0
                                && f.isUpiLite
                            ) {
                                payToMerchantVpaReq.lrn = HomeFragment.Companion.lrn
                            }
                            (f.activity as LaunchUiSDKActivity).checkGps(
                                PayToVpaReceiver(
                                    f,
                                    payToMerchantVpaReq
                                )
                            )
                            // The dialog is dismissed here and the method returns at once. Without
                            // the return the merchant request below would also be built and sent,
                            // and the dialog dismissed a second time.
                            dialog.dismiss()
                            return
                        }
                    }
                    // call payToMerchant
                    val payToMerchantVpaReq = PayToMerchantVpaReq()
                    payToMerchantVpaReq.accountNumber = f.fromAccount!!.account
                    payToMerchantVpaReq.accRefNumber = f.fromAccount!!.accRefNumber
                    payToMerchantVpaReq.amount = f.binding!!.edtAmount.text.toString().trim()
                    if (containsOnlyDigits(
                            f.requireContext(),
                            f.binding!!.edtToVpa.text.toString().trim()
                        )
                    ) {
                        payToMerchantVpaReq.upiNumber =
                            f.binding!!.edtToVpa.text.toString().trim()
                        payToMerchantVpaReq.payeeVa = f.resolvedVpa
                    } else {
                        payToMerchantVpaReq.payeeVa =
                            f.binding!!.edtToVpa.text.toString().trim()
                    }
                    payToMerchantVpaReq.payerVa = f.fromVpa
                    // The validated type is sent as merchantType. It is not replaced by a fixed
                    // value as on the account route.
                    payToMerchantVpaReq.merchantType = f.validateVpaModel.type
                    payToMerchantVpaReq.payeeName = f.validateVpaModel.maskName
                    payToMerchantVpaReq.payerBankName = f.fromAccount?.account_provider_name
                    payToMerchantVpaReq.accountProvider = f.fromAccount?.account_provider_id
                    payToMerchantVpaReq.ifsc = f.fromAccount!!.ifsc
                    val note = f.binding!!.edtRemarks.text.toString().trim { it <= ' ' }
                    payToMerchantVpaReq.note =
                        if (note.equals("", ignoreCase = true)) f.getString(R.string.upi) else note
                    // A missing code becomes "0000", so mcc is always filled. For example, a null
                    // code gives "0000" and "5411" stays "5411". payeeMCC below follows the same
                    // rule.
                    payToMerchantVpaReq.mcc = if (f.validateVpaModel.code.isNullOrEmpty()) {
                        "0000"
                    } else {
                        f.validateVpaModel.code
                    }
                    payToMerchantVpaReq.payeeMCC = if (f.validateVpaModel.code.isNullOrEmpty()) {
                        "0000"
                    } else {
                        f.validateVpaModel.code
                    }
                    payToMerchantVpaReq.txnType = "payMerchantRequest"
                    payToMerchantVpaReq.preApproved = "M"
                    payToMerchantVpaReq.allowedCredentialsList =
                        f.fromAccount!!.getAllowedCredentials()
                    payToMerchantVpaReq.seqNo = getSeqNumber()
                    payToMerchantVpaReq.accountType = f.fromAccount!!.accountType
                    payToMerchantVpaReq.useDefaultAcc = "N"
                    payToMerchantVpaReq.defaultCredit = "N"
                    payToMerchantVpaReq.defaultDebit = "N"
                    // For "ENTITY" payees the merchant genre and the mid, sid and tid identifiers
                    // are added. The category code was already set through mcc and payeeMCC above.
                    if (f.validateVpaModel.type!!
                            .equals("ENTITY", ignoreCase = true)
                    ) {
                        payToMerchantVpaReq.merchantGenre = f.validateVpaModel.merchantGenre
                        payToMerchantVpaReq.mId = f.validateVpaModel.mid
                        payToMerchantVpaReq.msId = f.validateVpaModel.sid
                        payToMerchantVpaReq.mtId = f.validateVpaModel.tid
                    }
                    if (HomeFragment.Companion.lrn != null && HomeFragment.Companion.lrn?.length != 0
                        && f.isUpiLite
                    ) {
                        payToMerchantVpaReq.lrn = HomeFragment.Companion.lrn
                    }
                    (f.activity as LaunchUiSDKActivity).checkGps(
                        PayToMerchantVpaReceiver(
                            f,
                            payToMerchantVpaReq
                        )
                    )
                }
                // This is reached after the self, account and merchant routes. It closes the
                // bottom sheet once the request has been handed to checkGps.
                dialog.dismiss()
            }
            else -> {
                val alertDialog = owner as AlertDialog
                val onDismissClick = payload as () -> Unit
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                alertDialog.dismiss()
                onDismissClick()
            }
        }
    }
}

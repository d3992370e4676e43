/*
 * Dispatches a click to one of three actions chosen by a branch number fixed at construction,
 * casting the three untyped constructor arguments to the views, model or fragment that action
 * needs. Branch 0 switches a card number between a masked and a full display. Branch 1 shows and
 * clears a remark field, then hands the custom radio to the self-transfer fragment. Every other
 * value confirms a QR payment: it reads the fragment's selected account, form fields and parsed QR
 * parameters, fills either a merchant request or a plain address request, passes it to the host
 * activity's checkGps inside a receiver, and closes the bottom sheet.
 */
package app.card.ui

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.model.CardModel
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.api.model.payment.request.PayToMerchantVpaReq
import com.cysazo.api.model.payment.request.PayToVirtualAccountReq
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.databinding.DialogBottomsheetConfirmSendMoneyBinding
import com.cysazo.upi.psp.ui.fragment.HomeFragment
import com.cysazo.upi.psp.ui.fragment.PayToMerchantVpaReceiver
import com.cysazo.upi.psp.ui.fragment.PayToVpaReceiver
import com.cysazo.upi.psp.ui.fragment.PayWithQRFragment
import com.cysazo.upi.psp.utils.disableClick
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.removeCommas
import com.cysazo.upi.psp.utils.validateKey
import java.text.DecimalFormat

/**
 * Click listener whose behaviour is selected by [branch]; the meaning of
 * [first], [second] and [third] depends on that branch.
 */
class ClickDispatcher(
    val first: Any?,
    val second: Any?,
    val branch: Int,
    val third: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // branch is read on every click, so callers must pass first, second and third in the exact
        // order the chosen case casts them; a wrong order fails with ClassCastException on that
        // case's first cast.
        when (branch) {
            0 -> { // toggle card-number (eye) visibility
                val view_password = first as CheckBox
                val model = second as CardModel
                val txt_cardnum = third as TextView
        // When checked, the text becomes the first character, a fixed run of stars and the last
        // four digits, so "4111222233334444" becomes "4*** **** **** 4444"; a null cardNum throws
        // at the !!, and a number shorter than four characters throws in substring.
        if (view_password.isChecked()) {
            view_password.setBackgroundResource(R.drawable.ic_eye_show)
            val cardNum = model.cardNum!!
            val cardnum = cardNum.substring(0, 1) + "*** **** **** " + cardNum.substring(
                cardNum.length - 4
            )
            txt_cardnum.text = cardnum
        } else {
            // Unchecked restores the stored number exactly as held in the model, with no
            // formatting.
            val cardnum = model.cardNum
            view_password.setBackgroundResource(R.drawable.ic_eye_hide)
            txt_cardnum.text = cardnum
        }
            }
            1 -> { // "Other" radio -> show remark field
                // customRadio is forced non-null, so this branch throws if the fragment has not
                // set it yet; the remark text is cleared before handleRadioBtnClick runs.
                val tilRemark = first as TextInputLayout
                val edtRemark = second as TextInputEditText
                val outer = third as SelfFTFragment
            Utilities.showLogE(Constants.LOGKEY, "Other")
            tilRemark.visibility = View.VISIBLE
            edtRemark.setText("")
            outer.handleRadioBtnClick(outer.customRadio!!)
            }
            else -> { // confirm payment from the QR send-money bottom sheet
                // Every branch value other than 0 and 1 lands here.
                val sheetBinding = first as DialogBottomsheetConfirmSendMoneyBinding
                val outer = second as PayWithQRFragment
                val viewDialog = third as BottomSheetDialog

        // disableClick runs before any request is built, so it takes effect even if a later step
        // throws. The merchant path is taken when (code is non-empty and not "0000", or type is
        // not "PERSON") and (payeeType is 1 or type is "ENTITY"), since && binds tighter than ||.
        // For example, type "ENTITY" with code "0000" goes to the merchant path, while type
        // "PERSON" with code "0000" and payeeType 1 goes to the plain path.
        disableClick(sheetBinding.cvConfirm)
        // clicking on Confirm button
        if ((outer.vpaModel.code != null && outer.vpaModel.code?.isNotEmpty() == true && outer.vpaModel.code != "0000" || outer.vpaModel.type != "PERSON"
            ) && (outer.payeeType == 1 || outer.vpaModel.type == "ENTITY")
        ) {
            (outer.activity as LaunchUiSDKActivity).showProgress()

            // selectedAccount is dereferenced with !! several times below, so a null account
            // throws after showProgress has already been called and before the dialog is
            // dismissed.
            val payToMerchantVpaReq =
                PayToMerchantVpaReq()
            payToMerchantVpaReq.accountProvider = outer.selectedAccount?.account_provider_id
            payToMerchantVpaReq.payerBankName = outer.selectedAccount?.account_provider_name
            payToMerchantVpaReq.accountType = outer.selectedAccount!!.accountType
            payToMerchantVpaReq.preApproved = "M"
            payToMerchantVpaReq.useDefaultAcc = "N"
            payToMerchantVpaReq.defaultCredit = "N"
            payToMerchantVpaReq.defaultDebit = "N"
            payToMerchantVpaReq.ifsc = outer.selectedAccount!!.ifsc
            payToMerchantVpaReq.accountNumber = outer.selectedAccount!!.account
            payToMerchantVpaReq.accRefNumber = outer.selectedAccount!!.accRefNumber
            payToMerchantVpaReq.allowedCredentialsList = outer.selectedAccount!!.allowedCredentials
            payToMerchantVpaReq.payeeVa = outer.binding!!.edtToVpa.text.toString().trim()
            payToMerchantVpaReq.payerVa = outer.fromVpa
            payToMerchantVpaReq.txnType = "payMerchantRequest"
            payToMerchantVpaReq.merchantType = outer.vpaModel.type

            // Without tips the amount is sent trimmed but keeps any commas the user typed; only
            // the plain path strips them.
            var amount =
                outer.binding!!.edtAmount.text.toString().trim()

            // Tips are added only when the QR carries enTips equal to exactly "Y" and the tip
            // field is not blank; a non-numeric value in either field throws
            // NumberFormatException.
            if (validateKey("enTips", outer.qrParams)) {
                if (outer.qrParams["enTips"] == "Y") {
                    if (outer.binding!!.edtEnTipsAmount.text.toString().trim().length != 0) {
                        // Both fields must parse as doubles once commas are removed. The sum is
                        // Double.toString, so "100" plus "20.5" gives "120.5"
                        // and "100" plus "0" gives "100.0".
                        amount = (removeCommas(amount).toDouble() + removeCommas(outer.binding!!.edtEnTipsAmount.text.toString()
                            .trim()).toDouble()).toString()
                    }
                }
            }
            payToMerchantVpaReq.amount = amount
            // A remark that is empty after trimming spaces and control characters falls back to
            // the upi string resource.
            payToMerchantVpaReq.note = outer.binding!!.edtRemarks.text.toString().trim { it <= ' ' }
                    .ifEmpty { outer.getString(com.cysazo.upi.psp.R.string.upi) }

            // qrMedium defaults to "00" when the QR does not supply it.
            if (validateKey("qrMedium", outer.qrParams)) {
                payToMerchantVpaReq.qrMedium = outer.qrParams["qrMedium"]
            } else {
                payToMerchantVpaReq.qrMedium = "00"
            }
            // The reference id prefers the QR "tr" value and only otherwise uses the typed
            // reference field.
            val refid =
                if (validateKey("tr", outer.qrParams)) outer.qrParams["tr"] else outer.binding!!.edtRefId.text.toString()
                    .trim()
            payToMerchantVpaReq.refId = refid
            // If anything here throws, mcc, payeeMCC and payeeName may be left unset; the error is
            // logged and the request is still sent.
            try {
                val payeeMcc = if (validateKey("mc", outer.qrParams)) {
                    payToMerchantVpaReq.mcc = outer.qrParams["mc"]
                    outer.qrParams["mc"]
                } else {
                    payToMerchantVpaReq.mcc = outer.vpaModel.code
                    outer.vpaModel.code
                }
                payToMerchantVpaReq.payeeMCC = payeeMcc
                payToMerchantVpaReq.payeeName = if (validateKey("pn", outer.qrParams)) outer.qrParams["pn"] else outer.vpaModel.maskName
            } catch (e: Exception) {
                PspLogger.logError(
                    "PayWithQRFragment: payToMerchantVPA(): ", e
                )
            }

            // Currency starts as "INR" and is replaced by the QR "cu" value further down, so that
            // later assignment wins.
            payToMerchantVpaReq.currency = "INR"
            payToMerchantVpaReq.subMid = ""
            payToMerchantVpaReq.subMerName = ""
            // The QR "tid" value serves as both seqNo and, further down, mTxnId; without it a
            // fresh getSeqNumber() value is used and mTxnId stays unset.
            payToMerchantVpaReq.seqNo = if (validateKey("tid", outer.qrParams)) outer.qrParams["tid"] else getSeqNumber()
            // minAmount prefers the QR "mam" value and otherwise repeats the typed amount, trimmed
            // but with commas kept and without tips.
            val minamt =
                if (validateKey("mam", outer.qrParams)) outer.qrParams["mam"] else outer.binding!!.edtAmount.text.toString()
                    .trim()
            payToMerchantVpaReq.minAmount = minamt
            if (validateKey("url", outer.qrParams)) {
                payToMerchantVpaReq.refUrl = outer.qrParams["url"]
            }
            // For mid, msid, merchantGenre and mtid the QR value overrides the one held in
            // vpaModel.
            payToMerchantVpaReq.mId = if (validateKey("mid", outer.qrParams)) outer.qrParams["mid"] else outer.vpaModel.mid
            payToMerchantVpaReq.msId = if (validateKey("msid", outer.qrParams)) outer.qrParams["msid"] else outer.vpaModel.sid

            if (validateKey("cu", outer.qrParams)) {
                payToMerchantVpaReq.currency = outer.qrParams["cu"]
            }

            payToMerchantVpaReq.merchantGenre = if (validateKey("mg", outer.qrParams)) outer.qrParams["mg"] else outer.vpaModel.merchantGenre
            payToMerchantVpaReq.mtId = if (validateKey("mtid", outer.qrParams)) outer.qrParams["mtid"] else outer.vpaModel.tid

            if (validateKey("sign", outer.qrParams)) {
                payToMerchantVpaReq.sign = outer.qrParams["sign"]
            }

            if (validateKey("orgid", outer.qrParams)) {
                payToMerchantVpaReq.orgId = outer.qrParams["orgid"]
            }

            if (validateKey("purpose", outer.qrParams)) {
                payToMerchantVpaReq.purpose = outer.qrParams["purpose"]
            }

            if (validateKey("tid", outer.qrParams)) {
                payToMerchantVpaReq.mTxnId = outer.qrParams["tid"]
            }

            if (validateKey("Query", outer.qrParams)) {
                payToMerchantVpaReq.qrQuery = outer.qrParams["Query"]
            }

            if (validateKey("invoiceNo", outer.qrParams)) {
                payToMerchantVpaReq.invoiceNo = outer.qrParams["invoiceNo"]
            }

            if (validateKey("invoiceDate", outer.qrParams)) {
                payToMerchantVpaReq.invoiceDate = outer.qrParams["invoiceDate"]
            }

            if (validateKey("invoiceName", outer.qrParams)) {
                payToMerchantVpaReq.invoiceName = outer.qrParams["invoiceName"]
            }

            if (validateKey("gstIn", outer.qrParams)) {
                payToMerchantVpaReq.gstin = outer.qrParams["gstIn"]
            }

            // Consent fields are filled only for QRs carrying a GST breakdown; the payer's consent
            // is always "Y", while the payee's follows the checkbox.
            if (validateKey("gstBrkUp", outer.qrParams)) {
                payToMerchantVpaReq.payeeConsentName = "GST"
                payToMerchantVpaReq.payeeConsentType = "GSTIN"
                if (outer.binding!!.checkboxConsent.isChecked) {
                    payToMerchantVpaReq.payeeConsentValue = "Y"
                    outer.binding!!.checkboxConsent.isEnabled = true
                } else {
                    payToMerchantVpaReq.payeeConsentValue = "N"
                    outer.binding!!.checkboxConsent.isEnabled = false
                }

                payToMerchantVpaReq.payerConsentName = "GST"
                payToMerchantVpaReq.payerConsentType = "PAN"
                payToMerchantVpaReq.payerConsentValue = "Y"

                // "KEY:value|KEY:value|..." breakdown of the GST amounts
                val strGstBrkUp = outer.qrParams["gstBrkUp"].toString()
                // The breakdown is split on "|", and trailing empty pieces are dropped; for
                // example "CGST:9|SGST:9|GST:18|" gives three pieces.
                val arrGstBrkUp =
                    strGstBrkUp.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                if (arrGstBrkUp.isNotEmpty()) {
                    for (s in arrGstBrkUp) {
                        val tempGstBrk = s.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        // Pieces without a value after ":" are skipped, unknown keys are ignored,
                        // and only the text between the first and second colon is kept.
                        if (tempGstBrk.size > 1) when (tempGstBrk[0]) {
                            "CGST" -> payToMerchantVpaReq.cgst = tempGstBrk[1]
                            "SGST" -> payToMerchantVpaReq.sgst = tempGstBrk[1]
                            "IGST" -> payToMerchantVpaReq.igst = tempGstBrk[1]
                            "CESS" -> payToMerchantVpaReq.cess = tempGstBrk[1]
                            "GSTPCT" -> payToMerchantVpaReq.gstPct = tempGstBrk[1]
                            "GSTINCENTIVE" -> payToMerchantVpaReq.gstIncentive = tempGstBrk[1]

                            "GST" -> {
                                // The GST value is parsed as a float and printed with two
                                // decimals, so "18" or "18.5" become "18.00" and "18.50";
                                // DecimalFormat follows the default locale's separator. A value
                                // that cannot be parsed is logged and leaves gst unset.
                                try {
                                    val gstVal = tempGstBrk[1].toFloat()
                                    val df = DecimalFormat("0.00")
                                    df.maximumFractionDigits = 2
                                    payToMerchantVpaReq.gst = df.format(gstVal)

                                } catch (e: Exception) {
                                    PspLogger.logError(
                                        "PayWithQrFragment: payToMerchantVPA(): ", e
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // An explicit QR "mode" wins. With no scan_type the mode is "00". With scan_type "1"
            // it is "05" if signed, else "04". Any other scan_type gives "02" if signed, else "03"
            // for "2" and "01" otherwise; for example an unsigned scan_type "2" gives "03".
            if (validateKey("mode", outer.qrParams)) {
                payToMerchantVpaReq.initiationMode = outer.qrParams["mode"]
            } else if (!validateKey("scan_type", outer.qrParams)) {
                payToMerchantVpaReq.initiationMode = "00"
            } else {
                if (outer.qrParams["scan_type"].equals("1")) {
                    if (validateKey("sign", outer.qrParams)) {
                        payToMerchantVpaReq.initiationMode = "05"
                    } else {
                        payToMerchantVpaReq.initiationMode = "04"
                    }
                } else {
                    if (validateKey("sign", outer.qrParams)) {
                        payToMerchantVpaReq.initiationMode = "02"
                    } else {
                        if (outer.qrParams["scan_type"].equals("2"))
                            payToMerchantVpaReq.initiationMode = "03" else payToMerchantVpaReq.initiationMode = "01"

                    }
                }
            }
            // Both QR version and timestamp are constant literals, identical on every request.
            payToMerchantVpaReq.qrVersion = "01"
            payToMerchantVpaReq.qrTs = "02122021195657"

            // The shared HomeFragment.lrn is attached only for UPI Lite payments and only when it
            // is non-empty.
            if (!HomeFragment.lrn.isNullOrEmpty() && outer.isUpiLite) {
                payToMerchantVpaReq.lrn = HomeFragment.lrn
            }

            Gson().toJson(payToMerchantVpaReq, PayToMerchantVpaReq::class.java)

            (outer.activity as LaunchUiSDKActivity).checkGps(
                PayToMerchantVpaReceiver(
                    payToMerchantVpaReq,
                    outer
                )
            )
        } else {
            (outer.activity as LaunchUiSDKActivity).showProgress()
            // Plain path: here selectedAccount is read with ?. for most fields, but ifsc,
            // allowedCredentials and accountType still use !!.
            val payToVpaReq = PayToVirtualAccountReq()
            payToVpaReq.accountNumber = outer.selectedAccount?.account
            payToVpaReq.accRefNumber = outer.selectedAccount?.accRefNumber
            // Commas are stripped here, and tips are never added on this path.
            payToVpaReq.amount = removeCommas(outer.binding!!.edtAmount.text.toString().trim())
            payToVpaReq.payeeVa = outer.binding!!.edtToVpa.text.toString().trim()
            payToVpaReq.payerVa = outer.fromVpa
            payToVpaReq.payerBankName = outer.selectedAccount?.account_provider_name
            payToVpaReq.payeeName = if (validateKey("pn", outer.qrParams)) outer.qrParams["pn"] else outer.vpaModel.maskName
            if (validateKey("qrMedium", outer.qrParams)) {
                payToVpaReq.qrMedium = outer.qrParams["qrMedium"]
            } else {
                payToVpaReq.qrMedium = "00"
            }
            payToVpaReq.payerName = outer.selectedAccount?.name
            payToVpaReq.accountProvider = outer.selectedAccount?.account_provider_id
            payToVpaReq.ifsc = outer.selectedAccount!!.ifsc
            val remarks = outer.binding!!.edtRemarks.text.toString().trim { it <= ' ' }

            // A remark left empty after trimming becomes the literal "UPI" rather than the string
            // resource the merchant path uses.
            payToVpaReq.note = if (remarks.equals("", ignoreCase = true)) "UPI" else remarks
            payToVpaReq.txnType = "payRequest"
            payToVpaReq.preApproved = "M"
            payToVpaReq.allowedCredentialsList = outer.selectedAccount!!.allowedCredentials
            payToVpaReq.seqNo = getSeqNumber()
            payToVpaReq.accountType = outer.selectedAccount!!.accountType
            payToVpaReq.useDefaultAcc = "N"
            payToVpaReq.defaultCredit = "N"
            payToVpaReq.defaultDebit = "N"

            // QR fields are copied only when any parameters were parsed, and they are read
            // straight from the map, so absent keys become null; currency "INR" is likewise set
            // only here.
            if (outer.qrParams.size > 0) {
                if (validateKey("mode", outer.qrParams)) {
                    payToVpaReq.initiationMode = outer.qrParams["mode"]
                } else {
                    payToVpaReq.initiationMode = "00"
                }

                payToVpaReq.minAmount = outer.qrParams["mam"]
                payToVpaReq.currency = "INR"
                payToVpaReq.refUrl = outer.qrParams["url"]
                // purpose defaults to "00" only when the key is absent; a present empty value is
                // kept as is.
                if (outer.qrParams["purpose"] != null) {
                    payToVpaReq.purpose = outer.qrParams["purpose"]
                } else {
                    payToVpaReq.purpose = "00"
                }
                payToVpaReq.sign = outer.qrParams["sign"]
                payToVpaReq.orgId = outer.qrParams["orgid"]
                payToVpaReq.mId = outer.qrParams["mid"]
                payToVpaReq.msId = outer.qrParams["msid"]
                payToVpaReq.mtId = outer.qrParams["mtid"]
                payToVpaReq.qrQuery = outer.qrParams["Query"]
            }

            if (!HomeFragment.lrn.isNullOrEmpty() && outer.isUpiLite) {
                payToVpaReq.lrn = HomeFragment.lrn
            }

            (outer.activity as LaunchUiSDKActivity).checkGps(
                PayToVpaReceiver(
                    payToVpaReq,
                    outer
                )
            )
        }
        // The sheet closes after either request is handed off, but not if an earlier step threw.
        viewDialog.dismiss()
            }
        }
    }
}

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
        when (branch) {
            0 -> { // toggle card-number (eye) visibility
                val view_password = first as CheckBox
                val model = second as CardModel
                val txt_cardnum = third as TextView
        // When checked, the number is masked to its first character plus its last four. Example:
        // "4111222233334444" becomes "4*** **** **** 4444". The number must be non-null and at
        // least four characters long, or this throws.
        if (view_password.isChecked()) {
            view_password.setBackgroundResource(R.drawable.ic_eye_show)
            val cardNum = model.cardNum!!
            val cardnum = cardNum.substring(0, 1) + "*** **** **** " + cardNum.substring(
                cardNum.length - 4
            )
            txt_cardnum.text = cardnum
        } else {
            // Unchecked shows the full stored number, which may be null.
            val cardnum = model.cardNum
            view_password.setBackgroundResource(R.drawable.ic_eye_hide)
            txt_cardnum.text = cardnum
        }
            }
            1 -> { // "Other" radio -> show remark field
                val tilRemark = first as TextInputLayout
                val edtRemark = second as TextInputEditText
                val outer = third as SelfFTFragment
            Utilities.showLogE(Constants.LOGKEY, "Other")
            tilRemark.visibility = View.VISIBLE
            // The remark field is cleared each time "Other" is chosen.
            edtRemark.setText("")
            // customRadio must already be set; a null throws here.
            outer.handleRadioBtnClick(outer.customRadio!!)
            }
            else -> { // confirm payment from the QR send-money bottom sheet
                val sheetBinding = first as DialogBottomsheetConfirmSendMoneyBinding
                val outer = second as PayWithQRFragment
                val viewDialog = third as BottomSheetDialog

        // Confirm is disabled before either request is built.
        disableClick(sheetBinding.cvConfirm)
        // clicking on Confirm button
        if ((outer.payeeDetails.code != null && outer.payeeDetails.code?.isNotEmpty() == true && outer.payeeDetails.code != "0000" || outer.payeeDetails.type != "PERSON"
            ) && (outer.payeeType == 1 || outer.payeeDetails.type == "ENTITY")
        ) {
            (outer.activity as LaunchUiSDKActivity).showProgress()

            // This path is taken when the payee has a code other than empty or "0000", or is not
            // of type PERSON, and also payeeType is 1 or the type is ENTITY. Every other payee
            // uses the plain pay request below.
            val payToMerchantVpaReq =
                PayToMerchantVpaReq()
            payToMerchantVpaReq.setAccountProvider(outer.selectedAccount?.account_provider_id)
            payToMerchantVpaReq.setPayerBankName(outer.selectedAccount?.account_provider_name)
            // The selected account must be non-null from here on; the earlier safe calls do not
            // protect these lines.
            payToMerchantVpaReq.setAccountType(outer.selectedAccount!!.accountType)
            payToMerchantVpaReq.setPreApproved("M")
            payToMerchantVpaReq.setUseDefaultAcc("N")
            payToMerchantVpaReq.setDefaultCredit("N")
            payToMerchantVpaReq.setDefaultDebit("N")
            payToMerchantVpaReq.setIfsc(outer.selectedAccount!!.ifsc)
            payToMerchantVpaReq.setAccountNumber(outer.selectedAccount!!.account)
            payToMerchantVpaReq.setAccRefNumber(outer.selectedAccount!!.accRefNumber)
            payToMerchantVpaReq.setAllowedCredentialsList(outer.selectedAccount!!.allowedCredentials)
            payToMerchantVpaReq.setPayeeVa(outer.binding!!.edtToVpa.text.toString().trim())
            payToMerchantVpaReq.setPayerVa(outer.fromVpa)
            payToMerchantVpaReq.setTxnType("payMerchantRequest")
            payToMerchantVpaReq.setMerchantType(outer.payeeDetails.type)

            var amount =
                outer.binding!!.edtAmount.text.toString().trim()

            // The tip is added only when the QR sets enTips to "Y" and the tip field is not blank.
            if (validateKey("enTips", outer.qrParams)) {
                if (outer.qrParams["enTips"] == "Y") {
                    if (outer.binding!!.edtEnTipsAmount.text.toString().trim().length != 0) {
                        // Both fields must parse as doubles here; this branch does not strip
                        // commas. The sum is Double.toString, so "100" plus "20.5" gives "120.5"
                        // and "100" plus "0" gives "100.0".
                        amount = (amount.toDouble() + outer.binding!!.edtEnTipsAmount.text.toString()
                            .trim().toDouble()).toString()
                    }
                }
            }
            payToMerchantVpaReq.setAmount(amount)
            payToMerchantVpaReq.setNote(
                outer.binding!!.edtRemarks.text.toString().trim { it <= ' ' }
                    .ifEmpty { outer.getString(com.cysazo.upi.psp.R.string.upi) })

            if (validateKey("qrMedium", outer.qrParams)) {
                payToMerchantVpaReq.setQrMedium(outer.qrParams["qrMedium"])
            } else {
                payToMerchantVpaReq.setQrMedium("00")
            }
            val refid =
                if (validateKey("tr", outer.qrParams)) outer.qrParams["tr"] else outer.binding!!.edtRefId.text.toString()
                    .trim()
            payToMerchantVpaReq.setRefId(refid)
            // If this throws, MCC and payee name may stay unset, but the request is still sent.
            try {
                // A QR "mc" overrides the payee code, and the same value is used for both MCC
                // fields.
                val payeeMcc = if (validateKey("mc", outer.qrParams)) {
                    payToMerchantVpaReq.setMcc(outer.qrParams["mc"])
                    outer.qrParams["mc"]
                } else {
                    payToMerchantVpaReq.setMcc(outer.payeeDetails.code)
                    outer.payeeDetails.code
                }
                payToMerchantVpaReq.setPayeeMCC(payeeMcc)
                payToMerchantVpaReq.setPayeeName(if (validateKey("pn", outer.qrParams)) outer.qrParams["pn"] else outer.payeeDetails.maskName)
            } catch (e: Exception) {
                PspLogger.logError(
                    "PayWithQRFragment: payToMerchantVPA(): ", e
                )
            }

            // This is the default; a QR "cu" replaces it further down.
            payToMerchantVpaReq.setCurrency("INR")
            payToMerchantVpaReq.setSubMid("")
            payToMerchantVpaReq.setSubMerName("")
            // A QR "tid" is used both as the sequence number and, below, as the merchant
            // transaction id. Without it a fresh sequence number is generated.
            payToMerchantVpaReq.setSeqNo(if (validateKey("tid", outer.qrParams)) outer.qrParams["tid"] else getSeqNumber())
            // Without "mam" the minimum falls back to the typed amount, which excludes any tip
            // added above.
            val minamt =
                if (validateKey("mam", outer.qrParams)) outer.qrParams["mam"] else outer.binding!!.edtAmount.text.toString()
                    .trim()
            payToMerchantVpaReq.setMinAmount(minamt)
            if (validateKey("url", outer.qrParams)) {
                payToMerchantVpaReq.setRefUrl(outer.qrParams["url"])
            }
            payToMerchantVpaReq.setMId(if (validateKey("mid", outer.qrParams)) outer.qrParams["mid"] else outer.payeeDetails.mid)
            payToMerchantVpaReq.setMsId(if (validateKey("msid", outer.qrParams)) outer.qrParams["msid"] else outer.payeeDetails.sid)

            if (validateKey("cu", outer.qrParams)) {
                payToMerchantVpaReq.setCurrency(outer.qrParams["cu"])
            }

            payToMerchantVpaReq.setMerchantGenre(if (validateKey("mg", outer.qrParams)) outer.qrParams["mg"] else outer.payeeDetails.merchantGenre)
            payToMerchantVpaReq.setMtId(if (validateKey("mtid", outer.qrParams)) outer.qrParams["mtid"] else outer.payeeDetails.tid)

            if (validateKey("sign", outer.qrParams)) {
                payToMerchantVpaReq.setSign(outer.qrParams["sign"])
            }

            if (validateKey("orgid", outer.qrParams)) {
                payToMerchantVpaReq.setOrgId(outer.qrParams["orgid"])
            }

            if (validateKey("purpose", outer.qrParams)) {
                payToMerchantVpaReq.setPurpose(outer.qrParams["purpose"])
            }

            if (validateKey("tid", outer.qrParams)) {
                payToMerchantVpaReq.setMTxnId(outer.qrParams["tid"])
            }

            if (validateKey("Query", outer.qrParams)) {
                payToMerchantVpaReq.setQrQuery(outer.qrParams["Query"])
            }

            if (validateKey("invoiceNo", outer.qrParams)) {
                payToMerchantVpaReq.setInvoiceNo(outer.qrParams["invoiceNo"])
            }

            if (validateKey("invoiceDate", outer.qrParams)) {
                payToMerchantVpaReq.setInvoiceDate(outer.qrParams["invoiceDate"])
            }

            if (validateKey("invoiceName", outer.qrParams)) {
                payToMerchantVpaReq.setInvoiceName(outer.qrParams["invoiceName"])
            }

            if (validateKey("gstIn", outer.qrParams)) {
                payToMerchantVpaReq.setGstin(outer.qrParams["gstIn"])
            }

            if (validateKey("gstBrkUp", outer.qrParams)) {
                payToMerchantVpaReq.setPayeeConsentName("GST")
                payToMerchantVpaReq.setPayeeConsentType("GSTIN")
                // The consent value follows the checkbox. An unchecked box is also disabled.
                if (outer.binding!!.checkboxConsent.isChecked) {
                    payToMerchantVpaReq.setPayeeConsentValue("Y")
                    outer.binding!!.checkboxConsent.isEnabled = true
                } else {
                    payToMerchantVpaReq.setPayeeConsentValue("N")
                    outer.binding!!.checkboxConsent.isEnabled = false
                }

                payToMerchantVpaReq.setPayerConsentName("GST")
                payToMerchantVpaReq.setPayerConsentType("PAN")
                payToMerchantVpaReq.setPayerConsentValue("Y")
                payToMerchantVpaReq.setPayerConsentName("Y")

                // "KEY:value|KEY:value|..." breakdown of the GST amounts
                val strGstBrkUp = outer.qrParams["gstBrkUp"].toString()
                // Example: "CGST:9|SGST:9|" splits to ["CGST:9", "SGST:9"], because trailing empty
                // pieces are dropped.
                val arrGstBrkUp =
                    strGstBrkUp.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                if (arrGstBrkUp.isNotEmpty()) {
                    for (s in arrGstBrkUp) {
                        val tempGstBrk = s.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        // An entry with no value, such as "CGST:" or "CGST", splits to one element
                        // and is skipped, as are unknown keys. For "A:B:C" only B is used.
                        if (tempGstBrk.size > 1) when (tempGstBrk[0]) {
                            "CGST" -> payToMerchantVpaReq.setCgst(tempGstBrk[1])
                            "SGST" -> payToMerchantVpaReq.setSgst(tempGstBrk[1])
                            "IGST" -> payToMerchantVpaReq.setIgst(tempGstBrk[1])
                            "CESS" -> payToMerchantVpaReq.setCess(tempGstBrk[1])
                            "GSTPCT" -> payToMerchantVpaReq.setGstPct(tempGstBrk[1])
                            "GSTINCENTIVE" -> payToMerchantVpaReq.setGstIncentive(
                                tempGstBrk[1]
                            )

                            "GST" -> {
                                try {
                                    // Example: "18" is sent as "18.00" and "5.678" as "5.68". A
                                    // value that does not parse is logged and leaves GST unset,
                                    // and the remaining entries are still read.
                                    val gstVal = tempGstBrk[1].toFloat()
                                    val df = DecimalFormat("0.00")
                                    df.maximumFractionDigits = 2
                                    payToMerchantVpaReq.setGst(df.format(gstVal))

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

            // Initiation mode, in order of precedence: a QR "mode" is used as is; with no
            // "scan_type" it is "00"; scan_type "1" gives "05" with a sign, else "04"; any other
            // scan_type gives "02" with a sign, "03" for "2", and "01" otherwise.
            if (validateKey("mode", outer.qrParams)) {
                payToMerchantVpaReq.setInitiationMode(outer.qrParams["mode"])
            } else if (!validateKey("scan_type", outer.qrParams)) {
                payToMerchantVpaReq.setInitiationMode("00")
            } else {
                if (outer.qrParams["scan_type"].equals("1")) {
                    if (validateKey("sign", outer.qrParams)) {
                        payToMerchantVpaReq.setInitiationMode("05")
                    } else {
                        payToMerchantVpaReq.setInitiationMode("04")
                    }
                } else {
                    if (validateKey("sign", outer.qrParams)) {
                        payToMerchantVpaReq.setInitiationMode("02")
                    } else {
                        if (outer.qrParams["scan_type"].equals("2"))
                            payToMerchantVpaReq.setInitiationMode("03") else payToMerchantVpaReq.setInitiationMode(
                            "01"
                        )

                    }
                }
            }
            payToMerchantVpaReq.setQrVersion("01")
            payToMerchantVpaReq.setQrTs("02122021195657")

            // The lrn is attached only for UPI Lite, and only when it is non-empty.
            if (!HomeFragment.lrn.isNullOrEmpty() && outer.isUpiLite) {
                payToMerchantVpaReq.setLrn(HomeFragment.lrn)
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
            val payToVpaReq = PayToVirtualAccountReq()
            payToVpaReq.setAccountNumber(outer.selectedAccount?.account)
            payToVpaReq.setAccRefNumber(outer.selectedAccount?.accRefNumber)
            // Unlike the merchant branch, commas are removed from the amount here and no tip is
            // added.
            payToVpaReq.setAmount(removeCommas(outer.binding!!.edtAmount.text.toString().trim()))
            payToVpaReq.setPayeeVa(outer.binding!!.edtToVpa.text.toString().trim())
            payToVpaReq.setPayerVa(outer.fromVpa)
            payToVpaReq.setPayerBankName(outer.selectedAccount?.account_provider_name)
            payToVpaReq.setPayeeName(if (validateKey("pn", outer.qrParams)) outer.qrParams["pn"] else outer.payeeDetails.maskName)
            if (validateKey("qrMedium", outer.qrParams)) {
                payToVpaReq.setQrMedium(outer.qrParams["qrMedium"])
            } else {
                payToVpaReq.setQrMedium("00")
            }
            payToVpaReq.setPayerName(outer.selectedAccount?.name)
            payToVpaReq.setAccountProvider(outer.selectedAccount?.account_provider_id)
            payToVpaReq.setIfsc(outer.selectedAccount!!.ifsc)
            val remarks = outer.binding!!.edtRemarks.text.toString().trim { it <= ' ' }

            // An empty remark is sent as the literal "UPI"; the merchant branch uses a string
            // resource instead.
            payToVpaReq.setNote(if (remarks.equals("", ignoreCase = true)) "UPI" else remarks)
            payToVpaReq.setTxnType("payRequest")
            payToVpaReq.setPreApproved("M")
            payToVpaReq.setAllowedCredentialsList(outer.selectedAccount!!.allowedCredentials)
            payToVpaReq.setSeqNo(getSeqNumber())
            payToVpaReq.setAccountType(outer.selectedAccount!!.accountType)
            payToVpaReq.setUseDefaultAcc("N")
            payToVpaReq.setDefaultCredit("N")
            payToVpaReq.setDefaultDebit("N")

            // QR fields are copied only when the map has entries. They are read straight from the
            // map, so absent keys are passed as null.
            if (outer.qrParams.size > 0) {
                if (validateKey("mode", outer.qrParams)) {
                    payToVpaReq.setInitiationMode(outer.qrParams["mode"])
                } else {
                    payToVpaReq.setInitiationMode("00")
                }

                payToVpaReq.setMinAmount(outer.qrParams["mam"])
                payToVpaReq.setCurrency("INR")
                payToVpaReq.setRefUrl(outer.qrParams["url"])
                // Purpose defaults to "00" only when the key is absent.
                if (outer.qrParams["purpose"] != null) {
                    payToVpaReq.setPurpose(outer.qrParams["purpose"])
                } else {
                    payToVpaReq.setPurpose("00")
                }
                payToVpaReq.setSign(outer.qrParams["sign"])
                payToVpaReq.setOrgId(outer.qrParams["orgid"])
                payToVpaReq.setMId(outer.qrParams["mid"])
                payToVpaReq.setMsId(outer.qrParams["msid"])
                payToVpaReq.setMtId(outer.qrParams["mtid"])
                payToVpaReq.setQrQuery(outer.qrParams["Query"])
            }

            // Same UPI Lite rule as the merchant branch.
            if (!HomeFragment.lrn.isNullOrEmpty() && outer.isUpiLite) {
                payToVpaReq.setLrn(HomeFragment.lrn)
            }

            (outer.activity as LaunchUiSDKActivity).checkGps(
                PayToVpaReceiver(
                    payToVpaReq,
                    outer
                )
            )
        }
        // Runs after either request is handed to checkGps, so the sheet closes whatever the
        // outcome.
        viewDialog.dismiss()
            }
        }
    }
}

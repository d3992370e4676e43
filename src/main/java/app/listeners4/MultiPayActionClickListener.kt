/*
 * Handles three click actions chosen by kind, and each one casts target, argument and extra to the
 * objects it needs. Kind 0 checks the agreement box; when it is ticked, the action sends a consent
 * request that lists every self account. Kind 1 asks the user to confirm deleting a ledger
 * transaction. Every other kind builds a merchant payment request from the PayToGlobalFragment's
 * selected account, its form fields and its mobileAppData JSON, then hands the request to the UPI
 * SDK manager. Only the payment branch reads state from the fragment, so the account, VPA, QR
 * parameters and JSON must all be loaded before the click.
 */
package app.listeners4

import android.view.View
import android.widget.CheckBox
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.goalsLedgerServices.adapter.TransactionDeleteDialogClick
import com.sysara.mahaplus.goalsLedgerServices.adapter.LedgersTransactionsAdapter
import com.sysara.mahaplus.goalsLedgerServices.model.LedgerTransaction
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.api.model.payment.request.PayToMerchantVpaReq
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.databinding.DialogBottomsheetConfirmSendMoneyBinding
import com.cysazo.upi.psp.models.request.InternationalPayDetail
import com.cysazo.upi.psp.ui.fragment.PayToGlobalFragment
import com.cysazo.upi.psp.utils.disableClick
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.validateKey
import java.net.URLEncoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref
import org.json.JSONException

/**
 * Callers choose the action through kind and must pass target, argument and extra of the types
 * that branch casts to, or the click throws ClassCastException. Any kind other than 0 or 1 runs
 * the payment branch.
 */
class MultiPayActionClickListener(
    val target : Any ?,
    val argument : Any ?,
    val kind : Int,
    val extra : Any ?) : View.OnClickListener {
    // Runs the click action selected by kind on target, argument and extra.
    override fun onClick(v : View ?) {
        when (kind) {
            0 -> {
                val checkAgree = target as CheckBox
                // The argument is a holder whose element is the bottom sheet. The element is read
                // at click time, so it must be set by then or the !! below throws.
                val bottomSheetDialog = argument as Ref.ObjectRef<BottomSheetDialog>
                val activity = extra as DashBoardNavigationActivity
                // When the box is unchecked, only a toast is shown: the sheet stays open and no
                // request is sent.
                if (checkAgree.isChecked) {
                    bottomSheetDialog.element!!.dismiss()
                    // Both the user model instance and its self-account list must exist, otherwise
                    // the !! throws before anything is sent.
                    val selfAccList = UserModel.Companion.getInstance()!!.selfAccList!!
                    var strAccountDetails : String ? = ""
                    // Each account adds accNum~accType followed by a comma, so accounts 111/SB and
                    // 222/CA give "111~SB,222~CA,".
                    for (i in 0 until selfAccList.size) {
                        strAccountDetails  +=
                          selfAccList[i].accNum +
                                  '~' + selfAccList[i].accType + ','
                    }
                    // Strips the final comma, turning "111~SB,222~CA," into "111~SB,222~CA". With
                    // no accounts the string stays empty and is sent as it is.
                    if (strAccountDetails!!.endsWith(",")) {
                        strAccountDetails = strAccountDetails!!.dropLast(1) 
                    }
                    Utilities.showLogE(Constants.LOGKEY, "strAccountDetails : $strAccountDetails")
                    // The request carries the consent flag "Y", the joined account string and a
                    // fixed code literal, and it uses the same consent value for both the action
                    // and the sub-action.
                    val strReq = DashboardInnerJson(activity,
                        BaseRequest.SubAction.SubmitFisdomKYCCustomerConsent,
                        BaseRequest.Action.SubmitFisdomKYCCustomerConsent).SubmitFisdomKYCCustomerConsent(
                        "Y",
                        strAccountDetails!!,
                        "MAHB0001150"
                    )
                    // The request goes out through the dashboard activity, together with the
                    // please_wait text and the consent request tag.
                    activity.webServiceCall(
                        activity, strReq,
                        activity.getString(R.string.please_wait),
                        VolleyRequestTag.SUBMIT_FISDOM_CONSENT
                    )
                } else {
                    Utilities.showToastMessage(
                        BOMApplication.context,
                        activity.resources.getString(R.string.agree_term_condition)
                    )
                }
            }
            1 -> {
                // The three values must be the adapter, the transaction to delete and that row's
                // view holder, and all three are handed on to the dialog's click handler.
                val ledgersTransactionsAdapter = target as LedgersTransactionsAdapter
                val mLedgerTransaction = argument as LedgerTransaction
                val holder = extra as LedgersTransactionsAdapter.ViewHolder
                // This only shows the yes/no dialog with the remarks and the ledger name.
                // TransactionDeleteDialogClick handles the answer.
                Utilities.showCustomDialogWithHeader(ledgersTransactionsAdapter.context,
                    TransactionDeleteDialogClick(ledgersTransactionsAdapter, holder, mLedgerTransaction),
                    ledgersTransactionsAdapter.context.getString(R.string.delete_txn),
                    ledgersTransactionsAdapter.context.getString(R.string.str_txn_delete_confirmation_msg,
                        mLedgerTransaction.remarks, ledgersTransactionsAdapter.fragment.ledgerName),
                    Constants.ErrorDialogTag.CommonError,
                    ledgersTransactionsAdapter.context.getString(R.string.btn_yes),
                    ledgersTransactionsAdapter.context.getString(R.string.btn_no))
            }
            else -> {
                // All three values are cast as nullable but are then dereferenced with !!, so a
                // null binding, fragment or sheet throws here.
                val binding = target as DialogBottomsheetConfirmSendMoneyBinding?
                val fragment = argument as PayToGlobalFragment?
                val bottomSheetDialog = extra as BottomSheetDialog?
                binding!!.cvConfirm.disableClick()
                val payToMerchantVpaReq = PayToMerchantVpaReq()
                // selectedAccount supplies the account number, reference, provider id and name,
                // type, IFSC and allowed credentials. The credentials list later decides whether
                // the payment is sent.
                val accounts = fragment!!.selectedAccount
                payToMerchantVpaReq.accountNumber = accounts!!.getAccount()
                payToMerchantVpaReq.accRefNumber = accounts.getAccRefNumber()
                payToMerchantVpaReq.accountProvider = accounts.getAccount_provider_id()
                payToMerchantVpaReq.payerBankName = accounts.getAccount_provider_name()
                payToMerchantVpaReq.accountType = accounts.getAccountType()
                payToMerchantVpaReq.ifsc = accounts.getIfsc()
                payToMerchantVpaReq.allowedCredentialsList = accounts.getAllowedCredentials()
                // The payer VPA, amount and initiation mode come from the fragment. The amount is
                // the raw text of edtAmount, and the currency is fixed to INR.
                payToMerchantVpaReq.payerVa = fragment.selectedVpa
                payToMerchantVpaReq.amount = fragment.binding!!.edtAmount.text.toString()
                payToMerchantVpaReq.currency = "INR"
                payToMerchantVpaReq.defaultCredit = "N"
                payToMerchantVpaReq.defaultDebit = "N"
                payToMerchantVpaReq.initiationMode = fragment.mode
                // The first pattern reads the QR expiry once its T separator and offset text are
                // stripped. The second pattern rewrites it as ddMMyyyyHHmmss, fourteen digits with
                // no separators.
                val formatter: DateFormat = SimpleDateFormat("yyyy-MM-ddHH:mm:ss")
                val formatterOutput: DateFormat = SimpleDateFormat("ddMMyyyyHHmmss")
                var expiryTs = fragment.mobileAppData.getJSONObject("qrDetail")
                    .getString("expire-time-stamp")
                // An empty expiry leaves qrExpireTs unset. These reads sit outside the try below,
                // so a JSONException raised by them does not lead to the error dialog.
                if (expiryTs != null && !expiryTs.isEmpty()) {
                    expiryTs = fragment.mobileAppData.getJSONObject("qrDetail")
                        .getString("expire-time-stamp")
                    // T becomes a space and the offset text is removed, so that only the date and
                    // time remain for the first pattern to parse.
                    expiryTs = expiryTs.replace("T", " ")
                    expiryTs = expiryTs.replace("+05:30", "")
                    val formatterInput: Date? = formatter.parse(expiryTs)
                    payToMerchantVpaReq.qrExpireTs = formatterOutput.format(formatterInput)
                }
                // refId is copied from the tr QR parameter only when validateKey accepts that key.
                // Otherwise refId keeps the request's default.
                if (validateKey("tr", fragment.qrParams)) {
                    payToMerchantVpaReq.refId = fragment.qrParams.get("tr")
                }
                // orgTxnId reuses the fragment's seqNo, while seqNo takes a new value from
                // getSeqNumber.
                payToMerchantVpaReq.orgTxnId = fragment.seqNo
                payToMerchantVpaReq.seqNo = getSeqNumber()
                payToMerchantVpaReq.txnType = "payMerchantRequest"
                payToMerchantVpaReq.useDefaultAcc = "N"
                payToMerchantVpaReq.preApproved = "M"
                payToMerchantVpaReq.refUrl = "https://npci.org.in"
                payToMerchantVpaReq.merchantType = "ENTITY"
                payToMerchantVpaReq.payeeVa = fragment.merchantVpa
                payToMerchantVpaReq.payeeName = fragment.merchantName
                // payeeMCC and mcc both take payee-code, and mId, msId and mtId come from the mid,
                // sid and tid fields of merchantDetail.
                payToMerchantVpaReq.payeeMCC = fragment.mobileAppData.getJSONObject("qrDetail").getString("payee-code")
                payToMerchantVpaReq.mcc = fragment.mobileAppData.getJSONObject("qrDetail").getString("payee-code")
                payToMerchantVpaReq.note = fragment.binding!!.edtRemarks.text.toString()
                payToMerchantVpaReq.mId = fragment.mobileAppData.getJSONObject("merchantDetail").getString("mid")
                payToMerchantVpaReq.msId = fragment.mobileAppData.getJSONObject("merchantDetail").getString("sid")
                payToMerchantVpaReq.mtId = fragment.mobileAppData.getJSONObject("merchantDetail").getString("tid")
                payToMerchantVpaReq.purposeCode = "11"
                // The QR, institution, FX merchant-account and merchant-detail fields are
                // collected into InternationalPayDetail, which Gson then turns into one JSON
                // string on the request.
                val internationalPayDetail = InternationalPayDetail()
                try {
                    // Any missing key in this block throws JSONException, which skips the SDK call
                    // and shows the cant_proceed_further dialog instead.
                    val institutionDetail = fragment.mobileAppData.getJSONObject("institutionDetail")
                    internationalPayDetail.connectionCode = institutionDetail.getString("connection-code")
                    internationalPayDetail.netInstId = institutionDetail.getString("net-inst-id")
                    val qrDetail = fragment.mobileAppData.getJSONObject("qrDetail")
                    internationalPayDetail.qrExpiryTs = qrDetail.getString("expire-time-stamp")
                    internationalPayDetail.qrVersion = qrDetail.getString("ver")
                    val payload =  qrDetail.getString("payload")
                    // "&" becomes "&amp;" before URL encoding, so "a&b" is sent as "a%26amp%3Bb".
                    internationalPayDetail.qrPayload = URLEncoder.encode(payload.replace("&", "&amp;"), "UTF-8")
                    internationalPayDetail.qrToken = qrDetail.getString("ver-token")
                    internationalPayDetail.qrQuery = qrDetail.getString("query")
                    internationalPayDetail.qrStan = qrDetail.getString("stan")
                    internationalPayDetail.qrMedium = qrDetail.getString("medium")
                    internationalPayDetail.qrTs = qrDetail.getString("ts")
                    val fxMerchantAcctDetail = fragment.mobileAppData.getJSONObject("fxMerchantAcctDetail")
                    internationalPayDetail.merchantAccountType = fxMerchantAcctDetail.getString("merchant-account-type")
                    internationalPayDetail.merchantAccount = fxMerchantAcctDetail.getString("merchant-account")
                    internationalPayDetail.merchantIfsc = fxMerchantAcctDetail.getString("merchant-ifsc")
                    val merchantDetail = fragment.mobileAppData.getJSONObject("merchantDetail")
                    internationalPayDetail.fxInvoiceName = merchantDetail.getString("invoice-name")
                    internationalPayDetail.fxInvoiceDate = merchantDetail.getString("invoice-date")
                    internationalPayDetail.fxInvoiceNumer = merchantDetail.getString("invoice-number")
                    internationalPayDetail.merchantInstId = merchantDetail.getString("inst-code")
                    internationalPayDetail.netInstId = institutionDetail.getString("net-inst-id")
                    internationalPayDetail.merchantLocation = merchantDetail.getString("location")
                    internationalPayDetail.merchantPinCode = merchantDetail.getString("pin-code")
                    internationalPayDetail.merchantTier = merchantDetail.getString("tier")
                    internationalPayDetail.merchantGenere = merchantDetail.getString("genere")
                    internationalPayDetail.merchantRegId = merchantDetail.getString("reg-id")
                    // The base amount, FX currency, base currency and markup come from the
                    // fragment, and currencyFx and markupRate are turned into text with toString.
                    internationalPayDetail.fxBaseAmt = fragment.binding!!.edtBaseAmount.text.toString()
                    internationalPayDetail.currencyFx = fragment.currencyFx.toString()
                    internationalPayDetail.fxBaseCurr = fragment.baseCurrency
                    internationalPayDetail.fxMkUp = fragment.markupRate.toString()
                    val gson = Gson()
                    val jsonString: String = gson.toJson(internationalPayDetail, InternationalPayDetail::class.java)
                    payToMerchantVpaReq.internationalPayDetail = jsonString
                    // The mg QR parameter wins when validateKey accepts it. Otherwise the genre
                    // read from merchantDetail is used.
                    payToMerchantVpaReq.merchantGenre = if (validateKey("mg", fragment.qrParams)) fragment.qrParams.get("mg") else
                        internationalPayDetail.merchantGenere
                    payToMerchantVpaReq.toString()
                    // A null allowedCredentialsList stops here with the error dialog. Otherwise
                    // the host activity, which must be a LaunchUiSDKActivity, shows progress, and
                    // the shared sdkManager, which must be set, sends the request along with the
                    // fragment.
                    if (payToMerchantVpaReq.allowedCredentialsList != null) {
                        val activity: LaunchUiSDKActivity =fragment.activity as LaunchUiSDKActivity
                        activity.showProgress()
                        LaunchUiSDKActivity.sdkManager!!.payToMerchant(payToMerchantVpaReq, fragment)
                    } else {
                        fragment.requireContext().showErrorInfoDialog(
                            fragment.getString(com.cysazo.upi.psp.R.string.cant_proceed_further)
                        )
                    }
                } catch (e: JSONException) {
                    fragment.requireContext().showErrorInfoDialog(
                        fragment.getString(com.cysazo.upi.psp.R.string.cant_proceed_further)
                    )
                }
                // This runs on every path that reaches it: when the request was sent, when it
                // stopped for missing credentials, and when it stopped on a caught JSONException.
                bottomSheetDialog!!.dismiss()
            }
        }
    }
}

/*
 * Runs a balance-certificate screen. The user picks a CASA account number from a drop-down, and a
 * granted permission result starts a balance enquiry for it. The fragment is the Volley listener
 * for both of its requests. onResponse tells them apart by the tag of the shared
 * VolleyRequestQueue.appJSONObjectRequest, so a successful enquiry leads into the certificate
 * request, whose Base64 PDF is saved and opened in an external viewer. balanceEnquiry stores
 * selectedAccountType and the enquiry response reads it back, so the enquiry must come before the
 * certificate call. The dialog callbacks close the screen when the user has no accounts.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import app.listeners3.ErrorLogger
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.adapters.AppLogger
import app.handlers2.TokenCallback
import app.listeners.DispatchingClickListener
import app.platform.DeviceHelper
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.services.AccountInnerJson
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import kotlin.math.roundToLong

class BalanceCertificateFragment : Fragment(), Response.ErrorListener, Response
.Listener<JSONObject>, CustomDialogClick, SuccessDialogCallBack {

    lateinit var rootView: View
    lateinit var accountDropDown: AutoCompleteDropDown
    // Nullable and public because AccountSpinnerTextWatcher enables and disables it. It is
    // assigned in onCreateView.
    var proceedButton: Button? = null
    // Set to this in onCreate and passed as the callback target of every custom dialog shown here.
    lateinit var fragmentInstance: BalanceCertificateFragment
    // Registered in onCreate with TokenCallback as the result handler. DocumentTreeDialogClick
    // launches it with a document-tree intent.
    var launcher: ActivityResultLauncher<Intent>? = null
    var accountList = ArrayList<AccountModel>()
    // Filled by balanceEnquiry from the matched account's accType. It is later sent as accTypeFlag
    // in the certificate request.
    var selectedAccountType = ""

    var STORAGE_REQUEST = 11

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentInstance = this
        // AndroidX requires registerForActivityResult to be called before the fragment is started,
        // which is why it happens here and not when the dialog is clicked.
        launcher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                TokenCallback(this)
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_balance_certificate, container, false)
        val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar((activity as AppCompatActivity)).title =
            getString(R.string.str_balance_certificate)
        // The list comes from the UserModel singleton. The double-bang throws if the instance or
        // its list is null.
        accountList = UserModel.getInstance()!!.cASAAccountList!!

        // With no accounts the view is still built and the NoAccount dialog is shown. Its positive
        // button then leaves the screen through onPositivePressed.
        if (accountList.isEmpty()) {
            Utilities.showCustomDialog(
                context!!,
                fragmentInstance,
                resources.getString(R.string.str_no_acc),
                Constants.ErrorDialogTag.NoAccount,
                getString(R.string.btn_ok),
                ""
            )
        }

        accountDropDown = rootView.findViewById(R.id.accSpinner)


        proceedButton = rootView.findViewById(R.id.btnProceed)
        val list = ArrayList<String>()
        // Index 0 is always the placeholder. Accounts with a null accNum are skipped, so for [A,
        // null, B] the list is [placeholder, A, B]. Its positions therefore need not match
        // accountList, and balanceEnquiry matches accounts by text instead.
        list.add(context?.resources?.getString(R.string.str_select_only).toString())

        for (i in accountList.indices) {
            accountList[i].accNum?.let { it1 -> list.add(it1) }
        }

        val adapter = context?.let {
            ArrayAdapter(it, R.layout.spinner_item, list)
        }
        adapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        accountDropDown.setAdapter(adapter)
        // Passing false sets the text without filtering or opening the drop-down. The watcher is
        // attached on the next line, so it does not see this initial placeholder text.
        accountDropDown.setText(adapter?.getItem(0).toString(), false)

        accountDropDown.addTextChangedListener(AccountSpinnerTextWatcher(this))

        proceedButton?.setOnClickListener(
            DispatchingClickListener(
                this,
                7
            )
        )

        return rootView
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked and the request code is ignored. Any grant starts
        // an enquiry for whatever text the drop-down shows.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            balanceEnquiry(accountDropDown.text.toString())
        }
    }


    override fun onResponse(response: JSONObject?) {
        AppLogger.logValue("Response :- ", response, Constants.LOGKEY)
        var responseJson: JSONObject

        try {
            // Unwraps an optional "data" envelope. The nested object is used when present, and
            // otherwise the top-level object is used.
            responseJson = response!!.let {
                if (it.has("data")) {
                    it.getJSONObject("data")
                } else {
                    it
                }
            }

            // The tag belongs to the most recently sent shared request, so the branch depends on
            // that request still being the one this response answers. The tags are compared
            // ignoring case.
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.BALANCE_ENQUIRY, true
                )
            ) {
                if (responseJson.has("status")) {
                    // Only status "00" continues. Any other enquiry status ends here silently,
                    // unlike the certificate branch below, which shows "msg".
                    if (responseJson.getString("status") == "00") {
                        if (responseJson.has("responseParameter")) {
                            val responseParameterJsonObject =
                                responseJson.getJSONObject("responseParameter")
                            val balanceEnquiry =
                                responseParameterJsonObject.getString("availableBalance")
                            val customerName =
                                responseParameterJsonObject.getString("customerName")
                            val accountNo = responseParameterJsonObject.getString("account_no")
                            // The balance is trimmed, parsed and rounded to the nearest whole
                            // unit, so "1234.50" becomes 1235 before it is converted to words with
                            // " Only" appended.
                            val balanceInWords =
                                Utilities.convertToWords(
                                    balanceEnquiry.trim().toDouble().roundToLong()
                                ) + " Only"
                            getBalanceCertificate(
                                accountNo,
                                selectedAccountType,
                                customerName,
                                balanceEnquiry,
                                balanceInWords
                            )
                        }
                    }
                }

            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.GET_BALANCE_CERTIFICATE, true
                )
            ) {
                if (responseJson.has("status") && responseJson.getString("status") == "00") {
                    if (responseJson.has("responseParameter")) {
                        val responseParameterJsonObject =
                            responseJson.getJSONObject("responseParameter")
                        // optString yields an empty string when "Base64Pdf" is absent, and that
                        // string is still passed to displayPdf.
                        val pdfString = responseParameterJsonObject.optString("Base64Pdf")
                        displayPdf(pdfString)
                    }
                } else {
                    // getString throws JSONException if "msg" is missing. That exception is caught
                    // and logged below, and no dialog is shown.
                    val message = responseJson.getString("msg")
                    Utilities.showCustomDialog(
                        requireContext(), fragmentInstance, message,
                        Constants.ErrorDialogTag.CommonError, getString(R.string.str_ok), ""
                    )
                }
            }

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        } catch (e: NumberFormatException) {
            // An unreadable balance leaves the certificate unrequested, as a failed enquiry does.
        }
    }

    fun webServiceCall(
        context: Context?,
        jsonObject: JSONObject?,
        progressDialog: String,
        requestTag: String
    ) {
        // Throws if context is null. When offline, a NetworkError dialog with Retry and Cancel
        // buttons replaces the request.
        if (Utilities.isNetworkAvailable(context!!)) {
            val volleyRequestQueue =
                VolleyRequestQueue.getInstance(context)!!
            // The fragment is passed as both the success and the error listener, so every outcome
            // returns to onResponse or onErrorResponse here.
            volleyRequestQueue.sendJObjRequest(
                requestTag,
                Request.Method.POST, jsonObject, this,
                this, activity, rootView, progressDialog
            )

        } else {
            Utilities.showCustomDialog(
                this.context!!, fragmentInstance, resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    fun displayPdf(pdfString: String) {
        // The stored storage URI is used only when it is non-null and non-empty. Otherwise a null
        // Uri is passed on to convertToPdfAndOpen.
        val value = DeviceHelper.getUserInfoValue(UserInfoData.Companion, "FILESTORAGEURIPATH")
        var fileUri: Uri? = null
        if (value != null && !value.isEmpty()) {
            fileUri = Uri.parse(
                UserInfoData.getInstance()!!.getValue("FILESTORAGEURIPATH")
            )
        }
        val pdfUri = Utilities.convertToPdfAndOpen(
            activity!!,
            "BalanceCertificate_",
            pdfString, fileUri
        )
        // Assigning flags replaces any existing flags with CLEAR_TOP before the read grant is
        // added. The grant lets the viewer read the returned content Uri.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(
            pdfUri, "application/pdf"
        )
        // With no PDF viewer installed, only the stack trace is reported and the user sees
        // nothing.
        try {
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Utilities.showStackTrace(e)
        }
    }

    override fun onErrorResponse(error: VolleyError?) {

    }

    fun balanceEnquiry(accountNumber: String?) {
        var accountType = ""
        // Matches the drop-down text to the first account with that number. If nothing matches,
        // for example when the placeholder is showing, accountType stays "" and
        // selectedAccountType keeps its previous value.
        for (i in 0 until accountList.size) {
            if (accountList[i].accNum == accountDropDown.text.toString()) {
                accountType = accountList[i].accTypeFlag!!
                selectedAccountType = accountList[i].accType!!
                break
            }
        }

        // The enquiry carries the stored FKDC user value together with the account number argument
        // and the matched type flag.
        val fetchIdRequest =
            DashboardInnerJson(
                context!!,
                BaseRequest.SubAction.BalanceEnquiryService,
                BaseRequest.Action.BalanceEnquiryService
            ).balanceEnquiryService(
                DeviceHelper.getUserInfoValue(UserInfoData.Companion, "FKDC"),
                accountNumber, accountType, null
            )
        webServiceCall(
            context, fetchIdRequest,
            getString(R.string.please_wait), VolleyRequestTag.BALANCE_ENQUIRY
        )
    }

    fun getBalanceCertificate(
        accountNumber: String?,
        accTypeFlag: String,
        customerName: String,
        amount: String,
        amountInWords: String
    ) {
        // Throws if the fragment is detached, because activity is forced non-null.
        val validationRequest =
            AccountInnerJson(
                activity!!,
                BaseRequest.SubAction.CertificateOfAccountBalancePDFService,
                BaseRequest.Action.CertificateOfAccountBalancePDFService
            ).accountBalanceCertificate(
                accountNumber,
                accTypeFlag,
                customerName,
                amount,
                amountInWords
            )
        webServiceCall(
            activity, validationRequest,
            getString(R.string.please_wait), VolleyRequestTag.GET_BALANCE_CERTIFICATE
        )
    }

    // Only the NoAccount dialog reacts, by closing the screen. Positive presses with any other tag
    // are ignored.
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        if (tag == Constants.ErrorDialogTag.NoAccount) {
            activity?.onBackPressed()
        }
    }

    override fun handleOkButton() {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }
}

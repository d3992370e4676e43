/*
 * Lets the user request a loan interest certificate by email for one of their loan accounts.
 * onCreateView fills an account dropdown from the user's loan accounts and a financial-year
 * dropdown with one computed year, each headed by a placeholder entry. Proceed first sends a
 * contact-details request for the chosen account, and onResponse picks its branch from the tag of
 * the queue's current request. When an email is on file, a confirmation bottom sheet sends the
 * certificate request. emailId is stored from the contact response and reused in the certificate
 * success message, so the contact call must come first.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.services.AccountInnerJson
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.hamburgernavigation.services.HambugerInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject
import java.util.Calendar

/**
 * The fragment is its own Volley success and error listener and its own dialog callback, so both
 * service calls and every dialog button route back into the overrides below.
 */
class InterestCertificateFragment : Fragment(), Response.ErrorListener, Response.Listener<JSONObject>,CustomDialogClick, SuccessDialogCallBack{

    var rootView: View? = null
    var accountDropDown: AutoCompleteDropDown? = null
    var financialYearDropDown: AutoCompleteDropDown? = null
    var proceedButton: Button? = null
    /**
     * Set in onCreate and passed as the dialog callback; the !! uses in onCreateView and
     * webServiceCall rely on onCreate having run first.
     */
    var fragmentRef: InterestCertificateFragment? = null
    var loanAccounts: ArrayList<AccountModel>? = ArrayList()
    /**
     * Empty until a contact-details response arrives; then it holds the registered email shown in
     * the confirmation sheet and the success message.
     */
    var emailId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentRef = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_interest_certificate, container, false)

        val toolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        (activity as AppCompatActivity?)!!.supportActionBar!!.title =getString(R.string.str_loan_interest_certificate)


        // If the user has no loan accounts, the dialog is tagged NoLoanAccount, and its positive
        // button sends the user back through onPositivePressed.
        loanAccounts = UserModel.instance!!.loanAccList
        if(loanAccounts!!.isEmpty()){
            Utilities.showCustomDialog(context!!, fragmentRef!!,
                resources.getString(R.string.str_no_loan_acc), Constants.ErrorDialogTag.NoLoanAccount, getString(
                    R.string.btn_ok),"")
        }

        accountDropDown = rootView!!.findViewById<View>(R.id.accSpinner) as AutoCompleteDropDown
        financialYearDropDown = rootView!!.findViewById<View>(R.id.financialYearSpinner) as AutoCompleteDropDown
        proceedButton = rootView!!.findViewById<View>(R.id.btnProceed) as Button

        val accSpinnerArray: ArrayList<String> = ArrayList()
        // The placeholder sits at DEFAULT_INDEX, and the proceed check compares the shown text
        // against this same string.
        accSpinnerArray.add(context?.resources?.getString(R.string.str_select_only).toString())
        for (i in loanAccounts!!.indices) {
            // Accounts whose accNum is null are skipped, so dropdown positions need not match
            // loanAccounts indices; only the selected text is sent later.
            loanAccounts!![i].accNum?.let { accSpinnerArray.add(it) }
        }
        populateDropDown(accountDropDown!!, accSpinnerArray)

        val calendar: Calendar = Calendar.getInstance()
        val currentYear: Int = calendar.get(Calendar.YEAR)
        var financialYear = ""

        // Early in the year the previous financial year is offered. With currentYear Y, week 2
        // gives "(Y-2)-(Y-1)" and week 10 gives "(Y-1)-Y".
        if (calendar.get(Calendar.WEEK_OF_YEAR) < 4) {
            financialYear = "${currentYear - 2}-${currentYear - 1}"
        } else  {
            financialYear = "${currentYear - 1}-${currentYear}"
        }

        val financialYearSpinnerArray: ArrayList<String> = ArrayList()
        financialYearSpinnerArray.add(context?.resources?.getString(R.string.str_select_only).toString())
        financialYearSpinnerArray.add(financialYear)
        populateDropDown(financialYearDropDown!!, financialYearSpinnerArray)

        proceedButton?.setOnClickListener {
            val placeholder = getString(R.string.str_select_only)
            // Either dropdown still showing the placeholder means nothing was chosen there, so no
            // request is sent.
            if (accountDropDown!!.text.toString() == placeholder || financialYearDropDown!!.text.toString() == placeholder) {
                Utilities.showSnackMessage(view, context, "Please select an account and financial year")
            } else {
                // This only looks up the registered email; the certificate itself is requested
                // after the user confirms in showInfoDialog.
                acctstatementContactDetails()
            }
        }

        return rootView
    }

    /**
     * Binds the list to the dropdown and shows the entry at DEFAULT_INDEX, the placeholder, as the
     * initial selection.
     */
    fun populateDropDown(autoCompleteTextView: AutoCompleteDropDown?, praRequest: ArrayList<String>){

        var accountAdapter = context?.let { ArrayAdapter(it, R.layout.spinner_item, praRequest) }
        accountAdapter?.setDropDownViewResource(R.layout.spinner_item_inside)

        autoCompleteTextView!!.setAdapter(accountAdapter)
        autoCompleteTextView.setText(accountAdapter?.getItem(DEFAULT_INDEX).toString(),false)
    }

    /**
     * Sends the displayed account number as is; the ACCOUNT_STATEMENT_CONTACT_SERVICE tag selects
     * the second branch of onResponse.
     */
    fun acctstatementContactDetails() {
        webServiceCall(
            activity,
            AccountInnerJson(
                activity!!,
                BaseRequest.SubAction.AccountStatementContactDetails,
                BaseRequest.Action.AccountStatementContactDetails
            ).accountStatementContactDetails(accountDropDown!!.text.toString()),
            getString(R.string.please_wait), VolleyRequestTag.ACCOUNT_STATEMENT_CONTACT_SERVICE
        )
    }

    /**
     * Reached only from the confirmation sheet's positive button; it sends the displayed account
     * and financial-year strings as they stand.
     */
    fun loanInterestCertificate() {
        webServiceCall(
            activity,
            HambugerInnerJson(
                activity!!,
                BaseRequest.SubAction.LoanInterestCertificateService,
                BaseRequest.Action.LoanInterestCertificateService
            ).loanInterestCertificate(accountDropDown!!.text.toString(), financialYearDropDown!!.text.toString()),
            getString(R.string.please_wait), VolleyRequestTag.GET_LOAN_INTEREST_CERTIFICATE
        )
    }

    /**
     * Sends jObj through the shared queue with this fragment as both listeners, and the tag
     * identifies the response in onResponse. Without a network, it shows a two-button dialog
     * tagged NetworkError instead.
     */
    fun webServiceCall(
        ctx: Context?,
        jObj: JSONObject?,
        loadingMessage: String?,
        tag: String?
    ) {
        if (Utilities.isNetworkAvailable(ctx!!)) {
            VolleyRequestQueue.getInstance(ctx)!!.sendJObjRequest(
                tag,
                1,
                jObj,
                this@InterestCertificateFragment,
                this@InterestCertificateFragment,
                activity,
                rootView,
                loadingMessage
            )
        } else {
            Utilities.showCustomDialog(
                context!!,
                fragmentRef!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // Of the dialog tags used here, only NoLoanAccount triggers an action on the positive
        // button.
        if (tag === Constants.ErrorDialogTag.NoLoanAccount) {
            activity?.onBackPressed()
        }
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onErrorResponse(error: VolleyError?) {
    }

    /**
     * The branch is chosen from the tag of VolleyRequestQueue.appJSONObjectRequest, not from the
     * response. Certificate replies wrap their fields in "data", while contact replies carry them
     * at the top level.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            if (VolleyRequestTag.GET_LOAN_INTEREST_CERTIFICATE.equals(
                    VolleyRequestQueue.appJSONObjectRequest!!.tag.toString(),
                    ignoreCase = true
                )
            ) {
                if (response!!.has("data")) {
                    val object1 = response.getJSONObject("data")
                    // A status of "00" is treated as success. Any other status shows the server's
                    // msg as a snackbar.
                    if (object1.has("status") && object1.getString("status").equals("00")
                    ) {
                        // For example, msg "Sent to" becomes "Sent to " + emailId + ".\n", and a
                        // successful reply then adds "Reference ID : " followed by emailRef.
                        var message =  object1.getString("msg")+" "+emailId+".\n"
                        if (object1.has("responseParameter")) {
                            val object2 = object1.getJSONObject("responseParameter")
                            // The success dialog appears only when responseParameter exists and
                            // its responseCode is "00"; otherwise nothing is shown.
                            if (object2.has("responseCode") && object2.getString("responseCode").equals("00")
                            ) {
                                message = message+"Reference ID : "+
                                    object2.getString("emailRef")
                                Utilities.showSuccessDialog(
                                    activity!!,
                                    this@InterestCertificateFragment,message,
                                    getString(R.string.btn_ok)
                                )
                            }
                        }
                    } else {
                        val message = object1.getString("msg")
                        Utilities.showSnackMessage(view, context, message)
                    }
                }
            } else if (VolleyRequestTag.ACCOUNT_STATEMENT_CONTACT_SERVICE.equals(VolleyRequestQueue.appJSONObjectRequest!!.tag.toString(), ignoreCase = true))
            {
                if (response!!.has("status") && response.getString("status").equals("00")
                ) {
                    if (response.has("responseParameter")) {
                        val data = response.getJSONObject("responseParameter")
                        // getString throws if emailId is absent; that exception ends in the catch
                        // below.
                        emailId = data.getString("emailId")
                        // An empty email means no certificate can be sent. The user gets a
                        // single-button notice, and no request follows.
                        if(emailId!=""){
                            // This uses the local showInfoDialog, not the Utilities one, because
                            // its positive button must call loanInterestCertificate.
                            context?.let { showInfoDialog(it,getString(R.string.str_loan_cert_email_detail)+" "+emailId,getString(R.string.btn_proceed),getString(R.string.str_cancel)) }
                        }else{
                            context?.let { Utilities.showInfoDialog(it,this@InterestCertificateFragment,
                                getString(R.string.str_email_id_not_registered),getString(R.string.btn_ok)) }
                        }

                    }
                } else {
                    // For a failed contact lookup, the server's msg is shown as a snackbar.
                    val message = response.getString("msg")
                    Utilities.showSnackMessage(view, context, message)
                }
            }

        }catch (e: Exception) {
            // Missing keys, a null response or a null current request all land here. They are only
            // logged, and the user sees nothing.
            Utilities.showStackTrace(e)
        }
    }

    override fun handleOkButton() {
    }

    /**
     * The context must be an AppCompatActivity for the cast to succeed. The layout's btnRetry and
     * btnCancel serve as the confirm and cancel buttons.
     */
    fun showInfoDialog(context:Context,message: String?,positiveText: String?,negativeText:String?) {
        val body = (context as AppCompatActivity).layoutInflater.inflate(
            R.layout.dialog_info_confirmation,
            null
        )
        val bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)

        val tvMessage = body.findViewById<TextView>(R.id.tvMessage)
        val tvResType = body.findViewById<TextView>(R.id.tv_res_type)
        val ivSuccessImg = body.findViewById<ImageView>(R.id.iv_success)
        val positiveButton = body.findViewById<Button>(R.id.btnRetry)
        val negitiveButtion = body.findViewById<Button>(R.id.btnCancel)
        tvResType.text= context.getString(R.string.str_info)
        ivSuccessImg.setImageResource(R.drawable.ic_information)
        tvMessage.text=message

        positiveButton.text = positiveText
        negitiveButtion.text = negativeText
        positiveButton.setOnClickListener {
            bottomSheetDialog.dismiss()
            // The sheet is dismissed before the request starts, so the request's loading message
            // is not shown behind it.
            loanInterestCertificate()
        }
        negitiveButtion.setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.setContentView(body)
        // Back press and outside taps cannot close the sheet, so the user must choose one of the
        // two buttons.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.show()
    }


    companion object {
        /**
         * Position of the placeholder entry in both dropdown lists.
         */
        const val DEFAULT_INDEX = 0
    }
}

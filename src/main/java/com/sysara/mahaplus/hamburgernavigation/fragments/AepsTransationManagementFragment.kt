/*
 * Lets the user pick one of their accounts, enter a PIN and set a switch to turn AEPS debit
 * transactions on or off, then posts that choice to the server. Control runs from the Proceed
 * button's checks to a ConfirmationFragment that holds this fragment as its ConfirmationProceed,
 * back into confirmationProceedClick, then through webServiceCall to onResponse, which branches on
 * the tag of the last Volley request. Views, the chosen account text and the confirmation callback
 * are top-level variables, so onCreate and onCreateView must run before any handler uses them, and
 * a newer instance overwrites what an older one stored.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.presenter.util.ProfileViewActionFunction
import app.ui.listener.AepsTransactionItemClickListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.hamburgernavigation.services.HambugerInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import org.json.JSONObject

// Views and state kept at file level, shared between fragment instances
private var transactionView: View? = null
private var accountDropDown: AutoCompleteDropDown? = null
private var pinView: PinView? = null
private var submitButton: Button? = null
private var requestQueue: VolleyRequestQueue? = null
/**
 * Holds the "select" placeholder text, which is the first dropdown entry and is compared in
 * onClick to tell that no account was chosen.
 */
private var inputText: String? = null
/**
 * Only read in this file: it is sent as the account number in the request and shown on the
 * confirmation and success screens.
 */
var selectedText: String? = null
private var customDialogClick: CustomDialogClick? = null
private var statusSwitch: Switch? = null
var accountList: ArrayList<AccountModel>? = null
var selectedAccount: AccountModel? = null
/**
 * Set to the fragment in onCreate and handed to ConfirmationFragment, so the user's answer comes
 * back into confirmationProceedClick.
 */
private var confirmationProceed: ConfirmationProceed? = null

class AepsTransationManagementFragment : Fragment(), View.OnClickListener, CustomDialogClick, ConfirmationProceed, Response.ErrorListener, Response.Listener<JSONObject>, SuccessDialogCallBack {

    /**
     * On proceed, builds the request from selectedText, the PIN and a status string, and sends it
     * with the tag "AEPSEnableDisable". On decline it only clears the PIN and keeps the account
     * and switch.
     */
    override fun confirmationProceedClick(isProceed: Boolean) {
        if (isProceed) {
            val appCompatActivity1 = activity
            var bankSearchOjb: JSONObject? = null
            if (appCompatActivity1 != null) {
                // The last argument joins "Debit" with the switch state, e.g. a checked switch
                // gives "DebitEnable" and an unchecked one gives "DebitDisable".
                bankSearchOjb = HambugerInnerJson(
                    appCompatActivity1,
                    BaseRequest.SubAction.AEPSDebitTransactionStatus,
                    BaseRequest.Action.AEPSDebitTransactionStatus
                ).getAEPSEnableDisableRequestModel(selectedText, pinView!!.text.toString(), "Debit"+if (statusSwitch!!.isChecked) "Enable" else "Disable")
            }

            val msg: String = getString(R.string.please_wait)
            // This tag must match the string onResponse compares (ignoring case), or the reply is
            // never handled.
            val tag = "AEPSEnableDisable"
            webServiceCall(appCompatActivity1, bankSearchOjb, msg, tag)
        } else {
            pinView?.text?.clear()
        }
    }

    companion object {
        const val NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        confirmationProceed = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        transactionView = inflater.inflate(R.layout.fragment_aeps_transation_management, container, false)
        // Read once per view creation, so the placeholder follows the current locale's string.
        inputText = getContext()?.getResources()?.getString(R.string.select).toString()
        accountDropDown = transactionView!!.findViewById<AutoCompleteDropDown>(R.id.spn_acc)
        pinView = transactionView!!.findViewById<PinView>(R.id.et_mtpin)
        submitButton = transactionView!!.findViewById<Button>(R.id.btn_proceed)
        // Must be non-null, because the loop below dereferences it with !!.
        accountList = UserModel.getInstance()!!.withinBeneList

        statusSwitch = transactionView!!.findViewById(R.id.switch_btn)

        val toolbar: Toolbar = transactionView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).setTitle(getString(R.string.btn_aeps_trancation_management))

        submitButton!!.setOnClickListener(this)
        accountDropDown!!.onItemClickListener = AepsTransactionItemClickListener(this@AepsTransationManagementFragment)
        val accList: java.util.ArrayList<String> = java.util.ArrayList()
        // The placeholder sits at index 0 (NONE), so each account's masked number appears one
        // position after its index in accountList.
        accList.add(inputText!!)

        for(checkAccNo in accountList!!){
            val accountNumber = Utilities.maskAccountNumber(checkAccNo.accNum)!!
            accList.add(accountNumber)
        }
        setAutoCompleteAdapter(accList)
        return transactionView
    }

    private fun setAutoCompleteAdapter(list: java.util.ArrayList<String>) {
        val listAdapter = ArrayAdapter(requireActivity(), R.layout.spinner_item, list)
        listAdapter.setDropDownViewResource(R.layout.spinner_item_inside)
        accountDropDown!!.setAdapter(listAdapter)
        // Shows the placeholder as the initial text. Passing false means setting the text does not
        // trigger filtering.
        accountDropDown!!.setText(listAdapter.getItem(NONE).toString(), false)
    }

    /**
     * Checks in order: an account other than the placeholder, then a PIN of at least 4 characters
     * (e.g. "123" fails). Only when both pass does it build the two confirmation rows.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btn_proceed -> {
                if (accountDropDown!!.text.toString() == inputText) {
                    Utilities.showSnackMessage(transactionView, context, getString(R.string.select_account_num))
                } else if (pinView!!.text.toString().isEmpty() || pinView!!.text.toString().length < 4) {
                    Utilities.showSnackMessage(transactionView, context, getString(R.string.empty_tpin))
                } else {
                    val bundle = Bundle()
                    val confirmationModelList = java.util.ArrayList<ConfirmationModel>()
                    val accountNoConfirmModel = ConfirmationModel("Account Number", selectedText)
                    confirmationModelList.add(accountNoConfirmModel)

                    val aepsTransactionManagementModel = ConfirmationModel("AEPS Transaction Control",if (statusSwitch!!.isChecked) "Enable" else "Disable")
                    confirmationModelList.add(aepsTransactionManagementModel)

                    bundle.putParcelableArrayList("ConfirmationList", confirmationModelList)
                    // The confirmation screen gets confirmationProceed, so its result returns to
                    // this fragment's confirmationProceedClick.
                    MyFragmentManager.callAddFragmentWithStackHide(requireActivity().supportFragmentManager, AepsTransationManagementFragment(), ConfirmationFragment(confirmationProceed), R.id.container, bundle)
                }
            }
        }
    }

    /**
     * Every Volley failure gets the same generic snackbar, whichever request it was.
     */
    override fun onErrorResponse(error: VolleyError?) {
        Utilities.showSnackMessage(transactionView, activity, getString(R.string.str_something_went_wrong))
    }

    /**
     * Chooses the branch from the tag of VolleyRequestQueue.appJSONObjectRequest, the queue's
     * current request, not from anything in the response.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            if ("AEPSDebitTransactionStatus".equals(VolleyRequestQueue.appJSONObjectRequest!!.tag.toString(),true)) {
                // A status of "00" with a Flag sets the switch: "Y" checks it, and any other value
                // unchecks it.
                if (response!!.has("status") && response.getString("status") == "00") {
                    val responseParameter: JSONObject?
                    responseParameter = response.getJSONObject("responseParameter")
                    if (responseParameter != null) {
                        if (responseParameter.has("Flag")) {
                            val Flag = responseParameter.getString("Flag")
                            statusSwitch?.isChecked = Flag == "Y"
                            }
                    }
                }
            }

            // A status of "00" opens the success screen. "01" shows the server's msg as a toast,
            // and any other status shows nothing.
            if ("AEPSEnableDisable".equals(VolleyRequestQueue.appJSONObjectRequest!!.tag.toString(),true)) {
                if (response!!.has("status") && response.getString("status") == "00") {
                    var walletBalance = ""
                    val bundle = Bundle()
                    val responseMsg = response.getString("msg")
                    val responseParameter: JSONObject = response.getJSONObject("responseParameter")
                    // If responseParameter is empty, walletBalance stays "". Otherwise it gets the
                    // date-and-time value, which fills the DATE_AND_TIME row.
                    if (responseParameter.length() > NONE) {
                        walletBalance = responseParameter.getString(Constants.KEY_BILLER_DETAILS_BILL_DATE_N_TIME)
                    }
                    bundle.putParcelable(
                        "keySuccessData", SuccessModelWrapper.getInstance().createSuccessCaseModel(
                        responseMsg,
                        "",
                        true,
                        false,
                        false,
                        createSuccessDataList(walletBalance)
                    )
                    )
                    MyFragmentManager.callFragment(
                        requireActivity().supportFragmentManager,
                        CommonSuccessFragment(),
                        R.id.container,
                        bundle
                    )
                } else {
                    if (response.has("status") && response.getString("status") == "01") {
                        val toastmsg = response.getString("msg")
                        Utilities.showToastMessage(activity, toastmsg)
                    }
                }
            }

        } catch (e: Exception) {
            // Missing keys or wrong JSON types end up here and are only printed, so the user sees
            // no message.
            e.printStackTrace()
        }
    }

    /**
     * Builds three rows in fixed order: account, enable/disable state read from the switch at that
     * moment, and date/time.
     */
    fun createSuccessDataList(walletBalance: String): MutableList<SuccessModel.Data> {
        val list = ArrayList<SuccessModel.Data>()

        list.add(SuccessModel.Data(SuccessModel.Fields.ACCOUNT_NUMBER, selectedText!!))
        list.add(SuccessModel.Data(SuccessModel.Fields.AEPS_TRANCATION_CONTROL, if (statusSwitch!!.isChecked) "Enable" else "Disable"))
        list.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, walletBalance))

        return list
    }

    /**
     * Nothing happens when the dialog's negative button is pressed.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Resets the form to its starting state: the dropdown shows the placeholder and the PIN is
     * cleared.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        accountDropDown!!.setText(inputText)
        pinView!!.setText("")
    }

    /**
     * Sends a POST through the shared queue, with this fragment as both the success and error
     * listener. With no network it shows a NetworkError dialog instead, with this fragment as its
     * CustomDialogClick.
     */
    fun webServiceCall(context: Context?, bankSearchObj: JSONObject?, msg: String, tag: String) {
        if (Utilities.isNetworkAvailable(context!!)) {
            requestQueue = VolleyRequestQueue.getInstance(context)
            requestQueue!!.sendJObjRequest(tag, Request.Method.POST, bankSearchObj, this, this, getActivity(), transactionView, msg)
        } else {
            Utilities.showCustomDialog(
                getContext()!!,
                this,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                getString(R.string.str_ok), ""
            )
            }
    }

    /**
     * Goes back one step by calling the activity's onBackPressed.
     */
    override fun handleOkButton() {
        requireActivity().onBackPressed()
    }

}

/*
 * Shows a screen that fetches the user's accounts and fills an account dropdown, alongside PIN
 * fields, a terms link and a proceed button. onCreateView binds the views, installs the toolbar
 * and calls requestAllAccounts, which posts a request tagged FETCH_ALL_ACCOUNT_SERVICE with this
 * fragment as both success and error listener. onResponse picks its branch by the tag of the
 * request VolleyRequestQueue currently holds, refreshes the shared UserModel account list and
 * rebuilds accountList, which populateAccountSpinner turns into dropdown entries. selectedAccount
 * starts at the first entry and is moved by CustomSpinnerListener, while the Retry dialog calls
 * back into onPositivePressed to fetch again.
 */
package com.sysara.mahaplus.cardservices.fragment

import app.listeners.FragmentClickDispatcher
import app.listeners.FragmentClickListener

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import app.platform.DeviceHelper

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView

import app.ui.listeners.DialogActionClickListener
import app.ui.listeners.DismissDialogClickListener

import app.presenter.util.ProfileViewActionFunction

import org.json.JSONObject

/**
 * Implements the Volley listener interfaces and CustomDialogClick so the same instance can be
 * handed to the request queue and to Utilities dialogs.
 */
class ApplyForVirtualDebitCard : Fragment(), Response.ErrorListener, Response.Listener<JSONObject>, CustomDialogClick {
    var rootView: View? = null
    var selectedAccount: AccountModel? = null
    var agreeCheckBox: CheckBox? = null
    /**
     * Set to this in onCreate and passed to Utilities.showCustomDialog, so dialog buttons call
     * back into this fragment.
     */
    var hostFragment: ApplyForVirtualDebitCard? = null
    var termsText: TextView? = null
    var pinView: PinView? = null
    var proceedButton: Button? = null
    var atmPinView: PinView? = null
    var accountDropDown: AutoCompleteDropDown? = null
    /**
     * Rebuilt by each accounts response that contains responseParameter; a dropdown position is
     * used as an index into it.
     */
    val accountList: ArrayList<AccountModel>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned in onCreate, which runs before onCreateView and therefore before any response
        // can use it.
        hostFragment = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_apply_for_virtual_debit_card, container, false)
        atmPinView = rootView!!.findViewById(R.id.et_atm_pin)
        accountDropDown = rootView!!.findViewById(R.id.accSpinner)
        agreeCheckBox = rootView!!.findViewById(R.id.cb_agree)
        termsText = rootView!!.findViewById(R.id.txtTerms)
        pinView = rootView!!.findViewById(R.id.et_atm_pin)
        proceedButton = rootView!!.findViewById(R.id.btnProceed)
        // Hides the typed digits, as for a password.
        atmPinView!!.isPasswordHidden = true
        pinView!!.isPasswordHidden = true

        // Both casts require the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)

        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity).setTitle(getString(R.string.apply_for_new_card))
        // Runs on every view creation, so returning to this screen from the back stack fetches the
        // accounts again.
        requestAllAccounts()

        // The dropdown itself is passed as the anchor so onItemClick can confirm the click came
        // from R.id.accSpinner.
        accountDropDown?.onItemClickListener = CustomSpinnerListener(accountDropDown!!)
        proceedButton?.setOnClickListener(FragmentClickDispatcher(this, 1))
        termsText!!.setOnClickListener(FragmentClickListener(this, 1))
        return rootView
    }

    @Override
    override fun onResponse(response: JSONObject?) {
        try {
            // A null response throws here, and the catch at the end swallows it, so nothing on
            // screen changes.
            var responseService = response!!
            var responseDATA: JSONObject?
            if (responseService.has("data")) {
                // Unwraps an optional "data" envelope so both wrapped and bare payloads reach the
                // checks below.
                responseService = responseService.getJSONObject("data")
            }
            // The response carries no tag, so the branch is chosen from the tag of the request
            // that getAppJSONObjectRequest returns.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(VolleyRequestTag.FETCH_ALL_ACCOUNT_SERVICE, true)) {
                if (responseService.has("responseParameter")) {
                    if (responseService.has("status") && responseService.getString("status") == "00") {
                        responseDATA = responseService.getJSONObject("responseParameter")
                        // The stored accounts are replaced only when accountList is non-empty, so
                        // an empty list leaves the previous accounts in UserModel.
                        if (responseDATA.length() > 0) {
                            val accountList_ = responseDATA.getJSONArray("accountList")
                            if (accountList_.length() > 0) {
                                // UserModel is a shared singleton, so clearing and refilling it
                                // changes the accounts every other reader sees.
                                UserModel.getInstance()!!.accounts!!.clear()
                                for (j in 0 until accountList_.length()) {
                                    // Each array element is read back as a JSON string and mapped
                                    // by Gson onto AccountModel.
                                    val model = Gson().fromJson(accountList_.getString(j), AccountModel::class.java)
                                    UserModel.getInstance()!!.accounts!!.add(model)
                                }
                            }
                            // optString yields an empty string for a missing key instead of
                            // throwing, so both values are saved even when absent.
                            val noOfChequeBooks = responseDATA.optString("MAX_NO_OF_CHEQUE_BOOKS")
                            UserModel.getInstance()!!.chequeBookCount = noOfChequeBooks
                            val userGreet = responseDATA.optString("customerName")
                            // The customer name is stored in UserInfoData under the key "VFKS".
                            UserInfoData.getInstance()!!.saveValue("VFKS", userGreet)
                        }
                    } else if (responseService.has("status") && responseService.getString("status") == "01") {
                        // Status "01" shows the bottom sheet, falling back to the generic error
                        // text when there is no "msg".
                        showNoAccountsDialog(if (responseService.has("msg")) responseService.getString("msg") else
                        resources.getString(R.string.str_something_went_wrong))
                    } else {
                        // For any other status a missing "msg" makes getString throw; the outer
                        // catch then skips the dropdown rebuild below as well.
                        val errorMessage = responseService.getString("msg")
                        // Tagged AccountStatementPDF so that pressing Retry reaches
                        // onPositivePressed and sends the request again.
                        Utilities.showCustomDialog(context!!, hostFragment!!, errorMessage, ErrorDialogTag.AccountStatementPDF, "Retry", "Cancel")
                    }
                    // Runs after all three status branches, so the dropdown is built from whatever
                    // UserModel holds, whether new or old.
                    accountList?.clear()
                    // Order is SBA, CAA, CCA, then ODA; for example one SBA and one ODA account
                    // give [SBA, ODA, blank].
                    accountList?.addAll(UserModel.getInstance()!!.getFilteredAccTypeList("SBA"))
                    accountList?.addAll(UserModel.getInstance()!!.getFilteredAccTypeList("CAA"))
                    accountList?.addAll(UserModel.getInstance()!!.getFilteredAccTypeList("CCA"))
                    accountList?.addAll(UserModel.getInstance()!!.getFilteredAccTypeList("ODA"))
                    val accountModelHeardBlank = AccountModel()
                    // Appending this entry keeps the list non-empty, so populateAccountSpinner can
                    // always read index 0.
                    accountList!!.add(accountModelHeardBlank)
                    populateAccountSpinner()

                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(VolleyRequestTag.GET_LIST_OF_DEBIT_CARD, true)) {
                if (responseService.has("status") && responseService.getString("status") == "00") {
                    if (responseService.has("responseParameter")) {
                        responseDATA = responseService.getJSONObject("responseParameter")
                        if (responseDATA.has("cardList")) {
                            val cardList = responseDATA.getJSONArray("cardList")
                            if (cardList.length() > 0) {
                                for (j in 0 until cardList.length()) {
                                    val cardList_array = cardList.getJSONObject(j)
                                }
                            }
                        }
                    }
                } else {
                    // Failure replies use "msg" when present, otherwise the generic error text, in
                    // a single-button OK dialog.
                    val message = responseService.optString("msg", getString(R.string.str_something_went_wrong))
                    Utilities.showCustomDialog(context!!, hostFragment!!, message, ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
                }
            }
        } catch (e: Exception) {
            // Any exception is only printed: no dialog appears and the dropdown keeps its earlier
            // contents.
            e.printStackTrace()
        }
    }

    /**
     * Only the AccountStatementPDF tag retries; other tags, such as CommonError from the card-list
     * branch, are ignored.
     */
    override fun onPositivePressed(errorDialogTag: ErrorDialogTag?) {
        if (errorDialogTag == ErrorDialogTag.AccountStatementPDF) {
            requestAllAccounts()
        }
    }

    override fun onNegativePressed(errorDialogTag: ErrorDialogTag?) {

    }

    /**
     * Reuses the permission dialog layout, relabelling its buttons to Retry and Logout;
     * setCancelable(false) stops back presses and outside taps from closing it.
     */
    @SuppressLint("InflateParams")
    fun showNoAccountsDialog(message: String?) {
        val view: View = layoutInflater.inflate(R.layout.fragment_permission_dialog, null)
        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val tvExplain = view.findViewById<TextView>(R.id.tvPermissionExplanation)
        val btnNow = view.findViewById<Button>(R.id.btnGrant)
        val tvNotNow = view.findViewById<TextView>(R.id.tvNotNow)
        tvExplain.text = message
        btnNow.text = getString(R.string.str_retry)
        tvNotNow.text = getString(R.string.menu_logout)
        btnNow.setOnClickListener(DialogActionClickListener(0, dialog, this))
        tvNotNow.setOnClickListener(DismissDialogClickListener(dialog, 0))
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Does nothing when the fragment has no activity, and returns silently when fetchAllAccounts
     * yields no request, so no loader or error appears then.
     */
    fun requestAllAccounts() {
        Utilities.showLogE("TAG", "getAllAccounts")
        val currentActivity = activity
        if (currentActivity != null) {
            val json = DashboardInnerJson(currentActivity, BaseRequest.SubAction.FetchAllAccountsService, BaseRequest.Action.FetchAllAccountsService)
            // FKDC is read through DeviceHelper and THMD directly from UserInfoData; both are
            // passed as they are to fetchAllAccounts.
            val fkdc = DeviceHelper.getUserInfoValue(UserInfoData, "FKDC")
            val thmd = UserInfoData.getInstance()!!.getValue("THMD")
            val request = json.fetchAllAccounts(fkdc, thmd)
            if (request == null) {
                return
            }
            val requestActivity = activity
            val appName = getString(R.string.please_wait)
            if (Utilities.isNetworkAvailable(requestActivity!!)) {
                // This fragment is passed as both listeners, along with rootView and the "please
                // wait" text, so replies arrive in onResponse or onErrorResponse.
                VolleyRequestQueue.getInstance(requestActivity)?.sendJObjRequest(VolleyRequestTag.FETCH_ALL_ACCOUNT_SERVICE, Request.Method.POST,
                    request, this, this, activity, rootView, appName)
            } else {
                // The callbacks here are empty, so neither button of the connection dialog sends a
                // new request.
                Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                    override fun onPositivePressed(errorDialogTag: ErrorDialogTag?) {

                    }

                    override fun onNegativePressed(errorDialogTag: ErrorDialogTag?) {

                    }
                }, resources.getString(R.string.str_connection_failed), ErrorDialogTag.NetworkError, "Retry", "Cancel")
            }
        }
    }



    override fun onErrorResponse(error: VolleyError?) {
        // getString needs an attached fragment and throws otherwise, so errors that arrive after
        // detach are dropped.
        if (!isAdded) return
        Utilities.showSnackMessage(rootView,activity, getString(R.string.str_something_went_wrong))
    }

    /**
     * Inner class so that it can assign the outer fragment's selectedAccount.
     */
    inner class CustomSpinnerListener(val anchorView: View) : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
            if (this.anchorView.id == R.id.accSpinner) {
                // The clicked position is used directly as an index into accountList.
                selectedAccount = accountList!!.get(position)
            }
        }
    }

    fun populateAccountSpinner() {
        val accountNumList = java.util.ArrayList<String?>()
        // Defaults the selection to the first entry, matching the text shown in the dropdown
        // below.
        selectedAccount = accountList!![0]
        for (i: Int in accountList!!.indices) {
            val model: AccountModel = accountList?.get(i)!!
            val accNum = model.accNum
            // Accounts with a null accNum get no dropdown entry.
            if (accNum != null) {
                accountNumList.add(accNum)
            }
        }

        val dropDown = accountDropDown
        // The adapter is null when the fragment has no context.
        val adapter = context?.let { ArrayAdapter(it, R.layout.spinner_item, accountNumList) }
        adapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        dropDown!!.setAdapter(adapter)
        // Shows the first account number as the current text.
        dropDown.setText(adapter?.getItem(0).toString(), false)
    }

    companion object {
        @JvmField
        val TAG = "ApplyForVirtualDebitCard"
    }
}

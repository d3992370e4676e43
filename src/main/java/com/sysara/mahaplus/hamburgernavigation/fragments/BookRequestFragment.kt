/*
 * Runs a cheque book request screen. onCreateView fills three drop-downs, each headed by a
 * "select" placeholder: masked accounts, cheque book counts from a string array, and leaves, which
 * start with only the placeholder. It then posts a request for the available leaves. onResponse
 * handles both server replies, choosing its branch by the tag of the request the queue holds; the
 * leaves reply refills the leaves drop-down, and the request-service reply shows a success dialog
 * whose OK leaves the screen. onClick checks every choice and a pin of at least four characters
 * before posting the request. The fragment is its own response, error and dialog listener, and
 * onCreate must set the two callback fields before onCreateView sends anything.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.clicks3.DispatchClickListener
import app.clicks3.MultiClickListener
import app.listeners.BillerHelper
import app.ui.listener.BookRequestAccountClickListener
import app.ui.listener.FragmentItemClickListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.services.ComplaintsInnerJson
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.nli.services.NLIInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import org.json.JSONObject
import java.util.ArrayList
import java.util.Collections

class BookRequestFragment : Fragment(), View.OnClickListener, CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject>, SuccessDialogCallBack, ConfirmationProceed {

    var rootView: View? = null
    /**
     * Points at this fragment (set in onCreate) and is passed to every error dialog, so
     * onPositivePressed and onNegativePressed receive its clicks.
     */
    var dialogCallback: BookRequestFragment? = null
    var accountDropDown: AutoCompleteDropDown? = null
    var leavesDropDown: AutoCompleteDropDown? = null
    var chequeCountDropDown: AutoCompleteDropDown? = null
    /**
     * Also this fragment, set in onCreate, so handleOkButton runs when the success dialog is
     * confirmed.
     */
    var successCallback: BookRequestFragment? = null
    var proceedButton: Button? = null
    var tpinView: PinView? = null
    var branchRadio: RadioButton? = null
    var courierRadio: RadioButton? = null
    var accounts: ArrayList<AccountModel>? = null
    var leavesList: ArrayList<String>? = null
    /**
     * These four values are sent in the cheque book request by onClick; this class never assigns
     * them itself.
     */
    var accountNumber: String? = null
    var branchCode: String? = null
    var selectedAccount: AccountModel? = null
    var branchName: String? = null
    /**
     * Placeholder texts shown as item 0 of each drop-down; onClick treats a drop-down still
     * showing one as "nothing chosen".
     */
    var selectAccountText: String = ""
    var selectLeavesText: String = ""
    var selectChequeCountText: String = ""

    override fun onResponse(response: JSONObject?) {
        try {
            var jsonObject: JSONObject? = response
            // The payload may be wrapped in a "data" object; when that key is missing the
            // top-level object is read directly.
            if (jsonObject!!.has("data"))
                jsonObject = jsonObject.getJSONObject("data")
            // The reply is routed by the tag of the request the queue currently holds, not by
            // anything in the response body.
            val tag = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
            if (tag.equals(VolleyRequestTag.GET_CHEQUE_LEAVES, true)) {
                // Only status "00" counts as success; any other status shows the server's "msg"
                // text in an error dialog.
                if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {
                    if (jsonObject.has("responseParameter")) {
                        val responseParameter = jsonObject.getJSONObject("responseParameter")
                        // An empty responseParameter leaves the leaves drop-down untouched.
                        if (responseParameter.length() > 0) {
                            leavesList = ArrayList()
                            if (responseParameter.has("chequeBookLeaves")) {
                                val leavesArray = responseParameter.getJSONArray("chequeBookLeaves")
                                // The placeholder goes first so index 0 stays the "select" entry
                                // that onClick compares against.
                                leavesList!!.add(selectLeavesText)
                                if (leavesArray.length() > 0) {
                                    for (i in 0 until leavesArray.length()) {
                                        leavesList!!.add(leavesArray.getString(i))
                                    }
                                    populateDropDown(leavesDropDown, leavesList!!)
                                } else {
                                    // With an empty leaves array the drop-down keeps its earlier
                                    // adapter, and an error dialog with an empty message is shown.
                                    Utilities.showCustomDialog(
                                        context!!,
                                        dialogCallback!!,
                                        "",
                                        Constants.ErrorDialogTag.CommonError,
                                        getString(R.string.str_ok),
                                        ""
                                    )
                                }
                            }
                        }
                    }
                } else {
                    val messageText = jsonObject.getString("msg")
                    Utilities.showCustomDialog(
                        context!!,
                        dialogCallback!!,
                        messageText,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.CHEQUE_BOOK_REQUEST_SERVICE,
                    true
                )
            ) {
                // On success the dialog text comes from the reply's "msg", and it is shown only if
                // "responseParameter" is also present.
                if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {
                    if (jsonObject.has("responseParameter")) {
                        val messageText = jsonObject.getString("msg")
                        Utilities.showSuccessDialog(context!!, successCallback!!, messageText, getString(R.string.btn_ok))
                    }
                } else {
                    val messageText = jsonObject.getString("msg")
                    Utilities.showCustomDialog(
                        context!!,
                        dialogCallback!!,
                        messageText,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            }
        } catch (e: Exception) {
            // Any parse failure, such as a missing "msg" key, is caught here and handed to
            // showStackTrace, so the user sees no dialog.
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Every caller puts a placeholder at index 0 before calling, so the list is never empty and
     * getItem(0) always yields that placeholder as the initial text.
     */
    fun populateDropDown(autoCompleteDropDown: AutoCompleteDropDown?, dropDownList: ArrayList<String>) {
        val adapter = ArrayAdapter(activity!!, R.layout.spinner_item, dropDownList)
        adapter.setDropDownViewResource(R.layout.spinner_item_inside)
        autoCompleteDropDown!!.setAdapter(adapter)
        autoCompleteDropDown.setText(adapter.getItem(0).toString(), false)
    }

    override fun confirmationProceedClick(b: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Confirming the success dialog backs out of this screen.
     */
    override fun handleOkButton() {
        requireActivity().onBackPressed()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btn_proceed) {

            // Checks run in order (account, cheque book count, leaves, collection choice, then
            // pin), and only the first failing one shows a message. Because all three placeholders
            // come from the same string resource, each drop-down is compared with its own copy.
            if (accountDropDown?.text.toString() == selectAccountText) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.select_account_num))
            } else if (chequeCountDropDown?.text.toString() == selectChequeCountText) {
                Utilities.showSnackMessage(
                    rootView,
                    context,
                    getString(R.string.str_error_number_of_cheque_book)
                )
            } else if (leavesDropDown?.text.toString() == selectLeavesText) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.str_select_leaves_error))
            } else if (!branchRadio!!.isChecked && !courierRadio!!.isChecked) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_collect_from))
            } else {

                // The pin needs at least four characters: "123" shows the empty-pin message, while
                // "1234" sends the request.
                if (tpinView!!.text.toString().isNotEmpty() && tpinView?.text.toString().length >= 4) {
                    // The request uses the shown cheque count and pin text plus the stored account
                    // fields; selectedAccount must be set by this point, because the !! operator
                    // throws otherwise.
                    webServiceCall(
                        activity,
                        ComplaintsInnerJson(
                            activity!!,
                            BaseRequest.SubAction.ChequeBookRequestService,
                            BaseRequest.Action.ChequeBookRequestService
                        ).chequeBookRequest(
                            accountNumber, selectedAccount!!.accTypeFlag, branchName,
                            chequeCountDropDown?.text.toString(), tpinView?.text.toString(), branchCode
                        ), getString(R.string.please_wait),
                        VolleyRequestTag.CHEQUE_BOOK_REQUEST_SERVICE
                    )
                } else {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.empty_tpin))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before onCreateView, because the leaves request sent there can show a dialog
        // that needs these callbacks.
        dialogCallback = this
        successCallback = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_book_request, container, false)

        // All three placeholders read the same R.string.select text.
        selectAccountText = context?.resources?.getString(R.string.select).toString()
        selectChequeCountText = context?.resources?.getString(R.string.select).toString()
        selectLeavesText = context?.resources?.getString(R.string.select).toString()

        accountDropDown = rootView!!.findViewById(R.id.spn_acc)
        leavesDropDown = rootView!!.findViewById(R.id.spn_leaves)
        chequeCountDropDown = rootView!!.findViewById(R.id.spn_no_of_cheque_book)
        tpinView = rootView!!.findViewById(R.id.et_mtpin)
        val rdGpCollectFrom = rootView!!.findViewById<RadioGroup>(R.id.rg_collect_from)
        branchRadio = rootView!!.findViewById(R.id.rb_branch)
        courierRadio = rootView!!.findViewById(R.id.rb_courier)
        proceedButton = rootView!!.findViewById(R.id.btn_proceed)

        // The account list comes from BillerHelper using UserModel; each entry's accNum is shown
        // masked below.
        accounts = BillerHelper.getWithinBeneListFrom(UserModel)

        // The hosting activity must be an AppCompatActivity, because the casts here throw
        // otherwise.
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = getString(R.string.cheque_book_request)

        proceedButton!!.setOnClickListener(this)
        // Each listener is given this fragment; the numeric arguments are passed through as they
        // stand.
        accountDropDown!!.onItemClickListener = BookRequestAccountClickListener(this)
        leavesDropDown!!.onItemClickListener = FragmentItemClickListener(this, 0)
        branchRadio!!.setOnClickListener(DispatchClickListener(this, 5))
        courierRadio!!.setOnClickListener(MultiClickListener(this, 4))

        val accountsList = ArrayList<String>()
        accountsList.add(selectAccountText)
        // Since the placeholder sits at index 0, drop-down position i+1 shows accounts[i].
        for (single in accounts!!) {
            accountsList.add(Utilities.maskAccountNumber(single.accNum)!!)
        }
        populateDropDown(accountDropDown, accountsList)

        leavesList = ArrayList()
        leavesList!!.add(selectLeavesText)
        populateDropDown(leavesDropDown, leavesList!!)

        val numberOfCheques = ArrayList<String>()
        numberOfCheques.add(selectChequeCountText)
        // The count choices are the entries of R.array.no_of_cheque_book, listed after the
        // placeholder.
        Collections.addAll(numberOfCheques, *resources.getStringArray(R.array.no_of_cheque_book))
        populateDropDown(chequeCountDropDown, numberOfCheques)

        // The leaves are requested on every view creation; if activity is null the params are null
        // and are still passed on.
        webServiceCall(
            context,
            activity?.let {
                NLIInnerJson(
                    it,
                    BaseRequest.SubAction.GetChequeBookLeaves,
                    BaseRequest.Action.GetChequeBookLeaves
                ).getChequeLeaves()
            }, getString(R.string.please_wait),
            VolleyRequestTag.GET_CHEQUE_LEAVES
        )
        return rootView
    }

    /**
     * Every network failure, for either request, shows the same generic snack message.
     */
    override fun onErrorResponse(volleyError: VolleyError) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}

    /**
     * Any positive press on an error dialog, including "Retry" on the network dialog, only resets
     * the drop-down texts and clears the pin; no request is sent again.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

        accountDropDown!!.setText(selectAccountText)
        leavesDropDown!!.setText(selectLeavesText)
        chequeCountDropDown!!.setText(selectChequeCountText)
        tpinView!!.setText("")
    }

    /**
     * When a network is available, sends a POST through the shared queue with this fragment as
     * both success and error listener; the queue also receives the activity, rootView and loader
     * text. Otherwise it shows a NetworkError dialog with Retry and Cancel buttons.
     */
    fun webServiceCall(context: Context?, params: JSONObject?, loaderText: String, requestTag: String) {
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)!!
                .sendJObjRequest(
                    requestTag,
                    Request.Method.POST,
                    params,
                    this,
                    this,
                    activity,
                    rootView,
                    loaderText
                )
        } else {
            Utilities.showCustomDialog(
                this.context!!,
                dialogCallback!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    companion object
}

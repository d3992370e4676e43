/*
 * Lets the user pick a CASA account on which to activate a mobile passbook, or pick an already
 * activated account and open its passbook in a landscape screen. onCreateView fills the activation
 * dropdown from the user's CASA list. onClick either posts an activation request through
 * webServiceCall or starts MPassbookLandscapeActivity. onResponse routes each server reply by the
 * tag of the request held by VolleyRequestQueue. A successful account-list reply fills the view
 * dropdown and hides the activation one, which decides the flow Submit runs.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.clicks2.ActionClickListener6
import app.clicks2.ClickDispatcher2
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.billpay.adapter.BillPayViewBillsAdapter
import com.sysara.mahaplus.billpay.model.RegisterBillerBillDetailsModel
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.hamburgernavigation.MPassbookLandscapeActivity
import com.sysara.mahaplus.hamburgernavigation.model.PassbookAccountModel
import com.sysara.mahaplus.hamburgernavigation.services.HambugerInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import app.presenter.util.ProfileViewActionFunction
import app.adapters.AppLogger
import org.json.JSONObject

class MobilePassbookFragment : Fragment(), SuccessDialogCallBack, View.OnClickListener,
    BillPayViewBillsAdapter.customButtonListener,
    CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {
    /**
     * Inflated layout that requests and snack messages are anchored to; it is null until
     * onCreateView runs.
     */
    var rootView: View? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null
    /**
     * Full account number for activation, set by CustomSpinnerListener. It is an empty string when
     * the placeholder row is picked and null until any row is picked.
     */
    private var selectedAccountNumber: String? = null
    /**
     * Full account number to view, set by CustomSpinnerListener1 from passbookAccounts; it is
     * empty for the placeholder row.
     */
    private var viewAccountNumber: String? = null
    val url = "file:///android_asset/kdcc_terms_and_condition.html"
    /**
     * Self-reference set in onCreate and passed as the dialog callback when the network is down,
     * so webServiceCall must not run before onCreate.
     */
    var fragment: MobilePassbookFragment? = null
    var submitButton: Button? = null
    var activateRadioButton: RadioButton? = null
    var viewRadioButton: RadioButton? = null
    var accountsDropDown: AutoCompleteDropDown? = null
    var viewAccountsDropDown: AutoCompleteDropDown? = null
    /**
     * CASA accounts from UserModel, in the same order as activation dropdown rows 1..n; row 0 is
     * the placeholder.
     */
    var casaAccounts: ArrayList<AccountModel>? = null
    /**
     * Activated accounts parsed from the list reply, with a placeholder model at index 0 so that
     * each index here matches the same row in the view dropdown.
     */
    var passbookAccounts: ArrayList<PassbookAccountModel>? = null
    /**
     * Masked labels shown in the view dropdown: the select placeholder at index 0, then one label
     * per activated account in reply order.
     */
    var maskedActivatedAccounts: ArrayList<String>? = null
    /**
     * Holds only the select placeholder; it is used to reset the view dropdown when the list reply
     * is not a success.
     */
    var viewSpinnerItems: ArrayList<String>? = null
    var selectedAccount: AccountModel? = null
    /**
     * Receives the success dialog's OK through handleOkButton; it is set in onCreate and
     * dereferenced with !! in onResponse.
     */
    private var callbackFragment: MobilePassbookFragment? = null

    override fun handleOkButton() {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * Posts data through the shared Volley queue with this fragment as both success and error
     * listener, so the reply lands in onResponse and is recognised by webServiceTag. processDialog
     * is the wait text handed to the queue. With no network it shows a Retry/Cancel dialog
     * instead, and that dialog's buttons call back into this fragment's onPositivePressed and
     * onNegativePressed.
     */
    fun webServiceCall(
        context: Context?, data: JSONObject, processDialog: String,
        webServiceTag: String
    ) {
        // context must be non-null; a null context throws before any request is built.
        if (Utilities.isNetworkAvailable(context!!) == true) {
            VolleyRequestQueue.getInstance(context)!!.sendJObjRequest(
                webServiceTag,
                Request.Method.POST,
                data,
                this,
                this,
                this.activity,
                rootView,
                processDialog
            )
        } else {
            Utilities.showCustomDialog(
                this.context!!, fragment!!,
                this.resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    /**
     * The self-references are set before super.onCreate so they exist before any view or network
     * code dereferences them with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        callbackFragment = this
        fragment = this
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_mobile_passbook, container, false)
        val toolbar: Toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
            .setTitle(resources.getString(R.string.str_mobile_passbook))
        submitButton = rootView!!.findViewById(R.id.btn_submit)
        val usageTypeRadioGroup: RadioGroup = rootView!!.findViewById(R.id.rg_usage_type)
        activateRadioButton = rootView!!.findViewById(R.id.rb_activate)
        viewRadioButton = rootView!!.findViewById(R.id.rb_view)
        accountsDropDown = rootView!!.findViewById(R.id.spn_accounts)
        viewAccountsDropDown = rootView!!.findViewById(R.id.spn_view_accounts)
        // The CASA list is read once per view creation, and a null list throws at the loop below.
        casaAccounts = UserModel.getInstance()!!.cASAAccountList
        activateRadioButton?.setOnClickListener(ClickDispatcher2(this, 9))
        viewRadioButton?.setOnClickListener(ActionClickListener6(this, 4))
        submitButton!!.setOnClickListener(this)

        // Each dropdown gets its own listener, and each listener also checks the view id, so
        // swapping them would leave the selection fields unset.
        accountsDropDown?.onItemClickListener = CustomSpinnerListener(accountsDropDown!!)
        viewAccountsDropDown?.onItemClickListener = CustomSpinnerListener1(viewAccountsDropDown!!)

        // Row 0 is the localized select placeholder, so account i in casaAccounts appears at row i
        // + 1. For example, the second CASA account is row 2 and maps back to casaAccounts[1].
        val spinnerItems = ArrayList<String>()
        spinnerItems.add(context?.resources?.getString(R.string.str_select_only).toString())

        for (accountModel in casaAccounts!!) {
            // Only masked numbers are shown; CustomSpinnerListener recovers the full number by
            // index.
            spinnerItems.add(Utilities.maskAccountNumber(accountModel.accNum)!!)
        }

        populateDropDown(accountsDropDown, spinnerItems)
        return rootView
    }

    /**
     * Submit runs the activation flow while the activation dropdown is visible, and the view flow
     * once a successful account-list reply has hidden it.
     */
    override fun onClick(v: View?) {
        if (v?.getId() == R.id.btn_submit) {
            if (accountsDropDown!!.getVisibility() == View.VISIBLE) {
                // No selection is detected by comparing the dropdown's text with the placeholder
                // string that populateDropDown shows from row 0.
                if (accountsDropDown?.text.toString() == context?.resources?.getString(
                        R.string.str_select_only
                    ).toString()
                ) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.select_account_number)
                    )
                } else {
                    // The request is built only while the fragment is attached, because
                    // requireActivity throws otherwise.
                    if (activity != null) {
                        val data = HambugerInnerJson(
                            requireActivity(),
                            BaseRequest.SubAction.PassBookActivationService,
                            BaseRequest.Action.PassBookActivationService
                        ).activatePassbook(
                            selectedAccountNumber
                        )
                        // A null payload from activatePassbook sends nothing and shows nothing.
                        if (data != null) {
                            webServiceCall(
                                activity, data,
                                getString(R.string.please_wait),
                                VolleyRequestTag.PASSBOOK_ACTIVATION_SERVICE
                            )
                        }
                    }
                }
            } else {
                if (viewAccountsDropDown?.text.toString() == context?.resources?.getString(
                        R.string.str_select_only
                    ).toString()
                ) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.select_account_number)
                    )
                } else {
                    // The chosen full account number goes to the landscape screen under the extra
                    // key accountNumber.
                    val in1 = Intent(activity!!, MPassbookLandscapeActivity::class.java)
                    in1.putExtra("accountNumber", viewAccountNumber)
                    startActivity(in1)
                }
            }
        }
    }

    inner class CustomSpinnerListener(val view: View) :
        AdapterView.OnItemClickListener {

        /**
         * Position 0 is the placeholder, and any other position p maps to casaAccounts[p - 1]; for
         * example, position 1 selects the first CASA account.
         */
        override fun onItemClick(parent: AdapterView<*>?, v: View, position: Int, id: Long) {
            if (view.id == R.id.spn_accounts) {
                if (position == 0) {
                    selectedAccountNumber = ""
                } else {
                    selectedAccount = casaAccounts!![position - 1]
                    selectedAccountNumber = selectedAccount!!.accNum
                }
            }
        }
    }

    inner class CustomSpinnerListener1(val view: View) :
        AdapterView.OnItemClickListener {

        override fun onItemClick(parent: AdapterView<*>?, v: View, position: Int, id: Long) {
            if (view.id == R.id.spn_view_accounts) {
                if (position == 0) {
                    viewAccountNumber = ""
                } else {
                    // There is no offset here because passbookAccounts has its own placeholder at
                    // index 0, so position 2 maps to passbookAccounts[2], the second activated
                    // account in the reply.
                    viewAccountNumber = passbookAccounts!![position].accountNo
                }
            }
        }
    }

    /**
     * Binds items to spinner and shows item 0 as the current text, which is the placeholder in
     * every list this fragment passes. If the fragment has no context, the adapter is null and the
     * dropdown gets no items.
     */
    fun populateDropDown(spinner: AutoCompleteDropDown?, items: ArrayList<String>) {

        //Set adapter for showing data in spinner
        val hamburgerArray =
            context?.let { ArrayAdapter(it, R.layout.spinner_item, items) }
        hamburgerArray?.setDropDownViewResource(R.layout.spinner_item_inside)
        spinner!!.setAdapter(hamburgerArray)
        spinner.setText(hamburgerArray?.getItem(0).toString(), false)
    }

    override fun onClickItem(position: Int, registerBillerBillDetailsModel: RegisterBillerBillDetailsModel) {
    }

    override fun onErrorResponse(error: VolleyError) {
    }

    /**
     * Handles replies for both request types, reading the body from the nested data object when
     * present and from the reply itself otherwise.
     */
    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            var objData: JSONObject
            // A null reply throws here and, like any missing key or bad JSON below, ends in the
            // catch block's dialog.
            objData = response!!
            if (response.has("data")) {
                objData = response.getJSONObject("data")
            }
            // Case-insensitive match on the tag of the request the queue currently holds, so a
            // reply is routed by that request and not by its own content.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString()
                    .equals(VolleyRequestTag.PASSBOOK_ACTIVATION_SERVICE, true)
            ) {
                // Status "00" counts as success. Any other status, or a missing status, shows the
                // server's msg as a toast. A success without responseParameter shows nothing.
                if (objData.has("status") && objData.getString("status") == "00") {
                    if (objData.has("responseParameter")) {
                        val parameter = objData.getJSONObject("responseParameter")
                        val details = objData.getString("msg")

                        //Show success dialog
                        Utilities.showSuccessDialog(
                            context!!,
                            callbackFragment!!,
                            details,
                            getString(R.string.btn_ok)
                        )
                    }
                } else {
                    val details = objData.getString("msg")
                    Utilities.showToastMessage(context, details)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString()
                    .equals(VolleyRequestTag.LIST_OF_PASSBOOK_ACCOUNT_SERVICE, true)
            ) {
                if (objData.has("status") && objData.getString("status") == "00") {
                    // The view dropdown is shown on any success status, but the activation
                    // dropdown is hidden only when responseParameter is present.
                    viewAccountsDropDown!!.setVisibility(View.VISIBLE)
                    if (objData.has("responseParameter")) {
                        val parameter = objData.getJSONObject("responseParameter")
                        val activatedAccountsArr = parameter.getJSONArray("activatedAccounts")
                        passbookAccounts = ArrayList()
                        maskedActivatedAccounts = ArrayList()
                        maskedActivatedAccounts!!.add(
                            context?.resources?.getString(R.string.str_select_only).toString()
                        )
                        viewSpinnerItems = ArrayList()
                        viewSpinnerItems!!.add(
                            context?.resources?.getString(R.string.str_select_only).toString()
                        )

                        //Add "Select" on position 0
                        val selectPassbookAccountModel = PassbookAccountModel()
                        // The placeholder model carries the select string and empty fields only to
                        // keep index 0 aligned with the dropdown's placeholder row.
                        selectPassbookAccountModel.accountNo =
                            getString(R.string.select)
                        selectPassbookAccountModel.customerId = ""
                        selectPassbookAccountModel.activationDate = ""
                        selectPassbookAccountModel.lastUpdatedDate = ""
                        selectPassbookAccountModel.activationStatus = ""
                        selectPassbookAccountModel.updateStatus = ""
                        selectPassbookAccountModel.id = ""
                        passbookAccounts!!.add(selectPassbookAccountModel)
                        // The first pass parses each activated account whole with Gson, and the
                        // second reads only accountNo to build masked labels. Both lists end up
                        // the same length; for example, three accounts give four entries each.
                        for (i in 0 until activatedAccountsArr.length()) {
                            val passbookAccountModel = Gson()
                                .fromJson(
                                    activatedAccountsArr.getJSONObject(i).toString(),
                                    PassbookAccountModel::class.java
                                )
                            passbookAccounts!!.add(passbookAccountModel)
                        }
                        for (i in 0 until activatedAccountsArr.length()) {
                            val passbookAccountModel = PassbookAccountModel()
                            passbookAccountModel.accountNo =
                                activatedAccountsArr.getJSONObject(i).getString("accountNo")
                            maskedActivatedAccounts!!.add(
                                Utilities.maskAccountNumber(passbookAccountModel.accountNo!!)!!
                            )
                        }
                        if (passbookAccounts!!.size > 0) {
                            populateDropDown(viewAccountsDropDown!!, maskedActivatedAccounts!!)
                        }
                        // Hiding the activation dropdown makes the next Submit take the view flow.
                        accountsDropDown!!.setVisibility(View.GONE)
                    }
                } else {

                    //Alert the returned message
                    val details = objData.getString("msg")
                    Utilities.showToastMessage(context, details)
                    populateDropDown(viewAccountsDropDown!!, viewSpinnerItems!!)
                }
            }
        } catch (e: Exception) {
            // Any exception while parsing or routing shows an unable-to-process dialog whose
            // positive button finishes the host activity and whose negative button does nothing.
            val title = getString(R.string.unable_to_process)
            Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                }

                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    activity!!.finish()
                }

            }, title, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
        }
    }
}

/*
 * Shows one biller account's pending bill and pays it from an account the user picks. When the
 * view is built, it fills the account and remark drop-downs from UserModel data and posts a
 * ViewBillDetails request for the billerAccountId passed in the arguments, with this fragment as
 * both success and error listener. onResponse tells the two kinds of reply apart by the tag on
 * VolleyRequestQueue.appJSONObjectRequest: a bill-details reply stores the bill fields, adds
 * read-only authenticator fields and fills the details list, and a payment reply shows a success
 * dialog. onClick checks the selections and PIN, then posts GetPaymentDetails using the fields
 * stored from the bill-details reply, so paying relies on that reply having arrived first.
 */
package com.sysara.mahaplus.billpay.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AppLogger
import app.listeners.BillerHelper
import app.listeners.CommonHelpers
import app.presenter.util.ProfileViewActionFunction
import app.util2.TextHelper
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.billpay.adapter.PayBillsDetailsAdapter
import com.sysara.mahaplus.billpay.model.CategoryModel
import com.sysara.mahaplus.billpay.services.BillPayInnerJson
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Acts as its own network listener, dialog callback and click handler, so replies, button taps and
 * dialog presses all come back to methods of this class.
 */
class ViewBillsDetailsFragment : Fragment(), SuccessDialogCallBack, View.OnClickListener,
    CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {
    private var rootView: View? = null
    private var billerIdText: TextView? = null
    private var mpinView: PinView? = null
    private var accountsDropDown: AutoCompleteDropDown? = null
    private var remarksDropDown: AutoCompleteDropDown? = null
    /**
     * Holds this same fragment (set in onCreate) and is passed to the no-network dialog as the
     * handler for its buttons.
     */
    private var errorDialogCallback: ViewBillsDetailsFragment? = null
    /**
     * Holds this same fragment and is passed to the payment success dialog, whose OK leads to
     * handleOkButton.
     */
    private var successDialogCallback: ViewBillsDetailsFragment? = null
    private var detailsRecyclerView: RecyclerView? = null
    private var detailsAdapter: PayBillsDetailsAdapter? = null
    private var dynamicCard: CardView? = null
    private var customRemarksEdit: EditText? = null
    /**
     * Set from the accounts drop-down listener; it becomes an empty string when the Select prompt
     * is picked again.
     */
    private var selectedAccountNumber: String? = null
    private var proceedButton: Button? = null
    private var clickHereText: TextView? = null
    private var dynamicLayout: LinearLayout? = null
    private var customRemarksLayout: LinearLayout? = null
    /**
     * Only added to through a safe call in onResponse, so while it stays null the generated
     * authenticator fields are not collected here.
     */
    var allEds: MutableList<EditText>? = null
    private var selectedRemark: String? = null
    /**
     * Index-aligned with the accounts drop-down minus its leading Select prompt, so drop-down
     * position i maps to accounts[i - 1].
     */
    private var accounts: ArrayList<AccountModel>? = null
    private var remarkNames: ArrayList<String>? = null
    private var selectedAccount: AccountModel? = null
    private var selectedAccountType: String? = null
    /**
     * Kept parallel to categoryNames, with a placeholder at index 0, so a remarks position indexes
     * categories directly.
     */
    private var categories: ArrayList<CategoryModel>? = null
    private var categoryNames: ArrayList<String>? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null
    /**
     * Starts as the value from the fragment arguments and is overwritten by the BillerAccountId in
     * the bill-details reply.
     */
    private var billerAccountId: String? = null
    private var billerShortName: String? = null
    private var billAmount: String? = null
    private var billerId: String? = null
    private var billId: String? = null
    private var billNumber: String? = null
    private var authenticatorsJson: String? = null
    /**
     * Starts as an empty string, so the success message ends in an empty Transaction ID when the
     * reply has no response key.
     */
    private var transactionId: String? = ""
    /**
     * Parsed from the Authenticators string of the bill-details reply; it drives the read-only
     * fields and is sent back unchanged with the payment request.
     */
    var authArray: JSONArray? = null
    private var billDate: String? = null
    private var dueDate: String? = null
    private var billStatus: String? = null
    /**
     * Shared across formatDate calls, so a date that fails to parse returns whatever the previous
     * call produced (null on the first call).
     */
    private var formattedDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both callback fields point at this fragment before any dialog can be shown.
        successDialogCallback = this
        errorDialogCallback = this
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The only input this screen needs from its caller; the bill-details request below is
            // built from it.
            billerAccountId = arguments!!.getString(Constants.KEY_BILLER_ACCOUNT_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.view_bill_details, container, false)

        // Installs the layout's toolbar as the activity's action bar with an up arrow; this casts
        // the host activity to AppCompatActivity.
        val mToolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(mToolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val actionBar: ActionBar = ProfileViewActionFunction.requireActionBar(
            activity as AppCompatActivity?
        )
        actionBar.title = resources.getString(R.string.str_view_bill_details)
        clickHereText = rootView!!.findViewById(R.id.txtClickHere)
        detailsRecyclerView = rootView!!.findViewById(R.id.rv_details)
        proceedButton = rootView!!.findViewById(R.id.btnProceed)
        dynamicCard = rootView!!.findViewById(R.id.cv_dymamic)
        mpinView = rootView!!.findViewById(R.id.et_mtpin)
        billerIdText = rootView!!.findViewById(R.id.tv_billerID)
        accountsDropDown = rootView!!.findViewById(R.id.spn_accounts)
        remarksDropDown = rootView!!.findViewById(R.id.spn_remarks)
        customRemarksLayout = rootView!!.findViewById(R.id.ll_custom_remarks)
        customRemarksEdit = rootView!!.findViewById(R.id.et_custom_remarks)
        dynamicLayout = rootView!!.findViewById(R.id.mlayout)

        // The !! calls here throw if UserModel has no instance or no remark list, before any
        // request is made.
        accounts = BillerHelper.getWithinBeneListFrom(UserModel)
        remarkNames = UserModel.instance!!.remarkList!!
        clickHereText!!.setOnClickListener(this)
        proceedButton!!.setOnClickListener(this)
        accountsDropDown?.let { it.onItemClickListener = CustomSpinnerListener(it) }
        remarksDropDown?.let { it.onItemClickListener = CustomSpinnerListener1(it) }

        // Position 0 is the localized Select prompt, followed by each account number in masked
        // form; onClick detects "no choice" by comparing the shown text with that prompt.
        val accountsSpinnerList = ArrayList<String>()
        val selectText = context?.resources?.getString(R.string.str_select_only)
        accountsSpinnerList.add(selectText.toString())
        for (model in accounts!!) {
            val maskedAccount: String? = Utilities.maskAccountNumber(model.accNum)
            accountsSpinnerList.add(maskedAccount!!)
        }
        populateDropDown(accountsDropDown, accountsSpinnerList)

        // Builds the remark names with the same leading prompt; the CategoryModel at index 0 is a
        // placeholder named "Select" so positions line up with categories.
        categoryNames = ArrayList<String>()
        categories = ArrayList<CategoryModel>()
        val model = CategoryModel()
        model.catName = "Select"
        categories!!.add(model)
        categoryNames!!.add(context?.resources?.getString(R.string.str_select_only).toString())
        for (i in remarkNames!!.indices) {
            val categoryModel = CategoryModel()
            categoryModel.catName = remarkNames!![i]
            categories!!.add(categoryModel)
            categoryNames!!.add(categoryModel.catName!!)
        }
        populateDropDown(remarksDropDown, categoryNames!!)

        // The bill-details request is posted each time the view is created; the response fills the
        // card that onResponse makes visible.
        if (activity != null) {
            val json = BillPayInnerJson(
                activity!!,
                BaseRequest.SubAction.ViewBillDetails,
                BaseRequest.Action.ViewBillDetails
            )
            // Nothing is sent if the JSON builder returns null, which leaves the details card in
            // its layout state.
            val getPaymentDetails = json.viewBillerDetails(billerAccountId)
            if (getPaymentDetails != null) {
                webServiceCall(
                    activity,
                    getPaymentDetails,
                    getString(R.string.please_wait),
                    VolleyRequestTag.VIEW_BILL_DETAILS
                )
            }
        }
        return rootView
    }

    /**
     * Builds the six label/value rows shown in the details list from fields that onResponse has
     * just stored, so it must run after they are set.
     */
    fun setAdapter() {
        val mLayoutManager = LinearLayoutManager(activity)
        detailsRecyclerView!!.layoutManager = mLayoutManager
        val payBillsDetailsList = ArrayList<PayBillDetailsModel>()
        payBillsDetailsList.add(PayBillDetailsModel(Constants.KEY_SHORT_NAME, billerShortName))
        payBillsDetailsList.add(
            PayBillDetailsModel(
                Constants.KEY_BILLER_DETAILS_BILLER_ACCOUNT_ID,
                billerAccountId
            )
        )
        // This row's label is the literal "Status", while the others use Constants keys.
        payBillsDetailsList.add(PayBillDetailsModel("Status", billStatus))
        payBillsDetailsList.add(
            PayBillDetailsModel(
                Constants.KEY_BILLER_DETAILS_BILL_DATE,
                formatDate(billDate)
            )
        )
        // Both dates go through formatDate, turning the reply's yyyyMMdd text into a day, short
        // month name and year.
        payBillsDetailsList.add(PayBillDetailsModel(Constants.KEY_DUE_DATE, formatDate(dueDate)))
        payBillsDetailsList.add(
            PayBillDetailsModel(
                Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                billAmount
            )
        )
        detailsAdapter = PayBillsDetailsAdapter(activity, payBillsDetailsList)
        detailsRecyclerView!!.adapter = detailsAdapter

    }

    /**
     * Posts requestJson with the given tag when the network is up, otherwise shows a
     * connection-failed dialog with Retry and Cancel.
     */
    fun webServiceCall(
        activityContext: Context?, requestJson: JSONObject?,
        message: String, requestTag: String?
    ) {
        if (Utilities.isNetworkAvailable(activityContext!!)) {
            val queue: VolleyRequestQueue? = VolleyRequestQueue.getInstance(activityContext)
            // Passes this fragment as both the Response.Listener and the Response.ErrorListener,
            // so every reply ends in onResponse or onErrorResponse.
            queue!!.sendJObjRequest(
                requestTag, Request.Method.POST, requestJson,
                this, this, activity, rootView, message
            )
        } else {
            // The buttons of this dialog report to errorDialogCallback, which is this fragment,
            // whose onPositivePressed and onNegativePressed take no action.
            Utilities.showCustomDialog(
                context!!,
                errorDialogCallback!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    /**
     * Any Volley error, whichever request it came from, only shows a generic unable-to-process
     * toast, and only while the fragment is attached to a context.
     */
    override fun onErrorResponse(error: VolleyError) {
        context?.let { Utilities.showToastMessage(it, it.getString(R.string.unable_to_process)) }
    }

    /**
     * Handles the reply for whichever request is tagged on the shared request object; any
     * exception inside, such as a missing JSON key or a null hit by !!, falls through to the catch
     * dialog.
     */
    override fun onResponse(response: JSONObject?) {
        var jsonResponse = response
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            // Replies may wrap the payload in a data object; when present it is unwrapped,
            // otherwise the whole response is read.
            if (response!!.has("data")) {
                jsonResponse = response.getJSONObject("data")
            }
            // The request tag is read from the static appJSONObjectRequest on VolleyRequestQueue,
            // not from the reply itself, so it decides which branch parses the JSON.
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.VIEW_BILL_DETAILS, ignoreCase = true)
            ) {
                // Only status "00" takes the success path; any other status or a missing status
                // shows the msg in a dialog.
                if (jsonResponse!!.has("status") && jsonResponse.getString("status") == "00") {
                    dynamicCard!!.visibility = View.VISIBLE
                    proceedButton!!.visibility = View.VISIBLE
                    // Without responseParameter the card and button are shown but no fields are
                    // stored and the details list is not built.
                    if (jsonResponse.has("responseParameter")) {
                        var billDetailsArray: JSONArray
                        val responseParameterObj =
                            jsonResponse.getJSONObject("responseParameter")
                        billDetailsArray = responseParameterObj.getJSONArray("BillDetails")
                        // Each element overwrites the same fields, so with two bills in the array
                        // only the second one's values remain for display and payment.
                        for (i in 0 until billDetailsArray.length()) {
                            val billDetailsObject = billDetailsArray.getJSONObject(i)
                            billDate = billDetailsObject.getString("BillDate")
                            dueDate = billDetailsObject.getString("BillDueDate")
                            billStatus = billDetailsObject.getString("BillStatus")
                            billerAccountId = billDetailsObject.getString("BillerAccountId")
                            billAmount = billDetailsObject.getString("BillAmount")
                            billerId = billDetailsObject.getString("BillerId")
                            billerShortName = billDetailsObject.getString("BillerShortName")
                            billId = billDetailsObject.getString("BillId")
                            billNumber = billDetailsObject.getString("BillNumber")
                            authenticatorsJson = billDetailsObject.getString("Authenticators")
                        }
                        try {
                            // If the Authenticators string does not parse, authArray keeps its
                            // earlier value; when that is null, the !! below throws and the catch
                            // dialog appears.
                            authArray = JSONArray(authenticatorsJson)
                        } catch (t: JSONException) {
                        }
                        // one read-only field per authenticator returned for the bill
                        for (i in 0 until authArray!!.length()) {
                            val parameterName = authArray!!.getJSONObject(i)
                                .getString("parameter_name")
                            val value = authArray!!.getJSONObject(i).getString("value")
                            val lparams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                            val edit_textView = EditText(context)
                            // The view id is the authenticator's position, 0 for the first, 1 for
                            // the next, and so on.
                            edit_textView.id = i
                            allEds?.add(edit_textView)
                            edit_textView.maxLines = 1
                            edit_textView.hint = parameterName
                            // Disabled with no background so the value reads as plain text that
                            // cannot be edited.
                            edit_textView.isEnabled = false
                            edit_textView.background = null
                            edit_textView.setText(value)
                            edit_textView.setHintTextColor(Color.parseColor("#9F9F9F"))
                            edit_textView.setTextColor(Color.parseColor("#000000"))

                            // Wrapping the EditText in a TextInputLayout shows parameter_name as a
                            // floating label above the value.
                            val layout = TextInputLayout(context!!)
                            layout.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layout.addView(edit_textView, lparams)
                            // Fields are appended to dynamicLayout without clearing it first, so a
                            // second bill-details reply would add another set.
                            dynamicLayout!!.addView(layout)
                        }
                        // Shows the biller id and builds the details list only after the loop has
                        // stored the last bill's fields.
                        billerIdText!!.text = billerId
                        setAdapter()
                    }
                } else {
                    // On failure the card and Proceed button are hidden, and the dialog's OK calls
                    // onBackPressed to leave this screen.
                    dynamicCard!!.visibility = View.GONE
                    proceedButton!!.visibility = View.GONE
                    val msg = jsonResponse.getString("msg")
                    Utilities.showCustomBillPayDialog(
                        context!!,
                        object : CustomDialogClick {
                            override fun onPositivePressed(errorDialogTag: Constants.ErrorDialogTag?) {
                                activity!!.onBackPressed()
                            }

                            override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
                        },
                        msg,
                        Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "",
                        "No Pending Bills"
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.GET_PAYMENT_DETAILS_SERVICE, ignoreCase = true)
            ) {
                // The payment counts as done only with status "00" and a responseParameter; the
                // success message is msg plus the transaction id.
                if (jsonResponse!!.has("status") && jsonResponse.getString("status") == "00") {
                    if (jsonResponse.has("responseParameter")) {
                        val responseDescription = jsonResponse.getString("msg")
                        if (jsonResponse.has("response")) {
                            // The transaction id is read from the response key when present,
                            // otherwise the initial empty string stays.
                            transactionId = jsonResponse.getString("response")
                        }
                        Utilities.showSuccessDialog(
                            context!!,
                            successDialogCallback!!,
                            responseDescription + "\n\n Transaction ID: " + transactionId,
                            getString(R.string.btn_ok)
                        )
                    }
                } else {
                    // A failed payment shows msg as a toast and keeps the screen so the user can
                    // try again.
                    val msg = jsonResponse.getString("msg")
                    Utilities.showToastMessage(context, msg)
                }
            }
        } catch (e: Exception) {
            // Parse errors and null dereferences anywhere above end here; the dialog's OK runs
            // onBackPressed.
            val message = getString(R.string.unable_to_process)
            Utilities.showCustomDialog(
                context!!, object : CustomDialogClick {
                    override fun onPositivePressed(errorDialogTag: Constants.ErrorDialogTag?) {
                        activity!!.onBackPressed()
                    }

                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
                }, message, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), ""
            )
        }
    }

    /**
     * Parses yyyyMMdd and formats it as dd MMM yyyy, storing the result in formattedDate before
     * returning it.
     */
    private fun formatDate(dateString: String?): String? {
        val parser: DateFormat = SimpleDateFormat("yyyyMMdd")
        var date = Date()
        try {
            // A ParseException is swallowed and the last formattedDate is returned; a null
            // dateString is not a ParseException and reaches onResponse's catch.
            date = parser.parse(dateString)
            formattedDate = SimpleDateFormat("dd MMM yyyy").format(date)
        } catch (e: ParseException) {
        }
        return formattedDate
    }


    //PopulateDropDown
    private fun populateDropDown(dropDown: AutoCompleteDropDown?, values: ArrayList<String>) {
        // The adapter is created only when a context exists; item 0 of values becomes the text
        // shown first.
        var adapter: ArrayAdapter<String>? = null
        val activity = context
        if (activity != null) adapter =
            ArrayAdapter<String>(activity, R.layout.spinner_item, values)
        adapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        dropDown!!.setAdapter(adapter)
        // Shows the Select prompt without picking anything, which is the text onClick compares
        // with to find a missing choice.
        dropDown.setText(adapter?.getItem(0).toString(), false)
    }

    /**
     * Records the chosen account; position 0 is the prompt, so position 2 selects accounts[1] and
     * stores its number and type.
     */
    inner class CustomSpinnerListener(val anchorView: View) : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View, i: Int, l: Long) {
            if (anchorView.id == R.id.spn_accounts) {
                if (i == 0) {
                    // Clearing to an empty string rather than null leaves selectedAccountType and
                    // selectedAccount from any earlier choice.
                    selectedAccountNumber = ""
                } else {
                    selectedAccount = accounts!![i - 1]
                    selectedAccountNumber = selectedAccount!!.accNum
                    selectedAccountType = selectedAccount!!.accType
                }
            }
        }
    }

    /**
     * Records the chosen remark; positions index categories directly because its index 0 is the
     * placeholder.
     */
    inner class CustomSpinnerListener1(val anchorView: View) : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View, i: Int, l: Long) {
            if (anchorView.id == R.id.spn_remarks) {
                if (i == 0) {
                    selectedRemark = ""
                    customRemarksLayout!!.visibility = View.GONE
                } else {
                    // Choosing "Others" reveals the custom remark box; the remark taken here is
                    // whatever is already typed, and onClick reads it again at submit time.
                    if (categories!![i].catName.equals("Others")) {
                        customRemarksLayout!!.visibility = View.VISIBLE
                        selectedRemark = customRemarksEdit!!.text.toString()
                    } else {
                        selectedRemark = categories!![i].catName
                        customRemarksLayout!!.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Runs from the success dialog's OK: starts the dashboard with CLEAR_TOP and CLEAR_TASK so the
     * bill-pay screens are removed, then finishes the host activity.
     */
    override fun handleOkButton() {
        val intent = Intent(activity, DashBoardNavigationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        activity!!.finish()
    }

    /**
     * Checks in order: account chosen, remark chosen, custom remark filled when its box is
     * visible, PIN not empty, PIN at least four digits; the first failing check shows a snackbar
     * and stops.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.btnProceed) {
            // Choice is judged by the shown text matching the localized Select prompt, not by
            // selectedAccountNumber.
            val accountSelection = accountsDropDown!!.text.toString().trim { it <= ' ' }
            val selectText = context?.resources?.getString(R.string.str_select_only)
            if (accountSelection == selectText.toString()) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.select_account_num))
            } else {
                val remarkSelection = remarksDropDown!!.text.toString().trim { it <= ' ' }
                if (remarkSelection == context?.resources?.getString(R.string.str_select_only).toString()) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_select_remark))
                } else {
                    val customRemarksVisibility =
                        customRemarksLayout!!.visibility
                    if ((customRemarksVisibility == View.VISIBLE
                                ) && (TextHelper.getTextLength(customRemarksEdit) == 0)
                    ) {
                        Utilities.showSnackMessage(
                            rootView,
                            context,
                            getString(R.string.str_error_select_remark)
                        )
                    } else {
                        if (customRemarksVisibility == View.VISIBLE) {
                            // the custom remark is read when submitting, after the user typed it
                            customRemarksEdit?.let { selectedRemark = it.text.toString() }
                        }
                        // An empty PIN and a PIN shorter than four both show the same empty_tpin
                        // message.
                        if (mpinView!!.text.toString().isNotEmpty()
                        ) {
                            if (CommonHelpers.getPinLength(mpinView) >= 4) {
                                if (activity != null) {
                                    val json = BillPayInnerJson(
                                        activity!!,
                                        BaseRequest.SubAction.GetPaymentDetails,
                                        BaseRequest.Action.GetPaymentDetails
                                    )
                                    // Uses the bill fields stored from the bill-details reply;
                                    // billerShortName and billAmount are !!, so pressing Proceed
                                    // before that reply arrives throws here.
                                    val getPaymentDetails: JSONObject? = json.getPayment(
                                        mpinView!!.text.toString(),
                                        authArray,
                                        billerShortName!!,
                                        billAmount!!,
                                        selectedAccountNumber,
                                        selectedRemark,
                                        selectedAccountType,
                                        billerId,
                                        billerAccountId,
                                        billId,
                                        dueDate,
                                        billDate,
                                        billNumber
                                    )
                                    if (getPaymentDetails != null) {
                                        // The payment request is tagged
                                        // GET_PAYMENT_DETAILS_SERVICE so onResponse routes its
                                        // reply to the payment branch.
                                        webServiceCall(
                                            activity,
                                            getPaymentDetails,
                                            getString(R.string.please_wait),
                                            VolleyRequestTag.GET_PAYMENT_DETAILS_SERVICE
                                        )
                                    }
                                }
                            } else {
                                Utilities.showSnackMessage(
                                    rootView,
                                    context,
                                    getString(R.string.empty_tpin)
                                )
                            }
                        } else {
                            Utilities.showSnackMessage(rootView, context, getString(R.string.empty_tpin))
                        }

                    }
                }

            }
        }
    }

    /**
     * Receives the buttons of the no-network dialog raised by webServiceCall and takes no action.
     */
    override fun onPositivePressed(errorDialogTag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }
}

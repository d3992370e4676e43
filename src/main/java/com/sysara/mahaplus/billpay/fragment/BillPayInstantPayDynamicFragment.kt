/*
 * Runs a bill payment screen for one biller: it asks the server for the biller's form format,
 * shows the returned input fields in a list, collects account, amount, remark and PIN, then posts
 * a payment request. onCreateView wires the views, fills the account and remark dropdowns from
 * UserModel and sends the GET_FORM_FORMAT call. onResponse parses that reply into parameterList
 * and seeds hashMap with an empty value per parameter. FeedbackAdapter reports each typed value
 * through cancelListener, which updates hashMap and rebuilds paramFetchRequestArray. onClick runs
 * validateParameters and the fixed field checks, then sends GET_PAYMENT_DETAILS_SERVICE with that
 * array, and a successful reply opens a dialog whose OK returns to the dashboard.
 */
package com.sysara.mahaplus.billpay.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapters.AppLogger

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.ParametersModel
import com.sysara.mahaplus.billpay.adapter.FeedbackAdapter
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
import org.json.JSONObject

/**
 * Acts as its own listener for every async path: Volley success and error callbacks, the adapter's
 * value callback, the proceed button and the error and success dialogs. Because onResponse serves
 * both requests, it tells them apart by request tag rather than by which callback fired.
 */
class BillPayInstantPayDynamicFragment : Fragment() , SuccessDialogCallBack, FeedbackAdapter.txnCancelListener, CustomDialogClick,  View.OnClickListener ,
    Response.ErrorListener, Response.Listener<JSONObject>{
    private var rootView: View? = null
    private var bottomSheetDialog: BottomSheetDialog? = null

    private var paramArray: Array<String>? = null
    /**
     * paramFetchObj has no use in the shown code beyond its accessors.
     */
    private var paramFetchObj: JSONObject? = null
    private var paramFetchRequestObject: JSONObject? = null
    /**
     * Null until cancelListener first runs, and that null is what the payment request gets if the
     * user never edits a dynamic field.
     */
    private var paramFetchRequestArray: JSONArray? = null
    /**
     * Both this field and selfFragment are set to this in onCreate and passed to dialogs as their
     * callback target.
     */
    private var fragmentRef: BillPayInstantPayDynamicFragment? = null
    private var selfFragment: BillPayInstantPayDynamicFragment? = null
    private var accountsDropDown: AutoCompleteDropDown? = null
    private var shortNameField: EditText? = null
    private var amountField: EditText? = null
    private var mpinView: PinView? = null
    private var remarksDropDown: AutoCompleteDropDown? = null
    private var customRemarksField: EditText? = null
    private var customRemarksLayout: LinearLayout? = null
    /**
     * Set only by the accounts dropdown listener: "" for the placeholder, otherwise the unmasked
     * number of the chosen account.
     */
    private var accNumber: String? = null
    private var accType: String? = null
    /**
     * The remark sent with the payment: the chosen category name, or the custom text when "Others"
     * is chosen.
     */
    private var remarknaration: String? = null
    /**
     * Raw Gson-parsed form parameters from the last GET_FORM_FORMAT reply, copied field by field
     * into parameterList.
     */
    private var formatParameters: ArrayList<ParametersModel>?  = null
    private var linearLayout: LinearLayout? = null
    private var recyclerView: RecyclerView? = null
    private var feedbackAdapter: FeedbackAdapter? = null
    private var allEds: List<EditText>? = null
    private var proceedButton: Button? = null
    /**
     * Maps each dynamic parameter name to the value the user typed. onResponse seeds one "" entry
     * per parameter, cancelListener overwrites entries, and validateParameters walks every key.
     */
    private var hashMap: HashMap<String, String> = HashMap()
    /**
     * Parameters of the current biller form; parameter_value "0" marks a field validated by regex
     * and shown through FeedbackAdapter.
     */
    private var parameterList: ArrayList<ParametersModel>? = null
    private var accountModels: ArrayList<AccountModel>? = null
    private var al: ArrayList<String>? = null
    private var selectedAccount: AccountModel?  = null
    private var billerId: String? = null
    private var remarkList: ArrayList<String>? = null
    private var categoryNames: ArrayList<String>? = null
    /**
     * Index 0 holds the "Select" placeholder, so dropdown positions index this list directly.
     */
    private var categoryModels: ArrayList<CategoryModel>? = null
    /**
     * Starts as "" and keeps its last value if a payment reply has no "response" key.
     */
    private var transactionId : String? = ""

    /**
     * Plain accessors over the fields above; they only read or replace the references.
     */
    fun getAl(): ArrayList<String>? {
        return al
    }

    fun setAl(al: ArrayList<String>?) {
        this.al = al
    }

    fun getAllEds(): List<EditText>? {
        return allEds
    }

    fun setAllEds(allEds: List<EditText>?) {
        this.allEds = allEds
    }

    fun getDeletebottomSheetDialog(): BottomSheetDialog? {
        return bottomSheetDialog
    }

    fun setDeletebottomSheetDialog(bottomSheetDialog: BottomSheetDialog?) {
        this.bottomSheetDialog = bottomSheetDialog
    }

    fun getHashMap(): HashMap<String, String> {
        return hashMap
    }

    fun setHashMap(hashMap: HashMap<String, String>) {
        this.hashMap = hashMap
    }

    fun getParamArray(): Array<String>? {
        return paramArray
    }

    fun setParamArray(paramArray: Array<String>?) {
        this.paramArray = paramArray
    }

    fun getParamFetchObj(): JSONObject? {
        return paramFetchObj
    }

    fun setParamFetchObj(paramFetchObj: JSONObject?) {
        this.paramFetchObj = paramFetchObj
    }

    fun getParamFetchRequestArray(): JSONArray? {
        return paramFetchRequestArray
    }

    fun setParamFetchRequestArray(paramFetchRequestArray: JSONArray?) {
        this.paramFetchRequestArray = paramFetchRequestArray
    }

    fun getParamFetchRequestObject(): JSONObject? {
        return paramFetchRequestObject
    }

    fun setParamFetchRequestObject(paramFetchRequestObject: JSONObject?) {
        this.paramFetchRequestObject = paramFetchRequestObject
    }

    /**
     * Arguments must carry "BillerId", which drives both the form format request and the payment
     * request. Without arguments billerId stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        selfFragment = this
        fragmentRef = this
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            billerId = arguments!!.getString("BillerId")
            val billerCategory: String? = arguments!!.getString(Constants.KEY_BILLER_TYPE)
            val payAfterDueDate: String? = arguments!!.getString("Pay After Due Date")
            val partialPay: String? = arguments!!.getString("PartialPay")
        }
    }

    /**
     * Needs a host that is an AppCompatActivity and a UserModel that already holds accounts and
     * remarks, since both are cast or dereferenced with !!.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_bill_pay_dynamic_instant_pay, container, false)
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        val actionBar: ActionBar? = (activity as AppCompatActivity).supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title =
            resources.getString(R.string.str_instant_pay)
        linearLayout = rootView!!.findViewById(R.id.mlayout)
        proceedButton = rootView!!.findViewById(R.id.btnProceed)
        recyclerView = rootView!!.findViewById(R.id.rv_feedback_questions)
        accountsDropDown = rootView!!.findViewById(R.id.spn_accounts)
        remarksDropDown = rootView!!.findViewById(R.id.spn_remarks)
        shortNameField = rootView!!.findViewById(R.id.et_short_name)
        amountField = rootView!!.findViewById(R.id.et_amount)
        mpinView = rootView!!.findViewById(R.id.et_mtpin)
        customRemarksLayout = rootView!!.findViewById(R.id.ll_custom_remarks)
        customRemarksField = rootView!!.findViewById(R.id.et_custom_remarks)
        // These lists are read as they stand; the account list fixes the order that
        // CustomSpinnerListener maps positions back to.
        accountModels = UserModel.getInstance()!!.accounts
        remarkList = UserModel.getInstance()!!.remarkList
        hashMap = HashMap()
        proceedButton!!.setOnClickListener(this)
        accountsDropDown?.onItemClickListener = CustomSpinnerListener(
            accountsDropDown!!)
        remarksDropDown?.onItemClickListener =
            CustomSpinnerListener1(
                remarksDropDown!!
            )

        // The placeholder goes first, so the account at dropdown position p is accountModels[p -
        // 1]; accounts are shown masked.
        val accountsList = ArrayList<String>()
        accountsList.add(context?.resources?.getString(R.string.str_select_only).toString())
        for (acc: AccountModel in accountModels!!) {
            val accNumber = Utilities.maskAccountNumber(acc.accNum)
            accountsList.add(accNumber!!)
        }
        populateDropDown(accountsDropDown, accountsList)
        // The form format request is sent before the remark dropdown is filled; its reply arrives
        // later through onResponse.
        val successDataInnerJson: JSONObject? = activity?.let {
            BillPayInnerJson(it, BaseRequest.SubAction.GetFormFormat, BaseRequest.Action.GetFormFormat).
            getFormatData(billerId)
        }
        if (successDataInnerJson != null) {
            webServiceCall(activity, successDataInnerJson,
                getString(R.string.please_wait), VolleyRequestTag.GET_FORM_FORMAT)
        }

        categoryNames = ArrayList()
        categoryModels = ArrayList()

        // The placeholder model keeps categoryModels aligned with categoryNames, so position 0 is
        // "Select" in both.
        val categoryModel = CategoryModel()
        categoryModel.catName = "Select"
        categoryModels!!.add(categoryModel)
        categoryNames!!.add(context?.resources?.getString(R.string.str_select_only).toString())

        for (billiCategory: String? in remarkList!!) {
            val categoryModel = CategoryModel()
            categoryModel.catName = billiCategory
            categoryModels!!.add(categoryModel)
            categoryNames!!.add(categoryModel.catName!!)
        }
        populateDropDown(remarksDropDown, categoryNames!!)
        return rootView
    }

    /**
     * Both callers put the "Select" string at index 0, so setting item 0 as text shows the
     * placeholder as the initial choice.
     */
    private fun populateDropDown(autoCompleteDropDown: AutoCompleteDropDown?, dropDownValues: ArrayList<String>) {
        val categoriesAdapter = context?.let {
            ArrayAdapter(
                it,
                R.layout.spinner_item,
                dropDownValues
            )
        }
        categoriesAdapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        autoCompleteDropDown!!.setAdapter(categoriesAdapter)
        autoCompleteDropDown.setText(categoriesAdapter?.getItem(0).toString(), false)
    }

    /**
     * Called by FeedbackAdapter with a parameter's current value. The whole JSON array is rebuilt
     * from hashMap on every call, so it always holds one object per key with the latest value;
     * HashMap iteration order means the array order need not follow the form order.
     */
    override fun cancelListener(parameterName: String?, parameterValue: String) {
        hashMap.put(parameterName!!, parameterValue)
        val entrySet: MutableSet<String> = hashMap.keys
        paramFetchRequestArray = JSONArray()
        for (key: String in entrySet) {
            val value: String? = hashMap[key]
            try {
                paramFetchRequestObject = JSONObject()
                paramFetchRequestObject!!.put("parameter_name", key)
                paramFetchRequestObject!!.put("value", value)
                paramFetchRequestArray!!.put(paramFetchRequestObject)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Maps the tapped position to an account. Example: with two accounts, position 2 picks
     * accountModels[1], and position 0 clears accNumber without clearing accType.
     */
    inner class CustomSpinnerListener(private val view: View): AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, v: View, position: Int, id: Long) {
            when(view.id){
                R.id.spn_accounts->{
                    if (position == 0)
                        accNumber = ""
                    else{
                        selectedAccount = accountModels!![position - 1]
                        accNumber = selectedAccount!!.accNum
                        accType = selectedAccount!!.accType
                    }
                }
            }
        }
    }

    /**
     * Positions index categoryModels directly because it carries its own placeholder. Example:
     * remarkList ["Rent", "Others"] gives models ["Select", "Rent", "Others"], so position 2
     * reveals the custom remark field.
     */
    inner class CustomSpinnerListener1(private val view: View): AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, v: View, position: Int, id: Long) {
            when(view.id){
                R.id.spn_remarks ->{
                    if (position == 0){
                        remarknaration = ""
                        customRemarksLayout!!.visibility = View.GONE
                    } else{
                        if (categoryModels!![position].catName.equals("Others")){
                            customRemarksLayout!!.visibility = View.VISIBLE
                            // The custom field is usually still empty here; onClick reads it again
                            // before sending.
                            remarknaration = customRemarksField!!.text.toString()
                        } else{
                            remarknaration = categoryModels!![position].catName
                            customRemarksLayout!!.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Regex.matches needs the whole input to match, not a substring. Example: regex "[0-9]{4}"
     * accepts "1234" but rejects "12345".
     */
    fun getDyanamicValue(s: String, regex: String): Boolean {
        return Regex(regex).matches(s)
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a snackbar: dynamic
     * parameters, short name, amount, account, remark, custom remark, then the PIN.
     * validateParameters shows its own message, so a false result here returns silently.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnProceed ->{
                if (validateParameters()){
                    if (shortNameField!!.text.toString().length == 0){
                        Utilities.showSnackMessage(rootView, context, getString(R.string.error_select_biller_short_name))
                        return
                    }
                    if (amountField!!.text.toString().length == 0){
                        Utilities.showSnackMessage(rootView, context, getString(R.string.enter_amount))
                        return
                    }
                    // The account and remark checks compare the shown text with the "Select"
                    // string, not the stored accNumber or remarknaration.
                    if (accountsDropDown!!.text.toString() == context?.resources?.getString(R.string.str_select_only).toString()){
                        Utilities.showSnackMessage(rootView, context, getString(R.string.select_account_num))
                        return
                    }
                    if (remarksDropDown!!.text.toString() == context?.resources?.getString(R.string.str_select_only).toString()){
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_select_remark))
                        return
                    }
                    if(customRemarksLayout!!.visibility == View.VISIBLE){
                        if (customRemarksField!!.text.toString().length == 0){
                            Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_select_remark))
                            return
                        }
                        // The custom remark is typed after "Others" was picked, so read it now
                        remarknaration = customRemarksField!!.text.toString()
                    }
                    // The PIN must have at least four characters; only then is the payment JSON
                    // built.
                    if (mpinView!!.text.toString().isEmpty() || mpinView!!.text.toString().length < 4){
                        Utilities.showSnackMessage(rootView, context, getString(R.string.empty_tpin))
                    } else{
                        val successDataInnerJson: JSONObject? = activity?.let {
                            BillPayInnerJson(it, BaseRequest.SubAction.GetPaymentDetails, BaseRequest.Action.GetPaymentDetails).
                                getPayment(mpinView!!.text.toString(), paramFetchRequestArray, shortNameField!!.text.toString(),
                                amountField!!.text.toString(), accNumber, remarknaration, accType, billerId, "","","", "", "")
                        }
                        if (successDataInnerJson != null) {
                            webServiceCall(activity, successDataInnerJson,
                                getString(R.string.please_wait), VolleyRequestTag.GET_PAYMENT_DETAILS_SERVICE)
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks hashMap and looks up each key in parameterList. For a parameter whose value is "0", an
     * empty entry fails and a non-empty entry must fully match its regex. For any other parameter,
     * an entry equal to the "Select" text, ignoring case, fails. Each failure shows that model's
     * error message. Before any form format reply hashMap is empty, so this returns true without
     * touching parameterList.
     */
    private fun validateParameters(): Boolean{
        val entrySet: MutableSet<String> = hashMap.keys
        for (key: String in entrySet) {
            val value: String? = hashMap[key]
            if (value.equals("", true)) {
                for (model: ParametersModel in parameterList!!) {
                    if (model.getParameter_name().equals(key) && model.getParameter_value().equals("0")) {
                        Utilities.showSnackMessage(view, activity, model.getError_message())
                        return false
                    }
                }
            }

            if (!value.equals("", true)) {

                for (model: ParametersModel in parameterList!!) {
                    if ((model.getParameter_name().equals(key)) && (model.getParameter_value().equals("0"))) {

                        val resultset: Boolean = getDyanamicValue(value!!, model.getRegex()!!)

                        if (!resultset) {
                            Utilities.showSnackMessage(view, activity, model.getError_message())
                            return false
                        }
                    }
                }
            }

            // The comparison ignores case, so any casing of the placeholder text counts as not
            // chosen.
            val get_select_value_txtmsg: String = context?.resources?.getString(R.string.str_select_only).toString()
            if (value.equals(get_select_value_txtmsg, true)) {

                for (model: ParametersModel in parameterList!!) {
                    if ((model.getParameter_name().equals(key)) && (!model.getParameter_value().equals("0"))) {
                        Utilities.showSnackMessage(view, activity, model.getError_message())
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Runs when OK is pressed on the payment success dialog; clearing the task makes the dashboard
     * the only screen left, and this activity is then finished.
     */
    override fun handleOkButton() {
        val navigationOne = Intent(activity, DashBoardNavigationActivity::class.java)
        navigationOne.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(navigationOne)
        activity!!.finish()
    }

    /**
     * Sends a POST through the shared queue with this fragment as both listeners. When no network
     * is found, a Retry/Cancel dialog is shown instead, and its buttons call back into
     * onPositivePressed and onNegativePressed below.
     */
    fun webServiceCall(mActivity: Context?, jsonObject: JSONObject, progressMessage: String,
                                requestActionType: String) {
        if(Utilities.isNetworkAvailable(mActivity!!)) {
            val requestQueue = VolleyRequestQueue.getInstance(mActivity)
            requestQueue!!.sendJObjRequest(requestActionType, Request.Method.POST, jsonObject, this,
                this, activity, rootView, progressMessage)
        }
        else{
            Utilities.showCustomDialog(context!!, fragmentRef!!, resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    /**
     * The isAdded check keeps getString and the snackbar from running after the fragment has left
     * its activity.
     */
    override fun onErrorResponse(error: VolleyError) {
        if (isAdded) {
            Utilities.showSnackMessage(rootView, context, getString(R.string.unable_to_process))
        }
    }

    /**
     * A reply wrapped in "data" is unwrapped first. The branch is chosen by the tag of the request
     * VolleyRequestQueue holds, compared case-insensitively with the tag given to webServiceCall.
     * In both branches status "00" is success, and any other status shows the server's "msg" as a
     * toast.
     */
    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)

        try {
            var jsonObject: JSONObject = response!!

            if (jsonObject.has("data")){
                jsonObject = response.getJSONObject("data")
            }
            // Form format reply: clears old views, parses "formformat" with Gson, rebuilds
            // parameterList and seeds hashMap.
            if(VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.GET_FORM_FORMAT, true)){
                if (jsonObject.has("status")
                    && jsonObject.getString("status")
                    == "00"
                ) {
                    if (jsonObject.has("responseParameter")){
                        val resp :JSONObject  = jsonObject.getJSONObject("responseParameter")
                        val jsonArray :JSONArray = resp.getJSONArray("formformat")
                        formatParameters = ArrayList()
                        // Called while parameterList still holds the previous form, so it removes
                        // that many trailing views; on the first reply it is null and nothing is
                        // removed.
                        removeView()
                        parameterList = ArrayList()
                        for(i in 0 until jsonArray.length()) {
                            val gson = Gson()
                            val jsnobject1 = jsonArray.getJSONObject(i)
                            val master: ParametersModel = gson.fromJson(jsnobject1.toString(), ParametersModel::class.java
                            )
                            formatParameters!!.add(master)
                        }
                        for (i in 0 until formatParameters!!.size) {
                            val get_parameter_name = formatParameters!![i].getParameter_name()
                            var parametersModel = ParametersModel()
                            parametersModel.setParameter_name(get_parameter_name)
                            parametersModel.setError_message(formatParameters!![i].getError_message())
                            parametersModel.setRegex(formatParameters!![i].getRegex())
                            parametersModel.setParameter_value(formatParameters!![i].getParameter_value())
                            parameterList!!.add(parametersModel)
                            // Keys come from parameter names, so a duplicate name keeps a single
                            // entry, and a repeated reply leaves keys from earlier forms in place.
                            hashMap.put(formatParameters!![i].getParameter_name()!!, "")
                        }
                        allEds = ArrayList()
                        for (i in 0 until parameterList!!.size) {
                            val name = parameterList!![i].getParameter_name()
                            // The adapter is built over the whole parameterList and attached when
                            // at least one parameter has value "0"; building it once per such
                            // parameter leaves the last one attached.
                            if (parameterList!![i].getParameter_value().equals("0")) {
                                val layoutManager = LinearLayoutManager(activity)
                                recyclerView!!.layoutManager = layoutManager
                                feedbackAdapter = FeedbackAdapter(activity!!, parameterList)
                                feedbackAdapter!!.setCancelListener(this)
                                recyclerView!!.adapter = feedbackAdapter
                            }
                        }
                    }
                } else{
                    Utilities.showToastMessage(context, jsonObject.getString("msg"))
                }
            } else if(VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.GET_PAYMENT_DETAILS_SERVICE, true)){
                if (jsonObject.has("status")
                    && jsonObject.getString("status")
                    == "00"
                ) {
                    if (jsonObject.has("responseParameter")) {
                        val msg = jsonObject.getString("msg")
                        if (jsonObject.has("response"))
                            transactionId = jsonObject.getString("response")
                        Utilities.showSuccessDialog(
                            context!!,
                            selfFragment!!,
                            msg + "\n\n" + " Transaction ID: " + transactionId,
                            getString(R.string.btn_ok)
                        )
                    }
                } else{
                    Utilities.showToastMessage(context, jsonObject.getString("msg"))
                }
            }
        } catch (e: Exception) {
            val errorMsg: String = getString(R.string.unable_to_process)
            Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                }

                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    activity!!.finish()
                }
            }, errorMsg, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
        }
    }

    /**
     * Both buttons of the network dialog from webServiceCall land here and in onNegativePressed,
     * and neither takes any action.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * Removes the last child of the layout once per entry in the current parameterList, stopping
     * early when the layout runs out of children. Example: three parameters and five children
     * leave two children.
     */
    fun removeView(){
        if (parameterList != null){
            if (!parameterList!!.isEmpty()){
                for (i in 0 until parameterList!!.size) {
                    if (linearLayout != null) {
                        if (linearLayout!!.childCount > 0) {
                            val viewCount: Int = linearLayout!!.childCount
                            linearLayout!!.removeViewAt(linearLayout!!.childCount - 1)
                        }
                    }
                }
            }
        }
    }

}

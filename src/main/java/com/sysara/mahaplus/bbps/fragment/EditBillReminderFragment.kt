/*
 * Shows an existing bill reminder for editing: the stored category, biller, nickname, reminder day
 * and authenticator values arrive in the arguments, and the screen rebuilds itself around them
 * through a chain of server calls. onCreateView requests the category list, and the GET_CATEGORIES
 * branch of onResponse selects and disables the stored category, whose selection listener requests
 * that category's billers. The GET_BILLERS branch then selects and disables the stored biller,
 * whose listener calls getParameters to add one read-only field per stored parameter. Only the
 * nickname and day stay editable, and the proceed tap packs everything into a bundle for
 * ModifyBillReminderConfirmationFragment.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.listeners.EditBillReminderCheckListener
import app.listeners.SdkCallbacks
import app.presenter.util.ProfileViewActionFunction.Companion.requireActionBar
import app.util2.TextHelper
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.CustomCategoryNamesAdapter
import com.sysara.mahaplus.bbps.adapter.ReminderBillerNameAdapter
import com.sysara.mahaplus.bbps.adapter.SchedulePaymentAdapter
import com.sysara.mahaplus.bbps.model.BBPSCategory
import com.sysara.mahaplus.bbps.model.BillerInfoModel
import com.sysara.mahaplus.bbps.model.ParametersModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Fragment that handles clicks on its own views and also listens to its own Volley requests, so
 * onResponse has to tell those requests apart by tag.
 */
@SuppressLint("ValidFragment")
class EditBillReminderFragment() : Fragment(), View.OnClickListener, CustomDialogClick, Response.ErrorListener,
        Response.Listener<JSONObject> {

    /**
     * Ignores its argument and delegates to the no-argument constructor, so the edit data arrives
     * only through the arguments read in onCreate.
     */
    @SuppressLint("ValidFragment")
    constructor(value: String?) : this()

    // Day-of-month choices for the reminder; index 0 is the "select" prompt
    private val dayOptions = Array(32) { i ->
        if (i == 0) context?.resources?.getString(R.string.str_select_only).toString() else i.toString()
    }

    private var billerSpinner: Spinner? = null
    private var dateSpinner: Spinner? = null
    private var nickNameEditText: EditText? = null
    private var proceedButton: Button? = null
    private var categorySpinner: Spinner? = null
    private var parameterLayout: LinearLayout? = null
    /**
     * Categories shown in the category spinner: index 0 holds the select prompt and the server's
     * names follow, so a spinner position equals the list index.
     */
    private var categories: ArrayList<BBPSCategory>? = null
    private var category: String? = null
    /**
     * Billers parsed from the last GET_BILLERS response with no prompt entry, so index i here
     * matches index i in billerJsonArray.
     */
    private var allBillers: ArrayList<BillerInfoModel>? = null
    /**
     * The spinner's biller list: the prompt at index 0, then the same billers as allBillers
     * shifted by one, e.g. spinner position 3 is allBillers[2].
     */
    private var billerList: ArrayList<BillerInfoModel>? = null
    /**
     * Prompt-only list used while no category is chosen; filling it leaves billerList as it was.
     */
    private var billerNames: ArrayList<BillerInfoModel>? = null
    private var selectedBillerName: String? = null
    private var selectedBillerId: String? = null
    /**
     * Spinner position of the last real biller picked; choosing the prompt does not reset it.
     */
    private var billerSelectedPosition: Int = 0

    private var rootView: View? = null
    var mProgressDialog: ProgressDialog? = null
    var adapter: SchedulePaymentAdapter? = null
    private var toolbar: Toolbar? = null
    var parametersbjfinalforFetchPay: JSONObject? = null
    var parametersbjfinalforQuickPay: JSONObject? = null
    /**
     * Raw BillerList array from the last biller response, kept so getParameters can read
     * billerLogo and authenticators from the entry whose index matches allBillers.
     */
    private var billerJsonArray: JSONArray? = null
    var paramArray: JSONArray? = null
    /**
     * Name and value pairs parsed from the authenticators argument; stays null until a biller is
     * matched, and its size tells removeView how many fields to take off the layout.
     */
    private var parameterList: ArrayList<ParametersModel>? = null
    private var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    var flag: Boolean = false
    //BBPS
    var paramFetchRequestArray: JSONArray? = null
    var identifier: String = ""
    var dynamicParamFetchObj: JSONObject? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    private var billerLogo: String? = null
    /**
     * Parameter definitions parsed with Gson from the matched biller's own authenticators entry,
     * as opposed to the stored values held in parameterList.
     */
    private var authenticatorParams: ArrayList<ParametersModel>? = null
    /**
     * Set to this in onCreate and handed to the network-failure dialog so its buttons call back
     * into this fragment.
     */
    private var fragmentInstance: EditBillReminderFragment? = null
    private var reminderDateCheckBox: AppCompatCheckBox? = null
    /** Whether the reminder-date box is ticked; EditBillReminderCheckListener keeps it. */
    var contentChecked = false
    /**
     * Day of month as text, e.g. "15"; starts from the arguments and is replaced by the date
     * spinner listener, which stores an empty string when the prompt is chosen.
     */
    private var reminderDate: String? = null
    private var nickName: String? = null
    var msgKey: String? = null
    var paramFetchRequestObject: JSONObject? = null
    /**
     * JSON array text from the arguments holding the stored parameter values; getParameters parses
     * it after removing every backslash, and it is passed on unchanged in the proceed bundle.
     */
    private var authenticators: String? = null
    var ccf: String = ""
    var agntRefId: String = ""
    var blrId: String = ""
    var billAmount: String = ""
    var txnRefId: String? = null
    var refId: String? = null
    var billerName: String = ""
    var consumerNo: String = ""
    var customerMobNo: String = ""
    var consumerName: String = ""
    var billNumber: String = ""
    var billPeriod: String = ""
    var billDate: String = ""
    var dueDate: String = ""
    var totalAmt: String = ""
    var billExceptanceType: String = ""
    var billExceptanceSubType: String = ""
    var strQuickPay: String = ""
    var remarks: String = ""
    var success: String? = null
    var number: String = ""
    var sgst: String = ""
    var cgst: String = ""

    companion object {
        /**
         * Shared by all instances; getParameters replaces it with the read-only fields it builds.
         */
        var allEds: MutableList<EditText>? = null
    }

    /**
     * Logs the failure under Constants.LOGKEY only; nothing is shown to the user, and the spinner
     * that was waiting on the response stays as it was.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    override fun onResponse(response: JSONObject?) {
        try {
            when {

                // Dispatches on the tag of the request held in
                // VolleyRequestQueue.appJSONObjectRequest, not on anything in the response, so the
                // result is routed by whichever request that shared field holds when this runs.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.GET_CATEGORIES, true) -> {
                    // Status "00" is success; "01" and any other status show the server's msg as a
                    // toast. A missing "msg" raises JSONException, which the outer catch swallows.
                    if (response!!.has("status") && response!!.getString("status") == "00") {
                        val msg = response!!.getString("msg")
                        if (response!!.has("responseParameter")) {
                            val parameter = response?.getJSONObject("responseParameter")
                            val billerCatList = parameter?.getJSONArray("billerCatList")
                            // The list is rebuilt from scratch with the prompt first, so a
                            // repeated response never duplicates entries.
                            categories = ArrayList()
                            val bbpsCategory = BBPSCategory()
                            bbpsCategory.setCatName(context?.resources?.getString(R.string.str_select_only).toString())
                            categories!!.add(bbpsCategory)
                            for (i in 0 until billerCatList!!.length()) {
                                val bbpsCategory = BBPSCategory()
                                bbpsCategory.setCatName(billerCatList.getString(i))
                                categories!!.add(bbpsCategory)
                            }
                            setCategoryAdapter()
                            // Selecting the stored category fires the category listener, which
                            // fetches that category's billers, and disabling the spinner keeps the
                            // user from changing category. With no match the prompt stays selected
                            // and the spinner stays enabled.
                            for (i in 0 until categories!!.size) {
                                if (categories!![i].getCatName().equals(category, true)) {
                                    categorySpinner!!.setSelection(i)
                                    categorySpinner!!.isEnabled = false
                                }
                            }
                        }
                    } else if (response!!.has("status") && response!!.getString("status") == "01") {
                        val msg = response!!.getString("msg")
                        Utilities.showToastMessage(activity, "" + msg)
                    } else {
                        val msg = response!!.getString("msg")
                        Utilities.showToastMessage(activity, "" + msg)
                    }
                }

                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.GET_BILLERS, true) -> {
                    if (response!!.has("status") && response!!.getString("status") == "00") {
                        if (response!!.has("responseParameter")) {
                            billerJsonArray = response?.getJSONObject("responseParameter")?.getJSONArray("BillerList")
                            billerList = ArrayList()
                            allBillers = ArrayList()
                            val billerInfoModel = BillerInfoModel()
                            billerInfoModel.setBillerName(context?.resources?.getString(R.string.str_select_only).toString())
                            billerList!!.add(billerInfoModel)

                            // The same JSON array is deserialised twice into separate objects, one
                            // list with the prompt and one without, so their indices differ by
                            // one.
                            for (i in 0 until billerJsonArray!!.length()) {
                                val gson = Gson()
                                val billerListObject = gson.fromJson(billerJsonArray!!.getJSONObject(i).toString(), BillerInfoModel::class.java)
                                billerList!!.add(billerListObject)
                            }

                            for (i in 0 until billerJsonArray!!.length()) {
                                val gson = Gson()
                                val allBillersObject = gson.fromJson(billerJsonArray!!.getJSONObject(i).toString(), BillerInfoModel::class.java)
                                allBillers!!.add(allBillersObject)
                            }
                            setBillerNameAdapter()
                            // Selecting the stored biller by case-insensitive name fires the
                            // biller listener, which calls getParameters with that biller's id.
                            for (i in 0 until billerList!!.size) {
                                if (billerList!![i].getBillerName().equals(selectedBillerName, true)) {
                                    billerSpinner!!.setSelection(i)
                                    billerSpinner!!.isEnabled = false
                                }
                            }
                        }
                    } else if (response!!.has("status") && response!!.getString("status") == "01") {
                        val msg = response!!.getString("msg")
                        Utilities.showToastMessage(activity, "" + msg)
                    } else {
                        val msg = response!!.getString("msg")
                        Utilities.showToastMessage(activity, "" + msg)
                    }
                }
                else -> {
                }
            }
        } catch (ex: JSONException) {
        }
    }

    /**
     * Resets only the editable inputs; unchecking the box also fires EditBillReminderCheckListener
     * when it was checked.
     */
    fun clearForm() {
        dateSpinner!!.setSelection(0)
        nickNameEditText!!.setText("")
        reminderDateCheckBox!!.isChecked = false
    }

    fun setBillerNameAdapter() {
        val billerNameAdapter = ReminderBillerNameAdapter(activity!!, R.layout.disable_spinner_text, billerList!!)
        billerSpinner!!.adapter = billerNameAdapter
    }

    /**
     * Puts a prompt-only list in the biller spinner so no billers from the previous category stay
     * selectable after the category is reset.
     */
    fun resetBillerNameAdapter() {
        billerNames = ArrayList()
        val billerInfoModel = BillerInfoModel()
        billerInfoModel.setBillerName(context?.resources?.getString(R.string.str_select_only).toString())
        billerNames!!.add(billerInfoModel)
        val billerNameAdapter = ReminderBillerNameAdapter(activity!!, R.layout.disable_spinner_text, billerNames!!)
        billerSpinner!!.adapter = billerNameAdapter
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_proceed -> {
                // Checks run in order: empty nickname first, then the prompt still chosen for the
                // day, each with its own snackbar message.
                val textLength = TextHelper.getTextLength(nickNameEditText)
                if (textLength == 0) {
                    Utilities.showSnackMessage(rootView, activity, getString(R.string.error_enter_nick_name_reminder))
                } else if (dateSpinner!!.selectedItemPosition == 0) {
                    Utilities.showSnackMessage(rootView, activity, getString(R.string.error_select_reminder_date))
                } else if (parameterList == null) {
                    // The biller's parameters have not loaded yet, so the tap is ignored.
                } else {
                    // Rows go in a fixed order: biller name, each stored parameter, nickname,
                    // reminder date; a biller with two parameters gives five rows.
                    billDetailsList = ArrayList()
                    billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_NAME, selectedBillerName))
                    for (i in 0 until parameterList!!.size) {
                        // A parameter whose row fails to build is skipped, so the remaining rows
                        // still go through.
                        try {
                            billDetailsList!!.add(PayBillDetailsModel(parameterList!![i].getParameter_name(), parameterList!![i].getValue()))
                        } catch (ex: Exception) {
                        }
                    }
                    billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_NICK_NAME_FOR_REMINDER, nickNameEditText!!.text.toString()))
                    billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_REMINDER_DATE, reminderDate))
                    var bundle = Bundle()
                    bundle.putParcelableArrayList("billDetailsList", billDetailsList)
                    bundle.putString(Constants.KEY_CATEGORY, category)
                    bundle.putString("BillerName", selectedBillerName)
                    bundle.putString("BillerId", selectedBillerId)
                    bundle.putString(VolleyRequestTag.AUTHANTICATORS, authenticators)
                    bundle.putString("nickName", nickNameEditText!!.text.toString())
                    bundle.putString("BillerLogo", billerLogo)
                    bundle.putString("reminderDate", reminderDate)
                    // Replaces the content of paybillcontainer through MyFragmentManager;
                    // fragmentManager!! requires the fragment to be attached.
                    MyFragmentManager.callFragment(fragmentManager!!, ModifyBillReminderConfirmationFragment(), R.id.paybillcontainer, bundle)
                }
            }
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentInstance = this
        val args = arguments
        // With no arguments every stored value stays null, so no category or biller matches and
        // both spinners stay at the prompt.
        if (args != null) {
            category = args.getString(Constants.KEY_CATEGORY)
            selectedBillerName = args.getString("BillerName")
            selectedBillerId = args.getString("BillerId")
            nickName = args.getString("nickName")
            category = args.getString(Constants.KEY_CATEGORY)
            authenticators = args.getString(VolleyRequestTag.AUTHANTICATORS)
            billerLogo = args.getString("BillerLogo")
            reminderDate = args.getString("reminderDate")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_edit_bill_reminder, container, false)

        categorySpinner = rootView!!.findViewById(R.id.spn_biller_category)
        billerSpinner = rootView!!.findViewById(R.id.spn_biller_name)
        dateSpinner = rootView!!.findViewById(R.id.spn_reminder_date)
        reminderDateCheckBox = rootView!!.findViewById(R.id.cb_reminder_date)
        nickNameEditText = rootView!!.findViewById(R.id.et_NickName)
        nickNameEditText?.setText(nickName)
        proceedButton = rootView!!.findViewById(R.id.btn_proceed)
        // The fragment has no context while it is constructed, so the prompt is set here
        dayOptions[0] = getString(R.string.str_select_only)
        // Requires an attached activity; it is built after the prompt is filled in, so index 0
        // shows the real text.
        val arrayAdapter = ArrayAdapter(activity!!, R.layout.spinner_text, dayOptions)
        dateSpinner?.adapter = arrayAdapter
        parameterLayout = rootView!!.findViewById(R.id.mlayout)
        // Preselects the stored day by text comparison, e.g. reminderDate "7" picks index 7, while
        // a value such as "07" matches no entry and leaves the prompt.
        for (i in dayOptions.indices) {
            if (dayOptions[i].equals(reminderDate, true)) {
                dateSpinner!!.setSelection(i)
            }
        }
        // Makes this layout's toolbar the activity's action bar, which requires the host to be an
        // AppCompatActivity.
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        requireActionBar(activity as AppCompatActivity).setTitle(getString(R.string.str_nav_add_bill_reminder))
        // The checkbox gets this click listener and, further down, a checked-change listener;
        // onClick acts only on the proceed button id.
        reminderDateCheckBox!!.setOnClickListener(this)
        proceedButton!!.setOnClickListener(this)
        // Starts the load chain; the response arrives in onResponse under GET_CATEGORIES.
        sendRequest(activity, BBPSInnerJson(activity!!, BaseRequest.SubAction.BBPSCategoryList, BaseRequest.Action.BBPSCategoryList).getCategory(), "", getString(R.string.fetch_categories), VolleyRequestTag.GET_CATEGORIES)
        Utilities.hideSoftKeyboard(activity!!)
        dateSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View, i: Int, l: Long) {
                reminderDate = if (i > 0) dayOptions[i] else ""
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }
        categorySpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View, i: Int, l: Long) {
                // A real category stores its name and fetches its billers, while choosing the
                // prompt clears the day, nickname, biller list and parameter fields.
                if (i > 0) {
                    category = categories!![i].getCatName()
                    getBillerDetails()
                } else {
                    category = ""
                    dateSpinner!!.setSelection(0)
                    nickNameEditText!!.setText("")
                    resetBillerNameAdapter()
                    removeView()
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }
        billerSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View, i: Int, l: Long) {
                // Name and id are read from billerList because spinner positions match it, prompt
                // included.
                if (i > 0) {
                    billerSelectedPosition = i
                    selectedBillerName = billerList!![i].getBillerName()
                    selectedBillerId = billerList!![i].getBillerId()
                    getParameters(selectedBillerId)
                } else {
                    selectedBillerName = ""
                    selectedBillerId = ""
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }

        reminderDateCheckBox!!.setOnCheckedChangeListener(EditBillReminderCheckListener(this))

        return rootView
    }

    private fun getBillerDetails() {
        sendRequest(activity, BBPSInnerJson(activity!!, BaseRequest.SubAction.RetrieveBillerListByCategory, BaseRequest.Action.RetrieveBillerListByCategory).getBillersByCategory(category), "", getString(R.string.fetch_billers), VolleyRequestTag.GET_BILLERS)
    }

    /**
     * Finds the biller with the given id, case-insensitively, in allBillers and reads its raw
     * entry at the same index of billerJsonArray; the indices line up because both lists come from
     * one array in one order. The entry's billerLogo replaces the stored one, the old fields are
     * removed, and one disabled field per stored parameter is added. Any JSONException stops the
     * work part-way and is swallowed.
     */
    private fun getParameters(id: String?) {
        try {
            for (i in allBillers!!.indices) {
                if (allBillers!![i].getBillerId().equals(id, true)) {
                    val `object` = billerJsonArray!!.getJSONObject(i)
                    billerLogo = `object`.getString("billerLogo")
                    val authenticators = `object`.getString("authenticators")
                    // Backslashes are stripped so that escaped JSON text inside the string can be
                    // parsed as an array.
                    paramArray = JSONArray(authenticators.replace("\\", ""))

                    Utilities.showLogE("authenticators", paramArray.toString())

                    authenticatorParams = ArrayList()
                    // Runs before parameterList is replaced, so removeView takes off as many
                    // fields as the previous biller added.
                    removeView()

                    parameterList = ArrayList()
                    for (i in 0 until paramArray!!.length()) {
                        val gson = Gson()
                        val parameter = gson.fromJson(paramArray!!.getJSONObject(i).toString(), ParametersModel::class.java)
                        authenticatorParams!!.add(parameter)
                    }

                    // this.authenticators is the argument string; the local authenticators above
                    // holds the biller's own definition and shadows the field name.
                    val array = JSONArray(this.authenticators!!.replace("\\", ""))
                    parameterList = ArrayList()
                    for (i in 0 until array.length()) {
                        val parameter_name = array.getJSONObject(i).getString("parameter_name")
                        val parameter_val = array.getJSONObject(i).getString("value")
                        val parametersModel = ParametersModel()
                        parametersModel.setParameter_name(parameter_name)
                        parametersModel.setValue(parameter_val)
                        parameterList!!.add(parametersModel)
                    }

                    allEds = ArrayList()
                    for (i in 0 until parameterList!!.size) {
                        val name = parameterList!![i].getParameter_name()
                        val value = parameterList!![i].getValue()
                        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                        val editText = EditText(activity)
                        // Each field gets its parameter's index as id, e.g. the third field gets
                        // 2.
                        editText.id = i
                        allEds?.add(editText)
                        editText.setMaxLines(1)
                        // Disabled, so the stored value can be seen but not changed; the parameter
                        // name doubles as the hint.
                        editText.setEnabled(false)
                        editText.hint = name
                        editText.setSingleLine()
                        editText.imeOptions = EditorInfo.IME_ACTION_NEXT
                        editText.setHintTextColor(Color.parseColor("#9F9F9F"))
                        editText.setTextColor(Color.parseColor("#9F9F9F"))
                        editText.setText(value)
                        val textInputLayout = TextInputLayout(activity!!)
                        textInputLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        textInputLayout.addView(editText, params)
                        parameterLayout!!.addView(textInputLayout)
                    }
                }
            }
        } catch (ex: JSONException) {
        }
    }

    /**
     * Posts requestObject through the shared Volley queue with this fragment as both listeners and
     * passes msg to the queue. With no network it sends nothing and shows a Retry/Cancel dialog
     * tagged NetworkError instead.
     */
    private fun sendRequest(context: Context?, requestObject: JSONObject?, nameSpace: String, msg: String, requestTag: String) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val volleyRequestQueue = VolleyRequestQueue.getInstance(context)

            volleyRequestQueue?.sendJObjRequest(requestTag, Request.Method.POST, requestObject, this, this, activity, rootView, msg)
        } else {
            Utilities.showCustomDialog(this.context!!, fragmentInstance!!, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }


    /**
     * Returns true only when the whole of s matches regex, because String.matches needs a full
     * match; e.g. "12345" against "[0-9]{5}" is true but "123456" is false.
     */
    fun getDyanamicValue(s: String, regex: String): Boolean {
        return s.matches((regex).toRegex())
    }

    /**
     * Removes the last child of parameterLayout once per entry in parameterList, e.g. three
     * parameters remove the last three children. It does nothing when the list is null or empty,
     * and it skips a removal when the layout has no children left.
     */
    fun removeView() {
        if (parameterList != null) {
            if (!parameterList!!.isEmpty()) {
                for (i in 0 until parameterList!!.size) {
                    if (parameterLayout != null) {
                        if (parameterLayout!!.childCount > 0) {
                            parameterLayout!!.removeViewAt(parameterLayout!!.childCount - 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the category spinner from categories, which must already be built.
     */
    fun setCategoryAdapter() {
        val customAdapter = CustomCategoryNamesAdapter(activity!!, R.layout.disable_spinner_text, categories!!)
        categorySpinner!!.adapter = customAdapter
    }

}

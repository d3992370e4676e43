/*
 * Builds the form in onCreateView and fills it from two requests that share one response handler.
 * The category list comes first and fills the category spinner. A category choice clears the
 * billers and requests that category's billers. billerJsonArray holds the raw biller JSON, and
 * billers holds the same entries parsed, behind a prompt at index 0, so spinner position p is JSON
 * index p - 1. showParameters rebuilds parameters and fields together, one EditText per
 * authenticator. onClick checks the entries in screen order and packs them into a Bundle for the
 * confirmation fragment.
 */
package com.sysara.mahaplus.bbps.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.listeners.BillReminderCheckListener
import app.listeners.SdkCallbacks
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.CustomCategoryNamesAdapter
import com.sysara.mahaplus.bbps.adapter.ReminderBillerNameAdapter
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
 * Adds a bill reminder: a category, one of its billers, the consumer details that biller asks
 * for, a nick name and the day of the month. Proceed opens BillReminderConfirmationFragment, which
 * sends the reminder to the bank (AddBillReminder).
 */
class AddBillReminderFragment : Fragment(), View.OnClickListener, CustomDialogClick,
    Response.Listener<JSONObject>, Response.ErrorListener {

    /** Whether the reminder-date box is ticked; BillReminderCheckListener keeps it. */
    var contentChecked = false

    private var rootView: View? = null
    private var categorySpinner: Spinner? = null
    private var billerSpinner: Spinner? = null
    private var dateSpinner: Spinner? = null
    private var nickNameEditText: EditText? = null
    private var parameterLayout: LinearLayout? = null
    /**
     * Index 0 is the prompt entry; real categories start at 1, the same as their spinner
     * positions.
     */
    private var categories = ArrayList<BBPSCategory>()
    private var billers = ArrayList<BillerInfoModel>()
    /**
     * Raw biller objects of the current category; showBillers parses them into billers.
     */
    private var billerJsonArray = JSONArray()
    /**
     * parameters[i] and fields[i] describe the same authenticator; the two lists are always
     * replaced together.
     */
    private var parameters = ArrayList<ParametersModel>()
    private var fields = ArrayList<EditText>()
    /**
     * The chosen category name; the prompt gives an empty string, and it is null until a category
     * is selected.
     */
    private var category: String? = null
    /**
     * The selected biller spinner position; 0 means the prompt, so no biller is chosen.
     */
    private var billerIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_add_bill_reminder, container, false)
        rootView = root
        val toolbar: Toolbar? = root.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.str_nav_add_bill_reminder)
        categorySpinner = root.findViewById(R.id.spn_biller_category)
        billerSpinner = root.findViewById(R.id.spn_biller_name)
        dateSpinner = root.findViewById(R.id.spn_reminder_date)
        nickNameEditText = root.findViewById(R.id.et_NickName)
        parameterLayout = root.findViewById(R.id.mlayout)
        root.findViewById<AppCompatCheckBox>(R.id.cb_reminder_date)
            .setOnCheckedChangeListener(BillReminderCheckListener(this))
        root.findViewById<View>(R.id.btn_proceed).setOnClickListener(this)
        // Position 0 of every spinner is the "select" prompt.
        val days = Array(32) { i -> if (i == 0) getString(R.string.str_select_only) else i.toString() }
        dateSpinner!!.adapter = ArrayAdapter(requireActivity(), R.layout.spinner_text, days)
        // Runs before any biller data exists, so the biller spinner starts with only the prompt
        // and no fields.
        showBillers()
        categorySpinner!!.onItemSelectedListener = onSelected { position ->
            category = if (position > 0) categories[position].catName else ""
            // The previous category's billers are dropped before the new request, so the biller
            // spinner never shows another category's billers while the request runs.
            billerJsonArray = JSONArray()
            showBillers()
            if (position > 0) {
                sendRequest(BBPSInnerJson(requireActivity(), BaseRequest.SubAction.RetrieveBillerListByCategory,
                    BaseRequest.Action.RetrieveBillerListByCategory).getBillersByCategory(category),
                    getString(R.string.fetch_billers), VolleyRequestTag.GET_BILLERS)
            }
        }
        billerSpinner!!.onItemSelectedListener = onSelected { position -> showParameters(position) }
        // The category list is requested once, when the view is created; onResponse fills the
        // category spinner from the answer.
        sendRequest(BBPSInnerJson(requireActivity(), BaseRequest.SubAction.BBPSCategoryList,
            BaseRequest.Action.BBPSCategoryList).getCategory(), getString(R.string.fetch_categories),
            VolleyRequestTag.GET_CATEGORIES)
        return root
    }

    private fun onSelected(action: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = action(position)

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /** The billers of the chosen category, after the prompt; no biller keeps no fields. */
    private fun showBillers() {
        billers = ArrayList()
        billers.add(BillerInfoModel().apply { billerName = getString(R.string.str_select_only) })
        for (i in 0 until billerJsonArray.length()) {
            // Each biller object is parsed by Gson into the model that the spinner adapter shows.
            billers.add(Gson().fromJson(billerJsonArray.getJSONObject(i).toString(), BillerInfoModel::class.java))
        }
        billerSpinner!!.adapter = ReminderBillerNameAdapter(requireActivity(), R.layout.spinner_text, billers)
        // The fields are cleared to match the prompt, which is the first entry of the new adapter.
        showParameters(0)
    }

    /** One field for each consumer detail the chosen biller asks for (its authenticators). */
    private fun showParameters(position: Int) {
        billerIndex = position
        parameterLayout!!.removeAllViews()
        parameters = ArrayList()
        fields = ArrayList()
        // At position 0 both lists stay empty, so onClick stops at the biller check.
        if (position == 0) return
        // The prompt shifts positions by one: the second biller listed, at position 2, is
        // billerJsonArray[1].
        val biller = billerJsonArray.getJSONObject(position - 1)
        // authenticators is a JSON array held as a string. Backslashes are removed before it is
        // parsed. A biller without the key gets "[]" and so has no fields.
        val array = JSONArray(biller.optString("authenticators", "[]").replace("\\", ""))
        for (i in 0 until array.length()) {
            val parameter = Gson().fromJson(array.getJSONObject(i).toString(), ParametersModel::class.java)
            val field = EditText(activity)
            field.hint = parameter.parameter_name
            field.setSingleLine()
            val layout = TextInputLayout(requireActivity())
            layout.addView(field)
            // The fields are added in the authenticators' order, which is the order onClick reads
            // them in.
            parameterLayout!!.addView(layout)
            parameters.add(parameter)
            fields.add(field)
        }
    }

    override fun onClick(v: View) {
        // The first missing or invalid entry is reported and nothing moves on.
        if (categorySpinner!!.selectedItemPosition == 0) {
            // showSnackMessage returns Unit, so each return both shows its message and leaves
            // onClick.
            return Utilities.showSnackMessage(rootView, activity, getString(R.string.error_select_biller_category))
        }
        if (billerIndex == 0) {
            return Utilities.showSnackMessage(rootView, activity, getString(R.string.error_select_biller_name))
        }
        // The JSON for the request is built during the checks, so it is only used once every field
        // has passed.
        val authenticators = JSONArray()
        for (i in parameters.indices) {
            val value = fields[i].text.toString().trim()
            val regex = parameters[i].regex
            // A field fails when it is empty or, when the biller gives a regex, when the whole
            // trimmed value does not match it. For example, [0-9]{10} rejects "12345". With no
            // regex, any non-empty value passes.
            if (value.isEmpty() || (!regex.isNullOrEmpty() && !Regex(regex).matches(value))) {
                return Utilities.showSnackMessage(rootView, activity,
                    parameters[i].error_message ?: getString(R.string.error_enter_valid_details))
            }
            authenticators.put(JSONObject().put("parameter_name", parameters[i].parameter_name).put("value", value))
        }
        val nickName = nickNameEditText!!.text.toString().trim()
        if (nickName.isEmpty()) {
            return Utilities.showSnackMessage(rootView, activity, getString(R.string.error_enter_nick_name_reminder))
        }
        if (dateSpinner!!.selectedItemPosition == 0) {
            return Utilities.showSnackMessage(rootView, activity, getString(R.string.error_select_reminder_date))
        }
        // billerIndex is at least 1 here, so this is the chosen biller and not the prompt.
        val biller = billers[billerIndex]
        // The spinner position is the day itself, so position 5 is sent as "5".
        val reminderDate = dateSpinner!!.selectedItemPosition.toString()
        val details = ArrayList<PayBillDetailsModel>()
        // The rows are added in display order: biller name, each consumer detail, nick name, then
        // reminder day.
        details.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_NAME, biller.billerName))
        for (i in parameters.indices) {
            details.add(PayBillDetailsModel(parameters[i].parameter_name, fields[i].text.toString().trim()))
        }
        details.add(PayBillDetailsModel(Constants.KEY_NICK_NAME_FOR_REMINDER, nickName))
        details.add(PayBillDetailsModel(Constants.KEY_REMINDER_DATE, reminderDate))
        val bundle = Bundle()
        bundle.putParcelableArrayList("billDetailsList", details)
        bundle.putString(Constants.KEY_CATEGORY, category)
        bundle.putString("BillerName", biller.billerName)
        bundle.putString("BillerId", biller.billerId)
        // The same consumer details as parameter_name and value objects, for the request the
        // confirmation screen sends.
        bundle.putString(VolleyRequestTag.AUTHANTICATORS, authenticators.toString())
        bundle.putString("nickName", nickName)
        // billerIndex - 1 maps the spinner position to the raw biller JSON to read its logo.
        bundle.putString("BillerLogo", billerJsonArray.getJSONObject(billerIndex - 1).optString("billerLogo"))
        bundle.putString("reminderDate", reminderDate)
        // The confirmation fragment opens in paybillcontainer, with this bundle as its arguments.
        MyFragmentManager.callFragment(parentFragmentManager, BillReminderConfirmationFragment(), R.id.paybillcontainer, bundle)
    }

    private fun sendRequest(request: JSONObject?, message: String, requestTag: String) {
        val context: Context = requireActivity()
        // When there is no network, nothing is sent and a dialog with Retry and Cancel reports it.
        if (Utilities.isNetworkAvailable(context)) {
            VolleyRequestQueue.getInstance(context)?.sendJObjRequest(requestTag, Request.Method.POST, request,
                this, this, activity, rootView, message)
        } else {
            Utilities.showCustomDialog(context, this, resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // Any status other than "00" shows the server's msg and leaves the form as it was.
            if (response!!.optString("status") != "00") {
                Utilities.showToastMessage(activity, response.optString("msg"))
                return
            }
            val result = response.getJSONObject("responseParameter")
            // Both requests answer to this listener, so the tag of the queue's current request
            // tells the category answer from the biller answer.
            val tag = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
            if (tag.equals(VolleyRequestTag.GET_CATEGORIES, true)) {
                val names = result.getJSONArray("billerCatList")
                categories = ArrayList()
                categories.add(BBPSCategory().apply { catName = getString(R.string.str_select_only) })
                // The names arrive as plain strings and are wrapped in models after the prompt, so
                // category spinner positions match categories indices.
                for (i in 0 until names.length()) categories.add(BBPSCategory().apply { catName = names.getString(i) })
                categorySpinner!!.adapter = CustomCategoryNamesAdapter(requireActivity(), R.layout.spinner_text, categories)
            } else if (tag.equals(VolleyRequestTag.GET_BILLERS, true)) {
                // The answer replaces the raw list, and showBillers rebuilds the biller spinner
                // and clears the fields.
                billerJsonArray = result.getJSONArray("BillerList")
                showBillers()
            }
        } catch (e: JSONException) {
            // A malformed answer is only logged, and the spinners keep what they showed.
            Log.e(Constants.LOGKEY, "" + e.message)
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        // A failed request is only logged; the form stays as it was.
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }
}

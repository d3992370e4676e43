/*
 * Builds a biller registration form at run time from a server-supplied field list. onCreateView
 * reads the biller id and sends a GET_FORM_FORMAT request, with this fragment as both the response
 * and the error listener. onResponse parses the "formformat" array into paramList and adds one
 * labelled text field per entry to layoutContainer, keeping the fields in allEds in the same
 * order. Tapping proceed reads the fields by index into name/value JSON. paramList and allEds must
 * stay aligned index for index.
 */
package com.sysara.mahaplus.billpay.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.adapters.AppLogger
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.ParametersModel
import com.sysara.mahaplus.billpay.services.BillPayInnerJson
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own Volley listener and its own dialog callback, so every server reply and dialog
 * button press comes back to this instance.
 */
class BillPayRegisterDynamicFragment  : Fragment(), SuccessDialogCallBack, CustomDialogClick, View.OnClickListener, Response.ErrorListener, Response.Listener<JSONObject> {

    private var rootView: View? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null

    /**
     * Stays null until the first successful form response. onClick does nothing while it is null.
     */
    private var paramList: ArrayList<ParametersModel>? = null

    private var layoutContainer: LinearLayout? = null
    /**
     * Maps each parameter name to its entered text. If two parameters share a name, the later text
     * overwrites the earlier one.
     */
    var paramFetchObj: JSONObject? = null
    var paramFetchRequestObject: JSONObject? = null
    var paramFetchRequestArray: JSONArray? = null

    /**
     * Holds one field per paramList entry in the same order, and each field's view id equals its
     * index.
     */
    var allEds: MutableList<EditText>? = null
    private var selfFragment: BillPayRegisterDynamicFragment? = null
    private var billerId: String? = null
    var paramArray: Array<String?>? = null
    val url = "file:///android_asset/kdcc_terms_and_condition.html"

    override fun onResponse(response: JSONObject?) {

        AppLogger.log("", response, Constants.LOGKEY)
        try {

            // A reply wrapped in a "data" object is unwrapped. Otherwise the top-level object is
            // read directly.
            var mainObject: JSONObject? = response
            if (mainObject!!.has("data")) {
                mainObject = mainObject.getJSONObject("data")
            }
            // The tag of the request held by VolleyRequestQueue picks the handler. Replies under
            // any other tag are ignored.
            val request = VolleyRequestQueue.getAppJSONObjectRequest()
            if (request!!.tag.toString().equals(VolleyRequestTag.GET_FORM_FORMAT, true)) {
                // Status "00" means success. For any other status the "msg" text is shown as a
                // toast, and a missing "msg" throws into the catch below.
                if (mainObject!!.has("status") && mainObject.getString("status") == "00") {
                    if (mainObject.has("responseParameter")) {
                        val jsonResponseParam = mainObject.getJSONObject("responseParameter")
                        val mJsonArrayValue = jsonResponseParam.getJSONArray("formformat")
                        // This must run before paramList is replaced, because removeView uses the
                        // old list's size to decide how many fields to remove.
                        removeView()
                        paramList = ArrayList()
                        for (i in 0 until mJsonArrayValue.length()) {
                            val gson = Gson()
                            var modelObj: ParametersModel? = null
                            modelObj = gson.fromJson(mJsonArrayValue.getJSONObject(i).toString(), ParametersModel::class.java)

                            paramList!!.add(modelObj)
                        }

                        // The list is recreated on each response, so its indexes match the new
                        // paramList.
                        allEds = ArrayList()

                        // One single-line input per form parameter, hinted with the parameter name
                        for (i in 0 until paramList!!.size) {
                            val parameter = paramList!![i].parameter_name
                            val textEt = EditText(activity).apply {
                                // Ids run from 0 to n-1, the same as the positions in paramList
                                // and allEds.
                                id = i
                                allEds?.add(this)
                                maxLines = 1
                                hint = parameter
                                setSingleLine()
                                imeOptions = EditorInfo.IME_ACTION_NEXT
                                setHintTextColor(Color.parseColor("#9F9F9F"))
                                setTextColor(Color.parseColor("#000000"))
                            }
                            val tiL = TextInputLayout(activity!!)
                            tiL.layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT)
                            val lp = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT)
                            tiL.addView(textEt, lp)
                            layoutContainer!!.addView(tiL)

                        }
                    }
                } else {
                    val status = mainObject.getString("msg")
                    Utilities.showToastMessage(context, status)
                }

            }
        } catch (e: Exception) {

            // Any failure lands here, such as a missing key, a wrong JSON type or a null reply.
            // The dialog's OK button closes the whole activity.
            val dErrorMsg = getString(R.string.unable_to_process)
            Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                }

                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    activity!!.finish()
                }
            }, dErrorMsg, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
        }

    }

    /**
     * Called back from a success dialog, and returns to the previous screen.
     */
    override fun handleOkButton() {
        activity!!.onBackPressed()
    }

    override fun onClick(view: View?) {
        // Acts only on the proceed button, and only after a form has been built.
        if (view?.id == R.id.btnProceed && paramList != null && allEds != null) {
            // This is sized by allEds while the loop runs over paramList. Both are filled from the
            // same response, so their sizes match.
            paramArray = arrayOfNulls<String>(allEds!!.size)
            paramFetchObj = JSONObject()
            paramFetchRequestArray = JSONArray()

            for (i in 0 until paramList!!.size) {

                paramArray!![i] = allEds!![i].text.toString()
                try {
                    paramFetchObj!!.put(paramList!![i].parameter_name, paramArray!![i])
                } catch (e: JSONException) {
                }
            }
            // This pass makes one object per parameter. For example, a "Consumer No" field holding
            // "123" gives [{"parameter_name":"Consumer No","value":"123"}]. With duplicate names,
            // every entry gets the last value stored in paramFetchObj.
            for (i in 0 until paramList!!.size) {
                try {
                    paramFetchRequestObject = JSONObject()
                    paramFetchRequestObject!!.put("parameter_name", paramList!![i].parameter_name)
                    paramFetchRequestObject!!.put("value", paramFetchObj!!.getString(paramList!![i].parameter_name))
                    paramFetchRequestArray!!.put(paramFetchRequestObject)
                } catch (e: Exception) {
                    e.message
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Kept for use as the callback of the offline dialog in onCreateView.
        selfFragment = this
        super.onCreate(savedInstanceState)
        // billerId stays null when no arguments were passed, and it is read later in onCreateView.
        if (arguments != null) {
            billerId = arguments!!.getString("BillerId")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_bill_pay_dynamic_reg_pay, container, false)

        // The casts assume the host is an AppCompatActivity. The inflated toolbar becomes its
        // action bar with an up arrow.
        val toolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity).title = resources.getString(R.string.str_register)
        layoutContainer = rootView!!.findViewById(R.id.mlayout)
        val proceedButton: Button = rootView!!.findViewById<View>(R.id.btnProceed) as Button
        proceedButton.setOnClickListener(this)
        activity?.let {
            val innerJson = BillPayInnerJson(it,
                    BaseRequest.SubAction.GetFormFormat,
                    BaseRequest.Action.GetFormFormat)
            val transMSG: JSONObject? = innerJson.getFormatData(billerId)
            // When getFormatData returns null, no request is sent and the form stays empty.
            if (transMSG != null) {
                val currentActivity = activity
                val pleasewait = getString(R.string.please_wait)
                val getFormFormatTag = VolleyRequestTag.GET_FORM_FORMAT
                if (Utilities.isNetworkAvailable(currentActivity!!)) {
                    // This fragment is passed as both the success and the error listener. The root
                    // view and the please-wait text go with the request.
                    VolleyRequestQueue.getInstance(currentActivity)!!.sendJObjRequest(getFormFormatTag, 1, transMSG, this, this, activity, rootView, pleasewait)
                } else {
                    // The Retry and Cancel buttons report to selfFragment's onPositivePressed and
                    // onNegativePressed.
                    Utilities.showCustomDialog(context!!, selfFragment!!,
                            resources.getString(R.string.str_connection_failed),
                            Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
                }
            }
        }

        return rootView
    }

    /**
     * A network or server error shows a snackbar. The message is skipped when the fragment is no
     * longer attached to a context.
     */
    override fun onErrorResponse(error: VolleyError) {
        val ctx = context ?: return
        Utilities.showSnackMessage(rootView, ctx, ctx.getString(R.string.unable_to_process))
    }

    /**
     * Receives the offline dialog's Retry button, and no action is taken.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Receives the offline dialog's Cancel button, and no action is taken.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Removes one child from the end of the container for each paramList entry, so views placed
     * before the fields survive. For example, with 3 parameters and 4 children, the last 3 are
     * removed and the first one stays.
     */
    fun removeView() {
        if (paramList != null && !paramList!!.isEmpty()) {
            for (i in 0 until paramList!!.size) {
                val container = layoutContainer
                if (container != null && container.childCount > 0 && container.childCount - 1 >= 0) {

                    container.removeViewAt(container.childCount - 1)
                }
            }
        }
    }
}

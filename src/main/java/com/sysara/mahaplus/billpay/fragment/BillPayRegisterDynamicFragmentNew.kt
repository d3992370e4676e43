/*
 * Loads a biller's form format from the server using the BillerId argument and turns the returned
 * formformat array into ParametersModel entries. If any entry has parameter_value "0", it hands
 * the whole list to a FeedbackAdapter. The adapter reports each edited value through
 * cancelListener, which stores it in hashMap and rebuilds paramFetchRequestArray. The proceed
 * button checks hashMap against the parameter rules, requires a short name, and then sends that
 * array in an add-biller request. Both requests go through webServiceCall with this fragment as
 * listener, and onResponse tells them apart by the tag of the request currently held by
 * VolleyRequestQueue.
 */
package com.sysara.mahaplus.billpay.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AppLogger
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.ParametersModel
import com.sysara.mahaplus.billpay.adapter.FeedbackAdapter
import com.sysara.mahaplus.billpay.services.BillPayInnerJson
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONArray
import org.json.JSONObject

/**
 * Serves as its own Volley success and error listener, dialog callback and adapter listener, so
 * all network results and user callbacks come back into the methods below.
 */
class BillPayRegisterDynamicFragmentNew : Fragment(), SuccessDialogCallBack,
    FeedbackAdapter.txnCancelListener, CustomDialogClick,
    View.OnClickListener, Response.ErrorListener , Response.Listener<JSONObject> {
    private var rootView: View? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null
    /**
     * Working copy of the form format; onClick looks entries up in it by parameter_name, and it is
     * rebuilt from parsedParameters on each successful form-format response.
     */
    private var parameters: ArrayList<ParametersModel>? = null
    /**
     * Gson objects parsed straight from the formformat array, kept only long enough to be copied
     * into parameters.
     */
    private var parsedParameters: ArrayList<ParametersModel>? = null
    private var parametersLayout: LinearLayout? = null
    private var shortNameEditText: EditText? = null
    private var feedbackRecyclerView: RecyclerView? = null
    private var feedbackAdapter: FeedbackAdapter? = null
    var paramFetchObj: JSONObject? = null
    var paramFetchRequestObject: JSONObject? = null
    /**
     * Rebuilt from hashMap on every adapter callback and sent with the add-biller request, so it
     * stays null until the adapter reports a value.
     */
    var paramFetchRequestArray: JSONArray? = null
    var allEds: List<EditText>? = null
    private var proceedButton: Button? = null
    /**
     * Both callback fields point at this fragment once onCreate runs, so the dialog helpers
     * receive non-null listeners.
     */
    private var dialogCallback: BillPayRegisterDynamicFragmentNew? = null
    private var successCallback : BillPayRegisterDynamicFragmentNew? = null
    var al: ArrayList<String>? = null
    private var billerId: String? = null
    var paramArray: Array<String>? = null
    val url = "file:///android_asset/kdcc_terms_and_condition.html"
    /**
     * Maps parameter_name to the user's current value; onCreateView replaces it with an empty map,
     * and the form-format response then adds each name with "", so validation sees untouched
     * fields too.
     */
    var hashMap: HashMap<String, String> = HashMap()

    /**
     * billerId is read only when arguments exist; otherwise it stays null and is passed as null to
     * getFormatData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        successCallback = this
        dialogCallback = this
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            billerId = requireArguments().getString("BillerId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView =
            inflater.inflate(R.layout.fragment_bill_pay_dynamic_reg_pay, container, false)
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!
            .setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(this.activity as AppCompatActivity?)
            .setTitle(resources.getString(R.string.str_register))

        parametersLayout = rootView!!.findViewById(R.id.mlayout)
        shortNameEditText = rootView!!.findViewById(R.id.et_short_name)
        proceedButton = rootView!!.findViewById(R.id.btnProceed)
        feedbackRecyclerView = rootView!!.findViewById(R.id.rv_feedback_questions)
        hashMap = HashMap<String, String>()


        proceedButton!!.setOnClickListener(this)

        // The form-format request is sent only while attached; its reply is handled in onResponse
        // under the GET_FORM_FORMAT tag.
        if (this.activity != null) {
            val innerJsonBuilder = BillPayInnerJson(this.requireActivity(), BaseRequest.SubAction.GetFormFormat, BaseRequest.Action.GetFormFormat)
            val request = innerJsonBuilder.getFormatData(billerId)
            request?.let {
                this.webServiceCall(
                    this.activity,
                    it,
                    getString(R.string.please_wait),
                    VolleyRequestTag.GET_FORM_FORMAT
                )
            }
        }

        return rootView
    }

    /**
     * name must not be null, or the !! throws. A repeated name overwrites its earlier value, so
     * each name has one entry. The whole array is then rebuilt from the map: {A:"12", B:""}
     * becomes [{parameter_name:A,value:12},{parameter_name:B,value:""}], ordered by HashMap
     * iteration rather than form order.
     */
    override fun cancelListener(name: String?, parameterValue: String) {
        hashMap.put(name!!, parameterValue)

        val itr: Iterator<String> = hashMap.keys.iterator()
        var key: String
        paramFetchRequestArray = JSONArray()
        while (itr.hasNext()) {
            key = itr.next()
            var obj = hashMap[key]
            try {
                paramFetchRequestObject = JSONObject()
                paramFetchRequestObject!!.put("parameter_name", key)
                paramFetchRequestObject!!.put("value", obj)
                paramFetchRequestArray!!.put(paramFetchRequestObject)
            } catch (e: java.lang.Exception) {
                e.message
            }
        }
    }
    /**
     * Regex.matches needs the whole string to match, not a substring; with regex "[0-9]{4}",
     * "1234" passes and "12345" fails.
     */
    fun getDyanamicValue(s: String, regex: String): Boolean {
        return Regex(regex).matches(s)
    }
    /**
     * Closes the hosting activity; this fragment is passed as the success callback when the
     * add-biller response succeeds.
     */
    override fun handleOkButton() {
        activity!!.finish()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnProceed -> {
                // Each key gets up to three checks in order: an empty required value, a regex
                // mismatch, then the select placeholder. The first failure shows that parameter's
                // error_message and stops the loop.
                var validationResult = true
                var list = hashMap.keys.iterator()
                // Stops at the first parameter that fails validation
                loop@ while (list.hasNext()) {
                    val key = list.next()
                    val value = hashMap[key]
                    // An empty value fails only when the parameter's parameter_value is "0"; empty
                    // values for other parameters pass this check.
                    if (value.equals("", ignoreCase = true)) {
                        val param = parameters!!.find {
                            it.parameter_name.equals(key) && it.parameter_value.equals("0")
                        }
                        if (param != null) {
                            // Validation failed, show snack message and break
                            Utilities.showSnackMessage(this.view, activity, param.error_message)
                            validationResult = false
                            break@loop
                        }
                    }
                    // A non-empty value is tested against the regex of each parameter with the
                    // same name and parameter_value "0"; a null regex throws through the !!.
                    if (!value.equals("", ignoreCase = true)) {
                        for (param in parameters!!) {
                            if (param.parameter_name.equals(key) &&
                                param.parameter_value.equals("0"))
                            {
                                val isValid = getDyanamicValue(value!!, param.regex!!)
                                if (!isValid) {
                                    Utilities.showSnackMessage(
                                        this.view,
                                        activity,
                                        param.error_message
                                    )
                                    validationResult = false
                                    break@loop
                                }
                            }
                        }
                    }
                    // If context is null, toString gives the text "null". A value equal to the
                    // localized placeholder fails only for parameters whose parameter_value is not
                    // "0".
                    var selectOnly = context?.resources?.getString(R.string.str_select_only).toString()
                    if (value.equals(selectOnly, ignoreCase = true)) {
                        val params = parameters!!
                        val param = params.find { dynamicValue ->
                            dynamicValue.parameter_name.equals(key) &&
                                    !dynamicValue.parameter_value.equals("0")
                        }
                        if (param != null) {
                            Utilities.showSnackMessage(
                                this.view,
                                activity,
                                param.error_message
                            )
                            validationResult = false
                            break@loop
                        }
                    }
                }

                // The short name is checked only after every parameter passes. The request then
                // uses paramFetchRequestArray as cancelListener last built it, which is null if
                // the adapter never called back.
                if (validationResult) {
                    if (shortNameEditText!!.text.toString() == "") {
                        Utilities.showSnackMessage(this.view,activity,
                            getString(R.string.error_select_biller_short_name))
                    } else {
                        if (activity != null) {
                            val saveData =
                                BillPayInnerJson(this.requireActivity(), BaseRequest.SubAction.AddBillerDetails, BaseRequest.Action.AddBillerDetails)
                            val request = saveData.addBillerDetails(
                                shortNameEditText!!.text.toString(),
                                paramFetchRequestArray,
                                billerId
                            )
                            request?.let {
                                this.webServiceCall(
                                    this.activity,
                                    it,
                                    getString(R.string.please_wait),
                                    VolleyRequestTag.ADD_BILLER_DETAILS
                                )
                            }

                        }
                    }

                }
            }
        }
    }


    /**
     * A nested "data" object replaces the outer response when present. Status "00" takes the
     * success path for either tag.
     */
    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        var obj: JSONObject
        try {
            obj = response!!

            if (obj.has("data")) {
                obj = obj.getJSONObject("data")
            }
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.GET_FORM_FORMAT, ignoreCase = true)) {
                if (obj.has("status") && obj.getString("status") == "00") {
                    if (obj.has("responseParameter")) {
                        val paramArray = obj.getJSONObject("responseParameter").getJSONArray("formformat")
                        parsedParameters = ArrayList()
                        // Runs before parameters is reset, because removeView uses the previous
                        // parameter count to decide how many views to remove.
                        removeView()
                        parameters = ArrayList()
                        for (i in 0 until paramArray.length()) {
                            val dynamicValue = Gson().fromJson(
                                paramArray.getJSONObject(i).toString(),
                                ParametersModel::class.java
                            )
                            parsedParameters!!.add(dynamicValue)
                        }

                        // Copies only name, error message, regex and parameter_value. Each name is
                        // added to hashMap with "", so a three-entry form gives three keys that
                        // all start empty.
                        for (i: Int in parsedParameters!!.indices) {
                            val name = parsedParameters!![i].parameter_name
                            parameters!!.add(
                                ParametersModel().apply {
                                    parameter_name = name
                                    error_message =
                                        parsedParameters!![i].error_message
                                    regex = parsedParameters!![i].regex
                                    parameter_value =
                                        parsedParameters!![i].parameter_value
                                }
                            )
                            hashMap.put(parameters!![i].parameter_name!!, "")
                        }

                        allEds = ArrayList()

                        // An adapter is built and attached once for every "0" entry, each time
                        // with the same full list, so the end result is one adapter holding all
                        // parameters.
                        for (i: Int in parameters!!.indices) {
                            val name = parameters!![i].parameter_name
                            if(parameters!![i].parameter_value.equals("0")) {
                                feedbackRecyclerView!!.layoutManager = LinearLayoutManager(activity)
                                feedbackAdapter = FeedbackAdapter(activity!!, parameters)
                                feedbackAdapter!!.setCancelListener(this)
                                feedbackRecyclerView!!.adapter = feedbackAdapter
                            }
                        }
                    }

                } else {
                    // A missing "msg" throws a JSONException, which the catch below turns into the
                    // error dialog.
                    val responseMsg = obj.getString("msg")
                    Utilities.showToastMessage(context,responseMsg)
                }
            } else {
                if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                        VolleyRequestTag.ADD_BILLER_DETAILS, ignoreCase = true)) {
                    if (obj.has("status") && obj.getString("status") == "00") {
                        if (obj.has("responseParameter")) {
                            var responseParam  = obj.getJSONObject("responseParameter")
                            val msg = obj.getString("msg")
                            // The success dialog appears only when responseParameter is present. A
                            // status "00" reply without it shows nothing.
                            Utilities.showSuccessDialog(context!!,successCallback!!,msg,getString(R.string.btn_ok))
                        }
                    } else {
                        val responseMsg = obj.getString("msg")
                        Utilities.showSnackMessage(rootView,context,responseMsg)
                    }
                }
            }

        } catch (e: Exception) {
            val message = getString(R.string.unable_to_process)
            Utilities.showCustomDialog(
                context!!, object : CustomDialogClick {
                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        activity!!.finish()
                    }

                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                    }

                },
                message, Constants.ErrorDialogTag.CommonError,
                getString(R.string.btn_ok), ""
            )
        }
    }

    /**
     * Volley errors only show a snackbar, and nothing is shown once the fragment has lost its
     * context.
     */
    override fun onErrorResponse(error: VolleyError) {
        val ctx = context ?: return
        Utilities.showSnackMessage(rootView, ctx, ctx.getString(R.string.unable_to_process))
    }
    /**
     * These handlers take no action for either button of the dialogs that webServiceCall shows
     * with dialogCallback.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Removes one child from the end of parametersLayout for each entry in parameters, stopping
     * once the layout is empty; with 3 parameters and 5 children, 2 children remain.
     */
    fun removeView() {
        if (parameters != null) {
            if (!parameters!!.isEmpty()) {
                for (i in 0 until parameters!!.size) {
                    if (null != parametersLayout) {
                        if (parametersLayout!!.childCount > 0) {
                            val x: Int = parametersLayout!!.childCount
                            parametersLayout!!.removeViewAt(parametersLayout!!.childCount - 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * context must not be null, or the !! throws. Online, the request goes to the shared queue
     * with this fragment as both listeners and TAG as its tag. Offline, it shows a
     * connection-failed dialog with Retry and Cancel.
     */
    fun webServiceCall(context: Context?, obj: JSONObject?, message: String?, TAG: String?) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val myobj = VolleyRequestQueue.getInstance(context)!!
            myobj.sendJObjRequest(
                TAG, 1, obj, this, this,
                activity, rootView, message
            )
        } else {
            Utilities.showCustomDialog(
                this.context!!,dialogCallback!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }


}

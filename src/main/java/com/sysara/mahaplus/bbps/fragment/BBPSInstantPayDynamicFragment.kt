/*
 * Builds a bill-payment form for one biller in a category, checks what the user enters, and hands
 * the result to RegisterPayAccountSelectionFragment. The arguments read in onCreate supply the
 * category, the selected biller id and the spinner's biller list. Choosing a biller posts a
 * GET_BILLERS request, and onResponse turns that biller's authenticators into one EditText per
 * parameter, kept in allEds in the same order as parameterList. On Proceed, depending on
 * billerPayFlag and the biller's online-validation flags, the fragment either posts
 * VALIDATE_PAYMENT and shows the returned bill in a card, or navigates. A successful validation
 * sets validationId and billerPayFlag so the next Proceed forwards the validated bill, and editing
 * any field clears both.
 */
package com.sysara.mahaplus.bbps.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.PayBillDetailsAdapter
import com.sysara.mahaplus.bbps.adapter.RetriveBillerNameAdapter
import com.sysara.mahaplus.bbps.model.AutoPayModel
import com.sysara.mahaplus.bbps.model.ParamModel
import com.sysara.mahaplus.bbps.model.ParametersModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.model.RetriveBillerByCategoryModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

import app.listeners.SdkCallbacks

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import app.presenter.util.ProfileViewActionFunction

/**
 * Serves as its own click, Volley success, Volley error and dialog listener, so every request sent
 * through sendVolleyRequest reports back to onResponse or onErrorResponse on this same instance.
 */
class BBPSInstantPayDynamicFragment : Fragment(), View.OnClickListener, Response.Listener<JSONObject>,
    Response.ErrorListener, CustomDialogClick {
    private var rootView: View? = null
    private var toolbar: Toolbar? = null
    /**
     * Parsed allowedPayMethods of the matched biller; only its BankAccount entry feeds
     * paymentMethod, autoPayStatus and payLaterAllowed.
     */
    private var autoPayList: ArrayList<AutoPayModel>? = null
    private var categoryName: String? = null
    /**
     * Id of the biller whose form is shown; taken from the arguments, replaced on each spinner
     * selection, and matched case-insensitively against the GET_BILLERS response.
     */
    private var billerId: String? = null
    /**
     * Billers passed in by the caller; the spinner adapter is built from this list, so a spinner
     * position indexes it directly.
     */
    var billerList: ArrayList<RetriveBillerByCategoryModel>? = null
    /**
     * Billers parsed from the latest GET_BILLERS response, added in response-array order so index
     * k refers to the same biller in both.
     */
    var billerDetailList: ArrayList<RetriveBillerByCategoryModel>? = null
    private var billerNameSpinner: Spinner? = null
    private var billerName: String? = null
    var mCustomDialogClick: CustomDialogClick? = null
    private var authenticatorList: ArrayList<ParametersModel>? = null
    /**
     * parameterList holds copies of authenticatorList entries limited to name, error message,
     * optional flag, regex and data type; it drives both the generated fields and their
     * validation.
     */
    private var parameterList: ArrayList<ParametersModel>? = null
    private var parameterLayout: LinearLayout? = null
    private var proceedButton: Button? = null
    var paramObj: JSONObject? = null
    /**
     * Entered text keyed by parameter name, rebuilt on every Proceed tap.
     */
    var paramFetchObj: JSONObject? = null
    var paramFetchRequestObject: JSONObject? = null
    /**
     * Array of {parameter_name, value} objects, sent as authenticators in VALIDATE_PAYMENT or
     * turned into authList when navigating directly; it is reset on every tap but filled only when
     * all fields pass.
     */
    var paramFetchRequestArray: JSONArray? = null
    /**
     * True only when the latest Proceed tap found every field non-empty and matching its regex.
     */
    var fetchFlag: Boolean = false
    private var billerLogo: String? = null
    private var billerNameResponse: String? = null
    private var partialPay: String? = null
    private var billerType: String? = null
    /**
     * Chooses the Proceed path: "Y" leads to validation or direct navigation, anything else to the
     * validationId branch. It is set from the biller type on each GET_BILLERS response, set to "N"
     * after a successful validation, and set back to "Y" by a field edit.
     */
    private var billerPayFlag: String = ""
    private var billerStatus: String? = null
    private var payAfterDueDate: String? = null
    private var paymentAmountOnlineValidation: String? = null
    private var paymentMethod: String? = null
    private var autoPayStatus: String? = null
    private var payLaterAllowed: String? = null
    private var paymentOnlineValidation: String? = null
    private var isBbps: String? = null
    private var billDetailsCard: CardView? = null
    private var billDetailsRecycler: RecyclerView? = null
    private var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    private var authList: ArrayList<ParamModel?>? = null
    var payBilladapter: PayBillDetailsAdapter? = null
    /**
     * Id returned by VALIDATE_PAYMENT; null until a validation succeeds, and cleared again by a
     * new spinner selection or a field edit.
     */
    private var validationId: String? = null
    /**
     * Raw values from the first bill of the latest validation, forwarded unconverted to the next
     * fragment; empty until a validation sets them.
     */
    private var billDueDate: String = ""
    private var billDate: String = ""
    private var billNumber: String = ""

    /**
     * Handles every successful Volley response. It picks the branch from the tag of the request
     * held in VolleyRequestQueue.appJSONObjectRequest, not from anything in the response. A
     * JSONException anywhere stops the remaining handling and is only logged.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var data = response
            // The payload may be wrapped in a "data" object; when that key is missing, the
            // top-level object is read as the payload.
            if (response!!.has("data")) {
                data = response.getJSONObject("data")
            }
            // Responses under any tag other than GET_BILLERS or VALIDATE_PAYMENT are ignored.
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.GET_BILLERS, true)) {
                // Only status "00" builds the form; any other status, "01" included, shows the
                // server's msg as a toast.
                if (data!!.has("status") && data.getString("status") == "00") {
                    if (data.has("responseParameter")) {
                        val retrieveBillerArray =
                            data.getJSONObject("responseParameter")
                                .getJSONArray("BillerList")
                        // Built fresh on each response so billers from an earlier request never
                        // match.
                        billerDetailList = ArrayList()
                        for (i in 0 until retrieveBillerArray.length()) {
                            val legalModal =
                                Gson().fromJson(
                                    retrieveBillerArray.getJSONObject(i).toString(),
                                    RetriveBillerByCategoryModel::class.java
                                )
                            billerDetailList!!.add(legalModal)
                        }

                        // Index k is used on both billerDetailList and retrieveBillerArray, which
                        // relies on the fill order above. If no entry matches billerId, no field
                        // is rebuilt and the current form stays on screen.
                        for (k in billerDetailList!!.indices) {
                            if ((billerDetailList!![k].billerId).equals(
                                    billerId, ignoreCase = true
                                )
                            ) {
                                val getParamObject = retrieveBillerArray.getJSONObject(k)
                                // Every key read here is required; a missing one throws
                                // JSONException and stops handling before any field is rebuilt.
                                billerLogo = getParamObject.getString("billerLogo")
                                billerNameResponse = getParamObject.getString("billerName")
                                partialPay = getParamObject.getString("partialPay")
                                billerType = getParamObject.getString("type")
                                billerStatus = getParamObject.getString("isActive")
                                payAfterDueDate = getParamObject.getString("payAfterDueDate")
                                paymentAmountOnlineValidation =
                                    getParamObject.getString("payAmountValidation")
                                paymentOnlineValidation =
                                    getParamObject.getString("onlineValidation")
                                isBbps = getParamObject.getString("isBillerBbps")
                                // allowedPayMethods arrives as a string holding a JSON array;
                                // every backslash is stripped before parsing, so escaped quotes
                                // become plain quotes.
                                val allowedPayMeythods =
                                    getParamObject.getString("allowedPayMethods")
                                val allowedPayMeythods1 =
                                    allowedPayMeythods.replace("\\", "")
                                val allowedPayMethodsArray = JSONArray(allowedPayMeythods1)
                                autoPayList = ArrayList()
                                for (l in 0 until allowedPayMethodsArray.length()) {
                                    val autoPayModal =
                                        Gson().fromJson(
                                            allowedPayMethodsArray.getJSONObject(l).toString(),
                                            AutoPayModel::class.java
                                        )
                                    autoPayList!!.add(autoPayModal)
                                }
                                // When several entries are BankAccount, the last one wins; when
                                // none is, the three payment fields keep their previous values.
                                for (l in autoPayList!!.indices) {
                                    if (("BankAccount").equals(
                                            autoPayList!![l].payment_method, ignoreCase = true
                                        )
                                    ) {
                                        paymentMethod = autoPayList!![l].payment_method
                                        autoPayStatus = autoPayList!![l].autopay_allowed
                                        payLaterAllowed = autoPayList!![l].paylater_allowed
                                    }
                                }
                                // A type of BILLER or Both, in any case, gives "Y"; any other
                                // type, or a null one, gives "N". With "N" and no validationId,
                                // Proceed navigates without validating.
                                billerPayFlag = if ((billerType).equals(
                                        "BILLER",
                                        true
                                    ) || (billerType).equals("Both", true)
                                ) {
                                    "Y"
                                } else {
                                    "N"
                                }
                                val authenticatorvalue =
                                    getParamObject.getString("authenticators")
                                // Only the two-character sequence backslash-quote is replaced
                                // here, unlike allowedPayMethods where every backslash goes. For
                                // example, [{\"parameter_name\":\"X\"}] becomes
                                // [{"parameter_name":"X"}].
                                val attributeDetailsValue =
                                    authenticatorvalue.replace("\\\"", "\"")
                                val authenticatorsJSONArray = JSONArray(attributeDetailsValue)
                                Utilities.showLogE(
                                    "authenticators",
                                    authenticatorsJSONArray.toString()
                                )
                                authenticatorList = ArrayList()
                                // Must run before parameterList is replaced on the next line,
                                // because removeView removes as many trailing children of
                                // parameterLayout as the previous parameterList had entries.
                                removeView()
                                parameterList = ArrayList()
                                for (l in 0 until authenticatorsJSONArray.length()) {
                                    val authModel =
                                        Gson().fromJson(
                                            authenticatorsJSONArray.getJSONObject(l).toString(),
                                            ParametersModel::class.java
                                        )
                                    authenticatorList!!.add(authModel)
                                }
                                // Copies only the properties used by the form and validation;
                                // other properties of the parsed authenticators are not carried
                                // into parameterList.
                                for (j in authenticatorList!!.indices) {
                                    val parameterName = authenticatorList!![j].parameter_name
                                    val parameterModal = ParametersModel()
                                    parameterModal.parameter_name = parameterName
                                    parameterModal.error_message = authenticatorList!![j].error_message
                                    parameterModal.optional = (authenticatorList!![j].optional)
                                    parameterModal.regex = (authenticatorList!![j].regex)
                                    parameterModal.data_type = (authenticatorList!![j].data_type)
                                    parameterList!!.add(parameterModal)
                                }

                                // allEds is rebuilt in the same loop as the fields, so allEds[j]
                                // is the field for parameterList[j]; onClick depends on this
                                // pairing.
                                allEds = ArrayList()
                                for (j in parameterList!!.indices) {
                                    val parameterName = parameterList!![j].parameter_name
                                    val params = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT
                                    )
                                    // The view id equals the index j, so ids restart at 0 each
                                    // time the form is rebuilt.
                                    val eText = EditText(activity)
                                    eText.id = j
                                    allEds?.add(eText)
                                    eText.maxLines = 1
                                    eText.hint = parameterName
                                    eText.setSingleLine()
                                    eText.imeOptions = EditorInfo.IME_ACTION_NEXT
                                    eText.setHintTextColor(Color.parseColor("#9F9F9F"))
                                    eText.setTextColor(Color.parseColor("#000000"))
                                    // An edit after a validation makes the next Proceed validate the new input.
                                    eText.doAfterTextChanged { if (validationId != null) { validationId = null; billerPayFlag = "Y" } }
                                    // Width matches the parent and height wraps the content; -1
                                    // and -2 are the MATCH_PARENT and WRAP_CONTENT constants.
                                    val textInputLayout = TextInputLayout(activity!!)
                                    textInputLayout.layoutParams =
                                        LinearLayout.LayoutParams(-1, -2)
                                    textInputLayout.addView(eText, params)
                                    parameterLayout!!.addView(textInputLayout)
                                }
                            }
                        }
                    }
                } else if (data.has("status") && data.getString(
                        "status"
                    ) == "01"
                ) {
                    Utilities.showToastMessage(activity, "" + data.getString("msg"))
                } else {
                    Utilities.showToastMessage(activity, "" + data.getString("msg"))
                }
            }
            else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.VALIDATE_PAYMENT, true)) {
                if (data!!.has("status") && data.getString(
                        "status"
                    ) == "00"
                ) {
                    // The card is shown as soon as the status is "00", before the bill list is
                    // read.
                    billDetailsCard!!.visibility = View.VISIBLE
                    if (data.has("responseParameter")) {
                        val getParamObject = data.getJSONObject("responseParameter")
                            .getJSONObject("validatePayment")
                        validationId = getParamObject.getString("validationid")
                        val authParamsArray =
                            getParamObject.getJSONArray("authenticators")
                        // Only the first bill in billlist is used.
                        val billListObj =
                            getParamObject.getJSONArray("billlist")
                                .getJSONObject(0)
                        // billduedate and billdate are optional and keep their previous values
                        // when absent. billid is required, and a missing one throws JSONException,
                        // which ends handling.
                        if (billListObj.has("billduedate")) {
                            billDueDate = billListObj.getString("billduedate")
                        }
                        if (billListObj.has("billdate")) {
                            billDate = billListObj.getString("billdate")
                        }
                        billNumber = billListObj.getString("billid")
                        // A failed parse still adds null, keeping authList the same length and
                        // order as authParamsArray; the display loop below indexes authList by i.
                        authList = ArrayList()
                        for (l in 0 until authParamsArray.length()) {
                            var authModel: ParamModel? = null
                            try {
                                authModel =
                                    Gson().fromJson(
                                        authParamsArray.getJSONObject(l).toString(),
                                        ParamModel::class.java
                                    )
                            } catch (e: JSONException) {
                            }
                            authList!!.add(authModel)
                        }
                        // Rows appear in insertion order: consumer name, each authenticator's name
                        // and value, bill date if present, a fixed "NA" bill period, bill number,
                        // due date if present, the stored mobile number, bill amount, convenience
                        // fee if present, and net total.
                        billDetailsList = ArrayList()
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_CONSUMER_NAME,
                                billListObj.getString("customer_name")
                            )
                        )
                        for (i in 0 until authParamsArray.length()) {
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    authList!![i]!!.parameter_name,
                                    authList!![i]!!.value
                                )
                            )
                        }
                        // Dates are reformatted from dd-MM-yyyy to dd MMM yyyy for display only;
                        // onClick forwards the raw strings stored above.
                        if (billListObj.has("billdate")) {
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_DATE, Utilities.convertDate(
                                        billListObj.getString(
                                            "billdate"
                                        ), "dd-MM-yyyy", "dd MMM yyyy"
                                    )
                                )
                            )
                        }
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_BILL_PERIOD,
                                "NA"
                            )
                        )
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_BILL_NUMBER,
                                billListObj.getString("billid")
                            )
                        )
                        if (billListObj.has("billduedate")) {
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, Utilities.convertDate(
                                        (billListObj.getString(
                                            "billduedate"
                                        )),
                                        "dd-MM-yyyy",
                                        "dd MMM yyyy"
                                    )
                                )
                            )
                        }
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_CONSUMER_MOBILE_NO, UserInfoData.getInstance()!!
                                    .getValue("FKDC")
                            )
                        )
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                billListObj.getString("billamount")
                            )
                        )
                        if (billListObj.has("cou_conv_fee")) {
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_CCF,
                                    billListObj.getString("cou_conv_fee")
                                )
                            )
                        }
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_TOTAL_AMOUNT,
                                billListObj.getString("net_billamount")
                            )
                        )
                        // Binds the rows just built to the recycler inside billDetailsCard.
                        setAdapter()
                        // Setting "N" makes the next Proceed tap take the validationId branch and
                        // navigate instead of validating again, until a field is edited.
                        billerPayFlag = "N"
                    }
                } else if (data.has("status") && data.getString(
                        "status"
                    ) == "01"
                ) {
                    Utilities.showToastMessage(activity, "" + data.getString("msg"))
                } else {
                    Utilities.showToastMessage(activity, "" + data.getString("msg"))
                }
            }
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Requests the whole biller list for categoryName, not just the selected biller; onResponse
     * then picks the entry whose id matches billerId. It runs on each spinner selection.
     */
    private fun getBillerDetails() {
        val appJsonObject = BBPSInnerJson(
            activity!!,
            BaseRequest.SubAction.RetrieveBillerListByCategory, BaseRequest.Action.RetrieveBillerListByCategory
        ).getBillersByCategory(categoryName)
        sendVolleyRequest(
            activity, appJsonObject,
            "", getString(R.string.please_wait), VolleyRequestTag.GET_BILLERS
        )
    }

    /**
     * Posts requestObject tagged with requestTag, with this fragment as both success and error
     * listener, and passes message as the waiting text. onResponse later compares that tag to
     * route the reply. With no network, nothing is sent and a Retry/Cancel dialog is shown through
     * mCustomDialogClick, which onCreate sets to this fragment.
     */
    fun sendVolleyRequest(
        context: Context?,
        requestObject: JSONObject?,
        title: String?,
        message: String?,
        requestTag: String?
    ) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val mRequestQueue = VolleyRequestQueue.getInstance(context)
            mRequestQueue?.sendJObjRequest(
                requestTag,
                Request.Method.POST,
                requestObject,
                this,
                this,
                activity,
                rootView,
                message
            )
        } else {
            Utilities.showCustomDialog(
                this.context!!, mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    /**
     * Failures are only logged. The form and flags are left unchanged, so after a failed
     * validation billerPayFlag is still "Y" and the next Proceed sends it again.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    /**
     * Receives the Retry button of the no-network dialog; no request is resent here.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Kotlin's Regex.matches requires the whole input to match, so with the pattern [0-9]{4},
     * "1234" passes and "12345" fails.
     */
    fun getDyanamicValue(s: String, regex: String): Boolean {
        return Regex(regex).matches(s)
    }

    /**
     * Handles only the Proceed button. It reads and checks every field, and only when all pass
     * does it build paramFetchRequestArray. It then picks an outcome from billerPayFlag,
     * paymentOnlineValidation, paymentAmountOnlineValidation and validationId.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.BtnProceed) {
            // There is nothing to check until a GET_BILLERS response has built the form.
            if (allEds == null || parameterList == null) return
            // Sized from allEds but indexed by parameterList; the two have equal length because
            // they are built in the same loop.
            val edits = arrayOfNulls<String>(allEds!!.size)
            paramFetchObj = JSONObject()
            paramFetchRequestArray = JSONArray()
            for (i in parameterList!!.indices) {
                edits[i] = allEds!![i].text.toString()
                try {
                    // JSONObject.put replaces an existing key, so if two parameters share a name,
                    // only the later field's text is kept.
                    paramFetchObj!!.put(parameterList!![i].parameter_name, edits[i])
                } catch (e: Exception) {
                    Utilities.showStackTrace(e)
                }

            }
            // once any field fails, a later valid field must not re-enable the fetch
            var hasInvalidField = false
            // Every field is checked even after a failure, so each invalid field shows its error
            // message, and focus ends on the last invalid one.
            for (i in parameterList!!.indices) {
                try {
                    if (allEds!![i].text.toString().equals("", true)) {
                        allEds!![i].error = parameterList!![i].error_message
                        allEds!![i].requestFocus()
                        fetchFlag = false
                        hasInvalidField = true
                    } else {
                        // A null regex accepts any non-empty text; bool is true when the text
                        // fails the pattern.
                        val ptvn = parameterList!![i].regex
                        val bool = (
                            if (ptvn != null) {
                                val validated =
                                    getDyanamicValue(allEds!![i].text.toString(), ptvn)
                                if (!validated) {
                                    true
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                            )
                        if ( bool ) {
                            allEds!![i].error = parameterList!![i].error_message
                            allEds!![i].requestFocus()
                            fetchFlag = false
                            hasInvalidField = true
                        } else {
                            // Trace with fields A valid, B empty, C valid: fetchFlag is true after
                            // A, false after B, and stays false after C because hasInvalidField is
                            // already set.
                            fetchFlag = !hasInvalidField
                        }
                    }
                } catch (ex: Exception) {
                    Utilities.showStackTrace(ex)
                }

            }
            if (fetchFlag) {
                for (i in parameterList!!.indices) {
                    try {
                        // Each entry pairs a parameter name with its entered value, in
                        // parameterList order.
                        paramFetchRequestObject = JSONObject()
                        paramFetchRequestObject!!.put(
                            "parameter_name",
                            parameterList!![i].parameter_name
                        )
                        paramFetchRequestObject!!.put(
                            "value",
                            paramFetchObj!!.getString(parameterList!![i].parameter_name)
                        )
                        paramFetchRequestArray!!.put(paramFetchRequestObject)
                    } catch (ex: Exception) {
                        ex.message
                    }

                }

                // With billerPayFlag "Y" and online validation "Y", VALIDATE_PAYMENT is sent only
                // when amount validation is not "Y"; when amount validation is "Y", this tap
                // neither sends a request nor navigates. If online validation is anything other
                // than "Y", the fragment navigates at once with the entered values.
                if ((billerPayFlag).equals("Y", true)) {
                    if ((paymentOnlineValidation).equals("Y", true)) {
                        if (!(paymentAmountOnlineValidation).equals("Y", true)) {
                            // Sends the entered authenticators for billerId; the reply reaches
                            // onResponse under the VALIDATE_PAYMENT tag, which fills the bill card
                            // and sets validationId.
                            val appJsonObject = BBPSInnerJson(
                                activity!!,
                                BaseRequest.SubAction.BBPSValidatePayment, BaseRequest.Action.BBPSValidatePayment
                            ).validateAllPayment(billerId, "", paramFetchRequestArray, "", isBbps)
                            sendVolleyRequest(
                                activity, appJsonObject,
                                "", getString(R.string.please_wait), VolleyRequestTag.VALIDATE_PAYMENT
                            )
                        }
                    } else {
                        // Direct navigation without validation: the rows are the biller id
                        // followed by each parameter with its entered value.
                        billDetailsList = ArrayList()
                        billDetailsList!!.add(
                            PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_ID, billerId)
                        )
                        try {
                            for (i in parameterList!!.indices) {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        parameterList!![i].parameter_name,
                                        paramFetchObj!!.getString(parameterList!![i].parameter_name)
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.message
                        }

                        // Rebuilt from the entered values, so each ParamModel holds parameter_name
                        // and value as entered; an entry that fails to parse is added as null.
                        authList = ArrayList()
                        for (i in 0 until paramFetchRequestArray!!.length()) {
                            var authModel: ParamModel? = null
                            try {
                                authModel =
                                    Gson().fromJson(
                                        paramFetchRequestArray!!.getJSONObject(i).toString(),
                                        ParamModel::class.java
                                    )
                            } catch (e: JSONException) {
                            }
                            authList!!.add(authModel)
                        }
                        // Bill period and due date are sent empty because no bill was fetched;
                        // validationId is forwarded as it stands.
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("billDetailsList", billDetailsList)
                        bundle.putString("BillPeriod", "")
                        bundle.putString("CategoryName", categoryName)
                        bundle.putString("BillerLogo", billerLogo)
                        bundle.putString("BillerName", billerNameResponse)
                        bundle.putString("Pay After Due Date", payAfterDueDate)
                        bundle.putString("PartialPay", partialPay)
                        bundle.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
                        bundle.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autoPayStatus)
                        bundle.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, payLaterAllowed)
                        bundle.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, "")
                        bundle.putParcelableArrayList("AuthList", authList)
                        bundle.putString("flowIdentifier", "Instant Pay")
                        bundle.putString("paymentOnlineValidation", paymentOnlineValidation)
                        bundle.putString("paymentAmountOnlineValidation", paymentAmountOnlineValidation)
                        bundle.putString(Constants.KEY_BILLER_ACCOUNT_ID, "")
                        bundle.putString(Constants.KEY_BILLER_STATUS, billerStatus)
                        bundle.putString(Constants.KEY_BILLER_TYPE, billerType)
                        bundle.putString("validationId", validationId)
                        bundle.putString("BillerId", billerId)
                        bundle.putString("ISBBPS", isBbps)
                        // Hands off to RegisterPayAccountSelectionFragment in the dynamicContainer
                        // view; the host activity must be an AppCompatActivity.
                        val fragmentManager = (activity as AppCompatActivity?)!!
                            .supportFragmentManager
                        MyFragmentManager.callFragment(
                            fragmentManager,
                            RegisterPayAccountSelectionFragment(),
                            R.id.dynamicContainer,
                            bundle
                        )
                    }
                } else if ((validationId != null) && !validationId!!.equals(
                        "",
                        true
                    )
                ) {
                    // Validated path, reached when billerPayFlag is not "Y" and a non-empty
                    // validationId exists, such as the tap after a successful VALIDATE_PAYMENT.
                    // billDetailsList and authList here are the ones built from the server reply,
                    // not from the fields.
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("billDetailsList", billDetailsList)
                    // Unlike the other two paths, this one sends BillPeriod as "NA" and passes the
                    // due date, bill date and bill number from the validation.
                    bundle.putString(
                        "BillPeriod",
                        "NA"
                    )
                    bundle.putString("CategoryName", categoryName)
                    bundle.putString("BillerLogo", billerLogo)
                    bundle.putString("BillerName", billerNameResponse)
                    bundle.putString("Pay After Due Date", payAfterDueDate)
                    bundle.putString("PartialPay", partialPay)
                    bundle.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
                    bundle.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autoPayStatus)
                    bundle.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, payLaterAllowed)
                    bundle.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, billDueDate)
                    bundle.putParcelableArrayList("AuthList", authList)
                    bundle.putString("flowIdentifier", "Instant Pay")
                    bundle.putString("paymentOnlineValidation", paymentOnlineValidation)
                    bundle.putString("paymentAmountOnlineValidation", paymentAmountOnlineValidation)
                    bundle.putString(Constants.KEY_BILLER_ACCOUNT_ID, "")
                    bundle.putString(Constants.KEY_BILLER_STATUS, billerStatus)
                    bundle.putString(Constants.KEY_BILLER_TYPE, billerType)
                    bundle.putString("validationId", validationId)
                    bundle.putString("BillerId", billerId)
                    bundle.putString("ISBBPS", isBbps)
                    bundle.putString("billDate", billDate)
                    bundle.putString(Constants.KEY_BILLER_DETAILS_BILL_NUMBER, billNumber)
                    val fragmentManager = (activity as AppCompatActivity?)!!
                        .supportFragmentManager
                    MyFragmentManager.callFragment(
                        fragmentManager,
                        RegisterPayAccountSelectionFragment(),
                        R.id.dynamicContainer,
                        bundle
                    )
                } else {
                    // Reached when billerPayFlag is not "Y" and there is no validationId, for
                    // example a biller whose type is neither BILLER nor Both; it builds the same
                    // bundle as the direct path above.
                    billDetailsList = ArrayList()
                    billDetailsList!!.add(
                        PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_ID, billerId)
                    )

                    try {
                        for (i in parameterList!!.indices) {
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    parameterList!![i].parameter_name, paramFetchObj!!.getString(
                                        parameterList!![i].parameter_name
                                    )
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.message
                    }

                    authList = ArrayList()
                    for (i in 0 until paramFetchRequestArray!!.length()) {
                        var authModel: ParamModel? = null
                        try {
                            authModel =
                                Gson().fromJson(
                                    paramFetchRequestArray!!.getJSONObject(i).toString(),
                                    ParamModel::class.java
                                )
                        } catch (e: JSONException) {
                        }
                        authList!!.add(authModel)
                    }
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("billDetailsList", billDetailsList)
                    bundle.putString("BillPeriod", "")
                    bundle.putString("CategoryName", categoryName)
                    bundle.putString("BillerLogo", billerLogo)
                    bundle.putString("BillerName", billerNameResponse)
                    bundle.putString("Pay After Due Date", payAfterDueDate)
                    bundle.putString("PartialPay", partialPay)
                    bundle.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
                    bundle.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autoPayStatus)
                    bundle.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, payLaterAllowed)
                    bundle.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, "")
                    bundle.putParcelableArrayList("AuthList", authList)
                    bundle.putString("flowIdentifier", "Instant Pay")
                    bundle.putString("paymentOnlineValidation", paymentOnlineValidation)
                    bundle.putString("paymentAmountOnlineValidation", paymentAmountOnlineValidation)
                    bundle.putString(Constants.KEY_BILLER_ACCOUNT_ID, "")
                    bundle.putString(Constants.KEY_BILLER_STATUS, billerStatus)
                    bundle.putString(Constants.KEY_BILLER_TYPE, billerType)
                    bundle.putString("validationId", validationId)
                    bundle.putString("BillerId", billerId)
                    bundle.putString("ISBBPS", isBbps)
                    val fragmentManager = (activity as AppCompatActivity?)!!
                        .supportFragmentManager
                    MyFragmentManager.callFragment(
                        fragmentManager,
                        RegisterPayAccountSelectionFragment(),
                        R.id.dynamicContainer,
                        bundle
                    )
                }
            }
        }
    }

    /**
     * mCustomDialogClick must point at this fragment before any request is sent, because the
     * offline branch of sendVolleyRequest unwraps it. Without arguments, categoryName, billerId
     * and billerList stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCustomDialogClick = this
        if (arguments != null) {
            categoryName = arguments!!.getString("CategoryName")
            billerId = arguments!!.getString("BillerId")
            billerList = arguments!!.getParcelableArrayList("BillerList")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are looked up once here; the fields generated later go into parameterLayout.
        rootView =
            inflater.inflate(R.layout.fragment_bbps_dynamic_instant_pay, container, false)

        billerNameSpinner = rootView!!.findViewById(R.id.spn_biller_name)
        parameterLayout = rootView!!.findViewById(R.id.mlayout)
        proceedButton = rootView!!.findViewById(R.id.BtnProceed)
        billDetailsCard = rootView!!.findViewById(R.id.cvBillDetails)
        billDetailsRecycler = rootView!!.findViewById(R.id.rvBillDetails)

        toolbar = rootView!!.findViewById(R.id.toolbar)

        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
            .setTitle(categoryName)
        toolbar?.setElevation(0.0f)

        // Proceed is wired before any form exists; onClick returns early until the first
        // GET_BILLERS response builds one.
        proceedButton!!.setOnClickListener(this)

        //set Biller Name Spinner
        if (billerList != null) {
            if (billerList!!.size > 0) {
                setBillerNameAdapter()
                // If several entries share billerId, the last one is selected; if none does, the
                // spinner stays at position 0.
                for (i in billerList!!.indices){
                    if(billerList!![i].billerId.equals(billerId, true)){
                        billerNameSpinner!!.setSelection(i)
                    }
                }
            }
        }
        // Once laid out, the spinner reports its selection to this listener, including the initial
        // one set above, and that is how the first GET_BILLERS request is sent.
        billerNameSpinner!!.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // position indexes billerList because the spinner adapter is built from it.
                    // Clearing validationId keeps a bill validated for the previous biller from
                    // being forwarded.
                    billerId = billerList!![position].billerId
                    billerName = billerList!![position].billerName
                    validationId = null

                    Toast.makeText(
                        activity,
                        "billerName is- $billerName",
                        Toast.LENGTH_LONG
                    )

                    // Each selection fetches the billers again and rebuilds the form for the new
                    // billerId.
                    getBillerDetails()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        return rootView
    }

    /**
     * Removes children from the end of parameterLayout, one per entry in the current
     * parameterList, so it clears the generated fields only when called before parameterList is
     * replaced. With a null or empty list, or no children left, nothing is removed.
     */
    fun removeView() {
        if (parameterList != null) {
            if (parameterList!!.isNotEmpty()) {
                for (i in 0 until parameterList!!.size) {
                    if (parameterLayout != null) {
                        if (parameterLayout!!.childCount > 0) {
                            parameterLayout!!.run {
                                parameterLayout!!.removeViewAt(parameterLayout!!.childCount - 1);
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Sets a new layout manager and adapter on each call, so the recycler shows billDetailsList as
     * it is at call time. If the fragment is detached, the adapter is set to null and no rows are
     * shown.
     */
    fun setAdapter() {
        val layoutManager = LinearLayoutManager(activity)
        billDetailsRecycler!!.layoutManager = layoutManager
        payBilladapter = if (activity != null) {
            PayBillDetailsAdapter(activity!!, billDetailsList)
        } else {
            null
        }
        billDetailsRecycler!!.adapter = payBilladapter
    }

    companion object {

        /**
         * Lives in the companion object, so it is shared by every instance of this fragment; each
         * GET_BILLERS response that matches a biller replaces it with the fields of the newly
         * built form.
         */
        var allEds: MutableList<EditText>? = null
    }

    /**
     * Fills the spinner from billerList using the spinner_text item layout; with a null list, the
     * spinner gets no adapter.
     */
    fun setBillerNameAdapter() {

        val retriveBillerNameAdapter: RetriveBillerNameAdapter?

        retriveBillerNameAdapter = if (billerList != null)
            RetriveBillerNameAdapter(
                activity!!, R.layout.spinner_text,
                billerList!!
            )
        else
            null
        billerNameSpinner!!.adapter = retriveBillerNameAdapter
    }
}

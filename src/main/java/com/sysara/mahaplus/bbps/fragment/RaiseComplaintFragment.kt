/*
 * Collects a complaint about a bill-payment transaction. On view creation it requests the
 * complaint types; a successful answer fills the type spinner and then sends the complaint-reason
 * request. Both answers arrive in the one onResponse, which tells them apart by the tag of the
 * request held in VolleyRequestQueue.appJSONObjectRequest, so the reason request is sent only
 * after the type answer has been handled. Spinner listeners store the chosen names, and Proceed
 * checks the four inputs before passing them in a Bundle to
 * BBPSRaiseComplaintConfirmationFragment.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.listeners.SdkCallbacks
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.CustomLocationsAdapter
import com.sysara.mahaplus.bbps.adapter.SchedulePaymentAdapter
import com.sysara.mahaplus.bbps.model.LocationModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Objects

/**
 * The fragment is both the Volley success listener and the error listener, so every request sent
 * through sendVolleyRequest reports back to onResponse or onErrorResponse on this instance.
 */
@SuppressLint("ValidFragment")
class RaiseComplaintFragment : Fragment, View.OnClickListener, CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {
    private var proceedButton: Button? = null
    private var complaintReasonSpinner: Spinner? = null
    private var complaintTypeSpinner: Spinner? = null
    private var transactionIdEditText: EditText? = null
    private var complaintDescEditText: EditText? = null

    /**
     * Index 0 of each list is a "select" placeholder, so a spinner position maps straight onto a
     * list index and only positions above 0 are real server entries.
     */
    private var complaintReasons: ArrayList<LocationModel>? = null
    private var complaintTypes: ArrayList<LocationModel>? = null
    var sgst: String = ""
    var cgst: String = ""

    var strQuickPay: String = ""
    var adapter: SchedulePaymentAdapter? = null

    var identifier: String = ""
    var blrId: String = ""
    var agntRefId: String = ""
    var flag: Boolean = false
    var txnRefId: String? = null
    var refId: String? = null
    /**
     * Each holds the name of the chosen entry, or an empty string while the placeholder is
     * selected; it stays null until the spinner first fires a selection.
     */
    private var selectedComplaintReason: String? = null
    private var selectedComplaintType: String? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    private var toolbar: Toolbar? = null
    var msgKey: String? = null
    private var rootView: View? = null
    var parametersbjfinalforQuickPay: JSONObject? = null
    var parametersbjfinalforFetchPay: JSONObject? = null
    var paramFetchRequestObject: JSONObject? = null
    var paramFetchRequestArray: JSONArray? = null
    var paramArray: JSONArray? = null
    var dynamicParamFetchObj: JSONObject? = null
    var mProgressDialog: ProgressDialog? = null
    /**
     * Set in onCreate and passed as the dialog callback in the offline branch of
     * sendVolleyRequest, which asserts it is non-null.
     */
    private var selfFragment: RaiseComplaintFragment? = null
    var success: String? = null
    /**
     * Starts as an empty string. onCreate replaces it with the "TransactionId" argument when
     * arguments exist, and Bundle.getString gives null if that key is absent.
     */
    private var transactionId: String? = ""

    var billExceptanceType: String = ""
    var billExceptanceSubType: String = ""
    var consumerNo: String = ""
    var customerMobNo: String = ""
    var consumerName: String = ""
    var billNumber: String = ""
    var billPeriod: String = ""
    var billDate: String = ""
    var dueDate: String = ""
    var billAmount: String = ""
    var billerName: String = ""
    var ccf: String = ""
    var totalAmt: String = ""
    var remarks: String = ""
    var number: String = ""
    private var billDetailsList: ArrayList<PayBillDetailsModel>? = null

    /**
     * The argument is ignored, so this acts the same as the no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    constructor(passedWallet: String?) : super() {
    }

    constructor() : super() {}

    companion object {
        var allEds: List<EditText>? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selfFragment = this@RaiseComplaintFragment
        val bundle = arguments
        if (bundle != null) {
            // The id passed by the caller is used later to prefill the transaction id field.
            transactionId = bundle.getString("TransactionId")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_raise_complaint, container, false)
        proceedButton = rootView!!.findViewById(R.id.btn_proceed)
        complaintReasonSpinner = rootView!!.findViewById(R.id.spn_complaint_reason)
        complaintTypeSpinner = rootView!!.findViewById(R.id.spn_complaint_type)
        transactionIdEditText = rootView!!.findViewById(R.id.et_transactionId)
        transactionIdEditText!!.setText(transactionId)
        complaintDescEditText = rootView!!.findViewById(R.id.et_complaint_desc)

        // requireNonNull throws if the fragment is not attached to an activity.
        Utilities.hideSoftKeyboard(Objects.requireNonNull(activity)!!)
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The toolbar is installed as the activity's action bar with an up arrow before the title
        // is set on it.
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title = getString(R.string.raise_complaint_fragment_title)
        proceedButton!!.setOnClickListener(this@RaiseComplaintFragment)

        // First of the two chained requests. Its answer is handled in onResponse under
        // GET_COMPLAINT_TYPE, and the url argument is empty because sendVolleyRequest does not use
        // it.
        sendVolleyRequest(activity, BBPSInnerJson(activity!!, BaseRequest.SubAction.TransactionCategoryComplaint, BaseRequest.Action.TransactionCategoryComplaint).getComplaintType(),
                "", getString(R.string.please_wait), VolleyRequestTag.GET_COMPLAINT_TYPE)

        complaintReasonSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // For example, position 2 stores complaintReasons[2].name, the second server
                // entry, while position 0 stores "". The listener can run when the adapter is
                // first set, with position 0.
                selectedComplaintReason = if (position > 0) complaintReasons!![position].name else ""
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }


        complaintTypeSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Same mapping as the reason spinner, applied to complaintTypes.
                selectedComplaintType = if (position > 0) complaintTypes!![position].name else ""
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        return rootView
    }

    override fun onClick(view: View) {
        when {
            // Checks run in order: type, transaction id, reason, description. The first one that
            // fails shows a snackbar and stops. The id is trimmed of characters up to a space, but
            // the description is only checked for being empty.
            view.id == R.id.btn_proceed -> when {
                complaintTypeSpinner!!.selectedItemPosition <= 0 -> Utilities.showSnackMessage(rootView, activity, getString(R.string.error_select_complaint_type))
                transactionIdEditText!!.text.toString().trim { it <= ' ' }.isEmpty() -> Utilities.showSnackMessage(rootView, activity, getString(R.string.error_valid_txn_id))
                complaintReasonSpinner!!.selectedItemPosition <= 0 -> Utilities.showSnackMessage(rootView, activity, getString(R.string.error_select_complaint_reason))
                complaintDescEditText!!.text.toString().isEmpty() -> Utilities.showSnackMessage(rootView, activity, getString(R.string.error_select_complaint_desc))
                else -> {
                    // The list is rebuilt on each valid tap, so pressing Proceed again does not
                    // add duplicate entries.
                    billDetailsList = ArrayList<PayBillDetailsModel>()
                    val bundle = Bundle()
                    billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_COMPLAINT_TXN_ID, transactionIdEditText!!.text.toString().trim { it <= ' ' }))
                    // The customer mobile number comes from the stored user info, not from any
                    // field on this screen.
                    billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_CUSTOMER_MOBILE_NO, UserInfoData.getUserInfoValue("FKDC")))
                    billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_COMPLAINT_REASON, selectedComplaintReason))
                    billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_COMPLAINT_DESC, complaintDescEditText!!.text.toString()))
                    bundle.putParcelableArrayList("billDetailsList", billDetailsList)
                    // The complaint type goes as its own Bundle string, outside the details list.
                    bundle.putString(Constants.KEY_COMPLAINT_TYPE, selectedComplaintType)
                    // Opens the confirmation fragment in R.id.paybillcontainer with the list and
                    // the type.
                    MyFragmentManager.callFragment(fragmentManager!!, BBPSRaiseComplaintConfirmationFragment(), R.id.paybillcontainer, bundle)
                }
            }
        }
    }

    /**
     * The branch is chosen from the tag of the request currently held by the shared queue, not
     * from anything inside the response itself.
     */
    override fun onResponse(response: JSONObject?) {
        // A JSONException, such as a missing "msg" or array key, is swallowed and leaves the
        // spinners as they were.
        try {
            when {
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                        VolleyRequestTag.GET_COMPLAINT_TYPE, true) -> {
                    // Status "00" means success. Status "01" and any other status both show the
                    // server's "msg" as a toast.
                    if (response!!.has("status")
                            && "00" == response.getString("status")) {
                        if (response.has("responseParameter")) {
                            val complaintTypeObject = response.getJSONObject("responseParameter")
                            val complaintTypeObjectArray = complaintTypeObject.getJSONArray("Complaint_Type")
                            complaintTypes = ArrayList()
                            val model = LocationModel()
                            // The placeholder text is read from str_select_only. With no context,
                            // null.toString() gives the literal text "null".
                            model.name = (if ((getContext() != null) && (getContext()!!.resources != null)) getContext()!!.resources.getString(R.string.str_select_only) else null).toString()
                            complaintTypes!!.add(model)
                            // For example, a Complaint_Type array of ["A","B"] gives a three-item
                            // list: placeholder, A, B.
                            for (position in 0 until complaintTypeObjectArray.length()) {
                                val complaintTypeModel = LocationModel()
                                complaintTypeModel.name = complaintTypeObjectArray.getString(position)
                                complaintTypes!!.add(complaintTypeModel)
                            }
                            setComplaintTypeAdapter()
                            // The reason request is sent only after a successful type answer, so a
                            // failed type call leaves the reason spinner without an adapter.
                            loadComplaintReasons()
                        }
                    } else if (response.has("status")
                            && "01" == response.getString("status")) {
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    } else {
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    }
                }
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                        VolleyRequestTag.GET_COMPLAINT_REASONS, true) -> {
                    if (response!!.has("status")
                            && "00" == response.getString("status")) {
                        if (response.has("responseParameter")) {
                            val complaintReasonsObject = response.getJSONObject("responseParameter")
                            // The key is "Complaint_reason", in a different case from
                            // "Complaint_Type".
                            val complaintReasonsObjectArray = complaintReasonsObject.getJSONArray("Complaint_reason")
                            complaintReasons = ArrayList()
                            val model = LocationModel()
                            model.name = (if ((getContext() != null) && (getContext()!!.resources != null)) getContext()!!.resources.getString(R.string.str_select_only) else null).toString()
                            complaintReasons!!.add(model)
                            for (position in 0 until complaintReasonsObjectArray.length()) {
                                val complaintReasonModel = LocationModel()
                                complaintReasonModel.name = complaintReasonsObjectArray.getString(position)
                                complaintReasons!!.add(complaintReasonModel)
                            }
                            // Fills the reason spinner. No further request follows, which ends the
                            // chain.
                            setComplaintReasonAdapter()
                        }
                    } else if (response.has("status")
                            && "01" == response.getString("status")) {
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    } else {
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    }
                }
            }
        } catch (e: JSONException) {
        }

    }

    /**
     * Uses the TxnComplaintReason sub-action with the same complaint action, and is tagged
     * GET_COMPLAINT_REASONS so onResponse routes it to the second branch.
     */
    fun loadComplaintReasons() {
        sendVolleyRequest(activity, BBPSInnerJson(activity!!, BaseRequest.SubAction.TxnComplaintReason, BaseRequest.Action.TransactionCategoryComplaint).getComplaintReasons(),
                "", getString(R.string.please_wait), VolleyRequestTag.GET_COMPLAINT_REASONS)
    }

    /**
     * Both dialog buttons do nothing here, so choosing "Retry" on the offline dialog does not
     * resend the request.
     */
    override fun onPositivePressed(tag: ErrorDialogTag?) {}

    override fun onNegativePressed(tag: ErrorDialogTag?) {}

    /**
     * Sends the Volley JSON object request, or shows a retry dialog when offline
     *
     * @param ctx      Context of the activity
     * @param request  request body
     * @param url      not used
     * @param loadMsg  message to display
     * @param reqIdent identifier using which the response received is identified
     */
    private fun sendVolleyRequest(ctx: Context?, request: JSONObject?, url: String,
                                  loadMsg: String, reqIdent: String) {
        // ctx!! throws if the fragment has no activity. When the network is unavailable, no
        // request is queued at all.
        if (Utilities.isNetworkAvailable(ctx!!)) {
            // The safe call means that if getInstance returns null, no request is sent and no
            // dialog appears. Both listeners point at this fragment.
            VolleyRequestQueue.getInstance(ctx)?.sendJObjRequest(reqIdent,
                    Request.Method.POST, request, this@RaiseComplaintFragment, this@RaiseComplaintFragment,
                    activity, rootView, loadMsg)
        } else {
            // The offline dialog uses the NetworkError tag and reports back to selfFragment.
            Utilities.showCustomDialog(context!!, selfFragment!!, resources.getString(R.string.str_connection_failed),
                    ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    /**
     * Errors are only logged. The user gets no message here, and the spinners stay as they were.
     */
    override fun onErrorResponse(volleyError: VolleyError) {
        SdkCallbacks.logVolleyError(volleyError, Constants.LOGKEY)
    }

    /**
     * Must run after complaintReasons is filled, because the list is asserted non-null. Setting a
     * new adapter resets the spinner to the placeholder at position 0.
     */
    fun setComplaintReasonAdapter() {
        val locationsAdapter = CustomLocationsAdapter(activity!!,
                R.layout.spinner_text, complaintReasons!!)
        complaintReasonSpinner!!.adapter = locationsAdapter
    }

    /**
     * Same as setComplaintReasonAdapter, but for complaintTypes, and it is called before
     * loadComplaintReasons.
     */
    fun setComplaintTypeAdapter() {
        val locationsAdapter = CustomLocationsAdapter(activity!!,
                R.layout.spinner_text, complaintTypes!!)
        complaintTypeSpinner!!.adapter = locationsAdapter
    }
}

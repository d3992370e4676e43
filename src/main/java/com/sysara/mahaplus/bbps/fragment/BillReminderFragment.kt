/*
 * Shows the user's saved bill reminders in a list, and lets them add, edit or delete one.
 * onCreateView binds the views and posts a reminder-list request. onResponse, called back by the
 * Volley queue, either fills billReminderList and builds the adapter or shows the server message
 * in errorTextView. Adapter taps come back to onEditBillReminder, which opens
 * EditBillReminderFragment, and to onDeleteBillReminder, which builds the delete bottom sheet. A
 * delete response passes through the same onResponse, which turns its fields into billDetailsList
 * and opens BBPSSuccessFragment in R.id.paybillcontainer.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.RetriveBillReminderAdapter
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.model.RetriveBillReminderModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import app.listeners.ClickHandler
import app.listeners.SdkCallbacks
import app.presenter.util.ProfileViewActionFunction
import app.clicks2.ClickDispatcher2
import app.clicks2.FragmentClickListener2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment serves as its own adapter click listener, view click listener, dialog callback, and
 * Volley success and error listener, so every response and tap on this screen lands in one of its
 * methods.
 */
@SuppressLint("ValidFragment")
class BillReminderFragment : Fragment, RetriveBillReminderAdapter.BillReminderClickListener,
    View.OnClickListener, CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {
        /**
         * Builds a fresh vertical layout manager and adapter on each call and hands them
         * billReminderList, so the caller must fill that list first. Registering this fragment as
         * the adapter's listener is what routes edit and delete taps to onEditBillReminder and
         * onDeleteBillReminder.
         */
        fun setAdapter() {
        layoutManager = LinearLayoutManager(getActivity())
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        recyclerView!!.layoutManager = layoutManager
        adapter = RetriveBillReminderAdapter(getActivity(), billReminderList)
        adapter!!.setClickListener(this)
        recyclerView!!.adapter = adapter
        adapter!!.notifyDataSetChanged()
    }
    // Handles both the reminder list and the delete responses, told apart by the request tag
    override fun onResponse(response: JSONObject?) {
        try {
            // The request is not identified from the response itself. Instead, the tag of the
            // request object that VolleyRequestQueue.getAppJSONObjectRequest returns is compared,
            // ignoring case. The two tag checks are separate ifs, so each response is tested
            // against both.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.GET_BILL_REMINDER_SERVICE,
                    true
                )
            ) {
                // Status "00" shows the list. "01" and any other status both hide it and put the
                // response's msg text in errorTextView.
                if (response!!.has("status") && response!!.getString("status") == "00") {
                    recyclerView!!.visibility = View.VISIBLE
                    errorTextView!!.visibility = View.GONE

                    if (response!!.has("responseParameter")) {

                        val responseParameter = response.getJSONObject("responseParameter")
                        val vBillerReminderList =
                            responseParameter.getJSONArray("vBillerReminderList")
                        // A new list replaces the old one on each successful load, so reloading
                        // never appends copies of earlier rows.
                        billReminderList = ArrayList<RetriveBillReminderModel>()

                        for (k in 0 until vBillerReminderList.length()) {

                            // Each array element is read back as a JSON string, and Gson maps it
                            // onto RetriveBillReminderModel.
                            val vbillerBillerReminderList = Gson().fromJson(
                                vBillerReminderList.getString(k),
                                RetriveBillReminderModel::class.java
                            )
                            billReminderList!!.add(vbillerBillerReminderList)
                        }

                        // For example, three elements give three models and a new adapter. With an
                        // empty array, setAdapter is skipped, so the RecyclerView is made visible
                        // but gets no new adapter.
                        if (billReminderList!!.size > 0) {
                            setAdapter()
                        }

                    }
                } else if (response!!.has("status") && response!!.getString("status") == "01") {
                    recyclerView!!.visibility = View.GONE
                    errorTextView!!.visibility = View.VISIBLE
                    val errorMsg = response.getString("msg")
                    errorTextView!!.text = errorMsg
                } else {
                    recyclerView!!.visibility = View.GONE
                    errorTextView!!.visibility = View.VISIBLE
                    val errorMsg = response!!.getString("msg")

                    errorTextView!!.text = errorMsg
                }
            }
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.DELETE_BILL_REMINDER_SERVICE,
                    true
                )
            ) {
                // A delete success needs deletebottomSheetDialog to have been created by
                // showDeleteSchedulePaymentBottomSheet, because it is dismissed here before the
                // result screen opens.
                if (response!!.has("status") && response!!.getString("status") == "00") {
                    var msg = response!!.getString("msg")
                    deletebottomSheetDialog!!.dismiss()
                    if (response.has("responseParameter")) {
                        val responseParameter = response.getJSONObject("responseParameter")
                        // If responseParameter is absent, rrn, autharray and billDetailsList keep
                        // the values they held before this response, and those values are what go
                        // to the success screen.
                        rrn = responseParameter.getString("rrn")
                        if (responseParameter.getJSONArray("authenticators") != null) {
                            autharray =
                                responseParameter.getJSONArray("authenticators")
                        }
                        // Rows are added in a fixed order: biller name, then one row per
                        // authenticator (parameter_name and value), then nick name, reminder date
                        // and transaction time. With two authenticators that makes five rows.
                        billDetailsList = ArrayList()
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_NAME,
                                responseParameter.getString(
                                    "biller_Name"
                                )
                            )
                        )
                        if (autharray != null) {
                            for (i in 0 until autharray!!.length()) {
                                // An authenticator entry that is not an object, or that lacks
                                // either key, is skipped on its own without stopping the remaining
                                // rows.
                                try {
                                    billDetailsList!!.add(
                                        PayBillDetailsModel(
                                            autharray!!.getJSONObject(i)
                                                .getString("parameter_name"),
                                            autharray!!.getJSONObject(i).getString("value")

                                        )
                                    )
                                } catch (e: Exception) {
                                }
                            }
                        }
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_NICK_NAME_FOR_REMINDER,
                                responseParameter.getString(
                                    "nick_Name"
                                )
                            )
                        )
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_REMINDER_DATE,
                                responseParameter.getString(
                                    "reminder_Date"
                                )
                            )
                        )
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_BILL_DATE_N_TIME,
                                responseParameter.getString(
                                    "transactionTime"
                                )
                            )
                        )
                    }

                    // The success screen receives the server msg and rrn through
                    // SuccessModelWrapper, along with the detail rows, a flag to hide its toolbar
                    // and the "Delete Bill Reminder" flow name.
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "keySuccessData",
                        SuccessModelWrapper.getInstance()!!.createSuccessCaseModel(
                            msg,
                            rrn,
                            true,
                            true,
                            true,
                            ArrayList()
                        )
                    )
                    bundle.putBoolean("hideToolbar", true)
                    bundle.putParcelableArrayList(
                        "billDetailsList",
                        billDetailsList
                    )
                    bundle.putString(
                        "flowIdentifier",
                        "Delete Bill Reminder"
                    )

                    // Uses fragmentManager, the manager this fragment belongs to, whereas the add
                    // and edit paths go through the activity's supportFragmentManager.
                    MyFragmentManager.callFragment(
                        fragmentManager!!,
                        BBPSSuccessFragment(),
                        R.id.paybillcontainer,
                        bundle
                    )
                } else if (response!!.has("status") && response!!.getString("status") == "01") {
                    // On any non-"00" delete status, the bottom sheet is not dismissed and the
                    // message appears as a snackbar on rootView.
                    var msg = response!!.getString("msg")
                    Utilities.showSnackMessage(rootView, getActivity(), msg)
                } else {
                    var msg = response!!.getString("msg")
                    Utilities.showSnackMessage(rootView, getActivity(), msg)
                }
            }
        } catch (e: JSONException) {
        }
    }


    /**
     * Posts myObj under volleyRequestTag, with this fragment as both response and error listener
     * and Message as the wait text. The tag is what onResponse later reads to choose a branch.
     * context must be non-null. If the queue instance is null, nothing is sent. When offline, a
     * connection-failed dialog with Retry and Cancel is shown instead, targeting fragmentInstance,
     * so this must run after onCreate has set that field.
     */
    fun sendBillReminderRequest(context: Context?,
                                myObj: JSONObject?,
                                Title: String?,
                                Message: String?,
                                volleyRequestTag: String?
    ) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val requestQueue = VolleyRequestQueue.getInstance(context)
            if (requestQueue != null) {
                requestQueue.sendJObjRequest(
                    volleyRequestTag,
                    Request.Method.POST,
                    myObj,
                    this,
                    this,
                    getActivity(),
                    rootView,
                    Message
                )
            }
        } else {
            Utilities.showCustomDialog(
                getContext()!!,
                fragmentInstance!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }
    override fun onClick(v: View) {
        when (v.id) {
            // Only the add button is handled. It opens AddBillReminderFragment in paybillcontainer
            // with an empty bundle.
            R.id.btn_add_bill_reminder -> {
                val bundle = Bundle()
                MyFragmentManager.callFragment(
                    (activity as AppCompatActivity?)!!.supportFragmentManager,
                    AddBillReminderFragment(),
                    R.id.paybillcontainer,
                    bundle
                )
            }
        }
    }

    var paramArray: JSONArray? = null
    private var rootView: View? = null

    var paramFetchRequestObject: JSONObject? = null

    var dynamicParamFetchObj: JSONObject? = null
    private var recyclerView: RecyclerView? = null
    var paramFetchRequestArray: JSONArray? = null
    private var errorTextView: TextView? = null
    var flag: Boolean = false
    var adapter: RetriveBillReminderAdapter? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Rows behind the adapter. This stays null until the first "00" list response that carries
     * responseParameter.
     */
    private var billReminderList: ArrayList<RetriveBillReminderModel>? = null
    /**
     * Rows for the delete success screen, rebuilt on each delete success that includes
     * responseParameter.
     */
    private var billDetailsList: ArrayList<PayBillDetailsModel>? = null

    /**
     * Set in onCreate and used as the dialog callback target when the network is unavailable.
     */
    private var fragmentInstance: BillReminderFragment? = null
    /**
     * Adapter position of the row last tapped for edit or delete.
     */
    var selectedPostion = 0

    var autharray: JSONArray? = null
    /**
     * Reference number from the last delete success, passed to the success screen. It stays empty
     * until one arrives.
     */
    var rrn: String = ""
    var identifier: String = ""
    var agntRefId: String = ""
    var blrId: String = ""
    var sgst: String = ""
    var cgst: String = ""
    var success: String? = null
    var txnRefId: String? = null
    var refId: String? = null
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
    var strQuickPay: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentInstance = this
        if (arguments != null) {

        }
    }

    @SuppressLint("ValidFragment")
    constructor(param: String?) : super()

    constructor() : super()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView =
            inflater.inflate(R.layout.fragment_view_bill_reminders, container, false)

        // All views are bound before the list request below is sent, because onResponse writes to
        // recyclerView and errorTextView.
        addBillReminderButton = rootView!!.findViewById(R.id.btn_add_bill_reminder)

        recyclerView = rootView!!.findViewById(R.id.rv_paybill_details)
        errorTextView = rootView!!.findViewById(R.id.tv_error)

        // Makes this layout's toolbar the activity's action bar, enables the up arrow, and then
        // sets the manage-reminders title through ProfileViewActionFunction.
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        val actionBar = (activity as AppCompatActivity?)!!.getSupportActionBar()
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(getActivity() as AppCompatActivity?)
            .setTitle(getString(R.string.bbps_manage_bill_reminder))

        addBillReminderButton!!.setOnClickListener(this)


        // data to populate the RecyclerView with
        val inputObj = BBPSInnerJson(
            activity!!,
            BaseRequest.SubAction.GetBillReminderListService,
            BaseRequest.Action.GetBillReminderListService
        )

        // The request body comes from BBPSInnerJson, built for the GetBillReminderListService
        // action and sub-action.
        val obj = inputObj.retriveBillReminder()

        // Runs on every view creation, so coming back to this screen fetches the list again.
        sendBillReminderRequest(
            activity,
            obj,
            "",
            getString(R.string.please_wait),
            VolleyRequestTag.GET_BILL_REMINDER_SERVICE
        )
        return rootView
    }

    private var addBillReminderButton: Button? = null
    private var toolbar: Toolbar? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun onErrorResponse(error: VolleyError) {
        // A network or server error is only logged. The list and error views stay as they were,
        // and no message is shown.
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * Copies the tapped row into the fragment's fields before building the sheet. A null model
     * sets every one of those fields to null.
     */
    override fun onDeleteBillReminder(position: Int, billReminderModelObject: RetriveBillReminderModel?) {
    selectedPostion = position
    nickName = billReminderModelObject?.nickName
    billerCategory = billReminderModelObject?.billerCategory
    reminderBillerName = billReminderModelObject?.billerName
    authenticators = billReminderModelObject?.authenticators
    billerId = billReminderModelObject?.billerId
    reminderDate = billReminderModelObject?.reminderDate

    showDeleteSchedulePaymentBottomSheet()

    }


    /**
     * Performs the same field copy as onDeleteBillReminder, then puts the values in a bundle for
     * EditBillReminderFragment, opened through the activity's supportFragmentManager.
     */
    override fun onEditBillReminder(position: Int, billReminderModelObject: RetriveBillReminderModel?) {
        selectedPostion = position
        nickName = billReminderModelObject?.nickName
        billerCategory = billReminderModelObject?.billerCategory
        reminderBillerName = billReminderModelObject?.billerName
        authenticators = billReminderModelObject?.authenticators
        billerId = billReminderModelObject?.billerId
        reminderDate = billReminderModelObject?.reminderDate



        val bundle = Bundle()
        bundle.putString(Constants.KEY_CATEGORY, billerCategory)
        bundle.putString("BillerName", reminderBillerName)
        bundle.putString("BillerId", billerId)
        bundle.putString(VolleyRequestTag.AUTHANTICATORS, authenticators)
        bundle.putString("nickName", nickName)
        bundle.putString("BillerLogo", "billerLogo")
        bundle.putString("reminderDate", reminderDate)
        val mActivity = activity as AppCompatActivity?
        MyFragmentManager.callFragment(
            mActivity!!.supportFragmentManager,
            EditBillReminderFragment(),
            R.id.paybillcontainer,
            bundle
        )

    }
    /**
     * Needs the fragment to be attached with its view created, since it reads activity and
     * rootView. The sheet layout is inflated with the container found in rootView as its root,
     * when that container exists there. The text views are then looked up through both the dialog
     * and the inflated view.
     */
    fun showDeleteSchedulePaymentBottomSheet() {
        deletebottomSheetDialog =
            if (activity != null) BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme) else null


        val inflater = LayoutInflater.from(context)
        val obj =
            inflater.inflate(
                R.layout.delete_schedule_payment_bottom_sheet,
                rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
            )
        deletebottomSheetDialog!!.setContentView(obj)

        deleteBeneficiaryTextTV =
            deletebottomSheetDialog!!.findViewById<View>(R.id.deleteBeneficiaryTextTV) as TextView
        deleteBeneficiaryTextTV!!.text = getString(R.string.delete_biller)

        termsAndCondTV =
            obj.findViewById<View>(R.id.termsAndCondTV) as TextView
        termsAndCondTV!!.text = getString(R.string.delete_biller_reminder_text)

        val btn_yes = obj.findViewById<View>(R.id.btn_yes)
        val btn_no = obj.findViewById<View>(R.id.btn_no)
        val cancelLL = obj.findViewById<View>(R.id.cancelLL)


        // Each of the three sheet controls gets its own listener object, built from this fragment
        // and an integer: cancel and no are given 1, and yes is given 2.
        btn_no.setOnClickListener(ClickHandler(this, 1))
        btn_yes.setOnClickListener(FragmentClickListener2(this, 2))
        cancelLL.setOnClickListener(ClickDispatcher2(this, 1))

    }
    /**
     * These fields hold the row last chosen for edit or delete and are written by
     * onEditBillReminder and onDeleteBillReminder.
     */
    var nickName: String? = null
    var billerCategory: String? = null
    private var reminderBillerName: String? = null
    var authenticators: String? = null
    var billerId: String? = null
    var reminderDate: String? = null
    var mProgressDialog: ProgressDialog? = null

    /**
     * Created by showDeleteSchedulePaymentBottomSheet and dismissed in onResponse after a delete
     * success.
     */
    var deletebottomSheetDialog: BottomSheetDialog? = null
    var deleteBeneficiaryTextTV: TextView? = null
    var termsAndCondTV: TextView? = null

    var parametersbjfinalforQuickPay: JSONObject? = null

    var parametersbjfinalforFetchPay: JSONObject? = null
    var msgKey: String? = null

    companion object {
        var allEds: List<EditText>? = null
    }
}

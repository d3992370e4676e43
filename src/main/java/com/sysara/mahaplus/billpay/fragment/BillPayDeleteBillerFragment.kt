/*
 * Lets the user pick one of their registered bill-pay billers from a drop-down and confirm its
 * deletion in a bottom sheet. When the view is created, it builds a ViewBillerAccounts request and
 * sends it through webServiceCall. The fragment is its own success and error listener, so every
 * reply arrives in onResponse, which decides which request it answers by reading the tag of the
 * shared VolleyRequestQueue.appJSONObjectRequest. A view-accounts reply fills billerNames and
 * billerDetails in step, each with a placeholder at index 0, and CustomSpinnerListener relies on
 * that alignment to turn a picked position into selectedBillerAccountId. A delete reply shows a
 * success dialog whose OK reaches handleOkButton, which goes back and closes the sheet.
 */
package com.sysara.mahaplus.billpay.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import app.adapters.AppLogger
import app.clicks3.DispatchClickListener2
import app.clicks3.FragmentClickListener
import app.listeners.BillerHelper
import app.listeners.ClickDispatcher
import app.presenter.util.ProfileViewActionFunction

import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.billpay.model.RegisterBillerBillDetailsModel
import com.sysara.mahaplus.billpay.services.BillPayInnerJson
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities

import org.json.JSONObject

/**
 * The fragment implements the click, dialog and Volley callback interfaces itself, so `this` is
 * what gets passed to the request queue, the dialogs and the buttons.
 */
class BillPayDeleteBillerFragment: Fragment(), SuccessDialogCallBack, View.OnClickListener, CustomDialogClick,Response.ErrorListener,Response.Listener<JSONObject> {

    private var rootView: View? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null
    private var proceedButton: Button? = null
    private var billerDropDown: AutoCompleteDropDown? = null

    /**
     * Self reference assigned in onCreate and passed as the CustomDialogClick for the offline and
     * error dialogs, whose handlers in this class are empty.
     */
    private var dialogCallback: BillPayDeleteBillerFragment? = null


    val url = "file:///android_asset/kdcc_terms_and_condition.html"


    /**
     * Parallel to billerNames: the same index refers to the same biller in both lists, and index 0
     * is a blank model. Both stay null until a successful view-accounts reply arrives.
     */
    var billerDetails: ArrayList<RegisterBillerBillDetailsModel>? = null
    var billerNames: ArrayList<String>? = null
    /**
     * Set to an empty string when the placeholder is picked, and null before any pick.
     */
    var selectedBillerAccountId: String? = null
    /**
     * Self reference passed to showSuccessDialog, so a successful delete ends in handleOkButton.
     */
    private var successCallback: BillPayDeleteBillerFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both self references are assigned before super.onCreate, so they are set before
        // onCreateView sends any request.
        successCallback = this
        dialogCallback = this
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_delete_biller, container, false)
        // The host must be an AppCompatActivity; otherwise the cast throws a ClassCastException
        // before the toolbar is set up.
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        val actionBar = (activity as AppCompatActivity).getSupportActionBar()
        actionBar!!.setDisplayHomeAsUpEnabled(true)

        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).setTitle(resources.getString(R.string.delete_biller))

        proceedButton = rootView!!.findViewById(R.id.btnProceed)
        billerDropDown = rootView!!.findViewById(R.id.spn_billers)


        proceedButton!!.setOnClickListener(this)
        billerDropDown?.onItemClickListener = CustomSpinnerListener(billerDropDown!!)

        activity?.let {

            // No request is sent when the builder returns null, so the drop-down keeps no adapter
            // and Proceed has nothing to validate against.
            val jsonObject: JSONObject? = BillPayInnerJson(
                it,
                BaseRequest.SubAction.ViewBillerAccounts, BaseRequest.Action.ViewBillerAccounts
            ).getRegisterBillerAccounts()
            if (jsonObject != null) {
                // The tag passed here is what onResponse later matches to pick the view-accounts
                // branch.
                webServiceCall(activity, jsonObject,getString(R.string.please_wait),
                    VolleyRequestTag.VIEW_BILLER_ACCOUNTS)
            }
        }
        return rootView
    }


    /**
     * The listener matches on the id of the view it was built with, so only spn_billers changes
     * selectedBillerAccountId; any other id is ignored.
     */
    inner class CustomSpinnerListener(view: View) : AdapterView.OnItemClickListener {
        private val spinnerView: View = view
        override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

            when (spinnerView.id) {
                R.id.spn_billers -> {
                    if(position == 0){
                        selectedBillerAccountId = ""
                    }else{
                        // Index 0 is the "select" placeholder, so positions line up with billerDetails
                        selectedBillerAccountId = billerDetails!![position].BillerAccountId
                    }
                }

            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnProceed ->{
                // Trims spaces and control characters, then compares the result with the
                // placeholder label. Only that exact label blocks the sheet; any other text opens
                // it.
                val isBillerName = billerDropDown!!.text.toString().trim { it <= ' ' }
                if (isBillerName == context?.resources?.getString(R.string.str_select_only).toString()) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.error_select_biller_name)
                    )
                } else {
                    // A new sheet is built on each press and kept in the field, so handleOkButton
                    // and a successful delete reply can dismiss it.
                    deletebottomSheetDialog = BottomSheetDialog(activity!!,R.style.BottomSheetDialogTheme)
                    val inflater = LayoutInflater.from(context)
                    val sheetView = inflater.inflate(
                        R.layout.delete_beneficiary_bottom_sheet,
                        rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
                    )
                    deletebottomSheetDialog!!.setContentView(sheetView)
                    val btnOne = BillerHelper.showDialogAndFindView(deletebottomSheetDialog,sheetView,R.id.btn_no)
                    // No, Yes and the cancel area are wired to three different listener classes
                    // with the codes 1, 3 and 2.
                    btnOne.setOnClickListener(ClickDispatcher(this, 1))


                    val mTitle =
                        deletebottomSheetDialog!!.findViewById<TextView>(R.id.deleteBeneficiaryTextTV)
                    val termsAndCondTV =
                        deletebottomSheetDialog!!.findViewById<TextView>(R.id.termsAndCondTV)
                    val btnOneText = deletebottomSheetDialog!!.findViewById<TextView>(R.id.btn_no)

                    // These views are non-null asserted, so the sheet layout must contain all
                    // three ids or this line throws.
                    termsAndCondTV!!.text = "Are you sure you want to delete this biller?"
                    mTitle!!.text = "Confirmation"
                    btnOneText!!.text = "No"


                    sheetView.findViewById<View>(R.id.btn_yes)
                        .setOnClickListener(FragmentClickListener(this, 3))
                    sheetView.findViewById<View>(R.id.cancelLL)
                        .setOnClickListener(DispatchClickListener2(this, 2))
                }
            }
        }
    }


    /**
     * Logs the raw reply, then reads an inner "data" object if there is one. For example,
     * {"data":{"status":"00"}} is read as {"status":"00"}, while a reply without "data" is read as
     * it stands.
     */
    override fun onResponse(response: JSONObject?) {
        var responseObj = response
        AppLogger.logResponse("", response, Constants.LOGKEY)


        try {

            if (response!!.has("data")) {
                responseObj = response.getJSONObject("data")
            }

            // The tag is compared ignoring case and is read from the queue's last request, not
            // from this reply. If another request was sent after this one, the branch follows that
            // later request.
            if (VolleyRequestQueue.appJSONObjectRequest!!.getTag().toString().equals(VolleyRequestTag.VIEW_BILLER_ACCOUNTS, true)) {
                // "00" fills the list, "01" shows a no-biller dialog whose OK goes back, and any
                // other status, or a missing status, shows the "msg" text as a toast.
                if (responseObj!!.has("status") && responseObj.getString("status") == "00") {
                    if (responseObj.has("responseParameter")) {
                        val responseObject =
                            responseObj.getJSONObject("responseParameter").getJSONArray("BillerAccounts")
                        billerDetails = java.util.ArrayList()
                        billerNames = java.util.ArrayList()
                        // The placeholder is added first. With two accounts, billerNames becomes
                        // [placeholder, "B1 - Short1", "B2 - Short2"] and billerDetails becomes
                        // [blank, acct1, acct2]; picking position 2 yields acct2's
                        // BillerAccountId.
                        billerNames!!.add(context?.resources?.getString(R.string.str_select_only).toString())
                        val subscriberList = RegisterBillerBillDetailsModel()
                        subscriberList.BillerId =""
                        subscriberList.BillerAccountId =""
                        subscriberList.BillerShortName  =""
                        subscriberList.Status  =""
                        billerDetails!!.add(subscriberList)
                        for (i in 0 until responseObject.length()) {
                            val subscriberList = RegisterBillerBillDetailsModel()
                            subscriberList.BillerId = responseObject.getJSONObject(i).getString("BillerId")
                            subscriberList.BillerAccountId = responseObject.getJSONObject(i).getString("BillerAccountId")
                            subscriberList.BillerShortName = responseObject.getJSONObject(i).getString("BillerShortName")
                            subscriberList.Status = responseObject.getJSONObject(i).getString("Status")
                            billerDetails!!.add(subscriberList)
                            // The label shown is BillerId, a spaced dash, then BillerShortName.
                            billerNames!!.add(subscriberList.BillerId!! + " - " + subscriberList.BillerShortName)
                        }

                        // Create an ArrayAdapter with the list of items
                        val adapter = ArrayAdapter(activity!!, R.layout.spinner_item,billerNames!!)

                        // Specify the layout to use when the list of choices appears
                        adapter.setDropDownViewResource(R.layout.spinner_item_inside)

                        // Apply the adapter to the spinner
                        billerDropDown!!.setAdapter(adapter)
                        // Shows the placeholder label, so Proceed's check blocks until the user
                        // picks a real biller.
                        billerDropDown!!.setText(adapter.getItem(0).toString(), false)

                    }
                } else if (responseObj.has("status") && responseObj.getString("status") == "01") {
                    val errorMessage = responseObj.getString("msg")
                    Utilities.showCustomBillPayDialog(
                        context!!,
                        object : CustomDialogClick {
                            override fun onPositivePressed(tag: ErrorDialogTag?) {
                                activity!!.onBackPressed()
                            }
                            override fun onNegativePressed(tag: ErrorDialogTag?) {

                            }
                        },
                        errorMessage,
                        ErrorDialogTag.CommonError,
                        getString(R.string.btn_ok),
                        "",
                        "No Biller Found"
                    )
                }else {
                    val errorMessage = responseObj.getString("msg")
                    Utilities.showToastMessage(context, errorMessage)
                }
            }else if (VolleyRequestQueue.appJSONObjectRequest!!.getTag().toString().equals(
                    VolleyRequestTag.DELETE_BILLER_ACCOUNTS,true)){

                // Success needs both status "00" and a responseParameter object. A "00" reply
                // without responseParameter shows nothing and leaves the sheet open.
                if(responseObj!!.has("status") && responseObj.getString("status") == "00"){

                    if(responseObj.has("responseParameter")){
                        val responseObject = responseObj.getJSONObject("responseParameter")
                        val message = responseObj.getString("msg")
                        // The dialog text comes from the top-level "msg", and its OK reaches
                        // handleOkButton through successCallback.
                        Utilities.showSuccessDialog(context!!,successCallback!!,
                            message , getString(R.string.btn_ok))
                        deletebottomSheetDialog?.dismiss()
                    }

                }else{
                    val errorMessage = responseObj.getString("msg")
                    Utilities.showToastMessage(context, errorMessage)
                }

            }


        }catch (ex:Exception){
            // Any exception above lands here, including a missing JSON key, a failed non-null
            // assertion or a wrong JSON type. This dialog's OK finishes the whole host activity
            // rather than just going back.
            Utilities.showCustomDialog(context!!,object : CustomDialogClick{
                override fun onPositivePressed(tag: ErrorDialogTag?) {
                    activity!!.finish()
                }
                override fun onNegativePressed(tag: ErrorDialogTag?) {}
            },getString(R.string.unable_to_process),
                ErrorDialogTag.CommonError, getString(R.string.btn_ok),"")
        }

    }

    override fun onErrorResponse(error: VolleyError) {
        // Returns silently when the fragment is no longer attached, so no dialog is built without
        // a context.
        val hostContext = context ?: return
        Utilities.showCustomDialog(hostContext, dialogCallback!!, getString(R.string.unable_to_process),
            ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
    }

    /**
     * Checks connectivity first. When online, the request goes out with this fragment as both
     * listeners, together with the activity, rootView and the wait message. When offline, a
     * network-error dialog is shown instead and nothing is queued.
     */
    fun webServiceCall(hostContext: Context?, jsonObject: JSONObject, message: String, tag: String) {
        if (Utilities.isNetworkAvailable(hostContext!!)) {
            VolleyRequestQueue.getInstance(hostContext)!!
                .sendJObjRequest(
                    tag, 1,
                    jsonObject,
                    this,
                    this,
                    activity,
                    rootView,
                    message
                )
        } else {
            // The Retry and Cancel choices reach onPositivePressed and onNegativePressed, which do
            // nothing in this fragment, so nothing is resent.
            Utilities.showCustomDialog(
                context!!,
                dialogCallback!!,
                resources.getString(R.string.str_connection_failed),
                ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    /**
     * Goes back first, then dismisses the sheet if one was opened; with no sheet, the safe call
     * skips the dismiss.
     */
    override fun handleOkButton() {
        activity!!.onBackPressed()
        deletebottomSheetDialog?.dismiss()
    }

    /**
     * Error and offline dialogs that use dialogCallback lead to no further action here.
     */
    override fun onPositivePressed(tag: ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: ErrorDialogTag?) {
    }
}

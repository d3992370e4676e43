/*
 * Lets the user pick one of their accounts and one of three radio options, then sends a POST block
 * request through Volley carrying the account number and a channel code ("MB", "ATM" or "UPI").
 * onCreateView fills the dropdown from UserModel and preselects the first account and "MB". The
 * submit button runs requestBlockThroughApi, then webServiceCall, with this fragment as both the
 * success and error listener. onResponse branches on the tag of the queue's current request. A
 * successful "MB" block leads, after the dialog's OK, to a logout request whose response clears
 * the session and opens LoginActivity; the other channels just go back.
 */
package com.sysara.mahaplus.dashboard.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

/**
 * Implements the Volley listener and dialog callback interfaces so it can pass itself directly to
 * the request queue and to Utilities dialogs.
 */
class BlockZenveTiaFrag : Fragment(), SuccessDialogCallBack, CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject> {

    companion object {
        @JvmField
        val TAG = BlockZenveTiaFrag::class.java.simpleName
    }

    var rootView: View? = null
    var submitButton: Button? = null
    var toolbar: Toolbar? = null
    var accountLabel: TextView? = null
    var accountDropDown: AutoCompleteDropDown? = null
    var accountList : ArrayList<AccountModel>? = null
    /**
     * Assigned in onCreateView and on each dropdown pick; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedAccount : AccountModel
    var radio500: RadioButton? = null
    var radio1000: RadioButton? = null
    var radio2000: RadioButton? = null
    /**
     * Set in onCreate and passed as the CustomDialogClick receiver of the offline dialog in
     * webServiceCall.
     */
    var currentFrag: BlockZenveTiaFrag? = null
    /**
     * The "MB" default matches radio500 being checked in onCreateView, so a submit without
     * touching the radios sends "MB"; change both together.
     */
    var channelType: String? = "MB"
    /**
     * Kept equal to selectedAccount.accNum by onCreateView and CustomSpinnerListener; this is the
     * value sent in the block request.
     */
    var selectedAccNum = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        currentFrag = this
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_block_digital_channels, container,
            false)

        toolbar = rootView!!.findViewById(R.id.toolbar)
        accountDropDown = rootView!!.findViewById(R.id.spn_loan_credit_accounts)
        radio500 = rootView!!.findViewById(R.id.rb_500)
        radio1000 = rootView!!.findViewById(R.id.rb_1000)
        radio2000 = rootView!!.findViewById(R.id.rb_2000)
        submitButton = rootView!!.findViewById(R.id.btn_submit)
        accountLabel = rootView!!.findViewById(R.id.tv_loan_credit_account)

        radio500?.isChecked = true

        // Each radio only records its channel code; nothing is sent until submit.
        radio500?.setOnClickListener {
            channelType = "MB"
            Utilities.hideSoftKeyboard(requireContext(), rootView)
        }
        radio1000?.setOnClickListener {
            channelType = "ATM"
            Utilities.hideSoftKeyboard(requireContext(), rootView)
        }
        radio2000?.setOnClickListener {
            channelType = "UPI"
            Utilities.hideSoftKeyboard(requireContext(), rootView)
        }

        // The request is built from selectedAccNum and channelType as they stand at click time.
        submitButton?.setOnClickListener {
            requestBlockThroughApi()
            Utilities.hideSoftKeyboard(requireContext(), rootView)
        }

        val listofAcc = arrayListOf<String>()
        // The list must be non-null and non-empty, and every accNum non-null. An empty list makes
        // accountList!![0] below throw IndexOutOfBoundsException, and a null accNum fails the !!
        // here.
        accountList = UserModel.getInstance()!!.withinBeneSavingCurrentList
        // Display strings are added in list order, so a dropdown position maps straight back to
        // the same index in accountList.
        for (item in accountList!!)
            listofAcc.add(item.accNum!!)

        val accountAdapter = context?.let { ArrayAdapter<String>(it, R.layout.spinner_item, listofAcc) }
        listofAcc.forEachIndexed { _, item ->
            item.equals(null)
        }
        accountAdapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        accountDropDown!!.setAdapter(accountAdapter)
        accountDropDown?.setText(accountAdapter?.getItem(0).toString(), false)
        selectedAccount = accountList!![0]
        selectedAccNum = selectedAccount.accNum!!
        accountDropDown?.setOnItemClickListener(CustomSpinnerListener(accountDropDown!!))

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title =
            resources.getString(R.string.str_blk_dig_channl)

        return rootView
    }

    override fun onResponse(response: JSONObject?) {
        // The branch is chosen by the tag of the request the queue last handed out, not by
        // anything in the response. A response is only routed correctly if it belongs to that
        // latest request.
        val sToken = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
        response.let {
            if (sToken.equals(VolleyRequestTag.BlockThroughAPI, true)) {

                // Only status "00" with a non-empty responseParameter object shows the success
                // dialog. Status "00" with no such object does nothing.
                if (it!!.has("status") && it.getString("status") == "00") {
                    if (it.has("responseParameter") && it.getJSONObject("responseParameter").length() > 0) {
                        Utilities.showSuccessDialog(context!!, object : SuccessDialogCallBack {
                            override fun handleOkButton() {
                                // The dialog callback is anonymous, so this fragment's own
                                // handleOkButton is not used here. For "MB" the app logs the
                                // customer out, sending the stored "FKDC" value.
                                if (channelType == "MB"){
                                    webServiceCall(requireContext(),DashboardInnerJson(requireContext(), BaseRequest.SubAction.Logout,BaseRequest.Action.Logout).customerLogOut(UserInfoData.getInstance()!!.getValue("FKDC")), getString(
                                        R.string.please_wait
                                    ), VolleyRequestTag.CUSTOMER_LOGOUT_SERVICE)
                                }else{
                                    activity?.onBackPressed()
                                }
                            }
                        }, it.getString("msg"), getString(R.string.btn_ok))
                    }
                }
                else {
                    // Falls back to the generic error text when the response has no "msg".
                    val errMsg = it.optString("msg", getString(R.string.str_something_went_wrong))
                    Utilities.showToastMessage(activity, errMsg)
                    return
                }
            }
            else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.CUSTOMER_LOGOUT_SERVICE, true)
            ) {
                // Runs before the status is checked, so the session is cleared and LoginActivity
                // started whatever the logout result.
                clearData()
                if (it!!.has("status") && it.getString("status") == "00") {
                    val resultMsg = it.optString("msg")
                    when {
                        resultMsg == "Success" -> {
                            Utilities.showSnackMessage(view, requireContext(), resultMsg)
                        }
                        else -> {
                            Utilities.showSnackMessage(view, requireContext(), resultMsg)
                        }
                    }
                } else if (it.has("status") && it.getString("status") == "01") {
                    Utilities.showSnackMessage(view, requireContext(), it.getString("msg"))
                } else {
                    // For any status other than "00" or "01", the application context is used.
                    // getString("msg") throws JSONException if "msg" is absent.
                    Utilities.showSnackMessage(view, BOMApplication.getContext(), it.getString("msg"))
                }
            }
        }
    }

    /**
     * Empties the session token, drops UserModel references, starts LoginActivity, and finishes
     * this activity and its affinity stack so back cannot return to it.
     */
    fun clearData() {
        Constants.sessionToken = ""
        UserModel.getInstance()!!.removeReferences()
        startActivity(Intent(activity, LoginActivity::class.java))
        activity?.finishAffinity()
        activity?.finish()
    }
    override fun onErrorResponse(error: VolleyError?) {
        // getString and activity need the fragment to be attached; a late error after detach is
        // silently dropped.
        if (isAdded) {
            Utilities.showToastMessage(activity, getString(R.string.str_something_went_wrong))
        }
    }

    /**
     * Inner so it can write the fragment's selection fields. It only acts when the listened view
     * is the account dropdown.
     */
    inner class CustomSpinnerListener(val spinnerView: View) :AdapterView.OnItemClickListener {

        override fun onItemClick(parent: AdapterView<*>?, v: View, position: Int, id: Long) {
            when(spinnerView.id){
                R.id.spn_loan_credit_accounts->{
                    // position indexes accountList directly, relying on the list order built in
                    // onCreateView.
                    selectedAccount = accountList!![position]
                    selectedAccNum = selectedAccount.accNum!!
                }
            }
        }
    }

    fun requestBlockThroughApi(){
        webServiceCall(activity, CardServicesInnerJson(activity!!, BaseRequest.SubAction.BlockThroughAPI,BaseRequest.Action.BlockThroughAPI).callBlockThroughAPI(
            selectedAccNum,channelType ?: "upi"), getString(
            R.string.please_wait
        ), VolleyRequestTag.BlockThroughAPI)
    }

    /**
     * context must be non-null because of the !! on it. When the network is available, a POST is
     * queued under the given tag, with this fragment receiving both the result and any error.
     * Otherwise, a Retry/Cancel dialog tagged NetworkError is shown, whose button callbacks come
     * back to currentFrag.
     */
    fun webServiceCall(
        context: Context?, jsonRequest: JSONObject?,
        message: String?,
        tag: String?
    ) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val volleyRequestQueue = VolleyRequestQueue.getInstance(context)!!
            volleyRequestQueue.sendJObjRequest(
                tag, Request.Method.POST,
                jsonRequest, this, this, activity, rootView, message
            )
        } else {
            Utilities.showCustomDialog(this.context!!, currentFrag!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    /**
     * Called only where this fragment itself is registered as the SuccessDialogCallBack; it goes
     * back one step.
     */
    override fun handleOkButton() {
        activity!!.onBackPressed()
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

}

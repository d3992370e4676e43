/*
 * Drives the confirmation step for issuing a virtual debit card: it lists the details passed in
 * its arguments, asks the server for Authman tokens as soon as its view is built, and sends the
 * issuance request when the user confirms. Both requests go through webServiceCall to the shared
 * Volley queue, with this fragment as success and error listener. onResponse tells the two apart
 * by the tag of the queue's current request, not by anything in the response. Authman tokens are
 * stored on the UserModel singleton, and a successful issuance opens CommonSuccessFragment. A
 * server failure shows a dialog whose tag decides, in onPositivePressed, whether to request
 * Authman again or leave the screen.
 */
package com.sysara.mahaplus.cardservices.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.model.Authman
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.adapters.ConfirmationAdapter
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Implements the dialog-click and Volley listener interfaces so that dialogs and network replies
 * call back into this same instance.
 */
class FragVirtualDCConfirmation : Fragment(), CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {

    /**
     * Filled from the "ConfirmationList" argument in onCreate; onCreateView dereferences it with
     * !!, so the argument must be supplied.
     */
    private var confirmationList: ArrayList<ConfirmationModel>? = null
    private var confirmationAdapter: ConfirmationAdapter? = null
    private var recyclerView: RecyclerView? = null

    var confirmBTN: Button? = null
    var cancel_button: Button? = null
    var rootView: View? = null
    /**
     * Set to this in onCreate and passed to Utilities.showCustomDialog as the receiver of button
     * clicks.
     */
    private var currentFragment: FragVirtualDCConfirmation? = null
    var nameOnCard: String? = null
    /**
     * Read from the "tpin" argument and sent unchanged as the encryptedTPIN parameter of the
     * issuance request.
     */
    var tpin: String? = null

    var accountNumber: String? = null
    var accountType: String? = null
    var cardNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFragment = this
        if (arguments != null) {
            confirmationList = requireArguments().getParcelableArrayList("ConfirmationList")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_frag_virtual_d_c_confirmation, container, false)

        recyclerView = rootView!!.findViewById(R.id.rvConfirmation)
        confirmBTN = rootView!!.findViewById(R.id.confirmBTN)
        cancel_button = rootView!!.findViewById(R.id.cancel_button)

        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(getString(R.string.confirmation))
        toolbar.elevation = 0f

        // The lambda reads tpin when the button is clicked, not when the listener is set, so it
        // sees the value assigned a few lines below.
        confirmBTN!!.setOnClickListener({ callVirtualDebitIssuance(tpin) })
        cancel_button!!.setOnClickListener({ requireActivity().onBackPressed() })

        val mLayoutManager = LinearLayoutManager(activity)
        recyclerView!!.setLayoutManager(mLayoutManager)
        // Throws a NullPointerException if the fragment was created without the "ConfirmationList"
        // argument.
        confirmationAdapter = ConfirmationAdapter(activity!!, confirmationList!!)
        recyclerView!!.setAdapter(confirmationAdapter)

        // Argument keys are case-sensitive and must match exactly, e.g. "nameonCard" and
        // "acctType". A missing key leaves the field null.
        nameOnCard = arguments?.getString("nameonCard")
        tpin = arguments?.getString("tpin")
        accountNumber = arguments?.getString("accNo")
        cardNumber = arguments?.getString("cardNum")
        accountType = arguments?.getString("acctType")

        // Runs on every view creation, so returning to this fragment fetches a fresh set of
        // Authman tokens.
        requestAuthman()
        return rootView
    }

    private fun requestAuthman() {
        val jsonObject = CardServicesInnerJson(activity!!, BaseRequest.SubAction.Authman, BaseRequest.Action.Authman).callAuthman()
        webServiceCall(activity, jsonObject, getString(R.string.please_wait), VolleyRequestTag.AUTHMAN)
    }

    private fun callVirtualDebitIssuance(encryptedTPIN: String?) {
        val jsonObject = CardServicesInnerJson(activity!!, BaseRequest.SubAction.VirtualDebitCardIssuanceExecution, BaseRequest.Action.VirtualDebitCardIssuanceExecution
        ).VirtualDebitCardIssuance(accountNumber, cardNumber, accountType, nameOnCard,
            encryptedTPIN)
        // If the builder returns null, nothing is sent and the click has no visible effect.
        if (jsonObject != null) {
            webServiceCall(activity, jsonObject, getString(R.string.please_wait), VolleyRequestTag.VIRTUAL_DEBIT_CARD_ISSUANCE_S)
        }
    }

    fun webServiceCall(mContext: Context?, params: JSONObject?,
                               progressMsg: String?, tag_json_obj: String?) {

        // context!! and mContext!! throw if the fragment is not attached when this runs.
        if (Utilities.isNetworkAvailable(mContext!!)) {
            VolleyRequestQueue.getInstance(mContext)!!.sendJObjRequest(tag_json_obj, Request.Method.POST,
                    params, this, this, activity, rootView, progressMsg);
        } else {
            Utilities.showCustomDialog(context!!, currentFragment!!, resources.getString(R.string.str_connection_failed),
                    Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel");
        }
    }

    /**
     * Builds the three rows shown on the success screen. A null account number becomes an empty
     * string, and the date row shows the server's transactionTime text as it is.
     */
    private fun buildSuccessData(response: String): List<SuccessModel.Data> {
        val list: MutableList<SuccessModel.Data> = ArrayList()
        list.add(SuccessModel.Data(SuccessModel.Fields.ACCOUNT_NUMBER, accountNumber ?: ""))
        list.add(SuccessModel.Data(SuccessModel.Fields.VIRT_DEBT_VARIANT, "Rupay Virtual Debit Card"))
        list.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, response))
        return list
    }

    override fun onErrorResponse(error: VolleyError?) {
        // Callbacks can arrive after the fragment is detached. Without this guard, getString would
        // throw because there is no context.
        if (!isAdded) return
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // AccountStatementPDF is the tag used for an Authman failure, so OK retries Authman.
        // CommonError comes from an issuance failure and returns to the previous screen.
        if (tag == Constants.ErrorDialogTag.AccountStatementPDF) {
            requestAuthman()
        } else if (tag == Constants.ErrorDialogTag.CommonError) {
            if (activity != null) {
                activity!!.onBackPressed()
            }
        }
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // Dispatch relies on the tag of the request the queue currently holds, compared
            // ignoring case. If another request replaces it before this reply arrives, the reply
            // is routed by that other tag.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                            VolleyRequestTag.AUTHMAN, true)) {
                // Success needs a "status" key equal to "00". Otherwise the dialog shows the
                // server's "msg", or the generic error text if there is none.
                if (!response!!.has("status") || response.getString("status") != "00") {
                    val message = response.optString("msg", getString(R.string.str_something_went_wrong))
                    Utilities.showCustomDialog(context!!, currentFragment!!, message,
                            Constants.ErrorDialogTag.AccountStatementPDF, getString(R.string.btn_ok), "")
                } else {
                    if (response.has("responseParameter")) {
                        val authmanResponseParams = response.getJSONObject("responseParameter")
                        // An empty responseParameter leaves any earlier Authman on UserModel in
                        // place. optString turns missing token keys into empty strings rather than
                        // failing.
                        if (authmanResponseParams.length() > 0) {
                            val authman = Authman()
                            authman.accessToken = authmanResponseParams.optString("accessToken")
                            authman.idToken = authmanResponseParams.optString("idToken")
                            authman.sessionKey = authmanResponseParams.optString("sessionKey")
                            UserModel.getInstance()!!.authman = authman
                        }
                    }
                }
            }else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                            VolleyRequestTag.VIRTUAL_DEBIT_CARD_ISSUANCE_S, true)) {

                if (!response!!.has("status") || response.getString("status") != "00") {
                    val message = response.optString("msg", getString(R.string.str_something_went_wrong))
                    Utilities.showCustomDialog(context!!, currentFragment!!, message,
                            Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
                } else {
                    try {
                        if (response.has("responseParameter")) {
                            val jsonObject = response.getJSONObject("responseParameter")
                            if (jsonObject.length() > 0) {
                                val formatter = SimpleDateFormat("dd MMM yyyy , HH:mm:ss")
                                val date = Date()
                                formatter.format(date)
                                // getString throws JSONException if "msg", "rrn" or
                                // "transactionTime" is missing. The inner catch then stops
                                // navigation, and the user stays on this screen with no message.
                                val models = SuccessModelWrapper.getInstance()
                                        .createSuccessCaseModel(response.getString("msg"),
                                            jsonObject.getString("rrn"),true,true,
                                            true,
                                            buildSuccessData(jsonObject.getString("transactionTime")))

                                val bundle1 = Bundle()
                                bundle1.putParcelable("keySuccessData", models)
                                bundle1.putString("header", "Successfull")
                                // The success model travels under "keySuccessData" with the header
                                // "Successfull", and the new fragment is placed in R.id.container
                                // of the hosting activity.
                                MyFragmentManager.callFragment(activity!!.supportFragmentManager,
                                        CommonSuccessFragment(), R.id.container, bundle1)


                            }
                        }
                    }catch (e:Exception){
                        // Errors while building the success screen are only logged; no dialog or
                        // snackbar is shown.
                        e.printStackTrace()
                    }
                }
            }
        }catch (e:Exception){
            // Also catches a NullPointerException from the !! checks, such as a null response or
            // no current request on the queue, so these fail silently too.
            e.printStackTrace()
        }
    }
}

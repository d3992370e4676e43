/*
 * Shows the user's insurance policies from a server reply, or a warning text when there are none.
 * When its view is created, the fragment sets up the toolbar, shows the empty state, and posts a
 * request tagged CHECK_POLICY. The fragment itself receives the success and error callbacks.
 * onResponse turns each entry of the "PolicyStatus" array into a PolicyModel with Gson and calls
 * setAdapter again to show the filled list. showPolicyDetails turns one policy into label/value
 * rows and opens PolicyDetailsFragment with them in a bundle.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.hamburgernavigation.adapters.PolicyListAdapter
import com.sysara.mahaplus.hamburgernavigation.model.PolicyModel
import com.sysara.mahaplus.hamburgernavigation.services.HambugerInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

class PolicyListFragment : Fragment(), CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {

    var rootView: View? = null
    var policyRecyclerView: RecyclerView? = null
    var warningText: TextView? = null
    /**
     * Set in onCreate and passed to Utilities.showCustomDialog as the click receiver, so it is
     * null before onCreate runs.
     */
    var selfFragment: PolicyListFragment? = null
    var policyAdapter: PolicyListAdapter? = null
    /**
     * Stays null until a successful reply arrives; setAdapter treats null and empty the same way.
     */
    var policyList: ArrayList<PolicyModel>? = null

    override fun onResponse(response: JSONObject?) {
        try {
            // Reads the reply from its "data" object when there is one, otherwise from the top
            // level.
            val result = if (response!!.has("data")) response.getJSONObject("data") else response
            val appJSONObjectRequest = VolleyRequestQueue.getAppJSONObjectRequest()
            // Only a reply whose queued request carries the CHECK_POLICY tag is handled; any other
            // tag is ignored without a message.
            if (appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.CHECK_POLICY, true)) {
                // Only the status "00" counts as success. A missing or different status shows the
                // "msg" text in an error dialog; if "msg" is absent, getString throws and the
                // catch below handles it.
                if (result.has("status") && result.getString("status") == "00") {
                    if (result.has("responseParameter")) {
                        val responseParameter = result.getJSONObject("responseParameter")
                        if (responseParameter.length() > 0) {
                            if (responseParameter.has("PolicyStatus")) {
                                val policyStatus = responseParameter.getJSONArray("PolicyStatus")
                                // The list is rebuilt on each reply, so an empty "PolicyStatus"
                                // array gives an empty list and the warning text.
                                policyList = ArrayList<PolicyModel>()
                                if (policyStatus.length() > 0) {
                                    for (i in 0 until policyStatus.length()) {
                                        val policyData = policyStatus.getJSONObject(i)
                                        val policyModel = Gson().fromJson(policyData.toString(), PolicyModel::class.java)
                                        policyList!!.add(policyModel!!)
                                    }
                                }
                                // This is reached only when "PolicyStatus" is present; an empty or
                                // incomplete responseParameter leaves the screen as it was.
                                setAdapter()
                            }
                        }
                    }
                } else {
                    val message = result.getString("msg")
                    Utilities.showCustomDialog(context!!, selfFragment!!, message, Constants.ErrorDialogTag.CommonError, getString(R.string.str_ok), "")
                }
            }
        } catch (e: Exception) {
            // Parsing failures end here, including a null response hitting the !! above; the error
            // is only logged and the user sees no dialog.
            Utilities.showStackTrace(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selfFragment = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_policy_list, container, false)
        rootView = view
        policyRecyclerView = view!!.findViewById(R.id.rv_policy)
        warningText = rootView!!.findViewById(R.id.tvWarning)
        // The casts below need the host activity to be an AppCompatActivity, otherwise they throw
        // ClassCastException.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = getString(R.string.str_check_policy)
        // policyList is still null on first creation, so this shows the warning text until the
        // reply fills the list.
        setAdapter()
        val mContext = activity
        val content = HambugerInnerJson(
            activity!!, BaseRequest.SubAction.CheckPolicyStatusService, BaseRequest.Action.CheckPolicyStatusService
        ).applyInsurance()
        val message = getString(R.string.please_wait)
        val tag = VolleyRequestTag.CHECK_POLICY
        // Without a network the request is not sent and a dialog offering Retry and Cancel appears
        // instead.
        if (Utilities.isNetworkAvailable(mContext!!)) {
            VolleyRequestQueue.getInstance(mContext)!!
                .sendJObjRequest(tag, Request.Method.POST, content, this, this, activity, rootView, message)
        } else
            Utilities.showCustomDialog(
                context!!,
                selfFragment!!,
                getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        return rootView
    }

    override fun onErrorResponse(error: VolleyError) {
        // Every Volley failure shows the same generic snack message; the details in error are not
        // used.
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    override fun onPositivePressed(errorDialogTag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(errorDialogTag: Constants.ErrorDialogTag?) {

    }

    /**
     * Installs a new vertical layout manager on each call, then shows either the list or the
     * warning text, keeping exactly one of the two visible.
     */
    fun setAdapter() {
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        policyRecyclerView!!.layoutManager = linearLayoutManager
        if (policyList == null || policyList!!.isEmpty()) {
            policyRecyclerView!!.visibility = View.GONE
            warningText!!.visibility = View.VISIBLE
        } else {
            // A new adapter is made from the current policyList, with this fragment passed in as
            // its third argument.
            policyAdapter = PolicyListAdapter(activity!!, policyList, this)
            policyRecyclerView!!.adapter = policyAdapter
            val dividerItemDecoration = DividerItemDecoration(
                policyRecyclerView!!.context,
                linearLayoutManager.orientation
            )
            policyRecyclerView!!.addItemDecoration(dividerItemDecoration)
            policyRecyclerView!!.visibility = View.VISIBLE
            warningText!!.visibility = View.GONE
        }
    }

    fun showPolicyDetails(policyModel: PolicyModel) {
        val bundle = Bundle()
        val fadList = ArrayList<ConfirmationModel>()
        fadList.add(ConfirmationModel("Application Number", policyModel.applicationNo))
        fadList.add(ConfirmationModel("Product Name", policyModel.productName))
        fadList.add(ConfirmationModel("Product Type", policyModel.productType))
        fadList.add(ConfirmationModel("Customer Name", policyModel.customerName))
        fadList.add(
            ConfirmationModel(
                "Premium Amount",
                Utilities.getFormattedAmount(policyModel.premiumAmount!!.toDouble())
            )
        )
        fadList.add(ConfirmationModel("Policy Start Date", policyModel.policyStartDate))
        fadList.add(ConfirmationModel("Policy End Date", policyModel.policyEndDate))
        fadList.add(ConfirmationModel("Status", policyModel.status))
        fadList.add(ConfirmationModel("Mode", policyModel.mode))
        fadList.add(ConfirmationModel("Branch Name", policyModel.branchName))
        // The rows are stored under the key "ConfirmationList", so the receiving fragment must
        // read that same key.
        bundle.putParcelableArrayList("ConfirmationList", fadList)
        // Opens a new PolicyDetailsFragment in R.id.container with the bundle, through the
        // activity's support fragment manager.
        MyFragmentManager.callAddFragmentWithStackHide(
            activity!!.supportFragmentManager,
            PolicyListFragment(),
            PolicyDetailsFragment(),
            R.id.container,
            bundle
        )
    }
}

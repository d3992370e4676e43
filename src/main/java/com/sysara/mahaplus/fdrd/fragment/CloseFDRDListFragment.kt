/*
 * Shows the user's deposit accounts that can be closed, loaded from a single server request.
 * onCreateView builds the screen and its toolbar, then asks CloseFDRDInnerJson for the request
 * body and passes it to sendRequest. The fragment is its own Volley listener, so replies arrive in
 * onResponse or onErrorResponse. A successful reply turns each "eFDList" entry into an FDRDModel,
 * stores them in arrayList and attaches a new FDRDListAdapter to the RecyclerView. Failures show a
 * dialog whose OK button finishes the host activity.
 */
package com.sysara.mahaplus.fdrd.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapters.AppLogger

import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.fdrd.adapter.FDRDListAdapter
import com.sysara.mahaplus.fdrd.model.FDRDModel
import com.sysara.mahaplus.fdrd.services.CloseFDRDInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities

import org.json.JSONObject

/**
 * The class implements both Volley listener interfaces, so sendRequest can pass "this" as the
 * success callback and as the error callback.
 */
class CloseFDRDListFragment : Fragment(), Response.ErrorListener,
    Response.Listener<JSONObject?> {
    /**
     * This is the root view from onCreateView, and sendRequest forwards it to the queue, so it is
     * null until onCreateView has inflated the layout.
     */
    var veww: View? = null
    @JvmField
    var recyclerView: RecyclerView? = null
    /**
     * This list is cleared and refilled on each successful "FdAccountList" reply, and the adapter
     * holds it.
     */
    var arrayList = ArrayList<FDRDModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        veww = inflater.inflate(R.layout.fragment_close_f_d_r_d_list, container, false)
        recyclerView = veww!!.findViewById(R.id.rvFaq)
        var toolbar = veww!!.findViewById<Toolbar>(R.id.toolbar)

        val toolbars = veww!!.findViewById<Toolbar>(R.id.toolbar)
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbars)
        (requireActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar!!.title =
            "Closure of Deposit Account"
        // The result is null when the fragment has no activity, and then no request is sent.
        var serviceClass = activity?.let {
            CloseFDRDInnerJson(
                it,
                BaseRequest.SubAction.FdAccountList,
                BaseRequest.Action.FdAccountList
            )
                .FdAccountListJSON()
        }
        if (serviceClass != null) {
            // This tag must match the string that onResponse compares against, or the reply is
            // ignored.
            sendRequest("FdAccountList", serviceClass!!)
        }

        val llManager = LinearLayoutManager(activity)
        llManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView!!.layoutManager = llManager

        return veww
    }


    companion object {
        @JvmField
        val TAG = "CloseFDRDListFragment"
    }

    /**
     * If the network is up, the request is queued with the fragment as both listeners. If it is
     * down, nothing is queued and only a connection-failed dialog is shown.
     */
    private fun sendRequest(tag: String, jsonObject: JSONObject) {
        val context = requireActivity()
        val msg = getString(R.string.please_wait)

        if (Utilities.isNetworkAvailable(context)) {
            val volleyRequestQueue = VolleyRequestQueue.getInstance(context)
            volleyRequestQueue?.sendJObjRequest(
                tag, 1, jsonObject, this, this, activity, veww, msg
            )

        } else {
            // Both button handlers are empty, so neither "Retry" nor "Cancel" sends the request
            // again.
            Utilities.showCustomDialog(
                requireContext(),
                object : CustomDialogClick {
                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                    }

                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    }
                },
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    /**
     * If the fragment is detached (context is null), the method returns without showing a dialog.
     * Otherwise, pressing OK finishes the whole activity.
     */
    override fun onErrorResponse(error: VolleyError?) {
        Utilities.showCustomDialog(context ?: return,
            object : CustomDialogClick {
                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                }

                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    requireActivity().finish()
                }
            }, "Failed", Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "");
    }

    /**
     * A null response makes the !! throw, and the catch block below turns that into the generic
     * "Failed" dialog.
     */
    override fun onResponse(response: JSONObject?) {
        var response = response
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            // When the reply is wrapped in a "data" object, the code reads from that object, and
            // otherwise from the top level.
            if (response!!.has("data")) {
                response = response!!.getJSONObject("data")
            }
            // The queue's current request tag tells which call this reply belongs to, and replies
            // for any other tag are dropped silently.
            val appRequest = VolleyRequestQueue.getAppJSONObjectRequest()
            if (appRequest!!.tag.toString().equals("FdAccountList", ignoreCase = true)) {

                // Only the status "00" counts as success. Any other status, or a missing status,
                // shows the server's "msg".
                if (response!!.has("status") && response.getString("status").equals("00")) {
                    // Clearing first means a repeated reply replaces the rows instead of
                    // duplicating them.
                    arrayList!!.clear()

                    if (response.has("responseParameter")) {
                        // If "responseParameter" has no "eFDList" array, getJSONArray throws, and
                        // the catch block shows "Failed".
                        val arrSupportJson = response.getJSONObject("responseParameter")
                            .getJSONArray("eFDList")
                        if (arrSupportJson.length() > 0) {
                            for (i in 0 until arrSupportJson.length()) {
                                val supportJson = arrSupportJson.getJSONObject(i)
                                // getString throws on any missing field. Rows added before that
                                // stay in arrayList, but the adapter is not set for this reply.
                                val accountNo = supportJson.getString("accountNo")
                                val accountOpenDate = supportJson.getString("accountOpenDate")
                                val maturityAmount = supportJson.getString("maturityAmount")
                                val maturityDate = supportJson.getString("maturityDate")
                                val principalAmount = supportJson.getString("principalAmount")
                                val productDesc = supportJson.getString("productDesc")
                                val rateOfInterest = supportJson.getString("rateOfInterest")


                            // Each model is created with false as its last argument.
                            val quesAns = FDRDModel(
                                accountNo,
                                accountOpenDate,
                                maturityAmount,
                                maturityDate,
                                principalAmount,
                                productDesc,
                                rateOfInterest,
                                false

                            )

                                if (arrayList != null) {
                                    arrayList!!.add(quesAns)
                                }
                            }
                        }

                        // A new adapter is built for every successful reply, even when the list is
                        // empty. It is null if the fragment has lost its activity.
                        var faqAdapter: FDRDListAdapter? = null
                        faqAdapter = activity?.let {
                            FDRDListAdapter(
                                it,
                                requireActivity(),
                                arrayList!!
                            )
                        }
                        recyclerView!!.adapter = faqAdapter
                    }
                } else {
                    // If "msg" is missing, getString throws, and the user sees "Failed" instead.
                    var msg = response.getString("msg")
                    Utilities.showCustomDialog(requireContext(),
                        object : CustomDialogClick {
                            override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                            }

                            override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                                requireActivity().finish()
                            }
                        }, msg, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "");
                }
            }
        } catch (e: Exception) {
            // Any exception from parsing or from the !! checks above ends here, and pressing OK
            // finishes the activity.
            Utilities.showCustomDialog(requireContext(),
                object : CustomDialogClick {
                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                    }

                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        requireActivity().finish()
                    }
                }, "Failed", Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "");
        }

    }
}

/*
 * Lists demo entries fetched from the server in a two-column grid. onCreateView sets up the
 * toolbar and calls populateRecyclerView, which shows the empty-state warning at first. It then
 * calls loadDemoUrls, or offers a retry dialog when the network is down. loadDemoUrls posts a JSON
 * request with this fragment as both listeners. onResponse parses the returned list into
 * demoModelArrayList and calls populateRecyclerView again, which switches between the grid and the
 * warning text depending on whether the list has entries. onErrorResponse passes Volley errors to
 * a logger.
 */
package com.sysara.mahaplus.nli.fragment

import app.listeners.SdkCallbacks

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.listeners3.ErrorLogger

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.nli.adapter.DemoAdapter
import com.sysara.mahaplus.nli.model.DemoModel
import com.sysara.mahaplus.nli.services.NLIInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities

import org.json.JSONArray
import org.json.JSONObject

/**
 * A simple [Fragment] subclass.
 * Use the [DemoFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DemoFragment : Fragment(), Response.ErrorListener, Response.Listener<JSONObject>,CustomDialogClick{
    var vi: View? = null
    private var rvDemo: RecyclerView? = null
    private var toolbar: Toolbar? = null
    private var tvWarning:TextView? = null
    /**
     * Starts empty, so the first populateRecyclerView call shows the no-data warning; a fresh list
     * replaces it on each successful parse.
     */
    var demoModelArrayList: ArrayList<DemoModel>? = ArrayList()
    /**
     * Set to this fragment in onCreate so loadDemoUrls can hand it to the connection-failed
     * dialog.
     */
    var mCustomDialogClick:CustomDialogClick? = null

    override fun onResponse(response: JSONObject?) {
        try{
            // A response is handled only when the queue's stored request carries the demo-URL tag,
            // compared ignoring case; a null stored request throws and lands in the catch below.
            val request = VolleyRequestQueue.appJSONObjectRequest!!
            if(request.tag.toString().equals(VolleyRequestTag.DEMO_URL_SERVICE, true)) {

                // Status "00" means success; "01" or any other status shows the server's msg text
                // instead.
                if (response!!.has("status") && response.getString("status") == "00") {
                    val jsonInner: JSONObject = response.getJSONObject("responseParameter")
                    // An empty responseParameter object is treated as a failure, and the top-level
                    // msg is shown.
                    if (jsonInner.length() > 0) {

                        val demoUrlList: JSONArray = jsonInner.getJSONArray("demoUrlList")

                        // A new list replaces the old one, so repeated loads do not duplicate
                        // entries; if demoUrlList is empty, the grid is not refreshed and keeps
                        // what it showed.
                        demoModelArrayList = ArrayList()
                        if (demoUrlList.length() > 0) {
                            for (i in 0 until demoUrlList.length()) {
                                // Each entry maps descp to msg, value to url and timeDuration to
                                // duration; getString throws on a missing key, which stops the
                                // loop and skips populateRecyclerView.
                                val demoObject = demoUrlList.getJSONObject(i)
                                val demoModel = DemoModel()
                                demoModel.msg = demoObject.getString("descp")
                                demoModel.url = demoObject.getString("value")
                                demoModel.duration = demoObject.getString("timeDuration")
                                demoModelArrayList!!.add(demoModel)
                            }
                            populateRecyclerView()


                        }
                    } else {

                        var msg = response.getString("msg")

                        Utilities.showSnackMessage(view, context, msg)
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    var msg = response.getString("msg")

                    Utilities.showSnackMessage(view, context, msg)
                } else {
                    var msg = response.getString("msg")

                    Utilities.showSnackMessage(view, context, msg)
                }
            }
        }catch (e: Exception) {
            // Any JSON or null failure is logged instead of crashing, and the screen keeps its
            // previous state.
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCustomDialogClick = this
        if (arguments != null) {
            arguments!!.getString(ARG_PARAM1)
            arguments!!.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.vi = inflater.inflate(R.layout.fragment_demo, container, false)
        rvDemo = this.vi!!.findViewById(R.id.rvDemo)
        toolbar = this.vi!!.findViewById(R.id.toolbar)
        tvWarning = this.vi!!.findViewById(R.id.tvWarning)
        (activity!! as AppCompatActivity).setSupportActionBar(toolbar)
        (activity!! as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity!! as AppCompatActivity).supportActionBar?.title = resources.getString(R.string.str_demo)

        // Runs before any data arrives, so the grid starts hidden and the no-data warning visible
        // until onResponse fills the list.
        populateRecyclerView()

        if(Utilities.isNetworkAvailable(activity!!)) {
            loadDemoUrls()
        }else{

            // Retry checks connectivity again and loads, or shows a no-network snack message;
            // Cancel navigates back.
            Utilities.showCustomDialog(activity!!, object : CustomDialogClick {
                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    if(Utilities.isNetworkAvailable(activity!!)) {
                        loadDemoUrls()
                    }else{
                        Utilities.showSnackMessage(vi, activity, getString(R.string.no_network))

                    }
                }

                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                    activity!!.onBackPressed()
                }
            }, resources.getString(R.string.no_network), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
        return vi
    }

    fun onButtonPressed(uri: Uri?) {
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

        // Only the network-error dialog closes the whole activity; other tags do nothing.
        if (tag == Constants.ErrorDialogTag.NetworkError) {
            activity?.finish()
        }
    }


    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri?)
    }

    companion object {


        val TAG = DemoFragment::class.java.name
        // the fragment initialization parameters
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"

        /**
         * Stores both values under the param1 and param2 keys in the arguments bundle, which
         * onCreate reads back.
         */
        fun newInstance(param1: String?, param2: String?): DemoFragment {
            val fragment = DemoFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }

    fun loadDemoUrls() {


        // Returns quietly when the fragment has no context, or when NLIInnerJson yields no request
        // body.
        val context = (context)?: return

        val requestInfo = NLIInnerJson(context, BaseRequest.SubAction.GetDemoUrls, BaseRequest.Action.GetDemoUrls)
                .demoUrlInfo ?: return


        val status = context.getString(R.string.please_wait)
        val tag = VolleyRequestTag.DEMO_URL_SERVICE
        // Checks connectivity itself, so a caller that skips the check still gets the
        // connection-failed dialog instead of a request.
        if(Utilities.isNetworkAvailable(context)) {
            val queue = VolleyRequestQueue.getInstance(context) ?: return
            // The tag passed here is the same DEMO_URL_SERVICE constant that onResponse checks;
            // this fragment acts as both the success and the error listener.
            queue.sendJObjRequest(tag, Request.Method.POST, requestInfo, this, this,activity, vi, status)
        }else{

            // Because the tag is NetworkError, Cancel on this dialog reaches onNegativePressed and
            // finishes the activity.
            Utilities.showCustomDialog(context!!, this.mCustomDialogClick!!, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")

        }
    }

    /**
     * Rebuilds the grid from demoModelArrayList on each call. It sets a two-column
     * GridLayoutManager, then either attaches a new DemoAdapter and hides the warning, or hides
     * the grid and shows the no-data message for a null or empty list. rvDemo and tvWarning must
     * already be found, so this has to run after onCreateView.
     */
    fun populateRecyclerView() {
        var layoutManager: GridLayoutManager = GridLayoutManager(activity, 2)

        var adapter: DemoAdapter? = null
        rvDemo!!.layoutManager = layoutManager
        if (demoModelArrayList != null && !demoModelArrayList!!.isEmpty()) {
            // When the fragment is detached, activity is null, so a null adapter is set and the
            // grid shows no rows.
            adapter = activity?.let { DemoAdapter(it, demoModelArrayList!!) }

            rvDemo!!.adapter = adapter
            rvDemo!!.visibility = View.VISIBLE
            tvWarning!!.visibility = View.GONE

        } else {
            rvDemo!!.visibility = View.GONE
            tvWarning!!.text = getString(R.string.str_no_data)
            tvWarning!!.visibility = View.VISIBLE

        }


    }
}

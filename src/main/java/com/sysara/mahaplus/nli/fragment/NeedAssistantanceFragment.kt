/*
 * Shows an assistance screen whose two expandable sections list transaction steps of type "Self"
 * and "Beneficiary". onCreateView binds the views and, when the network is up, calls
 * fetchAssistance, which posts a request built by NLIInnerJson through the shared Volley queue
 * with this fragment as both listeners. onResponse checks the status and the queue's request tag,
 * parses needAssistanceList into allItems, splits it into doItems and dontItems, and sets the
 * section header from "title". Tapping an arrow toggles its section and builds a fresh adapter
 * over whatever list exists at that moment. With no network, a Retry/Cancel dialog either
 * refetches or leaves the screen.
 */
package com.sysara.mahaplus.nli.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapters.AppLogger

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardlesscash.adapters.NeedAssistanceAdapter
import com.sysara.mahaplus.cardlesscash.model.NeedAssistanceModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.nli.services.NLIInnerJson
import com.sysara.mahaplus.registration.model.FaqModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities

import org.json.JSONException
import org.json.JSONObject

/**
 * Bundle keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The fragment is its own Volley success and error listener, its own dialog callback and the click
 * listener for the arrows and the link.
 */
class NeedAssistantanceFragment : Fragment(), Response.ErrorListener, Response.Listener<JSONObject> , CustomDialogClick, View.OnClickListener {
    var vi: View? = null
    var title: String? = null
    /**
     * Holds the same two txnType strings that onResponse compares against when splitting the list.
     */
    var doNdontArray = arrayOf<String>("Self","Beneficiary")
    var moreLinkView: TextView? = null
    var secHeaderView: TextView? = null
    var doRecyclerView: RecyclerView? = null
    var dontRecyclerView: RecyclerView? = null
    var doArrowView: ImageView? = null
    var dontArrowView: ImageView? = null
    var doLayout: ConstraintLayout? = null
    var dontLayout: ConstraintLayout? = null

    /**
     * Both flags start false, so the first tap on an arrow expands its section and the next tap
     * collapses it.
     */
    var isDoExpanded: Boolean = false
    var isDontExpanded: Boolean = false

    /**
     * Rebuilt by each successful onResponse; doItems and dontItems hold copies that carry only
     * txnSteps.
     */
    var allItems: ArrayList<NeedAssistanceModel>? = null
    var doItems: ArrayList<NeedAssistanceModel>? = null
    var dontItems: ArrayList<NeedAssistanceModel>? = null
    private var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before onCreateView runs, because the offline branch of fetchAssistance passes
        // it to the dialog with !!.
        mCustomDialogClick = this
        arguments?.let {
            it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        vi = inflater.inflate(R.layout.fragment_need_assistance, container, false)
        // Every lookup below needs the inflated layout, so vi must be assigned first.
        val rootView = vi!!
        toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
        moreLinkView = rootView.findViewById(R.id.tv_more_link)
        secHeaderView = rootView.findViewById(R.id.tv_sec_header)
        rootView.findViewById<TextView>(R.id.tvFaqAns)
        doRecyclerView = rootView.findViewById(R.id.rvDo)
        dontRecyclerView = rootView.findViewById(R.id.rvDont)
        doArrowView = rootView.findViewById<ImageView>(R.id.ivArrow)
        dontArrowView = rootView.findViewById<ImageView>(R.id.ivArrow1)
        doLayout = rootView.findViewById<ConstraintLayout>(R.id.clLayout)
        dontLayout = rootView.findViewById<ConstraintLayout>(R.id.clLayoutDont)
        rootView.findViewById<TextView>(R.id.tvFaqAnsDont)

        // All three views route to onClick, which picks the action by view id.
        doArrowView?.setOnClickListener(this)
        dontArrowView?.setOnClickListener(this)
        moreLinkView?.setOnClickListener(this)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setTitle("Assistance")

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        // activity!! requires the fragment to be attached, which holds during onCreateView.
        if (Utilities.isNetworkAvailable(activity!!)) {
            fetchAssistance()
        } else {
            // On Retry this callback checks the network again and fetches only if it is back. On
            // Cancel it navigates back instead of finishing.
            Utilities.showCustomDialog(activity!!, object : CustomDialogClick {
                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    if (Utilities.isNetworkAvailable(activity!!)) {
                        fetchAssistance()
                    } else {
                        Utilities.showSnackMessage(view, activity,  getString(R.string.no_network))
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

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri?)
    }

    /**
     * Returns without doing anything when the fragment is detached or NLIInnerJson yields no
     * request. The request is sent with the NEED_ASSISTANCE_SERVICE tag, which onResponse later
     * matches before using the reply.
     */
    fun fetchAssistance() {
        if (activity != null) {
            val mInnerJson = NLIInnerJson(activity!!, BaseRequest.SubAction.NeedAssistanceService, BaseRequest.Action.NeedAssistanceService)
            val jsonRequest = mInnerJson.assistantance
            if (jsonRequest != null) {
                val labels = getString(R.string.please_wait)
                val tag = VolleyRequestTag.NEED_ASSISTANCE_SERVICE
                if (Utilities.isNetworkAvailable(activity!!)) {
                    val queue = VolleyRequestQueue.getInstance(activity!!)
                    // The activity, root view and "please wait" label are passed along with the
                    // request for its progress and error display.
                    queue?.sendJObjRequest(tag, Request.Method.POST, jsonRequest, this,
                            this, activity, vi, labels)
                } else {
                    // Uses the fragment itself as the callback, so Retry reaches onPositivePressed
                    // and Cancel reaches onNegativePressed.
                    Utilities.showCustomDialog(context!!, mCustomDialogClick!!, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
                }
            }
        }
    }

    /**
     * Errors get no handling in this fragment; the sections stay as they were.
     */
    override fun onErrorResponse(error: VolleyError) {

    }

    /**
     * Example:
     * {"data":{"status":"00","responseParameter":{"title":"T","needAssistanceList":[{"txnType":"Self",...},{"txnType":"Beneficiary",...}]}}}
     * yields one entry in doItems, one in dontItems and the header "T".
     */
    override fun onResponse(result: JSONObject?) {
        AppLogger.log("", result, Constants.LOGKEY)

        try {
            var jsonObject: JSONObject = result!!
            // Unwraps an optional "data" envelope; without it, the status is read from the
            // top-level object.
            if (jsonObject!!.has("data")) {
                jsonObject = jsonObject.getJSONObject("data")
            }
            // Only "00" counts as success. Any other status, or a missing one, falls through to
            // the "msg" branch.
            if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {
                val queue = VolleyRequestQueue.getAppJSONObjectRequest()
                // The reply is applied only when the queue's current request carries this screen's
                // tag, compared ignoring case.
                if (queue!!.tag.toString().equals(VolleyRequestTag.NEED_ASSISTANCE_SERVICE, true)) {
                    if (jsonObject.has("responseParameter")) {
                        val jObjResponseContent = jsonObject.getJSONObject("responseParameter")
                        // allItems is reset only when responseParameter is present. Otherwise the
                        // earlier lists stay.
                        allItems = ArrayList()
                        if (jObjResponseContent.has("needAssistanceList")) {
                            val assistanceArray = jObjResponseContent.getJSONArray("needAssistanceList")
                            // An empty array leaves doItems and dontItems untouched, so the first
                            // expand then shows an empty list. The title is still set.
                            if (assistanceArray.length() > 0) {
                                val length = assistanceArray.length()
                                for (i in 0 until length) {
                                    val neededAssistance = assistanceArray.getJSONObject(i)
                                    val needAssistanceModel = NeedAssistanceModel()
                                    // getString throws JSONException on a missing key. That
                                    // abandons the rest of the parse, leaving allItems partly
                                    // filled and the split lists unchanged.
                                    needAssistanceModel.setId(neededAssistance.getString("id"))
                                    needAssistanceModel.txnType = neededAssistance.getString("txnType")
                                    needAssistanceModel.setActive(neededAssistance.getString("isActive"))
                                    needAssistanceModel.txnSteps = neededAssistance.getString("txnSteps")
                                    needAssistanceModel.expanded = false

                                    allItems?.add(needAssistanceModel)
                                }

                                doItems = ArrayList()
                                for (i in 0 until allItems!!.size) {
                                    // An exact, case-sensitive match. Entries whose txnType is
                                    // neither "Self" nor "Beneficiary" land in neither list.
                                    if (allItems!![i].txnType.equals("Self")) {

                                        // The copy carries only txnSteps; id, active flag and
                                        // expanded state are not copied.
                                        val needAssistanceModel = NeedAssistanceModel()
                                        needAssistanceModel.txnSteps = allItems!![i].txnSteps
                                        doItems?.add(needAssistanceModel)
                                    }
                                }
                                dontItems = ArrayList()
                                for (i in 0 until allItems!!.size) {
                                    if (allItems!![i].txnType.equals("Beneficiary")) {
                                        val needAssistanceModel = NeedAssistanceModel()
                                        needAssistanceModel.txnSteps = allItems!![i].txnSteps
                                        dontItems?.add(needAssistanceModel)
                                    }
                                }

                                for (i in 0 until doItems!!.size) {
                                    var  faqModel = doItems!![i]
                                }

                                for (i in 0 until dontItems!!.size) {
                                    var  faqModel = dontItems!![i]
                                }

                            }

                            // Read only when needAssistanceList exists. A missing "title" throws
                            // and is caught below.
                            title = jObjResponseContent.getString("title")
                            secHeaderView!!.text = title
                        }
                    }
                }
            } else {
                // A failure reply without "msg" also throws JSONException, which the handler below
                // catches.
                val faqResponseMessage = jsonObject.getString("msg")
                Utilities.showSnackMessage(view, context, faqResponseMessage)
            }
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

    }

    /**
     * Retry from the offline dialog goes back through fetchAssistance, which checks the network
     * again.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        fetchAssistance()
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        // Only the NetworkError tag finishes the activity; any other tag leaves the screen open.
        if (tag === Constants.ErrorDialogTag.NetworkError) {
            activity!!.finish()
        }
    }

    /**
     * Assigned to this fragment in onCreate.
     */
    var mCustomDialogClick: CustomDialogClick? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_more_link -> {
                try {
                    // Opens the security tips page in an external app. A failure to start it, such
                    // as no app to handle the intent, is caught and logged.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bank.example/jsp/SecurityTips.html"))
                    startActivity(browserIntent)
                } catch (e: Exception) {
                    Utilities.showStackTrace(e)
                }
            }
            R.id.ivArrow -> {
                // Collapsing only hides the layout and swaps the icon; the adapter is kept until
                // the next expand replaces it.
                if (isDoExpanded) {
                    isDoExpanded = false
                    doLayout!!.visibility = View.GONE
                    doArrowView?.setImageResource(R.drawable.ic_arrow_down)
                } else {
                    isDoExpanded = true
                    doLayout!!.visibility = View.VISIBLE
                    // A new layout manager and adapter are attached on each expand, so data that
                    // arrived after an earlier expand shows up.
                    val layoutManager = LinearLayoutManager(activity)
                    layoutManager.orientation = LinearLayoutManager.VERTICAL
                    doRecyclerView!!.layoutManager = layoutManager
                    // A new adapter is built on every expand, so the list shows the doItems
                    // present at that moment, or an empty list until onResponse fills doItems.
                    val adapter = activity?.let { NeedAssistanceAdapter(it, doItems ?: ArrayList()) }
                    doRecyclerView!!.adapter = adapter
                    doArrowView?.setImageResource(R.drawable.ic_up_arrow)
                }

            }
            // Same toggle as the "Self" section, driven by isDontExpanded and dontItems.
            R.id.ivArrow1 -> {
                if (isDontExpanded) {
                    isDontExpanded = false
                    dontLayout!!.visibility = View.GONE
                    dontArrowView?.setImageResource(R.drawable.ic_arrow_down)
                } else {
                    isDontExpanded = true
                    // Falls back to an empty list while dontItems is still null before any
                    // response.
                    dontLayout!!.visibility = View.VISIBLE
                    val layoutManager = LinearLayoutManager(activity)
                    layoutManager.orientation = LinearLayoutManager.VERTICAL
                    dontRecyclerView!!.layoutManager = layoutManager
                    val adapter = activity?.let { NeedAssistanceAdapter(it, dontItems ?: ArrayList()) }
                    dontRecyclerView!!.adapter = adapter
                    dontArrowView?.setImageResource(R.drawable.ic_up_arrow)
                }

            }
        }
    }

    /**
     * TAG is the fully qualified class name and is exposed to Java as a static field.
     */
    companion object {
        @JvmField
        val TAG: String = NeedAssistantanceFragment::class.java.name
        /**
         * Stores both parameters under the ARG_ keys that onCreate reads.
         */
        fun newInstance(param1: String?, param2: String?) =
                NeedAssistantanceFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }

    /**
     * Orders FaqModel items by ascending sequenceNo using the difference of the two numbers, so a
     * negative result puts a first.
     */
    inner class SortBySequenceNumber : Comparator<FaqModel> {
        override fun compare(a: FaqModel, b: FaqModel): Int {
            return a.sequenceNo - b.sequenceNo
        }
    }


}

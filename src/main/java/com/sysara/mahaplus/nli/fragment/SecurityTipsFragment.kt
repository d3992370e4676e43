/*
 * Shows two expandable lists of security tips, one of things to do and one of things not to do,
 * fetched from a server in a single POST request. onCreateView binds the views and either starts
 * the request or shows a retry dialog when there is no network. onResponse parses the reply into
 * securityTips and then splits it into doTips and dontTips. Each arrow tap toggles its section
 * and, on expanding, builds a fresh adapter from whatever list exists at that moment. The fragment
 * is both the Volley listener and the dialog callback for the request path.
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
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.nli.adapter.SecurityTipsAdapter
import com.sysara.mahaplus.nli.services.NLIInnerJson
import com.sysara.mahaplus.registration.model.FaqModel
import com.sysara.mahaplus.registration.model.SecurityTipsModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Comparator

/**
 * Acts as its own Volley success and error listener, its own dialog button handler and the click
 * handler for the two arrows and the more-info link.
 */
class SecurityTipsFragment : Fragment(), Response.ErrorListener,
    Response.Listener<JSONObject?>
, CustomDialogClick, View.OnClickListener {

    /**
     * Root of the inflated layout; it is returned from onCreateView and also handed to the request
     * queue along with the wait message.
     */
    var vi: View? = null
    private var moreLinkText: TextView? = null
    private var doRecyclerView: RecyclerView? = null
    private var dontRecyclerView: RecyclerView? = null
    private var doArrow: ImageView? = null
    private var dontArrow: ImageView? = null
    private var doLayout: ConstraintLayout? = null
    private var dontLayout: ConstraintLayout? = null
    /**
     * Expansion flags for the two sections; each arrow tap flips its flag, and the flag decides
     * whether the next tap collapses or expands.
     */
    var isDoExpanded: Boolean = false
    var isDontExpanded: Boolean = false
    /**
     * Every parsed tip in server order, rebuilt from empty on each successful response that
     * contains responseParameter.
     */
    private var securityTips: ArrayList<SecurityTipsModel>? = null
    /**
     * Holds only the message text of tips flagged Do or Dont; these stay null until a response
     * with a non-empty tip array arrives.
     */
    private var doTips: ArrayList<SecurityTipsModel>? = null
    private var dontTips: ArrayList<SecurityTipsModel>? = null
    private var toolbar: Toolbar? = null
    var mCustomDialogClick: CustomDialogClick? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored so that loadSecurityTips can pass this fragment to its no-network dialog, which
        // routes Retry and Cancel to onPositivePressed and onNegativePressed below.
        mCustomDialogClick = this
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        vi = inflater.inflate(R.layout.fragment_security_tips, container, false)

        toolbar = vi!!.findViewById(R.id.toolbar)
        moreLinkText = vi!!.findViewById(R.id.tv_more_link)
        doArrow = vi!!.findViewById(R.id.ivArrow)
        dontArrow = vi!!.findViewById(R.id.ivArrow1)
        doLayout = vi!!.findViewById(R.id.clLayout)
        val doAnsTxt = vi!!.findViewById<TextView>(R.id.tvFaqAns)
        dontLayout = vi!!.findViewById(R.id.clLayoutDont)
        val dontAnsTxt = vi!!.findViewById<TextView>(R.id.tvFaqAnsDont)
        doRecyclerView = vi!!.findViewById(R.id.rvDo)
        dontRecyclerView = vi!!.findViewById(R.id.rvDont)

        doArrow?.setOnClickListener(this)
        dontArrow?.setOnClickListener(this)
        moreLinkText?.setOnClickListener(this)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setTitle(resources.getString(R.string.security_tip))

        val doLayoutManager = LinearLayoutManager(activity)
        doLayoutManager.orientation = RecyclerView.VERTICAL


        // Requires the fragment to be attached, because activity is force-unwrapped; with no
        // network, nothing is requested until Retry succeeds.
        if (Utilities.isNetworkAvailable(activity!!)) {
            loadSecurityTips()
        }
        else{
            // This anonymous handler differs from the fragment's own: Retry checks the network
            // again before loading and otherwise only shows a snackbar, and Cancel goes back
            // instead of finishing the activity.
            Utilities.showCustomDialog(activity!!, object : CustomDialogClick {
                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    if (Utilities.isNetworkAvailable(activity!!)) {
                        loadSecurityTips()
                    } else {
                        Utilities.showSnackMessage(
                            view,
                            activity,
                            getString(R.string.no_network)
                        );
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

    /**
     * Dispatches on the tapped view's id; the two arrow branches mirror each other for the Do and
     * Dont sections.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id){
            R.id.tv_more_link ->{
                // Any failure to start a viewer activity for the link, such as no app to handle
                // it, is caught and only logged, so the tap does nothing visible.
                try {
                    val uri =
                        Uri.parse("https://www.securetips.example/jsp/SecurityTips.html")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: Exception) {
                    Utilities.showStackTrace(e)
                }
            }

            R.id.ivArrow -> {
                if (isDoExpanded) {
                    isDoExpanded = false
                    doLayout!!.visibility = View.GONE
                    doArrow?.setImageResource(R.drawable.ic_arrow_down)

                } else {
                    isDoExpanded = true
                    doLayout!!.visibility = View.VISIBLE
                    val doLayoutManager = LinearLayoutManager(activity)
                    doLayoutManager.orientation = RecyclerView.VERTICAL
                    doRecyclerView!!.layoutManager = doLayoutManager
                    // Until a successful response sets doTips, an empty list is shown.
                    val securityTipsAdapter = activity?.let { SecurityTipsAdapter(it, doTips ?: ArrayList()) }
                    doRecyclerView!!.adapter = securityTipsAdapter
                    doArrow?.setImageResource(R.drawable.ic_up_arrow)
                }
            }

            R.id.ivArrow1 -> {
            if (isDontExpanded) {
                isDontExpanded = false
                dontLayout!!.visibility = View.GONE
                dontArrow?.setImageResource(R.drawable.ic_arrow_down)
            } else {
                isDontExpanded = true
                dontLayout!!.visibility = View.VISIBLE
                val dontLayoutManager = LinearLayoutManager(activity)
                dontLayoutManager.orientation = RecyclerView.VERTICAL
                dontRecyclerView!!.layoutManager = dontLayoutManager
                // As in the Do branch, a null dontTips falls back to an empty list, so the section
                // opens with no rows.
                val securityTipsAdapter = activity?.let { SecurityTipsAdapter(it, dontTips ?: ArrayList()) }
                dontRecyclerView!!.adapter = securityTipsAdapter
                dontArrow?.setImageResource(R.drawable.ic_up_arrow)
            }
        }
    }
    }

    override fun onResponse(response: JSONObject?) {
        AppLogger.log(
            "", response,
            Constants.LOGKEY
        )
        // Accepts the status either at the top level or nested under data; when data exists, only
        // its contents are examined from here on.
        var headerJSONObject: JSONObject?
        try {
            headerJSONObject = response
            if (headerJSONObject!!.has("data")) {
                headerJSONObject = headerJSONObject.getJSONObject("data")
            }
            if (headerJSONObject!!.has("status") && headerJSONObject.getString("status") == "00") {
                // Tips are parsed only when the tag of the request from getAppJSONObjectRequest
                // equals GET_SECURITY_TIPS, compared ignoring case; a success reply whose tag
                // differs changes nothing.
                val jsonObjectRequest = VolleyRequestQueue.getAppJSONObjectRequest()!!
                if (jsonObjectRequest.tag.toString().equals(
                        VolleyRequestTag.GET_SECURITY_TIPS,
                        ignoreCase = true
                    )
                ) {
                    if (headerJSONObject.has("responseParameter")) {
                        val jsonObject =
                            headerJSONObject.getJSONObject("responseParameter")
                        securityTips = ArrayList<SecurityTipsModel>()

                        if (jsonObject!!.has("securityTips")) {

                            // Each entry must contain securityTipsFlag, securityTipsMsg and
                            // isActive; a missing key throws JSONException, which ends parsing in
                            // the catch below before doTips and dontTips are rebuilt, so those
                            // keep their earlier values.
                            val faqsJsonArray = jsonObject.getJSONArray("securityTips")
                            // With an empty array, securityTips is left empty and doTips and
                            // dontTips are not touched.
                            if (faqsJsonArray.length() > 0) {
                                for (i in 0 until faqsJsonArray.length()) {
                                    val faqJsonObject = faqsJsonArray.getJSONObject(i)
                                    val securityTipsModelObj = SecurityTipsModel()
                                    securityTipsModelObj.securityTipsFlag = faqJsonObject.getString(
                                        "securityTipsFlag"
                                    )
                                    securityTipsModelObj.securityTipsMsg =
                                        faqJsonObject.getString("securityTipsMsg")
                                    securityTipsModelObj.active = faqJsonObject.getString("isActive")
                                    securityTipsModelObj.isExpanded = false
                                    securityTips?.add(securityTipsModelObj)
                                }

                                // Split the tips into "Do" and "Dont" lists by their flag
                                doTips = ArrayList<SecurityTipsModel>()

                                for (i in 0 until securityTips!!.size){
                                    // The flag comparison is case sensitive; for flags Do, Dont
                                    // and do, doTips and dontTips each get one entry and the do
                                    // tip appears in neither list.
                                    if (securityTips!!.get(i).securityTipsFlag.equals("Do", ignoreCase = false)) {
                                        // Only the message is copied into the new model, so flag,
                                        // active and expanded state are left at the model's
                                        // defaults.
                                        val securityTipsModelObj = SecurityTipsModel()
                                        securityTipsModelObj.securityTipsMsg = securityTips!!.get(i).securityTipsMsg
                                        doTips?.add(securityTipsModelObj)
                                    }
                                }

                                dontTips = ArrayList<SecurityTipsModel>()
                                for (i in 0 until securityTips!!.size){
                                    if (securityTips!!.get(i).securityTipsFlag.equals("Dont", ignoreCase = false)) {
                                        val securityTipsModelObj = SecurityTipsModel()
                                        securityTipsModelObj.securityTipsMsg = securityTips!!.get(i).securityTipsMsg
                                        dontTips?.add(securityTipsModelObj)
                                    }
                                }

                                for (i in 0 until doTips!!.size){
                                    doTips!!.get(i).securityTipsMsg
                                }
                                for (i in 0 until dontTips!!.size){
                                    dontTips!!.get(i).securityTipsMsg
                                }


                            }
                        }
                    }
                }
            } else {
                // Any status other than the expected value shows the server's msg text; if msg is
                // missing, getString throws and the catch below only logs it.
                val responseMessage = headerJSONObject.getString("msg")
                Utilities.showSnackMessage(view, context, responseMessage)
            }
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Orders FaqModel items by ascending sequenceNo; for sequence numbers 2 and 5, compare returns
     * -3, so 2 sorts first.
     */
    inner class SortBySequenceNumber : Comparator<FaqModel> {
        override fun compare(a: FaqModel, b: FaqModel): Int {
            return a.sequenceNo - b.sequenceNo
        }
    }

    override fun onErrorResponse(error: VolleyError) {
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri?)
    }

    companion object {
        /**
         * Uses the fully qualified class name as a tag string that Java callers can read as a
         * static field.
         */
        @JvmField
        val TAG: String = SecurityTipsFragment::class.java.name

        /**
         * Stores both strings under the same keys that onCreate reads back from arguments.
         */
        fun newInstance(param1: String?, param2: String?): SecurityTipsFragment {
            val fragment = SecurityTipsFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reached from the no-network dialog shown in loadSecurityTips; it calls loadSecurityTips
     * again, which checks the network once more and either sends the request or shows the dialog
     * again.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        loadSecurityTips()
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        // Only a NetworkError dialog closes the whole activity; Cancel for any other tag leaves
        // the screen open.
        if (tag == Constants.ErrorDialogTag.NetworkError) {
            activity!!.finish()
        }

    }

    fun loadSecurityTips() {
        // The request body comes from NLIInnerJson built for the SecurityTipsService action and
        // sub-action; if the fragment is detached or the body is null, nothing is sent and no
        // message is shown.
        val innerJson = activity?.let {
            NLIInnerJson(
                activity!!,
                BaseRequest.SubAction.SecurityTipsService,
                BaseRequest.Action.SecurityTipsService
            )
        }
            ?.securityTips
        if (innerJson != null) {
                val pleaseWaitMessage: String = getString(R.string.please_wait)
                val REQTAG = VolleyRequestTag.GET_SECURITY_TIPS
                if (Utilities.isNetworkAvailable(activity!!)) {
                    // Sends a POST tagged GET_SECURITY_TIPS, which is the tag onResponse checks
                    // before parsing, with this fragment as both the success and error listener.
                    VolleyRequestQueue.getInstance(activity!!)?.sendJObjRequest(
                            REQTAG,
                            Request.Method.POST,
                            innerJson,
                            this,
                            this, activity, vi, pleaseWaitMessage
                        )
                } else {
                    // This dialog uses the connection-failed text rather than the no-network text
                    // used in onCreateView, and its buttons go to this fragment's own handlers.
                    Utilities.showCustomDialog(
                        context!!,
                        mCustomDialogClick!!,
                        resources.getString(R.string.str_connection_failed),
                        Constants.ErrorDialogTag.NetworkError,
                        "Retry",
                        "Cancel"
                    )
                }
            }

        }
    }

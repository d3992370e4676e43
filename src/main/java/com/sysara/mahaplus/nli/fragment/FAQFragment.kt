/*
 * Shows a list of FAQ entries fetched from the server in a vertically scrolling RecyclerView.
 * onCreateView sets up the toolbar and list, then either calls loadFaqs or, with no network, shows
 * a Retry/Cancel dialog. loadFaqs sends one Volley request tagged GET_FAQ with this fragment as
 * both success and error listener. onResponse parses the returned questions, sorts them by
 * sequence number and installs a FaqAdapter. The fragment is also the callback for the
 * connection-failed dialog that loadFaqs raises, through mCustomDialogClick, so Retry there loops
 * back into loadFaqs.
 */
package com.sysara.mahaplus.nli.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.nli.adapter.FaqAdapter
import com.sysara.mahaplus.nli.services.NLIInnerJson
import com.sysara.mahaplus.registration.model.FaqModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import app.adapters.AppLogger
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import org.json.JSONException
import org.json.JSONObject

class FAQFragment : androidx.fragment.app.Fragment(), com.android.volley.Response.ErrorListener,
    com.android.volley.Response.Listener<JSONObject>, CustomDialogClick {

    /**
     * Root view inflated in onCreateView; it is returned to the framework and also passed to the
     * request queue when loading starts.
     */
    var vi: View? = null
    private var recyclerView: RecyclerView? = null

    private var toolbar: Toolbar? = null
    var mCustomDialogClick: CustomDialogClick? = null

    /**
     * Replaced with a fresh list on each successful GET_FAQ response that carries
     * responseParameter, then sorted and handed to the adapter.
     */
    private var faqList: ArrayList<FaqModel>? = null

    /**
     * Retry from the connection-failed dialog raised by loadFaqs runs the whole load again, which
     * re-checks the network.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        loadFaqs()
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        // Cancel closes the hosting activity only for the NetworkError tag; any other tag leaves
        // the screen open.
        if (tag == Constants.ErrorDialogTag.NetworkError)
            activity!!.finish()
    }

    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            var json: JSONObject = response!!
            // The payload may arrive wrapped in a data object or bare; either way the checks below
            // run on the inner object.
            if (json!!.has("data"))
                json = json.getJSONObject("data")
            // Only status 00 counts as success; anything else, including a missing status, goes to
            // the else branch.
            if (json!!.has("status") && json.getString("status") == "00") {
                // The FAQ list is parsed only when the request the queue reports carries the
                // GET_FAQ tag, compared ignoring case.
                if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                        VolleyRequestTag.GET_FAQ,
                        true
                    )
                ) {
                    if (json.has("responseParameter")) {
                        val responseparameterobj = json.getJSONObject("responseParameter")
                        // Reset before faq is read, so a responseParameter without faq still
                        // empties the list.
                        faqList = ArrayList()
                        if (responseparameterobj.has("faq")) {
                            val faqArray = responseparameterobj.getJSONArray("faq")
                            // With an empty array no adapter is set, so the RecyclerView keeps
                            // whatever it showed before.
                            if (faqArray.length() > 0) {
                                for (i in 0 until faqArray.length()) {
                                    val obj = faqArray.getJSONObject(i)
                                    val item = FaqModel()
                                    item.question =
                                        obj.getString("question")
                                    item.answer =
                                        obj.getString("answer")
                                    item.sequenceNo =
                                        obj.getInt("sequenceNo")
                                    item.expanded = false
                                    if (faqList != null)
                                        faqList!!.add(item)
                                }
                                Collections.sort(faqList, SortBySequenceNumber())
                                // If the fragment is no longer attached, the adapter is null and
                                // the RecyclerView is left with no adapter.
                                val adapter = if (activity != null) FaqAdapter(
                                    activity!!,
                                    faqList!!
                                ) else null
                                recyclerView!!.adapter = adapter
                            }
                        }
                    }
                }
            } else {
                // getString throws if msg is absent; the JSONException is caught below, so no
                // message is shown then.
                val message = json.getString("msg")
                Utilities.showSnackMessage(view, context, message)
            }

        } catch (exp: JSONException) {
            // A missing question, answer or sequenceNo in any entry also lands here and stops the
            // whole parse before an adapter is set.
            Utilities.showStackTrace(exp)
        }
    }

    inner class SortBySequenceNumber : Comparator<FaqModel> {
        override fun compare(a: FaqModel, b: FaqModel): Int {
            // For a=3 and b=1 the result is 2, so a sorts after b; equal numbers give 0 and keep
            // their order, since Collections.sort is stable.
            return a.sequenceNo - b.sequenceNo
        }
    }

    override fun onErrorResponse(error: VolleyError) {

    }

    companion object {
        @JvmField
        val TAG: String = FAQFragment::class.java.name

        fun newInstance(param1: String?, param2: String?): FAQFragment {
            val fragment = FAQFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before loadFaqs, which dereferences mCustomDialogClick with !! when the network
        // is down.
        mCustomDialogClick = this

        if (arguments != null) {
            arguments!!.getString("param1")
            arguments!!.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        vi = inflater.inflate(R.layout.fragment_f_a_q, container, false)

        recyclerView = vi!!.findViewById(R.id.rvFaq)
        toolbar = vi!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        (activity as AppCompatActivity).getSupportActionBar()?.setTitle(resources.getString(R.string.send_sms_faq_link))
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView!!.layoutManager = layoutManager

        // loadFaqs checks connectivity again, so a connection lost between the two checks shows
        // the connection-failed dialog instead.
        if (Utilities.isNetworkAvailable(activity!!))
            loadFaqs()
        else {
            // This dialog has its own callback: Retry loads only if the network is back, otherwise
            // shows a snackbar; Cancel acts as a back press instead of finishing the activity.
            Utilities.showCustomDialog(activity!!,
                object : CustomDialogClick {
                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        if (Utilities.isNetworkAvailable(activity!!)) {
                            loadFaqs()
                        } else {
                            Utilities.showSnackMessage(
                                view,
                                activity,
                                getString(R.string.no_network)
                            )
                        }
                    }

                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                        activity!!.onBackPressed()
                    }
                },
                resources.getString(R.string.no_network),
                Constants.ErrorDialogTag.NetworkError,
                "Retry", "Cancel"
            )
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


    fun loadFaqs() {
        // Does nothing without an activity, since both the service object and the request queue
        // need it.
        activity?.let {
            val serviceObject = NLIInnerJson(
                it,
                BaseRequest.SubAction.GetFAQs,
                BaseRequest.Action.GetFAQs
            ).getFaqService()
            // A null service object means nothing is sent and no dialog appears.
            if (serviceObject != null) {

                val strMsg = getString(R.string.please_wait)
                if (Utilities.isNetworkAvailable(activity!!)) {
                    // Results come back to onResponse and onErrorResponse because this fragment is
                    // passed as both listeners; the please-wait text and root view go along with
                    // the request.
                    VolleyRequestQueue.getInstance(activity!!)
                        ?.sendJObjRequest(
                            VolleyRequestTag.GET_FAQ,
                            1, serviceObject, this, this,
                            this.activity, vi, strMsg
                        )
                } else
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

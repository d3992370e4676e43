/*
 * Shows the gold bond tranches that are still open for application and hands the chosen one on to
 * the apply flow. onCreateView posts a token request. onResponse picks its branch from the tag of
 * the shared VolleyRequestQueue.appJSONObjectRequest: it stores the token and then posts the
 * tranche-details request with that token. The second response is parsed with Gson, filtered
 * through filterValidTranches and getAge to tranches whose to_date is today or later, and bound to
 * the RecyclerView; if none remain, the no-item card is shown instead. The stored token is then
 * passed in a Bundle to the apply and history fragments.
 */
package com.sysara.mahaplus.goldbond.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AppLogger
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.goldbond.adapters.TrancheDetailAdapter
import com.sysara.mahaplus.goldbond.interfaces.TrancheApplyListener
import com.sysara.mahaplus.goldbond.models.TrancheDetailModel
import com.sysara.mahaplus.goldbond.services.SgbInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements its own request, error and dialog callbacks so that webServiceCall and the error
 * dialogs can pass this fragment as the listener.
 */
class SovereignGoldBondFragment : Fragment(), TrancheApplyListener,
    CustomDialogClick, Response.Listener<JSONObject>, Response.ErrorListener, View.OnClickListener {

    private lateinit var token: String
    var rv_tranche_details: RecyclerView? = null
    var btn_view_history: Button? = null
    private var rootView: View? = null
    private var toolbar: Toolbar? = null
    /**
     * Set to this fragment in onCreate. Dialogs that use it as their callback reach the empty
     * onPositivePressed and onNegativePressed, so closing them leaves the screen as it is.
     */
    private var dialogTarget: SovereignGoldBondFragment? = null
    /**
     * Replaced with a new list on every successful tranche response; it holds every parsed
     * tranche, not only the filtered ones.
     */
    private var trancheDetails: ArrayList<TrancheDetailModel>? = null
    /**
     * Hidden in onCreateView and made visible only when no tranche passes the to_date filter.
     */
    private var noItemCard: CardView? = null

    /**
     * instant response callback
     */
    override fun onResponse(response: JSONObject?) {
        // Starts as the whole response and is replaced by the "data" object when one is present,
        // so both wrapped and flat payloads are read the same way.
        var obj = response
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            if (response!!.has("data")) {
                obj = response.getJSONObject("data")
            }
            // The tag comes from the request VolleyRequestQueue holds as appJSONObjectRequest when
            // the callback runs, not from the response, so that request decides which branch
            // handles this payload.
            val tag = VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
            if (tag.equals(VolleyRequestTag.SGB_GENERATE_TOKEN, true)) {
                // Status "00" means success; any other value, for example
                // {"status":"01","msg":"X"}, shows "X" in a dialog.
                if (obj!!.has("status") && obj.getString("status") == "00") {
                    if (obj.has("responseParameter")) {
                        val innerObj1 = obj.getJSONObject("responseParameter")
                        // If responseParameter is empty or has no token, nothing happens: no
                        // tranche request is sent and no dialog is shown.
                        if (innerObj1.length() > 0 && innerObj1.has("token")) {
                            // This is the only place token is assigned. ApplyClickListener reads it,
                            // and the history button ignores taps until it is set, since reading it
                            // earlier throws UninitializedPropertyAccessException.
                            token = innerObj1.getString("token")

                            val json =
                                SgbInnerJson(
                                    activity!!,
                                    BaseRequest.SubAction.GetTrancheDetails,
                                    BaseRequest.Action.GetTrancheDetails
                                ).getSGBTrancheDetails(
                                    token
                                )
                            webServiceCall(
                                activity,
                                json,
                                getString(R.string.please_wait),
                                VolleyRequestTag.SGB_TRANCHE_DETAILS
                            )
                        }
                    }
                } else {
                    // optString uses the generic error text when "msg" is absent.
                    val msg: String = obj.optString(
                        "msg",
                        getString(R.string.str_something_went_wrong)
                    )
                    Utilities.showCustomDialog(
                        context!!,
                        dialogTarget!!,
                        msg,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.btn_ok),
                        ""
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.SGB_TRANCHE_DETAILS,
                    true
                )
            ) {
                if (obj!!.has("status") && obj.getString("status") == "00") {
                    if (obj.has("responseParameter")) {
                        val responseParameter = obj.getJSONObject("responseParameter")
                        trancheDetails = ArrayList()
                        // getJSONArray throws when SGBDetails is missing, which sends control to
                        // the catch block and its closing dialog.
                        val trancheArray: JSONArray = responseParameter.getJSONArray("SGBDetails")
                        // An empty SGBDetails array changes nothing on screen: the no-item card
                        // stays hidden and the list is not bound.
                        if (trancheArray.length() > 0) {
                            trancheDetails!!.clear()
                            val size = trancheArray.length()
                            for (i in 0 until size) {
                                // Each element is read back as a JSON string and mapped by Gson
                                // onto TrancheDetailModel; a malformed element throws into the
                                // catch block.
                                val trancheDetail = Gson().fromJson(
                                    trancheArray.getString(i),
                                    TrancheDetailModel::class.java
                                )
                                trancheDetails!!.add(trancheDetail)
                            }
                            val validTranches = filterValidTranches(trancheDetails!!)
                            if (validTranches.isEmpty()) {
                                noItemCard!!.visibility = View.VISIBLE
                            } else {
                                noItemCard!!.visibility = View.GONE
                                val linearLayoutManager =
                                    LinearLayoutManager(activity)
                                linearLayoutManager.orientation =
                                    LinearLayoutManager.VERTICAL
                                rv_tranche_details!!.layoutManager =
                                    linearLayoutManager
                                rv_tranche_details!!.adapter = TrancheDetailAdapter(
                                    activity!!,
                                    validTranches,
                                    this
                                )
                            }
                        }
                    }
                } else {
                    // Unlike the token branch, getString throws when "msg" is missing, so the
                    // catch block shows the generic message instead; both paths close the
                    // activity.
                    val msg = obj.getString("msg")
                    Utilities.showCustomDialog(
                        context!!,
                        object : CustomDialogClick {
                            override fun onPositivePressed(
                                mDialogTag: Constants.ErrorDialogTag?
                            ) {
                                // A failed tranche lookup ends the whole activity once OK is
                                // pressed.
                                activity!!.finish()
                            }

                            override fun onNegativePressed(mDialogTag: Constants.ErrorDialogTag?) {}
                        },
                        msg,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.btn_ok),
                        ""
                    )
                }
            }
        } catch (e: Exception) {
            // Catches JSON errors, failed !! checks and date-parsing errors from
            // filterValidTranches; each shows a generic message and closes the activity when OK is
            // pressed.
            val msg = getString(R.string.str_something_went_wrong)
            Utilities.showCustomDialog(
                context!!,
                object : CustomDialogClick {
                    override fun onPositivePressed(
                        mDialogTag: Constants.ErrorDialogTag?
                    ) {
                        activity!!.finish()
                    }

                    override fun onNegativePressed(mDialogTag: Constants.ErrorDialogTag?) {}
                },
                msg,
                Constants.ErrorDialogTag.CommonError,
                getString(R.string.btn_ok),
                ""
            )
        }
    }

    /**
     * Reached only from the adapter, which is created after the token response, so token is
     * already initialized here.
     */
    override fun ApplyClickListener(selectedData: TrancheDetailModel) {
        val applyNextOrderBundle = Bundle()
        applyNextOrderBundle.putString("token", token)
        applyNextOrderBundle.putParcelable("trancheDetailModel", selectedData)
        // flowIdentifier tells the next fragment which flow it is serving; the history button
        // sends "VIEW_SGB_HISTORY" under the same key.
        applyNextOrderBundle.putString(
            "flowIdentifier", "APPLY_GOLD_BOND"
        )
        MyFragmentManager.callFragment(
            activity!!.supportFragmentManager,
            ApplyForSGBStep1Fragment(),
            R.id.container, applyNextOrderBundle
        )
    }

    /**
     * Keeps only the tranches whose to_date (day-month-year) has not passed yet.
     */
    fun filterValidTranches(trancheDetails: ArrayList<TrancheDetailModel>): ArrayList<TrancheDetailModel> {
        val validTranches = ArrayList<TrancheDetailModel>()
        for (i in trancheDetails.indices) {
            // A null to_date, fewer than three dash-separated parts, or a non-numeric part throws
            // here, and onResponse's catch handles it.
            val toDate = trancheDetails[i].to_date!!
            val rowGrpsPattern = toDate.split("-").toTypedArray()
            val date = rowGrpsPattern[0].trim().toInt()
            // Calendar months are zero-based, so parts 15, 08 and a year become date 15 and month
            // 7.
            val month = rowGrpsPattern[1].trim().toInt() - 1
            val year = rowGrpsPattern[2].trim().toInt()
            if (getAge(date, month, year)) {
                validTranches.add(trancheDetails[i])
            }
        }
        return validTranches
    }

    /**
     * Returns true when the given day is today or later. Years are compared first, then
     * DAY_OF_YEAR within the same year. For example, if today is day 100, a to_date on day 100 of
     * the same year passes, day 99 fails, and any day of a later year passes.
     */
    fun getAge(date: Int, month: Int, year: Int): Boolean {
        val now = Calendar.getInstance()
        val dob = Calendar.getInstance()
        // Only year, month and day are set; the time of day stays as now, which does not matter
        // because only YEAR and DAY_OF_YEAR are compared. A lenient Calendar rolls an out-of-range
        // day, such as 31 in a 30-day month, into the next month.
        dob[year, month] = date
        return now[Calendar.YEAR] < dob[Calendar.YEAR] ||
            (now[Calendar.YEAR] == dob[Calendar.YEAR] && now[Calendar.DAY_OF_YEAR] <= dob[Calendar.DAY_OF_YEAR])
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_view_history -> if (::token.isInitialized) {
                val bundle = Bundle()
                bundle.putString("token", token)
                bundle.putString(
                    "flowIdentifier", "VIEW_SGB_HISTORY"
                )
                MyFragmentManager.callFragment(
                    activity!!.supportFragmentManager,
                    ApplicationHistoryFragment(),
                    R.id.container,
                    bundle
                )
            }
        }
    }

    /**
     * Empty on purpose: dialogs raised through dialogTarget need no follow-up action.
     */
    override fun onNegativePressed(mDialogTag: Constants.ErrorDialogTag?) {}

    override fun onPositivePressed(mDialogTag: Constants.ErrorDialogTag?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before onCreateView, so the dialog calls in webServiceCall and onResponse find
        // it non-null.
        dialogTarget = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView =
            inflater.inflate(R.layout.fragment_sovereign_gold_bond, container, false)

        // Initialization of view objects
        rv_tranche_details = rootView!!.findViewById(R.id.rv_tranche_details)
        toolbar = rootView!!.findViewById(R.id.toolbar)
        btn_view_history = rootView!!.findViewById(R.id.btn_view_history)
        noItemCard = rootView!!.findViewById(R.id.card_no_item)
        // Stays hidden until the tranche response decides whether any tranche is still open.
        noItemCard!!.visibility = View.GONE
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title =
            getString(R.string.sovereign_gold_bond)
        btn_view_history!!.setOnClickListener(this)
        // Starts the request chain; the tranche request is sent only from onResponse once the
        // token arrives.
        val json = SgbInnerJson(
            activity!!,
            BaseRequest.SubAction.SGBGenerateToken,
            BaseRequest.Action.SGBGenerateToken
        ).getSGBToken()
        webServiceCall(
            activity,
            json,
            getString(R.string.please_wait),
            VolleyRequestTag.SGB_GENERATE_TOKEN
        )
        return rootView
    }

    /**
     * instant error callback
     */
    override fun onErrorResponse(error: VolleyError?) {
        // Failures are only logged: no dialog is shown, and if the token call fails the tranche
        // request is never sent.
        Utilities.showLogE(Constants.LOGKEY, error?.message ?: error.toString())
    }

    /**
     * Sends the request when the network is available, otherwise shows a connection error dialog.
     */
    fun webServiceCall(context: Context?, json: JSONObject?, BLOCK: String, QueueTag: String) {
        // The context!! check throws if the fragment is no longer attached.
        if (Utilities.isNetworkAvailable(context!!)) {
            val mVolleyRequestQueue =
                VolleyRequestQueue.getInstance(context)
            // The safe call skips sending when getInstance returns null. This fragment is passed
            // as both the success and the error listener, along with the activity, the root view
            // and the BLOCK text.
            mVolleyRequestQueue?.sendJObjRequest(
                QueueTag,
                Request.Method.POST,
                json,
                this,
                this,
                activity,
                rootView,
                BLOCK
            )
        } else {
            // Uses the NetworkError tag with dialogTarget, whose button handlers are empty, so
            // nothing is retried.
            Utilities.showCustomDialog(
                this.context!!,
                dialogTarget!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                getString(R.string.btn_ok),
                ""
            )
        }
    }
}

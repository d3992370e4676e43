/*
 * Shows the holidays for the state and year passed in the fragment arguments. onCreate reads both
 * values. onCreateView sets up the toolbar, shows the state name and a vertical RecyclerView, and
 * then posts a holiday request built from those values through the shared Volley queue. onResponse
 * parses the "holidays" array into Holiday objects and attaches a HolidayListAdapter over them.
 */
package com.sysara.mahaplus.nli.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AppLogger
import extensions.requireActionBar
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.nli.adapter.HolidayListAdapter
import com.sysara.mahaplus.nli.model.Holiday
import com.sysara.mahaplus.nli.services.NLIInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment itself acts as the Volley success listener, the error listener and the dialog
 * callback for its own request.
 */
class HolidayListFragment : Fragment(), Response.ErrorListener, Response.Listener<JSONObject>, CustomDialogClick {

    var rootView: View? = null
    var holidayRecyclerView: RecyclerView? = null
    var placeNameTextView: TextView? = null
    var year: String? = null
    var state: String? = null
    /**
     * Null before the first accepted response. Each accepted response replaces it with a new list,
     * built only after the "holidays" array has been read successfully.
     */
    var holidays: ArrayList<Holiday>? = null
    var mCustomDialogClick: CustomDialogClick? = null


    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            // As in the state screen, the fields may be nested under "data" or sit at the top
            // level of the reply.
            val volleyResponse = response!!
            val dataObj: JSONObject = if (volleyResponse.has("data")) {
                volleyResponse.getJSONObject("data")
            } else {
                volleyResponse
            }
            if (dataObj.has("status")) {
                val status = dataObj.getString("status")
                if (status == "00") {
                    // The branch runs only when the queue's current request carries the
                    // GET_FETCH_HOLIDAYS tag, compared ignoring case.
                    val appJSONObjectRequest = VolleyRequestQueue.getAppJSONObjectRequest()!!
                    if (appJSONObjectRequest.tag.toString().equals(
                            VolleyRequestTag.GET_FETCH_HOLIDAYS,
                            true
                        )
                    ) {
                        if (dataObj.has("responseParameter")) {
                            val responseParameter = dataObj.getJSONObject("responseParameter")
                            // A non-empty responseParameter must contain "holidays". Otherwise
                            // getJSONArray throws JSONException, which is caught below, and
                            // holidays keeps its previous value.
                            if (responseParameter.length() > 0) {
                                val holidayArray = responseParameter.getJSONArray("holidays")
                                holidays = ArrayList()
                                // For an empty array, holidays is left empty and no adapter is
                                // set, so the RecyclerView keeps whatever adapter it already had.
                                if (holidayArray.length() > 0) {
                                    val adapter: HolidayListAdapter?
                                    var i = 0
                                    val length = holidayArray.length()
                                    while (i < length) {
                                        // Every element must be an object with all six string
                                        // keys. One missing key throws and abandons the whole list
                                        // before any adapter is assigned.
                                        val curHolidayObj = holidayArray.getJSONObject(i)
                                        val holiday = Holiday()
                                        holiday.id = curHolidayObj.getString("id")
                                        holiday.dateOfHoliday = curHolidayObj.getString("dateOfHoliday")
                                        holiday.holidayDescription = curHolidayObj.getString("holidayDescription")
                                        holiday.stateName = curHolidayObj.getString("stateName")
                                        holiday.holidayYear= curHolidayObj.getString("holidayYear")
                                        holiday.day= curHolidayObj.getString("day")
                                        holidays!!.add(holiday)
                                        i++
                                    }
                                    // The adapter is created only while the fragment is attached
                                    // to an activity. Otherwise null is assigned and the
                                    // RecyclerView shows nothing.
                                    adapter = holidays?.let { list ->
                                        activity?.let { activity ->
                                            HolidayListAdapter(activity, list)
                                        }
                                    }
                                    holidayRecyclerView!!.adapter = adapter
                                }


                            }
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCustomDialogClick = this
        // The argument keys are "state" and "year". A missing key leaves that field null; the null
        // is then passed to getHolidayListService and placeNameTextView shows empty text.
        if (arguments != null) {
            state = arguments!!.getString("state")
            year = arguments!!.getString("year")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_holiday_list, container, false)
        // Views are looked up before the request is sent, because onResponse writes into
        // holidayRecyclerView.
        holidayRecyclerView = rootView!!.findViewById(R.id.holidayRV)
        placeNameTextView = rootView!!.findViewById(R.id.placeNameTV)
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?).requireActionBar().title = resources.getString(R.string.str_holiday_list)
        placeNameTextView!!.text = state
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // A vertical LinearLayoutManager is required before the adapter set in onResponse can lay
        // out its rows.
        holidayRecyclerView!!.layoutManager = mLayoutManager

        // The request is built and sent only while an activity is attached, using FetchHolidays as
        // both the sub-action and the action.
        activity?.let { curActivity ->
            val nliInnerJson = NLIInnerJson(curActivity, BaseRequest.SubAction.FetchHolidays, BaseRequest.Action.FetchHolidays)
            // The holiday request carries the state and year taken from the arguments in onCreate.
            // If no request object comes back, nothing is sent.
            val stateService = nliInnerJson.getHolidayListService(state,year)
            stateService?.let { curStateReq ->
                val message = getString(R.string.please_wait)
                val requestTag = VolleyRequestTag.GET_FETCH_HOLIDAYS
                // Connectivity is checked before queueing. When offline, the connection-failed
                // dialog is shown with this fragment as its callback.
                if (Utilities.isNetworkAvailable(curActivity)) {
                    val volleyInstance = VolleyRequestQueue.getInstance(curActivity)
                    volleyInstance?.sendJObjRequest(
                        requestTag, Request.Method.POST, curStateReq, this, this, activity, rootView, message
                    )
                } else {
                    Utilities.showCustomDialog(
                        context!!, mCustomDialogClick!!, resources.getString(R.string.str_connection_failed),
                        Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
                    )
                }
            }

        }
        return rootView
    }

    override fun onErrorResponse(error: VolleyError) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }
}

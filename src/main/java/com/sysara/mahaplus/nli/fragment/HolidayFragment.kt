/*
 * Lets the user pick a year and a state before the holiday list is opened. The year drop-down is
 * filled locally with a hint and the current year. The state drop-down starts with only its hint
 * and is filled when the request sent by fetchStates answers. fetchStates posts through the shared
 * Volley queue with this fragment as both success and error listener, and onResponse rebuilds
 * stateList from the reply. A connection failure or missing network shows a Retry/Cancel dialog:
 * Retry calls fetchStates again and Cancel finishes the activity.
 */
package com.sysara.mahaplus.nli.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.adapters.AppLogger
import app.clicks3.ClickDispatcher
import app.listeners2.HolidayItemClickListener
import app.listeners2.HolidayItemClickListenerAlt
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.nli.model.State
import com.sysara.mahaplus.nli.services.NLIInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import java.util.ArrayList
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment itself is the Volley success listener, the error listener and the dialog callback,
 * so one instance receives request results and Retry/Cancel presses.
 */
class HolidayFragment : Fragment(), Response.ErrorListener, Response.Listener<JSONObject>, CustomDialogClick {

    var rootView: View? = null
    var submitButton: Button? = null
    var yearDropDown: AutoCompleteDropDown? = null
    var stateDropDown: AutoCompleteDropDown? = null
    /**
     * Null until a state response passes every check in onResponse. After that it is rebuilt on
     * each such response as the hint followed by one entry per state name, in response order.
     */
    var stateList: ArrayList<String>? = null
    /**
     * Set to this in onCreate, and the dialogs dereference it with !!, so they rely on onCreate
     * having run first.
     */
    var mCustomDialogClick: CustomDialogClick? = null
    /**
     * Each hint is both the first drop-down entry and the text that updateSubmitButton compares
     * against, ignoring case, so the two must stay identical.
     */
    val stateHint = "Select State"
    val yearHint = "Select Year"

    companion object {
        /**
         * Index of the entry shown after a drop-down is populated, which is always the hint.
         * onResponse also uses it as the size threshold, so states are added only when the array
         * is not empty.
         */
        private const val DEFAULT_POSITION = 0
    }

    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            val volleyResponse = response!!
            // The reply is accepted either with its fields nested under "data" or with them at the
            // top level.
            val dataObj: JSONObject = if (volleyResponse.has("data")) {
                volleyResponse.getJSONObject("data")
            } else {
                volleyResponse
            }
            if (dataObj.has("status")) {
                val status = dataObj.getString("status")
                if (status == "00") {
                    // The tag is read from the queue's current request rather than from this
                    // response. The state branch runs only when that tag matches GET_FETCH_STATES,
                    // ignoring case.
                    val appJSONObjectRequest = VolleyRequestQueue.getAppJSONObjectRequest()!!
                    if (appJSONObjectRequest.tag.toString().equals(
                            VolleyRequestTag.GET_FETCH_STATES,
                            true
                        )
                    ) {
                        if (dataObj.has("responseParameter")) {
                            val responseParameter = dataObj.getJSONObject("responseParameter")
                            // stateList is reset before "states" is checked. If "states" is
                            // missing or empty, the list stays empty and the drop-down keeps the
                            // hint-only adapter from onCreateView.
                            stateList = ArrayList()
                            if (responseParameter.has("states")) {
                                val stateListJSON = responseParameter.getJSONArray("states")
                                if (stateListJSON.length() > DEFAULT_POSITION) {
                                    stateList!!.add(stateHint)
                                    var i = 0
                                    val length = stateListJSON.length()
                                    while (i < length) {
                                        // Each array element is read as a plain string. For
                                        // example, ["A","B"] yields ["Select State","A","B"] in
                                        // the drop-down, with the hint shown.
                                        val curStateDetail = stateListJSON.getString(i)
                                        val state = State()
                                        state.state = curStateDetail
                                        stateList!!.add(state.state!!)
                                        i++
                                    }
                                    populateDropDown(stateDropDown, stateList!!)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            // A JSONException from a missing or mistyped field only reaches showStackTrace. The
            // drop-down then keeps its previous contents.
            Utilities.showStackTrace(e)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCustomDialogClick = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_holiday, container, false)
        submitButton = rootView!!.findViewById(R.id.submitBTN)
        yearDropDown = rootView!!.findViewById(R.id.yearSPN)
        stateDropDown = rootView!!.findViewById(R.id.stateSPN)
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title = resources.getString(R.string.str_holiday_list)
        val yearList: ArrayList<String> = ArrayList()
        yearList.add(yearHint)
        populateDropDown(yearDropDown, yearList)

        val stateList: ArrayList<String> = ArrayList()
        stateList.add(stateHint)
        populateDropDown(stateDropDown, stateList)

        submitButton!!.setOnClickListener(
            ClickDispatcher(
                this,
                8
            )
        )

        yearDropDown!!.onItemClickListener = HolidayItemClickListener(this)

        stateDropDown!!.onItemClickListener = HolidayItemClickListenerAlt(this)

        val yearList1: ArrayList<String> = ArrayList()
        // Only the year of the default-time-zone calendar is used, so the list becomes the hint
        // plus one entry, for example ["Select Year", current year].
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        yearList1.add(yearHint)
        yearList1.add(currentYear.toString())
        populateDropDown(yearDropDown, yearList1)
        // The request starts only after the views exist, because onResponse writes straight into
        // stateDropDown.
        fetchStates()
        return rootView
    }

    override fun onErrorResponse(error: VolleyError) {
        // If the fragment is no longer attached, the error is dropped without showing a dialog.
        val curContext = context ?: return
        Utilities.showCustomDialog(
            curContext, mCustomDialogClick!!, resources.getString(R.string.str_connection_failed),
            Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
        )

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        if (tag == Constants.ErrorDialogTag.NetworkError) {
            // Cancel finishes the host activity only for the NetworkError tag; any other tag does
            // nothing.
            activity!!.finish()
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // Retry re-sends the state request whatever the tag is.
        fetchStates()
    }

    fun updateSubmitButton() {
        // trim { it <= ' ' } strips leading and trailing spaces and control characters before the
        // case-insensitive hint comparison. Only the background changes; the click listener stays
        // attached in both cases.
        if (!yearDropDown!!.text.toString().trim { it <= ' ' }.equals(yearHint, true) &&
            !stateDropDown!!.text.toString().trim { it <= ' ' }.equals(stateHint, true)
        ) {
            submitButton!!.setBackgroundResource(R.drawable.bg_proceed_btn)

        } else {
            submitButton!!.setBackgroundResource(R.drawable.disable_gray_button)
        }
    }

    private fun fetchStates() {
        // Without an attached activity, no request is built or sent.
        val curActivity: FragmentActivity = activity ?: return
        val jsonRequest = NLIInnerJson(curActivity, BaseRequest.SubAction.FetchStates, BaseRequest.Action.FetchStates)
        val stateService = jsonRequest.stateService
        // If NLIInnerJson yields no stateService, nothing is sent and no dialog appears.
        stateService?.let {
            val message = getString(R.string.please_wait)
            val requestTag = VolleyRequestTag.GET_FETCH_STATES
            // Connectivity is checked before queueing. When offline, the same Retry/Cancel dialog
            // as onErrorResponse appears, so Retry loops back here.
            if (Utilities.isNetworkAvailable(curActivity)) {
                val volleyInstance = VolleyRequestQueue.getInstance(curActivity)
                volleyInstance?.sendJObjRequest(
                    requestTag,
                    Request.Method.POST, stateService, this, this, activity, rootView, message
                )
            } else {
                Utilities.showCustomDialog(
                    context!!, mCustomDialogClick!!, resources.getString(R.string.str_connection_failed),
                    Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
                )
            }
        }

    }

    private fun populateDropDown(dropDown: AutoCompleteDropDown?, list: ArrayList<String>) {

        // The adapter is built only while a context exists. spinner_item lays out the closed field
        // and spinner_item_inside lays out the rows in the open list.
        val adapter = context?.let { ArrayAdapter(it, R.layout.spinner_item, list) }
        adapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        dropDown!!.setAdapter(adapter)
        // The entry at DEFAULT_POSITION, which is always the hint, becomes the visible text.
        // Passing false for the filter flag keeps the list from being filtered by that text.
        dropDown.setText(adapter?.getItem(DEFAULT_POSITION).toString(), false)
    }
}

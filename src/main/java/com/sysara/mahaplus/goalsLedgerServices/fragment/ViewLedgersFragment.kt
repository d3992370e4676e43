/*
 * Shows the customer's personal ledgers in a list and lets the user open, create or delete one.
 * onCreateView builds the list in its empty state and sends a fetch request, and webServiceCall
 * routes both fetch and delete requests through VolleyRequestQueue with this fragment as listener.
 * onResponse tells the two replies apart by the tag of the shared request and then either rebuilds
 * the list or removes the deleted row. deleteLedger and listOptionClicked store the chosen
 * position and name in selectedIndex and selectedLedgerName, which the delete reply reads later.
 */
package com.sysara.mahaplus.goalsLedgerServices.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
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
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.goalsLedgerServices.adapter.LedgersListAdapter
import com.sysara.mahaplus.goalsLedgerServices.model.LedgerModel
import com.sysara.mahaplus.goalsLedgerServices.services.LedgerGoalsInnerJson
import com.sysara.mahaplus.utils.CommonListClickListner
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own listener for Volley replies, dialog buttons and list row clicks, so every
 * callback comes back into this one instance.
 */
class ViewLedgersFragment : Fragment(), CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject>, SuccessDialogCallBack, CommonListClickListner {

    private var rootView: View? = null
    private var ledgersRecyclerView: RecyclerView? = null
    private var warningView: TextView? = null
    private var noteView: TextView? = null
    private var errorDialogFragment: ViewLedgersFragment? = null
    private var successDialogFragment: ViewLedgersFragment? = null
    /**
     * Stays null until the first successful fetch; each later fetch replaces it with a new list.
     */
    private var ledgers: ArrayList<LedgerModel>? = null
    private var ledgersAdapter: LedgersListAdapter? = null
    private var selectedLedgerName: String? = null
    /**
     * Set to -1 until a row is chosen; the delete reply uses it to pick which row to remove.
     */
    private var selectedIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the fragment itself as the callback target for the dialogs shown by Utilities.
        errorDialogFragment = this
        successDialogFragment = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_view_ledger, container, false).apply {
            warningView = findViewById(R.id.tvWarning)
            noteView = findViewById(R.id.tv_note)
            ledgersRecyclerView = findViewById(R.id.rv_ledger)
            findViewById<Button>(R.id.btn_create_ledger).setOnClickListener {
                // Opens the screen for creating a new ledger
                MyFragmentManager.callFragment(activity!!.supportFragmentManager, CreateLedgerFragment(), R.id.container, Bundle())
            }
            // Makes the layout's toolbar the activity's action bar; the cast fails if the host
            // activity is not an AppCompatActivity.
            findViewById<Toolbar>(R.id.toolbar).apply {
                (activity as AppCompatActivity).setSupportActionBar(this)
                (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                (activity as AppCompatActivity).supportActionBar!!.setTitle(getString(R.string.personal_ledger))
            }
        }
        // Runs before the fetch, while ledgers is still null, so the "no ledger" warning is shown
        // until data arrives.
        setAdapter()
        val jsonObject =
            LedgerGoalsInnerJson(activity!!, BaseRequest.SubAction.FetchCustomerLedgerService, BaseRequest.Action.FetchCustomerLedgerService)
                .fetchLedgers()
        // The reply comes back to onResponse, where the FETCH_LEDGERS_SERVICE tag selects the
        // list-building branch.
        webServiceCall(activity, jsonObject!!, getString(R.string.please_wait), VolleyRequestTag.FETCH_LEDGERS_SERVICE)
        return rootView
    }

    override fun onResponse(response: JSONObject?) {
        try {
            var jsonResponse = response!!
            // Unwraps an outer "data" object when present, so {"data":{"status":"00"}} and
            // {"status":"00"} are read the same way.
            if (jsonResponse.has("data")) jsonResponse = jsonResponse.getJSONObject("data")
            when {
                // Picks the branch from the tag of VolleyRequestQueue.appJSONObjectRequest, not
                // from anything in the reply body.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.FETCH_LEDGERS_SERVICE, ignoreCase = true) -> {
                    // Only status "00" counts as success; any other status shows the server's
                    // "msg" text in an error dialog.
                    if (jsonResponse.has("status") && jsonResponse.getString("status") == "00") {
                        val responseParameter = jsonResponse.getJSONObject("responseParameter")
                        // An empty responseParameter leaves ledgers and the list as they were.
                        if (responseParameter.length() > 0) {
                            val ledgerArray = responseParameter.getJSONArray("FetchCustomerRecords")
                            ledgers = ArrayList()
                            // An empty FetchCustomerRecords array still leaves ledgers as an empty
                            // list, so setAdapter shows the no-ledger warning.
                            if (ledgerArray.length() > 0) {
                                for (i in 0 until ledgerArray.length()) {
                                    val ledger: LedgerModel = Gson().fromJson(ledgerArray.getJSONObject(i).toString(),LedgerModel::class.java)
                                    ledgers!!.add(ledger)
                                }
                            }
                            setAdapter()
                        }
                    } else {
                        val message = jsonResponse.getString("msg")
                        Utilities.showCustomDialog(context!!, errorDialogFragment!!, message, Constants.ErrorDialogTag.CommonError,
                            getString(R.string.str_ok), "")
                    }
                }
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.DELETE_LEDGERS_SERVICE, ignoreCase = true) -> {
                    if (jsonResponse.has("status") && jsonResponse.getString("status") == "00") {
                        // Uses the position stored by deleteLedger, so it relies on no other row
                        // choice changing selectedIndex before the reply arrives.
                        ledgersAdapter?.removeLedgerFromList(selectedIndex)
                        Utilities.showSuccessDialog(context!!, successDialogFragment!!,getString(R.string.str_ledger_delete_msg,selectedLedgerName),getString(R.string.btn_ok) )
                    }    else {
                        val message = jsonResponse.getString("msg")
                        Utilities.showCustomDialog(context!!, errorDialogFragment!!, message, Constants.ErrorDialogTag.CommonError,
                            getString(R.string.str_ok), "")
                    }
                }
            }
        }catch (e:JSONException){
            // A malformed reply is only logged, so no dialog appears and the screen keeps its
            // previous state.
            Log.e(Constants.LOGKEY, "" + e.message)
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun handleOkButton() {
    }

    /**
     * Checks the network with the given context first; without a connection no request is queued
     * and a NetworkError dialog is shown.
     */
    private fun webServiceCall(context: Context?, jsonObject: JSONObject, message: String, tag: String) {
        if (Utilities.isNetworkAvailable(context!!)) {
            // Passes this fragment as both success and error listener, so replies reach onResponse
            // or onErrorResponse.
            VolleyRequestQueue.getInstance(context)!!.sendJObjRequest(
                tag,
                Request.Method.POST,
                jsonObject,
                this,
                this,
                activity,
                rootView,
                message
            )
        } else {
            Utilities.showCustomDialog(this.context!!,errorDialogFragment!!,resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,"Retry","Cancel" )
        }
    }

    /**
     * Rebuilds the list for the current contents of ledgers, switching between the list with its
     * note and the warning text.
     */
    private fun setAdapter() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        ledgersRecyclerView!!.layoutManager = layoutManager
        // If ledgers is null or empty, the list is hidden and the note is made INVISIBLE, so its
        // space in the layout is kept.
        if (ledgers == null || ledgers!!.isEmpty()) {
            ledgersRecyclerView!!.visibility = View.GONE
            warningView!!.text = getString(R.string.str_no_ledger)
            warningView!!.visibility = View.VISIBLE
            noteView!!.visibility = View.INVISIBLE
        } else {
            // Builds a new adapter on each non-empty call, so the list always shows the latest
            // ledgers.
            ledgersAdapter = LedgersListAdapter(activity!!,this,ledgers,this)
            ledgersRecyclerView!!.adapter = ledgersAdapter
            ledgersRecyclerView!!.addItemDecoration(
                DividerItemDecoration(
                    ledgersRecyclerView!!.context,
                    layoutManager.orientation
                )
            )
            ledgersRecyclerView!!.visibility = View.VISIBLE
            warningView!!.visibility = View.GONE
            noteView!!.visibility=View.VISIBLE
        }
    }

    /**
     * Stores the position and ledger name before sending, so that the delete reply can remove the
     * row and name the ledger in its message; position must be a valid index into ledgers.
     */
    fun deleteLedger(position: Int, ledgerId: String?) {
        selectedIndex = position
        selectedLedgerName = ledgers!![selectedIndex].personalLedgerName!!
        val jsonObject =
            LedgerGoalsInnerJson(activity!!, BaseRequest.SubAction.UpdateCustomerLedger, BaseRequest.Action.UpdateCustomerLedger)
                .deleteLedgers(ledgerId)
        webServiceCall(activity, jsonObject!!, getString(R.string.please_wait), VolleyRequestTag.DELETE_LEDGERS_SERVICE)
    }

    /**
     * true shows the warning and hides the list, and false shows the list with its note, the same
     * visibility split as in setAdapter.
     */
    fun handleErrorView(value:Boolean){
        ledgersRecyclerView!!.visibility = if(value) View.GONE else View.VISIBLE
        warningView!!.visibility= if(value) View.VISIBLE else View.GONE
        noteView!!.visibility=if(value) View.INVISIBLE else View.VISIBLE
    }

    companion object{
        private const val DEFAULT_POSITION = 0
    }

    /**
     * Opens the transactions screen for the tapped ledger, passing its id as "ledgerId" and its
     * name as "keyHeaderTitle" in the bundle.
     */
    override fun listOptionClicked(position: Int) {
        selectedIndex   =  position
        selectedLedgerName = ledgers!![selectedIndex].personalLedgerName!!
        val bundle = Bundle()
        bundle.putString("ledgerId",ledgers!![position].customerLedgerId)
        bundle.putString("keyHeaderTitle", selectedLedgerName)
        MyFragmentManager.callFragment(activity!!.supportFragmentManager, LedgersTransactionsFragment(),R.id.container,bundle)
    }
}

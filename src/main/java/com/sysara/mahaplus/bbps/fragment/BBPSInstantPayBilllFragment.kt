/*
 * Loads the billers for one bill category, lists them with a search box, and opens the bill
 * payment screen for the biller the user taps. onCreateView builds the request body through
 * BBPSInnerJson and posts it with VolleyRequestQueue, passing this fragment as both success and
 * error listener; without a network it shows a Retry/Cancel dialog instead. onResponse parses the
 * returned BillerList into billerList and only then creates the adapter in setAdapter, so the
 * search watcher does nothing until data arrives. A tap reaches onBillerClick through
 * BillersAdapter.BillerListener, which forwards the category, biller id and list to
 * BBPSPayBillDynamicActivity.
 */
package com.sysara.mahaplus.bbps.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.BBPSPayBillDynamicActivity
import com.sysara.mahaplus.bbps.adapter.BillersAdapter
import com.sysara.mahaplus.bbps.model.RetriveBillerByCategoryModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.billpay.model.BillerDetailsModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import app.listeners.SdkCallbacks
import org.json.JSONException
import org.json.JSONObject

class BBPSInstantPayBilllFragment
    (categoryName: String? = null) : Fragment(), View.OnClickListener,
    BillersAdapter.BillerListener, CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject> {
    // Kept in arguments, so a fragment the system rebuilds asks for the same category.
    private val categoryName: String? get() = arguments?.getString("CategoryName")

    // Inside init, categoryName names the constructor parameter, not the getter above, so the
    // caller's value is copied into the arguments bundle under the same key the getter reads.
    init {
        arguments = Bundle().apply { putString("CategoryName", categoryName) }
    }
    private var rootView: View? = null
    var adapter: BillersAdapter? = null
    private var recyclerView: RecyclerView? = null
    var mCustomDialogClick: CustomDialogClick? = null
    // Filled only by a GET_BILLERS response with status 00, and null until then.
    private var billerList: ArrayList<RetriveBillerByCategoryModel>? = null
    private var warningView: TextView? = null
    private var searchEditText: EditText? = null

    override fun onClick(v: View) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, whose no-network dialog dereferences this listener with
        // !!.
        mCustomDialogClick = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_bbps_paybill, container, false)
        val resources = resources
        recyclerView = rootView!!.findViewById<View>(R.id.rvBillers) as RecyclerView
        warningView = rootView!!.findViewById<View>(R.id.tvWarning) as TextView
        var clSearch = rootView!!.findViewById<View>(R.id.clSearch) as ConstraintLayout
        searchEditText = rootView!!.findViewById<View>(R.id.et_search) as EditText

        val activity = requireActivity()

        // Request body for the category held in the arguments; the category may be null when none
        // was given.
        val reqParams = BBPSInnerJson(
            activity,
            BaseRequest.SubAction.RetrieveBillerListByCategory,
            BaseRequest.Action.RetrieveBillerListByCategory
        ).getBillersByCategory(categoryName)
        val messsage = getString(R.string.fetch_billers)
        val getBillersUrl = VolleyRequestTag.GET_BILLERS
        //check network connection
        if (Utilities.isNetworkAvailable(activity)) {
            // This fragment is both response and error listener, so results come back through
            // onResponse or onErrorResponse.
            VolleyRequestQueue.getInstance(activity)?.sendJObjRequest(
                getBillersUrl,
                Request.Method.POST,
                reqParams,
                this,
                this,
                activity,
                rootView,
                messsage
            )
        } else {
            // Cancel reaches onNegativePressed, which finishes the host activity for the
            // NetworkError tag.
            Utilities.showCustomDialog(
                requireContext(),
                mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
        searchEditText!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
                // the list may not be loaded yet
                adapter?.getFilter()?.filter(s)
            }
        })
        return rootView
    }

    override fun onResponse(response: JSONObject?) {
        // Drops responses that arrive after the fragment has left its activity, when activity is
        // null and the views may be gone.
        if (!isAdded) return
        try {
            // Unwraps an optional data envelope, so a body shaped {data:{status,...}} and a bare
            // {status,...} are read the same way.
            var responseBody: JSONObject? = response
            if (responseBody!!.has("data")) {
                responseBody = responseBody.getJSONObject("data")
            }
            // The tag comes from the request last held by the shared queue, not from this response
            // object, and only GET_BILLERS is handled below.
            val requestTag =
                VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
            if (requestTag.equals(
                    VolleyRequestTag.GET_BILLERS,
                    true
                )
            ) {
                // Status 00 is success: a responseParameter.BillerList holding three objects
                // yields three RetriveBillerByCategoryModel entries, each parsed by Gson from its
                // JSON text.
                if (responseBody!!.has("status") && responseBody.getString("status") == "00") {
                    if (responseBody.has("responseParameter")) {
                        val responseParam =
                            responseBody.getJSONObject("responseParameter")
                        val billerDataArray = responseParam.getJSONArray("BillerList")
                        // A fresh list on each response, so a repeated response replaces the
                        // entries rather than appending to them.
                        billerList =
                            ArrayList<RetriveBillerByCategoryModel>()
                        for (i in 0 until billerDataArray.length()) {
                            val billerData =
                                billerDataArray.getJSONObject(i).toString()
                            val info = Gson().fromJson(
                                billerData,
                                RetriveBillerByCategoryModel::class.java
                            )
                            billerList!!.add(info)
                        }
                        // An empty BillerList leaves the adapter unset, so the list stays blank
                        // and typing in the search box has no effect.
                        if (billerList!!.size > 0) {
                            setAdapter()
                        }
                    }
                } else if (responseBody.has("status") && responseBody.getString("status") == "01") {
                    // Status 01 and any other status both show the server's msg as a toast; a body
                    // without msg throws JSONException, which is caught below.
                    val `val` = responseBody.getString("msg")
                    Utilities.showToastMessage(activity, "" + `val`)
                } else {
                    val `val` = responseBody.getString("msg")
                    Utilities.showToastMessage(activity, "" + `val`)
                }
            }
        } catch (e: JSONException) {
            // Malformed JSON, such as a missing BillerList or responseParameter, is only logged
            // and the user sees no message.
            Utilities.showStackTrace(e)
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}
    // Only the network error dialog's Cancel closes the screen; activity!! assumes the fragment is
    // still attached.
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        if (tag === Constants.ErrorDialogTag.NetworkError) activity!!.finish()
    }

    override fun onErrorResponse(error: VolleyError) {
        // Volley failures are only logged; no dialog or retry is offered here.
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    // Creates a new layout manager, adapter and divider on each call, and addItemDecoration adds
    // to the existing decorations, so each further call stacks another divider.
    fun setAdapter() {
        val mLinearLayoutManager = LinearLayoutManager(activity)
        mLinearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = mLinearLayoutManager
        adapter = BillersAdapter(
            requireActivity(),
            billerList!!,
            this, categoryName
        )
        // Taps in the adapter reach onBillerClick through this listener.
        adapter!!.setBillerListner(this)

        recyclerView!!.adapter = adapter
        val divider = DividerItemDecoration(
            recyclerView!!.context,
            mLinearLayoutManager.orientation
        )
        recyclerView!!.addItemDecoration(divider)
        adapter!!.notifyDataSetChanged()
    }

    fun handleErrorView(isVisible: Boolean) {
        recyclerView!!.visibility =
            if (isVisible) View.GONE else View.VISIBLE
        warningView!!.visibility = if (isVisible) View.VISIBLE else View.GONE
        warningView!!.text = "No data found"
    }

    // The billerList parameter shadows the field, so the list sent on is whatever the adapter
    // passes in; position and item are not used.
    override fun onBillerClick(
        position: Int,
        item: BillerDetailsModel,
        billerId: String?,
        billerList: java.util.ArrayList<RetriveBillerByCategoryModel>?
    ) {
        val bundle = Bundle()

        val intent =
            Intent(activity, BBPSPayBillDynamicActivity::class.java)
        // The receiving activity gets these under the keys CategoryName, BillerId and BillerList.
        bundle.putString("CategoryName", categoryName)
        bundle.putString("BillerId", billerId)
        bundle.putParcelableArrayList("BillerList", billerList)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}

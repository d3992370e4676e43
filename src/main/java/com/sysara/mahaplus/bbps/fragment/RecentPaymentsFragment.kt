/*
 * Shows a category's recent bill payments in a list, loading them from the server each time its
 * pager page becomes visible. setUserVisibleHint sends a POST tagged GET_PAYMENT_LIST with this
 * fragment as both listeners. onResponse parses recentTranList into transactionList and
 * setupRecyclerView binds it, while failure statuses fill warningView instead. The category comes
 * from the constructor or newInstance through arguments and is read back in onCreate. With no
 * network, a dialog appears whose Cancel finishes the host activity.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.RecentPaymentsAdapter
import com.sysara.mahaplus.bbps.model.RecentTransactionModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.DeleteFavourite
import com.sysara.mahaplus.fundTransfer.UpdateBeneficiary
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RecentPaymentsFragment : Fragment, View.OnClickListener, Response.ErrorListener, Response.Listener<JSONObject>, CustomDialogClick {
    var adapter: RecentPaymentsAdapter? = null

    var objaccount: Beneficiary? = null
    /**
     * Assigned only in onResponse on a successful reply that has responseParameter;
     * setupRecyclerView reads it, so it must not run before that.
     */
    private lateinit var transactionList: ArrayList<RecentTransactionModel>

    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var warningView: TextView? = null

    var dateLayout: LinearLayout? = null
    private var category:String? = null

    private var layoutManager: LinearLayoutManager? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var mCustomDialogClick: CustomDialogClick? = null
    var selectedPosition = 0
    var favouritePosition = 0
    var isFavouriteAccount:String? = null
    var mDeleteFavourite:DeleteFavourite? = null
    var mUpdateBeneficiary:UpdateBeneficiary? = null

    /**
     * Needed so the system can re-create the fragment; category is then restored from arguments in
     * onCreate.
     */
    constructor()

    @SuppressLint("ValidFragment")
    constructor(category:String?){
        this.category = category
        // Also kept in arguments, for a fragment the system rebuilds through the empty constructor.
        arguments = Bundle().apply { putString(ARG_PARAM1, category) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onClick(view: View) {
        when (view.id) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCustomDialogClick = this
        if (arguments != null) {
            // If ARG_PARAM1 is absent, getString falls back to the current category, so a value
            // set by the constructor is kept.
            category = arguments!!.getString(ARG_PARAM1, category)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(com.sysara.mahaplus.R.layout.fragment_recent_payments, container, false)
        // Keeps the soft keyboard hidden while this screen is shown.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        recyclerView = rootView!!.findViewById(R.id.rvBeneficiary)
        warningView = rootView!!.findViewById(R.id.tvWarning)
        return rootView
    }

    override fun onErrorResponse(error: VolleyError) {
        Utilities.showLogE(Constants.LOGKEY, error.toString())
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // The reply is matched by the tag of the request held in VolleyRequestQueue, not by
            // anything in the response, so replies under other tags are ignored.
            val tag = VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString()
            if (tag.equals(VolleyRequestTag.GET_PAYMENT_LIST, true)) {
                // Status "00" is success; "01" and every other status show the server's msg in
                // warningView. A missing msg throws JSONException, caught below, leaving the views
                // unchanged.
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        // A "00" reply without responseParameter changes nothing on screen; one
                        // without recentTranList throws and is caught below.
                        val beneficiaryListModelArray: JSONArray = response.getJSONObject("responseParameter").getJSONArray("recentTranList")
                        transactionList = ArrayList()
                        run {
                            var i = 0
                            val j = beneficiaryListModelArray.length()
                            while (i < j) {
                                // getString(i) gives each array element's JSON text, which Gson
                                // maps onto one RecentTransactionModel; e.g. a three-element array
                                // yields three models in server order.
                                val model = Gson().fromJson(beneficiaryListModelArray.getString(i), RecentTransactionModel::class.java)
                                transactionList.add(model)
                                i++
                            }
                        }
                        // An empty list hides the RecyclerView and shows the error_recent_payment
                        // string instead.
                        if (transactionList.size > 0) {
                            recyclerView!!.visibility = View.VISIBLE
                            warningView!!.visibility = View.GONE
                            setupRecyclerView()
                        } else {
                            recyclerView!!.visibility = View.GONE
                            warningView!!.visibility = View.VISIBLE
                            val message = getString(com.sysara.mahaplus.R.string.error_recent_payment)
                            warningView!!.text = message
                        }
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    recyclerView!!.visibility = View.GONE
                    warningView!!.visibility = View.VISIBLE
                    val message = response.getString("msg")
                    warningView!!.text = message
                } else {
                    recyclerView!!.visibility = View.GONE
                    warningView!!.visibility = View.VISIBLE
                    val message = response.getString("msg")
                    warningView!!.text = message
                }
            }
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        // Only the network-error dialog from setUserVisibleHint reacts here: its Cancel closes the
        // whole host activity.
        if (tag == Constants.ErrorDialogTag.NetworkError) {
            activity!!.finish()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Runs on each change to visible, so returning to this page requests the list again; the
        // activity check skips calls made before the fragment is attached.
        if (isVisibleToUser) {

            if (activity != null) {
                val context = activity

                val action = BaseRequest.SubAction.ListPaymentService
                // Builds the request body with the fragment's category, e.g. "Electricity" when
                // created by TNEBMainFragment.
                val baseRequest = BBPSInnerJson(activity!!, action, BaseRequest.Action.ListPaymentService).getRecentTxnByCat(category)
                var class_name = VolleyRequestTag.GET_PAYMENT_LIST
                var msg = getString(R.string.please_wait)

                if (Utilities.isNetworkAvailable(context!!)) {
                    val requestQueue = VolleyRequestQueue.getInstance(context);
                    // This fragment receives both the JSON reply and any VolleyError; the
                    // please-wait text and rootView are handed to the queue with the request.
                    requestQueue?.sendJObjRequest(class_name, Request.Method.POST, baseRequest, this, this, activity, rootView, msg)

                } else {
                    // Without a network no request is sent; the dialog is tagged NetworkError so
                    // onNegativePressed can act on Cancel.
                    Utilities.showCustomDialog(this.context!!, mCustomDialogClick!!, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel");
                }
            }

        }
    }

    /**
     * Switches between the list and warningView; the text is set to "No data found" in both cases,
     * though it is only visible when show is true.
     */
    fun handleErrorView(show: Boolean) {
        if (show) {
            recyclerView!!.visibility = View.GONE
            warningView!!.visibility = View.VISIBLE
        } else {
            recyclerView!!.visibility = View.VISIBLE
            warningView!!.visibility = View.GONE
        }
        warningView!!.text = "No data found"
    }
    companion object {
        const val JNK_TAG = "KDCC"
        private const val ARG_PARAM1 = "param1"

        /**
         * Stores param1 under ARG_PARAM1, the key onCreate reads as category, matching what the
         * category constructor stores.
         */
        fun newInstance(param1: String?, param2: String?): RecentPaymentsFragment {
            val fragment = RecentPaymentsFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Creates a new vertical layout manager and adapter over transactionList on each call and adds
     * a divider decoration; with no activity the adapter is null and the list shows nothing.
     */
    fun setupRecyclerView(){
        //RECYCLER VIEW
        layoutManager = LinearLayoutManager(activity)
        layoutManager!!.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = layoutManager
        val activity = activity
        adapter = if (activity != null) RecentPaymentsAdapter(activity!!, transactionList) else null
        recyclerView!!.adapter = adapter
        recyclerView!!.addItemDecoration(DividerItemDecoration(recyclerView!!.context,layoutManager!!.orientation))
        adapter?.notifyDataSetChanged()
    }
}

/*
 * Shows the user's IMT transaction history as a vertical list, or a warning text when there is
 * nothing to show or the request fails. The view starts empty with the no-data text showing. Each
 * time the fragment is reported visible to the user, it posts a transaction-list request through
 * the shared Volley queue, with itself as both the success and the error listener. onResponse
 * rebuilds the rows from a status "00" reply and installs a new adapter, and onErrorResponse swaps
 * in a generic error text. With no network, a Retry/Cancel dialog is shown instead, and its button
 * callbacks come back to this fragment.
 */
package com.sysara.mahaplus.imt.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.imt.adapters.IMTHistoryAdapter
import com.sysara.mahaplus.imt.model.IMTHistoryModel
import com.sysara.mahaplus.imt.services.IMTInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.chipcloud.ChipCloud
import com.sysara.mahaplus.utils.chipcloud.ChipListener
import org.json.JSONObject

class IMTHistoryFragment : Fragment(), CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject?> {
    private var rootView: View? = null
    private lateinit var rvHistory: RecyclerView
    private lateinit var tvWarning: TextView
    private lateinit var chipCloud: ChipCloud
    private var adapter: IMTHistoryAdapter? = null
    private val selfRef = this
    /**
     * Chip labels in display order; chip 0 ("To Self") is selected when the view is built.
     */
    private val filterOptions = arrayOf("To Self", "To Bene", "To New Bene")
    /**
     * Backing rows for the adapter; each successful reply assigns a new list here rather than
     * clearing the old one.
     */
    private var iMTTransactionModels = ArrayList<IMTHistoryModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_imt_history, container, false)
        tvWarning = rootView!!.findViewById(R.id.tvWarning)
        rvHistory = rootView!!.findViewById(R.id.rv_history)
        val clRadioGrp: ConstraintLayout = rootView!!.findViewById(R.id.clRadioGrp)
        chipCloud = rootView!!.findViewById(R.id.chip_cloud)
        chipCloud.addChips(filterOptions)
        chipCloud.setSelectedChip(0)
        chipCloud.setChipListener(object : ChipListener {
            override fun chipSelected(index: Int) {
            }

            override fun chipDeselected(index: Int) {
            }
        })
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        rvHistory.layoutManager = layoutManager
        // The list was just emptied, so the else branch below is the one that runs at creation:
        // rows stay hidden and the no-data text shows until onResponse fills them.
        iMTTransactionModels = ArrayList()
        if (!iMTTransactionModels.isEmpty()) {
            adapter = IMTHistoryAdapter(activity!!, selfRef, iMTTransactionModels)
            rvHistory.adapter = adapter
            val dividerItemDecoration = DividerItemDecoration(rvHistory.context, layoutManager.orientation)
            rvHistory.addItemDecoration(dividerItemDecoration)
            rvHistory.visibility = View.VISIBLE
            tvWarning.visibility = View.GONE
        } else {
            rvHistory.visibility = View.GONE
            tvWarning.text = getString(R.string.str_no_data)
            tvWarning.visibility = View.VISIBLE
        }
        return rootView
    }

    private fun callIMTHistoryTransaction(context: Context) {
        // Builds the request body for the GetTransactionList action; the `!!` turns a null body
        // into an exception before anything is sent.
        val iMTInnerJson = IMTInnerJson(activity!!, BaseRequest.SubAction.GetTransactionList, BaseRequest.Action.GetTransactionList)
        val requestBody = iMTInnerJson.fetchIMtTransactionHistory("")!!
        val pleaseWaitMessage = getString(R.string.please_wait)
        val strRequestTag = VolleyRequestTag.ADD_IMT_GET_HISTORY_SERVICE
        // The network check comes first, so offline users get the dialog and no request is queued.
        if (Utilities.isNetworkAvailable(context)) {
            val volleyRequestQueue = VolleyRequestQueue.getInstance(context)
            // Method 1 is Volley's POST; the safe call means a null queue sends nothing and shows
            // no dialog. The activity, the view and the wait message are handed on to the queue
            // with the request.
            volleyRequestQueue?.sendJObjRequest(
                strRequestTag,
                1,    //POST
                requestBody,
                this,
                this,
                activity,
                view,
                pleaseWaitMessage
            )
        } else {
            // The dialog is tagged NetworkError, so its Retry/Cancel presses reach
            // onPositivePressed/onNegativePressed with that tag.
            Utilities.showCustomDialog(
                requireContext(),
                selfRef,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        // A reply can arrive after the fragment is detached; getString needs an attached context
        // and would throw, so the guard returns early.
        if (!isAdded) return
        rvHistory.visibility = View.GONE
        tvWarning.text = getString(R.string.str_something_went_wrong)
        tvWarning.visibility = View.VISIBLE
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * Replaces the rows with the transactions of a status "00" reply; any other reply leaves the
     * list as it is.
     */
    override fun onResponse(response: JSONObject?) {
        // Any JSON failure, such as a missing responseParameter object, is caught and passed to
        // showStackTrace, leaving the screen as it was.
        try {
            if (response != null && response.optString("status") == "00") {
                // optJSONArray gives null when transactionList is absent, the loop then runs zero
                // times, and the no-data branch shows; a three-element array gives three rows.
                val transactions = response.getJSONObject("responseParameter").optJSONArray("transactionList")
                iMTTransactionModels = ArrayList()
                for (i in 0 until (transactions?.length() ?: 0)) {
                    val item = transactions!!.getJSONObject(i)
                    // optString yields an empty string for any missing field, so partial entries
                    // still become rows.
                    iMTTransactionModels.add(
                        IMTHistoryModel(item.optString("name"), item.optString("txnId"), item.optString("txnDate"),
                            item.optString("amount"), item.optString("status"))
                    )
                }
                if (iMTTransactionModels.isEmpty()) {
                    rvHistory.visibility = View.GONE
                    tvWarning.text = getString(R.string.str_no_data)
                    tvWarning.visibility = View.VISIBLE
                } else {
                    // A fresh adapter is built on every non-empty reply, so the list always
                    // reflects the latest response.
                    adapter = IMTHistoryAdapter(requireActivity(), selfRef, iMTTransactionModels)
                    rvHistory.adapter = adapter
                    rvHistory.visibility = View.VISIBLE
                    tvWarning.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Runs whenever the hint turns true with an activity attached, so coming back to this tab
        // fetches the history again.
        if (isVisibleToUser && activity != null) {
            callIMTHistoryTransaction(activity!!)
        }
    }
}

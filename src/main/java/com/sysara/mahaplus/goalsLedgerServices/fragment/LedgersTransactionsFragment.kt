/*
 * Shows the transactions of one customer ledger, picked by the ledgerId argument, in a
 * RecyclerView, and deletes single rows through a backend call. onCreateView builds the screen,
 * shows the empty state, and posts a fetch request. onResponse serves both the fetch and the
 * delete requests and tells them apart by the tag of VolleyRequestQueue.appJSONObjectRequest. A
 * successful fetch becomes a list of a closing-balance row, then the transactions, then an
 * opening-balance row, which setAdapter binds. deleteLedgerTxn stores the row position and remarks
 * before sending, so the delete response can remove that row and name it in the success dialog.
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
import androidx.navigation.fragment.findNavController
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
import com.sysara.mahaplus.goalsLedgerServices.adapter.LedgersTransactionsAdapter
import com.sysara.mahaplus.goalsLedgerServices.model.LedgerModel
import com.sysara.mahaplus.goalsLedgerServices.model.LedgerTransaction
import com.sysara.mahaplus.goalsLedgerServices.services.LedgerGoalsInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import app.presenter.util.ProfileViewActionFunction.Companion.requireActionBar
import java.util.Collections
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment acts as its own Volley listener and dialog callback, so the same instance is passed
 * wherever a listener or callback is needed.
 */
class LedgersTransactionsFragment : Fragment(), CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject>, SuccessDialogCallBack {
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var warningView: TextView? = null
    private var noteView: TextView? = null
    /**
     * Both callback fields point back at this fragment once onCreate has run, and the dialog calls
     * rely on that with !!.
     */
    private var errorDialogFragment: CustomDialogClick? = null
    private var successDialogFragment: SuccessDialogCallBack? = null
    /**
     * Stays null until a fetch response with records arrives, and is replaced by a fresh list on
     * each such fetch; deleteLedgerTxn indexes into it directly.
     */
    private var transactions: ArrayList<LedgerTransaction>? = null
    private var adapter: LedgersTransactionsAdapter? = null
    var ledgerName: String? = null
    /**
     * Holds the position of the row being deleted, from deleteLedgerTxn until the delete response
     * removes it; -1 before any delete.
     */
    private var pendingDeletePosition = -1
    /**
     * Sent on to the new-transaction screen and compared with each fetched ledger's
     * customerLedgerId.
     */
    private var ledgerId: String? = ""
    /**
     * Remarks of the row being deleted, kept for the success message.
     */
    private var transactionRemarks: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.errorDialogFragment = this
        this.successDialogFragment = this
        // With no arguments bundle, ledgerId keeps its empty default and ledgerName stays null; a
        // missing key yields null from getString.
        arguments?.let {
            this.ledgerId = it.getString("ledgerId")
            this.ledgerName = it.getString("keyHeaderTitle")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_ledger_txn, container, false)
        warningView = rootView!!.findViewById(R.id.tvWarning)
        noteView = rootView!!.findViewById(R.id.tv_note)
        recyclerView = rootView!!.findViewById(R.id.rv_ledger)
        val addTxnButton: Button = rootView!!.findViewById(R.id.btn_add_txn)
        // Opens the new-transaction screen for this ledger; orEmpty sends an empty string if
        // ledgerId is null.
        addTxnButton.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("ledgerId", ledgerId.orEmpty())
            findNavController().navigate(R.id.action_new_txn, bundle)
        }

        // The layout's toolbar becomes the activity's action bar, with an up arrow and the ledger
        // name as title.
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        requireActionBar(activity as AppCompatActivity?).setTitle(ledgerName)
        // No data is loaded yet, so this first call hides the list and shows the no-data warning
        // until the fetch response calls setAdapter again.
        setAdapter()
        // The fetch may return several ledgers; onResponse keeps only the one whose
        // customerLedgerId equals ledgerId.
        val inputParameter = LedgerGoalsInnerJson(
            requireActivity(),
            BaseRequest.SubAction.FetchCustomerLedgerService,
            BaseRequest.Action.FetchCustomerLedgerService
        ).fetchLedgers()
        // The FETCH_LEDGERS_SERVICE tag is what onResponse matches to pick its fetch branch.
        webServiceCall(requireActivity(), inputParameter!!, getString(R.string.please_wait), VolleyRequestTag.FETCH_LEDGERS_SERVICE)
        return rootView
    }

    /**
     * Any network error, for fetch or delete alike, ends in the same generic snackbar and leaves
     * the list unchanged.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    override fun onResponse(response: JSONObject?) {
        try {
            var response = response

            // Unwraps an outer data object when present, so status, msg and responseParameter are
            // then read from the inner object.
            if (response!!.has("data")) {
                response = response.getJSONObject("data")
            }

            when {
                // The branch is chosen from the tag of the shared queue's current request, not
                // from anything inside the response.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.FETCH_LEDGERS_SERVICE, true) -> {
                    // Status "00" means success; any other status shows the server's msg in an
                    // error dialog.
                    if (response!!.has("status") && response.getString("status") == "00") {
                        with(response) {
                            val parameters = this.getJSONObject("responseParameter")
                            // An empty responseParameter or an empty FetchCustomerRecords array
                            // leaves transactions and the list unchanged.
                            if (parameters.length() > 0) {
                                val fetchLedgers = parameters.getJSONArray("FetchCustomerRecords")
                                if (fetchLedgers.length() > 0) {
                                    transactions = ArrayList()
                                    for (index in 0 until fetchLedgers.length()) {
                                        val gson = Gson()
                                        val item = gson.fromJson(
                                            fetchLedgers.getJSONObject(index).toString(),
                                            LedgerModel::class.java
                                        )
                                        // Only the ledger matching ledgerId contributes rows;
                                        // others are skipped.
                                        if (item.customerLedgerId == ledgerId) {
                                            // Synthetic first row typed CR; its transactionDate
                                            // holds a note text instead of a date.
                                            val openingBalance = LedgerTransaction()
                                            openingBalance.remarks = "Opening Balance"
                                            openingBalance.transactionDate = "Opening balance cannot be deleted"
                                            openingBalance.amount = item.openingBalance
                                            openingBalance.transactionType = "CR"
                                            transactions!!.add(openingBalance)
                                            val ledgerTxn = fetchLedgers.getJSONObject(index)
                                                .getJSONArray("ledgerTransaction")
                                            for (ind in 0 until ledgerTxn.length()) {
                                                val transaction = gson.fromJson(
                                                    ledgerTxn.getJSONObject(ind).toString(),
                                                    LedgerTransaction::class.java
                                                )
                                                // Transactions without an amount are dropped.
                                                if (transaction.amount != null)
                                                    transactions!!.add(transaction)
                                            }
                                            // Example: the opening row plus two transactions gives
                                            // size 3, so a closing row is appended to make
                                            // [opening, t1, t2, closing], and the swap gives
                                            // [closing, t1, t2, opening]. With no kept
                                            // transactions, only the opening row remains and no
                                            // closing row is added.
                                            if (transactions!!.size > 1) {
                                                val closingBalance = LedgerTransaction()
                                                closingBalance.remarks = "Closing Balance"
                                                closingBalance.transactionDate = "Closing balance cannot be deleted"
                                                closingBalance.amount = item.closingBalance
                                                closingBalance.transactionType = "CR"
                                                transactions!!.add(closingBalance)
                                                Collections.swap(
                                                    transactions!!, 0, transactions!!.size - 1
                                                )
                                            }
                                        }
                                    }

                                    // Rebuilds the adapter on the new list, switching from the
                                    // no-data state to the list.
                                    setAdapter()
                                }
                            }
                        }
                    } else {
                        // The error dialog reports back to this fragment, whose button handlers do
                        // nothing.
                        val message: String = response.getString("msg")
                        Utilities.showCustomDialog(
                            requireContext(),
                            errorDialogFragment!!,
                            message,
                            Constants.ErrorDialogTag.CommonError,
                            getString(R.string.str_ok),
                            ""
                        )
                    }
                }

                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.DELETE_LEDGERS_TRANSACTIONS_SERVICE, true) -> {
                    // On a successful delete, the closing-balance row takes the new balance from
                    // the response, if one is sent.
                    if (response!!.has("status") && response.getString("status") == "00") {
                        val parameters = response.getJSONObject("responseParameter")
                        if (parameters.length() > 0) {
                            // optString yields "" when closingBalance is absent, which skips the
                            // update.
                            val closeBalance = parameters.optString("closingBalance", "")
                            if (closeBalance.isNotEmpty()) {
                                var index = -1
                                // Scans all rows by remarks text and notifies the adapter only for
                                // the last match.
                                for (i in 0 until transactions!!.size) {
                                    if (transactions!![i].remarks == "Closing Balance") {
                                        transactions!![i].amount = closeBalance
                                        index = i
                                    }
                                }
                                if (index != -1) {
                                    adapter?.notifyItemChanged(index)
                                }
                            }
                        }
                        // Runs whether or not a new balance came back, removing the row whose
                        // position deleteLedgerTxn stored.
                        adapter?.removeLedgerTxnFromList(pendingDeletePosition)
                        // The message is built from the remarks saved before the request and the
                        // ledger name.
                        Utilities.showSuccessDialog(
                            requireContext(),
                            successDialogFragment!!,
                            getString(R.string.str_ledger_txn_delete_msg, transactionRemarks, ledgerName),
                            getString(R.string.btn_ok)
                        )
                    } else {
                        val message: String = response.getString("msg")
                        Utilities.showCustomDialog(
                            requireContext(),
                            errorDialogFragment!!,
                            message,
                            Constants.ErrorDialogTag.CommonError,
                            getString(R.string.str_ok),
                            ""
                        )
                    }
                }
            }
        } catch (e: JSONException) {
            // JSON errors are only logged, leaving the screen in its previous state.
            Log.e(Constants.LOGKEY, "" + e.message)
        }
    }

    /**
     * Button presses on any dialog tag are ignored, including Retry and Cancel of the no-network
     * dialog.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * OK on the delete success dialog has no further effect.
     */
    override fun handleOkButton() {
    }

    /**
     * isError true hides the list and shows the warning; the note goes INVISIBLE rather than GONE,
     * so it keeps its layout space.
     */
    fun handleErrorView(isError: Boolean) {
        recyclerView!!.visibility = if (isError) View.GONE else View.VISIBLE
        warningView!!.visibility = if (isError) View.VISIBLE else View.GONE
        noteView!!.visibility = if (isError) View.INVISIBLE else View.VISIBLE
    }

    /**
     * A new vertical layout manager is set on every call, whether or not data exists.
     */
    fun setAdapter() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView!!.layoutManager = layoutManager
        // Null and empty lists both take the no-data branch.
        if (transactions != null && transactions!!.isNotEmpty()) {
            adapter = LedgersTransactionsAdapter(requireActivity(), this, transactions)
            recyclerView!!.adapter = adapter
            recyclerView!!.addItemDecoration(
                DividerItemDecoration(
                    recyclerView!!.context,
                    layoutManager.orientation
                )
            )
            recyclerView!!.visibility = View.VISIBLE
            warningView!!.visibility = View.GONE
            noteView!!.visibility = View.VISIBLE

        } else {
            recyclerView!!.visibility = View.GONE
            warningView!!.text = getString(R.string.str_no_data)
            warningView!!.visibility = View.VISIBLE
            noteView!!.visibility = View.INVISIBLE
        }
    }

    /**
     * Sends the request only when the network is available; this fragment receives both success
     * and error, and apiName becomes the request tag that onResponse switches on.
     */
    fun webServiceCall(
        context: Context,
        inputParameter: JSONObject,
        loadingMsg: String,
        apiName: String
    ) {
        if (Utilities.isNetworkAvailable(context)) {
            VolleyRequestQueue.getInstance(context)!!
                .sendJObjRequest(
                    apiName, Request.Method.POST,
                    inputParameter, this, this, activity, rootView, loadingMsg
                )
        } else {
            // Offline, no request is made; the dialog reports to this fragment with the
            // NetworkError tag.
            Utilities.showCustomDialog(
                requireContext(),
                errorDialogFragment!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    /**
     * position must be a valid index into transactions, and transactions must be non-null when
     * this is called.
     */
    fun deleteLedgerTxn(position: Int, transactionId: String?, goalId: String?) {
        pendingDeletePosition = position
        // Saved now because the row is removed before the success message is built.
        transactionRemarks = transactions!![position].remarks
        val inputParameter = LedgerGoalsInnerJson(
            requireActivity(),
            BaseRequest.SubAction.DeleteLedgerTransactionService,
            BaseRequest.Action.DeleteLedgerTransactionService
        ).deleteLedgerTxn(transactionId, goalId)
        // Tagged so onResponse takes the delete branch.
        webServiceCall(requireActivity(), inputParameter!!, getString(R.string.please_wait), VolleyRequestTag.DELETE_LEDGERS_TRANSACTIONS_SERVICE)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/*
 * Shows a vertical list of the transactions handed in through the constructor, or a "no
 * transactions" message instead when that list is null or empty. The view is built in
 * onCreateView, which picks one of the two states, and the adapter is created only while the
 * fragment is attached to an activity.
 */
package com.sysara.mahaplus.demat.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.demat.adapter.LatestTransactionsAdapter
import com.sysara.mahaplus.demat.model.LatestTransactionModel

class LatestTransactionsFragment : Fragment {

    private var rootView: View? = null
    var latestTransactionRV: RecyclerView? = null
    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays null, so
     * onCreateView shows the empty message.
     */
    private var transactions: ArrayList<LatestTransactionModel>? = null
    private var noTransactionText: TextView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: LatestTransactionsAdapter? = null

    constructor() : super()

    @SuppressLint("ValidFragment")
    constructor(transactions: ArrayList<LatestTransactionModel>?) : this() {
        this.transactions = transactions;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_latest_transactions, container, false)

        latestTransactionRV = rootView?.findViewById(R.id.latestTransactionRV)
        noTransactionText = rootView?.findViewById(R.id.txtErrorNoTransaction)

        // The layout manager must be set before the adapter so the RecyclerView can lay out its
        // rows vertically.
        layoutManager = LinearLayoutManager(activity)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        latestTransactionRV!!.layoutManager = layoutManager
        latestTransactionRV!!.visibility = View.VISIBLE
        // A null list and a list of size 0 are treated alike: the list is hidden and the message
        // shown, and no adapter is created.
        if (transactions == null || transactions!!.size <= 0) {
            latestTransactionRV!!.visibility = View.GONE
            noTransactionText!!.visibility = View.VISIBLE
        } else {
            // When activity is null the adapter stays null, so the RecyclerView is made visible
            // with no adapter and shows no rows.
            adapter = if (activity != null) LatestTransactionsAdapter(activity!!, transactions!!) else null
            latestTransactionRV!!.adapter = adapter
            latestTransactionRV!!.visibility = View.VISIBLE
        }
        return rootView
    }

}

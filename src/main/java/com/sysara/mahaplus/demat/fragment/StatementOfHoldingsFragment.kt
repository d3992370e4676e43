/*
 * Shows a vertical list of statement-of-holdings rows handed in through the constructor, or an
 * empty-state message when there are none. The list is stored in a field before the view exists.
 * onCreateView reads it once to choose between the two layouts, and nothing reloads it afterwards.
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
import com.sysara.mahaplus.demat.adapter.StatementHoldingAdapter
import com.sysara.mahaplus.demat.model.StatementHoldingModel

class StatementOfHoldingsFragment : Fragment {
    var rootView: View? = null
    var recyclerView: RecyclerView? = null
    var errorTextView: TextView? = null
    var layoutManager: LinearLayoutManager? = null
    var statementHoldings: ArrayList<StatementHoldingModel>? = null

    /**
     * Used when the framework recreates the fragment; the list then stays null, so onCreateView
     * shows the empty-state text.
     */
    constructor()

    @SuppressLint("ValidFragment")
    constructor(statementHoldings: ArrayList<StatementHoldingModel>?) {
        this.statementHoldings = statementHoldings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_statment_of_holdings, container, false)

        recyclerView = rootView!!.findViewById(R.id.statementHoldingRV)
        errorTextView = rootView!!.findViewById(R.id.txtErrorNoTransaction)

        layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        recyclerView?.layoutManager = layoutManager
        recyclerView?.visibility = View.VISIBLE

        // A null list and a zero-size list are handled the same way: the recycler view is hidden
        // and the message is shown.
        if (statementHoldings == null || statementHoldings!!.size <= 0) {
            recyclerView?.visibility = View.GONE
            errorTextView?.visibility = View.VISIBLE
        } else {
            // If the fragment is not attached to an activity, mAdapter is null and the recycler
            // view stays visible but has no adapter.
            var mAdapter = activity?.let { StatementHoldingAdapter(it, statementHoldings!!) }
            recyclerView?.adapter = mAdapter
            recyclerView?.visibility = View.VISIBLE
        }

        return rootView
    }
}

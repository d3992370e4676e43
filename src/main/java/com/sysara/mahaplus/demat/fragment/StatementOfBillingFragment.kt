/*
 * Lists the billing statements handed to the constructor, or shows a no-transaction message when
 * that list is null or empty. The models and bill id sit in public fields that are read only in
 * onCreateView. The no-argument constructor leaves them null, so unless they are set before the
 * view is created, the message is shown.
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
import com.sysara.mahaplus.demat.adapter.StatementBillingAdapter
import com.sysara.mahaplus.demat.model.StatementBillingModel

class StatementOfBillingFragment : Fragment {

    constructor() { }
    @SuppressLint("ValidFragment")
    constructor(statementModels: ArrayList<StatementBillingModel>?, id: String?) {
        this.statementModels = statementModels
        billId = id
    }

    lateinit var rootView: View
    lateinit var statementRecyclerView: RecyclerView
    lateinit var layoutManager: LinearLayoutManager
    lateinit var noTransactionView: TextView
    var statementAdapter: StatementBillingAdapter? = null

    var statementModels: ArrayList<StatementBillingModel>? = null
    var billId: String? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_statment_of_billing, container, false)
        statementRecyclerView = rootView.findViewById(R.id.statementBillingRV)
        noTransactionView = rootView.findViewById(R.id.txtErrorNoTransaction)
        layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        statementRecyclerView.layoutManager = layoutManager
        statementRecyclerView.visibility = View.VISIBLE
        // With no models, the list is hidden and the no-transaction text is shown in its place.
        if (statementModels.isNullOrEmpty()) {
            statementRecyclerView.visibility = View.GONE
            noTransactionView.visibility = View.VISIBLE
        } else {
            // The adapter needs an attached activity and a non-null billId; without either, a null
            // adapter is set and the visible list stays empty.
            statementAdapter = if (activity != null && billId != null)
                                    StatementBillingAdapter(requireActivity(), statementModels!!, billId!!)
                                else
                                    null
            statementRecyclerView.adapter = statementAdapter
            statementRecyclerView.visibility = View.VISIBLE
        }
        return rootView
    }
}

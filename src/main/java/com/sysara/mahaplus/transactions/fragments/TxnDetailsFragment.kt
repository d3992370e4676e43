/*
 * Shows one transaction's details as a list of label and value rows. onCreate pulls a serialized
 * TxnDetailsModel out of the fragment arguments. onCreateView inflates the layout, attaches the
 * share and download buttons to this fragment's click handler, and installs the toolbar as the
 * host activity's action bar with up navigation and a title. It then turns the model's fields into
 * TxnModel rows for TxnDetailsAdapter in a vertical list. onCreateView dereferences the model with
 * !!, so the arguments must carry it under Constants.KEY_TXN_MODEL before the view is built.
 */
package com.sysara.mahaplus.transactions.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.hamburgernavigation.model.TxnDetailsModel
import com.sysara.mahaplus.transactions.adapters.TxnDetailsAdapter
import com.sysara.mahaplus.transactions.model.TxnModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class TxnDetailsFragment : Fragment(), View.OnClickListener {

    private var rootView: View? = null
    private var shareButton: Button? = null
    private var downloadButton: Button? = null
    private var detailsRecyclerView: RecyclerView? = null
    private var txnDetailsModel: TxnDetailsModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The nullable cast gives null rather than a cast failure when the key is absent, but
            // onCreateView will still throw on that null.
            txnDetailsModel = arguments!!.getSerializable(Constants.KEY_TXN_MODEL) as TxnDetailsModel?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_txn_details, container, false)
        downloadButton = rootView!!.findViewById(R.id.btn_download)
        shareButton = rootView!!.findViewById(R.id.btn_share)
        detailsRecyclerView = rootView!!.findViewById(R.id.rv_details)
        shareButton!!.setOnClickListener(this)
        downloadButton!!.setOnClickListener(this)
        // The host must be an AppCompatActivity and the layout must contain R.id.toolbar,
        // otherwise the casts and !! below throw.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(getString(R.string.str_view_details))
        val linearLayoutManager = LinearLayoutManager(activity)
        detailsRecyclerView!!.setLayoutManager(linearLayoutManager)

        // Rows appear in the order they are added: status first, date and time last.
        val txnModels: ArrayList<TxnModel> = ArrayList()
        txnModels.add(TxnModel(getString(R.string.txn_status_title), txnDetailsModel!!.currentStatus))
        // transactionAmount is a string that must parse as a number; a null or non-numeric value
        // throws here before any formatting.
        txnModels.add(TxnModel(getString(R.string.amount), Utilities.getFormattedAmount(txnDetailsModel!!.transactionAmount!!.toDouble())))
        txnModels.add(TxnModel(getString(R.string.txn_id), txnDetailsModel!!.transactionRefNo))
        txnModels.add(TxnModel(getString(R.string.str_payee_name), txnDetailsModel!!.beneficiaryName))
        txnModels.add(TxnModel(getString(R.string.bank_name), txnDetailsModel!!.destinationBank))
        txnModels.add(TxnModel(getString(R.string.ifsc_code), txnDetailsModel!!.ifscCode))
        txnModels.add(TxnModel(getString(R.string.from_account), txnDetailsModel!!.fromAccount))
        txnModels.add(TxnModel(getString(R.string.str_to_account), txnDetailsModel!!.toAccount))
        // The raw date is read with the pattern yyyyMMdd and shown with dd MMM yyyy.
        txnModels.add(TxnModel(getString(R.string.str_date_n_time), Utilities.convertDate(txnDetailsModel!!.transactionDate, "yyyyMMdd", "dd MMM yyyy")))

        val txnDetailsAdapter = TxnDetailsAdapter((activity)!!, txnModels)
        detailsRecyclerView!!.setAdapter(txnDetailsAdapter)
        return rootView
    }

    /**
     * Both buttons send their clicks here, and the handler picks the case by view id.
     */
    override fun onClick(v: View) {
        when (v.id) {

        }

    }
}

/*
 * The transfer screen builds this picker with its title, payee type, payee list and a listener.
 * onCreateView sets up the activity's toolbar, hands the list and type to ToAccountAdapter, and
 * wires the search box to the adapter's filter. The adapter calls selectedBene on this fragment,
 * which pops the picker and forwards the payee to the transfer screen's listener. handleErrorView
 * swaps the list for the no-data text, and is first called with the size of the full list.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.adapters.ToAccountAdapter
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedBeneListener
import com.sysara.mahaplus.fundTransfer.model.Beneficiary

/**
 * Beneficiary picker of the transfer screens: lists the payees of one type, filters them by name,
 * and hands the picked payee's details (fetched by ToAccountAdapter) back to the transfer screen
 * before closing.
 */
class ToAccountFragment : Fragment, iSelectedBeneListener {
    private var rootView: View? = null
    private var title: String? = null
    private var beneType: String? = null
    private var beneList: ArrayList<Beneficiary> = ArrayList()
    private var listener: iSelectedBeneListener? = null
    private var rvBeneficiaries: RecyclerView? = null
    private var tvWarning: TextView? = null
    private var adapter: ToAccountAdapter? = null

    /**
     * With this constructor the title, type and listener stay null and the list stays empty, so
     * the picker shows the no-data text and a pick is forwarded to no one.
     */
    constructor()

    @SuppressLint("ValidFragment")
    constructor(title: String?, beneType: String?, beneList: ArrayList<Beneficiary>?, listener: iSelectedBeneListener?) {
        this.title = title
        this.beneType = beneType
        // A null list becomes an empty one, so the isEmpty check and the adapter never see null.
        this.beneList = beneList ?: ArrayList()
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_to_account, container, false)
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title = title

        rvBeneficiaries = rootView!!.findViewById(R.id.rv_beneficiaries)
        tvWarning = rootView!!.findViewById(R.id.tvWarning)
        rvBeneficiaries!!.layoutManager = LinearLayoutManager(activity)
        // The fragment is passed to the adapter twice: here, and as its button listener on the
        // next line. A missing type is passed as an empty string.
        adapter = ToAccountAdapter(requireActivity(), beneList, beneType ?: "", rootView!!, this)
        adapter!!.setCustomButtonListener(this)
        rvBeneficiaries!!.adapter = adapter
        handleErrorView(beneList.isEmpty())

        rootView!!.findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke sends the whole current text to the adapter's Filter, which
                // filters off the main thread and publishes the result later.
                adapter!!.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        return rootView
    }

    /**
     * Shows the no-payee text in place of the list when nothing matches.
     */
    fun handleErrorView(isEmpty: Boolean) {
        rvBeneficiaries?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        tvWarning?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        tvWarning?.text = getString(R.string.str_no_data)
    }

    /**
     * The adapter reports here once the payee's details have arrived; the picker closes and the
     * transfer screen gets the payee.
     */
    override fun selectedBene(position: Int, beneficiary: Beneficiary) {
        // popBackStack only queues the pop, so the listener below runs while the picker is still
        // in place.
        parentFragmentManager.popBackStack()
        listener?.selectedBene(position, beneficiary)
    }
}

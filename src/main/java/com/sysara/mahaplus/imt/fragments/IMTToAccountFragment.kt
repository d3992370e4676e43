/*
 * The pay tab constructs this picker with a title, the beneficiary list and a listener.
 * onCreateView takes over the activity's toolbar, builds an IMTToAccountAdapter over the list and
 * routes search text into its filter. When the adapter reports a pick through selectedBene, the
 * fragment pops itself and passes the position and beneficiary on unchanged. handleErrorView
 * decides between the list and the no-data text, first from the size of the full list.
 */
package com.sysara.mahaplus.imt.fragments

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
import com.sysara.mahaplus.imt.adapters.IMTToAccountAdapter
import com.sysara.mahaplus.imt.listeners.iIMTSelectedBeneListener
import com.sysara.mahaplus.imt.model.IMTBeneficiary

/**
 * IMT beneficiary picker of the pay tab: lists the IMT beneficiaries, filters them by name, and
 * hands the tapped one back to the pay screen before closing.
 */
class IMTToAccountFragment : Fragment, iIMTSelectedBeneListener {
    private var rootView: View? = null
    private var title: String? = null
    private var beneficiaries: ArrayList<IMTBeneficiary> = ArrayList()
    private var listener: iIMTSelectedBeneListener? = null
    private var rvBeneficiaries: RecyclerView? = null
    private var tvWarning: TextView? = null
    private var adapter: IMTToAccountAdapter? = null

    /**
     * Used when the fragment is created without arguments; the list then stays empty and there is
     * no title or listener.
     */
    constructor()

    @SuppressLint("ValidFragment")
    constructor(title: String?, beneficiaries: ArrayList<IMTBeneficiary>?, listener: iIMTSelectedBeneListener?) {
        this.title = title
        // Null becomes an empty list, so the adapter and the isEmpty check can rely on having a
        // list.
        this.beneficiaries = beneficiaries ?: ArrayList()
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_imt_to_account, container, false)
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title = title

        rvBeneficiaries = rootView!!.findViewById(R.id.rv_beneficiaries)
        tvWarning = rootView!!.findViewById(R.id.tvWarning)
        rvBeneficiaries!!.layoutManager = LinearLayoutManager(activity)
        // The fragment is the adapter's constructor argument here and, on the next line, its
        // button listener.
        adapter = IMTToAccountAdapter(requireActivity(), beneficiaries, "To", this)
        adapter!!.setCustomButtonListener(this)
        rvBeneficiaries!!.adapter = adapter
        handleErrorView(beneficiaries.isEmpty())

        rootView!!.findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each text change sends the full search text to the adapter's Filter, whose
                // results arrive asynchronously.
                adapter!!.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        return rootView
    }

    /**
     * Shows the no-beneficiary text in place of the list when nothing matches.
     */
    fun handleErrorView(isEmpty: Boolean) {
        rvBeneficiaries?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        tvWarning?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        tvWarning?.text = getString(R.string.str_no_data)
    }

    override fun selectedBene(position: Int, beneficiary: IMTBeneficiary?) {
        // The pop is only queued, and the beneficiary, which may be null, goes to the listener as
        // it came.
        parentFragmentManager.popBackStack()
        listener?.selectedBene(position, beneficiary)
    }
}

/*
 * onCreateView binds the views, hooks the search box to whatever adapter is current and the add
 * button to onClick, then calls showBeneficiaries. That method reads the IMT list from the
 * UserModel singleton, builds a fresh IMTBeneAdapter over it, and shows either the list or the
 * no-data text through handleErrorView. setUserVisibleHint repeats showBeneficiaries each time the
 * tab becomes visible once its view exists.
 */
package com.sysara.mahaplus.imt.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.imt.adapters.IMTBeneAdapter
import com.sysara.mahaplus.utils.MyFragmentManager

/**
 * Second tab of the IMT pager: the IMT beneficiaries that IMTParentFragment loaded, a search by
 * name, and the way to add a new beneficiary.
 */
class IMTBeneficiaryFragment : Fragment(), View.OnClickListener {
    private var rootView: View? = null
    private var rvBeneficiaries: RecyclerView? = null
    private var tvWarning: TextView? = null
    private var etSearch: EditText? = null
    private var adapter: IMTBeneAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_imt_beneficiary, container, false)
        rvBeneficiaries = rootView!!.findViewById(R.id.rv_beneficiaries)
        tvWarning = rootView!!.findViewById(R.id.tvWarning)
        etSearch = rootView!!.findViewById(R.id.et_search)
        rvBeneficiaries!!.layoutManager = LinearLayoutManager(activity)
        rootView!!.findViewById<Button>(R.id.addNewBeneficiaryBtn).setOnClickListener(this)
        etSearch!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Safe calls are used because the adapter is only built in showBeneficiaries,
                // after this watcher is attached.
                adapter?.filter?.filter(s)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        showBeneficiaries()
        return rootView
    }

    /**
     * The list arrives after the pager has built this tab, so it is read again whenever the tab
     * becomes visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint can arrive before onCreateView; without the rootView check, rvBeneficiaries
        // would still be null and rvBeneficiaries!! in showBeneficiaries would throw.
        if (isVisibleToUser && rootView != null) {
            showBeneficiaries()
        }
    }

    private fun showBeneficiaries() {
        // A null list from the singleton is shown as an empty one; the singleton itself must
        // exist.
        val beneficiaries = UserModel.getInstance()!!.imtBeneficiaries ?: ArrayList()
        // A new adapter replaces the previous one on each call, so the list reflects the singleton
        // as it is now.
        adapter = IMTBeneAdapter(requireActivity(), beneficiaries, this)
        rvBeneficiaries!!.adapter = adapter
        handleErrorView(beneficiaries.isEmpty())
    }

    /**
     * Shows the no-data text in place of the list when there is no beneficiary to show.
     */
    fun handleErrorView(isEmpty: Boolean) {
        rvBeneficiaries?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        tvWarning?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        tvWarning?.text = getString(R.string.str_no_data)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.addNewBeneficiaryBtn) {
            // Passes MyFragmentManager new parent and add-beneficiary fragments, the activity's
            // container id, and no arguments.
            MyFragmentManager.callAddFragmentWithStackHide(
                requireActivity().supportFragmentManager, IMTParentFragment(), IMTAddNewBeneFragment(),
                R.id.container, null
            )
        }
    }
}

/*
 * Shows loan application details as a vertical list of ConfirmationModel rows, with a home button
 * and an up-enabled toolbar. onCreate reads the list from the fragment arguments, and onCreateView
 * binds it to a ConfirmationAdapter. The arguments must carry the list before the view is created.
 */
package com.sysara.mahaplus.loan.fragment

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
import app.clicks3.DispatchClickListener2
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.adapters.ConfirmationAdapter
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.CommonListClickListner

class LoanApplicationDetailsFragment : Fragment(), CommonListClickListner {

    var rvloans: RecyclerView? = null
    var confirmationList: ArrayList<ConfirmationModel>? = null
    private var confirmationAdapter: ConfirmationAdapter? = null
    private var rootView: View? = null
    private var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The key "ConfirmationList" must match the one the caller used when building the
            // Bundle. If the key is missing, confirmationList stays null and adapter creation in
            // onCreateView throws.
            confirmationList = arguments!!.getParcelableArrayList("ConfirmationList")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_details_loan_application, container, false)

        // Get XML View References
        rvloans = rootView!!.findViewById(R.id.rv_lead_ids)
        toolbar = rootView!!.findViewById(R.id.toolbar)

        val btnHome = rootView!!.findViewById<Button>(R.id.btn_home)

        // The home button's listener receives this fragment and the number 7.
        btnHome!!.setOnClickListener(DispatchClickListener2(this, 7))

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title = resources.getString(R.string.str_loan_application_details)

        // The list scrolls vertically, one confirmation row under another.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvloans!!.layoutManager = layoutManager

        // Needs the fragment to be attached (activity!!) and needs confirmationList to be
        // non-null.
        confirmationAdapter = ConfirmationAdapter(activity!!, confirmationList!!)
        rvloans!!.adapter = confirmationAdapter

        return rootView
    }

    /**
     * Row clicks reported through CommonListClickListner are ignored here.
     */
    override fun listOptionClicked(clickedPos: Int) {

    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}

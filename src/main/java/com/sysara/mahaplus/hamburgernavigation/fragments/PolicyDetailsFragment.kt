/*
 * Shows a read-only vertical list of ConfirmationModel rows that the caller passes in. onCreate
 * takes the "ConfirmationList" parcelable list from the arguments. onCreateView then sets the
 * toolbar title and gives that list to a ConfirmationAdapter on the RecyclerView. The list must
 * arrive in the arguments, because onCreateView dereferences it with !!.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.adapters.ConfirmationAdapter
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.CommonListClickListner

class PolicyDetailsFragment : Fragment(), CommonListClickListner {

    var rvloans: RecyclerView? = null
    var confirmationList: ArrayList<ConfirmationModel>? = null
    private var confirmationAdapter: ConfirmationAdapter? = null
    private var rootView: View? = null
    private var toolbar: Toolbar? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, confirmationList stays null, and onCreateView then throws at
        // confirmationList!!.
        if (arguments != null) {
            confirmationList = requireArguments().getParcelableArrayList("ConfirmationList")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_details_policy, container, false)
        rvloans = rootView!!.findViewById(R.id.rv_lead_ids)
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.title =
            resources.getString(R.string.str_policy_details)
        // A vertical LinearLayoutManager stacks one row per list item.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        rvloans!!.layoutManager = layoutManager

        // The adapter receives the hosting activity and the list from onCreate; activity!!
        // requires the fragment to be attached.
        confirmationAdapter = ConfirmationAdapter(
                    activity!!,
                    confirmationList!!

                )
        rvloans!!.adapter = confirmationAdapter
        return rootView
    }


    /**
     * Part of CommonListClickListner; the empty body means tapping a row does nothing.
     */
    override fun listOptionClicked(opt: Int) {
    }
}

/*
 * Shows the details of one complaint as a vertical list, with the complaint id as the screen
 * title. onCreate reads the label/value list stored under "ConfirmationList" and the id stored
 * under "ComplaintID" from the arguments. onCreateView then inflates the layout, installs the
 * toolbar as the action bar, and binds the list through ConfirmationAdapter.
 */
package com.sysara.mahaplus.imt.fragments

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

class IMTComplaintDetailsFragment : Fragment() {

	private var rootView: View? = null
	/**
	 * This stays null until onCreate reads the arguments. It also stays null if there are no
	 * arguments or the key is missing.
	 */
	private var confirmationList: ArrayList<ConfirmationModel>? = null
	private var confirmationAdapter: ConfirmationAdapter? = null
	private var detailsRecyclerView: RecyclerView? = null
	private var complaintId: String? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (arguments != null) {
			confirmationList = arguments!!.getParcelableArrayList("ConfirmationList")
			complaintId = arguments!!.getString("ComplaintID")
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		rootView = inflater.inflate(R.layout.fragment_imt_complaint_details, container, false)

		// Throws if the fragment is not attached; the result is not used
		resources

		detailsRecyclerView = rootView!!.findViewById(R.id.rv_complaint_details)

		val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
		(activity as AppCompatActivity).setSupportActionBar(toolbar)
		(activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
		val actionBar = (activity as AppCompatActivity).supportActionBar!!
		// If the "ComplaintID" argument is missing, the title is set to null.
		actionBar.title = complaintId

		var layoutManager: LinearLayoutManager? = null
		layoutManager = LinearLayoutManager(activity)
		detailsRecyclerView!!.layoutManager = layoutManager

		// Both !! operators throw: one if the fragment is detached, the other if no
		// "ConfirmationList" argument was supplied.
		confirmationAdapter = ConfirmationAdapter(activity!!, confirmationList!!)
		detailsRecyclerView!!.adapter = confirmationAdapter
		return rootView
	}
}

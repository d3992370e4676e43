/*
 * Shows IMT complaints for tracking in a vertical list, with a divider between rows, or a no-data
 * warning when the list is empty. The list is filled inside onCreateView with a single fixed
 * IMTComplaintModel entry, so the list branch is the one that runs.
 */
package com.sysara.mahaplus.imt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.imt.adapters.IMTTrackComplaintAdapter
import com.sysara.mahaplus.imt.model.IMTComplaintModel

class IMTTrackDisputeFragment : Fragment() {

    private var rootView: View? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var warningView: TextView
    private var adapter: IMTTrackComplaintAdapter? = null
    /**
     * Rows handed to the adapter; they are rebuilt from scratch each time the view is created.
     */
    private var complaints = ArrayList<IMTComplaintModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_imt_track_dispute, container, false)
        warningView = rootView!!.findViewById(R.id.tvWarning)
        recyclerView = rootView!!.findViewById(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        // Because the entry below is always added, the empty check that follows passes and the
        // warning stays hidden.
        complaints = ArrayList()
        //Hardcoded data
        complaints!!.add(IMTComplaintModel("FGT4356780", "Open",
            "25 Mar 2020 14:15:16"))

        if (complaints != null && !complaints!!.isEmpty()) {
            // When the fragment has no activity, let is skipped, adapter stays null, and the
            // RecyclerView gets no adapter.
            adapter = activity?.let { IMTTrackComplaintAdapter(it, this, complaints) }
            recyclerView.adapter = adapter
            val dividerItemDecoration = DividerItemDecoration(recyclerView.context, layoutManager.orientation)
            recyclerView.addItemDecoration(dividerItemDecoration)
            recyclerView.visibility = View.VISIBLE
            warningView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.GONE
            warningView.text = getString(R.string.str_no_data)
            warningView.visibility = View.VISIBLE
        }
        return rootView
    }

}

/*
 * Builds a fixed menu of seven entries, each a title paired with an icon drawable, and shows them
 * in a vertical RecyclerView through MoreAdapter. onCreateView also makes the layout's toolbar the
 * host activity's action bar, with a localized title and an up button. The list and RecyclerView
 * references are kept in fields that are set during view creation. A companion factory packs two
 * strings into the fragment's arguments before it is shown.
 */
package com.sysara.mahaplus.nli.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.nli.adapter.MoreAdapter
import com.sysara.mahaplus.nli.model.More
import org.json.JSONObject

class MoreServicesFragment : Fragment(), Response.ErrorListener, Response.Listener<JSONObject> {

    /**
     * Null until onCreateView runs, then holds the RecyclerView from the inflated layout.
     */
    var rvMore: RecyclerView? = null
    /**
     * Replaced with a fresh list on every onCreateView call, so re-creating the view does not
     * duplicate entries.
     */
    var moreList: ArrayList<More>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? = inflater.inflate(R.layout.fragment_more_services, container, false)
        // The casts assume the host is an AppCompatActivity; any other host makes them throw
        // before the list is built.
        val toolbar = view!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.getSupportActionBar()?.setTitle(resources.getString(R.string.str_nav_more_services))
        (activity as AppCompatActivity?)!!.getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)

        rvMore = view!!.findViewById<RecyclerView>(R.id.rvMore)
        // A vertical linear layout stacks entries top to bottom in the order they were added to
        // the list.
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        rvMore?.layoutManager = layoutManager

        // Each drawable is loaded from the attached activity; activity!! throws if the fragment
        // has no activity at this point.
        val more: More = More()
        more.setTitle("FAQ")
        more.setImage(activity!!.getDrawable(R.drawable.ic_faq))

        val more2: More = More()
        more2.setTitle("Product")
        more2.setImage(activity!!.getDrawable(R.drawable.ic_nli_contact))

        val more3: More = More()
        more3.setTitle("Refer a Friend")
        more3.setImage(activity!!.getDrawable(R.drawable.ic_sms))

        val more4: More = More()
        more4.setTitle("Feedback")
        more4.setImage(activity!!.getDrawable(R.drawable.ic_feedback))

        val more5: More = More()
        more5.setTitle("Demo Videos")
        more5.setImage(activity!!.getDrawable(R.drawable.ic_demo_video))

        val more6: More = More()
        more6.setTitle("Holiday List")
        more6.setImage(activity!!.getDrawable(R.drawable.ic_services_holiday))

        val more7: More = More()
        more7.setTitle("About Us")
        more7.setImage(activity!!.getDrawable(R.drawable.ic_aboutus))

        // The order of the adds is the display order: FAQ is at index 0 and About Us is at index
        // 6.
        moreList = ArrayList()
        moreList!!.add(more)
        moreList!!.add(more2)
        moreList!!.add(more3)
        moreList!!.add(more4)
        moreList!!.add(more5)
        moreList!!.add(more6)
        moreList!!.add(more7)
        moreList = moreList

        // No adapter is set when the fragment is not attached to an activity
        val adapter = activity?.let { MoreAdapter(it, moreList!!) }
        rvMore?.adapter = adapter

        return view
    }

    override fun onResponse(response: JSONObject?) {
    }

    override fun onErrorResponse(error: VolleyError) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }
    fun onButtonPressed(uri: Uri?) {
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri?)
    }

    companion object {
        /**
         * Stores both values under the keys "param1" and "param2" in a new Bundle; null arguments
         * are stored as null entries.
         */
        fun newInstance(param1: String?, param2: String?): MoreServicesFragment {
            val fragment = MoreServicesFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Hosts the MMID create or cancel flow as tabs. The flowIdentifier argument is compared with the
 * create-MMID and cancel-MMID string resources. That comparison picks the action bar title and
 * which child fragments fill the pager. Create gets two tabs, and cancel gets three. A missing or
 * other identifier leaves the title unset and the pager without an adapter. The fragment is also
 * the Volley listener and dialog callback for webServiceCall, whose success and error handlers
 * here are empty. When offline it shows a dialog instead, and only its negative callback with the
 * NetworkError tag backs out of the screen.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.clicks2.FragmentActionClickListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.tabs.TabLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.adapter.AccountPagerAdapter
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

/**
 * This class is used to display the create or cancel MMID tabs.
 */
class CreateMMIDFragment : Fragment(), Response.ErrorListener, Response.Listener<JSONObject>, CustomDialogClick {

    /**
     * Assigned in onCreate. webServiceCall hands it to the offline dialog as the callback, so it
     * must not be called before onCreate.
     */
    var fragmentInstance: CreateMMIDFragment? = null
    private var rootView: View? = null
    private var toolbar: Toolbar? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    /**
     * Read once from the "flowIdentifier" argument and left null when there are no arguments.
     */
    private var flowIdentifier: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentInstance = this
        val bundle = this.arguments
        if (bundle != null) {
            flowIdentifier = bundle.getString("flowIdentifier")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_create_mmid, container, false)
        viewPager = rootView!!.findViewById(R.id.viewpager)
        tabLayout = rootView!!.findViewById(R.id.tabs)
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The match uses the text of string resources, so callers must pass exactly that text as
        // resolved in the current locale.
        if (flowIdentifier != null && flowIdentifier == resources.getString(R.string.str_create_mmid))
        {
            (activity as AppCompatActivity).supportActionBar!!.title = resources.getString(R.string.str_create_mmid)
        }else if (flowIdentifier != null && flowIdentifier == resources.getString(R.string.str_cancel_mmid))
        {
            (activity as AppCompatActivity).supportActionBar!!.title = resources.getString(R.string.str_cancel_mmid)
        }

        toolbar!!.elevation = 0.0f
        // Navigation icon clicks go to the shared listener with this fragment and code 5.
        toolbar!!.setNavigationOnClickListener(FragmentActionClickListener(
            this,
            5
        ))




        val pager = viewPager
        // childFragmentManager is used so the tab fragments are nested inside this fragment's
        // lifecycle.
        val adapter = AccountPagerAdapter(childFragmentManager)

        // With Account fragment.
        if (flowIdentifier != null && flowIdentifier == resources.getString(R.string.str_create_mmid))
        {
            val withAcc = CreateWithAccountFragment()
            adapter.addFrag(withAcc, resources.getString(R.string.str_with_account))

            // Without Account Fragment.
            val withOutAcc = CreateWithOutAccountFragment()
            adapter.addFrag(withOutAcc, resources.getString(R.string.str_without_account))
            // The adapter is set only inside a matching branch, so a pager without a matching
            // identifier has no pages.
            pager!!.adapter = adapter
        }else if (flowIdentifier != null && flowIdentifier == resources.getString(R.string.str_cancel_mmid))
        {
            val withAcc = CancelWithAccountFragment()
            adapter.addFrag(withAcc, resources.getString(R.string.str_with_account))

            // Without Account Fragment.
            val withOutAcc = CancelWithOutAccountFragment()
            adapter.addFrag(withOutAcc, resources.getString(R.string.str_without_account))


            //With MMID Fragment
            val withMmid = CancelWithMMIDFragment()
            // The cancel flow adds tabs in this order: with account at 0, without account at 1,
            // and with MMID at 2.
            adapter.addFrag(withMmid, resources.getString(R.string.str_with_mmid))
            pager!!.adapter = adapter

        }


        // Builds the tabs from the pager adapter's page titles, so with no adapter set no tabs are
        // created.
        tabLayout!!.setupWithViewPager(viewPager)

        return rootView
    }

    /**
     * This method is used to handle the error part.
     */
    override fun onErrorResponse(error: VolleyError) {
    }

    /**
     * Only the NetworkError tag from the offline dialog leads back. Any other tag, or a null tag,
     * is ignored.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        if (tag == Constants.ErrorDialogTag.NetworkError) {
            val activity = activity
            activity?.onBackPressed()
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * This method is used to handle the success part.
     */
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun onResponse(response: JSONObject?) {
    }

    /**
     * This method is used to call the webservice.
     */
    fun webServiceCall(context: Context?, jObject: JSONObject?, Tag: String?, REQUEST_URL: String?) {
        // Connectivity is checked first. If online, the POST is queued with this fragment as both
        // success and error listener, along with the activity, rootView and Tag.
        if (Utilities.isNetworkAvailable(requireContext())) {
            VolleyRequestQueue.getInstance(requireContext())!!
                .sendJObjRequest(REQUEST_URL, Request.Method.POST, jObject, this, this, activity, rootView, Tag)
        } else {
            // If offline, no request is sent. The dialog is tagged NetworkError, so its negative
            // callback backs out while its positive callback does nothing.
            Utilities.showCustomDialog(requireContext(), fragmentInstance!!, resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    companion object {
        /** The value the shared listeners read when they act on this screen. */
        const val DEFAULT_INT = 0
    }
}

/*
 * Builds a cheque book services screen. It inflates the layout, installs that layout's toolbar as
 * the host activity's action bar with up navigation and a title, then fills a ViewPager with three
 * child fragment pages and links the tab strip to it. The pager gets its adapter before the tabs
 * are linked, so the tabs are built from pages that already exist.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.presenter.util.ProfileViewActionFunction
import com.google.android.material.tabs.TabLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.adapter.AccountPagerAdapter

class ChequeBookServiceFragment : Fragment() {
    private var rootView: View? = null
    private var toolbar: Toolbar? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var pagerAdapter: AccountPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_cheque_book_service, container, false)
        resources
        // The layout must contain these three ids: each field is later dereferenced with !!, so a
        // missing view throws.
        rootView!!.let {
            toolbar = it.findViewById(R.id.toolbar)
            viewPager = it.findViewById(R.id.viewpager)
            tabLayout = it.findViewById(R.id.tabs)
        }

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The host activity must be an AppCompatActivity, or these casts throw ClassCastException.
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity).title =
            resources.getString(R.string.cheque_book_title)
        // Zero elevation drops the toolbar's shadow so it sits flat against the tab strip below.
        toolbar!!.elevation = 0f
        setupViewPager(viewPager)
        // This must come after setupViewPager, because the tabs are created from the adapter
        // attached to the pager at this point.
        tabLayout!!.setupWithViewPager(viewPager)

        return rootView
    }


    private fun setupViewPager(viewPager: ViewPager?) {
        // The child fragment manager makes these pages belong to this fragment rather than to the
        // activity.
        pagerAdapter = AccountPagerAdapter(childFragmentManager)
        pagerAdapter?.addFrag(StatusEnquiryFragment(), resources.getString(R.string.status_enquiry_fragment_title))
        pagerAdapter?.addFrag(BookRequestFragment(), resources.getString(R.string.book_request_fragment_title))
        pagerAdapter?.addFrag(StopChequeFragment(), resources.getString(R.string.stop_cheque_fragment_title))
        // Throws if the layout had no R.id.viewpager view.
        viewPager!!.adapter = pagerAdapter
    }
}

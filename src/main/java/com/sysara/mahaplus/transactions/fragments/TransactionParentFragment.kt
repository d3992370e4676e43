/*
 * Builds the transaction-status screen. It installs its own toolbar as the activity's action bar
 * with an up arrow and a title, then fills a ViewPager with the NEFT, RTGS and IMPS history
 * fragments and links a TabLayout to it. The casts with !! require the host activity to be an
 * AppCompatActivity.
 */
package com.sysara.mahaplus.transactions.fragments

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

/**
 * Hosts the NEFT, RTGS and IMPS transaction history tabs.
 */
class TransactionParentFragment : Fragment() {
    var rootView: View? = null
    var toolbar: Toolbar? = null
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    var pagerAdapter: AccountPagerAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_transaction_parent, container, false)
        toolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar
        viewPager = rootView!!.findViewById<View>(R.id.viewpager) as ViewPager
        tabLayout = rootView!!.findViewById<View>(R.id.tabs) as TabLayout
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val ab = ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
        ab.title = resources.getString(R.string.txn_status_title)

        // Zero elevation removes the toolbar's own shadow above the tabs.
        toolbar!!.elevation = 0f
        // childFragmentManager makes the three tab fragments children of this fragment, so their
        // lifecycle follows it.
        pagerAdapter = AccountPagerAdapter(childFragmentManager)
        // The pages are added in this order: NEFT, then RTGS, then IMPS.
        pagerAdapter!!.addFrag(
            NEFTTxnHistoryFragment(),
            resources.getString(R.string.txn_neft_title)
        )
        pagerAdapter!!.addFrag(
            RTGSTxnHistoryFragment(),
            resources.getString(R.string.txn_rtgs_title)
        )
        pagerAdapter!!.addFrag(
            IMPSTxnHistoryFragment(),
            resources.getString(R.string.txn_imps_title)
        )
        viewPager!!.adapter = pagerAdapter
        // Links the tabs to the pager so that tapping a tab and swiping stay in step.
        tabLayout!!.setupWithViewPager(viewPager)


        return rootView
    }

}

/*
 * Builds the cardless cash screen. It inflates the layout, makes its toolbar the activity's
 * support action bar with an up button and the cardless cash title, and fills a ViewPager with two
 * pages, a request form and the transaction history, which a TabLayout shows as tabs.
 */
package com.sysara.mahaplus.cardlesscash.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.adapter.AccountPagerAdapter
import app.presenter.util.ProfileViewActionFunction

class CardlessCashParentFragment : Fragment() {

    private var rootView: View? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null

    companion object {
        @JvmField
        val TAG = "CardlessCashParentFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_cardless_cash_parent, container, false)
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        viewPager = rootView!!.findViewById(R.id.viewpager)
        tabLayout = rootView!!.findViewById(R.id.tabs)
        // This is the same R.id.toolbar view as toolbar above, and this reference becomes the
        // action bar.
        val dueMotoTabToolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar
        (activity as AppCompatActivity).setSupportActionBar(dueMotoTabToolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).setTitle(resources.getString(R.string.str_cardless_cash))
        // Zero elevation removes the toolbar's shadow.
        dueMotoTabToolbar.elevation = 0f

        // childFragmentManager makes the tab fragments children of this fragment.
        val adapter = AccountPagerAdapter(childFragmentManager)
        // The order of addFrag calls sets tab order: request cash is page 0 and history is page 1.
        adapter.addFrag(RequestCashFragment(), resources.getString(R.string.str_request_cash))
        adapter.addFrag(ValvaRioHistoryFragment(), resources.getString(R.string.str_cardless_txn_history))
        viewPager!!.adapter = adapter
        // This runs after the adapter is set, so the TabLayout creates one tab per adapter page.
        tabLayout!!.setupWithViewPager(viewPager)

        return rootView
    }

}

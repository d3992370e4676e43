/*
 * Hosts two tabbed pages under a toolbar. A ViewPager backed by an AccountPagerAdapter holds a
 * GoogleMapsFragment and a SearchByPincodeFragment, each registered with a title string. A
 * TabLayout is linked to the pager so that tabs and pages stay in step. The pages are managed
 * through the child fragment manager, so they belong to this fragment rather than to the activity.
 */
package com.sysara.mahaplus.nli.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import extensions.requireActionBar
import com.google.android.material.tabs.TabLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.adapter.AccountPagerAdapter
import kotlin.jvm.JvmField

class LocateUsFragment : Fragment() {

    var rootView: View? = null
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null

    companion object {
        @JvmField
        val TAG = LocateUsFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_locate_us, container, false)

        val toolbar: Toolbar? = rootView!!.findViewById(R.id.toolbar)
        viewPager = rootView!!.findViewById(R.id.viewpager)
        tabLayout = rootView!!.findViewById(R.id.tabs)
        val toolbar1: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar1)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?).requireActionBar().title = resources.getString(R.string.menu_locate_us)
        // Zero elevation removes the toolbar's shadow above the tab strip.
        toolbar1.elevation = 0F
        // Tab order follows the order of the addFrag calls: the maps page is index 0 and the
        // pincode search page is index 1.
        viewPager!!.adapter = AccountPagerAdapter(childFragmentManager).also {
            it.addFrag(GoogleMapsFragment(), resources.getString(R.string.str_branch_atm))
            it.addFrag(SearchByPincodeFragment(), resources.getString(R.string.str_toolbar_pincode))
        }
        // This call must come after the adapter is set. It builds one tab per adapter page, takes
        // the labels from the adapter's page titles, and keeps the tab selection and the pager
        // position in sync both ways.
        tabLayout!!.setupWithViewPager(viewPager)
        return rootView
    }



}

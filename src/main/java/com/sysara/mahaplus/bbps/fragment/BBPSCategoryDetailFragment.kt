/*
 * Shows one bill category as two tabs: paying bills and recent payments. Each tab is a child
 * fragment built with the category name. onCreate reads that name from the "CategoryName" argument
 * before onCreateView uses it for the action bar title and the child fragments. onCreateView
 * inflates the layout, makes its toolbar the activity's action bar with an up button, links the
 * tab strip to the pager and then fills the pager. An exception while filling the pager is logged,
 * and the view is still returned.
 */
package com.sysara.mahaplus.bbps.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.presenter.util.ProfileViewActionFunction
import com.google.android.material.tabs.TabLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class BBPSCategoryDetailFragment : Fragment(), View.OnClickListener {

    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null

    var toolbar: Toolbar? = null
    /**
     * Stays null when no arguments or no such key are given. Both tabs and the title then receive
     * null.
     */
    var categoryName: String? = null
    private var rootView: View? = null

    /**
     * Tabs appear in addFrag order, so index 0 is pay bills and index 1 is recent payments, and
     * page 0 is shown first. Using the child fragment manager ties the pages to this fragment's
     * lifecycle.
     */
    private fun setupViewPager(viewPager: ViewPager?) {
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFrag(
            BBPSInstantPayBilllFragment(categoryName),
            getString(R.string.str_pay_bills)
        )
        adapter.addFrag(
            RecentPaymentsFragment(categoryName),
            getString(R.string.str_recent_payments)
        )

        viewPager!!.adapter = adapter
        viewPager.currentItem = 0

    }

    /**
     * Keeps pages and titles in two parallel lists. addFrag always appends to both, so any index
     * that is valid for getItem is also valid for getPageTitle.
     */
    internal inner class ViewPagerAdapter(
        manager: FragmentManager?
    ) :
        FragmentPagerAdapter(manager!!) {
        private val fragments = ArrayList<Fragment>()
        private val titles = ArrayList<String>()
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {

            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        fun addFrag(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }
    }


    /**
     * No view id is matched, so a click here does nothing.
     */
    override fun onClick(v: View) {

        when (v.id) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            categoryName = it.getString("CategoryName")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater!!.inflate(R.layout.fragment_bbps_category_detail, container, false)

        toolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar

        tabLayout = rootView!!.findViewById<TabLayout>(R.id.paybillNRecentpaytabs)
        viewPager = rootView!!.findViewById<ViewPager>(R.id.instantPayinnercontainer)
        // The pager has no adapter yet at this point. By default the tab strip follows adapter
        // changes, so the titles appear once setupViewPager sets one.
        tabLayout?.setupWithViewPager(viewPager)

        // The host activity must be an AppCompatActivity, or these casts throw. This toolbar
        // replaces whatever action bar the activity had.
        toolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar
        (this.activity as AppCompatActivity).setSupportActionBar(toolbar)
        (this.activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)


        // This runs after setSupportActionBar, so the title lands on this fragment's toolbar.
        ProfileViewActionFunction.requireActionBar(this.activity as AppCompatActivity)
            .setTitle(categoryName)

        if (toolbar != null) {
            // Zero elevation removes the toolbar's shadow above the tab strip.
            toolbar!!.setElevation(0F)
        }
        try {
            setupViewPager(viewPager)
        } catch (e: Exception) {
            // The failure is logged under Constants.LOGKEY instead of being rethrown. The fragment
            // still shows, with whatever pages were set before the error.
            Utilities.showLogE(Constants.LOGKEY, e.message!!)
        }

        return rootView
    }


}

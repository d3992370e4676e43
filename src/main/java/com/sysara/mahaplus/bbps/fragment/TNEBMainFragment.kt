/*
 * Hosts the electricity section: a toolbar set as the activity's action bar and a two-tab pager
 * holding the biller list and the recent electricity payments. onCreateView links the TabLayout to
 * the ViewPager, then setupViewPager fills a ViewPagerAdapter whose page titles become the tab
 * labels.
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
import com.google.android.material.tabs.TabLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.RegisterPayBillerDetailsModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class TNEBMainFragment : Fragment(), View.OnClickListener {

    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var rootView: View? = null
    private var toolbar: Toolbar? = null

    var billerDetailList: ArrayList<RegisterPayBillerDetailsModel>? = null

    override fun onClick(v: View) {
        when (v.id) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_bbps_category_detail, container, false)
        resources
        // The host must be an AppCompatActivity, since the toolbar is installed as its support
        // action bar below and its title set to the electricity string.
        toolbar = rootView!!.findViewById(R.id.toolbar)
        tabLayout = rootView!!.findViewById(R.id.paybillNRecentpaytabs)
        viewPager = rootView!!.findViewById(R.id.instantPayinnercontainer)
        // Linked before the adapter exists; TabLayout builds the tabs from the page titles once
        // setupViewPager attaches the adapter.
        tabLayout?.setupWithViewPager(viewPager)
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
       (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = getString(R.string.electricity)
        toolbar?.elevation = 0f
        // A failure while building the pages is only logged, and the view is returned without
        // pages.
        try {
                setupViewPager(viewPager)

        } catch (e: Exception) {
            Utilities.showLogE(Constants.LOGKEY, e.message!!)
        }

        return rootView
    }


    fun setupViewPager(viewPager: ViewPager?) {
        // Pages are added through this fragment's childFragmentManager, so they belong to
        // this fragment.
        val adapter = ViewPagerAdapter(childFragmentManager)

        val fragment1 = TNEBBillerListFragment()
        adapter.addFrag(fragment1, getString(R.string.biller_list))

        // Page 1's category goes through the constructor, which also copies it into arguments for
        // re-creation.
        val fragment2 = RecentPaymentsFragment("Electricity")
        adapter.addFrag(fragment2, getString(R.string.str_recent_transaction))

        viewPager!!.adapter = adapter
        // Opens on the biller list, page 0.
        viewPager.currentItem = 0
    }

    /**
     * Keeps fragments and titles in two parallel lists; addFrag appends to both, so a page index
     * selects the matching title, and getItem returns the same instance each time.
     */
    inner class ViewPagerAdapter(manager: FragmentManager?) : FragmentPagerAdapter(manager!!) {
        private val fragmentList = ArrayList<Fragment>()
        private val titleList = ArrayList<String>()
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }


        override fun getCount(): Int {
            return fragmentList.size
        }

        fun addFrag(frag: Fragment, title: String) {
            fragmentList.add(frag)
            titleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titleList[position]
        }

    }


}

/*
 * Hosts the mobile prepaid screen as two tabs, a pay page and a recent-payments page, under a
 * toolbar it installs as the activity's action bar. onCreate reads billerDetailsList from the
 * arguments and onCreateView later hands it to MobilePrepaidMainFragment, so the arguments must be
 * set before onCreate runs. The tab layout is bound to the pager before the adapter is attached,
 * and an exception while building the pages is logged rather than shown.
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
import app.presenter.util.ProfileViewActionFunction

class BBPSMobileRechargeFragment : Fragment(), View.OnClickListener {
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var rootView: View? = null
    private var toolbar: Toolbar? = null

    /**
     * Null when no arguments were supplied, in which case MobilePrepaidMainFragment receives null.
     */
    var billerDetailList: ArrayList<RegisterPayBillerDetailsModel>? = null

    override fun onClick(v: View) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getArguments() != null) {
            billerDetailList = getArguments()!!.getParcelableArrayList("billerDetailsList")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_bbps_category_detail, container, false)
        toolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar
        tabLayout = rootView!!.findViewById<View>(R.id.paybillNRecentpaytabs) as TabLayout
        viewPager = rootView!!.findViewById<View>(R.id.instantPayinnercontainer) as ViewPager
        if (tabLayout != null) {
            // Binding happens before the pager has an adapter; TabLayout listens for the adapter
            // being set and then builds its tabs from getPageTitle.
            tabLayout!!.setupWithViewPager(viewPager)
        }
        toolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        // The casts and !! assume the host is an AppCompatActivity; the title is set only after
        // the toolbar has become the action bar.
        ProfileViewActionFunction.requireActionBar((activity as AppCompatActivity?)).title =
            getString(
                R.string.mobile_prepaid
            )
        if (toolbar != null) toolbar!!.elevation = 0f
        // A failure while building the pages leaves the pager empty but keeps the screen open.
        try {
            setupViewPager(viewPager)
        } catch (ex: Exception) {
            Utilities.showLogE(Constants.LOGKEY, ex.message!!)
        }
        return rootView
    }

    private fun setupViewPager(viewPager: ViewPager?) {
        // childFragmentManager makes the pages children of this fragment rather than of the
        // activity.
        val adapter = ViewPagerAdapter(childFragmentManager)
        // Page order sets tab order: index 0 is Pay and index 1 is Recent payments, and
        // currentItem 0 opens the screen on Pay.
        val mpsv = MobilePrepaidMainFragment("", billerDetailList)
        adapter.addFrag(mpsv, getString(R.string.str_pay))
        val rpf = RecentPaymentsFragment(getString(R.string.mobile_prepaid))
        adapter.addFrag(rpf, getString(R.string.str_recent_payments))

        viewPager!!.adapter = adapter
        viewPager.currentItem = 0
    }

    internal inner class ViewPagerAdapter(manager: FragmentManager?) :
        FragmentPagerAdapter(manager!!) {
        private val fragments =
            ArrayList<Fragment>()
        private val titles = ArrayList<String?>()

        /**
         * Fragments and titles are parallel lists indexed by tab position, so each page needs
         * exactly one title; getCount counts the fragments only.
         */
        fun addFrag(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments.get(position)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles.get(position)
        }
    }
}

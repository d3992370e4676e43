/*
 * Shows the bill payment dashboard as two tabs: instant pay and registered pay, each a child
 * fragment. onCreateView inflates the layout, makes its toolbar the activity's action bar with an
 * up button and a fixed title, links the tab strip to the pager and then fills the pager through
 * setupViewPager. An exception while filling the pager is logged, and the view is still returned.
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

class BBPSDashboardFragment : Fragment(), View.OnClickListener {
    var viewPager: ViewPager? = null
    var tabLayout: TabLayout? = null
    private var rootView: View? = null
    var toolbar: Toolbar? = null
    /**
     * Tab order follows the addFrag calls: index 0 is instant pay and index 1 is registered pay,
     * with page 0 shown first. The pages live in the child fragment manager.
     */
    private fun setupViewPager(viewPager: ViewPager?) {
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFrag(
            InstantPayFragment(),
            getString(R.string.str_instant_pay)
        )
        adapter.addFrag(
            RegisteredPayFragment(),
            getString(R.string.str_registered_pay)
        )

        viewPager!!.adapter = adapter
        viewPager.currentItem = 0

    }

    /**
     * Pages and titles are kept in parallel lists that addFrag grows together, so getItem and
     * getPageTitle accept the same indices.
     */
    internal inner class ViewPagerAdapter(manager: FragmentManager?) :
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
     * The when has no branches, so clicks are ignored.
     */
    override fun onClick(v: View) {

        when (v.id) {


        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater!!.inflate(R.layout.fragment_bbpsdashboard, container, false)
        // This local copy is read later only to fetch the dashboard title string.
        val resources = resources

        toolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar
        viewPager = rootView!!.findViewById<ViewPager>(R.id.viewpager)
        tabLayout = rootView!!.findViewById<TabLayout>(R.id.tabs)
        // This second lookup replaces the first, so the tab strip and setupViewPager both use the
        // pager with id instantPaycontainer.
        viewPager = rootView!!.findViewById<ViewPager>(R.id.instantPaycontainer)
        // The tabs are linked before the pager has an adapter. They fill in when setupViewPager
        // sets one.
        tabLayout?.setupWithViewPager(viewPager)

        // The activity must be an AppCompatActivity, or these casts throw.
        toolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar
        (this.activity as AppCompatActivity).setSupportActionBar(toolbar)
        (this.activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)


        // The title is set after the toolbar becomes the support action bar, so it shows on this
        // screen's toolbar.
        ProfileViewActionFunction.requireActionBar(this.activity as AppCompatActivity)
            .setTitle(resources.getString(R.string.str_bbps))

        if (toolbar != null) {
            // Zero elevation keeps the toolbar from casting a shadow over the tabs.
            toolbar!!.setElevation(0F)
        }
        try {
            setupViewPager(viewPager)
        } catch (e: Exception) {
            // The error is logged under Constants.LOGKEY, and onCreateView still returns the
            // inflated view.
            Utilities.showLogE(Constants.LOGKEY, e.message!!)
        }

        return rootView
    }


}

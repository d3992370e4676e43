/*
 * Builds the standing-instruction screen: it installs the layout's toolbar as the activity's
 * action bar, with an up arrow and title, and fills a two-tab ViewPager with an intra-bank page
 * and an other-bank page. The TabLayout is linked to the pager before the pager has an adapter and
 * refreshes its tabs when setupViewPager attaches one. The pages are built once, up front, and
 * kept in the inner adapter's lists, with titles held by index next to their fragments.
 */
package com.sysara.mahaplus.standingInstruction.fragment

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
import app.listeners.BillerHelper
import app.presenter.util.ProfileViewActionFunction
import com.google.android.material.tabs.TabLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class StandingInstructionMainFragment : Fragment() {
    private var rootView: View? = null
    private var viewPager: ViewPager? = null
    private var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_standing_instruction_main, container, false)
        toolbar = rootView!!.findViewById(R.id.toolbar)
        viewPager = rootView!!.findViewById(R.id.viewpager)
        val tabLayout: TabLayout? = rootView!!.findViewById(R.id.tabs)
        tabLayout?.setupWithViewPager(viewPager)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).setTitle(resources.getString(R.string.str_standing_instruction))
        // Removes the toolbar's shadow.
        toolbar!!.elevation = 0f
        // Any exception while building the pages is only logged; the view is still returned, with
        // an empty pager.
        try {
            setupViewPager(viewPager)
        } catch (e: Exception) {
            Utilities.showLogE(Constants.LOGKEY, e.message ?: e.toString())
        }
        return rootView
    }

    fun setupViewPager(viewPager: ViewPager?) {
        // childFragmentManager is used because the pages are nested inside this fragment rather
        // than in the activity.
        val adapter = ViewPagerAdapter(childFragmentManager)
        // Both tabs get the same list.
        adapter.addFrag(SIIntraBankFragment(BillerHelper.getWithinBeneListFrom(UserModel.Companion)), getString(R.string.str_intra_bank))
        adapter.addFrag(SIOtherBankFragment(BillerHelper.getWithinBeneListFrom(UserModel.Companion)), getString(R.string.str_other_bank))

        viewPager!!.adapter = adapter
        viewPager.currentItem = 0
    }

    /**
     * Returns the prebuilt fragments in the order they were added. titleList runs parallel to
     * fragmentList, so the page at index 1 gets the second title.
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

        /**
         * Pages must be added before the adapter is set on the pager, since getCount reads
         * fragmentList.size directly.
         */
        fun addFrag(fragment: Fragment, title: String) {
            fragmentList.add(fragment)
            titleList.add(title)
        }


        override fun getPageTitle(position: Int): CharSequence? {
            return titleList[position]
        }
    }
}

/*
 * Shows a fixed recent-payments layout with no data of its own; the constructor's category name is
 * not stored. The inner ViewPagerAdapter pairs each added fragment with a title by list position.
 */
package com.sysara.mahaplus.bbps.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.sysara.mahaplus.R

class BBPSInstantPayRecentPaymentlFragment(categoryName: String) : Fragment(),
    View.OnClickListener {
    private var rootView: View? = null

    /**
     * No-argument constructor so the system can recreate the fragment; it passes an empty
     * category.
     */
    constructor() : this("")

    override fun onClick(v: View) {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView =
            inflater.inflate(R.layout.fragment_bbps_instant_pay_recent_payment, container, false)

        return rootView
    }

    internal inner class ViewPagerAdapter(manager: FragmentManager?) :
        FragmentPagerAdapter(manager!!) {
        private val fragments =
            ArrayList<Fragment>()
        private val titles = ArrayList<String?>()

        /**
         * Fragments and titles are parallel lists, so each call must add exactly one page with one
         * title; getItem and getPageTitle read both at the same index.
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

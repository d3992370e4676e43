/*
 * Shows a menu with four buttons for goals and ledgers. onCreateView inflates the layout, installs
 * its toolbar as the action bar with an up arrow and a title, and registers this fragment as the
 * click listener of every button. onClick branches on the clicked view's id. Both goal buttons
 * only show a "coming soon" toast. The two ledger buttons pass a new CreateLedgerFragment or
 * ViewLedgersFragment to MyFragmentManager.callFragment, targeting R.id.container.
 */
package com.sysara.mahaplus.goalsLedgerServices.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

class MyGoalsFragment : Fragment(),View.OnClickListener {

    var rootView: View? = null
    var btnCreateGoal:Button? = null
    var btnViewGoal:Button? = null
    var btnViewLedger:Button? = null
    var btnCreateLedger:Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_my_goal, container, false)

        // The host activity must be an AppCompatActivity; any other host makes these casts throw
        // ClassCastException.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(getString(R.string.str_goal_personal_legder))

        btnCreateGoal = rootView!!.findViewById(R.id.btn_create_goal)
        btnViewGoal = rootView!!.findViewById(R.id.btn_view_goal)
        btnViewLedger = rootView!!.findViewById(R.id.btn_view_ledger)
        btnCreateLedger = rootView!!.findViewById(R.id.btn_create_ledger)

        // All four buttons share one listener, so onClick can tell them apart only by view id.
        btnCreateGoal!!.setOnClickListener(this)
        btnViewGoal!!.setOnClickListener(this)
        btnViewLedger!!.setOnClickListener(this)
        btnCreateLedger!!.setOnClickListener(this)
        return rootView
    }



    override fun onClick(v: View?) {

        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.btn_create_goal -> {
                Utilities.showToastMessage(context, getString(R.string.str_coming_soon))
            }

            R.id.btn_view_goal -> {
                Utilities.showToastMessage(context, getString(R.string.str_coming_soon))
            }

            R.id.btn_create_ledger -> {
                // The !! throws if the fragment is detached. Each tap builds a fresh fragment
                // instance and passes null as the last argument.
                MyFragmentManager.callFragment(activity!!.supportFragmentManager, CreateLedgerFragment(),R.id.container, null)
            }
            R.id.btn_view_ledger -> {
                MyFragmentManager.callFragment(activity!!.supportFragmentManager, ViewLedgersFragment(),R.id.container, null)
            }
        }
    }




}

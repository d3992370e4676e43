/*
 * Shows the open-fixed-deposit screen. It inflates its layout, installs the layout's toolbar as
 * the activity's action bar with the up arrow enabled, and titles it from a string resource.
 */
package com.sysara.mahaplus.deposits.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import app.presenter.util.ProfileViewActionFunction

import com.sysara.mahaplus.R

class OpenFixedDepositFragment : Fragment() {
    var rootView: View? = null


    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstance: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_open_fixed_deposit, parent, false)

        val res = resources

        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(toolbar)

        // The !! depends on the setSupportActionBar call just before it; the up arrow reaches
        // DepositsActivity, which treats it as a back press.
        val actionBar = appCompatActivity.supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)

        val actionBarval = ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
        actionBarval.title = res.getString(R.string.open_fixed_deposit)

        return rootView
    }

}

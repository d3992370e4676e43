/*
 * Shows the second account-and-branch step. It inflates its layout, installs the layout's toolbar
 * as the host activity's action bar with an up arrow and the open-account title, and gives the
 * next button an ActionClickListener built from this fragment and 0. It keeps no state beyond the
 * root view and button references.
 */
package com.sysara.mahaplus.accountopening.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.clicks3.ActionClickListener
import com.sysara.mahaplus.R

class AccountAndBranchStep2Fragment : Fragment() {
    private var rootView: View? = null
    private var nextButton: Button? = null

    companion object {
        const val defaultValue  = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_account_and_branch_step2, container, false)

        // The cast and the later !! both throw if the layout has no nextBtn view, so the layout
        // must define it.
        nextButton = rootView!!.findViewById<Button>(R.id.nextBtn) as Button

        //for toolbar
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (getActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (getActivity() as AppCompatActivity).supportActionBar!!.title = resources.getString(R.string.str_str_open_an_account)
        //end toolbar

        nextButton!!.setOnClickListener(ActionClickListener(this, 0))

        return rootView;
    }
}

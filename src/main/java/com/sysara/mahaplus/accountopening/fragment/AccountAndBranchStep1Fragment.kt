/*
 * Shows the account-and-branch step of account opening. It inflates its layout, makes the layout's
 * toolbar the host activity's action bar with an up arrow and title, and fills the state, city and
 * branch drop-downs. Each drop-down gets a one-item list holding only its hint, which
 * setupDropDown writes in as the starting text.
 */
package com.sysara.mahaplus.accountopening.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.clicks3.ClickDispatcher
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.AutoCompleteDropDown

class AccountAndBranchStep1Fragment : Fragment() {
    private var rootView: View? = null
    private var accountBranchButton: Button? = null
    private var stateDropDown:AutoCompleteDropDown? = null
    private var cityDropDown:AutoCompleteDropDown? = null
    private var branchDropDown:AutoCompleteDropDown? = null
    private val stateHint = "Select State"
    private val cityHint = "Select City"
    private val branchHint = "Select Branch"



    companion object {
        const val defaultValue  = 0
    }

    /**
     * Builds an ArrayAdapter over the list, using spinner_item for the closed field and
     * spinner_item_inside for the open list, attaches it, and writes the item at defaultValue into
     * the field. With the list ["Select State"], index 0 gives the text Select State.
     */
    private fun setupDropDown(dropDown: AutoCompleteDropDown,list: ArrayList<String>) {
        val occupationAdapter = context?.let { ArrayAdapter(it, R.layout.spinner_item, list) };
        occupationAdapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        dropDown.setAdapter(occupationAdapter)
        dropDown.setText(occupationAdapter?.getItem(defaultValue).toString(), false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_account_and_branch_step1, container, false)

        accountBranchButton = rootView!!.findViewById<Button>(R.id.accountBranchBTN) as Button
        stateDropDown = rootView!!.findViewById<AutoCompleteDropDown>(R.id.stateSPN) as AutoCompleteDropDown
        cityDropDown = rootView!!.findViewById<AutoCompleteDropDown>(R.id.citySPN) as AutoCompleteDropDown
        branchDropDown = rootView!!.findViewById<AutoCompleteDropDown>(R.id.branchSPN) as AutoCompleteDropDown


        // The host must be an AppCompatActivity or the casts below throw. setSupportActionBar runs
        // first so that supportActionBar is non-null when its up arrow and title are set.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (getActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (getActivity() as AppCompatActivity).supportActionBar!!.title = resources.getString(R.string.str_str_open_an_account)


        accountBranchButton!!.setOnClickListener(ClickDispatcher(this, 0))

        //state Spinner
        val spinnerList = ArrayList<String>()
        // Each drop-down gets its own list because its adapter works on that list directly, so a
        // shared list would give all three fields the same items.
        spinnerList.add(stateHint)
        setupDropDown(stateDropDown!!, spinnerList)
        //city Spinner
        val citySpinner = ArrayList<String>()
        citySpinner.add(cityHint)
        setupDropDown(cityDropDown!!, citySpinner)
        //branch Spinner
        val branchSpinner = ArrayList<String>()
        branchSpinner.add(branchHint)
        setupDropDown(branchDropDown!!, branchSpinner)


        return rootView;
    }
}

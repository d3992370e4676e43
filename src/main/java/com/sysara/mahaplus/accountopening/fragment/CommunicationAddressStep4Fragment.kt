/*
 * Shows the communication-address step of account opening. onCreateView inflates the layout,
 * installs its toolbar as the host activity's action bar, and gives the next button a
 * DispatchClickListener built from this fragment and 0. It then fills four drop-downs (country,
 * state, district and city), each with a one-item list holding only its hint. setupDropDown does
 * the same adapter work for each field, so all four open showing their hint text.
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
import app.clicks3.DispatchClickListener
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.AutoCompleteDropDown

class CommunicationAddressStep4Fragment : Fragment() {
    private var rootView: View? = null
    private var nextButton: Button? = null
    private var countryDropDown:AutoCompleteDropDown? = null
    private var districtDropDown:AutoCompleteDropDown? = null
    private var cityDropDown:AutoCompleteDropDown? = null
    private var stateDropDown:AutoCompleteDropDown? = null
    private val countryHint = "Select Country"
    private val stateHint = "Select State"
    private val districtHint = "Select District"
    private val cityHint = "Select City"

    companion object {
        const val defaultValue  = 0
    }

    /**
     * Wraps the list in an ArrayAdapter, using spinner_item for the field and spinner_item_inside
     * for the open list, then writes item defaultValue into the field. For ["Select District"]
     * that is index 0, which gives Select District. The list must hold at least one item or
     * getItem(0) throws.
     */
    private fun setupDropDown(dropDown: AutoCompleteDropDown,list: ArrayList<String>) {
        val occupationAdapter = context?.let { ArrayAdapter(it, R.layout.spinner_item, list) };
        occupationAdapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        dropDown.setAdapter(occupationAdapter)
        dropDown.setText(occupationAdapter?.getItem(defaultValue).toString(), false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_communication_address_step4, container, false)

        // Each lookup must find its view in fragment_communication_address_step4, since a missing
        // id makes the cast throw.
        nextButton = rootView!!.findViewById<Button>(R.id.communicationNextBT) as Button
        countryDropDown = rootView!!.findViewById<AutoCompleteDropDown>(R.id.countrySPN) as AutoCompleteDropDown
        stateDropDown = rootView!!.findViewById<AutoCompleteDropDown>(R.id.stateSPN) as AutoCompleteDropDown
        districtDropDown = rootView!!.findViewById<AutoCompleteDropDown>(R.id.districtSPN) as AutoCompleteDropDown
        cityDropDown = rootView!!.findViewById<AutoCompleteDropDown>(R.id.citySPN) as AutoCompleteDropDown

        //for toolbar
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (getActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (getActivity() as AppCompatActivity).supportActionBar!!.title = resources.getString(R.string.str_str_open_an_account)
        //end toolbar

        nextButton!!.setOnClickListener(DispatchClickListener(this, 0))

        //country Spinner
        val countrySpinnerList = ArrayList<String>()
        // Each field gets a separate list because its adapter works on that list directly, so one
        // shared list would give all four fields the same items.
        countrySpinnerList.add(countryHint)
        setupDropDown(countryDropDown!!, countrySpinnerList)

        //state Spinner
        val stateSpinnerList = ArrayList<String>()
        stateSpinnerList.add(stateHint)
        setupDropDown(stateDropDown!!, stateSpinnerList)
        //district Spinner
        val districtSpinnerList = ArrayList<String>()
        districtSpinnerList.add(districtHint)
        setupDropDown(districtDropDown!!, districtSpinnerList)
        //city Spinner
        val citySpinnerList = ArrayList<String>()
        citySpinnerList.add(cityHint)
        setupDropDown(cityDropDown!!, citySpinnerList)


        return rootView;
    }
}

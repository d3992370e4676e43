/*
 * Shows the personal-detail step of account opening. onCreateView inflates its layout, installs
 * the layout's toolbar as the host activity's action bar with an up arrow and title, and gives the
 * personal-detail button a DispatchClickListener2 built from this fragment and 0. It then fills
 * the occupation drop-down with a one-item list holding only its hint, building the adapter
 * inline.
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
import app.clicks3.DispatchClickListener2
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.AutoCompleteDropDown

class PersonalDetailStep5Fragment : Fragment() {
    private var rootView: View? = null
    private var personalDetailButton: Button? = null
    private var occupationDropDown:AutoCompleteDropDown? = null //occupationSpinner
    private val occupationHint = "Select Occupation"

    companion object {
        const val defaultValue  = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_personal_detail_step5, container, false)

        // Each lookup must find its view in fragment_personal_detail_step5, since a missing id
        // makes the cast throw.
        occupationDropDown = rootView!!.findViewById<AutoCompleteDropDown>(R.id.occupationSPN) as AutoCompleteDropDown
        personalDetailButton = rootView!!.findViewById<Button>(R.id.personalDetailBT) as Button


        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (getActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (getActivity() as AppCompatActivity).supportActionBar!!.title = resources.getString(R.string.str_str_open_an_account)

        personalDetailButton!!.setOnClickListener(DispatchClickListener2(this, 0))

        //occupation Spinner
        val occupationSpinnerList = ArrayList<String>()
        occupationSpinnerList.add(occupationHint)
        // The adapter is created only when the fragment has a context. It draws the field with
        // spinner_item and the open list with spinner_item_inside.
        val dropDown = occupationDropDown!!
        val occupationAdapter = context?.let { ArrayAdapter(it, R.layout.spinner_item, occupationSpinnerList) };
        occupationAdapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        dropDown.setAdapter(occupationAdapter)
        // defaultValue 0 picks the first and only item, so the field opens reading Select
        // Occupation.
        dropDown.setText(occupationAdapter?.getItem(PersonalDetailStep5Fragment.defaultValue).toString(), false)

        return rootView;
    }
}

/*
 * Shows a product choice screen with two radio buttons and a proceed button, attaching click
 * listeners that each receive this fragment, and sets the activity toolbar and its title.
 */
package com.sysara.mahaplus.registration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.clicks2.DialogActionClickListener
import app.listeners.FragmentClickListener
import app.listeners.FragmentClickListener2
import com.sysara.mahaplus.R

class ProductSelectionFragment : Fragment() {
    var rootView: View? = null
    private var proceedButton: Button? = null
    var mbRadio: RadioButton? = null
    var upiRadio: RadioButton? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_product_selection, container, false)
        // findViewById is typed as nullable here, and the !! calls below throw if the layout lacks
        // any of these ids.
        proceedButton = rootView!!.findViewById<Button?>(R.id.btnProceed)
        mbRadio = rootView!!.findViewById<RadioButton?>(R.id.cbMahaMB)
        upiRadio = rootView!!.findViewById<RadioButton?>(R.id.cbMahaUPI)
        // Each listener is built with this fragment and its own integer: 8 for the MB radio, 9 for
        // the UPI radio and 7 for proceed.
        mbRadio!!.setOnClickListener(FragmentClickListener(this, 8))
        upiRadio!!.setOnClickListener(FragmentClickListener2(this, 9))
        proceedButton!!.setOnClickListener(DialogActionClickListener(this, 7))
        // Requires an AppCompatActivity host; the action bar is non-null once setSupportActionBar
        // has installed this toolbar.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setTitle(resources.getString(R.string.str_product_selection))
        return rootView
    }

    companion object
}

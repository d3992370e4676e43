/*
 * Builds the product information screen: inflates its layout, makes the layout's toolbar the host
 * activity's action bar with an up arrow and a title, and attaches a click listener to each of
 * three option rows. Each listener is built from this fragment and an integer.
 */
package com.sysara.mahaplus.dashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import app.listeners3.ActionClickListener
import app.ui.listeners.FragmentClickListener2
import weltavo.ViewClickHandler
import kotlin.jvm.JvmField

class ProductInfoFragment: Fragment() {
    private var rootView: View? = null
    private var optionLayout1: ConstraintLayout? = null
    private var optionLayout2: ConstraintLayout? = null
    private var optionLayout3: ConstraintLayout? = null
    private var toolbar: Toolbar? = null
    companion object {
        @JvmField
        val TAG = "ProductInfoFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false means the view is not attached to the container here; the fragment returns
        // it so the fragment manager can attach it.
        rootView = inflater.inflate(R.layout.fragment_product_info, container, false)

        optionLayout1 = rootView?.findViewById(R.id.optionView1)
        optionLayout2 = rootView?.findViewById(R.id.optionView2)
        optionLayout3 = rootView?.findViewById(R.id.optionView3)

        // The casts below throw ClassCastException unless the host is an AppCompatActivity, and
        // the double-bang calls throw if no action bar was installed.
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setTitle(resources.getString(R.string.product_info))

        // The safe calls skip an option row missing from the layout instead of throwing.
        optionLayout1?.setOnClickListener(ActionClickListener(this, 4))
        optionLayout2?.setOnClickListener(FragmentClickListener2(this, 1))
        optionLayout3?.setOnClickListener(ViewClickHandler(this, 2))

        return rootView
    }
}

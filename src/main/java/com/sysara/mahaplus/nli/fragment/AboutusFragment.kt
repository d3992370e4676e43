/*
 * Shows a static about-us screen: on view creation it inflates the layout, installs the layout's
 * toolbar as the host activity's action bar, turns on the up button and sets the title from a
 * string resource.
 */
package com.sysara.mahaplus.nli.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.sysara.mahaplus.R

/**
 * A simple [Fragment] subclass.
 *
 */
class AboutusFragment : Fragment()
{



    companion object {
        @JvmField
        val  TAG = AboutusFragment::class.java.name
    }

    var toolbar:Toolbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_about_us, container, false)


        // The cast throws if the host is not an AppCompatActivity, and the supportActionBar!!
        // calls throw if no action bar results from setSupportActionBar.
        toolbar = view.findViewById(R.id.toolbar)
        (activity!! as AppCompatActivity).setSupportActionBar(toolbar)
        (activity!! as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity!! as AppCompatActivity).supportActionBar!!.title = resources.getString(R.string.str_more_about_menu)


        return view
    }




}

/*
 * Shows the entry screen for opening a saving account. It inflates its layout, installs the
 * layout's toolbar as the host activity's action bar with an up arrow and a title from
 * str_str_open_digigO_account, and gives the proceed button a FragmentClickListener built from
 * this fragment and 0.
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
import app.clicks3.FragmentClickListener
import com.sysara.mahaplus.R

class OpenSavingAccountFragment : Fragment() {
    private var rootView: View? = null
    private var proceedButton: Button? = null

    companion object {
        const val defaultValue  = 0
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_open_saving_account, container, false)

        // requireActivity below throws if the fragment has no activity, and the cast throws unless
        // the host is an AppCompatActivity.
        proceedButton = rootView!!.findViewById<Button>(R.id.proceedBTN) as Button


        //for toolbar
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (getActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (getActivity() as AppCompatActivity).supportActionBar!!.title = resources.getString(R.string.str_str_open_digigO_account)
        //end toolbar
        proceedButton!!.setOnClickListener(FragmentClickListener(this, 0))



        return rootView;
    }

}

/*
 * Inflates the layout fragment_selfie_authentication_step6, makes its toolbar the host activity's
 * action bar with an up arrow and the account-opening title, and opens a new SuccessFragment when
 * the take-picture button is tapped. All of this is done in onCreateView, and the click passes
 * this fragment's TAG to MyFragmentManager.callSuccessFragment.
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
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.MyFragmentManager

class SelfieAuthenticationStep6Fragment : Fragment() {

    /**
     * SuccessFragment compares its flowIdentifier with this TAG to choose the button label and the
     * skip-link visibility, so renaming the value changes how that screen looks.
     */
    companion object {
        @JvmField
        val TAG = "SelfieAuthenticationStep6Fragment"
    }

    var rootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_selfie_authentication_step6, container, false)

        val resources = resources

        val takePicBT = rootView!!.findViewById<Button>(R.id.takePicBT)

        (rootView!!.findViewById<View>(R.id.toolbar) as Toolbar)?.let { toolbar ->
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
            (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            (activity as AppCompatActivity).supportActionBar!!
                .setTitle(resources!!.getString(R.string.str_str_open_an_account))
        }

        takePicBT?.setOnClickListener {
            MyFragmentManager.callSuccessFragment(
                activity!!.supportFragmentManager, SuccessFragment(), getString(
                    R.string.account_cat_list_row_open_account
                ), SelfieAuthenticationStep6Fragment.TAG,getString(R.string.str_approved), null, "SelfieAuthenticationStep6Fragment"
            )
        }

        return rootView
    }
}

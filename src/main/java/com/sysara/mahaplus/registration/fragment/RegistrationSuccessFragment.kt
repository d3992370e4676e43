/*
 * Shows the end screen after registration, or a feedback confirmation when flowIdentifier is
 * "KEY_FEEDBACK". onCreate copies flowIdentifier, msg and keySuccessData from the arguments.
 * onCreateView writes them into the views and relabels the button. onClick then uses that label to
 * decide between simply closing and returning to login.
 */
package com.sysara.mahaplus.registration.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.presenter.util.ProfileViewActionFunction
import com.sysara.mahaplus.R
import com.sysara.mahaplus.registration.LoginActivity

class RegistrationSuccessFragment : Fragment(), View.OnClickListener {
    private var rootView: View? = null
    private var toolbar: Toolbar? = null
    private var proceedButton: Button? = null
    private var titleText: TextView? = null
    private var messageText: TextView? = null
    private var flowIdentifier: String? = null
    private var msg: String? = null
    private var keySuccessData: String? = null
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_proceed -> {
                // The label set in onCreateView selects the action, so changing the "Home" text
                // there must be matched here.
                if(proceedButton!!.text.equals("Home"))
                {
                    activity!!.finish()
                }
                else
                {
                    val intent = Intent(activity, LoginActivity::class.java)
                    // CLEAR_TOP removes any activities above an existing LoginActivity in the task
                    // and brings it forward instead of stacking a second one.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    activity!!.finish()
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            flowIdentifier = arguments!!.getString("flowIdentifier")
            msg= arguments!!.getString("msg")
            keySuccessData= arguments!!.getString("keySuccessData")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_registration_success, container, false)
        toolbar = rootView!!.findViewById(R.id.toolbar)
        proceedButton = rootView!!.findViewById(R.id.btn_proceed)
        titleText = rootView!!.findViewById(R.id.text)
        messageText = rootView!!.findViewById(R.id.tv_success_msg)
        // A flowIdentifier argument is required, since !! throws when it is null. Flows other than
        // feedback keep the layout's default title, message and button label.
        if(flowIdentifier!!  ==  "KEY_FEEDBACK")
        {
            proceedButton!!.text="Home"
            titleText!!.text=keySuccessData
            messageText!!.text=msg

        }
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
            .title = resources.getString(R.string.str_registration_complete)
        proceedButton!!.setOnClickListener(this)
        return rootView
    }
}

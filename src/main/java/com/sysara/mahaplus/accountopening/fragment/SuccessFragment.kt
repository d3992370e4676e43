/*
 * Shows a completion message whose text, button label and skip-link visibility depend on which
 * flow opened it. The flow is read from the fragment arguments in onCreate. onCreateView then sets
 * up the views for either the SetMtPinFragment flow or the SelfieAuthenticationStep6Fragment flow,
 * and the fragment handles its own button clicks. Only the SetMtPinFragment flow reacts to the
 * success button, by relaunching LoginActivity.
 */
package com.sysara.mahaplus.accountopening.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.registration.fragment.SetMtPinFragment
import com.sysara.mahaplus.utils.Utilities

class SuccessFragment: Fragment(), View.OnClickListener {

    var rootView: View? = null
    private var successButton: Button? = null
    private var successMessageView: TextView? = null
    private var skipView: TextView? = null
    var successMessage: String? = ""
    var flowIdentifier: String? = ""

    companion object {
        val TAG = "SuccessFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read in onCreate, which runs before onCreateView, so both fields are set
        // by the time the views are configured. With no arguments they stay empty strings, and a
        // missing key makes getString return null.
        val bundle = arguments
        if (bundle != null) {
            successMessage = bundle.getString("SuccessMessage")
            flowIdentifier = bundle.getString("flowIdentifier")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_success, container, false)

        successMessageView = rootView!!.findViewById(R.id.tv_success_msg) as TextView
        successButton = rootView!!.findViewById(R.id.btn_success) as Button
        skipView = rootView?.findViewById(R.id.tv_skip)

        successButton!!.setOnClickListener(this)

        // Any other flowIdentifier, including null or empty, leaves the layout's default text,
        // button label and skip visibility unchanged.
        if (flowIdentifier != null && flowIdentifier == SetMtPinFragment.TAG) {
            successMessageView!!.text = successMessage
            successButton!!.text = getString(R.string.str_proceed_to_login)
            skipView!!.visibility = View.GONE
        } else if (flowIdentifier != null && flowIdentifier == SelfieAuthenticationStep6Fragment.TAG) {
            successMessageView!!.text = successMessage
            successButton!!.text = getString(R.string.mobile_banking_registration)
            skipView!!.visibility = View.VISIBLE
        }

        return rootView
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btn_success) {
            if (flowIdentifier != null && flowIdentifier == SetMtPinFragment.TAG) {
                val intent = Intent(activity, LoginActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing LoginActivity
                // in the task. Finishing the host keeps Back from returning to this screen.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                activity!!.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            Utilities.hideSoftKeyboard(
                it
            )
        }
    }


}

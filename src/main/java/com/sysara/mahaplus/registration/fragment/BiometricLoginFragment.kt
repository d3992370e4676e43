/*
 * Asks the user whether to turn on fingerprint login. The flowIdentifier argument is read in
 * onCreate, before the view is built, and it sets both the toolbar title and where each button
 * leads. The login tag or "Already Registered" returns to LoginActivity, "ChangeMTPIN" leaves at
 * once, and any other value moves on to SetMtPinFragment. Both buttons store the choice in
 * UserInfoData and start ReturnUserObject with the chosen value before they navigate.
 */
package com.sysara.mahaplus.registration.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.presenter.util.ProfileViewActionFunction
import com.sysara.mahaplus.R
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.ReturnUserObject
import com.sysara.mahaplus.utils.UserInfoData

class BiometricLoginFragment : Fragment(), View.OnClickListener {
    var rootView: View? = null
    var btnYes: Button? = null
    var btnLater: Button? = null
    /**
     * Stays null when no arguments were supplied. Every check below tests for null first, so a
     * null value takes the default path.
     */
    var flow_identifier: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            flow_identifier = arguments!!.getString("flowIdentifier")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_biometric_login, container, false)
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)

        btnYes = rootView!!.findViewById(R.id.btn_yes)
        btnLater = rootView!!.findViewById(R.id.btn_later)

        /*CallActionBar*/
        val toolbar1 = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar?
        (getActivity() as AppCompatActivity).setSupportActionBar(toolbar1)
        (getActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Only the login fragment's tag gets the forgot-MPIN title. Any other value, including
        // null, shows the registration title.
        if (flow_identifier != null && flow_identifier!! == LoginFragment.TAG) {
            ProfileViewActionFunction.requireActionBar(getActivity() as AppCompatActivity?)
                .setTitle(resources.getString(R.string.str_forgot_MPIN))
        } else {
            ProfileViewActionFunction.requireActionBar(getActivity() as AppCompatActivity?)
                .setTitle(resources.getString(R.string.mobile_banking_registration))
        }
        btnYes!!.setOnClickListener(this)
        btnLater!!.setOnClickListener(this)
        // In the ChangeMTPIN flow the choice is skipped. LoginActivity is started with
        // FLAG_ACTIVITY_CLEAR_TOP and this activity finishes, but the inflated view is still
        // returned. The comparison ignores case.
        if (flow_identifier != null && flow_identifier.equals("ChangeMTPIN", true)) {
            var startApp = Intent(getActivity(), LoginActivity::class.java)
            startApp.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(startApp)
            if (getActivity() != null) requireActivity().finish()
        }
        return rootView
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Later stores "No" for fingerprint login, then starts ReturnUserObject with setvalue
            // "Yes" and value "No".
            R.id.btn_later -> {
                UserInfoData.instance!!
                    .saveValue(UserInfoData.isFingerPrintLoginEnable(), "" + "No")
                var startApp = Intent(getActivity(), ReturnUserObject::class.java)
                startApp.putExtra("setvalue", "Yes")
                startApp.putExtra("value", "No")
                startActivity(startApp)
                // The login tag must match exactly, while "Already Registered" ignores case, so
                // "already registered" also goes back to LoginActivity. Null or any other value
                // opens SetMtPinFragment in R.id.container instead.
                if (flow_identifier != null && (flow_identifier!! == LoginFragment.TAG || flow_identifier.equals(
                        "Already Registered",
                        true
                    ))
                ) {
                    startApp = Intent(getActivity(), LoginActivity::class.java)
                    startApp.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(startApp)
                    // Finishing this activity after starting LoginActivity takes the current
                    // screen off the back stack.
                    if (getActivity() != null) requireActivity().finish()
                } else MyFragmentManager.callFragment(
                    getActivity()?.supportFragmentManager!!, SetMtPinFragment(),
                    R.id.container, null
                )
            }
            // Yes works like the Later branch, but it stores and sends "Yes" as the value; the
            // routing afterwards is the same.
            R.id.btn_yes -> {
                UserInfoData.instance!!
                    .saveValue(UserInfoData.isFingerPrintLoginEnable(), "" + "Yes")
                var startApp = Intent(getActivity(), ReturnUserObject::class.java)
                startApp.putExtra("setvalue", "Yes")
                startApp.putExtra("value", "Yes")
                startActivity(startApp)
                if (flow_identifier != null && (flow_identifier!! == LoginFragment.TAG || flow_identifier.equals(
                        "Already Registered",
                        true
                    ))
                ) {
                    startApp = Intent(getActivity(), LoginActivity::class.java)
                    startApp.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(startApp)
                    if (getActivity() != null) requireActivity().finish()
                } else MyFragmentManager.callFragment(
                    getActivity()?.supportFragmentManager!!, SetMtPinFragment(),
                    R.id.container, null
                )
            }
        }
    }

    companion object {
        val TAG = "BiometricLoginFragment"
    }
}

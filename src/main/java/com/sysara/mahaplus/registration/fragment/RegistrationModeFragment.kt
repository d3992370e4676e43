/*
 * Lets the user choose how to register or recover a PIN from five radio options, restyles all of
 * them on every tap, and enables the proceed button once a choice is made. onCreate copies the
 * launch arguments into fields before onCreateView runs, so flowIdentifier is already known when
 * the view decides the toolbar title, whether the old MPIN option shows, and whether to attach the
 * key listener. The radio and button fields are bound only in onCreateView, and
 * updateRadioButtonStyles dereferences them with !!, so it must never run before the view is
 * created.
 */
package com.sysara.mahaplus.registration.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.platform.DeviceHelper
import app.ui.listeners.FragmentClickListener
import app.registration.RegistrationModeKeyListener
import app.presenter.util.ProfileViewActionFunction
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.UserInfoData

class RegistrationModeFragment : Fragment(), CustomDialogClick {

    /**
     * Null until onCreateView binds them from the inflated layout; every later use assumes they
     * are set.
     */
    var internetBankingRadio: RadioButton? = null
    var atmCardRadio: RadioButton? = null
    var bankRadio: RadioButton? = null
    var oldMpinRadio: RadioButton? = null
    var aadhaarOtpRadio: RadioButton? = null
    private var proceedButton: Button? = null
    private var rootView: View? = null
    /**
     * Copied from arguments in onCreate and left null when no arguments were passed.
     */
    var productSelected: String? = null
    var flagMBRegiFromUPI: String? = null
    /**
     * Points back at this fragment, whose dialog callbacks below do nothing.
     */
    var mCustomDialogClick: CustomDialogClick? = null
    var flowIdentifier: String? = null
    /**
     * Runs before onCreateView; any key absent from the arguments leaves its field null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCustomDialogClick = this
        if (arguments != null) {
            flowIdentifier = arguments!!.getString("flowIdentifier")
            productSelected = arguments!!.getString("productSelected")
            flagMBRegiFromUPI = arguments!!.getString("flagMBRegiFromUPI")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_mode_registration, container, false)
        internetBankingRadio = (rootView as View).findViewById(R.id.internetBankingRB)
        atmCardRadio = (rootView as View).findViewById(R.id.atmCardRB)
        bankRadio = (rootView as View).findViewById(R.id.bankRB)
        oldMpinRadio = (rootView as View).findViewById(R.id.oldMPIN)
        aadhaarOtpRadio = (rootView as View).findViewById(R.id.addharOtpRB)

        oldMpinRadio!!.setText(this.getText(R.string.oldmpin))

        // The old MPIN option shows only when the stored MIGRATEUSER value equals "Y" exactly,
        // since ignoreCase is false: "y" or "N" hides it. The forgot-MPIN and reset-TPIN branches
        // below hide it again whatever this check decided.
        if (DeviceHelper.getUserInfoValue(
                UserInfoData,
                "MIGRATEUSER"
            ).equals("Y", false)
        ) {
            oldMpinRadio!!.visibility = View.VISIBLE
        } else {
            oldMpinRadio!!.visibility = View.GONE
        }
        aadhaarOtpRadio!!.visibility = View.VISIBLE

        // Proceed starts disabled and stays so until a radio tap reaches updateRadioButtonStyles,
        // which enables it.
        proceedButton = rootView?.findViewById<Button>(R.id.proceedBTN)
        if (proceedButton != null) {
            proceedButton!!.isEnabled = false
        }

        // Set up OnClickListeners for each radio button
        internetBankingRadio!!.setOnClickListener { updateRadioButtonStyles() }

        atmCardRadio!!.setOnClickListener { updateRadioButtonStyles() }

        bankRadio!!.setOnClickListener { updateRadioButtonStyles() }

        oldMpinRadio!!.setOnClickListener { updateRadioButtonStyles() }

        aadhaarOtpRadio!!.setOnClickListener { updateRadioButtonStyles() }

        // Proceed clicks go to FragmentClickListener, built with this fragment and the code 6.
        proceedButton!!.setOnClickListener(FragmentClickListener(this, 6))

        // The layout's toolbar becomes the support action bar, and the up arrow is shown in every
        // flow.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Picks one of three flows. LoginFragment.TAG gives the forgot-MPIN title, and "RESET
        // TPIN" gives the reset title; both hide old MPIN. Anything else, including null, gets the
        // registration title, and only there does toolbar navigation finish the activity.
        if (flowIdentifier != null && flowIdentifier  ==  LoginFragment.TAG) {
            ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
                .title = resources.getString(R.string.str_forgot_MPIN)
            oldMpinRadio!!.visibility = View.GONE
        } else if (flowIdentifier != null && flowIdentifier  ==  "RESET TPIN") {
            ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
                .title = resources.getString(R.string.str_reset_mtpin)
            oldMpinRadio!!.visibility = View.GONE
        } else {
            ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
                .title = resources.getString(R.string.mobile_banking_registration)
            toolbar.setNavigationOnClickListener(View.OnClickListener { activity!!.finish() })
        }
        // This is the same condition as the default branch above. In that flow the root view is
        // made focusable and focused, because a View receives key events only while it has focus.
        if (!(flowIdentifier != null && flowIdentifier  ==  LoginFragment.TAG) && !(flowIdentifier != null && flowIdentifier  ==  "RESET TPIN")
        ) {
            rootView!!.isFocusableInTouchMode = true
            rootView!!.requestFocus()
            rootView!!.setOnKeyListener(RegistrationModeKeyListener(this))
        }



        return rootView
    }

    /**
     * Dialog callbacks are empty, so dialogs raised with this fragment as listener trigger no
     * action here.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}


    /**
     * For each option, checked means the active icon at start, the selected circle at end and
     * primary text colour; unchecked means the inactive icon, the empty circle and hint colour.
     * Example: with internet banking checked, tapping ATM gives ATM ic_atm plus the selected
     * circle, while internet banking drops to its inactive icon and hint colour. getContext()!!
     * throws if the fragment is detached.
     */
    fun updateRadioButtonStyles() {
        if (internetBankingRadio!!.isChecked) {
            internetBankingRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_internet_banking,
                0,
                R.drawable.circle_selected_radio_button,
                0
            )
            internetBankingRadio!!.setTextColor(ContextCompat.getColor(getContext()!!, R.color.colorTextPrimary))
        } else {
            internetBankingRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_internet_banking_inactive,
                0,
                R.drawable.circle_radio_button,
                0
            )
            internetBankingRadio!!.setTextColor(ContextCompat.getColor(getContext()!!, R.color.colorHintText))
        }
        if (atmCardRadio!!.isChecked) {
            atmCardRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_atm,
                0,
                R.drawable.circle_selected_radio_button,
                0
            )
            atmCardRadio!!.setTextColor(ContextCompat.getColor(getContext()!!, R.color.colorTextPrimary))
        } else {
            atmCardRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_atm_inactive,
                0,
                R.drawable.circle_radio_button,
                0
            )
            atmCardRadio!!.setTextColor(ContextCompat.getColor(getContext()!!, R.color.colorHintText))
        }
        if (bankRadio!!.isChecked) {
            bankRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_branch,
                0,
                R.drawable.circle_selected_radio_button,
                0
            )
            bankRadio!!.setTextColor(ContextCompat.getColor(getContext()!!, R.color.colorTextPrimary))
        } else {
            bankRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_branch_inactive,
                0,
                R.drawable.circle_radio_button,
                0
            )
            bankRadio!!.setTextColor(ContextCompat.getColor(getContext()!!, R.color.colorHintText))
        }
        if (oldMpinRadio!!.isChecked) {
            oldMpinRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_old_mpin_enable,
                0,
                R.drawable.circle_selected_radio_button,
                0
            )
            oldMpinRadio!!.setTextColor(ContextCompat.getColor(getContext()!!, R.color.colorTextPrimary))
        } else {
            oldMpinRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_old_mpin_disable,
                0,
                R.drawable.circle_radio_button,
                0
            )
            oldMpinRadio!!.setTextColor(ContextCompat.getColor(getContext()!!, R.color.colorHintText))
        }
        if (aadhaarOtpRadio!!.isChecked) {
            aadhaarOtpRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_aadhaar_auth_enable,
                0,
                R.drawable.circle_selected_radio_button,
                0
            )
            aadhaarOtpRadio!!.setTextColor(ContextCompat.getColor(getContext()!!, R.color.colorTextPrimary))
        } else {
            aadhaarOtpRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_aadhaar_auth_disable,
                0,
                R.drawable.circle_radio_button,
                0
            )
            aadhaarOtpRadio!!.setTextColor(ContextCompat.getColor(getContext()!!, R.color.colorHintText))
        }
        // Enabling happens on every call with no check that an option is checked; it relies on
        // this method being reached only from radio taps.
        proceedButton!!.isEnabled=true
        proceedButton!!.setBackgroundResource(R.drawable.bg_proceed_btn)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

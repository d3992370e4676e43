/*
 * Shows a screen of four radio buttons for recovering a TPIN, plus a Proceed button, and titles
 * the toolbar for either a reset or a forgot flow. onCreate must run before onCreateView, because
 * the title choice reads the "subflowIdentifier" argument that onCreate stores. Every radio click
 * goes through updateRadioButtonStyles. It restyles all four buttons from their current checked
 * state and unlocks Proceed. Proceed's click is handed to ActionClickListener, together with this
 * fragment and the value 4.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import app.presenter.util.ProfileViewActionFunction
import app.ui.listeners2.ActionClickListener

/**
 * Lists the ways to recover a TPIN as radio buttons. Proceed stays disabled until one of them is
 * tapped, and then opens the step of the checked way.
 */
class ForgotTpinModeFragment : Fragment(), CustomDialogClick {


    /**
     * The four radio fields stay null until onCreateView assigns them, and updateRadioButtonStyles
     * dereferences them with !!, so it must not run before the view exists.
     */
    var internetBankingRadio: RadioButton? = null
    var atmCardRadio: RadioButton? = null
    var bankRadio: RadioButton? = null
    var aadhaarOtpRadio: RadioButton? = null
    private var proceedButton: Button? = null
    private var rootView: View? = null
    /**
     * Points at this fragment from onCreate onward, so callers holding it reach this fragment's
     * onNegativePressed and onPositivePressed.
     */
    var mCustomDialogClick: CustomDialogClick? = null
    /**
     * Stays null when there are no arguments or the key is absent, and the title code then takes
     * the forgot branch.
     */
    private var subflowIdentifier: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCustomDialogClick = this
        arguments?.apply {
            subflowIdentifier = getString("subflowIdentifier")
        }
        // Bundle arguments are retrieved here if required
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_mode_forgot_tpin, container, false)
        internetBankingRadio = rootView!!.findViewById(R.id.internetBankingRB)
        atmCardRadio = rootView!!.findViewById(R.id.atmCardRB)
        bankRadio = rootView!!.findViewById(R.id.bankRB)
        aadhaarOtpRadio = rootView!!.findViewById(R.id.addharOtpRB)
        val radioGroup = rootView!!.findViewById<RadioGroup>(R.id.radioGroup)
        proceedButton = rootView!!.findViewById<Button>(R.id.proceedBTN)
        // Proceed starts disabled, and only updateRadioButtonStyles enables it, so at least one
        // radio tap is needed before Proceed responds.
        proceedButton?.setEnabled(false)

        // A CompoundButton toggles its checked state before it calls its click listener, so
        // updateRadioButtonStyles already sees the new selection.
        internetBankingRadio!!.setOnClickListener {
            updateRadioButtonStyles()
        }
        atmCardRadio!!.setOnClickListener {
            updateRadioButtonStyles()
        }
        bankRadio!!.setOnClickListener {
            updateRadioButtonStyles()
        }
        aadhaarOtpRadio!!.setOnClickListener {
            updateRadioButtonStyles()
        }


        proceedButton!!.setOnClickListener(ActionClickListener(this, 4))
        // Each cast to AppCompatActivity? with !! throws if the host activity is of another type
        // or is detached.
        val toolbar: androidx.appcompat.widget.Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The Kotlin String?.equals extension accepts null, so this compares exactly and
        // case-sensitively: "dashboardfunds" gives the reset title, while null or "DashboardFunds"
        // gives the forgot title.
        if (subflowIdentifier.equals("dashboardfunds")) {
            ProfileViewActionFunction.requireActionBar(
                activity as AppCompatActivity
            ).title =
                resources.getString(R.string.str_reset_tpin)
        } else {
            ProfileViewActionFunction.requireActionBar(
                activity as AppCompatActivity
            ).title =
                resources.getString(R.string.str_forgot_tpin)
        }
        return rootView
    }


    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        TODO("Not yet implemented")
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        TODO("Not yet implemented")
    }

    /**
     * A CustomDialogClick whose two handlers do nothing, so both dialog buttons are ignored.
     */
    class DialogClickListener : CustomDialogClick {
        override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        }

        override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        }
    }

    /**
     * Every button gets the same treatment: when checked, its active icon at start, the selected
     * circle at end and the primary text colour; when unchecked, the inactive icon, the plain
     * circle and the hint colour. It needs an attached context because of context!!.
     */
    fun updateRadioButtonStyles() {
        // Internet Banking Radio Button
        if (internetBankingRadio!!.isChecked) {
            // Relative drawables follow layout direction, so the icon sits at start and the circle
            // at end, which swap sides in right-to-left layouts; the 0 values leave top and bottom
            // empty.
            internetBankingRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_internet_banking,
                0,
                R.drawable.circle_selected_radio_button,
                0
            )
            internetBankingRadio!!.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorTextPrimary
                )
            )
        } else {
            internetBankingRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_internet_banking_inactive,
                0,
                R.drawable.circle_radio_button,
                0
            )
            internetBankingRadio!!.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorHintText
                )
            )
        }

        // ATM Card Radio Button
        if (atmCardRadio!!.isChecked) {
            atmCardRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_atm,
                0,
                R.drawable.circle_selected_radio_button,
                0
            )
            atmCardRadio!!.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorTextPrimary
                )
            )
        } else {
            atmCardRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_atm_inactive,
                0,
                R.drawable.circle_radio_button,
                0
            )
            atmCardRadio!!.setTextColor(ContextCompat.getColor(context!!, R.color.colorHintText))
        }

        // Bank Branch Radio Button
        if (bankRadio!!.isChecked) {
            bankRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_branch,
                0,
                R.drawable.circle_selected_radio_button,
                0
            )
            bankRadio!!.setTextColor(ContextCompat.getColor(context!!, R.color.colorTextPrimary))
        } else {
            bankRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_branch_inactive,
                0,
                R.drawable.circle_radio_button,
                0
            )
            bankRadio!!.setTextColor(ContextCompat.getColor(context!!, R.color.colorHintText))
        }

        // Aadhaar OTP Radio Button
        if (aadhaarOtpRadio!!.isChecked) {
            aadhaarOtpRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_aadhaar_auth_enable,
                0,
                R.drawable.circle_selected_radio_button,
                0
            )
            aadhaarOtpRadio!!.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorTextPrimary
                )
            )

        } else {
            aadhaarOtpRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_aadhaar_auth_disable,
                0,
                R.drawable.circle_radio_button,
                0
            )
            aadhaarOtpRadio!!.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorHintText
                )
            )
        }

        //changing drawable

        proceedButton!!.isEnabled=true
        // Enabling and the new background are applied on every call and nothing reverts them, so
        // Proceed stays active once any option has been tapped.
        proceedButton!!.setBackgroundResource(R.drawable.bg_proceed_btn)
    }
}

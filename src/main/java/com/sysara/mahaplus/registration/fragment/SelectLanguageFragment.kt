/*
 * Shows a two-option language picker for English or Hindi. The code keeps the two check boxes
 * mutually exclusive itself and marks the chosen one with a filled radio-circle drawable. onCreate
 * reads the flowIdentifier argument, and onCreateView pre-selects the user's stored language and
 * installs the toolbar as the action bar. The apply button hands control to a
 * FragmentClickListener, and getSelectedLanguage turns the box state into "en" or "hi". After the
 * success dialog, handleOkButton chooses where to go based on which screen opened this one.
 */
package com.sysara.mahaplus.registration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.listeners.FragmentClickListener
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.hamburgernavigation.fragments.SettingFragment
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData

class SelectLanguageFragment : Fragment(), SuccessDialogCallBack {
    var englishCheckBox: CheckBox? = null
    var hindiCheckBox: CheckBox? = null
    var englishLayout: LinearLayout? = null
    var hindiLayout: LinearLayout? = null
    private var applyButton: Button? = null
    var rootView: View? = null
    var selfReference: SelectLanguageFragment? = null
    /**
     * Stays "" when there are no arguments, and becomes null when the bundle lacks the
     * "flowIdentifier" key; handleOkButton treats null like any unknown flow.
     */
    var flowIdentifier: String? = ""
    /**
     * Changes only when the stored language is exactly "hi" or "en"; otherwise it keeps "en".
     */
    var defaultLanguage: String? = "en"
    @JvmField
    var selectedLanguage = ""
    override fun handleOkButton() {
        // Flows opened from landing, login, settings or this screen's own TAG just go back. Any
        // other value, including null, clears the stack and shows LandingPageFragment in
        // R.id.container.
        when (flowIdentifier) {
            LandingPageFragment.TAG, LoginFragment.TAG, SettingFragment.TAG,
            TAG,
            -> activity?.onBackPressed()

            else -> {
                MyFragmentManager.popAllFragment(activity?.supportFragmentManager!!)
                MyFragmentManager.callFragment(
                    activity?.supportFragmentManager!!,
                    LandingPageFragment(), R.id.container, null
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        selfReference = this
        if (bundle != null) flowIdentifier = bundle.getString("flowIdentifier")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_select_language, container, false)
        val res = resources
        this.englishCheckBox = rootView?.findViewById(R.id.englishCB)
        this.englishLayout = rootView?.findViewById(R.id.englishLL)
        this.hindiCheckBox = rootView?.findViewById(R.id.hindiCB)
        this.hindiLayout = rootView?.findViewById(R.id.hindiLL)
        this.applyButton = rootView?.findViewById(R.id.applyBTN)

        /*Current language of the user*/
        val language = UserInfoData.getLanguage()

        // Any other stored value, such as null or "mr", checks English but leaves defaultLanguage
        // at its initial "en".
        if (language == "hi") {
            hindiCheckBox!!.isChecked = true
            defaultLanguage = "hi"
            setLightOrange(hindiLayout, hindiCheckBox)
        } else if (language == "en") {
            englishCheckBox!!.isChecked = true
            defaultLanguage = "en"
            setLightOrange(englishLayout, englishCheckBox)
        } else {
            englishCheckBox!!.isChecked = true
            setLightOrange(englishLayout, englishCheckBox)
        }

        // A CheckBox toggles itself before its click listener runs, so the listener forces it back
        // to checked. Clicking the already-selected option therefore keeps it selected instead of
        // clearing it.
        this.englishCheckBox!!.setOnClickListener {
            englishCheckBox!!.isChecked = true
            setLightOrange(englishLayout, englishCheckBox)
            hindiCheckBox!!.isChecked = false
            // Show the other option as unselected
            hindiCheckBox!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.circle_drawable, 0, 0, 0)
        }

        hindiCheckBox!!.setOnClickListener {
            hindiCheckBox!!.isChecked = true
            setLightOrange(hindiLayout, hindiCheckBox)
            englishCheckBox!!.isChecked = false
            // Show the other option as unselected
            englishCheckBox!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.circle_drawable, 0, 0, 0)
        }

        // Passes this fragment and the fixed code 9 to the shared FragmentClickListener.
        this.applyButton!!.setOnClickListener(FragmentClickListener(this, 9))

        // The host must be an AppCompatActivity and the layout must contain R.id.toolbar, or the
        // casts and !! below throw.
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        (activity as AppCompatActivity?)!!.supportActionBar!!
            .setTitle(res.getString(R.string.str_select_language))

        return rootView
    }


    /**
     * Swaps the box's start drawable to the filled circle; each click listener resets the other
     * box to the plain circle.
     */
    fun setLightOrange(layout: LinearLayout?, box: CheckBox?){
        box!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.circle_selected_radio_button, 0, 0, 0)
    }

    /**
     * English is checked first, so it wins if both boxes are somehow checked. For example, after a
     * Hindi click this returns "hi" and stores it in selectedLanguage.
     */
    fun getSelectedLanguage(): String {
        if (englishCheckBox!!.isChecked) {
            selectedLanguage = "en"
        } else if (hindiCheckBox!!.isChecked) {
            selectedLanguage = "hi"
        }
        return selectedLanguage
    }

    companion object {
        /**
         * Also matched in handleOkButton when flowIdentifier equals this screen's own name.
         */
        @JvmField
        val TAG: String = SelectLanguageFragment::class.java.simpleName
    }
}

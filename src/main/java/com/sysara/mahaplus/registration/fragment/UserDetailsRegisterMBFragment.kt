/*
 * Builds the registration details screen: it reads the flow and product values from the fragment
 * arguments in onCreate, then onCreateView inflates the layout, binds the name, email, proceed,
 * agree and terms views, and makes the layout's toolbar the activity's action bar. Clicks on
 * navigation, proceed and terms, and key presses on the root view, go to listener objects that
 * each receive this fragment. The fragment also serves as the text watcher for both name fields
 * and as the Volley listener, and those callbacks all have empty bodies. onCreateView needs the
 * fragment attached to an AppCompatActivity.
 */
package com.sysara.mahaplus.registration.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.listeners.FragmentClickListener
import app.listeners.FragmentClickListener2
import app.clicks2.DialogActionClickListener
import app.platform.DeviceHelper
import app.presenter.util.ProfileViewActionFunction
import app.registration.RegistrationKeyListener
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.DeviceInfo
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import java.util.Objects
import org.json.JSONObject

/**
 * Implements TextWatcher and the Volley response and error listeners so that it can register
 * itself; the views it binds are held in nullable fields that stay null until onCreateView runs.
 */
class UserDetailsRegisterMBFragment : Fragment(), TextWatcher, Response.ErrorListener, Response.Listener<JSONObject?> {
    var edtFirstName: EditText? = null
    var rootView: View? = null
    var edtLastName: EditText? = null
    var edtEmailID: EditText? = null
    var edtAnswer: EditText? = null
    var tilFirstName: TextInputLayout? = null
    var tilLastName: TextInputLayout? = null
    var btnProceed: Button? = null
    var mobileNo: String? = null
    var cb_agree: CheckBox? = null
    var txtTerms: TextView? = null
    var check = 0
    var deviceId: String? = null
    var selectedQuesFromDropDown: String? = null
    var volleyRequestQueue: VolleyRequestQueue? = null
    var flowIdentifier: String? = null
    var subflowIdentifier: String? = null
    var productSelected: String? = null
    var MB_Regi_From_UPI: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, all four flow fields stay null rather than failing, and any
        // key missing from the bundle also leaves its field null.
        if (arguments != null) {
            flowIdentifier = arguments!!.getString("flowIdentifier")
            subflowIdentifier = arguments!!.getString("subflowIdentifier")
            productSelected = arguments!!.getString("productSelected")
            MB_Regi_From_UPI =
                arguments!!.getString("flagMBRegiFromUPI")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Utilities.showLogE(Constants.LOGKEY, "OnCreate View")
        rootView = inflater.inflate(R.layout.bhim_upi_registration, container, false)
        // The value stored under key "FKDC" is kept as mobileNo; it is not shown on this screen.
        mobileNo = DeviceHelper.getUserInfoValue(UserInfoData, "FKDC")
        // activity!! throws if the fragment is not attached at this point.
        deviceId = DeviceInfo.getDeviceId(activity!!)
        // Each cast and !! throws if the inflated layout lacks that id, so the layout must contain
        // all six views.
        edtFirstName = rootView!!.findViewById<View>(R.id.edtFirstName) as EditText
        edtLastName = rootView!!.findViewById<View>(R.id.edtLastName) as EditText
        edtEmailID = rootView!!.findViewById<View>(R.id.edtEmailID) as EditText
        btnProceed = rootView!!.findViewById<View>(R.id.btnProceed) as Button
        cb_agree = rootView!!.findViewById<View>(R.id.cb_agree) as CheckBox
        txtTerms = rootView!!.findViewById<View>(R.id.txtTerms) as TextView
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        // Fails early with a NullPointerException when detached, before the cast below; the cast
        // itself also throws if the host is not an AppCompatActivity.
        Objects.requireNonNull(activity)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        // The !! on the action bar holds only because setSupportActionBar was called on the line
        // above.
        val actionbar: ActionBar = (activity as AppCompatActivity?)!!.getSupportActionBar()!!
        actionbar.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).setTitle(
            (resources.getString(R.string.title_maha_upi_reg))
        )
        // The listener is given this fragment and the code 10; the proceed button below uses the
        // same code but with a different listener class.
        toolbar.setNavigationOnClickListener(FragmentClickListener(
            this, 10
        ))
        // The root view must be focusable and hold focus, or the key listener set below gets no
        // key events.
        rootView!!.setFocusableInTouchMode(true)
        rootView!!.requestFocus()
        rootView!!.setOnKeyListener(RegistrationKeyListener(this))
        btnProceed!!.setOnClickListener(FragmentClickListener2(this, 10))
        edtFirstName!!.addTextChangedListener(this)
        edtLastName!!.addTextChangedListener(this)
        // Terms text clicks go to a dialog listener with code 8.
        txtTerms!!.setOnClickListener(DialogActionClickListener(this, 8))
        val window = activity?.window
        // Pans the window instead of resizing it when the keyboard opens; activity?. followed by
        // !! still throws when detached.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return rootView
    }



    override fun beforeTextChanged(place: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
    override fun onErrorResponse(e: VolleyError?) {}
    override fun onResponse(response: JSONObject?) {

    }

    companion object {
        /**
         * Tag built from the class's simple name.
         */
        val TAG = UserDetailsRegisterMBFragment::class.java.simpleName

        const val SET_MPIN_TAG = "Set MPIN"
    }
}

/*
 * Builds the mobile registration screen, which shows a stored value in the customer ID field and
 * offers a proceed button. onCreate reads productSelected from the arguments, then onCreateView
 * inflates the layout, fills the customer ID field, makes the layout's toolbar the activity's
 * action bar with the UPI registration title, and hands proceed clicks to a listener that receives
 * this fragment. It needs to be attached to an AppCompatActivity and to have an arguments bundle.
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
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.platform.DeviceHelper
import app.presenter.util.ProfileViewActionFunction
import app.ui.listeners2.ActionClickListener
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.utils.UserInfoData
import java.util.Objects
import org.json.JSONObject

/**
 * Implements TextWatcher and the Volley listeners, all with empty bodies; most view fields are
 * declared but never bound in this class.
 */
class UserRegisterMobileFragment : Fragment(), TextWatcher, Response.ErrorListener, Response.Listener<JSONObject?> {
    var edtFirstName: EditText? = null
    var rootView: View? = null
    var edtLastName: EditText? = null
    var edtEmailID: EditText? = null
    var et_CustomerID: TextView? = null

    var tilFirstName: TextInputLayout? = null
    var tilLastName: TextInputLayout? = null
    var btnProceed: Button? = null
    var mobileNo: String? = null

    var check = 0
    var deviceId: String? = null
    var selectedQuesFromDropDown: String? = null
    var volleyRequestQueue: VolleyRequestQueue? = null
    var flowIdentifier: String? = null
    var productSelected: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the details fragment, this uses arguments!!, so creating the fragment without a
        // bundle throws here.
        productSelected = arguments!!.getString("productSelected")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.bhim_upi_register_mobile, container, false)
        // The stored value under key "FKDC" is displayed as the customer ID.
        val customer_Id = DeviceHelper.getUserInfoValue(UserInfoData, "FKDC")
        // The safe-call lookups yield null if a view is missing, and the !! on the following lines
        // then throws.
        btnProceed = rootView?.findViewById(R.id.btnProceed)
        et_CustomerID = rootView?.findViewById(R.id.et_CustomerID)
        et_CustomerID!!.setText(customer_Id)
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        // Throws if detached, before the cast to AppCompatActivity.
        Objects.requireNonNull(activity)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        // Non-null only because the toolbar was just installed as the support action bar.
        val actionbar: ActionBar = (activity as AppCompatActivity?)!!.supportActionBar!!
        actionbar.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
            .setTitle(resources.getString(R.string.title_maha_upi_reg))
        // The proceed click is handled by ActionClickListener with code 8.
        btnProceed!!.setOnClickListener(ActionClickListener(this, 8))
        val window = activity?.window
        // Sets pan mode for the keyboard; the !! throws when the fragment has no activity.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return rootView
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {}
    override fun onErrorResponse(e: VolleyError?) {}
    override fun onResponse(response: JSONObject?) {}

}

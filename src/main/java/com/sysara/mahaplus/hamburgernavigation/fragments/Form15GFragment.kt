/*
 * Shows a screen where the user picks an account from a drop-down, reads the terms and ticks an
 * agreement box. onCreateView inflates the layout, sets the toolbar and wires the click, item and
 * check listeners, then fills the drop-down from the list BillerHelper returns. onResponse and
 * onErrorResponse take server replies: a reply is unwrapped from "data" and checked against the
 * tag of the request VolleyRequestQueue holds. Failure replies are shown in a dialog whose buttons
 * call back into this fragment. onClick acts only on the terms text, which opens the terms dialog.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import app.ui.listener.Form15GAccountClickListener
import app.ui.listeners.ToggleCheckListener

import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.registration.fragment.TermsAndConditionsFragment
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities

import app.listeners.BillerHelper

import org.json.JSONException
import org.json.JSONObject

class Form15GFragment : Fragment(), View.OnClickListener, CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject> {
    companion object {
    }

    var rootView: View? = null
    var spnAccount:        AutoCompleteDropDown? = null
    var tvBalance:         TextView?             = null
    var btnProceed:        Button?               = null
    var toolbar:           Toolbar?              = null
    var accounts:          ArrayList<AccountModel>? = null
    var selectedAccount:   AccountModel? = null
    var txtTerms:          TextView? = null
    var chkAgree:          CheckBox? = null
    /**
     * Set in onCreate and passed as the dialog callback in onResponse, so onCreate must have run
     * before a reply arrives.
     */
    var self:              Form15GFragment? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        self = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        rootView                    = inflater.inflate(R.layout.fragment_form15g, container, false)
        val resources               = this.resources
        toolbar                     = rootView!!.findViewById(R.id.toolbar);
        val clBasic                 = rootView!!.findViewById<ConstraintLayout>(R.id.cl_basic)
        spnAccount                  = rootView!!.findViewById<AutoCompleteDropDown>(R.id.spn_account)
        tvBalance                   = rootView!!.findViewById<TextView>(R.id.tv_balance)
        val etBranchCode            = rootView!!.findViewById<EditText>(R.id.et_branch_code)
        val etBranchName            = rootView!!.findViewById<EditText>(R.id.et_branch_name)
        btnProceed                  = rootView!!.findViewById<Button>(R.id.btn_proceed)
        accounts                    = BillerHelper.getWithinBeneListFrom(UserModel)
        txtTerms                    = rootView!!.findViewById<TextView>(R.id.txtTerms)
        // OR-ing the flag adds the underline and keeps any paint flags already set on the text.
        txtTerms!!.paintFlags       = txtTerms!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        chkAgree                    = rootView!!.findViewById<CheckBox>(R.id.cb_agree)
        btnProceed!!.setOnClickListener(this)
        txtTerms!!.setOnClickListener(this)
        spnAccount!!.onItemClickListener = Form15GAccountClickListener(fragment = this)
        chkAgree!!.setOnCheckedChangeListener(ToggleCheckListener(this,1))
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title = resources.getString(R.string.form_15g)
        var accountItems                        = ArrayList<String>()
        // The placeholder takes position 0, so each account sits one place later than in accounts:
        // position 1 is accounts[0].
        accountItems.add("Account Number")
        // Throws if BillerHelper returned null. An empty list leaves only the placeholder.
        for (accItem in accounts!!) {
            // An account with a null accNum throws here and stops the view from being built.
            accountItems.add(accItem.accNum!!)
        }
        val spnAccountAdaper = ArrayAdapter(activity!!, R.layout.spinner_item, accountItems)
        spnAccountAdaper.setDropDownViewResource(R.layout.spinner_item_inside)
        spnAccount!!.setAdapter(spnAccountAdaper)
        // Shows the placeholder as the field's first text.
        spnAccount!!.setText(spnAccountAdaper.getItem(0).toString(), false)

        return rootView
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // A null response throws a NullPointerException, which the JSONException catch below
            // does not handle.
            var jsonResponse: JSONObject = response!!
            // Replies that wrap their fields in "data" are unwrapped, so later reads see the inner
            // object either way.
            if (jsonResponse!!.has("data")) {
                jsonResponse    = jsonResponse.getJSONObject("data")
            }
            val request     = VolleyRequestQueue.getAppJSONObjectRequest()
            // The tag is compared without regard to case, using the request the queue holds at the
            // time this reply is handled.
            if (request!!.tag.toString().equals(VolleyRequestTag.CUSTOMER_LOGIN_INTERNET_BANKING,true)) {
                // Only the status string "00" counts as success. A missing or different status
                // goes to the error dialog.
                if (jsonResponse.has("status") && jsonResponse.getString("status") =="00") {
                    if (jsonResponse.has("responseParameter")) {
                        jsonResponse.getJSONObject("responseParameter").length()
                    }
                } else {
                    // getString throws JSONException if "msg" is missing, so no dialog appears and
                    // the error is only logged.
                    val ib_response = jsonResponse.getString("msg")
                    Utilities.showCustomDialog(context!!,self!!,ib_response,Constants.ErrorDialogTag.CommonError,getString(R.string.str_ok),"")
                }
            } else {
                // A reply under any other tag is always treated as an error and its "msg" is
                // shown.
                val ib_response = jsonResponse.getString("msg")
                Utilities.showCustomDialog(context!!,self!!,ib_response,Constants.ErrorDialogTag.CommonError,getString(R.string.str_ok),"")
            }
        } catch (e: JSONException) {
            // Prefixing "" turns a null message into the text "null" rather than failing.
            Log.d(Constants.LOGKEY, "" + e.message)
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        // Every Volley error gets the same generic snackbar, whatever its cause.
        Utilities.showSnackMessage(rootView,activity,getString(R.string.str_something_went_wrong))
    }

    override fun onClick(view: View) {
        // Only the terms text is handled. Clicks from the proceed button reach here but do
        // nothing.
        if (view.id == R.id.txtTerms) {
            if (fragmentManager != null) {
                val ft: FragmentTransaction = fragmentManager!!.beginTransaction()
                val prev: Fragment? = fragmentManager!!.findFragmentByTag("dialog")
                // Removing a terms dialog that is already showing under the same tag stops two
                // from stacking.
                if (prev != null) {
                    ft.remove(prev)
                }
                // Putting the transaction on the back stack lets Back close the dialog and undo
                // the removal.
                ft.addToBackStack(null)
                val rDialog: DialogFragment = TermsAndConditionsFragment()
                // show adds the dialog to the given transaction and commits it, so no separate
                // commit is needed.
                rDialog.show(ft, "dialog")
            }
        }
    }

    /**
     * Both dialog buttons are no-ops, so closing the error dialog leaves the screen as it is.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

}

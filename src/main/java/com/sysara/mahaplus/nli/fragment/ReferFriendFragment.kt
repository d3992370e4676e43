/*
 * Shows a refer-a-friend screen with the referral code and lets the user send a plain-text
 * referral message through an ACTION_SEND intent. The contact icon checks or requests
 * READ_CONTACTS, then opens a phone picker whose result is cleaned into the mobile number field.
 * Request code 1 links both picker launches to onActivityResult, and code 11 links the permission
 * request to onRequestPermissionsResult. The fragment is its own dialog callback and a Volley JSON
 * listener. onResponse builds a separate share message only when the queued request's tag matches
 * the add-referral service.
 */
package com.sysara.mahaplus.nli.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.adapters.AppLogger

import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag.locationPermissionDeny
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

import org.json.JSONException
import org.json.JSONObject

/**
 * A simple [Fragment] subclass.
 */
class ReferFriendFragment : Fragment(), CustomDialogClick,
    Response.ErrorListener,
    Response.Listener<JSONObject> {
    var rootView: View? = null
    private var shareLinkTV: TextView? = null
    private var toolbar: Toolbar? = null
    var etMobileNumber: EditText? = null
    var mCustomDialogClick: CustomDialogClick? = null
    private var inviteContactBT: Button? = null
    var referBT: Button? = null
    private var imGetContact: ImageView? = null
    /**
     * Used as the request code in requestPermissions and matched again in
     * onRequestPermissionsResult, so both places must agree.
     */
    val permissionRequestCode = 11

    /**
     * The getter returns true on every call, so ReferFriendDialogClick's positive path depends
     * only on network availability.
     */
    val isValid: Boolean
        get() = true

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_refer_friend, container, false)
        // Passed to the permission-denied dialog, so that dialog's buttons call back into this
        // fragment's onNegativePressed and onPositivePressed.
        mCustomDialogClick = this
        toolbar = rootView?.findViewById(R.id.toolbar)
        shareLinkTV = rootView?.findViewById(R.id.shareLinkTV)
        inviteContactBT = rootView?.findViewById(R.id.inviteContactBT)
        etMobileNumber = rootView?.findViewById(R.id.etMobileNumber)
        imGetContact = rootView?.findViewById(R.id.imGetContact)
        referBT = rootView?.findViewById(R.id.btRefer)
        shareLinkTV?.text = Constants.REFERRAL_CODE
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.title = resources.getString(R.string.str_refer_friend)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        imGetContact?.setOnClickListener {
            checkPermissionForTransaction()
        }
        // Both buttons call shareReferral directly, with no network or isValid check; those checks
        // run only through ReferFriendDialogClick.
        referBT?.setOnClickListener { shareReferral() }
        inviteContactBT!!.setOnClickListener { v: View? -> shareReferral() }
        return rootView
    }


    /**
     * Returns true only when the permission is granted. A null activity or permission throws at
     * the !! before any check is made.
     */
    fun checkPermission(activity: Activity?, permission: String?): Boolean {
        val result = ContextCompat.checkSelfPermission(activity!!, permission!!)
        return if (result == PackageManager.PERMISSION_GRANTED) true else false
    }

    private fun checkPermissionForTransaction() {
        val permissionCheck = ContextCompat.checkSelfPermission(activity!!,
            Manifest.permission.READ_CONTACTS)
        // When permission is already granted, the picker opens at once. Otherwise the request's
        // answer arrives in onRequestPermissionsResult, which opens the same picker on a grant.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            val i = Intent(Intent.ACTION_PICK)
            i.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            startActivityForResult(i, 1)
        } else {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), permissionRequestCode)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var requestCode = requestCode
        var resultCode = resultCode
        var data = data
        try {
            // A null intent, as when the picker returns nothing, skips all handling.
            if (data != null) {
                when (requestCode) {
                    // Only request code 1, the contact picker, is handled. The settings screen
                    // launched with code 0 falls through and is ignored.
                    1 -> if (resultCode == Activity.RESULT_OK) {
                        val contactData: Uri? = data!!.data
                        val c =
                            activity!!.contentResolver.query(contactData!!, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                                null,
                                null,
                                null)
                        // Only the first row of the cursor is read.
                        if (c != null && c!!.moveToNext()) {
                            val number: String = c!!.getString(0)
                            // Example: "+91 98765-43210" becomes " 9876543210" after both
                            // replacements. Its first character is a space, not '0', so nothing is
                            // stripped, and the trim gives "9876543210". An empty result makes
                            // newNumber[0] throw, and the catch below logs it.
                            var newNumber = number.replace("+91", "").replace("-", "")
                            if(newNumber[0] == '0'){
                                newNumber = newNumber.substring(1)
                            }
                            // Spaces are removed everywhere, not only at the ends. For example,
                            // "98765 43210" becomes "9876543210".
                            etMobileNumber?.setText(newNumber.trim {it <= ' '}.replace(" ",""))
                            // Puts the cursor after the last digit of the inserted number.
                            etMobileNumber?.setSelection(etMobileNumber?.text.toString().length)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
    }

    override fun onErrorResponse(error: VolleyError?) {

    }

    override fun onResponse(response: JSONObject?) {
        var json: JSONObject
        // Logs the raw response before any parsing.
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            json = response!!
            // Accepts the payload either at the top level or wrapped in a "data" object.
            if (json.has("data")) {
                json = json.getJSONObject("data")
            }
            // Status "00" leads to the share path. Any other or missing status shows the server's
            // "msg" in a snackbar instead.
            if (json.has("status") && json.getString("status") == "00") {
                val jsonRequest = VolleyRequestQueue.getAppJSONObjectRequest()!!
                // The share starts only when the current request in VolleyRequestQueue carries the
                // add-referral tag. Responses from other requests with status "00" do nothing.
                if (jsonRequest.tag.toString().equals(VolleyRequestTag.ADD_REFER_FRIEND_SERVICE, ignoreCase = true)) {
                    json.getString("msg")
                    val smsIntent = Intent(Intent.ACTION_SEND)
                    val userInfoData: UserInfoData = UserInfoData.instance!!
                    val sms: String = "Greetings,\nYou have been referred for Northwind Savings Northwind Go app by {" + userInfoData.getValue("VFKS") + "}.Download the Northwind Go app for experiencing seamless transactions, a wide range of features, and many more services. Download Link: Android- {" + Constants.ANDROID_URL + "} and IOS - {" + Constants.IOSURL + "}\nReferral Code: {" + Constants.REFERRAL_CODE + "}"
                    smsIntent.type = "text/plain"
                    smsIntent.putExtra(Intent.EXTRA_TEXT, sms)
                    this.startActivity(smsIntent)
                }
            } else {
                // If "msg" is missing, getString throws a JSONException, which the catch below
                // swallows, so no message is shown.
                json.getString("msg").run { Utilities.showSnackMessage(rootView, context, this) }
            }
        } catch (e: JSONException) {
        }

    }

    /**
     * The negative button of the permission-denied dialog opens the system settings screen with
     * request code 0, which onActivityResult does not handle.
     */
    override fun onNegativePressed(tag: ErrorDialogTag?) {
        startActivityForResult(Intent(Settings.ACTION_SETTINGS), 0)
    }

    override fun onPositivePressed(tag: ErrorDialogTag?) {

    }

    override fun onRequestPermissionsResult(
        permsRequestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // An empty grantResults array, which can happen when the request is interrupted, leaves
        // the permission result unhandled.
        if (grantResults.size > 0) {
            when (permsRequestCode) {
                permissionRequestCode -> {
                    // Only the first result is checked, because exactly one permission,
                    // READ_CONTACTS, is requested under this code.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        val i = Intent(Intent.ACTION_PICK)
                        i.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                        startActivityForResult(i, 1)
                    } else if (isAdded) {
                        Utilities.showConfirmationDialog(activity,
                            mCustomDialogClick,
                            locationPermissionDeny,
                            getString(R.string.str_Alert),
                            getString(R.string.msg_location_permission),
                            getString(R.string.btn_grant),
                            getString(R.string.btn_cancel),
                            "")
                    }
                }
                else -> super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults)
            }

        }
    }

    /**
     * Builds the referral text from the referral code, the user value stored under "VFKS", and
     * both store URLs. It then sends the text as plain text with ACTION_SEND and no chooser.
     * UserInfoData.instance must be non-null, or the !! throws.
     */
    fun shareReferral() {
        val smsIntent = Intent(Intent.ACTION_SEND)
        val userInfoData: UserInfoData = UserInfoData.instance!!
        val sms: String = "Hi,\nUse Referral Code " + Constants.REFERRAL_CODE +
                " and win exciting prizes. \n" + userInfoData.getValue("VFKS") +
                "  has referred Northwind Go app to you. \n" +
                "Download Northwind Go for seamless user experience and wide range of features. \n" +
                "For Android " + Constants.ANDROID_URL + " \nFor iOS - " + Constants.IOSURL + " - NORTHWIND SAVINGS"
        smsIntent.type = "text/plain"
        smsIntent.putExtra(Intent.EXTRA_TEXT, sms)
        this.startActivity(smsIntent)
    }

    companion object {
        @JvmField
        val TAG: String = ReferFriendFragment::class.java.simpleName
    }
}

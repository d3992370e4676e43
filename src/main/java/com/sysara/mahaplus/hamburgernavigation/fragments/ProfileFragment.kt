/*
 * Shows the customer's profile (name, customer id, CKYC number, address and masked email, mobile
 * and PAN) fetched from the server. onCreateView inflates the layout, caches the text views,
 * installs the toolbar and, when BillerHelper yields at least one account, builds a profile
 * request for the first account and posts it through the shared Volley queue. The fragment is its
 * own Volley listener, so the reply arrives in onResponse. That method fills the views cached
 * earlier, so onCreateView must have run before any response is handled.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.listeners.BillerHelper
import app.presenter.util.ProfileViewActionFunction
import app.ui.listener.ProfileImageClickListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.hamburgernavigation.services.HambugerInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject
import java.util.ArrayList

class ProfileFragment : Fragment(), CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {

    /**
     * Root view inflated in onCreateView; the text view fields below are looked up from it.
     */
    var v: View? = null
    var nameView: TextView? = null
    var cifView: TextView? = null
    var addressView: TextView? = null
    var ckycView: TextView? = null
    var panView: TextView? = null
    var emailView: TextView? = null
    var mobileView: TextView? = null
    /**
     * Holds this instance from onCreate onward and is passed as the dialog callback when the
     * network is unavailable.
     */
    var selfFragment: ProfileFragment? = null
    var accounts: ArrayList<AccountModel>? = null

    companion object {
        /**
         * Used as the start position when masking the mobile number in onResponse.
         */
        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selfFragment =  this

        if (arguments != null) {
            arguments?.getString("flowIdentifier")
            arguments?.getString("subflowIdentifier")

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_profile, container, false)
        // The views are cached in fields because onResponse fills them later and dereferences them
        // with !!.
        ckycView = v!!.findViewById<View>(R.id.tv_CKYC) as TextView?
        nameView = v!!.findViewById<View>(R.id.tv_name) as TextView?
        val lastEditeTextView = v!!.findViewById<View>(R.id.tv_lastEdited) as TextView?
        cifView = v!!.findViewById<View>(R.id.tv_cif) as TextView?
        addressView = v!!.findViewById<View>(R.id.tv_address) as TextView?
        panView = v!!.findViewById<View>(R.id.tv_pan) as TextView?
        emailView = v!!.findViewById<View>(R.id.tv_email) as TextView?
        mobileView = v!!.findViewById<View>(R.id.tv_mobile) as TextView?

        val profileImage: ImageView? = v!!.findViewById<View>(R.id.pimage) as ImageView?
        profileImage!!.setOnClickListener(ProfileImageClickListener())
        // The toolbar becomes the support action bar before the title is set on the next lines,
        // since requireActionBar is called on the same activity.
        val mtol: Toolbar = v!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(mtol)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).setTitle(resources.getString(R.string.str_profile))

        // An empty or null list skips the request entirely, leaving the inflated layout unfilled.
        accounts=BillerHelper.getWithinBeneListFrom(UserModel.Companion)

        if(accounts!=null && accounts!!.isNotEmpty()){
            activity?.let {
                val innerServ= HambugerInnerJson(
                    it,
                    BaseRequest.SubAction.CustomerProfileDetails,
                    BaseRequest.Action.CustomerProfileDetails
                )
                // Only the first account's number is sent; getProfile may return null, in which
                // case nothing is requested.
                val request= innerServ.getProfile(accounts!![0].accNum)
                if(request!=null){
                    val currentActivity = activity
                    val waitMessage = getString(R.string.please_wait)
                    val tag = VolleyRequestTag.GET_PROFILE_DATA

                    val activity =currentActivity!!
                    if (Utilities.isNetworkAvailable(activity)) {
                        val requestQueue = VolleyRequestQueue.getInstance(activity)
                        // This fragment is passed as both the success and error listener, together
                        // with the root view and wait message.
                        requestQueue!!.sendJObjRequest(tag, Request.Method.POST, request, this, this, this.activity, v, waitMessage)

                    } else {
                        // Without a network, a dialog tagged NetworkError offers Retry and Cancel,
                        // with the callbacks going to this fragment.
                        Utilities.showCustomDialog(context!!, selfFragment!!, resources.getString(R.string.str_connection_failed),
                            Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
                    }
                }
            }
        }

        return v!!
    }

    override fun onResponse(response: JSONObject?) {

        try{
            // The payload may be wrapped in a "data" object; otherwise the whole response is read
            // directly.
            var data=if (response!!.has("data")) response.getJSONObject("data") else response

            val req = VolleyRequestQueue.getAppJSONObjectRequest()

            // The reply is handled only when the queue's current request carries the profile tag.
            if (req!!.tag.toString().equals(VolleyRequestTag.GET_PROFILE_DATA, ignoreCase = true)) {

                // Only a "status" of "00" fills the views; any other status, or none, shows the
                // server's "msg" instead.
                if(data.has("status") && data.getString("status") == "00"){
                    if(data.has("responseParameter")){
                        val params= data.getJSONObject("responseParameter")

                        // The CKYC number is set in its own try so a failure there does not stop
                        // the other fields from being filled.
                        try {
                            ckycView!!.text=params.optString("ckycno")
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                        nameView!!.text=params.optString("customerName")
                        cifView!!.text=params.optString("customerId")
                        val emailId=params.optString("emailId")
                        // matches needs the whole value to equal "Not available" in any case; such
                        // a placeholder is shown unmasked.
                        if(emailId.matches(Regex("Not available",RegexOption.IGNORE_CASE))){
                            emailView!!.text=params.optString("emailId")
                        }else{
                            emailView!!.text=maskEmailId(params.optString("emailId")).toString()
                        }
                        // Mobile is masked from position 0 to 6 and PAN from 2 to 6, both with
                        // '*', then whitespace is removed.
                        mobileView!!.text=Utilities.removeWhiteSpace(Utilities.maskString(params.optString("mobileNo"),defaultValue,6,'*'))
                        panView!!.text=Utilities.removeWhiteSpace(Utilities.maskString(params.optString("pan"),2,6,'*'))
                        addressView!!.text=params.optString("address")
                    }
                }else{
                    // getString throws if "msg" is absent; the outer catch then logs the exception
                    // and no dialog appears.
                    val msg=data.getString("msg")
                    Utilities.showCustomDialog(context!!,object : CustomDialogClick{
                        override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                            // Pressing OK leaves the profile screen through the activity's back
                            // handling.
                            activity!!.onBackPressed()
                        }

                        override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
                    },msg,Constants.ErrorDialogTag.CommonError,getString(R.string.btn_ok),"")
                }
            }
        }catch (e:Exception){Utilities.showStackTrace(e)}


    }

    override fun onErrorResponse(error: VolleyError?) {

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    fun maskEmailId(emailId: String?): String? {
        try {
            if (emailId != null && !emailId.isEmpty()) {
                val split = emailId.split("@")
                val emailMask = split[0]
                return Utilities.removeWhiteSpace(Utilities.maskString(emailId, 2, emailMask.length - 1, '*'))
            }
            return "N/A"
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
        return emailId
    }

}

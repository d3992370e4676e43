/*
 * A fragment that builds a credit score request screen and also serves as its own Volley listener
 * and dialog callback. onCreateView inflates the binding, sets the toolbar, loads the "SBA"
 * accounts into accountList and makes the terms text clickable. Clicks on the button and on the
 * terms text go to external listeners, each given this fragment and action 0. A successful credit
 * score response is turned into a Bundle that opens CreditScoreViewFragment, and failures are
 * shown as toasts or a snackbar. binding is set in onCreateView and is later relied on by
 * onErrorResponse.
 */
package com.zaltelin.centralbank.dashboard.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.listeners3.ActionClickListener
import app.listeners3.DashboardClickListener
import app.listeners3.ErrorLogger
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.databinding.FragmentViewCreditScoreContentBinding
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

class CreditScoreContentFragment: Fragment(), CustomDialogClick, SuccessDialogCallBack, Response.ErrorListener, Response.Listener<JSONObject> {

    var binding: FragmentViewCreditScoreContentBinding? = null
    var selectedAccNo: String? = null
    var customDialogClick: CustomDialogClick? = null
    var flowIdentifier: String? = null
    var volleyRequestQueue: VolleyRequestQueue? = null
    var successDialogCallBack: SuccessDialogCallBack? = null
    /**
     * accountList is filled in onCreateView and is never reassigned.
     */
    val accountList: ArrayList<AccountModel>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both callback fields point back at this fragment, so code that reads them gets this
        // instance.
        successDialogCallBack = this
        customDialogClick = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentViewCreditScoreContentBinding.inflate(inflater, container, false)


        (activity as AppCompatActivity).setSupportActionBar(binding!!.root.findViewById<View>(R.id.toolbar) as Toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title = "Check Credit Score"

        binding!!.btnProceed.setOnClickListener(ActionClickListener(this, 0))

        // Both the UserModel instance and the filtered list are force-unwrapped, so neither may be
        // null.
        accountList!!.addAll(UserModel.getInstance()!!.getFilteredAccTypeList("SBA")!!)

        val fulltext = getString(R.string.term_con)
        val ss = SpannableString(fulltext)
        val clickableText = "Terms and Conditions"
        val startIndex = fulltext.indexOf(clickableText, 0, false)
        val endIndex = startIndex + clickableText.length
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // clicks on the text are handled by the text view's own listener
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding!!.txtTerms.text = ss
        // LinkMovementMethod lets the span receive touches, but the real click handling sits in
        // the listener set on the next line.
        binding!!.txtTerms.movementMethod = LinkMovementMethod.getInstance()
        binding!!.txtTerms.setOnClickListener(DashboardClickListener(this, 0))

        return binding!!.root
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // Only the response whose shared request tag is the credit score demand action is
            // handled; every other response is ignored.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString()
                    .equals(VolleyRequestTag.CREDIT_SCORE_DEMAND_ACTION_API, ignoreCase = true)) {
                // Status "00" means success; a null response throws here, and the catch below logs
                // it.
                if (response!!.has("status") && response.getString("status") == "00") {
                    // A success response without responseParameter does nothing.
                    if (response.has("responseParameter")) {
                        // getJSONObject throws when the details object is missing, while optString
                        // yields an empty string for each missing field.
                        val jsonObject: JSONObject = response.getJSONObject("responseParameter").getJSONObject("CICSingleActionAPIDetails")
                        val bundle = Bundle()
                        bundle.putString("Total_Credit_Accounts", jsonObject.optString("CreditAccountTotal"))
                        bundle.putString("Active_Credit_Accounts", jsonObject.optString("CreditAccountActive"))
                        bundle.putString("Closed_Credit_Accounts",jsonObject.optString("CreditAccountClosed"))
                        bundle.putString("Total_Outstanding_Balance",jsonObject.optString("Outstanding_Balance_All"))
                        bundle.putString("Secure_Account_Outstanding_Balance",jsonObject.optString("Outstanding_Balance_Secured"))
                        bundle.putString("Un_Secure_Account_Outstanding_Balance",jsonObject.optString("Outstanding_Balance_UnSecured"))
                        bundle.putString("Credit_Score",jsonObject.optString("BureauScore"))
                        // The context must be an AppCompatActivity; the view fragment is placed in
                        // R.id.container with the tag "InnerFrag".
                        MyFragmentManager.callFragmentWithTag((context as AppCompatActivity).supportFragmentManager,
                            CreditScoreViewFragment(), R.id.container, bundle,
                            "InnerFrag"
                        )
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    // Status "01" and any other status both show the server's msg; a missing msg
                    // throws, and the catch logs it.
                    Utilities.showToastMessage(activity, response.getString("msg"))
                } else {
                    Utilities.showToastMessage(activity, response.getString("msg"))
                }
            }

        }
         catch (e: Exception) {
            // Any parsing or cast failure is only logged, so the user sees no message.
            ErrorLogger.logException(e, StringBuilder(""), Constants.LOGKEY)
        }

    }

    override fun onErrorResponse(error: VolleyError) {
        // A network error shows a generic message in a snackbar anchored on the binding root.
        Utilities.showSnackMessage(
            binding!!.root,
            activity,
            resources.getString(R.string.str_something_went_wrong)
        )
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun handleOkButton() {
        // Closing the success dialog with OK goes back, like a press of the back key.
        activity!!.onBackPressed()
    }



    companion object {
        @JvmStatic
        var TAG: String = "CreditScoreContentFragment"
    }
}

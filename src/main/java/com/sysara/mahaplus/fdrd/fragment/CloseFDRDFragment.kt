/*
 * Shows the closure terms of a deposit account. When the view is created, it reads the account
 * details from the fragment arguments, posts a closure enquiry built by CloseFDRDInnerJson, and
 * fills the text fields from the reply. The fragment itself is both the Volley success listener
 * and the Volley error listener. onResponse unwraps an optional "data" object, checks the current
 * request tag and status, and formats the money values as Indian rupee currency. Failed enquiries
 * show a dialog whose OK finishes the host activity.
 */
package com.sysara.mahaplus.fdrd.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.adapters.AppLogger
import app.clicks2.ClickDispatcher
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.fdrd.services.CloseFDRDInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import org.json.JSONObject
import java.text.NumberFormat
import java.util.Locale

class CloseFDRDFragment : Fragment(), Response.ErrorListener,
    Response.Listener<JSONObject> {
    /**
     * Inflated root view, kept so it can also be passed to sendJObjRequest in webServiceCall.
     */
    var veww: View? = null
    var acctbno: String? = null
    var accttype: String? = null
    var matammount: String? = null
    var matdate: String? = null
    var principalAmount: String? = null
    var rateOfInterest: String? = null
    private var accountNoField: EditText? = null
    private var applicableInterestField: EditText? = null
    private var penalInterestField: EditText? = null
    private var tdsAmountField: EditText? = null
    private var interestPayableField: EditText? = null
    private var amountPayableField: EditText? = null
    var pinView: PinView? = null
    private var proceedButton: Button? = null
    /**
     * Raw strings from responseParameter, stored before formatting; each is overwritten on every
     * successful enquiry.
     */
    var interestPayable: String? = null
    var amountPayable: String? = null
    var penaltyRate: String? = null
    var effectiveROI: String? = null
    var tDSAmount: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        veww = inflater.inflate(R.layout.fragment_close_f_d_r_d, container, false)

        val bundle = arguments
        // The caller must supply "acctbno", because the !! below throws outside the try block if
        // it is absent or the arguments are null.
        acctbno = bundle?.getString("acctbno")
        accttype = bundle?.getString("accttype")
        matammount = bundle?.getString("maturityAmount")
        matdate = bundle?.getString("maturityDate")
        principalAmount = bundle?.getString("principalAmount")
        rateOfInterest = bundle?.getString("rateOfInterest")

        veww?.findViewById<Toolbar>(R.id.toolbar)

        accountNoField = veww?.findViewById(R.id.et_AcctNo)
        applicableInterestField = veww?.findViewById(R.id.et_appliavble_int)
        penalInterestField = veww?.findViewById(R.id.et_penal_int)
        tdsAmountField = veww?.findViewById(R.id.et_tds_amt)
        interestPayableField = veww?.findViewById(R.id.et_int_pay)
        amountPayableField = veww?.findViewById(R.id.et_amt_pay)
        pinView = veww?.findViewById(R.id.et_atm_pin)
        // The layout must contain btnProceed and et_atm_pin, or these !! calls throw.
        proceedButton = veww!!.findViewById(R.id.btnProceed)
        // Masks the digits entered in the PIN view.
        pinView!!.isPasswordHidden = true

        // The host must be an AppCompatActivity with a support action bar, or the cast or the !!
        // throws.
        val toolbar: Toolbar = veww!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!
            .setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!
            .title = "Closure of Deposit Account"
        val accNo = acctbno!!

        // Exceptions while building or sending the request are only printed, so the fields stay
        // empty and no dialog appears.
        try {
            activity?.let {
                // If FdClosureEnquiryJson returns null, the inner let is skipped and no request is
                // sent.
                CloseFDRDInnerJson(
                    it, BaseRequest.SubAction.FdClosureEnquiry,
                    BaseRequest.Action.FdClosureEnquiry
                ).FdClosureEnquiryJson(accNo)?.let { it1 ->
                    webServiceCall(
                        activity,
                        it1, getString(R.string.please_wait), "FdClosureEnquiry")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        proceedButton?.setOnClickListener(ClickDispatcher(this, 5))

        return veww
    }


    companion object {
        /**
         * Exposes TAG to Java as a static field rather than through a getter.
         */
        @JvmField
        val TAG: String = "CloseFDRDFragment"
    }

    /**
     * If the fragment has no context (for example, after it is detached), the dialog is skipped.
     * Otherwise OK finishes the activity.
     */
    override fun onErrorResponse(error: VolleyError?) {
        Utilities.showCustomDialog(context ?: return,
            object : CustomDialogClick {
                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    activity!!.finish()
                }

                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                }
            }, "Failed", Constants.ErrorDialogTag.CommonError,
            getString(R.string.btn_ok), "")
    }

    override fun onResponse(response: JSONObject?) {
        var jsonObject = response
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            // Replies may arrive wrapped in "data" or flat, and unwrapping here lets the lookups
            // below handle both shapes.
            if (jsonObject!!.has("data"))
                jsonObject = jsonObject.getJSONObject("data")
            // The tag of the current queued request tells which call this reply belongs to. Only
            // "FdClosureEnquiry" is handled, and any other tag is ignored.
            val request = VolleyRequestQueue.getAppJSONObjectRequest()!!
            when {
                request.tag.toString().equals("FdClosureEnquiry", true) -> {
                    // Status "00" means success. Any other status, or a missing status, goes to
                    // the else branch and shows the server's "msg".
                    if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {
                        if (jsonObject.has("responseParameter")) {
                            val responseParameter = jsonObject.getJSONObject("responseParameter")

                            // Formats amounts as rupees with grouping. For example, "1234.5"
                            // becomes "₹1,234.50".
                            val currency = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
                            // Values with more than two decimals are rounded to two.
                            currency.maximumFractionDigits = 2


                            // getString throws JSONException when a key is missing, which is
                            // caught below and shows "Failed". The account number from the
                            // arguments is replaced with the server's value.
                            acctbno = responseParameter.getString("accountNo")
                            interestPayable = responseParameter.getString("interestPayable")
                            penaltyRate = responseParameter.getString("penaltyRate")
                            tDSAmount = responseParameter.getString("tDSAmount")
                            effectiveROI = responseParameter.getString("effectiveROI")
                            amountPayable = responseParameter.getString("amountPayable")

                            accountNoField?.setText(acctbno)

                            // Rates are shown as received, with " %" appended and no parsing.
                            applicableInterestField?.setText(effectiveROI + " %")
                            // A value that is not numeric makes toBigDecimal throw, which ends in the
                            // "Failed" dialog.
                            penalInterestField?.setText(penaltyRate + " %")
                            tdsAmountField?.setText(currency.format(tDSAmount?.toBigDecimal()))
                            interestPayableField?.setText(currency.format(interestPayable?.toBigDecimal()))
                            amountPayableField?.setText(currency.format(amountPayable?.toBigDecimal()))


                        }
                    } else {
                        // If "msg" is absent, getString throws, and the catch block shows the
                        // generic "Failed" dialog instead.
                        val msg = jsonObject.getString("msg")
                        Utilities.showCustomDialog(context!!,
                            object : CustomDialogClick {
                                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                                    activity!!.finish()
                                }

                                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                                }
                            }, msg, Constants.ErrorDialogTag.CommonError,
                            getString(R.string.btn_ok), "")
                    }
                }

            }
        } catch (e: Exception) {
            // Catches every exception in parsing and display, including a null response or a
            // missing request, and shows the same finishing dialog.
            Utilities.showCustomDialog(context!!,
                object : CustomDialogClick {
                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        activity!!.finish()
                    }

                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                    }
                }, "Failed", Constants.ErrorDialogTag.CommonError,
                getString(R.string.btn_ok), "")
        }
    }

    /**
     * context must be non-null because of the !!. The request is sent only when Utilities reports
     * a network connection.
     */
    fun webServiceCall(context: Context?, jsonObject: JSONObject?, progressText: String?, tag: String?) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val requestQueue = VolleyRequestQueue.getInstance(context)
            // The tag literal must match the one checked in onResponse. This fragment is passed as
            // both the success and the error listener.
            requestQueue?.sendJObjRequest(
                "FdClosureEnquiry",
                Request.Method.POST,
                jsonObject,
                this, this,
                activity, veww, progressText
            )
        } else {
            // Neither the "Retry" handler nor the "Cancel" handler does anything here, so no
            // request is resent.
            Utilities.showCustomDialog(this.context!!,
                object : CustomDialogClick {
                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

                    }

                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                    }
                }, resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry", "Cancel")
        }
    }

}

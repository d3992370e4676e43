/*
 * Shows a confirmation list for a deposit change and, on confirm, sends an update request and
 * opens a success screen. The rows come from the "ConfirmationList" argument in onCreate; the
 * deposit values come from other arguments read in onCreateView. The confirm button calls
 * submitMaturityUpdate, which builds the request body from those fields and posts it through the
 * shared Volley queue with this fragment as both listeners. onResponse checks the request tag and
 * the status, then passes formatted rows from buildSuccessData to CommonSuccessFragment.
 * onCreateView must run before a submit, because the request and the success rows read the fields
 * it sets.
 */
package com.sysara.mahaplus.fdrd.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fdrd.services.OpenFDRDInnerJson
import com.sysara.mahaplus.fundTransfer.adapters.ConfirmationAdapter
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Serves as its own Volley success and error listener and as a dialog callback, so the queue and
 * dialogs call back into the same instance that holds the deposit fields.
 */
class ModifyFDRDConfirm : Fragment(), CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject?> {
    var confirmBTN: Button? = null
    var cancel_button: Button? = null
    var rootView: View? = null
    /**
     * Filled in onCreate; if the argument is absent this stays null and the confirmationList!! in
     * onCreateView throws.
     */
    var confirmationList: ArrayList<ConfirmationModel>? = null
    var confirmationAdapter: ConfirmationAdapter? = null
    var confirmationRecycler: RecyclerView? = null
    var tpin: String? = null
    var account: String = ""
    var term: String = ""
    var rollOverOption: String = ""
    var closeOnMaturity: String = ""
    var interestPayout: String = ""
    var depositAmount: String = ""
    var maturityAmount: String = ""
    var periodicAmount: String = ""
    var maturityDate: String = ""
    var rateOfInterest: String = ""
    var debitAccount: String = ""

    /**
     * Looks up the tag of the request that the shared queue reports as current, not a tag carried
     * by this response, and handles the response only when that tag matches
     * updateMaturityInstruction, ignoring case.
     */
    override fun onResponse(response: JSONObject?) {
        val appJSONObjectRequest = VolleyRequestQueue.getAppJSONObjectRequest()
        if (appJSONObjectRequest!!.tag.toString().equals(
                VolleyRequestTag.updateMaturityInstruction,
                true
            )
        ) {
            try {
                val jsonObject: JSONObject = response!!
                // A missing status or any status other than "00" is a failure; if "msg" is also
                // missing, getString throws JSONException, which the catch below swallows, so no
                // toast appears.
                if (!jsonObject.has("status") || jsonObject.getString("status") != "00") {
                         val   message = jsonObject.getString("msg")
                    Utilities.showToastMessage(context, message)
                }
                else if (jsonObject.has("responseParameter")) {
                    val paramJson = jsonObject.getJSONObject("responseParameter")
                    val rrnno = paramJson.getString("rrn")
                    // The pattern gives a two-digit day, short month name, four-digit year, a
                    // spaced comma, then 24-hour time, using the device's default locale and time
                    // zone.
                    val time = SimpleDateFormat("dd MMM yyyy , HH:mm:ss")
                    val strmyas = time.format(Date()).toString()
                    // The server's "msg" and "rrn" become the headline and reference of the
                    // success model, and the timestamped rows from buildSuccessData become its
                    // details.
                    val successCaseModel = SuccessModelWrapper.getInstance()
                        .createSuccessCaseModel(
                            jsonObject.getString("msg"),
                            rrnno,
                            true,
                            true,
                            true,
                            buildSuccessData(strmyas)
                        )
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "keySuccessData",
                        successCaseModel
                    )
                    // This passes the raw deposit string, not the currency-formatted value shown
                    // in the success rows.
                    bundle.putString("Amount", depositAmount)
                    bundle.putBoolean("hideToolbar", true)
                    val fragmentManager = activity!!.supportFragmentManager
                    // Puts CommonSuccessFragment into R.id.container with the bundle as its
                    // arguments.
                    MyFragmentManager.callFragment(
                        fragmentManager,
                        CommonSuccessFragment(),
                        R.id.container,
                        bundle
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Only the list is read here; the scalar arguments are read later in onCreateView.
            val args = arguments!!
            confirmationList = args.getParcelableArrayList("ConfirmationList")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView =
            inflater.inflate(R.layout.fragment_modify_f_d_r_d_confirm, container, false)
        confirmationRecycler =
            rootView!!.findViewById(R.id.rvConfirmation)
        confirmBTN =
            rootView!!.findViewById(R.id.confirmBTN)
        cancel_button =
            rootView!!.findViewById(R.id.cancel_button)
        // Makes the layout's toolbar the activity's action bar with an up arrow and the
        // confirmation title; the casts throw if the host is not an AppCompatActivity.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!
            .setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!
            .title = getString(R.string.confirmation)
        toolbar.elevation = 0f
        confirmBTN!!.setOnClickListener {
            submitMaturityUpdate()
        }
        // Cancel goes back through the activity's back dispatcher and does not send anything.
        cancel_button!!.setOnClickListener {
            (activity as AppCompatActivity?)!!.onBackPressedDispatcher.onBackPressed()
        }
        val layoutManager =
            LinearLayoutManager(activity)
        confirmationRecycler!!.layoutManager = layoutManager
        // The adapter gets the same list object read from the arguments.
        confirmationAdapter = ConfirmationAdapter(
            activity!!, confirmationList!!
        )
        confirmationRecycler!!.adapter = confirmationAdapter
        // The keys are case-sensitive and mix styles ("interestpayout", "closeonMaturity",
        // "rollOverOption"); any missing key leaves an empty string.
        term = arguments?.getString("term") ?: ""
        tpin = arguments?.getString("tpin") ?: ""
        rollOverOption = arguments?.getString("rollOverOption") ?: ""
        interestPayout = arguments?.getString("interestpayout") ?: ""
        val typeOfDeposit =
            arguments?.getString("typeOfDeposit") ?: ""
        depositAmount = arguments?.getString("depositamount") ?: ""
        maturityAmount = arguments?.getString("maturityamount") ?: ""
        periodicAmount = arguments?.getString("periodicamount") ?: ""
        val productCode = arguments?.getString("productCode") ?: ""
        closeOnMaturity = arguments?.getString("closeonMaturity") ?: ""
        maturityDate = arguments?.getString("maturitydate") ?: ""
        rateOfInterest = arguments?.getString("rateofinterest") ?: ""
        debitAccount = arguments?.getString("debitaccount") ?: ""
        val productType =
            arguments?.getString("producttype") ?: ""
        account = arguments?.getString("account") ?: ""
        return rootView
    }

    override fun onErrorResponse(error: VolleyError?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * A positive press on a dialog tagged AccountStatementPDF sends the request again; the offline
     * dialog from submitMaturityUpdate uses its own anonymous listener, so its presses never reach
     * this method.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        if (tag== Constants.ErrorDialogTag.AccountStatementPDF){
            submitMaturityUpdate()
        }
    }

    /**
     * Sends nothing, and shows nothing, when the fragment has no activity or when
     * callUpdateMaturityInstruction returns null.
     */
    fun submitMaturityUpdate() {
        val context: FragmentActivity? = activity
        if (null != context) {
            // Only tpin, account, debitAccount and closeOnMaturity go into the request; the other
            // fields are used only for display after success.
            val requestObj = OpenFDRDInnerJson(
                context,
                BaseRequest.SubAction.UpdateMaturityInstruction,
                BaseRequest.Action.UpdateMaturityInstruction
            ).callUpdateMaturityInstruction(
                tpin, account, debitAccount, closeOnMaturity)
            if (null != requestObj) {
                val currentActivity = activity
                val PLEASE_WAIT = getString(R.string.please_wait)
                // With a network present, the request is posted under the
                // updateMaturityInstruction tag, which is the tag onResponse later checks;
                // rootView and the please-wait text go to the queue along with it.
                if (Utilities.isNetworkAvailable(currentActivity!!)){
                    val trTag2 = VolleyRequestTag.updateMaturityInstruction
                    VolleyRequestQueue
                        .getInstance(currentActivity)
                        ?.sendJObjRequest(
                            trTag2,
                            Request.Method.POST,
                            requestObj,
                            this,
                            this,
                            activity,
                            rootView,
                            PLEASE_WAIT
                        )
                } else {
                    // Without a network, no request is sent; instead a connection-failed dialog
                    // with "Retry" and "Cancel" labels is shown, tagged NetworkError.
                    Utilities.showCustomDialog(this.context!!,
                        object: CustomDialogClick{
                            override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                            }

                            override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                            }

                        },
                        resources.getString(R.string.str_connection_failed),
                        Constants.ErrorDialogTag.NetworkError
                        , "Retry"
                        , "Cancel")
                }
            }
        }
    }

    /**
     * Builds the detail rows for the success screen in a fixed order: tenure, interest payout,
     * deposit, maturity amount, maturity date, periodic payout, rate, the rollover option as the
     * maturity instruction, debit account, and the timestamp. Only the three amounts are
     * reformatted; the other values are passed through as received.
     */
    fun buildSuccessData(dateAndTime: String): List<SuccessModel.Data> {
        val pairs = ArrayList<SuccessModel.Data>()
        pairs.add(
            SuccessModel.Data(
                SuccessModel.Fields.TENURE,
                term
            )
        )
        pairs.add(
            SuccessModel.Data(
                SuccessModel.Fields.INT_PAYOUT,
                interestPayout
            )
        )
        // Each amount is parsed and then formatted for the en-IN locale, so "150000" becomes a
        // rupee amount grouped as 1,50,000.00; a blank or non-numeric string throws and stops the
        // success screen in onResponse.
        var value = depositAmount.toDouble()
        var format =
            NumberFormat.getCurrencyInstance(Locale("en", "IN"))
        var str = format.format(value)
        pairs.add(
            SuccessModel.Data(
                SuccessModel.Fields.DEPOSIT_AMOUNT,
                str
            )
        )
        value= maturityAmount.toDouble()
        format = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
        str = format.format(value)
        pairs.add(
            SuccessModel.Data(
                SuccessModel.Fields.MAT_AMOUNT,
                str
            )
        )
        pairs.add(
            SuccessModel.Data(
                SuccessModel.Fields.MAT_DATE,
                maturityDate
            )
        )
        value = periodicAmount.toDouble()
        format = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
        str = format.format(value)
        pairs.add(
            SuccessModel.Data(
                SuccessModel.Fields.PER_PAYOUT,
                str
            )
        )
        pairs.add(
            SuccessModel.Data(
                SuccessModel.Fields.RATE_OF_INTEREST,
                rateOfInterest
            )
        )
        // The maturity-instruction row shows rollOverOption, while the request itself sent
        // closeOnMaturity.
        pairs.add(
            SuccessModel.Data(
                SuccessModel.Fields.MATURITY_INSTR,
                rollOverOption
            )
        )
        pairs.add(
            SuccessModel.Data(
                SuccessModel.Fields.DEB_ACC_DETIALS,
                debitAccount
            )
        )
        pairs.add(
            SuccessModel.Data(
                SuccessModel.Fields.DATE_AND_TIME,
                dateAndTime
            )
        )
        // The returned list keeps insertion order, which is the order listed above.
        return pairs
    }

    companion object {
        const val defaultRequestCode = 0
    }
}

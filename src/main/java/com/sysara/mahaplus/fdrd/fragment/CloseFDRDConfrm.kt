/*
 * Shows the details of a deposit closure for confirmation and sends the close request. onCreate
 * reads the confirmation rows from the arguments. onCreateView reads the account, PIN and amount
 * strings into fields and lists the rows in a RecyclerView. closeFd posts a JSON request tagged
 * FdClose with this fragment as both listener and error listener. onResponse turns a status of 00
 * into a success screen built from those same fields, and turns any other result into a dialog.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AppLogger
import app.clicks2.FragmentActionClickListener
import app.clicks2.FragmentClickListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.fdrd.services.CloseFDRDInnerJson
import com.sysara.mahaplus.fundTransfer.adapters.ConfirmationAdapter
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements the Volley listener and error listener, the dialog click interface and the success
 * callback itself, so each outcome of the close request comes back to methods of this class.
 */
class CloseFDRDConfrm : Fragment(), CustomDialogClick,
    Response.ErrorListener, SuccessDialogCallBack,  Response.Listener<JSONObject> {
    var confirmBTN : Button? = null
    var cancel_button : Button? = null
    /**
     * The inflated root, kept because closeFd passes it to sendJObjRequest along with the
     * please-wait message.
     */
    var veww: View? = null
    /**
     * Kept from the arguments so onPositivePressed can call closeFd again with the same account
     * number and PIN.
     */
    var transactionPin: String? = null
    var accountNumber: String? = null
    /**
     * Raw strings from the arguments. buildSuccessDetails parses the amount fields with
     * toBigDecimal, so they must be plain numbers such as 1500.75 for their rows to appear.
     */
    var interestPayable: String? = null
    var penaltyRate: String? = null
    var tDSAmount: String? = null
    var effectiveROI: String? = null
    var amountPayable: String? = null

    /**
     * Shown as the account type on the success screen, with Fixed Deposit used when the argument
     * is absent.
     */
    var accttype: String? = null

    var matammount: String? = null
    var matdate: String? = null
    var principalAmount: String? = null
    var rateOfInterest: String? = null
    private var confirmationList: ArrayList<ConfirmationModel>? = null
    private var confirmationAdapter: ConfirmationAdapter? = null
    private var recyclerView : RecyclerView? = null
    /**
     * Filled from the rrn field of a successful response and passed to the success model.
     */
    private var referenceNumber: String?  = null
    /**
     * Handles both the top-level result and a result wrapped in a data object. A null response
     * makes the first !! throw, which the catch turns into the Failed dialog.
     */
    override fun onResponse(response: JSONObject?) {
        var response1: JSONObject? = response
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            // When a data object is present, its fields replace the top-level ones for every later
            // check.
            if (response!!.has("data")) response1 = response.getJSONObject("data")
            val request = VolleyRequestQueue.appJSONObjectRequest

            // Only a response whose shared request carries the FdClose tag, compared without case,
            // is acted on. Any other tag leaves the screen unchanged.
            if (request!!.tag.toString().equals(
                    "FdClose",
                    true
                )
            ) {
                // Success needs the status to be exactly the string 00. If status is 00 but
                // responseParameter is missing, neither a screen nor a dialog is shown.
                if (response1!!.has("status") && response1.getString("status") == "00") {
                    if (response1.has("responseParameter")) {
                        val jsonObject1 = response1.getJSONObject("responseParameter")
                        referenceNumber = jsonObject1.getString("rrn")
                        // The timestamp is taken from the device clock when the response arrives,
                        // formatted with the default locale.
                        val date: String = SimpleDateFormat("dd MMM yyyy , HH:mm:ss")
                            .format(Date())
                        // Combines the response msg, the rrn and the detail rows built from this
                        // fragment's fields.
                        val successModel = SuccessModelWrapper.getInstance().createSuccessCaseModel(response1.getString("msg"), referenceNumber, true, true, true, buildSuccessDetails(date))
                        val bundle = Bundle()
                        bundle.putParcelable("keySuccessData", successModel)
                        // Tells CommonSuccessFragment to hide its toolbar. The success screen
                        // replaces this fragment in R.id.container.
                        bundle.putBoolean("hideToolbar", true)
                        MyFragmentManager.callFragment(
                            activity!!.supportFragmentManager, CommonSuccessFragment(), R.id.container,
                            bundle)
                    }
                } else {
                    // For a non-00 status the server msg is shown, and pressing OK finishes the
                    // whole activity rather than returning to this screen.
                    Utilities.showCustomDialog(context!!, object :
                        CustomDialogClick {
                        override fun onPositivePressed(pTag: Constants.ErrorDialogTag?) {
                            activity!!.finish()
                        }

                        override fun onNegativePressed(pTag: Constants.ErrorDialogTag?) {}
                    }, response1.getString("msg"), Constants.ErrorDialogTag.CommonError, getString(
                        R.string.btn_ok
                    ), "")
                }
            }
        } catch (e: Exception) {
            // A missing key or a failed getString lands here and shows a generic Failed message.
            // OK here also finishes the activity.
            Utilities.showCustomDialog(context!!, object :
                CustomDialogClick {
                override fun onPositivePressed(pTag: Constants.ErrorDialogTag?) {
                    activity!!.finish()
                }

                override fun onNegativePressed(pTag: Constants.ErrorDialogTag?) {}
            }, "Failed", Constants.ErrorDialogTag.CommonError, getString(
                R.string.btn_ok
            ), "")
        }
    }


    /**
     * Network or server errors show Failed with no-op buttons, so the user stays on this screen.
     * If the fragment has no context, nothing is shown.
     */
    override fun onErrorResponse(error: VolleyError?) {
        Utilities.showCustomDialog(context ?: return, object :
            CustomDialogClick {
            override fun onPositivePressed(pTag: Constants.ErrorDialogTag?) {}

            override fun onNegativePressed(pTag: Constants.ErrorDialogTag?) {}
        }, "Failed", Constants.ErrorDialogTag.CommonError, getString(
            R.string.btn_ok
        ), "")
    }

    /**
     * Sends the request that closes the FD
     */
    fun closeFd(accountNumber: String, transactionPin: String)
    {
        // Without an attached activity the request cannot be built or queued, so nothing happens.
        if(activity!=null){
            val closeFDInnerJosn:CloseFDRDInnerJson = CloseFDRDInnerJson(activity!!, BaseRequest.SubAction.FdClose,
                BaseRequest.Action.FdClose )

            val jsonObject:JSONObject? = closeFDInnerJosn.FdCloseJson(accountNumber, transactionPin)


            // A null body from FdCloseJson sends nothing and shows no message.
            if(jsonObject !=null) {
                val strMessage = getString(R.string.please_wait)
                if (Utilities.isNetworkAvailable(activity!!)) {
                    val volleyRequestQueueInstance = VolleyRequestQueue.getInstance(activity!!)
                    // This fragment is passed twice, so the reply goes to onResponse or
                    // onErrorResponse. The FdClose tag here is the one onResponse checks.
                    volleyRequestQueueInstance?.sendJObjRequest(
                        "FdClose",
                        Request.Method.POST, jsonObject, this, this, activity, veww, strMessage
                    )
                } else {
                    // When there is no network, the Retry and Cancel buttons both use empty
                    // handlers, so neither one resends the request.
                    Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                        override fun onPositivePressed(pTag: Constants.ErrorDialogTag?) {}

                        override fun onNegativePressed(pTag: Constants.ErrorDialogTag?) {}
                    }, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError,
                        "Retry",  "Cancel")
                }
            }
        }
    }

    /**
     * Rows are added in display order. A null or non-numeric amount makes format or toBigDecimal throw,
     * so the list ends at the row before that field.
     */
    fun buildSuccessDetails(date: String): MutableList<SuccessModel.Data> {
        val list:MutableList<SuccessModel.Data>  = mutableListOf<SuccessModel.Data>()
        try {
            val indianCurrencyFormat = NumberFormat.getCurrencyInstance(
                Locale("en", "IN")
            )
            // Amounts go through BigDecimal, so every digit is kept before formatting.
            indianCurrencyFormat.maximumFractionDigits = 2

            list.add(SuccessModel.Data(SuccessModel.Fields.ACCOUNT_NUMBER, accountNumber ?: ""))
            list.add(SuccessModel.Data(SuccessModel.Fields.ACCOUNT_TYPE, accttype ?: "Fixed Deposit"))

            // For example, principalAmount 12.345 becomes BigDecimal 12.345, and the en-IN
            // currency format with at most two fraction digits rounds it half-even to 12.34 with
            // the rupee sign.
            val principleAmount: String = indianCurrencyFormat.format(principalAmount?.toBigDecimal()) ?: ""
            list.add(SuccessModel.Data(SuccessModel.Fields.PRINCIPLE_AMOUNT, principleAmount))

            // A missing value and the literal text null both show 0.00%. Otherwise the text is
            // shown as given, so 7.5 becomes 7.5%.
            when (rateOfInterest) {
                null -> list.add(SuccessModel.Data(SuccessModel.Fields.RATE_OF_INTEREST, "0.00%"))
                else -> {
                    if (rateOfInterest.equals("null")) {
                        list.add(SuccessModel.Data(SuccessModel.Fields.RATE_OF_INTEREST, "0.00%"))
                    } else {
                        list.add(SuccessModel.Data(SuccessModel.Fields.RATE_OF_INTEREST, "$rateOfInterest%"))
                    }
                }
            }

            val matAmount: String = indianCurrencyFormat.format(matammount?.toBigDecimal())
            list.add(SuccessModel.Data(SuccessModel.Fields.MAT_AMOUNT, matAmount))
            list.add(SuccessModel.Data(SuccessModel.Fields.MAT_DATE, matdate ?: ""))

            val penalRate: String = indianCurrencyFormat.format(penaltyRate?.toBigDecimal())
            list.add(SuccessModel.Data(SuccessModel.Fields.PENAL_RATE, penalRate))

            // Unlike the rate of interest row, this value is not checked for null or parsed, and a
            // space is put before the percent sign.
            list.add(SuccessModel.Data(SuccessModel.Fields.APPLICABLE_RATE, "$effectiveROI %"))

            val tdsPayable: String = indianCurrencyFormat.format(tDSAmount?.toBigDecimal())
            list.add(SuccessModel.Data(SuccessModel.Fields.TDS_PAYABLE, tdsPayable))

            val intPayable: String = indianCurrencyFormat.format(interestPayable?.toBigDecimal())
            list.add(SuccessModel.Data(SuccessModel.Fields.INT_PAYABLE, intPayable))

            val amtPayable: String = indianCurrencyFormat.format(amountPayable?.toBigDecimal())
            list.add(SuccessModel.Data(SuccessModel.Fields.AMT_PAYABLE, amtPayable))

            list.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, date))
        } catch (e: Exception) {
            // rows added before the failure are still returned
        }

        return list
    }

    /**
     * Called when the success screen's OK is handled, and ends the activity instead of popping
     * back.
     */
    override fun handleOkButton() {
        activity!!.finish()
    }

    /**
     * Only the AccountStatementPDF tag triggers the request. Missing fields are sent as empty
     * strings.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        if (tag === Constants.ErrorDialogTag.AccountStatementPDF) {
            closeFd(accountNumber ?: "", transactionPin ?: "")
        }
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, but only used in onCreateView. If this list is missing, the adapter
        // setup below throws.
        arguments?.let {
            confirmationList = it.getParcelableArrayList("ConfirmationList");
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
    veww = inflater.inflate(R.layout.fragment_close_f_d_r_d_confrm, container, false)

    // These keys must match the ones the caller puts in the arguments. A missing key leaves its
    // field null.
    accountNumber = arguments?.getString("acctbno");
    accttype = arguments?.getString("accttype");
    transactionPin = arguments?.getString("tpin");
    matammount = arguments?.getString("maturityAmount");
    matdate = arguments?.getString("maturityDate");
    principalAmount = arguments?.getString("principalAmount");
    rateOfInterest = arguments?.getString("rateOfInterest");
    interestPayable = arguments?.getString("interestPayable");
    penaltyRate=arguments?.getString("penaltyRate");
    tDSAmount = arguments?.getString("tDSAmount");
    effectiveROI = arguments?.getString("effectiveROI");
    amountPayable = arguments?.getString("amountPayable");

    recyclerView = veww?.findViewById(R.id.rvConfirmation)
    confirmBTN = veww?.findViewById(R.id.confirmBTN);
    cancel_button = veww?.findViewById(R.id.cancel_button);
    // The casts assume an AppCompatActivity host, and the toolbar becomes that activity's action
    // bar with an up arrow and the confirmation title.
    val toolbar: Toolbar = this.veww!!.findViewById(R.id.toolbar)
    (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
    (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true);
    (activity as AppCompatActivity?)!!.supportActionBar!!.title = getString(
        R.string.confirmation
    )
    // Zero elevation drops the shadow under the toolbar.
    toolbar.setElevation(0.0f)

    confirmBTN!!.setOnClickListener(FragmentClickListener(this, 4));
    cancel_button!!.setOnClickListener(FragmentActionClickListener(this, 4));

    var linearLayoutManager: androidx.recyclerview.widget.LinearLayoutManager? = LinearLayoutManager(activity)
    recyclerView!!.layoutManager = linearLayoutManager
    // Shows the rows passed in as ConfirmationList, not the string fields read above.
    confirmationAdapter = ConfirmationAdapter(activity!!, confirmationList!!)
        recyclerView!!.adapter = confirmationAdapter

        return veww
    }

    companion object {
        /** The value the shared listeners read when they act on this screen. */
        const val zero = 0
    }
}

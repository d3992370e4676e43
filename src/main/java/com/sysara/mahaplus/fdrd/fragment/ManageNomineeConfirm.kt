/*
 * Shows a read-only list of term-deposit and nominee details, then sends them to the server to
 * open the deposit with that nominee. The fragment's arguments are its only input: onCreate takes
 * the row list for the RecyclerView, and onCreateView copies each plain value into a field. When
 * onPositivePressed gets the AccountStatementPDF tag, webServiceCall builds the request from those
 * fields and posts it. onResponse then opens the success screen, a dialog or a toast according to
 * the returned status, and buildSuccessData turns the same fields into the success screen's rows.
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
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fdrd.services.OpenFDRDInnerJson
import com.sysara.mahaplus.fundTransfer.adapters.ConfirmationAdapter
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import app.presenter.util.ProfileViewActionFunction
import app.ui.listeners.FragmentClickListener
import app.ui.listeners.SwitchClickListener
import org.json.JSONObject
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements the dialog, success-dialog and both Volley listener interfaces itself, so each dialog
 * and network callback it starts comes back into this instance.
 */
class ManageNomineeConfirm : Fragment(), CustomDialogClick, Response.ErrorListener,
    SuccessDialogCallBack, Response.Listener<JSONObject> {

    var confirmBTN: Button? = null
    var cancel_button: Button? = null
    var rootView: View? = null
    /**
     * The string fields below are filled from the arguments in onCreateView and read directly by
     * webServiceCall and buildSuccessData, so onCreateView must have run before either is called.
     */
    private var tpin: String? = null
    private var reason: String? = null
    /**
     * Holds this same fragment so it can be passed as the callback of the status 2754 dialog;
     * handleOkButton below is therefore the handler that dialog receives.
     */
    private var dialogCallback: ManageNomineeConfirm? = null
    private var confirmationList: ArrayList<ConfirmationModel>? = null
    private var confirmationAdapter: ConfirmationAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Decides both whether guardian name and address are read from the arguments and the Y/N minor
     * flag sent in the request.
     */
    private var isNomineeMinor: Boolean = false
    var mappedtitle: String? = null
    var mappedrelation: String? = null
    private  var term:String = ""
    private var typeOfDeposit:String = ""
    private var interestPayout:String = ""
    private var depositAmount:String = ""
    private var maturityAmount:String = ""
    private var periodicAmount:String = ""
    private var maturityDate:String = ""
    private var rateOfInterest:String = ""
    private  var debitAccount:String = ""
    private var productType:String = ""
    private var productCode:String = ""
    private var frequency:String = ""
    private  var typeOfTerm:String = ""
    private var termRange:String = ""
    /**
     * Sent unchanged in the request; it stays "N" when the caller passes no "flag" argument.
     */
    private var flag:String = "N"
    private var nomineeName:String = ""
    private var nomineeDob:String = ""
    private var nomineeAddress:String = ""
    private var accountNumber:String = ""
    private var guardianName: String = ""
    private var guardianAddress: String = ""
    private var guardianNumber: String = ""
    private var percentage: String = ""
    /**
     * Unlike most nominee fields it has no empty fallback, so a missing "age" argument reaches the
     * request as null.
     */
    private var nomineeAge: String? = ""


    companion object {
        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an argument bundle confirmationList stays null, and onCreateView then throws at
        // confirmationList!!, so callers must pass a "ConfirmationList" entry.
        if (arguments != null) {
        confirmationList = arguments!!.getParcelableArrayList("ConfirmationList")
        }
        dialogCallback = this
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_manage_nominee_confirm, container, false)

        recyclerView = rootView!!.findViewById(R.id.rvConfirmation)
        confirmBTN = rootView!!.findViewById(R.id.confirmBTN)
        cancel_button = rootView!!.findViewById(R.id.cancel_button)

        // The toolbar must be installed as the support action bar first; only then do
        // supportActionBar, the up button and the title below apply to this toolbar.
        val myToolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(myToolbar)

        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
            .setTitle(getString(R.string.confirmation))
            myToolbar.elevation = 0f
        confirmBTN!!.setOnClickListener(FragmentClickListener(this, 1))
        cancel_button!!.setOnClickListener(SwitchClickListener(this, 1))


        val mLayoutManager = LinearLayoutManager(activity)
        recyclerView!!.layoutManager = mLayoutManager
        confirmationAdapter = ConfirmationAdapter(activity!!, confirmationList!!)
        recyclerView!!.adapter = confirmationAdapter

        // Each key falls back to an empty string when absent, so a missing value shows as a blank
        // field instead of failing. Keys must match the caller's spelling exactly, including
        // "gaurd_number", "gaurd_name" and "gaurd_adress".
        reason = arguments?.getString("reason") ?: ""
        tpin = arguments?.getString("tpin") ?: ""
        term = arguments?.getString("term") ?: ""
        interestPayout = arguments?.getString("interestpayout") ?: ""
        termRange = arguments?.getString("termrange") ?: ""
        typeOfDeposit = arguments?.getString("typeOfDeposit") ?: ""
        depositAmount = arguments?.getString("depositamount") ?: ""
        maturityAmount = arguments?.getString("maturityamount") ?: ""
        periodicAmount = arguments?.getString("periodicamount") ?: ""
        productCode = arguments?.getString("productCode") ?: ""
        maturityDate = arguments?.getString("maturitydate") ?: ""
        rateOfInterest = arguments?.getString("rateofinterest") ?: ""
        debitAccount = arguments?.getString("debitaccount") ?: ""
        productType = arguments?.getString("producttype") ?: ""
        frequency = arguments?.getString("frequency") ?: ""
        typeOfTerm = arguments?.getString("typeOfTerm") ?: ""
        accountNumber = arguments?.getString("accno") ?: ""
        var nomineeTitle: String? = arguments?.getString("title")
        nomineeAge = arguments?.getString("age")
        flag = arguments?.getString("flag") ?: "N"
        nomineeName = arguments?.getString("nominee_name") ?: ""
        mappedtitle = arguments?.getString("mappedtitle") ?: ""
        mappedrelation = arguments?.getString("mappedrelation") ?: ""
        nomineeDob = arguments?.getString("nominee_dob") ?: ""
        var nomineeRelation: String? =arguments?.getString("relation")
        nomineeAddress = arguments?.getString("nominee_address") ?: ""
        // getBoolean returns false for a missing key, so a caller that omits "isNomineeMinor" is
        // treated as having an adult nominee.
        isNomineeMinor = arguments?.getBoolean("isNomineeMinor") ?: false
        guardianNumber = arguments?.getString("gaurd_number") ?: ""
        percentage = arguments?.getString("percentage") ?: ""
        // For an adult nominee guardianName and guardianAddress stay empty, while guardianNumber
        // is read in every case.
        if(isNomineeMinor){
        guardianName = arguments?.getString("gaurd_name") ?: ""
        guardianAddress = arguments?.getString("gaurd_adress") ?: ""}

        return rootView
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * Only the AccountStatementPDF tag starts the request; any other tag, including null, does
     * nothing.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        when (tag) {
            Constants.ErrorDialogTag.AccountStatementPDF ->
            webServiceCall()
            else -> {
            }
        }
    }

    fun webServiceCall() {

        // Shadows the Boolean field with the "Y"/"N" string the request takes; inside this method
        // isNomineeMinor means that string.
        val isNomineeMinor: String = if (isNomineeMinor) {
            "Y"
        } else {
            "N"
        }
        activity?.apply {
            // The arguments are positional, so their order must follow createTDService's
            // parameters. The date of birth loses its slashes, turning dd/MM/yyyy into ddMMyyyy,
            // and guardian name and address are joined with one space, so an adult nominee sends a
            // single " ".
            val inputRequestData = OpenFDRDInnerJson(
                this,
                BaseRequest.SubAction.CreateTermDepositNominee,
                BaseRequest.Action.CreateTermDepositNominee
            )
                .createTDService(
                    tpin,
                    reason,
                    depositAmount,
                    debitAccount,
                    term,
                    productCode,
                    frequency,
                    typeOfDeposit,
                    typeOfTerm,
                    guardianNumber,
                    accountNumber,
                    mappedtitle,
                    nomineeName,
                    nomineeAge,
                    mappedrelation,
                    nomineeAddress,
                    isNomineeMinor,
                    nomineeDob.replace("/", ""),
                    "$guardianName $guardianAddress",
                    percentage,
                    "N",
                    flag,
                    guardianName
                )

            // A null request ends the call without contacting the server or showing any message.
            if (inputRequestData == null)
                return

            val progressBarMessage = getString(R.string.please_wait)
            val requestTag = VolleyRequestTag.createTD
            // With a connection the request is posted under the createTD tag, which onResponse
            // later compares to recognise the reply.
            if (Utilities.isNetworkAvailable(this)) {
                VolleyRequestQueue.getInstance(this)
                    ?.sendJObjRequest(
                        requestTag,
                        Request.Method.POST,
                        inputRequestData, this@ManageNomineeConfirm,
                        this@ManageNomineeConfirm,
                        activity,
                        rootView,
                        progressBarMessage
                    )
            } else {
                // Offline, a connection-failed dialog is shown with the NetworkError tag; the
                // listener given here takes no action on either button, so the request is not
                // resent from this dialog.
                Utilities.showCustomDialog(
                    context!!,
                    object : CustomDialogClick {
                        override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        }

                        override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                        }
                    },
                    resources.getString(R.string.str_connection_failed),
                    Constants.ErrorDialogTag.NetworkError,
                    "Retry",
                    "Cancel"
                )
            }
        }
    }



    override fun onErrorResponse(error: VolleyError?) {
    }

    /**
     * Finishes the whole hosting activity, not only this fragment.
     */
    override fun handleOkButton() {
        activity!!.finish()
    }

    /**
     * Reads the tag from the queue's shared appJSONObjectRequest rather than from the response, so
     * that object must be the request that just finished; replies whose tag is not createTD are
     * ignored.
     */
    override fun onResponse(response: JSONObject?) {
        val request = VolleyRequestQueue.appJSONObjectRequest
        when {
            request!!.tag.toString().equals(VolleyRequestTag.createTD, ignoreCase = true) -> {
                // A null response or a missing "msg" throws inside this try and is only printed,
                // so the user sees no message in those cases.
                try {
                    when {
                        // Status "00" means success; if "responseParameter" is absent as well,
                        // nothing is shown.
                        response!!.has("status") && response.getString("status") == "00" -> {
                            if (response.has("responseParameter")) {
                                val jsonObject = response.getJSONObject("responseParameter")
                                // optString gives an empty string when "rrn" is missing, so the
                                // success screen still opens.
                                val rrn: String =
                                    jsonObject.optString("rrn")
                                // The timestamp is the device's current time formatted with the
                                // default locale, not a time taken from the response.
                                val localSimpleDate = SimpleDateFormat("dd MMM yyyy , HH:mm:ss")
                                val dateAndTime = localSimpleDate.format(Date())

                                val successModel =
                                    SuccessModelWrapper.getInstance().createSuccessCaseModel(
                                        response.optString("msg"),
                                        rrn,
                                        true,
                                        true,
                                        true,
                                        buildSuccessData(dateAndTime)
                                    )
                                // The success fragment receives the model, the raw unformatted
                                // depositAmount and a flag to hide its toolbar, and is placed in
                                // R.id.container through MyFragmentManager.
                                val bundle = Bundle()
                                bundle.putParcelable("keySuccessData", successModel)
                                bundle.putString("Amount", depositAmount )
                                bundle.putBoolean("hideToolbar", true)

                                MyFragmentManager.callFragment(activity!!.supportFragmentManager, CommonSuccessFragment(), R.id.container, bundle)
                            }
                        }
                        // Status "2754" shows the server message in a success dialog instead of
                        // opening the success screen.
                        response.has("status") && response.getString("status") == "2754" -> {
                            Utilities.showSuccessDialog(
                                context!!,
                                dialogCallback!!,
                                response.getString("msg"),
                                getString(R.string.btn_ok)
                            )
                        }
                        else -> {
                            // Any other status shows the server's "msg" as a toast and the user
                            // stays on this screen.
                            Utilities.showToastMessage(
                                context, response.getString("msg")
                            )
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }
    /**
     * Any amount that is empty or not numeric is shown as its raw string instead of being
     * formatted, so the success screen still opens.
     */
    fun buildSuccessData(dateAndTime: String): List<SuccessModel.Data> {
        // Rows are added in a fixed order, which is the order the success screen receives them.
        val successData: ArrayList<SuccessModel.Data> = ArrayList()

        successData.add(SuccessModel.Data(SuccessModel.Fields.TERM_RANGE, termRange))
        // equals is case-sensitive, so only exactly "FD" takes the fixed-deposit rows; every other
        // value, such as "fd" or "RD", gets the recurring-deposit labels.
        if (typeOfDeposit.equals("FD")) {
            successData.add(SuccessModel.Data(SuccessModel.Fields.INT_PAYOUT, interestPayout))

        } else {
            // For non-FD deposits the interestPayout argument is shown under the
            // installment-frequency label.
            successData.add(SuccessModel.Data(SuccessModel.Fields.INST_FREQ, interestPayout))
        }
        successData.add(SuccessModel.Data(SuccessModel.Fields.PRO_TYPE, productType))
        successData.add(SuccessModel.Data(SuccessModel.Fields.TENURE, term))

        if (typeOfDeposit.equals("FD")) {
            val indianCurrFormatter: NumberFormat =
                NumberFormat.getCurrencyInstance(
                    Locale(
                        "en",
                        "IN"
                    )
                )

            // Every ".000" is removed before parsing: "250000.000" becomes "250000", parses to
            // 250000.0 and is formatted as en-IN currency with Indian digit grouping (2,50,000). A
            // value like "2,50,000" fails toFloatOrNull because of its commas and is shown
            // unchanged.
            val amountFormatterMaturity =
                depositAmount.replace(".000", "").toFloatOrNull()?.let { indianCurrFormatter.format(it) } ?: depositAmount
            successData.add(SuccessModel.Data(SuccessModel.Fields.FD_AMOUNT, amountFormatterMaturity))

        } else {
            val indianCurrFormatter: NumberFormat =
                NumberFormat.getCurrencyInstance(
                    Locale(
                        "en",
                        "IN"
                    )
                )

            val amountFormatterMaturity =
                depositAmount.replace(".000", "").toFloatOrNull()?.let { indianCurrFormatter.format(it) } ?: depositAmount
            successData.add(SuccessModel.Data(SuccessModel.Fields.RD_AMOUNT, amountFormatterMaturity))
        }

        successData.add(SuccessModel.Data(SuccessModel.Fields.DEB_ACC_DETIALS, debitAccount))

        val indianCurrFormatter: NumberFormat =
            NumberFormat.getCurrencyInstance(
                Locale(
                    "en",
                    "IN"
                )
            )

        // The maturity amount is formatted for every deposit type with the same strip, parse and
        // format steps, falling back to the raw string.
        val amountFormatterMaturity =
            maturityAmount.replace(".000", "").toFloatOrNull()?.let { indianCurrFormatter.format(it) } ?: maturityAmount
        successData.add(SuccessModel.Data(SuccessModel.Fields.MAT_AMOUNT, amountFormatterMaturity))
        successData.add(SuccessModel.Data(SuccessModel.Fields.MAT_DATE, maturityDate))
        // The periodic payout row exists only for FD; for other types periodicAmount is never
        // shown.
        if (typeOfDeposit.equals("FD")) {
            val indianCurrFormatter: NumberFormat =
                NumberFormat.getCurrencyInstance(
                    Locale(
                        "en",
                        "IN"
                    )
                )

            val amountFormatterMaturity =
                periodicAmount.replace(".000", "").toFloatOrNull()?.let { indianCurrFormatter.format(it) } ?: periodicAmount
            successData.add(SuccessModel.Data(SuccessModel.Fields.PER_PAYOUT, amountFormatterMaturity))
        }
        successData.add(SuccessModel.Data(SuccessModel.Fields.RATE_OF_INTEREST, rateOfInterest))

        // The timestamp passed in from onResponse is always the last row.
        successData.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, dateAndTime))


        return successData
    }

}

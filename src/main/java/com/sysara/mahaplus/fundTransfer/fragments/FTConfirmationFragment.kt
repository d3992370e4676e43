/*
 * Shows the transfer details passed in the "ConfirmationList" argument, then asks for a PIN in a
 * bottom sheet, validates it with the server and, if it is accepted, submits the transfer and
 * opens the common success screen. The fragment is its own Volley listener, so every request sent
 * through webServiceCall comes back to onResponse, which picks a branch from the tag of the
 * request last stored in VolleyRequestQueue. A validated PIN leads to submitFundTransfer, whose
 * FUND_TRANSFER_SERVICE tag sends the reply to the success branch. That branch flags balances for
 * refresh, builds the success rows for the payment mode and navigates. Payer and payee data come
 * from the shared FundTransferModel singleton; the amount and remarks come from the constructor;
 * selectedPinType holds the chosen PIN kind between the sheet and validatePin.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks2.ClickDispatcher2
import app.fundtransfer.click.TpinSubmitListener
import app.listeners.BillerHelper
import app.listeners.CheckBoxClickListener
import app.listeners.CheckBoxStyler
import app.listeners.PinClickListener
import app.listeners.PinOptionClickListener2
import app.presenter.util.ProfileViewActionFunction
import app.support.UpiFragmentHelper
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.adapters.ConfirmationAdapter
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.fundTransfer.model.FundTransferModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the Volley response and error listeners and CustomDialogClick, so it receives both
 * the network replies and the button presses of the dialogs it opens.
 */
class FTConfirmationFragment : Fragment, View.OnClickListener, CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {

    var rootView: View? = null
    var recyclerView: RecyclerView? = null
    var confirmButton: Button? = null
    var confirmationList: ArrayList<ConfirmationModel>? = null
    var confirmationAdapter: ConfirmationAdapter? = null
    /**
     * Set to this in onCreate and passed as the click target of every custom dialog, so dialog
     * buttons report to onPositivePressed and onNegativePressed.
     */
    var currentFragment: FTConfirmationFragment? = null
    /**
     * Null until showAuthenticationBottomSheet runs; it is reassigned each time the sheet is
     * built, and onResponse clears it after a rejected PIN.
     */
    var pinEditText: EditText? = null
    var authenticationDialog: BottomSheetDialog? = null
    /**
     * Read once when the fragment is constructed; submitFundTransfer and buildSuccessData take
     * every payer and payee field from it and assert most of them non-null.
     */
    val fundTransferModel: FundTransferModel? = FundTransferModel.getInstance()

    /**
     * Chooses which validation request validatePin builds; showAuthenticationBottomSheet resets it
     * to the tpin string resource each time the sheet opens.
     */
    var selectedPinType: String? = "TPIN"

    var amount: String? = null
    var remarks: String? = null

    /**
     * Amount and remarks are kept only in fields and are not put into the arguments bundle.
     */
    @SuppressLint("ValidFragment")
    constructor(amount: String?, remarks: String?) {
        this.amount = amount
        this.remarks = remarks
    }

    /**
     * Used when the fragment is created without values; amount and remarks then stay null.
     */
    constructor()

    override fun onClick(view: View) {
        when (view.id) {
            R.id.confirmBTN -> showAuthenticationBottomSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFragment = this
        // With no arguments, confirmationList stays null, and the non-null assertion in
        // onCreateView then throws.
        arguments?.let {
            confirmationList = it.getParcelableArrayList("ConfirmationList")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_ft_confirmation, container, false)

        recyclerView = rootView!!.findViewById(R.id.rvConfirmation)
        confirmButton = rootView!!.findViewById(R.id.confirmBTN)


        //-------------- TOOLBAR START ----------------------
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).setTitle(getString(R.string.confirmation))

        //-------------- TOOLBAR END ----------------------

        //-------------- CLICK LISTENER START ----------------------
        confirmButton!!.setOnClickListener(this)
        //-------------- CLICK LISTENER END ----------------------

        //-------------- SUB LIST START ----------------------

        val layoutManager = LinearLayoutManager(activity)
        recyclerView!!.layoutManager = layoutManager
        // The adapter gets the list as passed in the arguments; this fragment never changes the
        // list.
        confirmationAdapter = ConfirmationAdapter(activity!!, confirmationList!!)
        recyclerView!!.adapter = confirmationAdapter
        //-------------- SUB LIST END ----------------------

        return rootView
    }

    /**
     * Unwraps a nested "data" object when present, then branches on the tag of
     * VolleyRequestQueue.appJSONObjectRequest instead of on anything in the reply, so it relies on
     * that shared request being the one this reply answers.
     */
    public override fun onResponse(response: JSONObject?) {

        try {
            var response = response!!
            if (response.has("data")) {
                response = response.getJSONObject("data")
            }

            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.FUND_TRANSFER_SERVICE, ignoreCase = true)) {

                Utilities.hideSoftKeyboard(activity!!)

                if (response.has("responseParameter")) {

                    // Status "00" is success, "04" opens a NoMMID dialog with okay and cancel, and
                    // any other status opens a common error dialog; without "responseParameter" no
                    // branch runs and nothing is shown.
                    if (response.optString("status", "") == "00") {

                        val responseParameters = response.getJSONObject("responseParameter")

                        val msg = response.getString("msg")
                        var rrn: String? = null
                        var transactionTime = ""

                        // An empty responseParameter object leaves rrn null and transactionTime
                        // empty, and both are passed on as they are.
                        if (responseParameters.length() > 0) {
                            rrn = responseParameters.getString(VolleyRequestTag.KEY_RRN)
                            transactionTime = responseParameters.getString("transactionTime")
                        }

                        // The payer and payee accounts are both flagged, so whichever appears in
                        // the beneficiary list gets its balance refreshed.
                        updateBeneficiaryBalance(fundTransferModel!!.payerAccount)
                        updateBeneficiaryBalance(fundTransferModel.payeeAccount)

                        val success: SuccessModel = SuccessModelWrapper.getInstance().createSuccessCaseModel(msg, rrn, true, true, true, buildSuccessData(transactionTime, rrn))
                        val bundle = Bundle()
                        bundle.putParcelable("keySuccessData", success)
                        // The success model goes to CommonSuccessFragment under "keySuccessData",
                        // and the fragment is placed in R.id.container.
                        MyFragmentManager.callFragment(fragmentManager!!, CommonSuccessFragment(), R.id.container, bundle)


                    } else if (response.optString("status", "") == "04") {

                        val msg = response.getString("msg")

                        Utilities.showCustomDialog(activity!!, currentFragment!!, msg, Constants.ErrorDialogTag.NoMMID, resources.getString(R.string.str_okay), resources.getString(R.string.str_cancel))

                    } else {

                        val msg = response.getString("msg")

                        Utilities.showCustomDialog(activity!!, currentFragment!!, msg, Constants.ErrorDialogTag.CommonError, resources.getString(R.string.str_okay), "")
                    }

                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.EFRMS_SERVICE, ignoreCase = true)) {

                Utilities.hideSoftKeyboard(activity!!)

                if (response.has("responseParameter")) {

                    // The dialog appears only when the status is not "00" and EVENT_STATUS is "0";
                    // every other combination is silent. A missing EVENT_STATUS throws
                    // JSONException, which the catch below logs.
                    if (response.optString("status", "") != "00") {

                        val responseParameter = response.getJSONObject("responseParameter")
                        val eventStatus = responseParameter.getString("EVENT_STATUS")

                        if (eventStatus == "0") {
                            val msg = response.getString("msg")
                            Utilities.showCustomDialog(activity!!, currentFragment!!, msg, Constants.ErrorDialogTag.CommonError, resources.getString(R.string.str_okay), "")
                        }
                    }

                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE, ignoreCase = true)) {

                // All three PIN kinds use this tag, so one branch handles them. On "00" the sheet
                // closes and the transfer is sent at once.
                if (response.has("status") && response.getString("status") == "00") {

                    authenticationDialog?.dismiss()

                    submitFundTransfer("")


                } else {

                    // A rejected PIN clears the input so the user can type it again in the
                    // still-open sheet.
                    pinEditText!!.setText("")

                    val msg = response.getString("msg")
                    Utilities.showCustomDialog(context!!, currentFragment!!, msg, Constants.ErrorDialogTag.CommonError, getString(R.string.str_ok), "")
                }
            }


        } catch (e: JSONException) {
            // Any JSON parsing error is only logged; no dialog is shown and the screen stays as it
            // was.
            Log.d(Constants.LOGKEY, "" + e.message)
        }
    }

    /**
     * Every Volley failure, for any of the three request tags, ends in the same generic snackbar.
     */
    public override fun onErrorResponse(error: VolleyError) {

        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    /**
     * No dialog tag causes any action here.
     */
    override fun onPositivePressed(dialogTag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(dialogTag: Constants.ErrorDialogTag?) {
    }

    /**
     * Needs a non-null context, since it is asserted. It sends a POST with this fragment as both
     * success and error listener; requestTag is what onResponse later compares to pick a branch.
     */
    fun webServiceCall(context: Context?, request: JSONObject?, progressMsg: String, requestTag: String) {

        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)!!.sendJObjRequest(requestTag, Request.Method.POST, request, this, this,
                    activity, rootView, progressMsg)
        } else {
            // With no network nothing is sent, and a NetworkError dialog is shown instead.
            Utilities.showCustomDialog(this.context!!, currentFragment!!, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    /**
     * Builds a new BottomSheetDialog on each call and overwrites authenticationDialog, so
     * onResponse dismisses only the most recent sheet.
     */
    fun showAuthenticationBottomSheet() {

        authenticationDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        // The parent passed to inflate is looked up in this fragment's own layout; the safe cast
        // gives null when that view is missing or is not a ConstraintLayout.
        val authenticationView = LayoutInflater.from(context).inflate(R.layout.authentication_bottom_sheet, rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout)

        authenticationDialog?.setContentView(authenticationView)
        authenticationDialog?.let {

            val tPinCB = BillerHelper.showDialogAndFindView(it, authenticationView, R.id.tPinCB) as CheckBox
            val ibPinCB = authenticationView.findViewById<CheckBox>(R.id.ibPinCB)
            val atmPinCB = authenticationView.findViewById<CheckBox>(R.id.atmPinCB)
            val selectedPinTV = authenticationView.findViewById<TextView>(R.id.selectedPinTV)
            pinEditText = authenticationView.findViewById(R.id.pinET)
            val personalDetailButton = authenticationView.findViewById<Button>(R.id.personalDetailBT)
            authenticationView.findViewById<View>(R.id.cancelLL).setOnClickListener(ClickDispatcher2(this, 7))

            // TPIN starts checked and selectedPinType is set to match; the other two boxes are
            // cleared and greyed.
            tPinCB.isChecked = true
            selectedPinType = getString(R.string.tpin)
            setLightOrange(tPinCB)
            ibPinCB.setBackgroundResource(R.drawable.gray_curve)
            atmPinCB.setBackgroundResource(R.drawable.gray_curve)
            // The IB and ATM boxes are passed here, even though the parameter names of
            // resetCheckBoxes say tPin and ibPin.
            resetCheckBoxes(ibPinCB, atmPinCB)


            // Each box gets a listener holding that box, the other two boxes and selectedPinTV, so
            // a selection can change its siblings and the label.
            tPinCB.setOnClickListener(PinOptionClickListener2(tPinCB, this, ibPinCB, atmPinCB, selectedPinTV, 2))
            ibPinCB.setOnClickListener(CheckBoxClickListener(ibPinCB, this, tPinCB, atmPinCB, selectedPinTV, 2))
            atmPinCB.setOnClickListener(PinClickListener(atmPinCB, this, tPinCB, ibPinCB, selectedPinTV))


            // The submit button gets all three boxes and this fragment, so the submit listener can
            // read the current selection.
            personalDetailButton.setOnClickListener(TpinSubmitListener(tPinCB, this, ibPinCB, atmPinCB))

        }
    }

    /**  ---------------------------------------------------------------------------------------------------------
     *
     * Submit fund Transfer Service
     *
     * ---------------------------------------------------------------------------------------------------------
     */

    fun submitFundTransfer(tPIN: String?) {

        // The request builder takes the fund-transfer action and sub-action. The tPIN parameter is
        // not read, and the fourth field of the request is sent as an empty string.
        val json = FundTransferInnerJson(activity!!, BaseRequest.SubAction.FundsTransferService,
                BaseRequest.Action.FundsTransferService)

        // Every model field and amount is asserted non-null, so a missing one throws here before
        // any request is sent. Only remarks may be null.
        val requestParam = json.fundTransferService(
            fundTransferModel!!.paymentMode,
            UpiFragmentHelper.getUserInfoValue(UserInfoData.Companion, "FKDC"),
            UpiFragmentHelper.getUserInfoValue(UserInfoData.Companion, "VFKS"),
            "",

            fundTransferModel.payerAccount!!,
            fundTransferModel.payerAccountType!!,
            fundTransferModel.payeeAccount!!,

            fundTransferModel.payeeIfsc!!,
            fundTransferModel.payeeMmid!!,
            fundTransferModel.payerMmid!!,
            fundTransferModel.payeeMobile!!,
            fundTransferModel.payeeName!!,
            fundTransferModel.payeeAccountType!!,
            amount!!,
            remarks)

        // This tag sends the reply to the success branch of onResponse.
        webServiceCall(activity, requestParam, getString(R.string.please_wait), VolleyRequestTag.FUND_TRANSFER_SERVICE)
    }

    /**
     * Scans the within-bank beneficiary list and flags every entry whose accNum equals
     * accountNumber, duplicates included. Entries with a null accNum are skipped, and a null
     * accountNumber matches nothing. It throws if UserModel or its list is null.
     */
    fun updateBeneficiaryBalance(accountNumber: String?) {
        val mainList = UserModel.getInstance()!!.withinBeneList!!
        for (account in mainList) {
            account.accNum?.let {
                if (it == accountNumber) {
                    account.isBalanceUpdateRequired = true
                    account.isBalanceVisible = false
                }
            }
        }
    }

    /**
     * Picks the rows from paymentMode; an unknown or null mode returns an empty list. Masking
     * keeps the last seven characters: for "123456789012", substring(5) gives "6789012", which
     * shows as "XXXX XXXX X6789012". An account shorter than seven characters makes the start
     * index negative and throws.
     */
    fun buildSuccessData(currentDateAndTime:String, transactionId: String?) : List<SuccessModel.Data> {
        val successModelData = ArrayList<SuccessModel.Data>()

        // OWN lists the payer by name and the payee account with the same masking used for the
        // payer.
        if (fundTransferModel!!.paymentMode != null && fundTransferModel.paymentMode == "OWN") {

            successModelData.add(SuccessModel.Data(SuccessModel.Fields.BENE_NAME, fundTransferModel.payeeName!!))
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.TO_ACCOUNT, Utilities.formatAccountType(fundTransferModel.payeeAccountType) + " " + String.format("XXXX XXXX X%s", fundTransferModel.payeeAccount!!.substring(fundTransferModel.payeeAccount!!.length - 7))))

            successModelData.add(SuccessModel.Data(SuccessModel.Fields.AMOUNT, Utilities.getFormattedAmount(amount!!.toDouble())))
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.PAYER_NAME, fundTransferModel.payerName!!))

            successModelData.add(SuccessModel.Data(SuccessModel.Fields.FROM_ACCOUNT, Utilities.formatAccountType(fundTransferModel.payerAccountType) + " " + String.format("XXXX XXXX X%s", fundTransferModel.payerAccount!!.substring(fundTransferModel.payerAccount!!.length - 7))))
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.BENE_TYPE, getString(R.string.str_bene_type_self)))
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.REMARKS, remarks!!))
            // OWN is the only mode that shows the transaction id; a missing id is shown as empty.
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.TRANSACTION_ID, transactionId ?: ""))
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, currentDateAndTime))

        } else if (fundTransferModel.paymentMode != null && fundTransferModel.paymentMode == "INTRA") {

            // INTRA masks the payee account through formatAndMask and shows the raw payee account
            // type, not the formatAccountType version used for the payer.
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.TO, fundTransferModel.payeeName!!))
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.TO_ACCOUNT, fundTransferModel.payeeAccountType + " " + Utilities.formatAndMask(fundTransferModel.payeeAccount, 0, 0)))

            successModelData.add(SuccessModel.Data(SuccessModel.Fields.AMOUNT, Utilities.getFormattedAmount(amount!!.toDouble())))

            // FROM is the "VFKS" user-info value, not payerName from the model.
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.FROM, UpiFragmentHelper.getUserInfoValue(UserInfoData.Companion, "VFKS")))
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.FROM_ACCOUNT, Utilities.formatAccountType(fundTransferModel.payerAccountType) + " " + String.format("XXXX XXXX X%s", fundTransferModel.payerAccount!!.substring(fundTransferModel.payerAccount!!.length - 7))))
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.BENE_TYPE, getString(R.string.str_bene_type_intra)))
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.REMARKS, remarks!!))
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, currentDateAndTime))

        } else if (fundTransferModel.paymentMode != null && (fundTransferModel.paymentMode == "NEFT" || fundTransferModel.paymentMode == "P2A" || fundTransferModel.paymentMode == "RTGS")) {

            // Name and nickname are joined by plain string concatenation, so a null nickname shows
            // as "Name(null)".
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.TO, fundTransferModel.payeeName + "(" + fundTransferModel.payeeNickName + ")"))
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.TO_ACCOUNT, fundTransferModel.payeeAccountType + " " + Utilities.formatAndMask(fundTransferModel.payeeAccount, 0, 0)))

            successModelData.add(SuccessModel.Data(SuccessModel.Fields.AMOUNT, Utilities.getFormattedAmount(amount!!.toDouble())))

            successModelData.add(SuccessModel.Data(SuccessModel.Fields.FROM, UpiFragmentHelper.getUserInfoValue(UserInfoData.Companion, "VFKS")))
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.FROM_ACCOUNT, Utilities.formatAccountType(fundTransferModel.payerAccountType) + " " + String.format("XXXX XXXX X%s", fundTransferModel.payerAccount!!.substring(fundTransferModel.payerAccount!!.length - 7))))
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.BENE_TYPE, getString(R.string.str_bene_type_other)))
            // P2A is shown as "IMPS"; NEFT and RTGS are shown under their own codes.
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.TRANSFER_TYPE, if (fundTransferModel.paymentMode == "P2A") "IMPS" else fundTransferModel.paymentMode!!))
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.REMARKS, remarks!!))
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, currentDateAndTime))

        } else if (fundTransferModel.paymentMode != null && fundTransferModel.paymentMode == "P2P") {

            successModelData.add(SuccessModel.Data(SuccessModel.Fields.TO, fundTransferModel.payeeName + "(" + fundTransferModel.payeeNickName + ")"))
            // P2P names no account number; the payee shows as, for example, "MMID 1234567 |
            // 9876543210", built from the model's MMID and mobile.
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.TO_ACCOUNT, "MMID " + fundTransferModel.payeeMmid + " | " + fundTransferModel.payeeMobile))

            successModelData.add(SuccessModel.Data(SuccessModel.Fields.AMOUNT, Utilities.getFormattedAmount(amount!!.toDouble())))

            successModelData.add(SuccessModel.Data(SuccessModel.Fields.FROM, UpiFragmentHelper.getUserInfoValue(UserInfoData.Companion, "VFKS")))
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.FROM_ACCOUNT, Utilities.formatAccountType(fundTransferModel.payerAccountType) + " " + String.format("XXXX XXXX X%s", fundTransferModel.payerAccount!!.substring(fundTransferModel.payerAccount!!.length - 7))))
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.BENE_TYPE, getString(R.string.str_bene_type_mmid)))
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.REMARKS, remarks!!))
            successModelData.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, currentDateAndTime))

        }

        return successModelData
    }

    /**
     * Sets the same leading drawable on both boxes and unchecks them; the bottom sheet passes the
     * IB and ATM boxes here.
     */
    fun resetCheckBoxes(tPinCB: CheckBox, ibPinCB: CheckBox) {

        tPinCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        tPinCB.isChecked = false
        ibPinCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        ibPinCB.isChecked = false

    }

    /**
     * Compares selectedPinType, ignoring case, with the TPIN, IB PIN and ATM PIN string resources
     * and builds the matching request for the "FundTransfer" module. All three use the
     * VALIDATE_TPIN_SERVICE tag. A null or unmatched type sends nothing.
     */
    fun validatePin(pin: String) {

        if (selectedPinType != null && selectedPinType.equals(getString(R.string.tpin), ignoreCase = true)) {

            val jsonObject = FundTransferInnerJson(activity!!, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate)
            val requestParams = jsonObject.validateTPin(pin, "FundTransfer")

            webServiceCall(activity, requestParams, getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)


        } else if (selectedPinType != null && selectedPinType.equals(getString(R.string.ib_pin), ignoreCase = true)) {

            val jsonObject = FundTransferInnerJson(activity!!, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate)
            val requestParams = jsonObject.validateIBPin(pin, "FundTransfer")

            webServiceCall(activity, requestParams, getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)

        } else if (selectedPinType != null && selectedPinType.equals(getString(R.string.atm_pin), ignoreCase = true)) {

            val jsonObject = FundTransferInnerJson(activity!!, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate)
            val requestParams = jsonObject.validateATMPin(pin, "FundTransfer")

            webServiceCall(activity, requestParams, getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)

        }
    }

    /**
     * Styles the box as selected, with the light orange background and outlined circle drawable,
     * through the shared CheckBoxStyler.
     */
    fun setLightOrange(paramCheckBox: CheckBox) {
        CheckBoxStyler.styleCheckBox(paramCheckBox, "linearLayoutCB",
                R.drawable.light_orange_curve, R.drawable.ic_circle_shape_outline, 0, 0, 0)

    }

    companion object {

        @JvmField
        val DEFAULT_VALUE = 0
    }
}

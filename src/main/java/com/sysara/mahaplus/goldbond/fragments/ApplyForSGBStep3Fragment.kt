/*
 * Runs the final step of applying for gold units. The step fetches the investor's existing unit
 * count, lets the user pick a debit account and enter a unit count, prices the units at the
 * tranche gold rate and checks the total against the account balance. On submit it validates the
 * form and opens a confirmation screen. On confirmation it posts the application request. Both
 * requests share one response handler, which chooses a branch by request tag. The fields
 * availableBalance, existingUnits, debitAccountNumber and investmentAmount are shared between the
 * text watcher, the account listener and the request builder, so an account must be chosen and the
 * existing count received before units are accepted.
 */
package com.sysara.mahaplus.goldbond.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.adapters.AppLogger
import app.listeners.BillerHelper
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel.Data
import com.sysara.mahaplus.common.model.SuccessModel.Fields.DEBIT_ACCOUNT_NUMBER
import com.sysara.mahaplus.common.model.SuccessModel.Fields.INVESTMENT_AMOUNT
import com.sysara.mahaplus.common.model.SuccessModel.Fields.INVESTOR_CATEGORY
import com.sysara.mahaplus.common.model.SuccessModel.Fields.INVESTOR_NAME
import com.sysara.mahaplus.common.model.SuccessModel.Fields.NUMBER_OF_UNITS
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.goldbond.models.InvestorDetailsModel
import com.sysara.mahaplus.goldbond.models.TrancheDetailModel
import com.sysara.mahaplus.goldbond.services.SgbInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * The fragment is its own click listener, Volley success and error listener, dialog callback and
 * ConfirmationProceed, so responses to both requests it sends arrive in the single onResponse
 * below.
 */
class ApplyForSGBStep3Fragment : Fragment(), View.OnClickListener,
    CustomDialogClick, Response.Listener<JSONObject>, Response.ErrorListener, ConfirmationProceed {

    /**
     * Taken from the arguments and dereferenced with !! throughout, so the caller must supply it
     * under "investorDetailModel".
     */
    var investorDetails: InvestorDetailsModel? = null
    /**
     * Assigned in onCreateView and handed to ConfirmationFragment, which receives this fragment as
     * its ConfirmationProceed.
     */
    var selfFragment: ApplyForSGBStep3Fragment? = null
    var token: String? = null
    var investAmountInput: AppCompatEditText? = null
    var unitsInput: AppCompatEditText? = null
    var goldRateInput: AppCompatEditText? = null
    var availableBalanceLabel: AppCompatTextView? = null
    var limitLabel: AppCompatTextView? = null
    var unitsLayout: ConstraintLayout? = null
    var investAmountLayout: ConstraintLayout? = null
    var accountDropDown: AutoCompleteDropDown? = null
    var submitButton: Button? = null
    var agreeCheckBox: CheckBox? = null
    var termsText: TextView? = null
    var checkLimitButton: Button? = null
    var rootView: View? = null
    var accounts: ArrayList<AccountModel>? = null
    var trancheDetail: TrancheDetailModel? = null
    var pinView: PinView? = null
    /**
     * Stays null until the existing-quantity response is parsed; while it is null, every non-empty
     * unit entry is rejected by the text watcher.
     */
    var existingUnits: Int? = null
    /**
     * The string "0" marks that no account is selected. The watcher compares the text, so an
     * account whose balance string is exactly "0" is treated the same way.
     */
    var availableBalance: String? = "0"
    /**
     * Holds the unmasked account number for the confirmation rows, the apply request and the
     * success rows, while the dropdown shows only masked numbers.
     */
    var debitAccountNumber: String? = "0"
    /**
     * Holds the unformatted decimal amount last accepted by the watcher or the account listener;
     * the apply request sends this value rather than the field text.
     */
    var investmentAmount: String? = "0"

    /**
     * Always the first dropdown entry; submit compares the dropdown text with it to detect that no
     * account was chosen.
     */
    val selectAccountHint = "Select Account"
    /**
     * Set only when the user confirms, just before the apply request is built.
     */
    var transactionDate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments supply the investor details, the tranche details with the gold rate, and the
        // session token passed to both requests.
        arguments?.let {
            it.getString("flowIdentifier")
            investorDetails = it.getParcelable("investorDetailModel")
            trancheDetail = it.getParcelable("trancheDetailModel")
            token = it.getString("token")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_apply_for_sgb_step3, container, false)

        // Every later access to these views uses !!, so each id must exist in the inflated layout.
        investAmountInput = rootView!!.findViewById(R.id.et_invest_amount)
        unitsInput = rootView!!.findViewById(R.id.et_no_of_units)
        availableBalanceLabel = rootView!!.findViewById(R.id.lbl_available_balance)
        limitLabel = rootView!!.findViewById(R.id.lbl_limit)
        goldRateInput = rootView!!.findViewById(R.id.et_goldrate)
        accountDropDown = rootView!!.findViewById(R.id.spn_Acc)
        submitButton = rootView!!.findViewById(R.id.btn_submit)
        checkLimitButton = rootView!!.findViewById(R.id.btn_checklimit)
        unitsLayout = rootView!!.findViewById(R.id.cl_no_of_units)
        investAmountLayout = rootView!!.findViewById(R.id.cl_invest_amount)
        agreeCheckBox = rootView!!.findViewById(R.id.cb_agree)
        termsText = rootView!!.findViewById(R.id.txtTerms)

        // The order of this list defines the dropdown order after the hint entry, which is why the
        // account listener subtracts one from the clicked position.
        accounts = BillerHelper.getWithinBeneListFrom(UserModel)
        pinView = rootView!!.findViewById(R.id.et_mtpin)

        selfFragment = this

        // The casts assume the host activity is an AppCompatActivity; any other host throws here.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val actionBar = (activity as AppCompatActivity).supportActionBar!!
        actionBar.setTitle(getString(R.string.apply_for_sovereign_gold_bond))

        submitButton!!.setOnClickListener(this)
        termsText!!.setOnClickListener(this)
        checkLimitButton!!.setOnClickListener(this)

        // Recomputes the investment amount on every change to the unit count, checking first for
        // an account, then the unit limit, then the balance.
        unitsInput!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Empty text is skipped. Each branch below clears the fields with setText(""),
                // which re-enters this method with empty text and stops here.
                if (s.toString().isNotEmpty()) {
                    if(availableBalance.toString() == "0") {
                        Utilities.showSnackMessage(
                            rootView,
                            context,
                            getString(R.string.str_debit_account_validation_msg)
                        )
                        Utilities.hideSoftKeyboard(activity!!)
                        investAmountInput!!.setText("")
                        unitsInput!!.setText("")
                    }
                    else if (existingUnits == null || s.toString().toInt() > (4000 - existingUnits!!)) {
                        Utilities.showSnackMessage(
                            rootView,
                            context,
                            getString(R.string.str_no_of_units_validation_msg)
                        )
                        Utilities.hideSoftKeyboard(activity!!)
                        unitsInput!!.setText("")
                        investAmountInput!!.setText("")
                    } else {
                        var units = s.toString().toInt()
                        // The balance is parsed as a decimal. A non-numeric balance yields null
                        // here.
                        val amount = availableBalance!!.toBigDecimalOrNull()
                        // A gold rate that does not parse gives null, and the !! below then
                        // throws.
                        val goldRate = trancheDetail!!.ONLINEGOLD_RATE.toString().toBigDecimalOrNull()
                        // The amount is the tranche gold rate times the units. For example, a rate
                        // of 5000 and 3 units gives 15000, which must not exceed the parsed
                        // account balance.
                        val investmentAmt = goldRate!! * units.toBigDecimal()
                        // BigDecimal's > uses compareTo, so the scale is ignored. A rate of 5000
                        // and 3 units gives 15000, and a balance of "15000.00" is not exceeded, so
                        // the entry is accepted.
                        if(investmentAmt > amount!!){
                            Utilities.showSnackMessage(
                                rootView,
                                context,
                                getString(R.string.insufficient_balance)
                            )
                            investAmountInput!!.setText("")
                            unitsInput!!.setText("")
                            Utilities.hideSoftKeyboard(activity!!)

                        }
                        else {
                            // investmentAmount keeps the unformatted decimal string because that
                            // value is sent in the apply request. The input field shows only the
                            // formatted version.
                            investmentAmount = investmentAmt.toPlainString()
                            investAmountInput!!.setText(formatAmount(investmentAmt.toPlainString()))
                        }
                    }

                }
            }
        })


        // Index 0 holds the hint and index i+1 holds accounts[i]; the account listener relies on
        // this offset.
        val temp = ArrayList<String>()
        temp.add(selectAccountHint)
        for (i in accounts!!) {
            temp.add(Utilities.maskAccountNumber(i.accNum)!!)
        }

        // Without a context the adapter is null and the dropdown is given no adapter.
        val adapter = context?.let {
            ArrayAdapter<String>(it, R.layout.spinner_item, temp)
        }
        adapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        accountDropDown!!.setAdapter(adapter)
        // The dropdown starts on the hint text, so submit is blocked until an account is picked.
        accountDropDown!!.setText(adapter?.getItem(0).toString(), false)

        accountDropDown?.onItemClickListener =
            CustomSpinnerListener(accountDropDown!!)

        // The PAN identifies the investor in the existing-quantity request.
        val panNo = investorDetails!!.panNo.toString()

        // Its response is handled in onResponse under the SGB_EXISTING_QUANTITY tag and sets the
        // unit ceiling.
        var obj: JSONObject? =
            SgbInnerJson(
                activity!!,
                BaseRequest.SubAction.GetExistingQuantity,
                BaseRequest.Action.GetExistingQuantity
            ).GetExistingQuantity(
                token, panNo
            )

        // Sent each time the view is created, so the unit ceiling is fetched again whenever the
        // view is rebuilt.
        webServiceCall(
            activity, obj, getString(R.string.please_wait),
            VolleyRequestTag.SGB_EXISTING_QUANTITY
        )
        return rootView
    }

    override fun onClick(p0: View?) {

        when (p0!!.id) {
            // Shows or hides the amount and unit rows together; submit refuses to proceed while
            // the amount row is hidden.
            R.id.btn_checklimit -> {
                if (investAmountLayout!!.visibility == View.VISIBLE) {
                    investAmountLayout!!.visibility = View.GONE
                    unitsLayout!!.visibility = View.GONE
                } else {
                    investAmountLayout!!.visibility = View.VISIBLE
                    unitsLayout!!.visibility = View.VISIBLE
                }
            }

            // The checks run in order and only the first failure shows a message: account, visible
            // limit rows, units, PIN, then terms.
            R.id.btn_submit -> {
                var proceed = true

                if(accountDropDown!!.text.toString() == selectAccountHint){
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_debit_account_validation_msg))
                    proceed = false
                }
                else if(investAmountLayout!!.visibility == View.GONE){
                    Utilities.showSnackMessage(rootView, context, getString(R.string.please_check_limit))
                    proceed = false
                }
                else if(unitsInput!!.text.toString()==""){
                    Utilities.showSnackMessage(rootView, context, getString(R.string.please_enter_the_number_of_units))
                    proceed = false
                }
                else if (pinView!!.text.toString() == "") {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.please_enter_the_tpin))
                    proceed = false
                }
                else if (!agreeCheckBox!!.isChecked) {
                    Utilities.showSnackMessage(rootView, context,getString(R.string.error_select_terms))
                    proceed = false
                }
                if (proceed) {
                    // The confirmation screen receives this fragment, which implements
                    // ConfirmationProceed, and a list of label and value rows.
                    val confirmFragment =  ConfirmationFragment(selfFragment)
                    val args = Bundle()
                    val confList = ArrayList<ConfirmationModel>()
                    confList.add(
                        ConfirmationModel(
                            getString(R.string.investor_category),
                            investorDetails!!.cataName
                        )
                    )
                    confList.add(
                        ConfirmationModel(
                            getString(R.string.investor_name),
                            investorDetails!!.firstName + " " + investorDetails!!.lastName
                        )
                    )
                    // The confirmation shows the full account number, not the masked value in the
                    // dropdown.
                    confList.add(
                        ConfirmationModel(
                            getString(R.string.debit_account_number),
                            debitAccountNumber
                        )
                    )
                    confList.add(
                        ConfirmationModel(
                            getString(R.string.str_number_of_units_1_unit_1_gram),
                            unitsInput!!.text.toString()
                        )
                    )
                    // This row shows the formatted field text, while the request later sends the
                    // unformatted investmentAmount.
                    confList.add(
                        ConfirmationModel(
                            getString(R.string.investment_amount),
                            investAmountInput!!.text.toString()
                        )
                    )
                    args.putParcelableArrayList("ConfirmationList", confList)
                    // The confirmation screen is added in R.id.container with the row list under
                    // the key "ConfirmationList".
                    MyFragmentManager.callAddFragmentWithStackHide(
                        activity!!.supportFragmentManager,
                        ApplyForSGBStep3Fragment(),
                        confirmFragment,
                        R.id.container,
                        args
                    )
                }
            }

            // Opens the terms in a bottom sheet; the view with id cancelLL in that sheet dismisses
            // it.
            R.id.txtTerms -> {
                val dialog: BottomSheetDialog
                dialog = BottomSheetDialog(
                    activity!!,
                    R.style.BottomSheetDialogTheme
                )

                val bottomSheetView: View = LayoutInflater.from(
                    context
                ).inflate(
                    R.layout.terms_conditions_bottomsheet_bom_layout,
                    (view!!.findViewById<View>(R.id.termsAndCondConstrainLayout) as?
                            ConstraintLayout)
                )
                dialog.setContentView(bottomSheetView)
                dialog.show()

                bottomSheetView.findViewById<View>(R.id.cancelLL).setOnClickListener {
                    dialog.dismiss()
                }
            }
        }

    }

    // Spinner class
    inner class CustomSpinnerListener(val spinnerView: View) :
        AdapterView.OnItemClickListener {

        /**
         * Position 0 is the hint. Other positions map to accounts[p2 - 1], so the third entry, p2
         * = 2, selects accounts[1].
         */
        override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
            when(spinnerView.id){
                R.id.spn_Acc -> {
                    if (p2 != 0) {
                        // Other than 0 position
                        val actualPosition = p2 - 1
                        // Stored as text because the watcher tests it against "0" and parses it
                        // with toBigDecimalOrNull.
                        availableBalance = accounts!![actualPosition].balance.toString()
                        availableBalanceLabel!!.visibility = View.VISIBLE
                        availableBalanceLabel!!.text = getString(R.string.str_available_balance_) + (formatAmount(
                            availableBalance!!))
                        debitAccountNumber = accounts!![actualPosition].accNum
                        var ifsc = accounts!![actualPosition].ifsc
                        (this@ApplyForSGBStep3Fragment).javaClass
                        // Runs the watcher's pricing rule again when units are already entered.
                        // Switching to an account with a smaller balance can then clear an entry
                        // that was accepted before.
                        if(unitsInput!!.text.toString().isNotEmpty()){
                            var units = unitsInput!!.text.toString().toInt()
                            val amount = availableBalance!!.toBigDecimalOrNull()
                            val goldRate = trancheDetail!!.ONLINEGOLD_RATE.toString().toBigDecimalOrNull()
                            val investmentAmt = goldRate!! * units.toBigDecimal()
                            if(investmentAmt > amount!!){
                                Utilities.showSnackMessage(
                                    rootView,
                                    context,
                                    getString(R.string.insufficient_balance)
                                )
                                investAmountInput!!.setText("")
                                unitsInput!!.setText("")
                                Utilities.hideSoftKeyboard(activity!!)

                            }
                            else {
                                investmentAmount = investmentAmt.toPlainString()
                                investAmountInput!!.setText(formatAmount(investmentAmt.toPlainString()))
                            }
                        }
                    } else {
                        // Choosing the hint restores the "0" marker and clears the amount; submit
                        // stays blocked by the hint check.
                        availableBalance = "0"
                        availableBalanceLabel!!.visibility = View.GONE
                        availableBalanceLabel!!.text = ""
                        investAmountInput!!.setText("")
                    }
                }
            }
        }
    }

    /**
     * Errors are logged even when the fragment is detached. If the existing count was never
     * received, unit entry is disabled, because no limit can be applied.
     */
    override fun onErrorResponse(error: VolleyError?) {
        Utilities.showLogE(Constants.LOGKEY, error?.message ?: "")
        if (!isAdded) return
        Utilities.showSnackMessage(rootView, context, getString(R.string.str_something_went_wrong))
        if (existingUnits == null)
            unitsInput?.isEnabled = false
    }

    /**
     * Posts the JSON body with this fragment as both listeners. The tag is what onResponse uses to
     * tell the two requests apart.
     */
    fun webServiceCall(
        mContext: Context?, options: JSONObject?, progressMessage: String?,
        tag: String?
    ) {
        // mContext is dereferenced with !!, so a null activity here throws.
        if (Utilities.isNetworkAvailable(mContext!!)) {
            val mRequest: VolleyRequestQueue? = VolleyRequestQueue.getInstance(mContext)
            mRequest?.sendJObjRequest(
                tag, Request.Method.POST, options,
                this/*Listener*/, this, /*ErrorListener*/
                activity, rootView, progressMessage
            )
        } else {
            // When offline, no request is sent and a dialog reports the failed connection.
            Utilities.showCustomDialog(
                context!!, this,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, getString(R.string.btn_ok), ""
            )
        }
    }

    /**
     * Neither button of the connection dialog triggers any further action in this fragment.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * Unwraps a "data" object when present, then picks the branch from the tag of
     * VolleyRequestQueue.appJSONObjectRequest rather than from the response. The dispatch
     * therefore depends on that shared field naming this response's request.
     */
    override fun onResponse(response_json: JSONObject?) {
        AppLogger.log("", response_json, Constants.LOGKEY)
        try {
            var jsonData: JSONObject? = null

            if (response_json!!.has("data")) {
                jsonData = response_json!!.getJSONObject("data")
            } else
                jsonData = response_json

            if (VolleyRequestQueue.appJSONObjectRequest!!.tag
                    .toString().equals(VolleyRequestTag.SGB_APPLY, true)
            ) {
                // Only the status "00" counts as success; any other status shows the server's
                // "msg".
                if (jsonData!!.has("status") && jsonData.getString("status") == "00") {
                    if(jsonData.has("responseParameter")){
                        val responseParameter = jsonData.getJSONObject("responseParameter")
                        // A missing or empty responseParameter on success leaves the screen
                        // unchanged with no message.
                        if (responseParameter.length() > 0) {
                            val msg = jsonData.getString("msg")
                            val rrn  = responseParameter.getString(VolleyRequestTag.KEY_RRN)
                            val successModel = SuccessModelWrapper
                                .getInstance()
                                .createSuccessCaseModel(msg, rrn, true, false, false, buildSuccessData(rrn))
                            val args = Bundle()
                            args.putParcelable("keySuccessData", successModel)
                            MyFragmentManager.callFragment(
                                activity!!.supportFragmentManager,
                                CommonSuccessFragment(),
                                R.id.container,
                                args
                            )
                        }
                    }
                } else {
                    // If "msg" is absent, getString throws and the catch below shows the generic
                    // dialog instead.
                    val msg = jsonData.getString("msg")
                    Utilities.showSnackMessage(
                        view,
                        activity,
                        msg
                    )
                }
            }
            else  if (VolleyRequestQueue.appJSONObjectRequest!!.tag
                    .toString().equals(VolleyRequestTag.SGB_EXISTING_QUANTITY, true)
            ) {
                if (jsonData!!.has("status") && jsonData.getString("status") == "00") {
                    if(jsonData.has("responseParameter")){
                        val responseParameter = jsonData.getJSONObject("responseParameter")
                        // Without SGBExistingQuantity no limit is known, so unit entry is
                        // disabled.
                        if(responseParameter.has("SGBExistingQuantity")){
                            val sgbExistingQuantityObj = responseParameter.getJSONObject("SGBExistingQuantity")
                            handleExistingQuantity(sgbExistingQuantityObj)
                        }
                        else{
                            unitsInput!!.isEnabled = false
                        }
                    }
                } else {
                    val msg = jsonData.getString("msg")
                    Utilities.showSnackMessage(
                        view,
                        activity,
                        msg
                    )
                    unitsInput!!.isEnabled = false
                }
            }
        } catch (e: Exception) {
            // Any failure while handling either response, including a !! on a missing view, shows
            // a dialog whose OK button finishes the whole activity.
            Utilities.showCustomDialog(
                context!!, object : CustomDialogClick {
                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        activity!!.finish()
                    }

                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
                }, getString(R.string.str_something_went_wrong),
                Constants.ErrorDialogTag.CommonError,
                getString(R.string.btn_ok), ""
            )
        }
    }
    /**
     * Parses to Double only for display through Utilities.getFormattedAmount. If parsing fails, it
     * returns the rupee sign and the raw text, so "abc" becomes "₹ abc".
     */
    fun formatAmount(amount: String): String{
        var formattedAmount = ""
        try {
            val am = amount.toDouble()
            formattedAmount = Utilities.getFormattedAmount(am)
        }
        catch (e: Exception) {
            Utilities.showStackTrace(e)
            formattedAmount = "\u20B9 %s".format(amount)
        }

        return formattedAmount


    }

    /**
     * Turns dd/MM/yyyy into yyyy-MM-dd, so "05/03/1990" becomes "1990-03-05". Null gives "". Text
     * that does not parse is returned unchanged.
     */
    fun convertDate(inputDateStr: String?): String {
        if(inputDateStr==null)
            return ""
        return try {
            // SimpleDateFormat is lenient by default, so "31/02/1990" rolls over and comes out as
            // "1990-03-03" instead of failing.
            val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

            val date: Date? = inputFormat.parse(inputDateStr)
            outputFormat.format(date!!)
        } catch (e: Exception) {
            e.printStackTrace()
            inputDateStr ?: ""
        }

    }

     /**
      * Called with the user's choice on the confirmation screen. Only true builds and posts the
      * apply request, under the SGB_APPLY tag; false does nothing.
      */
     override fun confirmationProceedClick(proceed: Boolean) {

        if(proceed){
            val curDate = Calendar.getInstance().time
            // The transaction date is today's date in yyyy-MM-dd, formatted with the English
            // locale.
            var df = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val todaysDate = df.format(curDate).toString()
            transactionDate = todaysDate
            // The request combines the investor details, the selected debit account, the unit
            // text, the unformatted investmentAmount and the entered PIN; both dates of birth are
            // converted to yyyy-MM-dd.
            val obj =
                SgbInnerJson(activity!!,BaseRequest.SubAction.ApplyForSGB,BaseRequest.Action.ApplyForSGB)
                    .applyForSGB(
                        token,
                        investorDetails!!.panNo,
                        investorDetails!!.firstName + " " + investorDetails!!.lastName,
                        investorDetails!!.cataCode,
                        debitAccountNumber,
                        convertDate(investorDetails!!.dateOfBirth),
                        investorDetails!!.addressLine1,
                        investorDetails!!.addressLine2,
                        investorDetails!!.addressLine3,
                        investorDetails!!.pinCode,
                        investorDetails!!.stateId.toString().trim(),
                        investorDetails!!.emailId,
                        investorDetails!!.guardianName,
                        investorDetails!!.nomineeGuardianRelation,
                        investorDetails!!.motherName,
                        unitsInput!!.text.toString(),
                        investmentAmount!!,
                        investorDetails!!.ifsc,
                        investorDetails!!.nomineeName,
                        convertDate(investorDetails!!.nomineeDOB),
                        transactionDate,
                        investorDetails!!.gender,
                        pinView!!.text.toString()
                    )

            webServiceCall(activity, obj, getString(R.string.please_wait),VolleyRequestTag.SGB_APPLY)
        }

    }

    /**
     * Produces the same five rows as the confirmation screen, with the amount in its formatted
     * display form.
     */
    fun buildSuccessData(rrn: String): List<Data> {
        val kotlinList = ArrayList<Data>()

        kotlinList.add(Data(INVESTOR_CATEGORY, investorDetails!!.cataName.toString()))
        kotlinList.add(Data(INVESTOR_NAME, investorDetails!!.firstName + " " + investorDetails!!.lastName))
        kotlinList.add(Data(DEBIT_ACCOUNT_NUMBER, debitAccountNumber.toString()))
        kotlinList.add(Data(NUMBER_OF_UNITS, unitsInput!!.text.toString()))
        kotlinList.add(Data(INVESTMENT_AMOUNT, investAmountInput!!.text.toString()))

        return kotlinList

    }

    /**
     * Reads the units already held and the last transaction date from the existing-quantity
     * object, then shows the gold rate and the remaining limit.
     */
    fun handleExistingQuantity(obj: JSONObject) {
        // A missing or empty "Units" value counts as 0. Text that is not a number throws
        // NumberFormatException, which onResponse catches.
        existingUnits = if (obj.has("Units")) {
            if (obj.getString("Units").isNotEmpty()) {
                obj.optString("Units").toInt()
            } else ZERO
        } else ZERO

        // This local shadows the transactionDate field, so only investorDetails receives the
        // value; the field is set only at confirmation.
        val transactionDate = if (obj.has("Transaction_Date")) {
            if (obj.getString("Transaction_Date").isNotEmpty()) {
                obj.optString("Transaction_Date")
            } else ""
        } else ""

        investorDetails!!.transaction_Date = transactionDate

        if (obj.has("PID_NO")) {
            if (obj.getString("PID_NO").isNotEmpty()) {
                obj.optString("PID_NO")!!
            }
        }

        // The gold rate field shows the tranche rate formatted for display.
        goldRateInput!!.setText(formatAmount(trancheDetail!!.ONLINEGOLD_RATE.toString()))

            if(existingUnits != null)
                // The label shows the remaining allowance: with "Units" of 1200, the maximum is
                // 4000 - 1200 = 2800 grams.
                limitLabel!!.setText(getString(R.string.min_1_gram_and_max) + (4000 - existingUnits!!) + getString(R.string.grams))
            else
                unitsInput!!.isEnabled = false




    }

    /**
     * ZERO is the unit count used when the response gives none.
     */
    companion object{
        const val ZERO = 0
    }
}

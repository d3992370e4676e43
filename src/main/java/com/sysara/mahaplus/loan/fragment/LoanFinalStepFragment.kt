/*
 * Drives the last screen of a loan application or loan update: product type, scheme type, purpose,
 * amount and tenure. Product types are fetched from the server when the view is built, and picking
 * a product rebuilds the scheme list from that product's scheme names. Save Draft validates the
 * form, writes it into the shared UserModel loanModel and sends it straight away. Submit writes
 * the same data, then opens a confirmation screen, and proceeding from there sends the final
 * request. Every reply comes back through onResponse, which picks its branch by the request tag. A
 * request made while offline is kept so the retry dialog can send it again.
 */
package com.sysara.mahaplus.loan.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.adapters.AppLogger
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.loan.model.LoansModel
import com.sysara.mahaplus.loan.model.ProductsDetailsModel
import com.sysara.mahaplus.loan.services.LoansInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

/**
 * Acts as its own Volley listener, error listener, dialog button handler, click handler and
 * confirmation callback, so every reply and button press ends up in one of this class's overrides.
 */
class LoanFinalStepFragment : Fragment(), CustomDialogClick, Response.Listener<JSONObject>, Response.ErrorListener, View.OnClickListener, ConfirmationProceed {

    companion object {

        /**
         * Each dropdown list starts with one of these hints. isValid treats a dropdown whose text
         * still equals its hint as having no selection.
         */
        const val HINT_PRODUCT_TYPE = "Select Product Type"
        const val HINT_SCHEME_TYPE = "Select Scheme Type"

    }

    /**
     * Kept so that snackbars and the request queue can attach to this layout.
     */
    var rootView: View? = null
    private var productTypeDropDown: AutoCompleteDropDown? = null
    private var schemeTypeDropDown: AutoCompleteDropDown? = null
    private var purposeEditText: AppCompatEditText? = null
    private var amountEditText: AppCompatEditText? = null
    private var tenureEditText: AppCompatEditText? = null
    /**
     * Set to this fragment in onCreate. Dialogs shown with it send their button presses to
     * onPositivePressed and onNegativePressed below.
     */
    private var dialogHost: LoanFinalStepFragment? = null
    /**
     * Also this fragment. It is handed to ConfirmationFragment so that the proceed choice reaches
     * confirmationProceedClick here.
     */
    private var nextFragment: LoanFinalStepFragment? = null
    private var saveDraftButton: Button? = null
    private var submitButton: Button? = null
    /**
     * Holds one entry per product dropdown row after the hint row. Entry i belongs to dropdown
     * position i + 1. It is filled by the FETCH_PRODUCT_TYPE reply.
     */
    private var productsList: ArrayList<ProductsDetailsModel>? = null
    /**
     * The last request that could not be sent because there was no network, together with its
     * progress message and tag, so the Retry button can send it again.
     */
    private var pendingJson: JSONObject? = null
    private var pendingMessage: String = ""
    private var pendingIndicator: String = ""
    /**
     * Filled from the fragment arguments. flowType "APPLY_LOAN" or "UPDATE_LOAN" decides the
     * title, which request is built and whether the form is prefilled. leadId is sent with update
     * requests.
     */
    var existingLoan: LoansModel? = null
    var flowType: String? = ""
    var leadId: String? = ""

    /**
     * Reads the arguments before any view exists, so onCreateView can already rely on flowType and
     * existingLoan.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogHost = this
        nextFragment = this
        productsList = ArrayList()

        // With no arguments, flowType stays "". If the arguments lack a key, getString gives null.
        // In both cases neither the apply nor the update branch in onClick or
        // confirmationProceedClick sends anything.
        arguments?.let {
            flowType = it.getString("flowIdentifier")
            leadId = it.getString("lmsleadid")
            existingLoan = it.getParcelable("loanModel")
        }
    }

    /**
     * Binds the views, wires the listeners, fills both dropdowns with their hints only, starts the
     * product-type request and, in the update flow, prefills the form from existingLoan.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_loan_step_final, container, false)
        productTypeDropDown = rootView!!.findViewById(R.id.spn_product_type)
        schemeTypeDropDown = rootView!!.findViewById(R.id.spn_scheme_type)
        purposeEditText = rootView!!.findViewById(R.id.et_loan_type)
        purposeEditText = rootView!!.findViewById(R.id.et_loan_purpose)
        amountEditText = rootView!!.findViewById(R.id.et_amount_requested)
        tenureEditText = rootView!!.findViewById(R.id.et_tenure)
        saveDraftButton = rootView!!.findViewById(R.id.btn_save_draft)
        submitButton = rootView!!.findViewById(R.id.btn_submit)

        // Both buttons share onClick, which tells them apart by view id.
        saveDraftButton!!.setOnClickListener(this)
        submitButton!!.setOnClickListener(this)

        // Each listener keeps its own dropdown so it can check which one was tapped. Only taps on
        // the product dropdown have an effect.
        productTypeDropDown?.let { it.onItemClickListener = CustomSpinnerListener(it) }
        schemeTypeDropDown?.let { it.onItemClickListener = CustomSpinnerListener(it) }

        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Any flowType other than "APPLY_LOAN", including null, gets the update title.
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).setTitle(getString(if(flowType == "APPLY_LOAN") R.string.str_new_loans else R.string.str_update_loans))

        // Hint-only lists keep the dropdowns usable until the product-type reply arrives.
        val productTypes = ArrayList<String>()
        productTypes.add(HINT_PRODUCT_TYPE)
        populateDropDown(productTypeDropDown, productTypes)

        val schemeTypes = ArrayList<String>()
        schemeTypes.add(HINT_SCHEME_TYPE)
        populateDropDown(schemeTypeDropDown, schemeTypes)

        // The FETCH_PRODUCT_TYPE tag is how onResponse recognises this reply.
        val inputJson = LoansInnerJson(activity!!, BaseRequest.SubAction.FetchProductTypeForLoanService, BaseRequest.Action.FetchProductTypeForLoanService).fetchProductTypeForLoan()
        webServiceCall(activity, inputJson, getString(R.string.please_wait), VolleyRequestTag.FETCH_PRODUCT_TYPE)

        // Each field is read with !!, so a null field throws. The catch below then leaves that
        // field and all later fields blank.
        try{
            if(flowType != null && flowType == "UPDATE_LOAN"){
                if(existingLoan != null){
                    if(existingLoan!!.purposeOfLoan!!.isNotEmpty()){purposeEditText!!.setText(existingLoan!!.purposeOfLoan)}
                    if(existingLoan!!.amountRequested!!.isNotEmpty()){amountEditText!!.setText(existingLoan!!.amountRequested)}
                    if(existingLoan!!.tenureMonths!!.isNotEmpty()){tenureEditText!!.setText(existingLoan!!.tenureMonths)}
                    // These two values are set again after the product-type reply, because
                    // populateDropDown resets the product dropdown text to its hint.
                    if(existingLoan!!.productType!!.isNotEmpty()){productTypeDropDown!!.setText(existingLoan!!.productType)}
                    if(existingLoan!!.schemeType!!.isNotEmpty()){schemeTypeDropDown!!.setText(existingLoan!!.schemeType)}
                }
            }
        }catch (e: Exception){Utilities.showStackTrace(e)}
        return rootView
    }

    /**
     * Handles every successful Volley reply. The branch is chosen by comparing, without regard to
     * case, the tag of the request held by VolleyRequestQueue against each request tag this
     * fragment uses.
     */
    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        // A reply that arrives after the fragment is detached is logged and then ignored, so no
        // dialog needs a context.
        if (!isAdded || context == null) {
            return
        }
        try {
            var object1 = response
            // Replies wrapped in a "data" object are unwrapped; other replies are read at the top
            // level. A null response throws here and ends in the catch block below.
            if (object1!!.has("data")) object1 = object1.getJSONObject("data")

            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.APPLY_NEW_LOAN, true)) {
                // A status of "00" counts as success. The lead id is read from responseParameter,
                // then loanApplication, Body and generateLeadResponse. If any level is missing or
                // lmsleadid is empty, no dialog is shown at all.
                if (object1!!.has("status") && object1.getString("status") == "00") {
                    if (object1.has("responseParameter")) {
                        val responseParameter = object1.getJSONObject("responseParameter")
                        if (responseParameter.length() > 0 && responseParameter.has("loanApplication")) {
                            val loanApplication = responseParameter.getJSONObject("loanApplication")
                            if (loanApplication.has("Body")) {
                                val body = loanApplication.getJSONObject("Body")
                                if (body.has("generateLeadResponse")) {
                                    val generateLeadResponse = body.getJSONObject("generateLeadResponse")
                                    val lmsleadid = generateLeadResponse.optString("lmsleadid")
                                    if (lmsleadid.isNotEmpty()) {
                                        // This dialog's SaveLoanDraftSuccess tag makes its OK
                                        // button finish the activity in onPositivePressed.
                                        Utilities.showCustomDialogWithHeader(context!!, dialogHost!!, getString(R.string.str_save_as_draft), getString(R.string.str_save_draft_msg, lmsleadid), Constants.ErrorDialogTag.SaveLoanDraftSuccess, getString(R.string.btn_ok), "")
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Shows the server's msg, or a generic text when msg is absent. The
                    // CommonError tag makes OK do nothing further.
                    val msg = object1.optString("msg", getString(R.string.str_something_went_wrong))
                    Utilities.showCustomDialog(context!!, dialogHost!!, msg, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.UPDATE_NEW_LOAN, true)) {
                // Same handling as the new-draft branch, except the lead id is read through
                // updateLoanApp and updateLeadResponse.
                if (object1!!.has("status") && object1.getString("status") == "00") {
                    if (object1.has("responseParameter")) {
                        val responseParameter = object1.getJSONObject("responseParameter")
                        if (responseParameter.length() > 0 && responseParameter.has("updateLoanApp")) {
                            val updateLoanApp = responseParameter.getJSONObject("updateLoanApp")
                            if (updateLoanApp.has("Body")) {
                                val body = updateLoanApp.getJSONObject("Body")
                                if (body.has("updateLeadResponse")) {
                                    val updateLeadResponse = body.getJSONObject("updateLeadResponse")
                                    val lmsleadid = updateLeadResponse.optString("lmsleadid")
                                    if (lmsleadid.isNotEmpty()) {
                                        Utilities.showCustomDialogWithHeader(context!!, dialogHost!!, getString(R.string.str_save_as_draft), getString(R.string.str_save_draft_msg, lmsleadid), Constants.ErrorDialogTag.SaveLoanDraftSuccess, getString(R.string.btn_ok), "")
                                    }
                                }
                            }
                        }
                    }
                } else {
                    val msg = object1.optString("msg", getString(R.string.str_something_went_wrong))
                    Utilities.showCustomDialog(context!!, dialogHost!!, msg, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.FETCH_PRODUCT_TYPE, true)) {
                // The product label list starts with the hint. Each LoanProductDetails element is
                // parsed with Gson, its loanType becomes a label and the model is appended to
                // productsList in the same order. For products A and B, the labels are [hint, A,
                // B] and productsList is [A, B].
                if (object1!!.has("status") && object1.getString("status") == "00") {
                    if (object1.has("responseParameter")) {
                        val responseParameter = object1.getJSONObject("responseParameter")
                        if (responseParameter.length() > 0) {
                            val productType = java.util.ArrayList<String>()
                            productType.add(HINT_PRODUCT_TYPE)
                            // getJSONArray throws if LoanProductDetails is missing, and the catch
                            // then shows the error dialog.
                            val jsonArray = responseParameter.getJSONArray("LoanProductDetails")
                            // An empty array leaves productsList as it was and the dropdown shows
                            // only the hint.
                            if (jsonArray.length() > 0) {
                                productsList!!.clear()
                                for (i in 0 until jsonArray.length()) {
                                    val tempModel = Gson().fromJson(jsonArray.getString(i), ProductsDetailsModel::class.java)
                                    productType.add(tempModel.loanType!!)
                                    productsList!!.add(tempModel)
                                }
                            }
                            populateDropDown(productTypeDropDown, productType)

                            // The prefill is applied again because populateDropDown just set the
                            // product text back to the hint. The scheme dropdown gets text only;
                            // its list still holds just the hint until a product is tapped.
                            if(flowType != null && flowType == "UPDATE_LOAN"){
                                if(existingLoan != null){
                                    if(existingLoan!!.productType!!.isNotEmpty()){productTypeDropDown!!.setText(existingLoan!!.productType)}
                                    if(existingLoan!!.schemeType!!.isNotEmpty()){schemeTypeDropDown!!.setText(existingLoan!!.schemeType)}
                                }
                            }
                        }
                    }
                } else {
                    val msg = object1.optString("msg", getString(R.string.str_something_went_wrong))
                    Utilities.showCustomDialog(context!!, dialogHost!!, msg, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.APPLY_NEW_LOAN_FINAL, true) || VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.UPDATE_LOAN_FINAL, true)) {
                if (object1!!.has("status") && object1.getString("status") == "00") {
                    if (object1.has("responseParameter")) {
                        val responseParameter = object1.getJSONObject("responseParameter")
                        if (responseParameter.length() > 0) {
                            // getString throws if msg, the RRN key or transactionTime is missing.
                            // The catch then shows a dialog whose OK finishes the activity.
                            val msg = object1.getString("msg")
                            val rrn = responseParameter.getString(VolleyRequestTag.KEY_RRN)
                            val dateAndTime = responseParameter.getString("transactionTime")
                            // buildSuccessData reads the shared loanModel, so it must run before
                            // the model is reset below.
                            val data = SuccessModelWrapper.getInstance().createSuccessCaseModel(msg, rrn, true, false, false, buildSuccessData(dateAndTime, rrn))

                            val bundle = Bundle()
                            bundle.putParcelable("keySuccessData", data)

                            val fragment = CommonSuccessFragment()
                            MyFragmentManager.callFragment(activity!!.supportFragmentManager, fragment, R.id.container, bundle)

                            // Replaces the shared loanModel with an empty one after the success
                            // screen is opened, so the next application starts blank.
                            UserModel.getInstance()!!.loanModel = LoansModel()
                        }
                    }
                } else {
                    val msg = object1.optString("msg", getString(R.string.str_something_went_wrong))
                    Utilities.showCustomDialog(context!!, dialogHost!!, msg, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
                }
            }
        }
        catch (e: Exception){
            // Any exception thrown while reading a reply lands here. An anonymous listener is used
            // because, unlike dialogHost, this dialog finishes the activity on OK whatever its
            // tag.
            val errorMessage = getString(R.string.str_something_went_wrong)
            Utilities.showCustomDialog(context!!, object : CustomDialogClick{
                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                }

                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    activity!!.finish()
                }
            }, errorMessage, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
        }
    }

    /**
     * Builds the rows for the success screen from the shared loanModel. Unlike the confirmation
     * list in onClick, it has no tenure row. Any null field read with !! throws, which the
     * caller's catch turns into the error dialog.
     */
    private fun buildSuccessData(dateAndTime: String, rrn: String): MutableList<SuccessModel.Data> {
        val dataList = mutableListOf<SuccessModel.Data>()

        dataList.add(SuccessModel.Data(SuccessModel.Fields.APPLICATION_NAME, getString(R.string.str_loan_application)))
        dataList.add(SuccessModel.Data(SuccessModel.Fields.MOBILE_NUMBER, UserModel.getInstance()!!.loanModel!!.mobileNumber!!))
        dataList.add(SuccessModel.Data(SuccessModel.Fields.BENE_ADDRESS, UserModel.getInstance()!!.loanModel!!.address!!))

        dataList.add(SuccessModel.Data(SuccessModel.Fields.CUSTOMER_TYPE, UserModel.getInstance()!!.loanModel!!.typeOfCustomer!!))
        dataList.add(SuccessModel.Data(SuccessModel.Fields.KYC_TYPE, UserModel.getInstance()!!.loanModel!!.kycType!!))
        // Only a kycType equal to one of these three string resources adds an ID row. Any other
        // value adds none.
        when (UserModel.getInstance()!!.loanModel!!.kycType) {
            getString(R.string.str_pan_card) -> {
                dataList.add(SuccessModel.Data(SuccessModel.Fields.PAN_NUMBER, UserModel.getInstance()!!.loanModel!!.panNumber!!))
            }
            getString(R.string.str_aadhaar_card) -> {
                dataList.add(SuccessModel.Data(SuccessModel.Fields.AADHAAR_NUMBER, UserModel.getInstance()!!.loanModel!!.aadhaarNumber!!))
            }
            getString(R.string.str_voter_id) -> {
                dataList.add(SuccessModel.Data(SuccessModel.Fields.VOTER_ID, UserModel.getInstance()!!.loanModel!!.voterIdNumber!!))
            }
        }

        dataList.add(SuccessModel.Data(SuccessModel.Fields.OCCUPATION_TYPE, UserModel.getInstance()!!.loanModel!!.occupationType!!))
        dataList.add(SuccessModel.Data(SuccessModel.Fields.INCOME_TYPE, UserModel.getInstance()!!.loanModel!!.incomeType!!))

        // "Monthly" uses grossMonthlyIncome and "Annual" uses grossAnnualIncome; any other value
        // adds no income row. For example, "Annual" with grossAnnualIncome "250000" gives
        // 250000.0, which is passed to getFormattedAmount.
        when (UserModel.getInstance()!!.loanModel!!.incomeType) {
            "Monthly" -> {
                dataList.add(SuccessModel.Data(SuccessModel.Fields.GROSS_INCOME, Utilities.getFormattedAmount(UserModel.getInstance()!!.loanModel!!.grossMonthlyIncome!!.toDouble())))
            }
            "Annual" -> {
                dataList.add(SuccessModel.Data(SuccessModel.Fields.GROSS_INCOME, Utilities.getFormattedAmount(UserModel.getInstance()!!.loanModel!!.grossAnnualIncome!!.toDouble())))
            }
        }

        // The deduction row follows the same Monthly/Annual choice, using deductionType and the
        // matching deduction field.
        when (UserModel.getInstance()!!.loanModel!!.deductionType) {
            "Monthly" -> {
                dataList.add(SuccessModel.Data(SuccessModel.Fields.EXISTING_DEDUCTION, Utilities.getFormattedAmount(UserModel.getInstance()!!.loanModel!!.existingDeductionsMonthly!!.toDouble())))
            }
            "Annual" -> {
                dataList.add(SuccessModel.Data(SuccessModel.Fields.EXISTING_DEDUCTION, Utilities.getFormattedAmount(UserModel.getInstance()!!.loanModel!!.existingDeductionsAnnual!!.toDouble())))
            }
        }

        dataList.add(SuccessModel.Data(SuccessModel.Fields.LOAN_PRODUCT, UserModel.getInstance()!!.loanModel!!.productType!!))

        dataList.add(SuccessModel.Data(SuccessModel.Fields.AMOUNT_REQUESTED, Utilities.getFormattedAmount(UserModel.getInstance()!!.loanModel!!.amountRequested!!.toDouble())))
        dataList.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, dateAndTime))

        return dataList
    }

    /**
     * Keeps the scheme dropdown in step with the chosen product.
     */
    inner class CustomSpinnerListener(private val view: View) : AdapterView.OnItemClickListener {

        /**
         * Choosing a product replaces the scheme list, and populateDropDown resets the scheme text
         * to its hint, so any earlier scheme choice is cleared.
         */
        override fun onItemClick(parent: AdapterView<*>?, itemView: View, position: Int, id: Long) {
            if (view.id == R.id.spn_product_type) {
                // position 0 is the hint entry, so the product list is offset by one
                if(position == 0){
                    val list = java.util.ArrayList<String>()
                    list.add(HINT_SCHEME_TYPE)
                    populateDropDown(schemeTypeDropDown, list)
                }
                else{
                    val list = java.util.ArrayList<String>()
                    list.add(HINT_SCHEME_TYPE)
                    // For example, position 1 reads productsList[0], and that product's schemeName
                    // entries follow the hint.
                    list.addAll(productsList!![position - 1].schemeName!!)
                    populateDropDown(schemeTypeDropDown, list)
                }
            }
        }

    }

    /**
     * A network or server error only shows a snackbar. Unlike the offline case, nothing is stored
     * for retry.
     */
    override fun onErrorResponse(error: VolleyError?) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    /**
     * Every caller passes a list whose entry 0 is the matching hint, so the dropdown always starts
     * out showing its hint.
     */
    private fun populateDropDown(dropdown: AutoCompleteDropDown?, list: ArrayList<String>) {
        val adapter = context?.let { ArrayAdapter(it, R.layout.spinner_item, list) }
        adapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        dropdown!!.setAdapter(adapter)
        dropdown.setText(adapter?.getItem(0).toString(), false)
    }

    /**
     * No dialog tag triggers an action on the negative button.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * When Retry finds the network still unavailable, webServiceCall stores the same request again
     * and reopens the dialog.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // Only the draft-saved dialog closes the activity. Retry on the network dialog sends the
        // request again. The other dialog tags take no action here.
        if(tag == Constants.ErrorDialogTag.SaveLoanDraftSuccess){activity!!.finish()}
        else if(tag == Constants.ErrorDialogTag.NetworkError){webServiceCall(activity, pendingJson, pendingMessage, pendingIndicator)}
    }

    /**
     * Sends a POST with serviceIndicator as its tag, using this fragment as both listener and
     * error listener, so the reply is routed through onResponse or onErrorResponse.
     */
    private fun webServiceCall(context: Context?, `object`: JSONObject?, message: String, serviceIndicator: String) {
        if (Utilities.isNetworkAvailable(context!!)) {
            // If no queue instance is available, the method returns without sending anything and
            // without any message.
            val vrq = VolleyRequestQueue.getInstance(context) ?: return
            vrq.sendJObjRequest(serviceIndicator, Request.Method.POST, `object`, this, this, this.activity, rootView, message)
        } else {
            // Only the latest offline request is kept; a later offline call overwrites it.
            pendingJson = `object`
            pendingMessage = message
            pendingIndicator = serviceIndicator
            Utilities.showCustomDialog(this.context!!, dialogHost!!, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    /**
     * Both buttons run isValid first. Draft sends straight away; Submit goes through the
     * confirmation screen.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_save_draft -> {
                if(isValid()){
                    // The status string is stored in loanModel before the request is built, so it
                    // is sent with the request.
                    saveFormToModel("Customer Interested")
                    // The draft tags route the reply to the draft-saved dialog. For any other
                    // flowType the form is saved into the model but nothing is sent.
                    if(flowType == "APPLY_LOAN"){submitNewLoan(VolleyRequestTag.APPLY_NEW_LOAN)}
                    else if(flowType == "UPDATE_LOAN"){updateLoan(VolleyRequestTag.UPDATE_NEW_LOAN)}
                }
            }

            R.id.btn_submit -> {
                if(isValid()){
                    // Saves the form first, so the confirmation rows below read the values just
                    // typed.
                    saveFormToModel("Customer Follow-Up")
                    val bundle = Bundle()
                    // The rows follow buildSuccessData, with the same KYC, income and deduction
                    // choices, plus a tenure row.
                    val list = ArrayList<ConfirmationModel>()
                    list.add(ConfirmationModel("Application Name", getString(R.string.str_loan_application)))
                    list.add(ConfirmationModel("Mobile Number", UserModel.getInstance()!!.loanModel!!.mobileNumber))
                    list.add(ConfirmationModel("address", UserModel.getInstance()!!.loanModel!!.address))
                    list.add(ConfirmationModel(getString(R.string.str_cust_type), UserModel.getInstance()!!.loanModel!!.typeOfCustomer))
                    list.add(ConfirmationModel(getString(R.string.str_kyc_type), UserModel.getInstance()!!.loanModel!!.kycType))
                    when (UserModel.getInstance()!!.loanModel!!.kycType) {
                        getString(R.string.str_pan_card) -> {
                            list.add(ConfirmationModel(getString(R.string.str_pan_number), UserModel.getInstance()!!.loanModel!!.panNumber))
                        }
                        getString(R.string.str_aadhaar_card) -> {
                            list.add(ConfirmationModel(getString(R.string.str_aadhaar_number), UserModel.getInstance()!!.loanModel!!.aadhaarNumber))
                        }
                        getString(R.string.str_voter_id) -> {
                            list.add(ConfirmationModel(getString(R.string.str_voter_id), UserModel.getInstance()!!.loanModel!!.voterIdNumber))
                        }
                    }
                    list.add(ConfirmationModel(getString(R.string.str_occupation_type), UserModel.getInstance()!!.loanModel!!.occupationType))
                    list.add(ConfirmationModel(getString(R.string.str_income_type), UserModel.getInstance()!!.loanModel!!.incomeType))
                    when (UserModel.getInstance()!!.loanModel!!.incomeType) {
                        "Monthly" -> {
                            list.add(ConfirmationModel(getString(R.string.str_gross_income), Utilities.getFormattedAmount(UserModel.getInstance()!!.loanModel!!.grossMonthlyIncome!!.toDouble())))
                        }
                        "Annual" -> {
                            list.add(ConfirmationModel(getString(R.string.str_gross_income), Utilities.getFormattedAmount(UserModel.getInstance()!!.loanModel!!.grossAnnualIncome!!.toDouble())))
                        }
                    }
                    when (UserModel.getInstance()!!.loanModel!!.deductionType) {
                        "Monthly" -> {
                            list.add(ConfirmationModel(getString(R.string.str_existing_deduction), Utilities.getFormattedAmount(UserModel.getInstance()!!.loanModel!!.existingDeductionsMonthly!!.toDouble())))
                        }
                        "Annual" -> {
                            list.add(ConfirmationModel(getString(R.string.str_existing_deduction), Utilities.getFormattedAmount(UserModel.getInstance()!!.loanModel!!.existingDeductionsAnnual!!.toDouble())))
                        }
                    }
                    list.add(ConfirmationModel(getString(R.string.loan_product), UserModel.getInstance()!!.loanModel!!.productType))
                    list.add(ConfirmationModel(getString(R.string.str_amount_requested), Utilities.getFormattedAmount(UserModel.getInstance()!!.loanModel!!.amountRequested!!.toDouble())))
                    list.add(ConfirmationModel(getString(R.string.tenure), UserModel.getInstance()!!.loanModel!!.tenureMonths))
                    bundle.putParcelableArrayList("ConfirmationList", list)

                    // The bundle's "ConfirmationList" carries the rows. nextFragment is this
                    // fragment, so the proceed choice comes back to confirmationProceedClick.
                    MyFragmentManager.callAddFragmentWithStackHide(activity!!.supportFragmentManager, LoanFinalStepFragment(), ConfirmationFragment(nextFragment), R.id.container, bundle)
                }
            }
        }
    }

    /**
     * Writes trimmed form text into the shared loanModel. The request builders, the confirmation
     * rows and the success rows all read from there. A null loanModel throws at the first line.
     */
    private fun saveFormToModel(loanStatus: String) {
        UserModel.getInstance()!!.loanModel!!.productType = productTypeDropDown!!.text.toString().trim()
        UserModel.getInstance()!!.loanModel!!.schemeType = schemeTypeDropDown!!.text.toString().trim()
        UserModel.getInstance()!!.loanModel!!.purposeOfLoan = purposeEditText!!.text.toString().trim()
        UserModel.getInstance()!!.loanModel!!.amountRequested = amountEditText!!.text.toString().trim()
        UserModel.getInstance()!!.loanModel!!.tenureMonths = tenureEditText!!.text.toString().trim()
        UserModel.getInstance()!!.loanModel!!.preliminaryLeadStatus = loanStatus
    }

    /**
     * The tag passed in decides whether the reply is treated as a draft save or a final submit.
     */
    private fun submitNewLoan(serviceIndicator: String) {
        val inputJson = LoansInnerJson(activity!!, BaseRequest.SubAction.NewLoanApplicationService, BaseRequest.Action.NewLoanApplicationService).applyNewLoan(UserModel.getInstance()!!.loanModel)
        webServiceCall(activity, inputJson, getString(R.string.please_wait), serviceIndicator)
    }

    /**
     * Unlike submitNewLoan, this also sends leadId from the arguments.
     */
    private fun updateLoan(serviceIndicator: String) {
        val inputJson = LoansInnerJson(activity!!, BaseRequest.SubAction.UpdateLoanApplicationService, BaseRequest.Action.UpdateLoanApplicationService).updateLoanApplication(UserModel.getInstance()!!.loanModel, leadId)
        webServiceCall(activity, inputJson, getString(R.string.please_wait), serviceIndicator)
    }

    /**
     * A true choice sends the request with a FINAL tag, so onResponse opens the success screen
     * instead of the draft dialog. A false choice sends nothing.
     */
    override fun confirmationProceedClick(isProceed: Boolean) {
        if(isProceed){
            if(flowType == "APPLY_LOAN"){submitNewLoan(VolleyRequestTag.APPLY_NEW_LOAN_FINAL)}
            else if(flowType == "UPDATE_LOAN"){updateLoan(VolleyRequestTag.UPDATE_LOAN_FINAL)}
        }
    }

    /**
     * Checks the fields in screen order. The first failure shows its message and returns false, so
     * only one message appears at a time. Amount and tenure are checked only for emptiness, not
     * for number format.
     */
    private fun isValid(): Boolean {
        if(productTypeDropDown!!.text.toString().trim()== HINT_PRODUCT_TYPE){
            Utilities.showSnackMessage(rootView, context, getString((R.string.str_error_product_type)))
            return false
        }
        if(schemeTypeDropDown!!.text.toString().trim()== HINT_SCHEME_TYPE){
            Utilities.showSnackMessage(rootView, context, getString((R.string.str_error_scheme_type)))
            return false
        }
        if(purposeEditText!!.text.toString().trim().isEmpty()){
            Utilities.showSnackMessage(rootView, context, getString((R.string.str_error_loan_purpose)))
            return false
        }
        if(amountEditText!!.text.toString().trim().isEmpty()){
            Utilities.showSnackMessage(rootView, context, getString((R.string.str_error_amount_requested)))
            return false
        }
        if(tenureEditText!!.text.toString().trim().isEmpty()){
            Utilities.showSnackMessage(rootView, context, getString((R.string.str_error_tenure)))
            return false
        }
        return true
    }

}

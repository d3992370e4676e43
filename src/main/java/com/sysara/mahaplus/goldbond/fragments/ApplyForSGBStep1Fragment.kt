/*
 * Collects an investor's details for the first step of a gold bond application and passes them on
 * to ApplyForSGBStep2Fragment. Creating the view starts a chain of three POST requests through
 * VolleyRequestQueue: investor categories first, then the state list, then the investor's stored
 * details. Each later request is sent only from the success branch of the one before it. The
 * single onResponse handler tells the replies apart by the tag of the queue's current request,
 * fills the two dropdowns and the text fields, and keeps the parsed details in investorDetails,
 * which the dropdown listeners also update. Pressing submit checks the fields in a fixed order
 * and, if all pass, bundles token, tranche and investor details for the next step.
 */
package com.sysara.mahaplus.goldbond.fragments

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
import app.listeners.CommonHelper
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.goldbond.models.InvestorCataModel
import com.sysara.mahaplus.goldbond.models.InvestorDetailsModel
import com.sysara.mahaplus.goldbond.models.StateListModel
import com.sysara.mahaplus.goldbond.models.TrancheDetailModel
import com.sysara.mahaplus.goldbond.services.SgbInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

/**
 * Serves as its own listener for Volley success and error, for dialog buttons and for the submit
 * click, so every request sent by webServiceCall reports back to this instance.
 */
class ApplyForSGBStep1Fragment : Fragment(), CustomDialogClick,
    Response.Listener<JSONObject>, Response.ErrorListener, View.OnClickListener {

    /**
     * Kept so that webServiceCall and the submit checks can hand the inflated layout to the
     * request queue and to snackbar messages; it stays null until onCreateView runs.
     */
    var rootView: View? = null
    private var investorCataSpinner: AutoCompleteDropDown? = null
    private var investorNameField: AppCompatEditText? = null
    private var investorGenderField: AppCompatEditText? = null
    private var investorDobField: AppCompatEditText? = null
    private var addressLine1Field: AppCompatEditText? = null
    private var addressLine2Field: AppCompatEditText? = null
    private var addressLine3Field: AppCompatEditText? = null
    private var stateSpinner: AutoCompleteDropDown? = null
    private var pinCodeField: AppCompatEditText? = null
    private var mobileNoField: AppCompatEditText? = null
    private var emailIdField: AppCompatEditText? = null
    private var motherNameField: AppCompatEditText? = null
    private var panNoField: AppCompatEditText? = null
    private var dpIdField: AppCompatEditText? = null
    private var dpClientIdField: AppCompatEditText? = null
    private var submitButton: Button? = null
    /**
     * Filled from the category reply in list order, including entries with a null descrp; the
     * category listener indexes into a filtered copy of it.
     */
    var investorCataList: ArrayList<InvestorCataModel>? = null
    private var stateList: ArrayList<StateListModel>? = null
    /**
     * Read from the arguments in onCreate, sent with the category and state requests, and put back
     * into the bundle for step two.
     */
    private var token: String? = ""
    /**
     * Non-null from the start, so the dropdown listeners can always write into it; the details
     * reply later assigns a new model built by parseInvestorDetails.
     */
    private var investorDetails: InvestorDetailsModel? = InvestorDetailsModel()
    /**
     * Only passed through: it is read from the arguments and put unchanged into the bundle for
     * step two.
     */
    private var trancheDetail: TrancheDetailModel? = null


    /**
     * Runs before onCreateView, so the token is already set when the first request is built there;
     * without arguments, token and trancheDetail keep their initial values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            arguments.getString("flowIdentifier")
            token = arguments.getString("token")
            trancheDetail = arguments.getParcelable("trancheDetailModel")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView: View =
            inflater.inflate(R.layout.fragment_apply_for_sgb, container, false)
        // Stored in the field as well, because the requests and snackbars need the layout outside
        // this method.
        this.rootView = rootView
        investorCataSpinner =
            rootView.findViewById(R.id.spn_investor_cata)
        investorNameField =
            rootView.findViewById(R.id.et_investor_name)
        investorGenderField =
            rootView.findViewById(R.id.et_investor_gender)
        investorDobField =
            rootView.findViewById(R.id.et_investor_dob)
        addressLine1Field =
            rootView.findViewById(R.id.et_address_ln1)
        addressLine2Field =
            rootView.findViewById(R.id.et_address_ln2)
        addressLine3Field =
            rootView.findViewById(R.id.et_address_ln3)
        stateSpinner =
            rootView.findViewById(R.id.spn_state)
        pinCodeField =
            rootView.findViewById(R.id.et_pincode)
        mobileNoField =
            rootView.findViewById(R.id.et_mob_no)
        emailIdField =
            rootView.findViewById(R.id.et_emailid)
        motherNameField =
            rootView.findViewById(R.id.et_mother_name)
        panNoField =
            rootView.findViewById(R.id.et_pan_no)
        dpIdField =
            rootView.findViewById(R.id.et_dp_id)
        dpClientIdField =
            rootView.findViewById(R.id.et_dp_clientid)
        submitButton =
            rootView.findViewById(R.id.btn_submit)

        //Toolbar Set-up
        val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(getString(R.string.apply_for_sovereign_gold_bond))
        // Starts the request chain. Only the category request is sent here; the state and detail
        // requests follow from onResponse once the earlier reply succeeds.
        webServiceCall(
            activity,
            SgbInnerJson(
                activity!!,
                BaseRequest.SubAction.GetInvestorCategory,
                BaseRequest.Action.GetInvestorCategory
            ).getInvestorCata(token), getString(R.string.please_wait), VolleyRequestTag.SGB_INVESTOR_CATA
        )
        submitButton!!.setOnClickListener(this)
        // One listener class serves both dropdowns and picks its branch from the anchor view's id,
        // so each instance must be given the dropdown it is attached to.
        if (investorCataSpinner != null) {
            investorCataSpinner!!.onItemClickListener =
                CustomSpinnerListener(investorCataSpinner!!)
        }
        if (stateSpinner != null) {
            stateSpinner!!.onItemClickListener = CustomSpinnerListener(stateSpinner!!)
        }
        return rootView
    }

    /**
     * Handles all three replies. A reply wrapped in a data object is unwrapped first, then each
     * branch needs status "00" and a responseParameter object. Any exception, such as a missing
     * key, a wrong type or a null forced unwrap, ends in the dialog in the catch block.
     */
    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        val valobj: JSONObject
        try {
            valobj = if (response!!.has("data")) {
                response.getJSONObject("data")!!
            } else {
                response
            }
            // Responses are told apart by the tag of the current request
            val isInvestorCata = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                VolleyRequestTag.SGB_INVESTOR_CATA, ignoreCase = true
            )
            if (isInvestorCata) {
                // A non-"00" category status shows an error dialog with the server's msg, or a
                // generic text when msg is absent, and no further request is sent.
                if (valobj.has("status") && valobj.getString("status") == "00") {
                    if (valobj.has("responseParameter")) {
                        val responseParameter = valobj.getJSONObject("responseParameter")
                        // A new list is made for every category reply, so entries never pile up
                        // across replies.
                        investorCataList = ArrayList()
                        val investorCataArray = responseParameter!!.getJSONArray("InventoryCategory")
                        // An empty category array stops the chain here: the dropdown is not filled
                        // and the state request is never sent.
                        if (investorCataArray.length() > 0) {
                            investorCataList!!.clear()
                            for (j in 0 until investorCataArray.length()) {
                                // Each array element is read back as a JSON string and mapped by
                                // Gson onto InvestorCataModel.
                                val investorTransactionModel: InvestorCataModel =
                                    Gson().fromJson(
                                        investorCataArray.getString(j),
                                        InvestorCataModel::class.java
                                    )
                                investorCataList!!.add(investorTransactionModel)
                            }
                            populateInvestorCategories(investorCataList!!)
                            // The state request is sent only after the category dropdown has been
                            // filled.
                            webServiceCall(
                                activity,
                                SgbInnerJson(
                                    activity!!,
                                    BaseRequest.SubAction.GetStateListForSGB,
                                    BaseRequest.Action.GetStateListForSGB
                                ).getStateList(token), getString(R.string.please_wait), VolleyRequestTag.SGB_STATE_LIST
                            )
                        }
                    }
                } else {
                    Utilities.showCustomDialog(
                        context!!,
                        this,
                        valobj.optString("msg", getString(R.string.str_something_went_wrong)),
                        ErrorDialogTag.CommonError,
                        getString(R.string.btn_ok),
                        ""
                    )
                }
            } else {
                val isStateListRes = VolleyRequestQueue.getAppJSONObjectRequest()!!
                    .tag.toString().equals(VolleyRequestTag.SGB_STATE_LIST, ignoreCase = true)

                if (isStateListRes) {
                    // Unlike the category branch, a failed state reply reads msg with getString,
                    // so a reply without msg throws and ends in the catch dialog.
                    if (valobj.has("status") && valobj.getString("status") == "00") {
                        if (valobj.has("responseParameter")) {
                            val responseParameter = valobj.getJSONObject("responseParameter")

                            stateList = ArrayList()
                            val stateArray = responseParameter.getJSONArray("StateList")
                            // An empty state array also ends the chain: no detail request is sent
                            // and the text fields stay as laid out.
                            if (stateArray.length() > 0) {
                                stateList!!.clear()
                                for (j in 0 until stateArray.length()) {
                                    val stateListModel: StateListModel =
                                        Gson().fromJson(
                                            stateArray.getString(j),
                                            StateListModel::class.java
                                        )
                                    stateList!!.add(stateListModel)
                                }
                                populateStates(stateList!!)
                                // Investor details come last. Filling the fields needs the views
                                // from onCreateView. The spinner listeners write into
                                // investorDetails, an empty model until this response arrives.
                                webServiceCall(
                                    activity,
                                    SgbInnerJson(
                                        activity!!,
                                        BaseRequest.SubAction.FetchUserDataFromCBS,
                                        BaseRequest.Action.FetchUserDataFromCBS
                                    ).getInvestordetals(),
                                    getString(R.string.please_wait),
                                    VolleyRequestTag.SGB_INVESTOR_DETAILS
                                )
                            }
                        }
                    } else {
                        Utilities.showSnackMessage(view, activity, valobj.getString("msg"))
                    }
                } else {
                    val isInvestorDetails =
                        VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                            VolleyRequestTag.SGB_INVESTOR_DETAILS, ignoreCase = true
                        )
                    if (isInvestorDetails) {
                        if (valobj.has("status") && valobj.getString("status") == "00") {
                            if (valobj.has("responseParameter")) {
                                val responseParameter = valobj.getJSONObject("responseParameter")

                                // The fields below are filled from this model, and step two
                                // receives the model itself, not the field texts. Only the
                                // mother's name is read back from the form on submit.
                                investorDetails = parseInvestorDetails(responseParameter)

                                // Name is first and last name joined by one space. optString
                                // yields an empty string for a missing key, so with both keys
                                // absent the field holds a single space.
                                investorNameField!!.setText(
                                    investorDetails!!.firstName + " " + investorDetails!!.lastName
                                )
                                investorGenderField!!.setText(investorDetails!!.gender)
                                investorDobField!!.setText(investorDetails!!.dateOfBirth)
                                addressLine1Field!!.setText(investorDetails!!.addressLine1)
                                addressLine2Field!!.setText(investorDetails!!.addressLine2)
                                addressLine3Field!!.setText(investorDetails!!.addressLine3)
                                pinCodeField!!.setText(investorDetails!!.pinCode)
                                mobileNoField!!.setText(investorDetails!!.mobileNo)
                                emailIdField!!.setText(investorDetails!!.emailId)
                                // Both DP fields always show the na string and are not checked on
                                // submit.
                                dpIdField!!.setText(getString(R.string.na))
                                dpClientIdField!!.setText(getString(R.string.na))
                                panNoField!!.setText(investorDetails!!.panNo)
                            }
                        } else {
                            Utilities.showSnackMessage(view, activity, valobj.getString("msg"))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Reached by any failure while reading a reply. Pressing OK finishes the host
            // activity, not just the dialog, so the user leaves the whole flow.
            Utilities.showCustomDialog(
                context!!,
                object : CustomDialogClick {
                    override fun onPositivePressed(tag: ErrorDialogTag?) {
                        activity!!.finish()
                    }

                    override fun onNegativePressed(tag: ErrorDialogTag?) {
                    }
                },
                getString(R.string.str_something_went_wrong),
                ErrorDialogTag.CommonError,
                getString(R.string.btn_ok),
                ""
            )
        }
    }

    /**
     * Volley errors are only logged: nothing is shown to the user, and the chain of requests stops
     * at the step that failed.
     */
    override fun onErrorResponse(error: VolleyError?) {
        Utilities.showLogE(
            Constants.LOGKEY, error?.message ?: ""
        )
    }

    /**
     * Sends one POST with the given tag, and the tag is what onResponse later reads back from the
     * queue to route the reply. This fragment is passed as both success and error listener, and
     * the message goes to the queue along with activity and rootView. Without a network a
     * connection-failed dialog is shown and nothing is queued; when the queue instance is null the
     * request is dropped without a message.
     */
    fun webServiceCall(
        context: Context?,
        requestJSON: JSONObject?,
        message: String?,
        requestTag: String?
    ) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val instance = VolleyRequestQueue.getInstance(context)
            if (instance != null) {
                instance.sendJObjRequest(
                    requestTag,
                    Request.Method.POST,
                    requestJSON,
                    this,
                    this,
                    activity,
                    rootView,
                    message
                )
            }
        } else {
            Utilities.showCustomDialog(
                this.context!!,
                this,
                resources.getString(R.string.str_connection_failed),
                ErrorDialogTag.NetworkError,
                getString(R.string.btn_ok),
                ""
            )
        }
    }


    /**
     * Builds the dropdown texts with the placeholder first, then each non-null descrp in list
     * order. The listener filters the same way before indexing. Example: categories [A, null, C]
     * give texts [placeholder, A, C]; picking position 2 reads entry 1 of [A, C], which is C.
     */
    fun populateInvestorCategories(list: java.util.ArrayList<InvestorCataModel>) {
        val investorCategories: MutableList<String> = java.util.ArrayList()
        investorCategories.add(getString(R.string.select_investor_category)) // Placeholder item
        for (i in list.indices) {
            val category = list[i].descrp
            if (category != null) {
                investorCategories.add(category)
            }
        }
        // The adapter is built only while the fragment has a context.
        val adapter = context?.let {
            ArrayAdapter(
                it,
                R.layout.spinner_item, investorCategories
            )
        }
        adapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        investorCataSpinner!!.setAdapter(adapter)
        // Shows the placeholder as the chosen text. The false argument keeps AutoCompleteTextView
        // from filtering the list by this text, so the full list still opens.
        investorCataSpinner!!.setText(adapter?.getItem(0).toString(), false)

    }

    /**
     * Built the same way as the category list, with STATE_NAME as the text and the state
     * placeholder first; states without a name are left out, and the state listener applies the
     * same filter.
     */
    fun populateStates(list: java.util.ArrayList<StateListModel>) {
        val stateCategories: MutableList<String> = java.util.ArrayList()
        stateCategories.add(getString(R.string.select_state)) // Placeholder item
        for (i in list.indices) {
            val category = list[i].STATE_NAME
            if (category != null) {
                stateCategories.add(category)
            }
        }
        val adapter = context?.let {
            ArrayAdapter(
                it,
                R.layout.spinner_item, stateCategories
            )
        }
        adapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        stateSpinner!!.setAdapter(adapter)
        stateSpinner!!.setText(adapter?.getItem(0).toString(), false)
    }

    /**
     * Maps a dropdown click back to the model behind it and stores its code in investorDetails.
     * The filter runs again on every click, and it must match the skip rule in the populate
     * methods, or positions would point at the wrong entry.
     */
    inner class CustomSpinnerListener(val anchorView: View) : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
            when (anchorView.id) {

                R.id.spn_investor_cata -> {
                    if (position != 0) {
                        // Adapter position 0 is the placeholder, so position p reads entry p - 1
                        // among the categories that have a descrp. Choosing the
                        // placeholder leaves the earlier values unchanged.
                        investorDetails!!.cataCode = investorCataList!!.filter { it.descrp != null }[position - 1].code
                        investorDetails!!.cataName = investorCataList!!.filter { it.descrp != null }[position - 1].descrp
                    }
                }

                R.id.spn_state -> {
                    // Position 0 is the placeholder; position p maps to entry p - 1 among named states.
                    if (position != 0) {
                        // Only the state id is stored; the state name is not copied into the
                        // model.
                        investorDetails!!.stateId = stateList!!.filter { it.STATE_NAME != null }[position - 1].id
                    }
                }
            }
        }
    }

    /**
     * Checks run in a fixed order, and only the first failure is reported as a snackbar. Prefilled
     * fields fail when their text is exactly "Not Available", compared case-sensitively, or when
     * CommonHelper.getTrimmedLength returns 0. The mother's name has only the length check, and
     * the DP fields are not checked.
     */
    override fun onClick(v: View?) {
        if (v!!.id == R.id.btn_submit) {
            var isVerificationPassed = false
            // The shown text is compared with this literal, not with the string resource the
            // placeholder came from, so both must read the same for an unchosen category to be
            // caught.
            if (investorCataSpinner!!.text.toString().trim { it <= ' ' }.equals("Select Investor Category", ignoreCase = true)) {
                Utilities.showSnackMessage(
                    rootView, context, "Please select the Investor Category"
                )
            } else if (stateSpinner!!.text.toString().trim { it <= ' ' }.equals("Select State", ignoreCase = true)
                || stateSpinner!!.text.toString().trim { it <= ' ' }.equals("राज्य का चयन करें ".trim(), ignoreCase = true)
            ) {
                // The state box fails on either of the two literal texts above, compared ignoring
                // case after trimming.
                Utilities.showSnackMessage(
                    rootView, context, "Please select the state"
                )
            } else if (investorNameField!!.text.toString() == "Not Available"
                || CommonHelper.getTrimmedLength(investorNameField) == 0
            ) {
                Utilities.showSnackMessage(
                    rootView, context, "Investor Name is not available"
                )
            } else if (investorGenderField!!.text.toString() == "Not Available"
                || CommonHelper.getTrimmedLength(investorGenderField) == 0
            ) {
                Utilities.showSnackMessage(
                    rootView, context, "Investor Gender is not available"
                )
            } else if (investorDobField!!.text.toString() == "Not Available"
                || CommonHelper.getTrimmedLength(investorDobField) == 0
            ) {
                Utilities.showSnackMessage(
                    rootView, context, "Investor DOB is not available"
                )
            } else if (addressLine1Field!!.text.toString() == "Not Available"
                || CommonHelper.getTrimmedLength(addressLine1Field) == 0
            ) {
                Utilities.showSnackMessage(
                    rootView, context, "Address line 1 is not available"
                )
            } else if (addressLine2Field!!.text.toString().equals(
                    "Not Available"
                ) || CommonHelper.getTrimmedLength(addressLine2Field) == 0
            ) {
                Utilities.showSnackMessage(
                    rootView, context, "Address line 2 is not available"
                )
            } else if (addressLine3Field!!.text.toString().equals(
                    "Not Available"
                ) || CommonHelper.getTrimmedLength(addressLine3Field) == 0
            ) {
                Utilities.showSnackMessage(
                    rootView, context, "Address line 3 is not available"
                )
            } else if (pinCodeField!!.text.toString().equals(
                    "Not Available"
                ) || CommonHelper.getTrimmedLength(pinCodeField) == 0
            ) {
                Utilities.showSnackMessage(
                    rootView, context, "PIN Code is not available"
                )
            } else if (mobileNoField!!.text.toString().equals(
                    "Not Available"
                ) || CommonHelper.getTrimmedLength(mobileNoField) == 0
            ) {
                Utilities.showSnackMessage(
                    rootView, context, "Mobile Number is not available"
                )
            } else if (emailIdField!!.text.toString().equals(
                    "Not Available"
                ) || CommonHelper.getTrimmedLength(emailIdField) == 0
            ) {
                Utilities.showSnackMessage(
                    rootView, context, "Email ID is not available"
                )
            } else if (CommonHelper.getTrimmedLength(motherNameField) == 0) {
                Utilities.showSnackMessage(
                    rootView, context, "Please enter the Mother's Name"
                )
            } else if (panNoField!!.text.toString().equals(
                    "Not Available"
                ) || CommonHelper.getTrimmedLength(panNoField) == 0
            ) {
                Utilities.showSnackMessage(
                    rootView, context, "PAN Number is not available"
                )
            } else {
                isVerificationPassed = true
            }
            // Navigation happens only when every check above passed; otherwise the snackbar is the
            // only result of the click.
            if (isVerificationPassed) {
                val bundle = Bundle()
                bundle.putString("token", token)
                bundle.putParcelable("trancheDetailModel", trancheDetail)
                // Step two gets the same token and tranche keys this fragment read, plus the flow
                // marker and the investor model.
                bundle.putString("flowIdentifier", "APPLY_GOLD_BOND")
                bundle.putParcelable("investorDetailModel", investorDetails)
                // The mother's name is the one value taken from the form at submit. All other
                // details come from the parsed reply and the dropdown listeners.
                investorDetails!!.motherName = motherNameField!!.text.toString()
                // MyFragmentManager.callFragment is given the activity's fragment manager, the new
                // step-two fragment, the R.id.container view and the bundle.
                MyFragmentManager.callFragment(
                    activity!!.supportFragmentManager,
                    ApplyForSGBStep2Fragment(),
                    R.id.container,
                    bundle
                )
            }
        }
    }

    /**
     * Dialogs raised with this fragment as listener, such as the network and category errors, do
     * nothing extra on either button.
     */
    override fun onNegativePressed(tag: ErrorDialogTag?) {

    }

    override fun onPositivePressed(tag: ErrorDialogTag?) {
    }

    companion object {
        /**
         * Copies the flat detail keys into a new model with optString, so a missing key gives an
         * empty string instead of throwing. Category, state and mother's name are not read here.
         * City, bankCode and ifsc are kept in the model although no field shows them.
         */
        fun parseInvestorDetails(responseParameter: JSONObject): InvestorDetailsModel {

            val investorDetailsModel: InvestorDetailsModel = InvestorDetailsModel()
            investorDetailsModel.bankCode = responseParameter.optString("bankCode")
            investorDetailsModel.lastName = responseParameter.optString("lastName")
            investorDetailsModel.gender = responseParameter.optString("gender")
            investorDetailsModel.city = responseParameter.optString("city")
            investorDetailsModel.panNo = responseParameter.optString("panNo")
            investorDetailsModel.dateOfBirth = responseParameter.optString("dateOfBirth")
            investorDetailsModel.emailId = responseParameter.optString("emailId")
            investorDetailsModel.mobileNo = responseParameter.optString("mobileNo")
            investorDetailsModel.firstName = responseParameter.optString("firstName")
            investorDetailsModel.pinCode = responseParameter.optString("pinCode")
            investorDetailsModel.addressLine1 = responseParameter.optString("addressLine1")
            investorDetailsModel.addressLine2 = responseParameter.optString("addressLine2")
            investorDetailsModel.addressLine3 = responseParameter.optString("addressLine3")
            investorDetailsModel.ifsc = responseParameter.optString("ifsc")
            return investorDetailsModel
        }
    }
}

/*
 * A first loan-application step: a form for customer details that is checked field by field and
 * then saved as a draft over the network or handed on to the next step. Launch arguments give a
 * flow identifier, a lead id and a parcelled LoansModel; in the update flow that model fills the
 * form. Both buttons run isValid first and then populateLoanModel, which copies the form into the
 * loan model held by the UserModel singleton. Save draft builds a JSON body from that model and
 * posts it, and onResponse picks the reply handler by the tag of the request last sent through
 * VolleyRequestQueue. Dialog button presses come back through onPositivePressed, which closes the
 * screen or retries a request that was held back while offline.
 */
package com.sysara.mahaplus.loan.fragment

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.adapters.AppLogger
import app.listeners.CommonHelper
import app.loan.ui.DobTouchListener
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest.Action
import com.sysara.mahaplus.common.services.BaseRequest.SubAction
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.loan.model.LoansModel
import com.sysara.mahaplus.loan.services.LoansInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import java.util.Collections
import org.json.JSONObject

/**
 * Acts as its own dialog callback, Volley success and error listener, and click listener for both
 * buttons, so every reply and press comes back through methods of this class.
 */
class LoanStepOneFragment : Fragment(), CustomDialogClick, Response.Listener<JSONObject>, Response.ErrorListener,
    View.OnClickListener {
    private var rootView: View? = null
    private var customerTypeDropDown: AutoCompleteDropDown? = null
    private var titleDropDown: AutoCompleteDropDown? = null
    private var genderDropDown: AutoCompleteDropDown? = null
    private var residentialStatusDropDown: AutoCompleteDropDown? = null
    private var customerNameField: AppCompatEditText? = null
    var dobField: AppCompatEditText? = null
    private var addressField: AppCompatEditText? = null
    private var mobileNumberField: AppCompatEditText? = null
    private var emailField: AppCompatEditText? = null
    /**
     * The model from the launch arguments. It fills the form in the update flow and is passed on
     * unchanged by Continue, while edits go to the UserModel singleton's loan model instead.
     */
    private var loanModel: LoansModel? = null

    private var saveDraftButton: Button? = null
    private var continueButton: Button? = null
    /**
     * Expected to be "APPLY_LOAN" or "UPDATE_LOAN". It sets the toolbar title and which request
     * Save draft sends. Any other value makes Save draft do nothing after validation passes.
     */
    private var flowIdentifier: String? = ""
    /**
     * Lead id from the arguments, under the key "lmsleadid". It is sent with update requests and
     * forwarded to step two.
     */
    private var leadId: String? = ""
    /**
     * Set to this in onCreate and passed as the callback to the dialogs, so their button presses
     * reach onPositivePressed here.
     */
    private var currentFragment: LoanStepOneFragment? = null
    /**
     * Request body, loading message and tag kept when no network was available. Retry on the
     * NetworkError dialog replays them.
     */
    private var pendingJson: JSONObject? = null
    private var pendingMessage: String? = null
    private var pendingTag: String? = null
    /**
     * The date of birth that populateLoanModel saves, kept apart from the text in dobField. In the
     * update flow it holds the model's value with hyphens. Its internal visibility lets other code
     * in the module change it.
     */
    internal var dateOfBirth: String? = ""

    /**
     * Each dropdown's first entry, a resource string set in onCreateView. A dropdown whose text
     * still equals its hint counts as unselected in isValid.
     */
    private var genderHint: String? = ""
    private var residentialStatusHint: String? = ""
    private var titleHint: String? = ""
    private var customerTypeHint: String? = ""

    /**
     * Arguments are read once, here, before the view exists. Without arguments the flow identifier
     * and lead id stay empty strings and the loan model stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFragment = this
        if (arguments != null) {
            flowIdentifier = requireArguments().getString("flowIdentifier")
            leadId = requireArguments().getString("lmsleadid")
            loanModel = requireArguments().getParcelable("loanModel")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are looked up with non-null assertions, so the layout must contain every id used
        // here.
        rootView = inflater.inflate(R.layout.fragment_loan_step_one, container, false)
        customerTypeDropDown = rootView!!.findViewById(R.id.spn_cust_type)
        titleDropDown = rootView!!.findViewById(R.id.spn_title)
        genderDropDown = rootView!!.findViewById(R.id.spn_gender)
        residentialStatusDropDown = rootView!!.findViewById(R.id.spn_res_status)
        customerNameField = rootView!!.findViewById(R.id.et_cust_name)
        dobField = rootView!!.findViewById(R.id.et_dob)
        addressField = rootView!!.findViewById(R.id.et_address)
        mobileNumberField = rootView!!.findViewById(R.id.et_mob_no)
        emailField = rootView!!.findViewById(R.id.et_email)
        saveDraftButton = rootView!!.findViewById(R.id.btn_save_draft)
        continueButton = rootView!!.findViewById(R.id.btn_continue)

        // All four hints share one string. They must be set before the lists below are built,
        // since each list puts its hint first.
        customerTypeHint = resources.getString(R.string.select)
        genderHint = resources.getString(R.string.select)
        titleHint = resources.getString(R.string.select)
        residentialStatusHint = resources.getString(R.string.select)
        saveDraftButton!!.setOnClickListener(this@LoanStepOneFragment)
        continueButton!!.setOnClickListener(this@LoanStepOneFragment)

        if (customerTypeDropDown != null) {
            customerTypeDropDown!!.onItemClickListener =
                CustomSpinnerListener(customerTypeDropDown!!)
        }
        if (titleDropDown != null) {
            titleDropDown!!.onItemClickListener =
                CustomSpinnerListener(titleDropDown!!)
        }
        if (genderDropDown != null) {
            genderDropDown!!.onItemClickListener = CustomSpinnerListener(genderDropDown!!)
        }
        if (residentialStatusDropDown != null) {
            residentialStatusDropDown!!.onItemClickListener =
                CustomSpinnerListener(residentialStatusDropDown!!)
        }

        // DobTouchListener is given this fragment, which is why dobField is public.
        dobField!!.setOnTouchListener(DobTouchListener(this))

        //Set custom title to the toolbar
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Any flow other than "APPLY_LOAN" gets the update title.
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title =
            if ("APPLY_LOAN" == flowIdentifier) getString(R.string.str_new_loans) else getString(R.string.str_update_loans)

        // Each dropdown list is the hint followed by the resource array. With an array of, say,
        // three entries the list has four items, and index 0 is the hint that setupDropDown shows
        // first.
        val customerTypeAL = ArrayList<String>()
        if (customerTypeHint != null) {
            customerTypeAL.add(customerTypeHint!!)
        }
        val customerTypeArr =
            resources.getStringArray(R.array.customer_type)
        Collections.addAll(
            customerTypeAL,
            *customerTypeArr
        )
        setupDropDown(customerTypeDropDown, customerTypeAL)

        val titleAL = ArrayList<String>()
        if (titleHint != null) {
            titleAL.add(titleHint!!)
        }
        val titleArr = resources.getStringArray(R.array.title)
        Collections.addAll(
            titleAL,
            *titleArr
        )
        setupDropDown(titleDropDown, titleAL)

        val genderAL = ArrayList<String>()
        if (genderHint != null) {
            genderAL.add(genderHint!!)
        }
        val genderArr =
            resources.getStringArray(R.array.gender)
        Collections.addAll(
            genderAL,
            *genderArr
        )
        setupDropDown(genderDropDown, genderAL)

        val residentStatusAL = ArrayList<String>()
        if (residentialStatusHint != null) {
            residentStatusAL.add(residentialStatusHint!!)
        }
        val residentStatusArr =
            resources.getStringArray(R.array.residential_status)
        Collections.addAll(
            residentStatusAL,
            *residentStatusArr
        )
        setupDropDown(residentialStatusDropDown, residentStatusAL)

        try {
            // Prefilling runs after setupDropDown, so saved values replace the hint text. Any
            // exception here is only logged, and the fields filled before it keep their values.
            if (flowIdentifier != null && flowIdentifier == "UPDATE_LOAN" && loanModel != null) {
                customerTypeDropDown!!.setText(loanModel!!.typeOfCustomer)
                titleDropDown!!.setText(loanModel!!.title)
                customerNameField!!.setText(loanModel!!.customerName)
                genderDropDown!!.setText(loanModel!!.gender)
                // Each hyphen is shown as a slash, but dateOfBirth keeps the hyphenated original.
                dobField!!.setText(loanModel!!.dateOfBirth?.replace("-", "/"))
                dateOfBirth = loanModel!!.dateOfBirth
                residentialStatusDropDown!!.setText(loanModel!!.residentialStatus)
                addressField!!.setText(loanModel!!.address)
                mobileNumberField!!.setText(loanModel!!.mobileNumber)
                emailField!!.setText(loanModel!!.emailId)
            }
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
        return rootView
    }

    inner class CustomSpinnerListener(private val anchorView: View) : AdapterView.OnItemClickListener {
        override fun onItemClick(adapterView: AdapterView<*>?, v: View, i: Int, l: Long) {
            anchorView.id
        }
    }

    /**
     * Handles the reply to both draft requests. The JSON shape on success is data (optional), then
     * status "00", then responseParameter, then the service object, then Body, then the lead
     * response with lmsleadid.
     */
    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        // The reply can arrive after the fragment is detached, and the code below needs a context
        // and string resources.
        if (!isAdded || context == null) {
            return
        }
        var mainOBJ: JSONObject? = null
        try {
            // Servers may wrap the payload in "data". Otherwise the whole reply is treated as the
            // payload.
            mainOBJ = if (response!!.has("data")) {
                response.getJSONObject("data")
            } else {
                response
            }
            // The reply carries no tag itself. The branch depends on the tag of the request
            // VolleyRequestQueue holds now, compared without regard to case. A tag matching
            // neither branch leaves the reply unhandled.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(
                    VolleyRequestTag.APPLY_NEW_LOAN,
                    true
                )
            ) {
                // Only the exact string "00" counts as success. A missing status takes the error
                // branch.
                if (mainOBJ!!.has("status") && mainOBJ.getString("status") == "00") {
                    if (mainOBJ.has("responseParameter")) {
                        val responseParameter: JSONObject =
                            mainOBJ.getJSONObject("responseParameter")
                        if (responseParameter.length() > 0) {
                            if (responseParameter.has("loanApplication")) {
                                val loanApplication: JSONObject =
                                    responseParameter.getJSONObject("loanApplication")
                                if (loanApplication.has("Body")) {
                                    val body: JSONObject = loanApplication.getJSONObject("Body")
                                    if (body.has("generateLeadResponse")) {
                                        val generateLeadResponse: JSONObject =
                                            body.getJSONObject("generateLeadResponse")
                                        val leadNumber: String =
                                            generateLeadResponse.optString("lmsleadid")
                                        // The success dialog appears only if every nested key
                                        // exists and the lead id is non-empty. If any key is
                                        // missing, nothing is shown.
                                        if (leadNumber.length > 0) {
                                            Utilities.showCustomDialogWithHeader(
                                                context!!,
                                                currentFragment!!,
                                                getString(R.string.str_save_as_draft),
                                                getString(
                                                    R.string.str_save_draft_msg,
                                                    leadNumber
                                                ),
                                                ErrorDialogTag.SaveLoanDraftSuccess,
                                                getString(R.string.btn_ok),
                                                ""
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Uses the server's "msg" when present, otherwise a generic message. The
                    // CommonError tag makes OK a no-op in onPositivePressed.
                    val message: String = mainOBJ.optString(
                        "msg", getString(
                            R.string.str_something_went_wrong
                        )
                    )
                    Utilities.showCustomDialog(
                        context!!,
                        currentFragment!!,
                        message,
                        ErrorDialogTag.CommonError,
                        getString(R.string.btn_ok),
                        ""
                    )
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(
                    VolleyRequestTag.UPDATE_NEW_LOAN,
                    true
                )
            ) {
                // Same success rule as the apply branch, but it reads updateLoanApp and
                // updateLeadResponse instead.
                if (mainOBJ!!.has("status") && mainOBJ.getString("status") == "00") {
                    if (mainOBJ.has("responseParameter")) {
                        val responseParameter: JSONObject =
                            mainOBJ.getJSONObject("responseParameter")
                        if (responseParameter.length() > 0) {
                            if (responseParameter.has("updateLoanApp")) {
                                val updateLoanApp: JSONObject =
                                    responseParameter.getJSONObject("updateLoanApp")
                                if (updateLoanApp.has("Body")) {
                                    val body: JSONObject = updateLoanApp.getJSONObject("Body")
                                    if (body.has("updateLeadResponse")) {
                                        val updateLeadResponse: JSONObject =
                                            body.getJSONObject("updateLeadResponse")
                                        val leadNumber: String =
                                            updateLeadResponse.optString("lmsleadid")
                                        if (leadNumber.length > 0) {
                                            Utilities.showCustomDialogWithHeader(
                                                context!!,
                                                currentFragment!!,
                                                getString(R.string.str_save_as_draft),
                                                getString(
                                                    R.string.str_save_draft_msg,
                                                    leadNumber
                                                ),
                                                ErrorDialogTag.SaveLoanDraftSuccess,
                                                getString(R.string.btn_ok),
                                                ""
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    val message: String = mainOBJ.optString(
                        "msg", getString(
                            R.string.str_something_went_wrong
                        )
                    )
                    Utilities.showCustomDialog(
                        context!!,
                        currentFragment!!,
                        message,
                        ErrorDialogTag.CommonError,
                        getString(R.string.btn_ok),
                        ""
                    )
                }
            }
        } catch (e: Exception) {
            // Any parsing failure, including a reply without a status on the success path, shows a
            // dialog whose OK finishes the whole activity, not just this fragment.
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
     * Volley errors only show a snackbar. Nothing is kept for retry, unlike the offline path in
     * webServiceCall.
     */
    override fun onErrorResponse(error: VolleyError?) {
        Utilities.showSnackMessage(
            rootView, activity, getString(
                R.string.str_something_went_wrong
            )
        )
    }

    /**
     * Only the draft-saved dialog closes the screen. Retry on the NetworkError dialog sends the
     * request again. OK on CommonError dialogs does nothing here.
     */
    override fun onPositivePressed(tag: ErrorDialogTag?) {
        if (tag == ErrorDialogTag.SaveLoanDraftSuccess) {
            activity!!.finish()
        } else if (tag == ErrorDialogTag.NetworkError) {
            // Replays the request stored while offline. webServiceCall checks the network again,
            // so a second failure stores the same values and shows the dialog again.
            webServiceCall(activity, pendingJson, pendingMessage, pendingTag)
        }
    }

    override fun onNegativePressed(tag: ErrorDialogTag?) {}

    override fun onClick(v: View) {
        when (v.id) {
            // Nothing is sent unless every check in isValid passes. Both flows copy the form into
            // the shared model before the JSON is built from it.
            R.id.btn_save_draft -> if (isValid()) {
                if (flowIdentifier == "APPLY_LOAN") {
                    populateLoanModel()
                    // The request body is built from the UserModel singleton's loan model, which
                    // populateLoanModel has just filled, not from the loanModel field.
                    val jsonObject: JSONObject? = LoansInnerJson(
                        activity!!,
                        SubAction.NewLoanApplicationService,
                        Action.NewLoanApplicationService
                    ).applyNewLoan(
                        UserModel.getInstance()!!.loanModel
                    )
                    val loadingMessage: String = getString(R.string.please_wait)
                    webServiceCall(
                        activity,
                        jsonObject,
                        loadingMessage,
                        VolleyRequestTag.APPLY_NEW_LOAN
                    )
                } else if (flowIdentifier == "UPDATE_LOAN") {
                    populateLoanModel()
                    val jsonObject: JSONObject? = LoansInnerJson(
                        activity!!,
                        SubAction.UpdateLoanApplicationService,
                        Action.UpdateLoanApplicationService
                    ).updateLoanApplication(
                        UserModel.getInstance()!!.loanModel,
                        leadId
                    )
                    val loadingMessage: String = getString(R.string.please_wait)
                    webServiceCall(
                        activity,
                        jsonObject,
                        loadingMessage,
                        VolleyRequestTag.UPDATE_NEW_LOAN
                    )
                }
            }
            // Continue sends no request. It only fills the shared model and moves to step two.
            R.id.btn_continue -> if (isValid()) {
                populateLoanModel()
                // Despite its name this is an arguments Bundle. It uses the same keys onCreate
                // reads, so step two gets the lead id, the flow and the original parcelled model.
                val intent = Bundle()
                intent.putString("lmsleadid", leadId)
                intent.putString("flowIdentifier", flowIdentifier)
                intent.putParcelable("loanModel", loanModel)
                MyFragmentManager.callFragment(
                    activity!!.supportFragmentManager, LoanStepTwoFragment(),
                    R.id.container, intent
                )
            }
        }
    }

    /**
     * Checks run in screen order and stop at the first failure, so only one snackbar shows at a
     * time. A dropdown whose trimmed text still equals its hint counts as having no choice made.
     */
    fun isValid(): Boolean {
        // Trimming with it <= ' ' drops control characters as well as spaces before comparing with
        // the hint.
        val customerType = customerTypeDropDown!!.text.toString().trim { it <= ' ' }
        if (customerType == customerTypeHint) {
            Utilities.showSnackMessage(
                rootView, context, getString(
                    R.string.str_error_customer_type
                )
            )
            return false
        }
        val title = titleDropDown!!.text.toString().trim { it <= ' ' }
        if (title == titleHint) {
            Utilities.showSnackMessage(
                rootView, context, getString(
                    R.string.str_error_title
                )
            )
            return false
        }
        if (customerNameField!!.text.toString().trim().isEmpty()) {
            Utilities.showSnackMessage(
                rootView, context, getString(
                    R.string.str_error_customer_name
                )
            )
            return false
        }
        val gender = genderDropDown!!.text.toString().trim { it <= ' ' }
        if (gender == genderHint) {
            Utilities.showSnackMessage(
                rootView, context, getString(
                    R.string.str_error_gender
                )
            )
            return false
        }
        if (dobField!!.text.toString().trim().isEmpty()) {
            Utilities.showSnackMessage(
                rootView, context, getString(
                    R.string.error_empty_dob
                )
            )
            return false
        }
        val residentialStatus = residentialStatusDropDown!!.text.toString().trim { it <= ' ' }
        if (residentialStatus == residentialStatusHint) {
            Utilities.showSnackMessage(
                rootView, context, getString(
                    R.string.str_error_res_status
                )
            )
            return false
        }
        // The address must not be blank, must have a trimmed length of at least 4 as CommonHelper
        // measures it, and must not be just ".". For example, "12 Main Rd" passes and "Abc" fails.
        if (addressField!!.text.toString().trim().isEmpty()
            || CommonHelper.getTrimmedLength(
                addressField
            ) < 4 || addressField!!.text.toString().trim().equals(
                ".", true
            )
        ) {
            Utilities.showSnackMessage(
                rootView, context, getString(
                    R.string.str_error_address
                )
            )
            return false
        }
        // Rejects blank input and the literal ten zeros. The length check below is separate and
        // uses the untrimmed text, so "98765" fails it with length 5.
        if (mobileNumberField!!.text.toString()
                .trim().isEmpty() || mobileNumberField!!.text.toString()
                .trim().equals(
                    "0000000000", true
                )
        ) {
            Utilities.showSnackMessage(
                rootView, context, getString(
                    R.string.str_valid_mobno
                )
            )
            return false
        }
        if (mobileNumberField!!.text.toString().length < 10) {
            Utilities.showSnackMessage(
                rootView, context, getString(
                    R.string.str_valid_mobno
                )
            )
            return false
        }
        if (emailField!!.text.toString().trim().isEmpty()) {
            Utilities.showSnackMessage(
                rootView, context, getString(
                    R.string.str_refer_friend_valid_email
                )
            )
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailField!!.text.toString()).matches()) {
            Utilities.showSnackMessage(
                rootView, context, getString(
                    R.string.str_refer_friend_valid_email
                )
            )
            return false
        }
        return true
    }

    /**
     * The activity parameter is used only for the network check and the queue instance. The
     * request itself is given this.activity, rootView and the message for the progress UI. This
     * fragment receives both the success and the error callback.
     */
    fun webServiceCall(
        activity: Context?,
        jsonObject: JSONObject?,
        message: String?,
        tag: String?
    ) {
        if (Utilities.isNetworkAvailable(activity!!)) {
            val vQ = VolleyRequestQueue.getInstance(activity)
            vQ?.sendJObjRequest(
                tag,
                Request.Method.POST,
                jsonObject,
                this,
                this,
                this.activity,
                rootView,
                message
            )
        } else {
            // These are stored only when offline and are not cleared after a send, so a later
            // Retry reuses the last held-back request.
            pendingJson = jsonObject
            pendingMessage = message
            pendingTag = tag
            Utilities.showCustomDialog(
                context!!, currentFragment!!,
                resources.getString(
                    R.string.str_connection_failed
                ),
                ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    /**
     * Writes into the model held by the UserModel singleton, which is shared beyond this fragment,
     * so later steps and request builders read these values. Loan type and preliminary lead status
     * are fixed strings, not form input.
     */
    fun populateLoanModel() {
        UserModel.getInstance()!!.loanModel.loanType = "Retail"
        UserModel.getInstance()!!.loanModel.typeOfCustomer =
            customerTypeDropDown!!.text.toString().trim()
        UserModel.getInstance()!!.loanModel.title =
            titleDropDown!!.text.toString().trim()
        UserModel.getInstance()!!.loanModel.customerName =
            customerNameField!!.text.toString().trim()
        UserModel.getInstance()!!.loanModel.gender =
            genderDropDown!!.text.toString().trim()
        // Takes dateOfBirth rather than dobField's text, so in the update flow the stored
        // hyphenated date is sent unless something replaces it.
        UserModel.getInstance()!!.loanModel.dateOfBirth =
            dateOfBirth
        UserModel.getInstance()!!.loanModel.residentialStatus =
            residentialStatusDropDown!!.text.toString().trim()
        UserModel.getInstance()!!.loanModel.address =
            addressField!!.text.toString().trim()
        UserModel.getInstance()!!.loanModel.mobileNumber =
            mobileNumberField!!.text.toString().trim()
        UserModel.getInstance()!!.loanModel.emailId =
            emailField!!.text.toString().trim()
        UserModel.getInstance()!!.loanModel.preliminaryLeadStatus =
            "Customer Interested"
    }

    /**
     * Both spinner layouts are used: one for the closed view and one for the open list.
     */
    fun setupDropDown(dropDown: AutoCompleteDropDown?, list: ArrayList<String>?) {
        val adapter = if (context != null) {
            ArrayAdapter(
                requireContext(),
                R.layout.spinner_item,
                list
            )
        } else {
            null
        }
        // When there is no context the adapter is null, and the steps below set a null adapter and
        // the text "null".
        adapter?.setDropDownViewResource(
            R.layout.spinner_item_inside
        )
        dropDown!!.setAdapter(adapter)
        // The false argument is AutoCompleteTextView's filter flag. It shows the hint (item 0)
        // without opening or filtering the list.
        dropDown.setText(adapter?.getItem(0).toString(), false)
    }

    companion object {
        const val HINT_CUSTOMER_TYPE = "Select"
        const val HINT_GENDER = "Select"
        const val HINT_RES_STATUS = "Select"
        const val HINT_TITLE = "Select"
    }
}

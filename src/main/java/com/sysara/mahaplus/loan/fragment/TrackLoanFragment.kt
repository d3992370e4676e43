/*
 * Shows how far one loan lead has progressed, identified by lmsLeadId. onCreateView binds the
 * views, sets up the toolbar and the application-number header, and resets progress to zero. If
 * the network is available it then hands a track-application request to VolleyRequestQueue, with
 * this fragment as both the success and the error listener. onResponse walks the nested JSON down
 * to enquiryLeadResponse, turns it into a LoansModel with parseLoansModel, and passes it to
 * updateProgressUi. That method maps the filled-in sections to 40, 60, 80 or 100 percent and
 * restyles the three step labels to match. Failures end in a snackbar, an error dialog, or a
 * dialog whose OK closes the activity.
 */
package com.sysara.mahaplus.loan.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.adapters.AppLogger
import app.listeners.MultiActionClickListener2
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.loan.model.LoansModel
import com.sysara.mahaplus.loan.services.LoansInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

/**
 * Implements both Volley listener interfaces itself, so the request sent in onCreateView reports
 * back through onResponse and onErrorResponse on this instance.
 */
class TrackLoanFragment(lmsLeadId: String) : Fragment(), CustomDialogClick,
    Response.Listener<JSONObject>, Response.ErrorListener {

    /**
     * Read twice: once for the header text and once as the request parameter.
     */
    var lmsLeadId: String = lmsLeadId

    lateinit var rootView: View
    lateinit var toolbar: Toolbar
    lateinit var progressBar: ProgressBar
    /**
     * Assigned in onCreate and passed as the dialog callback, so it is non-null only once onCreate
     * has run.
     */
    var hostFragment: TrackLoanFragment? = null

    lateinit var applicationNumberText: TextView
    lateinit var progressText: TextView
    lateinit var step1Text: TextView
    lateinit var step2Text: TextView
    lateinit var step3Text: TextView
    lateinit var trackNoteText: TextView
    lateinit var submitButton: Button

    /**
     * updateProgressUi only overwrites this when one of its conditions holds, so if none hold it
     * keeps its previous value.
     */
    var progressPercent: Int = INITIAL_PROGRESS
    /**
     * Holds the step label picked in updateProgressUi, which is inserted into the track note while
     * progress is below 100.
     */
    private var currentStepName: String? = null

    /**
     * Set only after a successful walk to enquiryLeadResponse; it stays null on any failure or
     * missing level.
     */
    var loansModel: LoansModel? = null

    /**
     * Delegates to the primary constructor, giving the fragment a no-argument form.
     */
    constructor() : this("") {

    }


    companion object {
        private const val INITIAL_PROGRESS = 0

        @JvmStatic
        fun parseLoansModel(jsonObject: JSONObject): LoansModel {
            val loansModel = LoansModel()
            loansModel.typeOfCustomer = jsonObject.optString("typeofcustomer", "")
            loansModel.title = jsonObject.optString("title", "")
            loansModel.customerName = jsonObject.optString("firstname", "")
            loansModel.gender = jsonObject.optString("gender", "")
            loansModel.dateOfBirth = jsonObject.optString("dateofbirth", "")
            loansModel.residentialStatus = jsonObject.optString("residentialstatus", "")
            loansModel.address = jsonObject.optString("addressline1", "")
            loansModel.addressType = jsonObject.optString("addresstype", "")
            loansModel.mobileNumber = jsonObject.optString("mobilenumber", "")
            loansModel.emailId = jsonObject.optString("emailid", "")
            loansModel.preliminaryLeadStatus = jsonObject.optString("preliminaryleadstatus", "Customer Interested")
            loansModel.kycType = jsonObject.optString("kyctype", "")
            loansModel.panNumber = jsonObject.optString("pannumber", "")
            loansModel.aadhaarNumber = jsonObject.optString("aadhaarnumber", "")
            loansModel.voterIdNumber = jsonObject.optString("voteridnumber", "")
            loansModel.occupationType = jsonObject.optString("occupationtype", "")
            loansModel.incomeType = jsonObject.optString("incometype", "")
            loansModel.grossMonthlyIncome = jsonObject.optString("grossmonthlyincome", "")
            loansModel.grossAnnualIncome = jsonObject.optString("grossannualincome", "")
            loansModel.deductionType = jsonObject.optString("deductiontype", "")
            loansModel.existingDeductionsMonthly = jsonObject.optString("existingdeductionsmonthly", "")
            loansModel.existingDeductionsAnnual = jsonObject.optString("existingdeductionsannual", "")
            loansModel.loanType = jsonObject.optString("loantype", "")
            loansModel.productType = jsonObject.optString("producttype", "")
            loansModel.schemeType = jsonObject.optString("schemetype", "")
            loansModel.purposeOfLoan = jsonObject.optString("purposeofloan", "")
            loansModel.amountRequested = jsonObject.optString("amountrequested", "")
            loansModel.tenureMonths = jsonObject.optString("tenuremonths", "")
            return loansModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance itself becomes the listener for the error dialogs shown later.
        hostFragment = this
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_track_loan, container, false)

        toolbar = rootView.findViewById(R.id.toolbar) as Toolbar
        progressBar = rootView.findViewById(R.id.progress_bar) as ProgressBar
        applicationNumberText = rootView.findViewById(R.id.tv_application_number) as TextView
        progressText = rootView.findViewById(R.id.text_view_progress) as TextView
        trackNoteText = rootView.findViewById(R.id.tv_track_note) as TextView
        step1Text = rootView.findViewById(R.id.tvStep1) as TextView
        step2Text = rootView.findViewById(R.id.tvStep2) as TextView
        step3Text = rootView.findViewById(R.id.tvStep3) as TextView
        submitButton = rootView.findViewById(R.id.btn_submit) as Button
        // Clicks are routed through MultiActionClickListener2 with this fragment as the target.
        submitButton.setOnClickListener(MultiActionClickListener2(this, 6))

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title = resources.getString(R.string.str_track_loan_application)

        // The trailing space here plus the leading space in appNumber gives two spaces between the
        // label and the ID.
        val applicationNumberLabel = "Application Number "

        // The label gets a gray span; the ID is appended below as a separate black span so the two
        // parts keep different colours in one TextView.
        val alphaColorLabelSpan = SpannableString(applicationNumberLabel)
        alphaColorLabelSpan.setSpan(ForegroundColorSpan(Color.parseColor("#9F9F9F")), 0, alphaColorLabelSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        applicationNumberText.text = alphaColorLabelSpan

        val appNumber=" "+lmsLeadId
        val alphaColorValueSpan = SpannableString(appNumber)
        alphaColorValueSpan.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 0, alphaColorValueSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        applicationNumberText.append(alphaColorValueSpan)

        // Placeholder note shown until a response arrives, at which point updateProgressUi
        // replaces it.
        trackNoteText.text = getString(R.string.str_track_loan_note, "Step1")

        // Starts at 0 percent, which matches no styling branch in updateProgressUi, so the step
        // labels keep their layout defaults until data arrives.
        progressBar.progress = INITIAL_PROGRESS
        progressText.text = INITIAL_PROGRESS.toString() + "%"

        // The request body comes from LoansInnerJson.trackLoanApplication for this lead;
        // activity!! throws if the fragment is not attached.
        val requestData = BaseRequest.SubAction.TrackApplicationService.let {
            LoansInnerJson(activity!!, it, BaseRequest.Action.TrackApplicationService).trackLoanApplication(
                lmsLeadId
            )
        }


        val displayMessage = this@TrackLoanFragment.getString(R.string.please_wait)

        // onResponse compares against this same tag before it parses anything.
        val tag = VolleyRequestTag.TRACK_LOAN_APPLICATION_SERVICE



        (activity!!).let {
            // With no network no request is sent, so the screen stays at 0 percent behind the
            // dialog.
            if (Utilities.isNetworkAvailable(it)) {
                VolleyRequestQueue.getInstance(it)?.sendJObjRequest(
                    tag,
                    1,
                    requestData,
                    this,
                    this,
                    this.activity,
                    rootView,
                    displayMessage
                )
            } else {
                // Uses hostFragment as the callback, whose button handlers do nothing, so the
                // dialog only dismisses.
                Utilities.showCustomDialog(
                    context!!,
                    hostFragment!!,
                    resources.getString(R.string.str_connection_failed),
                    Constants.ErrorDialogTag.NetworkError,
                    getString(R.string.btn_ok),
                    ""
                )
            }
        }


        return rootView
    }

    /**
     * A null response, a missing tag object or a malformed nested object all throw inside the try
     * and end in the catch dialog.
     */
    override fun onResponse(response: JSONObject?) {
        var response = response
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            // Some responses wrap the payload in "data"; unwrapping first lets the later checks
            // see the same shape either way.
            if (response!!.has("data")) {
                response = response.getJSONObject("data")
            }
            // The tag is read from the queue's current request object, not from the response
            // itself.
            val tag = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()

            if (tag.equals(VolleyRequestTag.TRACK_LOAN_APPLICATION_SERVICE, ignoreCase = true)) {
                // Any status other than "00" counts as a failure, and the server's "msg" is shown
                // if it has one.
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val results = response.getJSONObject("responseParameter")
                        // If any nested level is missing, nothing happens: no dialog appears and
                        // the UI stays at its initial state.
                        if (results.length() > 0) {
                            if (results.has("AppObject")) {
                                val appObject = results.getJSONObject("AppObject")
                                if (appObject.has("Body")) {
                                    val body = appObject.getJSONObject("Body")
                                    if (body.has("enquiryLeadResponse")) {
                                        val enquiryLeadResponse =
                                            body.getJSONObject("enquiryLeadResponse")
                                        loansModel = parseLoansModel(enquiryLeadResponse)
                                        updateProgressUi(loansModel!!)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    var displayMessage: String = response.optString(
                        "msg",
                        getString(R.string.str_something_went_wrong)
                    )
                    Utilities.showCustomDialog(
                        context!!, hostFragment!!,
                        displayMessage,
                        Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), ""
                    )
                }
            }
        } catch (e: Exception) {
            // Unlike the other dialogs, pressing OK here finishes the host activity.
            val displayMessage: String = getString(R.string.str_something_went_wrong)
            Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    activity!!.finish()
                }

                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                }
            }, displayMessage, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")

        }
    }

    // Progress reflects the furthest section of the lead that has been filled in.
    private fun updateProgressUi(loansModel: LoansModel) {
        // The checks below run in order, and each one that passes overwrites progressPercent, so
        // the last satisfied rule wins. For example, if only loanType and tenureMonths are filled,
        // the result is 80 even when customer type and email are empty.
        val typeofcustomer = loansModel.typeOfCustomer
        val emailAddress = loansModel.emailId
        if (!typeofcustomer.isNullOrEmpty() && !emailAddress.isNullOrEmpty())
            progressPercent = 40

        val kycType = loansModel.kycType
        val existingDeductions = loansModel.existingDeductionsAnnual
        val existingDeductionsMonthly = loansModel.existingDeductionsMonthly
        // KYC type combined with either annual or monthly deductions counts as the 60 percent
        // stage.
        if (!kycType.isNullOrEmpty() && !existingDeductions.isNullOrEmpty())
            progressPercent = 60
        else if (!kycType.isNullOrEmpty() && !existingDeductionsMonthly.isNullOrEmpty())
        progressPercent = 60


        val kycLoanType = loansModel.loanType
        val kyctenureMonths = loansModel.tenureMonths
        // Loan type plus tenure marks the 80 percent stage.
        if (!kycLoanType.isNullOrEmpty() && !kyctenureMonths.isNullOrEmpty())
            progressPercent = 80

        val preliminaryleadstatus = loansModel.preliminaryLeadStatus
        // Only this exact status string reaches 100; any other value leaves the earlier result in
        // place.
        if (!preliminaryleadstatus.isNullOrEmpty() && preliminaryleadstatus == "Customer Follow-Up")
            progressPercent = 100

        // The bar and the percentage text always show the same value.
        progressBar.progress = progressPercent
        progressText.text = "${progressPercent}%"
        // Below 100 the button reads "continue"; at exactly 100 it switches to viewing the status.
        submitButton.text = getString(
            if (progressPercent < 100) R.string.str_continue else R.string.str_view_application_status
        )

        // 80 and 100 share the step-3 label. Any other value, including 0, falls back to step 1.
        currentStepName = when (progressPercent) {
            40 -> getString(R.string.normal_step_1)
            60 -> getString(R.string.normal_step_2)
            80, 100 -> getString(R.string.normal_step_3)
            else -> getString(R.string.normal_step_1)
        }
        // At 100 the step-specific note is replaced by the completion note.
        trackNoteText.text =
            if (progressPercent < 100) {
                getString(R.string.str_track_loan_note, currentStepName)
            } else {
                getString(R.string.str_loan_completed_note)
            }

        // At 40, only step 1 is marked checked; steps 2 and 3 get the gray style.
        if (progressPercent == 40) {
            step1Text.text = getString(R.string.checked_step_1_)
            step1Text.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            step1Text.background =
                ContextCompat.getDrawable(context!!, R.drawable.bg_dark_green_round_tab)

            step2Text.text = getString(R.string.step_2)
            step2Text.setTextColor(ContextCompat.getColor(context!!, R.color.textGray))
            step2Text.background =
                ContextCompat.getDrawable(context!!, R.drawable.bg_gray_curv)

            step3Text.text = getString(R.string.step_3)
            step3Text.setTextColor(ContextCompat.getColor(context!!, R.color.textGray))
            step3Text.background =
                ContextCompat.getDrawable(context!!, R.drawable.bg_gray_curv)

        } else if (progressPercent == 60) {
            // At 60, steps 1 and 2 are checked and only step 3 stays gray.
            step1Text.text = getString(R.string.checked_step_1_)
            step1Text.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            step1Text.background =
                ContextCompat.getDrawable(context!!, R.drawable.bg_dark_green_round_tab)

            step2Text.text = getString(R.string.checked_step_2)
            step2Text.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            step2Text.background =
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.bg_dark_green_round_tab
                )

            step3Text.text = getString(R.string.step_3)
            step3Text.setTextColor(ContextCompat.getColor(context!!, R.color.textGray))
            step3Text.background =
                ContextCompat.getDrawable(context!!, R.drawable.bg_gray_curv)

        } else if (progressPercent == 80 || progressPercent == 100) {
            // At 80 and 100 all three steps are checked, so the two values look identical here and
            // differ only in the button and note text.
            step1Text.text = getString(R.string.checked_step_1_)
            step1Text.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            step1Text.background =
                ContextCompat.getDrawable(context!!, R.drawable.bg_dark_green_round_tab)

            step2Text.text = getString(R.string.checked_step_2)
            step2Text.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            step2Text.background =
                ContextCompat.getDrawable(context!!, R.drawable.bg_dark_green_round_tab)

            step3Text.text = getString(R.string.checked_step_3)
            step3Text.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            step3Text.background =
                ContextCompat.getDrawable(context!!, R.drawable.bg_dark_green_round_tab)

        }
    }


    /**
     * Transport errors show a generic snackbar; the VolleyError itself is not inspected, and no
     * dialog or retry follows.
     */
    override fun onErrorResponse(error: VolleyError?) {
        Utilities.showSnackMessage(
            rootView,
            activity,
            getString(R.string.str_something_went_wrong)
        )
    }


    /**
     * Receives the button presses from dialogs shown with hostFragment, which are the
     * network-error and non-"00" status dialogs; pressing does nothing beyond dismissing them.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }


}

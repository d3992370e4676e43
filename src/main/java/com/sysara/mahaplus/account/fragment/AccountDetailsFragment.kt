/*
 * Shows one bank account's details as label and value rows in a RecyclerView, and hosts the
 * account's action buttons. onCreateView binds the views and sets which buttons are visible from
 * accountModel's type code. It then shows a placeholder list built from an empty JSON object and
 * posts an enquiry through webServiceCall. Volley delivers the result to onResponse or
 * onErrorResponse. onResponse picks a branch from the tag of the request held in
 * VolleyRequestQueue.appJSONObjectRequest, rebuilds the rows and reports back to the host activity
 * through networkCall.oncompleted. The host later pushes a new model through onDataReceived, which
 * restyles the loan overdue card and sends the enquiry again.
 */
package com.sysara.mahaplus.account.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks2.FragmentActionClickListener
import app.clicks2.FragmentClickListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.AccountInfoActivityR
import com.sysara.mahaplus.account.adapter.AccDetailsAdapter
import com.sysara.mahaplus.account.model.AccDetails
import com.sysara.mahaplus.account.services.NetworkAPICall
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.fdrd.fragment.CloseFDRDFragment
import com.sysara.mahaplus.offers.activity.CommonActivity
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

/**
 * accountModel arrives through the constructor, not an arguments bundle. Nearly every method
 * dereferences it with !!, so it must be non-null before onCreate and onCreateView run.
 */
@SuppressLint("ValidFragment")
class AccountDetailsFragment constructor(
    var accountModel: AccountModel? = null
) : Fragment(), Response.ErrorListener, Response.Listener<JSONObject>, CustomDialogClick,
    AccountInfoActivityR.OnAccountDataReceivedListener {
    /**
     * Gets a new layout manager and adapter on every showDetailsList call.
     */
    private var detailsRecycler: RecyclerView? = null
    /**
     * The host activity, cast in onAttach. It is told through oncompleted when an enquiry
     * finishes, always with the FETCH_ACCOUNT_DETAILS_SERVICE tag whichever enquiry was sent.
     */
    private var networkCall: NetworkAPICall? = null
    private var detailsAdapter: AccDetailsAdapter? = null
    private var manageMmidText: TextView? = null
    private var avgBalanceText: TextView? = null
    /**
     * The inflated layout. It anchors snack messages, is handed to the request queue with each
     * request, and is searched for the bottom sheet's parent.
     */
    private var rootView: View? = null
    private var closeFdText: TextView? = null
    private var payOverdueText: TextView? = null
    private var shareButton: TextView? = null
    /**
     * This field and the overdue views below are looked up in the activity's layout rather than
     * rootView, so they are only non-null when the host layout contains those ids.
     */
    private var loanOverdueCard: CardView? = null
    /**
     * Set to this in onCreate and passed as the click handler to the fragment's dialogs, so their
     * buttons land in onPositivePressed and onNegativePressed.
     */
    private var fragmentInstance: AccountDetailsFragment? = null
    private var loanDisclaimerText: TextView? = null
    private var overdueLayout: ConstraintLayout? = null
    private var overdueTitleText: TextView? = null
    private var overdueMsgText: TextView? = null
    private var overdueIcon: ImageView? = null
    private var modFdText: TextView? = null
    /**
     * Replaced with a new dialog on each showMabBottomSheet call.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    private var updateNomineeCard: CardView? = null
    private var updateNomineeText: TextView? = null

    companion object {
        const val NO_VALUE = 0

        // Returns the value for the key, or "N/A" when it is missing, empty or "null"
        private fun optDetailValue(optKey: String, jsonObject: JSONObject): String {
            return try {
                // On a missing key optString gives an empty string, and a JSON null comes back as
                // the text "null". Both are therefore mapped to "N/A".
                val temp = jsonObject.optString(optKey)
                if (temp.isEmpty() || temp == "null") {
                    "N/A"
                } else temp
            } catch (e: Exception) {
                Utilities.showLogE(
                    Constants.LOGKEY, "" + e.message
                )
                "N/A"
            }
        }
    }

    /**
     * The public fields below are filled as side effects of buildAccountDetails or the
     * ACCOUNT_ENQUIRY branch of onResponse, so they hold whatever the last build or response
     * wrote.
     */
    var branchNo: String? = null
    private var openingDate: String? = null
    /**
     * Starts empty and is only overwritten when a response carries the key, so it can keep the
     * value from an earlier response.
     */
    private var limitSanctioned: String? = ""
    private var availableBalance: String? = null
    private var unclearedBalance: String? = null
    private var drawingPower: String? = null
    var branch: String? = null
    private var nomineeAvailable: String? = null
    private var currentBalance: String? = null
    private var amountOnHold: String? = null
    private var modeOfOperation: String? = null
    var ifsc: String? = null
    var mmid: String? = null
    /**
     * maturityAmount, maturityDate and accBal are read by the close FD/RD click listener. Until a
     * term deposit response arrives they hold "N/A" from the placeholder build.
     */
    var maturityAmount: String? = null
    var customerName: String? = null
    var maturityDate: String? = null
    var accBal: String? = null
    /**
     * Every failed request, whatever its tag, reports failure to the host and then shows a generic
     * error dialog.
     */
    override fun onErrorResponse(error: VolleyError) {
        networkCall!!.oncompleted(false, VolleyRequestTag.FETCH_ACCOUNT_DETAILS_SERVICE, accountModel)
        Utilities.showCustomDialog(
            activity!!,
            fragmentInstance!!,
            resources.getString(R.string.unable_to_process),
            ErrorDialogTag.NetworkError,
            getString(R.string.btn_ok), ""
        )
    }

    /**
     * Any exception in this method, such as a missing key or a null request, is caught at the end
     * and only logged. In that case the host may never get its oncompleted call.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var jResp: JSONObject? = response
            // The payload may be wrapped in a "data" object. Without one, the top-level object is
            // read as the payload.
            if (response!!.has("data")) {
                jResp = response.getJSONObject("data")
            }
            // The branch comes from the tag of the request last stored in the shared queue, not
            // from the response itself. Tags are compared ignoring case.
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.BALANCE_ENQUIRY,
                    true
                )
            ) {
                // Only status "00" with a non-empty responseParameter redraws the list and
                // notifies the host. A "00" response with no parameters changes nothing.
                if (jResp!!.has("status") && jResp.getString("status") == "00") {
                    if (jResp.has("responseParameter")) {
                        val jsonObject = jResp.getJSONObject("responseParameter")
                        if (jsonObject.length() > 0) {
                            customerName = jsonObject.getString("customerName")
                            showDetailsList(buildAccountDetails(jsonObject))
                            networkCall!!.oncompleted(true, VolleyRequestTag.FETCH_ACCOUNT_DETAILS_SERVICE, accountModel)
                        }
                    }
                } else {
                    // A missing or non-"00" status still reports success to the host, redraws the
                    // all-"N/A" placeholder and shows the server's "msg". If "msg" is absent, the
                    // JSONException ends in the outer catch.
                    networkCall!!.oncompleted(true, VolleyRequestTag.FETCH_ACCOUNT_DETAILS_SERVICE, accountModel)
                    showDetailsList(buildAccountDetails(JSONObject()))
                    val msg = jResp.getString("msg")
                    Utilities.showSnackMessage(rootView, context, msg)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.FETCH_NOMINEE_SERVICE,
                    true
                )
            ) {
                if (jResp!!.has("status") && jResp.getString("status") == "00") {
                    if (jResp.has("responseParameter")) {
                        val jsonObject = jResp.getJSONObject("responseParameter")
                        if (jsonObject.length() > 0) {
                            val nominieeName = jsonObject.getString("nomineeName")
                            // The nominee name is shown in an alert whose buttons do nothing.
                            Utilities.showAlertDialog1(activity,
                                ErrorDialogTag.UPITnc, object : CustomDialogClick {
                                    override fun onPositivePressed(tag: ErrorDialogTag?) {}

                                    override fun onNegativePressed(tag: ErrorDialogTag?) {}
                                }, getString(R.string.str_Nominee_name), nominieeName, getString(R.string.str_ok))
                        }
                    }
                } else {
                    val msg = jResp.getString("msg")
                    // A failed nominee lookup shows the server message in a dialog handled by this
                    // fragment.
                    Utilities.showCustomDialog(
                        context!!,
                        fragmentInstance!!,
                        msg,
                        ErrorDialogTag.CommonError,
                        getString(R.string.btn_ok), ""
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.ACCOUNT_ENQUIRY,
                    true
                )
            ) {
                if (jResp!!.has("status") && jResp.getString("status") == "00") {
                    if (jResp.has("responseParameter")) {
                        val jsonObject = jResp.getJSONObject("responseParameter")
                        if (jsonObject.length() > 0) {
                            // getString throws when OpeningDate is absent, which sends control to
                            // the outer catch.
                            val rawDate: String? = jsonObject.getString("OpeningDate")
                            val dateValue: String = if (rawDate != null) {
                                try {
                                    // For example, "05032021" is parsed as ddMMyyyy and shown as
                                    // "05 March 2021". If parsing fails, the raw text is shown
                                    // instead.
                                    val inputFormat = SimpleDateFormat("ddMMyyyy", Locale.ENGLISH)
                                    val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
                                    outputFormat.format(inputFormat.parse(rawDate))
                                } catch (e: Exception) {
                                    Utilities.showStackTrace(e)
                                    rawDate
                                }
                            } else {
                                ""
                            }
                            openingDate = dateValue
                            // limitSanctioned is the only optional key. Each getString below
                            // throws when its key is missing, and then no rows are drawn and the
                            // host is not notified.
                            if (jsonObject.has("limitSanctioned")) limitSanctioned = jsonObject.getString("limitSanctioned")

                            availableBalance = jsonObject.getString("AvailableBalance")
                            unclearedBalance = jsonObject.getString("UnclearedBalance")
                            drawingPower = jsonObject.getString("DrawingPower")
                            branch = jsonObject.getString("Branch")
                            nomineeAvailable = jsonObject.getString("NomineeAvailable")
                            currentBalance = jsonObject.getString("CurrentBalance")
                            amountOnHold = jsonObject.getString("AmountOnHold")
                            modeOfOperation = jsonObject.getString("ModeOfOperation")
                            ifsc = jsonObject.getString("IFSC")
                            mmid = jsonObject.getString("MMID")

                            // The !! calls cannot fail here, because each value was just assigned
                            // from getString, which never returns null.
                            showDetailsList(
                                buildBalanceDetails(
                                    openingDate!!,
                                    availableBalance!!, unclearedBalance!!,
                                    drawingPower!!, branch!!, nomineeAvailable!!, currentBalance!!,
                                    amountOnHold!!, modeOfOperation!!,
                                    ifsc!!, mmid!!, limitSanctioned ?: ""
                                )
                            )
                            networkCall!!.oncompleted(true, VolleyRequestTag.FETCH_ACCOUNT_DETAILS_SERVICE, accountModel)
                        }
                    }
                } else {
                    networkCall!!.oncompleted(true, VolleyRequestTag.FETCH_ACCOUNT_DETAILS_SERVICE, accountModel)
                    showDetailsList(buildAccountDetails(JSONObject()))
                    val msg = jResp.getString("msg")
                    Utilities.showSnackMessage(rootView, context, msg)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag
                    .toString().equals(VolleyRequestTag.MAB, true)
            ) {
                // Only a "00" status opens the sheet. Any other status is ignored silently.
                if (jResp!!.has("status") && jResp.getString("status") == "00") {
                    if (jResp.has("responseParameter")) {
                        val jsonObject = jResp.getJSONObject("responseParameter")
                        val val1 = jsonObject.getString("requiredMAB")
                        val val2 = jsonObject.getString("maintainedMAB")
                        // The maintained value goes into the resource's first placeholder and the
                        // required value into the second.
                        val note = resources.getString(R.string.amb_txt, val2, val1)
                        showMabBottomSheet(note)
                    }
                }
            }
        } catch (e: Exception) {
            Utilities.showLogE(
                Constants.LOGKEY,
                "" + e.message
            )
        }
    }

    /**
     * Builds the request from the user's stored "FKDC" value, the account number and the type
     * flag. The ACCOUNT_ENQUIRY tag routes the reply to the matching branch of onResponse.
     */
    fun accountEnquiry(accNum: String?, accTypeFlag: String?) {
        val activity = activity
        val accEnquiry = DashboardInnerJson(this.activity!!,
            BaseRequest.SubAction.AccountEnquiry,
            BaseRequest.Action.AccountEnquiry
        ).accountEnquiryService(
            UserInfoData.getInstance()!!.getValue("FKDC"),
            accNum, accTypeFlag
        )
        webServiceCall(activity, accEnquiry, getString(R.string.please_wait),
            VolleyRequestTag.ACCOUNT_ENQUIRY)
    }

    /**
     * A parseable string goes through Utilities.getFormattedAmount; for example "1500.5" is
     * formatted as 1500.5. Text that does not parse, such as "abc", is shown unchanged after the
     * currency symbol in the format string.
     */
    private fun formatAmount(amount: String): String {
        return try {
            val value = amount.toDouble()
            Utilities.getFormattedAmount(value)
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
            String.format("\u20B9 %s", amount)
        }
    }

    fun balanceEnquiry(accNum: String?, accTypeFlag: String?) {
        // Term deposits send the account number once more as the last parameter
        val subType = if (accountModel!!.accTypeCode!!.contains("TDA")) {
            accNum
        } else {
            null
        }
        val activity = activity

        val balanceEnquiry = DashboardInnerJson(this.activity!!,
            BaseRequest.SubAction.BalanceEnquiryService,
            BaseRequest.Action.BalanceEnquiryService
        ).balanceEnquiryService(
            UserInfoData.getInstance()!!.getValue("FKDC"), accNum, accTypeFlag, subType
        )
        // The BALANCE_ENQUIRY reply is drawn by buildAccountDetails, not by buildBalanceDetails.
        webServiceCall(activity, balanceEnquiry,
            getString(R.string.please_wait),
            VolleyRequestTag.BALANCE_ENQUIRY)
    }

    /**
     * Builds the rows for an ACCOUNT_ENQUIRY reply in a fixed order. Text fields are shown as they
     * are. Amount fields are formatted unless they equal "N/A", ignoring case. Credit-card (CCA)
     * accounts also get drawing power and sanction limit rows.
     */
    private fun buildBalanceDetails(
        openingDate: String, availableBalance: String,
        unclearedBalance: String, drawingPower: String,
        branch: String, nomineeAvailable: String,
        currentBalance: String, amountOnHold: String,
        modeOfOperation: String, ifsc: String, mmid: String, limitSanctioned: String,
    ): ArrayList<AccDetails> {
        val accDetailsList: ArrayList<AccDetails> = ArrayList()
        accDetailsList.add(
            AccDetails(
                getString(R.string.opening_date),
                if (openingDate.equals(
                        "N/A",
                        true
                    )
                ) "N/A" else openingDate
            )
        )
        accDetailsList.add(
            AccDetails(
                getString(R.string.str_ifsc),
                if (ifsc.equals(
                        "N/A",
                        true
                    )
                ) "N/A" else ifsc
            )
        )
        accDetailsList.add(
            AccDetails(
                getString(R.string.branch),
                if (branch.equals(
                        "N/A",
                        true
                    )
                ) "N/A" else branch
            )
        )
        accDetailsList.add(
            AccDetails(
                getString(R.string.str_mode_of_operation),
                if (modeOfOperation.equals(
                        "N/A",
                        true
                    )
                ) "N/A" else modeOfOperation
            )
        )
        // Drawing power and sanctioned limit only appear for accTypeCode "CCA" and are not
        // formatted as amounts.
        if (accountModel != null && accountModel?.accTypeCode == "CCA")
            accDetailsList.add(
                AccDetails(
                getString(R.string.str_drawing_power),
                if (drawingPower.equals(
                        "N/A",
                        true
                    )
                ) "N/A" else drawingPower
            )
            )
        if (accountModel != null && accountModel?.accTypeCode == "CCA")
            accDetailsList.add(
                AccDetails(
                getString(R.string.str_sanction_limit),
                if (limitSanctioned.equals(
                        "N/A",
                        true
                    )
                ) "N/A" else limitSanctioned
            )
            )
        // The four balance rows below keep "N/A" as plain text. Any other value goes through
        // formatAmount.
        accDetailsList.add(
            AccDetails(
                getString(R.string.str_current_balance),
                if (currentBalance.equals(
                        "N/A",
                        true
                    )
                ) currentBalance else formatAmount(currentBalance)
            )
        )
        accDetailsList.add(
            AccDetails(
                getString(R.string.str_unclear_bal),
                if (unclearedBalance.equals(
                        "N/A",
                        true
                    )
                ) unclearedBalance else formatAmount(unclearedBalance)
            )
        )
        accDetailsList.add(
            AccDetails(
                getString(R.string.amt_on_hold),
                if (amountOnHold.equals(
                        "N/A",
                        true
                    )
                ) amountOnHold else formatAmount(amountOnHold)
            )
        )
        accDetailsList.add(
            AccDetails(
                getString(R.string.str_available_balance),
                if (availableBalance.equals(
                        "N/A",
                        true
                    )
                ) availableBalance else formatAmount(availableBalance)
            )
        )

        // The nominee row is shown for SBA and CAA. If accountModel is null, the second operand's
        // !! throws.
        if ((accountModel != null && accountModel?.accTypeCode == "SBA") || accountModel!!.accTypeCode == "CAA"
        )
            accDetailsList.add(
                AccDetails(
                getString(R.string.nom_avail),
                if (nomineeAvailable.equals(
                        "N/A",
                        true
                    )
                ) "N/A" else nomineeAvailable
            )
            )
        // MMID is always added last and shown exactly as received.
        accDetailsList.add(AccDetails(getString(R.string.mmid), mmid))
        return accDetailsList
    }

    /**
     * Started by the average balance text, which is only made visible for SBA accounts. The reply
     * opens the MAB bottom sheet.
     */
    fun calMAB(accNum: String?) {
        val activity = activity
        val mabReq = DashboardInnerJson(this.activity!!, BaseRequest.SubAction.MabService,
            BaseRequest.Action.MabService
        ).calMAB(
            UserInfoData.getInstance()!!.getValue("FKDC"), accNum
        )
        webServiceCall(activity, mabReq, getString(R.string.please_wait), VolleyRequestTag.MAB)
    }

    /**
     * Looks up the nominee by accountModel's account number. The reply is shown as a name dialog
     * in onResponse.
     */
    fun callNomineeDetailsService() {
        val activity = activity
        val accEnquiry = DashboardInnerJson(this.activity!!, BaseRequest.SubAction.NomineeDetails,
            BaseRequest.Action.NomineeDetails).fetchNominee(
            accountModel!!.accNum
        )
        webServiceCall(
            activity, accEnquiry, getString(R.string.please_wait),
            VolleyRequestTag.FETCH_NOMINEE_SERVICE
        )
    }

    /**
     * Chooses one of three row layouts from accTypeCode, compared ignoring case: LNA (loan), TDA
     * (term deposit), or everything else, including a null code. An empty JSON object gives "N/A"
     * for every JSON-backed row, while rows read from accountModel still show real values. The
     * method also writes branchNo and ifsc, and for TDA it writes accBal, maturityDate and
     * maturityAmount.
     */
    private fun buildAccountDetails(jsonObject: JSONObject): ArrayList<AccDetails> {
        val list: ArrayList<AccDetails> = ArrayList()
        val NA = "N/A"
        if (accountModel!!.accTypeCode != null && accountModel!!.accTypeCode.equals("LNA", true)
        ) {
            list.add(AccDetails(getString(R.string.str_account_number),
                accountModel?.accNum))
            list.add(
                AccDetails(
                    getString(R.string.str_account_type),
                    Utilities.substringInput(Utilities.formatAccountType(accountModel?.accType))
                )
            )

            // Branch is never formatted, because both arms of the if below yield the same text.
            branchNo = optDetailValue("branchNo", jsonObject)
            list.add(
                AccDetails(
                    getString(R.string.str_branch),
                    if (branchNo.equals(NA, true)) branchNo else branchNo
                )
            )
            val limitSanc = optDetailValue("limit_sanctioned", jsonObject)
            list.add(
                AccDetails(
                    getString(R.string.str_sanction_amount),
                    if (limitSanc.equals(NA, true)) limitSanc else formatAmount(
                            limitSanc
                    )
                )
            )
            val outstdBal = optDetailValue("outstd_bal", jsonObject)
            list.add(
                AccDetails(
                    getString(R.string.str_outstanding_bal),
                    if (outstdBal.equals(NA, true)) outstdBal else formatAmount(
                            outstdBal
                    )
                )
            )

            list.add(
                AccDetails(
                    getString(R.string.str_account_number),
                    accountModel?.accNum
                )
            )
            list.add(
                AccDetails(
                    getString(R.string.str_loan_product_name),
                    accountModel?.loanProductName
                )
            )
            // These loan amounts come from accountModel with !!, so a null sanction, disbursed,
            // undisbursed, EMI, balance or interest-year value throws out of the build.
            list.add(
                AccDetails(
                    getString(R.string.str_sanction_amount),
                    formatAmount(accountModel?.sanctionAmount!!)
                )
            )
            list.add(
                AccDetails(
                    getString(R.string.str_disbursal_amount),
                    formatAmount(
                        accountModel?.disbursedAmount!!
                    )
                )
            )
            list.add(
                AccDetails(
                    getString(R.string.str_undisbursal_amount),
                    formatAmount(accountModel?.unDisbursedAmount!!)
                )
            )
            // For example, a rate of "8.5" is shown as "8.50%". A rate that does not parse is
            // shown as it is, without the percent sign.
            try {
                list.add(
                    AccDetails(
                        getString(R.string.interest_rate),
                        String.format("%.2f", accountModel?.rateOfInterest!!.toDouble()) + "%"
                    )
                )
            } catch (e: Exception) {
                list.add(
                    AccDetails(
                        getString(R.string.interest_rate),
                        accountModel?.rateOfInterest!!
                    )
                )
            }

            list.add(
                AccDetails(
                    getString(R.string.str_install_due),
                    formatAmount(accountModel?.emi!!)
                )
            )
            list.add(
                AccDetails(
                    getString(R.string.str_current_balance),
                    formatAmount(accountModel?.balance!!)
                )
            )
            list.add(
                AccDetails(
                    getString(R.string.str_interest_applied_current_financial_yr),
                    formatAmount(accountModel?.intrstInCurrentFinYear!!)
                )
            )

            // overdueDays maps to a status, for example 0 → the regular-account text, 15 → SMA 0,
            // 45 → SMA 1, 75 → SMA 2 and 91 → NPA.
            val overDays = accountModel!!.overdueDays
            val Status = if (overDays <= 0) {
                resources.getString(R.string.str_regular_acc)
            } else if (overDays in 1..30) {
                "Overdue (SMA 0)"
            } else if (overDays in 31..60) {
                "Overdue (SMA 1)"
            } else if (overDays in 61..90) {
                "Overdue (SMA 2)"
            } else {
                "NPA"
            }

            ifsc = optDetailValue("IFSC", jsonObject)
            list.add(
                AccDetails(
                    getString(R.string.ifsc),
                    if (!ifsc.equals(NA, true)) ifsc else NA)
            )
            // The status row is always last in the loan layout.
            list.add(AccDetails(getString(R.string.str_account_status), Status))

            return list
        } else if (accountModel!!.accTypeCode != null && accountModel!!.accTypeCode.equals("TDA", true)
        ) {
            // Account type here is built from accSubType, not accType as in the other two layouts.
            list.add(
                AccDetails(
                    getString(R.string.str_account_number),
                    accountModel?.accNum
                )
            )
            list.add(
                AccDetails(
                    getString(R.string.str_account_type),
                    Utilities.substringInput(Utilities.formatAccountType(accountModel?.accSubType))
                )
            )

            branchNo = optDetailValue("branchNo", jsonObject)
            list.add(
                AccDetails(
                    getString(R.string.str_branch),
                    if (branchNo.equals(NA, true)) branchNo else branchNo
                )
            )
            // This value is sent as principalAmount when the close FD/RD screen is opened.
            accBal = optDetailValue("availableBalance", jsonObject)
            list.add(
                AccDetails(
                    getString(R.string.str_available_balance),
                    if (accBal.equals(
                            NA,
                            true
                        )
                    ) accBal else formatAmount(accBal!!)
                )
            )

            // The maturity date is shown unformatted, unlike the opening date in the account
            // enquiry path.
            maturityDate = optDetailValue("maturity_date", jsonObject)
            list.add(AccDetails(getString(R.string.str_maturity_date),
                maturityDate))
            maturityAmount = optDetailValue("maturity_amount", jsonObject)
            list.add(
                AccDetails(
                    getString(R.string.str_Maturity_amount),
                    if (maturityAmount.equals(
                            NA,
                            true
                        )
                    ) maturityAmount else formatAmount(maturityAmount!!)
                )
            )
            val hldAmt = optDetailValue("hold_amount", jsonObject)
            list.add(
                AccDetails(
                    getString(R.string.str_on_hold),
                    if (hldAmt.equals(NA, true)) hldAmt else formatAmount(hldAmt)
                )
            )

            // The interest rate is shown as received, with no numeric formatting.
            val interestRate = optDetailValue("interestRate", jsonObject)
            list.add(
                AccDetails(
                    getString(R.string.str_Rate_of_Interest),
                    if (interestRate.equals(NA, true)) interestRate else interestRate
                )
            )

            ifsc = optDetailValue("IFSC", jsonObject)
            list.add(
                AccDetails(
                    getString(R.string.ifsc),
                    if (!ifsc.equals(
                            NA,
                            true
                        )
                    ) ifsc else NA
                )
            )
            return list
        }
        // The default layout covers every code except LNA and TDA, including SBA, CAA and CCA when
        // they come back through the balance enquiry.
        list.add(
            AccDetails(
                getString(R.string.str_account_number),
                accountModel?.accNum
            )
        )

        var accOpenDate = optDetailValue("accOpnDate", jsonObject)
        list.add(
            AccDetails(
                getString(R.string.str_acc_opening_date),
                if (accOpenDate.equals(
                        NA,
                        true
                    )
                ) NA else accOpenDate
            )
        )

        list.add(
            AccDetails(
                getString(R.string.str_account_type),
                Utilities.substringInput(Utilities.formatAccountType(accountModel?.accType))
            )
        )

        branchNo = optDetailValue("branchNo", jsonObject)
        list.add(
            AccDetails(
                getString(R.string.str_branch),
                if (branchNo.equals(NA, true)) branchNo else branchNo
            )
        )

        ifsc = optDetailValue("IFSC", jsonObject)
        list.add(
            AccDetails(
                getString(R.string.ifsc),
                if (ifsc.equals(
                        NA,
                        true
                    )
                ) NA else ifsc
            )
        )

        var branch_name = optDetailValue("branchName", jsonObject)
        list.add(
            AccDetails(
                getString(R.string.branch),
                if (branch_name.equals(
                        NA,
                        true
                    )
                ) NA else branch_name
            )
        )

        val mode_of_operation = optDetailValue("modeOfOperation", jsonObject)
        list.add(
            AccDetails(
                getString(R.string.str_mode_of_operation),
                if (mode_of_operation.equals(
                        NA,
                        true
                    )
                ) NA else mode_of_operation
            )
        )

        // The sanction limit and drawing power are shown as plain text here. Only the three
        // amounts after them are formatted.
        val LIMIT_SANCTIONED = optDetailValue("limitSanctioned", jsonObject)
        list.add(
            AccDetails(
                getString(R.string.str_sanction_limit),
                if (LIMIT_SANCTIONED.equals(
                        NA,
                        true
                    )
                ) NA else LIMIT_SANCTIONED
            )
        )

        val EFFECTIVE_LIMIT = optDetailValue("effectiveDPDraLimit", jsonObject)
        list.add(
            AccDetails(
                getString(R.string.str_drawing_power),
                if (EFFECTIVE_LIMIT.equals(
                        NA,
                        true
                    )
                ) NA else EFFECTIVE_LIMIT
            )
        )

        val uncleared_bal = optDetailValue("uncleareadBal", jsonObject)
        list.add(
            AccDetails(
                getString(R.string.str_unclear_bal),
                if (uncleared_bal.equals(
                        NA,
                        true
                    )
                ) uncleared_bal else formatAmount(uncleared_bal)
            )
        )

        val holdAmount = optDetailValue("holdAmount", jsonObject)
        list.add(
            AccDetails(
                getString(R.string.str_on_hold),
                if (holdAmount.equals(
                        NA,
                        true
                    )
                ) holdAmount else formatAmount(holdAmount)
            )
        )

        val availbal = optDetailValue("availbal", jsonObject)
        list.add(
            AccDetails(
                getString(R.string.str_available_balance),
                if (availbal.equals(
                        NA,
                        true
                    )
                ) availbal else formatAmount(availbal)
            )
        )

        optDetailValue("MinimumBalance", jsonObject)
        optDetailValue("MinimumBalance", jsonObject)
        return list
    }

    /**
     * An empty list leaves whatever adapter is already attached. A non-empty list replaces the
     * layout manager and adapter, and the adapter also receives this fragment.
     */
    private fun showDetailsList(list: ArrayList<AccDetails>) {
        if (list.isNotEmpty()) {
            val layoutManager =
                LinearLayoutManager(activity)
            detailsRecycler!!.layoutManager = layoutManager
            detailsAdapter =
                AccDetailsAdapter(activity!!, this, list)
            detailsRecycler!!.adapter = detailsAdapter
        }
    }

    /**
     * The sheet's parent view is looked up by id in rootView. The safe cast gives null if that
     * view is missing or is not a ConstraintLayout.
     */
    private fun showMabBottomSheet(note: String) {
        bottomSheetDialog = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        val bottomSheetView: View = layoutInflater.inflate(
            R.layout.amb_bottomsheet,
            rootView!!.findViewById<View>(R.id.findCallback) as? ConstraintLayout
        )
        bottomSheetDialog?.setContentView(bottomSheetView)
        // The note text is set after show. It still appears, because it is written to the inflated
        // view that the dialog displays.
        bottomSheetDialog?.show()
        bottomSheetView.findViewById<TextView>(R.id.txt_friend_name).text = note
        val sendFeedBtn: View = bottomSheetView.findViewById(R.id.btnSendFeed)
        sendFeedBtn.setOnClickListener { }
    }

    /**
     * networkCall is only assigned when the host is AccountInfoActivityR. Under any other host it
     * stays null, and the !! calls in the response handlers throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Utilities.showLogE("Attach", "Details")
        if (context is AccountInfoActivityR) {
            networkCall = try {
                // A host that is AccountInfoActivityR but does not implement NetworkAPICall fails
                // here with a more descriptive ClassCastException.
                activity as NetworkAPICall?
            } catch (e: ClassCastException) {
                throw ClassCastException("$context must implement NetWorkCall")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity cast throws for any other host type. Once registered as aboutDataListener,
        // this fragment receives onDataReceived calls from the activity.
        fragmentInstance = this
        (activity as AccountInfoActivityR?)?.aboutDataListener = this
    }

    /**
     * The order matters here: the views must be bound before the placeholder list is shown and
     * before the enquiry is sent, because showDetailsList uses detailsRecycler and webServiceCall
     * passes rootView.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(
            R.layout.fragment_account_details, container,
            false
        )
        detailsRecycler = rootView!!.findViewById(R.id.rv_bal_details)
        manageMmidText = rootView!!.findViewById(R.id.tv_manageMMID)
        avgBalanceText = rootView!!.findViewById(R.id.tv_avg_monthy_bal)
        closeFdText = rootView!!.findViewById(R.id.tv_closeFD)
        payOverdueText = rootView!!.findViewById(R.id.tv_payOverdue)
        loanDisclaimerText = rootView!!.findViewById(R.id.tv_loanDisclaimer)
        shareButton = rootView!!.findViewById(R.id.shareAccDetailsBtn)
        loanOverdueCard = activity!!.findViewById(R.id.loanOverdueCV)
        overdueLayout = activity!!.findViewById(R.id.overdueCL)
        overdueTitleText = activity!!.findViewById(R.id.tv_overdue_title)
        overdueMsgText = activity!!.findViewById(R.id.tv_overdue_msg)
        overdueIcon = activity!!.findViewById(R.id.tv_overdue_icon)
        modFdText=rootView!!.findViewById(R.id.mod_fd)
        updateNomineeCard = activity!!.findViewById(R.id.updateNomineeCL)
        updateNomineeText = activity!!.findViewById(R.id.updateNomineeTV)
        // These type-code checks are case-sensitive. CAA shows MMID and hides the nominee card and
        // close button. TDA shows close FD/RD and manage nominee. SBA shows MMID, average balance
        // and manage nominee. Any other code shows only MMID.
        if (accountModel!!.accTypeCode.equals("CAA")) {
            manageMmidText!!.visibility = View.VISIBLE
            updateNomineeCard?.visibility = View.GONE
            closeFdText!!.visibility = View.GONE
        } else if (accountModel!!.accTypeCode.equals("TDA")) {
            // Only the exact subtype "Fixed Deposit" gets the FD label. Every other term deposit
            // subtype is labelled RD.
            if (accountModel?.accSubType.equals("Fixed Deposit")) {
                closeFdText!!.text = "Close FD"
            } else {
                closeFdText!!.text = "Close RD"
            }
            closeFdText!!.visibility = View.VISIBLE
            updateNomineeCard?.visibility = View.VISIBLE
            updateNomineeText?.text = activity?.getString(R.string.manage_nom)
        } else if (accountModel!!.accTypeCode.equals("SBA")) {
            closeFdText!!.visibility = View.GONE
            manageMmidText!!.visibility = View.VISIBLE
            avgBalanceText!!.visibility = View.VISIBLE
            updateNomineeCard?.visibility = View.VISIBLE
            updateNomineeText?.text = activity?.getString(R.string.manage_nom)
        } else {
            closeFdText!!.visibility = View.GONE
            manageMmidText!!.visibility = View.VISIBLE
            updateNomineeCard?.visibility = View.GONE
        }
        // Pay overdue and the loan disclaimer are shown only for loan accounts (LNA).
        if (accountModel!!.accTypeCode.equals("LNA")) {
            payOverdueText!!.visibility = View.VISIBLE
            loanDisclaimerText!!.visibility = View.VISIBLE
        } else {
            payOverdueText!!.visibility = View.GONE
            loanDisclaimerText!!.visibility = View.GONE
        }

        // The modify FD action depends only on the subtype, whatever the type code.
        if (accountModel?.accSubType.equals("Fixed Deposit")) {
            modFdText?.visibility=View.VISIBLE
        } else {
            modFdText?.visibility=View.GONE
        }
        manageMmidText!!.setOnClickListener(app.ui.listeners2.ActionClickListener(this, 1))
        avgBalanceText!!.setOnClickListener {
            calMAB(accountModel!!.accNum)
        }
        closeFdText!!.setOnClickListener {
            // The maturity and principal extras come from the last TDA build or response, so
            // before the reply arrives they are "N/A".
            startActivity(Intent(activity, CommonActivity::class.java).putExtra("flowIdentifier", CloseFDRDFragment.TAG)
                .putExtra("acctbno", accountModel?.accNum).putExtra("accttype", accountModel?.accSubType)
                .putExtra("maturityAmount", maturityAmount).putExtra("maturityDate", maturityDate)
                .putExtra("principalAmount", accBal).putExtra("rateOfInterest", accountModel?.rateOfInterest))
        }
        payOverdueText!!.setOnClickListener { }
        updateNomineeCard?.setOnClickListener(FragmentClickListener(this, 0))
        modFdText?.setOnClickListener(FragmentActionClickListener(this, 0))
        // Draws the placeholder rows straight away, so the list is not empty while the enquiry is
        // in flight.
        showDetailsList(buildAccountDetails(JSONObject()))
        // SBA, CCA and CAA use the account enquiry here, and every other code uses the balance
        // enquiry. onDataReceived sends only SBA to the account enquiry.
        if (accountModel != null && accountModel?.accTypeCode == "SBA") {
            accountEnquiry(accountModel!!.accNum, accountModel!!.accTypeFlag)
        } else if (accountModel != null && accountModel!!.accTypeCode == "CCA") {
            accountEnquiry(accountModel!!.accNum, accountModel!!.accTypeFlag)
        } else if (accountModel != null && accountModel!!.accTypeCode == "CAA") {
            accountEnquiry(accountModel!!.accNum, accountModel!!.accTypeFlag)
        } else {
            balanceEnquiry(accountModel!!.accNum, accountModel!!.accTypeFlag)
        }

        shareButton!!.visibility=View.VISIBLE
        shareButton!!.setOnClickListener { }

        return rootView
    }

    /**
     * model must be non-null. This method uses overdue views that are bound in onCreateView, so it
     * must run only after the view has been created.
     */
    override fun onDataReceived(model: AccountModel?) {
        accountModel = model
        if (model!!.accTypeCode != null) {
            if (accountModel!!.accTypeCode!!.contains("LNA")) {
                loanOverdueCard!!.visibility = View.VISIBLE
                // An iRACStatus above 3 always gets NPA styling, whatever the arrear flag or
                // overdue days.
                if (accountModel!!.iRACStatus!! > 3) {

                    overdueLayout!!.setBackgroundColor(resources.getColor(R.color.overdue_npa))
                    overdueIcon!!.setImageDrawable(resources.getDrawable(R.drawable.ic_overdue_npa))
                    overdueTitleText!!.visibility = View.VISIBLE
                    overdueTitleText!!.text =
                        "${resources.getString(R.string.str_overdue_for)} ${accountModel!!.overdueDays} days"
                    overdueMsgText!!.text =
                        "${resources.getString(R.string.str_overdue_amount)} ${formatAmount(accountModel!!.overdues!!)}"
                } else {
                    // When there is no arrear, the account shows as regular even if overdueDays is
                    // positive.
                    if (accountModel!!.isArrear.equals("No")) {
                        overdueLayout!!.setBackgroundColor(resources.getColor(R.color.overdue_regular))
                        overdueIcon!!.setImageDrawable(resources.getDrawable(R.drawable.ic_overdue_regular))
                        overdueTitleText!!.visibility = View.GONE
                        overdueMsgText!!.text = resources.getString(R.string.str_regular_acc)
                    } else {
                        // With an arrear, the days pick the style. For example, iRACStatus 2,
                        // isArrear "Yes" and overdueDays 45 give SMA 1 colours and "overdue for 45
                        // days".
                        if (accountModel!!.overdueDays <= 0) {
                            overdueLayout!!.setBackgroundColor(resources.getColor(R.color.overdue_regular))
                            overdueIcon!!.setImageDrawable(resources.getDrawable(R.drawable.ic_overdue_regular))
                            overdueTitleText!!.visibility = View.GONE
                            overdueMsgText!!.text = resources.getString(R.string.str_regular_acc)
                        } else {
                            if (accountModel!!.overdueDays in 1..30) {
                                overdueLayout!!.setBackgroundColor(resources.getColor(R.color.overdue_sma_0))
                                overdueIcon!!.setImageDrawable(resources.getDrawable(R.drawable.ic_overdue_sma_0))
                                overdueTitleText!!.visibility = View.VISIBLE
                                overdueTitleText!!.text =
                                    "${resources.getString(R.string.str_overdue_for)} ${accountModel!!.overdueDays} days"
                                overdueMsgText!!.text =
                                    "${resources.getString(R.string.str_overdue_amount)} ${formatAmount(accountModel!!.overdues!!)}"
                            } else if (accountModel!!.overdueDays in 31..60) {
                                overdueLayout!!.setBackgroundColor(resources.getColor(R.color.overdue_sma_1))
                                overdueIcon!!.setImageDrawable(resources.getDrawable(R.drawable.ic_overdue_sma_1))
                                overdueTitleText!!.visibility = View.VISIBLE
                                overdueTitleText!!.text =
                                    "${resources.getString(R.string.str_overdue_for)} ${accountModel!!.overdueDays} days"
                                overdueMsgText!!.text =
                                    "${resources.getString(R.string.str_overdue_amount)} ${formatAmount(accountModel!!.overdues!!)}"
                            } else if (accountModel!!.overdueDays in 61..90) {
                                overdueLayout!!.setBackgroundColor(resources.getColor(R.color.overdue_sma_2))
                                overdueIcon!!.setImageDrawable(resources.getDrawable(R.drawable.ic_overdue_sma_2))
                                overdueTitleText!!.visibility = View.VISIBLE
                                overdueTitleText!!.text =
                                    "${resources.getString(R.string.str_overdue_for)} ${accountModel!!.overdueDays} days"
                                overdueMsgText!!.text =
                                    "${resources.getString(R.string.str_overdue_amount)} ${formatAmount(accountModel!!.overdues!!)}"
                            } else {
                                if (accountModel!!.overdueDays > 90) {
                                    overdueLayout!!.setBackgroundColor(resources.getColor(R.color.overdue_npa))
                                    overdueIcon!!.setImageDrawable(resources.getDrawable(R.drawable.ic_overdue_npa))
                                    overdueTitleText!!.visibility = View.VISIBLE
                                    overdueTitleText!!.text =
                                        "${resources.getString(R.string.str_overdue_for)} ${accountModel!!.overdueDays} days"
                                    overdueMsgText!!.text =
                                        "${resources.getString(R.string.str_overdue_amount)} ${formatAmount(accountModel!!.overdues!!)}"
                                }
                            }
                        }
                    }
                }
            } else {
                loanOverdueCard!!.visibility = View.GONE
            }
        } else {
            loanOverdueCard!!.visibility = View.GONE
        }

        // Every code except SBA, including CCA and CAA, uses the balance enquiry here.
        if (accountModel != null && accountModel?.accTypeCode != "SBA") {
            balanceEnquiry(accountModel!!.accNum, accountModel!!.accTypeFlag)
        } else {
            accountEnquiry(accountModel!!.accNum, accountModel!!.accTypeFlag)
        }
    }

    /**
     * Sends a POST through the shared Volley queue, with this fragment as both the success and
     * error listener. The tag is what onResponse later uses to choose its branch. A null context
     * throws on the !!.
     */
    private fun webServiceCall(
        context: Context?, requestObject: JSONObject?,
        message: String, tag: String,
    ) {
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)!!.sendJObjRequest(
                tag,
                Request.Method.POST,
                requestObject,
                this,
                this,
                activity,
                rootView,
                message
            )
        } else {
            // When offline, a Retry/Cancel dialog is shown with this fragment as its handler, and
            // no request is queued.
            Utilities.showCustomDialog(
                this.context!!, fragmentInstance!!,
                resources
                    .getString(R.string.str_connection_failed),
                ErrorDialogTag
                    .NetworkError, "Retry", "Cancel"
            )
        }
    }

    /**
     * Every dialog opened with fragmentInstance, including the offline Retry dialog, comes here
     * and takes no further action.
     */
    override fun onPositivePressed(tag: ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: ErrorDialogTag?) {}
}

/*
 * Lets the user pick one of their accounts and enter a cheque number, then posts a cheque status
 * inquiry and shows the returned status and time in a card. onCreateView loads the accounts, puts
 * a "select" placeholder first in the dropdown, and wires the submit button, the dropdown listener
 * and a text watcher that hides old results on every edit. onClick checks the same two rules as
 * updateSubmitState before building the JSON body and sending it through VolleyRequestQueue, with
 * this fragment as both the success and the error listener. onResponse fills the card or resets
 * the form, and the dialog's positive button clears the inputs.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.listeners.BillerHelper
import app.presenter.util.ProfileViewActionFunction
import app.ui.listener.StatusEnquiryAccountClickListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.services.ComplaintsInnerJson
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

class StatusEnquiryFragment : Fragment(), CustomDialogClick, View.OnClickListener, Response.ErrorListener,
    Response.Listener<JSONObject> {
    /**
     * Accounts loaded in onCreateView; each account's masked number becomes one dropdown entry
     * after the placeholder.
     */
    var usercardsArrayList: ArrayList<AccountModel>? = null
    /**
     * Read in onClick as the account number sent in the inquiry; nothing in this class assigns it.
     */
    var selectedAccountNumber: String? = null
    private var rootView: View? = null
    private var accountDropDown: AutoCompleteDropDown? = null
    var chequeNumberEditText: EditText? = null
    var btnSubmit: Button? = null

    var tvChequeStatus: TextView? = null
    var tvDate: TextView? = null

    var cvChequeDetails: CardView? = null

    /**
     * Set in onCreate and passed to showCustomDialog, so presses on the dialog's buttons come back
     * to onPositivePressed and onNegativePressed here.
     */
    private var fragment: StatusEnquiryFragment? = null
    /**
     * Localized placeholder text; a dropdown whose text equals it counts as having no account
     * chosen, and clearForm writes it back.
     */
    private var red: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragment = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_status_enquiry, container, false)
        // If context were null, the safe calls give null and toString turns it into the text
        // "null".
        red = context?.getResources()?.getString(R.string.select).toString()
        chequeNumberEditText = requireNotNull(rootView).findViewById(R.id.et_cheque_number)
        accountDropDown = rootView!!.findViewById(R.id.spn_acc)
        cvChequeDetails = rootView!!.findViewById(R.id.cv_cheque_details)


        tvChequeStatus = rootView!!.findViewById(R.id.tv_cheque_status)
        tvDate = rootView!!.findViewById(R.id.tv_date)


        btnSubmit = requireNotNull(rootView).findViewById(R.id.btnGetStatus)
        // Must be filled before the loop further down, which dereferences it with !!.
        usercardsArrayList = BillerHelper.getWithinBeneListFrom(UserModel)

        btnSubmit!!.setOnClickListener(this)
        accountDropDown!!.onItemClickListener = StatusEnquiryAccountClickListener(this)


        chequeNumberEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Any edit discards the shown result and shows submit again, so a status never stays
            // next to a cheque number it was not fetched for.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                tvChequeStatus!!.text = ""
                tvDate!!.text = ""
                cvChequeDetails!!.visibility = View.GONE
                btnSubmit!!.visibility = View.VISIBLE

            }

            // Re-checks the enable rules after every edit, including edits made by setText in
            // clearForm and onPositivePressed.
            override fun afterTextChanged(editable: Editable) {
                updateSubmitState()
            }
        })



        val toolbar: Toolbar = requireNotNull(rootView).findViewById(R.id.toolbar)
        ((activity as AppCompatActivity).setSupportActionBar(toolbar))
        (activity as AppCompatActivity).getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
            .setTitle(getString(R.string.status_enquiry_fragment_title))
        // The placeholder sits at index 0 and the accounts follow, so two accounts give [select,
        // masked1, masked2].
        val lstAccounts: MutableList<String?> = ArrayList()
        lstAccounts.add(red)
        for (usercardsModel: AccountModel in usercardsArrayList!!) {
            lstAccounts.add(
                Utilities.maskAccountNumber(usercardsModel.accNum)!!
            )
        }
        val accountAdapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
            requireActivity(), R.layout.spinner_item,
            lstAccounts
        )
        accountAdapter.setDropDownViewResource(R.layout.spinner_item_inside)
        accountDropDown!!.setAdapter(accountAdapter)
        // The dropdown starts on the placeholder, so onClick rejects a submit until a different
        // entry is shown.
        accountDropDown!!.setText(accountAdapter.getItem(0).toString(), false)
        return rootView
    }

    override fun onClick(view: View) {
        if (view.getId() == R.id.btnGetStatus) {
            // The trim lambda drops leading and trailing characters up to and including space,
            // which is the same as String.trim in Java.
            if (accountDropDown!!.getText().toString().trim { it <= ' ' } != red) {
                // At least four characters after trimming are needed, so "123" gets the error
                // snackbar and " 1234 " passes as "1234".
                if (chequeNumberEditText!!.getText().toString().trim { it <= ' ' }.length >= 4) {
                    val accountNumber: String? = this.selectedAccountNumber
                    val chequeNumber: String = chequeNumberEditText!!.getText().toString().trim { it <= ' ' }


                    val activity: FragmentActivity = requireActivity()
                    val chequeStatusInquiryService: ComplaintsInnerJson =
                        ComplaintsInnerJson(
                            activity,
                            BaseRequest.SubAction.ChequeStatusInquiryService,
                            BaseRequest.Action.ChequeStatusInquiryService
                        )

                    // The body is built from the stored "FKDC" user value, the selected account
                    // and the trimmed cheque number.
                    val jsonParams: JSONObject? = chequeStatusInquiryService.chequeStatusInquiry(
                        UserInfoData.getInstance()!!.getValue("FKDC"),
                        accountNumber, chequeNumber
                    )

                    val msg: String = getString(R.string.please_wait)
                    val tag_json_obj: String = VolleyRequestTag.CHEQUE_STATUS_INQUIRY_SERVICE
                    // Connectivity is checked first; when offline, a NetworkError dialog is shown
                    // and no request is queued.
                    if (Utilities.isNetworkAvailable(activity)) {
                        VolleyRequestQueue.getInstance(activity)!!.sendJObjRequest(
                            tag_json_obj,
                            Request.Method.POST,
                            jsonParams,
                            this,
                            this,
                            activity,
                            rootView,
                            msg
                        )
                    } else {
                        Utilities.showCustomDialog(
                            requireContext(), fragment!!,
                            resources.getString(R.string.str_connection_failed),
                            Constants.ErrorDialogTag.NetworkError,
                            getString(R.string.str_ok), ""
                        )
                    }
                } else {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.error_cheque_number)
                    )
                }


            } else {
                Utilities.showSnackMessage(
                    rootView, context,
                    getString(R.string.select_account_num)
                )
            }
        }
    }

    /**
     * The same action runs for every dialog tag. Clearing the cheque number fires the text
     * watcher, which shows submit again and disables it because the field is now shorter than four
     * characters.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        chequeNumberEditText!!.setText("")

        tvChequeStatus!!.setText("")
        tvDate!!.setText("")
        cvChequeDetails!!.setVisibility(View.GONE)
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * Submit is enabled only when an account other than the placeholder is shown and the trimmed
     * cheque number has four or more characters; in every other case it is disabled and gets the
     * disabled background.
     */
    fun updateSubmitState() {
        if (accountDropDown!!.getText().toString().trim { it <= ' ' } != red) {
            if (chequeNumberEditText!!.getText().toString().trim { it <= ' ' }.length >= 4) {
                btnSubmit!!.setEnabled(true)
                btnSubmit!!.setBackgroundResource(R.drawable.bg_btn_outline)
            } else {
                btnSubmit!!.setEnabled(false)
                btnSubmit!!.setBackgroundResource(R.drawable.disable_button_background)
            }
        } else {
            btnSubmit!!.setEnabled(false)
            btnSubmit!!.setBackgroundResource(R.drawable.disable_button_background)
        }
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // The response is matched against the tag of the queue's stored request, compared
            // without regard to case; a response whose tag does not match is ignored.
            val request: Request<*> = VolleyRequestQueue.appJSONObjectRequest!!
            if (request.getTag().toString().equals(
                    VolleyRequestTag.CHEQUE_STATUS_INQUIRY_SERVICE, true
                )
            ) {
                // Only a status of exactly "00" counts as success; a missing or different status
                // takes the failure branch.
                if (response!!.has("status") && response.getString("status") == "00") {
                    val jsonObject: JSONObject? = response.getJSONObject("responseParameter")
                    // An empty responseParameter leaves the screen as it was. A missing
                    // responseParameter makes getJSONObject throw, and the catch below handles it.
                    if (jsonObject?.length()!! > 0) {

                        tvChequeStatus!!.text = formatStatus(jsonObject.optString("Result"))
                        val date: String = jsonObject.getString("transactionTime")
                        tvDate!!.setText(date)

                        cvChequeDetails!!.setVisibility(View.VISIBLE)
                        // Submit stays hidden after a success and is shown again when the
                        // cheque number is edited.
                        btnSubmit!!.setVisibility(View.GONE)
                    }
                } else {
                    // On failure the whole form is reset, with the dropdown back on the
                    // placeholder, before the server's "msg" is shown; a missing "msg" throws into
                    // the catch.
                    clearForm()
                    cvChequeDetails!!.setVisibility(View.GONE)
                    btnSubmit!!.setVisibility(View.VISIBLE)

                    val msg: String = response.getString("msg")

                    Utilities.showCustomDialog(
                        requireContext(), fragment!!,
                        msg, Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok), ""
                    )
                }
            }
        } catch (e: Exception) {
            // Any parsing error or null response is only logged, and the screen keeps its current
            // state.
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Transport or server errors only show a snackbar, and the entered values are kept for a
     * retry.
     */
    override fun onErrorResponse(volleyError: VolleyError) {
        val msg: String = getString(R.string.str_something_went_wrong)
        Utilities.showSnackMessage(rootView, getActivity(), msg)
    }

    /**
     * Resets both inputs and the result card. Emptying the cheque number also fires the text
     * watcher, which leaves submit visible but disabled.
     */
    fun clearForm() {
        accountDropDown!!.setText(red)
        chequeNumberEditText!!.setText("")

        tvChequeStatus!!.setText("")
        tvDate!!.setText("")
        cvChequeDetails!!.setVisibility(View.GONE)
    }

    companion object {
        // Maps the single-letter cheque status code to a readable label
        fun formatStatus(raw: String?): String {
            // Null or blank input gives "". Codes match without regard to case, so "p" gives
            // "Cheque Already Paid". Any other value is returned unchanged, so "X" stays "X" and "
            // P" stays " P", because the comparison does not trim.
            if (raw == null) return ""

            if (raw.trim { it <= ' ' }.length == 0) return ""

            return when {
                raw.equals("P", true) -> "Cheque Already Paid"
                raw.equals("U", true) -> "UnPaid"
                raw.equals("S", true) -> "Stopped"
                else -> raw
            }
        }
    }
}

/*
 * Lets the user pick one of their accounts and send a KYC enquiry for the PMSBY or PMJJBY scheme,
 * then passes the returned customer details to the next enrollment screen. onCreateView reads the
 * flowIdentifier argument, which sets both the toolbar title and schemeType. It also fills the
 * dropdown with a "Select Account" placeholder followed by each account number, and
 * CustomSpinnerListener records the account the user chooses. onClick checks that an account was
 * picked and posts the enquiry through the shared Volley queue, with this fragment as both result
 * listener and error listener. onResponse builds a PMSBY_PMJJBY_Model from the reply and opens
 * EnrollmentStepOneFragment with it.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.hamburgernavigation.model.PMSBY_PMJJBY_Model
import com.sysara.mahaplus.hamburgernavigation.services.HambugerInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject
import androidx.fragment.app.Fragment

class PMSBY_PMJJBY_EnrollmentFragment : Fragment(), CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject>, View.OnClickListener {

    private var rootView: View? = null
    private var accountSpinner: AutoCompleteDropDown? = null
    /**
     * Set to this same fragment in onCreate and passed as the click callback whenever a custom
     * dialog is shown.
     */
    private var enrollmentFragment: PMSBY_PMJJBY_EnrollmentFragment? = null
    private var submitButton: Button? = null
    private var selectedAccountNumber: String? = null
    private var selectedAccount: AccountModel? = null
    private var accountList: ArrayList<AccountModel>? = null
    private var flowIdentifier: String? = null
    private var schemeType: String? = null
    /**
     * Filled in onResponse and sent on to the next screen under the "PMSBY_DATA" key.
     */
    var pmsbyModel: PMSBY_PMJJBY_Model? = null

    companion object {}

    /**
     * Maps dropdown positions back to accountList, shifted by one for the placeholder; for
     * example, position 3 selects accountList[2]. Choosing position 0 leaves any earlier selection
     * unchanged.
     */
    inner class CustomSpinnerListener(private val anchorView: View) :
        AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

            if (anchorView.id == R.id.spn_accounts) {
                if (position != 0) {
                    selectedAccount = accountList!![position - 1]
                    selectedAccountNumber = selectedAccount!!.accNum
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enrollmentFragment = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_pmsby_pmjjby_enrollment, container, false)

        val bundle: Bundle? = arguments
        if (bundle != null) {
            flowIdentifier = bundle.getString("flowIdentifier")
        }
        accountSpinner = rootView!!.findViewById(R.id.spn_accounts)
        submitButton = rootView!!.findViewById(R.id.btn_submit)
        // Reads the account list from the UserModel singleton; the !! throws if no instance
        // exists.
        accountList = UserModel.getInstance()!!.cASAAccountList

        submitButton!!.setOnClickListener(this)

        if (accountSpinner != null) {
            accountSpinner!!.onItemClickListener = CustomSpinnerListener(accountSpinner!!)
        }

        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // A null or unrecognised flowIdentifier falls to the PMJJBY branch, because the null-safe
        // equals returns false.
        if (flowIdentifier.equals("PMSBY Enrollment")) {
            (activity as AppCompatActivity?)!!.supportActionBar!!.title = getString(R.string.str_pmsby_enrollment)
            schemeType = "PMSBY"
        }else{
            (activity as AppCompatActivity?)!!.supportActionBar!!.title = getString(R.string.str_pmjjby_enrollment)
            schemeType = "PMJJBY"
        }
        // The placeholder goes first, so adapter index equals accountList index plus one, which is
        // the offset CustomSpinnerListener undoes.
        val accountListArr = ArrayList<String>()
        accountListArr.add("Select Account")
        for (item in accountList!!) {
            accountListArr.add("${item.accNum}")
        }

        // If the fragment has no context, the adapter is null and the dropdown gets no items.
        val accountAdapter = context?.let { ArrayAdapter(it, R.layout.spinner_item, accountListArr) }
        accountAdapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        accountSpinner!!.setAdapter(accountAdapter)
        // Shows the placeholder as the starting text; onClick compares against this text to detect
        // that no account was chosen.
        accountSpinner!!.setText("${accountAdapter?.getItem(0)}", false)
        return rootView

    }

    override fun onClick(view: View) {
        if (view.id == R.id.btn_submit) {
            // Validation relies on the displayed text matching the placeholder string added above
            // exactly, so the two must stay in step.
            if (accountSpinner?.text.toString() == "Select Account") {
                Utilities.showSnackMessage(rootView,context,getString(R.string.select_account_number))
                return;
            }

            val context: Context? = activity
            val jsonBody =
                HambugerInnerJson(requireActivity(), BaseRequest.SubAction.JanSurakshaKYCEnquiry,BaseRequest.Action.JanSurakshaKYCEnquiry)
            // Relies on the dropdown listener having set selectedAccountNumber and on onCreateView
            // having set schemeType; the !! throws otherwise.
            val jObjectRequest = jsonBody.janSurakshaKYCEnquiry(selectedAccountNumber!!,schemeType!!)
           val dialogMsg = getString(R.string.please_wait)
            val REQUEST_TAG = VolleyRequestTag.JANSURAKSHA_KYC_ENQUIRY

            // When online, the request goes out under the JANSURAKSHA_KYC_ENQUIRY tag, which
            // onResponse later checks; when offline, a dialog with Retry and Cancel labels is
            // shown instead.
            if (Utilities.isNetworkAvailable(context!!)
            ) {
                VolleyRequestQueue
                    .getInstance(context)
                    ?.sendJObjRequest(
                        REQUEST_TAG,
                        Request.Method.POST,
                        jObjectRequest,
                        this,
                        this,
                        getActivity(),
                        rootView,
                        dialogMsg
                    )

            } else {
                Utilities.showCustomDialog(
                    getContext()!!, enrollmentFragment!!, resources.getString(R.string.str_connection_failed),
                    Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
                )
            }
        }
    }

   /**
    * Any Volley failure gives the same generic snackbar, whatever the error holds.
    */
   override fun onErrorResponse(error: VolleyError?) {
        Utilities.showSnackMessage(
            rootView,
            activity,
            getString(R.string.str_something_went_wrong)
        )
    }

    /**
     * Dialog button callbacks; neither button does anything here, whatever the tag.
     */
    override fun onPositivePressed(requestTag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(requestTag: Constants.ErrorDialogTag?) {
    }

    /**
     * Parses the enquiry reply, and any exception thrown inside, including a JSONException or a
     * failed !!, is caught and passed to Utilities.showStackTrace.
     */
    override fun onResponse(response: JSONObject?) {

        try {

            var jsonResponse: JSONObject = response!!
            // Unwraps an optional envelope: {"data":{"status":"00"}} becomes the inner object,
            // while a body without "data" is used as it is.
            if (jsonResponse.has("data")) {
                jsonResponse = jsonResponse.getJSONObject("data")
            }
            val getRequest = VolleyRequestQueue.getAppJSONObjectRequest()
            // Handles the reply only when the queue's current request carries the KYC enquiry tag,
            // compared case-insensitively.
            if (getRequest!!.tag.toString().equals(VolleyRequestTag.JANSURAKSHA_KYC_ENQUIRY, true)
            ) {
                // A missing status also leads to the error branch, where getString("msg") throws
                // if "msg" is absent.
                if (jsonResponse.has("status") &&
                    jsonResponse.getString("status") == "00"
                ) {
                    // A "00" status without responseParameter ends quietly, with no navigation.
                    if (jsonResponse.has("responseParameter")) {
                        val jsonObject = jsonResponse.getJSONObject("responseParameter");

                        // optString returns an empty string for a missing key, so absent fields
                        // end up empty rather than null.
                        pmsbyModel = PMSBY_PMJJBY_Model()
                            pmsbyModel!!.premiumAmount = jsonObject.optString("txnAmount")
                            pmsbyModel!!.lastName = jsonObject.optString("lastName")
                            pmsbyModel!!.bankCode = jsonObject.optString("bankCode")
                            pmsbyModel!!.gender = jsonObject.optString("gender")
                            pmsbyModel!!.scheme = jsonObject.optString("scheme")
                            pmsbyModel!!.panNo = jsonObject.optString("panNo")
                            pmsbyModel!!.accountType = jsonObject.optString("accountType")
                            pmsbyModel!!.dateOfBirth = jsonObject.optString("dateOfBirth")
                            pmsbyModel!!.mobileNo = jsonObject.optString("mobileNo")
                            pmsbyModel!!.aadharNo = jsonObject.optString("aadharNo")
                        pmsbyModel!!.fathHusbName = jsonObject.optString("fathHusbName")
                        pmsbyModel!!.accountStatus = jsonObject.optString("accountStatus")
                        pmsbyModel!!.firstName = jsonObject.optString("firstName")
                        pmsbyModel!!.pinCode      = jsonObject.optString("pinCode")
                        pmsbyModel!!.accountNo  = jsonObject.optString("accountNo")
                        pmsbyModel!!.middleName  = jsonObject.optString("middleName")
                        pmsbyModel!!.ckycNo  = jsonObject.optString("ckycNo")
                        pmsbyModel!!.ifsc  = jsonObject.optString("ifsc")
                        pmsbyModel!!.ruralUrban  = jsonObject.optString("ruralUrban")
                        // Joins the three name parts with single spaces, so an empty middle name
                        // gives a double space, as in "A  B".
                        pmsbyModel!!.customerName = "${pmsbyModel!!.firstName} ${pmsbyModel!!.middleName} ${pmsbyModel!!.lastName}"
                        // Attaches the account chosen in the dropdown so the next screen receives
                        // it with the KYC data.
                        pmsbyModel!!.accountModel = selectedAccount


                        val bundle = Bundle()
                        bundle.putString("flowIdentifier",flowIdentifier)
                        bundle.putParcelable("PMSBY_DATA",pmsbyModel)
                        // Hands flowIdentifier and the model to EnrollmentStepOneFragment, shown
                        // in R.id.container; activity!! requires the fragment to be attached.
                        MyFragmentManager.callFragment(
                            activity!!.supportFragmentManager, EnrollmentStepOneFragment(),
                            R.id.container, bundle
                        )
                    }
                }else{
                    // Shows the server's "msg" text in a dialog with a single OK button, since the
                    // negative label is empty.
                    val errMsg = jsonResponse.getString("msg")
                    Utilities.showCustomDialog(
                        context!!, enrollmentFragment!!, errMsg,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok), ""
                    )

                }
            }

        } catch (e: java.lang.Exception) {
            Utilities.showStackTrace(e)
        }


    }


}

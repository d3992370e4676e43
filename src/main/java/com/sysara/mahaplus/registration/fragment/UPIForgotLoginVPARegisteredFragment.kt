/*
 * Shows a screen where the user picks an account and then confirms with a one-time code before
 * moving on to set a new MPIN. When the view is created, an account-list request is posted, and
 * the spinner shows a one-item hint list until the reply arrives. Every Volley reply comes back to
 * onResponse, which picks a branch by the tag of the request that VolleyRequestQueue currently
 * holds. showAuthanticationBottomSheet starts the OTP request, opens the code sheet and starts a
 * 30-second countdown that keeps the resend link disabled. The resend and validate branches
 * dereference otpTimer and bottomSheetDialog, so they rely on the sheet having been shown first.
 */
package com.sysara.mahaplus.registration.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import app.listeners3.ErrorLogger
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.clicks2.ActionClickListener
import app.clicks2.ActionClickListener2
import app.clicks2.FieldClickListener
import app.format.MultiActionClickListener
import app.dialogs.listeners.ActionClickListener as TextActionClickListener
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.billpay.model.CategoryModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.registration.services.RegistrationInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import app.listeners.BillerHelper
import app.listeners.CommonHelpers
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Locale
import java.util.Objects

class UPIForgotLoginVPARegisteredFragment : Fragment(), TextWatcher, CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject> {
    var flowIdentifier: String? = null
    var rootView: View? = null
    var btnProceed: Button? = null
    var strAccounts: String? = null
    var check = 0
    var deviceId: String? = null
    private var accountList: ArrayList<String>? = null
    private var resendText: TextView? = null
    var spnAccounts: AutoCompleteDropDown? = null
    var mobileNo: String? = null
    var productSelected: String? = null
    var volleyRequestQueue: VolleyRequestQueue? = null
    var tilFirstName: TextInputLayout? = null
    var tilLastName: TextInputLayout? = null
    var edtFirstName: EditText? = null
    var edtLastName: EditText? = null
    var edtEmailID: EditText? = null
    var et_account_number: EditText? = null
    var et_CustomerID: TextView? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    private var otpTimer: CountDownTimer? = null
    private var timerText: TextView? = null
    private var currentFragment: UPIForgotLoginVPARegisteredFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept as the callback target passed to every Utilities.showCustomDialog call in this
        // fragment.
        currentFragment = this
        // Arguments are optional; without them, flowIdentifier and productSelected stay null, and
        // the null productSelected is forwarded later to SetMpinFragment.
        if (arguments != null) {
            flowIdentifier = arguments!!.getString("flowIdentifier")
            productSelected = arguments!!.getString("productSelected")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.upi_forgot_mpin, container, false)
        btnProceed = rootView?.findViewById(R.id.btnProceed)
        spnAccounts = rootView!!.findViewById(R.id.spn_accounts)
        et_account_number = rootView!!.findViewById(R.id.et_account_number)
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (Objects.requireNonNull(activity) as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
            .setTitle(resources.getString(R.string.str_forgot_MPIN))
        toolbar.setNavigationOnClickListener(FieldClickListener(this, 6))
        // The listener is built only when spn_accounts was found, and it is bound to that view so
        // its id check matches.
        spnAccounts?.onItemClickListener = spnAccounts?.let { CustomSpinnerListener1(it) }
        btnProceed!!.setOnClickListener(ActionClickListener2(this, 7))

        // The account list is requested only while an activity is attached and getAccounts builds
        // a non-null request body; otherwise the spinner keeps the hint-only list.
        activity?.let {
            val accountListService = RegistrationInnerJson(
                it,
                BaseRequest.SubAction.AccountListService,
                BaseRequest.Action.AccountListService
            )
            val accountListJsonObject = accountListService.getAccounts(context)
            if (accountListJsonObject != null) {
                webServiceCall(
                    activity, accountListJsonObject,
                    getString(R.string.please_wait), VolleyRequestTag.ACCOUNT_LIST_SERVICE
                )
            }
        }

        // Until the account reply arrives, the spinner holds only the hint entry, so position 0 is
        // the only choice the user can make.
        val allStates = ArrayList<String>()
        allStates.add((context?.resources?.getString(R.string.str_select_only)).toString())

        populateAccountSpinner(spnAccounts, allStates)


        // ADJUST_PAN moves the window instead of resizing it when the keyboard opens.
        activity?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return rootView
    }

    /**
     * Replaces the spinner adapter with the given list and shows the first entry as the current
     * text; callers always put the hint at index 0.
     */
    fun populateAccountSpinner(
        spnStates: AutoCompleteDropDown?,
        states: ArrayList<String>
    ) {
        // activity!! means this may be called only while the fragment is attached.
        val adapterTest = ArrayAdapter<String>(activity!!, R.layout.spinner_item, states)
        adapterTest.setDropDownViewResource(R.layout.spinner_item_inside)
        spnStates!!.setAdapter(adapterTest)
        spnStates.setText(adapterTest.getItem(0).toString(), false)
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // Replies may wrap their payload in a "data" object; if that key is absent, the
            // top-level object is read directly.
            val jObj = if (response!!.has("data")) response.getJSONObject(
                "data"
            ) else response
            when {
                // The branch is chosen from the tag of the request object stored in
                // VolleyRequestQueue, not from the reply, so a reply is matched to whichever
                // request was stored there last.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.ACCOUNT_LIST_SERVICE, true
                ) -> {
                    // Only status "00" counts as success; a missing or different status goes to
                    // the else branch, and a reply with no "msg" there throws JSONException, which
                    // is caught and logged below.
                    if (jObj.has("status") && jObj.getString(
                            "status"
                        ) == "00"
                    ) {
                        val responseParameterJsonObject =
                            jObj.getJSONObject("responseParameter")
                        if (responseParameterJsonObject.has("accountlist")) {
                            val accounts =
                                responseParameterJsonObject.getJSONArray("accountlist")
                            // A fresh list is built on each successful reply, with the hint at
                            // index 0. Spinner position p therefore maps to accountList[p]: for
                            // accountlist ["A","B"] the list is [hint, A, B], and picking position
                            // 2 yields "B".
                            accountList = ArrayList()
                            accountList!!.add(
                                context?.resources?.getString(R.string.str_select_only)
                                    .toString()
                            )
                            for (i in 0 until accounts.length()) {
                                val category = CategoryModel()
                                // Each array entry is read as a plain string and passed through a
                                // CategoryModel before it is added.
                                category.catName = accounts.getString(i)
                                accountList!!.add(category.catName!!)
                            }

                            populateAccountSpinner(spnAccounts, accountList!!)
                        }
                    } else {
                        /* Response Status != "00" */
                        val msg = jObj.getString("msg")
                        Utilities.showCustomDialog(
                            context!!,
                            currentFragment!!,
                            msg,
                            ErrorDialogTag.CommonError,
                            getString(R.string.str_ok),
                            ""
                        )
                    }
                }


                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.OTP_GENERATE, true
                ) -> {
                    if (jObj.has("status") && jObj.getString(
                            "status"
                        ) == "00"
                    ) {

                    } else {
                        /* Response Status != "00" */
                        val msg = jObj.getString("msg")
                        Utilities.showCustomDialog(
                            context!!,
                            currentFragment!!,
                            msg,
                            ErrorDialogTag.CommonError,
                            getString(R.string.str_ok),
                            ""
                        )
                    }

                }

                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.RESEND_OTP_SERVICE, true
                ) -> {
                    if (jObj.has("status") && jObj.getString(
                            "status"
                        ) == "00"
                    ) {
                        // Cancelling first keeps the previous countdown from ticking alongside the
                        // new one, so only one timer drives the label and the resend link.
                        otpTimer!!.cancel()
                        showOtpTimerCountDown()
                    } else {
                        /* Response Status != "00" */
                        val msg = jObj.getString("msg")
                        Utilities.showCustomDialog(
                            context!!,
                            currentFragment!!,
                            msg,
                            ErrorDialogTag.CommonError,
                            getString(R.string.str_ok),
                            ""
                        )
                    }
                }

                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.OTP_VALIDATE, true
                ) -> {
                    if (jObj.has("status") && jObj.getString(
                            "status"
                        ) == "00"
                    ) {
                        // The sheet is closed on any successful validation, even when no
                        // navigation follows.
                        bottomSheetDialog!!.dismiss()
                        // Navigation to SetMpinFragment happens only when the reply carries
                        // responseParameter; its contents are not read here.
                        if (jObj.has("responseParameter")) {

                            // SetMpinFragment receives a fixed flow id, SET_MPIN_TAG as the
                            // sub-flow, and the product this fragment was opened with.
                            var bundle = Bundle()
                            bundle.putString("flowIdentifier", "FORGOTVPAREGISTERED")
                            bundle.putString("subflowIdentifier", SET_MPIN_TAG)
                            bundle.putString("productSelected", productSelected)

                            MyFragmentManager.callFragment(
                                activity?.supportFragmentManager!!, SetMpinFragment(), R.id.container,
                                bundle
                            )
                        }
                    } else {
                        val msg = jObj.getString("msg")
                        Utilities.showCustomDialog(
                            context!!,
                            currentFragment!!,
                            msg,
                            ErrorDialogTag.CommonError,
                            getString(R.string.str_ok),
                            ""
                        )
                    }
                }
            }
        } catch (e: JSONException) {
            // Malformed replies are only logged; no dialog is shown, and any open sheet stays as
            // it is.
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Posts the OTP request, then builds and wires the code-entry sheet. Countdown ticks are
     * delivered through the main-thread handler after this method returns, so timerText and
     * resendText are assigned before the first tick reads them.
     */
    fun showAuthanticationBottomSheet() {


        activity?.let {
            val otpGenerate = RegistrationInnerJson(
                it,
                BaseRequest.SubAction.OtpGenerationService,
                BaseRequest.Action.OtpGenerationService
            )
            val otpGenerateObj = otpGenerate.otpGenerate()
            if (otpGenerateObj != null) {
                webServiceCall(
                    activity, otpGenerateObj,
                    getString(R.string.please_wait), VolleyRequestTag.OTP_GENERATE
                )
            }
        }

        showOtpTimerCountDown()

        //Bottom Sheet Initialization
        bottomSheetDialog = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val bottomSheetView = LayoutInflater.from(context).inflate(
            R.layout.upi_authentication_bottom_sheet,
            rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        )
        bottomSheetDialog!!.setContentView(bottomSheetView)
        // The returned view is cast to Button, so personalDetailBT must be a Button in the sheet
        // layout.
        val proceedBtn =
            (BillerHelper.showDialogAndFindView(
                bottomSheetDialog,
                bottomSheetView,
                R.id.personalDetailBT
            ) as Button)
        // These two views are stored in fields because the countdown callbacks update them after
        // this method returns.
        resendText = bottomSheetView.findViewById(R.id.resendTV)
        timerText = bottomSheetView.findViewById(R.id.tv_timer)
        val et_OtpText = bottomSheetView.findViewById<EditText>(R.id.et_otp)

        bottomSheetView.findViewById<View>(R.id.cancelLL)
            .setOnClickListener(ActionClickListener(this, 9))
        // The resend link takes clicks only when enabled, which the countdown allows only after it
        // finishes.
        resendText?.setOnClickListener(MultiActionClickListener(this, 9))

        // The proceed listener is given the OTP field itself, so it reads whatever the user has
        // typed at the moment of the click.
        proceedBtn.setOnClickListener(
            TextActionClickListener(
                2,
                et_OtpText,
                this
            )
        )
    }

    /**
     * Starts a 30-second countdown that ticks once per second and replaces otpTimer, which the
     * resend branch cancels before calling this again.
     */
    fun showOtpTimerCountDown() {
        otpTimer = object : CountDownTimer(30_000, 1_000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Minutes come from whole minutes left, wrapped at 60: 29_000 ms gives 29000 /
                // 60000 = 0, shown as "00"; within 30 seconds this is always "00".
                val minutes = String.format(
                    Locale.ENGLISH, "%02d",
                    (millisUntilFinished / 60_000) % 60
                )
                val seconds = String.format(
                    Locale.ENGLISH, "%02d",
                    CommonHelpers.computeModulo(millisUntilFinished, 1000, 60)
                )
                // The label reads "mm : ss", built from the two zero-padded parts.
                timerText!!.text =
                    String.format(
                        "%s : %s", minutes,
                        seconds
                    )
                // Disabling on every tick keeps the resend link off for the whole countdown,
                // including after a resend restarts it.
                resendText!!.isEnabled = false
            }

            // Only the end of the countdown re-enables resend; cancelling the timer does not call
            // this.
            override fun onFinish() {
                resendText!!.isEnabled = true
            }
        }

        otpTimer?.start()
    }

    override fun onPositivePressed(errorDialogTag: ErrorDialogTag?) {

    }

    override fun onNegativePressed(errorDialogTag: ErrorDialogTag?) {

    }

    override fun onErrorResponse(error: VolleyError?) {

    }

    /* Sends the request when the network is available, else shows a connection error dialog */
    fun webServiceCall(context: Context?, obj: JSONObject, message: String, tag: String) {
        // context!! requires a non-null context; callers pass the activity.
        if (Utilities.isNetworkAvailable(context!!)) {
            // The shared queue instance is stored in the field before the request is sent.
            volleyRequestQueue = VolleyRequestQueue.getInstance(context)
            // This fragment is passed as both the success and the error listener, so replies reach
            // onResponse and failures reach onErrorResponse.
            volleyRequestQueue!!.sendJObjRequest(
                tag,
                Request.Method.POST,
                obj,
                this,
                this,
                activity,
                rootView,
                message
            )
        } else {
            // With no network, nothing is sent, and a dialog tagged NetworkError offers Retry and
            // Cancel, with this fragment as its callback target.
            Utilities.showCustomDialog(
                this.context!!,
                currentFragment!!,
                resources.getString(
                    R.string.str_connection_failed
                ),
                ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    companion object {
        val TAG = UPIForgotLoginVPARegisteredFragment::class.java.simpleName
        /**
         * Passed to SetMpinFragment as the subflowIdentifier after a successful OTP validation.
         */
        const val SET_MPIN_TAG = "Set MPIN"
        const val ACCOUNT_HINT = "Select"
    }


    /**
     * Tied to the view it was created for; onItemClick acts only when that view is spn_accounts.
     */
    inner class CustomSpinnerListener1(private val view: View) :
        AdapterView.OnItemClickListener {
        override fun onItemClick(
            parent: AdapterView<*>?,
            v: View,
            position: Int,
            id: Long
        ) {
            when (view.id) {
                R.id.spn_accounts -> {
                    // Choosing the hint clears the selection to an empty string instead of keeping
                    // the hint text.
                    if (position == 0) {
                        strAccounts = ""
                    } else {
                        // Positions above 0 exist only after the account reply has filled
                        // accountList, so the list is non-null whenever this line runs.
                        strAccounts = accountList!![position]
                    }
                }


            }

        }
    }


}

/*
 * Shows a confirmation list for an account-statement-by-email request and sends that request when
 * the user confirms. The list arrives as a fragment argument in onCreate, and the account number,
 * dates and email are read in onCreateView. The confirm button posts the request through the
 * shared Volley queue, and the fragment itself receives the JSON reply or error. A success reply
 * builds a success model and opens CommonSuccessFragment. A failure or a non-success status shows
 * a Retry/Cancel dialog, and its Retry button calls back into onPositivePressed, which sends the
 * request again.
 */
package com.sysara.mahaplus.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.services.AccountInnerJson
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.adapters.ConfirmationAdapter
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import org.json.JSONObject

/**
 * The fragment acts as the Volley success listener, the Volley error listener and the dialog click
 * target, so one instance handles the whole request/retry cycle.
 */
class FragStatementConfirmation : Fragment(), CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject> {
    var confirmBTN: Button? = null
    var cancel_button: Button? = null
    var rootView: View? = null
    private var startDate: String? = null
    private var endDate: String? = null
    private var accountNumber: String? = null
    private var mailAddress: String? = null
    private var confirmationList: ArrayList<ConfirmationModel>? = null
    private var confirmationAdapter: ConfirmationAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Set to this in onCreate and passed as the dialog target, so dialog button presses come back
     * to this fragment's onPositivePressed and onNegativePressed.
     */
    private var currentFragment:FragStatementConfirmation? = null
    /**
     * If the fragment has no context, nothing is shown; otherwise a network-error dialog appears,
     * and pressing Retry resends the request.
     */
    override fun onErrorResponse(error: VolleyError?) {
        val ctx = context ?: return
        Utilities.showCustomDialog(
            context = ctx,
            target = currentFragment!!,
            msg = resources.getString(R.string.str_connection_failed),
            errorDialogTag = Constants.ErrorDialogTag.NetworkError,
            posBtn = "Retry",
            negBtn = "Cancel"
        )
    }

    override fun onResponse(content: JSONObject?) {

        // Only replies whose request held by VolleyRequestQueue carries the statement tag are
        // handled; replies under any other tag are ignored.
        if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                .equals(VolleyRequestTag.ACCOUNT_STATEMENT_OVER_MAIL, ignoreCase = true)
        ) {

                    // A status of "00" counts as success; any other status shows the server's
                    // "msg" text in a dialog. With "00" but no "responseParameter", neither a
                    // screen nor a dialog follows.
                    if (content!!.has("status") && content.getString("status") == "00") {
                        if (content.has("responseParameter")) {
                            val response = content.getJSONObject("responseParameter")
                            // A missing rrn, or an exception while reading it, yields an empty
                            // string, so the success screen is still built.
                            val rrn = try {
                                if (response.has("rrn")) {
                                    response.getString("rrn")
                                } else ""
                            } catch (t: Exception) {
                                Utilities.showStackTrace(t)
                                ""
                            }
                            content.getString("msg")
                            // The time shown is the device clock at the moment the reply arrives:
                            // two-digit day, short month name, four-digit year, then " , " and
                            // 24-hour time with seconds.
                            val df: DateFormat = SimpleDateFormat("dd MMM yyyy , HH:mm:ss")
                            val txnTime = df.format(Date())
                            // Index 0 of the confirmation list supplies the statement period and
                            // index 1 the registered email. The caller must therefore put those
                            // two rows first, in that order, or the success screen mislabels them.
                            val successModel = SuccessModelWrapper.getInstance()
                                .createSuccessCaseModel(
                                    resources.getString(R.string.acct_statement_success),
                                    rrn,
                                    true, false, false,
                                    arrayListOf<SuccessModel.Data>(
                                        SuccessModel.Data(
                                            SuccessModel.Fields.ACCOUNT_STATEMENT_PERIOD,
                                            confirmationList!![0].confirmationvalue!!
                                        ),
                                        SuccessModel.Data(
                                            SuccessModel.Fields.REGISTERED_EMAIL_ID,
                                            confirmationList!![1].confirmationvalue!!
                                        ),
                                        SuccessModel.Data(
                                            SuccessModel.Fields.DATE_AND_TIME,
                                            txnTime
                                        )
                                    )

                                )
                            // The success model is passed as a Parcelable under "keySuccessData",
                            // together with a flag that tells the success screen to hide its
                            // toolbar.
                            val bundle = Bundle().apply {
                                putParcelable("keySuccessData", successModel)
                                putBoolean("hideToolbar", true)
                            }
                            MyFragmentManager.callFragment(
                                fm = activity!!.supportFragmentManager,
                                fragment = CommonSuccessFragment(),
                                containerId = R.id.accountsContainer,
                                bundle = bundle
                            )
                        }
                    } else {
                        Utilities.showCustomDialog(
                            context = this.context!!,
                            target = currentFragment!!,
                            msg = content.getString("msg"),
                            errorDialogTag =  Constants.ErrorDialogTag.AccountStatement,
                            posBtn = "Retry",
                            negBtn = "Cancel"
                        )
                    }
        }
    }

    /**
     * This method reads fields that onCreateView fills, so it must run after the view is created.
     * It is triggered by the confirm button and by the Retry button of either error dialog.
     */
    fun accAccountStatementOverEmail() {
        val requestJson = AccountInnerJson(
            mContext = activity!!,
            action = BaseRequest.SubAction.AccountStatementOverEmail,
            mainAction = BaseRequest.Action.AccountStatementOverEmail
        ).accountStatementOverEmail(
            accountNumber = accountNumber,
            fromDate = startDate,
            toDate = endDate,
            emailID = mailAddress
        )
        val msg = getString(R.string.please_wait)
        val tag = VolleyRequestTag.ACCOUNT_STATEMENT_OVER_MAIL
        // When the network is unavailable, no request is queued; the same Retry/Cancel dialog used
        // for Volley errors is shown instead.
        if (Utilities.isNetworkAvailable(this.activity!!)) {
            // The fragment is passed twice, once as the response listener and once as the error
            // listener, along with the activity, root view and the please-wait text.
            VolleyRequestQueue.getInstance(activity!!)!!.sendJObjRequest(
                tag,
                Request.Method.POST,
                requestJson,
                this,
                this,
                activity,
                this.rootView,
                msg
            )
        } else {
            Utilities.showCustomDialog(
                context = this.context!!,
                target = currentFragment!!,
                msg = resources.getString(R.string.str_connection_failed),
                errorDialogTag = Constants.ErrorDialogTag.NetworkError,
                posBtn = "Retry",
                negBtn = "Cancel"
            )
        }

    }

    /**
     * The confirmation list is read here, before any view exists, so onCreateView can give it
     * straight to the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFragment = this
        if(arguments != null) {
            confirmationList = arguments!!.getParcelableArrayList("ConfirmationList")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it to the container; the fragment system attaches
        // the returned view.
        rootView = inflater.inflate(R.layout.activity_statement_reciept,container,false)
        recyclerView = rootView!!.findViewById(R.id.rvConfirmation)
        confirmBTN = rootView!!.findViewById(R.id.confirmBTN)
        cancel_button = rootView!!.findViewById(R.id.cancel_button)
        // The fragment's own toolbar becomes the activity's action bar, with an up arrow and the
        // confirmation title. The host activity must be an AppCompatActivity.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title = getString(R.string.confirmation)
        toolbar.elevation = 0f
        confirmBTN!!.setOnClickListener { accAccountStatementOverEmail() }
        // Cancel hands control to the activity's back handling rather than closing the fragment
        // directly.
        cancel_button!!.setOnClickListener { activity?.onBackPressed() }
        val layoutManager = LinearLayoutManager(activity)
        recyclerView!!.layoutManager = layoutManager
        confirmationAdapter = ConfirmationAdapter(activity!!,confirmationList!!)
        recyclerView!!.adapter = confirmationAdapter
        // The request parameters come from the "startDate", "endDate", "mail" and "accNo"
        // arguments and are read again each time the view is created; a missing key leaves the
        // field null.
        startDate = arguments?.getString("startDate")
        mailAddress = arguments?.getString("mail")
        endDate = arguments?.getString("endDate")
        accountNumber = arguments?.getString("accNo")
        arguments?.getString("accType")
        return rootView
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Every positive press resends the statement request, whichever tag the dialog carries:
     * NetworkError or AccountStatement.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        accAccountStatementOverEmail()
    }

    /**
     * A negative press takes no action in this fragment.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }
}

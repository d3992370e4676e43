/*
 * Shows a mini statement of transactions for one account in a list, and handles a balance enquiry
 * that leads on to the fund transfer screen. loadMiniStatement and balanceEnquiry build request
 * JSON and pass it to webServiceCall, which sends it through VolleyRequestQueue with this fragment
 * as both success and error listener. onResponse uses the tag of the request returned by
 * VolleyRequestQueue.getAppJSONObjectRequest to decide which service answered, then either fills
 * the list or opens FundTransferActivity. The account, accountNumber and param1 fields are shared
 * by these paths, and the views are bound in onCreateView, so loading must not start before the
 * view exists. Error and offline dialogs call back into onPositivePressed and onNegativePressed.
 */
package com.sysara.mahaplus.account.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.platform.DeviceHelper
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.adapter.MiniStatementAdapter
import com.sysara.mahaplus.account.model.MiniStatementModel
import com.sysara.mahaplus.account.services.AccountInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.fundTransfer.FundTransferActivity
import com.sysara.mahaplus.fundTransfer.model.FundTransferModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

/**
 * Implementing both Volley listener interfaces lets webServiceCall pass this same object for
 * success and failure, and CustomDialogClick receives the Retry and Cancel buttons of the error
 * dialogs.
 */
class StatementFragment : Fragment, Response.Listener<JSONObject>, Response.ErrorListener, CustomDialogClick {

    var rootView: View? = null
    private var generateButton: Button? = null
    /**
     * Sent as the first argument of accountMiniStatement; only the three-argument constructor sets
     * it.
     */
    private var param1: String? = null
    private var accountNumber: String? = null
    var adapter: MiniStatementAdapter? = null

    private var recyclerView: RecyclerView? = null

    private var layoutManager: LinearLayoutManager? = null
    /**
     * Rebuilt on each successful mini statement response, and cleared before a retry.
     */
    private var transactions: ArrayList<MiniStatementModel>? = null

    private var noTransactionText: TextView? = null
    private var legendsText: TextView? = null
    private var accTypeCode: String? = null
    /**
     * Set to this in onCreate and given to error dialogs as their click target, so those dialogs
     * need onCreate to have run.
     */
    private var activeFragment: StatementFragment? = null
    private var account: AccountModel? = null

    constructor() {
        // Required empty public constructor
    }

    /**
     * Android recreates fragments through the empty constructor, so after recreation these three
     * fields start out null until onCompleted supplies an account.
     */
    @SuppressLint("ValidFragment")
    constructor(
        param1: String?,
        accountNumber: String?,
        accountModel: AccountModel?
    ) : this() {
        this.param1 = param1
        this.accountNumber = accountNumber
        account = accountModel
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        Utilities.showLogE("Attach", "Statement")
    }

    /**
     * Replaces the account and reloads its statement; the non-null asserts on the views mean it
     * must be called after onCreateView. When isAccountDetail is false the list is hidden at once,
     * but a later successful response can show it again.
     */
    fun onCompleted(isAccountDetail: Boolean, acc: AccountModel) {
        account = acc
        accountNumber = acc.accNum
        loadMiniStatement()
        if (!isAccountDetail) {
            recyclerView!!.visibility = View.GONE
            noTransactionText!!.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeFragment = this
        if (arguments != null) {
            // The arguments are read but not kept
            arguments!!.getString(ARG_PARAM1)
            arguments!!.getString(ARG_PARAM2)

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_statement, container, false)
        // Read once here, so the account must be set before the view is created for the scroll
        // listener choice below to see it.
        accTypeCode = account?.accTypeCode
        generateButton =
            rootView!!.findViewById(R.id.btn_generate_statement) as Button
        recyclerView = rootView!!.findViewById(R.id.rvStatement) as RecyclerView
        noTransactionText = rootView!!.findViewById(R.id.txtErrorNoTransaction)
        legendsText = rootView!!.findViewById(R.id.tv_legends)
        layoutManager = LinearLayoutManager(activity)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.visibility = View.VISIBLE

        // Matching is case-insensitive, so "lna" or "Tda" also take this branch; a null account
        // gives a null code and the else branch.
        if (accTypeCode != null && (accTypeCode.equals("LNA", true) || accTypeCode.equals(
                "TDA",
                true
            ))
        ) {
            recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // dy is the vertical scroll change in pixels since the last callback, positive
                    // when moving toward the end of the list.
                    if (dy > 0) {
                        if (generateButton!!.visibility == View.VISIBLE) {

                            return
                        }
                    } else if (dy < 0) {
                        if (generateButton!!.visibility != View.VISIBLE) {
                        }
                    }

                }

            })
        } else {
            recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {


                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    if (dy > 0) {
                        if (generateButton!!.visibility == View.VISIBLE) {

                            return
                        }
                    } else if (dy < 0) {
                        if (generateButton!!.visibility != View.VISIBLE) {
                        }
                    }

                }
            })
        }
        // Reloads the statement for whatever account and accountNumber are current at click time.
        generateButton!!.setOnClickListener({
            loadMiniStatement()
        })
        legendsText!!.setOnClickListener({

            // The legends dialog opens only when READ_EXTERNAL_STORAGE is already granted;
            // otherwise both branches request it with STORAGE_PERMISSION_REQUEST_CODE on the host
            // activity, so a first tap asks and a later tap shows the dialog.
            if (ContextCompat.checkSelfPermission(
                    activity!!, android.Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                //if permission denied the checking the case of permission denied permanently
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity!!,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    ActivityCompat.requestPermissions(
                        activity as Activity,
                        arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                        PermissionUtils.STORAGE_PERMISSION_REQUEST_CODE
                    )
                } else {
                    //first time permission
                    ActivityCompat.requestPermissions(
                        activity as Activity,
                        arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                        PermissionUtils.STORAGE_PERMISSION_REQUEST_CODE
                    )
                }
            } else {


                val displayMetrics = DisplayMetrics()
                (activity as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                // The factor of 1 makes the dialog cover the whole display, e.g. a 1080 by 2340
                // pixel screen gives a 1080 by 2340 dialog window.
                val width = (displayMetrics.widthPixels * 1).toDouble()
                val height = (displayMetrics.heightPixels * 1).toDouble()
                val dialog = Dialog(context!!)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_legends)
                val closeBtn = dialog.findViewById<ImageView>(R.id.close_btn)

                closeBtn.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.window!!.setLayout(width.toInt(), height.toInt())
                dialog.show()

            }
        })
        return rootView
    }

    private fun loadMiniStatement() {
        // The list stays hidden while the request is in flight; onResponse shows it again only
        // when at least one transaction arrives.
        recyclerView!!.visibility = View.GONE
        val actionService =
            AccountInnerJson(activity!!, BaseRequest.SubAction.MiniStatementService, BaseRequest.Action.MiniStatementService)
        // accTypeFlag is taken from account, so a null account sends null for it.
        val requestJsonData = actionService.accountMiniStatement(param1,accountNumber,account?.accTypeFlag)
        val dailogMessage = getString(R.string.please_wait)
        // The MINI_STATEMENT_SERVICE tag is what onResponse later compares against to route this
        // reply to the statement branch.
        webServiceCall(
            activity,
            requestJsonData,
            dailogMessage,
            VolleyRequestTag.MINI_STATEMENT_SERVICE
        )
    }


    override fun onErrorResponse(error: VolleyError) {
        // Returns quietly when the fragment is detached; any failed request, balance enquiry
        // included, shows the AccountStatement dialog, whose Retry reloads the statement.
        val ctx = context ?: return
        Utilities.showCustomDialog(
            ctx, activeFragment!!,
            resources.getString(R.string.str_connection_failed),
            Constants.ErrorDialogTag.AccountStatement, "Retry", "Cancel"
        )
    }

    override fun onResponse(response: JSONObject?) {
        try {

            // Replies may wrap their payload in a "data" object; it is unwrapped so the checks
            // below read status and responseParameter at one level.
            var mainData = response!!
            if (mainData.has("data")) {
                mainData = mainData.getJSONObject("data")
            }
            // The branch depends on the most recent request kept by the queue, not on anything in
            // the reply itself.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.MINI_STATEMENT_SERVICE, true)
            ) {
                Utilities.showLogE(VolleyRequestTag.MINI_STATEMENT_SERVICE, "" + mainData.toString())

                // Status "00" means success. With success but no responseParameter, no visibility
                // changes, so the list stays hidden from loadMiniStatement.
                if (mainData.has("status") && mainData.getString("status") == "00") {
                    val msg = mainData.getString("msg")
                    if (mainData.has("responseParameter")) {
                        val obj = mainData.getJSONObject("responseParameter")
                        transactions = ArrayList<MiniStatementModel>()
                        if (obj.has("transactionDetails")) {
                            val jsonArray = obj.getJSONArray("transactionDetails")
                            var length = jsonArray.length()
                            // Each array element is turned back into its JSON string and parsed by
                            // Gson, so an array of three objects gives three rows.
                            for (i in 0 until length) {
                                val modal = Gson().fromJson(
                                    jsonArray.getString(i),
                                    MiniStatementModel::class.java
                                )
                                transactions!!.add(modal)
                            }


                        }

                        // A new adapter is made for each reply instead of updating the old one.
                        if (transactions!!.size > 0) {
                            adapter = MiniStatementAdapter(activity!!, transactions!!)
                            recyclerView!!.adapter = adapter
                            recyclerView!!.visibility = View.VISIBLE
                            noTransactionText!!.visibility = View.GONE
                        } else {
                            recyclerView!!.visibility = View.GONE
                            noTransactionText!!.visibility = View.VISIBLE
                        }

                    }
                } else {
                    // Any non-"00" or missing status shows the no-transaction text instead of an
                    // error dialog.
                    recyclerView!!.visibility = View.GONE
                    noTransactionText!!.visibility = View.VISIBLE
                }

            } else {
                if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                        .equals(VolleyRequestTag.BALANCE_ENQUIRY, true)
                ) {
                    // Success here uses availableBalance for both the stored balance and the
                    // displayed one.
                    if (mainData.has("status") && mainData.getString("status") == "00") {
                        if (mainData.has("responseParameter")) {
                            val obj = mainData.getJSONObject("responseParameter")

                            val availableBalance = obj.getString("availableBalance")
                            var ledgerBalance = ""
                            if (availableBalance != null) {
                                ledgerBalance  = "" +availableBalance.toDouble()

                            }
                            if (account != null) {
                                account!!.balance = availableBalance
                                account!!.isBalanceUpdateRequired = false
                                account!!.isBalanceVisible = false
                            }
                            // account is asserted non-null here even though it is checked above,
                            // so a null account throws into the catch and the transfer screen does
                            // not open.
                            openFundTransfer(
                                account!!.accType,
                                account!!.accNum,
                                ledgerBalance
                            )
                        }

                    } else {
                        if (account != null) {


                            // "--" marks an unknown balance, and isBalanceUpdateRequired is set so
                            // the balance can be fetched again later.
                            account!!.balance = "--"
                            account!!.isBalanceUpdateRequired = true
                            account!!.isBalanceVisible = false
                        }
                        openFundTransfer(
                            account!!.accType,
                            account!!.accNum,
                            "--"
                        )
                    }
                }
                }

        } catch (e: Exception) {

            // JSON errors, failed non-null asserts and parse failures all end here; only the
            // message is logged and the screen keeps its current state.
            Log.e(Constants.LOGKEY, "" + e.message)

        }



    }

    /**
     * Sends a POST only when a network is available, passing the activity, rootView and message to
     * sendJObjRequest along with this fragment as listener.
     */
    fun webServiceCall(
        context: Context?,
        requestJsonData: JSONObject?,
        dialogMessage: String,
        serviceName: String
    ) {

        if (Utilities.isNetworkAvailable(context!!)) {
            val instance = VolleyRequestQueue.getInstance(context)
            instance!!.sendJObjRequest(
                serviceName,
                Request.Method.POST,
                requestJsonData,
                this,
                this,
                getActivity(),
                rootView,
                dialogMessage
            )
        } else {
            // This dialog uses the NetworkError tag, which neither onPositivePressed nor
            // onNegativePressed in this class acts on.
            Utilities.showCustomDialog(
                getContext()!!, activeFragment!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    /**
     * Builds the request with the user info value stored under "FKDC" and a null fourth argument;
     * the BALANCE_ENQUIRY tag sends the reply to the second branch of onResponse.
     */
    fun balanceEnquiry( accountNumber: String?,
                        accountType: String?) {
        val actionService = DashboardInnerJson(activity!! , BaseRequest.SubAction.BalanceEnquiryService, BaseRequest.Action.BalanceEnquiryService)

        val requestJsonData = actionService.balanceEnquiryService(
            DeviceHelper.getUserInfoValue(UserInfoData,"FKDC") ,
            accountNumber, accountType, null)
        val message = getString(R.string.please_wait)
        webServiceCall(
            activity,
            requestJsonData,
            message,
            VolleyRequestTag.BALANCE_ENQUIRY
        )

    }

    /**
     * Writes the payer into the shared FundTransferModel instance before starting the activity.
     * The label is picked by substring, e.g. "Savings Account" becomes "Savings A/C", "Current
     * Account" becomes "Current A/C", and any other name passes through unchanged.
     */
    fun openFundTransfer(accName: String?, accNumber: String?, balance: String?) {
        val intent = Intent(activity, FundTransferActivity::class.java)
        val modal = FundTransferModel.getInstance()
        modal!!.payerAccount = accNumber
        if (accName != null && accName.contains("Saving")) {
            modal!!.payerAccountType = "Savings A/C"

        } else {
            if (accName != null && accName.contains("Current")) {
                modal!!.payerAccountType = "Current A/C"

            } else {
                modal!!.payerAccountType = accName
            }
        }
        modal!!.payerBalance = balance
        // TAG identifies this screen as the flow that started the transfer.
        intent.putExtra("flowIdentifier", TAG)
        startActivity(intent)
        // Finishing the host activity removes it from the back stack, so back from the transfer
        // screen does not return here.
        activity!!.finish()
    }


    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // Retry clears the old list and requests the statement again.
        if (tag == Constants.ErrorDialogTag.AccountStatement) {
            transactions = ArrayList<MiniStatementModel>()
            loadMiniStatement()
        }
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        if (tag == Constants.ErrorDialogTag.AccountStatement) {
            // Cancel on a failed request leaves the screen through the activity's back handling.
            activity!!.onBackPressed()
        }
    }

    companion object {
        /**
         * Fragments made here carry only bundle arguments, so param1, accountNumber and account
         * stay null until onCompleted sets an account.
         */
        fun newInstance(param1: String?, param2: String?): StatementFragment {
            val fragment = StatementFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }

        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"
        /**
         * The fully qualified class name, sent as the flowIdentifier extra.
         */
        val TAG = StatementFragment::class.java.name
    }
}

/*
 * Shows a payment request whose transaction id, order id, amount, category and remarks arrive as
 * intent extras, lets the user pick a debit account and enter a PIN, and posts the payment through
 * Volley. onCreate fills the screen from the extras. Tapping the from-card opens a bottom-sheet
 * account list, and its adapter reports the choice back through selectedAccount(), which stores it
 * in this activity and in the shared FundTransferModel and enables the proceed button. Proceed
 * builds the request JSON and sends it with webServiceCall. onResponse and onBackPressed report
 * the outcome to BOMApplication.nucleiSDK as a numeric code, and the activity then closes.
 */
package com.sysara.mahaplus.dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.fundTransfer.adapters.SelfTransferAdapter
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedAccountListener
import com.sysara.mahaplus.fundTransfer.model.FundTransferModel
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.IndianCurrency
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView

import app.listeners.BillerHelper
import app.listeners.CommonHelpers
import app.listeners3.ErrorLogger
import app.text.AccountMasker

import org.json.JSONException
import org.json.JSONObject

/**
 * The activity is itself the Volley success and error listener, the dialog-click handler, the
 * click handler for the card and button, and the account-selection listener, so every callback in
 * the flow lands in this class.
 */
class NucleiPaymentActivity : AppCompatActivity(), CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject>, View.OnClickListener, iSelectedAccountListener {
    private var toolbar: Toolbar? = null
    private var accounts: ArrayList<AccountModel>? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var selfTransferAdapter: SelfTransferAdapter? = null
    private var rootView: ConstraintLayout? = null
    private var pinView: PinView? = null
    private var selectedAccount: AccountModel? = null
    /**
     * Shared singleton: the payer fields written in selectedAccount() stay on this one instance
     * for any other code that calls getInstance.
     */
    private val fundTransferModel = FundTransferModel.getInstance()
    private var tvFromAccount: TextView? = null
    private var ivFromAccount: ImageView? = null
    private var tvAccType: TextView? = null
    private var tvFromAccountNumber: TextView? = null
    private var tvAvlBalance: TextView? = null
    private var tvBalanceType: TextView? = null
    /**
     * Filled from intent extras in onCreate; a missing extra leaves the field null, and the
     * proceed handler later dereferences these with !!.
     */
    var nucleiTransId: String? = null
    var nucleiOrderId: String? = null
    var totalAmt: String? = null
    var categoryName: String? = null
    var remarks: String? = null
    var tvCategoryName: TextView? = null
    var btnFundsProceed: Button? = null
    var tvShortName: TextView? = null
    var tvOrderId: TextView? = null
    var tvAmountInWords: TextView? = null
    var etAmount: EditText? = null
    var tv_remark: EditText? = null
    /**
     * Self reference that webServiceCall passes as the activity argument for the no-network
     * dialog.
     */
    private var nucleiActivity: NucleiPaymentActivity? = null
    /**
     * Both the framework's home id and the app's own R.id.home go through onBackPressed, so the
     * SDK is told code 2 either way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val menuInflater: MenuInflater = this.menuInflater
        menuInflater.inflate(R.menu.receipt_menu, menu)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nuclei_payment)

        nucleiActivity = this
        // Source list for the account picker; when it is null or empty, tapping the from-card does
        // nothing.
        accounts = BillerHelper.getWithinBeneListFrom(UserModel)

        toolbar = findViewById(R.id.toolbar)
        findViewById<CardView>(R.id.fromCard).setOnClickListener(this)
        tvFromAccount = findViewById(R.id.tvFromAccount)
        ivFromAccount = findViewById(R.id.ivFromAccount)
        tvFromAccountNumber = findViewById(R.id.tvFromAccountNumber)
        tvAvlBalance = findViewById(R.id.tvAvlBalance)
        tvBalanceType = findViewById(R.id.tvBalanceType)
        tvAccType = findViewById(R.id.tvAccType)
        rootView = findViewById(R.id.rootView)
        tvShortName = findViewById(R.id.tvShortName)
        tvOrderId = findViewById(R.id.tvOrderId)
        etAmount = findViewById(R.id.etAmount)
        tv_remark = findViewById(R.id.tv_remark)
        tvAmountInWords = findViewById(R.id.tv_amounts_letter)
        pinView = findViewById(R.id.et_mtpin)
        btnFundsProceed = findViewById(R.id.btnFundsProceed)
        btnFundsProceed!!.setOnClickListener(this)
        // Each key is read independently, so one missing key nulls only its own field.
        if (intent.extras != null) {
            val bundle = intent.extras
            nucleiTransId = bundle!!.getString("NucleiTransId")
            nucleiOrderId = bundle!!.getString("OrderId")
            totalAmt = bundle!!.getString("TotalAmt")
            categoryName = bundle!!.getString("CategoryName")
            remarks = bundle!!.getString("Remarks")

        }
        tvCategoryName = findViewById(R.id.tvCategoryName)
        tvCategoryName!!.setText(categoryName)
        tvShortName!!.setText(Utilities.getNameCharacter(categoryName))
        tvOrderId!!.setText(nucleiOrderId)
        // The amount is displayed with a rupee sign prefix, while the raw totalAmt string is what
        // goes into the request.
        etAmount!!.setText("₹ $totalAmt")
        tv_remark!!.setText(remarks)
        tv_remark!!.setText(remarks)
        var amountToBe = ""
        // Words are produced only for a non-empty amount that is not just "."; for "." the words
        // view stays blank. totalAmt!! requires the TotalAmt extra to have been supplied.
        if (totalAmt!!.isNotEmpty() && !totalAmt.equals(
                ".",
                true
            )
        ) amountToBe = IndianCurrency.convertToIndianCurrency(totalAmt.toString())
        tvAmountInWords!!.text = amountToBe
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle(resources.getString(R.string.str_make_payment))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

    }

    /**
     * Both dialog callbacks are empty, so the Retry and Cancel buttons of the network-error dialog
     * trigger nothing in this activity.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }


    /**
     * Any Volley failure shows the same connection-failed message; the SDK is not notified and the
     * screen stays open for another attempt.
     */
    override fun onErrorResponse(error: VolleyError?) {
        Utilities.showSnackMessage(rootView, this, resources.getString(R.string.str_connection_failed))
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // The request is identified by the tag of the queue's current request object, not by
            // anything inside the response.
            val appJSONObjectRequest = VolleyRequestQueue.getAppJSONObjectRequest()
            val requestTag = appJSONObjectRequest!!.tag.toString()
            when {
                requestTag.equals(
                    VolleyRequestTag.NUCLEI_PAYMENT_SERVICE,
                    true
                ) -> {
                    // Status "02" only shows msg and keeps the screen open. Status "01" shows msg,
                    // reports code 1 and closes. Without a status, a responseParameter key reports
                    // code 0 and closes. A response matching none of these is ignored.
                    if (response!!.has("status") && response.getString("status") == "02") {
                        val error = response.getString("msg")
                        Utilities.showSnackMessage(rootView, this, error)
                    } else if (response.has("status") && response.getString("status") == "01"
                    ) {
                        val error = response.getString("msg")
                        Utilities.showSnackMessage(rootView, this, error)
                        BOMApplication.nucleiSDK.finishPayment(BOMApplication.nucleiPayment, 1)
                        finish()
                    } else if (response.has("responseParameter")) {
                        BOMApplication.nucleiSDK.finishPayment(BOMApplication.nucleiPayment, 0)
                        finish()
                    }
                }
            }
        } catch (e: JSONException) {
            // A JSON error, for example a status without a msg key, is only logged, and the user
            // sees no message.
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fromCard -> {
                // A new dialog and a new adapter are built on each tap, replacing the previous
                // references in bottomSheetDialog and selfTransferAdapter.
                if (accounts != null && !accounts!!.isEmpty()) {
                    bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
                    val inflater = LayoutInflater.from(this)
                    val bottomSheetView = inflater.inflate(
                        R.layout.self_transfer_bottom_sheet,
                        findViewById<View>(R.id.selfTransferCL) as? ConstraintLayout
                    )
                    bottomSheetDialog!!.setContentView(bottomSheetView)
                    val recyclerView = bottomSheetView.findViewById<RecyclerView>(R.id.selfTransferRV)
                    bottomSheetView.findViewById<View>(R.id.cancelLL).setOnClickListener {
                        bottomSheetDialog!!.dismiss()
                    }
                    // Apply only acts once an adapter exists. The adapter was given this activity
                    // as its listener, which is how a selection reaches selectedAccount().
                    bottomSheetView.findViewById<View>(R.id.applyBTN).setOnClickListener {
                        if (selfTransferAdapter != null) {
                            bottomSheetDialog!!.dismiss()
                            selfTransferAdapter!!.handleProceedButtonClick()
                        }
                    }
                    val layoutManager = LinearLayoutManager(this)
                    layoutManager.orientation = LinearLayoutManager.VERTICAL
                    recyclerView.layoutManager = layoutManager
                    // "From" is the tag that selectedAccount() checks before it updates the payer
                    // details.
                    selfTransferAdapter =
                        SelfTransferAdapter(
                            this,
                            accounts,
                            "From",
                            rootView!!,
                            this
                        )
                    recyclerView.adapter = selfTransferAdapter
                    bottomSheetDialog!!.show()
                }

            }
            R.id.btnFundsProceed -> {


                // PINs shorter than 4 digits show the empty-PIN message and send nothing.
                if (CommonHelpers.getPinLength(pinView) < 4) {
                    Utilities.showSnackMessage(rootView, this, getString(R.string.empty_tpin))
                } else {
                    // Every !! here requires the matching extra, and selectedAccount must already
                    // have been set through selectedAccount(). The PIN text is read through
                    // AccountMasker.textOf.
                    val jsonObject = DashboardInnerJson(
                        this,
                        BaseRequest.SubAction.NucleiPaymentsService,
                        BaseRequest.Action.NucleiPaymentsService
                    ).nucleiPaymentRequest(
                        totalAmt!!,
                        nucleiTransId!!,
                        nucleiOrderId!!,
                        categoryName!!,
                        selectedAccount!!,
                        remarks!!,
                        AccountMasker.textOf(pinView)
                    )

                    // NUCLEI_PAYMENT_SERVICE is the tag that onResponse matches to recognise this
                    // reply.
                    webServiceCall(
                        this,
                        jsonObject,
                        getString(R.string.please_wait),
                        VolleyRequestTag.NUCLEI_PAYMENT_SERVICE
                    )
                }
            }
        }
    }

    /**
     * selectedAccount is stored for any tag, but only the "From" tag updates the shared model and
     * the views.
     */
    override fun selectedAccount(Tag: String, model: AccountModel) {
        if (bottomSheetDialog != null) bottomSheetDialog!!.dismiss()
        selectedAccount = model
        if (Tag.equals("From", true)) {
            fundTransferModel!!.payerAccount = model.accNum
            fundTransferModel.payerName = model.customerName
            fundTransferModel.payerMmid = model.mmid ?: ""
            fundTransferModel.payerAccountType = model.accType
            // ODA and CCA accounts use netWithdrawalBalance, and all others use balance. For
            // example, a CCA account with netWithdrawalBalance "5000" yields 5000.0, which is
            // stored as the string "5000.0" and shown formatted. A non-numeric value throws here.
            val balance = if (model.accTypeCode.equals(
                    "ODA",
                    true
                ) || model.accTypeCode.equals(
                    "CCA",
                    true
                )
            ) {
                model.netWithdrawalBalance!!.toDouble()
            } else {
                model.balance!!.toDouble()
            }

            fundTransferModel.payerBalance = "" + balance
            // Hides the placeholder text and reveals the account detail views that were hidden
            // until an account was chosen.
            tvFromAccount!!.visibility = View.GONE
            ivFromAccount!!.visibility = View.VISIBLE
            tvFromAccountNumber!!.visibility = View.VISIBLE
            tvAvlBalance!!.visibility = View.VISIBLE
            tvBalanceType!!.visibility = View.VISIBLE
            tvAccType!!.visibility = View.VISIBLE
            tvFromAccountNumber!!.text = Utilities.maskAccountNumber(model.accNum)
            tvAvlBalance!!.text = Utilities.getFormattedAmount(balance)
            tvBalanceType!!.text = getString(R.string.str_net_withdrawal_bal)
            tvAccType!!.text = "• " + Utilities.formatAccountType(model.accType)
            // The proceed button gets its active background, text colour and enabled state only
            // after an account is picked.
            btnFundsProceed!!.setBackgroundResource(R.drawable.gradient_button_background)
            btnFundsProceed!!.isEnabled = true
            btnFundsProceed!!.setTextColor(ContextCompat.getColor(this, R.color.white))

        }
    }


    override fun onBackPressed() {
        // super finishes the activity first, and then the SDK receives code 2 for a payment the
        // user left.
        super.onBackPressed()
        BOMApplication.nucleiSDK.finishPayment(BOMApplication.nucleiPayment, 2)
    }


    /*Sending JsonObjectRequest to WebService*/
    fun webServiceCall(
        context: Context?,
        jsonObject: JSONObject?,
        progressMessage: String?,
        tag: String?
    ) {
        // Without a network the request is not queued. A NetworkError dialog with Retry and Cancel
        // appears instead, and its clicks go to the empty callbacks above.
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)!!.sendJObjRequest(
                tag, Request.Method.POST,
                jsonObject, this, this, this, rootView!!, progressMessage
            )
        } else {
            Utilities.showCustomDialog(
                BOMApplication.getContext(), nucleiActivity!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

}

/*
 * Shows the bill payment transactions passed in the arguments and lets the user open one or search
 * the server for more. onCreate reads the list and onCreateView binds it to a RecyclerView, or
 * shows a warning when it is empty. A tapped row goes to onClickItem, which turns it into
 * label/value rows for BBPSPayBillDetailsFragment. The filter button opens a bottom sheet where
 * the user searches by transaction id or by date range; its confirm button checks the input and
 * posts a GET_PAYMENT_LIST request through sendRequest. onResponse dismisses the sheet and,
 * depending on which panel was visible, opens TransactionsFragment with all results or the details
 * screen for the first one.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.PaymentHistoryAdapter
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.model.RecentTransactionModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.DeleteFavourite
import com.sysara.mahaplus.fundTransfer.UpdateBeneficiary
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.registration.customviews.PinEntryEditText
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.CustomRadionButtonGroup
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own click listener, adapter item listener, Volley success and error listener
 * and dialog callback, so every listener it registers with "this" calls back into this same
 * instance.
 */
class PaymentHistoryFragment : Fragment, View.OnClickListener, PaymentHistoryAdapter.customButtonListener, Response.ErrorListener, Response.Listener<JSONObject>, CustomDialogClick {
    private var adapter: PaymentHistoryAdapter? = null
    private var selectedPosition: Int = 0
    private var favouritePosition: Int = 0
    private var favouriteAccount: String? = null
    private var mDeleteFavourite: DeleteFavourite? = null
    private var mUpdateBeneficiary: UpdateBeneficiary? = null
    private var mCustomDialogClick: CustomDialogClick? = null
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var warningText: TextView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var filterButton: Button? = null
    /**
     * Created anew each time showComplaintFilterBottomSheet runs; onResponse dismisses it on a
     * successful search and the sheet's cancel row dismisses it through getBottomSheetDialog.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var objaccount: Beneficiary? = null
    /**
     * Transactions read from the "PaymentHistoryList" argument in onCreate; null or empty means
     * the screen shows only the warning text and the filter button shows "No Record Found".
     */
    private  var transactionList: ArrayList<RecentTransactionModel>? = null
    private var toolbar: Toolbar? = null
    private var payeeTypeGroup: CustomRadionButtonGroup? = null
    private var transactionIdLayout: TextInputLayout? = null
    private var transactionIdEditText: EditText? = null
    private var startDateEditText: EditText? = null
    private var endDateEditText: EditText? = null
    private var transactionIdRadio: RadioButton? = null
    /**
     * Set only when the filter sheet is built; its visibility records which search panel is
     * active, and onResponse uses that visibility to choose between the list screen and the
     * details screen.
     */
    private var dateLayout: LinearLayout? = null
    private var durationRadio: RadioButton? = null

    /**
     * Label/value rows rebuilt from scratch on every item tap or id search, then handed to
     * BBPSPayBillDetailsFragment under "billDetailsList"; each add appends one row, so the order
     * of the adds is the order of the rows.
     */
    private var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    /**
     * Results of the last successful search, rebuilt on each response and forwarded under the same
     * "PaymentHistoryList" key that onCreate reads.
     */
    private var paymentHistoryList: ArrayList<RecentTransactionModel>? = null

    companion object {
        val JNK_TAG = "KDCC"
        private val ARG_PARAM1 = "param1"

        /**
         * Returns true only when the start date is strictly after the end date, so the caller
         * treats true as an invalid range.
         */
        fun checkDates(
            startDt: String?,
            endDt: String?
        ): Boolean {
            // The pattern matches the dd/MM/yyyy text the date pickers write into the sheet's
            // fields, not the hyphenated startDate and endDate fields.
            var myFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            var validFlag = false
            try {
                val startDate = myFormat.parse(startDt)
                val endDate = myFormat.parse(endDt)
                // For example, start 15/06 and end 14/06 of one year gives true, while equal dates
                // give false because after is strict.
                if (startDate.after(endDate)) validFlag = true
            } catch (e: ParseException) {
            }

            // A ParseException is swallowed and leaves false, so text that does not match the
            // pattern passes as a valid range.
            return validFlag
        }

        /**
         * Builds the fragment with an argument bundle that holds only param1 under ARG_PARAM1.
         */
        fun newInstance(param1: String?, param2: String?): PaymentHistoryFragment {
            var fragment = PaymentHistoryFragment()
            var args = Bundle()
            args.putString(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }

    constructor()

    @SuppressLint("ValidFragment")
    constructor(param1: String?, beneficiaries: ArrayList<Beneficiary>?, param2: String?) : this() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    fun getAdapter(): PaymentHistoryAdapter? = adapter

    fun setAdapter(adapter: PaymentHistoryAdapter?) {
        this.adapter = adapter
    }

    fun getMUpdateBeneficiary(): UpdateBeneficiary? = mUpdateBeneficiary

    fun setMUpdateBeneficiary(mUpdateBeneficiary: UpdateBeneficiary?) {
        this.mUpdateBeneficiary = mUpdateBeneficiary
    }

    fun getMDeleteFavourite(): DeleteFavourite? = mDeleteFavourite

    fun setMDeleteFavourite(mDeleteFavourite: DeleteFavourite?) {
        this.mDeleteFavourite = mDeleteFavourite
    }

    fun getObjaccount(): Beneficiary? = objaccount

    fun setObjaccount(objaccount: Beneficiary?) {
        this.objaccount = objaccount
    }

    fun isFavouriteAccount(): String? = favouriteAccount

    fun setFavouriteAccount(favouriteAccount: String?) {
        this.favouriteAccount = favouriteAccount
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun getFavouritePosition(): Int = favouritePosition

    fun setFavouritePosition(favouritePosition: Int) {
        this.favouritePosition = favouritePosition
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The network-failure dialog in sendRequest reports back through this field, so it must be
        // set before any request is sent.
        mCustomDialogClick = this
        arguments?.let {
            if(arguments != null){
                // The same key is used by onResponse when it forwards search results, so a list
                // screen opened from a search reads its data here.
                transactionList = it.getParcelableArrayList<RecentTransactionModel>("PaymentHistoryList")
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_payment_history, container, false)
        // Keeps the keyboard hidden when the screen opens, since the list itself has no text
        // input.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        recyclerView = rootView!!.findViewById<View>(R.id.rvBeneficiary) as RecyclerView
        warningText = rootView!!.findViewById<View>(R.id.tvWarning) as TextView
        filterButton = rootView!!.findViewById<View>(R.id.btnFilter) as Button
        toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title =
            getString(R.string.payment_history)
        toolbar!!.elevation = 0F
        filterButton!!.setOnClickListener(this)
        // On an empty or missing list the method returns early, so layoutManager and adapter stay
        // null and only the warning text is shown.
        if (transactionList == null || transactionList!!.size <= 0) {
            recyclerView!!.visibility = View.GONE
            warningText!!.visibility = View.VISIBLE
            return rootView
        }
        recyclerView!!.visibility = View.VISIBLE
        warningText!!.visibility = View.GONE
        layoutManager = LinearLayoutManager(activity)
        layoutManager!!.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = layoutManager
        // set the adapter for the recyclerView
        adapter = transactionList?.let { PaymentHistoryAdapter(activity!!, it, "Transactions") }
        adapter!!.setCustomButtonListner(this)
        recyclerView!!.setAdapter(adapter)

        // The divider takes its orientation from the layout manager, so both stay vertical
        // together.
        val dividerItemDecoration = DividerItemDecoration(
            recyclerView!!.context,
            layoutManager!!.orientation
        )
        recyclerView!!.addItemDecoration(dividerItemDecoration)

        adapter!!.notifyDataSetChanged()
        return rootView
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The sheet only opens when there is a local list; with none, a snackbar is shown
            // instead and no search can be started from this screen.
            R.id.btnFilter -> if (transactionList != null && transactionList!!.size > 0) {
                showComplaintFilterBottomSheet()
            } else {
                Utilities.showSnackMessage(view, activity, "No Record Found")
            }
        }
    }

    /**
     * Builds the details rows in a fixed order: transaction id, biller id, biller name, each
     * authenticator as its own parameter_name/value row, the customer mobile, bill amount,
     * optional fees, total amount and formatted date.
     */
    override fun onClickItem(position: Int, item: RecentTransactionModel?) {
        billDetailsList = ArrayList()
        billDetailsList!!.add(
            PayBillDetailsModel(
                Constants.KEY_BILLER_COMPLAINT_TXN_ID,
                item?.paymentid
            )
        )
        billDetailsList!!.add(
            PayBillDetailsModel(
                Constants.KEY_BILLER_DETAILS_ID,
                item?.billerid
            )
        )
        billDetailsList!!.add(
            PayBillDetailsModel(
                Constants.KEY_BILLER_DETAILS_NAME,
                item?.biller_name
            )
        )

        // The !! throws a NullPointerException if the item or its authenticators list is null; an
        // empty list just adds no rows.
        for (i in 0 until item?.authenticators!!.size){
            billDetailsList!!.add(
                PayBillDetailsModel(
                    item?.authenticators!![i].parameter_name,
                    item?.authenticators!![i].value
                )
            )
        }


        // The customer mobile comes from the UserInfoData singleton under the "FKDC" key, not from
        // the transaction itself.
        billDetailsList!!.add(
            PayBillDetailsModel(
                Constants.KEY_BILLER_DETAILS_CUSTOMER_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
            )
        )
        billDetailsList!!.add(
            PayBillDetailsModel(
                Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                item.payment_amount
            )
        )
        // A fee row is added only when the value is non-null, not the text "null" in any case and
        // not exactly "0.00"; for example "0.00" is skipped while "5.00" gets a row.
        if (item.cou_conv_fee != null && !item.cou_conv_fee.equals("null", true) && !item.cou_conv_fee.equals("0.00", true)) {
            billDetailsList!!.add(
                PayBillDetailsModel(
                    Constants.KEY_BILLER_DETAILS_CCF,
                    item.cou_conv_fee
                )
            )
        }
        if (item.bou_conv_fee != null && !item.bou_conv_fee.equals("null", true) && !item.bou_conv_fee.equals("0.00", true)) {
            billDetailsList!!.add(
                PayBillDetailsModel(
                    Constants.KEY_BOU_FEE,
                    item.bou_conv_fee
                )
            )
        }
        // The total row shows debit_amount as sent by the server; no sum of bill amount and fees
        // is computed here.
        billDetailsList!!.add(
            PayBillDetailsModel(
                Constants.KEY_BILLER_DETAILS_TOTAL_AMOUNT,
                item.debit_amount
            )
        )
        // The timestamp is reformatted from, for example, "05-03-yyyy 14:20:00" style input into
        // "05 Mar yyyy, 14:20:00" style output through Utilities.convertDate.
        billDetailsList!!.add(
            PayBillDetailsModel(
                Constants.KEY_BILLER_DETAILS_BILL_DATE_N_TIME,
            Utilities.convertDate(item.txn_date_time, "dd-MM-yyyy HH:mm:ss", "dd MMM yyyy, HH:mm:ss")))

        val payBillDetailsFragment = BBPSPayBillDetailsFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList("billDetailsList", billDetailsList)
        // The payment id is also passed on its own under "TransactionId" next to the row list.
        bundle.putString("TransactionId", item.paymentid)
        // The details screen is placed into R.id.paybillcontainer of the activity's fragment
        // manager through MyFragmentManager.
        MyFragmentManager.callFragment(
            (activity as AppCompatActivity).supportFragmentManager,
            payBillDetailsFragment,
            R.id.paybillcontainer,
            bundle
        )
    }

    /**
     * Handles the reply to either sheet search; both search methods send the GET_PAYMENT_LIST tag,
     * and other tags are ignored here.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            // The tag is read from the request object that VolleyRequestQueue reports, compared
            // without regard to case.
            if (VolleyRequestTag.GET_PAYMENT_LIST.equals(
                    VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString(),
                    true
                )
            ) {

                // Status "00" counts as success; any other status, including "01", only shows the
                // server's "msg" text in a toast and leaves the sheet open.
                if (response!!.has("status") && response.getString("status") == "00") {
                    // The sheet is dismissed before parsing, so on a JSON error after this point
                    // the sheet is closed but no screen is opened.
                    bottomSheetDialog!!.dismiss()
                    if (response.has("responseParameter")) {
                        // A missing "paymentHistory" array under responseParameter throws a
                        // JSONException, which the catch below logs.
                        val responseParameter = response.getJSONObject("responseParameter").getJSONArray("paymentHistory")
                        paymentHistoryList = ArrayList<RecentTransactionModel>()
                        for (i in 0 until responseParameter.length()) {
                            // Each entry is parsed by Gson from its JSON text into a
                            // RecentTransactionModel for the list screen.
                            val item = Gson().fromJson(responseParameter.getString(i),RecentTransactionModel::class.java)
                            paymentHistoryList!!.add(item)
                        }
                        // A visible date panel means a duration search, so all results go to
                        // TransactionsFragment; otherwise the search was by id and only the first
                        // result is opened.
                        if (dateLayout!!.visibility == View.VISIBLE) {
                            val bundle = Bundle()
                            bundle.putParcelableArrayList(
                                "PaymentHistoryList",
                                paymentHistoryList
                            )
                            val transactionsFragment = TransactionsFragment()
                            MyFragmentManager.callFragment(
                                (activity as AppCompatActivity).supportFragmentManager,
                                transactionsFragment,
                                R.id.paybillcontainer, bundle
                            )
                        }
                        else {
                            // getJSONObject(0) throws a JSONException on an empty array, so an id
                            // search with no match ends in the catch block with no message to the
                            // user.
                            val item = responseParameter.getJSONObject(0)
                            billDetailsList = ArrayList()
                            billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_COMPLAINT_TXN_ID, item.getString("paymentid")))
                            billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_ID, item.getString("billerid")))
                            billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_NAME, item.getString("biller_name")))

                            val authenticator = item.getJSONArray("authenticators")

                            // Each authenticator becomes its own row, taken from the raw JSON
                            // rather than the Gson model built above.
                            for (i in 0 until authenticator.length()){
                                billDetailsList!!.add(PayBillDetailsModel(authenticator.getJSONObject(i).getString("parameter_name"), authenticator.getJSONObject(i).getString("value")))
                            }

                            billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_CUSTOMER_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC")))
                            billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_AMOUNT, item.getString("payment_amount")))
                            // Here a fee is skipped when the key is missing, the value is an empty
                            // string or exactly "0.00", unlike onClickItem, which tests for the
                            // text "null".
                            if (item.has("cou_conv_fee") && !item.getString("cou_conv_fee").equals("", true)  && !item.getString("cou_conv_fee").equals("0.00", true)) {
                                billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_CCF, item.getString("cou_conv_fee")))
                            }
                            if (item.has("bou_conv_fee") && !item.getString("bou_conv_fee").equals("", true) && !item.getString("bou_conv_fee").equals("0.00", true)) {
                                billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BOU_FEE, item.getString("bou_conv_fee")))
                            }
                            billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_TOTAL_AMOUNT, item.getString("debit_amount")))
                            // The row order and date conversion match onClickItem, so the details
                            // screen shows search results and tapped rows in the same layout.
                            billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_DATE_N_TIME, Utilities.convertDate(item.getString("txn_date_time"), "dd-MM-yyyy HH:mm:ss", "dd MMM yyyy, HH:mm:ss")))

                            val payBillDetailsFragment = BBPSPayBillDetailsFragment()
                            val bundle = Bundle()
                            bundle.putParcelableArrayList("billDetailsList", billDetailsList)
                            bundle.putString("TransactionId", item.getString("paymentid"))
                            MyFragmentManager.callFragment(
                                (activity as AppCompatActivity).supportFragmentManager,
                                payBillDetailsFragment,
                                R.id.paybillcontainer, bundle
                            )
                        }
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    // Status "01" and all other statuses are handled the same way; a response
                    // without "msg" throws and is caught below.
                    Utilities.showToastMessage(activity, response.getString("msg"))
                } else {
                    Utilities.showToastMessage(activity, response.getString("msg"))
                }
            }
        } catch (e: JSONException) {
            // Any JSON error is passed to Utilities.showStackTrace; the user sees no message from
            // this path.
            Utilities.showStackTrace(e)
        }

    }

    /**
     * Network and server errors are only logged under Constants.LOGKEY; the UI does not change.
     */
    override fun onErrorResponse(error: VolleyError) {
        Log.e(Constants.LOGKEY, error.toString())
    }

    /**
     * Posts jObj through the shared Volley queue with this fragment as both the success and error
     * listener, so the reply arrives in onResponse or onErrorResponse.
     */
    fun sendRequest( context: Context?,
                 jObj: JSONObject?,
                 message: String?,
                 cancelMsg: String?,
                 tag: String?
    ) {
        // Check network connection status
        if (Utilities.isNetworkAvailable(context!!)) {
            // getInstance may return null, in which case nothing is sent and no message is shown.
            val volleyRequestQueue =
                VolleyRequestQueue.getInstance(context)
            if (volleyRequestQueue != null) {
                volleyRequestQueue.sendJObjRequest(
                    tag, Request.Method.POST,
                    jObj, this, this, activity, rootView, cancelMsg
                )
            }
        } else {
            // Without a network, a dialog with "Retry" and "Cancel" is shown; its callbacks go to
            // mCustomDialogClick, which onCreate sets to this fragment.
            Utilities.showCustomDialog(
                this.context!!, mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError,
                "Retry", "Cancel"
            )
        }
    }

    /*  Handle Error Message*/
    fun handleErrorView(isEmpty: Boolean) {
        // Shows the warning in place of the list when isEmpty is true and the reverse when false;
        // the text is overwritten each call either way.
        recyclerView!!.visibility = if (isEmpty) View.GONE else View.VISIBLE
        warningText!!.visibility = if (isEmpty) View.VISIBLE else View.GONE
        warningText!!.text = "No data found"
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        // Cancel on the network error dialog closes the whole host activity, not just this screen.
        if (tag == Constants.ErrorDialogTag.NetworkError) {
            activity!!.finish()
        }
    }

    fun getBottomSheetDialog(): BottomSheetDialog? = bottomSheetDialog

    fun setBottomSheetDialog(bottomSheetDialog: BottomSheetDialog?) {
        this.bottomSheetDialog = bottomSheetDialog
    }

    fun getDateLayout(): LinearLayout? = dateLayout

    fun setDateLayout(dateLayout: LinearLayout?) {
        this.dateLayout = dateLayout
    }

    fun getMCustomDialogClick(): CustomDialogClick? = mCustomDialogClick

    fun setMCustomDialogClick(mCustomDialogClick: CustomDialogClick?) {
        this.mCustomDialogClick = mCustomDialogClick
    }

    /**
     * Shows a PIN bottom sheet that cannot be dismissed by back or an outside tap, only by the
     * close icon; the beneficiary argument is not used in the shown body.
     */
    fun showAuthenticationDialog(beneficiary: Beneficiary?) {
        val view = layoutInflater.inflate(R.layout.dialog_pin_authentication, null)
        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val confirmButton = view.findViewById<View>(R.id.btnConfirmPayee) as Button
        val closeButton = view.findViewById<View>(R.id.btnClose) as ImageView
        val pinEditText = view.findViewById<View>(R.id.etAddPayeePin) as PinEntryEditText
        val mtpinLabel = view.findViewById<View>(R.id.tvMTPIN) as TextView
        closeButton.setOnClickListener { dialog.dismiss() }
        // Highlight the label and the PIN once four digits are entered
        pinEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Fewer than four characters keep both label and PIN in the secondary colour; four
                // or more switch them to the dark primary colour.
                if (s.length < 4) {
                    mtpinLabel.setTextColor(resources.getColor(R.color.colorTextSecondary))
                    pinEditText.setTextColor(resources.getColor(R.color.colorTextSecondary))
                } else {
                    mtpinLabel.setTextColor(resources.getColor(R.color.colorPrimaryDark))
                    pinEditText.setTextColor(resources.getColor(R.color.colorPrimaryDark))
                }
            }
        })
        pinEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Both the Enter key and the IME Done action are checked, since some keyboards
                // send only one of them.
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    val pin = pinEditText.text.toString().trim()
                    if (TextUtils.isEmpty(pin)) {
                        Utilities.showToastMessage(activity, getString(R.string.str_empty_mtpin))
                        return false
                    }
                    if (pin.length < 4) {
                        Utilities.showToastMessage(activity, getString(R.string.str_valid_mtpin))
                    }
                    // Returning false in every case leaves the action unconsumed, so the
                    // keyboard's default handling still runs after the toasts.
                    return false
                }
                return false
            }
        })
        confirmButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // An empty PIN and a PIN shorter than four characters each show a different toast;
                // a PIN of four or more characters shows nothing.
                val pin = pinEditText.text.toString()
                if (TextUtils.isEmpty(pin)) {
                    Utilities.showToastMessage(activity, getString(R.string.str_empty_mtpin))
                } else if (pin.length < 4) {
                    Utilities.showToastMessage(activity, getString(R.string.str_valid_mtpin))
                }
            }
        })
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
    }

    fun showComplaintFilterBottomSheet() {
        // activity?.let leaves the dialog null when the fragment is detached, and the !! on the
        // next use then throws.
        bottomSheetDialog = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val inflater = LayoutInflater.from(context)
        // The as? cast yields null when that view is missing or is not a ConstraintLayout, in
        // which case the sheet layout is inflated without being attached to a parent.
        val view = inflater.inflate(R.layout.transaction_search_bottom_sheet, this.view!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout)
        bottomSheetDialog!!.setContentView(view)
        // Show the sheet, then look up the custom radio group inside it
        bottomSheetDialog!!.show()
        // These lookups run after show, on the view set as the sheet's content, so they find the
        // sheet's own widgets.
        payeeTypeGroup = view.findViewById<View>(R.id.payeeTypeGroup) as CustomRadionButtonGroup?

        transactionIdRadio = view.findViewById<View>(R.id.transactionId_rb) as RadioButton?
        transactionIdRadio?.setOnClickListener(this)

        durationRadio = view.findViewById<View>(R.id.duration_rb) as RadioButton?
        durationRadio?.setOnClickListener(this)
        transactionIdLayout = view.findViewById<View>(R.id.et_transactionId_layout) as TextInputLayout?
        dateLayout = view.findViewById<View>(R.id.dateLayout) as LinearLayout?

        transactionIdEditText = view.findViewById<View>(R.id.et_transactionId) as EditText?
        startDateEditText = view.findViewById<View>(R.id.startDateTextET) as EditText?
        endDateEditText = view.findViewById<View>(R.id.endDateTextET) as EditText?
        transactionIdEditText!!.setText("")
        // All three inputs are cleared each time the sheet is built, but the startDate and endDate
        // fields keep their earlier values until a picker sets them.
        startDateEditText!!.setText("")
        endDateEditText!!.setText("")
        // This listener replaces the one set to the fragment just above, so taps on this radio are
        // handled here and never reach onClick.
        view.findViewById<View>(R.id.transactionId_rb).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // Switching to the id panel hides the date panel and clears both date fields, so
                // the confirm checks only look at the transaction id.
                showTxnIdView()

                if (transactionIdLayout != null) {
                    transactionIdLayout!!.visibility = View.VISIBLE
                }
                if (dateLayout != null) {
                    dateLayout!!.visibility = View.GONE
                }

                startDateEditText!!.setText("")
                endDateEditText!!.setText("")
                if (payeeTypeGroup != null) {
                    // Keep the custom radio group's selection in sync
                    payeeTypeGroup!!.onClick(view.findViewById<View>(R.id.transactionId_rb))
                }
            }
        })

        // Switching to the duration panel shows the date panel and clears the id text, so the
        // confirm handler takes the duration branch.
        view.findViewById<View>(R.id.duration_rb).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showDurationView()
                if (transactionIdLayout != null) {
                    transactionIdLayout!!.visibility = View.GONE
                }
                if (dateLayout != null) {
                    dateLayout!!.visibility = View.VISIBLE
                }
                transactionIdEditText!!.setText("")

                if (payeeTypeGroup != null) {
                    // Keep the custom radio group's selection in sync
                    payeeTypeGroup!!.onClick(view.findViewById<View>(R.id.duration_rb))
                }

            }
        })
        // Opens a date picker seeded with today's date; the chosen date is written into the field
        // for display and kept in startDate for the request.
        view.findViewById<View>(R.id.startDateTextET).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val editText=startDateEditText
                val c = Calendar.getInstance()
                val mYear = c.get(Calendar.YEAR)
                val mMonth = c.get(Calendar.MONTH)
                val mDay = c.get(Calendar.DAY_OF_MONTH)
                val datePickerDialog = activity?.let {
                    DatePickerDialog(
                        it,
                        DatePickerDialog.OnDateSetListener() { view, year, monthOfYear, dayOfMonth ->
                            var dayOfMonth = dayOfMonth.toString()
                            // DatePickerDialog reports months from 0, so one is added; day 5 in
                            // month index 2 becomes "05/03/" plus the year after padding.
                            var monthOfYear = (monthOfYear + 1).toString()

                            /* day in one digit to display with 2 digit */
                            if (dayOfMonth.length < 2) {
                                dayOfMonth = "0$dayOfMonth"
                            }
                            /* month in one digit to display with 2 digit */
                            if (monthOfYear.length < 2) {
                                monthOfYear = "0$monthOfYear"
                            }
                            editText!!.setText("$dayOfMonth/$monthOfYear/$year")

                            // The request keeps a hyphen-separated copy, while the field holds the
                            // slash form that checkDates parses.
                            startDate = "$dayOfMonth-$monthOfYear-$year"
                        },
                        mYear,
                        mMonth,
                        mDay
                    )
                }
                datePickerDialog?.show()
            }
        })
        // Same as the start picker, but the result goes to the end date field and to endDate.
        view.findViewById<View>(R.id.endDateTextET).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val editText=endDateEditText
                val c = Calendar.getInstance()
                val mYear = c.get(Calendar.YEAR) // current year
                val mMonth = c.get(Calendar.MONTH) // current month
                val mDay = c.get(Calendar.DAY_OF_MONTH) // current day
                // date picker dialog
                val datePickerDialog = activity?.let {
                    DatePickerDialog(
                        it,
                        DatePickerDialog.OnDateSetListener() { view, year, monthOfYear, dayOfMonth ->
                            var dayOfMonth = dayOfMonth.toString()
                            var monthOfYear = (monthOfYear + 1).toString()

                            /* day in one digit to display with 2 digit */
                            if (dayOfMonth.length < 2) {
                                dayOfMonth = "0$dayOfMonth"
                            }
                            /* month in one digit to display with 2 digit */
                            if (monthOfYear.length < 2) {
                                monthOfYear = "0$monthOfYear"
                            }
                            editText!!.setText("$dayOfMonth/$monthOfYear/$year")

                            // Like startDate, this value is sent by
                            // searchTransactionDurationService, not the text shown in the field.
                            endDate = "$dayOfMonth-$monthOfYear-$year"
                        },
                        mYear, mMonth, mDay
                    )
                }
            datePickerDialog?.show()
            }
        })

        // Resets the sheet to the id panel with empty inputs, without closing the sheet.
        view.findViewById<View>(R.id.btn_no).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startDateEditText!!.setText("")
                endDateEditText!!.setText("")
                transactionIdEditText!!.setText("")
                showTxnIdView()
                if (transactionIdLayout != null) {
                    transactionIdLayout!!.visibility = View.VISIBLE
                }
                if (dateLayout != null) {
                    dateLayout!!.visibility = View.GONE
                }
            }
        })
        // Checks in order: non-empty id when the id panel is visible; then, when the date panel is
        // visible, non-empty start, non-empty end and a start not after the end. The first failure
        // shows its toast and stops.
        view.findViewById<View>(R.id.btn_yes).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (transactionIdLayout != null && transactionIdLayout!!.visibility == View.VISIBLE)
                    if (transactionIdEditText!!.text.toString().trim().isEmpty()) {
                        Utilities.showToastMessage(
                            activity,
                            getString(R.string.str_txn_id)
                        )
                        return
                    }
                if (dateLayout != null && dateLayout!!.visibility == View.VISIBLE)
                    if (startDateEditText!!.text.toString().trim().isEmpty()) {
                        Utilities.showToastMessage(
                            activity,
                            getString(R.string.bbps_lbl_from_date)
                        )
                        return
                    }
                if (dateLayout != null && dateLayout!!.visibility == View.VISIBLE)
                    if (endDateEditText!!.text.toString().trim().isEmpty()) {
                        Utilities.showToastMessage(
                            activity,
                            getString(R.string.bbps_lbl_to_date)
                        )
                        return
                    }
                if (dateLayout != null && dateLayout!!.visibility == View.VISIBLE) {
                    val startDate = startDateEditText!!.text.toString().trim()
                    val endDate = endDateEditText!!.text.toString().trim()
                    // checkDates returns true when the start is after the end, and that result is
                    // what blocks the search here.
                    val isSameDate = checkDates(startDate, endDate)
                    if (isSameDate) {
                        Utilities.showToastMessage(
                            activity,
                            resources.getString(R.string.From_date_greater_than_to_date)
                        )
                        return
                    }
                }

                // Search by transaction id or by duration
                if (transactionIdLayout != null && transactionIdLayout!!.visibility == View.VISIBLE) {
                    searchTransactionIDService()
                } else {
                    searchTransactionDurationService()
                }
            }
        })
        view.findViewById<View>(R.id.cancelLL).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Goes through the getter to reach the sheet created in this same call.
                getBottomSheetDialog()!!.dismiss()
            }
        })
    }

    /**
     * Marks the id radio as chosen by giving it the ic_circle_shape_outline drawable at its start
     * and giving the duration radio dry_clean; both radios must already be found by the sheet or
     * the !! throws.
     */
    private fun showTxnIdView() {
        transactionIdRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_circle_shape_outline,
            0,
            0,
            0
        )
        durationRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.dry_clean,
            0,
            0,
            0
        )
    }

    /**
     * Mirror of showTxnIdView: the duration radio gets ic_circle_shape_outline and the id radio
     * gets dry_clean.
     */
    private fun showDurationView() {
        durationRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_circle_shape_outline,
            0,
            0,
            0
        )
        transactionIdRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.dry_clean,
            0,
            0,
            0
        )
    }

    /**
     * Set only by the date pickers in dd-MM-yyyy form and sent as is by the duration search; they
     * start empty.
     */
    private var startDate: String=""
    private var endDate: String=""

    /**
     * Builds a ListPaymentService request for "HISTORY" between startDate and endDate and sends it
     * with the GET_PAYMENT_LIST tag that onResponse checks for.
     */
    private fun searchTransactionDurationService() {

        val request=BBPSInnerJson(activity!!, BaseRequest.SubAction.ListPaymentService,
            BaseRequest.Action.ListPaymentService).getTransactionsByDuration("HISTORY",startDate,endDate)
        // An empty message is passed and the please-wait text goes in as cancelMsg to the Volley
        // queue call.
        sendRequest(activity, request,"",getString(R.string.please_wait), VolleyRequestTag.GET_PAYMENT_LIST)
    }

    /**
     * Search Recent Transaction with Id
     */
    private fun searchTransactionIDService() {

        // The id is trimmed, so leading or trailing spaces typed in the sheet are not sent; the
        // confirm handler has already rejected an empty id.
        val request = BBPSInnerJson(
            activity!!,
            BaseRequest.SubAction.ListPaymentService,
            BaseRequest.Action.ListPaymentService
        ).getTransactionsID("HISTORY", transactionIdEditText!!.text.toString().trim())
        // The GET_PAYMENT_LIST tag, with the date panel hidden, makes onResponse open the first
        // result in the details screen.
        sendRequest(activity,
            request,
            "",
            getString(R.string.please_wait), VolleyRequestTag.GET_PAYMENT_LIST
        )
    }

}

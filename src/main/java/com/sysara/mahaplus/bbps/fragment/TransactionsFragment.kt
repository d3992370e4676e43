/*
 * Shows a list of past bill payments handed in through the fragment arguments, and opens a detail
 * screen when a row is tapped. In onCreate the list is read from the "PaymentHistoryList"
 * argument. In onCreateView the layout and toolbar are set up, and then either the list is bound
 * to a PaymentHistoryAdapter that reports taps back here, or a warning text is shown instead. A
 * tap arrives in onClickItem, which builds an ordered list of label/value rows and passes it to
 * BBPSPayBillDetailsFragment. Of the Volley and dialog callbacks, only error logging and the
 * network-error negative press do anything.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.SdkCallbacks
import app.support.UpiFragmentHelper
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.PaymentHistoryAdapter
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.model.RecentTransactionModel
import com.sysara.mahaplus.fundTransfer.DeleteFavourite
import com.sysara.mahaplus.fundTransfer.UpdateBeneficiary
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

/**
 * Acts as its own adapter row listener, Volley listener and dialog callback, so all of these
 * events land in this one instance.
 */
class TransactionsFragment : Fragment, View.OnClickListener, PaymentHistoryAdapter.customButtonListener,
    Response.ErrorListener, Response.Listener<JSONObject>, CustomDialogClick {

    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var warningText: TextView? = null
    private var layoutManager: LinearLayoutManager? = null
    var adapter: PaymentHistoryAdapter? = null
    var selectedPosition = 0
    var favouritePosition = 0
    var isFavouriteAccount: String? = null

    var mDeleteFavourite: DeleteFavourite? = null
    var mUpdateBeneficiary: UpdateBeneficiary? = null
    var mCustomDialogClick: CustomDialogClick? = null
    private var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var objaccount: Beneficiary? = null
    private var paymentHistoryList: ArrayList<RecentTransactionModel>? = null
    private var toolbar: Toolbar? = null

    //Constructors
    constructor()
    @SuppressLint("ValidFragment")
    constructor(name: String?, beneficiaries: ArrayList<Beneficiary>?, type: String?) {

    }

    companion object {
        const val JNK_TAG = "KDCC"

        /**
         * Only param1 is put in the arguments, and param2 is not stored. Because onCreate reads
         * the "PaymentHistoryList" key, which this bundle does not hold, the list stays null and
         * onCreateView shows the warning text.
         */
        fun newInstance(param1: String?, param2: String?): TransactionsFragment {
            val fragment = TransactionsFragment()
            val args = Bundle()
            args.putString("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    override fun onClick(v: View) {
    }


    /**
     * Rebuilds billDetailsList from scratch on every tap, so rows from an earlier tap never carry
     * over. Rows are added in display order: transaction id, biller id, biller name, one row per
     * authenticator, customer mobile, bill amount, the optional fee rows, total, then date. A null
     * paymentHistoryModel or null authenticators list throws at its !! access.
     */
    override fun onClickItem(position: Int, paymentHistoryModel: RecentTransactionModel?) {

        billDetailsList = ArrayList()
        billDetailsList!!.add(
            PayBillDetailsModel(
                Constants.KEY_BILLER_COMPLAINT_TXN_ID,
                paymentHistoryModel!!.paymentid
            )
        )
        billDetailsList!!.add(
            PayBillDetailsModel(
                Constants.KEY_BILLER_DETAILS_ID,
                paymentHistoryModel.billerid
            )
        )
        billDetailsList!!.add(
            PayBillDetailsModel(
                Constants.KEY_BILLER_DETAILS_NAME,
                paymentHistoryModel.biller_name
            )
        )
        // Each authenticator adds one row with its parameter name as the label and its value as
        // the row value, keeping the list order. An empty authenticators list adds no rows.
        for (i in paymentHistoryModel.authenticators!!.indices) {
            billDetailsList!!.add(
                PayBillDetailsModel(
                    paymentHistoryModel.authenticators!![i].parameter_name,
                    paymentHistoryModel.authenticators!![i].value
                )
            )
        }

        // The mobile number comes from the stored user info under the "FKDC" key, not from the
        // transaction record.
        billDetailsList!!.add(
            PayBillDetailsModel(
                Constants.KEY_BILLER_DETAILS_CUSTOMER_MOBILE_NO,
                UpiFragmentHelper.getUserInfoValue(UserInfoData, "FKDC")
            )
        )

        billDetailsList!!.add(
            PayBillDetailsModel(
                Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                paymentHistoryModel.payment_amount
            )
        )

        // The fee row is skipped when the value is null, the text "null" in any letter case, or
        // exactly "0.00". For example, "1.50" is added, "0.00" is skipped, and "0" is still added
        // because only the exact string "0.00" is matched.
        if (paymentHistoryModel.cou_conv_fee != null &&
            !paymentHistoryModel.cou_conv_fee.equals("null", true) &&
            !paymentHistoryModel.cou_conv_fee.equals("0.00", true)
        ) {
            billDetailsList!!.add(
                PayBillDetailsModel(
                    Constants.KEY_BILLER_DETAILS_CCF,
                    paymentHistoryModel.cou_conv_fee
                )
            )
        }

        // Applies the same skip test as the fee above, this time to bou_conv_fee.
        if (paymentHistoryModel.bou_conv_fee != null &&
            !paymentHistoryModel.bou_conv_fee.equals("null", true) &&
            !paymentHistoryModel.bou_conv_fee.equals("0.00", true)
        ) {
            billDetailsList!!.add(
                PayBillDetailsModel(
                    Constants.KEY_BOU_FEE,
                    paymentHistoryModel.bou_conv_fee
                )
            )
        }

        // The total row shows debit_amount, which can differ from payment_amount when fee rows
        // were added above.
        billDetailsList!!.add(
            PayBillDetailsModel(
                Constants.KEY_BILLER_DETAILS_TOTAL_AMOUNT,
                paymentHistoryModel.debit_amount
            )
        )

        // Reformats the transaction time from day-month-year with dashes into day, short month
        // name, year, followed by a comma and the time.
        billDetailsList!!.add(
            PayBillDetailsModel(
                Constants.KEY_BILLER_DETAILS_BILL_DATE_N_TIME,
                Utilities.convertDate(
                    paymentHistoryModel.txn_date_time,
                    "dd-MM-yyyy HH:mm:ss",
                    "dd MMM yyyy, HH:mm:ss"
                )
            )
        )


        // The detail fragment receives both the full row list and the payment id on its own under
        // "TransactionId".
        val bundle = Bundle()
        bundle.putParcelableArrayList("billDetailsList", billDetailsList)
        bundle.putString("TransactionId", paymentHistoryModel.paymentid)
        // The cast and !! throw if the fragment is not attached to an AppCompatActivity. The
        // detail fragment is placed in R.id.paybillcontainer.
        MyFragmentManager.callFragment(
            (activity as AppCompatActivity?)!!.supportFragmentManager,
            BBPSPayBillDetailsFragment(), R.id.paybillcontainer, bundle
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Holds a reference to this fragment as the dialog callback, so dialog presses route to
        // onPositivePressed and onNegativePressed below.
        mCustomDialogClick = this
        val intent = arguments
        // The framework calls onCreate before onCreateView, so paymentHistoryList is already set,
        // or left null, by the time the view decides what to show.
        if (arguments != null) {
            paymentHistoryList =
                intent!!.getParcelableArrayList("PaymentHistoryList")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_payment_history, container, false)
        val window = activity!!.window
        // Keeps the soft keyboard hidden while this screen is shown.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        recyclerView = rootView!!.findViewById(R.id.rvBeneficiary)
        warningText = rootView!!.findViewById(R.id.tvWarning)
        // The filter button is hidden here; the safe call tolerates a layout that has no
        // btnFilter.
        val btnFilter = rootView!!.findViewById<View>(R.id.btnFilter) as Button?
        btnFilter?.visibility = View.GONE

        // Installs this fragment's toolbar as the activity's action bar, so the up arrow and title
        // apply to it.
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title =
            getString(R.string.transactions)
        toolbar!!.elevation = 0f

        // A null list and an empty list both fall through to the warning branch.
        if (paymentHistoryList != null && paymentHistoryList!!.size > 0) {
            recyclerView!!.visibility = View.VISIBLE
            warningText!!.visibility = View.GONE
            layoutManager = LinearLayoutManager(activity)
            layoutManager!!.orientation = RecyclerView.VERTICAL
            recyclerView!!.layoutManager = layoutManager
            // The "Transactions" string passed to the adapter selects how it treats these rows,
            // and registering this fragment makes row taps reach onClickItem.
            adapter =
                PaymentHistoryAdapter(activity!!, paymentHistoryList!!, "Transactions")
            adapter!!.setCustomButtonListner(this)
            recyclerView!!.adapter = adapter
            val dividerItemDecoration = DividerItemDecoration(
                recyclerView!!.context,
                layoutManager!!.orientation
            )
            // Adds one divider between rows along the vertical orientation chosen above.
            recyclerView!!.addItemDecoration(dividerItemDecoration)
            adapter!!.notifyDataSetChanged()
        } else {
            recyclerView!!.visibility = View.GONE
            warningText!!.visibility = View.VISIBLE
        }

        return rootView
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onErrorResponse(error: VolleyError) {
        // Errors are only logged under Constants.LOGKEY; nothing is shown to the user.
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    override fun onPositivePressed(caller: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(caller: Constants.ErrorDialogTag?) {
        // Only a negative press on the NetworkError dialog closes the hosting activity; other tags
        // are ignored.
        if (caller == Constants.ErrorDialogTag.NetworkError) {
            activity!!.finish()
        }
    }

    override fun onResponse(response: JSONObject?) {

    }

}

/*
 * Shows an account's transaction records in a RecyclerView and refreshes them from a JSON
 * response. onCreate reads the starting list and the account and date fields from the arguments.
 * onCreateView binds the views, installs the toolbar and builds the adapter from whatever list is
 * present. onResponse, registered as a Volley listener, parses TransactionRecords into TxnModel
 * rows, rebuilds the adapter and switches between the list and a warning text through
 * handleErrorView. showAuthenticationDialog opens a separate PIN bottom sheet whose checks only
 * show toasts. populateRecyclerView and handleErrorView use the view fields, so onCreateView must
 * have run before either is called.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.PaymentHistoryAdapter
import com.sysara.mahaplus.bbps.adapter.RequestTxnSearchAdapter
import com.sysara.mahaplus.bbps.model.RecentTransactionModel
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.DeleteFavourite
import com.sysara.mahaplus.fundTransfer.UpdateBeneficiary
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.hamburgernavigation.model.TxnModel
import com.sysara.mahaplus.registration.customviews.PinEntryEditText
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import app.listeners.SdkCallbacks
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

/**
 * A simple {@link Fragment} subclass.
 */
class TransactionSearchFragment : Fragment, View.OnClickListener,
    PaymentHistoryAdapter.customButtonListener, Response.ErrorListener, Response.Listener<JSONObject>,
    CustomDialogClick {
    /**
     * Item callbacks from the adapter listener interface arrive here and do nothing.
     */
    override fun onClickItem(position: Int, beneficiary: RecentTransactionModel?) {

    }

    /**
     * Replaced on every populateRecyclerView call; it is null when txnModels is null, which leaves
     * the RecyclerView with no adapter.
     */
    var adapter: RequestTxnSearchAdapter? = null
    var selectedPosition: Int = 0
    var favouritePosition: Int = 0
    var isFavouriteAccount: String? = null
    var mDeleteFavourite: DeleteFavourite? = null
    var mUpdateBeneficiary: UpdateBeneficiary? = null
    /**
     * Set to this fragment in onCreate.
     */
    var mCustomDialogClick: CustomDialogClick? = null
    var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var warningText: TextView? = null
    private var moreText: TextView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var filterButton: Button? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var objaccount: Beneficiary? = null
    /**
     * Seeded from the "PaymentHistoryList" argument and refilled in place by onResponse. The
     * adapter is given this same list instance, so clearing it also empties the rows the adapter
     * shows.
     */
    private var txnModels: ArrayList<TxnModel>? = null
    private var toolbar: Toolbar? = null
    var accountNumber: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var fromAccount: String? = null
    var toAccount: String? = null
    /**
     * Reset to 1 every time the view is created.
     */
    var pageIndex: Int? = 1
    var dateLayout: LinearLayout? = null

    /**
     * No-argument constructor, used by newInstance and when the system recreates the fragment.
     */
    constructor()

    /**
     * Its parameters are never read, so the result is the same as with the no-argument
     * constructor.
     */
    @SuppressLint("ValidFragment")
    constructor(
        title: String?,
        beneficiaries: ArrayList<Beneficiary>?,
        pageTitle: String?
    )

    /**
     * The request is matched by the tag of the shared VolleyRequestQueue.appJSONObjectRequest, not
     * by this response, so the branch taken depends on whatever request that field last held. For
     * example, {"status":"00","responseParameter":{"TransactionRecords":[{…},{…}]}} gives two rows
     * and hides the warning.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            val request: Request<*> = VolleyRequestQueue.appJSONObjectRequest!!
            if (request.tag.toString()
                    .equals(VolleyRequestTag.TXN_SEARCH_SERVICE, ignoreCase = true)
            ) {
                val statusObj = response!!.has("status")
                val successStateCode = "00"
                // Any status other than "00", or no status at all, goes to the else branch.
                if (statusObj && response.getString("status") == successStateCode) {
                    if (response.has("responseParameter")) {
                        val jObject = response.getJSONObject("responseParameter")
                        // An empty responseParameter, or one without TransactionRecords, leaves
                        // the list and views unchanged and shows no message.
                        if (jObject.length() > 0 && jObject.has("TransactionRecords")) {
                            val jArray = jObject.getJSONArray("TransactionRecords")
                            if (jArray.length() > 0) {
                                // The old rows are cleared before the new records are added. An
                                // empty TransactionRecords clears the list and shows the no-data
                                // view; a missing one leaves the previous list on screen.
                                txnModels = (txnModels ?: ArrayList()).apply { clear() }
                                // Each field is read with optString, so a missing key gives an
                                // empty value instead of throwing.
                                for (i in 0 until jArray.length()) {
                                    val resp = jArray.getJSONObject(i)
                                    val txnModel = TxnModel()
                                    txnModel.setNarration(resp.optString("narration"))
                                    txnModel.setPostTxnAmount(resp.optString("postTxnAmount"))
                                    txnModel.setSequence(resp.optString("sequence"))
                                    txnModel.setTransactionDate(resp.optString("transactionDate"))
                                    txnModel.setTxnAmount(resp.optString("txnAmount"))
                                    txnModel.setTxnType(resp.optString("txnType"))

                                    txnModels!!.add(txnModel)
                                }

                                // A new adapter is built around the refilled list rather than
                                // notifying the old one.
                                populateRecyclerView()
                                handleErrorView(false)
                            } else {
                                // Because the adapter holds this same list, clearing it and then
                                // notifying empties the rows on screen before the warning is
                                // shown.
                                txnModels?.clear()
                                adapter?.notifyDataSetChanged()
                                handleErrorView(true)
                            }
                        }
                    }
                } else {
                    // If "msg" is absent, getString throws a JSONException, which the catch below
                    // only logs.
                    val message: String = response.getString("msg")
                    Utilities.showToastMessage(context, message)


                }
            }
        } catch (e: JSONException) {
            // On a parse failure the list and the views keep their previous state.
            Utilities.showStackTrace(e)
        }

    }

    /**
     * show = true hides the list and shows the warning, and false does the reverse. The !! calls
     * need the views bound in onCreateView.
     */
    fun handleErrorView(show: Boolean) {
        recyclerView!!.visibility = if (show) View.GONE else View.VISIBLE
        warningText!!.visibility = if (show) View.VISIBLE else View.GONE
        warningText!!.text = "No data found"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

    }

    override fun onClick(v: View) {
        when (v.id) {


        }
    }

    /**
     * These keys must match the ones used by whoever builds the Bundle. Any key that is absent
     * leaves its field null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCustomDialogClick = this
        arguments?.let {
            txnModels = it.getParcelableArrayList<TxnModel>("PaymentHistoryList")
            accountNumber = it.getString("Account Number")
            startDate = it.getString("Start Date")
            endDate = it.getString("End Date")
            fromAccount = it.getString("From Account")
            toAccount = it.getString("To Account")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_txn_list, container, false)
        resources
        recyclerView = rootView!!.findViewById<View>(R.id.rvBeneficiary) as RecyclerView
        warningText = rootView!!.findViewById<View>(R.id.tvWarning) as TextView
        filterButton = rootView!!.findViewById(R.id.btnFilter)
        val tv = rootView!!.findViewById<TextView>(R.id.tvCardNumVal)
        // A null accountNumber shows as empty text.
        tv.text = accountNumber
        moreText = rootView!!.findViewById<View>(R.id.tvMore) as TextView
        pageIndex = 1
        // The host must be an AppCompatActivity. After setSupportActionBar, supportActionBar is
        // non-null, so the !! calls on it hold.
        toolbar = rootView!!.findViewById(R.id.toolbar) as Toolbar
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle("Transaction Search Details")
        toolbar!!.elevation = 0f
        filterButton!!.setOnClickListener(this)
        // Taps on the "more" text are received but do nothing.
        moreText!!.setOnClickListener { v: View ->

        }
        // On first display this shows the list passed in the arguments, or attaches no adapter if
        // none was passed. The warning view is not changed here.
        populateRecyclerView()


        return rootView
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Network errors are only logged; the screen stays as it was.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    /**
     * Only the network-error dialog closes the host activity; other tags are ignored.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        if (tag == Constants.ErrorDialogTag.NetworkError) {
            requireActivity().finish()
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Builds and shows a non-cancelable PIN sheet. The text colour changes once four characters
     * are entered, and the editor action and confirm button check the entry only to show toast
     * messages. The beneficiary argument is not read.
     */
    fun showAuthenticationDialog(beneficiary: Beneficiary?) {
        val popupView: View = layoutInflater.inflate(R.layout.dialog_pin_authentication, null)
        // This local dialog shadows the bottomSheetDialog field, which therefore stays null.
        val bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        val btnConfirmPayee: Button = popupView.findViewById(R.id.btnConfirmPayee)
        val btnClose: ImageView = popupView.findViewById(R.id.btnClose)
        val etPin: PinEntryEditText = popupView.findViewById(R.id.etAddPayeePin)
        val tvMPin: TextView = popupView.findViewById(R.id.tvMTPIN)

        btnClose.setOnClickListener { _ -> bottomSheetDialog.dismiss() }

        etPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // For example, with three characters both views use the secondary colour, and the
                // fourth character switches them to the primary dark colour.
                if (charSequence.length < 4) {
                    tvMPin.setTextColor(resources.getColor(R.color.colorTextSecondary))
                    etPin.setTextColor(resources.getColor(R.color.colorTextSecondary))
                } else {
                    tvMPin.setTextColor(resources.getColor(R.color.colorPrimaryDark))
                    etPin.setTextColor(resources.getColor(R.color.colorPrimaryDark))
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Soft-keyboard actions arrive without a key event
        etPin.setOnEditorActionListener { _: TextView, actionId: Int, event: KeyEvent? ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                // The trim removes spaces and control characters at both ends, so "  12 " counts
                // as two characters.
                val mtPinTrimmed: String? = etPin.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(mtPinTrimmed)) {
                    Utilities.showToastMessage(activity, getString(R.string.str_empty_mtpin))
                } else if (mtPinTrimmed!!.length < 4) {
                    Utilities.showToastMessage(activity, getString(R.string.str_valid_mtpin))
                }
                // Returning false leaves the event unconsumed, so the IME's default handling for
                // the action still runs.
                return@setOnEditorActionListener false
            }
            false
        }

        btnConfirmPayee.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Unlike the editor action, this text is not trimmed, so surrounding spaces count
                // towards the four-character check.
                val mtPin: String = etPin.text.toString()
                if (TextUtils.isEmpty(mtPin)) {
                    Utilities.showToastMessage(activity, getString(R.string.str_empty_mtpin))
                } else if (mtPin.length < 4) {
                    Utilities.showToastMessage(activity, getString(R.string.str_valid_mtpin))
                }

            }
        })
        bottomSheetDialog.setContentView(popupView)
        // Back presses and taps outside do not dismiss the sheet, so btnClose is the only way to
        // close it.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.show()
    }

    fun populateRecyclerView() {
        // A fresh layout manager is created on every call.
        layoutManager = LinearLayoutManager(activity)
        layoutManager!!.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = layoutManager
        adapter = if (txnModels != null) RequestTxnSearchAdapter(requireActivity(), txnModels!!) else null
        recyclerView!!.adapter = adapter
        recyclerView!!.addItemDecoration(
            DividerItemDecoration(
                recyclerView!!.context,
                layoutManager!!.orientation
            )
        )
    }


    companion object {
        val JNK_TAG: String = "KDCC"
        private val ARG_PARAM = "param1"
        /**
         * Only the title goes into the arguments, under ARG_PARAM. The keys onCreate reads are not
         * set here, so a fragment made this way starts with a null list and null account fields.
         */
        fun newInstance(title: String?, pageTitle: String?): TransactionSearchFragment {
            val fragment = TransactionSearchFragment()
            val args = Bundle()
            args.putString(ARG_PARAM, title)
            fragment.arguments = args
            return fragment
        }
    }
}

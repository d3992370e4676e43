/*
 * Shows demat account details for the client IDs passed in the fragment arguments, with a
 * swipeable card pager for the accounts above a tabbed pager of statements. Loading or selecting
 * an account starts a chain of three POST requests: holdings, then latest transactions, then
 * billing. Each later request is started only from the success branch of the previous response in
 * onResponse, which tells the replies apart by request tag. After billing succeeds, the parsed
 * lists fill four tabs. selectedClientId, currentDate and the three lists are shared across these
 * steps, and onCreate must run before onCreateView because the client list comes from the
 * arguments.
 */
package com.sysara.mahaplus.demat.fragment

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.adapter.AccountPagerAdapter
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.demat.adapter.DematAcountViewPagerAdapter
import com.sysara.mahaplus.demat.model.DematClientIDModel
import com.sysara.mahaplus.demat.model.LatestTransactionModel
import com.sysara.mahaplus.demat.model.StatementBillingModel
import com.sysara.mahaplus.demat.model.StatementHoldingModel
import com.sysara.mahaplus.demat.services.DematInnerJson
import com.sysara.mahaplus.registration.adapter.ZoomOutPageTransformer
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Handles its own Volley success and error callbacks and the retry/cancel dialog callbacks, so
 * every request and dialog it starts reports back to this instance.
 */
class DematFragment : Fragment(), Response.ErrorListener, Response.Listener<JSONObject?>,
    CustomDialogClick {

    private var rootView: View? = null
    private var dematPager: ViewPager? = null
    private var accountViewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    /**
     * Today's date in the dd MMM yy pattern, sent with every holdings request.
     */
    private var currentDate: String? = null
    private var wormDotsIndicator: WormDotsIndicator? = null
    /**
     * The three lists below are filled by the response chain and handed to the statement tabs in
     * setupPager; a reply whose array is empty leaves the earlier list in place.
     */
    private var holdingsList: ArrayList<StatementHoldingModel>? = null
    private var latestTransactionsList: ArrayList<LatestTransactionModel>? = null
    private var billingList: ArrayList<StatementBillingModel>? = null
    private var clientIdList: ArrayList<DematClientIDModel>? = null
    /**
     * The account whose statements are requested; every fetch method and setupPager reads its
     * DPMClientId.
     */
    private var selectedClientId: DematClientIDModel? = null

    var mCustomDialogClick: CustomDialogClick? = null

    /**
     * Shows one card per client ID; its cards get the total holdings amount after each holdings
     * reply.
     */
    private var accountPagerAdapter: DematAcountViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the dialog listener that webServiceCall passes to the
        // no-network dialog, so Retry comes back to onPositivePressed.
        mCustomDialogClick = this
        if (arguments != null) {
            // The list must hold at least one entry, because onCreateView reads index 0 without a
            // check.
            clientIdList = arguments!!.getParcelableArrayList("DPMClientId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_demat, container, false)
        val resources: Resources = getResources()

        if (rootView != null) {
            val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)

        }

        dematPager = rootView?.findViewById(R.id.dematVP)
        tabLayout = rootView?.findViewById(R.id.dematTBL)
        wormDotsIndicator = rootView?.findViewById(R.id.account_worm_dots_indicator)
        accountViewPager = rootView?.findViewById(R.id.demat_account_view_pager)
        // The layout's toolbar becomes the support action bar with an up arrow, which needs the
        // host activity to be an AppCompatActivity.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        val actionBar: ActionBar = (activity as AppCompatActivity?)!!.getSupportActionBar()!!
        actionBar.setTitle(resources.getString(R.string.str_menu_demat))
        // Today's date is formatted as dd MM yyyy and then passed through Utilities.convertDate to
        // become a short month name with a two-digit day and year.
        val simpleDateFormat = SimpleDateFormat("dd MM yyyy", Locale.getDefault())
        val date = Date()
        currentDate = Utilities.convertDate(
            simpleDateFormat.format(date),
            "dd MM yyyy",
            "dd MMM yy"
        )
        // The first account is selected by default, matching the first card the account pager
        // shows.
        selectedClientId = clientIdList!!.get(0)

        accountPagerAdapter = context?.let { DematAcountViewPagerAdapter(it, clientIdList!!,currentDate!!) }
        accountViewPager!!.setAdapter(accountPagerAdapter)
        accountViewPager!!.setPageTransformer(true, ZoomOutPageTransformer())
        // The worm dots track the account pager, one dot per client ID card.
        wormDotsIndicator!!.setViewPager(accountViewPager!!)

        // Only page selection matters: swiping to card n selects clientIdList[n] and restarts the
        // whole request chain for that account.
        accountViewPager!!.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                selectedClientId = clientIdList!!.get(position)
                fetchStatementHolding()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The statement tabs are linked now, while dematPager has no adapter yet; they take their
        // titles once setupPager sets an adapter after billing loads.
        tabLayout!!.setupWithViewPager(dematPager)

        /*Fetching Statement of Holding Inquiry*/
        fetchStatementHolding()

        return rootView
    }

    /**
     * Volley errors are not handled here, so a failed request ends the chain without loading the
     * later steps.
     */
    override fun onErrorResponse(error: VolleyError) {
    }

    /**
     * Retry ignores the tag and restarts from the holdings request, so all three requests run
     * again even if only a later one had failed.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        fetchStatementHolding()
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * Parses a reply for whichever request the queue reports as current and, on success, starts
     * the next request in the chain. Any parse error, such as a missing array key, is caught below
     * and only logged, which also stops the chain.
     */
    override fun onResponse(response: JSONObject?) {

        try {
            // Replies may wrap the payload in a "data" object, which is unwrapped when present;
            // otherwise the top-level object is used as is.
            var data: JSONObject? = response!!
            if (data!!.has("data")) {
                data = data.getJSONObject("data")
            }

            // The reply type is found by comparing, case-insensitively, the tag of the request
            // returned by VolleyRequestQueue.getAppJSONObjectRequest() with the tag each fetch
            // method passed to webServiceCall.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.STATEMENT_BILLING_HOLDING,
                    true
                )
            ) {
                Utilities.showLogE(VolleyRequestTag.STATEMENT_BILLING_HOLDING, data.toString())
                // Status "00" means success and continues the chain; "01" and any other status
                // show the server's msg in a snackbar and go no further.
                if (data!!.has("status") && data.getString("status").equals("00")) {
                    data.getString("msg")
                    if (data.has("responseParameter")) {
                        val responseParameter = data.getJSONObject("responseParameter")
                        // optString gives an empty string when totalHoldings is absent, so the
                        // selected card then shows an empty amount.
                        val amount = responseParameter.optString("totalHoldings")
                        selectedClientId!!.amount = amount
                        accountPagerAdapter!!.notifyDataSetChanged()
                        // Setting the adapter again rebuilds the account cards so the amount
                        // written into selectedClientId appears.
                        accountViewPager!!.setAdapter(accountPagerAdapter)
                        // The next request starts only when responseParameter has at least one
                        // key; an empty object ends the chain here.
                        if (responseParameter.length() > 0) {
                            val holdingContent: JSONArray = responseParameter.getJSONArray("holdings")
                            if (holdingContent.length() > 0) {
                                holdingsList = ArrayList<StatementHoldingModel>()
                                for (i in 0 until holdingContent.length()) {
                                    val holdingString = holdingContent.getString(i)
                                    // Each array element is read back as a JSON string and mapped
                                    // to a model by Gson field names.
                                    val model = Gson().fromJson(
                                        holdingString,
                                        StatementHoldingModel::class.java
                                    )
                                    holdingsList!!.add(model)
                                }
                            }
                            /*Fetching Latest Transaction*/
                            fetchLatestTransaction()
                        }
                    }
                } else if (data.has("status") && data.getString("status").equals("01")) {
                    val message = data.getString("msg")
                    Utilities.showSnackMessage(
                        view,
                        activity, message
                    )
                } else {
                    val message = data.getString("msg")
                    Utilities.showSnackMessage(
                        view,
                        activity, "" + message
                    )
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.DP_SECURE_LATEST_TRANSACTION,
                    true
                )
            ) {
                Utilities.showLogE(
                    VolleyRequestTag.DP_SECURE_LATEST_TRANSACTION,
                    data.toString()
                )
                // Same status handling as the holdings reply, but on success it moves on to the
                // billing request.
                if (data!!.has("status") && data.getString("status").equals("00")) {
                    if (data.has("responseParameter")) {
                        val responseParameter = data.getJSONObject("responseParameter")
                        // Billing is fetched whether the transaction array is empty or not, as
                        // long as responseParameter is not empty.
                        if (responseParameter.length() > 0) {
                            val transactionContent: JSONArray =
                                responseParameter.getJSONArray("DPSecureLatestTransaction ")
                            if (transactionContent.length() > 0) {
                                latestTransactionsList = ArrayList()
                                for (i in 0 until transactionContent.length()) {
                                    val transactionString = transactionContent.getString(i)
                                    val model = Gson().fromJson(
                                        transactionString,
                                        LatestTransactionModel::class.java
                                    )
                                    latestTransactionsList!!.add(model)
                                }
                                /*Fetching Statement of Billing Inquiry*/fetchStatementBilling()
                            } else {
                                /*Fetching Statement of Billing Inquiry*/fetchStatementBilling()
                            }
                        }
                    }
                } else if (data.has("status") && data.getString("status").equals("01")) {
                    val message = data.getString("msg")
                    Utilities.showSnackMessage(
                        view,
                        activity, message
                    )
                } else {
                    val message = data.getString("msg")
                    Utilities.showSnackMessage(
                        view,
                        activity, "" + message
                    )
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.KEY_STATEMENT_OF_BILLING_INQUIRY,
                    true
                )
            ) {
                Utilities.showLogE(
                    VolleyRequestTag.KEY_STATEMENT_OF_BILLING_INQUIRY,
                    data.toString()
                )
                if (data!!.has("status") && data.getString("status").equals("00")) {
                    if (data.has("responseParameter")) {
                        val responseParameter = data.getJSONObject("responseParameter")
                        // Billing rows sit under a nested "Statement Of Bill Inquiry" object in a
                        // "sobinquiry" array; the tabs are built only when that object is not
                        // empty.
                        if (responseParameter.has("Statement Of Bill Inquiry")) {
                            val statementOfBillInquiry =
                                responseParameter.getJSONObject("Statement Of Bill Inquiry")
                            if (statementOfBillInquiry.length() > 0) {
                                val billingContent: JSONArray =
                                    statementOfBillInquiry.getJSONArray("sobinquiry")
                                if (billingContent.length() > 0) {
                                    billingList = ArrayList<StatementBillingModel>()
                                    for (i in 0 until billingContent.length()) {
                                        val billingString = billingContent.getString(i)
                                        val model = Gson().fromJson(
                                            billingString,
                                            StatementBillingModel::class.java
                                        )
                                        billingList!!.add(model)
                                    }
                                }
                                // Final step of the chain: all four tabs are built from the lists
                                // gathered by the three replies.
                                setupPager(
                                    dematPager,
                                    holdingsList,
                                    latestTransactionsList, billingList
                                )
                            }
                        }
                    }
                } else if (data.has("status") && data.getString("status").equals("01")) {
                    val message = data.getString("msg")
                    Utilities.showSnackMessage(
                        view,
                        activity, message
                    )
                } else {
                    val message = data.getString("msg")
                    Utilities.showSnackMessage(
                        view,
                        activity, "" + message
                    )
                }
            }
        } catch (e: Exception) {
            // Exceptions end onResponse quietly; no message is shown to the user.
            Log.e(Constants.LOGKEY, "" + e.message)
        }
    }

    /**
     * Second step of the chain, called only from a successful holdings reply. It does nothing when
     * the fragment is detached or when DematInnerJson returns no body.
     */
    private fun fetchLatestTransaction() {
        val activity: FragmentActivity? = this.activity
        if (activity != null) {
            val innerJson = DematInnerJson(
                activity,
                BaseRequest.SubAction.DPSecureLatestTransaction,
                BaseRequest.Action.DPSecureLatestTransaction
            )
            val requestBody =
                innerJson.getLatestTransaction(selectedClientId!!.DPMClientId)
            if (requestBody != null) {
                webServiceCall(
                    activity,
                    requestBody,
                    getString(R.string.please_wait),
                    VolleyRequestTag.DP_SECURE_LATEST_TRANSACTION
                )
            }
        }
    }

    /**
     * First step of the chain, called on view creation, on account swipe and on Retry. It sends
     * the selected client ID with currentDate under the STATEMENT_BILLING_HOLDING tag that
     * onResponse checks.
     */
    private fun fetchStatementHolding() {
        val activity: FragmentActivity? = this.activity
        if (activity != null) {
            val innerJson = DematInnerJson(
                activity,
                BaseRequest.SubAction.StatementOfBillingHolding,
                BaseRequest.Action.StatementOfBillingHolding
            )
            val requestBody =
                innerJson.getStatementHolding(selectedClientId!!.DPMClientId, currentDate)
            if (requestBody != null) {
                webServiceCall(
                    activity,
                    requestBody,
                    getString(R.string.please_wait),
                    VolleyRequestTag.STATEMENT_BILLING_HOLDING
                )
            }
        }
    }

    /**
     * Last request of the chain, called only from a successful latest-transaction reply; its reply
     * builds the statement tabs.
     */
    private fun fetchStatementBilling() {
        val activity: FragmentActivity? = this.activity
        if (activity != null) {
            val innerJson = DematInnerJson(
                activity,
                BaseRequest.SubAction.StatementOfBillingInquiry,
                BaseRequest.Action.StatementOfBillingInquiry
            )
            val requestBody =
                innerJson.getStatementBilling(selectedClientId!!.DPMClientId)
            if (requestBody != null) {
                webServiceCall(
                    activity,
                    requestBody,
                    getString(R.string.please_wait),
                    VolleyRequestTag.KEY_STATEMENT_OF_BILLING_INQUIRY
                )
            }
        }
    }

    /**
     * Sends the body as a POST through the shared VolleyRequestQueue with this fragment as both
     * success and error listener, so every reply arrives in onResponse or onErrorResponse.
     */
    private fun webServiceCall(context: Context?, body: JSONObject, message: String, tag: String) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val requestQueue: VolleyRequestQueue? = VolleyRequestQueue.getInstance(context)
            if (requestQueue != null) {
                requestQueue.sendJObjRequest(
                    tag, Request.Method.POST, body,
                    this, this, activity, rootView, message
                )
            }
        } else {
            // When offline no request is queued; instead a dialog offers Retry, which goes to
            // onPositivePressed and restarts the chain, or Cancel, which does nothing.
            Utilities.showCustomDialog(
                this.context!!,
                mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    /**
     * Builds a fresh tab adapter on every call, so switching accounts replaces all four statement
     * fragments instead of updating them.
     */
    private fun setupPager(
        viewPager: ViewPager?,
        holdingsList: ArrayList<StatementHoldingModel>?,
        latestTransactionsList: ArrayList<LatestTransactionModel>?, billingList: ArrayList<StatementBillingModel>?) {
        // The child fragment manager ties the tab fragments to this fragment's lifecycle.
        val adapter: AccountPagerAdapter = AccountPagerAdapter(childFragmentManager)
        // Tab order is fixed: holdings, account, latest transactions, billing.
        adapter.addFrag(
            StatementOfHoldingsFragment(holdingsList),
            context?.resources?.getString(R.string.str_statement_of_holdings)!!
        )
        // The account statement tab gets only the client ID and receives no list from the request
        // chain.
        adapter.addFrag(
            StatementOfAccountFragment(selectedClientId!!.DPMClientId),
            context?.resources?.getString(R.string.str_statement_of_account)!!
        )
        adapter.addFrag(
            LatestTransactionsFragment(latestTransactionsList),
            context?.resources?.getString(R.string.str_latest_transactions)!!
        )
        adapter.addFrag(
            StatementOfBillingFragment(billingList, selectedClientId!!.DPMClientId),
            context?.resources?.getString(R.string.str_statement_of_billing)!!
        )
        viewPager!!.setAdapter(adapter)
        viewPager.setOffscreenPageLimit(0)
    }

    companion object
}

/*
 * Drives a bill-payment dashboard screen that fills a paged category grid, recent transactions,
 * pending bills and scheduled payments from four POST requests sent one after another. onStart
 * sends the category request. onResponse is the success listener for every request and picks its
 * branch by the tag of the request object VolleyRequestQueue currently reports. Each branch's
 * handling triggers the next fetch, so the order is categories, payment list, bill list, then
 * scheduled payments. Parsed lists are kept in fields, shown through horizontal RecyclerView
 * previews capped at four or five items, and handed in full to BBPSPayBillActivity when a section
 * link is tapped. Volley errors are only logged, which ends the chain at that step.
 */
package com.sysara.mahaplus.bbps.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toolbar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.listeners.SdkCallbacks

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.BBPSPayBillActivity
import com.sysara.mahaplus.bbps.adapter.PendingRecyclerViewDashboardAdapter
import com.sysara.mahaplus.bbps.adapter.RecentTransactionsAdapter
import com.sysara.mahaplus.bbps.adapter.SchedulePaymentRecyclerViewDashboardAdapter
import com.sysara.mahaplus.bbps.model.BBPSCategory
import com.sysara.mahaplus.bbps.model.GridItems
import com.sysara.mahaplus.bbps.model.PendingBillModel
import com.sysara.mahaplus.bbps.model.RecentTransactionModel
import com.sysara.mahaplus.bbps.model.SchedulePaymentModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own click listener, Volley success and error listener, and dialog-button callback,
 * so one instance receives every event. The view fields below are assigned in onCreateView and
 * used with !! in onResponse, so the layout must supply every id they look up.
 */
class InstantPayFragment : Fragment(), View.OnClickListener, Response.ErrorListener,
    Response.Listener<JSONObject?>, CustomDialogClick {

    /**
     * Adapter over the category GridFragment pages. It is rebuilt from scratch on every successful
     * category response, so each onStart replaces the previous pages.
     */
    var pm: PagerAdapter? = null
    private var headerImage: ImageView? = null
    private var pendingViewLink: TextView? = null
    private var recentErrorText: TextView? = null
    private var pendingErrorText: TextView? = null
    private var scheduleErrorText: TextView? = null
    private var paymentHistoryButton: Button? = null
    private var complaintsButton: Button? = null
    private var scheduleImage: ImageView? = null
    private var pendingImage: ImageView? = null
    private var scheduleViewAll: TextView? = null
    private var pendingBillsViewAll: TextView? = null
    var rootView: View? = null
    private var schedulePaymentViewAll: TextView? = null
    var dialog: Dialog? = null
    var deletePayee: Button? = null
    var tvAcctNo: TextView? = null
    var tvPayeeNameVal: TextView? = null
    var tvPayeeNickNameVal: TextView? = null
    var tvPayeeTypeVal: TextView? = null
    var tvAcctTypeVal: TextView? = null
    var lblAccNum: TextView? = null
    var lblAccType: TextView? = null
    var tvIfscCode: TextView? = null
    var lbl_ifsc_code: TextView? = null
    var accounts: Beneficiary? = null
    var tv_BeneName: TextView? = null
    var lblBeneName: TextView? = null
    var tv_BeneNickName: TextView? = null
    var lblBeneNickName: TextView? = null
    var tv_BeneType: TextView? = null
    var lblBeneType: TextView? = null
    var tv_AcctType: TextView? = null
    var tv_activation_status: TextView? = null
    var lblAcctType: TextView? = null
    var delete_btn: TextView? = null
    var edit_btn: TextView? = null
    var toolbar: Toolbar? = null
    /**
     * Holds this fragment itself (set in onCreate) and is passed to the offline dialog so its
     * button presses come back to onNegativePressed and onPositivePressed. sendRequest reads it
     * with !!, so no request may be sent before onCreate has run.
     */
    var mCustomDialogClick: CustomDialogClick? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var bottomeSheetView: View? = null
    private var categoryPager: ViewPager? = null
    private var pendingBillsList: RecyclerView? = null
    private var recentTransactionsList: RecyclerView? = null
    private var scheduledPaymentsList: RecyclerView? = null
    private var categoryDotsIndicator: WormDotsIndicator? = null
    /**
     * Every category name from the last successful category response, in server order. The whole
     * list is passed to each GridFragment page alongside that page's own slice.
     */
    private var categories: ArrayList<BBPSCategory>? = null
    /**
     * Full pending-bill list sent to BBPSPayBillActivity. It stays null until a bill-list success
     * carrying responseParameter arrives; before that the intent extra is null.
     */
    private var pendingBills: ArrayList<PendingBillModel>? = null
    /**
     * First four pending bills at most, for the dashboard strip. If 10 bills are returned,
     * pendingBills holds 10 and this holds 4.
     */
    private var pendingBillsPreview: ArrayList<PendingBillModel>? = null
    /**
     * At most five entries from recentTranList for the dashboard. paymentHistory below holds the
     * whole paymentHistory array for the Payment History screen.
     */
    private var recentTransactions: ArrayList<RecentTransactionModel>? = null
    private var paymentHistory: ArrayList<RecentTransactionModel>? = null
    /**
     * Full scheduled-payment list for the Schedule Payments screen; scheduledPaymentsPreview holds
     * only the first four.
     */
    private var scheduledPayments: ArrayList<SchedulePaymentModel>? = null
    private var scheduledPaymentsPreview: ArrayList<SchedulePaymentModel>? = null

    companion object {
        /**
         * Packs the two strings under the keys param1 and param2 in the argument Bundle, which
         * onCreate reads back; either value may be null.
         */
        fun newInstance(param1: String?, param2: String?): InstantPayFragment {
            val fragment = InstantPayFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Utilities.showLogE("onAttach==>", "onAttach called")
    }

    /**
     * Single success callback for all four requests. The branch is chosen by the tag of
     * VolleyRequestQueue.getAppJSONObjectRequest(), not by anything in the response, so it relies
     * on that object being the request that produced this reply; the chain keeps one request in
     * flight at a time. In each branch status 00 is success, while 01 and any other value are
     * failures. A key missing for getString or getJSONArray throws JSONException, which skips the
     * rest of that branch and any following fetch.
     */
    override fun onResponse(response: JSONObject?) {
        // getString and requireActivity, used further down, throw when the fragment is not
        // attached, so a reply that arrives late is dropped here.
        if (!isAdded) return
        try {
            var responseObj = response!!
            // Some replies wrap the payload in a data object. When it is present, the inner object
            // replaces the outer one, so status, msg and responseParameter are all read one level
            // down.
            if (responseObj!!.has("data")) {
                responseObj = responseObj.getJSONObject("data")
            }
            // TPIN validation branch: success does nothing here, and both failure cases show the
            // server's msg as a toast.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.VALIDATE_TPIN_SERVICE, ignoreCase = true
                )
            ) {
                if (responseObj.has("status") && responseObj.getString("status") == "00") {
                    // On success
                } else if (responseObj.has("status") && responseObj.getString("status") == "01") {
                    Utilities.showToastMessage(activity, responseObj.getString("msg"))
                } else {
                    Utilities.showToastMessage(activity, responseObj.getString("msg"))
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.GET_CATEGORIES, ignoreCase = true
                )
            ) {
                // Category branch. Only a success with responseParameter builds the pager and then
                // starts fetchPaymentHistory. On a failure, msg is shown and the chain stops, so
                // the other sections keep their layout state.
                if (responseObj.has("status") && responseObj.getString("status") == "00") {
                    responseObj.getString("msg")
                    if (responseObj.has("responseParameter")) {
                        val parameters = responseObj.getJSONObject("responseParameter")
                        // billerCatList is read as an array of plain strings, and each string
                        // becomes one BBPSCategory with only catName set.
                        val categoryList = parameters.getJSONArray("billerCatList")

                        categories = ArrayList()
                        for (i in 0 until categoryList.length()) {
                            val category = BBPSCategory()
                            val name = categoryList.getString(i)

                            category.catName = name
                            categories!!.add(category)
                        }

                        // Convert categories to a list for easy handling
                        val catList = ArrayList<String>()
                        val bbpsCategory = BBPSCategory()
                        // catList mirrors categories name for name, so the paging loop below can
                        // iterate over plain strings.
                        for (i in 0 until categoryList.length()) {
                            val cnt = categories!![i].catName
                            if (cnt != null) {
                                catList.add(i, cnt)
                            }
                            bbpsCategory.catName = catList[i]
                        }

                        // Split list into chunks of 8
                        var itemsGridLayout: Array<GridItems>
                        val fragments = ArrayList<GridFragment>()

                        // Each pass starts a page with one name and pulls up to seven more, so a
                        // page holds at most eight GridItems numbered 0 to 7 within that page. For
                        // example, 19 categories give pages of 8, 8 and 3, which is three
                        // GridFragments, and an empty array gives no pages.
                        val iterator = catList.iterator()
                        while (iterator.hasNext()) {
                            val items = ArrayList<GridItems>()
                            items.add(GridItems(0, iterator.next()))
                            if (iterator.hasNext()) {
                                items.add(GridItems(1, iterator.next()))
                            }
                            if (iterator.hasNext()) {
                                items.add(GridItems(2, iterator.next()))
                            }
                            if (iterator.hasNext()) {
                                items.add(GridItems(3, iterator.next()))
                            }
                            if (iterator.hasNext()) {
                                items.add(GridItems(4, iterator.next()))
                            }
                            if (iterator.hasNext()) {
                                items.add(GridItems(5, iterator.next()))
                            }
                            if (iterator.hasNext()) {
                                items.add(GridItems(6, iterator.next()))
                            }
                            if (iterator.hasNext()) {
                                items.add(GridItems(7, iterator.next()))
                            }
                            itemsGridLayout = items.toTypedArray()
                            // Each page gets its own slice, the full categories list and the host
                            // activity.
                            fragments.add(GridFragment(itemsGridLayout, activity!!, categories!!))
                        }
                        // childFragmentManager is used because the pages are nested inside this
                        // fragment. The dots indicator is bound after the adapter is set, so it
                        // sees the new pages.
                        pm = PagerAdapter(childFragmentManager, fragments)
                        categoryPager!!.setAdapter(pm)
                        categoryDotsIndicator!!.setViewPager(categoryPager!!)
                        // The payment-list request is sent only from here. A failed category call
                        // therefore leaves the recent, pending and scheduled sections unloaded.
                        fetchPaymentHistory()
                    }
                } else if (responseObj.has("status") && responseObj.getString("status") == "01") {
                    Utilities.showToastMessage(activity, "" + responseObj.getString("msg"))
                } else {
                    Utilities.showToastMessage(activity, "" + responseObj.getString("msg"))
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.GET_BILL_LIST, ignoreCase = true
                )
            ) {
                // Bill-list branch. Success shows the pending section before parsing. Failure
                // hides it and shows tv_PBError, with msg filled in only for status 01. Every
                // outcome except a success without responseParameter goes on to
                // fetchScheduledPayments. pendingImage and headerImage are the same R.id.imageView
                // view, so hiding one hides the other.
                if (responseObj.has("status") && responseObj.getString("status") == "00") {
                    pendingBillsList!!.visibility = View.VISIBLE
                    pendingImage!!.visibility = View.VISIBLE
                    pendingViewLink!!.visibility = View.VISIBLE
                    pendingErrorText!!.visibility = View.GONE
                    if (responseObj.has("responseParameter")) {
                        val parameters = responseObj.getJSONObject("responseParameter")
                        // Each billDetails element is turned back into a JSON string and parsed by
                        // Gson into a PendingBillModel.
                        val billList = parameters.getJSONArray("billDetails")
                        pendingBills = ArrayList()
                        pendingBillsPreview = ArrayList()
                        for (i in 0 until billList.length()) {
                            val pendingBillModel: PendingBillModel =
                                Gson().fromJson(billList.getString(i), PendingBillModel::class.java)
                            pendingBills!!.add(pendingBillModel)
                        }
                        // The preview re-parses the first min(size, 4) elements instead of reusing
                        // the objects above. The preview and the full list therefore hold distinct
                        // instances parsed from the same JSON; with 2 bills both lists hold 2.
                        val finalCount = Math.min(pendingBills!!.size, 4)
                        for (i in 0 until finalCount) {
                            val pendingBillModel: PendingBillModel =
                                Gson().fromJson(billList.getString(i), PendingBillModel::class.java)
                            pendingBillsPreview!!.add(pendingBillModel)
                        }
                        // If billDetails is empty, the section stays visible with no error text
                        // and keeps whatever adapter the list had before (none on first load).
                        if (pendingBillsPreview!!.size > 0) {
                            setupPendingBills()
                        }
                        fetchScheduledPayments()
                    }
                } else if (responseObj.has("status") && responseObj.getString("status") == "01") {
                    pendingBillsList!!.visibility = View.GONE
                    pendingImage!!.visibility = View.GONE
                    pendingViewLink!!.visibility = View.GONE
                    pendingErrorText!!.visibility = View.VISIBLE
                    pendingErrorText!!.setText(
                        responseObj.getString("msg")
                    )
                    fetchScheduledPayments()
                } else {
                    pendingBillsList!!.visibility = View.GONE
                    pendingImage!!.visibility = View.GONE
                    pendingViewLink!!.visibility = View.GONE
                    pendingErrorText!!.visibility = View.VISIBLE
                    fetchScheduledPayments()
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.GET_PAYMENT_LIST, ignoreCase = true
                )
            ) {
                // Payment-list branch: recentTranList feeds the dashboard strip and paymentHistory
                // feeds the Payment History button. Every status ends by calling fetchBillers,
                // except a success without responseParameter, which ends the chain here.
                if (responseObj.has("status") && responseObj.getString("status") == "00") {
                    recentErrorText!!.visibility = View.GONE
                    recentTransactionsList!!.visibility = View.VISIBLE
                    if (responseObj.has("responseParameter")) {
                        val parameters = responseObj.getJSONObject("responseParameter")
                        val tranList = parameters.getJSONArray("recentTranList")
                        // Both arrays are read with getJSONArray, so a success missing either one
                        // throws before fetchBillers is reached.
                        val payHist = parameters.getJSONArray("paymentHistory")
                        recentTransactions = ArrayList()
                        paymentHistory = ArrayList()
                        for (i in 0 until payHist.length()) {
                            val recentTransactionModel: RecentTransactionModel =
                                Gson().fromJson(
                                    payHist.getString(i),
                                    RecentTransactionModel::class.java
                                )
                            paymentHistory!!.add(recentTransactionModel)
                        }
                        val maxRet = 5
                        // At most five recent transactions are shown: with 3 entries in
                        // recentTranList all 3 appear, and with 12 only the first 5 appear.
                        val finalCount = Math.min(tranList.length(), maxRet)
                        for (i in 0 until finalCount) {
                            val recentTransactionModel: RecentTransactionModel =
                                Gson().fromJson(
                                    tranList.getString(i),
                                    RecentTransactionModel::class.java
                                )
                            recentTransactions!!.add(recentTransactionModel)
                        }
                        // An empty recent list still lets the chain continue, but it shows the
                        // error_recent_payment text in place of the strip.
                        if (recentTransactions!!.size > 0) {
                            setupRecentTransactions()
                        } else {
                            recentErrorText!!.visibility = View.VISIBLE
                            recentTransactionsList!!.visibility = View.GONE
                            recentErrorText!!.text = getString(R.string.error_recent_payment)
                        }
                        fetchBillers()
                    }
                } else if (responseObj.has("status") && responseObj.getString("status") == "01") {
                    recentErrorText!!.visibility = View.VISIBLE
                    recentTransactionsList!!.visibility = View.GONE
                    recentErrorText!!.text = responseObj.getString("msg")
                    fetchBillers()
                } else {
                    // For statuses other than 00 and 01, the error view is shown with whatever
                    // text it already held, since no msg is set here.
                    recentErrorText!!.visibility = View.VISIBLE
                    recentTransactionsList!!.visibility = View.GONE
                    fetchBillers()
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.GET_SCHEDULE_PAYMENT_LIST, ignoreCase = true
                )
            ) {
                // Scheduled-payment branch, the last link: no further request follows from any
                // outcome. schedulePaymentViewAll and scheduleViewAll are two separate links that
                // are shown and hidden together with the list.
                if (responseObj.has("status") && responseObj.getString("status") == "00") {
                    scheduledPaymentsList!!.visibility = View.VISIBLE
                    schedulePaymentViewAll!!.visibility = View.VISIBLE
                    scheduleImage!!.visibility = View.VISIBLE
                    scheduleViewAll!!.visibility = View.VISIBLE
                    scheduleErrorText!!.visibility = View.GONE
                    if (responseObj.has("responseParameter")) {
                        val parameters = responseObj.getJSONObject("responseParameter")
                        // A missing sceduledPayment key throws JSONException after the views above
                        // were made visible, leaving the section shown but unfilled.
                        val schedulePaymentList = parameters.getJSONArray("sceduledPayment")
                        scheduledPayments = ArrayList()
                        scheduledPaymentsPreview = ArrayList()
                        for (i in 0 until schedulePaymentList.length()) {
                            val schedulePaymentModel: SchedulePaymentModel =
                                Gson().fromJson(
                                    schedulePaymentList.getString(i),
                                    SchedulePaymentModel::class.java
                                )
                            scheduledPayments!!.add(schedulePaymentModel)
                        }
                        val maxPreview = 4
                        // Same preview rule as for pending bills: the first min(size, 4) elements
                        // are parsed a second time into the preview list.
                        val finalCount = Math.min(scheduledPayments!!.size, maxPreview)
                        for (i in 0 until finalCount) {
                            val schedulePaymentModel: SchedulePaymentModel =
                                Gson().fromJson(
                                    schedulePaymentList.getString(i),
                                    SchedulePaymentModel::class.java
                                )
                            scheduledPaymentsPreview!!.add(schedulePaymentModel)
                        }
                        if (scheduledPaymentsPreview!!.size > 0) {
                            setupScheduledPayments()
                        }
                    }
                } else if (responseObj.has("status") && responseObj.getString("status") == "01") {
                    scheduledPaymentsList!!.visibility = View.GONE
                    schedulePaymentViewAll!!.visibility = View.GONE
                    scheduleImage!!.visibility = View.GONE
                    scheduleViewAll!!.visibility = View.GONE
                    scheduleErrorText!!.visibility = View.VISIBLE
                    scheduleErrorText!!.setText(
                        responseObj.getString("msg")
                    )
                } else {
                    scheduledPaymentsList!!.visibility = View.GONE
                    schedulePaymentViewAll!!.visibility = View.GONE
                    scheduleImage!!.visibility = View.GONE
                    scheduleViewAll!!.visibility = View.GONE
                    scheduleErrorText!!.visibility = View.VISIBLE
                }
            }
        } catch (e: JSONException) {
            // Only JSON errors are caught here. A parse failure mid-branch leaves the views in
            // whatever state the branch had reached, and no later fetch is sent.
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Lays out the recent-transaction strip horizontally. Each item gets about a 5.5th of the
     * screen width: a 1080 px wide screen gives 1080 / 5.5 = 196.36, truncated to 196. The full
     * screen height is passed alongside.
     */
    private fun setupRecentTransactions() {
        val windowManager = activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val deviceCompactWidth = displayMetrics.widthPixels
        val deviceCompactHeight = displayMetrics.heightPixels
        val itemWidth = (deviceCompactWidth / 5.5).toInt()
        val RLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recentTransactionsList!!.setLayoutManager(RLayoutManager)
        // When called from onResponse, recentTransactions has just been assigned, so the let
        // yields an adapter; a null list would set a null adapter and clear the strip.
        val rvAdapter: RecyclerView.Adapter<*>? = recentTransactions?.let {
            RecentTransactionsAdapter(
                activity!!, it,
                itemWidth.toDouble(), deviceCompactHeight.toDouble()
            )
        }
        recentTransactionsList!!.setAdapter(rvAdapter)
    }

    /**
     * Same sizing as setupRecentTransactions, but fed from scheduledPaymentsPreview, so at most
     * four items appear.
     */
    private fun setupScheduledPayments() {
        val windowManager = activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val deviceCompactWidth = displayMetrics.widthPixels
        val deviceCompactHeight = displayMetrics.heightPixels
        val itemWidth = (deviceCompactWidth / 5.5).toInt()
        val RLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        scheduledPaymentsList!!.setLayoutManager(RLayoutManager)
        val rvAdapter: RecyclerView.Adapter<*>? = scheduledPaymentsPreview?.let {
            SchedulePaymentRecyclerViewDashboardAdapter(
                activity!!,
                it, itemWidth.toDouble(), deviceCompactHeight.toDouble()
            )
        }
        scheduledPaymentsList!!.setAdapter(rvAdapter)
    }

    /**
     * Sends one POST through the shared VolleyRequestQueue with this fragment as both success and
     * error listener, so the reply lands in onResponse under tag. dialogMessage is passed to the
     * queue together with the activity and rootView. When offline, no request is made and the
     * custom dialog is shown instead; its Cancel button leads to onNegativePressed.
     */
    private fun sendRequest(
        context: Context?, `object`: JSONObject?,
        dialogTitle: String, dialogMessage: String, tag: String
    ) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val requestQueue = VolleyRequestQueue.getInstance(context)
            requestQueue?.sendJObjRequest(
                tag, Request.Method.POST, `object`, this,
                this, activity, rootView, dialogMessage
            )
        } else {
            Utilities.showCustomDialog(
                requireContext(),
                mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry", "Cancel"
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Utilities.showLogE("onActivityCreated==>", "onActivityCreated called")
    }

    /**
     * Each tappable view opens BBPSPayBillActivity with a flowIdentifier string that selects the
     * screen, plus whatever list that screen needs from the fields filled by onResponse. A list
     * that has not loaded yet is passed as null.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnComplaints -> {
                val intent2 = Intent(activity, BBPSPayBillActivity::class.java)
                intent2.putExtra("flowIdentifier", "Complaints")
                startActivity(intent2)
            }

            // Passes the full paymentHistory array, not the five-item recent strip.
            R.id.btnPaymentHistory -> {
                val intent1 = Intent(activity, BBPSPayBillActivity::class.java)
                intent1.putExtra("flowIdentifier", "Payment History")
                intent1.putParcelableArrayListExtra("PaymentHistoryList", paymentHistory)
                startActivity(intent1)
            }

            // R.id.imageView is the view bound to both headerImage and pendingImage. The tap sends
            // the full pendingBills list, not the four-item preview.
            R.id.imageView -> {
                val toPayBill = Intent(activity, BBPSPayBillActivity::class.java)
                toPayBill.putExtra("CategoryName", "")
                toPayBill.putExtra("flowIdentifier", "Pending Bills")
                toPayBill.putParcelableArrayListExtra("BillList", pendingBills)
                toPayBill.putParcelableArrayListExtra("BillDashList", null)
                toPayBill.putParcelableArrayListExtra("AuthList", null)
                startActivity(toPayBill)
            }

            // This branch, schedulePaymentAll and tv_schedule_view_all build identical Schedule
            // Payments intents carrying the full scheduledPayments list. Any change to that intent
            // has to be repeated in all three to keep them alike.
            R.id.imageViewSchedule -> {
                val toPayBill2 = Intent(activity, BBPSPayBillActivity::class.java)
                toPayBill2.putExtra("CategoryName", "")
                toPayBill2.putExtra("flowIdentifier", "Schedule Payments")
                toPayBill2.putParcelableArrayListExtra("BillList", null)
                toPayBill2.putParcelableArrayListExtra("BillDashList", null)
                toPayBill2.putParcelableArrayListExtra("AuthList", null)
                toPayBill2.putParcelableArrayListExtra("SchedulePaymentList", scheduledPayments)
                startActivity(toPayBill2)
            }

            // Opens the Bill Reminder flow without attaching any list.
            R.id.pendingBillsViewAll -> {
                val intent3 = Intent(activity, BBPSPayBillActivity::class.java)
                intent3.putExtra("flowIdentifier", "Bill Reminder")
                startActivity(intent3)
            }

            R.id.schedulePaymentAll -> {
                val toPayBill3 = Intent(activity, BBPSPayBillActivity::class.java)
                toPayBill3.putExtra("CategoryName", "")
                toPayBill3.putExtra("flowIdentifier", "Schedule Payments")
                toPayBill3.putParcelableArrayListExtra("BillList", null)
                toPayBill3.putParcelableArrayListExtra("BillDashList", null)
                toPayBill3.putParcelableArrayListExtra("AuthList", null)
                toPayBill3.putParcelableArrayListExtra("SchedulePaymentList", scheduledPayments)
                startActivity(toPayBill3)
            }

            // Same intent as the R.id.imageView branch, giving the text link and the image the
            // same destination.
            R.id.tv_pending_view -> {
                val toPayBill = Intent(activity, BBPSPayBillActivity::class.java)
                toPayBill.putExtra("CategoryName", "")
                toPayBill.putExtra("flowIdentifier", "Pending Bills")
                toPayBill.putParcelableArrayListExtra("BillList", pendingBills)
                toPayBill.putParcelableArrayListExtra("BillDashList", null)
                toPayBill.putParcelableArrayListExtra("AuthList", null)
                startActivity(toPayBill)
            }

            R.id.tv_schedule_view_all -> {
                val toPayBill3 = Intent(activity, BBPSPayBillActivity::class.java)
                toPayBill3.putExtra("CategoryName", "")
                toPayBill3.putExtra("flowIdentifier", "Schedule Payments")
                toPayBill3.putParcelableArrayListExtra("BillList", null)
                toPayBill3.putParcelableArrayListExtra("BillDashList", null)
                toPayBill3.putParcelableArrayListExtra("AuthList", null)
                toPayBill3.putParcelableArrayListExtra("SchedulePaymentList", scheduledPayments)
                startActivity(toPayBill3)
            }
        }
    }

    /**
     * Registers this fragment as the dialog callback before onStart can call sendRequest, which
     * dereferences mCustomDialogClick.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCustomDialogClick = this
        if (arguments != null) {
            arguments!!.getString("param1")
            arguments!!.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_bbps_instant_pay, container, false)
        // Binds every view that onResponse and onClick use. Eight of them are click targets routed
        // to onClick, which has one branch per id.
        categoryDotsIndicator = rootView!!.findViewById(R.id.category_worm_dots_indicator)
        categoryPager = rootView!!.findViewById(R.id.category_view_pager)
        headerImage = rootView!!.findViewById(R.id.imageView)
        pendingViewLink = rootView!!.findViewById(R.id.tv_pending_view)
        pendingBillsList = rootView!!.findViewById(R.id.pendingBillsRV)
        recentTransactionsList = rootView!!.findViewById(R.id.recentTxnsRV)
        scheduledPaymentsList = rootView!!.findViewById(R.id.schedulePaymentRV)
        paymentHistoryButton = rootView!!.findViewById(R.id.btnPaymentHistory)
        complaintsButton = rootView!!.findViewById(R.id.btnComplaints)
        scheduleImage = rootView!!.findViewById(R.id.imageViewSchedule)
        scheduleViewAll = rootView!!.findViewById(R.id.tv_schedule_view_all)
        recentErrorText = rootView!!.findViewById(R.id.tv_RTerror)
        pendingBillsViewAll = rootView!!.findViewById(R.id.pendingBillsViewAll)
        // Same id as headerImage, so both fields refer to one ImageView.
        pendingImage = rootView!!.findViewById(R.id.imageView)
        pendingErrorText = rootView!!.findViewById(R.id.tv_PBError)
        schedulePaymentViewAll = rootView!!.findViewById(R.id.schedulePaymentAll)
        scheduleErrorText = rootView!!.findViewById(R.id.tv_SPError)
        headerImage!!.setOnClickListener(this)
        pendingViewLink!!.setOnClickListener(this)
        paymentHistoryButton!!.setOnClickListener(this)
        scheduleImage!!.setOnClickListener(this)
        scheduleViewAll!!.setOnClickListener(this)
        complaintsButton!!.setOnClickListener(this)
        pendingBillsViewAll!!.setOnClickListener(this)
        schedulePaymentViewAll!!.setOnClickListener(this)
        return rootView
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Only logs the failure. The next fetch is started from onResponse alone, so an error stops
     * the request chain and leaves the later sections unloaded.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        // Cancel on the offline dialog closes the whole host activity, not just this fragment;
        // other dialog tags are ignored.
        if (tag === Constants.ErrorDialogTag.NetworkError) {
            requireActivity().finish()
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onResume() {
        super.onResume()
        Utilities.showLogE("onResume==>", "onResume called")
    }

    /**
     * Starts the chain on every start of the fragment, so coming back from BBPSPayBillActivity
     * reloads the categories and then every later section.
     */
    override fun onStart() {
        super.onStart()
        Utilities.showLogE("onStart==>", "onStart called")
        val context = activity
        val categoryRequest = BaseRequest.Action.BBPSCategoryList.let {
            BBPSInnerJson(requireActivity(), BaseRequest.SubAction.BBPSCategoryList,
                it
            )
        }.getCategory()
        sendRequest(context, categoryRequest, "", getString(R.string.fetch_categories), VolleyRequestTag.GET_CATEGORIES)
    }

    /**
     * Requests the payment list with HISTORY. It is called only from the category success branch,
     * and its reply is handled in the GET_PAYMENT_LIST branch.
     */
    private fun fetchPaymentHistory() {
        val context = activity
        val pdChoices = BaseRequest.Action.ListPaymentService.let {
            BBPSInnerJson(requireActivity(), BaseRequest.SubAction.ListPaymentService,
                it
            )
        }.getListPaymentService("HISTORY")
        sendRequest(context, pdChoices, "", getString(R.string.please_wait), VolleyRequestTag.GET_PAYMENT_LIST)
    }

    /**
     * Requests the bill list with an empty string passed to getBillers. It is called from every
     * payment-list outcome except a success missing responseParameter.
     */
    private fun fetchBillers() {
        val context = activity
        val pdChoices = BaseRequest.Action.GetBillList.let {
            BBPSInnerJson(requireActivity(), BaseRequest.SubAction.GetBillList,
                it
            )
        }.getBillers("")
        sendRequest(context, pdChoices, "", getString(R.string.please_wait), VolleyRequestTag.GET_BILL_LIST)
    }

    /**
     * Requests payments with SCHEDULED; its reply is the last step of the chain.
     */
    private fun fetchScheduledPayments() {
        val context = activity
        val pdChoices = BaseRequest.Action.ScheduledPaymentList.let {
            BBPSInnerJson(requireActivity(), BaseRequest.SubAction.ScheduledPaymentList,
                it
            )
        }.getPaymentService("SCHEDULED")
        sendRequest(context, pdChoices, "", getString(R.string.please_wait), VolleyRequestTag.GET_SCHEDULE_PAYMENT_LIST)
    }

    /**
     * Uses the same sizing as the other strips. Unlike them, it reads pendingBillsPreview with !!,
     * which holds because onResponse assigns that list just before the call.
     */
    private fun setupPendingBills() {
        val windowManager = activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val deviceCompactWidth = displayMetrics.widthPixels
        val deviceCompactHeight = displayMetrics.heightPixels
        val itemWidth = (deviceCompactWidth / 5.5).toInt()
        val RLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        pendingBillsList!!.setLayoutManager(RLayoutManager)
        val rvAdapter: RecyclerView.Adapter<*> = PendingRecyclerViewDashboardAdapter(
            activity, pendingBillsPreview!!,
            itemWidth.toDouble(), deviceCompactHeight.toDouble()
        )
        pendingBillsList!!.setAdapter(rvAdapter)
    }

    /**
     * Serves the prebuilt GridFragment pages by index. As a FragmentStatePagerAdapter it may
     * destroy off-screen pages and call getItem again, which returns the same instance from the
     * list. The manager must be non-null because of the !!.
     */
    inner class PagerAdapter(
        manager: FragmentManager?,
        private val fragments: List<GridFragment>
    ) : FragmentStatePagerAdapter(manager!!) {

        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]
    }
}

/*
 * Fetches the recharge plans for a mobile number, biller and circle, then shows them as a
 * horizontal row of category titles above a list of the active plans in the selected category.
 * onCreate reads the arguments, and onCreateView sends one POST request, or shows a connection
 * dialog when there is no network. onResponse builds the categories from "viewPlan", preselects
 * the first one and keeps "viewPlanDetails" in planDetailsArray, so that planClick can later
 * re-filter by another category without a new request. selectedPlan either opens a details bottom
 * sheet or stores the chosen amount and closes the host activity.
 */
package com.sysara.mahaplus.bbps.fragment

import app.listeners.DialogDismissListener
import app.listeners.SdkCallbacks
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.RechargePlanDetailsAdapter
import com.sysara.mahaplus.bbps.adapter.ViewPlanTitleAdapter
import com.sysara.mahaplus.bbps.model.BBPSCategory
import com.sysara.mahaplus.bbps.model.PlanDetailsModel
import com.sysara.mahaplus.bbps.model.RegisterPayBillerDetailsModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import app.presenter.util.ProfileViewActionFunction
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own listener for the network request, the title list, the plan list and the
 * error dialog, so every callback comes back into this class.
 */
@SuppressLint("ValidFragment")
class MobileRechagePlansFragment : Fragment(), View.OnClickListener,
    RechargePlanDetailsAdapter.planSelectionListener, ViewPlanTitleAdapter.PlanTitleClickListener,
    CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {
    /**
     * Built from the "viewPlan" array in server order; index 0 is marked selected after each
     * successful response.
     */
    private var categories: ArrayList<BBPSCategory>? = null

    private var toolbar: Toolbar? = null
    var mProgressDialog: ProgressDialog? = null
    var number: String = ""
    /**
     * These three values come from the "mobileNo", "BillerId" and "Circle" arguments and feed the
     * plans request.
     */
    private var mobileNo: String? = null
    private var billerId: String? = null
    var circleName: String? = ""
    var paramArray: JSONArray? = null
    var dynamicParamFetchObj: JSONObject? = null
    var paramFetchRequestArray: JSONArray? = null
    var paramFetchRequestObject: JSONObject? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    private var rootView: View? = null
    var billerDetailList: ArrayList<RegisterPayBillerDetailsModel>? = null
    var msgKey: String? = null
    var blrId: String = ""
    var flag: Boolean = false

    var rv_plans_details: RecyclerView? = null
    var recyclerFavPayee: CardView? = null
    var rv_plans: RecyclerView? = null

    var parametersbjfinalforFetchPay: JSONObject? = null
    var parametersbjfinalforQuickPay: JSONObject? = null
    var success: String? = null
    var txnRefId: String? = null
    var refId: String? = null

    var adapter: RechargePlanDetailsAdapter? = null

    /**
     * allPlanDetails holds every plan of the current category and activePlanDetails only those
     * whose status is ACTIVE; both are replaced as new lists on each category switch, and the
     * adapter is built over activePlanDetails.
     */
    private var allPlanDetails: ArrayList<PlanDetailsModel>? = null
    private var activePlanDetails: ArrayList<PlanDetailsModel>? = null

    /**
     * Set in onCreate and passed as the click target of the connection dialog.
     */
    private var currentFragment: MobileRechagePlansFragment? = null

    var agntRefId: String = ""

    var billExceptanceType: String = ""
    var billExceptanceSubType: String = ""
    var consumerNo: String = ""
    var customerMobNo: String = ""
    var consumerName: String = ""
    var billNumber: String = ""
    var billPeriod: String = ""
    var billDate: String = ""
    var dueDate: String = ""
    var billAmount: String = ""
    var billerName: String = ""

    var cgst: String = ""
    var sgst: String = ""
    var ccf: String = ""
    var totalAmt: String = ""
    var remarks: String = ""
    var strQuickPay: String = ""
    /**
     * Each element is an object that maps a category name to an array of plan JSON strings; it
     * must be set by onResponse before planClick can run.
     */
    var planDetailsArray: JSONArray? = null
    var identifier: String = ""

    /**
     * Volley errors are only logged, so the plan list stays empty and no message reaches the user.
     */
    public override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    /**
     * Both dialog buttons are handled with no action.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}

    companion object {
        var allEds: List<EditText>? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        currentFragment = this
        // If the "Circle" key is missing, circleName becomes null and the circleName!! in
        // onCreateView throws, so callers must supply it.
        if (arguments != null) {
            mobileNo = requireArguments().getString("mobileNo")
            billerId = requireArguments().getString("BillerId")
            circleName = requireArguments().getString("Circle")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_mobile_view_plans, container, false)
        this.rootView = rootView

        val resources: Resources = resources

        rv_plans = rootView.findViewById(R.id.rv_plans)
        rv_plans_details = rootView.findViewById(R.id.rv_plans_details)
        recyclerFavPayee = rootView.findViewById(R.id.recyclerFavPayee)

        // The toolbar from the layout is installed as the support action bar with an up arrow and
        // the view-plans title.
        toolbar = rootView.findViewById<View>(R.id.toolbar) as androidx.appcompat.widget.Toolbar
        (activity as AppCompatActivity?)!!.setSupportActionBar(
            toolbar
        )
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title =
            getString(R.string.view_plans)

        Utilities.hideSoftKeyboard(activity!!)
        // Spaces in the circle name are encoded before the request is built; for example "Tamil
        // Nadu" becomes "Tamil%20Nadu".
        val inputObj: JSONObject? = BBPSInnerJson(
            activity!!, BaseRequest.SubAction.RetrieveRechargePlans, BaseRequest.Action.RetrieveRechargePlans
        ).getRechargePlans(mobileNo, billerId, circleName!!.replace(" ", "%20"))
        val loadingMessage = getString(R.string.please_wait)
        val loadTag = VolleyRequestTag.RETRIVE_RECHARGE_PLANS

        // The fragment is passed as both success and error listener, so the reply arrives in
        // onResponse or onErrorResponse.
        if (Utilities.isNetworkAvailable(activity!!)) {
            val requestQueue = VolleyRequestQueue.getInstance(activity!!)
            requestQueue?.sendJObjRequest(
                loadTag,
                Request.Method.POST,
                inputObj,
                this,
                this,
                activity,
                rootView,
                loadingMessage
            )
        } else {
            // Shown with the NetworkError tag; the button clicks then go to onPositivePressed or
            // onNegativePressed.
            Utilities.showCustomDialog(
                context!!,
                currentFragment!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }

        return rootView
    }

    override fun onClick(v: View) {
    }

    /**
     * Opens the system contact picker with request code 1; the result comes back through the
     * fragment's onActivityResult under that code.
     */
    fun pickAContactNumber() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        startActivityForResult(intent, 1)
    }

    /**
     * The tag is read from the request last stored in VolleyRequestQueue.appJSONObjectRequest, not
     * from the response itself, and only the recharge-plans tag is handled.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            val loadTag: String? = VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
            if (loadTag.equals(VolleyRequestTag.RETRIVE_RECHARGE_PLANS, ignoreCase = true)) {
                // Status "00" means success; "01" and every other status show the server's "msg"
                // as a toast.
                if (response!!.has("status") && (response.getString("status") == "00")) {
                    val responseParameter: JSONObject = response.getJSONObject("responseParameter")
                    planDetailsArray = responseParameter.getJSONArray("viewPlanDetails")
                    val viewPlanArray: JSONArray = responseParameter.getJSONArray("viewPlan")
                    categories = ArrayList()
                    // Each string becomes one category; for example ["Data","Topup"] gives two
                    // title tabs.
                    for (i in 0 until viewPlanArray.length()) {
                        val category: BBPSCategory = BBPSCategory()
                        category.setCatName(viewPlanArray.getString(i))
                        categories!!.add(category)
                    }
                    // With an empty "viewPlan" array, no titles or plans are shown.
                    if (categories!!.size > 0) {
                        categories!![0].setSelected(true)
                        setupPlanTitles()
                        // The first category is preselected, so its plans are shown right away
                        val tittle = categories!![0].getCatName()
                        // Keys are compared with the title case-insensitively, so the plan list is
                        // rebuilt for each object that carries the matching key.
                        for (i in 0 until planDetailsArray!!.length()) {
                            val jsonObject: JSONObject = planDetailsArray!!.getJSONObject(i)
                            val keyIterator = jsonObject.keys()
                            while (keyIterator.hasNext()) {
                                val pinTitle = keyIterator.next()
                                if (pinTitle.equals(tittle, ignoreCase = true)) {
                                    val planArray = jsonObject.getJSONArray(tittle)
                                    allPlanDetails = ArrayList()
                                    activePlanDetails = ArrayList()
                                    // The first pass parses every plan string with Gson into
                                    // allPlanDetails.
                                    for (j in 0 until planArray.length()) {
                                        val planDetailsModel = Gson().fromJson(
                                            planArray.getString(j),
                                            PlanDetailsModel::class.java
                                        )
                                        allPlanDetails!!.add(planDetailsModel)
                                    }

                                    // The second pass re-parses only the plans whose status equals
                                    // ACTIVE in any case, so activePlanDetails holds separate
                                    // objects; statuses ACTIVE, INACTIVE, active give two entries,
                                    // from indices 0 and 2.
                                    for (j in allPlanDetails!!.indices) {
                                        if (allPlanDetails!![j].getPlan_status()
                                                .equals("ACTIVE", ignoreCase = true)
                                        ) {
                                            val planDetailsModel1 = Gson().fromJson(
                                                planArray.getString(j),
                                                PlanDetailsModel::class.java
                                            )
                                            activePlanDetails!!.add(planDetailsModel1)
                                        }
                                    }
                                    // Makes the card around the plan list visible once there are
                                    // plans to show.
                                    recyclerFavPayee!!.visibility = View.VISIBLE
                                    setAdapter()
                                }
                            }
                        }
                    }
                } else if (response.has("status") && (response.getString("status") == "01")) {
                    Utilities.showToastMessage(activity, response.getString("msg"))
                } else {
                    Utilities.showToastMessage(activity, response.getString("msg"))
                }
            }
        } catch (e: JSONException) {

        }
    }

    /**
     * Call this only after activePlanDetails has been filled; if it is null, the adapter stays
     * null and the adapter!! below throws. A new layout manager and adapter are made on each call.
     */
    fun setAdapter() {
        val mLayoutManager1 = LinearLayoutManager(activity)
        rv_plans_details!!.setLayoutManager(mLayoutManager1)

        adapter = activePlanDetails?.let {
            RechargePlanDetailsAdapter(
                activity!!,
                it
            )
        }

        // Taps on a plan row are routed to selectedPlan.
        adapter!!.setplanSelectionListener(this)

        rv_plans_details!!.addItemDecoration(
            DividerItemDecoration(
                rv_plans_details!!.context,
                mLayoutManager1.orientation
            )
        )

        rv_plans_details!!.adapter = adapter
    }

    /**
     * Called by the title adapter when a category is tapped; it shows the category name as a toast
     * and repeats onResponse's match-and-filter against the stored planDetailsArray.
     */
    override fun planClick(pos: Int, category: BBPSCategory?) {
        Utilities.showToastMessage(context, category?.getCatName())
        recyclerFavPayee!!.visibility = View.VISIBLE

        try {
            for (i in 0 until planDetailsArray!!.length()) {
                val jsonObject: JSONObject = planDetailsArray!!.getJSONObject(i)
                val keyIterator = jsonObject.keys()
                while (keyIterator.hasNext()) {
                    val pinTitle = keyIterator.next()
                    // When no key matches the tapped category, both lists and the adapter keep the
                    // previous category's plans.
                    if (pinTitle.equals(category?.getCatName(), ignoreCase = true)) {
                        val planArray = jsonObject.getJSONArray(category?.getCatName())
                        allPlanDetails = ArrayList()
                        activePlanDetails = ArrayList()
                        for (j in 0 until planArray.length()) {
                            val planDetailsModel = Gson().fromJson(
                                planArray.getString(j),
                                PlanDetailsModel::class.java
                            )
                            allPlanDetails!!.add(planDetailsModel)
                        }

                        for (j in allPlanDetails!!.indices) {
                            if (allPlanDetails!![j].getPlan_status()
                                    .equals("ACTIVE", ignoreCase = true)
                            ) {
                                val planDetailsModel1 = Gson().fromJson(
                                    planArray.getString(j),
                                    PlanDetailsModel::class.java
                                )
                                activePlanDetails!!.add(planDetailsModel1)
                            }
                        }
                        // Rebuilds the list so it shows only the active plans of the tapped
                        // category.
                        setAdapter()
                    }
                }
            }
        } catch (e: JSONException) {

        }
    }

    /**
     * The "INFO" tag, in any case, opens the details sheet; any other tag, null included, stores
     * the plan amount in the UserInfoData singleton and then finishes the host activity.
     */
    override fun selectedPlan(pos: Int, planDetailsModel: PlanDetailsModel?, tag: String?) {
        if (tag.equals("INFO", ignoreCase = true)) {
            // The sheet is skipped when no plan model is given.
            if (planDetailsModel != null) {
                planBottomSheet(planDetailsModel)
            }
        } else {
            UserInfoData.getInstance()!!.rechargeAmount = planDetailsModel?.getAmount()
            activity!!.finish()
        }
    }

    /**
     * The titles are laid out in a horizontal list; categories must already be built, and the
     * adapter is only created while the fragment is attached to an activity.
     */
    fun setupPlanTitles() {
        val mLayoutManager1 = LinearLayoutManager(
            activity,
            RecyclerView.HORIZONTAL, false
        )
        rv_plans!!.setLayoutManager(mLayoutManager1)

        val adapter1 = activity?.let { ViewPlanTitleAdapter(it, categories!!) }

        // Title taps are routed to planClick.
        adapter1?.setPlanTitleClickListener(this@MobileRechagePlansFragment)

        rv_plans!!.adapter = adapter1
    }

    @SuppressLint("StringFormatMatches")
    fun planBottomSheet(planDetailsModel: PlanDetailsModel) {
        // The dialog is null when the fragment has no activity, in which case it is neither given
        // content nor shown.
        val bottomSheetDialog: BottomSheetDialog? = activity?.let {
            BottomSheetDialog(
                it,
                R.style.BottomSheetDialogTheme
            )
        }
        // The parent is the ConstraintLayout found by id in rootView, or null when that view is
        // missing or has a different type, because of the safe cast.
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.plan_details_bottom_sheet,
            rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
        )

        bottomSheetDialog?.setContentView(view)
        bottomSheetDialog?.show()

        val tvPlanAmount = view.findViewById<TextView>(R.id.tv_planAmt)
        val tv_benefits_val = view.findViewById<TextView>(R.id.tv_benefits_val)
        val tv_validity_val = view.findViewById<TextView>(R.id.tv_validity_val)

        // The amount is prefixed with the rupee sign; an amount of 199 shows as "₹ 199 Data".
        tvPlanAmount.text = "\u20b9 ${planDetailsModel.getAmount()} Data"
        tv_benefits_val.text = planDetailsModel.getPlan_description()
        tv_validity_val.text = planDetailsModel.getValidity()

        val cancelLL = view.findViewById<View>(R.id.cancelLL)

        // Tapping the cancel area dismisses the sheet through DialogDismissListener.
        cancelLL.setOnClickListener(DialogDismissListener(bottomSheetDialog, 0))
    }
}

/*
 * Hosts the fund transfer screen, with a toolbar and tabs over a ViewPager. The pager holds a self
 * transfer page and, unless the flow is LoanFundTransfer, within-bank, other-bank and instant
 * transfer pages as well. onCreate reads the flow, account number and overdue amount from the
 * arguments, and onCreateView hands them to the pages. On each resume where the shared UserModel
 * asks for a refresh, it posts a ViewBeneficiary request through Volley with itself as the
 * listener. onResponse then refills UserModel's beneficiary list from the reply.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.listeners.BillerHelper
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.adapter.AccountPagerAdapter
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONArray
import org.json.JSONObject

class FundTransferFragment : Fragment(), Response.ErrorListener, Response.Listener<JSONObject>, CustomDialogClick {
    /**
     * Set to this in onCreate; webServiceCall uses it for the no-network dialog, so it must not
     * run before onCreate.
     */
    var mCustomDialogClick: CustomDialogClick? = null
    private var rootView: View? = null
    private var toolbar: Toolbar? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    /**
     * Filled from the arguments in onCreate; each stays null when there are no arguments or the
     * key is absent.
     */
    private var flowIdentifier: String? = null
    private var accountNumber: String? = null
    private var overdueAmount: String? = null

    companion object{
        const val FROM_TAG = "From"
        const val TO_TAG = "To"
        const val FUNDS_ACCOUNT_TAG = "Funds"
        const val FROM_ACCOUNTS_CALLBACK = 222
        const val FUNDS_ACCOUNT_CALLBACK = 223
        const val TO_ACCOUNTS_CALLBACK = 224


    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCustomDialogClick = this
        // With no arguments, flowIdentifier stays null, which later selects the "Accounts" header
        // and all four tabs.
        arguments?.let {
            flowIdentifier = it.getString("flowIdentifier")
            accountNumber = it.getString("Account Number")
            overdueAmount = it.getString("OverdueAmount")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_fund_transfer, container, false)

        toolbar = rootView!!.findViewById(R.id.toolbar)
        viewPager = rootView!!.findViewById(R.id.viewpager)
        tabLayout = rootView!!.findViewById(R.id.tabs)

        // The host activity must be an AppCompatActivity, or this cast throws.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val actionBar = ProfileViewActionFunction.requireActionBar(appCompatActivity)
        actionBar.title = resources.getString(R.string.str_fund_transfer)
        toolbar!!.elevation = 0f

        // This runs even when viewPager is null; the it!! below then requires the layout to
        // contain R.id.viewpager.
        viewPager.let {
            val adapter = AccountPagerAdapter(childFragmentManager)

            var fragment: Fragment?

            val headerIdentifier = if(flowIdentifier == "LoanFundTransfer") {
                "LoanFundTransfer"
            }else {
                "Accounts"
            }

            // Every page receives the beneficiary list from
            // BillerHelper.getWithinBeneListFrom(UserModel.Companion); only the self page also
            // gets the account number and overdue amount.
            fragment = SelfFTFragment(headerIdentifier, BillerHelper.getWithinBeneListFrom(UserModel.Companion), accountNumber, overdueAmount)
            var title = resources.getString(R.string.str_label_self_ft)
            adapter.addFrag(fragment, title)

            // For example, with flowIdentifier "LoanFundTransfer" only the self page is added,
            // using that header. Any other value, null included, adds the within-bank, other-bank
            // and instant pages after it under "Accounts", in that tab order.
            if (flowIdentifier != "LoanFundTransfer") {

                fragment = WithinLVBFTFragment("Accounts", BillerHelper.getWithinBeneListFrom(UserModel.Companion))
                title = resources.getString(R.string.str_label_within_ft)
                adapter.addFrag(fragment, title)

                fragment = OtherBankFTFragment("Accounts", BillerHelper.getWithinBeneListFrom(UserModel.Companion))
                title = resources.getString(R.string.str_label_other_ft)
                adapter.addFrag(fragment, title)

                fragment = InstaFTFrag("Accounts", BillerHelper.getWithinBeneListFrom(UserModel.Companion))
                title = resources.getString(R.string.str_instant_ft)
                adapter.addFrag(fragment, title)
            }

            it!!.adapter = adapter
            // A limit of 3 keeps up to three pages on each side of the current one alive, so with
            // four tabs no page is destroyed while switching.
            it.offscreenPageLimit = 3
            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // On every tab change, each entry of UserModel's withinBeneList is unchecked so
                // that no choice stays marked across pages; the list must be non-null.
                override fun onPageSelected(position: Int) {
                    for (i in 0 until UserModel.instance!!.withinBeneList!!.size) {
                        UserModel.instance!!.withinBeneList!![i].isChecked = false
                    }

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            // Tabs are built from the pager's adapter, so this must come after the adapter is set.
            tabLayout!!.setupWithViewPager(viewPager)
        }

        return rootView
    }

    override fun onErrorResponse(error: VolleyError) {
    }

    override fun onPositivePressed(tag: ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: ErrorDialogTag?) {
        // Only a NetworkError dialog closes the host activity from its negative button; other tags
        // are ignored.
        if (tag === ErrorDialogTag.NetworkError) {
            requireActivity().finish()
        }
    }

    /**
     * Acts only when the current app JSON request carries the VIEW_BENEFICIARY tag. A status of
     * "00" with a non-empty responseParameter replaces UserModel's beneficiaries with the
     * BeneficiaryList entries, followed by any PendingBeneficiaries. It then clears
     * isRefreshRequired. Any other status, or a missing responseParameter, leaves both the list
     * and the flag as they were.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            when {
                VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.VIEW_BENEFICIARY, true) -> {
                    if (response!!.has("responseParameter")) {
                        when {
                            response.has("status") && response.getString("status") == "00" -> {
                                val responseParam: JSONObject = response.getJSONObject("responseParameter")
                                if (responseParam.length() > 0) {
                                    val beneficiaries: MutableList<Beneficiary> = UserModel.instance!!.beneficiaries!!
                                    // Clearing before adding keeps entries from earlier refreshes
                                    // from being duplicated.
                                    beneficiaries.clear()

                                    val beneListArray: JSONArray = responseParam.getJSONArray("BeneficiaryList")
                                    if (beneListArray.length() > 0) {
                                        for (i in 0 until beneListArray.length()) {
                                            // Each element is read as a JSON string and mapped
                                            // onto Beneficiary by Gson. A malformed element
                                            // throws, which ends the loop with the list partly
                                            // filled and isRefreshRequired still true.
                                            val beneficiary = Gson().fromJson(beneListArray.getString(i), Beneficiary::class.java)
                                            UserModel.instance!!.beneficiaries!!.add(beneficiary)
                                        }
                                    }

                                    if (responseParam.has("PendingBeneficiaries")) {
                                        val pendingBeneListArray =
                                            responseParam.getJSONArray("PendingBeneficiaries")
                                        if (pendingBeneListArray.length() > 0) {
                                            for (i in 0 until pendingBeneListArray.length()) {
                                                val beneficiary = Gson().fromJson(
                                                    pendingBeneListArray.getString(i),
                                                    Beneficiary::class.java
                                                )
                                                UserModel.instance!!.beneficiaries!!.add(beneficiary)
                                            }
                                        }
                                    }

                                    UserModel.instance!!.isRefreshRequired = false
                                }
                            }
                            else -> response.getString("msg")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, such as a missing BeneficiaryList or a null current request, goes to
            // Utilities.showStackTrace and is not rethrown.
            Utilities.showStackTrace(e)
        }
    }
    
    override fun onResume() {
        super.onResume()
        // The flag stays true until a successful VIEW_BENEFICIARY reply, so each resume before
        // that sends the request again.
        if (UserModel.instance!!.isRefreshRequired) {
            val json = FundTransferInnerJson(requireActivity(), BaseRequest.SubAction.ViewBeneficiary, BaseRequest.Action.ViewBeneficiary)
            // The stored FKDC value becomes the argument for building the view beneficiary request
            // body.
            val value = UserInfoData.getInstance()!!.getValue("FKDC")
            val viewBeneficiary = json.viewBeneficiary(value)

            webServiceCall(activity, viewBeneficiary, getString(R.string.please_wait), VolleyRequestTag.VIEW_BENEFICIARY)
        }
    }

    fun webServiceCall(context: Context?, requestBody: JSONObject?, progressMessage: String?, tag: String?) {
        // Uses requireContext(), so this must only run while the fragment is attached.
        val ctx: Context = requireContext()
        if (Utilities.isNetworkAvailable(ctx)) {
            val proxy: VolleyRequestQueue = VolleyRequestQueue.getInstance(ctx)!!
            // Sends a POST through the shared queue with this fragment as both the success and the
            // error listener, passing along the progress message and rootView.
            proxy.sendJObjRequest(tag, Request.Method.POST, requestBody, this, this, activity, rootView, progressMessage)
        } else {
            // Without a network, no request is sent; a Retry/Cancel dialog tagged NetworkError
            // reports back to onPositivePressed or onNegativePressed.
            Utilities.showCustomDialog(
                ctx, mCustomDialogClick!!, resources.getString(R.string.str_connection_failed),
                ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }
}

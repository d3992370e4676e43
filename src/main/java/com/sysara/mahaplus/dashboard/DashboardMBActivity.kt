/*
 * Runs the dashboard screen after login. On creation it asks the server for the user's accounts,
 * and it wires each dashboard tile to `onClick`. A tap either starts another activity with a
 * "flowIdentifier" extra or sends a POST through `webServiceCall`. Every reply comes back to
 * `onResponse`, which picks its branch from the tag of the request the queue holds. Some replies
 * chain into more requests: accounts lead to banners, and consent leads to a token and then the
 * Fisdom SDK. State is shared through the `UserModel` and `UserInfoData` singletons and
 * `Constants.sessionToken`. A session timer reset on every touch and a timeout receiver lead to
 * `clearData`, which returns to login.
 */
package com.sysara.mahaplus.dashboard

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.listeners4.MultiClickListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.AllAcountsActivity
import com.sysara.mahaplus.billpay.BillPayActivity
import com.sysara.mahaplus.common.model.BannerModel
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.model.FundTransferModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.hamburgernavigation.HambugerNavigationActivity
import com.sysara.mahaplus.hamburgernavigation.model.FavouriteFeatureOperationWrapper
import com.sysara.mahaplus.loan.LoanActivity
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.registration.RegistrationActivity
import com.sysara.mahaplus.registration.adapter.LoginDotIndicatorPagerAdapter
import com.sysara.mahaplus.registration.adapter.ZoomOutPageTransformer
import com.sysara.mahaplus.registration.services.RegistrationInnerJson
import com.sysara.mahaplus.utils.AutoScrollViewPager
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import hostapp.fisdom.com.fisdomsdk.FisdomSdk
import hostapp.fisdom.com.fisdomsdk.utils.DialogUtils
import hostapp.fisdom.com.fisdomsdk.utils.FisdomCallbackInterface
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/**
 * The activity is its own dialog callback, click listener, and Volley success and error listener.
 * That lets `webServiceCall` pass `this` for all of them, so every request kind is answered
 * through the one `onResponse`.
 */
class DashboardMBActivity : AppCompatActivity(), CustomDialogClick, View.OnClickListener,
    Response.Listener<JSONObject>, Response.ErrorListener {
    /**
     * Holds this activity for helpers that need a non-null activity, such as custom dialogs. It is
     * set in `onCreate`, so those `activity!!` uses fail if they run before creation.
     */
    var activity: DashboardMBActivity? = null
    var bhimLayout: RelativeLayout? = null
    var billPayLayout: RelativeLayout? = null
    var payeeLayout: RelativeLayout? = null
    var depositLayout: RelativeLayout? = null
    var userNameView: TextView? = null
    /**
     * Rebuilt on each banner reply and holds only the list entries that carry an "imagePath".
     */
    var banners: ArrayList<BannerModel>? = null
    var bannerPager: AutoScrollViewPager? = null
    var dotsIndicator: WormDotsIndicator? = null

    var rootView: View? = null
    /**
     * Set from the consent reply. A value equal to "N", ignoring case, opens the consent sheet,
     * and any other value goes straight to the token request.
     */
    var customerConsent: String? = null
    /**
     * Set from the UPI check reply. Only an exact "Y" counts as registered, because this
     * comparison is case-sensitive.
     */
    var regdUpi: String? = null
    /**
     * Token from the token reply, handed to `startFisdomSdk`.
     */
    var fisdomToken: String? = null

    /**
     * Kept as a field so the click lambdas of the UPI sheet dismiss the sheet created by the
     * latest call of `showUpiRegistrationSheet`.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Inflates the layout, blocks screenshots and looks up the tiles. It then starts the account
     * fetch and attaches `this` as the click handler of each tile.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_dash_navigation_new)
        activity = this@DashboardMBActivity


        // Screenshots are blocked before any account data can reach the screen.
        Utilities.blockScreenshot(this)
        rootView = findViewById(R.id.cldashActivity)
        rootView!!.isClickable = false
        rootView!!.isEnabled = false
        userNameView = findViewById(R.id.userNameTv)
        bhimLayout = findViewById(R.id.bhimRL)
        billPayLayout = findViewById(R.id.billPayRL)
        payeeLayout = findViewById(R.id.payeeRL)
        depositLayout = findViewById(R.id.depositRL)
        val loanLayout = findViewById<RelativeLayout>(R.id.loanRL)
        val newLoanLayout = findViewById<RelativeLayout>(R.id.newLoanRL)
        val trackLoanLayout = findViewById<RelativeLayout>(R.id.trackLoanRL)
        val serviceReqLayout = findViewById<RelativeLayout>(R.id.serviceRL)
        val wealthManagementLayout = findViewById<RelativeLayout>(R.id.wealthMangRL)
        val govSchemeLayout = findViewById<RelativeLayout>(R.id.govSchemeRL)
        val insuranceLayout = findViewById<RelativeLayout>(R.id.insuranceRL)

        /*================================Quick functions layout===========================*/
        val passbookLayout = findViewById<CardView>(R.id.passbookLL)
        val favLayout = findViewById<CardView>(R.id.favLL)
        val transLayout = findViewById<CardView>(R.id.transLL)
        val vasLayout = findViewById<CardView>(R.id.vasLL)

        val scanQrImg = findViewById<ImageView>(R.id.iv_scan_qr)

        bannerPager = findViewById(R.id.dash_view_pager)
        dotsIndicator = findViewById(R.id.worm_dots_dash_indicator)
        var versionName: String? = ""
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Utilities.showLogE(Constants.LOGKEY, e.message + "")
        }

        // Starts the startup chain. The account reply fills the account list and customer name,
        // then triggers `loadBanners`.
        fetchAllAccounts()

        bhimLayout!!.setOnClickListener(this)
        payeeLayout!!.setOnClickListener(this)
        billPayLayout!!.setOnClickListener(this)
        depositLayout!!.setOnClickListener(this)
        // The views in this list are attached with a safe call, so a view missing from the layout
        // is skipped. The four fields above use `!!` and would throw instead.
        listOf<View?>(loanLayout, newLoanLayout, trackLoanLayout, serviceReqLayout, wealthManagementLayout,
            govSchemeLayout, insuranceLayout, passbookLayout, favLayout, transLayout, vasLayout, scanQrImg)
            .forEach { it?.setOnClickListener(this) }

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * After the activity is recreated, this puts the saved user model back into the singleton and
     * sets the session token. Each value is written only when its key holds non-null data, so a
     * missing entry leaves the current value alone.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState.getParcelable<UserModel>("KEY_USER_MODEL") != null) {
            UserModel.getInstance()!!
                    .saveValue(savedInstanceState.getParcelable<UserModel>("KEY_USER_MODEL")!!)
        }
        if (savedInstanceState.getString("KEY_SESSION_ID") != null) {
            // Logs only "****" or an empty string, so the token itself never reaches the log.
            Utilities.showLogE("TAG", if (savedInstanceState.getString("KEY_SESSION_ID").isNullOrEmpty()) "" else "****")
            Constants.sessionToken = savedInstanceState.getString("KEY_SESSION_ID")
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("KEY_USER_MODEL", UserModel.getInstance()!!)
        outState.putString("KEY_SESSION_ID", Constants.sessionID)
    }


    /**
     * Builds the account request from the values stored under "FKDC" and "THMD". It is tagged
     * FETCH_ALL_ACCOUNT_SERVICE so `onResponse` routes the reply to the account branch. The retry
     * button of the no-accounts sheet calls it again.
     */
    fun fetchAllAccounts() {
        Utilities.showLogE("TAG","getAllAccounts")
        var json: DashboardInnerJson
        json = DashboardInnerJson(this, BaseRequest.SubAction.FetchAllAccountsService, BaseRequest.Action.FetchAllAccountsService)
        val mobNo = UserInfoData.getInstance()!!.getValue("FKDC")
        this.webServiceCall(
            this,
            json.fetchAllAccounts(mobNo, UserInfoData.getInstance()!!.getValue("THMD")), getString(R.string.please_wait), VolleyRequestTag.FETCH_ALL_ACCOUNT_SERVICE
        )
    }


    /**
     * Dispatches on the tapped view's id. A tap shows a "coming soon" toast, starts an activity
     * whose "flowIdentifier" extra tells the target which flow to show, or sends a request whose
     * reply carries on in `onResponse`.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.bhimRL -> Utilities.showToastMessage(this, resources.getString(R.string.str_coming_soon))
            R.id.billPayRL -> {
                val billPay = Intent(this, BillPayActivity::class.java)
                startActivity(billPay)
            }
            R.id.payeeRL -> {
                // Payees do not open a screen directly. Beneficiaries are fetched first, and the
                // VIEW_BENEFICIARY branch of `onResponse` fills the list and then opens
                // `AllAcountsActivity`.
                var json = FundTransferInnerJson(this, BaseRequest.SubAction.ViewBeneficiary, BaseRequest.Action.ViewBeneficiary)
                webServiceCall(this,json.viewBeneficiary(UserInfoData.getInstance()!!.getValue("FKDC")),
                        getString(R.string.please_wait),
                        VolleyRequestTag.VIEW_BENEFICIARY
                )
            }
            R.id.depositRL -> {
                val deposits = Intent(this, AllAcountsActivity::class.java)
                // `DEPOSIT_TAG` from the companion is passed as the flow identifier.
                deposits.putExtra("flowIdentifier", DEPOSIT_TAG)
                startActivity(deposits)
            }
            R.id.transLL -> {
                val transactio = Intent(this, HambugerNavigationActivity::class.java)
                transactio.putExtra("flowIdentifier", "KEY_TRANSACTIONS")
                startActivity(transactio)
            }
            R.id.loanRL -> {
                val loan = Intent(this, LoanActivity::class.java)
                loan.putExtra("flowIdentifier", "LOAN_ACCOUNTS")
                startActivity(loan)
            }
            R.id.newLoanRL -> {
                val newLoan = Intent(this, LoanActivity::class.java)
                newLoan.putExtra("flowIdentifier", "APPLY_LOAN")
                startActivity(newLoan)
            }
            R.id.trackLoanRL -> {
                val trackLoan = Intent(this, LoanActivity::class.java)
                trackLoan.putExtra("flowIdentifier", "TRACK_LOAN")
                startActivity(trackLoan)
            }

            R.id.passbookLL -> {
                val passbook = Intent(this, HambugerNavigationActivity::class.java)
                passbook.putExtra("flowIdentifier", "KEY_MPASSBOOK")
                startActivity(passbook)
            }
            R.id.favLL -> {
                // The default favourite list is saved before the favourites screen is started.
                FavouriteFeatureOperationWrapper.instance.saveDefaultFavouriteList()
                val favFeature = Intent(this, HambugerNavigationActivity::class.java)
                favFeature.putExtra("flowIdentifier", "KEY_FAVOURITE_FEATURE")
                startActivity(favFeature)
            }
            R.id.vasLL -> {
                val vas = Intent(this, HambugerNavigationActivity::class.java)
                vas.putExtra("flowIdentifier", "KEY_VAS")
                startActivity(vas)
            }

            R.id.serviceRL -> {
                val serviceReq = Intent(this, HambugerNavigationActivity::class.java)
                serviceReq.putExtra("flowIdentifier", "KEY_SERVICE_REQUEST")
                startActivity(serviceReq)
            }
            R.id.govSchemeRL -> {
                val schemeReq = Intent(this, HambugerNavigationActivity::class.java)
                schemeReq.putExtra("flowIdentifier", "KEY_GOVT_SCHEME")
                startActivity(schemeReq)
            }
            R.id.iv_scan_qr -> Utilities.showToastMessage(this, resources.getString(R.string.str_coming_soon))

            R.id.insuranceRL -> {
                val insuranceReq = Intent(this, HambugerNavigationActivity::class.java)
                insuranceReq.putExtra("flowIdentifier", "KEY_INSURANCE")
                startActivity(insuranceReq)
            }
            // Starts the wealth management chain. The consent check reply either opens
            // `showConsentDialog` or calls `requestFisdomToken`, and the token reply launches the
            // SDK.
            R.id.wealthMangRL -> webServiceCall(this, DashboardInnerJson(this, BaseRequest.SubAction.GetFisdomKYCCustomerConsent, BaseRequest.Action.GetFisdomKYCCustomerConsent).GetFisdomKYCCustomerConsent(), getString(R.string.please_wait), VolleyRequestTag.GET_FISDOM_CONSENT)

        }
    }

    /**
     * Handles every reply. The body is first unwrapped from "data" when present:
     * {"data":{"status":"00"}} is read as {"status":"00"}. The branch is then chosen by the tag of
     * the request `VolleyRequestQueue` currently holds, compared ignoring case. A `JSONException`
     * thrown by any `getString`, `getJSONObject` or `getJSONArray` on a missing key is caught and
     * only logged. In that case a reply without "msg" shows nothing.
     */
    override fun onResponse(response: JSONObject?) {
        var response = response
        Utilities.showLogE(Constants.LOGKEY, "Response :- " + response?.optString("status"))

        try {
            if (response!!.has("data")) {
                val dataObj: JSONObject = response.getJSONObject("data")
                response = dataObj
            }
            // The tag comes from the queue's current request and not from the response body. That
            // request must still be the one that produced this reply.
            val tag = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
            // A logout reply always clears the session and starts login first, whatever its
            // status. Only then is "msg" shown.
            if (tag.equals(VolleyRequestTag.CUSTOMER_LOGOUT_SERVICE, true)) {
                clearData()
                if (response.has("status") && (response.getString("status") == "00")) {
                    val msg = response.optString("msg")
                    if (msg != null && msg == "Success")
                        Utilities.showSnackMessage(rootView, this, msg)
                    else
                        Utilities.showSnackMessage(rootView, this, msg)
                } else if (response.has("status") && (response.getString("status") == "01")) {
                    val msg = response.getString("msg")
                    Utilities.showSnackMessage(rootView, this, msg)
                } else {
                    val msg = response.getString("msg")
                    Utilities.showSnackMessage(rootView, BOMApplication.getContext(), msg)
                }
            } else if (!tag.equals(VolleyRequestTag.BALANCE_ENQUIRY, true)) {
                val viewbeneficiary = tag.equals(VolleyRequestTag.VIEW_BENEFICIARY, true)
                if (viewbeneficiary) {
                    // Only replies with "responseParameter" are handled. With status "00" and a
                    // non-empty parameter object, the beneficiary list is rebuilt and the funds
                    // screen opens. With any other status, the same screen opens and "msg" is
                    // shown.
                    if (response.has("responseParameter")) {
                        if (response.has("status") && (response.getString("status") == "00")) {
                            val responseParameter = response.getJSONObject("responseParameter")
                            if (responseParameter.length() > 0) {
                                // The shared list is emptied before refilling, so it never holds
                                // beneficiaries from an earlier reply.
                                UserModel.getInstance()!!.beneficiaries!!.clear()

                                // "BeneficiaryList" is required here. If it is absent,
                                // `getJSONArray` throws, the catch logs it, and the list stays
                                // empty with no screen opened.
                                val jsonBeneficiaries = responseParameter.getJSONArray("BeneficiaryList")
                                if (jsonBeneficiaries.length() > 0) {
                                    var i = 0
                                    val size = jsonBeneficiaries.length()
                                    while (i < size) {
                                        // `getString` on an array element that is an object
                                        // returns its JSON text, which Gson then parses into a
                                        // `Beneficiary`.
                                        val addBeneficiary: Beneficiary = Gson().fromJson(jsonBeneficiaries.getString(i), Beneficiary::class.java)
                                        UserModel.getInstance()!!.beneficiaries!!.add(addBeneficiary)
                                        i++
                                    }
                                }
                                //Pending Beneficiary List
                                if (responseParameter.has("PendingBeneficiaries")) {
                                    // Pending entries are appended after the confirmed ones into
                                    // the same list. For example, two listed and one pending give
                                    // three items, with the pending one last.
                                    val pendingjBeneficiaries = responseParameter.getJSONArray("PendingBeneficiaries")
                                    if (pendingjBeneficiaries.length() > 0) {
                                        var i = 0
                                        val size = pendingjBeneficiaries.length()
                                        while (i < size) {
                                            val mBeneficiary: Beneficiary = Gson().fromJson(pendingjBeneficiaries.getString(i), Beneficiary::class.java)
                                            UserModel.getInstance()!!.beneficiaries!!.add(mBeneficiary)
                                            i++
                                        }
                                    }
                                }
                                // Marks the list as fresh. `onResume` sets the flag back to true
                                // each time this screen returns to the front.
                                UserModel.getInstance()!!.isRefreshRequired = false
                                val viewBenef = Intent(this@DashboardMBActivity, AllAcountsActivity::class.java)
                                // `DASHBOARD_FUNDS_ACCOUNT_TAG` tells `AllAcountsActivity` it was
                                // opened from the dashboard funds flow.
                                viewBenef.putExtra("flowIdentifier", DASHBOARD_FUNDS_ACCOUNT_TAG)
                                startActivity(viewBenef)
                            }
                        } else {
                            val viewBenef = Intent(this@DashboardMBActivity, AllAcountsActivity::class.java)
                            viewBenef.putExtra("flowIdentifier", DASHBOARD_FUNDS_ACCOUNT_TAG)
                            startActivity(viewBenef)
                            val msg = response.getString("msg")
                            Utilities.showSnackMessage(rootView, BOMApplication.getContext(), msg)
                        }
                    }
                } else if (!tag.equals(VolleyRequestTag.GET_BILLER_LIST, true)) {
                    if (tag.equals(VolleyRequestTag.PREAPPROVED_LOAN_SERVICE, true)) {
                        if (response.has("status") && (response.getString("status") == "00")) {
                            if (response.has("responseParameter")) {
                                Utilities.showPreApprovedDialog(this, activity!!, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.PreApprovedLoan)
                            }
                        } else if (response.has("status") && (response.getString("status") == "01")) {
                            val msg = response.getString("msg")
                            Utilities.showSnackMessage(rootView, BOMApplication.getContext(), msg)
                        } else {
                            val msg = response.getString("msg")
                            Utilities.showSnackMessage(rootView, BOMApplication.getContext(), msg)
                        }
                    } else if (tag.equals(VolleyRequestTag.FETCH_ALL_ACCOUNT_SERVICE, true)) {
                        if (response.has("responseParameter")) {
                            if (response.has("status") && (response.getString("status") == "00")) {
                                val responseParameter = response.getJSONObject("responseParameter")
                                if (responseParameter.length() > 0) {
                                    val jsonAccHolders = responseParameter.getJSONArray("accountList")
                                    // The stored accounts are replaced only when "accountList" has
                                    // entries, so an empty list keeps the accounts from before.
                                    if (jsonAccHolders.length() > 0) {
                                        UserModel.getInstance()!!.accounts!!.clear()
                                        var i = 0
                                        val size = jsonAccHolders.length()
                                        while (i < size) {
                                            val addAccHolder: AccountModel = Gson().fromJson(jsonAccHolders.getString(i), AccountModel::class.java)
                                            UserModel.getInstance()!!.accounts!!.add(addAccHolder)
                                            i++
                                        }
                                    }
                                    // `optString` returns an empty string instead of throwing when
                                    // the cheque book count or customer name is missing.
                                    val maxBook = responseParameter.optString("MAX_NO_OF_CHEQUE_BOOKS")
                                    UserModel.getInstance()!!.chequeBookCount = maxBook
                                    val custName = responseParameter.optString("customerName")
                                    // The customer name is stored under "VFKS", where
                                    // `logSessionDetails` later reads it, and is shown in the
                                    // header.
                                    UserInfoData.getInstance()!!.saveValue("VFKS", custName)
                                    userNameView!!.text = custName
                                }
                                // Banners are requested even when the parameter object is empty.
                                // The value stored under "FKDC" is used, or "na" when nothing is
                                // stored.
                                val mobileNo = UserInfoData.getInstance()!!.getValue("FKDC")
                                if (mobileNo != null)
                                    loadBanners(mobileNo)
                                else
                                    loadBanners("na")
                            } else if (response.has("status") && (response.getString("status") == "01")) {
                                val msg = response.getString("msg")
                                showNoAccountsDialog(msg)
                            } else {
                                val msg = response.getString("msg")
                                Utilities.showSnackMessage(rootView, BOMApplication.getContext(), msg)
                            }
                        }
                    } else if (tag.equals(VolleyRequestTag.GET_BANNER_IMAGES, true)) {
                        if (response.has("status") && (response.getString("status") == "00")) {
                            Utilities.showLogE(Constants.LOGKEY, response.toString())
                            if (response.has("responseParameter")) {
                                val responseParameter = response.getJSONObject("responseParameter")
                                // A new list is made on each reply, so banners from an earlier
                                // reply never pile up.
                                banners = ArrayList()
                                if (responseParameter.has("bannerList")) {
                                    val jsonBanners = responseParameter.getJSONArray("bannerList")
                                    if (jsonBanners.length() > 0) {
                                        val size = jsonBanners.length()
                                        var i = 0
                                        while (i < size) {
                                            val item: BannerModel
                                            // Entries without "imagePath" are skipped. If every
                                            // entry lacks it, the adapter still gets set with an
                                            // empty list.
                                            val bannerImg = jsonBanners.getJSONObject(i).has("imagePath")
                                            if (bannerImg) {
                                                item = Gson().fromJson(jsonBanners.getJSONObject(i).toString(), BannerModel::class.java)
                                                banners!!.add(item)
                                            }
                                            i++
                                        }
                                        // The pager gets the adapter, a zoom-out page transform,
                                        // cyclic auto-scroll every 2000 ms, and the worm dots
                                        // bound to it.
                                        val viewPagerAdapter = LoginDotIndicatorPagerAdapter(this, banners!!)
                                        bannerPager!!.adapter = viewPagerAdapter
                                        bannerPager!!.setPageTransformer(true, ZoomOutPageTransformer())
                                        bannerPager!!.startAutoScroll()
                                        bannerPager!!.interval = 2000
                                        bannerPager!!.setCycle(true)
                                        dotsIndicator!!.setViewPager(bannerPager!!)
                                    }
                                }
                            }
                        } else {
                            val msg = response.getString("msg")
                            Utilities.showSnackMessage(rootView, BOMApplication.getContext(), msg)
                        }
                    } else if (tag.equals(VolleyRequestTag.KEY_DISABLE_SERVICE, true)) {
                        if (response.has("status") && (response.getString("status") == "00")) {
                            UserInfoData.getInstance()!!.clearAll()
                            Utilities.showAlertDialog(this, Constants.ErrorDialogTag.DeregisterService, activity!!, getString(R.string.success), getString(R.string.str_de_register_sucess), getString(R.string.btn_ok))
                        } else if (response.has("status") && (response.getString("status") == "01")) {
                            val msg = response.getString("msg")
                            Utilities.showSnackMessage(rootView, this, msg)
                        } else {
                            val msg = response.getString("msg")
                            Utilities.showSnackMessage(rootView, BOMApplication.getContext(), msg)
                        }
                    } else if (tag.equals(VolleyRequestTag.CHECK_UPI_REGISTRATION_SERVICE, true)) {
                        if (response.has("status") && (response.getString("status") == "00")) {
                            if (response.has("responseParameter")) {
                                val responseParameter = response.getJSONObject("responseParameter")
                                regdUpi = responseParameter.getString("isRegdUpi")
                                // "Y" only logs the session details. Any other value, including
                                // "y" or a missing flag, opens the UPI registration sheet.
                                if (regdUpi.equals("Y")) {
                                    logSessionDetails()
                                } else {
                                    showUpiRegistrationSheet("Please register for Maha BHIM UPI to continue","Maha Bhim UPI Registration")
                                }
                            }
                        } else {
                            val msg = response.getString("msg")
                            Utilities.showSnackMessage(rootView, BOMApplication.getContext(), msg)
                        }
                    } else if (tag.equals(VolleyRequestTag.ACTIVATE_UPI_REGISTRATION_SERVICE, true)) {
                        if (response.has("status") && (response.getString("status") == "00")) {
                            if (response.has("responseParameter")) {
                                val responseParameter = response.getJSONObject("responseParameter")
                                // "emailId" must be present. If it is not, `getString` throws and
                                // the registration screen is not started.
                                val msg = responseParameter.getString("emailId")
                                val ekyc = Intent(this, RegistrationActivity::class.java)
                                // The registration screen is told its parent through
                                // `DashBoardNavigationActivity.TAG`.
                                ekyc.putExtra("parent_activity", DashBoardNavigationActivity.TAG)
                                startActivity(ekyc)
                            }
                        } else {
                            val msg = response.getString("msg")
                            Utilities.showSnackMessage(rootView, BOMApplication.getContext(), msg)
                        }
                    } else if (tag.equals(VolleyRequestTag.GET_FISDOM_CONSENT, true)) {
                        if (response.has("status") && (response.getString("status") == "00")) {
                            if (response.has("responseParameter")) {
                                val responseParameter = response.getJSONObject("responseParameter")
                                customerConsent = responseParameter.getString("CustomerConsent")
                                Utilities.showLogE(Constants.LOGKEY, "isConsent : $customerConsent")
                                // The check ignores case, so "n" and "N" both open the consent
                                // sheet. Any other value goes straight to the token request.
                                if (customerConsent.equals("N", true)) showConsentDialog() else requestFisdomToken()
                            }
                        } else {
                            val msg = response.getString("msg")
                            Utilities.showSnackMessage(rootView, BOMApplication.getContext(), msg)
                        }
                    } else if (tag.equals(VolleyRequestTag.SUBMIT_FISDOM_CONSENT, true)) {
                        if (response.has("status") && (response.getString("status") == "00")) {
                            if (response.has("responseParameter")) {
                                val responseParameter = response.getJSONObject("responseParameter")
                                // An accepted consent moves on to the token request, which is the
                                // same step a stored consent takes.
                                requestFisdomToken()
                            }
                        } else {
                            val msg = response.getString("msg")
                            Utilities.showSnackMessage(rootView, BOMApplication.getContext(), msg)
                        }
                    } else if (tag.equals(VolleyRequestTag.GET_FISDOM_TOKEN, true)) {
                        if (response.has("status") && (response.getString("status") == "00")) {
                            if (response.has("responseParameter")) {
                                val responseParameter = response.getJSONObject("responseParameter")
                                // The token sits under "customerDetails". If either key is
                                // missing, the catch logs it and the SDK is not started.
                                val customerDetails = responseParameter.getJSONObject("customerDetails")
                                fisdomToken = customerDetails.getString("token")
                                // Only "****" or an empty string is logged, so the token stays out
                                // of the log.
                                Utilities.showLogE(Constants.LOGKEY, "fisdomToken : " + if (fisdomToken.isNullOrEmpty()) "" else "****")
                                startFisdomSdk(fisdomToken)
                            }
                        } else {
                            val msg = response.getString("msg")
                            Utilities.showSnackMessage(rootView, BOMApplication.getContext(), msg)
                        }
                    } else if (tag.equals(VolleyRequestTag.ENABLE_BIOMETRIC_SERVICE, true)) {
                        if (response.has("status") && (response.getString("status") == "00")) {

                        } else {
                            val msg = response.getString("msg")
                            Utilities.showSnackMessage(rootView, BOMApplication.getContext(), msg)
                        }
                    } else if (tag.equals(VolleyRequestTag.DISABLE_BIOMETRIC_SERVICE, true)) {
                        if (response.has("status") && (response.getString("status") == "00")) {


                        } else {
                            val msg = response.getString("msg")
                            Utilities.showSnackMessage(rootView, BOMApplication.getContext(), msg)
                        }
                    } else if (tag.equals(VolleyRequestTag.CREDIT_CARD_SERVICE, true)) {
                        if (response.has("status") && (response.getString("status") == "00")) {
                            if (response.has("responseParameter")) {
                                val responseParameter = response.getJSONObject("responseParameter")
                                if (responseParameter.has("CreditCardApplication")) {
                                    // "REDIRECTURL" defaults to an empty string, and an empty
                                    // value shows the generic error snackbar instead of opening
                                    // anything.
                                    var url = responseParameter.getJSONObject("CreditCardApplication").optString("REDIRECTURL", "")
                                    val urlAvail = url.length > 0
                                    if (urlAvail) {
                                        // Whitespace runs, single spaces and "%20" sequences are
                                        // stripped, so "a b%20c" becomes "abc".
                                        url = url.replace("\\s+".toRegex(), "")
                                        url = url.replace("'\\'".toRegex(), "")
                                        url = url.replace(" ".toRegex(), "")
                                        url = url.replace("%20".toRegex(), "")
                                        // A main selector intent for the browser app category is
                                        // used with the URL set as its data, so the link opens in
                                        // a browser app.
                                        val i = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
                                        i.data = Uri.parse(url)
                                        startActivity(i)
                                    } else {
                                        Utilities.showSnackMessage(rootView, BOMApplication.getContext(), getString(R.string.str_something_went_wrong))
                                    }
                                }
                            }
                        } else {
                            val msg = response.getString("msg")
                            Utilities.showSnackMessage(rootView, BOMApplication.getContext(), msg)
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            Utilities.showLogE(Constants.LOGKEY, "" + e.message)
        }
    }



    /**
     * Every network or server error, for any tag, ends in the same generic snackbar. Nothing is
     * retried and no branch of `onResponse` runs.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(rootView, this, getString(R.string.str_something_went_wrong))
    }

    /**
     * Each time the screen comes to the front, the session timer is managed again and fund
     * transfer references are dropped. The beneficiary list is marked for refresh, and this
     * activity is recorded as current so the timeout receiver can show its dialog here.
     */
    override fun onResume() {
        super.onResume()
        // `logSessionDetails` turns this off, and returning to this screen turns it back on.
        SessionTimeOutService.manageSession = true
        FundTransferModel.getInstance()!!.removeReference()
        UserModel.getInstance()!!.isRefreshRequired = true
        BOMApplication.getInstance().activity = this
    }


    /**
     * The request is sent only when `getBanners` builds a body. It is called with the value stored
     * under "FKDC", or "na".
     */
    fun loadBanners(branchCode: String) {
        val baseRequest = RegistrationInnerJson(this, BaseRequest.SubAction.GetBannerImages, BaseRequest.Action.GetBannerImages)
        val jsonObject = baseRequest.getBanners(branchCode)
        if (jsonObject != null)
            webServiceCall(this, jsonObject, getString(R.string.please_wait), VolleyRequestTag.GET_BANNER_IMAGES)
    }

    /**
     * Reuses the permission sheet layout with retry and logout labels. Retry calls
     * `fetchAllAccounts` again, and logout runs `clearData`. The sheet cannot be cancelled, so the
     * user must pick one of the two.
     */
    fun showNoAccountsDialog(message: String?) {
        val view = layoutInflater.inflate(R.layout.fragment_permission_dialog, null)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val bottomSheetText = view.findViewById<TextView>(R.id.tvPermissionExplanation)
        val grantButton = view.findViewById<Button>(R.id.btnGrant)
        val negText = view.findViewById<TextView>(R.id.tvNotNow)
        bottomSheetText.text = message
        grantButton.text = getString(R.string.str_retry)
        negText.text = getString(R.string.menu_logout)

        grantButton.setOnClickListener {
            dialog.dismiss()
            fetchAllAccounts()
        }
        negText.setOnClickListener {
            dialog.dismiss()
            clearData()
        }
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Sends every request of this screen as a POST through the shared queue, with this activity as
     * both listeners. The tag is what `onResponse` later reads to pick its branch. A null context
     * throws at `context!!`. Without a network, no request is made and a NetworkError dialog with
     * Retry and Cancel is shown instead.
     */
    fun webServiceCall(context: Context?, jsonObjRequest: JSONObject?, message: String?, tag: String?) {


        if (Utilities.isNetworkAvailable(context!!)) {
            val volleyRequestQueue = VolleyRequestQueue.getInstance(context)
            volleyRequestQueue!!.sendJObjRequest(tag, Request.Method.POST, jsonObjRequest, this, this, this, rootView, message)


        } else {
            Utilities.showCustomDialog(BOMApplication.getContext(), activity!!, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }


    }

    /**
     * Reached from two places: a consent reply other than "N", and a submitted consent. Its reply
     * is handled under GET_FISDOM_TOKEN.
     */
    fun requestFisdomToken() {
        webServiceCall(this, DashboardInnerJson(this, BaseRequest.SubAction.FisdomTokenGeneration, BaseRequest.Action.FisdomTokenGeneration).GetFisdomToken(), getString(R.string.please_wait), VolleyRequestTag.GET_FISDOM_TOKEN)
    }

    /**
     * Logs the session token masked and several stored user values, then turns off session
     * management, which `onResume` turns back on.
     */
    fun logSessionDetails() {
        Utilities.showLogE(Constants.LOGKEY, "Constants.sessionToken : " + if (Constants.sessionToken.isNullOrEmpty()) "" else "****")
        Utilities.showLogE(Constants.LOGKEY, "PRODUCT_SELECTED : " + UserInfoData.getInstance()!!.getValue("productSelected"))
        Utilities.showLogE(Constants.LOGKEY, "Cust Name : " + UserInfoData.getInstance()!!.getValue("VFKS"))
        Utilities.showLogE(Constants.LOGKEY, "Mobile Number : " + UserInfoData.getInstance()!!.getValue("FKDC"))
        Utilities.showLogE(Constants.LOGKEY, "Email Id : " + UserInfoData.getInstance()!!.getValue("MAIL"))
        if (UserInfoData.getInstance()!!.getValue("productSelected") == null && !UserInfoData.getInstance()!!.getValue("productSelected").equals("UPI") && !UserInfoData.getInstance()!!.getValue("productSelected").equals("MBUPI") && !UserInfoData.getInstance()!!.getValue("productSelected").equals("MB")) {
            Utilities.showToastMessage(BOMApplication.getContext(), getString(R.string.something_went_wrong))
        }
        SessionTimeOutService.manageSession = false
    }

    /**
     * Builds the sheet into the field so its lambdas see it. The sheet is shown before its labels
     * are filled, and the text views are found through the dialog once its content view is set.
     */
    fun showUpiRegistrationSheet(message: String, title: String) {
        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val inflater = LayoutInflater.from(BOMApplication.getContext())
        val inView = inflater.inflate(R.layout.delete_beneficiary_bottom_sheet, findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout)

        bottomSheetDialog!!.setContentView(inView)
        bottomSheetDialog!!.show()
        inView.findViewById<View>(R.id.btn_no).setOnClickListener { bottomSheetDialog!!.dismiss() }
        val bottomSheetTextTV = bottomSheetDialog!!.findViewById<TextView>(R.id.deleteBeneficiaryTextTV)
        val msgTextTV = bottomSheetDialog!!.findViewById<TextView>(R.id.termsAndCondTV)
        val negTV = bottomSheetDialog!!.findViewById<TextView>(R.id.btn_no)
        val posTV = bottomSheetDialog!!.findViewById<TextView>(R.id.btn_yes)
        msgTextTV!!.text = message
        bottomSheetTextTV!!.text = title
        negTV!!.text = "Later"
        posTV!!.text = "Register Now"
        inView.findViewById<View>(R.id.btn_yes).setOnClickListener { bottomSheetDialog!!.dismiss() }
        inView.findViewById<View>(R.id.cancelLL).setOnClickListener { bottomSheetDialog!!.dismiss() }
    }

    /**
     * Uses a local sheet, not the field, and wraps it in a `Ref.ObjectRef` so `MultiClickListener`
     * gets a holder for it along with the checkbox.
     */
    fun showConsentDialog() {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val inflater = LayoutInflater.from(BOMApplication.getContext())
        val inView = inflater.inflate(R.layout.checkbox_text_bottom_sheet, findViewById<View>(R.id.checkboxConstrainLayout) as? ConstraintLayout)
        bottomSheetDialog.setContentView(inView)
        bottomSheetDialog.show()
        // "No" and the cancel area both close the sheet without sending anything.
        inView.findViewById<View>(R.id.btn_no).setOnClickListener { bottomSheetDialog.dismiss() }
        val termsCheckBox = bottomSheetDialog.findViewById<CheckBox>(R.id.cbChekBox)
        // "Yes" with the box ticked closes the sheet and submits the consent, whose reply asks
        // for the token; unticked, a toast asks to agree and the sheet stays open.
        inView.findViewById<View>(R.id.btn_yes).setOnClickListener(MultiClickListener(0, this, termsCheckBox!!,
                Ref.ObjectRef<BottomSheetDialog>().apply { element = bottomSheetDialog }))
        inView.findViewById<View>(R.id.cancelLL).setOnClickListener { bottomSheetDialog.dismiss() }

    }

    /**
     * Launches the Fisdom SDK with the token in a properties object. The Android `JSONObject.put`
     * drops the key when the value is null. A progress dialog on the application context is shown
     * first, and each SDK callback cancels it, so the wait ends at whichever callback fires first.
     * Only the initialization callbacks also show a toast. Any exception during setup is caught
     * and its stack trace printed.
     */
    fun startFisdomSdk(token: String?) {
        try {

            val sdkProperties = JSONObject()
            sdkProperties.put("token", token)

            val mContext = BOMApplication.getContext()
            DialogUtils.showProgressDialog(mContext, "Please wait ...", false);
            val fisdomSdkInit = FisdomSdk.getInstance(this)
            fisdomSdkInit.startFisdom(sdkProperties, "BOM", "FISDOM", object : FisdomCallbackInterface {
                override fun receiveFisdomHeartBeat(beat: Boolean) {
                    DialogUtils.cancelProgressDialog();
                }

                override fun onSDKLaunchSuccess() {
                    DialogUtils.cancelProgressDialog();
                }

                override fun onFisdomSessionTimedOut(message: String?) {
                    DialogUtils.cancelProgressDialog();
                }

                override fun onSDKLaunchFailed(message: String?) {
                    DialogUtils.cancelProgressDialog();
                }

                override fun receiveEventCallback(details: JSONObject?) {
                    DialogUtils.cancelProgressDialog();
                }

                override fun onSDKClosed() {
                    DialogUtils.cancelProgressDialog();
                }

                override fun onPaymentRequired(actionid: Long, actiontype: String?, actionname: String?, actionamount: String?) {
                    DialogUtils.cancelProgressDialog();
                }

                override fun onInitializationComplete(details: JSONObject) {
                    DialogUtils.cancelProgressDialog();
                    Toast.makeText(mContext, "Initialized Successfully", Toast.LENGTH_SHORT).show();

                }

                override fun onInitializationFailed(message: String?) {
                    DialogUtils.cancelProgressDialog();
                    Toast.makeText(mContext, "Initialized Failed", Toast.LENGTH_SHORT).show();

                }
            })

        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
    }


    /**
     * Acts only when the "RESULT" extra equals `SessionTimeOutService.RESULT_OK`. The receiver,
     * service and timer are stopped first so the timeout fires once, then a SessionLogout dialog
     * is shown on the activity recorded in `onResume`. Any exception, such as a null current
     * activity, is only logged.
     */
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                Utilities.showLogE(Constants.LOGKEY, "Session TimeOut!!!")
                val bundle = intent.extras
                var result: String? = null
                if (bundle != null) {
                    result = bundle.getString("RESULT")

                    if ((result != null) && (result == SessionTimeOutService.RESULT_OK)) {
                        stopSessionReceiver()
                        Utilities.showLogE(Constants.LOGKEY, "Session TimeOut!!!")
                        Utilities.showCustomDialog(BOMApplication.getInstance().activity!!, activity!!, resources.getString(R.string.title_session_timeout), Constants.ErrorDialogTag.SessionLogout, resources.getString(R.string.str_okay), "")
                    }
                }
            } catch (e: Exception) {
                Utilities.showLogE(Constants.LOGKEY, "" + e.message)
            }
        }
    }

    /**
     * The companion flag makes a second call a no-op. An `IllegalArgumentException` from
     * unregistering a receiver that is not registered is caught and printed.
     */
    fun stopSessionReceiver() {
        try {
            if (broadcastRegistered) {
                unregisterReceiver(receiver)
                broadcastRegistered = false
                stopService(Intent(applicationContext, SessionTimeOutService::class.java))
                Utilities.showLogE(Constants.LOGKEY, "Logout Service Stopped.")
                SessionTimeOutService.stopTimer()
                Utilities.showLogE(Constants.LOGKEY, "BroadCast Unregistered.")
            }
        } catch (e: IllegalArgumentException) {
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Ends the session in order: timer and receiver stopped, token blanked, user references
     * dropped, then login started. `finishAffinity` closes this activity and the ones below it in
     * the task with the same affinity, so Back cannot return to the dashboard.
     */
    fun clearData() {
        stopSessionReceiver()
        Constants.sessionToken = ""
        UserModel.getInstance()!!.removeReferences()
        startActivity(Intent(this, LoginActivity::class.java))
        finishAffinity()
        finish()
    }

    /**
     * Every touch or key event restarts the inactivity timer, so the timeout fires only after the
     * user has been idle.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        SessionTimeOutService.resetTimer()
    }

    companion object {
        val TAG = DashboardMBActivity::class.java.name
        /**
         * Shared by all instances, so the registered state survives a new activity instance.
         * `stopSessionReceiver` clears it.
         */
        var broadcastRegistered = false
        const val DEPOSIT_TAG = "Deposits"
        const val LOANS_TAG = "Loan"
        const val ACCOUNTS_TAG = "Accounts"
        const val DASHBOARD_FUNDS_ACCOUNT_TAG = "dashboardfunds"
    }
}

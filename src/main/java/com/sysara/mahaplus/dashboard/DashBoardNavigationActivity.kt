/*
 * Runs the account dashboard shown after sign-in. onCreate builds the card grid, the account
 * carousel, the banner pager and the side drawer, and each tap either opens another activity or
 * sends a server request. Every Volley request goes through webServiceCall with this activity as
 * listener. onResponse picks its branch by matching the tag of
 * VolleyRequestQueue.appJSONObjectRequest against VolleyRequestTag constants, so several features
 * run as chains of requests: accounts then banners, consent then token then SDK start, and token
 * then payment SDK. Session expiry arrives through a receiver bound to SessionTimeOutService,
 * guarded by the shared broadcastRegistered flag and reset on each user interaction. Dialog
 * buttons come back through CustomDialogClick, keyed by Constants.ErrorDialogTag.
 */
package com.sysara.mahaplus.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.core.view.MenuItemCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.zaltelin.centralbank.dashboard.fragment.CreditScoreContentFragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.AllAcountsActivity
import com.sysara.mahaplus.bbps.model.RegisterPayBillerDetailsModel
import com.sysara.mahaplus.billpay.BillPayWebViewActivity
import com.sysara.mahaplus.billpay.services.BillPayInnerJson
import com.sysara.mahaplus.cardservices.CardServicesActivity
import com.sysara.mahaplus.cardservices.fragment.ApplyForVirtualDebitCard
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.model.BannerModel
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.adapter.AccountListAdapter
import com.sysara.mahaplus.dashboard.adapter.DashboardCardAdapter
import com.sysara.mahaplus.dashboard.fragment.BlockZenveTiaFrag
import com.sysara.mahaplus.dashboard.fragment.OneMGFragment
import com.sysara.mahaplus.dashboard.fragment.ProductInfoFragment
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.dashboard.interfaces.ListClickListener
import com.sysara.mahaplus.dashboard.interfaces.NucleiPaymentListener
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.fundTransfer.FundTransferActivity
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedAccountListener
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.model.FundTransferModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.goldbond.SovereignGoldBondActivity
import com.sysara.mahaplus.hamburgernavigation.HambugerNavigationActivity
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.hamburgernavigation.model.FavouriteFeatureOperationWrapper
import com.sysara.mahaplus.loan.LoanActivity
import com.sysara.mahaplus.nli.fragment.ContactUsFragment
import com.sysara.mahaplus.nli.fragment.FAQFragment
import com.sysara.mahaplus.nli.fragment.FeedbackFragment
import com.sysara.mahaplus.nli.fragment.LocateUsFragment
import com.sysara.mahaplus.nli.fragment.ReferFriendFragment
import com.sysara.mahaplus.nli.fragment.SecurityTipsFragment
import com.sysara.mahaplus.offers.activity.CommonActivity
import com.sysara.mahaplus.offers.fragments.KishanCFragment
import com.sysara.mahaplus.offers.fragments.PreApprovedOffersFragment
import com.sysara.mahaplus.offers.fragments.ReKYCFragment
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.registration.RegistrationActivity
import com.sysara.mahaplus.registration.adapter.LoginDotIndicatorPagerAdapter
import com.sysara.mahaplus.registration.adapter.ZoomOutPageTransformer
import com.sysara.mahaplus.registration.fragment.SelectLanguageFragment
import com.sysara.mahaplus.registration.services.RegistrationInnerJson
import com.sysara.mahaplus.standingInstruction.StandingInstructionActivity
import com.sysara.mahaplus.utils.AutoScrollViewPager
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.GPSTracker
import com.sysara.mahaplus.utils.ReturnUserObject
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.sdk.payments.data.NucleiPaymentInitData
import com.cysazo.upi.psp.bomsdk.UICompletionHandler
import com.cysazo.upi.psp.bomsdk.UISDKParameters
import com.cysazo.upi.psp.bomsdk.UniversalSDKUI
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import hostapp.fisdom.com.fisdomsdk.FisdomSdk
import hostapp.fisdom.com.fisdomsdk.InitListener
import hostapp.fisdom.com.fisdomsdk.utils.DialogUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Objects
import org.joda.time.DateTime
import org.joda.time.Days
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DashBoardNavigationActivity : AppCompatActivity(), CustomDialogClick, View.OnClickListener,
    Response.Listener<JSONObject>, Response.ErrorListener,
    iSelectedAccountListener,
    NavigationView.OnNavigationItemSelectedListener, ListClickListener, NucleiPaymentListener {
    /**
     * Holds the latest keep-alive countdown started by setTimerForKeepAlive. Each new start
     * replaces the reference, and onDestroy cancels only the one held here at that moment.
     */
    var timerTask: CountDownTimer? = null
    /**
     * Self reference, set in onCreate and passed as the CustomDialogClick listener to the shared
     * Utilities dialog helpers so their button presses come back to onPositivePressed and
     * onNegativePressed. It stays null until onCreate assigns it, and the !! reads in the dialog
     * calls depend on that order.
     */
    var dashboardNavigationActivity: DashBoardNavigationActivity? = null
    /**
     * Shared by Flags and showErrorDialogs. Their button listeners read this field when tapped,
     * not when the sheet was built, so they act on whichever sheet was assigned last.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    private var bhimRL: RelativeLayout? = null
    private var billPayRL: RelativeLayout? = null
    private var payeeRL: RelativeLayout? = null
    private var depositRL: RelativeLayout? = null
    private var bhimRL1: RelativeLayout? = null
    private var billPayRL1: RelativeLayout? = null
    private var bhimRL2: RelativeLayout? = null
    private var billPayRL2: RelativeLayout? = null
    private var payeeRL2: RelativeLayout? = null
    private var depositRL2: RelativeLayout? = null
    private var payeeRL1: RelativeLayout? = null
    private var rekycRL: RelativeLayout? = null
    private var whatsappBanRL: RelativeLayout? = null
    private var loanRL: RelativeLayout? = null
    private var newLoanRL: RelativeLayout? = null
    private var trackLoanRL: RelativeLayout? = null
    private var serviceRL: RelativeLayout? = null
    private var wealthMangRL: RelativeLayout? = null
    private var govSchemeRL: RelativeLayout? = null
    private var insuranceRL: RelativeLayout? = null
    private var kisanRL: RelativeLayout? = null
    private var passbookLL: CardView? = null
    private var favLL: CardView? = null
    private var transLL: CardView? = null
    private var vasLL: CardView? = null
    private var iv_scan_qr: ImageView? = null
    private var userNameTv: TextView? = null
    private var bannerList: ArrayList<BannerModel>? = null
    private var viewPagerSF: AutoScrollViewPager? = null
    private var indicator: WormDotsIndicator? = null
    private var accountsRecyclerView: RecyclerView? = null
    /**
     * Source list of the horizontal account carousel. It is rebuilt on each
     * FETCH_ALL_ACCOUNT_SERVICE response and searched by getAccountPosition when a balance reply
     * comes back, so its order decides which card a refreshed balance lands on.
     */
    private val mAccountsList = ArrayList<AccountModel>()
    private var allAccountAdapter: AccountListAdapter? = null
    /**
     * Filled from billerDetails on a GET_BILLER_LIST response. A new list replaces the old one
     * each time rather than being appended to.
     */
    private var mRegisterPayBillerDetailsModel: ArrayList<RegisterPayBillerDetailsModel>? = null
    var mainRelativeLayout: View? = null
    /**
     * Carry the balances parsed in the BALANCE_ENQUIRY branch of onResponse into the matched
     * AccountModel. Because they are fields, a value from an earlier enquiry stays until a new one
     * overwrites it.
     */
    private var availableBalance: String? = null
    private var ledgerBalance: String? = null
    /**
     * Consent answer from the GET_FISDOM_CONSENT response. "N", in any letter case, leads to the
     * consent checkbox sheet; any other value leads straight to the token request.
     */
    private var isConsent: String? = null
    /**
     * Registration answer from CHECK_UPI_REGISTRATION_SERVICE. Only the exact value "Y" counts as
     * registered.
     */
    private var isRegisterUPI: String? = null
    /**
     * Token from the GET_FISDOM_TOKEN response, handed to initalizeSdk. The log line next to it
     * prints a mask instead of the value.
     */
    private var fisdomToken: String? = null
    private var bottomSheetDialogDelete: BottomSheetDialog? = null
    private var swipeOpenSeekBar: AppCompatSeekBar? = null
    var swipeTV: TextView? = null
    private var greetingTv: TextView? = null
    private var notiIv: ImageView? = null
    private var logOutIv: ImageView? = null
    private var searchIv: ImageView? = null
    /**
     * Pre-approved loan switch, read from UserInfoData in setListeners. The offer dialog needs it
     * to equal "Y". A missing stored value leaves it null, which does not qualify.
     */
    var preApprovedLoanServiceFlag: String? = "Y"
    /**
     * Re-KYC marker. "Y" sends the re-KYC tile and card entry to ReKYCFragment; any other value
     * shows the already-done notice. It defaults to "N" when nothing is stored.
     */
    private var isReKYCRequired: String? = "N"
    /**
     * KYC expiry date as stored, in the dd/MM/yyyy form that checkDates expects. An empty string
     * means none is stored, and the expiry checks in setListeners are then skipped.
     */
    private var date: String? = ""
    /**
     * Whether the pre-approved offer dialog may appear. A missing stored value falls back to "Y".
     */
    var showPreApprovedLoanDialog = "Y"
    private var mainAnim: ImageView? = null
    private var ivAppLogo: ImageView? = null
    /**
     * Card labels and icon names, loaded from two string-array resources and passed side by side
     * to DashboardCardAdapter.
     */
    private var userNamesArrWrapper: ArrayList<String>? = null
    private var iconArrWrapper: ArrayList<String>? = null
    private var viewPagerOthersLL: RecyclerView? = null
    /**
     * All Fixed Deposit and all Recurring Deposit accounts from UserModel. The carousel shows one
     * combined card per group built from these lists, not the individual entries.
     */
    private val fundTransferAccountModelsForFD = ArrayList<AccountModel>()
    private val fundTransferAccountModelsForRD = ArrayList<AccountModel>()
    var STORAGE_REQUEST = 11
    var qrcodeIv: ImageView? = null
    private var navHeader: View? = null
    private var tvNavName: TextView? = null
    var biometricSwitchMaterial: SwitchCompat? = null
    private var customerLogout: ConstraintLayout? = null
    private var lastLoginTime: String? = null
    /**
     * Remembers which payment-SDK feature was tapped while its token request is in flight. The
     * NUCLEI_TOKEN branch of onResponse compares it with the same string resources to choose what
     * to open, so both sides must use the same resource.
     */
    var nucleiFlow: String = ""

    /**
     * Listens for SessionTimeOutService broadcasts. When the RESULT extra equals
     * SessionTimeOutService.RESULT_OK, it shows the timeout dialog, and that dialog's OK button
     * reaches onPositivePressed with the SessionLogout tag.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                Utilities.showLogE(Constants.LOGKEY, "Session TimeOut!!!")
                val extras = intent.extras
                // A missing extras bundle, a missing RESULT, or any other RESULT value is ignored.
                if (extras != null) {
                    val resultValue = extras.getString("RESULT")
                    if (resultValue != null && resultValue == SessionTimeOutService.RESULT_OK) {
                        // Unregistering before the dialog means this receiver gets no further
                        // broadcasts, so one timeout yields one dialog from it.
                        unregisterSessionReceiver()
                        Utilities.showLogE(Constants.LOGKEY, "Session TimeOut!!!")
                        // The dialog is anchored on BOMApplication's current activity. onResume
                        // sets that to this activity, but other screens such as AllAcountsActivity
                        // may also hold it, while the callback still comes here.
                        Utilities.showCustomDialog(
                            BOMApplication.getInstance().activity!!,
                            dashboardNavigationActivity!!,
                            resources.getString(R.string.title_session_timeout),
                            Constants.ErrorDialogTag.SessionLogout,
                            resources.getString(R.string.str_okay), ""
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception, such as a null current activity hitting !!, is only logged.
                Utilities.showLogE(Constants.LOGKEY, StringBuilder().append(e.message).toString())
            }
        }
    }

    /**
     * NucleiPaymentListener callback. This activity is registered as BOMApplication.nucleiListener
     * in the NUCLEI_TOKEN branch, and this forwards to keepAlive so the server session is pinged.
     */
    override fun nucleiKeepMeAlive() {
        keepAlive()
    }

    /**
     * Builds the screen in a fixed order. Views are bound, the card grid and greeting are set, and
     * the drawer and biometric switch are wired. Then getAllAccounts starts the
     * accounts-and-banners chain, and the click listeners and setListeners run. Almost every view
     * lookup is followed by !!, so each id must exist in the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Utilities.blockScreenshot(this)
        setContentView(R.layout.activity_dash_board_navigation)
        dashboardNavigationActivity = this@DashBoardNavigationActivity
        // The root starts disabled and not clickable. It is also the anchor for snack messages and
        // the view passed to VolleyRequestQueue with each request.
        mainRelativeLayout = findViewById<View>(R.id.cldashActivity)
        mainRelativeLayout!!.isClickable = false
        mainRelativeLayout!!.isEnabled = false

        // The animated GIF is loaded through Glide with DiskCacheStrategy.RESOURCE, so the decoded
        // resource is what gets cached on disk.
        mainAnim = findViewById(R.id.mainAnim)
        Glide.with(this).asGif().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .load(R.drawable.moving_element).into(mainAnim!!)

        ivAppLogo = findViewById(R.id.pimage)
        userNameTv = findViewById(R.id.userNameTv)
        bhimRL = findViewById(R.id.bhimRL)
        billPayRL = findViewById(R.id.billPayRL)
        payeeRL = findViewById(R.id.payeeRL)
        depositRL = findViewById(R.id.depositRL)
        bhimRL1 = findViewById(R.id.bhimRL1)
        billPayRL1 = findViewById(R.id.billPayRL1)
        bhimRL2 = findViewById(R.id.bhimRL2)
        billPayRL2 = findViewById(R.id.billPayRL2)
        payeeRL2 = findViewById(R.id.payeeRL2)
        depositRL2 = findViewById(R.id.depositRL2)
        payeeRL1 = findViewById(R.id.payeeRL1)
        rekycRL = findViewById(R.id.rekycRL)
        whatsappBanRL = findViewById(R.id.whatsappBanRL)
        loanRL = findViewById(R.id.loanRL)
        newLoanRL = findViewById(R.id.newLoanRL)
        trackLoanRL = findViewById(R.id.trackLoanRL)
        serviceRL = findViewById(R.id.serviceRL)
        wealthMangRL = findViewById(R.id.wealthMangRL)
        govSchemeRL = findViewById(R.id.govSchemeRL)
        insuranceRL = findViewById(R.id.insuranceRL)
        kisanRL = findViewById(R.id.kisanRL)
        passbookLL = findViewById(R.id.passbookLL)
        favLL = findViewById(R.id.favLL)
        transLL = findViewById(R.id.transLL)
        vasLL = findViewById(R.id.vasLL)
        iv_scan_qr = findViewById(R.id.iv_scan_qr)
        viewPagerSF = findViewById(R.id.dash_view_pager)
        indicator = findViewById(R.id.worm_dots_dash_indicator)
        notiIv = findViewById(R.id.notiIv)
        logOutIv = findViewById(R.id.logOutIv)
        searchIv = findViewById(R.id.searchIv)
        greetingTv = findViewById(R.id.greetingTv)
        viewPagerOthersLL = findViewById(R.id.viewPagerOthersLL)
        userNamesArrWrapper = ArrayList()
        iconArrWrapper = ArrayList()
        // The spread operator passes each resource array as varargs to Collections.addAll, which
        // appends the items in resource order.
        Collections.addAll(
            userNamesArrWrapper!!,
            *resources.getStringArray(R.array.dashboard_options)
        )
        Collections.addAll(
            iconArrWrapper!!,
            *resources.getStringArray(R.array.dashboard_icon_options)
        )
        // Four cards per row. Taps come back through the ListClickListener argument (this) into
        // selectedOption, which matches on the label text.
        viewPagerOthersLL!!.setLayoutManager(GridLayoutManager(this, 4))
        viewPagerOthersLL!!.setAdapter(
            DashboardCardAdapter(
                this,
                userNamesArrWrapper!!,
                iconArrWrapper!!,
                this
            )
        )
        // The greeting follows the local hour: 12 to 16 gives afternoon, 17 to 23 gives evening,
        // and 0 to 11 falls through to morning. For example, 16:45 has hour 16 and shows
        // afternoon, while 04:00 shows morning.
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        val hour = calendar[Calendar.HOUR_OF_DAY]
        if (hour in 12..16) {
            greetingTv!!.text = resources.getString(R.string.str_good_afternoon)
        } else if (hour in 17..23) {
            greetingTv!!.text = resources.getString(R.string.str_good_evening)
        } else {
            greetingTv!!.text = resources.getString(R.string.str_good_morning)
        }
        swipeOpenSeekBar = findViewById(R.id.swipeOpen)
        swipeTV = findViewById(R.id.swipeTv)
        // Account cards scroll sideways. The adapter is attached later, when the
        // FETCH_ALL_ACCOUNT_SERVICE response arrives.
        accountsRecyclerView = findViewById(R.id.accountsRv)
        accountsRecyclerView!!.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // get app version name
        try {
            val versionName = this.packageManager.getPackageInfo(this.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Utilities.showLogE(
                Constants.LOGKEY,
                StringBuilder().append(e.message).toString()
            )
        }
        // Read once, for the drawer header's last-login line. It is not refreshed while the
        // activity lives.
        lastLoginTime = UserInfoData.getInstance()!!.lastLoginTime
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        val drawerIv = findViewById<ImageView>(R.id.drawerIv)
        // The drawer opens from the end edge, so onNavigationItemSelected must close it with the
        // same GravityCompat.END.
        drawerIv.setOnClickListener { drawer.openDrawer(GravityCompat.END) }
        navigationView.setNavigationItemSelectedListener(this)
        // A null tint list keeps each menu icon's own colours instead of one shared tint.
        navigationView.itemIconTintList = null
        navHeader = navigationView.getHeaderView(0)
        tvNavName = navHeader!!.findViewById(R.id.tv_name)
        // The drawer name starts with the value stored under "VFKS" and is replaced with
        // customerName once the accounts response arrives.
        tvNavName!!.text = UserInfoData.getInstance()!!.getValue("VFKS")
        val tvNavVersion = navHeader!!.findViewById<TextView>(R.id.tv_version)
        tvNavVersion.text = String.format(resources.getString(R.string.str_version), "1.0.40")
        val tvLastSync = navHeader!!.findViewById<TextView>(R.id.tv_last_sync)
        tvLastSync!!.text = String.format(resources.getString(R.string.str_last_login), lastLoginTime)
        val navMenu = navigationView.menu
        val menuItem = navMenu.findItem(R.id.nav_biometric)
        // The biometric switch lives inside the nav_biometric menu item's action view, so it is
        // reached through MenuItemCompat.getActionView rather than through the activity's
        // findViewById.
        biometricSwitchMaterial =
            MenuItemCompat.getActionView(menuItem).findViewById(R.id.biometric_switch)
        // A click has already flipped the switch, so isChecked is the state the user asked for.
        // The confirmation dialog decides whether it sticks, and onNegativePressed flips it back
        // on No.
        biometricSwitchMaterial!!.setOnClickListener {
            val condition = biometricSwitchMaterial!!.isChecked
            if (condition) {
                Utilities
                    .showConfirmationDialog(
                        this@DashBoardNavigationActivity, this@DashBoardNavigationActivity,
                        Constants.ErrorDialogTag.BioEnable,
                        getString(R.string.msg_alert),
                        getString(R.string.enable_biometric),
                        getString(R.string.btn_yes),
                        getString(R.string.btn_no), ""
                    )
            } else {
                Utilities
                    .showConfirmationDialog(
                        this@DashBoardNavigationActivity, this@DashBoardNavigationActivity,
                        Constants.ErrorDialogTag.BioDisable,
                        getString(R.string.msg_alert),
                        getString(R.string.disable_biometric),
                        getString(R.string.btn_yes),
                        getString(R.string.btn_no), ""
                    )
            }
        }
        // Biometric use needs fingerprint hardware plus at least one enrolled fingerprint. Any
        // exception while asking counts as not eligible, and the menu item is then hidden.
        var isBiometricEligible: Boolean
        try {
            val context = BOMApplication.getContext()
            Objects.requireNonNull(context)
            val fingerprintManager =
                context.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
            // When hardware is reported as absent, eligibility is false without asking about
            // enrolment. Otherwise eligibility is the result of hasEnrolledFingerprints.
            isBiometricEligible = if (fingerprintManager.isHardwareDetected == false) {
                false
            } else {
                fingerprintManager.hasEnrolledFingerprints()
            }
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
            isBiometricEligible = false
        }
        // Eligible devices see the switch, preset from the stored flag. Only "Yes", in any letter
        // case, shows it on; a missing value shows it off.
        if (isBiometricEligible) {
            navMenu.findItem(R.id.nav_biometric).isVisible = true
            val getLoginValue =
                UserInfoData.getInstance()!!.getValue(UserInfoData.isFingerPrintLoginEnable)
            biometricSwitchMaterial!!.isChecked =
                getLoginValue != null && getLoginValue.equals("Yes", ignoreCase = true)
        } else {
            navMenu.findItem(R.id.nav_biometric).isVisible = false
        }
        // This logout view calls clearData directly. It skips both the confirmation dialog and the
        // server logout request that the Logout dialog path sends.
        customerLogout = findViewById(R.id.logout_view)
        val tvVersion1 = findViewById<TextView>(R.id.tv_version)
        tvVersion1.text = String.format(resources.getString(R.string.str_version), "1.0.40")
        customerLogout!!.setOnClickListener {
            clearData()
        }
        // Starts the request chain. The accounts response fills the carousel and then calls
        // fetchBannerImages.
        getAllAccounts()
        // Every tile and header icon routes to onClick, which dispatches on the view id.
        bhimRL!!.setOnClickListener(this)
        billPayRL!!.setOnClickListener(this)
        payeeRL!!.setOnClickListener(this)
        depositRL!!.setOnClickListener(this)
        bhimRL1!!.setOnClickListener(this)
        billPayRL1!!.setOnClickListener(this)
        bhimRL2!!.setOnClickListener(this)
        billPayRL2!!.setOnClickListener(this)
        payeeRL2!!.setOnClickListener(this)
        depositRL2!!.setOnClickListener(this)
        payeeRL1!!.setOnClickListener(this)
        rekycRL!!.setOnClickListener(this)
        whatsappBanRL!!.setOnClickListener(this)
        loanRL!!.setOnClickListener(this)
        newLoanRL!!.setOnClickListener(this)
        trackLoanRL!!.setOnClickListener(this)
        serviceRL!!.setOnClickListener(this)
        wealthMangRL!!.setOnClickListener(this)
        govSchemeRL!!.setOnClickListener(this)
        insuranceRL!!.setOnClickListener(this)
        kisanRL!!.setOnClickListener(this)
        passbookLL!!.setOnClickListener(this)
        favLL!!.setOnClickListener(this)
        transLL!!.setOnClickListener(this)
        vasLL!!.setOnClickListener(this)
        iv_scan_qr!!.setOnClickListener(this)
        notiIv!!.setOnClickListener(this)
        searchIv!!.setOnClickListener(this)
        logOutIv!!.setOnClickListener(this)
        ivAppLogo!!.setOnClickListener(this)
        // Runs last, after every view it touches has been bound.
        setListeners()
    }

    /**
     * Wires the swipe-to-open bar, reads the offer and KYC flags, attaches the session-timeout
     * receiver and service, and decides which startup sheet or dialog to show.
     */
    private fun setListeners() {
        swipeOpenSeekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, p: Int, b: Boolean) {
                // With the default maximum of 100, only the full end passes the > 99 test. That
                // can come from dragging all the way or from onStopTrackingTouch snapping to 100.
                // onResume resets the bar to 0, so a return visit starts from the beginning.
                if (p > 99) {
                    swipeTV!!.visibility = View.GONE
                    val intent = Intent(
                        this@DashBoardNavigationActivity,
                        AllAcountsActivity::class.java
                    )
                    intent.putExtra("flowIdentifier", ACCOUNTS_TAG)
                    startActivity(intent)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Releasing above 80 completes the swipe: setting progress to 100 fires
            // onProgressChanged, which opens the accounts screen. Releasing at 80 or below springs
            // back to 0. For example, 85 opens the screen and 60 resets.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val status = seekBar.progress > 80
                if (status) {
                    seekBar.progress = 100
                    swipeTV!!.visibility = View.GONE
                } else {
                    seekBar.progress = 0
                    swipeTV!!.visibility = View.VISIBLE
                }
            }
        })
        // A missing instance or value gives "Y" for the dialog switch and "N" for re-KYC. The
        // service flag has no fallback and stays null.
        showPreApprovedLoanDialog =
            UserInfoData.getInstance()?.getValue(UserInfoData.showPreApprovedLoanDialog) ?: "Y"
        preApprovedLoanServiceFlag =
            UserInfoData.getInstance()?.getValue(UserInfoData.preApprovedLoanServiceFlag)
        isReKYCRequired = UserInfoData.getInstance()?.getValue(UserInfoData.isReKYCRequired) ?: "N"
        Utilities.showLogE("Kiran", "showPreApprovedLoanDialog : $showPreApprovedLoanDialog")
        Utilities.showLogE("Kiran", "preApprovedLoanServiceFlag : $preApprovedLoanServiceFlag")
        // When this activity has not registered the receiver, any running SessionTimeOutService is
        // stopped before the new start below. Failures are only logged.
        try {
            if (!broadcastRegistered) {
                stopService(Intent(applicationContext, SessionTimeOutService::class.java))
            }
        } catch (e: Exception) {
            Utilities.showLogE(Constants.LOGKEY, StringBuilder().append(e.message).toString())
        }
        // broadcastRegistered lives in the companion object, so all instances of this activity
        // share it. Only an instance that sees it false registers the receiver and starts the
        // service.
        if (!broadcastRegistered) {
            // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts from this app.
            registerReceiver(
                broadcastReceiver,
                IntentFilter(SessionTimeOutService.NOTIFICATION),
                Context.RECEIVER_NOT_EXPORTED
            )
            startService(Intent(applicationContext, SessionTimeOutService::class.java))
            broadcastRegistered = true
        }
        // Startup priority. An expiry 0 to 30 days ahead shows the expiry sheet; otherwise a
        // pending re-KYC shows the update sheet; otherwise the offer dialog may appear. A date 10
        // days away returns 10 and picks the first branch. One 5 days past returns -5 and falls
        // through to the other checks.
        date = UserInfoData.getInstance()?.getValue(UserInfoData.kycExpiryDate) ?: ""
        if (date != "") {
            if (checkDates(date) <= 30 && checkDates(date) >= 0) {
                Flags("dateexpiry")
            } else if (isReKYCRequired == "Y") {
                Flags("basic")
            } else if (preApprovedLoanServiceFlag == "Y"
                && (showPreApprovedLoanDialog == "Y" || showPreApprovedLoanDialog == null)
                && Constants.openPreApprovedOfferDialogFlag == "Y"
            ) {
                showPreApprovedDialog()
            }
        }
        // This offer check runs whether or not a KYC date is stored. All three conditions must
        // hold, and a null dialog switch counts like "Y".
        if (preApprovedLoanServiceFlag == "Y" && (showPreApprovedLoanDialog == "Y" || showPreApprovedLoanDialog == null) && Constants.openPreApprovedOfferDialogFlag == "Y") {
            showPreApprovedDialog()
        }
    }

    /**
     * Shows the KYC bottom sheet. "dateexpiry" fills the text with the stored expiry date; any
     * other argument shows the general update message. In both variants the positive button opens
     * ReKYCFragment through CommonActivity, and the skip button only dismisses.
     */
    private fun Flags(isReKyc: String) {
        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val inflater = LayoutInflater.from(this)
        val bottomSheetView: View = inflater.inflate(
            R.layout.kyc_update_msg_dialog,
            mainRelativeLayout!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        )
        bottomSheetDialog!!.setContentView(bottomSheetView)
        bottomSheetDialog!!.show()
        val buttonOk = bottomSheetView.findViewById<Button>(R.id.btn_skip)
        val ok_button = bottomSheetView.findViewById<Button>(R.id.btn_yes)
        val dialogTV = bottomSheetView.findViewById<TextView>(R.id.tvText)
        if (isReKyc == "dateexpiry") {
            dialogTV.text = getString(R.string.due_date_msg, date.toString())
        } else {
            dialogTV.text = getString(R.string.update_popup)
        }
        buttonOk.setOnClickListener {
            bottomSheetDialog!!.dismiss()
        }
        ok_button.setOnClickListener {
            bottomSheetDialog!!.dismiss()
            val intent = Intent(this@DashBoardNavigationActivity, CommonActivity::class.java)
            intent.putExtra("flowIdentifier", ReKYCFragment.TAG)
            startActivity(intent)
        }
    }

    // Stops the session timeout service and its receiver if they are running
    fun unregisterSessionReceiver() {
        // Once the flag is false, repeated calls do nothing. An IllegalArgumentException from
        // unregistering a receiver that is not registered is swallowed.
        try {
            if (broadcastRegistered) {
                // The flag is cleared straight after unregisterReceiver, so it keeps matching the
                // receiver even if a later step throws.
                unregisterReceiver(broadcastReceiver)
                broadcastRegistered = false
                stopService(Intent(applicationContext, SessionTimeOutService::class.java))
                Utilities.showLogE(Constants.LOGKEY, "Logout Service Stopped.")
                // Stops the service's own timer as well as the service.
                SessionTimeOutService.stopTimer()
                Utilities.showLogE(Constants.LOGKEY, "BroadCast Unregistered.")
            }
        } catch (receiverNotRegister: IllegalArgumentException) {
        }
    }

    /**
     * Maps drawer menu ids to screens, mostly by starting a host activity with a flowIdentifier
     * extra that names the fragment or feature to show. Ids not listed do nothing, but the drawer
     * is still closed and true returned for every item.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean { // Handle navigation view item clicks here.
        when (item.itemId) {
            R.id.nav_accounts -> startActivity(Intent(this, AllAcountsActivity::class.java).apply {
                putExtra("flowIdentifier", ACCOUNTS_TAG)
            })
            // Flows hosted by HambugerNavigationActivity also get TAG or
            // DASHBOARD_FUNDS_ACCOUNT_TAG as the subflowIdentifier extra, alongside the flow key.
            R.id.nav_change_mtpin -> {
                val intent = Intent(this, HambugerNavigationActivity::class.java)
                intent.putExtra("flowIdentifier", "KEY_CHANGE_MT_PIN")
                intent.putExtra("subflowIdentifier", TAG)
                startActivity(intent)
            }
            R.id.nav_automated_assistant -> {
                Utilities.showToastMessage(
                    BOMApplication.getContext(),
                    getString(R.string.str_coming_soon)
                )
            }
            R.id.nav_deregister ->
                Utilities.showToastMessage(
                    BOMApplication.getContext(),
                    getString(R.string.str_coming_soon)
                )
            // Feedback, referral, language, contact, security tips, locate-us and FAQ all reuse
            // LoginActivity as host, each selected by its fragment's TAG.
            R.id.nav_feedback -> {
                val feedbackIntent = Intent(this, LoginActivity::class.java)
                feedbackIntent.putExtra("flowIdentifier", FeedbackFragment.TAG)
                startActivity(feedbackIntent)
            }
            R.id.nav_refer_friend -> {
                val referrerFriendIntent = Intent(this, LoginActivity::class.java)
                referrerFriendIntent.putExtra("flowIdentifier", ReferFriendFragment.TAG)
                startActivity(referrerFriendIntent)
            }
            R.id.nav_profile -> {
                val intent = Intent(this, HambugerNavigationActivity::class.java)
                intent.putExtra("flowIdentifier", "KEY_PROFILE")
                intent.putExtra("subflowIdentifier", TAG)
                startActivity(intent)
            }
            R.id.nav_change_language -> {
                val languageIntent = Intent(this, LoginActivity::class.java)
                languageIntent.putExtra("flowIdentifier", SelectLanguageFragment.TAG)
                startActivity(languageIntent)
            }
            R.id.nav_reset_tpin -> {
                val resetTpinIntent = Intent(this, HambugerNavigationActivity::class.java)
                resetTpinIntent.putExtra("flowIdentifier", "KEY_RESET_TPIN")
                resetTpinIntent.putExtra("subflowIdentifier", DASHBOARD_FUNDS_ACCOUNT_TAG)
                startActivity(resetTpinIntent)
            }
            R.id.nav_contact_us -> {
                val intentContactUs = Intent(this, LoginActivity::class.java)
                intentContactUs.putExtra("flowIdentifier", ContactUsFragment.TAG)
                startActivity(intentContactUs)
            }
            R.id.nav_sequrity -> {
                val securityTip = Intent(this, LoginActivity::class.java)
                securityTip.putExtra("flowIdentifier", SecurityTipsFragment.TAG)
                startActivity(securityTip)
            }
            R.id.nav_locate_us -> {
                val intentLocateUs = Intent(this, LoginActivity::class.java)
                intentLocateUs.putExtra("flowIdentifier", LocateUsFragment.TAG)
                startActivity(intentLocateUs)
            }
            R.id.nav_faq -> {
                val intentFAQ = Intent(this, LoginActivity::class.java)
                intentFAQ.putExtra("flowIdentifier", FAQFragment.TAG)
                startActivity(intentFAQ)
            }
            // The complaint page opens in WebViewActivity with a fixed address and a title taken
            // from resources.
            R.id.nav_complaint_links -> {
                val complaintIntent = Intent(this, WebViewActivity::class.java)
                complaintIntent.putExtra("WEBURL", "https://odr.bank.example/odr/")
                complaintIntent.putExtra(
                    "activityTitle",
                    getString(R.string.str_complaint)
                )
                startActivity(complaintIntent)
            }
            R.id.nav_npci_survey_links -> {
                val npciSurveyIntent = Intent(this, HambugerNavigationActivity::class.java)
                npciSurveyIntent.putExtra(
                    "flowIdentifier",
                    "KEY_NPCI_SURVEY_LINK"
                )
                npciSurveyIntent.putExtra("subflowIdentifier", DASHBOARD_FUNDS_ACCOUNT_TAG)
                startActivity(npciSurveyIntent)
            }
            // UPI needs Constants.productUPIFlag to equal "Y". The registration-check response
            // then chooses between method_testing and the register prompt in messageDialog1.
            R.id.nav_upi -> {
                if (Constants.productUPIFlag == "Y") {
                    webServiceCall(
                        this,
                        DashboardInnerJson(
                            this,
                            BaseRequest.SubAction.CheckUPIRegistrationService,
                            BaseRequest.Action.CheckUPIRegistrationService
                        ).checkUpiRegistration(),
                        getString(R.string.please_wait),
                        VolleyRequestTag.CHECK_UPI_REGISTRATION_SERVICE
                    )
                } else {
                    Utilities.showToastMessage(
                        BOMApplication.getContext(),
                        getString(R.string.str_coming_soon)
                    )
                }
            }
        }
        // The drawer is closed for every item, including those that only show a toast.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.END)
        return true
    }

    /**
     * Back does not just close the dashboard. The first time (stored logout flag not "Y"), it sets
     * the flag and Constants.isLogout, opens LoginActivity on the feedback flow, and finishes.
     * After that it asks for confirmation through showLogoutDialog. logOutIv in onClick follows
     * the same two paths.
     */
    override fun onBackPressed() {
        if (UserInfoData.getInstance()!!.getLogoutFirstTime == "Y") {
            showLogoutDialog()
        } else {
            UserInfoData.getInstance()!!.setLogoutFirstTime("Y")
            Constants.isLogout = "Y"
            val i = Intent(BOMApplication.getContext(), LoginActivity::class.java)
            i.putExtra("flowIdentifier", FeedbackFragment.TAG)
            startActivity(i)
            finish()
        }
    }

    /**
     * Single callback for every dialog that names this activity as listener; the tag picks the
     * action. Tags not listed, such as NetworkError and DownloadSS, reach the empty else branch.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        when (tag) {
            // Session timeout finishes this task and BOMApplication's current activity. When that
            // activity is AllAcountsActivity and a FundTransferActivity is recorded, that one is
            // finished too. System.exit(0) then ends the process, so nothing after it runs.
            Constants.ErrorDialogTag.SessionLogout -> {
                finishAffinity()
                finish()
                BOMApplication.getInstance().activity!!.finish()
                BOMApplication.getInstance().activity!!.finishAffinity()
                if (BOMApplication.getInstance().activity is AllAcountsActivity && BOMApplication.getInstance().fundTransferActivity is FundTransferActivity) {
                    BOMApplication.getInstance().fundTransferActivity!!.finish()
                    BOMApplication.getInstance().fundTransferActivity!!.finishAffinity()
                }
                System.exit(0)
            }
            Constants.ErrorDialogTag.PreApprovedLoan -> {
            }
            // A confirmed logout is sent to the server first. The CUSTOMER_LOGOUT_SERVICE branch
            // of onResponse then calls clearData whatever status comes back.
            Constants.ErrorDialogTag.Logout -> {
                val mInnerJson =
                    DashboardInnerJson(this, BaseRequest.SubAction.Logout, BaseRequest.Action.Logout)
                webServiceCall(
                    this,
                    mInnerJson.customerLogOut(UserInfoData.getInstance()!!.getValue("FKDC")),
                    getString(R.string.please_wait),
                    VolleyRequestTag.CUSTOMER_LOGOUT_SERVICE
                )
            }
            // Reached after a successful deregistration, when stored data has already been
            // cleared. The app finishes its task and exits the process.
            Constants.ErrorDialogTag.DeregisterService -> {
                finishAffinity()
                finish()
                System.exit(0)
            }
            // Enabling stores "Yes", launches ReturnUserObject with the new value in its extras,
            // and pins the switch on. It then shows an alert whose OK signs the user out through
            // clearData.
            Constants.ErrorDialogTag.BioEnable -> {
                UserInfoData.getInstance()!!.saveValue(UserInfoData.isFingerPrintLoginEnable, "Yes")
                val intent = Intent(this, ReturnUserObject::class.java)
                intent.putExtra("setvalue", "Yes")
                intent.putExtra("value", "Yes")
                startActivity(intent)
                biometricSwitchMaterial!!.isChecked = true
                Utilities.showAlertDialog(
                    this,
                    Constants.ErrorDialogTag.BioEnable,
                    object : CustomDialogClick {
                        override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                            clearData()
                        }

                        override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
                    },
                    getString(R.string.msg_alert),
                    getString(R.string.biometric_option_enabled),
                    getString(R.string.str_ok)
                )
            }
            // Mirror of BioEnable, storing "No" and pinning the switch off. The alert's OK
            // likewise ends in clearData.
            Constants.ErrorDialogTag.BioDisable -> {
                UserInfoData.getInstance()!!.saveValue(UserInfoData.isFingerPrintLoginEnable, "No")
                val intentDisable = Intent(this, ReturnUserObject::class.java)
                intentDisable.putExtra("setvalue", "Yes")
                intentDisable.putExtra("value", "No")
                startActivity(intentDisable)
                biometricSwitchMaterial!!.isChecked = false
                Utilities.showAlertDialog(
                    this,
                    Constants.ErrorDialogTag.BioEnable,
                    object : CustomDialogClick {
                        override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                            clearData()
                        }

                        override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
                    },
                    getString(R.string.msg_alert),
                    getString(R.string.biometric_option_disabled),
                    getString(R.string.str_ok)
                )
            }
            // A denied-permission dialog confirmed here asks again. Request code 101 covers
            // storage plus camera; 102 covers storage only.
            Constants.ErrorDialogTag.storageCameraPermissionDeny -> ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), 101
            )
            Constants.ErrorDialogTag.storageGalleryPermissionDeny -> ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), 102
            )
            else -> {
            }
        }
    }

    /**
     * On No or cancel, the biometric dialogs put the switch back to its state before the tap,
     * since the click had already toggled it.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        when (tag) {
            Constants.ErrorDialogTag.Logout -> {
            }
            Constants.ErrorDialogTag.BioEnable -> biometricSwitchMaterial!!.isChecked = false
            Constants.ErrorDialogTag.BioDisable -> biometricSwitchMaterial!!.isChecked = true
            else -> {
            }
        }
    }

    /**
     * Dispatch for the tiles and header icons registered in onCreate. Some open activities
     * directly. Others send a request whose response decides the next screen (payeeRL,
     * billPayRL1), request a payment-SDK token (payeeRL1, payeeRL2, billPayRL2, depositRL2), or
     * start the consent chain (wealthMangRL).
     */
    override fun onClick(view: View) {
        when (view.id) {
            // The UPI SDK UI launches straight from this tile. Once it reports onSDKInit, one
            // keep-alive request is scheduled for 180 seconds later.
            R.id.bhimRL -> {
                val uiSDKInput = UISDKParameters("", 180L, "", "android.bank.example")
                val uisdkUI = UniversalSDKUI(this@DashBoardNavigationActivity, uiSDKInput)
                uisdkUI.launch(object : UICompletionHandler {
                    override fun onError(message: String) {}
                    override fun onExit() {}
                    override fun onSDKInit() {
                        setTimerForKeepAlive(uisdkUI)
                    }

                    override fun onSessionExpired() {}
                })
            }
            R.id.bhimRL1 -> {
                startActivity(Intent(this, CardServicesActivity::class.java).apply {
                    putExtra("flowIdentifier", "CARD_SERVICES")
                })
            }
            R.id.bhimRL2 -> {
                startActivity(Intent(this, CardServicesActivity::class.java).apply {
                    putExtra("flowIdentifier", "CARDLESS_CASH")
                })
            }
            R.id.billPayRL -> {
                startActivity(Intent(this, BillPayWebViewActivity::class.java))
            }
            // The credit card tile first asks the server for a redirect URL. The
            // CREDIT_CARD_SERVICE branch of onResponse then opens it in WebViewActivity.
            R.id.billPayRL1 -> {
                webServiceCall(
                    this,
                    CardServicesInnerJson(this, BaseRequest.SubAction.CreditCard, BaseRequest.Action.CreditCard).getCreditCardServiceURL(),
                    getString(R.string.please_wait), VolleyRequestTag.CREDIT_CARD_SERVICE
                )
            }
            // Payment-SDK tiles store the chosen feature in nucleiFlow before requesting a token.
            // The choice is acted on only when the NUCLEI_TOKEN response arrives.
            R.id.billPayRL2 -> {
                nucleiFlow = resources.getString(R.string.str_travel_more)
                getNucleiToken()
            }
            R.id.depositRL -> {
                startActivity(Intent(this, AllAcountsActivity::class.java).apply {
                    putExtra("flowIdentifier", DEPOSIT_TAG)
                })
            }
            R.id.depositRL2 -> {
                nucleiFlow = resources.getString(R.string.gft_card)
                getNucleiToken()
            }
            // The default favourites are saved first, so the favourites screen opens with that
            // list stored.
            R.id.favLL -> {
                FavouriteFeatureOperationWrapper.instance
                    .saveDefaultFavouriteList()
                val favouriteFeatureIntent = Intent(
                    this,
                    HambugerNavigationActivity::class.java
                )
                favouriteFeatureIntent.putExtra(
                    "flowIdentifier",
                    "KEY_FAVOURITE_FEATURE"
                )
                startActivity(favouriteFeatureIntent)
            }
            R.id.govSchemeRL -> {
                startActivity(Intent(this, HambugerNavigationActivity::class.java).apply {
                    putExtra("flowIdentifier", "KEY_GOVT_SCHEME")
                })
            }
            R.id.insuranceRL -> {
                startActivity(Intent(this, HambugerNavigationActivity::class.java).apply {
                    putExtra("flowIdentifier", "KEY_INSURANCE")
                })
            }
            // QR scanning runs only when the UPI product flag is "Y"; otherwise the tap does
            // nothing.
            R.id.iv_scan_qr -> if (Constants.productUPIFlag == "Y") {
                val uiSDKInput = UISDKParameters(
                    "",
                    180L,
                    "",
                    "android.bank.example"
                )
                val uisdkUI = UniversalSDKUI(this@DashBoardNavigationActivity, uiSDKInput)
                uisdkUI.scanQR(object : UICompletionHandler {
                    override fun onExit() {}
                    override fun onSDKInit() {
                        setTimerForKeepAlive(uisdkUI)
                    }

                    override fun onError(message: String) {}
                    override fun onSessionExpired() {}
                })
            }
            R.id.kisanRL -> {
                val kisanIntent = Intent(this, CommonActivity::class.java)
                kisanIntent.putExtra("flowIdentifier", KishanCFragment.TAG)
                startActivity(kisanIntent)
            }
            R.id.loanRL -> {
                startActivity(Intent(this, LoanActivity::class.java).apply {
                    putExtra("flowIdentifier", "LOAN_ACCOUNTS")
                })
            }
            // Same first-time and confirmation paths as onBackPressed.
            R.id.logOutIv -> {
                if (UserInfoData.getInstance()!!.getLogoutFirstTime == "Y") {
                    showLogoutDialog()
                } else {
                    UserInfoData.getInstance()!!.setLogoutFirstTime("Y")
                    Constants.isLogout = "Y"
                    val i = Intent(BOMApplication.getContext(), LoginActivity::class.java)
                    i.putExtra("flowIdentifier", FeedbackFragment.TAG)
                    startActivity(i)
                    finish()
                }
            }
            R.id.newLoanRL -> {
                startActivity(Intent(this, LoanActivity::class.java).apply {
                    putExtra("flowIdentifier", "APPLY_LOAN")
                })
            }
            R.id.notiIv -> {
                startActivity(Intent(this, HambugerNavigationActivity::class.java).apply {
                    putExtra("flowIdentifier", "KEY_NOTIFICATION")
                })
            }
            R.id.passbookLL -> {
                startActivity(Intent(this, HambugerNavigationActivity::class.java).apply {
                    putExtra("flowIdentifier", "KEY_MPASSBOOK")
                })
            }
            // Beneficiaries are fetched before the transfer screen opens. The VIEW_BENEFICIARY
            // branch fills UserModel and then starts AllAcountsActivity.
            R.id.payeeRL -> {
                val mInnerJsonFundTransfer = FundTransferInnerJson(
                    this@DashBoardNavigationActivity,
                    BaseRequest.SubAction.ViewBeneficiary,
                    BaseRequest.Action.ViewBeneficiary
                )
                webServiceCall(
                    this@DashBoardNavigationActivity,
                    mInnerJsonFundTransfer.viewBeneficiary(UserInfoData.getInstance()!!.getValue("FKDC")),
                    getString(R.string.please_wait),
                    VolleyRequestTag.VIEW_BENEFICIARY
                )
            }
            R.id.payeeRL1 -> {
                nucleiFlow = resources.getString(R.string.str_recharge)
                getNucleiToken()
            }
            R.id.payeeRL2 -> {
                nucleiFlow = resources.getString(R.string.mg)
                getNucleiToken()
            }
            // The stored re-KYC flag is read again on each tap, not taken from the value read in
            // setListeners.
            R.id.rekycRL -> {
                isReKYCRequired =
                    UserInfoData.getInstance()?.getValue(UserInfoData.isReKYCRequired) ?: "N"
                if (isReKYCRequired == "Y") {
                    val intent = Intent(this, CommonActivity::class.java)
                    intent.putExtra("flowIdentifier", ReKYCFragment.TAG)
                    startActivity(intent)
                } else {
                    val reKycTitle = resources.getString(R.string.rekyc_menu)
                    val reKycMessage = resources.getString(R.string.rekyc_done)
                    showErrorDialogs(reKycTitle, reKycMessage)
                }
            }
            R.id.searchIv -> {
                startActivity(Intent(this, HambugerNavigationActivity::class.java).apply {
                    putExtra("flowIdentifier", "KEY_SEARCH")
                })
            }
            R.id.serviceRL -> {
                startActivity(Intent(this, HambugerNavigationActivity::class.java).apply {
                    putExtra("flowIdentifier", "KEY_SERVICE_REQUEST")
                })
            }
            R.id.trackLoanRL -> {
                startActivity(Intent(this, LoanActivity::class.java).apply {
                    putExtra("flowIdentifier", "TRACK_LOAN")
                })
            }
            R.id.transLL -> {
                startActivity(Intent(this, HambugerNavigationActivity::class.java).apply {
                    putExtra("flowIdentifier", "KEY_TRANSACTIONS")
                })
            }
            R.id.vasLL -> {
                startActivity(Intent(this, HambugerNavigationActivity::class.java).apply {
                    putExtra("flowIdentifier", "KEY_VAS")
                })
            }
            // Starts the consent, token and SDK chain that runs through onResponse.
            R.id.wealthMangRL -> {
                getFisdomConsent()
            }
            // The external link opens in whatever app handles ACTION_VIEW. If none does, the
            // exception is caught and only its trace is logged.
            R.id.whatsappBanRL -> {
                try {
                    val url = "https://wa.me/message/EXAMPLE000001"
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                } catch (e: Exception) {
                    Utilities.showStackTrace(e)
                }
            }
        }
    }

    /**
     * Besides the base state, keeps the UserModel singleton as a Parcelable and the
     * Constants.sessionID string, so onRestoreInstanceState can put them back after recreation.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("KEY_USER_MODEL", UserModel.getInstance()!!)
        outState.putString("KEY_SESSION_ID", Constants.sessionID)
    }

    /**
     * Writes the saved UserModel back into the singleton and, when present, the saved session
     * string into Constants.sessionToken. A missing key leaves the current value alone.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState.getParcelable<UserModel>("KEY_USER_MODEL") != null) {
            UserModel.getInstance()!!.saveValue(savedInstanceState.getParcelable<UserModel>("KEY_USER_MODEL")!!)
        }
        if (savedInstanceState.getString("KEY_SESSION_ID") != null) {
            Utilities.showLogE("TAG", "KEY_SESSION_ID restored")
            Constants.sessionToken = savedInstanceState.getString("KEY_SESSION_ID")
        }
    }

    /**
     * Local sign-out. The session receiver and service stop first, then the token is blanked and
     * UserModel references are dropped. After that LoginActivity starts and the whole task is
     * finished. Stopping the receiver first keeps a late timeout broadcast from reaching a closing
     * screen.
     */
    fun clearData() {
        unregisterSessionReceiver()
        Constants.sessionToken = ""
        UserModel.getInstance()!!.removeReferences()
        startActivity(Intent(this, LoginActivity::class.java))
        finishAffinity()
        finish()
    }

    /**
     * Payment SDK callback. It passes the payment's ids, amount and category details to
     * NucleiPaymentActivity as string extras. When nucleiPayment is null, each ?.toString() call
     * yields the text "null" rather than failing.
     */
    override fun paymentInitialised(data: NucleiPaymentInitData) {
        val paymentSuccessIntent: Intent =
            Intent(this, NucleiPaymentActivity::class.java)
        paymentSuccessIntent.putExtra("NucleiTransId", data.nucleiPayment?.transactionId.toString())
        paymentSuccessIntent.putExtra("OrderId", data.nucleiPayment?.orderId.toString())
        paymentSuccessIntent.putExtra("TotalAmt", data.nucleiPayment?.totalAmount.toString())
        paymentSuccessIntent.putExtra("CategoryName", data.categoryPayload.categoryName)
        paymentSuccessIntent.putExtra("Remarks", data.categoryPayload.remarks)
        // The full payment object is kept in BOMApplication.nucleiPayment, since only its string
        // fields travel as extras.
        BOMApplication.nucleiPayment = data.nucleiPayment
        startActivity(paymentSuccessIntent)
    }

    /**
     * Shared constants and the process-wide receiver flag.
     */
    companion object {
        /**
         * Fully qualified class name, sent as subflowIdentifier or parent_activity when this
         * screen starts another.
         */
        val TAG: String = DashBoardNavigationActivity::class.java.name
        /**
         * Values for the flowIdentifier extra. ACCOUNTS_TAG and DEPOSIT_TAG go to
         * AllAcountsActivity. DASHBOARD_FUNDS_ACCOUNT_TAG goes to AllAcountsActivity after
         * beneficiaries load and, as subflowIdentifier, to HambugerNavigationActivity.
         */
        const val ACCOUNTS_TAG = "Accounts"
        const val DEPOSIT_TAG = "Deposits"
        const val LOANS_TAG = "Loan"
        const val DASHBOARD_FUNDS_ACCOUNT_TAG = "dashboardfunds"
        /**
         * Shared by all instances; set in setListeners and cleared in unregisterSessionReceiver.
         */
        var broadcastRegistered = false
    }

    /**
     * Any Volley failure shows one generic snack message, whichever request failed, and the
     * chained flows stop there.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(mainRelativeLayout, this, getString(R.string.str_something_went_wrong))
    }

    /**
     * Single response handler for every request sent through webServiceCall. It unwraps an
     * optional "data" object, then chooses a branch by comparing the stored request tag, ignoring
     * case, with each VolleyRequestTag constant. A tag without a branch, such as KEEP_ALIVE, is
     * only logged. Status "00" means success throughout.
     */
    override fun onResponse(objectIn: JSONObject?) {
        Utilities.showLogE(Constants.LOGKEY, "Response :- $objectIn")
        try {
            // A top-level "data" object is read through; otherwise the object itself is used. So
            // {"data":{"status":"00"}} and {"status":"00"} are read the same way.
            val data: JSONObject = if (objectIn!!.has("data")) {
                objectIn.getJSONObject("data")
            } else {
                objectIn
            }
            // The branch follows the request stored in VolleyRequestQueue.appJSONObjectRequest,
            // not anything carried in the response. It therefore reflects whichever request that
            // field holds when this reply is handled.
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.CUSTOMER_LOGOUT_SERVICE, true)
            ) {
                // Logout clears the local session before the status is checked. The user lands on
                // LoginActivity whether or not the server agreed, and the snack messages below
                // appear on this finishing screen.
                clearData()
                if (data.has("status") && data.getString("status") == "00") {
                    val responseStr = data.optString("msg")
                    if (responseStr != null && responseStr == "Success") {
                        Utilities.showSnackMessage(mainRelativeLayout, this, responseStr)
                    } else {
                        Utilities.showSnackMessage(mainRelativeLayout, this, responseStr)
                    }
                } else if (data.has("status") && data.getString("status") == "01") {
                    val responseString = data.getString("msg")
                    Utilities.showSnackMessage(mainRelativeLayout, this, responseString)
                } else {
                    val responseString = data.getString("msg")
                    Utilities.showSnackMessage(
                        mainRelativeLayout,
                        BOMApplication.getContext(),
                        responseString
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.BALANCE_ENQUIRY, true)
            ) {
                // Balance refresh. The account_no in the reply locates the card, and an empty
                // availableBalance keeps the card's old balance. For ODA and CCA accounts the
                // ledger balance is reparsed through parseDouble, so "1500" is stored as "1500.0".
                if (data.has("status") && data.getString("status") == "00") {
                    if (data.has("responseParameter")) {
                        val jsonResponeParameters = data.getJSONObject("responseParameter")
                        val availableBalanceValue = jsonResponeParameters.getString("availableBalance")
                        val ledgerBalanceValue = jsonResponeParameters.getString("ledgerBalance")
                        val accountNumber = jsonResponeParameters.getString("account_no")
                        // getAccountPosition falls back to 0, so an unmatched account number
                        // updates the first card.
                        val position = getAccountPosition(accountNumber, mAccountsList)
                        val mAccountsModel = mAccountsList[position]
                        if (availableBalanceValue != null) {
                            availableBalance =
                                if (availableBalanceValue.isEmpty()) mAccountsModel.balance else availableBalanceValue
                        }
                        if (ledgerBalanceValue != null && ledgerBalanceValue.isNotEmpty()) {
                            ledgerBalanceValue.toDouble()
                            ledgerBalance =
                                if (ledgerBalanceValue.isEmpty()) mAccountsModel.ledgerBalance else ledgerBalanceValue
                        }
                        // The card is marked as updated and visible, so the adapter shows the new
                        // figure after notifyDataSetChanged.
                        mAccountsModel.balance = availableBalance
                        mAccountsModel.isBalanceUpdateRequired = false
                        mAccountsModel.isBalanceVisible = true
                        mAccountsModel.ledgerBalance = ledgerBalance
                        // ODA and CCA, matched ignoring case, get their ledger balance reparsed.
                        // Every other type gets its available balance assigned again.
                        if (mAccountsModel.accTypeCode != null
                            && (mAccountsModel.accTypeCode.equals("ODA", true)
                                    || mAccountsModel.accTypeCode.equals("CCA", true))
                        ) {
                            ledgerBalance =
                                java.lang.Double.parseDouble(mAccountsModel.ledgerBalance!!)
                                    .toString()
                            mAccountsModel.ledgerBalance = ledgerBalance
                        } else {
                            mAccountsModel.balance = availableBalance
                        }
                        allAccountAdapter!!.notifyDataSetChanged()
                    }
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.VIEW_BENEFICIARY, true)
            ) {
                // Beneficiaries. On "00", the UserModel list is refilled and AllAcountsActivity
                // opens on the funds flow. Any other status still opens that screen, with the
                // server's message shown. A reply without responseParameter does nothing.
                if (data.has("responseParameter")) {
                    if (data.has("status") && data.getString("status") == "00") {
                        val responseParameterObj: JSONObject =
                            data.getJSONObject("responseParameter")
                        if (responseParameterObj.length() > 0) {
                            responseParameterObj.optString("neftLimitDesc", "NA")
                            responseParameterObj.optString("impsLimitDesc", "NA")
                            responseParameterObj.optString("rtgsLimitDesc", "NA")
                            // Cleared before the refill, so a repeated fetch does not duplicate
                            // entries.
                            UserModel.getInstance()!!.beneficiaries!!.clear()
                            val beneficiaryListArray: JSONArray =
                                responseParameterObj.getJSONArray("BeneficiaryList")
                            if (beneficiaryListArray.length() > 0) {
                                var i = 0
                                val length = beneficiaryListArray.length()
                                while (i < length) {
                                    val json = Gson().fromJson(
                                        beneficiaryListArray.getString(i),
                                        Beneficiary::class.java
                                    )
                                    UserModel.getInstance()!!.beneficiaries!!.add(json)
                                    i++
                                }
                            }
                            // Pending entries join the same list after the confirmed ones, so
                            // confirmed beneficiaries come first.
                            if (responseParameterObj.has("PendingBeneficiaries")) {
                                val pendingBeneficiariesArray: JSONArray =
                                    responseParameterObj.getJSONArray("PendingBeneficiaries")
                                if (pendingBeneficiariesArray.length() > 0) {
                                    var i = 0
                                    val length = pendingBeneficiariesArray.length()
                                    while (i < length) {
                                        val json = Gson().fromJson(
                                            pendingBeneficiariesArray.getString(i),
                                            Beneficiary::class.java
                                        )
                                        UserModel.getInstance()!!.beneficiaries!!.add(json)
                                        i++
                                    }
                                }
                            }
                            // Marks the freshly loaded list. This activity's onResume sets the
                            // flag back to true.
                            UserModel.getInstance()!!.isRefreshRequired = false
                            val viewBeneficiaryIntent =
                                Intent(this, AllAcountsActivity::class.java)
                            viewBeneficiaryIntent.putExtra(
                                "flowIdentifier",
                                DASHBOARD_FUNDS_ACCOUNT_TAG
                            )
                            startActivity(viewBeneficiaryIntent)
                        }
                    } else {
                        // On a non-"00" status, UserModel's beneficiary list is left as it was,
                        // but the funds screen still opens.
                        val intentFundsAccount = Intent(this, AllAcountsActivity::class.java)
                        intentFundsAccount.putExtra(
                            "flowIdentifier",
                            DASHBOARD_FUNDS_ACCOUNT_TAG
                        )
                        startActivity(intentFundsAccount)
                        val responseString = data.getString("msg")
                        Utilities.showSnackMessage(
                            mainRelativeLayout,
                            BOMApplication.getContext(),
                            responseString
                        )
                    }
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.GET_BILLER_LIST, true)
            ) {
                // Biller list. Each billerDetails entry is parsed with Gson into a
                // RegisterPayBillerDetailsModel. Other statuses show the server's msg.
                if (data.has("status") && data.getString("status") == "00") {
                    if (data.has("responseParameter")) {
                        val responseParameterObj: JSONObject = data.getJSONObject("responseParameter")
                        val billerDetailsArray: JSONArray = responseParameterObj.getJSONArray("billerDetails")
                        // A new list replaces the old one on each reply, so entries do not
                        // accumulate across fetches.
                        mRegisterPayBillerDetailsModel = ArrayList()
                        var i = 0
                        val length = billerDetailsArray.length()
                        while (i < length) {
                            val json = Gson().fromJson(billerDetailsArray.getString(i), RegisterPayBillerDetailsModel::class.java)
                            mRegisterPayBillerDetailsModel!!.add(json)
                            i++
                        }
                    }
                } else if (data.has("status") && data.getString("status") == "01") {
                    val responseString = data.getString("msg")
                    Utilities.showSnackMessage(
                        mainRelativeLayout,
                        BOMApplication.getContext(),
                        responseString
                    )
                } else {
                    val responseString = data.getString("msg")
                    Utilities.showSnackMessage(
                        mainRelativeLayout,
                        BOMApplication.getContext(),
                        responseString
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.PREAPPROVED_LOAN_SERVICE, true)
            ) {
                // Pre-approved loan. A "00" reply with responseParameter opens the offer dialog
                // through Utilities with this activity as listener, and PreApprovedLoan presses
                // are ignored in onPositivePressed.
                if (data.has("status") && data.getString("status") == "00") {
                    if (data.has("responseParameter")) {
                        Utilities.showPreApprovedDialog(
                            this,
                            dashboardNavigationActivity!!,
                            resources.getString(R.string.str_connection_failed),
                            Constants.ErrorDialogTag.PreApprovedLoan
                        )
                    }
                } else if (data.has("status") && data.getString("status") == "01") {
                    val responseString = data.getString("msg")
                    Utilities.showSnackMessage(
                        mainRelativeLayout,
                        BOMApplication.getContext(),
                        responseString
                    )
                } else {
                    val responseString = data.getString("msg")
                    Utilities.showSnackMessage(
                        mainRelativeLayout,
                        BOMApplication.getContext(),
                        responseString
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.FETCH_ALL_ACCOUNT_SERVICE, true)
            ) {
                // Accounts. On "00", UserModel's accounts, the cheque book limit and the customer
                // name are stored, and banners are requested next. The carousel below is rebuilt
                // for any status, as long as responseParameter is present, from whatever UserModel
                // then holds.
                if (data.has("responseParameter")) {
                    if (data.has("status") && data.getString("status") == "00") {
                        val responseParameterObj =
                            data.getJSONObject("responseParameter")
                        if (responseParameterObj.length() > 0) {
                            val allAccountsArray =
                                responseParameterObj.getJSONArray("accountList")
                            if (allAccountsArray.length() > 0) {
                                // The old list is cleared only when the new one has entries, so an
                                // empty accountList keeps the previous accounts in UserModel.
                                UserModel.getInstance()!!.accounts!!.clear()
                                var i = 0
                                val length = allAccountsArray.length()
                                while (i < length) {
                                    val json =
                                        Gson().fromJson(
                                            allAccountsArray.getString(i),
                                            AccountModel::class.java
                                        )
                                    UserModel.getInstance()!!.accounts!!.add(json)
                                    i++
                                }
                            }
                            // optString returns an empty string for a missing key, so the count
                            // and name stored here are empty rather than null when absent.
                            val maxNoOfUserChequeBook: String =
                                responseParameterObj.optString("MAX_NO_OF_CHEQUE_BOOKS")
                            UserModel.getInstance()!!.chequeBookCount = maxNoOfUserChequeBook
                            val userNameStr: String? =
                                responseParameterObj.optString("customerName")
                            // The name is saved under "VFKS", the same key read for the drawer
                            // header in onCreate, and is shown in both views at once.
                            UserInfoData.getInstance()!!.saveValue("VFKS", userNameStr)
                            userNameTv!!.text = userNameStr
                            tvNavName!!.text = userNameStr
                        }
                        // Banners are requested with the value stored under "FKDC", or "na" when
                        // that is missing.
                        val accountNumber =
                            UserInfoData.getInstance()!!.getValue("FKDC")
                        if (accountNumber != null) {
                            fetchBannerImages(accountNumber)
                        } else {
                            fetchBannerImages("na")
                        }
                    } else if (data.has("status") && data.getString("status") == "01") {
                        // Status "01" opens a sheet that offers Retry, which calls getAllAccounts
                        // again, or Logout.
                        showNoAccountsDialog(
                            if (data.has("msg")) data.getString("msg")
                            else resources.getString(R.string.str_something_went_wrong)
                        )
                    } else {
                        val responseString =
                            data.getString("msg")
                        Utilities.showSnackMessage(
                            mainRelativeLayout,
                            BOMApplication.getContext(),
                            responseString
                        )
                    }
                    // Carousel build. FD and RD accounts are each collapsed into one card: the
                    // first account of the group is cloned and given the group's total balance.
                    // For example, FD balances "1000.50" and "2000" sum as Float to "3000.5".
                    var fdAccountModelClone: AccountModel? = AccountModel()
                    var rdAccountModelClone: AccountModel? = AccountModel()
                    fundTransferAccountModelsForFD.clear()
                    fundTransferAccountModelsForRD.clear()
                    mAccountsList.clear()
                    fundTransferAccountModelsForFD
                        .addAll(UserModel.getInstance()!!.getFilteredAccSubTypeList("Fixed Deposit"))
                    fundTransferAccountModelsForRD
                        .addAll(UserModel.getInstance()!!.getFilteredAccSubTypeList("Recurring Deposit"))
                    // The clones start as blank AccountModel objects and are replaced by a copy of
                    // the group's first account, so the group card keeps that account's other
                    // fields.
                    if (fundTransferAccountModelsForFD.isNotEmpty()) {
                        fdAccountModelClone = fundTransferAccountModelsForFD[0].clone()
                    }
                    if (fundTransferAccountModelsForRD.isNotEmpty()) {
                        rdAccountModelClone = fundTransferAccountModelsForRD[0].clone()
                    }

                    var fdAmount = 0f
                    for (model in fundTransferAccountModelsForFD) {
                        fdAmount += model.balance!!.toFloat()
                    }
                    fdAccountModelClone?.balance = fdAmount.toString()
                    var rdAmount = 0f
                    for (model in fundTransferAccountModelsForRD) {
                        rdAmount += model.balance!!.toFloat()
                    }
                    rdAccountModelClone?.balance = rdAmount.toString()
                    UserModel.getInstance()!!
                        .getFilteredAccSubTypeList("Fixed Deposit")
                    UserModel.getInstance()!!
                        .getFilteredAccSubTypeList("Recurring Deposit")
                    // Card order is SBA, CAA, CCA, ODA, then the FD total, then the RD total.
                    mAccountsList.addAll(UserModel.getInstance()!!.getFilteredAccTypeList("SBA"))
                    mAccountsList.addAll(UserModel.getInstance()!!.getFilteredAccTypeList("CAA"))
                    mAccountsList.addAll(UserModel.getInstance()!!.getFilteredAccTypeList("CCA"))
                    mAccountsList.addAll(UserModel.getInstance()!!.getFilteredAccTypeList("ODA"))
                    // Loan accounts (LNA) never become cards here. Their presence only adds the
                    // placeholder card and switches checkAccounts to true for the adapter.
                    val dummyAccList =
                        ArrayList<AccountModel>()
                    dummyAccList.addAll(UserModel.getInstance()!!.getFilteredAccTypeList("LNA"))
                    if (fundTransferAccountModelsForFD.isNotEmpty() && fdAccountModelClone != null) {
                        mAccountsList.add(fdAccountModelClone)
                    }
                    if (fundTransferAccountModelsForRD.isNotEmpty() && rdAccountModelClone != null) {
                        mAccountsList.add(rdAccountModelClone)
                    }
                    // A blank AccountModel is appended, and the last entry is removed whenever the
                    // list has more than one. Two SBA accounts give [SBA, SBA, blank], then [SBA,
                    // SBA]. No accounts give [blank], which stays. With a loan account,
                    // addingCardViewWithNoDialog appends a placeholder after the blank, and that
                    // placeholder is the entry removed.
                    mAccountsList.add(AccountModel())
                    var checkAccounts = false
                    if (dummyAccList.isNotEmpty()) {
                        addingCardViewWithNoDialog()
                        checkAccounts = true
                    }
                    if (mAccountsList.size > 1) {
                        mAccountsList.removeAt(mAccountsList.size - 1)
                    }
                    // A fresh adapter replaces any earlier one, including the one
                    // addingCardViewWithNoDialog has just set.
                    allAccountAdapter =
                        AccountListAdapter(
                            checkAccounts,
                            this,
                            mAccountsList,
                            this
                        )
                    accountsRecyclerView!!.setAdapter(allAccountAdapter)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.GET_BANNER_IMAGES, true)
            ) {
                // Banners. Only entries carrying imagePath are kept. When the bannerList array is
                // non-empty, the pager gets the adapter, a zoom-out transformer, a 2000 ms
                // auto-scroll interval in a loop, and the dot indicator. An empty array leaves the
                // pager untouched.
                if (data.has("status") && data.getString("status") == "00") {
                    Utilities.showLogE(Constants.LOGKEY, data.toString())
                    if (data.has("responseParameter")) {
                        val responseJSONObject =
                            data.getJSONObject("responseParameter")
                        bannerList = ArrayList()
                        if (responseJSONObject.has("bannerList")) {
                            val bannerImagesObj =
                                responseJSONObject.getJSONArray("bannerList")
                            if (bannerImagesObj.length() > 0) {
                                var i = 0
                                val length = bannerImagesObj.length()
                                while (i < length) {
                                    // Entries without imagePath are skipped, so only entries with
                                    // an image reach the adapter.
                                    if (bannerImagesObj.getJSONObject(i).has("imagePath")) {
                                        val bannerModel =
                                            Gson().fromJson(
                                                bannerImagesObj.getJSONObject(i).toString(),
                                                BannerModel::class.java
                                            )
                                        bannerList!!.add(bannerModel)
                                    }
                                    i++
                                }
                                val bannerAdapter =
                                    LoginDotIndicatorPagerAdapter(this, bannerList!!)
                                viewPagerSF!!.adapter = bannerAdapter
                                // The true argument is ViewPager's reverse drawing order flag for
                                // the transformer.
                                viewPagerSF!!.setPageTransformer(true, ZoomOutPageTransformer())
                                viewPagerSF!!.startAutoScroll()
                                viewPagerSF!!.interval = 2000L
                                viewPagerSF!!.setCycle(true)
                                indicator!!.setViewPager(viewPagerSF!!)
                            }
                        }
                    }
                } else {
                    val responseString =
                        data.getString("msg")
                    Utilities.showSnackMessage(
                        mainRelativeLayout,
                        BOMApplication.getContext(),
                        responseString
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.KEY_DISABLE_SERVICE, true)
            ) {
                // A successful deregistration wipes all stored UserInfoData and shows an alert
                // whose OK exits the app through the DeregisterService case.
                if (data.has("status") && data.getString("status") == "00") {
                    // The data is cleared before the alert, so it is gone even if OK is never
                    // pressed.
                    UserInfoData.getInstance()!!.clearAll()
                    Utilities.showAlertDialog(
                        this,
                        Constants.ErrorDialogTag.DeregisterService,
                        dashboardNavigationActivity!!,
                        getString(R.string.success),
                        getString(R.string.str_de_register_sucess),
                        getString(R.string.btn_ok)
                    )
                } else if (data.has("status") && data.getString("status") == "01") {
                    val responseString =
                        data.getString("msg")
                    Utilities.showSnackMessage(mainRelativeLayout, this, responseString)
                } else {
                    val responseString = data.getString("msg")
                    Utilities.showSnackMessage(
                        mainRelativeLayout,
                        BOMApplication.getContext(),
                        responseString
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.CHECK_UPI_REGISTRATION_SERVICE, true)
            ) {
                // UPI check. An isRegdUpi of "Y" goes to method_testing; anything else shows the
                // registration prompt.
                if (data.has("status") && data.getString("status") == "00") {
                    if (data.has("responseParameter")) {
                        val responseParamObj =
                            data.getJSONObject("responseParameter")
                        // getString throws JSONException when isRegdUpi is absent, which ends in
                        // the catch with nothing shown.
                        isRegisterUPI = responseParamObj.getString("isRegdUpi")
                        if (isRegisterUPI == "Y") {
                            method_testing()
                        } else {
                            messageDialog1(
                                "Please register for Maha BHIM UPI to continue",
                                "Maha Bhim UPI Registration"
                            )
                        }
                    }
                } else {
                    val responseString = data.getString("msg")
                    Utilities.showSnackMessage(
                        mainRelativeLayout,
                        BOMApplication.getContext(),
                        responseString
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.ACTIVATE_UPI_REGISTRATION_SERVICE, true)
            ) {
                // Activation success opens RegistrationActivity with this class as
                // parent_activity.
                if (data.has("status") && data.getString("status") == "00") {
                    if (data.has("responseParameter")) {
                        val responseParamObj =
                            data.getJSONObject("responseParameter")
                        responseParamObj.getString("emailId")
                        val sendEmailIntent = Intent(this, RegistrationActivity::class.java)
                        sendEmailIntent.putExtra("parent_activity", TAG)
                        startActivity(sendEmailIntent)
                    }
                } else {
                    val responseString = data.getString("msg")
                    Utilities.showSnackMessage(
                        mainRelativeLayout,
                        BOMApplication.getContext(),
                        responseString
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.GET_FISDOM_CONSENT, true)
            ) {
                // Consent check. Its result decides between asking for consent and requesting the
                // token directly.
                if (data.has("status") && data.getString("status") == "00") {
                    if (data.has("responseParameter")) {
                        val responseParamObj =
                            data.getJSONObject("responseParameter")
                        isConsent = responseParamObj.getString("CustomerConsent")
                        Utilities.showLogE(Constants.LOGKEY, "isConsent : $isConsent")
                        // The comparison ignores case, so "n" also opens the consent sheet.
                        if (isConsent.equals("N", true)) {
                            openCheckBoxDialog()
                        } else {
                            getFisdomToken()
                        }
                    }
                } else {
                    val responseString = data.getString("msg")
                    Utilities.showSnackMessage(
                        mainRelativeLayout,
                        BOMApplication.getContext(),
                        responseString
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.SUBMIT_FISDOM_CONSENT, true)
            ) {
                // Consent accepted by the server moves straight on to the token request.
                if (data.has("status") && data.getString("status") == "00") {
                    if (data.has("responseParameter")) {
                        data.getJSONObject("responseParameter")
                        getFisdomToken()
                    }
                } else {
                    val responseString = data.getString("msg")
                    Utilities.showSnackMessage(
                        mainRelativeLayout,
                        BOMApplication.getContext(),
                        responseString
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.GET_FISDOM_TOKEN, true)
            ) {
                // Token. It is read from responseParameter.customerDetails.token and passed to
                // initalizeSdk. A missing customerDetails object throws JSONException, which ends
                // in the catch.
                if (data.has("status") && data.getString("status") == "00") {
                    if (data.has("responseParameter")) {
                        val responseParamOjb1 =
                            data.getJSONObject("responseParameter")
                        val responseParamObj2 =
                            responseParamOjb1.getJSONObject("customerDetails")
                        // Only a mask is logged in place of the token.
                        fisdomToken = responseParamObj2.getString("token")
                        Utilities.showLogE(Constants.LOGKEY, "fisdomToken : ***")
                        initalizeSdk(fisdomToken)
                    }
                } else {
                    val responseString = data.getString("msg")
                    Utilities.showSnackMessage(
                        mainRelativeLayout,
                        BOMApplication.getContext(),
                        responseString
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.ENABLE_BIOMETRIC_SERVICE, true)
            ) {
                // Biometric service replies show a message only on failure; success is silent.
                if (!data.has("status") || data.getString("status") != "00") {
                    val responseString = data.getString("msg")
                    Utilities.showSnackMessage(
                        mainRelativeLayout,
                        BOMApplication.getContext(),
                        responseString
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.DISABLE_BIOMETRIC_SERVICE, true)
            ) {
                if (!data.has("status") || data.getString("status") != "00") {
                    val responseString = data.getString("msg")
                    Utilities.showSnackMessage(
                        mainRelativeLayout,
                        BOMApplication.getContext(),
                        responseString
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.CREDIT_CARD_SERVICE, true)
            ) {
                // Credit card. The REDIRECTURL is cleaned, then opened in WebViewActivity with the
                // credit card title; for example "a%20b c" becomes "abc". An empty URL shows the
                // generic error, and a reply without CreditCardApplication does nothing.
                if (data.has("status") && data.getString("status") == "00") {
                    if (data.has("responseParameter")) {
                        val responseParamObj = data.getJSONObject("responseParameter")
                        if (responseParamObj.has("CreditCardApplication")) {
                            var redirectUrl = responseParamObj.getJSONObject("CreditCardApplication")
                                .optString("REDIRECTURL", "")
                            if (redirectUrl.isNotEmpty()) {
                                // Replacement order: whitespace runs first, then two consecutive
                                // single quotes, then any remaining spaces, then each "%20".
                                redirectUrl = redirectUrl.replace("\\s+".toRegex(), "")
                                redirectUrl = redirectUrl.replace("'\\'".toRegex(), "")
                                redirectUrl = redirectUrl.replace(" ".toRegex(), "")
                                redirectUrl = redirectUrl.replace("%20".toRegex(), "")
                                val intent = Intent(this, WebViewActivity::class.java).apply {
                                    putExtra("WEBURL", redirectUrl)
                                    putExtra("activityTitle", getString(R.string.str_menu_credit_card))
                                }
                                startActivity(intent)
                            } else {
                                Utilities.showSnackMessage(
                                    mainRelativeLayout,
                                    this,
                                    getString(R.string.str_something_went_wrong)
                                )
                            }
                        }
                    }
                } else {
                    val responseString = data.getString("msg")
                    Utilities.showSnackMessage(mainRelativeLayout, this, responseString)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.GET_UPI_VPA_LIST, true)
            ) {
                // VPA list. Every paymentAddress is collected and shown in the QR dialog. An empty
                // addresslist shows nothing, and a missing one shows the generic error.
                if (data.has("status") && data.getString("status") == "00") {
                    if (data.has("responseParameter")) {
                        val responseParamObject = data.getJSONObject("responseParameter")
                        if (responseParamObject.has("addresslist")) {
                            val jsonArray = responseParamObject.getJSONArray("addresslist")
                            if (jsonArray.length() > 0) {
                                val paymentAddresses = ArrayList<String>()
                                // An entry without paymentAddress throws JSONException from
                                // getString, which drops the whole list.
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    paymentAddresses.add(jsonObject.getString("paymentAddress"))
                                }
                                showQrCodeDialog(paymentAddresses)
                            }
                        } else {
                            Utilities.showSnackMessage(mainRelativeLayout, BOMApplication.getContext(), getString(R.string.str_something_went_wrong))
                        }
                    }
                } else {
                    val responseString = data.getString("msg")
                    Utilities.showSnackMessage(mainRelativeLayout, this, responseString)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.NUCLEI_TOKEN, true)
            ) {
                // Payment SDK token. After storing it, nucleiFlow picks the feature: recharge and
                // gift card open their SDK screens, and mg opens OneMGFragment in CommonActivity
                // instead of an SDK call. Any other value, including the travel choice, falls
                // through to startNucleiFlow.
                if (data.has("status") && data.getString("status") == "00") {
                    if (data.has("responseParameter")) {
                        val responseParamObject = data.getJSONObject("responseParameter")
                        if (responseParamObject.has("token")) {
                            // Stores the token and registers this activity as
                            // BOMApplication.nucleiListener before any SDK screen opens.
                            BOMApplication.nucleiToken = responseParamObject.getString("token")
                            BOMApplication.nucleiListener = this
                            if (nucleiFlow == resources.getString(R.string.str_recharge)) {
                                BOMApplication.nucleiSDK.openRecharge()
                            } else if (nucleiFlow == resources.getString(R.string.mg)) {
                                val nucleiFeatureIntent: Intent =
                                    Intent(this, CommonActivity::class.java)
                                nucleiFeatureIntent.putExtra(
                                    "flowIdentifier",
                                    OneMGFragment.TAG
                                )
                                startActivity(nucleiFeatureIntent)
                            } else if (nucleiFlow == resources.getString(R.string.gft_card)) {
                                BOMApplication.nucleiSDK.openGiftCard()
                            } else {
                                BOMApplication.nucleiSDK.startNucleiFlow()
                            }
                        }
                    }
                } else {
                    val responseString = data.getString("msg")
                    Utilities.showSnackMessage(mainRelativeLayout, this, responseString)
                }
            }
        } catch (e: JSONException) {
            // A JSON error in any branch is only logged; the user sees no message.
            Utilities.showLogE(Constants.LOGKEY, StringBuilder().append(e.message).toString())
        }
    }

    /**
     * Appends a masked placeholder card (all Xs, INR) and attaches a new adapter. In the accounts
     * flow this is followed by removal of the list's last entry and another new adapter, as traced
     * there.
     */
    fun addingCardViewWithNoDialog() {
        val mAccModelNoDialog = AccountModel()
        mAccModelNoDialog.accNum = "XXXXX"
        mAccModelNoDialog.accType = "XXXXX"
        mAccModelNoDialog.balance = "XXXXXX"
        mAccModelNoDialog.currencyCode = "INR"
        mAccountsList.add(mAccModelNoDialog)
        allAccountAdapter = AccountListAdapter(false, this, mAccountsList, this)
        accountsRecyclerView!!.adapter = allAccountAdapter
    }

    /**
     * Sheet for a failed account fetch, reusing the permission dialog layout with its buttons
     * relabelled. Retry loops back to getAllAccounts; Logout goes to the confirmation dialog.
     */
    fun showNoAccountsDialog(msg: String?) {
        val view = layoutInflater.inflate(R.layout.fragment_permission_dialog, null)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val tvExplanation =
            view.findViewById<TextView>(R.id.tvPermissionExplanation)
        val btnGrant = view.findViewById<Button>(R.id.btnGrant)
        val btnNotNow = view.findViewById<TextView>(R.id.tvNotNow)
        tvExplanation.text = msg
        btnGrant.text = getString(R.string.str_retry)
        btnNotNow.text = getString(R.string.menu_logout)
        btnGrant.setOnClickListener {
            dialog.cancel()
            getAllAccounts()
        }
        btnNotNow.setOnClickListener {
            dialog.cancel()
            showLogoutDialog()
        }
        dialog.setContentView(view)
        // Not cancelable, so one of the two buttons must be used.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Requests the account list with the values stored under "FKDC" and "THMD". The
     * FETCH_ALL_ACCOUNT_SERVICE branch handles the reply and in turn requests banners.
     */
    fun getAllAccounts() {
        Utilities.showLogE("TAG", "getAllAccounts")
        val mInnerJson = DashboardInnerJson(
            this,
            BaseRequest.SubAction.FetchAllAccountsService,
            BaseRequest.Action.FetchAllAccountsService
        )
        webServiceCall(
            this,
            mInnerJson.fetchAllAccounts(UserInfoData.getInstance()!!.getValue("FKDC"), UserInfoData.getInstance()!!.getValue("THMD")),
            getString(R.string.please_wait),
            VolleyRequestTag.FETCH_ALL_ACCOUNT_SERVICE
        )
    }

    /**
     * Sends a POST whose body comes from one of the inner JSON builders, with this activity as
     * both response and error listener. Every caller here passes a VolleyRequestTag constant as
     * serviceUrl, and onResponse later matches those constants. Without network, a Retry/Cancel
     * dialog with the NetworkError tag appears instead. The context must be non-null.
     */
    fun webServiceCall(context: Context?, jsonAuthWrapper: JSONObject?, messageToDisplay: String?, serviceUrl: String?) {
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)!!.sendJObjRequest(
                serviceUrl, Request.Method.POST, jsonAuthWrapper, this,
                this, this, mainRelativeLayout, messageToDisplay
            )
        } else {
            Utilities.showCustomDialog(
                BOMApplication.getContext(),
                dashboardNavigationActivity!!, resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    /**
     * First step of the wealth chain; its reply decides between the consent sheet and the token
     * request.
     */
    fun getFisdomConsent() {
        val mInnerJson = DashboardInnerJson(
            this,
            BaseRequest.SubAction.GetFisdomKYCCustomerConsent,
            BaseRequest.Action.GetFisdomKYCCustomerConsent
        )
        webServiceCall(
            this,
            mInnerJson.GetFisdomKYCCustomerConsent(),
            getString(R.string.please_wait),
            VolleyRequestTag.GET_FISDOM_CONSENT
        )
    }

    /**
     * Second step of the wealth chain, reached once consent is known or has been submitted.
     */
    fun getFisdomToken() {
        val mInnerJson = DashboardInnerJson(
            this,
            BaseRequest.SubAction.FisdomTokenGeneration,
            BaseRequest.Action.FisdomTokenGeneration
        )
        webServiceCall(
            this,
            mInnerJson.GetFisdomToken(),
            getString(R.string.please_wait),
            VolleyRequestTag.GET_FISDOM_TOKEN
        )
    }

    /**
     * Requests a payment-SDK token. Set nucleiFlow before calling, because the reply branch reads
     * it to choose the feature.
     */
    fun getNucleiToken() {
        val mInnerJson: DashboardInnerJson = DashboardInnerJson(
            this,
            BaseRequest.SubAction.NucleiGenerateTokenService,
            BaseRequest.Action.NucleiGenerateTokenService
        )
        webServiceCall(
            this,
            mInnerJson.getNucleiToken(),
            getString(R.string.please_wait),
            VolleyRequestTag.NUCLEI_TOKEN
        )
    }

    /**
     * Requests banners only when RegistrationInnerJson builds a non-null body; otherwise nothing
     * is sent.
     */
    fun fetchBannerImages(fkdcNo: String) {
        val fetchBannerImagesObj = RegistrationInnerJson(
            this,
            BaseRequest.SubAction.GetBannerImages,
            BaseRequest.Action.GetBannerImages
        )
        val inputJson = fetchBannerImagesObj.getBanners(fkdcNo)
        if (inputJson != null) {
            webServiceCall(
                this,
                inputJson,
                getString(R.string.please_wait),
                VolleyRequestTag.GET_BANNER_IMAGES
            )
        }
    }

    /**
     * Case-insensitive linear search for the card with the given account number. It returns 0 when
     * none matches, so a miss looks the same as a match at index 0.
     */
    fun getAccountPosition(accNum: String, mAccounts: ArrayList<AccountModel>): Int {
        val size = mAccounts.size
        for (i in 0 until size) {
            val model = mAccounts[i]
            if (mAccounts[i].accNum.equals(accNum, true)) {
                return i
            }
        }
        // Fallback index for an unmatched account, including an empty list.
        return 0
    }

    /**
     * Handles taps on the card grid by comparing the label with string resources, in order; a
     * label that matches none does nothing. Several entries repeat the onClick action of the
     * matching tile.
     */
    override fun selectedOption(title: String) {
        if (title == resources.getString(R.string.str_recharge)) {
            nucleiFlow = resources.getString(R.string.str_recharge)
            getNucleiToken()
        } else if (title == resources.getString(R.string.str_travel_more)) {
            nucleiFlow = resources.getString(R.string.str_travel_more)
            getNucleiToken()
        } else if (title == resources.getString(R.string.more_offer_menu)) {
            val preApprovedOfferIntent: Intent = Intent(this, CommonActivity::class.java)
            preApprovedOfferIntent.putExtra(
                "flowIdentifier",
                PreApprovedOffersFragment.TAG
            )
            startActivity(preApprovedOfferIntent)
        } else if (title == resources.getString(R.string.str_shareqr_title)) {
            // Share QR reads UPI ids straight from the UPI SDK, not through the GET_UPI_VPA_LIST
            // request. A null or empty result shows the generic error.
            val uiSDKInput = UISDKParameters("", 180L, "", "android.bank.example")
            val uisdkUI = UniversalSDKUI(this, uiSDKInput)
            val upiAddresses: ArrayList<String>? = uisdkUI.getAllUpiIds()
            if (!upiAddresses.isNullOrEmpty()) {
                showQrCodeDialog(upiAddresses)
            } else {
                Utilities.showSnackMessage(mainRelativeLayout, BOMApplication.getContext(), getString(R.string.str_something_went_wrong))
            }
        } else if (title == resources.getString(R.string.apply_v_d_card)) {
            val cardServicesIntent: Intent = Intent(this, CommonActivity::class.java)
            cardServicesIntent.putExtra(
                "flowIdentifier",
                ApplyForVirtualDebitCard.TAG
            )
            startActivity(cardServicesIntent)
        } else if (title == resources.getString(R.string.str_loans)) {
            val loansIntent: Intent = Intent(this, LoanActivity::class.java)
            loansIntent.putExtra(
                "flowIdentifier",
                "LOAN_ACCOUNTS"
            )
            startActivity(loansIntent)
        } else if (title == resources.getString(R.string.str_new_loan_application)) {
            val loansIntent: Intent = Intent(this, LoanActivity::class.java)
            loansIntent.putExtra(
                "flowIdentifier",
                "APPLY_LOAN"
            )
            startActivity(loansIntent)
        } else if (title == resources.getString(R.string.str_track_loan_application)) {
            val loansIntent: Intent = Intent(this, LoanActivity::class.java)
            loansIntent.putExtra(
                "flowIdentifier",
                "TRACK_LOAN"
            )
            startActivity(loansIntent)
        } else if (title == resources.getString(R.string.str_service_request)) {
            startActivity(Intent(this, HambugerNavigationActivity::class.java).apply {
                putExtra("flowIdentifier", "KEY_SERVICE_REQUEST")
            })
        } else if (title == resources.getString(R.string.str_menu_wealth_mgmt)) {
            getFisdomConsent()
        } else if (title == resources.getString(R.string.str_gov_scheme)) {
            startActivity(Intent(this, HambugerNavigationActivity::class.java).apply {
                putExtra("flowIdentifier", "KEY_GOVT_SCHEME")
            })
        } else if (title == resources.getString(R.string.str_menu_insurance)) {
            startActivity(Intent(this, HambugerNavigationActivity::class.java).apply {
                putExtra("flowIdentifier", "KEY_INSURANCE")
            })
        } else if (title == resources.getString(R.string.str_kisan_corner)) {
            val kisanIntent = Intent(this, CommonActivity::class.java)
            kisanIntent.putExtra("flowIdentifier", KishanCFragment.TAG)
            startActivity(kisanIntent)
        } else if (title == resources.getString(R.string.str_re_kyc)) {
            isReKYCRequired = UserInfoData.getInstance()?.getValue(UserInfoData.isReKYCRequired) ?: "N"
            if (isReKYCRequired == "Y") {
                val intent = Intent(this, CommonActivity::class.java)
                intent.putExtra("flowIdentifier", ReKYCFragment.TAG)
                startActivity(intent)
            } else {
                val reKycTitle = resources.getString(R.string.rekyc_menu)
                val reKycMessage = resources.getString(R.string.rekyc_done)
                showErrorDialogs(reKycTitle, reKycMessage)
            }
        } else if (title == resources.getString(R.string.str_whatsapp_banking)) {
            try {
                val url = "https://wa.me/message/EXAMPLE000001"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            } catch (e: Exception) {
                Utilities.showStackTrace(e)
            }
        } else if (title == resources.getString(R.string.str_standing_instruction)) {
            val mIntent = Intent(this, StandingInstructionActivity::class.java)
            startActivity(mIntent)
        } else if (title.equals(resources.getString(R.string.str_product_info))) {
            val productInfoIntent =
                Intent(this, CommonActivity::class.java)
            productInfoIntent.putExtra("flowIdentifier", ProductInfoFragment.TAG)
            startActivity(productInfoIntent)
        } else if (title.equals(resources.getString(R.string.str_blk_dig_channl))) {
            val reKycIntent: Intent = Intent(this, CommonActivity::class.java)
            reKycIntent.putExtra("flowIdentifier", BlockZenveTiaFrag.TAG)
            startActivity(reKycIntent)
        } else if (title.equals(resources.getString(R.string.str_sovereign_gold_bond))) {
            startActivity(Intent(this, SovereignGoldBondActivity::class.java))
        } else if (title.equals(resources.getString(R.string.str_chk_credit_score))) {
            val reKycIntent: Intent =
                Intent(this, CommonActivity::class.java)
            reKycIntent.putExtra("flowIdentifier", CreditScoreContentFragment.TAG)
            startActivity(reKycIntent)
        }
    }

    /**
     * Sends consent "Y" with the customer's own accounts and a fixed code. Its reply continues the
     * chain to the token request.
     */
    private fun submitFisdomConsent() {
        val mInnerJson = DashboardInnerJson(
            this,
            BaseRequest.SubAction.SubmitFisdomKYCCustomerConsent,
            BaseRequest.Action.SubmitFisdomKYCCustomerConsent
        )
        // Each own account is sent as "accNum~accType", joined by commas.
        val accountDetails = UserModel.getInstance()!!.selfAccList!!
            .joinToString(",") { it.accNum + "~" + it.accType }
        webServiceCall(
            this,
            mInnerJson.SubmitFisdomKYCCustomerConsent("Y", accountDetails, "MAHB0001150"),
            getString(R.string.please_wait),
            VolleyRequestTag.SUBMIT_FISDOM_CONSENT
        )
    }

    /**
     * Counts whole days from today to the given dd/MM/yyyy date. The date is converted to
     * yyyy-MM-dd by Utilities.convertDate and compared with Joda DateTime. Future dates are
     * positive, past ones negative, and today is 0. A date 30 days ahead returns 30, still inside
     * the expiry window in setListeners.
     */
    fun checkDates(date: String?): Int {
        var daysBetween = 0
        val localDateTime = Utilities.convertDate(date, "dd/MM/yyyy", "yyyy-MM-dd")
        val today = Calendar.getInstance().time
        val todayWithZeroTime = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(today)
        val d1 = DateTime(localDateTime)
        val d2 = DateTime(todayWithZeroTime)
        daysBetween = Days.daysBetween(d2, d1).days
        return daysBetween
    }

    /**
     * Registration prompt. Register Now opens RegistrationActivity with this class as
     * parent_activity; Later, btn_no and the cancel area only dismiss.
     */
    fun messageDialog1(msg: String?, title: String?) {
        bottomSheetDialogDelete = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val inflater = LayoutInflater.from(BOMApplication.getContext())
        val bottomSheetView: View = inflater.inflate(
            R.layout.delete_beneficiary_bottom_sheet,
            findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
        )
        bottomSheetDialogDelete!!.setContentView(bottomSheetView)
        bottomSheetDialogDelete!!.show()
        bottomSheetView.findViewById<View>(R.id.btn_no).setOnClickListener { bottomSheetDialogDelete!!.dismiss() }
        val dialogConfirmationTV = bottomSheetDialogDelete!!.findViewById<TextView>(R.id.deleteBeneficiaryTextTV)
        val dialogTxt = bottomSheetDialogDelete!!.findViewById<TextView>(R.id.termsAndCondTV)
        val dialognoTV2 = bottomSheetDialogDelete!!.findViewById<TextView>(R.id.btn_no)
        val dialogyesTV2 = bottomSheetDialogDelete!!.findViewById<TextView>(R.id.btn_yes)

        dialogTxt!!.text = "Please register for Maha BHIM UPI to continue"
        dialogConfirmationTV!!.text = "Maha Bhim UPI Registration"
        dialognoTV2!!.text = "Later"
        dialogyesTV2!!.text = "Register Now"
        val dialogYesTV = bottomSheetView.findViewById<View>(R.id.btn_yes)
        dialogYesTV.setOnClickListener {
            bottomSheetDialogDelete!!.dismiss()
            val intent = Intent(
                this@DashBoardNavigationActivity, RegistrationActivity::class.java
            )
            intent.putExtra("parent_activity", TAG)
            startActivity(intent)
        }
        val CancelLayout = bottomSheetView.findViewById<View>(R.id.cancelLL)
        CancelLayout.setOnClickListener { bottomSheetDialogDelete!!.dismiss() }
    }

    /**
     * Full-width offer dialog on a transparent window, not cancelable by back or outside taps.
     * Close dismisses, the yes button opens LoanActivity on APPLY_LOAN, and explore opens
     * PreApprovedOffersFragment.
     */
    fun showPreApprovedDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Only the dialog's own buttons can close it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.offers_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val closeBtn = dialog.findViewById<View>(R.id.img_close) as ImageView
        closeBtn.setOnClickListener { dialog.dismiss() }
        val submitBtn = dialog.findViewById<View>(R.id.btn_yes) as Button
        val exploreNow = dialog.findViewById<View>(R.id.explornow) as Button
        submitBtn.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, LoanActivity::class.java)
            intent.putExtra("flowIdentifier", "APPLY_LOAN")
            startActivity(intent)
        }
        exploreNow.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, CommonActivity::class.java)
            intent.putExtra("flowIdentifier", PreApprovedOffersFragment.TAG)
            startActivity(intent)
        }
        dialog.show()
    }

    /**
     * Information sheet with a title, a message and an OK that dismisses it; used here for the
     * re-KYC-done notice.
     */
    fun showErrorDialogs(title: String, message: String) {
        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val inflater = LayoutInflater.from(this)
        val bottomSheetView: View = inflater.inflate(
            R.layout.preapprovebasicdialog,
            mainRelativeLayout!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        )
        bottomSheetDialog!!.setContentView(bottomSheetView)
        bottomSheetDialog!!.show()
        val btnOk = bottomSheetView.findViewById<Button>(R.id.btnOK)
        val infoIv = bottomSheetView.findViewById<ImageView>(R.id.info)
        val dialogTxt = bottomSheetView.findViewById<TextView>(R.id.title)
        val dialogTextTV = bottomSheetView.findViewById<TextView>(R.id.txtMsg)
        infoIv.visibility = View.VISIBLE
        dialogTxt.text = title
        dialogTextTV.text = message
        btnOk.setOnClickListener { bottomSheetDialog!!.dismiss() }
    }

    /**
     * Each touch or key event restarts SessionTimeOutService's timer, so the timeout counts from
     * the last interaction.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        SessionTimeOutService.resetTimer()
    }

    /**
     * Stops the session receiver and service and cancels the pending keep-alive countdown when the
     * screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterSessionReceiver()
        if (timerTask != null) {
            timerTask!!.cancel()
        }
    }

    /**
     * Runs on every return to the dashboard. Session management is switched back on after
     * method_testing turned it off, fund transfer state is cleared, and UserModel is marked for
     * refresh. This activity becomes BOMApplication's current activity for dialogs, and the swipe
     * bar goes back to 0.
     */
    override fun onResume() {
        super.onResume()
        SessionTimeOutService.manageSession = true
        FundTransferModel.getInstance()!!.removeReference()
        UserModel.getInstance()!!.isRefreshRequired = true
        BOMApplication.getInstance().activity = this

        if (swipeOpenSeekBar != null) {
            swipeOpenSeekBar!!.progress = 0
        }
    }

    /**
     * Reads the current coordinates through GPSTracker and passes them as strings to the geocoder
     * helper. Nothing happens when no location is available.
     */
    private fun getCurrLocation() {
        val gpsTracker = GPSTracker(this)
        if (gpsTracker.canGetLocation()) {
            val latitude = gpsTracker.latitude
            val longitude = gpsTracker.longitude
            Utilities.getLocationAddressFromGeocoder(this, "$latitude", "$longitude")
        }
    }

    /**
     * Reached after the UPI registration check succeeds. With no stored productSelected, neither
     * inner match holds and the error toast shows; with any stored value, the location lookup
     * runs. Session management is then switched off until the next onResume.
     */
    private fun method_testing() {
        Utilities.showLogE(Constants.LOGKEY, "Constants.sessionToken : ***")
        Utilities.showLogE(Constants.LOGKEY, "PRODUCT_SELECTED : ${UserInfoData.getInstance()!!.getValue("productSelected")}")
        Utilities.showLogE(Constants.LOGKEY, "Cust Name : ${UserInfoData.getInstance()!!.getValue("VFKS")}")
        Utilities.showLogE(Constants.LOGKEY, "Mobile Number : ${UserInfoData.getInstance()!!.getValue("FKDC")}")
        Utilities.showLogE(Constants.LOGKEY, "Email Id : ${UserInfoData.getInstance()!!.getValue("MAIL")}")
        if (UserInfoData.getInstance()!!.getValue("productSelected") == null
            && UserInfoData.getInstance()!!.getValue("productSelected") != "UPI"
        ) {
            if (UserInfoData.getInstance()!!.getValue("productSelected") == "MBUPI") {
                getCurrLocation()
            } else if (UserInfoData.getInstance()!!.getValue("productSelected") != "MB") {
                Utilities.showToastMessage(BOMApplication.getContext(), getString(R.string.something_went_wrong))
            }
        } else {
            getCurrLocation()
        }
        SessionTimeOutService.manageSession = false
    }

    /**
     * Yes/No confirmation. Yes reaches onPositivePressed as Logout, which starts the server
     * logout.
     */
    fun showLogoutDialog() {
        Utilities.showCustomDialog(
            this,
            dashboardNavigationActivity!!,
            resources.getString(R.string.str_logout_msg_one),
            Constants.ErrorDialogTag.Logout,
            resources.getString(R.string.str_yes),
            resources.getString(R.string.str_no)
        )
    }

    /**
     * Bottom sheet listing the given UPI addresses in a spinner. Each selection redraws the QR for
     * that address, and the share and download buttons capture what the image view shows. The list
     * must not be empty, since selectedItem is read right away.
     */
    private fun showQrCodeDialog(upiAddresses: ArrayList<String>) {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.dailog_qr_code)

        val spinner = bottomSheetDialog.findViewById<Spinner>(R.id.spPaymentAddress)
        val qrcodeIv = bottomSheetDialog.findViewById<ImageView>(R.id.qrcodeIv)
        val downloadBtn = bottomSheetDialog.findViewById<Button>(R.id.downloadBtn)
        val shareBtn = bottomSheetDialog.findViewById<Button>(R.id.shareBtn)
        val arrayAdapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_list_item_1, upiAddresses
        )
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        spinner!!.adapter = arrayAdapter

        // Only a holder for the first address; the listener overwrites it on every selection.
        var paymentAddress: String = spinner.selectedItem.toString()
        spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    paymentAddress = parent.getItemAtPosition(position).toString()
                    generateQR(paymentAddress, qrcodeIv)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        // Selecting position 0 explicitly gives the listener an initial selection from which to
        // draw the first QR code.
        spinner.setSelection(0)

        shareBtn!!.setOnClickListener {
            shareImage(qrcodeIv)
        }

        downloadBtn!!.setOnClickListener {
            saveScreenshot(qrcodeIv)
        }

        bottomSheetDialog.show()
    }

    /**
     * Encodes the address into a QR bitmap with empty name and remark and shows it. A
     * WriterException is only logged.
     */
    fun generateQR(paymentAddress: String, imageView: ImageView?) {
        try {
            Utilities.showLogE(Constants.LOGKEY, "Generating QR")
            val amountText = ""
            val amount = if (amountText.contains(",")) amountText.replace(Regex(","), "") else amountText
            val bitmap = encodeAsBitmap(
                paymentAddress,
                "",
                if (amount.startsWith("\u20b9")) amount.replace(Regex("\u20b9"), "") else amount,
                ""
            )
            imageView!!.setImageBitmap(bitmap)
            val drawable = imageView.drawable
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight
            // Caps the view at the drawable's intrinsic size so the image is not stretched past
            // it.
            imageView.maxWidth = intrinsicWidth
            imageView.maxHeight = intrinsicHeight
        } catch (e: WriterException) {
            Utilities.showLogE("eror...", e.toString())
        }
    }

    /**
     * Starts one 180000 ms (three minute) countdown with 1000 ms ticks that do nothing. Only
     * onFinish sends a single keepAlive request, and the countdown does not repeat.
     */
    private fun setTimerForKeepAlive(uisdkUI: UniversalSDKUI) {
        try {
            timerTask = object : CountDownTimer(180000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    keepAlive()
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the image view's drawing cache into a bitmap, stores it through
     * Utilities.shareSaveImage, and offers the resulting URI to any app accepting image/jpeg
     * through a chooser.
     */
    private fun shareImage(imageView: ImageView?) {
        imageView!!.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(imageView.drawingCache)
        imageView.destroyDrawingCache()

        val share = Intent(Intent.ACTION_SEND)

        share.type = "image/jpeg"

        val imageUri = Utilities.shareSaveImage(this, bitmap)

        share.putExtra(
            Intent.EXTRA_STREAM,
            imageUri
        )
        startActivity(
            Intent.createChooser(
                share,
                "Share QR Code"
            )
        )
    }

    /**
     * Builds a 500x500 QR matrix from Utilities.getQRJson and paints it row by row into an
     * ARGB_8888 bitmap. Set modules become opaque black (-0x1000000 is 0xFF000000) and the rest
     * opaque white (-0x1). Input that ZXing rejects with IllegalArgumentException returns null.
     */
    @Throws(WriterException::class)
    fun encodeAsBitmap(paymentAddress: String, name: String, amount: String, remark: String): Bitmap? {
        val result: BitMatrix
        try {
            Utilities.showLogE(Constants.LOGKEY, "Payment Address : $paymentAddress")
            result =
                MultiFormatWriter().encode(Utilities.getQRJson(paymentAddress, name, amount, remark), BarcodeFormat.QR_CODE, 500, 500, null)
        } catch (e: IllegalArgumentException) {
            return null
        }
        val w = result.width
        val h = result.height
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            // Row-major indexing: pixel (x, y) sits at y * w + x, so (3, 2) in a 500-wide matrix
            // is index 1003.
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (result[x, y]) -0x1000000 else -0x1
            }
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /**
     * Saves the current QR image through Utilities.saveImageFile and reports the outcome in a
     * one-button dialog tagged DownloadSS.
     */
    fun saveScreenshot(imageView: ImageView?) {
        imageView!!.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(imageView.drawingCache)

        val isSavedSuccessfully = Utilities.saveImageFile(this, bitmap)
        imageView.destroyDrawingCache()
        val message = getString(if (isSavedSuccessfully) R.string.save_ss else R.string.error_saving_ss)
        Utilities.showConfirmationDialog(
            this, dashboardNavigationActivity,
            Constants.ErrorDialogTag.DownloadSS,
            getString(R.string.msg_alert),
            message,
            getString(R.string.btn_ok), "", ""
        )
    }

    /**
     * Starts the wealth SDK with the token wrapped in a JSON object. A progress dialog is shown,
     * and both init callbacks cancel it and log their result. An exception during start is only
     * logged.
     */
    private fun initalizeSdk(fisdomToken: String?) {
        try {
            val customerDetails = JSONObject()
            customerDetails.put("token", fisdomToken)

            val context: Context = BOMApplication.getContext()
            DialogUtils.showProgressDialog(context, "Please wait ...", java.lang.Boolean.FALSE)

            FisdomSdk.getInstance(this).startFisdom(customerDetails, "BOM", "FISDOM", object : InitListener() {
                override fun initSuccess(errCode: String, msg: String) {
                    super.initSuccess(errCode, msg)
                    DialogUtils.cancelProgressDialog()
                    Utilities.showLogE("TAG", "APP - initSuccess - " + errCode + " -- " + msg)
                }

                override fun initFail(errCode: String, msg: String) {
                    super.initFail(errCode, msg)
                    DialogUtils.cancelProgressDialog()
                    Utilities.showLogE("TAG", "APP - initFail- " + errCode + " -- " + msg)
                }
            })
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Consent sheet. Yes submits only while the checkbox is ticked and otherwise does nothing; No
     * and the cancel area dismiss.
     */
    private fun openCheckBoxDialog() {
        val mCheckDialog: BottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

        val inflater = LayoutInflater.from(BOMApplication.getContext())

        val bottomSheetView: View = inflater.inflate(
            R.layout.checkbox_text_bottom_sheet,
            findViewById<View>(R.id.checkboxConstrainLayout) as? ConstraintLayout
        )

        mCheckDialog.setContentView(bottomSheetView)
        mCheckDialog.show()

        bottomSheetView.findViewById<View>(R.id.btn_no).setOnClickListener { mCheckDialog.dismiss() }

        val checkboxFisdom = mCheckDialog.findViewById<CheckBox>(R.id.cbChekBox)

        bottomSheetView.findViewById<View>(R.id.btn_yes).setOnClickListener(View.OnClickListener {
            // checkboxFisdom is looked up once, after show(). If the layout lacks cbChekBox it is
            // null, and Yes never proceeds.
            if (checkboxFisdom != null && checkboxFisdom.isChecked) {
                mCheckDialog.dismiss()
                submitFisdomConsent()
            } else {
                return@OnClickListener
            }
        })
        bottomSheetView.findViewById<View>(R.id.cancelLL).setOnClickListener { mCheckDialog.dismiss() }
    }

    /**
     * Account adapter callback. Only the "refresh" tag triggers a balance enquiry, whose reply
     * updates that card.
     */
    override fun selectedAccount(Tag: String, model: AccountModel) {
        if (Tag == "refresh") {
            balanceEnquiry(model.accNum, model.accTypeFlag)
        }
    }

    /**
     * Pings the server through the bill-pay keep-alive request. onResponse has no branch for its
     * tag, so the reply is only logged.
     */
    fun keepAlive() {
        val mInnerJson = BillPayInnerJson(this, BaseRequest.SubAction.KeepMeAlive, BaseRequest.Action.KeepMeAlive)
        webServiceCall(this, mInnerJson.keepAliveBBPS(), getString(R.string.please_wait), VolleyRequestTag.KEEP_ALIVE)
    }

    /**
     * Requests one account's balance. The BALANCE_ENQUIRY branch of onResponse matches the reply
     * back to a card by account_no.
     */
    fun balanceEnquiry(accNum: String?, accTypeFlag: String?) {
        val mInnerJson = DashboardInnerJson(this, BaseRequest.SubAction.BalanceEnquiryService, BaseRequest.Action.BalanceEnquiryService)
        webServiceCall(
            this, mInnerJson.balanceEnquiryService(UserInfoData.getInstance()!!.getValue("FKDC"), accNum, accTypeFlag, null),
            getString(R.string.please_wait), VolleyRequestTag.BALANCE_ENQUIRY
        )
    }
}

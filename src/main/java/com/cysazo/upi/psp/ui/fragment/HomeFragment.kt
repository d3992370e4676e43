/*
 * Drives the home screen of the UPI payment flow: it binds the layout, routes taps on cards, menu
 * entries and slider banners to navigation destinations, and handles QR or intent URIs saved for
 * it. Server calls go through LaunchUiSDKActivity.sdkManager with this fragment as
 * CompletionHandler, so every reply comes back through onFinish, which branches on the request
 * code. Some replies start the next call: lite details lead to onboarding or a balance request,
 * and onboarding leads to a balance request. UPI Lite state lives in the companion object, so it
 * outlives any one fragment instance. A Handler on the main looper drives the banner slider; it is
 * started in onViewCreated, stopped in onPause and started again in onResume.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cysazo.api.model.accountManagement.request.DeregisterProfileReq
import com.cysazo.api.model.accountManagement.response.GetUPILiteDetailMobileAppData
import com.cysazo.api.model.centralMapper.request.ListUpiNumberReq
import com.cysazo.api.model.centralMapper.response.ListUpiNumberData
import com.cysazo.helpers.logDebug
import com.cysazo.helpers.logError
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Accounts
import com.cysazo.models.LiteDetails
import com.cysazo.models.UPILiteRequest
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentHomeBinding
import com.cysazo.upi.psp.ui.adapters.ImageSliderAdapter
import com.cysazo.upi.psp.ui.adapters.MenuAdapter
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.PrefsStore
import com.cysazo.upi.psp.utils.RequestCode
import com.cysazo.upi.psp.utils.SmoothScroller
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.extractQueryParametersFromScanMandate
import com.cysazo.upi.psp.utils.getMenuItemsList
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.hideKeyboard
import com.cysazo.upi.psp.utils.invisible
import com.cysazo.upi.psp.utils.sendNotificationBroadcast
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.toggleIntentFilterInManifest
import com.cysazo.upi.psp.utils.validateKey
import com.cysazo.upi.psp.utils.visible
import com.cysazo.upi.psp.utils.showConfirmDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.showUpiNumberCreateConfirmDialog
import app.data.BalanceUpdateRunnable
import app.data.UiRunnable
import app.handlers3.HomePayToGlobalTask
import app.handlers3.HomeQrTask
import app.handlers3.InsecureIntentObserver
import app.handlers3.NavigateTask
import app.handlers3.TabTouchBlocker
import app.tasks2.CallbackRunnable
import app.tasks3.TaskRunnable
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home), View.OnClickListener, CompletionHandler {

    /**
     * Scoped to the activity, so every fragment under the same activity shares this view model and
     * its preference store.
     */
    val authViewModel: AuthViewModel by activityViewModels()
    /**
     * Stays set after the view is gone, so onCreateView can hand back the same root view when the
     * fragment comes back from the back stack.
     */
    var binding: FragmentHomeBinding? = null
    private var menuAdapter: MenuAdapter? = null
    /**
     * Shown in the header; it stays "NA" unless the activity holds at least one VPA, and the
     * deregister request sends it as the VPA to remove.
     */
    private var vpa: String = "NA"
    /**
     * Read from the arguments only on the first view creation, and cleared after one simulated
     * scan tap so that recreating the view does not open the scanner again.
     */
    private var shouldScanQr: Boolean = false

    // region ============== Auto Slider ==============
    var autoScrollRunnable: UiRunnable? = null
    /**
     * Bound to the main looper, so the slider runnables run on the UI thread and can be cancelled
     * with removeCallbacks.
     */
    val handler = Handler(Looper.getMainLooper())
    private lateinit var imageSliderAdapter: ImageSliderAdapter
    /**
     * True whenever no auto-scroll post is pending, so onResume knows it has to post one again.
     */
    private var autoScrollPaused = false

    /**
     * Runs after the field initializers, so the flag starts as true; onViewCreated clears it when
     * it posts the first slide, and then the first onResume does not post a second one.
     */
    init {
        autoScrollPaused = true
    }

    /**
     * Kept mutable because resetSliderImages rebuilds it in place and the view-creation code may
     * remove the UPI number banner; the adapter is built around this same list.
     */
    var sliderImages = arrayListOf(
        R.drawable.upi_safety,
        R.drawable.rupay_cc_banner,
    )

    // endregion ==============================================================

    // region ============== UPI Lite ==============
    private var selectedAccount: Accounts? = null
    // endregion ==============================================================

    companion object {
        /**
         * Companion fields are process-wide: onFinish sets them from server replies, and later
         * HomeFragment instances read them.
         */
        var upiLiteStatus: String? = null
        var lite: Boolean = false
        /**
         * Taken from the first detail entry and passed to each UPI Lite balance request.
         */
        var lrn: String? = null
        /**
         * Starts at 0.0, so the low-balance text is shown until a balance above 200 is stored
         * here.
         */
        var liteBalance: Double? = 0.0
        /**
         * Starts as an empty list rather than null, so the size check in onViewCreated passes and
         * no account is resolved until details arrive.
         */
        var detailList: ArrayList<LiteDetails>? = ArrayList()
    }

    /**
     * EasyPermissions calls this method again once request code 1005 is granted; the same code is
     * used for the request below.
     */
    @AfterPermissionGranted(1005)
    private fun requestPermission() {
        // The notification permission is requested only on API 33 (TIRAMISU) and later; on older
        // versions nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!EasyPermissions.hasPermissions(requireActivity(), *RequestCode.notificationPermission)) {
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.notification_permission),
                    1005,
                    *RequestCode.notificationPermission
                )
            }
        }
    }

    // region ============== Upi Lite ==============
    fun onDetailListReceived(c: ArrayList<LiteDetails>) {
        // Records a reply that holds lite details: it marks lite as known, stores the list, takes
        // the LRN from the first entry and looks up the matching bank account.
        lite = true
        detailList = c
        lrn = c[0].lrn
        // The account is found through the first entry's VPA and account reference number; the
        // onboarding request later reads selectedAccount.
        if (detailList?.size!! > 0) selectedAccount =
            (activity as LaunchUiSDKActivity).getCustomerAllAccountListForLite(
                detailList!![0].va, detailList!![0].accountRefNo
            )
    }
    //endregion ==========================================================================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On the first creation it asks the activity for collect requests and inflates the layout
        // given to the constructor; after that it reuses the root view it already has.
        if (binding == null) {
            (activity as LaunchUiSDKActivity).getCollectRequestList()
            if (arguments != null && requireArguments().containsKey("extra_is_scan_qr")) {
                // The flag is read only when binding is null, so it comes from the arguments of
                // the first creation.
                shouldScanQr = arguments?.getBoolean("extra_is_scan_qr")!!
            }
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        return binding!!.root
    }

    /**
     * Runs each time the view is bound. Wiring happens in this order: listeners, then the saved
     * scan URI, flavour-based visibility, the slider, the UPI number check and the low-balance
     * label.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is bound again on every call, so the card listeners are attached to the
        // current view.
        binding = FragmentHomeBinding.bind(view)
        hideKeyboard(requireActivity())
        activity?.let {
            // Called with true here; the successful deregister branch in onFinish calls it with
            // false.
            toggleIntentFilterInManifest(
                it, true
            )
        }

// region ================Scan Request Handler==================
        setFragmentResultListener("request_for_scan") { _, bundle ->
            val isMandate = bundle.getBoolean("extra_is_mandate")
            // Scan results come back under the key "request_for_scan". A mandate result opens
            // mandate creation, a global result only shows a toast, and any other result opens
            // pay-with-QR with the same bundle.
            val isGlobal = bundle.getBoolean("extra_is_global")
            if (isMandate) findNavController().navigate(
                R.id.action_home_to_create_mandate,
                bundle
            )
            else {
                if (isGlobal) {
                    context?.let {
                        showToast(
                            it, getString(R.string.unable_to_scan_qr_code)
                        )
                    }
                } else {
                    findNavController().navigate(
                        R.id.payWithQrCodeFragment,
                        bundle
                    )
                }
            }

        }
// endregion ==================================================================================

        if (LaunchUiSDKActivity.vpaList.size > 0) {
            // Only the first VPA from the activity is used for the header and the account lookup.
            vpa = LaunchUiSDKActivity.vpaList[0]
        }
        binding!!.txtUpi.text = vpa
        val res =
            (activity as LaunchUiSDKActivity).getCustomerAllAccountList(vpa)
        // The name comes from the first account linked to this VPA; if the VPA has no accounts,
        // the name label keeps its layout value.
        if (res.size > 0) {
            val name = res[0].name.toString()
            binding!!.txtname.text = name
        }
// region  ===============Upi Lite Detail Check==========================
        if (detailList?.size!! > 0) selectedAccount =
            (activity as LaunchUiSDKActivity).getCustomerAllAccountListForLite(
                detailList!![0].va, detailList!![0].accountRefNo
            )
// endregion ==================================================================================

// region ===========Menu Items====================================
        menuAdapter = MenuAdapter(
            requireActivity(), getMenuItemsList(requireActivity())
        ) { menuItem, subMenuItem ->
            when (menuItem.id) {
                // Menu id 1 is the account group and id 2 the mandate group; each sub-menu id maps
                // to one destination.
                1 -> {
                    when (subMenuItem.id) {
                        1 -> findNavController().navigate(R.id.myProfileFragment2)

                        3 -> {
                            val bankList = ArrayList<String>()
                            // "Bank Account" is the only option, so the sheet hands that label to
                            // the add-bank action as its third argument.
                            bankList.add("Bank Account")
                            context?.let {
                                showOptionBottomsheetDialog(
                                    it,
                                    bankList, getString(R.string.select_account)
                                ) {
                                    val action =
                                        HomeFragmentDirections.actionHomeToAddBank(
                                            vpa, "false", it
                                        )
                                    findNavController().navigate(
                                        action
                                    )
                                }
                            }
                        }

                        4 -> findNavController().navigate(R.id.action_home_to_check_balance)
                        5 -> findNavController().navigate(R.id.action_home_to_change_upi_pin)
                        6 -> findNavController().navigate(R.id.action_home_to_set_upi_pin)
                        7 -> findNavController().navigate(R.id.complaintListFragment)
                        // Sub-item 8 does not navigate; it opens the deregister confirmation, and
                        // that request's reply returns through onFinish.
                        8 -> showConfirmationDialog()
                        9 -> findNavController().navigate(R.id.action_home_to_remove_account)
                        10 -> findNavController().navigate(R.id.action_home_to_manage_upi_number)
                        11 -> {
                            // Passes the profile id from preferences to the UPI global screen
                            // under the key "extra_profile_id".
                            val bundle = bundleOf(
                                "extra_profile_id" to authViewModel.myPreference.getPrefString(
                                    PrefsStore.PROFILE_ID
                                )
                            )
                            findNavController().navigate(
                                R.id.action_home_to_upi_global,
                                bundle
                            )
                        }
                    }

                }

                2 -> {
                    when (subMenuItem.id) {
                        1 -> findNavController().navigate(R.id.action_home_to_create_mandate)
                        2 -> findNavController().navigate(R.id.action_home_to_my_mandate)
                        3 -> findNavController().navigate(R.id.action_home_to_pending_mandate)
                    }
                }
            }
        }
        // The adapter is rebuilt on each view creation, so the lambda captures the current vpa.
        binding!!.rvMenus.adapter = menuAdapter

        // Deep links from the shared view model are observed only while this view's lifecycle is
        // active.
        authViewModel.deeplink.observe(
            viewLifecycleOwner,
            InsecureIntentObserver(this)
        )

// endregion ==================================================================================

        binding!!.toolbar.apply {
            visible(imgTopBack)
            visible(imgTopLogo)
            visible(imgTopHelp)
        }
        // Each card sends its click to onClick, which switches on the view id.
        binding!!.toolbar.imgTopBack.setOnClickListener(this)
        binding!!.cvMyQrCode.setOnClickListener(this)
        binding!!.cvMyMandates.setOnClickListener(this)
        binding!!.cvPayToUpiNumber.setOnClickListener(this)
        binding!!.cvTransactionHistory.setOnClickListener(this)
        binding!!.cvCollectMoney.setOnClickListener(this)
        binding!!.cvMyQrCode.setOnClickListener(this)
        binding!!.cvPendingRequest.setOnClickListener(this)
        binding!!.cvSendMoney.setOnClickListener(this)
        binding!!.cvBene.setOnClickListener(this)
        binding!!.cvScanQrCode.setOnClickListener(this)
        binding!!.cvUpiLite.setOnClickListener(this)
        binding!!.cvCheckBalance.setOnClickListener(this)
        binding!!.imgProfile.setOnClickListener(this)
        binding!!.txtMyProfile.setOnClickListener(this)
        binding!!.llUpiID.setOnClickListener(this)
        binding!!.toolbar.imgTopHelp.setOnClickListener(this)
        binding!!.cvPendingMandates.setOnClickListener(this)
// region ========Flavour with Pending mandate==========================================
        handleScannedIntent()

        if (shouldScanQr) {
            shouldScanQr = false
            // performClick runs the same onClick branch that a real tap on the scan card runs, so
            // the scanner opens.
            binding!!.cvScanQrCode.performClick()
        }

        // The literal holds "BANKA", so the pending-mandates card is shown and the UPI Lite card
        // is removed from layout; the else branch applies only when the literal is different.
        if ("BANKA_PRODLibrary".contains("BANKA")) {
            visible(binding!!.cvPendingMandates)
            gone(binding!!.cvUpiLite)
        } else {
            gone(binding!!.cvPendingMandates)
            invisible(binding!!.cvUpiLite)
        }
// endregion =====================================================================================

// region ==========Flavour with color filter============================
        if ("BANKA_PRODLibrary".contains("BANKB")) {
            // The literal does not hold "BANKB", so the logo keeps its own colours; this tint is
            // used only when the literal holds that text.
            binding!!.toolbar.imgTopLogo.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), R.color.white
                )
            )
        }
// endregion =====================================================================================

// region ============Pending notification handler ========================
        if (LaunchUiSDKActivity.pendingNotification != null) {
            // A notification the activity kept for later is broadcast again once home is on
            // screen.
            context?.let { sendNotificationBroadcast(it, LaunchUiSDKActivity.pendingNotification!!) }
        }
// endregion ============================================================


        if (arguments != null && requireArguments().containsKey("is_upiNumber_create")) {
            if (arguments?.getString("is_upiNumber_create").toString() == "true") {
                // The key is removed before the dialog opens, so recreating the view does not show
                // the UPI number prompt again.
                requireArguments().remove("is_upiNumber_create")
                showUpiNumberCreateConfirmDialog(
                    requireActivity()
                ) {
                    findNavController().navigate(R.id.action_home_to_manage_upi_number)
                }
            }
        }

// region ===================== auto slider setup ===============================
        imageSliderAdapter = ImageSliderAdapter(
            requireContext(), sliderImages
        ) { imageRes ->
            when (imageRes) {
                // Banners are matched by their drawable id, so each banner in sliderImages needs a
                // branch here to react to taps.
                R.drawable.upi_safety -> findNavController().navigate(R.id.action_home_fragment_to_upiSafety)
                R.drawable.ic_pay_upi_number -> showUpiNumberCreateDialog()
                R.drawable.rupay_cc_banner -> {
                    val action =
                        HomeFragmentDirections.actionHomeToAddBank(vpa, "false", "Credit Card")
                    findNavController().navigate(action)

                }
            }

        }
        binding!!.viewPager.adapter = imageSliderAdapter
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // A drag cancels the pending auto-scroll and posts it again after 8000 ms,
                    // which gives the user longer than the first 5000 ms delay before the slider
                    // moves on its own.
                    handler.removeCallbacks(autoScrollRunnable!!)
                    handler.postDelayed(autoScrollRunnable!!, 8000)
                }
            }
        })
        try {
            // Swaps the ViewPager's private mScroller field for a SmoothScroller built with 1500,
            // using reflection; if the field cannot be reached, the stack trace is printed and the
            // default scroller stays.
            val scroller = ViewPager::class.java.getDeclaredField("mScroller")
            scroller.isAccessible = true
            SmoothScroller(binding!!.viewPager.context, 1500).also {
                scroller.set(binding!!.viewPager, it)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Ties the tab dots to the pager pages; disableTabClick then makes them display-only.
        binding!!.tabPagerIndicator.setupWithViewPager(binding!!.viewPager)

        disableTabClick(binding!!.tabPagerIndicator)
        // Clears the paused flag at the same time as the post, so the onResume that follows does
        // not queue a second runnable.
        autoScrollPaused = false
        autoScrollRunnable = UiRunnable(this, 3)
        handler.postDelayed(autoScrollRunnable!!, 5000)
// endregion  ============================================================

        // region ============== UPI Number Status ==============
        var isUpiNumberCreated = authViewModel.myPreference.getPrefBoolean(PrefsStore.IS_UPI_NUMBER_CREATED)
        // The server is asked about UPI numbers only while none is recorded, and at most once per
        // day. Example: last checked "2024-05-01" and today is the same day, so the difference is
        // 0, the call is skipped and the banner is added from the cached state.
        if (!isUpiNumberCreated) {
            var lastNotificationDate =
                authViewModel.myPreference.getPrefString(PrefsStore.LAST_TIME_UPI_NUMBER_CHECKED)
            val lastCheckedDate =
                DateTimeHelper.toCalendar(lastNotificationDate, "yyyy-MM-dd")
            val currentDate = Calendar.getInstance()

            if (lastCheckedDate != null && DateTimeHelper.getDaysDifference(
                    lastCheckedDate, currentDate
                ) <= 0
            ) {
                resetSliderImages()
            } else {
                // The request goes out only after the activity's GPS check calls back; the reply
                // comes to onFinish under LIST_UPI_NUMBER.
                val req = ListUpiNumberReq()
                req.seqNo = getSeqNumber()
                (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                    override fun onReceiveLocation() {
                        LaunchUiSDKActivity.sdkManager?.listUpiNumber(req, this@HomeFragment)
                    }
                })
            }
        } else {
            // Once a UPI number exists, the create-UPI-number banner is taken out of the slider.
            if (sliderImages.contains(R.drawable.ic_pay_upi_number)) {
                sliderImages.remove(R.drawable.ic_pay_upi_number)
                imageSliderAdapter.notifyDataSetChanged()
            }
        }
        // endregion ==============================================================

// region ================== low balance ==================
        val txtLowBalance = binding!!.txtLowBalance
        // Uses the process-wide lite balance; with the default 0.0 the low-balance text is
        // visible.
        if (liteBalance!! <= 200) {
            visible(txtLowBalance)
        } else {
            gone(txtLowBalance)
        }
// endregion =====================================================================================
    }

    /**
     * Blocks taps on each tab of the pager indicator by setting a TabTouchBlocker on each child of
     * the tab strip.
     */
    fun disableTabClick(tabLayout: TabLayout) {
        // Tabs only indicate the page; touches on them are swallowed
        val tabStrip = tabLayout.getChildAt(0) as? LinearLayout ?: return
        for (i in 0 until tabStrip.childCount) {
            tabStrip.getChildAt(i).setOnTouchListener(TabTouchBlocker())
        }
    }

    /**
     * Handles a QR or intent URI saved in preferences, at most once. The stored value is cleared
     * right after it is read, so a later view creation finds it empty.
     */
    fun handleScannedIntent() {
        val scanQrCode = authViewModel.myPreference.getPrefString(PrefsStore.INTENT_URI)
        authViewModel.myPreference.savePrefString(PrefsStore.INTENT_URI, "")
        if (!scanQrCode.isNullOrEmpty()) {
            var isMandate = false
            var extractedData: HashMap<String, String> = HashMap<String, String>()
            if (scanQrCode.contains("upi://mandate?")) {
                isMandate = true
                extractedData = extractQueryParametersFromScanMandate(scanQrCode)
            } else if (scanQrCode.contains("upi://collect?")) {
                isMandate = true
                extractedData = extractQueryParametersFromScanMandate(scanQrCode)
                extractedData["is_execute"] = "true"
            } else if (scanQrCode.contains("upiGlobal://pay?", true)) {
                extractedData = extractQueryParametersFromScanMandate(scanQrCode)
            } else {
                isMandate = false
                extractedData = extractQueryParametersFromScanMandate(scanQrCode)
            }
            // Each parsed URI is marked with scan_type "1" before it is put in the navigation
            // bundle.
            extractedData.put("scan_type", "1")
            // When the QR carries QRexpire, it is parsed as an ISO offset timestamp. If it cannot
            // be parsed, or it lies in the future, the QR goes ahead; a past time shows the
            // expired dialog instead.
            if (validateKey("QRexpire", extractedData)) {
                val date = extractedData.get("QRexpire").toString()
                val c = DateTimeHelper.toCalendar(date, "yyyy-MM-dd'T'HH:mm:ssXXX")
                val currentDate = Calendar.getInstance()
                if (c == null || c.after(currentDate)) {
                    // The bundle sits in a Ref.ObjectRef so that the delayed task and this method
                    // share the same bundle object.
                    val bundleRef = Ref.ObjectRef<Bundle>()
                    bundleRef.element = bundleOf(
                        "extra_is_mandate" to isMandate,
                        "extra_scan_url" to scanQrCode,
                        "extra_qr_params" to extractedData
                    )
                    // Mandate bundles navigate at once; global and plain-pay QRs show progress
                    // first and navigate from a task posted 500 ms later.
                    if (bundleRef.element.getBoolean("extra_is_mandate")) {
                        findNavController().navigate(
                            R.id.action_home_to_create_mandate, bundleRef.element
                        )
                    } else if (scanQrCode.contains("upiGlobal://pay?", true)) {
                        (activity as LaunchUiSDKActivity).showProgress()
                        Handler(Looper.getMainLooper()).postDelayed(
                            NavigateTask(this, bundleRef, 0), 500
                        )
                    } else {
                        (activity as LaunchUiSDKActivity).showProgress()
                        Handler(Looper.getMainLooper()).postDelayed(
                            CallbackRunnable(3, this, bundleRef), 500
                        )
                    }
                } else {
                    showErrorInfoDialog(
                        requireActivity(),
                        getString(R.string.qr_code_expired_please_try_with_another_qr)
                    )
                }
            } else {
                // Without QRexpire the same three-way routing runs, but the delayed work goes to
                // HomePayToGlobalTask or HomeQrTask rather than NavigateTask or CallbackRunnable.
                val bundleRef = Ref.ObjectRef<Bundle>()
                bundleRef.element = bundleOf(
                    "extra_is_mandate" to isMandate,
                    "extra_scan_url" to scanQrCode,
                    "extra_qr_params" to extractedData
                )
                if (bundleRef.element.getBoolean("extra_is_mandate")) {
                    findNavController().navigate(
                        R.id.action_home_to_create_mandate, bundleRef.element
                    )
                } else if (scanQrCode.contains("upiGlobal://pay?", true)) {
                    (activity as LaunchUiSDKActivity).showProgress()
                    Handler(Looper.getMainLooper()).postDelayed(HomePayToGlobalTask(
                        this,
                        bundleRef
                    ), 500)
                } else {
                    (activity as LaunchUiSDKActivity).showProgress()
                    Handler(Looper.getMainLooper()).postDelayed(HomeQrTask(
                        this,
                        bundleRef
                    ), 500)
                }
            }
        }
    }

    // region ============== Auto Slider ==========================
    override fun onResume() {
        // Posts a new auto-scroll runnable only when onPause (or init) left the slider paused, so
        // returning to the screen resumes sliding after 5000 ms.
        if (autoScrollPaused) {
            autoScrollPaused = false
            autoScrollRunnable = UiRunnable(this, 3)
            handler.postDelayed(autoScrollRunnable!!, 5000)
        }
        super.onResume()
    }

    override fun onPause() {
        // Pauses only if a runnable exists, so the flag stays false if the slider was never
        // started.
        autoScrollRunnable?.let {
            handler.removeCallbacks(it)
            autoScrollPaused = true
        }
        super.onPause()
    }

    // endregion ============================================================

    override fun onFinish(response: UniversalSDKResponse) {

        // Called for each SDK reply sent to this fragment. Progress is hidden first, then the
        // reply is routed by its response code and request code.
        debugErrorLog("HomeFragmentonFinish>>", response.toString())
        (activity as LaunchUiSDKActivity).hideProgress()

        // The UA102 error code is handled before any request-code check: its message is shown and
        // nothing else runs.
        if (response.response == ErrorCodes.UA102.errorCode) {
            showErrorInfoDialog(requireContext(), response.message.toString())
            return
        }

        try {
            // Any response code in DEVICE_BINDING_ERROR_RESPONSE sends the user to device binding,
            // whatever request it belongs to.
            if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
            } else {
                if (response.reqCode != null && response.reqCode.equals(RequestCodes.DEREGISTER_PROFILE.requestCode)) {
                    if (Constants.SUCCESS_RESPONSE.contains(response.response)) {

                        // A successful deregister clears the activity's VPA and account lists, the
                        // stored profile and the SDK data, and then leaves for the welcome screen.
                        LaunchUiSDKActivity.vpaList.clear()
                        LaunchUiSDKActivity.userAccountList.clear()
                        authViewModel.myPreference.deleteProfile()
                        LaunchUiSDKActivity.sdkManager?.clearSDKData()

                        context?.let {
                            showToast(
                                it, getString(
                                    R.string.profile_deleted_successfully
                                )
                            )
                        }
                        activity?.let {
                            toggleIntentFilterInManifest(
                                it, false
                            )
                        }
                        findNavController().navigate(R.id.action_home_to_welcome)
                    } else {
                        showErrorInfoDialog(requireContext(), response.message.toString())
                    }

// region ================ Get Lite Details ================
                }
                else if (response.reqCode.equals(RequestCodes.UPI_LITE_GET_DETAILS.requestCode)) {
                    // Lite details are used only when the response code is "0"; any other code
                    // shows the server message as a toast.
                    if (response.response == "0") {
                        val data =
                            response.mobileAppData as GetUPILiteDetailMobileAppData
                        logDebug("GetUPILiteDetailMobileAppData:: " + data.upiLiteStatus + "  " + data.detailList)
                        upiLiteStatus = data.upiLiteStatus
                        // "LITE_REGISTERED" stores the details, marks lite active and asks for the
                        // balance, and that reply comes back to this method as UPI_LITE_BALANCE.
                        if (data.upiLiteStatus == "LITE_REGISTERED") {
                            onDetailListReceived(data.detailList!!)
                            authViewModel.myPreference.savePrefBoolean(PrefsStore.UPILITE_ACTIVE,true)
                            LaunchUiSDKActivity.sdkManager!!.getUPILiteBalance(
                                detailList!![0].accountRefNo, lrn!!, this
                            )
                        } else if (data.upiLiteStatus == "LITE_RECOVERY_REQUIRED") {
                            // Recovery runs only when the first detail entry has status "A":
                            // onboarding is sent again for the selected account with amount "0",
                            // and the reply comes back as UPI_LITE_ONBOARDING.
                            if (data.detailList!!.get(0).upiLiteStatus == "A") {
                                onDetailListReceived(data.detailList!!)
                                val request = UPILiteRequest()
                                request.selectedAccount = selectedAccount
                                request.accountProvider = selectedAccount!!.account_provider_id
                                request.seqNo = getSeqNumber()
                                request.amount = "0"
                                request.note = "lite onboarding"
// Server response callback triggered → onFinish()
                                LaunchUiSDKActivity.sdkManager!!.registerUPILiteOnBoarding(
                                    request, this
                                )
                            }
                        } else if (data.upiLiteStatus == "LITE_NOT_REGISTERED") {
                            // When the status is not registered, only the active flag is cleared;
                            // the companion detail list keeps any earlier value.
                            authViewModel.myPreference.savePrefBoolean(PrefsStore.UPILITE_ACTIVE,false)
                        }

                    } else {
                        showToast(
                            requireContext(), response.message!!
                        )

                    }
                }
// endregion ================Get Lite Details===========================================================
// region ===============Upi Lite OnBoarding===============================================================
                else if (response.reqCode!!.equals(RequestCodes.UPI_LITE_ONBOARDING.requestCode)) {
                    // A successful onboarding marks lite active and registered, then asks for the
                    // balance with the first detail's account reference and the stored LRN.
                    if (response.response == "0") {
                        authViewModel.myPreference.savePrefBoolean(PrefsStore.UPILITE_ACTIVE,true)
                        upiLiteStatus = "LITE_REGISTERED"
                        LaunchUiSDKActivity.sdkManager!!.getUPILiteBalance(
                            detailList!![0].accountRefNo, lrn!!, this
                        )
                    }
                }
// endregion ============================================================
// region ============Upi Lite Get Balance============================================================
                else if (response.reqCode.equals(RequestCodes.UPI_LITE_BALANCE.requestCode)) {
                    if (response.response == "0") {
                        val mobileAppData = response.mobileAppData.toString()
                        // An empty balance payload ends the handling here; otherwise
                        // BalanceUpdateRunnable applies it on the UI thread.
                        if (mobileAppData.isEmpty()) return
                        logError("balance:: $mobileAppData")
                        activity?.runOnUiThread(
                            BalanceUpdateRunnable(this, mobileAppData)
                        )

                    }
                }
                else if (response.reqCode!!.equals(RequestCodes.PENDING_TRANSACTIONS.requestCode)) {
                    logError("PENDING_TRANSACTIONS:: " + response + ":" + response.reqCode)
                }
                else if (response.reqCode.equals(RequestCodes.LIST_UPI_NUMBER.requestCode, true)) {
                    // An empty UPI number list records today's date, so the check is not repeated
                    // today, and puts the create-number banner back; a non-empty list marks a
                    // number as created.
                    if (response.mobileAppData != null) {
                        val data = response.mobileAppData as ListUpiNumberData
                        if (data.upiNumberList.isEmpty()) {
                            authViewModel.myPreference.savePrefString(
                                PrefsStore.LAST_TIME_UPI_NUMBER_CHECKED, DateTimeHelper.getCurrentDate()
                            )
                            resetSliderImages()
                        } else {
                            authViewModel.myPreference.savePrefBoolean(
                                PrefsStore.IS_UPI_NUMBER_CREATED, true
                            )
                        }
                    }

                }
                else {
                    // Any request code not matched above is handed to TaskRunnable on the UI
                    // thread.
                    requireActivity().runOnUiThread(
                        TaskRunnable(2, this, response)
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception in the branches above, including failed casts and non-null assertions,
            // is logged here and goes no further.
            PspLogger.logError("HomeFragment: onFinish(): ", e);
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            // Taps on the UPI id row and the profile label are forwarded to the profile image, so
            // all three open the same profile screen.
            R.id.llUpiID, R.id.txtMyProfile -> {
                binding!!.imgProfile.performClick()
            }

            R.id.cvSendMoney -> {
                findNavController().navigate(R.id.action_home_fragment_to_send_money)
            }

            R.id.cvPendingRequest -> {
                findNavController().navigate(R.id.action_home_fragment_to_pending_request)
            }

            R.id.cvBene -> {
                findNavController().navigate(R.id.action_home_fragment_to_beneficiary_fragment)
            }

            R.id.imgProfile -> {
                findNavController().navigate(R.id.myProfileFragment2)
            }

            R.id.cvMyQrCode -> {
                findNavController().navigate(R.id.action_homeFragment_to_myQrFragment)
            }

            R.id.cvTransactionHistory -> {
                findNavController().navigate(R.id.action_homeFragment_to_transactionHistoryFragment22)
            }

            R.id.imgTopBack -> {
                (activity as LaunchUiSDKActivity).onBackPressed()
            }

            R.id.cvCollectMoney -> {
                findNavController().navigate(R.id.action_home_fragment_to_collect_money)
            }

            R.id.cvScanQrCode -> {
                findNavController().navigate(R.id.action_home_fragment_to_scan_qr)
            }

            R.id.cvPayToUpiNumber -> {
                findNavController().navigate(R.id.action_home_fragment_pay_to_upi_number)
            }

            R.id.cvCheckBalance -> {
                findNavController().navigate(R.id.action_home_to_check_balance)
            }

            R.id.cvUpiLite -> {
                // The card is disabled at once, so repeated taps cannot open more than one dialog
                // or navigation before this tap is handled.
                binding!!.cvUpiLite.isEnabled = false
                val actionDestinationId = R.id.action_home_to_upi_lite
                val navController = findNavController()
                // Lite counts as ready only when the first detail has status "A"; otherwise the
                // enable dialog opens, and its callback decides whether to continue.
                if (detailList == null || detailList!!.isEmpty() || detailList!![0].upiLiteStatus != "A") {
                    val enableDialog: DialogFragment =
                        UPILiteEnableDialogFragment { enabled: Boolean ->
                            if (enabled) {
                                binding!!.cvUpiLite.isEnabled = true
                                // Navigation runs only when the current destination still has this
                                // action, so a callback that arrives after leaving home does not
                                // navigate from the wrong screen.
                                if (navController.currentDestination?.getAction(
                                        actionDestinationId
                                    ) != null
                                ) {
                                    navController.navigate(
                                        actionDestinationId
                                    )
                                }
                            } else {
                                binding!!.cvUpiLite.isEnabled = true
                                (this@HomeFragment.activity as LaunchUiSDKActivity).hideProgress()
                            }
                        }
                    val fm = activity?.supportFragmentManager
                    fm?.let {
                        enableDialog.show(
                            it, "fullScreenUPILiteEnableDialogFragment"
                        )
                    }
                } else {
                    // The card is enabled again only on this path, right before navigating.
                    if (navController.currentDestination?.getAction(actionDestinationId) != null) {
                        binding!!.cvUpiLite.isEnabled = true
                        navController.navigate(actionDestinationId)
                    }

                }

            }

            R.id.cvPayToContact -> {
                findNavController().navigate(R.id.payToContactFragment)
            }

            R.id.imgTopHelp -> {
                // Opens a bundled asset page in the in-app webview.
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToWebview("file:///android_asset/faq_url.html")
                )
            }

            R.id.cvMyMandates -> {
                findNavController().navigate(R.id.action_home_to_my_mandate)
            }

            R.id.cvPendingMandates -> {
                findNavController().navigate(R.id.action_home_to_pending_mandate)
            }
        }
    }

    // region ============== Confirmation Dialog ===========================
    private fun showConfirmationDialog() {
        // Asks before deregistering the profile. On confirm it shows progress and sends the
        // request with reason "Unused" and deleteVaFlag "false" for the current vpa, and onFinish
        // handles the reply.
        showConfirmDialog(
            requireActivity(),
            this@HomeFragment.getString(R.string.deregister_profile),
            this@HomeFragment.getString(R.string.deregister_profile_desc1),
            this@HomeFragment.getString(R.string.deregister_profile_desc),
            {
                (activity as LaunchUiSDKActivity).showProgress()
                val req = DeregisterProfileReq()
                req.seqNo = getSeqNumber()
                req.reason = "Unused"
                req.deleteVaFlag = "false"
                req.va = vpa
// Server response callback triggered → onFinish()
                (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                    override fun onReceiveLocation() {
                        LaunchUiSDKActivity.sdkManager!!.deRegisterProfile(
                            req, this@HomeFragment
                        )
                    }
                })
            },
            { _, alertDialog ->
                alertDialog.setOnDismissListener(
                    HomeConfirmDismissListener()
                )
            })
    }
    // endregion ============================================================

    private fun showUpiNumberCreateDialog() {
        // Opens the same prompt as the is_upiNumber_create argument, with the same destination.
        showUpiNumberCreateConfirmDialog(
            requireActivity()
        ) {
            findNavController().navigate(R.id.action_home_to_manage_upi_number)
        }
    }

    /**
     * Rebuilds the slider as safety, credit-card and UPI number banners, in that order. Clearing
     * first means repeated calls never add a banner twice, and it relies on imageSliderAdapter
     * having been set in onViewCreated.
     */
    fun resetSliderImages() {
        sliderImages.clear()
        sliderImages.add(0, R.drawable.upi_safety)
        sliderImages.add(R.drawable.rupay_cc_banner)
        sliderImages.add(R.drawable.ic_pay_upi_number)
        imageSliderAdapter.notifyDataSetChanged()
    }
}

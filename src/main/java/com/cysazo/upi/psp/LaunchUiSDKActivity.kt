/*
 * Hosts the UPI SDK screens in one navigation graph and connects them to notifications, location,
 * session timeout and SDK results. onCreate saves any deep link, builds the graph's start
 * arguments from intent extras, starts the session timer and registers a receiver for in-app
 * notification broadcasts. That receiver shows a collect-request dialog only while the activity is
 * resumed and the home screen is the first fragment; otherwise it holds the notification, and
 * onResume hands the held one back to sendNotificationBroadcast. Location runs from checkGps
 * through GpsUtils to onGpsStatus, which gets one fix, passes it to the SDK and then calls the
 * stored listener. getCollectRequestList uses that path before asking the SDK for pending
 * requests, and the result comes back through onFinish. The companion lists and managers are
 * static, so they outlive a single activity instance and are shared with other classes.
 */
package com.cysazo.upi.psp

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Geocoder
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.cysazo.api.model.mandate.request.PendingRequestReq
import com.cysazo.api.model.payment.response.PendingRequestsMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.manager.UpiSDKManager
import com.cysazo.models.Accounts
import com.cysazo.models.PendingTransaction
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.bomsdk.UISDKConstants
import com.cysazo.upi.psp.bomsdk.UISDKParameters
import com.cysazo.upi.psp.bomsdk.UniversalSDKUI
import com.cysazo.upi.psp.firebase.FirebaseUtilsKt.getFirebaseToken
import com.cysazo.upi.psp.model.NotificationModel
import com.cysazo.upi.psp.session.SessionManager
import com.cysazo.upi.psp.session.SessionTimeOutListener
import com.cysazo.upi.psp.ui.CustomProgressDialog
import com.cysazo.upi.psp.ui.dialog.CollectRequestDialog
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.GpsUtils
import com.cysazo.upi.psp.utils.PrefsStore
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.logPspError
import com.cysazo.upi.psp.utils.sendNotificationBroadcast
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialogWithListener
import com.cysazo.upi.psp.utils.toggleIntentFilterInManifest

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.util.Locale

/**
 * Hilt entry point that is also the SDK's CompletionHandler, so SDK replies land in onFinish, and
 * the GpsUtils listener, so GPS checks land in onGpsStatus.
 */
@AndroidEntryPoint
class LaunchUiSDKActivity : Hilt_LaunchUiSDKActivity(), CompletionHandler, GpsUtils.OnGpsListener {


    /**
     * Created in onCreate and set non-cancelable, so the user cannot dismiss it while an SDK call
     * is running.
     */
    private var progressDialog: CustomProgressDialog? = null

    private var gpsUtils: GpsUtils? = null

    /**
     * Set true in onResume and false in onPause; the notification receiver reads it to decide
     * whether it may show UI now.
     */
    private var resumed: Boolean = false

    /**
     * Set by checkGps and called once the GPS check ends, whether a location was found or GPS is
     * off.
     */
    private var locationListener: OnReceiveLocation? = null
    /**
     * These three are only assigned when GPS is reported enabled, so any code that touches them
     * must check isInitialized first.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationRequest: LocationRequest
    lateinit var locationCallback: LocationCallback

    val viewModel: AuthViewModel by viewModels()

    companion object {
        // Static lists: they survive activity recreation, which is why onCreate and addVpaList
        // clear vpaList before refilling it.
        var vpaList: ArrayList<String> = arrayListOf()
        var userAccountList: ArrayList<Accounts> = arrayListOf()
        var sdkManager: UpiSDKManager? = null
        var sessionManager: SessionManager? = null
        // Set by the receiver when a notification arrives while the activity is resumed but home
        // is not the first fragment.
        var pendingNotification: NotificationModel? = null
    }

    fun interface OnReceiveLocation {
        fun onReceiveLocation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // vpaList is static, so entries from an earlier instance would otherwise remain.
        vpaList.clear()
        // FLAG_SECURE stops screenshots and screen recording of every screen in this activity.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setContentView(R.layout.activity_launch_ui_sdk)

        progressDialog = CustomProgressDialog(this)
        progressDialog?.setCancelable(false)
        progressDialog?.setCanceledOnTouchOutside(false)
        sessionManager = SessionManager(this)
        gpsUtils = GpsUtils(this, this)
        val intent = intent
        if (intent?.data != null) {
            var intentUrl: String = intent.data.toString()
            // The check ignores case, but replace only rewrites the exact lowercase spelling.
            if (intentUrl.contains("upiglobal", true)) {
                intentUrl = intentUrl.replace("upiglobal", "upiGlobal")
            }
            // The deep link is stored in preferences so screens in the graph can read it later;
            // onNewIntent stores later links the same way.
            PrefsStore(applicationContext).savePrefString(PrefsStore.INTENT_URI, intentUrl)
        }
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // With SDK parameters, the graph starts with a bundle built from the launch extras;
        // without them, it starts with no arguments.
        if (intent.hasExtra("extra_sdk_data")) {
            val param =
                intent.getSerializableExtra("extra_sdk_data") as UISDKParameters
            // An empty or null appId leaves the stored app ID as it was.
            param.appId?.let {
                if (it.isNotEmpty()) {
                    val prefsStore = PrefsStore(this)
                    prefsStore.setAppID(it)
                }
            }
            val bundleNavGraph = Bundle()
            if (intent.hasExtra("extra_is_scan_qr")) {
                bundleNavGraph.putBoolean(
                    "extra_is_scan_qr",
                    intent.getBooleanExtra("extra_is_scan_qr", false)
                )
            }

            if (intent.hasExtra("extra_lib_notification_data")) {

                val notiData = intent.getSerializableExtra(
                    "extra_lib_notification_data"
                )

                // The safe cast stores null when the extra is not a NotificationModel, rather than
                // throwing.
                bundleNavGraph.putSerializable(
                    "extra_lib_notification_data",
                    notiData as? NotificationModel
                )
            }
            // A deep link passed as an extra overwrites any URI saved from intent.data above.
            if (intent.hasExtra("extra_deep_link")) {
                PrefsStore(applicationContext).savePrefString(
                    PrefsStore.INTENT_URI,
                    "${intent.getStringExtra("extra_deep_link")}"
                )
            }
            bundleNavGraph.putSerializable("extra_sdk_data", param)
            navController.setGraph(R.navigation.nav_graph, bundleNavGraph)
        } else {
            navController.setGraph(R.navigation.nav_graph)
        }
        // Starts the first session countdown; onUserInteraction restarts it on each touch.
        resetSessionTimer()
        // Registered until destroy, so a notification arriving while paused is held for onResume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later, RECEIVER_NOT_EXPORTED limits this receiver to broadcasts
            // sent from inside the app.
            registerReceiver(notificationReceiver, IntentFilter("NOTIFICATION_RECEIVED"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(notificationReceiver, IntentFilter("NOTIFICATION_RECEIVED"))
        }

        // A failure to get the messaging token is logged and does not stop the activity from
        // starting.
        try {
            getFirebaseToken()
        } catch (ex: Exception) {
            PspLogger.logError("FCM fetch token exception:", ex)
        }
    }

    /**
     * Holds a notification that arrived while the activity was paused; onResume hands it to
     * sendNotificationBroadcast.
     */
    private var pendingNotificationModel: NotificationModel? = null

    private val notificationReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // Clearing both held notifications first means each new broadcast replaces any
                // notification still waiting.
                pendingNotification = null
                pendingNotificationModel = null
                val notification: NotificationModel? = intent?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializableExtra("notification", NotificationModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializableExtra("notification") as NotificationModel
                    }
                }
                if (resumed) {
                    val navHostFragment = supportFragmentManager.findFragmentById(
                        R.id.nav_host_fragment
                    ) as NavHostFragment
                    val navController = navHostFragment.navController
                    val backStackEntries =
                        navHostFragment.childFragmentManager.fragments
                    // The dialog is shown only when the first child fragment of the nav host is
                    // HomeFragment; on any other screen, the notification goes into the static
                    // pendingNotification instead.
                    if (backStackEntries[0] is com.cysazo.upi.psp.ui.fragment.HomeFragment) {
                        notification!!.let {
                            // The dialog callback receives the message type and routes it:
                            // COLLECT-REQUEST opens pending requests with extra_pending,
                            // MANDATENOTIFICATION opens pending mandates, and COMPLAINT.TXN opens
                            // history with the notification and extra_resolved. Any other type
                            // only cancels the system notification.
                            val dialogFragment = CollectRequestDialog(it) { messageType ->
                                val notificationManager =
                                    getSystemService(
                                        Context.NOTIFICATION_SERVICE
                                    ) as NotificationManager
                                notificationManager.cancel(it.notificationId)
                                if (messageType.equals(
                                        "COLLECT-REQUEST",
                                        true
                                    )
                                ) {
                                    val bundle = Bundle()
                                    bundle.putBoolean("extra_pending", true)
                                    navController.navigate(
                                        R.id.pendingRequestFragment,
                                        bundle
                                    )
                                } else if (messageType.equals(
                                        "MANDATENOTIFICATION",
                                        true
                                    )
                                ) {
                                    navController.navigate(
                                        R.id.pendingMandateFragment
                                    )
                                } else if (messageType.equals(
                                        "COMPLAINT.TXN",
                                        true
                                    )
                                ) {
                                    val bundle = Bundle()
                                    bundle.putSerializable(
                                        "extra_notification",
                                        notification
                                    )
                                    bundle.putBoolean("extra_resolved", true)
                                    navController.navigate(
                                        R.id.transactionHistoryFragment2,
                                        bundle
                                    )
                                }
                            }
                            dialogFragment.show(supportFragmentManager, "dialog")
                            val notificationManager = getSystemService(
                                NOTIFICATION_SERVICE
                            ) as NotificationManager
                            // The system notification is also cancelled as soon as the dialog
                            // appears, so it does not stay in the tray while the dialog is open.
                            notificationManager.cancel(it.notificationId)
                        }
                    } else {
                        pendingNotification = notification
                    }
                } else {
                    pendingNotificationModel = notification
                }
            }
        }

    override fun onResume() {
        super.onResume()
        resumed = true
        // The held model is not cleared here; the next onReceive clears it.
        pendingNotificationModel?.let {
            sendNotificationBroadcast(this, it)
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marks the SDK as no longer launched and tells the host app's completion handler that the
        // UI has exited.
        UniversalSDKUI.isSdkLaunched = false
        UniversalSDKUI.uiCompletionHandler?.onExit()
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(notificationReceiver)
        sessionManager?.run {
            sessionTimer?.cancel()
        }
        // Location updates are only stopped when onGpsStatus has created the client and callback.
        if (::fusedLocationClient.isInitialized && ::locationCallback.isInitialized) {
            stopLocationUpdates(this)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the GPS enable request
        if (requestCode == 1004) {
            // The resolution result is passed back to GpsUtils, which is expected to report again
            // through onGpsStatus.
            gpsUtils?.handleResolutionResult(resultCode)
        }
    }

    fun isNetworkAvailable(): Boolean {
        val conMgr = this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val information = conMgr.activeNetworkInfo
        // Returns false when the system reports no active network at all.
        return information != null && information!!.isConnected
    }

    /**
     * Rebuilds vpaList from the ordered full account list, so the VPA of the preferred account
     * comes first and each VPA appears once.
     */
    fun addVpaList() {
        vpaList.clear()
        getCustomerAllAccountList("").forEach { acc ->
            if (!vpaList.contains(acc.va)) {
                vpaList.add(acc.va.toString())
            }
        }
    }

    /**
     * Only the Exit button finishes the activity; Cancel just closes the dialog.
     */
    fun showQuitDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage("Are you sure you want to exit app.")
            .setTitle(R.string.app_name)
            .setPositiveButton(
                "Exit"
            ) { _, _ -> finish() }
            .setNegativeButton(
                "Cancel"
            ) { dialog, _ -> dialog.dismiss() }

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    fun showSessionExitDialog() {
        // Skips the dialog when the window is going away, because showing it then would fail.
        if (!this.isFinishing && !this.isDestroyed) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setMessage("Your Session has Expired!")
                .setTitle(R.string.app_name)
                .setPositiveButton(
                    "Ok"
                ) { _, _ -> finish() }

            val dialog: AlertDialog = builder.create()
            // Not cancelable, so the only way out is Ok, which finishes the activity.
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    fun showProgress() {
        // Progress is not shown or dismissed once the activity is finishing.
        if (!isFinishing) {
            if (progressDialog != null) {
                progressDialog?.show()
            }
        }
    }

    fun hideProgress() {
        if (!isFinishing) {
            if (progressDialog != null && progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
        }
    }

    /**
     * Check if GPS or Location is active
     */
    fun checkGps(
        onReceiveLocation: OnReceiveLocation
    ) {
        // The listener must be stored before the check, because onGpsStatus may run from inside
        // checkGps or later from onActivityResult.
        locationListener = onReceiveLocation
        gpsUtils?.checkGps()
    }

    /**
     * Receives the GPS status: when enabled, requests a location update,
     * otherwise clears the location consent and the location in the SDK.
     */
    override fun onGpsStatus(isGPSEnable: Boolean) {
        if (isGPSEnable) {
            // Removes any earlier callback before replacing it, so repeated checks do not leave
            // several requests running.
            if (::fusedLocationClient.isInitialized && ::locationCallback.isInitialized) {
                stopLocationUpdates(this)
            }
            fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(this)
            // Asks for high-accuracy fixes every 100 ms, at most one per 1000 ms, without waiting
            // for a more accurate first fix.
            locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 100)
                .setWaitForAccurateLocation(false)
                .setMinUpdateIntervalMillis(1000)
                .setMaxUpdateDelayMillis(100)
                .build()

            // One-shot: the first non-empty result sends "lat,lng" and a geocoded address to the
            // SDK, calls the listener, then removes itself.
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    if (!locationResult.locations.isEmpty()) {
                        setLocationToSdk(
                            this@LaunchUiSDKActivity,
                            "${locationResult.lastLocation?.latitude},${locationResult.lastLocation?.longitude}",
                            getAddressFromLocation(
                                this@LaunchUiSDKActivity,
                                locationResult.lastLocation?.latitude!!,
                                locationResult.lastLocation?.longitude!!
                            )
                        )
                        locationListener?.onReceiveLocation()
                        stopLocationUpdates(this@LaunchUiSDKActivity)
                    }
                }
            }

            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                null
            )
        } else {
            // Location consent is saved as false and the SDK location is cleared, yet the listener
            // still runs, so callers such as getCollectRequestList go on without a location.
            viewModel.myPreference.savePrefBoolean(PrefsStore.LOCATION_CONSENT, false)
            sdkManager?.setLocationToSdk("", "")
            locationListener?.onReceiveLocation()

        }
    }

    /**
     * Builds a comma-separated address from the first geocoder match. Street and sub-locality are
     * added only when present. For example, a match with no street but sub-locality "Andheri"
     * gives "Andheri,locality,adminArea,country,postalCode".
     */
    @Suppress("DEPRECATION")
    private fun getAddressFromLocation(
        context: LaunchUiSDKActivity,
        latitude: Double,
        longitude: Double
    ): String {
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            // Only one result is requested; a geocoder I/O failure is logged, a toast is shown and
            // an empty string is returned.
            geocoder.getFromLocation(latitude, longitude, 1)!!.let { addresses ->
                if (!addresses.isNullOrEmpty()) {
                    val address = addresses[0]
                    if (address.thoroughfare.isNullOrEmpty() && address.subLocality.isNullOrEmpty()) {
                        // If neither thoroughfare nor subLocality is available, include only locality, adminArea, countryName, and postalCode
                        return "${address.locality},${address.adminArea},${address.countryName},${address.postalCode}"
                    } else if (address.thoroughfare.isNullOrEmpty() && !address.subLocality.isNullOrEmpty()) {
                        // If only subLocality is available, use it along with other fields
                        return "${address.subLocality},${address.locality},${address.adminArea},${address.countryName},${address.postalCode}"
                    } else if (!address.thoroughfare.isNullOrEmpty() && address.subLocality.isNullOrEmpty()) {
                        // If only thoroughfare is available, use it along with other fields
                        return "${address.thoroughfare},${address.locality},${address.adminArea},${address.countryName},${address.postalCode}"
                    } else {
                        // If both thoroughfare and subLocality are available, include both
                        return "${address.thoroughfare},${address.subLocality},${address.locality},${address.adminArea},${address.countryName},${address.postalCode}"
                    }
                }
            }
        } catch (e: IOException) {
            logPspError("LaunchUIActivity::  getAddressFromLocation(): exception:$e")
            Toast.makeText(context, "Error getting address", Toast.LENGTH_SHORT).show()
        }
        // Also reached when the geocoder returns no addresses.
        return ""
    }

    /**
     * Does nothing when no SDK manager has been set.
     */
    private fun setLocationToSdk(context: LaunchUiSDKActivity, location: String, address: String) {
        sdkManager?.let {
            it.setLocationToSdk(location, address)
        }
    }

    private fun stopLocationUpdates(context: LaunchUiSDKActivity) {
        context.fusedLocationClient.removeLocationUpdates(context.locationCallback)
    }


    /**
     * After the user acknowledges the dialog, local account state, the stored profile and SDK data
     * are wiped, and the manifest intent filter is turned off.
     */
    fun redirectToDeviceBinding() {
        showErrorInfoDialogWithListener(
            this,
            getString(R.string.active_device_binding_record_found),
            "ExampleBank"
        ) {
            hideProgress()
            vpaList.clear()
            userAccountList.clear()
            viewModel.myPreference.deleteProfile()
            sdkManager?.clearSDKData()
            toggleIntentFilterInManifest(this, false)
            // Restart navigation at the welcome screen
            val navController = findNavController(R.id.nav_host_fragment)
            // Inflating a fresh graph with welcomeFragment as its start destination, then
            // assigning it, replaces the whole back stack.
            val graph = navController.navInflater.inflate(R.navigation.nav_graph)
            graph.setStartDestination(R.id.welcomeFragment)
            navController.graph = graph
        }

    }


    /**
     * Handles SDK replies. An error code UA102 only hides progress. A PENDING_TRANSACTIONS reply
     * alerts the user only when the first received request is newer than the last one already
     * announced. Any exception is caught, progress is hidden and the error is logged.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        debugErrorLog("UniversalSDK", "onFinish>> $response")
        try {
            response.let {
                if (it.reqCode != null) {
                    if (it.response != null && it.response.equals(ErrorCodes.UA102.errorCode)) {
                        hideProgress()
                        debugErrorLog("UniversalSDK", "Error>> ${it.response}")
                    } else if (it.reqCode.equals(
                            RequestCodes.PENDING_TRANSACTIONS.requestCode,
                            true
                        )
                    ) {
                        if (it.mobileAppData != null) {
                            val pendingRequestsData =
                                (it.mobileAppData as PendingRequestsMobileAppData)
                            val tr = pendingRequestsData.penndingRequests
                            if (tr != null) {
                                tr.size
                                val penndingRequests: ArrayList<PendingTransaction> =
                                    arrayListOf()
                                // Only requests whose direction is RECEIVED (in any case) count,
                                // so requests the user sent are ignored.
                                tr.forEach { transaction ->
                                    if (transaction.direction.equals(
                                            "RECEIVED",
                                            true
                                        )
                                    ) {
                                        penndingRequests.add(transaction)
                                    }
                                }
                                if (penndingRequests.size > 0) {
                                    val myPreference =
                                        PrefsStore(applicationContext)
                                    val prevDate =
                                        myPreference.getPrefLong(PrefsStore.LAST_REQUEST_DATE)
                                    // The first received request's date is parsed as
                                    // yyyyMMddHHmmss into epoch millis. A missing or unparseable
                                    // date gives 0.
                                    val curDate =
                                        penndingRequests[0]?.date?.let { it1 ->
                                            DateTimeHelper.toCalendar(
                                                it1,
                                                "yyyyMMddHHmmss"
                                            )?.timeInMillis
                                        } ?: 0L
                                    // The alert appears only when that date is later than the
                                    // stored one. For example, with 0 stored, a request dated
                                    // 20240101100000 is saved and announced; a later reply with
                                    // the same first request shows nothing.
                                    if (curDate > prevDate) {
                                        PrefsStore(applicationContext).savePrefLong(
                                            PrefsStore.LAST_REQUEST_DATE,
                                            curDate
                                        )
                                        showErrorInfoDialog(
                                            this,
                                            getString(
                                                R.string.you_have_new_pending_collection_request
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            hideProgress()
            logPspError("LaunchUIActivity::  onFinish(): exception:$ex")
        }
    }

    /**
     * Gets location first, then asks the SDK for pending requests, mandates included, for the
     * first VPA. The reply arrives in onFinish. Nothing is sent while vpaList is empty, so
     * addVpaList must have run first.
     */
    fun getCollectRequestList() {
        checkGps(object : OnReceiveLocation {
            override fun onReceiveLocation() {
                if (vpaList.size > 0) {
                    val va: String = vpaList[0]
                    val req: PendingRequestReq = PendingRequestReq()
                    req.va = va
                    req.seqNo = getSeqNumber()
                    req.mandateTxn = "Y"
                    sdkManager?.getPendingRequests(req, this@LaunchUiSDKActivity)
                }
            }
        })
    }

    /**
     * Orders the accounts so that the default-VPA ones come first, then those with debit "D" and
     * credit "D" or "N", then the rest. For example, A (defaultVa Y), C (debit N) and B (debit D,
     * credit N) become [A, B, C]. An empty vpa returns this whole list.
     */
    fun getCustomerAllAccountList(vpa: String): ArrayList<Accounts> {
        val customerAccount: ArrayList<Accounts> = arrayListOf()
        val defaultAccount: ArrayList<Accounts> = arrayListOf()
        val otherAccount: ArrayList<Accounts> = arrayListOf()
        val allAccount: ArrayList<Accounts> = arrayListOf()

        userAccountList.forEach { acc ->
            if (acc.defaultVa.equals("Y", true)) {
                defaultAccount.add(acc)
            } else {
                otherAccount.add(acc)
            }
        }
        otherAccount.forEach { acc ->
            if (acc.default_debit.equals("D") &&
                (acc.default_credit.equals("D") || acc.default_credit.equals("N"))
            ) {
                defaultAccount.add(acc)
            } else {
                allAccount.add(acc)

            }
        }
        defaultAccount.addAll(allAccount)

        if (vpa.length > 0) {
            // VPA matching here is case-sensitive, and every account with that VPA is returned in
            // the same order.
            defaultAccount.forEach { acc ->
                if (acc.va.equals(vpa, false)) {
                    customerAccount.add(acc)
                }
            }
            return customerAccount
        }
        return defaultAccount
    }

    /**
     * Returns the first account whose reference number and VPA both match, ignoring case, or null
     * if none does.
     */
    fun getCustomerAllAccountListForLite(vpa: String, accRefNo: String): Accounts? {
        userAccountList.forEach { acc ->
            if (acc.accRefNumber?.equals(accRefNo, true) == true) {
                if (acc.va?.equals(vpa, true) == true) {
                    return acc
                }
            }
        }
        return null
    }

    override fun onNewIntent(intent: Intent?) {
        if (intent?.data != null) {
            var intentUrl: String = intent.data.toString()
            if (intentUrl.contains("upiglobal", true)) {
                intentUrl = intentUrl.replace("upiglobal", "upiGlobal")
            }
            PrefsStore(applicationContext).savePrefString(PrefsStore.INTENT_URI, intentUrl)
            // Also pushes the link to the view model, so screens that are already open can react
            // without the activity being recreated.
            viewModel.updateDeeplinkData(intentUrl)
        }
        super.onNewIntent(intent)
    }

    override fun onBackPressed() {
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val backStackEntries =
            navHostFragment.childFragmentManager.backStackEntryCount
        // Back finishes the activity on an empty stack or on welcome, create UPI, reclaim PIN or
        // home; elsewhere it pops as usual.
        if (backStackEntries == 0 || navController.currentDestination?.id == R.id.welcomeFragment ||
            navController.currentDestination?.id == R.id.createUpiFragment ||
            navController.currentDestination?.id == R.id.setUpiPinReclaim ||
            navController.currentDestination?.id == R.id.homeFragment
        ) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Records the time of the last touch and restarts the countdown, so only idle time counts
        // toward expiry.
        UISDKConstants.LAST_INTERACTION_TIME = System.currentTimeMillis()
        resetSessionTimer()
    }


    fun resetSessionTimer() {
        // A negative SESSION_TIME turns the timer off.
        if (UISDKConstants.SESSION_TIME > -1) {
                sessionManager?.setSessionTimer(UISDKConstants.SESSION_TIME,
                    object : SessionTimeOutListener {
                        // Runs when the idle countdown ends without any user interaction in
                        // between.
                        override fun onSessionTimeout() {
                            logPspError("LaunchUIActivity:: onSessionTimeout")
                            if ("BANK_PRODLibrary".contains("EQT")) {
                                showSessionExitDialog()
                            } else {
                                // Tells the host app the session expired before the activity
                                // finishes.
                                UniversalSDKUI.uiCompletionHandler?.onSessionExpired()
                                finish()
                            }
                        }
                    })
        }
    }
}

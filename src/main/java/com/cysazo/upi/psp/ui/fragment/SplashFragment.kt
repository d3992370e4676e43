/*
 * Runs the splash screen. It reads the launch arguments (SDK parameters, a scan-QR flag and an
 * optional notification), stores the Android ID and SIM details, and then either starts SDK
 * initialisation or moves to the welcome screen after two seconds. startSdkInit builds
 * SDKParameters from these fields and from preferences, then calls UniversalSDKFactory.initCL. On
 * success it stores the manager in LaunchUiSDKActivity's companion and asks for the profile,
 * either after a location check or through skipDeviceBinding. Replies reach onFinish through this
 * CompletionHandler and are routed by the response's reqCode: a profile ID leads to a
 * profile-details request, and the details reply chooses among the home, UPI PIN reclaim and
 * create-UPI screens. abortDeviceBinding runs before every move to the create-UPI or welcome
 * screen.
 */
package com.cysazo.upi.psp.ui.fragment

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.cysazo.api.model.registration.request.GetProfileDetailsReq
import com.cysazo.api.model.registration.request.GetProfileIdReq
import com.cysazo.api.model.registration.response.GetProfileDetailsMobileAppData
import com.cysazo.helpers.logDebug
import com.cysazo.helpers.models.SDKType
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.listener.onSDKInitialiseListner
import com.cysazo.manager.manager.SDKParameters
import com.cysazo.manager.manager.UniversalSDKFactory
import com.cysazo.manager.manager.UpiSDKManager
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.sdkManager.BaseSDKManager
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.bomsdk.UISDKParameters
import com.cysazo.upi.psp.bomsdk.UniversalSDKUI
import com.cysazo.upi.psp.databinding.FragmentSplashBinding
import com.cysazo.upi.psp.PspLogger.logError
import com.cysazo.upi.psp.model.NotificationModel
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.PrefsStore
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.getAndroidID
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.utils.constants.UniversalSdkError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment that passes itself as the CompletionHandler for the profile ID and
 * profile details calls, so both replies arrive in onFinish.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(R.layout.fragment_splash), CompletionHandler {

    /**
     * Set in onViewCreated and read with !! for the version label, so it must be bound before that
     * label is written.
     */
    private var binding: FragmentSplashBinding? = null
    /**
     * Set before the profile details request, but onFinish branches on the response's own reqCode
     * rather than on this field.
     */
    var reqCode: String? = null
    var simId: String? = null
    var simName: String? = null
    /**
     * Read by onResume; when true, resuming schedules the delayed navigation to home.
     */
    var isNavigationPending = false
    /**
     * Copied from the "extra_is_scan_qr" argument and passed on under the same key in the home
     * navigation bundle.
     */
    private var scanQr = false
    /**
     * Non-null only when the launch arguments held "extra_lib_notification_data". It makes
     * abortDeviceBinding report an error and finish the activity, and it is handed to
     * LaunchUiSDKActivity before home is opened.
     */
    private var pendingNotification: NotificationModel? = null

    /**
     * Activity-scoped view model; its myPreference holds every preference this fragment reads or
     * writes.
     */
    private val authViewModel by activityViewModels<AuthViewModel>()
    /**
     * Null or empty sends startSdkInit down the location and getProfileID path; any other value
     * uses skipDeviceBinding with this number.
     */
    var mobileNumber: String? = ""
    private var appId: String = ""

    val isUIPlusSDK: Boolean
        get() = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * The USER_ABORTED check only hides the progress indicator. Routing continues below and needs
     * a non-null response code.
     */
    override fun onFinish(universalSDKResponse: UniversalSDKResponse) {
        if (universalSDKResponse.message.equals(Constants.USER_ABORTED)) {
            (activity as LaunchUiSDKActivity).hideProgress()
        }
        if (universalSDKResponse.response != null) {
            if (universalSDKResponse.reqCode == RequestCodes.GET_PROFILE_ID.requestCode) {
                // Example: reqCode GET_PROFILE_ID, response "0" and userProfile "p1" save "p1" as
                // PROFILE_ID and then request the details for "p1". A "0" with an empty profile
                // falls through to the error dialog.
                if (universalSDKResponse.response == "0" && !universalSDKResponse.userProfile.isNullOrEmpty()) {
                    val profileID = universalSDKResponse.userProfile
                    authViewModel.myPreference.savePrefString(
                        PrefsStore.PROFILE_ID,
                        profileID.toString()
                    )
                    callGetProfileDetail(profileID.toString())
                } else if (universalSDKResponse.response == "1") {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    // Response "1" in the profile ID path leads to the create-UPI screen.
                    context?.showToast(getString(R.string.no_user_profile_availables_create_vpa))
                    abortDeviceBinding()
                    findNavController().navigate(R.id.action_splash_to_create_upi)
                } else {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    // context!! throws if the fragment is already detached when this reply
                    // arrives.
                    context!!.showErrorInfoDialog(universalSDKResponse.message.toString())
                }
            } else if (universalSDKResponse.reqCode == RequestCodes.GET_PROFILE_DETAILS.requestCode) {
                // The cast to a nullable type lets null through, but any other non-null type would
                // throw ClassCastException.
                val getProfileDetailsMobileAppData =
                    (universalSDKResponse.mobileAppData) as GetProfileDetailsMobileAppData?
                if (universalSDKResponse.response == "0" && getProfileDetailsMobileAppData != null && getProfileDetailsMobileAppData.accounts != null) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    context?.showToast(getString(R.string.fetched_profile_details))

                    authViewModel.myPreference.savePrefString(
                        PrefsStore.MOBILE_NO,
                        getProfileDetailsMobileAppData.mobile
                    )

                    // The accounts go into the activity's companion before addVpaList is called,
                    // and the size check below reads that stored list.
                    LaunchUiSDKActivity.userAccountList = getProfileDetailsMobileAppData.accounts
                    (activity as LaunchUiSDKActivity).addVpaList()
                    debugErrorLog("AccountList:", LaunchUiSDKActivity.userAccountList.toString())
                    // A "0" response with an empty account list still leads to create-UPI rather
                    // than to home.
                    if (LaunchUiSDKActivity.userAccountList.size == 0) {
                        abortDeviceBinding()
                        findNavController().navigate(R.id.action_splash_to_create_upi)
                    } else {
                        // lifecycleScope cancels the two-second wait if the fragment's lifecycle
                        // is destroyed, so no navigation runs on a dead fragment.
                        lifecycleScope.launch {
                            delay(2000)
                            // Status "P" opens the UPI PIN reclaim screen; any other status opens
                            // home with the scan-QR flag.
                            if (getProfileDetailsMobileAppData.status == "P") {
                                findNavController().navigate(R.id.action_splashFragment_to_setUpiPinReclaim)
                            } else {
                                val bundle = Bundle().apply {
                                    putBoolean("extra_is_scan_qr", scanQr)
                                }
                                // The notification is copied to
                                // LaunchUiSDKActivity.pendingNotification before navigating; the
                                // inner let already covers null, so the outer check changes
                                // nothing.
                                if (pendingNotification != null) {
                                    pendingNotification?.let { notificationModel ->
                                        LaunchUiSDKActivity.pendingNotification =
                                            notificationModel
                                    }
                                }
                                findNavController().navigate(
                                    R.id.action_splashFragment_to_homeFragment,
                                    bundle
                                )
                            }
                        }
                    }
                }else if (universalSDKResponse.response == ErrorCodes.UA102.errorCode) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    // UA102 in the details reply only hides progress and shows a toast, leaving
                    // the user on the splash screen.
                    context?.showToast(getString(R.string.error_in_sdk_initialisation))
                } else if (universalSDKResponse.mobileAppData != null) {
                    // Profile data is present without usable accounts, so the reply message is shown
                    (activity as LaunchUiSDKActivity).hideProgress()
                    context?.showErrorInfoDialog(universalSDKResponse.message.toString())
                } else {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    // Reached when there is no mobile app data and no UA102: the user is sent to
                    // create a UPI profile.
                    context?.showToast(getString(R.string.no_user_profile_availables_create_vpa))
                    abortDeviceBinding()
                    findNavController().navigate(R.id.action_splash_to_create_upi)
                }
            }
        }
    }


    /**
     * onResume runs again on every return to this fragment, so a set flag schedules another
     * navigation each time.
     */
    override fun onResume() {
        super.onResume()
        if (isNavigationPending) {
            try {
                // The try surrounds only the launch call; exceptions thrown later inside the
                // coroutine are not caught here. CoroutineScope(Dispatchers.Main) is not tied to
                // the fragment's lifecycle.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(2000)
                    val bundle = Bundle().apply {
                        putBoolean("extra_is_scan_qr", scanQr)
                    }
                    if (pendingNotification != null) {
                        pendingNotification?.let { notificationModel ->
                                LaunchUiSDKActivity.pendingNotification =
                                        notificationModel
                        }
                    }
                    findNavController().navigate(
                        R.id.action_splashFragment_to_homeFragment,
                        bundle
                    )
                }
            } catch (e: Exception) {
                logError("SplashFragment: Library:  onFinish(): exception:", e)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSplashBinding.bind(view)

        // Arguments are read only when "extra_sdk_data" is present, and that value is cast
        // directly to UISDKParameters.
        if (arguments != null && requireArguments().containsKey("extra_sdk_data")) {
            val uiSdkParameters = (arguments?.getSerializable("extra_sdk_data")) as UISDKParameters
            if (requireArguments().containsKey("extra_is_scan_qr"))
                scanQr = requireArguments().getBoolean("extra_is_scan_qr")

            this.mobileNumber = uiSdkParameters.mobile
            this.simId = uiSdkParameters.simID

            this.appId = uiSdkParameters.appId
            // The app ID is written only when the argument is non-empty; otherwise this code
            // leaves the stored value alone.
            if (appId.isNotEmpty() && appId.length > 0) {
                authViewModel.myPreference.setAppID(appId)
            }

            if (requireArguments().containsKey("extra_lib_notification_data"))
                pendingNotification =
                        (arguments?.getSerializable("extra_lib_notification_data")) as NotificationModel
        }



        val keyguardManager = context!!.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // A toast appears when there is no secure lock screen or USE_BIOMETRIC is not granted.
        // Startup continues in both cases.
        if (keyguardManager.isKeyguardSecure &&
            ContextCompat.checkSelfPermission(context!!, Manifest.permission.USE_BIOMETRIC)
            == PackageManager.PERMISSION_GRANTED) {
            // Fingerprint availability is queried but not acted on
            context!!.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
        } else {
            val fingerPrintMessage = getString(R.string.fingerprint_not_enabled)
            context?.showToast(fingerPrintMessage)
        }

        // Saved before startSdkInit runs, because startSdkInit reads it back as the deviceId.
        authViewModel.myPreference.saveAndroidId(context?.getAndroidID().toString())

        val isLocked = authViewModel.myPreference.getPrefString(PrefsStore.LOCKED_STATE)

        val prefsSimId = authViewModel.myPreference.getPrefString(PrefsStore.SIM_ID)

        // A non-empty stored SIM ID replaces the one taken from the arguments.
        if (!prefsSimId.isNullOrEmpty())
            simId = authViewModel.myPreference.getPrefString(PrefsStore.SIM_ID)

        simName = authViewModel.myPreference.getPrefString(PrefsStore.SIM_NAME)

        // Either a stored locked state or a mobile number starts SDK initialisation; with neither,
        // the user goes to the welcome screen.
        if (!isLocked.isNullOrEmpty() || !mobileNumber.isNullOrEmpty()) {
            startSdkInit()
        }
        else{
            // After two seconds, launchWhenResumed holds the navigation until the fragment is
            // resumed, so it does not run while the fragment is in the background.
            CoroutineScope(Dispatchers.Main).launch {
                delay(2000)
                lifecycleScope.launchWhenResumed {
                    abortDeviceBinding()
                    findNavController().navigate(R.id.action_splash_to_welcome)
                }
            }
        }
        // The version string is passed as the format argument of R.string.app_version.
        binding!!.txtVersion.text = getString(R.string.app_version, "1.0.31")
    }

    /**
     * The reply arrives in onFinish under GET_PROFILE_DETAILS. If no SDK manager is stored yet,
     * the safe call sends nothing and no reply comes.
     */
    private fun callGetProfileDetail(profileID: String) {
        val profileDetails = GetProfileDetailsReq()
        reqCode = RequestCodes.GET_PROFILE_DETAILS.requestCode
        profileDetails.profileId = profileID
        LaunchUiSDKActivity.sdkManager?.getProfileDetails(profileDetails, this)
    }

    /**
     * With no pending notification this does nothing, so the caller's navigation then proceeds.
     * With one, UniversalSDKUI's handler gets the deviceBindingNotDone error and the activity
     * finishes.
     */
    private fun abortDeviceBinding() {
        if (pendingNotification != null) {
            UniversalSDKUI.uiCompletionHandler?.onError(UniversalSDKException.deviceBindingNotDone.error)
            activity?.finish()
        }
    }

    /**
     * Public because SplashAuthenticationCallback calls it after a successful biometric check, in
     * addition to the call from onViewCreated.
     */
    fun startSdkInit() {
        val sdkParam = SDKParameters().apply {
            // toString() turns a null field into the text "null" instead of an empty value.
            mobileNumber = this@SplashFragment.mobileNumber.toString()
            simId = this@SplashFragment.simId.toString()
            sdkType = SDKType.UPI
            operatorName = simName.toString()
            deviceId = authViewModel.myPreference.getAndroidId()
            appId = authViewModel.myPreference.getAppID()
        }

        sdkParam.run {
            Gson().toJson(this)
        }

        // initCL receives the activity through activity!!, which throws if the fragment is
        // detached when this is called.
        UniversalSDKFactory.initCL(
            sdkParam, object : onSDKInitialiseListner {
                override fun onSDKInit(
                    sdkManager: UpiSDKManager?,
                    universalSDKResponse: UniversalSDKResponse
                ) {
                    if (universalSDKResponse.response == UniversalSdkError.SUCCESS) {
                        // Stored in LaunchUiSDKActivity's companion; every later profile call in
                        // this fragment goes through this reference.
                        LaunchUiSDKActivity.sdkManager = sdkManager

                        // With no mobile number, the profile ID request and the IS_AUTHENTICATED
                        // flag wait until checkGps reports a location.
                        if (mobileNumber.isNullOrEmpty())
                            (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                                override fun onReceiveLocation() {
                                    val profileReq = GetProfileIdReq()
                                    LaunchUiSDKActivity.sdkManager?.getProfileID(profileReq, this@SplashFragment)
                                    authViewModel.myPreference.savePrefBoolean(
                                        PrefsStore.IS_AUTHENTICATED, true
                                    )
                                }
                            })
                        else {
                            // The CompletionHandler always goes to welcome. The trailing lambda
                            // receives the binding state and the profile ID.
                            LaunchUiSDKActivity.sdkManager?.skipDeviceBinding(mobileNumber.toString(),
                                object : CompletionHandler {
                                    override fun onFinish(universalSDKResponse: UniversalSDKResponse) {
                                        // The result is not used; binding is aborted either way
                                        universalSDKResponse.response == "-1"
                                        abortDeviceBinding()
                                        findNavController().navigate(R.id.action_splash_to_welcome)
                                    }
                                }) { profileID, state, reqCode ->
                                logDebug("device binding>>>: profileId:$profileID: state:${state.state}")
                                // PROFILE_SUCCESS saves the profile ID and fetches its details,
                                // VPA_PENDING leads to create-UPI, and any other state leads to
                                // welcome.
                                when (state.state) {
                                    BaseSDKManager.CheckBindingState.PROFILE_SUCCESS.state -> {
                                        authViewModel.myPreference.savePrefString(
                                            PrefsStore.PROFILE_ID,
                                            profileID.toString()
                                        )

                                        callGetProfileDetail(profileID.toString())
                                    }
                                    BaseSDKManager.CheckBindingState.VPA_PENDING.state -> {
                                        context?.showToast(getString(R.string.no_user_profile_availables_create_vpa))
                                        abortDeviceBinding()
                                        findNavController().navigate(R.id.action_splash_to_create_upi)
                                    }
                                    else -> {
                                        abortDeviceBinding()
                                        findNavController().navigate(R.id.action_splash_to_welcome)
                                    }
                                }
                            }
                        }
                    } else {
                        (activity as LaunchUiSDKActivity).hideProgress()
                        // On failure without a mobile number, INSERT_REGISTERED_SIM clears the SDK
                        // data and goes to welcome, while other errors show the message in a
                        // dialog.
                        if (mobileNumber.isNullOrEmpty()){
                            if (universalSDKResponse.response == UniversalSdkError.INSERT_REGISTERED_SIM){
                                LaunchUiSDKActivity.sdkManager?.clearSDKData()
                                abortDeviceBinding()
                                findNavController().navigate(R.id.action_splash_to_welcome)
                            }else
                                requireContext().showErrorInfoDialog(universalSDKResponse.message.toString())
                        }
                        else {
                            // With a mobile number, a failed initialisation shows the raw response
                            // code in a toast and closes the activity.
                            context?.showToast(universalSDKResponse.response.toString())

                            activity?.finish()
                        }
                    }
                }

            }, activity!!
        )
    }

}

/*
 * Drives the mobile-number verification screen. The user picks one of two SIM rows and agrees to
 * the terms, and Next then initialises the UPI SDK with that SIM. When the SDK answers with an OTP
 * step, a non-cancellable bottom sheet shows a 60-second countdown and fills six digits from an
 * auto-read SMS; any other successful answer goes straight to the profile lookup. SDK replies come
 * back through onFinish, which chains profile ID and then profile details, saves each result to
 * preferences and navigates to PIN setup, home or UPI creation. The SIM index and IS_AUTHENTICATED
 * flag saved here let restoreSimSelection replay Next automatically on a later visit.
 */
package com.cysazo.upi.psp.ui.fragment

import app.adapters.DialogWindowUtil
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cysazo.api.model.registration.request.GetProfileDetailsReq
import com.cysazo.api.model.registration.request.GetProfileIdReq
import com.cysazo.api.model.registration.response.GetProfileDetailsMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.listener.onSDKInitialiseListner
import com.cysazo.manager.manager.SDKParameters
import com.cysazo.manager.manager.UniversalSDKFactory
import com.cysazo.manager.manager.UpiSDKManager
import com.cysazo.models.Accounts
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.DialogBottomsheetAutoReadOtpBinding
import com.cysazo.upi.psp.databinding.FragmentVerifyMobileNumberBinding
import com.cysazo.upi.psp.ui.autoReadOtp.AutoReadOTP
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.PrefsStore
import com.cysazo.upi.psp.utils.RequestCode
import com.cysazo.upi.psp.utils.capitalizeFirstLetter
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.disableClick
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.visible
import com.cysazo.utils.constants.UniversalSdkError
import dagger.hilt.android.AndroidEntryPoint
import app.handlers3.CheckChangeHandler
import app.handlers3.VerifyOtpDialogRunnable
import kotlin.jvm.internal.Ref
import app.listeners.ModeClickListener
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint
class VerifyMobileNumberFragment : Fragment(R.layout.fragment_verify_mobile_number),
    EasyPermissions.PermissionCallbacks, CompletionHandler,
    View.OnClickListener {
    /**
     * Set in onViewCreated and not cleared anywhere in this class, so it keeps pointing at the
     * last created view; the !! uses below assume onViewCreated has already run.
     */
    private var binding: FragmentVerifyMobileNumberBinding? = null

    /**
     * Holds the terms state. It is set from the terms screen's result and by restoreSimSelection,
     * pushed into the check box, and checked by Next before the SDK is started.
     */
    var termsAgreed = false
    /**
     * Active SIM subscriptions: position 0 feeds the first SIM row and position 1 the second, and
     * Next reads the chosen position back from this list.
     */
    var subscriptionInfoList = arrayListOf<SubscriptionInfo>()
    /**
     * Filled from a successful GET_PROFILE_ID reply and used as the key for the profile details
     * request.
     */
    var profileId: String? = null
    var reqCode: String? = null
    /**
     * Subscription id and carrier name of the SIM chosen on Next; they are written to preferences
     * at several success points in the flow.
     */
    var simId: String? = null
    var simName: String? = null

    /**
     * Scoped to the host activity, so the same view model instance, and its myPreference store, is
     * shared with that activity's other fragments.
     */
    private val authViewModel: AuthViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns the kept view when a binding exists, so a fragment coming back from the back stack
     * reuses its earlier view and SIM selection; otherwise Fragment inflates the layout given to
     * its constructor.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding?.root ?: super.onCreateView(inflater, container, savedInstanceState)

    /**
     * Single result callback for every SDK request that names this fragment as handler. It
     * branches on reqCode and ignores replies whose response is null. Each success step launches
     * the next request, in the order AUTHENTICATION, GET_PROFILE_ID, GET_PROFILE_DETAILS.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        debugErrorLog("VerifyMobileNumberFragmentonFinish>>", response.toString())
        // A user abort only hides the progress here; the reqCode branches below still run.
        if (response.message.equals(Constants.USER_ABORTED)) {
            (activity as LaunchUiSDKActivity).hideProgress()
        }
        response.let { it ->
            if (it.response != null) {
                // Any OTP validation reply that arrives here, whatever its code, hides progress
                // and shows its message as a dialog.
                if (it.reqCode == RequestCodes.DEVICE_BINDING_VALIDATE_OTP.requestCode) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    showErrorInfoDialog(context!!, it.message.toString())
                } else if (it.reqCode == RequestCodes.AUTHENTICATION.requestCode) {
                    // On success the SIM choice is saved. Once a location is available, the
                    // profile ID lookup starts and the user is marked authenticated, which
                    // restoreSimSelection later reads.
                    if (it.response == "0") {
                        authViewModel.myPreference.savePrefString(PrefsStore.SIM_ID, simId.toString())
                        authViewModel.myPreference.savePrefString(PrefsStore.SIM_NAME, simName.toString())
                        (activity as LaunchUiSDKActivity).checkGps(object :
                            LaunchUiSDKActivity.OnReceiveLocation {
                            override fun onReceiveLocation() {
                                LaunchUiSDKActivity.sdkManager?.getProfileID(
                                    GetProfileIdReq(), this@VerifyMobileNumberFragment
                                )
                                authViewModel.myPreference.savePrefBoolean(
                                    PrefsStore.IS_AUTHENTICATED,
                                    true
                                )
                            }
                        })
                    } else {
                        (activity as LaunchUiSDKActivity).hideProgress()
                        showErrorInfoDialog(context!!, it.message.toString())
                    }

                } else if (it.reqCode == RequestCodes.GET_PROFILE_ID.requestCode) {
                    // Success needs both code "0" and a non-empty profile. Code "1" shows the
                    // no-profile toast and opens UPI creation; anything else is shown as an error
                    // dialog.
                    if ((it.response == "0") && (!it.userProfile.isNullOrEmpty())) {
                        profileId = it.userProfile
                        authViewModel.myPreference.savePrefString(PrefsStore.PROFILE_ID, profileId.toString())
                        val req = GetProfileDetailsReq()
                        reqCode = RequestCodes.GET_PROFILE_DETAILS.requestCode
                        // req is built now and captured by the location callback, so the profile
                        // ID is fixed before waiting for GPS.
                        req.profileId = profileId.toString()
                        (activity as LaunchUiSDKActivity).checkGps(object :
                            LaunchUiSDKActivity.OnReceiveLocation {
                            override fun onReceiveLocation() {
                                LaunchUiSDKActivity.sdkManager?.getProfileDetails(req, this@VerifyMobileNumberFragment)
                            }
                        })
                    } else if (it.response == "1") {
                        (activity as LaunchUiSDKActivity).hideProgress()
                        context?.let {
                            showToast(
                                it, getString(R.string.no_user_profile_availables_create_vpa)
                            )
                        }
                        findNavControllerFragment(R.id.action_verify_number_to_createUpi)
                    } else {
                        (activity as LaunchUiSDKActivity).hideProgress()
                        showErrorInfoDialog(context!!, it.message.toString())
                    }
                } else if (it.reqCode == RequestCodes.GET_PROFILE_DETAILS.requestCode) {
                    // Details count as usable only with code "0", non-null app data and a non-null
                    // account list.
                    val profileDetail = it.mobileAppData as GetProfileDetailsMobileAppData?
                    if (it.response == "0" && profileDetail != null && profileDetail.accounts != null) {
                        // The accounts are stored in LaunchUiSDKActivity.userAccountList before
                        // addVpaList is called on the activity.
                        LaunchUiSDKActivity.userAccountList =
                            profileDetail.accounts as ArrayList<Accounts>
                        (activity as LaunchUiSDKActivity).addVpaList()
                        authViewModel.myPreference.savePrefBoolean(PrefsStore.UPILITE_ACTIVE, true)
                        authViewModel.myPreference.savePrefString(
                            PrefsStore.MOBILE_NO,
                            profileDetail.mobile
                        )
                        authViewModel.myPreference.savePrefString(PrefsStore.LOCKED_STATE, "true")
                        authViewModel.myPreference.savePrefString(PrefsStore.SIM_ID, simId.toString())
                        authViewModel.myPreference.savePrefString(PrefsStore.SIM_NAME, simName.toString())

                        (activity as LaunchUiSDKActivity).hideProgress()
                        // An empty account list after a successful reply routes to UPI creation
                        // like a missing profile. A non-empty one goes to PIN setup when status is
                        // "P", and home otherwise.
                        if (LaunchUiSDKActivity.userAccountList.size != 0) {

                            debugErrorLog("AccountList:", LaunchUiSDKActivity.userAccountList.toString())
                            context?.let {
                                showToast(
                                    it, getString(R.string.fetched_profile_details)
                                )
                            }
                            if (profileDetail.status == "P") {
                                findNavControllerFragment(R.id.action_verify_number_to_setUpiPinReclaim)
                            } else {
                                findNavControllerFragment(R.id.action_verify_mobile_to_home_fragment)
                            }
                        } else {
                            context?.let {
                                showToast(
                                    it, getString(R.string.no_user_profile_availables_create_vpa)
                                )
                            }
                            findNavControllerFragment(R.id.action_verify_number_to_createUpi)
                        }
                    }
                    // Checked after, and independently of, the success branch: UA102 shows the
                    // SDK-initialisation error, and missing app data routes to UPI creation.
                    if (it.response == ErrorCodes.UA102.errorCode) {
                        (activity as LaunchUiSDKActivity).hideProgress()
                        showErrorInfoDialog(
                            requireContext(),
                            getString(R.string.error_in_sdk_initialisation)
                        )
                    } else if (it.mobileAppData == null) {
                        (activity as LaunchUiSDKActivity).hideProgress()
                        context?.let {
                            showToast(
                                it, getString(R.string.no_user_profile_availables_create_vpa)
                            )
                        }
                        findNavControllerFragment(R.id.action_verify_number_to_createUpi)
                    }
                }
            }

        }
    }

    /**
     * Binds the view, wires all clicks to onClick and listens for the terms screen result. It then
     * starts the SIM permission check, which may run Next automatically.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragBinding = FragmentVerifyMobileNumberBinding.bind(view)
        binding = fragBinding
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The terms screen's answer arrives under this key and is copied into both termsAgreed and
        // the check box.
        setFragmentResultListener("request_from_terms") { _, bundle ->
            termsAgreed = bundle.getBoolean("extra_terms_agree")
            binding!!.chkTerms.isChecked = termsAgreed
        }
        with(fragBinding) {
            toolbar.imgTopBack.visible()
            toolbar.txtTopTitleLeft.visible()
            toolbar.txtTopTitleLeft.text = getString(R.string.verify_mobile_number)
            txtTerms.paintFlags = txtTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            chkTerms.isChecked = termsAgreed
            toolbar.imgTopBack.setOnClickListener(this@VerifyMobileNumberFragment)
            btnNext.setOnClickListener(this@VerifyMobileNumberFragment)
            txtTerms.setOnClickListener(this@VerifyMobileNumberFragment)
            lnrSim1.setOnClickListener(this@VerifyMobileNumberFragment)
            lnrSim2.setOnClickListener(this@VerifyMobileNumberFragment)
            chkTerms.setOnCheckedChangeListener(CheckChangeHandler(this@VerifyMobileNumberFragment, 1))
        }
        // Runs on every view creation, so returning to this screen reads the SIM list again.
        checkSmsPermissionAndGetDetail()
    }

//-----------------------Check SMS Permission-------------------------------------------------------------------------------------

    @AfterPermissionGranted(1002)
    fun checkSmsPermissionAndGetDetail() {
        // With the SMS permissions held, the active SIMs are listed into the rows and an earlier
        // choice is restored. Without them, the permissions are requested with code 1002, and the
        // @AfterPermissionGranted annotation makes EasyPermissions call this method again once all
        // are granted.
        if (EasyPermissions.hasPermissions(
                activity!!, *RequestCode.SMS_PERMISSIONS_INITIAL
            )
        ) {
            try {
                // A NullPointerException here is reported as a missing SIM; any other exception,
                // such as a list that is not an ArrayList, shows its message as a toast.
                subscriptionInfoList =
                    SubscriptionManager.from(activity!!).activeSubscriptionInfoList as ArrayList<SubscriptionInfo>
                // Index 0 fills the first row and also shows the selection area. Every later index
                // writes into the second row, so with three entries the second row ends up showing
                // the third carrier.
                subscriptionInfoList.forEachIndexed { index, list ->

                    if (index == 0) {
                        binding!!.lnrSimSelection.visible()
                        binding!!.txtSim1.text =
                            capitalizeFirstLetter(list.carrierName.toString())
                    } else {
                        binding!!.lnrSim2.visible()
                        binding!!.txtSim2.text =
                            capitalizeFirstLetter(list.carrierName.toString())
                    }
                }
                // Runs after the list is filled, so a saved index can be range-checked against it.
                restoreSimSelection()

            } catch (e: NullPointerException) {
                showErrorInfoDialog(requireContext(), getString(R.string.insert_sim))
            }catch (e:Exception){
                context?.let { showToast(it, e.message.toString()) }
            }
        } else {
            EasyPermissions.requestPermissions(
                this,  // context
                getString(R.string.rationale_sms),  // rationale
                1002,  // request code
                *RequestCode.SMS_PERMISSIONS_INITIAL
            )
        }
    }
//-----------------------Check SMS Permission-------------------------------------------------------------------------------------

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // EasyPermissions needs the raw result to call onPermissionsGranted, onPermissionsDenied
        // and the method annotated for code 1002.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // forward results to EasyPermission
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // required by EasyPermissions.PermissionCallbacks; nothing to do here
    }

    /**
     * Only a permanent denial opens the app settings dialog. An ordinary denial leaves the screen
     * without SIM rows until the check runs again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }

            // Clicking an already selected row does nothing. Selection lives in the rows'
            // isSelected flags, which Next reads.
            R.id.lnrSim1 -> {
                if (!binding!!.lnrSim1.isSelected) {
                    selectSim(0)
                }
            }

            R.id.lnrSim2 -> {
                if (!binding!!.lnrSim2.isSelected) {
                    selectSim(1)
                }
            }

            R.id.btnNext -> {
                val index: Int
                var isValid = true

                // A SIM must be selected first, then the terms agreed. Each failure shows one
                // toast and stops before any SDK call.
                if (binding!!.lnrSim1.isSelected || binding!!.lnrSim2.isSelected) {
                    // a SIM is chosen, the terms must be agreed as well
                    if (!termsAgreed) {
                        isValid = false
                        context?.let {
                            showToast(
                                it, getString(R.string.please_agree_to_terms_conditions)
                            )
                        }
                    }
                } else {
                    isValid = false
                    context?.let {
                        showToast(
                            it, getString(R.string.please_select_simcard)
                        )
                    }
                }
                if (isValid) {
                    disableClick(binding!!.btnNext)
                    if ((activity as LaunchUiSDKActivity).isNetworkAvailable()) {
                        (activity as LaunchUiSDKActivity).showProgress()
                        // SDK parameters come from the chosen SIM and stored app values; the
                        // device id is the stored Android id.
                        val sdkParam = SDKParameters()
                        sdkParam.mobileNumber = ""
                        sdkParam.deviceId = authViewModel.myPreference.getAndroidId()
                        sdkParam.enableDeviceBindingOnWifi = false

                        val subScription: SubscriptionInfo
                        // The second row maps to subscription index 1, and anything else to index
                        // 0. The index is saved so restoreSimSelection can reselect it, and simId
                        // and simName are kept for later preference writes.
                        if (binding!!.lnrSim2.isSelected) {
                            index = 1
                            authViewModel.myPreference.savePrefInt(PrefsStore.SIM_SELECTED_INDEX, index)
                            sdkParam.simId = subscriptionInfoList[index].subscriptionId.toString()
                            sdkParam.operatorName =
                                subscriptionInfoList[index].carrierName.toString()
                            simId = subscriptionInfoList[index].subscriptionId.toString()
                            subScription = subscriptionInfoList[index]
                        } else {
                            index = 0
                            authViewModel.myPreference.savePrefInt(PrefsStore.SIM_SELECTED_INDEX, index)
                            sdkParam.simId = subscriptionInfoList[index].subscriptionId.toString()
                            sdkParam.operatorName =
                                subscriptionInfoList[index].carrierName.toString()
                            simId = subscriptionInfoList[index].subscriptionId.toString()
                            subScription = subscriptionInfoList[index]
                        }
                        simName = subScription.carrierName.toString()
                        sdkParam.appId = authViewModel.myPreference.getAppID()
                        // The listener below receives the outcome; onSMSSent only shows the SDK
                        // message as a toast.
                        UniversalSDKFactory.initializeUpiSDK(
                            sdkParam, object : onSDKInitialiseListner {
                                override fun onSMSSent(response: UniversalSDKResponse) {
                                    super.onSMSSent(response)
                                    context?.let { it1 ->
                                        showToast(
                                            it1, response.message.toString()
                                        )
                                    }
                                }

                                override fun onSDKInit(
                                    manager: UpiSDKManager?, universalSDKResponse: UniversalSDKResponse
                                ) {
                                    // On success the manager is stored in
                                    // LaunchUiSDKActivity.sdkManager, which every later SDK call
                                    // in this file and in OtpValidateLocation goes through.
                                    if (universalSDKResponse.response == UniversalSdkError.SUCCESS) {
                                        LaunchUiSDKActivity.sdkManager = manager
                                        // A DEVICE_BINDING_GENERATE_OTP reply opens the OTP sheet.
                                        // Any other successful reply skips the OTP and does the
                                        // same SIM save and profile ID lookup as the
                                        // AUTHENTICATION branch of onFinish.
                                        if (universalSDKResponse.reqCode == RequestCodes.DEVICE_BINDING_GENERATE_OTP.requestCode) {
                                            (activity as? LaunchUiSDKActivity)?.hideProgress()
                                            activity?.let {
                                                val refOtp = Ref.BooleanRef()
                                                // The sheet is shown only if READ_SMS or RECEIVE_SMS
                                                // is granted; with neither, progress is hidden and
                                                // nothing further happens here.
                                                if (ContextCompat.checkSelfPermission(
                                                        it, "android.permission.READ_SMS"
                                                    ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                                                        it, "android.permission.RECEIVE_SMS"
                                                    ) == PackageManager.PERMISSION_GRANTED
                                                ) {
                                                    val bindingSheet = DialogBottomsheetAutoReadOtpBinding.inflate(LayoutInflater.from(requireContext()), null, false)
                                                    val mBottomSheetDialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
                                                    mBottomSheetDialog.window?.let { window -> DialogWindowUtil.setWindow(0, window) }
                                                    mBottomSheetDialog.setContentView(bindingSheet.root)
                                                    // Not cancellable, so back presses and outside taps
                                                    // leave the sheet open.
                                                    mBottomSheetDialog.setCancelable(false)
                                                    mBottomSheetDialog.show()

                                                    // Inside run, this is the AutoReadOTP instance; the
                                                    // timer, the SMS callback and the resend listener
                                                    // all share it.
                                                    AutoReadOTP(activity as LaunchUiSDKActivity).run {
                                                        // Counts 60 s in 1 s ticks. At 45300 ms left the
                                                        // label reads "(45s)", because integer division
                                                        // drops the remainder.
                                                        val timer = object : CountDownTimer(60000, 1000) {
                                                            @SuppressLint("SetTextI18n")
                                                            override fun onTick(millisUntilFinished: Long) {
                                                                bindingSheet.txtResendOtp.text = "${getString(R.string.resend_otp)} (${millisUntilFinished / 1000}s)"
                                                            }

                                                            // When time runs out, the resend flag turns true and
                                                            // the SMS receiver stops; OtpSendCompletionHandler
                                                            // registers it again after a successful resend.
                                                            override fun onFinish() {
                                                                refOtp.element = true
                                                                this@run.stopSMSReceiver()
                                                                bindingSheet.txtResendOtp.text = getString(R.string.resend_otp)
                                                            }
                                                        }
                                                        timer.start()
                                                        startSMSRetriver(object : AutoReadOTP.SmsCallback {
                                                            @SuppressLint("SetTextI18n")
                                                            override fun smsCallback(smsOtp: String) {
                                                                // An empty code is ignored and the countdown keeps
                                                                // running. A non-empty one cancels the timer, so its
                                                                // onFinish cannot set the resend flag or stop the
                                                                // receiver.
                                                                if (smsOtp.isNotEmpty()) {
                                                                    timer.cancel()
                                                                    debugErrorLog("OTP ", "received")
                                                                    // Expects at least six characters and shows only the
                                                                    // first six, one per box.
                                                                    bindingSheet.txtOtp1.text = "${smsOtp[0]}"
                                                                    bindingSheet.txtOtp2.text = "${smsOtp[1]}"
                                                                    bindingSheet.txtOtp3.text = "${smsOtp[2]}"
                                                                    bindingSheet.txtOtp4.text = "${smsOtp[3]}"
                                                                    bindingSheet.txtOtp5.text = "${smsOtp[4]}"
                                                                    bindingSheet.txtOtp6.text = "${smsOtp[5]}"
                                                                    // Posting with a 1000 ms delay on the main looper
                                                                    // keeps the filled digits visible for a second
                                                                    // before VerifyOtpDialogRunnable runs with the
                                                                    // dialog, this fragment and the code.
                                                                    val handler = Handler(Looper.getMainLooper())
                                                                    handler.postDelayed(VerifyOtpDialogRunnable(mBottomSheetDialog, this@VerifyMobileNumberFragment, smsOtp), 1000)
                                                                }
                                                            }
                                                        })
                                                        // The resend listener gets the same five values that
                                                        // OtpSendCompletionHandler's constructor takes:
                                                        // fragment, shared flag, reader, timer and activity.
                                                        bindingSheet.txtResendOtp.setOnClickListener(ModeClickListener(this@VerifyMobileNumberFragment, refOtp, this, timer, it))
                                                    }
                                                }
                                            }
                                        } else {
                                            authViewModel.myPreference.savePrefString(PrefsStore.SIM_ID, simId.toString())
                                            authViewModel.myPreference.savePrefString(PrefsStore.SIM_NAME, simName.toString())
                                            (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                                                override fun onReceiveLocation() {
                                                    LaunchUiSDKActivity.sdkManager?.getProfileID(GetProfileIdReq(), this@VerifyMobileNumberFragment)
                                                    authViewModel.myPreference.savePrefBoolean(PrefsStore.IS_AUTHENTICATED, true)
                                                }
                                            })
                                        }

                                    } else {
                                        // Both failure paths hide progress and show the SDK
                                        // message. The maximum-binding-attempts case passes the
                                        // message as is; the others pass it through toString.
                                        if (universalSDKResponse.response == UniversalSdkError.MAX_DEVICE_BINDING_ATTEMPTS) {
                                            (activity as LaunchUiSDKActivity).hideProgress()
                                            showErrorInfoDialog(requireContext(), universalSDKResponse.message)
                                        } else {
                                            (activity as LaunchUiSDKActivity).hideProgress()
                                            showErrorInfoDialog(requireContext(), universalSDKResponse.message.toString())
                                        }
                                    }
                                }
                            }, activity!!
                        )
                    } else {
                        // Without network only a toast is shown, after the button has already been
                        // passed to disableClick.
                        context?.let {
                            showToast(
                                it, getString(R.string.no_network_available)
                            )
                        }
                    }
                }
            }

            R.id.txtTerms -> {
                // The current agreement is passed along; the answer comes back through the
                // request_from_terms listener set in onViewCreated.
                val bundle = Bundle().apply {
                    putBoolean("extra_terms_agree", termsAgreed)
                }

                findNavControllerFragment(R.id.action_verify_number_to_terms_conditions, bundle)
            }
        }
    }

    /**
     * Navigates only if the current destination defines the action. A callback arriving after the
     * screen has moved on is therefore ignored instead of making navigate throw.
     */
    private fun findNavControllerFragment(action: Int, bundle: Bundle? = null) {
        val navController = findNavController()
        val navAction = navController.currentDestination?.getAction(action)
        if (navAction != null) {
            if (bundle != null) {
                navController.navigate(action, bundle)
            } else {
                navController.navigate(action)
            }
        }
    }

    /**
     * Index 0 selects the first row and any other value the second. Both rows and both text styles
     * are set each time, so exactly one row stays selected.
     */
    private fun selectSim(index: Int) {
        binding!!.let { binding ->
            if (index == 0) {
                binding.lnrSim1.isSelected = true
                binding.lnrSim2.isSelected = false
                binding.txtSim1.setTextAppearance(R.style.selectedSimText)
                binding.txtSim2.setTextAppearance(R.style.normalSimText)
            } else {
                binding.lnrSim1.isSelected = false
                binding.lnrSim2.isSelected = true
                binding.txtSim1.setTextAppearance(R.style.normalSimText)
                binding.txtSim2.setTextAppearance(R.style.selectedSimText)
            }
        }
    }

    /**
     * Runs only after an earlier successful authentication. It reselects the saved SIM if its
     * index still exists, marks the terms agreed and clicks Next, so the whole SDK start runs
     * again without input. An out-of-range index, such as 1 with a single SIM, stops here and
     * leaves the choice to the user.
     */
    private fun restoreSimSelection() {
        if (authViewModel.myPreference.getPrefBoolean(PrefsStore.IS_AUTHENTICATED)) {
            val index = authViewModel.myPreference.getPrefInt(PrefsStore.SIM_SELECTED_INDEX)
            if (index !in subscriptionInfoList.indices) return
            selectSim(index)
            termsAgreed = true
            binding!!.chkTerms.isChecked = termsAgreed
            binding!!.btnNext.performClick()
        }
    }
}

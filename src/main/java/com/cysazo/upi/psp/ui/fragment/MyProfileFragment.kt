/*
 * Shows the user's UPI profile screen: name and primary UPI id, a grid of eligible linked
 * accounts, a UPI Lite balance line, a location-consent switch, and entries that open QR, PIN,
 * account and unblock screens. Deregistering, setting a primary VPA, changing location consent and
 * reloading profile details all go through LaunchUiSDKActivity.sdkManager with this fragment as
 * CompletionHandler, so each reply lands in onFinish, which branches on the request code. Account
 * and VPA data live in LaunchUiSDKActivity's shared lists; onFinish replaces or clears them before
 * setAdapter redraws the grid. The host activity is cast to LaunchUiSDKActivity throughout.
 */
package com.cysazo.upi.psp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.cysazo.api.model.accountManagement.request.DeregisterProfileReq
import com.cysazo.api.model.accountManagement.request.SetDefaultVpaReq
import com.cysazo.api.model.location.request.LocationConsentRequest
import com.cysazo.api.model.registration.request.GetProfileDetailsReq
import com.cysazo.api.model.registration.response.GetProfileDetailsMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Accounts
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentMyProfileBinding
import com.cysazo.upi.psp.ui.adapters.UPIAccountsAdapter
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.PrefsStore
import com.cysazo.upi.psp.utils.RequestCode
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.maskAccount
import com.cysazo.upi.psp.utils.seqNumber
import com.cysazo.upi.psp.utils.showConfirmDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.toggleIntentFilterInManifest
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Hilt entry point so activityViewModels can supply the AuthViewModel scoped to the host activity,
 * whose myPreference holds profile id and location consent.
 */
@AndroidEntryPoint
class MyProfileFragment : Fragment(R.layout.fragment_my_profile), View.OnClickListener,
    CompletionHandler, EasyPermissions.PermissionCallbacks {
    private lateinit var binding: FragmentMyProfileBinding
    /**
     * Replaced with a new adapter on every setAdapter call.
     */
    private lateinit var accountsAdapter: UPIAccountsAdapter
    private val viewModel: AuthViewModel by activityViewModels()
    /**
     * Primary UPI id; stays "NA" until setAdapter finds an entry in vpaList, and is the va sent in
     * a deregistration request.
     */
    var upiId: String = "NA"
    /**
     * Holder name of the first account found for upiId; sent as the name in location-consent
     * requests, so it is empty if no account has matched yet.
     */
    var name: String = ""
    // Set once a deregistration started from this screen is under way
    private var deregistering = false
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }
            R.id.txtGenerateQr -> {
                findNavController().navigate(R.id.action_profile_to_generateQrFragment)
            }
            R.id.txtMyQRCodes -> {
                findNavController().navigate(R.id.action_profile_to_myQrFragment)
            }
            R.id.txtForgotUpiPin -> {
                findNavController().navigate(R.id.action_profile_to_set_upi_pin)
            }
            R.id.txtChangeUpiPin -> {
                findNavController().navigate(R.id.action_profile_to_change_upi_pin)
            }

            R.id.txtRemoveAccount -> {
                findNavController().navigate(R.id.action_profile_to_remove_account)
            }

            R.id.txtBlockedUpi -> {
                findNavController().navigate(R.id.action_profile_to_unblock_upi)
            }
            R.id.txtDeregisterProfile -> {

                // Deregistration is refused while the first entry of HomeFragment.detailList has
                // UPI Lite status "A". The dialog names that account's provider and its reference
                // passed through maskAccount(4).
                if (!HomeFragment.detailList.isNullOrEmpty() && HomeFragment.detailList!![0].upiLiteStatus == "A") {
                    showErrorInfoDialog(
                        requireContext(), getString(
                            R.string.alert_deregister_for_upilite_active,
                            "${HomeFragment.detailList!![0].accountProviderName} - ${
                                HomeFragment.detailList!![0].accountRefNo.maskAccount(4)
                            }"
                        )
                    )
                    return
                }

                // On confirm, the request is only built once checkGps reports a location, and the
                // flag is set just before the call whose reply onFinish reads.
                showConfirmDialog(
                    context = requireActivity(),
                    title = getString(R.string.deregister_profile),
                    subtitle = getString(R.string.deregister_profile_desc1),
                    description = getString(R.string.deregister_profile_desc),
                    onConfirmClick = {
                        (activity as LaunchUiSDKActivity).showProgress()
                        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                            override fun onReceiveLocation() {
                                deregistering = true
                                val req = DeregisterProfileReq()
                                req.seqNo = seqNumber
                                // Reason and delete flag are fixed strings, so the VPA itself is
                                // not asked to be deleted.
                                req.reason = "Unused"
                                req.deleteVaFlag = "false"
                                req.va = upiId

                                // The reply arrives in onFinish under DEREGISTER_PROFILE.
                                LaunchUiSDKActivity.sdkManager?.deRegisterProfile(req, this@MyProfileFragment)

                            }
                        })
                    },
                    listener = { view, alertDialog ->

                        alertDialog.setOnDismissListener(
                            MyProfileConfirmDismissListener()
                        )
                    }
                )
            }

            R.id.txtAddMoney -> {
                findNavController().navigate(R.id.action_profile_to_add_money_to_lite)
            }
        }
    }


    /**
     * Single callback for every SDK request sent from this screen. Progress is hidden first. A
     * device-binding error on any request redirects before the request code is looked at.
     * Successful DEREGISTER_PROFILE replies without the deregistering flag and successful
     * SET_DEFAULT_VPA replies fall through to the profile reload at the end; every other path
     * returns earlier. Exceptions are only logged, leaving the screen as it was.
     */
    override fun onFinish(response: UniversalSDKResponse) {

        debugErrorLog("HomeFragmentonFinish>>", response.toString())
        (activity as LaunchUiSDKActivity).hideProgress()

        if (response.equals(ErrorCodes.UA102.errorCode)) {
            showErrorInfoDialog(requireContext(), response.message.toString())
            return
        }
        try {
            if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                return
            } else if (response.reqCode.equals(RequestCodes.DEREGISTER_PROFILE.requestCode)) {
                if (!Constants.SUCCESS_RESPONSE.contains(response.response)) {
                    showErrorInfoDialog(requireContext(), response.message.toString())
                    return
                }
                // Only a deregistration started here tears down local state: shared VPA and
                // account lists, stored profile, then SDK data. The manifest intent filter is then
                // switched off and the user is sent to the welcome screen.
                if (deregistering) {
                    LaunchUiSDKActivity.vpaList.clear()
                    LaunchUiSDKActivity.userAccountList.clear()
                    viewModel.myPreference.deleteProfile()
                    LaunchUiSDKActivity.sdkManager?.clearSDKData()
                    this.context?.let {
                        showToast(it, getString(R.string.profile_deleted_successfully))
                    }
                    activity?.let {
                        it.toggleIntentFilterInManifest(false)
                    }
                    findNavController().navigate(R.id.action_profile_to_welcome)
                    return
                }
            } else if (response.reqCode == (RequestCodes.GET_PROFILE_DETAILS.requestCode)) {
                // Success needs response "0" plus non-null mobileAppData and accounts; any other
                // case falls to the error dialog below. On success the shared account list is
                // replaced and addVpaList runs before setAdapter, which reads vpaList for the
                // primary id.
                if (response.response == "0") {
                    if (response.mobileAppData != null) {
                        val profileDetailsRes = (response.mobileAppData as GetProfileDetailsMobileAppData)
                        if (profileDetailsRes.accounts != null) {
                            LaunchUiSDKActivity.userAccountList = profileDetailsRes.accounts
                            (activity as LaunchUiSDKActivity).addVpaList()
                            setAdapter()
                            return
                        }
                    }
                }
                showErrorInfoDialog(requireContext(), response.message.toString())
                return
            } else if (response.reqCode == (RequestCodes.SET_DEFAULT_VPA.requestCode)) {
                // After the success dialog this falls through to the reload, so the grid is
                // rebuilt from fresh profile details.
                if (!Constants.SUCCESS_RESPONSE.contains(response.response)) {
                    showErrorInfoDialog(requireContext(), response.message.toString())
                    return
                }
                showErrorInfoDialog(
                    requireContext(),
                    getString(R.string.primary_upi_id_has_been_changed_successfully)
                )

            } else if (response.reqCode == RequestCodes.SET_LOCATION_CONSENT.requestCode) {
                // On success the switch's current position is stored as consent.
                // refreshLocationSwitch then sets the switch from the stored value, which undoes
                // the user's toggle when the server rejected it.
                if (Constants.SUCCESS_RESPONSE.contains(response.response)) {
                    viewModel.myPreference.savePrefBoolean(
                        PrefsStore.LOCATION_CONSENT, binding.swtLocation.isChecked
                    )
                } else {
                    showErrorInfoDialog(requireContext(), response.message.toString())
                }
                refreshLocationSwitch()
                return
            } else return

            // Reload the profile details
            (activity as LaunchUiSDKActivity).showProgress()
            (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                override fun onReceiveLocation() {
                    val req = GetProfileDetailsReq()
                    req.profileId = viewModel.myPreference.getPrefString(PrefsStore.PROFILE_ID)
                    // The reply comes back through the GET_PROFILE_DETAILS branch above.
                    LaunchUiSDKActivity.sdkManager?.getProfileDetails(req, this@MyProfileFragment)
                }
            })
        } catch (e: Exception) {
            PspLogger.logError("MyProfileFragment:  onFinish(): exception:", e)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * The 1003 here must match the code passed to requestPermissions below, so EasyPermissions
     * calls this method again once every location permission is granted, this time taking the
     * consent branch.
     */
    @AfterPermissionGranted(1003)
    private fun requestPermission() {
        if (EasyPermissions.hasPermissions(requireActivity(), *RequestCode.locationPermission)) {
            requestLocationConsent("Y")
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(
                this, getString(R.string.rationale_location), 1003, *RequestCode.locationPermission
            )
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    /**
     * A permanent denial opens the app settings dialog. If location is still not granted, the
     * switch, already turned on by the user's tap, is reset to the stored consent.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
        if (!EasyPermissions.hasPermissions(requireActivity(), *RequestCode.locationPermission)) {
            refreshLocationSwitch()
        }
    }

    /**
     * Reached, for one, on return from the settings screen opened by AppSettingsDialog. If
     * location is now granted, the switch is turned on and consent "Y" is sent; otherwise the
     * switch reverts to the stored value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (EasyPermissions.hasPermissions(requireActivity(), *RequestCode.locationPermission)) {
            binding.swtLocation.isChecked = true
            requestLocationConsent("Y")
        } else {
            refreshLocationSwitch()
        }
    }

    companion object {
        @JvmStatic
        fun onLocationSwitchChanged(fragment: MyProfileFragment, checked: Boolean) {
            if (fragment.binding.swtLocation.isPressed) {
                if (checked) {
                    fragment.requestPermission()
                } else {
                    fragment.requestLocationConsent("N")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMyProfileBinding.bind(view)
        binding.txtVersion.text = getString(R.string.app_version, "1.0.31")

        binding.toolbar.imgTopBack.visible()
        binding.toolbar.txtTopTitleLeft.visible()
        binding.toolbar.txtTopTitleLeft.text = getString(R.string.my_profiles)

        // When this check holds, the location switch and its two separator views are hidden, so
        // consent cannot be changed from this screen.
        if ("ACME_PRODLibrary".contains("ACME")) {
            binding.swtLocation.gone()
            binding.viewLoc.gone()
            binding.viewDivider.gone()
        }
        binding.toolbar.imgTopBack.setOnClickListener(this)
        binding.txtMyQRCodes.setOnClickListener(this)
        binding.txtGenerateQr.setOnClickListener(this)
        binding.txtChangeUpiPin.setOnClickListener(this)
        binding.txtForgotUpiPin.setOnClickListener(this)
        binding.txtRemoveAccount.setOnClickListener(this)
        binding.txtDeregisterProfile.setOnClickListener(this)
        binding.txtBlockedUpi.setOnClickListener(this)

        // The switch is set from stored consent before the listener is attached, so this first
        // setting triggers no callback.
        refreshLocationSwitch()
        binding.swtLocation.setOnCheckedChangeListener { _, checked ->
            onLocationSwitchChanged(this, checked)
        }

        binding.txtAddMoney.setOnClickListener(this)
        setAdapter()

        // A zero Lite balance shows the description text instead of an amount.
        if (Constants.TEMP_LITE_BALANCE.toInt() == 0) {
            binding.txtLiteBalance.gone()
            binding.txtLiteDesc.visible()
        } else {
            binding.txtLiteBalance.visible()
            binding.txtLiteDesc.gone()
            binding.txtLiteBalance.text = getString(R.string.Rs_amount, Constants.TEMP_LITE_BALANCE.toString())
        }
    }

    /**
     * Builds the account grid from the activity's full account list, then reads the primary UPI id
     * and holder name. Only accounts with default_debit "D" and default_credit "D" or "N" are
     * kept: debit "D" with credit "N" stays, debit "N" with any credit is dropped. Called from
     * onViewCreated and after each successful profile reload.
     */
    fun setAdapter() {
        val accountList = (activity as LaunchUiSDKActivity).getCustomerAllAccountList("")
        val list = ArrayList<Accounts>()

        for (item in accountList) {
            val accounts = item
            if (accounts.default_debit.equals("D") && (accounts.default_credit.equals("D") || accounts.default_credit.equals(
                    "N"
                ))
            ) {
                list.add(item)
            }
        }
        // Tapping an account opens the account list screen with the account as JSON under
        // "extra_account_detail". Set-primary asks for confirmation, then sends a SetDefaultVpaReq
        // with the account's va.
        accountsAdapter = UPIAccountsAdapter(requireActivity(),
            list,
            Constants.VIEW_TYPE_GRID,
            onAccountClick = {
                val bundle = Bundle()

                bundle.putString("extra_account_detail", Gson().toJson(it))
                findNavController().navigate(R.id.action_profile_to_account_list, bundle)
            },
            onSetPrimary = { accounts ->

                val fa = requireActivity()
                showConfirmDialog(
                    context = fa,
                    title = getString(R.string.set_as_primary),
                    subtitle = "",
                    description = getString(R.string.primary_vpa_desc),
                    onConfirmClick = {
                        (activity as LaunchUiSDKActivity).showProgress()

                        val req = SetDefaultVpaReq()
                        req.seqNo = seqNumber
                        req.virtualAddress = accounts.va
                        LaunchUiSDKActivity.sdkManager?.setDefaultVpa(req, this)
                    },
                    listener = { _, alertDialog ->

                        alertDialog.setOnDismissListener(
                            MyProfileConfirmationDismissListener(
                                alertDialog
                            )
                        )
                    }
                )
            })

        binding.rvUpiAccounts.apply {
            adapter = accountsAdapter
        }

        // vpaList[0] is taken as the primary UPI id; with an empty list upiId keeps its previous
        // value, "NA" on first load.
        if (LaunchUiSDKActivity.vpaList.size > 0) {
            upiId = LaunchUiSDKActivity.vpaList[0]
            binding.txtUpiId.text = upiId
        }

        // If no account comes back for upiId, name and its label keep their previous values.
        val accList = (activity as LaunchUiSDKActivity).getCustomerAllAccountList(upiId)
        if (accList.size > 0) {
            name = accList[0].name.toString()
            binding.txtname.text = name
        }

    }


    /**
     * Sets the switch from stored consent only; since the switch is not pressed,
     * onLocationSwitchChanged sends nothing.
     */
    fun refreshLocationSwitch() {
        binding.swtLocation.isChecked = viewModel.myPreference.getPrefBoolean(
            PrefsStore.LOCATION_CONSENT
        )
    }

    /**
     * Status is "Y" or "N" from the switch handlers. Progress shown here is hidden in onFinish,
     * whose SET_LOCATION_CONSENT branch stores or reverts the switch state.
     */
    fun requestLocationConsent(status: String) {

        (activity as LaunchUiSDKActivity).showProgress()
        val request = LocationConsentRequest()
        request.seqNo = seqNumber
        request.name = name
        request.consent = status
        LaunchUiSDKActivity.sdkManager?.setLocationConsent(request, this)
    }

}

/*
 * Lets the user add a payee by UPI address or by account number and IFSC. The user picks a type
 * from a bottom sheet, fills in the matching fields, validates them through the SDK manager, and
 * then submits. Validation and submission calls are made only inside the activity's checkGps
 * callback, and every result comes back through onFinish, which branches on the response's request
 * code. A successful validation fills the name field and stores the validated values in lastVpa or
 * in lastIfsc and lastAccountNumber; text watchers compare later edits against these values to
 * clear the validated flags. A successful add navigates to the payment screen with a Beneficiary
 * and resets all fields and state to "no type chosen".
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.cysazo.api.model.beneficiary.request.ManageBeneficiaryReq
import com.cysazo.api.model.payment.request.ValidateVirtualAddressReq
import com.cysazo.api.model.payment.response.ValidateVPAMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Beneficiary
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentAddBeneficiaryBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.disableClick
import com.cysazo.upi.psp.utils.disableTextSelection
import com.cysazo.upi.psp.utils.getBeneficiaryType
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.isValidIFSCCode
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.validateVpaText
import com.cysazo.upi.psp.utils.visible
import com.cysazo.upi.psp.utils.vpaRegexFilter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddBeneficiaryFragment : Hilt_AddBeneficiaryFragment(R.layout.fragment_add_beneficiary),
    CompletionHandler, View.OnClickListener {

    /**
     * Assigned in onViewCreated, so any access before that throws because the lateinit property is
     * uninitialized.
     */
    private lateinit var binding: FragmentAddBeneficiaryBinding
    /**
     * Set to the code of each request just before it is sent; onFinish branches on
     * response.reqCode, not on this field.
     */
    var reqCode: String? = null
    /**
     * True only after a validation response containing SUCCESS with a non-empty maskName while the
     * UPI type is selected; cleared by the VPA watcher, by a failed UPI validation, by a type
     * change and by a successful add.
     */
    private var vpaValidated = false
    /**
     * The account-type counterpart of vpaValidated; it is set in the same way and cleared by edits
     * to either the IFSC field or the account field.
     */
    private var accountValidated = false
    private val authViewModel: AuthViewModel by activityViewModels()
    /**
     * Holds the display string chosen in the bottom sheet and is compared against R.string.upiID
     * and R.string.accountOrIFSC; an empty string means no type has been chosen yet.
     */
    private var selectedType: String = ""
    /**
     * Holds the name returned by the last successful validation; null or empty means the name must
     * be typed by hand.
     */
    private var maskName: String? = ""
    /**
     * Trimmed snapshots taken when validation succeeds, so the watchers can tell whether the
     * validated input has since changed.
     */
    private var lastAccountNumber: String = ""
    private var lastIfsc: String = ""
    private var lastVpa: String = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentAddBeneficiaryBinding.bind(view)
        binding.edtNameBene.disableTextSelection()
        binding.edtIFSC.disableTextSelection()
        binding.edtAccount.disableTextSelection()
        binding.edtSelectType.disableTextSelection()
        binding.edtVPABene.disableTextSelection()
        binding.edtNickName.disableTextSelection()
        binding.toolbar.imgTopBack.visible()
        binding.toolbar.txtTopTitleLeft.visible()
        binding.toolbar.txtTopTitleLeft.text = getString(R.string.add_beneficiary_title)

        // Replaces any existing input filters on the VPA field with the single filter returned by
        // vpaRegexFilter.
        binding.edtVPABene.filters = arrayOf(vpaRegexFilter(binding.edtVPABene))

        binding.toolbar.imgTopBack.setOnClickListener(this)
        binding.btnAdd.setOnClickListener(this)
        binding.edtSelectType.setOnClickListener(this)
        binding.txtValidateAccount.setOnClickListener(this)
        binding.txtValidateUpi.setOnClickListener(this)

        // Editing a validated field invalidates the fetched beneficiary name
        binding.edtVPABene.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val currentVpa = binding.edtVPABene.text.toString().trim()
                // Trimmed texts are compared, so whitespace alone does not invalidate: with
                // lastVpa "a@b", typing a trailing space gives "a@b " which trims to "a@b", and
                // the flag stays set.
                if (vpaValidated && lastVpa != currentVpa) {
                    vpaValidated = false
                    binding.edtNameBene.setText("")
                }
            }
        })

        // The IFSC watcher and the account watcher clear the same accountValidated flag, so
        // changing either value after validation forces another validation.
        binding.edtIFSC.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val currentIfsc = binding.edtIFSC.text.toString().trim()
                if (accountValidated && lastIfsc != currentIfsc) {
                    accountValidated = false
                    binding.edtNameBene.setText("")
                }
            }
        })

        binding.edtAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val currentAccount = binding.edtAccount.text.toString().trim()
                if (accountValidated && lastAccountNumber != currentAccount) {
                    accountValidated = false
                    binding.edtNameBene.setText("")
                }
            }
        })
    }

    /**
     * Shows a toast and returns false when the trimmed VPA is blank; otherwise returns whatever
     * validateVpaText decides for the trimmed text.
     */
    private fun checkVpa(): Boolean {
        return if (binding.edtVPABene.text.toString().trim().isEmpty()) {
            context?.showToast(getString(R.string.please_enter_vpa_address))
            false
        } else if (binding.edtVPABene.text.toString().trim().isEmpty()) {
            context?.showToast(getString(R.string.please_enter_to_vpa))
            false
        } else {
            requireContext().validateVpaText(binding.edtVPABene.text.toString().trim())
        }
    }

    /**
     * The emptiness checks use untrimmed text; beyond being non-empty, the IFSC's format is judged
     * by isValidIFSCCode, while the account number is only checked for being non-empty.
     */
    private fun checkAccountAndIfsc(): Boolean {
        return if (binding.edtIFSC.text.toString().isEmpty()) {
            context?.showToast(getString(R.string.please_enter_ifsc_code))
            false
        } else if (binding.edtAccount.text.toString().isEmpty()) {
            context?.showToast(getString(R.string.please_enter_account_number))
            false
        } else {
            requireContext().isValidIFSCCode(binding.edtIFSC.text.toString().trim())
        }
    }

    /**
     * Requires a non-blank nickname and shows a toast when it is missing.
     */
    private fun checkNickName(): Boolean {
        return if (binding.edtNickName.text.toString().trim().isEmpty()) {
            context?.showToast(getString(R.string.please_enter_nick_name))
            false
        } else {
            true
        }
    }

    /**
     * Requires a non-blank beneficiary name, whether it was filled by validation or typed by hand.
     */
    private fun checkBeneName(): Boolean {
        return if (binding.edtNameBene.text.toString().trim().isEmpty()) {
            context?.showToast(getString(R.string.enter_bene_name))
            false
        } else {
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Hides the progress first, then runs all handling inside a try block; any exception there
     * only hides the progress again, with no message.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        (activity as LaunchUiSDKActivity).hideProgress()
        try {
            // Responses without a request code get no further handling beyond hiding the progress.
            if (response.reqCode != null) {
                // A UA102 response is only logged. The device-binding check that follows runs
                // before the request-code branches, so a listed response redirects whatever
                // request produced it.
                if (response.response != null && response.response == ErrorCodes.UA102.errorCode) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    debugErrorLog("Error>>", response.response.toString())
                } else if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                } else if (response.reqCode.equals(RequestCodes.VALIDATE_VPA.requestCode, true)) {
                    // Success is a substring test on result, and mobileAppData is cast to
                    // ValidateVPAMobileAppData.
                    if (response.mobileAppData != null && (response.mobileAppData as ValidateVPAMobileAppData).result.contains(
                            "SUCCESS"
                        )
                    ) {
                        maskName = (response.mobileAppData as ValidateVPAMobileAppData).maskName

                        // When maskName is blank, the name field opens for manual entry but
                        // neither validated flag is set. For a UPI payee, Add therefore still ends
                        // in the validate_upi toast.
                        if (maskName == null || maskName?.isEmpty() == true) {
                            binding.edtNameBene.isEnabled = true
                            binding.edtNameBene.alpha = 1f
                        } else {
                            // Which flag is set depends on the selected type, not on which
                            // validate button was tapped.
                            if (selectedType == getString(R.string.upiID)) {
                                vpaValidated = true
                                lastVpa = binding.edtVPABene.text.toString().trim()
                            } else {
                                accountValidated = true
                                lastIfsc = binding.edtIFSC.text.toString().trim()
                                lastAccountNumber = binding.edtAccount.text.toString().trim()
                            }
                            binding.edtNameBene.setText(
                                maskName
                            )
                            // The name is shown dimmed and locked, so a validated name cannot be
                            // edited by hand.
                            binding.edtNameBene.isEnabled = false
                            binding.edtNameBene.alpha = 0.5f
                        }
                    } else {
                        // On a failed validation, the account type clears the name and unlocks it
                        // for manual entry without showing a dialog; the UPI type clears
                        // vpaValidated and shows the server message instead.
                        if (selectedType != getString(R.string.upiID)) {
                            binding.edtNameBene.alpha = 1f
                            binding.edtNameBene.isEnabled = true
                            binding.edtNameBene.setText("")
                        } else {
                            vpaValidated = false
                            requireContext().showErrorInfoDialog(response.message.toString())
                        }
                    }
                } else if (response.reqCode.equals(RequestCodes.MANAGE_BENEFICIARY.requestCode, true)) {
                    try {
                        when (response.response) {
                            "0" -> {
                                val beneficiary = Beneficiary().apply {
                                    account = binding.edtAccount.text.toString().trim()
                                    ifsc = binding.edtIFSC.text.toString().trim()
                                    beneVpa = binding.edtVPABene.text.toString().trim()
                                    beneName = binding.edtNameBene.text.toString().trim()
                                    beneNickName = binding.edtNickName.text.toString().trim()
                                }
                                val bundle = Bundle()
                                // The destination must read the beneficiary under this same key.
                                bundle.putSerializable("extra_beneficiary", beneficiary)
                                val navOptions = NavOptions.Builder()
                                    .setEnterAnim(R.anim.slide_in_right)
                                    .setExitAnim(R.anim.slide_out_left)
                                    .setPopEnterAnim(R.anim.slide_in_left)
                                    .setPopExitAnim(R.anim.slide_out_right)
                                    .build()
                                // The reset runs after navigation. The setText calls below fire
                                // the watchers before the flags are reset, so the end state is the
                                // same either way: no type, empty fields, both flags false.
                                findNavController().navigate(
                                    R.id.action_addBeneficiary_to_beneficiaryPaymentFragment,
                                    bundle,
                                    navOptions
                                )
                                // Hiding the field layout means the user must choose a type again
                                // before adding another payee.
                                binding.edtSelectType.setText(R.string.select)
                                binding.layoutFields.gone()
                                binding.edtNickName.setText("")
                                binding.edtNameBene.setText("")
                                binding.edtAccount.setText("")
                                binding.edtIFSC.setText("")
                                binding.edtVPABene.setText("")
                                selectedType = ""
                                vpaValidated=false
                                accountValidated=false
                                lastIfsc = ""
                                lastAccountNumber = ""
                                lastVpa = ""
                                context?.showToast(getString(R.string.successfully_added_bene))
                            }

                            else -> {
                                (activity as LaunchUiSDKActivity).hideProgress()
                                // Any response value other than "0", including null, shows the
                                // server message in a dialog.
                                requireContext().showErrorInfoDialog(response.message.toString())
                            }
                        }
                    } catch (err: Exception) {
                        (activity as LaunchUiSDKActivity).hideProgress()
                        requireContext().showErrorInfoDialog(response.message.toString())
                    }
                }
            }
        } catch (err: Exception) {
            (activity as LaunchUiSDKActivity).hideProgress()
        }
    }

    /**
     * Dispatches by view id; ids not listed here do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopBack -> findNavController().popBackStack()

            // A UPI payee proceeds only once vpaValidated is true; the account type goes straight
            // to the name and nickname checks.
            R.id.btnAdd -> {
                if (selectedType == getString(R.string.upiID) && vpaValidated) {
                    if (!checkVpa() || !checkBeneName() || !checkNickName()) return
                } else if (selectedType == getString(R.string.accountOrIFSC)) {
                    if (!checkBeneName() || !checkNickName()) return
                } else {
                    // Reached when no type is chosen or a UPI payee is not yet validated; it only
                    // shows a hint toast and returns, so no request is sent.
                    when {
                        selectedType.isEmpty() -> context?.showToast(getString(R.string.select_beneficiary_type))
                        selectedType == getString(R.string.upiID) -> {
                            when {
                                checkVpa() -> context?.showToast(getString(R.string.validate_upi))
                                else -> return
                            }
                        }

                        selectedType == getString(R.string.accountOrIFSC) -> {
                            when {
                                checkAccountAndIfsc() -> context?.showToast(getString(R.string.validate_account))
                                else -> return
                            }
                        }
                    }
                    return
                }

                // Add is disabled before the request goes out, so a second tap cannot queue a
                // duplicate while this request is pending.
                binding.btnAdd.disableClick()

                reqCode = RequestCodes.MANAGE_BENEFICIARY.requestCode
                (activity as LaunchUiSDKActivity).showProgress()

                // Account number and IFSC are sent untrimmed while the other fields are trimmed;
                // fields for the type not in use are sent too and are empty after a type change.
                val req = ManageBeneficiaryReq().apply {
                    seqNo = getSeqNumber()
                    action = getString(R.string.bene_add_action)
                    beneficiaryNickName = binding.edtNickName.text.toString().trim()
                    beneficiaryName = binding.edtNameBene.text.toString().trim()
                    accountNumber = binding.edtAccount.text.toString()
                    ifsc = binding.edtIFSC.text.toString()
                    beneficiaryVPA = binding.edtVPABene.text.toString().trim()
                }

                (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                    override fun onReceiveLocation() {
                        // The request is sent only if checkGps calls back; the result returns to
                        // onFinish because this fragment is the CompletionHandler.
                        LaunchUiSDKActivity.sdkManager?.manageBeneficiary(req, this@AddBeneficiaryFragment)
                    }
                })

            }

            // Picking the same type again keeps all entered data. Picking a different type clears
            // every field, flag and snapshot, shows the fields and locks the name until
            // validation.
            R.id.edtSelectType -> {
                context?.showOptionBottomsheetDialog(
                    requireContext().getBeneficiaryType(),
                    getString(R.string.select_beneficiary_type)
                ) {
                    if (selectedType != it) {
                        selectedType = it
                        vpaValidated = false
                        accountValidated = false
                        lastAccountNumber = ""
                        lastIfsc = ""
                        lastVpa = ""
                        binding.edtNameBene.setText("")
                        binding.edtNickName.setText("")
                        binding.edtIFSC.setText("")
                        binding.edtAccount.setText("")
                        binding.edtVPABene.setText("")
                        binding.layoutFields.visible()
                        binding.edtSelectType.setText(selectedType.toString())
                        binding.edtNameBene.isEnabled=false
                        binding.edtNameBene.alpha=0.5f
                    }
                    // Group visibility is reapplied on every pick, so UPI shows only the VPA group
                    // and the account type shows only account and IFSC.
                    if (selectedType == getString(R.string.upiID)) {
                        binding.groupAccountIFSC.gone()
                        binding.groupUPI.visible()
                    } else if (selectedType == getString(R.string.accountOrIFSC)) {
                        binding.groupAccountIFSC.visible()
                        binding.groupUPI.gone()
                    }
                }
            }

            R.id.txtValidateAccount -> {
                if (checkAccountAndIfsc()) {
                    (activity as LaunchUiSDKActivity).showProgress()
                    reqCode = RequestCodes.VALIDATE_VPA.requestCode
                    val bene = ValidateVirtualAddressReq().apply {
                        seqNo = getSeqNumber()
                        // An account is validated through its "<account>@<ifsc>.ifsc.npci" address
                        virtualAddress = if (selectedType == getString(R.string.upiID)) {
                            binding.edtVPABene.text.toString().trim()
                        } else {
                            "${binding.edtAccount.text.toString().trim()}@${
                                binding.edtIFSC.text.toString().trim()
                            }.ifsc.npci"
                        }
                    }
                    (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                        override fun onReceiveLocation() {
                            LaunchUiSDKActivity.sdkManager?.validateAddress(
                                bene,
                                this@AddBeneficiaryFragment
                            )
                        }
                    })

                }
            }

            R.id.txtValidateUpi -> {
                if (checkVpa()) {
                    (activity as LaunchUiSDKActivity).showProgress()
                    reqCode = RequestCodes.VALIDATE_VPA.requestCode
                    // Behaves the same as account validation, but the gate is checkVpa, and while
                    // the UPI type is selected the typed address is sent as it stands.
                    val req = ValidateVirtualAddressReq().apply {
                        seqNo = getSeqNumber()
                        virtualAddress = if (selectedType == getString(R.string.upiID)) {
                            binding.edtVPABene.text.toString().trim()
                        } else {
                            "${binding.edtAccount.text.toString().trim()}@${
                                binding.edtIFSC.text.toString().trim()
                            }.ifsc.npci"
                        }
                    }
                    (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                        override fun onReceiveLocation() {
                            LaunchUiSDKActivity.sdkManager?.validateAddress(
                                req,
                                this@AddBeneficiaryFragment
                            )
                        }
                    })

                }
            }

        }
    }

}

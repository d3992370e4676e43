/*
 * Drives a send-money screen with three modes: to a UPI address, to an account plus IFSC, and
 * between the user's own accounts. It collects a from-address, a from-account, a payee and an
 * amount. Payee lookups build a virtual address from the input and hand a
 * ValidateVirtualAddressReq to the hosting LaunchUiSDKActivity. onFinish takes the VALIDATE_VPA
 * reply, stores the resolved address and masked name, then calls validateVPA again, and that
 * second pass either opens the confirmation sheet or reports success. The flags pendingVpaVerify,
 * isAccountValidateOnly, isVpaValidated and isAccountVerified are shared across these calls and
 * decide the outcome, and text watchers reset them when payee fields change. Payment replies are
 * turned into a result map for the payment-completed screen.
 */
package com.cysazo.upi.psp.ui.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.cysazo.api.model.payment.request.PayToGlobalAddressReq
import com.cysazo.api.model.payment.request.PayToMerchantVpaReq
import com.cysazo.api.model.payment.request.PayToVirtualAccountReq
import com.cysazo.api.model.payment.request.ValidateVirtualAddressReq
import com.cysazo.api.model.payment.response.ValidateVPAMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Accounts
import com.cysazo.models.Beneficiary
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.DialogBottomsheetConfirmSendMoneyBinding
import com.cysazo.upi.psp.databinding.FragmentSendMoneyBinding
import com.cysazo.upi.psp.model.ValidateVPAModel
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.PropertyCostInputFilter
import com.cysazo.upi.psp.utils.vpaRegexFilter
import com.cysazo.upi.ui.fragment.BeneficiaryDailogFragment
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.showToastLong
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showAccountBottomsheetDialog
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.isValidIFSCCode
import com.cysazo.upi.psp.utils.containsOnlyDigits
import com.cysazo.upi.psp.utils.validateVpaText
import com.cysazo.upi.psp.utils.validateAmount
import com.cysazo.upi.psp.utils.validateAmountValue
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.getSelectedAccount
import com.cysazo.upi.psp.utils.maskAccount
import com.cysazo.upi.psp.utils.visible
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.invisible
import com.cysazo.upi.psp.utils.disableTextSelection
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.isSuccessSound
import dagger.hilt.android.AndroidEntryPoint
import app.adapters.DialogWindowUtil
import app.handlers3.NavigateTask
import app.handlers3.MediaPreparedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listeners.MultiActionClickListener5

/**
 * Hosts the screen and handles clicks on its own views. It receives SDK results through
 * CompletionHandler.onFinish and a chosen beneficiary from BeneficiaryDailogFragment through
 * updateBenfDetails.
 */
@AndroidEntryPoint
class SendMoneyFragment : Hilt_SendMoneyFragment(R.layout.fragment_send_money),
    View.OnClickListener, CompletionHandler, BeneficiaryDailogFragment.onUpdateBenfDetails {
    /**
     * Set in onViewCreated; the code below uses binding!!, so it must run only while the view
     * exists.
     */
    var binding: FragmentSendMoneyBinding? = null
    /**
     * Shared with the host activity; here only its myPreference is read, to decide whether the
     * success sound plays.
     */
    val authViewModel by activityViewModels<AuthViewModel>()
    /**
     * The payee address confirmed by the last lookup. For a typed address it equals the trimmed
     * input, for a digits-only UPI number it is the upiNumberVPA returned by the lookup, and in
     * account mode it is "<account>@<ifsc>.ifsc.npci". validateVPA compares the freshly built
     * address against it to skip a repeat lookup.
     */
    var resolvedVpa: String = ""
    /**
     * UPI number returned by a successful digits-only lookup; validateVPA treats input equal to it
     * as already verified. It is cleared on every mode switch and before every new VPA lookup.
     */
    var upiNumber: String = ""
    /**
     * Chosen source address; both account pickers refuse to open while it is empty.
     */
    var fromVpa = ""
    /**
     * Accounts linked to fromVpa, fetched from the activity; in self mode the from and to pickers
     * both draw from this list.
     */
    var fromAccounts: ArrayList<Accounts> = arrayListOf()
    var toVpa = ""
    /**
     * beneName, beneIfsc and beneAccount hold beneficiary details from the arguments or from
     * updateBenfDetails; setPayMode locks the payee fields when the needed ones are all filled.
     */
    var beneName = ""
    var beneIfsc = ""
    var beneAccount = ""
    /**
     * True when the current beneficiary came with a VPA; setPayMode locks the VPA field only when
     * this is true, and locks the account fields only when it is false.
     */
    var isVpaPayee: Boolean = true
    /**
     * toAccountNumber and toIfsc snapshot the account and IFSC of the last successful account
     * lookup (a failed one resets them to empty); the watchers clear isAccountVerified once the
     * typed text no longer matches them.
     */
    var toAccountNumber = ""
    var toIfsc = ""
    /**
     * Debit account used for display, for the confirmation sheet, for the transaction type and for
     * the forgot-PIN navigation payload.
     */
    var fromAccount: Accounts? = null
    /**
     * Destination in self mode; compared by accRefNumber so the source cannot be the same account.
     */
    var toAccount: Accounts? = null
    /**
     * Usually tracks fromAccount; updateBrandLogo and setPayMode read its accountType, and the
     * to-account picker compares against it.
     */
    var lastSelectedAccount: Accounts? = null
    /**
     * Read from "extra_pay_to_account"; opens the screen in account mode instead of VPA mode.
     */
    var payToAccountArg: Boolean = false
    /**
     * Payment request objects; here only their seqNo is read, as a fallback when a payment reply
     * carries none.
     */
    internal var payToVirtualAccountReq = PayToVirtualAccountReq()
    var payToMerchantVpaReq = PayToMerchantVpaReq()
    var payToGlobalAddressReq = PayToGlobalAddressReq()
    /**
     * Masked name and merchant fields from the last successful lookup. It is replaced by an empty
     * model before each new lookup and after a failure, so an empty maskName means no verified
     * name.
     */
    var validateVpaModel = ValidateVPAModel()


    /**
     * Success sound created in onViewCreated; showTransactionDetailDialog plays it for two
     * seconds.
     */
    var player: MediaPlayer? = null

    // Set when Proceed is tapped, so that an already verified payee
    // goes straight to the confirmation dialog.
    var pendingVpaVerify = false

    // Set when the account is looked up through the validate button instead of Proceed.
    var isAccountValidateOnly = false


    /**
     * True while the source is UPI Lite; showConfirmDialog then shows "UPI Lite" instead of a
     * masked account.
     */
    var isUpiLite = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSendMoneyBinding.bind(view)
        binding?.txtPayToSelf?.visible()

        // Arguments are read before setPayMode because setPayMode copies toVpa, beneIfsc,
        // beneAccount and beneName into the fields and locks them when a beneficiary is complete.
        arguments?.let {
            if (it.containsKey("extra_pay_to_account")) {
                payToAccountArg = it.getBoolean("extra_pay_to_account")
            }
            if (it.containsKey("extra_vpa")) {
                toVpa = it.get("extra_vpa") as String
            }
            if (it.containsKey("extra_ifsc")) {
                beneIfsc = it.getString("extra_ifsc") as String
            }
            if (it.containsKey("extra_account")) {
                beneAccount = it.getString("extra_account") as String
            }
            if (it.containsKey("extra_bene_name")) {
                beneName = it.getString("extra_bene_name") as String
            }
        }

        binding?.edtRemarks?.disableTextSelection()
        binding?.edtIfsc?.disableTextSelection()
        binding?.edtSearch?.disableTextSelection()
        binding?.edtFromVpa?.disableTextSelection()
        binding?.edtToVpa?.disableTextSelection()
        binding?.edtAmount?.disableTextSelection()
        binding?.edtNameBene?.disableTextSelection()
        binding?.edtSelectFromAccount?.disableTextSelection()
        binding?.edtToAccount?.disableTextSelection()
        binding?.edtToUpiNumber?.disableTextSelection()

        binding?.toolbar?.imgTopBack?.visible()
        binding?.toolbar?.txtTopTitleLeft?.visible()
        binding?.toolbar?.txtTopTitleLeft?.text = getString(R.string.send_money)

        binding?.toolbar?.imgTopBack?.setOnClickListener(this)
        binding?.txtPayToVpa?.setOnClickListener(this)
        binding?.txtPayToAccount?.setOnClickListener(this)
        binding?.txtPayToSelf?.setOnClickListener(this)
        binding?.edtFromVpa?.setOnClickListener(this)
        binding?.edtSelectToAccount?.setOnClickListener(this)
        binding?.edtSelectFromAccount?.setOnClickListener(this)
        binding?.btnProceed?.setOnClickListener(this)
        binding?.lnrDetails?.setOnClickListener(this)
        binding?.edtSearch?.setOnClickListener(this)
        binding?.txtValidateUpi?.setOnClickListener(this)
        binding?.txtValidateAcc?.setOnClickListener(this)
        binding?.edtAmount?.filters = arrayOf(PropertyCostInputFilter())

        // Watchers are attached before setPayMode, so the text that setPayMode writes already
        // passes through them.
        setInputListeners()


        player = MediaPlayer.create(context, R.raw.rupay_tran_sec)
        player?.setOnPreparedListener(MediaPreparedListener())
        // Assigning the array replaces any filters the layout set on the to-VPA field.
        binding!!.edtToVpa.filters = arrayOf(vpaRegexFilter(binding!!.edtToVpa))

        // isVpaPayee is set first because setPayMode reads it to decide whether to lock the payee
        // fields.
        if (payToAccountArg) {
            isVpaPayee = false
            setPayMode(1)
        } else {
            isVpaPayee = true
            setPayMode(0)
        }

        // Runs after setPayMode so the default from-account text written here replaces what
        // setPayMode put in edtSelectFromAccount.
        setDefaultVPA()
        binding!!.edtToVpa.hint = getString(R.string.enter_vpa)
        binding!!.txtUpihint.text = getString(R.string.to_vpa)

        updateBrandLogo()
    }

    /**
     * Adds watchers that invalidate an earlier lookup as soon as the payee input diverges from
     * what was verified.
     */
    private fun setInputListeners() {
        binding!!.edtToVpa.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An edit that makes the field differ from resolvedVpa drops the verified state,
                // hides the name and the UPI-number row and shows Verify again, so the changed
                // payee must be looked up anew. For a digits-only UPI number, resolvedVpa is the
                // returned address, which the typed digits never equal, so any edit resets.
                if (binding!!.edtToVpa.text.toString() != resolvedVpa) {
                    isVpaValidated = false
                    binding!!.txtValidatedName.gone()
                    binding?.txtValidateUpi?.visible()
                    binding?.llUpiNumber?.gone()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        binding!!.edtIfsc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Editing the IFSC away from the value stored at the last lookup clears
                // isAccountVerified, so Proceed and the validate button query again instead of
                // reusing the earlier result.
                if (binding!!.edtIfsc.text.toString().trim() != toIfsc) {
                    isAccountVerified = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        binding!!.edtToAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same rule for the account number, compared against toAccountNumber.
                if (binding!!.edtToAccount.text.toString().trim() != toAccountNumber) {
                    isAccountVerified = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding!!.edtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The badge depends on the from-account text, so it is refreshed after each amount
            // change too.
            override fun afterTextChanged(s: Editable?) {
                updateBrandLogo()
            }
        })
    }


    /**
     * Picks the badge below the form. A from-account field reading "UPI Lite" gives
     * powered_by_pl_logo even when lastSelectedAccount is CREDIT; only a CREDIT account without
     * that text gets rupay_cc_on_upi_logo.
     */
    fun updateBrandLogo() {
        binding?.ivBhimUPI?.setImageResource(
            when {
                binding!!.edtSelectFromAccount.text.toString()
                    .contains("UPI Lite") -> R.drawable.powered_by_pl_logo

                lastSelectedAccount?.accountType == "CREDIT" -> R.drawable.rupay_cc_on_upi_logo
                else -> R.drawable.powered_by_pl_logo
            }
        )
    }

    /**
     * Fills the default source. With isLite it takes the first entry of HomeFragment.detailList,
     * asks the activity for its Lite account and shows "UPI Lite". Otherwise it takes the first
     * address in LaunchUiSDKActivity.vpaList, loads its accounts and shows the masked account
     * chosen by getSelectedAccount. An empty vpaList changes nothing, and validateProceed later
     * stops on the empty from-VPA field.
     */
    fun setDefaultVPA(isLite: Boolean = false) {
        isUpiLite = isLite
        if (isLite) {
            val primaryDetail = HomeFragment.detailList?.get(0)
            fromVpa = primaryDetail?.va.toString()

            val liteAccount = (activity as LaunchUiSDKActivity).getCustomerAllAccountListForLite(
                primaryDetail?.va.toString(),
                primaryDetail?.accountRefNo.toString()
            )

            // When no Lite account is found, the earlier fromAccount is kept, although the field
            // is still set to "UPI Lite".
            if (liteAccount != null) {
                fromAccount = liteAccount
                lastSelectedAccount = liteAccount
            }
            binding!!.edtFromVpa.setText(fromVpa)
            binding!!.edtSelectFromAccount.setText("UPI Lite")
            updateBrandLogo()
        } else {
            if (LaunchUiSDKActivity.vpaList.size > 0) {
                fromVpa = LaunchUiSDKActivity.vpaList[0]
                binding!!.edtFromVpa.setText(fromVpa)
                fromAccounts =
                    (activity as LaunchUiSDKActivity).getCustomerAllAccountList(fromVpa)
                val primaryAccount = getSelectedAccount(fromAccounts)

                // The field is cleared first, so when getSelectedAccount returns null it stays
                // empty and validateProceed asks for an account.
                binding!!.edtSelectFromAccount.text?.clear()
                if (primaryAccount != null) {
                    fromAccount = primaryAccount
                    lastSelectedAccount = primaryAccount
                    binding!!.edtSelectFromAccount.setText(fromAccount?.account.toString().maskAccount())
                }
            }
        }
    }

    /**
     * Switches between VPA (0), account (1) and self (2) modes. It deselects every tab, hides
     * every panel and clears amount, remarks and the UPI number, then rebuilds the chosen panel.
     * Any other value returns after that reset with no tab selected.
     */
    fun setPayMode(mode: Int) {
        binding!!.txtPayToVpa.isSelected = false
        binding!!.txtPayToAccount.isSelected = false
        binding!!.txtPayToSelf.isSelected = false

        binding!!.lnrPayToVpa.gone()
        binding!!.lnrPayToAccount.gone()
        binding!!.lnrPayToSelf.gone()
        binding!!.edtAmount.setText("")
        binding!!.edtRemarks.setText("")
        binding!!.llUpiNumber.gone()
        binding!!.edtToUpiNumber.setText("")

        when (mode) {
            0 -> {
                binding?.edtSearch?.isEnabled = true
                binding?.txtPayToVpa?.isSelected = true
                // Writes the stored fromAccount back, because mode 1 or 2 may have cleared a
                // CREDIT account from the field; a UPI Lite account is shown unmasked.
                binding?.edtSelectFromAccount?.setText(
                    if (!fromAccount?.account.toString().contains("UPI Lite", true)) {
                        fromAccount?.account.toString().maskAccount()
                    } else fromAccount?.account.toString()
                )
                binding?.lnrPayToVpa?.visible()
                binding?.edtToVpa?.setText(toVpa)
                binding?.edtNameBene?.setText("")

                // Update visibility of the Verify button and the to-VPA field
                // based on whether a beneficiary has been selected or not.
                if (isVpaPayee && binding!!.txtPayToVpa.isSelected && toVpa.isNotEmpty() && beneName.isNotEmpty()) {
                    binding?.txtValidateUpi?.gone()
                    binding?.txtValidatedName?.visible()
                    binding?.txtValidatedName?.text = getString(R.string.name_, beneName)
                    binding?.edtToVpa?.isEnabled = false
                    binding?.edtToVpa?.alpha = 0.4f
                } else {
                    binding?.txtValidatedName?.invisible()
                    binding?.txtValidateUpi?.visible()
                    binding?.edtToVpa?.isEnabled = true
                    binding?.edtToVpa?.alpha = 0.9f
                }

                // Account-mode payee values are discarded, so a later switch to account mode
                // starts empty.
                beneIfsc = ""
                beneAccount = ""
                upiNumber = ""
                binding?.txtValidateAcc?.visible()
                binding?.edtToAccount?.setText(beneAccount)
                binding?.edtIfsc?.setText(beneIfsc)
                binding?.edtToAccount?.isEnabled = true
                binding?.edtIfsc?.isEnabled = true
                binding?.edtToAccount?.alpha = 0.9f
                binding?.edtIfsc?.alpha = 0.9f
            }

            1 -> {
                // Account and self transfers refuse CREDIT sources in onClick, so a CREDIT account
                // is cleared here and validateProceed then asks for another from-account.
                if (lastSelectedAccount?.accountType == "CREDIT") {
                    binding?.edtSelectFromAccount?.text?.clear()
                }


                binding?.edtSearch?.isEnabled = true
                binding?.txtPayToAccount?.isSelected = true
                binding?.lnrPayToAccount?.visible()
                binding?.edtToAccount?.setText(beneAccount)
                binding?.edtIfsc?.setText(beneIfsc)

                // Update visibility of the Accounts button/field based on
                // whether beneficiary account info is available.
                if (!isVpaPayee
                    && binding!!.txtPayToAccount.isSelected && beneIfsc.isNotEmpty()
                    && beneAccount.isNotEmpty() && beneName.isNotEmpty()
                ) {
                    binding?.txtValidateAcc?.gone()
                    binding?.edtNameBene?.setText(beneName)
                    binding?.edtToAccount?.isEnabled = false
                    binding?.edtIfsc?.isEnabled = false
                    binding?.edtNameBene?.isEnabled = false
                    binding?.edtToAccount?.alpha = 0.4f
                    binding?.edtIfsc?.alpha = 0.4f
                    binding?.edtNameBene?.isEnabled = false
                    binding?.edtNameBene?.alpha = 0.4f
                    binding?.lnrBeneficiaryName?.visible()
                } else {
                    binding?.txtValidateAcc?.visible()
                    binding?.edtToAccount?.isEnabled = true
                    binding?.edtIfsc?.isEnabled = true
                    binding?.edtToAccount?.alpha = 0.9f
                    binding?.edtIfsc?.alpha = 0.9f
                }

                // VPA state is discarded, so a later switch to VPA mode starts empty.
                toVpa = ""
                upiNumber = ""
                binding?.txtValidatedName?.invisible()
                binding?.txtValidateUpi?.visible()
                binding?.edtToVpa?.isEnabled = true
                binding?.edtToVpa?.alpha = 0.9f
                binding?.edtToVpa?.setText(toVpa)
                // Returning here skips hiding lnrBeneficiaryName, so the row keeps the visibility
                // set above or by an earlier account lookup.
                return
            }

            2 -> {
                // Self mode clears HomeFragment.lite and every payee value, beneName included, so
                // nothing from a beneficiary carries over.
                HomeFragment.lite = false
                toVpa = ""
                beneIfsc = ""
                beneAccount = ""
                beneName = ""
                upiNumber = ""

                if (lastSelectedAccount?.accountType == "CREDIT") {
                    binding?.edtSelectFromAccount?.text?.clear()
                }


                binding?.edtToVpa?.setText(toVpa)
                binding?.edtToVpa?.isEnabled = true
                binding?.edtToVpa?.alpha = 0.9f
                binding?.edtToAccount?.setText(beneAccount)
                binding?.edtIfsc?.setText(beneIfsc)
                binding?.edtToAccount?.isEnabled = true
                binding?.edtIfsc?.isEnabled = true
                binding?.edtToAccount?.alpha = 0.9f
                binding?.edtIfsc?.alpha = 0.9f

                binding!!.txtPayToSelf.isSelected = true
                binding!!.lnrPayToSelf.visible()

                binding!!.edtNameBene.setText("")

            }

            else -> return
        }
        // Reached only by modes 0 and 2.
        binding?.lnrBeneficiaryName?.gone()
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            // The back arrow clears HomeFragment.lite before leaving the screen.
            R.id.imgTopBack -> {
                HomeFragment.lite = false
                findNavController().popBackStack()
            }

            R.id.txtPayToVpa -> {
                binding?.lnrDetails?.alpha = 1.0f
                // setPayMode is called only when the tab actually changes, because it wipes
                // amount, remarks and payee fields.
                if (!binding!!.txtPayToVpa.isSelected) {
                    setPayMode(0)
                }
            }

            R.id.txtPayToAccount -> {
                binding?.lnrDetails?.alpha = 1.0f
                if (!binding!!.txtPayToAccount.isSelected) {
                    setPayMode(1)
                }
            }

            R.id.txtPayToSelf -> {
                // In self mode the details row is dimmed, and its click handler below refuses to
                // open the beneficiary search.
                binding?.lnrDetails?.alpha = 0.4f
                if (!binding!!.txtPayToSelf.isSelected) {
                    setPayMode(2)
                }
            }

            R.id.edtFromVpa -> {
                // Picking a VPA reloads its accounts and selects the primary one. In account or
                // self mode a CREDIT primary is shown as empty text, so validateProceed stops
                // until another account is chosen. When getSelectedAccount returns null,
                // fromAccount and the field keep their old values.
                context?.showOptionBottomsheetDialog(
                    LaunchUiSDKActivity.vpaList,
                    getString(R.string.select_from_vpa)
                ) { selectedVpa: String ->
                    fromVpa = selectedVpa
                    binding!!.edtFromVpa.setText(selectedVpa)
                    fromAccounts =
                        (activity as LaunchUiSDKActivity).getCustomerAllAccountList(fromVpa)
                    val primaryAccount = getSelectedAccount(fromAccounts)
                    if (primaryAccount != null) {
                        fromAccount = primaryAccount
                        lastSelectedAccount = primaryAccount
                        val displayAccount = when {
                            binding!!.txtPayToAccount.isSelected || binding!!.txtPayToSelf.isSelected -> {
                                if (fromAccount?.accountType == "CREDIT") "" else fromAccount?.account.toString().maskAccount()
                            }

                            else -> {
                                fromAccount?.account.toString().maskAccount()
                            }
                        }
                        binding!!.edtSelectFromAccount.setText(displayAccount)
                        updateBrandLogo()
                    }
                }
            }

            R.id.edtSelectFromAccount -> {
                if (fromVpa.isNotEmpty()) {
                    // The amount typed so far, or 0.0 when empty, is passed to the account sheet.
                    var amount = 0.0
                    if (binding!!.edtAmount.text.toString().isNotEmpty()) {
                        amount = binding!!.edtAmount.text.toString().toDouble()
                    }

                    // Lite accounts are offered only in VPA mode; isLiteActive is false for
                    // account and self transfers.
                    context?.showAccountBottomsheetDialog(
                        fromAccounts,
                        getString(R.string.select_from_account),
                        amount,
                        isLiteActive = !(binding!!.txtPayToAccount.isSelected || binding!!.txtPayToSelf.isSelected)
                    ) { selectedAccount ->
                        if (binding!!.txtPayToSelf.isSelected && toAccount != null) {
                            // In self mode the source must differ from the chosen destination,
                            // compared by accRefNumber.
                            if (toAccount?.accRefNumber.equals(selectedAccount.accRefNumber)) {
                                context?.showToast(
                                    getString(R.string.please_select_different_to_and_from_vpa)
                                )
                                return@showAccountBottomsheetDialog
                            }
                        }

                        // Accounts of type "UOD" are refused with an info dialog, and the previous
                        // selection stays in place.
                        if (selectedAccount.accountType.equals("UOD")) {
                            showErrorInfoDialog(
                                requireContext(),
                                getString(R.string.overdraft_account_selected)
                            )
                        } else if ((binding!!.txtPayToAccount.isSelected || binding!!.txtPayToSelf.isSelected) &&
                            selectedAccount.accountType.equals("CREDIT")
                        ) {
                            // CREDIT is refused only in account and self modes, and the field is
                            // cleared, which validateProceed then reports.
                            showErrorInfoDialog(
                                requireContext(),
                                "Credit Account is selected, please try with another account"
                            )
                            binding?.edtSelectFromAccount?.text?.clear()
                        } else {
                            fromAccount = selectedAccount
                            lastSelectedAccount = selectedAccount

                            // An account whose text contains "UPI Lite" in any case is shown
                            // unmasked and sets isUpiLite, which the confirmation sheet and the
                            // transaction type use.
                            if (!fromAccount?.account.toString().contains("UPI Lite", true)) {
                                binding!!.edtSelectFromAccount.setText(
                                    selectedAccount.account.toString().maskAccount()
                                )
                                isUpiLite = false
                            } else {
                                binding!!.edtSelectFromAccount.setText(selectedAccount.account)
                                isUpiLite = true
                            }
                            updateBrandLogo()
                        }
                    }
                } else {
                    context?.showToast(getString(R.string.please_select_vpa_address))
                }
            }

            R.id.edtSelectToAccount -> {
                if (fromVpa.isNotEmpty()) {
                    // A self transfer needs at least two linked accounts, one for each side.
                    if (binding!!.txtPayToSelf.isSelected && fromAccounts.size < 2) {
                        context?.showToast(getString(R.string.please_map_with_different_account))
                        return
                    }
                    context?.showAccountBottomsheetDialog(
                        fromAccounts,
                        getString(R.string.select_to_account)
                    ) { selectedAccount ->
                        if (binding!!.txtPayToSelf.isSelected && lastSelectedAccount != null) {
                            if (lastSelectedAccount?.accRefNumber.equals(selectedAccount.accRefNumber)) {
                                context?.showToast(
                                    getString(R.string.please_select_different_to_and_from_vpa)
                                )
                                return@showAccountBottomsheetDialog
                            }
                        }
                        if (selectedAccount.accountType.equals("UOD")) {
                            showErrorInfoDialog(
                                requireContext(),
                                getString(R.string.overdraft_account_selected)
                            )
                        } else {
                            toAccount = selectedAccount
                            binding!!.edtSelectToAccount.setText(toAccount?.account.toString().maskAccount())
                        }
                    }
                } else {
                    context?.showToast(getString(R.string.please_select_vpa_address))
                }
            }

            R.id.txtValidateUpi -> {
                // With pendingVpaVerify false, a successful reply ends in the success toast rather
                // than confirmation. verifyVPA sends the lookup without checking cached results.
                if (validatePayToVpaInput()) {
                    pendingVpaVerify = false
                    verifyVPA()
                }
            }

            R.id.txtValidateAcc -> {
                // Type 0 skips the beneficiary-name check. isAccountVerified is forced false so
                // that validateVPA sends a lookup even for an unchanged address instead of
                // returning early. isAccountValidateOnly keeps the reply from opening the
                // confirmation sheet.
                if (validatePayToAccount(0)) {
                    isAccountValidateOnly = true
                    isAccountVerified = false
                    pendingVpaVerify = false
                    validateVPA()
                }
            }

            R.id.lnrDetails, R.id.edtSearch -> {
                // The beneficiary search opens only outside self mode and tells the dialog which
                // mode is active; the chosen entry comes back through updateBenfDetails.
                if (!binding!!.txtPayToSelf.isSelected) {
                    binding?.edtSearch?.isEnabled = true
                    val beneficiaryDailogFragment = BeneficiaryDailogFragment(this)
                    val bundle = Bundle()
                    bundle.putBoolean("extra_is_collect", false)
                    bundle.putBoolean("extra_is_from_pay_to_vpa", binding!!.txtPayToVpa.isSelected)
                    bundle.putBoolean(
                        "extra_is_from_pay_to_account",
                        binding!!.txtPayToAccount.isSelected
                    )
                    beneficiaryDailogFragment.arguments = bundle
                    activity?.supportFragmentManager?.let {
                        beneficiaryDailogFragment.show(
                            it, "fullScreenDialog"
                        )
                    }
                } else {
                    binding?.edtSearch?.isEnabled = false
                }
            }

            R.id.btnProceed -> {
                // VPA mode marks the request pending, so validateVPA ends in the confirmation
                // sheet once the payee is verified. Account mode carries over the current
                // verification. Self mode needs no lookup and confirms directly.
                if (validateProceed()) {
                    when {
                        binding!!.txtPayToVpa.isSelected -> {
                            pendingVpaVerify = true
                            validateVPA()
                        }

                        binding!!.txtPayToAccount.isSelected -> {
                            isAccountValidateOnly = false
                            pendingVpaVerify = isAccountVerified
                            validateVPA()
                        }

                        else -> {
                            showConfirmDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns false. The when picks a
     * single branch, so only the check for the selected tab runs. The amount must then be
     * non-empty, above zero, pass validateAmount (its failure is reported as out of range) and
     * pass validateAmountValue; for example "0" passes the empty check but stops at the <= 0.0
     * test.
     */
    private fun validateProceed(): Boolean {
        when {
            binding!!.edtFromVpa.text.toString().trim().isEmpty() -> {
                context?.showToast(getString(R.string.please_select_from_vpa))
                return false
            }

            binding!!.edtSelectFromAccount.text.toString().trim().isEmpty() -> {
                context?.showToast(getString(R.string.please_select_from_account))
                return false
            }

            binding!!.txtPayToVpa.isSelected && !validatePayToVpaInput() -> {
                return false
            }

            binding!!.txtPayToAccount.isSelected && !validatePayToAccount() -> {
                return false
            }

            binding!!.txtPayToSelf.isSelected -> {
                if (binding!!.edtSelectToAccount.text.toString().trim().isEmpty()) {
                    context?.showToast(getString(R.string.please_select_to_account))
                    return false
                } else if (binding!!.edtSelectFromAccount.text.toString().trim().isEmpty()) {
                    context?.showToast(getString(R.string.please_select_from_account))
                    return false
                }
            }
        }

        val amountText = binding!!.edtAmount.text.toString().trim()
        if (amountText.isEmpty()) {
            context?.showToast(getString(R.string.please_enter_amount))
            return false
        } else if (amountText.toDouble() <= 0.0) {
            context?.showToast(getString(R.string.please_enter_valid_amount))
            return false
        } else if (!validateAmount(amountText)) {
            context?.showToast(getString(R.string.please_enter_amount_in_range))
            return false
        } else if (!validateAmountValue(amountText)) {
            context?.showToast(getString(R.string.please_enter_valid_amount))
            return false
        }
        return true

    }

    /**
     * Set by a successful lookup and cleared by the to-VPA watcher and by a failed lookup. For a
     * typed address, validateVPA needs it, together with pendingVpaVerify, to go straight to
     * confirmation.
     */
    var isVpaValidated = false
    /**
     * Set by every completed account lookup, success or failure, and cleared by edits to account
     * or IFSC. validateVPA in account mode makes no new request while it is true.
     */
    var isAccountVerified = false

    /**
     * Requires account and IFSC. With type 1, the default used by Proceed, it also requires a
     * beneficiary name while the name row is visible. The result then comes from isValidIFSCCode
     * on the trimmed IFSC.
     */
    fun validatePayToAccount(type: Int = 1): Boolean {
        when {
            binding!!.edtToAccount.text.toString().trim().isEmpty() -> {
                context?.showToast(getString(R.string.please_enter_to_account_number))
                return false
            }

            binding!!.edtIfsc.text.toString().trim().isEmpty() -> {
                context?.showToast(getString(R.string.please_enter_ifsc_code))
                return false
            }

            type == 1 -> {
                if (binding!!.lnrBeneficiaryName.isVisible && !validateBeneficiaryName()) {
                    return false
                }
            }
        }
        return requireContext().isValidIFSCCode(binding!!.edtIfsc.text.toString().trim())
    }

    /**
     * A masked name from the last successful lookup counts as verified; otherwise the user must
     * have typed a name in edtNameBene.
     */
    fun validateBeneficiaryName(): Boolean {
        if (!validateVpaModel.maskName.isNullOrEmpty()) {
            return true // Beneficiary name already verified
        } else if (binding!!.edtNameBene.text.toString().trim().isEmpty()) {
            context?.showToast(getString(R.string.enter_bene_name))
            return false
        }
        return true
    }

    /**
     * After the empty check every path returns validateVpaText on the trimmed input, so that call
     * decides the result for both addresses and digits-only UPI numbers.
     */
    fun validatePayToVpaInput(): Boolean {
        when {
            binding!!.edtToVpa.text.toString().trim().isEmpty() -> {
                context?.showToast(getString(R.string.please_enter_to_vpa_id))
                return false
            }
        }

        val vpaInput = binding!!.edtToVpa.text.toString().trim()

        if (!requireContext().containsOnlyDigits(vpaInput)) {
            return requireContext().validateVpaText(vpaInput)
        }
        if (requireContext().containsOnlyDigits(vpaInput) && vpaInput.length > 10) {
            if (!requireContext().validateVpaText(vpaInput)) {
                return false
            }
        }
        return requireContext().validateVpaText(vpaInput)
    }

    fun validateVPA() {
        val suffixToCheck: String =
            if (binding?.txtPayToVpa?.isSelected == true) {
                toVpa =
                    if (requireContext().containsOnlyDigits(binding!!.edtToVpa.text.toString().trim()))
                        "${binding!!.edtToVpa.text.toString().trim()}@mapper.npci"
                    else binding!!.edtToVpa.text.toString().trim()
                toVpa
            } else if (binding?.txtPayToAccount?.isSelected == true) {
                val accountPart = binding?.edtToAccount?.text?.trim().toString()
                "${accountPart}@${binding?.edtIfsc?.text?.trim().toString()}.ifsc.npci"
            } else ""

        if (binding!!.txtPayToVpa.isSelected) {
            // A typed address equal to resolvedVpa was already looked up. With pendingVpaVerify
            // and isVpaValidated it opens confirmation, with only isVpaValidated it shows success,
            // and after a failed lookup it asks again through verifyVPA.
            if (!requireContext().containsOnlyDigits(binding!!.edtToVpa.text.toString().trim()) &&
                suffixToCheck == resolvedVpa
            ) {
                if (pendingVpaVerify && isVpaValidated) {
                    showConfirmDialog()
                } else if (isVpaValidated) {
                    context?.showToast(getString(R.string.upi_id_verification_successful))
                } else {
                    verifyVPA()
                }
                return
            }
            // A digits-only entry equal to the stored upiNumber counts as verified: Proceed goes
            // to confirmation, and the second pass after Verify shows success.
            if (requireContext().containsOnlyDigits(binding!!.edtToVpa.text.toString().trim()) &&
                binding!!.edtToVpa.text.toString().trim() == upiNumber
            ) {
                if (pendingVpaVerify) {
                    showConfirmDialog()
                } else {
                    context?.showToast(getString(R.string.upi_number_verification_successful))
                }
                return
            }
            // Before a new lookup the cached name and UPI number are dropped, so a stale result
            // cannot reach confirmation.
            validateVpaModel = ValidateVPAModel()
            upiNumber = ""
            (activity as LaunchUiSDKActivity).showProgress()
            val req = ValidateVirtualAddressReq().apply {
                seqNo = getSeqNumber()
                virtualAddress = suffixToCheck
            }
            (activity as LaunchUiSDKActivity).checkGps(
                ValidateVpaReceiver(req, this)
            )
        } else if (!binding!!.txtPayToAccount.isSelected || suffixToCheck != resolvedVpa) {
            // In account mode a changed address clears resolvedVpa and is looked up through
            // ValidateVpaCheckReceiver.
            validateVpaModel = ValidateVPAModel()
            upiNumber = ""
            resolvedVpa = ""
            (activity as LaunchUiSDKActivity).showProgress()
            val req = ValidateVirtualAddressReq().apply {
                seqNo = getSeqNumber()
                virtualAddress = suffixToCheck
            }
            (activity as LaunchUiSDKActivity).checkGps(
                ValidateVpaCheckReceiver(req, this)
            )
        } else {
            // The account address is the same as at the last lookup. If it was verified and this
            // is a Proceed rather than the validate button, confirmation opens once
            // validateBeneficiaryName passes; a verified address otherwise stops here. Only an
            // unverified one is sent again, and without showProgress. After a failed lookup the
            // second pass stops in validateBeneficiaryName with the enter-name toast until a name
            // is typed.
            pendingVpaVerify = isAccountVerified
            if (pendingVpaVerify && !isAccountValidateOnly && validateBeneficiaryName()) {
                showConfirmDialog()
                return
            }
            if (isAccountVerified) {
                return
            }
            val req = ValidateVirtualAddressReq().apply {
                seqNo = getSeqNumber()
                virtualAddress = suffixToCheck
            }
            (activity as LaunchUiSDKActivity).checkGps(
                ValidateVpaRetryReceiver(req, this)
            )
        }

    }

    /**
     * Builds the same address as validateVPA, updating toVpa in VPA mode. It then hands a lookup
     * to checkGps through VerifyVpaReceiver with no resolvedVpa or upiNumber check; outside VPA
     * and account modes the address is empty.
     */
    fun verifyVPA() {
        val suffixToCheck: String =
            if (binding?.txtPayToVpa?.isSelected == true) {
                toVpa =
                    if (requireContext().containsOnlyDigits(binding!!.edtToVpa.text.toString().trim()))
                        "${binding!!.edtToVpa.text.toString().trim()}@mapper.npci"
                    else binding!!.edtToVpa.text.toString().trim()
                toVpa
            } else if (binding?.txtPayToAccount?.isSelected == true) {
                val accountPart = binding?.edtToAccount?.text?.trim().toString()
                "${accountPart}@${binding?.edtIfsc?.text?.trim().toString()}.ifsc.npci"
            } else ""
        (activity as LaunchUiSDKActivity).showProgress()
        val req = ValidateVirtualAddressReq().apply {
            seqNo = getSeqNumber()
            virtualAddress = suffixToCheck
        }
        (activity as LaunchUiSDKActivity).checkGps(
            VerifyVpaReceiver(req, this)
        )
    }

    /**
     * A beneficiary with a non-empty beneVpa switches to VPA mode, otherwise to account mode. The
     * values are stored before setPayMode because it reads them to fill and lock the fields.
     * setPayMode runs even when the tab is already selected, so amount and remarks are cleared.
     */
    override fun updateBenfDetails(listHistory: Beneficiary) {
        upiNumber = ""
        binding!!.llUpiNumber.gone()
        binding!!.edtToUpiNumber.setText("")
        if (listHistory.beneVpa.length > 0) {
            isVpaPayee = true
            toVpa = listHistory.beneVpa
            beneName = listHistory.beneName
            setPayMode(0)

        } else {
            isVpaPayee = false
            beneIfsc = listHistory.ifsc
            beneAccount = listHistory.account
            beneName = listHistory.beneName
            setPayMode(1)
        }
        listHistory.toString()
    }

    /**
     * Handles SDK replies. Response codes are checked before request codes, so a device-binding
     * error, the forgot-PIN code or UA102 on any request is handled first. The request code then
     * chooses lookup handling, a payment result or a long toast with the message. Replies with a
     * null reqCode are ignored, and exceptions are only logged.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        debugErrorLog("SendMoneyFragmentonFinish>>", response.toString())
        (activity as LaunchUiSDKActivity).hideProgress()
        try {
            if (response.reqCode != null) {
                if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response))
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                else if (response.response != null &&
                    response.response == RequestCodes.FORGOT_PIN_101.requestCode
                ) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    val bundle = Bundle()
                    // For forgot-PIN, fromAccount is serialised to JSON and navigation is posted
                    // 10 ms later through NavigateTask.
                    bundle.putString("extra_account_detail", Gson().toJson(fromAccount))
                    view?.postDelayed(
                        NavigateTask(
                            this,
                            bundle,
                            1
                        ), 10
                    )
                } else if (response.response != null &&
                    response.response == ErrorCodes.UA102.errorCode
                ) {
                    debugErrorLog("Error>>", response.response.toString())
                } else if (response.reqCode.equals(RequestCodes.VALIDATE_VPA.requestCode, true)) {

                    // The address as entered, stored as resolvedVpa for typed addresses and
                    // accounts; for a digits-only entry the returned upiNumberVPA is stored
                    // instead.
                    val localResolvedVpa: String = when {
                        binding!!.txtPayToVpa.isSelected -> binding!!.edtToVpa.text.toString().trim()

                        binding!!.txtPayToAccount.isSelected ->
                            "${binding!!.edtToAccount.text.toString().trim()}@${binding!!.edtIfsc.text.toString().trim()}.ifsc.npci"

                        else -> ""
                    }

                    // Success means the result contains "SUCCESS"; a null mobileAppData takes the
                    // failure branch.
                    if (response.mobileAppData != null && (response.mobileAppData as ValidateVPAMobileAppData).result.contains(
                            "SUCCESS"
                        )
                    ) {
                        (activity as LaunchUiSDKActivity).hideProgress()
                        val mobileAppData = response.mobileAppData as ValidateVPAMobileAppData
                        validateVpaModel.apply {
                            this.maskName = mobileAppData.maskName
                            this.code = mobileAppData.code
                            this.type = mobileAppData.type
                            this.mid = mobileAppData.mid
                            this.sid = mobileAppData.sid
                            this.tid = mobileAppData.tid
                            this.merchantGenre = mobileAppData.merchantGenre
                        }

                        isVpaValidated = true

                        when {
                            binding!!.txtPayToVpa.isSelected -> {
                                binding?.txtValidatedName?.visible()
                                binding?.txtValidatedName?.text =
                                    getString(R.string.name_, mobileAppData.maskName)

                                // For digits-only input the returned address and number are stored
                                // and the address is shown in the UPI-number row, so the next pass
                                // matches when the returned number equals the typed digits.
                                if (requireContext().containsOnlyDigits(binding!!.edtToVpa.text.toString().trim())) {
                                    resolvedVpa = mobileAppData.upiNumberVPA
                                    upiNumber = mobileAppData.upiNumber
                                    binding!!.llUpiNumber.visible()
                                    binding!!.edtToUpiNumber.setText(resolvedVpa)
                                } else {
                                    resolvedVpa = localResolvedVpa
                                    upiNumber = ""
                                    binding?.llUpiNumber?.gone()
                                    binding?.edtToUpiNumber?.setText("")
                                }
                            }

                            binding!!.txtPayToAccount.isSelected -> {
                                // The verified account and IFSC are recorded for the watchers, and
                                // the masked name is shown locked in the name row, which makes
                                // validateBeneficiaryName pass.
                                isAccountVerified = true
                                toIfsc = binding!!.edtIfsc.text.toString().trim()
                                toAccountNumber = binding!!.edtToAccount.text.toString().trim()
                                upiNumber = ""
                                binding?.llUpiNumber?.gone()
                                binding?.edtToUpiNumber?.setText("")
                                resolvedVpa = localResolvedVpa
                                binding?.lnrBeneficiaryName?.visible()
                                binding?.edtNameBene?.setText(mobileAppData.maskName)
                                binding?.edtNameBene?.isEnabled = false
                                binding?.edtNameBene?.alpha = 0.5f
                            }
                        }
                    } else {
                        (activity as LaunchUiSDKActivity).hideProgress()
                        // On failure the cached name is dropped while resolvedVpa still records
                        // the address. In account mode the name field opens for manual entry with
                        // isAccountVerified set, so the same address is not sent again unless
                        // account or IFSC is edited. In VPA mode the error dialog shows and
                        // processing stops.
                        isVpaValidated = false
                        isAccountVerified = true
                        toIfsc = ""
                        toAccountNumber = ""
                        validateVpaModel = ValidateVPAModel()
                        upiNumber = ""
                        resolvedVpa = localResolvedVpa
                        binding?.llUpiNumber?.gone()
                        binding?.edtToUpiNumber?.setText("")
                        binding?.txtValidatedName?.invisible()
                        binding?.lnrBeneficiaryName?.visible()
                        binding?.edtNameBene?.isEnabled = true
                        binding?.edtNameBene?.alpha = 1.0f
                        binding?.edtNameBene?.setText("")
                        if (!binding!!.txtPayToAccount.isSelected) {
                            if (binding!!.txtPayToVpa.isSelected) {
                                showErrorInfoDialog(requireContext(), response.message)
                            }
                            return
                        }
                    }
                    // Second pass: with resolvedVpa now matching, validateVPA opens confirmation
                    // when Proceed set pendingVpaVerify, and otherwise shows success or stops,
                    // without another request.
                    validateVPA()
                } else if (response.reqCode.equals(RequestCodes.PAY_TO_VPA.requestCode, true) ||
                    response.reqCode.equals(RequestCodes.PAY_TO_MERCHANT.requestCode, true)
                ) {
                    // For VPA and merchant payments the recipient shown is the to-VPA field. The
                    // "from" text joins fromVpa and the from-account text on two lines.
                    showTransactionDetailDialog(
                        response,
                        binding!!.edtToVpa.text.toString().trim(),
                        "$fromVpa\n ${binding!!.edtSelectFromAccount.text}",
                        binding!!.edtAmount.text.toString().trim(),
                        response.reqCode.toString()
                    )
                } else if (response.reqCode.equals(RequestCodes.PAY_TO_GLOBAL.requestCode, true)) {
                    // Global-address payments show the typed account number as recipient.
                    showTransactionDetailDialog(
                        response,
                        binding!!.edtToAccount.text.toString().trim(),
                        "$fromVpa\n ${binding!!.edtSelectFromAccount.text}",
                        binding!!.edtAmount.text.toString().trim(),
                        response.reqCode.toString()
                    )
                } else if (response.reqCode.equals(RequestCodes.PAY_TO_SELF.requestCode, true)) {
                    // Self transfers show the chosen own account as recipient.
                    showTransactionDetailDialog(
                        response,
                        binding!!.edtSelectToAccount.text.toString().trim(),
                        "$fromVpa\n ${binding!!.edtSelectFromAccount.text}",
                        binding!!.edtAmount.text.toString().trim(),
                        response.reqCode.toString()
                    )
                } else if (response.reqCode.equals(RequestCodes.LITE_PAY_TO_VPA.requestCode, true) ||
                    response.reqCode.equals(RequestCodes.LITE_PAY_TO_MERCHANT.requestCode, true)
                ) {
                    showTransactionDetailDialog(
                        response,
                        binding!!.edtToVpa.text.toString().trim(),
                        "$fromVpa\n ${binding!!.edtSelectFromAccount.text}",
                        binding!!.edtAmount.text.toString().trim(),
                        response.reqCode.toString()
                    )
                } else if (response.reqCode.equals(RequestCodes.LITE_PAY_TO_GLOBAL.requestCode, true)) {
                    showTransactionDetailDialog(
                        response,
                        binding!!.edtToAccount.text.toString().trim(),
                        "$fromVpa\n ${binding!!.edtSelectFromAccount.text}",
                        binding!!.edtAmount.text.toString().trim(),
                        response.reqCode.toString()
                    )
                } else {
                    requireContext().showToastLong(response.message.toString())
                }
            }
        } catch (e: Exception) {
            PspLogger.logError("SendMoneyFragment::  onFinish(): exception:", e)
        }
    }

    /**
     * Builds the confirmation sheet from the current inputs. Confirm is handled by
     * MultiActionClickListener5 with this fragment and the dialog, and Cancel only dismisses.
     */
    fun showConfirmDialog() {
        val dialogBinding = DialogBottomsheetConfirmSendMoneyBinding.inflate(
            LayoutInflater.from(requireContext()),
            null, false
        )
        val dialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme).apply {
            window?.let { window ->
                DialogWindowUtil.setWindowBackground(0, window)
            }
        }

        if (binding!!.txtPayToSelf.isSelected) {
            dialogBinding.txtToUpi.text = binding!!.edtSelectToAccount.text.toString()
            dialogBinding.txtUpiTitle.text = getString(R.string.account)
            dialogBinding.lnrName.gone()
        } else {
            // A digits-only UPI number is shown as the resolved address returned by the lookup,
            // not as the typed digits.
            val uiUpiText = if (requireContext().containsOnlyDigits(binding!!.edtToVpa.text.toString().trim())) resolvedVpa
            else binding!!.edtToVpa.text.toString().trim()
            dialogBinding.txtToUpi.text = uiUpiText
            dialogBinding.lnrName.visible()
        }

        // The looked-up masked name is used when present. Without it, account mode falls back to
        // the typed beneficiary name, and other modes use maskName as it is.
        dialogBinding.txtToName.text =
            if (validateVpaModel.maskName.isNullOrEmpty())
                if (binding!!.txtPayToAccount.isSelected) binding!!.edtNameBene.text.toString().trim()
                else validateVpaModel.maskName
            else validateVpaModel.maskName
        dialogBinding.txtAmountValue.text =
            getString(R.string.Rs_amount, binding!!.edtAmount.text.toString().trim())
        dialogBinding.txtAccountValue.text = if (isUpiLite) {
            "UPI Lite"
        } else {
            fromAccount?.account.toString().maskAccount()
        }
        dialogBinding.txtFromUPIValue.text = fromVpa
        // The remarks label and value appear only when remarks were entered.
        if (binding!!.edtRemarks.text.toString().trim().isEmpty()) {
            dialogBinding.txtRemarks.gone()
            dialogBinding.txtRemarksValue.gone()
        } else {
            dialogBinding.txtRemarks.visible()
            dialogBinding.txtRemarksValue.visible()
            dialogBinding.txtRemarksValue.text = binding!!.edtRemarks.text.toString().trim()
        }

        dialogBinding.cvConfirm.setOnClickListener(MultiActionClickListener5(4, this, dialog))
        dialogBinding.cvCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    /**
     * Turns a payment reply into the argument map for the completed screen and navigates there.
     * Status is success when result.response is in SUCCESS_RESPONSE, pending when it is in either
     * timeout list, and failure otherwise. Only non-success replies carry the message as
     * extra_fail_msg.
     */
    fun showTransactionDetailDialog(result: UniversalSDKResponse, to: String, from: String, amount: String, reqCode: String) {
        player?.isLooping = true
        val map = HashMap<String, Any>()
        var failResPonse = ""
        if (Constants.SUCCESS_RESPONSE.contains(result.response)) {
            map["extra_status"] = getString(R.string.success)
            // The success sound plays, set to loop, only when the user preference allows, and is
            // stopped after 2000 ms on the main thread.
            if (authViewModel.myPreference.isSuccessSound()) {
                player?.start()

                CoroutineScope(Dispatchers.Main).launch {
                    delay(2000)
                    player?.stop()
                }
            }
        } else {
            if (Constants.TIME_OUT_CODE.contains(result.response) || Constants.LOCAL_TIME_OUT_CODE.contains(
                    result.response
                )
            ) {
                failResPonse = result.message.toString()
                map["extra_status"] = getString(R.string.pending)
            } else {
                failResPonse = result.message.toString()
                map["extra_status"] = getString(R.string.failure)
            }
        }
        val bundle = Bundle()
        map["extra_paid_to"] = to
        map["extra_paid_using"] = from
        map["extra_amount"] = amount

        map["extra_rrn"] = result.bankRRN.toString()
        map["extra_fail_msg"] = failResPonse

        // The sequence number comes from the reply; when that is empty, from the stored request
        // object matching the request code, where lite and normal codes share one object. Self
        // transfers have no fallback, so the key is then left out.
        if (result.seqNo?.isNotEmpty() == true) {
            map["extra_seq_no"] = result.seqNo.toString()
        } else if (reqCode == RequestCodes.PAY_TO_VPA.requestCode || reqCode == RequestCodes.LITE_PAY_TO_VPA.requestCode) {
            map["extra_seq_no"] = payToVirtualAccountReq.seqNo.toString()
        } else if (reqCode == RequestCodes.PAY_TO_MERCHANT.requestCode || reqCode == RequestCodes.LITE_PAY_TO_MERCHANT.requestCode) {
            map["extra_seq_no"] = payToMerchantVpaReq.seqNo.toString()
        } else if (reqCode == RequestCodes.PAY_TO_GLOBAL.requestCode || reqCode == RequestCodes.LITE_PAY_TO_GLOBAL.requestCode) {
            map["extra_seq_no"] = payToGlobalAddressReq.seqNo.toString()
        }

        // The type is UPI_LITE when the from-account text contains "UPI Lite" outside self mode,
        // CREDIT for a credit source, and COLLECT_PAY otherwise.
        if (!binding!!.txtPayToSelf.isSelected && binding!!.edtSelectFromAccount.text.toString()
                .contains("UPI Lite")
        ) {
            map["extra_txn_type"] = "UPI_LITE"
        } else {
            if (fromAccount?.accountType.toString() == "CREDIT") {
                map["extra_txn_type"] = "CREDIT"
            } else {
                map["extra_txn_type"] = "COLLECT_PAY"
            }
        }
        bundle.putSerializable("extra_payment_details", map)
        var note: String = binding!!.edtRemarks.text.toString()
        // Empty remarks fall back to the upi string as the transaction note.
        if (note.isEmpty()) note = getString(R.string.upi)
        map["extra_transaction_note"] = note
        // Everything but digits and dots is stripped: "1,250.50" gives 1250.5, above 500, so no
        // flag is added. "300" gives 300, which adds extra_enable unless the first
        // HomeFragment.detailList entry has upiLiteStatus "A". An empty or null detailList also
        // adds it, and text that does not parse counts as 0.0.
        val value = binding!!.edtAmount.text.toString().replace("[^0-9.]".toRegex(), "")
        val amount = value.toDoubleOrNull() ?: 0.0
        if (amount <= 500) {
            if (HomeFragment.detailList?.isNotEmpty() == true) {
                if (HomeFragment.detailList?.get(0)?.upiLiteStatus != "A") {
                    map["extra_enable"] = "ENABLE_UPI_LITE"
                }
            } else {
                map["extra_enable"] = "ENABLE_UPI_LITE"
            }
        }

        findNavController().navigate(R.id.action_send_money_to_payment_completed, bundle)
    }
}

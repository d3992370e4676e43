/*
 * Lets the user turn international UPI transactions on or off for one of their linked accounts.
 * onViewCreated binds the layout, reads a profile id from the arguments and initialises the
 * activity-scoped view model. It then preselects the first VPA and an account for it, and onClick
 * handles picking a VPA, an account or an end date, and submitting. The submit button's text
 * doubles as state: "Activate" builds an ACTIVATION request carrying start and end dates, and any
 * other label builds a DEACTIVATION. The request reaches the view model only after the user
 * confirms a dialog.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.handlers3.UpiGlobalEndDateListener
import com.cysazo.api.model.transaction.request.ManageInternationalTransactionReq
import com.cysazo.models.Accounts
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentUpiGlobalBinding
import com.cysazo.upi.psp.ui.viewmodels.UpiGlobalViewModel
import com.cysazo.upi.psp.utils.*
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class UPIGlobalFragment : Hilt_UPIGlobalFragment(R.layout.fragment_upi_global), View.OnClickListener {

    /**
     * Set in onViewCreated and then dereferenced with !!, so any use before the view is created
     * throws.
     */
    var binding: FragmentUpiGlobalBinding? = null
    private var selectedAccount: Accounts? = null
    private var dateSetListener: UpiGlobalEndDateListener? = null
    var selectedVpa = ""
    private var accountList: ArrayList<Accounts> = ArrayList()
    /**
     * Activity-scoped, so this instance is shared with the host activity and any other fragment of
     * it that asks for the same type.
     */
    private val viewModel: UpiGlobalViewModel by activityViewModels()
    private var profileId = ""
    private var fromDate: String = ""
    var endDate: String = ""
    /**
     * Starting point passed to the date picker for the end date; onViewCreated replaces it with
     * today's calendar.
     */
    var endDateCalendar = Calendar.getInstance()
    /**
     * Day, month and four-digit year separated by slashes; on submit the slashes are stripped,
     * giving an eight-digit ddMMyyyy string.
     */
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding = FragmentUpiGlobalBinding.bind(view)

        arguments?.let {
            // The !! throws if the key is present but maps to null; a missing key leaves profileId
            // empty.
            if (it.containsKey("extra_profile_id")) profileId = it.getString("extra_profile_id")!!
        }

        // context and activity are non-null here because onViewCreated runs while the fragment is
        // attached.
        viewModel.init(context!!, this, activity!!, profileId)

        binding!!.toolbar.imgTopBack.visible()
        binding!!.toolbar.txtTopTitleLeft.visible()
        binding!!.toolbar.txtTopTitleLeft.text = getString(R.string.check_upi_global)
        // Submit and the date row stay hidden until an account has been resolved for a VPA.
        binding!!.btnSubmit.invisible()
        binding!!.layoutDate.invisible()

        binding!!.toolbar.imgTopBack.setOnClickListener(this)
        binding!!.edtFromVpa.setOnClickListener(this)
        binding!!.edtFromAccount.setOnClickListener(this)
        binding!!.edtFromDate.setOnClickListener(this)
        binding!!.edtEndDate.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)

        dateSetListener = UpiGlobalEndDateListener(this)

        binding?.edtFromAccount?.disableTextSelection()
        binding?.edtFromDate?.disableTextSelection()
        binding?.edtEndDate?.disableTextSelection()
        binding?.edtFromVpa?.disableTextSelection()


        // Start and end dates both default to today, and the picker opens on that same calendar.
        val todayCal = Calendar.getInstance()
        fromDate = dateFormat.format(todayCal.time)
        endDateCalendar = todayCal
        endDate = dateFormat.format(todayCal.time)

        binding!!.edtFromDate.setText(fromDate)
        binding!!.edtEndDate.setText(endDate)

        // With no VPAs the fields stay empty and the submit button stays hidden.
        if (LaunchUiSDKActivity.vpaList.size > 0) {
            selectedVpa = LaunchUiSDKActivity.vpaList[DEFAULT_INDEX]
            binding!!.edtFromVpa.setText(selectedVpa)
            accountList = viewModel.getAccountList(selectedVpa)
            // DEFAULT_INDEX is 0, so this only checks that the list is non-empty;
            // getSelectedAccount may still return null, which leaves nothing selected.
            if (accountList.size > DEFAULT_INDEX) {
                selectedAccount = getSelectedAccount(accountList)
                if (selectedAccount != null) {
                    viewModel.setSelectedAccount(selectedAccount!!)
                    binding!!.edtFromAccount.setMaskedAccountText(selectedAccount?.account)
                    // "Y" means global transactions are already allowed, so the button offers
                    // deactivation and the date row stays hidden because deactivation sends no
                    // dates.
                    if (selectedAccount?.allowGlobalTxn.equals("Y", ignoreCase = true)) {
                        binding!!.btnSubmit.text = getString(R.string.deactivate)
                    } else {
                        binding!!.layoutDate.visible()
                    }
                    binding!!.btnSubmit.visible()
                }
            }
        }
    }



    override fun onClick(v: View?) {

        when(v?.id){
            R.id.imgTopBack -> viewModel.goToBackScreen()
            R.id.edtFromVpa->{
                (context ?: return).showOptionBottomsheetDialog(viewModel.getVpaList(),getString(R.string.select_vpa_address)) { item ->

                    selectedVpa = item
                    binding!!.edtFromVpa.setText(selectedVpa)
                    // After a manual VPA change, accounts come from the activity rather than from
                    // viewModel.getAccountList as on first load.
                    accountList =(activity as LaunchUiSDKActivity).getCustomerAllAccountList(selectedVpa)
                    // Clears the previous VPA's account and hides the controls, so a stale account
                    // cannot be submitted under the new VPA.
                    selectedAccount = null
                    binding!!.edtFromAccount.setText("")
                    binding!!.btnSubmit.invisible()
                    binding!!.layoutDate.invisible()

                    if (accountList.size > DEFAULT_INDEX) {
                        selectedAccount = getSelectedAccount(accountList)
                        if (selectedAccount != null) {
                            viewModel.setSelectedAccount(selectedAccount!!)
                            binding!!.edtFromAccount.setMaskedAccountText(selectedAccount?.account)
                            if (selectedAccount?.allowGlobalTxn.equals("Y")) {
                                binding!!.btnSubmit.text = getString(R.string.deactivate)
                                binding!!.layoutDate.invisible()
                            } else {
                                // This literal is the exact text the submit branch compares
                                // against to choose activation.
                                binding!!.btnSubmit.text = "Activate"
                                binding!!.layoutDate.visible()
                            }
                            binding!!.btnSubmit.visible()
                        }
                    }
                }
            }

            R.id.edtFromAccount->{
                // The account sheet lists accountList, which belongs to the current VPA, so a VPA
                // must be chosen first.
                if (selectedVpa.isEmpty()) {
                    context?.showToast(getString(R.string.please_select_vpa_address))
                } else {
                    (context ?: return).showAccountBottomsheetDialog(accountList,getString(R.string.select_account)) { item ->
                        selectedAccount = item
                        viewModel.setSelectedAccount(selectedAccount!!)
                        binding!!.edtFromAccount.setMaskedAccountText(item.account)

                        if (item.allowGlobalTxn.equals("Y")) {
                            binding!!.layoutDate.invisible()
                            binding!!.btnSubmit.text = "Deactivate"
                        } else {
                            binding!!.btnSubmit.text = "Activate"
                            binding!!.layoutDate.visible()
                        }
                        binding!!.btnSubmit.visible()
                    }
                }
            }

            // Only the end date has a picker branch; the start date field has no case here and
            // keeps today's value.
            R.id.edtEndDate->{
                DateTimeHelper.showDatePicker(context!!, endDateCalendar, dateSetListener!!)
            }

            R.id.btnSubmit->{

                // Reading the label decides whether the date checks below apply.
                val actionType = binding!!.btnSubmit.text.toString()

                var isValid = true

                // The when stops at the first failing check, so at most one toast appears per tap.
                // Date checks run only for "Activate": case-sensitive for the start date,
                // case-insensitive for the end date.
                when {
                    binding!!.edtFromVpa.getTrimmedLength() == 0 -> {
                        (context ?: return).showToast(getString(R.string.please_select_vpa_address))
                        isValid = false
                    }

                    binding!!.edtFromAccount.getTrimmedLength() == 0 -> {
                        (context ?: return).showToast(getString(R.string.please_select_account))
                        isValid = false
                    }

                    binding!!.edtFromDate.getTrimmedLength() == 0 && actionType.equals(
                        "Activate",
                        ignoreCase = false
                    ) -> {
                        (context ?: return).showToast(getString(R.string.please_select_start_date))
                        isValid = false
                    }

                    binding!!.edtEndDate.getTrimmedLength() == 0 && actionType.equals(
                        "Activate",
                        ignoreCase = true
                    ) -> {
                        (context ?: return).showToast(getString(R.string.please_select_end_date))
                        isValid = false
                    }
                }

                if (isValid) {

                    // Provider id and name come from the selected account; the other fields are
                    // fixed values sent with every request, plus a fresh sequence number.
                    val req = ManageInternationalTransactionReq().apply {
                        accountProvider = this@UPIGlobalFragment.selectedAccount?.account_provider_id
                        payerBankName = this@UPIGlobalFragment.selectedAccount?.account_provider_name
                        virtualAddress = selectedVpa
                        this.selectedAccount = this@UPIGlobalFragment.selectedAccount
                        seqNo = getSeqNumber()
                        note = "UPI"
                        preApproved = "M"
                        userConsent = "Y"
                        useDefaultAccount = "N"
                        purposeCode = "11"
                    }

                    // Any label other than exactly "Activate", including the deactivate string
                    // resource, takes the deactivation branch.
                    val message = if (binding!!.btnSubmit.text.equals("Activate")) {
                        req.action = "ACTIVATION"
                        // The slashes are removed so the date goes out as eight digits, for
                        // example "dd/MM/yyyy" text becomes ddMMyyyy.
                        req.startDate = binding!!.edtFromDate.text.toString().replace("/", "")
                        req.endDate = binding!!.edtEndDate.text.toString().replace("/", "")
                        getString(
                            R.string.activate_account_desc,
                            maskAccount(selectedAccount?.account.toString(), 4)
                        )
                    } else {
                        req.action = "DEACTIVATION"
                        getString(
                            R.string.deactivate_account_desc,
                            maskAccount(selectedAccount?.account.toString(), 4)
                        )
                    }

                    // The request is sent only from onConfirmClick; the listener callback attaches
                    // a dismiss listener to the dialog when it is shown.
                    activity!!.showConfirmDialog(
                        getString(R.string.check_upi_global), "", message,
                        onConfirmClick = {
                            viewModel.manageInternationalTransaction(req)
                        }, listener = { view, dialog ->
                            dialog.setOnDismissListener(UPIGlobalClickDismissListener(dialog))
                        }
                    )
                }
            }

        }
    }

    companion object {
        /**
         * Index of the first VPA and the threshold for a non-empty account list.
         */
        private const val DEFAULT_INDEX = 0
    }
}

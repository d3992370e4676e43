/*
 * Shows one beneficiary from the fragment arguments, choosing which of the UPI ID, IFSC and
 * account rows appear, and routes taps to back navigation, send money, request money or a delete
 * confirmation. Confirming a delete builds a ManageBeneficiaryReq, shows progress and passes a
 * DeleteProfileCallback to the activity's checkGps. That callback sends the request with this
 * fragment as the CompletionHandler, so the reply arrives in onFinish. onFinish hides progress and
 * then pops back, redirects to device binding or shows the error message. The binding is set in
 * onViewCreated and read with !! in onClick, so clicks rely on the view having been created.
 */
package com.cysazo.upi.psp.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cysazo.api.model.beneficiary.request.ManageBeneficiaryReq
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Beneficiary
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.DialogDeleteBeneContactBinding
import com.cysazo.upi.psp.databinding.FragmentPaymentBeneficiaryBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.getInitials
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.maskAccount
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BeneficiaryPaymentFragment : Hilt_BeneficiaryPaymentFragment(R.layout.fragment_payment_beneficiary),
    CompletionHandler, View.OnClickListener {

    companion object {
        val defaultFlag = 0
    }

    /**
     * Replaced by the argument in onViewCreated, then read by every click branch and by the delete
     * request.
     */
    var beneficiary: Beneficiary = Beneficiary()
    /**
     * Nullable because it only exists once onViewCreated runs; every later use dereferences it
     * with !!.
     */
    private var binding: FragmentPaymentBeneficiaryBinding? = null
    /**
     * Scoped to the host activity, so fragments of that activity share one instance.
     */
    private val authViewModel: AuthViewModel by activityViewModels<AuthViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPaymentBeneficiaryBinding.bind(view)
        // The "extra_beneficiary" argument must be present, because a missing value makes this
        // non-null cast throw.
        beneficiary = arguments?.getSerializable("extra_beneficiary") as Beneficiary
        binding!!.toolbar.imgTopBack.apply { visible(this) }
        binding!!.toolbar.txtTopTitleLeft.apply { visible(this) }
        binding!!.toolbar.txtTopTitleLeft.text = getString(R.string.Beneficiaries_title)

        binding!!.txtBeneName.text = "${getString(R.string.name__)} ${beneficiary.beneName}"
        val fNameAlias = beneficiary.beneName.getInitials()
        binding!!.txtFName.text = fNameAlias

        if (beneficiary.beneNickName.isNullOrEmpty()) {
            binding!!.txtBeneNickname.apply { gone(this) }
        } else {
            binding!!.txtBeneNickname.apply { visible(this) }
            binding!!.txtBeneNickname.text =
                "${getString(R.string.nick_name)}: ${beneficiary.beneNickName}"
        }

        // The three row checks run in order, and later ones override earlier ones. For example,
        // with a VPA and an account but no IFSC, this block shows the UPI row. The IFSC check then
        // hides the IFSC row, and the account check shows the account row and hides the UPI row
        // again.
        if (!beneficiary.beneVpa.isNullOrEmpty()) {
            binding!!.llUPIID.apply { visible(this) }
            binding!!.lIFSC.apply { gone(this) }
            binding!!.llAccount.apply { gone(this) }
            binding!!.txtBeneVpa.text = beneficiary.beneVpa
        }

        if (!beneficiary.ifsc.isNullOrEmpty()) {
            binding!!.lIFSC.apply { visible(this) }
            binding!!.llUPIID.apply { gone(this) }
            binding!!.txtBeneIFSC.text = beneficiary.ifsc
        } else {
            binding!!.lIFSC.apply { gone(this) }
        }

        if (!beneficiary.account.isNullOrEmpty()) {
            binding!!.llAccount.apply { visible(this) }
            binding!!.llUPIID.apply { gone(this) }
            binding!!.txtBeneAccount.text = beneficiary.account.maskAccount(4)
        } else {
            binding!!.llAccount.apply { gone(this) }
        }

        // This fragment is the listener for all four views, and onClick tells them apart by id.
        binding!!.toolbar.imgTopBack.setOnClickListener(this)
        binding!!.btnDelete.setOnClickListener(this)

        binding!!.layRequestMoney.setOnClickListener(this)
        binding!!.laySendMoney.setOnClickListener(this)
    }


    /**
     * A response code of "0" means the delete succeeded. Codes listed in
     * DEVICE_BINDING_ERROR_RESPONSE send the user to device binding, and any other code shows the
     * returned message.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        (activity as LaunchUiSDKActivity).hideProgress()
        // If the dialog or navigation throws, the catch falls back to showing the response
        // message.
        try {
            if(response.response == "0") {
                showErrorInfoDialog(requireContext(), getString(R.string.delete_beneficiary_success))
                findNavController().popBackStack()
            } else {
                if(response.response in Constants.DEVICE_BINDING_ERROR_RESPONSE) {
                    //Device Binding failure
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                } else {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    showErrorInfoDialog(requireContext(), response.message.toString())
                }
            }
        } catch (e: Exception) {
            (activity as LaunchUiSDKActivity).hideProgress()
            showErrorInfoDialog(requireContext(), response.message.toString())
        }
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }

            R.id.lay_sendMoney -> {
                // This is true only when both IFSC and account are set. For example, an account
                // with an empty IFSC leaves it false.
                var isAccount = false
                if (!beneficiary.ifsc.isNullOrEmpty() && !beneficiary.account.isNullOrEmpty()) {
                    isAccount = true
                }
                val bundle = Bundle()
                // The VPA is read from the displayed text, which onViewCreated fills only when the
                // beneficiary has a VPA.
                bundle.putString("extra_vpa", binding!!.txtBeneVpa.text.toString())
                bundle.putBoolean("extra_pay_to_account", isAccount)
                bundle.putString("extra_ifsc", beneficiary.ifsc)
                bundle.putString("extra_account", beneficiary.account)
                bundle.putString("extra_bene_name", beneficiary.beneName)
                findNavController().navigate(R.id.sendMoneyFragment, bundle)
            }

            R.id.lay_requestMoney -> {

                // This uses the same test as isAccount for sending money. Such beneficiaries get a
                // toast and no navigation.
                if (!beneficiary.ifsc.isNullOrEmpty() && !beneficiary.account.isNullOrEmpty()) {
                    context?.showToast(getString(R.string.collect_request_error))
                    return
                }
                val bundle = Bundle()
                bundle.putString("extra_bene_name", beneficiary.beneName)
                bundle.putString("extra_vpa", binding!!.txtBeneVpa.text.toString())
                findNavController().navigate(R.id.collectMoneyFragment, bundle)
            }

            R.id.btnDelete -> {
                // The layout is inflated without a parent because the dialog hosts it.
                val digBinding = DialogDeleteBeneContactBinding.inflate(
                    LayoutInflater.from(context), null, false
                )
                val dialogBuilder =
                    AlertDialog.Builder(requireContext(), R.style.dialogStyle)
                dialogBuilder.setView(digBinding.root)
                // Cancelable is set off on both the builder and the dialog, so only Yes or Cancel
                // can close it.
                dialogBuilder.setCancelable(false)
                val alertDialog = dialogBuilder.create()
                alertDialog.setCancelable(false)
                // The transparent window lets only the inflated layout be drawn, not the default
                // dialog frame.
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                digBinding.cvYes.setOnClickListener {
                    // The same delete request as the beneficiary list sends.
                    val request = ManageBeneficiaryReq().apply {
                        seqNo = getSeqNumber()
                        action = getString(R.string.profile_action_delete)
                        beneficiaryName = beneficiary.beneName
                        accountNumber = beneficiary.account
                        ifsc = beneficiary.ifsc
                        beneficiaryVPA = beneficiary.beneVpa
                    }

                    (activity as LaunchUiSDKActivity).showProgress()
                    // The result returns to onFinish.
                    (activity as LaunchUiSDKActivity).checkGps(DeleteProfileCallback(request, this))
                    // The dialog closes as soon as the request is handed off, while the progress
                    // indicator stays until onFinish hides it.
                    alertDialog.dismiss()
                }

                digBinding.cvCancel.setOnClickListener {
                    alertDialog.dismiss()
                }
                // This guard stops a repeated tap from showing the same dialog twice.
                if (!alertDialog.isShowing()) {
                    alertDialog.show()
                }
            }
        }
    }

}

/*
 * Shows a full-screen dialog of saved beneficiaries and passes the tapped one back through
 * onUpdateBenfDetails before closing. onCreateDialog reads three mode flags from the arguments,
 * builds the adapter and search box, and posts the first fetch. onFinish handles the SDK results:
 * it filters a fetched list by mode, or refetches after a successful manage call. The search text
 * drives the adapter's filter, and updateEmptyState shows the not-found text instead of the list
 * whenever the adapter has no items. The host activity must be LaunchUiSDKActivity, whose progress
 * indicator is shown before requests and hidden as results arrive.
 */
package com.cysazo.upi.ui.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog

import app.fundtransfer.click.DialogActionClickListener
import app.handlers3.AlertDismissClickListener

import com.cysazo.api.model.beneficiary.request.ListBeneficiaryReq
import com.cysazo.api.model.beneficiary.response.ListBeneMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Beneficiary
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.DailogBeneficiaryBinding
import com.cysazo.upi.psp.databinding.DialogDeleteBeneContactBinding
import com.cysazo.upi.psp.ui.BeneListInterface.onClickMandate
import com.cysazo.upi.psp.ui.adapters.BeneficiaryHistoryAdapter
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.seqNumber
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.visible

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BeneficiaryDailogFragment(val updateDetails: onUpdateBenfDetails? = null) : Hilt_BeneficiaryDailogFragment(),
    CompletionHandler,
    View.OnClickListener, onClickMandate {
    /**
     * Set in onCreateDialog and null before then, so every access goes through safe calls.
     */
    var dialogBinding: DailogBeneficiaryBinding? = null
    private var adapter: BeneficiaryHistoryAdapter? = null
    /**
     * These mode flags are read from the arguments in onCreateDialog. onFinish uses them to pick
     * which beneficiaries to list, and collect or pay-to-VPA is checked before pay-to-account.
     */
    private var isCollect = false
    private var isFromPayToAccount = false
    private var isFromPayToVpa = false


    /**
     * Hands the chosen beneficiary to the caller's listener, if there is one, and then closes.
     * With no listener, a tap only closes the dialog.
     */
    override fun itemClick(listHistory: Beneficiary) {
        updateDetails?.updateBenfDetails(listHistory)
        dismiss()
    }

    /**
     * Asks for confirmation in a dialog that cannot be cancelled by back or outside touch. The Yes
     * listener gets this fragment, the beneficiary and the dialog, while Cancel only dismisses.
     */
    override fun itemDelete(listHistory: Beneficiary) {
        val bindingDeleteAccount =
            DialogDeleteBeneContactBinding.inflate(LayoutInflater.from(context), null, false)
        val dialogBeneDeleteAccount = AlertDialog.Builder(requireContext(), R.style.dialogStyle)
        dialogBeneDeleteAccount.setView(bindingDeleteAccount.root)
        dialogBeneDeleteAccount.setCancelable(false)
        val mDialog = dialogBeneDeleteAccount.create()
        mDialog.setCancelable(false)
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bindingDeleteAccount.cvYes.setOnClickListener(
            DialogActionClickListener(this, listHistory, 4, mDialog)
        )
        bindingDeleteAccount.cvCancel.setOnClickListener(AlertDismissClickListener(mDialog))
        if (!mDialog.isShowing) mDialog.show()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopBack -> {
                dismiss()
            }

            // Clearing the text fires the text watcher, which resets the filter with an empty
            // query and hides this close icon again.
            R.id.imgCloseSearch -> {
                dialogBinding?.edtSearch?.setText("")
                val inputMethodManager =
                    dialogBinding?.edtSearch?.context?.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(dialogBinding?.edtSearch?.windowToken, 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system rebuilds has lost the caller's updateDetails, so it closes instead.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = android.app.AlertDialog.Builder(requireContext(), R.style.full_screen_dialog)
        val inflater = LayoutInflater.from(activity)
        dialogBinding = DailogBeneficiaryBinding.inflate(inflater, null, false)
        builder.setView(dialogBinding?.root)

        // Each !! throws if the fragment was created with no arguments bundle at all. A bundle
        // that lacks a key yields false for that flag.
        isCollect = arguments?.getBoolean("extra_is_collect")!!
        isFromPayToAccount = arguments?.getBoolean("extra_is_from_pay_to_account")!!
        isFromPayToVpa = arguments?.getBoolean("extra_is_from_pay_to_vpa")!!


        dialogBinding?.toolbar?.imgTopBack?.visible()
        dialogBinding?.toolbar?.txtTopTitleLeft?.visible()
        dialogBinding?.toolbar?.txtTopTitleLeft?.text = getString(R.string.bene_top_title)


        // The adapter starts empty. It calls the trailing lambda at points of its own, and each
        // call re-evaluates whether the list or the not-found text is shown.
        adapter = BeneficiaryHistoryAdapter(
            requireActivity(),
            ArrayList(),
            this@BeneficiaryDailogFragment,
            ArrayList(),
            false
        ) {
            updateEmptyState()
        }
        dialogBinding?.rvBeneficiary?.adapter = adapter

        dialogBinding?.toolbar?.imgTopBack?.setOnClickListener(this)
        dialogBinding?.imgCloseSearch?.setOnClickListener(this)


        // The search key only hides the keyboard, because the text watcher already filters on
        // every edit.
        dialogBinding?.edtSearch?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val inputMethodManager =
                    v?.context?.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                true
            } else {
                false
            }
        }

        dialogBinding?.edtSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit filters on the trimmed text, so typing "  ab " filters by "ab". The close
            // icon is visible only while that trimmed query is non-empty.
            override fun afterTextChanged(s: Editable?) {
                val query = dialogBinding?.edtSearch?.text.toString().trim()
                adapter?.filter?.filter(query)
                if (query.isEmpty()) dialogBinding?.imgCloseSearch?.gone()
                else dialogBinding?.imgCloseSearch?.visible()
            }
        })

        (activity as LaunchUiSDKActivity).showProgress()
        // Handler() binds to the calling thread's looper. The fetch therefore runs on the main
        // thread 100 ms later, after the dialog has been built and returned.
        Handler().postDelayed({ fetchBeneficiaryList() }, 100)

        val dialog = builder.create()
        // Touching outside does not close the dialog. Only the back arrow or picking a beneficiary
        // calls dismiss here.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }


    override fun onFinish(response: UniversalSDKResponse) {

        // An aborted request hides the progress and then still falls through to the handling
        // below.
        if (response.message == Constants.USER_ABORTED) {
            (activity as LaunchUiSDKActivity).hideProgress()
        }

        try {
            if (response.mobileAppData != null) {
                (activity as LaunchUiSDKActivity).hideProgress()
                // Device-binding error codes send the user to device binding and skip any list
                // update.
                if (response.response in Constants.DEVICE_BINDING_ERROR_RESPONSE) {
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                    return
                }

                when {

                    response.reqCode.equals(
                        RequestCodes.MANAGE_BENEFICIARY.requestCode,
                        true
                    ) -> {
                        // A response of "0" counts as success. The list is fetched again so the
                        // removal shows, and progress stays visible until that list result
                        // arrives.
                        if (response.response == "0") {
                            context?.let {
                                it.showToast(getString(R.string.delete_beneficiary_success))
                            }
                            (activity as LaunchUiSDKActivity).showProgress()
                            fetchBeneficiaryList()
                        } else {
                            (activity as LaunchUiSDKActivity).hideProgress()
                            requireContext().showErrorInfoDialog(
                                response.message.toString()
                            )
                        }
                        // Returning here skips updateEmptyState, which runs when the refetched
                        // list comes back.
                        return
                    }

                    response.reqCode.equals(
                        RequestCodes.LIST_BENEFICIARY.requestCode,
                        true
                    ) -> {
                        var listHistory: ArrayList<Beneficiary> = ArrayList()
                        // If the payload is of another type, the cast throws, and the catch below
                        // only hides the progress.
                        if (response.mobileAppData != null && (response.mobileAppData as ListBeneMobileAppData).beneficiaries != null) {
                            listHistory =
                                (response.mobileAppData as ListBeneMobileAppData).beneficiaries
                        }

                        // Collect and pay-to-VPA need a VPA; pay-to-account needs IFSC and account number.
                        if (isCollect || isFromPayToVpa) {
                            // For example, a beneficiary with a VPA but no IFSC appears in collect
                            // or pay-to-VPA mode but is dropped in pay-to-account mode.
                            adapter?.setData(listHistory.filter { !it.beneVpa.isNullOrEmpty() } as ArrayList<Beneficiary>)
                        } else if (isFromPayToAccount) {
                            adapter?.setData(listHistory.filter { !it.ifsc.isNullOrEmpty() && !it.account.isNullOrEmpty() } as ArrayList<Beneficiary>)
                        } else {
                            adapter?.setData(listHistory)
                        }
                    }

                    else -> return
                }
            } else {
                (activity as LaunchUiSDKActivity).hideProgress()
            }
            // Reached after a list result or a null payload. An empty list hides the recycler and
            // shows the not-found text.
            updateEmptyState()
        } catch (e: Exception) {
            (activity as? LaunchUiSDKActivity)?.hideProgress()
        }
    }

    /**
     * Receives the picked beneficiary. In this file, itemClick is its only caller.
     */
    interface onUpdateBenfDetails {
        fun updateBenfDetails(bt: Beneficiary)
    }

    private fun updateEmptyState() {
        // A null adapter counts as zero items, which shows the not-found text.
        if ((adapter?.itemCount ?: 0) > 0) {
            dialogBinding?.rvBeneficiary?.visible()
            dialogBinding?.txtNotFound?.gone()
        } else {
            dialogBinding?.rvBeneficiary?.gone()
            dialogBinding?.txtNotFound?.visible()
        }
    }

    /**
     * Each request takes a fresh sequence number. The list request is sent only from inside the
     * location callback that checkGps invokes, with this fragment receiving the result in
     * onFinish.
     */
    private fun fetchBeneficiaryList() {
        val req = ListBeneficiaryReq()
        req.seqNo = seqNumber
        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                LaunchUiSDKActivity.sdkManager?.listBeneficiary(req, this@BeneficiaryDailogFragment)
            }
        })
    }

    companion object {
        const val NO_FLAG = 0
    }
}

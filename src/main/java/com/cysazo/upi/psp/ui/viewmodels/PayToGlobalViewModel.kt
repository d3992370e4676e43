/*
 * Drives global payment screens by sending QR validation and merchant payment requests through the
 * SDK manager and handling their results. init must be called first, since every other method
 * reads the context, fragment or activity it stores. validateQR and payToMerchant show a progress
 * indicator and pass this object as the completion handler. onFinish then hides the progress and
 * routes by request code: failures open an error dialog, QR results go to the fragment, and
 * payment success shows a toast, then pops the screen.
 */
package com.cysazo.upi.psp.ui.viewmodels

import android.content.Context
import android.os.CountDownTimer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

import com.cysazo.api.model.payment.request.PayToMerchantVpaReq
import com.cysazo.api.model.payment.response.ValidateGlobalQrMobileAppData
import com.cysazo.api.model.transaction.request.ValidateQrGlobalReq
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Accounts
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.PayToGlobalFragment
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showToast

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PayToGlobalViewModel @Inject constructor() : ViewModel(), CompletionHandler {
    private lateinit var context: Context
    private lateinit var fragment: Fragment
    private lateinit var activity: FragmentActivity
    var accountList = ArrayList<Accounts>()
    fun getAccountList(vpa: String): ArrayList<Accounts> {
        // Clearing first makes each call replace the shared accountList, which is also the object
        // returned.
        accountList.clear()
        (activity as LaunchUiSDKActivity).getCustomerAllAccountList(vpa).forEach {
            // Keeps accounts only when allowGlobalTxn is "Y" and default_debit is "D", both
            // case-insensitive; "y" with "C" is dropped.
            if (it.allowGlobalTxn.equals("Y", true) && it.default_debit.equals("D", true)) {
                accountList.add(it)
            }
        }
        return accountList
    }

    /**
     * Returns the activity's static list itself, so changes to it are seen everywhere.
     */
    fun getVpaList(): java.util.ArrayList<String> {
        return LaunchUiSDKActivity.vpaList
    }
    fun goToBackScreen() {
        fragment.findNavController().popBackStack()
    }
    fun init(context: Context, fragment: Fragment, activity: FragmentActivity) {
        this.context = context
        this.fragment = fragment
        this.activity = activity
    }
    override fun onFinish(response: UniversalSDKResponse) {
        debugErrorLog("UniversalSDK", response.response.toString())
        // With no request code or payload, only the progress indicator is hidden and nothing is
        // shown.
        if (response.reqCode == null || response.response == null) {
            (activity as LaunchUiSDKActivity).hideProgress()
            return
        }
        // toBoolean yields true only for the text "true" in any case, so every other value is
        // treated as failure.
        if (!response.success.toBoolean()) {
            (activity as LaunchUiSDKActivity).hideProgress()
            showErrorInfoDialog(context, response.message)
        } else if (response.reqCode.equals(RequestCodes.VALIDATE_QR_GLOBAL.requestCode, true)) {
            (activity as LaunchUiSDKActivity).hideProgress()
            // The cast assumes this request code always carries the QR validation type and that
            // the fragment is a PayToGlobalFragment.
            val response2 = response.mobileAppData as ValidateGlobalQrMobileAppData
            response2.result.toString()
            ((fragment) as PayToGlobalFragment).validateQR(response2.result)
        } else if (response.reqCode.equals(RequestCodes.PAY_TO_MERCHANT.requestCode, true)) {
            (activity as LaunchUiSDKActivity).hideProgress()
            val mesg: String = response.message!!
            showToast(context, mesg)
            // Two ticks of 1000 ms do nothing; after 2000 ms the screen pops, leaving time to read
            // the toast.
            object : CountDownTimer(2000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    goToBackScreen()
                }
            }.start()
        }
    }

    fun payToMerchant(request: PayToMerchantVpaReq) {
        // Without allowedCredentialsList, no request is sent and an error dialog is shown instead.
        if (request.allowedCredentialsList != null) {
            (activity as LaunchUiSDKActivity).showProgress()
            // The result returns through onFinish, which hides the progress shown above.
            LaunchUiSDKActivity.sdkManager!!.payToMerchant(request, this)
        } else {
            showErrorInfoDialog(context, activity.getString(R.string.cant_proceed_further))
        }
    }

    internal fun validateQR(request: ValidateQrGlobalReq) {
        (activity as LaunchUiSDKActivity).showProgress()
        // The result comes back through onFinish under the VALIDATE_QR_GLOBAL request code.
        LaunchUiSDKActivity.sdkManager!!.validateQRGlobal(request, this)
    }
}

/*
 * Backs a screen that switches international transactions on or off for one account and reports
 * the result in a dialog. init must run first, since every later call reads its lateinit fields.
 * setSelectedAccount picks the action label. manageInternationalTransaction then sends the request
 * through the shared sdkManager, with this object as the callback. onFinish handles each reply: a
 * successful change triggers a profile-details request, whose reply refreshes the shared account
 * list and shows the status dialog.
 */
package com.cysazo.upi.psp.ui.viewmodels

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import app.support.MultiTaskRunnable
import com.google.gson.Gson
import com.cysazo.api.model.registration.request.GetProfileDetailsReq
import com.cysazo.api.model.registration.response.GetProfileDetailsMobileAppData
import com.cysazo.api.model.transaction.request.ManageInternationalTransactionReq
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Accounts
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.maskAccount
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialogWithListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UpiGlobalViewModel @Inject constructor() : ViewModel(), CompletionHandler {

    /**
     * All lateinit fields throw if read before init runs.
     */
    private lateinit var context: Context
    lateinit var fragment: Fragment
    private lateinit var activity: FragmentActivity
    private lateinit var profileId: String
    // Label of the action offered for the selected account (activate / deactivate)
    var actionLabel = ""
    /**
     * Set only by setSelectedAccount, which must run before the status dialog or the forgot-PIN
     * branch reads it.
     */
    private lateinit var selectedAccount: Accounts
    /**
     * The dates keep their previous values when a request carries a null or empty date.
     */
    var startDate = ""
    var endDate = ""

    fun init(context: Context, fragment: Fragment, activity: FragmentActivity, profileId: String) {
        this.context = context
        this.fragment = fragment
        this.activity = activity
        this.profileId = profileId
    }


    fun getAccountList(vpa: String): ArrayList<Accounts> {
        return (activity as LaunchUiSDKActivity).getCustomerAllAccountList(vpa)
    }

    fun getVpaList(): ArrayList<String>{
        return LaunchUiSDKActivity.vpaList
    }

    fun setSelectedAccount(selectedAccount: Accounts) {
        this.selectedAccount = selectedAccount
        // allowGlobalTxn "Y" or "y" yields the deactivate label; any other value, including null,
        // yields activate.
        actionLabel = context.getString(if (selectedAccount.allowGlobalTxn.equals("Y", true)) R.string.deactivate else R.string.activate)
    }

    internal fun manageInternationalTransaction(request: ManageInternationalTransactionReq) {
        // Without allowed credentials the request is not sent and no progress indicator is shown.
        if (request.selectedAccount?.allowedCredentials != null) {
            (activity as LaunchUiSDKActivity).showProgress()
            if (request.startDate != null && request.startDate!!.isNotEmpty()) {
                // Dates arrive as ddMMyyyy and are stored in the dd MMM yyyy form used by the
                // success message.
                startDate = DateTimeHelper.DateConverter(request.startDate.toString(), "ddMMyyyy", "dd MMM yyyy")
            }
            if (request.endDate != null && request.endDate!!.isNotEmpty()) {
                endDate = DateTimeHelper.DateConverter(request.endDate.toString(), "ddMMyyyy", "dd MMM yyyy")
            }
            // The reply arrives later in onFinish; the !! throws if sdkManager is null.
            LaunchUiSDKActivity.sdkManager!!.manageInternationalTransaction(request, this)
        } else {
            showErrorInfoDialog(context, activity.getString(R.string.cant_proceed_further))
        }
    }

    override fun onFinish(model: UniversalSDKResponse) {
        (activity as LaunchUiSDKActivity).hideProgress()
        debugErrorLog("UniversalSDK", model.response.toString())
        // The progress indicator is already hidden and the reply logged before this check, so a
        // reply missing its code or response ends silently.
        if (model.reqCode == null || model.response == null) return
        // A device-binding error response takes precedence over the success flag.
        if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(model.response)) {
            (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
        } else if (model.success.toBoolean() || model.message.equals(Constants.USER_ABORTED)) {
            // This reply is the follow-up request sent after a successful change.
            if (model.reqCode == RequestCodes.GET_PROFILE_DETAILS.requestCode) {
                (activity as LaunchUiSDKActivity).hideProgress()
                val model1 = model.mobileAppData as GetProfileDetailsMobileAppData?
                if (model.response == "0" && model1 != null && model1.accounts != null) {
                    LaunchUiSDKActivity.userAccountList = model1.accounts
                    debugErrorLog("AccountList:", LaunchUiSDKActivity.userAccountList.toString())
                    // Short delay before showing the result dialog
                    object : CountDownTimer(500, 500) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            showGlobalStatus()
                        }
                    }.start()
                } else {
                    // When the profile reply fails or has no accounts, the shared list is left
                    // unchanged and the dialog shows at once.
                    showGlobalStatus()
                }
            } else if (model.response != null && model.response == RequestCodes.FORGOT_PIN_101.requestCode) {
                (activity as LaunchUiSDKActivity).hideProgress()
                val accountDetails = Bundle()
                val gson = Gson()
                accountDetails.putString("extra_account_detail", gson.toJson(selectedAccount))
                // Nothing is posted if the fragment has no view.
                fragment.view?.postDelayed(MultiTaskRunnable(3, this, accountDetails), 5)
            } else if (model.response != null && model.reqCode == RequestCodes.MANAGE_INTERNATIONAL_TRANSACTION.requestCode) {
                // Only response "0" counts as a completed change here.
                if (model.response == "0") {
                    // Refresh the profile so the account list reflects the new status
                    val req = GetProfileDetailsReq()
                    req.profileId = profileId
                    (activity as LaunchUiSDKActivity).showProgress()
                    // The reply returns to onFinish and is handled by the GET_PROFILE_DETAILS
                    // branch.
                    LaunchUiSDKActivity.sdkManager?.getProfileDetails(req, this)
                } else {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    showErrorInfoDialog(context, model.message)
                }
            }
        } else {
            showErrorInfoDialog(context, model.message)
        }
    }

    private fun showGlobalStatus() {
        val message: String
        // The label was set before the change, so a deactivate label means the account has just
        // been deactivated.
        if (actionLabel == context.getString(R.string.deactivate)) {
            message = String.format(context.getString(R.string.upi_global_account_deactivate_successfully), maskAccount(selectedAccount.account.toString(), 4))
            showErrorInfoDialogWithListener(context, message, "", onOkClick = { goToBackScreen() })
        } else {
            // The activation message is filled with the masked account, then the start and end
            // dates converted earlier.
            message = String.format(context.getString(R.string.upi_global_account_activated_successfully), maskAccount(selectedAccount.account.toString(), 4), "$startDate", "$endDate")
            showErrorInfoDialogWithListener(context, message, "", onOkClick = { goToBackScreen() })
        }
    }

    fun goToBackScreen() {
        // Dismissing either dialog returns to the previous navigation destination.
        fragment.findNavController().popBackStack()
    }
}

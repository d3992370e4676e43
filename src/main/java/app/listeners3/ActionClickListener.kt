/*
 * Runs one of several click actions for unrelated screens. The integer given to the constructor
 * picks a branch in onClick, and that branch casts the stored target to one specific screen class.
 * It then uses that screen's fields to send a request, show a dialog or move to another screen.
 * The caller must pair each id with a target of the matching class, because the cast is unchecked
 * and a mismatch throws ClassCastException. Ids outside zero to seven fall through to the
 * demo-input branch. The listener keeps no state of its own; branches act on the target and on
 * shared singletons such as UserInfoData and the Volley queue.
 */
package app.listeners3

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.android.volley.Request
import com.zaltelin.centralbank.dashboard.fragment.CreditScoreContentFragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSPayBillConfirmationFragment
import com.sysara.mahaplus.cardlesscash.fragments.ValvaRioHistoryFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.InnerJsonHandler
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.fragment.ProductInfoFragment
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.hamburgernavigation.fragments.DigiLockerFragment
import com.sysara.mahaplus.loan.LoanActivity
import com.sysara.mahaplus.nli.fragment.FeedbackFragment
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.registration.fragment.RegistrationModeFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingDebitCardFragment
import com.sysara.mahaplus.registration.fragment.SetMpinFragment
import com.sysara.mahaplus.registration.fragment.SetMtPinFragment
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.ReturnUserObject
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.calrolin.synapse.SynapseInternal
import com.calrolin.synapse.activity.DemoInputActivity
import com.calrolin.synapse.deeplink.DeeplinkGenerator
import org.json.JSONObject

/** Click listener shared by several screens; [actionId] selects the action performed on [target]. */
class ActionClickListener(private val target: Any, private val actionId: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored; the action depends only on the actionId fixed at construction.
     */
    override fun onClick(v: View?) {

        when (actionId) {

            // Credit score request: nothing is sent unless the agreement checkbox is ticked;
            // otherwise a snackbar asks the user to accept.
            0 -> {
                val fragment = target as CreditScoreContentFragment

                // accNum stays empty when the account list is null or empty, or when its first
                // entry has no number, and the request is built with it as is.
                var accNum = ""
                if (!fragment.binding!!.cbAgree.isChecked) {
                    Utilities.showSnackMessage(
                        fragment.binding!!.root, fragment.activity, fragment.getString(R.string.accept_condition)
                    )
                } else {
                    val mAcctList: ArrayList<AccountModel>? = fragment.accountList
                    // Only the first account is used; with two accounts, the first one's number is
                    // sent and the second is ignored.
                    if (mAcctList != null && mAcctList.isNotEmpty() && mAcctList[0] != null && mAcctList[0]?.accNum != null) {
                        accNum = mAcctList[0]?.accNum!!
                    }

                    val context = fragment.requireContext()
                    val requestService = InnerJsonHandler(
                        fragment.requireContext(),
                        BaseRequest.SubAction.CreditScoreDemandActionAPI,
                        BaseRequest.Action.CreditScoreDemandActionAPI
                    )
                    val demandActionJasonAPI: JSONObject = requestService.creditScoreDemandActionAPI(accNum)!!
                    val progDialogMsg = fragment.getString(R.string.please_wait)
                    val requestType = VolleyRequestTag.CREDIT_SCORE_DEMAND_ACTION_API

                    // The queue is fetched and stored on the fragment only when a network is
                    // available. The fragment is passed twice as the callback arguments, so the
                    // fragment itself handles the reply.
                    if (Utilities.isNetworkAvailable(context)) {
                        fragment.volleyRequestQueue = VolleyRequestQueue.getInstance(context)

                        fragment.volleyRequestQueue?.sendJObjRequest(
                            requestType, Request.Method.POST, demandActionJasonAPI, fragment, fragment,
                            fragment.activity, fragment.binding!!.root, progDialogMsg
                        )
                    } else {
                        // When offline, the NetworkError-tagged dialog goes to the fragment's
                        // customDialogClick, which decides what Retry and Cancel do.
                        Utilities.showCustomDialog(
                            fragment.context!!, fragment.customDialogClick!!, fragment.resources.getString(
                                R.string.str_connection_failed
                            ), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
                        )
                    }
                }
            }

            1 -> {
                val fragment = target as BBPSPayBillConfirmationFragment
                // The tap counts as user activity, so the session timeout restarts before the
                // resend limit is checked.
                SessionTimeOutService.resetTimer()

                // Resending is allowed while resendCount is 0, 1 or 2; at 3 or more only a toast
                // is shown. This branch does not change resendCount.
                if (fragment.resendCount < 3) {
                    // Clears the old OTP entry before a new code is requested.
                    fragment.otpEditText?.setText("")

                    // If the fragment has no activity, the tap does nothing and shows no message.
                    if (fragment.activity != null) {
                        val requestService = FundTransferInnerJson(
                            fragment.activity!!,
                            BaseRequest.SubAction.ResendService,
                            BaseRequest.Action.ResendService
                        )
                        val resendOTPJasonAPI = requestService.resendOTPService()
                        // If no request body was built, nothing is sent.
                        if (resendOTPJasonAPI != null) {
                            val progDialogMsg = fragment.getString(R.string.please_wait)
                            val requestType = VolleyRequestTag.GENERATE_OTP_SERVICE
                            fragment.webServiceCall(fragment.activity, resendOTPJasonAPI, progDialogMsg, requestType)
                        }
                    }
                } else {
                    Utilities.showToastMessage(fragment.activity, fragment.getString(R.string.resend_otp_message))
                }
            }

            // Only closes the delete bottom sheet; no delete is performed here.
            2 -> {
                val fragment = target as ValvaRioHistoryFragment
                val deleteBottomSheetDialog: AppCompatDialog = fragment.deletebottomSheetDialog!!
                deleteBottomSheetDialog.dismiss()
            }

            3 -> {
                val activity = target as DashBoardNavigationActivity
                // When the logout flag is already "Y", a confirmation dialog is shown. Otherwise
                // the flag is set to "Y" and the user goes straight to login, so every later tap
                // shows the dialog instead.
                if (UserInfoData.getInstance()!!.getLogoutFirstTime.equals("Y")) {
                    activity.showLogoutDialog()
                } else {
                    UserInfoData.getInstance()!!.setLogoutFirstTime("Y")
                    Constants.isLogout = "Y"
                    // Constants.isLogout is set before LoginActivity starts, and the dashboard
                    // finishes so Back does not return to it.
                    val logoutToLogin = Intent(BOMApplication.getContext(), LoginActivity::class.java)
                    logoutToLogin.putExtra("flowIdentifier", FeedbackFragment.TAG)
                    activity.startActivity(logoutToLogin)
                    activity.finish()
                }
            }

            4 -> {
                val fragment = target as ProductInfoFragment
                // Opens LoanActivity in the LOAN_PRODUCT_DETAILS flow; the current fragment is not
                // finished.
                val intent = Intent(fragment.activity, LoanActivity::class.java)
                intent.putExtra("flowIdentifier", "LOAN_PRODUCT_DETAILS")
                fragment.startActivity(intent)
            }

            5 -> {
                val fragment = target as DigiLockerFragment
                // Only asks yes or no; hostFragment handles the answer through the
                // Apply_Digilocker tag.
                Utilities.showCustomDialogWithHeader(fragment.context!!, fragment.hostFragment!!,
                    fragment.getString(R.string.str_redirect_digilocker), fragment.getString(R.string.str_digilocker_dialog_msg), Constants.ErrorDialogTag.Apply_Digilocker,
                    fragment.getString(R.string.str_yes),
                    fragment.getString(R.string.str_no))
            }

            6 -> {
                val fragment = target as RegistrationUsingDebitCardFragment
                // Passes flowIdentifier and productSelected on to RegistrationModeFragment, which
                // replaces the content of R.id.container without animation.
                val customerSelectBundle = Bundle()
                customerSelectBundle.putString("flowIdentifier", fragment.flowIdentifier)
                customerSelectBundle.putString("productSelected", fragment.productSelected)
                val fragmentCustSel = RegistrationModeFragment()
                MyFragmentManager.callFragmentWithoutAnimation(
                    fragment.activity?.supportFragmentManager!!,
                    fragmentCustSel,
                    R.id.container,
                    customerSelectBundle
                )

            }

            7 -> {
                val fragment = target as SetMpinFragment
                // Enables fingerprint login before any navigation, whichever path follows.
                UserInfoData.getInstance()!!.saveValue(UserInfoData.isFingerPrintLoginEnable(), "Yes")

                // ReturnUserObject is started with both extras set to "Yes" ahead of the branch
                // below, so it runs on every path.
                val returnUserObject = Intent(fragment.activity, ReturnUserObject::class.java)
                returnUserObject.putExtra("setvalue", "Yes")
                returnUserObject.putExtra("value", "Yes")

                fragment.startActivity(returnUserObject)
                // Login and "Already Registered" flows (the latter matched ignoring case) go back
                // to LoginActivity. A null flowIdentifier falls to the else path.
                if (fragment.flowIdentifier != null && (fragment.flowIdentifier == LoginFragment.TAG ||
                            fragment.flowIdentifier.equals("Already Registered", true))
                ) {
                    fragment.bottomSheetDialog!!.dismiss()
                    val intent = Intent(fragment.activity, LoginActivity::class.java)
                    // CLEAR_TOP, together with finishing this activity, makes the login screen the
                    // top of the stack.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    fragment.startActivity(intent)
                    fragment.activity?.finish()
                } else {
                    fragment.bottomSheetDialog!!.dismiss()
                    // When isGenerateTPin is "Y", the flow also ends at login; any other value
                    // continues to SetMtPinFragment.
                    if (fragment.isGenerateTPin == "Y") {
                        val intent = Intent(fragment.activity, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        fragment.startActivity(intent)
                        fragment.activity?.finish()
                    } else {
                        val setMtPinBundle = Bundle()
                        // The Back, flow and subflow values are copied so SetMtPinFragment gets
                        // the same context this screen had.
                        setMtPinBundle.putString("Back", fragment.backValue)
                        setMtPinBundle.putString("flowIdentifier", fragment.flowIdentifier)
                        setMtPinBundle.putString("subflowIdentifier", fragment.subflowIdentifier)
                        val fragmentForgetMPin = SetMtPinFragment()
                        // Uses callFragment, not the without-animation variant used in the
                        // registration branch.
                        MyFragmentManager.callFragment(
                            fragment.activity?.supportFragmentManager!!,
                            fragmentForgetMPin,
                            R.id.container,
                            setMtPinBundle
                        )
                    }
                }

            }

            else -> {
                val fragment = target as DemoInputActivity
                // The form is valid only when the merchant URL, ID and name are all non-empty; the
                // icon URL is optional.
                val validForm: Boolean =
                    !(fragment.viewBinding.merchantUrl.text.isNullOrEmpty() || fragment.viewBinding.merchantId.text.isNullOrEmpty() ||
                            fragment.viewBinding.merchantName.text.isNullOrEmpty())

                if (validForm) {
                    // A built-in default icon is used unless the icon field has text.
                    var merchantIconUrl: String = "https://cdn.example/assets/logo.png"
                    if (!fragment.viewBinding.merchantIconUrl.text.isNullOrEmpty()) {
                        merchantIconUrl = fragment.viewBinding.merchantIconUrl.text.toString()
                    }

                    // Arguments go in the order URL, name, icon, ID, then true; the ID comes after
                    // the icon, unlike the order the fields are checked above.
                    val deeplink = DeeplinkGenerator.generateExternalDeeplink(
                        fragment.viewBinding.merchantUrl.text.toString(),
                        fragment.viewBinding.merchantName.text.toString(),
                        merchantIconUrl,
                        fragment.viewBinding.merchantId.text.toString(),
                        true
                    )
                    // The activity is finished first, then the generated deeplink is passed to
                    // SynapseInternal. An invalid form does nothing and shows no message.
                    fragment.finish()
                    SynapseInternal.INSTANCE.handleDeeplink(deeplink)
                }

            }

        }
    }
}

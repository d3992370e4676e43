/*
 * Runs one of several click actions, chosen by the whichObject number fixed at construction,
 * against mObject, which each branch casts to the type it needs. A branch either resends an OTP
 * through a fragment's request method, dismisses a dialog or bottom sheet, presets a field, opens
 * another fragment, or forwards the click to a static handler. whichObject and mObject must be
 * paired correctly: a mismatched type makes the cast throw ClassCastException when the user
 * clicks. Any number without its own branch falls through to the AlertDialog case.
 */
package app.clicks2

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.AccountDetailStateFragment
import com.sysara.mahaplus.bbps.fragment.TNEBBillerListFragment
import com.sysara.mahaplus.cardlesscash.fragments.RequestCashFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.fundTransfer.fragments.AddBeneConfirmationFragment
import com.sysara.mahaplus.fundTransfer.fragments.InstaFTFrag
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.hamburgernavigation.fragments.AddFavFeatureFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.FavouriteFeaturesListFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingIBFragment
import com.sysara.mahaplus.registration.fragment.UPIForgotLoginVPARegisteredFragment
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.recharge.controller.MobileController
import com.ralnotec.sdk.base.cartreviewgrpc.CartReviewBottomBar
import kotlin.jvm.internal.Ref

class ActionClickListener : View.OnClickListener {

    /**
     * Chooses the branch in onClick and so also decides which type mObject must have.
     */
    val whichObject: Int
    /**
     * Target of the action; typed Any, so its real type is only checked by the cast in the
     * matching branch.
     */
    val mObject: Any

    /**
     * Both values are read-only, so one listener instance always performs the same action.
     */
    constructor(mObject: Any, whichObject: Int) {
        this.whichObject = whichObject
        this.mObject = mObject
    }

    override fun onClick(v: View?) {
        when (whichObject) {
            1 -> {
                val mFragment = mObject as TNEBBillerListFragment
                // The session timer is reset even when the resend limit has been reached.
                SessionTimeOutService.resetTimer()
                // A resend is allowed only while resendCount is below 3. For example, 2 resends
                // and 3 shows the limit toast. This branch never increments the count.
                if (mFragment.resendCount < 3) {
                    // Clears the previously typed OTP before a new one is requested.
                    mFragment.otpEditText!!.setText("")
                    mFragment.sendRequest(
                        mFragment.activity,
                        mFragment.activity?.let {
                            FundTransferInnerJson(
                                it,
                                BaseRequest.SubAction.ResendService, BaseRequest.Action.ResendService
                            )
                                .resendOTPService()
                        },
                        "",
                        mFragment.getString(R.string.please_wait),
                        VolleyRequestTag.GENERATE_OTP_SERVICE
                    )
                } else {
                    Utilities.showToastMessage(
                        mFragment.activity, mFragment.getString(R.string.resend_otp_message)
                    )
                }
            }
            2 -> {
                val mFragment = mObject as RequestCashFragment
                // Sets the amount text and checks the 5000 radio together, so the field and the
                // radio agree.
                mFragment.amountEdit!!.setText("5000")
                mFragment.amount5000Radio!!.isChecked = true
            }
            // mObject is a Ref.ObjectRef and its element is read at click time, so the sheet may
            // be assigned after the listener is built; element must be non-null by then.
            3 -> {
                ((mObject as Ref.ObjectRef<*>).element!! as BottomSheetDialog).dismiss()
            }
            5 -> {
                val mFragment = mObject as AddBeneConfirmationFragment
                SessionTimeOutService.resetTimer()
                // Applies the same three-resend rule as branch 1, but calls webServiceCall and
                // needs activity to be non-null.
                if (mFragment.resendCount < 3) {
                    mFragment.otpEditText!!.setText("")
                    mFragment.webServiceCall(
                        mFragment.activity,
                        FundTransferInnerJson(
                            mFragment.activity!!,
                            BaseRequest.SubAction.ResendService, BaseRequest.Action.ResendService
                        )
                            .resendOTPService(),
                        mFragment.getString(R.string.please_wait),
                        VolleyRequestTag.GENERATE_OTP_SERVICE
                    )
                } else {
                    Utilities.showToastMessage(
                        mFragment.activity, mFragment.getString(R.string.resend_otp_message)
                    )
                }
            }
            6 -> {
                val mFragment = mObject as InstaFTFrag
                // otpTimer must be non-null, while the sheet is dismissed only if it exists.
                mFragment.otpTimer!!.cancel()
                if (mFragment.otpBottomSheet != null)
                    mFragment.otpBottomSheet!!.dismiss()
            }
            0 -> {
                val mFragment = mObject as AccountDetailStateFragment
                // selectedOption is set to 3 before setDates is called, after the click is passed
                // to radioGroup when one exists.
                mFragment.radioGroup?.onClick(v!!)
                mFragment.selectedOption = 3
                mFragment.setDates()
            }
            7 -> {
                val mFragment = mObject as FavouriteFeaturesListFragment
                // Opens a new AddFavFeatureFragment in R.id.container; the fragment must be
                // attached to an activity.
                MyFragmentManager.callFragment(
                    mFragment.activity!!.supportFragmentManager,
                    AddFavFeatureFragment(), R.id.container, null
                )
            }
            4 -> {
                (mObject as Dialog).dismiss()
            }
            9 -> {
                (mObject as UPIForgotLoginVPARegisteredFragment).bottomSheetDialog!!.dismiss()
            }
            // Hands the clicked view to a static handler together with the bar instance.
            11 -> {
                val mRecharge = mObject as CartReviewBottomBar
                CartReviewBottomBar.dispatchPayNowClick(mRecharge, v)
            }
            10 -> {
                val mRecharge = mObject as MobileController
                MobileController.handleClick(mRecharge, v)
            }
            8 -> {
                (mObject as RegistrationUsingIBFragment).otpBottomSheet!!.dismiss()
            }
            else -> {
                // Fallback for every unmatched number, for example 12 or -1.
                mObject as AlertDialog
                mObject.dismiss()
            }
        }
    }
}

/*
 * One click listener serves many unrelated screens. The constructor stores a target object and an
 * integer flag, and `onClick` casts the target to the type that flag expects, then runs that
 * screen's action. The actions include a limited OTP resend, opening pages in `WebViewActivity`,
 * closing bottom sheets and dialogs, setting radio buttons, applying a language choice and
 * replacing fragments. The flag and the object's type must match, because a mismatch throws
 * `ClassCastException` only when the view is tapped. The listener keeps no state beyond its two
 * fields, so each click is handled independently.
 */
package app.listeners

import android.Manifest
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.TNEBEditBillerFragment
import com.sysara.mahaplus.cardservices.fragment.ApplyForVirtualDebitCard
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.fundTransfer.fragments.CancelWithAccountFragment
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.goalsLedgerServices.fragment.ViewGoalCategoryDetailslFragment
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.hamburgernavigation.fragments.ForgotTpinModeFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.SettingFragment
import com.sysara.mahaplus.nli.fragment.ContactUsFragment
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.registration.fragment.ProductSelectionFragment
import com.sysara.mahaplus.registration.fragment.SelectLanguageFragment
import com.sysara.mahaplus.registration.fragment.SendSmsFragment
import com.sysara.mahaplus.registration.fragment.UserDetailsRegisterMBFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.recharge.view.DialogViewLayout
import com.ralnotec.sdk.base.dialog.RefundDialog
import com.ralnotec.sdk.web.helper.coupon.CouponsDialogFragmentFlutter
import app.support.UpiFragmentHelper
import java.util.Objects
import kotlin.jvm.internal.Ref

class FragmentClickListener : View.OnClickListener {
    /**
     * `any` is stored untyped and cast per click, so the target's type is never checked at
     * construction.
     */
    val any: Any
    val flag: Int

    constructor(obj: Any, flag: Int) {
        any = obj
        this.flag = flag
    }

    // Each flag value selects the click action of one screen; `any` holds that screen's object.
    override fun onClick(v: View?) {
        // Any flag outside 0 to 12, including negative values, falls to the final branch and is
        // cast to `CouponsDialogFragmentFlutter`.
        when (flag) {
            0 -> {
                val tNEBEditBillerFragment: TNEBEditBillerFragment = any as TNEBEditBillerFragment
                // The session timer is reset before the resend limit is checked, so even a refused
                // resend counts as user activity.
                SessionTimeOutService.resetTimer()
                // Resends go through while `resendCount` is 0, 1 or 2, and at 3 or more only the
                // toast appears. This listener reads the count but never changes it.
                if (tNEBEditBillerFragment.resendCount < 3) {
                    // The old OTP text is cleared so the field is empty for the new code.
                    tNEBEditBillerFragment.otpEditText!!.setText("")
                    tNEBEditBillerFragment.sendRequest(
                        tNEBEditBillerFragment.activity,
                        tNEBEditBillerFragment.activity?.let {
                            // The request body is built only when the fragment has an activity;
                            // otherwise `sendRequest` receives null as the body.
                            FundTransferInnerJson(
                                it,
                                BaseRequest.SubAction.ResendService,
                                BaseRequest.Action.ResendService
                            ).resendOTPService()
                        },
                        "",
                        tNEBEditBillerFragment.getString(R.string.please_wait),
                        VolleyRequestTag.GENERATE_OTP_SERVICE
                    )
                } else {
                    Utilities.showToastMessage(
                        tNEBEditBillerFragment.activity,
                        tNEBEditBillerFragment.getString(R.string.resend_otp_message)
                    )
                }
            }
            1 -> {
                val applyForVirtualDebitCard: ApplyForVirtualDebitCard = any as ApplyForVirtualDebitCard
                val intent = Intent(applyForVirtualDebitCard.activity, WebViewActivity::class.java)
                // The page address goes under the key "WEBURL", then a title and an empty
                // `keyPostData` are added, the same three extras used by flag 7.
                val bundle: Bundle = UpiFragmentHelper.createBundle("WEBURL", "https://bank.example/General-Terms-Conditions.asp");
                bundle.putString("activityTitle", applyForVirtualDebitCard.resources.getString(R.string.str_termsCondition_mb))
                bundle.putString("keyPostData", "")
                intent.putExtras(bundle)
                applyForVirtualDebitCard.startActivity(intent)
            }
            2 -> {
                // The dialog is read from the holder's `element` at click time, so it may be
                // assigned after this listener is created. It must be a non-null
                // `BottomSheetDialog` by then.
                val `objectRef`: Ref.ObjectRef<*> = any as Ref.ObjectRef<*>
                (`objectRef`.element!! as BottomSheetDialog).dismiss()
            }
            3 -> {
                val cancelWithAccountFragment: CancelWithAccountFragment = any as CancelWithAccountFragment
                // `!!` throws if no sheet is set, unlike flag 6, which uses `?.` and does nothing
                // when the dialog is null.
                cancelWithAccountFragment.bottomSheetDialog!!.dismiss()
            }
            4 -> {
                (any as ViewGoalCategoryDetailslFragment).deletebottomSheetDialog!!.dismiss()
            }
            5 -> {
                val forgotTpinModeFragment: ForgotTpinModeFragment = any as ForgotTpinModeFragment
                // The click does something only while `internetBankingRadio` is checked; otherwise
                // it is ignored.
                if (forgotTpinModeFragment.internetBankingRadio!!.isChecked) {
                    forgotTpinModeFragment.updateRadioButtonStyles()
                }
            }
            6 -> {
                (any as ContactUsFragment).bottomSheetDialog?.dismiss()
            }
            7 -> {
                val landingPageFragment: LandingPageFragment = any as LandingPageFragment
                // Fine location permission gates opening the account page. Without it, a dialog
                // tagged `locationPermissionDeny` is shown, and its buttons are reported to
                // `ownerFragment`.
                if (Utilities.hasPermission(
                        landingPageFragment.requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    Utilities.showLogE(Constants.LOGKEY, "Permission Done")
                    val intent = Intent(landingPageFragment.activity, WebViewActivity::class.java)
                    val bundle: Bundle = UpiFragmentHelper.createBundle("WEBURL", "https://onlinebanking.bank.example/VKYC/#/digitalAccount?pri=bank");
                    bundle.putString("activityTitle", landingPageFragment.resources.getString(R.string.str_open_saving_account))
                    bundle.putString("keyPostData", "")
                    intent.putExtras(bundle)
                    landingPageFragment.startActivity(intent)
                } else {
                    Utilities.showLogE(Constants.LOGKEY, "Permission Deny")
                    Utilities.showCustomDialogWithHeader(
                        activity = landingPageFragment.activity as FragmentActivity,
                        listener = landingPageFragment.ownerFragment!!,
                        title = landingPageFragment.getString(R.string.msg_location_permission_access),
                        info = landingPageFragment.getString(R.string.location_permission_alert),
                        tag = Constants.ErrorDialogTag.locationPermissionDeny,
                        positiveButton = landingPageFragment.getString(R.string.str_allow),
                        negativeButton = landingPageFragment.getString(R.string.str_not_now)
                    )
                }
            }
            8 -> {
                val productSelectionFragment: ProductSelectionFragment = any as ProductSelectionFragment
                // Both radios are set explicitly, so mobile banking is chosen and UPI cleared even
                // if they are not in one group.
                productSelectionFragment.mbRadio!!.isChecked = true
                productSelectionFragment.upiRadio!!.isChecked = false
            }
            9 -> {
                val selectLanguageFragment: SelectLanguageFragment = any as SelectLanguageFragment
                val resources: Resources = selectLanguageFragment.resources
                // This flag runs `setLanguageSelected` before the language is checked. When the
                // selection is neither "en" nor "hi", that call is the only effect of the click.
                UserInfoData.getInstance()!!.setLanguageSelected()
                val selectedLanguage = selectLanguageFragment.getSelectedLanguage()
                // The locale is applied to the fragment's resources and the choice is saved in
                // `UserInfoData`.
                if (Objects.equals(selectedLanguage, "en")) {
                    Utilities.setAppLocale(selectedLanguage, resources)
                    UserInfoData.getInstance()!!.selectedLanguage(selectedLanguage)
                    // This compares the fragment's `defaultLanguage` and `selectedLanguage`
                    // properties, case-sensitively. For example, "en" and "en" lead to navigation,
                    // while "en" and "hi" show the success dialog, whose listener is
                    // `selfReference`.
                    if (selectLanguageFragment.defaultLanguage.equals(
                            selectLanguageFragment.selectedLanguage,
                            ignoreCase = false
                        )
                    ) {
                        val flowIdentifier: String? = selectLanguageFragment.flowIdentifier
                        // A null `flowIdentifier`, or one matching none of the four tags, clears
                        // the whole back stack and shows a new `LandingPageFragment`. When it
                        // equals `LoginFragment.TAG`, the activity goes back one step instead.
                        if (flowIdentifier == null || !(Objects.equals(
                                flowIdentifier,
                                LandingPageFragment.TAG
                            ) || Objects.equals(
                                selectLanguageFragment.flowIdentifier,
                                LoginFragment.TAG
                            ) || Objects.equals(
                                selectLanguageFragment.flowIdentifier,
                                SettingFragment.TAG
                            ) || Objects.equals(
                                selectLanguageFragment.flowIdentifier,
                                SelectLanguageFragment.TAG
                            ))
                        ) {
                            // `activity?` followed by `!!` throws if the fragment has no activity.
                            MyFragmentManager.popAllFragment(selectLanguageFragment.activity?.getSupportFragmentManager()!!)
                            MyFragmentManager.callFragment(
                                selectLanguageFragment.activity?.getSupportFragmentManager()!!,
                                LandingPageFragment(),
                                R.id.container,
                                null
                            )
                        } else {
                            val activity: FragmentActivity? = selectLanguageFragment.activity
                            activity?.onBackPressed()
                        }
                    } else {
                        Utilities.showInfoDialog(
                            selectLanguageFragment.requireContext(),
                            selectLanguageFragment.selfReference!!,
                            selectLanguageFragment.getString(R.string.str_select_lang_success),
                            selectLanguageFragment.getString(R.string.btn_ok)
                        )
                    }
                } else if (Objects.equals(selectedLanguage, "hi")) {
                    // This branch repeats the "en" branch exactly, with "hi" as the locale.
                    Utilities.setAppLocale(selectedLanguage, resources)
                    UserInfoData.getInstance()!!.selectedLanguage(selectedLanguage)
                    if (selectLanguageFragment.defaultLanguage.equals(
                            selectLanguageFragment.selectedLanguage,
                            ignoreCase = false
                        )
                    ) {
                        val flowIdentifier: String? = selectLanguageFragment.flowIdentifier
                        if (flowIdentifier == null || !(Objects.equals(
                                flowIdentifier,
                                LandingPageFragment.TAG
                            ) || Objects.equals(
                                selectLanguageFragment.flowIdentifier,
                                LoginFragment.TAG
                            ) || Objects.equals(
                                selectLanguageFragment.flowIdentifier,
                                SettingFragment.TAG
                            ) || Objects.equals(
                                selectLanguageFragment.flowIdentifier,
                                SelectLanguageFragment.TAG
                            ))
                        ) {
                            MyFragmentManager.popAllFragment(selectLanguageFragment.activity?.getSupportFragmentManager()!!)
                            MyFragmentManager.callFragment(
                                selectLanguageFragment.activity?.getSupportFragmentManager()!!,
                                LandingPageFragment(),
                                R.id.container,
                                null
                            )
                        } else {
                            val activity: FragmentActivity? = selectLanguageFragment.activity
                            activity?.onBackPressed()
                        }
                    } else {
                        Utilities.showInfoDialog(
                            selectLanguageFragment.requireContext(),
                            selectLanguageFragment.selfReference!!,
                            selectLanguageFragment.getString(R.string.str_select_lang_success),
                            selectLanguageFragment.getString(R.string.btn_ok)
                        )
                    }
                }
            }
            10 -> {
                // `SendSmsFragment` is placed in `R.id.container` without animation, with no
                // arguments passed.
                MyFragmentManager.callFragmentWithoutAnimation(
                    (any as UserDetailsRegisterMBFragment).activity?.getSupportFragmentManager()!!,
                    SendSmsFragment(),
                    R.id.container,
                    null
                )
            }
            // Flags 11 and 12 and the default close the dialog as its own close control does.
            11 -> (any as DialogViewLayout).onImgCloseIconClick()
            // `dialog!!` throws if the refund dialog has no underlying dialog at click time.
            12 -> (any as RefundDialog).dialog!!.dismiss()
            else -> (any as CouponsDialogFragmentFlutter).dismissDialog(v)
        }
    }
}

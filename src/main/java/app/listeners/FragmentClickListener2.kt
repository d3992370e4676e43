/*
 * Routes clicks from many screens through one listener. The type picks a branch, and target is
 * cast to the class that branch expects, so the two must match or the click throws
 * ClassCastException. Simple branches dismiss a dialog or sheet, toggle radio buttons, show a
 * toast or open a fragment. Two branches validate form input first. They stop at the first failing
 * check with a snackbar or field error, and only then build a Bundle and navigate. Any type above
 * 10 calls onCTA2Click on a DialogViewLayout.
 */
package app.listeners

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.ManageUsageFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.fragments.CancelWithMMIDFragment
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.fragments.MmidFTFragment
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.goalsLedgerServices.fragment.CreateLedgerFragment
import com.sysara.mahaplus.goalsLedgerServices.fragment.ViewLedgersFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.ForgotTpinModeFragment
import com.sysara.mahaplus.imt.fragments.IMTHistoryDetailsFragment
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.registration.fragment.ProductSelectionFragment
import com.sysara.mahaplus.registration.fragment.RegistrationModeFragment
import com.sysara.mahaplus.registration.fragment.SetMpinFragment
import com.sysara.mahaplus.registration.fragment.UserDetailsRegisterMBFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.recharge.view.DialogViewLayout

class FragmentClickListener2(val target: Any?, val type: Int) : View.OnClickListener {


    override fun onClick(view: View?) {

        when (type) {

            // Type 0 accepts a null target, because the nullable cast and the safe call skip the
            // dismiss.
            0 -> {

                (target as BottomSheetDialog?)?.dismiss()

            }

            1 -> {

                val viewCls = target as ManageUsageFragment
                var shouldDialog = true
               // The when runs only the first matching check, so at most one message shows per
               // click; shouldDialog stays true only if no check matched.
               when {

                    // A spinner label still equal to the placeholder string means nothing was
                    // chosen.
                    viewCls.accountSpinner!!.text.toString() == viewCls.getString(R.string.select_account) -> {
                        shouldDialog = false
                        Utilities.showSnackMessage(
                            viewCls.rootView,
                            viewCls.context,
                            viewCls.getString(R.string.select_account_num)
                        )
                    }
                    viewCls.cardSpinner!!.text.toString() == viewCls.getString(R.string.select_card) -> {
                        shouldDialog = false
                        Utilities.showSnackMessage(
                            viewCls.rootView,
                            viewCls.context,
                            viewCls.getString(R.string.select_debit_card_number)
                        )
                    }
                    // A length of zero is already below 4, so this check fires for any PIN shorter
                    // than 4.
                    CommonHelpers.getPinLength(viewCls.pinView) == 0 || CommonHelpers.getPinLength(
                            viewCls.pinView
                        ) < 4 -> {
                        shouldDialog = false
                        Utilities.showSnackMessage(
                            viewCls.rootView,
                            viewCls.context,
                            viewCls.getString(R.string.empty_tpin)
                        )
                    }
                }

                if (shouldDialog) {
                    val bundle = Bundle()
                    // Three label/value rows are built in this order and placed in the bundle
                    // under the key ConfirmationList.
                    val confirmationList: ArrayList<ConfirmationModel> = ArrayList()
                    confirmationList.add(
                        ConfirmationModel(
                            "Debit Card Number",
                            Utilities.getMaskedDebitCardNumber(viewCls.cardNumber)
                        )
                    )
                    confirmationList.add(
                        ConfirmationModel(
                            "Domestic Payment Channel",
                            viewCls.getDomesticChannels()
                        )
                    )
                    confirmationList.add(
                        ConfirmationModel(
                            "International Payment Channel",
                            viewCls.getInternationalChannels()
                        )
                    )
                    bundle.putParcelableArrayList("ConfirmationList", confirmationList)
                    // A new ManageUsageFragment instance, not viewCls itself, is passed as the
                    // fragment argument, while viewCls.fragmentRef goes to the confirmation
                    // screen.
                    MyFragmentManager.callAddFragmentWithStackHide(
                        viewCls.activity!!.supportFragmentManager,
                        ManageUsageFragment(),
                        ConfirmationFragment(viewCls.fragmentRef),
                        R.id.container,
                        bundle
                    )
                }

            }

            2 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }

            3 -> {
                (target as CancelWithMMIDFragment).bottomSheetDialog!!.dismiss()
            }

            4 -> {
                val vClass = target as MmidFTFragment
                // The P2P IMPS limit request runs only once a source account is chosen; otherwise
                // a toast reports that no account is selected.
                if (vClass.fromAccountSelected)
                    vClass.webServiceCall(
                        vClass.activity, FundTransferInnerJson(
                            vClass.activity!!, BaseRequest.SubAction.ImpsTransferLimit, BaseRequest.Action.ImpsTransferLimit
                        ).getImpsFundTransferLimit("P2P")!!,
                        vClass.getString(R.string.please_wait), VolleyRequestTag.IMPS_TRANSFER_LIMIT
                    )

                else Utilities.showToastMessage(
                    vClass.context, vClass.getString(R.string.str_error_no_acc_selected)
                )
            }

            5 -> {
                (target as ViewLedgersFragment)
                    .let {
                        // Passing null gives the new ledger screen no arguments.
                        MyFragmentManager.callFragment(
                            it.activity!!.supportFragmentManager, CreateLedgerFragment(), R.id.container, null
                        )
                    }
            }

            6 -> {
                (target as ForgotTpinModeFragment)
                    .let {
                        // The styles are refreshed only when the ATM card option is checked;
                        // otherwise the click does nothing.
                        if (it.atmCardRadio!!.isChecked) it.updateRadioButtonStyles()
                    }
            }

            7 -> (target as IMTHistoryDetailsFragment).authenticationBottomSheet!!.dismiss()

            // The null-context check skips the toast when the fragment is detached.
            8 -> {
                (target as LandingPageFragment)
                    .let { it.context?.let { context -> Toast.makeText(context, "This service is not available", Toast.LENGTH_SHORT).show() } }
            }

            9 -> {
                (target as ProductSelectionFragment)
                    .let {
                        // Forces the UPI choice by clearing the MB radio and checking the UPI
                        // radio.
                        it.mbRadio!!.isChecked = false
                        it.upiRadio!!.isChecked = true
                    }
            }

            10 -> {
                (target as UserDetailsRegisterMBFragment)
                    .let {
                        // The checks run in the order first name, last name, e-mail. A failure
                        // sets that field's error, focuses it and skips the later checks.
                        var dataPresent = true

                        // The trim lambda drops every leading and trailing char at or below space,
                        // which covers control characters as well as spaces.
                        val firstName = it.edtFirstName!!.text.toString().trim { char -> char <= ' ' }
                        if (firstName.isEmpty()) {
                            dataPresent = false
                            it.edtFirstName!!.error = it.resources.getString(R.string.first_name_empty)
                            it.edtFirstName!!.requestFocus()
                        } else {
                            val lastName = it.edtLastName!!.text.toString().trim { char -> char <= ' ' }
                            if (lastName.isEmpty()) {
                                dataPresent = false
                                it.edtLastName!!.error = it.resources.getString(R.string.last_name_empty)
                                it.edtLastName!!.requestFocus()
                            } else {
                                // The e-mail is read untrimmed, so a field holding only spaces
                                // counts as non-empty and goes to the validator.
                                val emailID = it.edtEmailID!!.text.toString()

                                // The e-mail is optional, but must be valid when given
                                if (emailID.isNotEmpty()) {
                                    if (!Constants.EmailValidator.isEmailValid(emailID)) {
                                        dataPresent = false
                                        it.edtEmailID!!.error = it.resources.getString(R.string.email_error)
                                        it.edtEmailID!!.requestFocus()
                                    }
                                }
                            }

                        }

                        // Valid data still needs the agreement checkbox to be checked before
                        // anything is saved or any navigation happens.
                        if (dataPresent) {
                            if (it.cb_agree!!.isChecked) {
                                Utilities.showLogE(Constants.LOGKEY, "all data Valid")
                                // The values are reread from the fields, passed through
                                // Utilities.removeWhiteSpace and saved under the keys UFN, ULN and
                                // UEI; an empty e-mail is saved as well.
                                UserInfoData.getInstance()!!.saveValue("UFN", Utilities.removeWhiteSpace(it.edtFirstName!!.text.toString()))
                                UserInfoData.getInstance()!!.saveValue("ULN", Utilities.removeWhiteSpace(it.edtLastName!!.text.toString()))
                                UserInfoData.getInstance()!!.saveValue("UEI", Utilities.removeWhiteSpace(it.edtEmailID!!.text.toString()))

                                val bundle = Bundle()
                                bundle.putString("productSelected", it.productSelected)
                                bundle.putString("flagMBRegiFromUPI", it.MB_Regi_From_UPI)

                                // A productSelected equal to UPI in any letter case leads to
                                // SetMpinFragment, while null or any other value leads to
                                // RegistrationModeFragment without the back stack. Both paths
                                // first pop all fragments and add flowIdentifier to the bundle.
                                if (it.productSelected != null && it.productSelected.equals("UPI", ignoreCase = true)) {
                                    MyFragmentManager.popAllFragment(it.activity!!.supportFragmentManager)
                                    bundle.putString("flowIdentifier", it.flowIdentifier)
                                    MyFragmentManager.callFragment(it.activity!!.supportFragmentManager, SetMpinFragment(), R.id.container, bundle)
                                } else {
                                    MyFragmentManager.popAllFragment(it.activity!!.supportFragmentManager)
                                    bundle.putString("flowIdentifier", it.flowIdentifier)
                                    bundle.putString("productSelected", it.productSelected)
                                    MyFragmentManager.callFragmentWithoutStack(it.activity!!.supportFragmentManager, RegistrationModeFragment(), R.id.container, bundle)
                                }

                            } else {
                                // Without agreement, a snackbar asks for the disclaimer and the
                                // user values are not saved.
                                Utilities.showSnackMessage(it.view, it.activity, it.getString(R.string.str_error_select_disclaimer))
                            }

                        }

                    }
            }

            else -> (target as DialogViewLayout).onCTA2Click()

        }

    }

}

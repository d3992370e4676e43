/*
 * Routes one view click to a numbered action: kind picks both the concrete type that target is
 * cast to and the work done on that object. The actions fall into a few groups. Some close a
 * bottom sheet. Some validate form fields and then send a request or open a confirmation screen.
 * Some launch account or deposit activities with intent extras. Others reset map filter dropdowns,
 * open a fixed video link, or rerun an error view's retry callback. The listener holds only the
 * two constructor values. The cast happens only when the click arrives, so callers must pair each
 * kind with its matching target type, and any kind outside 0 to 13 is handled as a retry on an
 * error view.
 */
package app.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.support.UpiFragmentHelper
import app.util2.TextHelper
import com.android.volley.Request
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.AccountInfoActivityR
import com.sysara.mahaplus.account.AllAcountsActivity
import com.sysara.mahaplus.bbps.fragment.AddBillerFragment
import com.sysara.mahaplus.bbps.fragment.BillReminderFragment
import com.sysara.mahaplus.bbps.fragment.SchedulePaymentFragment
import com.sysara.mahaplus.bbps.fragment.TNEBRegisterPayConfirmationFragment
import com.sysara.mahaplus.cardservices.fragment.SetDebitCardPinDetailsFrag
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.adapter.AccountListAdapter
import com.sysara.mahaplus.fdrd.OpenFDRDActivity
import com.sysara.mahaplus.fdrd.fragment.FDRDProductlistFragment
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.fragments.CreateWithOutAccountFragment
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.nli.fragment.GoogleMapsFragment
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.registration.fragment.SendSmsFragment
import com.sysara.mahaplus.standingInstruction.fragment.AddIntraSIFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MMIDSMSHelper
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.calrolin.synapse.util.Logger
import com.calrolin.synapse.view.error_view.SynapseErrorView

/**
 * Click listener shared by several screens; [kind] selects the action performed on [target].
 */
class ClickHandler(
    val target: Any,
    val kind: Int
) : android.view.View.OnClickListener {

    /**
     * Every branch casts target first and then touches only that object's members and shared
     * helpers. Nothing is kept between clicks, so the same listener can be clicked repeatedly with
     * the same outcome.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kinds 0 to 3 only close the fragment's bottom sheet. The dialog must already be
                // built, because the non-null assertion throws if the field is still null.
                val frag = target as AddBillerFragment
                frag.bottomSheetDialog!!.dismiss()
            }

            1 -> {
                val frag = target as BillReminderFragment
                frag.deletebottomSheetDialog!!.dismiss()
            }

            2 -> {
                val frag = target as SchedulePaymentFragment
                frag.deletebottomSheetDialog!!.dismiss()
            }

            3 -> {
                val frag = target as TNEBRegisterPayConfirmationFragment
                frag.bottomSheetDialog!!.dismiss()
            }

            4 -> {
                val frag = target as SetDebitCardPinDetailsFrag
                // The checks run in order and stop at the first failure, so only one snackbar
                // appears. For example, a CVV of "12" shows the CVV message and the expiry field
                // is not examined.
                var valid = true
                if (frag.cvvEditText!!.text.toString().isEmpty() || frag.cvvEditText!!.text.toString().length < 3) {
                    Utilities.showSnackMessage(frag.view, frag.context, frag.getString(R.string.val_cvv))
                    valid = false
                } else if (frag.expiryDateEditText!!.text.toString().isEmpty() || frag.expiryDateEditText!!.text.toString().length < 4) {
                    Utilities.showSnackMessage(frag.view, frag.context, frag.getString(R.string.val_date))
                    valid = false
                }
                if (valid) {
                    // If the card number, the host activity or the built request is null, the
                    // click ends silently with no message to the user.
                    val cardNumber = frag.cardModel?.cardNum ?: return
                    // Slashes are removed, so an expiry typed as MM/YY reaches the validation
                    // service as MMYY.
                    val expiryDate = frag.expiryDateEditText?.text.toString().replace("/", "")
                    val cvv = frag.cvvEditText?.text.toString()
                    val activity = frag.activity ?: return
                    val request = CardServicesInnerJson(activity,
                        BaseRequest.SubAction.DebitCardSetPinCardValidation,
                        BaseRequest.Action.DebitCardSetPinCardValidation)
                        .DebitCardSetPinCardValidationService(cardNumber, expiryDate, cvv)
                        ?: return
                    val hostActivity = frag.activity
                    val message = frag.getString(R.string.please_wait)
                    val type = VolleyRequestTag.DEBITCARDSETPINCARDVAL
                    // The request is queued only when a network is available. The fragment is
                    // passed as the listener arguments, so the response is handled by the screen
                    // that started it. When offline, a dialog tagged NetworkError is shown instead
                    // and nothing is sent.
                    if (Utilities.isNetworkAvailable(hostActivity!!)) {
                        VolleyRequestQueue.getInstance(hostActivity)?.sendJObjRequest(type, Request.Method.POST, request,
                            frag, frag, frag.activity, frag.view, message)
                    } else {
                        Utilities.showCustomDialog(frag.context!!, frag.fragment!!,
                            frag.resources.getString(R.string.str_connection_failed),
                            Constants.ErrorDialogTag.NetworkError, frag.getString(R.string.str_ok), "")
                    }
                }
            }

            5 -> {
                val frag = target as AccountListAdapter
                // The clicked view's tag holds the row position as text. A tag of "3" selects
                // accounts[3], while a tag that is not a number makes parseInt throw.
                val index = Integer.parseInt(view.tag.toString())
                val model = frag.accounts[index]
                val i = Intent(frag.activity, AccountInfoActivityR::class.java)
                i.putExtra("flowIdentifier", "Accounts")
                i.putExtra("tabPosition", 0)
                val accTypeCode = model.accTypeCode
                val accType = model.accType
                val accNumber = model.accNum
                // The codes SBA, CAA, ODA and CCA all open the account detail activity with the
                // same extras. Its pagerPosition is the account's index within the user's accounts
                // filtered by that same code, so the pager opens on the tapped account. Any other
                // code, including null, falls to the deposits screen below.
                when {
                    accTypeCode != null && accTypeCode == "SBA" -> {
                        i.putExtra("accountType", accType)
                        i.putExtra("accTypeCode", "SBA")
                        i.putExtra("pagerPosition",
                            frag.getListIndex(accNumber!!, UserModel.getInstance()!!.getFilteredAccTypeList("SBA")))
                        frag.activity.startActivity(i)
                    }
                    accTypeCode != null && accTypeCode == "CAA" -> {
                        i.putExtra("accountType", accType)
                        i.putExtra("accTypeCode", "CAA")
                        i.putExtra("pagerPosition",
                            frag.getListIndex(accNumber!!, UserModel.getInstance()!!.getFilteredAccTypeList("CAA")))
                        frag.activity.startActivity(i)
                    }
                    accTypeCode != null && accTypeCode == "ODA" -> {
                        i.putExtra("accountType", accType)
                        i.putExtra("accTypeCode", "ODA")
                        i.putExtra("pagerPosition",
                            frag.getListIndex(accNumber!!, UserModel.getInstance()!!.getFilteredAccTypeList("ODA")))
                        frag.activity.startActivity(i)
                    }
                    accTypeCode != null && accTypeCode == "CCA" -> {
                        i.putExtra("accountType", accType)
                        i.putExtra("accTypeCode", "CCA")
                        i.putExtra("pagerPosition",
                            frag.getListIndex(accNumber!!, UserModel.getInstance()!!.getFilteredAccTypeList("CCA")))
                        frag.activity.startActivity(i)
                    }
                    else -> {
                        val allAccountsIntent = Intent(frag.activity, AllAcountsActivity::class.java)
                        allAccountsIntent.putExtra("flowIdentifier", "Deposits")
                        // The deposits screen receives its tab as a string: "0" when the sub-type
                        // is exactly "Fixed Deposit", otherwise "1".
                        if (model.accSubType == "Fixed Deposit") {
                            allAccountsIntent.putExtra("pos", "0")
                        } else {
                            allAccountsIntent.putExtra("pos", "1")
                        }
                        frag.activity.startActivity(allAccountsIntent)
                    }
                }
            }

            6 -> {
                val frag = target as FDRDProductlistFragment
                val open = Intent(frag.context, OpenFDRDActivity::class.java)
                val bundle = UpiFragmentHelper.createBundle("purpose", "add")
                // The deposit kind is "FD" only when accountType equals the FD tab title string. A
                // null or different value, such as the RD tab title, produces "RD".
                if (frag.accountType != null && frag.accountType == frag.getString(R.string.str_fd_tab_title)) {
                    bundle.putString("td", "FD")
                } else {
                    bundle.putString("td", "RD")
                }
                // The term ranges and deposit details travel inside the nested bundle stored under
                // the "BUNDLE" extra, not as direct intent extras.
                bundle.putStringArrayList("termrange", frag.termRanges)
                bundle.putSerializable("ARRAYLIST", frag.allDepositDetails)
                open.putExtra("BUNDLE", bundle)
                frag.startActivity(open)
            }

            7 -> {
                val frag = target as CreateWithOutAccountFragment
                // The sheet is dismissed with a safe call, so a missing dialog is skipped. The SMS
                // helper is then given its text and its listener before sendSMS runs, so the
                // fragment is registered before the send starts.
                frag.bottomSheetDialog?.dismiss()
                val smsHelperHolder = MMIDSMSHelper.Companion
                smsHelperHolder.getInstance(frag.requireActivity()).setSMSText("9014001")
                smsHelperHolder.getInstance(frag.requireActivity()).setListeners(frag)
                smsHelperHolder.getInstance(frag.requireActivity()).sendSMS()
            }

            8 -> {
                val frag = target as SelfFTFragment
                var valid = true
                // The OTP must be non-empty and exactly six characters. For example, "12345" shows
                // the toast and stops, while "123456" goes on to the fragment's authentication
                // call. Empty input and wrong length both show the same toast.
                if (frag.otpEditText?.text != null && frag.otpEditText?.text.toString().isNotEmpty()) {
                    if (frag.otpEditText?.text == null || frag.otpEditText?.text.toString().length != 6) {
                        Utilities.showToastMessage(frag.context, "Please enter correct OTP")
                        valid = false
                    }
                } else {
                    Utilities.showToastMessage(frag.context, "Please enter correct OTP")
                    valid = false
                }
                if (valid) {
                    frag.otpAuthentictaion()
                }
            }

            9 -> {
                // For kind 9 the target is the dialog itself, so the click just closes it.
                val frag = target as BottomSheetDialog
                frag.dismiss()
            }

            10 -> {
                // Resets the location filters. The state dropdown is refilled with the full state
                // list, and the city and branch dropdowns are each reduced to a single entry
                // holding their "all" label.
                val frag = target as GoogleMapsFragment
                frag.populateDropDown(frag.stateDropDown, frag.stateList)
                val cityList = java.util.ArrayList<kotlin.String>()
                cityList.add(frag.cityAllLabel)
                frag.populateDropDown(frag.cityDropDown, cityList)
                val branchList = java.util.ArrayList<kotlin.String>()
                branchList.add(frag.branchAllLabel)
                frag.populateDropDown(frag.branchDropDown, branchList)
            }

            11 -> {
                val frag = target as LandingPageFragment
                // Opens a fixed video link through the fragment's own method. The SendSmsFragment
                // branch below does the same with a different link.
                frag.openYoutubeUrl("https://youtu.be/2EGHCd0-UNg")
            }

            12 -> {
                val frag = target as SendSmsFragment
                frag.openYoutubeUrl("https://youtu.be/H1Mk4Wjj1DI")
            }

            13 -> {
                val frag = target as AddIntraSIFragment
                // The standing-instruction form is checked field by field in screen order, and the
                // first failing rule shows its snackbar and skips the rest. Dropdowns still
                // showing the "select" placeholder text count as unset. Trimming with it <= ' '
                // strips spaces and control characters before that comparison.
                var valid = true
                if (frag.creditAccountDropDown!!.text.toString().trim { it <= ' ' } == frag.context?.resources?.getString(R.string.str_select_only)
                        .toString()
                ) {
                    Utilities.showSnackMessage(frag.rootView, frag.context, frag.getString(R.string.str_error_credit_account))
                    valid = false
                } else if (TextHelper.getTextLength(frag.startDateField) == 0) {
                    Utilities.showSnackMessage(frag.rootView, frag.context, frag.getString(R.string.str_error_select_si_start_date))
                    valid = false
                } else if (TextHelper.getTextLength(frag.endDateField) == 0) {
                    Utilities.showSnackMessage(frag.rootView, frag.context, frag.getString(R.string.str_error_select_si_end_date))
                    valid = false
                } else if (frag.selectedStartDate != null && frag.selectedEndDate != null &&
                    frag.selectedStartDate!!.after(frag.selectedEndDate)
                ) {
                    Utilities.showSnackMessage(frag.rootView, frag.context, "Start date cannot be later than end date")
                    valid = false
                } else if (frag.paymentFrequencyDropDown!!.text.toString().trim { it <= ' ' } == frag.context?.resources?.getString(R.string.str_select_only).toString()) {
                    Utilities.showSnackMessage(frag.rootView, frag.context, frag.getString(R.string.str_error_payment_frequency))
                    valid = false
                } else if (frag.amountField!!.text.toString().trim { it <= ' ' }.isEmpty() ||
                    frag.amountField!!.text.toString().trim { it <= ' ' } == "0" ||
                    frag.amountField!!.text.toString().trim { it <= ' ' } == "0.00" ||
                    frag.amountField!!.text.toString().trim { it <= ' ' } == "00.00" ||
                    frag.amountField!!.text.toString().trim { it <= ' ' } == "."
                ) {
                    Utilities.showSnackMessage(frag.rootView, frag.context, frag.getString(R.string.str_error_valid_amount))
                    valid = false
                } else if (frag.amountField!!.text.toString().trim().toDouble() < 1.0) {
                    Utilities.showSnackMessage(frag.rootView, frag.context, frag.getString(R.string.str_error_min_amount))
                    valid = false
                } else if (TextHelper.getTextLength(frag.remarksField) == 0) {
                    Utilities.showSnackMessage(frag.rootView, frag.context, frag.getString(R.string.str_error_enter_remarks))
                    valid = false
                } else if (TextHelper.getTextLength(frag.mtPinView) == 0 || TextHelper.getTextLength(frag.mtPinView) < 4) {
                    Utilities.showSnackMessage(frag.rootView, frag.context, frag.getString(R.string.empty_tpin))
                    valid = false
                }
                if (valid) {
                    // Builds the label and value rows for the confirmation screen in the order
                    // they are added. The list always holds nine rows, because each radio branch
                    // adds exactly two.
                    val intraSITransferList = ArrayList<ConfirmationModel>()
                    val currentRecepientAccountModel = frag.selectedAccount
                    intraSITransferList.add(ConfirmationModel("Debit Account",
                        currentRecepientAccountModel!!.accNum))
                    intraSITransferList.add(ConfirmationModel("SI Type", frag.instructionType))
                    // A within-bank transfer lists the beneficiary name and the credit account.
                    // Any other selection lists the credit account and its account type instead.
                    if (frag.withinBankRadio!!.isSelected) {
                        intraSITransferList.add(ConfirmationModel("Beneficiary Name", frag.beneficiaryDisplayName))
                        intraSITransferList.add(ConfirmationModel("Credit Account", frag.creditAccountNumber))
                    } else {
                        intraSITransferList.add(ConfirmationModel("Credit Account", frag.creditAccountNumber))
                        intraSITransferList.add(ConfirmationModel("Account Type", frag.creditAccountType))
                    }
                    intraSITransferList.add(ConfirmationModel("SI Start Date",
                        frag.startDateField!!.text.toString()))
                    intraSITransferList.add(ConfirmationModel("SI End Date",
                        frag.endDateField!!.text.toString()))
                    intraSITransferList.add(ConfirmationModel("Payment Frequency",
                        frag.paymentFrequency))
                    intraSITransferList.add(ConfirmationModel("Amount",
                        Utilities.getFormattedAmount(frag.amountField!!.text.toString().trim().toDouble())))
                    intraSITransferList.add(ConfirmationModel("Remarks",
                        frag.remarksField!!.text.toString()))
                    // The rows reach the confirmation screen through this bundle under the
                    // "ConfirmationList" key.
                    val bundle = Bundle().apply {
                        putParcelableArrayList("ConfirmationList", intraSITransferList)
                    }
                    // A new AddIntraSIFragment and a ConfirmationFragment built from the form's
                    // selfFragment are handed to the fragment manager with the accounts inner
                    // container and the bundle. This requires the fragment to still be attached to
                    // an activity, or the assertion throws.
                    MyFragmentManager.callAddFragmentWithStackHide(frag.activity!!.supportFragmentManager,
                        AddIntraSIFragment(), ConfirmationFragment(frag.selfFragment), R.id.accountsInnerContainer, bundle)
                }
            }

            else -> {
                // Reached for any kind outside 0 to 13, including negatives. The view's retry
                // callback runs if one is attached. Otherwise the click only logs an exception
                // under the view's className and nothing is retried.
                val frag = target as SynapseErrorView
                val tryAgainFunction = frag.tryAgainFunction
                if (tryAgainFunction != null) {
                    tryAgainFunction.call()
                } else {
                    Logger.logException(frag.className, "please attach listener")
                }
            }
        }
    }
}

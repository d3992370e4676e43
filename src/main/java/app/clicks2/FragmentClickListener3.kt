/*
 * Turns one click into one of thirteen screen-specific actions, picked by the type number given at
 * construction, with a catch-all for any other number. Each branch casts targetFragment to one
 * concrete class, so a type number that does not match its target throws ClassCastException on the
 * first click. Branches share no state with each other, and each reads fields of its own target at
 * click time; many reads use !!, so those fields must be set before the view can be clicked. Type
 * 3 validates a nominee form field by field and stops at the first failure with a snackbar. When
 * the form passes, it packs the values into a Bundle and opens one of two confirmation screens.
 * The other branches show a sheet or date picker, toggle PIN visibility, send a verification
 * request, or forward the click to a method on the target.
 */
package app.clicks2

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.clicks3.ActionClickListener
import app.clicks3.ClickDispatcher
import app.listeners.BillerHelper
import app.listeners.CommonHelper
import app.listeners.DispatchingClickListener
import app.ui.listener.DateSelectionListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fdrd.fragment.ManageNomineeConfirm
import com.sysara.mahaplus.fdrd.fragment.OpenFDRDConfirm
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.sdk.base.orderdetail.grpc.viewholder.ItemLayoutViewHolder
import com.calrolin.synapse.util.SySSOLoginState
import java.util.ArrayList
import java.util.Calendar

/**
 * Click listener shared by several screens; [fragmentType] selects which handler runs on [targetFragment].
 */
class FragmentClickListener3(@JvmField val targetFragment: Any, @JvmField val fragmentType: Int) : View.OnClickListener {
    
    /**
     * The clicked view v is never read, so the result depends only on fragmentType and on the
     * target's fields at the moment of the click; one instance can be attached to several views
     * with the same effect.
     */
    override fun onClick(v: View?) {
        // Values 0 through 12 each have a branch. Any other value, negatives included, reaches
        // else and is cast to the login popup type.
        when (fragmentType) {
            0 -> { // StatementFragment: show legends bottom sheet
                // A failed cast here throws before anything is shown, so the listener must be
                // built with type 0 only for a StatementFragment.
                val frag = targetFragment as com.sysara.mahaplus.account.fragment.StatementFragment
                // activity!! throws NullPointerException if the fragment is not attached when the
                // click arrives; the sheet uses the shared BottomSheetDialogTheme style.
                val bottomSheetDialog = BottomSheetDialog(frag.activity!!, R.style.BottomSheetDialogTheme)
                // The as? cast yields null when findCallback is missing or is not a
                // ConstraintLayout, and inflate then runs with no parent instead of throwing.
                val bottomSheetView = LayoutInflater.from(frag.context).inflate(
                    R.layout.legends_bottomsheet,
                    frag.rootView!!.findViewById<View>(R.id.findCallback) as? ConstraintLayout
                )
                // Content is set before show() so the sheet opens with the legends layout already
                // in place.
                bottomSheetDialog.setContentView(bottomSheetView)
                bottomSheetDialog.show()
                // The close icon is looked up in the inflated view; if cancleLL is absent the
                // lookup returns null and setting the listener throws.
                bottomSheetView.findViewById<ImageView>(R.id.cancleLL).setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
            }
            1 -> { // SchedulePaymentFragment: dismiss dialog
                // The dialog is owned by the fragment, and the !! requires editbottomSheetDialog
                // to have been created before this click, or the dismiss throws.
                val frag = targetFragment as com.sysara.mahaplus.bbps.fragment.SchedulePaymentFragment
                (frag.editbottomSheetDialog)!!.dismiss()
            }
            2 -> { // SetDebitCardPinPinFrag: show/hide new PIN
                // Each click flips the PIN field between masked and shown; the icon set in each
                // arm matches the new state.
                val frag = targetFragment as com.sysara.mahaplus.cardservices.fragment.SetDebitCardPinPinFrag
                // Example: a hidden PIN becomes visible and gets ic_eye_show_blue, and the next
                // click masks it again with ic_eye_hide_blue. Focus is requested in both arms so
                // the field stays active while toggling.
                if (frag.newPinView!!.isPasswordHidden) {
                    frag.newPinView!!.requestFocus()
                    frag.newPinEyeIcon!!.setBackgroundResource(R.drawable.ic_eye_show_blue)
                    frag.newPinView!!.isPasswordHidden = false
                } else {
                    frag.newPinView!!.requestFocus()
                    frag.newPinEyeIcon!!.setBackgroundResource(R.drawable.ic_eye_hide_blue)
                    frag.newPinView!!.isPasswordHidden = true
                }
            }
            3 -> { // ManageFDRDNomineeFragment: validate input and proceed
                // Two validation paths share this branch, chosen by the rb1000 radio button; the
                // no-nominee path checks only the PIN and reason, the other checks every nominee
                // field.
                val frag = targetFragment as com.sysara.mahaplus.fdrd.fragment.ManageFDRDNomineeFragment
                val reason = frag.reasonEditText!!.getText().toString()
                // With rb1000 checked, success opens a confirmation sheet in place and does not
                // navigate.
                if (frag.rb1000!!.isChecked) {
                    // trim { it <= ' ' } drops leading and trailing spaces and control characters,
                    // and only the length is tested; "12 " trims to two characters and fails the
                    // four-character minimum.
                    if (frag.atmPin!!.getText().toString().trim { it <= ' ' }.length < 4) {
                        Utilities.showSnackMessage(
                            frag.vieww, frag.context,
                            frag.getString(R.string.str_invalid_4digit_tpin)
                        )
                    } else if (CommonHelper.getTrimmedLength(frag.reasonEditText) == 0) {
                        // Reached only once the PIN has at least four characters, so a short PIN
                        // is reported before an empty reason.
                        Utilities.showSnackMessage(
                            frag.vieww, frag.context,
                            frag.getString(R.string.str_invalid_reason)
                        )
                    } else {
                        // The sheet is kept on the fragment rather than in a local, so code
                        // holding frag can reach it later; a repeat click replaces the earlier
                        // reference with a new dialog.
                        frag.deletebottomSheetDialog =
                            BottomSheetDialog(frag.activity!!, R.style.BottomSheetDialogTheme)
                        // As with type 0, the as? cast falls back to a null parent if the
                        // looked-up view is missing or of another type.
                        val noNomineeView = LayoutInflater.from(frag.context).inflate(
                            R.layout.delete_beneficiary_bottom_sheet,
                            frag.vieww!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
                        )
                        // Content must be set before the dialog-level findViewById calls below,
                        // since those search the dialog's window and not the inflated view.
                        frag.deletebottomSheetDialog!!.setContentView(noNomineeView)

                        // The helper's result is dereferenced with !!, so it must return the
                        // btn_no view; that view gets a ClickDispatcher bound to frag with code 5.
                        BillerHelper.showDialogAndFindView(
                            frag.deletebottomSheetDialog,
                            noNomineeView,
                            R.id.btn_no
                        )!!
                            .setOnClickListener(ClickDispatcher(frag, 5))

                        // These lookups go through the dialog and rely on setContentView having
                        // run; each result is then used with !!, so the layout must contain all
                        // three ids.
                        val tv = frag.deletebottomSheetDialog!!.findViewById<TextView>(R.id.deleteBeneficiaryTextTV)
                        val dialogtxtView =
                            frag.deletebottomSheetDialog!!.findViewById<TextView>(R.id.termsAndCondTV)
                        val btnno =
                            frag.deletebottomSheetDialog!!.findViewById<TextView>(R.id.btn_no)

                        // The title, body and button texts are fixed English literals that
                        // overwrite whatever the layout supplies.
                        dialogtxtView!!.setText("You have opted not to add a nominee to this account.Do you wish to continue without adding a nominee?")
                        tv!!.setText("Confirmation")
                        btnno!!.setText("No")
                        val dialogBtnyes =
                            noNomineeView.findViewById<View>(R.id.btn_yes)
                        // The three controls get three different listener classes, each bound to
                        // frag with its own code; what code 5 or code 2 does is decided inside
                        // those classes.
                        dialogBtnyes.setOnClickListener(ActionClickListener(frag, 5))

                        val dialogBtnno =
                            noNomineeView.findViewById<View>(R.id.cancelLL)
                        // cancelLL is read from the inflated view like btn_yes, unlike btn_no,
                        // which came through the helper.
                        dialogBtnno.setOnClickListener(DispatchingClickListener(frag, 2))
                    }
                } else {
                    // The title must differ from frag.selectText before any other nominee field
                    // is checked.
                    if (frag.titleSpinner!!.text.toString().trim { it <= ' ' } == frag.selectText) {
                        com.sysara.mahaplus.utils.Utilities.showSnackMessage(
                            frag.vieww,
                            frag.context,
                            frag.getString(R.string.str_error_title)
                        )
                    } else if (frag.nomineeName!!.text.toString().trim().isEmpty()) {
                        // This check uses Kotlin's default trim(), which strips all Unicode
                        // whitespace, while most other checks trim only characters up to a space.
                        com.sysara.mahaplus.utils.Utilities.showSnackMessage(
                            frag.vieww,
                            frag.context,
                            frag.getString(R.string.error_empty_nominee_name)
                        )
                    } else if (((frag.relationshipSpinner!!.getText().toString().trim().length == 0) || (frag.relationshipSpinner!!.text.toString().trim { it <= ' ' } == frag.resources.getString(R.string.str_select_nominee_relationship)))
                    ) {
                        // Fails when the text is blank or still equals the
                        // str_select_nominee_relationship placeholder, so the prompt itself never
                        // passes as a relationship.
                        com.sysara.mahaplus.utils.Utilities.showSnackMessage(
                            frag.vieww,
                            frag.context,
                            frag.getString(R.string.error_select_nominee_relation)
                        )
                    } else if (frag.dobEditText!!.text.toString().trim { it <= ' ' }.length == 0) {
                        // Only emptiness is checked here; the N path later passes this text to
                        // Utilities.convertDate with a source pattern of dd/MM/yyyy.
                        com.sysara.mahaplus.utils.Utilities.showSnackMessage(
                            frag.vieww,
                            frag.context,
                            frag.getString(R.string.error_empty_dob)
                        )
                    } else if (frag.nomineeAddress!!.text.toString().trim { it <= ' ' }.length == 0) {
                        com.sysara.mahaplus.utils.Utilities.showSnackMessage(
                            frag.vieww, frag.context,
                            frag.getString(R.string.error_empty_nominee_address)
                        )
                    } else if ((frag.guardianVisible && (frag.customerName!!.text.toString().trim { it <= ' ' }.length == 0))) {
                        // Guardian checks run only when guardianVisible is true, and that same
                        // flag later decides which bundle keys and confirmation rows are added.
                        com.sysara.mahaplus.utils.Utilities.showSnackMessage(
                            frag.vieww, frag.context,
                            frag.getString(R.string.error_empty_guard_name)
                        )
                    } else if (frag.percentage!!.text.toString().trim { it <= ' ' }.length == 0) {
                        // Any non-empty text passes, including one that still carries a percent
                        // sign; the sign is stripped only when the bundle is filled.
                        com.sysara.mahaplus.utils.Utilities.showSnackMessage(
                            frag.vieww, frag.context,
                            frag.getString(R.string.error_empty_percentage)
                        )
                    } else if ((frag.guardianVisible && (CommonHelper.getTrimmedLength(
                            frag.address
                        ) == 0))
                    ) {
                        // For minors the guardian address must have a non-zero trimmed length as
                        // reported by CommonHelper.getTrimmedLength.
                        com.sysara.mahaplus.utils.Utilities.showSnackMessage(
                            frag.vieww, frag.context,
                            frag.getString(R.string.str_error_address)
                        )
                    } else if ((frag.guardianVisible && (frag.address!!.getText().toString().trim().equals(
                            ".",
                            ignoreCase = true
                        )))
                    ) {
                        // A guardian address of a single dot after trimming is rejected with the
                        // same message as an empty one.
                        com.sysara.mahaplus.utils.Utilities.showSnackMessage(
                            frag.vieww, frag.context,
                            frag.getString(R.string.str_error_address)
                        )
                    } else if ((frag.mobileNo!!.getText().toString().length < 10)) {
                        // Length is taken on the raw text without trimming, so any ten characters
                        // pass and nine fail.
                        com.sysara.mahaplus.utils.Utilities.showSnackMessage(
                            frag.vieww, frag.context,
                            frag.getString(R.string.str_valid_mobno)
                        )
                    } else {
                        // The PIN is checked last on this path, so every nominee field error is
                        // reported before a short PIN.
                        if (frag.atmPin!!.getText().toString().trim { it <= ' ' }.length < 4) {
                            com.sysara.mahaplus.utils.Utilities.showSnackMessage(
                                frag.vieww, frag.context,
                                frag.getString(R.string.str_invalid_4digit_tpin)
                            )
                        } else {
                            // The match on steps is case-sensitive. Only "N" goes to
                            // OpenFDRDConfirm with a list built here. Anything else, including
                            // "n", goes to ManageNomineeConfirm with frag.confirmationItems()
                            // and the deposit fields.
                            if (frag.steps.equals("N", ignoreCase = false)) {
                                // Chosen only when steps is exactly "N"; this bundle carries the
                                // nominee fields and the list of rows built below.
                                val bundle = Bundle()
                                // Only the encrypted PIN goes into the bundle; encryptPassword
                                // receives the untrimmed text, while the length check above used
                                // the trimmed text.
                                bundle.putString("tpin",
                                    com.sysara.mahaplus.utils.EncryptionUtils.encryptPassword(
                                        frag.atmPin!!.getText().toString()
                                    )
                                )
                                bundle.putString("accno", frag.actnum)
                                bundle.putString("age", frag.ageText)
                                // isNomineeMinor is simply the guardianVisible flag, so a hidden
                                // guardian section means an adult nominee.
                                bundle.putBoolean("isNomineeMinor", frag.guardianVisible)
                                bundle.putString("title", frag.titleSpinner!!.getText().toString())
                                bundle.putString("mappedtitle", frag.titleCode)
                                bundle.putString("nominee_name", frag.nomineeName!!.getText().toString().trim())
                                bundle.putString("nominee_dob", frag.dobEditText!!.getText().toString().trim())
                                bundle.putString("relation", frag.relationshipSpinner!!.getText().toString().trim())
                                bundle.putString("mappedrelation", frag.relationshipCode)
                                bundle.putString("nominee_address", frag.nomineeAddress!!.getText().toString().trim())
                                // Bundle lookups match key strings exactly, so gaurd_number,
                                // gaurd_adress and the other keys must keep their current
                                // spelling; gaurd_number holds the nominee mobile field for every
                                // nominee, minor or not.
                                bundle.putString("gaurd_number", frag.mobileNo!!.getText().toString().trim())
                                // Every percent sign is removed before trimming, so "25%" is
                                // stored as "25", while other characters are kept.
                                bundle.putString("percentage", frag.percentage!!.getText().toString().replace("%", "").trim())
                                // The two guardian keys are written only for minors; for adults
                                // they are absent and Bundle.getString returns null for them.
                                if ((frag.guardianVisible)) {
                                    bundle.putString("gaurd_name", frag.customerName!!.getText().toString().trim())
                                    bundle.putString("gaurd_adress", frag.address!!.getText().toString().trim())
                                }

                                // Rows are added in display order: account, name, birth date,
                                // relationship, address, mobile and percentage, then the minor
                                // flag, then guardian name and address for minors only. That gives
                                // eight rows for an adult and ten for a minor.
                                val list: MutableList<com.sysara.mahaplus.fundTransfer.model.ConfirmationModel> =
                                    ArrayList<com.sysara.mahaplus.fundTransfer.model.ConfirmationModel>()

                                val str_accno = frag.resources
                                    .getString(R.string.str_account_number)
                                val mappedaccno =
                                    frag.actnum

                                list.add(
                                    com.sysara.mahaplus.fundTransfer.model.ConfirmationModel(
                                        str_accno,
                                        mappedaccno
                                    )
                                )

                                val str_nomineename = frag.resources
                                    .getString(R.string.str_nominee_name)
                                val mappednomineename =
                                    frag.nomineeName!!.getText().toString().trim()

                                list.add(
                                    com.sysara.mahaplus.fundTransfer.model.ConfirmationModel(
                                        str_nomineename,
                                        mappednomineename
                                    )
                                )

                                val str_nomineedob = frag.resources
                                    .getString(R.string.str_nominee_DOB)
                                // The display row gets the converted birth date, while the bundle
                                // above keeps the text as typed.
                                val mappednomineedob = com.sysara.mahaplus.utils.Utilities.convertDate(
                                    frag.dobEditText!!.getText().toString().trim(), "dd/MM/yyyy", "dd MMM yyyy"
                                )

                                list.add(
                                    com.sysara.mahaplus.fundTransfer.model.ConfirmationModel(
                                        str_nomineedob,
                                        mappednomineedob
                                    )
                                )

                                val str_nomineerel = frag.resources
                                    .getString(R.string.str_nominee_relationship)
                                val mappednomineerel =
                                    frag.relationshipSpinner!!.getText().toString().trim()

                                list.add(
                                    com.sysara.mahaplus.fundTransfer.model.ConfirmationModel(
                                        str_nomineerel,
                                        mappednomineerel
                                    )
                                )

                                val str_nomineeadd = frag.resources
                                    .getString(R.string.str_nominee_Address)
                                val mappednomineeadd =
                                    frag.nomineeAddress!!.text.toString().trim { it <= ' ' }

                                list.add(
                                    com.sysara.mahaplus.fundTransfer.model.ConfirmationModel(
                                        str_nomineeadd,
                                        mappednomineeadd
                                    )
                                )

                                val str_nomineemob = frag.resources
                                    .getString(R.string.nom_mob_no)
                                val mappednomineemob =
                                    frag.mobileNo!!.getText().toString().trim()

                                list.add(
                                    com.sysara.mahaplus.fundTransfer.model.ConfirmationModel(
                                        str_nomineemob,
                                        mappednomineemob
                                    )
                                )

                                val str_nomineeper = frag.resources
                                    .getString(R.string.perc)
                                // Unlike the bundle value, this row keeps the text as typed, so an
                                // entry of "25%" shows "25%" here but is sent as "25".
                                val mappednomineeper =
                                    frag.percentage!!.text.toString().trim { it <= ' ' }

                                list.add(
                                    com.sysara.mahaplus.fundTransfer.model.ConfirmationModel(
                                        str_nomineeper,
                                        mappednomineeper
                                    )
                                )

                                if ((frag.guardianVisible)) {
                                    val str_nomineeminor = frag.resources
                                        .getString(R.string.minor_nominee)
                                    // The minor flag row uses the literals "Yes" and "No" rather
                                    // than string resources.
                                    val mappednomineeminor = "Yes"

                                    list.add(
                                        com.sysara.mahaplus.fundTransfer.model.ConfirmationModel(
                                            str_nomineeminor,
                                            mappednomineeminor
                                        )
                                    )

                                    val str_gname = frag.resources
                                        .getString(R.string.str_guardian_Name)
                                    val mappedgaurdianname =
                                        frag.customerName!!.text.toString().trim { it <= ' ' }

                                    list.add(
                                        com.sysara.mahaplus.fundTransfer.model.ConfirmationModel(
                                            str_gname,
                                            mappedgaurdianname
                                        )
                                    )

                                    val str_gaddress = frag.resources
                                        .getString(R.string.str_guardian_Address)
                                    val mappedgaurdianaddress =
                                        frag.address!!.getText().toString().trim()

                                    list.add(
                                        com.sysara.mahaplus.fundTransfer.model.ConfirmationModel(
                                            str_gaddress,
                                            mappedgaurdianaddress
                                        )
                                    )
                                } else {
                                    val str_nomineeminor = frag.resources
                                        .getString(R.string.minor_nominee)
                                    val mappednomineeminor = "No"

                                    list.add(
                                        com.sysara.mahaplus.fundTransfer.model.ConfirmationModel(
                                            str_nomineeminor,
                                            mappednomineeminor
                                        )
                                    )
                                }

                                // The cast works because the list was created as an ArrayList;
                                // writing it into the Bundle relies on ConfirmationModel being
                                // Parcelable.
                                bundle.putParcelableArrayList("ConfirmationList", list as ArrayList<out Parcelable>?)
                                // Both outcomes load into R.id.container with the tag InnerFrag
                                // and differ only in the fragment class and bundle contents; a
                                // detached fragment makes activity!! throw.
                                MyFragmentManager.callFragmentWithTag(
                                    frag.activity!!.getSupportFragmentManager(),
                                    OpenFDRDConfirm(),
                                    R.id.container,
                                    bundle, "InnerFrag"
                                )
                            } else {
                                // Any steps value other than exactly "N" lands here; this bundle
                                // repeats the nominee keys and adds the reason and the deposit
                                // details held on the fragment.
                                val bundle = Bundle()
                                bundle.putString("tpin",
                                    com.sysara.mahaplus.utils.EncryptionUtils.encryptPassword(
                                        frag.atmPin!!.getText().toString()
                                    )
                                )
                                // The reason is sent as typed, untrimmed, and this path does not
                                // check it.
                                bundle.putString("reason", frag.reasonEditText!!.getText().toString())
                                // The flag key takes defaultSteps, not the steps value that chose
                                // this branch.
                                bundle.putString("flag", frag.defaultSteps)
                                bundle.putString("term", frag.tenure)
                                bundle.putString("termrange", frag.termRange)
                                bundle.putString("producttype", frag.productType)
                                bundle.putString("interestpayout", frag.interestPayout)
                                // Putting null still records the key, so containsKey reports true
                                // for closeonMaturity and rollOverOption while getString returns
                                // null.
                                bundle.putString("closeonMaturity", null)
                                bundle.putString("depositamount", frag.depositAmount)
                                bundle.putString("maturityamount", frag.maturityAmount)
                                bundle.putString("periodicamount", frag.periodicAmount)
                                bundle.putString("maturitydate", frag.maturityDate)
                                bundle.putString("rateofinterest", frag.rateOfInterest)
                                bundle.putString("debitaccount", frag.debitAccount)
                                bundle.putString("account", frag.actnum)
                                bundle.putString("rollOverOption", null)
                                bundle.putString("accno", frag.actnum)
                                bundle.putString("age", frag.ageText)
                                bundle.putBoolean("isNomineeMinor", frag.guardianVisible)
                                bundle.putString("title", frag.titleSpinner!!.getText().toString())
                                bundle.putString("mappedtitle", frag.titleCode)
                                bundle.putString("nominee_name", frag.nomineeName!!.getText().toString().trim())
                                bundle.putString("nominee_dob", frag.dobEditText!!.getText().toString().trim())
                                bundle.putString("relation", frag.relationshipSpinner!!.getText().toString().trim())
                                bundle.putString("mappedrelation", frag.relationshipCode)
                                bundle.putString("nominee_address", frag.nomineeAddress!!.getText().toString().trim())
                                bundle.putString("gaurd_number", frag.mobileNo!!.getText().toString().trim())
                                bundle.putString("percentage", frag.percentage!!.getText().toString().replace("%", "").trim())
                                if ((frag.guardianVisible)) {
                                    bundle.putString("gaurd_name", frag.customerName!!.getText().toString().trim())
                                    bundle.putString("gaurd_adress", frag.address!!.getText().toString().trim())
                                }
                                // These four deposit fields are appended after the nominee keys
                                // and are read from the fragment without any check.
                                bundle.putString("typeOfDeposit", frag.typeOfDeposit)
                                bundle.putString("productCode", frag.productCode)
                                bundle.putString("frequency", frag.frequency)
                                bundle.putString("typeOfTerm", frag.typeOfTerm)

                                // The list comes from the fragment, not from rows built here; at
                                // runtime it must be an ArrayList or null, or the cast throws
                                // ClassCastException.
                                bundle.putParcelableArrayList("ConfirmationList", frag.confirmationItems() as java.util.ArrayList<out android.os.Parcelable?>?
                                )
                                // Same container id and tag as the N path, so either confirmation
                                // screen is placed the same way.
                                MyFragmentManager.callFragmentWithTag(
                                    frag.activity!!.getSupportFragmentManager(),
                                    ManageNomineeConfirm(),
                                    R.id.container,
                                    bundle,
                                    "InnerFrag"
                                )
                            }
                        }
                    }
                }
            }

            4 -> { // EditBeneficiaryDetailsFragment: verify beneficiary
                // The request depends on the beneficiary account already loaded into
                // frag.accounts.
                val frag = targetFragment as com.sysara.mahaplus.fundTransfer.fragment.EditBeneficiaryDetailsFragment
                // The !! requires frag.accounts to be set before this button can be clicked.
                val beneAccNo = (frag.accounts!!).beneAccNo
                // The request body is built first, with VerifyBeneficiary as both action and
                // sub-action, and then handed to the fragment's sendRequest with a title, a wait
                // message and the verifyBeneficiaryET tag.
                frag.sendRequest(
                    frag.activity,
                    FundTransferInnerJson(
                        frag.activity!!,
                        BaseRequest.SubAction.VerifyBeneficiary,
                        BaseRequest.Action.VerifyBeneficiary
                    ).verifyBen(beneAccNo),
                    frag.getString(R.string.str_adding_bene),
                    frag.getString(R.string.please_wait),
                    VolleyRequestTag.verifyBeneficiaryET
                )
            }

            5 -> { // WithinLVBFTFragment: hide fingerprint prompt and stop authentication
                // The prompt is hidden before authentication is stopped, and the UI step runs even
                // when no handler exists.
                val frag = targetFragment as com.sysara.mahaplus.fundTransfer.fragments.WithinLVBFTFragment
                frag.showFingerPrint(false)
                // The null check lets this branch run when no fingerprint handler was created; the
                // !! after it relies on nothing clearing the field in between.
                if (frag.fingerprintHandler != null) {
                    frag.fingerprintHandler!!.stopFingerAuth()
                }
            }

            6 -> { // PositivePayConfirmation: fetch account details
                // The click is passed straight through; everything that happens after it runs
                // inside ppsacctdetailService.
                val frag = targetFragment as com.sysara.mahaplus.hamburgernavigation.fragments.PositivePayConfirmation
                frag.ppsacctdetailService()
            }

            7 -> { // LADConfirmFrag: go back without proceeding
                val frag = targetFragment as com.sysara.mahaplus.loan.fragment.LADConfirmFrag
                
                // requireActivity throws IllegalStateException if the fragment is detached, which
                // also skips the callback below. Back navigation runs before the callback, which
                // is then told false.
                frag.requireActivity().onBackPressed()
                // The callback is optional; when present it always receives false from this
                // branch.
                if (frag.confirmationProceed != null) frag.confirmationProceed!!.confirmationProceedClick(false)
            }

            8 -> { // LandingPageFragment YouTube click
                // Types 8 and 10 both call openYoutubeUrl, each with its own fixed link; only the
                // literal differs.
                val frag = targetFragment as com.sysara.mahaplus.registration.fragment.LandingPageFragment
                frag.openYoutubeUrl("https://youtu.be/Fms2wCMkrxI")
            }

            9 -> { // RegistrationModeFragment: internet banking option selected
                val frag = targetFragment as com.sysara.mahaplus.registration.fragment.RegistrationModeFragment
                
                // The style update runs only when the internet banking radio is checked at click
                // time; otherwise the click has no effect.
                if (frag.internetBankingRadio!!.isChecked) frag.updateRadioButtonStyles()
            }

            10 -> { // SendSmsFragment YouTube click
                val frag = targetFragment as com.sysara.mahaplus.registration.fragment.SendSmsFragment
                frag.openYoutubeUrl("https://youtu.be/BTYd9XgSKBk")
            }

            11 -> { // AddOtherBankSIFragment: pick end date starting from today
                val frag = targetFragment as com.sysara.mahaplus.standingInstruction.fragment.AddOtherBankSIFragment
                // Calendar.getInstance uses the device's default time zone, so "today" follows the
                // device clock.
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                // Calendar.MONTH is zero-based, as DatePickerDialog expects, so March is passed as
                // 2 with no adjustment.
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]
                // The picker opens on today's date. The chosen date goes to a
                // DateSelectionListener built with code 1, the end-date field and the fragment;
                // context!! throws if the fragment is detached.
                android.app.DatePickerDialog(
                    frag.context!!,
                    DateSelectionListener(1, frag.endDateEdit!!, frag),
                    year,
                    month,
                    day
                ).show()
            }

            12 -> { // ItemLayoutViewHolder click
                // Here the target is a view holder rather than a fragment, though the local is
                // still named frag.
                val frag = targetFragment as com.ralnotec.sdk.base.orderdetail.grpc.viewholder.ItemLayoutViewHolder
                // The value info icon of the row was clicked.
                frag.onValueInfoIconClick()
            }

            else -> { // LoginPopup: allow SSO login
                // Every fragmentType outside 0 to 12 ends here, so a wrong number surfaces as a
                // ClassCastException on this cast.
                val frag = targetFragment as com.calrolin.synapse.view.popup.LoginPopup
                
                // The click publishes ALLOW_SSO_LOGIN on the popup's loginPublisher, and whatever
                // subscribes to that publisher decides what happens next.
                frag.loginPublisher.onNext(SySSOLoginState.ALLOW_SSO_LOGIN)
            }
        }
    }
}

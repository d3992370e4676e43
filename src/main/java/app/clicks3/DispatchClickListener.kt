/*
 * Routes one View.OnClickListener to one of many screen actions. The kind picks a branch, and that
 * branch casts owner to the type it expects, so a mismatched pair makes onClick throw
 * ClassCastException. The branches move to a new screen by replacing the fragment in
 * R.id.container, go back, dismiss dialogs, start activities, request the contacts permission, or
 * change fields on the owning fragment. Nothing is kept between clicks, so each call reads the
 * owner's state at that moment. Any kind outside 0 to 14 treats owner as a BottomSheetDialog and
 * dismisses it.
 */
package app.clicks3

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.accountopening.fragment.CommunicationAddressStep4Fragment
import com.sysara.mahaplus.accountopening.fragment.PersonalDetailStep5Fragment
import com.sysara.mahaplus.cardservices.fragment.ConvertToPhyDebtCConfirmation
import com.sysara.mahaplus.dashboard.fragment.BlockZenveTiaFrag
import com.sysara.mahaplus.fdrd.fragment.ModifyFDRDConfirm
import com.sysara.mahaplus.fundTransfer.fragments.WithinLVBFTFragment
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.hamburgernavigation.fragments.BookRequestFragment
import com.sysara.mahaplus.loan.fragment.LADFragment
import com.sysara.mahaplus.nli.fragment.ReferFriendFragment
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.registration.fragment.RegistrationModeFragment
import com.sysara.mahaplus.registration.fragment.UserDetailsRegisterMBFragment
import com.sysara.mahaplus.standingInstruction.fragment.DeleteSIFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.sdk.helpsupport.search.HelpSearchController
import com.cysazo.upi.psp.ui.dialog.CollectRequestDialog
import java.util.ArrayList
import java.util.Objects

class DispatchClickListener(
    val owner: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // owner: CommunicationAddressStep4Fragment
                val fragment = owner as CommunicationAddressStep4Fragment
                // requireNonNull throws NullPointerException when the fragment has no activity.
                // The !! on the next line would fail in the same way, so this check only makes the
                // failure happen earlier.
                Objects.requireNonNull<FragmentActivity>(fragment.activity)
                MyFragmentManager.callFragment(
                    fragment.activity!!.supportFragmentManager,
                    PersonalDetailStep5Fragment(),
                    R.id.container,
                    null
                )
            }
            1 -> {
                // owner: ConvertToPhyDebtCConfirmation
                val fragment = owner as ConvertToPhyDebtCConfirmation
                // Throws if the fragment is no longer attached to an activity.
                fragment.activity!!.onBackPressed()
            }
            2 -> {
                // owner: BlockZenveTiaFrag
                val fragment = owner as BlockZenveTiaFrag
                // Choosing MB hides the account label and drop-down and checks radio500. All three
                // views must already be bound, or the !! throws.
                fragment.channelType = "MB"
                fragment.accountLabel!!.visibility = View.GONE
                fragment.accountDropDown!!.visibility = View.GONE
                fragment.radio500!!.isChecked = true
            }
            3 -> {
                // owner: ModifyFDRDConfirm
                val fragment = owner as ModifyFDRDConfirm
                // The whole submission is left to the fragment, and this listener adds no checks
                // of its own.
                fragment.submitMaturityUpdate()
            }
            4 -> {
                // owner: WithinLVBFTFragment
                val fragment = owner as WithinLVBFTFragment
                // The adapter is the only thing checked, so a set adapter with a null
                // selfTransferSheet throws at the !!. The sheet is dismissed before the proceed
                // handler runs.
                if (fragment.selfTransferAdapter != null) {
                    fragment.selfTransferSheet!!.dismiss()
                    fragment.selfTransferAdapter!!.handleProceedButtonClick()
                }
            }
            5 -> {
                // owner: BookRequestFragment
                val fragment = owner as BookRequestFragment
                // The branch code is copied from the radio button's visible label text, so
                // changing that label changes the stored code.
                fragment.branchCode = fragment.branchRadio!!.text.toString()
            }
            6 -> {
                // owner: LADFragment
                val fragment = owner as LADFragment
                val intent = Intent(fragment.activity, WebViewActivity::class.java)
                val extrabundle = Bundle()
                // The page address, the title and the post data go into one Bundle, which
                // putExtras attaches to the intent. keyPostData is sent as an empty string rather
                // than left out.
                extrabundle.putString(
                    "WEBURL",
                    "https://lender.example/General-Terms-Conditions.asp"
                )
                extrabundle.putString(
                    "activityTitle",
                    fragment.resources.getString(R.string.str_termsCondition_mb)
                )
                extrabundle.putString("keyPostData", "")
                intent.putExtras(extrabundle)
                fragment.startActivity(intent)
            }
            7 -> {
                // owner: ReferFriendFragment
                val fragment = owner as ReferFriendFragment
                // With the permission granted, a phone-number picker starts with request code 1,
                // so the chosen contact returns to the fragment's onActivityResult under that
                // code.
                if (fragment.checkPermission(
                        fragment.activity,
                        Manifest.permission.READ_CONTACTS
                    )
                ) {
                    val pickContact = Intent(Intent.ACTION_PICK)
                    pickContact.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                    fragment.startActivityForResult(pickContact, 1)
                } else {
                    // Otherwise the permission is requested only if Utilities.hasPermission also
                    // reports it missing. If the two checks disagree, nothing is requested and the
                    // click does nothing.
                    val permissionList = ArrayList<String>()
                    if (!Utilities.hasPermission(
                            fragment.activity,
                            Manifest.permission.READ_CONTACTS
                        )
                    ) permissionList.add(Manifest.permission.READ_CONTACTS)
                    if (permissionList.isNotEmpty()) {
                        val permissions = permissionList.toTypedArray()
                        Utilities.showLogE(
                            Constants.LOGKEY,
                            "Permission Required : " + permissions.size
                        )
                        // The user's answer comes back to the fragment under
                        // permissionRequestCode, so the fragment's result handler must check for
                        // that same code.
                        fragment.requestPermissions(
                            permissions,
                            fragment.permissionRequestCode
                        )
                    }
                }
            }
            8 -> {
                // owner: LoginFragment
                val fragment = owner as LoginFragment
                // Opening the link is left entirely to the fragment's openYoutubeUrl.
                fragment.openYoutubeUrl("https://youtu.be/X0-QiPD4kqs")
            }
            9 -> {
                // owner: RegistrationModeFragment
                val fragment = owner as RegistrationModeFragment
                // flowIdentifier and productSelected are carried over to the next screen. Either
                // one may be null and is then stored as null.
                val bundle = Bundle()
                bundle.putString("flowIdentifier", fragment.flowIdentifier)
                bundle.putString("productSelected", fragment.productSelected)
                // Unlike kind 0, this swaps the fragment without animation. A detached fragment
                // makes the !! throw.
                MyFragmentManager.callFragmentWithoutAnimation(
                    fragment.activity?.supportFragmentManager!!,
                    UserDetailsRegisterMBFragment(),
                    R.id.container,
                    bundle
                )
            }
            10 -> {
                // owner: Dialog
                val dialog = owner as Dialog
                // Works for any Dialog subclass, since only dismiss is called.
                dialog.dismiss()
            }
            11 -> {
                // owner: DeleteSIFragment
                val fragment = owner as DeleteSIFragment
                // Throws if deletebottomSheetDialog has not been created yet.
                fragment.deletebottomSheetDialog!!.dismiss()
            }
            // The clicked view is passed on together with the owner to the static onBackClick.
            12 -> {
                // owner: HelpSearchController
                HelpSearchController.onBackClick(owner as HelpSearchController, view)
            }
            13 -> {
                // owner: com.ralnotec.sdk.web.WebViewActivity
                // The web page's back control: the activity goes back.
                (owner as com.ralnotec.sdk.web.WebViewActivity).onBackPressed()
            }
            14 -> {
                // owner: CollectRequestDialog
                val fragment = owner as CollectRequestDialog
                // The callback runs while the dialog is still showing, and the dialog is dismissed
                // only after it returns. A null txnType would reach the callback as the text null.
                fragment.callBack.invoke(fragment.notificationModel.txnType.toString())
                fragment.dismiss()
            }
            else -> {
                // owner: BottomSheetDialog shown by HomeFragment
                (owner as BottomSheetDialog).dismiss()
            }
        }
    }
}

/*
 * Dispatches a click to one of six actions picked by the type code, casting owner and payload to
 * the types that branch expects, so a mismatched pair throws ClassCastException. Codes 0 to 4
 * cover a biller payment click, a screenshot save behind a storage-permission check, choosing or
 * viewing an MMID payee, opening a More-menu screen by title, and a mandate action. Any other code
 * builds a beneficiary delete request for a BeneficiaryPaymentFragment. The listener itself holds
 * only its three constructor values.
 */
package app.clicklisteners

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.RegisterBillerListAdapter
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.fundTransfer.adapters.MmidPayeeAdapter
import com.sysara.mahaplus.fundTransfer.fragment.FragmentPayeeDetails
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.nli.adapter.MoreAdapter
import com.sysara.mahaplus.nli.fragment.AboutusFragment
import com.sysara.mahaplus.nli.fragment.DemoFragment
import com.sysara.mahaplus.nli.fragment.FAQFragment
import com.sysara.mahaplus.nli.fragment.FeedbackFragment
import com.sysara.mahaplus.nli.fragment.HolidayFragment
import com.sysara.mahaplus.nli.fragment.ProductsFragment
import com.sysara.mahaplus.nli.fragment.ReferFriendFragment
import com.sysara.mahaplus.nli.model.More
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.PermissionUtils
import com.cysazo.api.model.beneficiary.request.ManageBeneficiaryReq
import com.cysazo.models.MandateDetails
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.ui.adapters.MyMandatesAdapter
import com.cysazo.upi.psp.ui.fragment.BeneficiaryPaymentFragment
import com.cysazo.upi.psp.ui.fragment.DeleteProfileCallback
import com.cysazo.upi.psp.utils.seqNumber

/**
 * Owner and payload per type: 0 adapter and ViewHolder, 1 activity and ImageView, 2 adapter and
 * Beneficiary, 3 More item and MoreAdapter, 4 adapter and mandate, otherwise fragment and
 * AlertDialog.
 */
class MultiActionClickListener(
    private val type: Int,
    private val owner: Any,
    private val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (type) {

            0 -> {
                val adapter = owner as RegisterBillerListAdapter
                val vh = payload as RegisterBillerListAdapter.ViewHolder
                // The live adapter position serves both as the callback index and the list index,
                // so they match; the button's current label is passed as the third argument.
                adapter.registerBillerClickListener!!.onPaymentClick(
                    vh.adapterPosition,
                    adapter.registerBillerList!![vh.adapterPosition],
                    vh.btn_addBiller.text.toString()
                )
            }

            // The request code uses prefix increment, so if STORAGE_REQUEST is 5 it becomes 6 and
            // 6 is sent with the request.
            1 -> {
                val activity = owner as DashBoardNavigationActivity
                val item = payload as ImageView
                // From Android 13 (TIRAMISU) the screenshot is saved without checking the legacy
                // storage permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.saveScreenshot(item)
                } else if (PermissionUtils.checkPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) && PermissionUtils.checkPermission(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    activity.saveScreenshot(item)

                } else {
                    // Each permission request uses the next request code
                    activity.requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), ++activity.STORAGE_REQUEST
                    )
                }
            }

            2 -> {
                val adapter = owner as MmidPayeeAdapter
                val payee = payload as Beneficiary
                val activity = adapter.context as AppCompatActivity
                // Only the "To" tag returns the payee to the calling screen. A null or any
                // other tag opens the payee details screen instead.
                if (adapter.tag != null && adapter.tag!!.equals("To")) {
                    // Both "accTypeCode" and "accountType" carry payee.accountType,
                    // "accountNumber" carries the beneficiary mobile, and "" + beneMmid turns a
                    // null MMID into the text "null".
                    val returnIntent: Intent = Intent()
                        .putExtra("accTypeCode", payee.accountType)
                        .putExtra("accountType", payee.accountType)
                        .putExtra("accountNumber", payee.beneMobile)
                        .putExtra("transactionType", payee.transactionType)
                        .putExtra("accountBalance", "")
                        .putExtra("payerType", "MMID")
                        .putExtra("beneName", payee.beneName)
                        .putExtra("beneNickName", payee.beneNickName)
                        .putExtra("beneIfsc", payee.beneIfsc)
                        .putExtra("mmidValue", "" + payee.beneMmid)

                    // The caller must check for result code 224, not RESULT_OK, to read these
                    // extras; finish() then returns to it.
                    activity.setResult(224, returnIntent)
                    activity.finish()
                } else {

                    // The details fragment must read the same keys, including "ACCOUNT DETAILS"
                    // with its space.
                    val bundle = Bundle().apply {
                        putString("flowIdentifier", "MMID")
                        putParcelable("ACCOUNT DETAILS",payee)
                    }
                    // The container R.id.accountsContainer must exist in this activity's layout,
                    // and the fragment is tagged "InnerFrag" for later lookup.
                    MyFragmentManager.callFragmentWithTag(
                        activity.supportFragmentManager,
                        FragmentPayeeDetails(),
                        R.id.accountsContainer,
                        bundle,
                        "InnerFrag"
                    )
                }
            }

            3 -> {
                // Here owner is the menu item and payload the adapter, the reverse of the other
                // branches.
                val item = owner as More
                val adapter = payload as MoreAdapter
                // Titles are matched exactly and case-sensitively; any unmatched title, including
                // a changed label text, opens the About us screen.
                when (item.title) {
                    "Product" -> {
                        MyFragmentManager.callFragment(
                            (adapter.context as AppCompatActivity).supportFragmentManager,
                            ProductsFragment(),
                            R.id.container,
                            null
                        )
                    }

                    "Demo Videos" -> {
                        MyFragmentManager.callFragment(
                            (adapter.context as AppCompatActivity).supportFragmentManager,
                            DemoFragment(),
                            R.id.container,
                            null
                        )
                    }
                    "Refer a Friend" -> {
                        MyFragmentManager.callFragment(
                            (adapter.context as AppCompatActivity).supportFragmentManager,
                            ReferFriendFragment(),
                            R.id.container,
                            null
                        )
                    }
                    "Holiday List" -> {
                        MyFragmentManager.callFragment(
                            (adapter.context as AppCompatActivity).supportFragmentManager,
                            HolidayFragment(),
                            R.id.container,
                            null
                        )
                    }


                    "FAQ" -> {
                        MyFragmentManager.callFragment(
                            (adapter.context as AppCompatActivity).supportFragmentManager,
                            FAQFragment(),
                            R.id.container,
                            null
                        )
                    }

                    "Feedback" -> {
                        MyFragmentManager.callFragment(
                            (adapter.context as AppCompatActivity).supportFragmentManager,
                            FeedbackFragment(),
                            R.id.container,
                            null
                        )
                    }

                    else -> {
                        MyFragmentManager.callFragment(
                            (adapter.context as AppCompatActivity).supportFragmentManager,
                            AboutusFragment(),
                            R.id.container,
                            null
                        )
                    }
                }

            }

            4 -> {
                val adapter= owner as MyMandatesAdapter
                val item=payload as MandateDetails
                // Passes the mandate with the fixed flag "S" to the adapter's pending-action callback.
                adapter.onAcceptClick.invoke(item,"S")
            }

            else -> {
                // Any type code above 4 or below 0 ends up here.
                val fragment=owner as BeneficiaryPaymentFragment
                val dialog=payload as AlertDialog
                // If any step in the try throws an Exception, the progress indicator is hidden and
                // the dialog is still dismissed afterwards.
                try {

                    (fragment.activity as LaunchUiSDKActivity).showProgress()
                    var request = ManageBeneficiaryReq()
                    request.seqNo = seqNumber
                    // The action text comes from the UPI SDK's resources, hence the fully
                    // qualified R.
                    request.action = fragment.getString(com.cysazo.upi.psp.R.string.profile_action_delete)
                    request.beneficiaryName= fragment.beneficiary.beneName
                    request.accountNumber = fragment.beneficiary.account
                    request.ifsc=fragment.beneficiary.ifsc
                    request.beneficiaryVPA=fragment.beneficiary.beneVpa
                    (fragment.activity as LaunchUiSDKActivity).checkGps(
                        DeleteProfileCallback(
                            request,
                            fragment
                        ))

                }catch (e:Exception){
                    (fragment.activity as LaunchUiSDKActivity).hideProgress()
                }
                // The confirmation dialog closes whether or not building the request failed.
                dialog.dismiss()

            }
        }

    }
}

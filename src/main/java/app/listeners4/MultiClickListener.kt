/*
 * Handles clicks for two screens, choosing by `kind` and casting `host`, `primary` and `secondary`
 * to the types each branch needs. Kind 0 submits a consent request from the dashboard, but only
 * when a checkbox is ticked. Any other kind selects the "Gift" remark on the self-transfer
 * fragment and clears the custom remark input. In kind 0 the dialog is read from the holder's
 * `element` at click time, so it reflects whatever was stored there after the listener was built.
 */
package app.listeners4

import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.DashboardMBActivity
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities
import kotlin.jvm.internal.Ref

class MultiClickListener(@JvmField val kind: Int, @JvmField val host: KeyEvent.Callback, @JvmField val primary: Any, @JvmField val secondary: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val b = primary as CheckBox
                val c = secondary as Ref.ObjectRef<*>
                val d = host as DashboardMBActivity
                // Submit the consent only when the terms and conditions box is checked
                if (b.isChecked) {
                    (c.element as BottomSheetDialog).dismiss()
                    // Builds "number~type" pairs joined by commas. For example, accounts 123/SB
                    // and 456/CA give "123~SB,456~CA," before the trim.
                    val mUserModelObj = UserModel.getInstance()!!;
                    var mAcctNumAndType: String = ""
                    for (data in mUserModelObj.selfAccList!!) {
                        mAcctNumAndType += data.accNum + "~"+ data.accType + ","
                    }
                    // The check guards the trim, so an empty account list sends "" rather than
                    // failing.
                    if (mAcctNumAndType.endsWith(",")) {
                        mAcctNumAndType = mAcctNumAndType.dropLast(1)
                    }
                    Utilities.showLogE(Constants.LOGKEY, "strAccountDetails : " + mAcctNumAndType)
                    // Sends consent "Y", the account string and a fixed code string, showing the
                    // please-wait text while the request runs.
                    d.webServiceCall(
                        d,
                        DashboardInnerJson(d, BaseRequest.SubAction.SubmitFisdomKYCCustomerConsent, BaseRequest.Action.SubmitFisdomKYCCustomerConsent).SubmitFisdomKYCCustomerConsent("Y", mAcctNumAndType, "MAHB0001150"),
                        d.getString(R.string.please_wait),
                        VolleyRequestTag.SUBMIT_FISDOM_CONSENT
                    )
                } else {
                    // An unticked box leaves the dialog open and only shows the terms reminder.
                    Utilities.showToastMessage(BOMApplication.getContext(), d.resources.getString(R.string.agree_term_condition))
                }
            }

            else -> {
                val b = primary as SelfFTFragment
                val c = secondary as TextInputLayout
                val d = host as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Gift")
                // The remark is set first, then the custom-remark layout is hidden and its text
                // cleared, then the gift radio button is handled.
                b.remarks = "Gift"
                c.visibility = View.GONE
                d.setText("")
                b.handleRadioBtnClick(b.giftRadio!!)
            }
        }
    }
}

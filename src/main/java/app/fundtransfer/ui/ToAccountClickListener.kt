/*
 * Handles to-account clicks by action code. Note the constructor order: target, payload, action,
 * extra. Action 0 sends a beneficiary-details POST through VolleyRequestQueue for an active
 * beneficiary. Action 1 switches the MMID transfer remarks to Investment. Any other code closes a
 * bottom sheet and reports a positive press with the extra tag. Each branch casts its arguments,
 * so a mismatch throws ClassCastException.
 */
package app.fundtransfer.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.adapters.ToAccountAdapter
import com.sysara.mahaplus.fundTransfer.fragments.MmidFTFragment
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities

class ToAccountClickListener(
    private val target: Any,
    private val payload: Any,
    private val action: Int,
    private val extra: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                target as Beneficiary
                payload as ToAccountAdapter
                extra as ToAccountAdapter.ViewHolder
                // Only a status of exactly "A" goes ahead. Null or any other value shows the
                // activation-pending snackbar and sends nothing.
                if (target.isActive != null && target.isActive == "A") {
                    // The row is marked selected before the network check, so it stays selected
                    // even when no request is sent.
                    payload.selectedPosition =extra.adapterPosition
                    val beneNickName         = target.beneNickName
                    // The request body is built from the beneficiary's nick name. The request is
                    // tagged BENEFICIARY_DETAILS, with a loading message from str_bene_details.
                    val url = FundTransferInnerJson(payload.context,
                        BaseRequest.SubAction.ViewBeneficiaryDetails,
                        BaseRequest.Action.ViewBeneficiaryDetails).viewBeneficiaryDetails(beneNickName)
                    val loadingMessage = payload.context.getString(R.string.str_bene_details)
                    val TAG_JSON_OBJ = VolleyRequestTag.BENEFICIARY_DETAILS
                    if (Utilities.isNetworkAvailable(payload.context)) {
                        // The adapter is passed twice, along with its view. Its context must be an
                        // AppCompatActivity, and getInstance must return non-null or !! throws.
                        VolleyRequestQueue.getInstance(payload.context)!!.sendJObjRequest(TAG_JSON_OBJ,
                            Request.Method.POST,
                            url,
                            payload,
                            payload,
                            payload.context as AppCompatActivity,
                            payload.view,
                            loadingMessage
                        )
                    } else {
                        // When offline, a no_network snackbar is shown in place of the request.
                        Utilities.showSnackMessage(payload.view, payload.context, payload.context.getString(R.string.no_network))
                    }
                } else {
                    Utilities.showSnackMessage(payload.view, payload.context, "Beneficiary activation is pending")
                }
            }
            1 -> {
                target as MmidFTFragment
                payload as TextInputLayout
                extra as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Investment")
                // The remarks become Investment, the payload layout is hidden and the text field
                // is cleared. Then investmentRadio, which must be non-null, goes to
                // handleRadioBtnClick.
                target.remarksValue               = "Investment"
                payload.visibility                = View.GONE
                extra.setText("")
                val button                        = target.investmentRadio
                target.handleRadioBtnClick(button!!)
            }
            else -> {
                target as BottomSheetDialog
                payload as CustomDialogClick
                extra as Constants.ErrorDialogTag?
                target.dismiss()
                // The tag may be null and is passed unchanged to onPositivePressed after the sheet
                // is dismissed.
                payload.onPositivePressed(extra)
            }
        }
    }
}

/*
 * Validates the contact form's name and mobile fields and, when they pass, sends a
 * request-callback web call through the fragment. The three field values are copied into fragment
 * properties first, so they are set even when validation fails. Failures stop at a single toast,
 * checked in order: name, empty mobile, mobile pattern.
 */
package app.listeners2

import android.view.View
import android.widget.TextView
import app.text.AccountMasker
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.nli.fragment.ContactUsFragment
import com.sysara.mahaplus.nli.services.NLIInnerJson
import com.sysara.mahaplus.utils.Utilities

class ReferFriendClickListener(
    private val fragment: ContactUsFragment,
    private val nameField: TextView,
    private val mobileField: TextView,
    private val emailField: TextView,
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            mobileNumber = nameField.text.toString()
            tollFreeNumber = AccountMasker.textOf(mobileField)
            addressDescription = AccountMasker.textOf(emailField)
            // Names made only of spaces count as empty.
            if (nameField.text.toString().trim().isNotEmpty()) {
                if (mobileField.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Utilities.showToastMessage(
                        context,
                        getString(R.string.str_refer_friend_empty_mobile_cap)
                    )
                } else {
                    // The pattern accepts exactly ten digits starting with 7, 8 or 9. For example,
                    // "9123456789" passes, while "5123456789" and the nine-digit "912345678" get
                    // the invalid-mobile toast.
                    if (getDyanamicValue(
                            mobileField.text.toString().trim(),
                            "^[7-9][0-9]{9}$"
                        )
                    ) {
                        if (mobileField.text.toString().trim { it <= ' ' }.length < 10) {
                            Utilities.showToastMessage(
                                context,
                                getString(R.string.enter_ten_digit_mobile)
                            )
                        } else {
                            // The call is made only while the fragment has an activity. A null
                            // request body from getRequestCallbackInfo throws at the !!.
                            activity?.let {
                                webServiceCall(
                                    it,
                                    NLIInnerJson(
                                        it,
                                        BaseRequest.SubAction.RequestCallback,
                                        BaseRequest.Action.RequestCallback
                                    ).getRequestCallbackInfo(
                                        mobileNumber,
                                        tollFreeNumber,
                                        addressDescription
                                    )!!,
                                    getString(R.string.please_wait),
                                    VolleyRequestTag.GET_REQUEST_CALLBACK
                                )
                            }
                        }
                    } else {
                        Utilities.showToastMessage(
                            context,
                            getString(R.string.str_refer_friend_valid_mobile)
                        )
                    }
                }
            } else {
                Utilities.showToastMessage(context, getString(R.string.str_refer_invalid_name))
            }
        }
    }
}

/*
 * Handles clicks by action code. Action 0 toggles how a self-transfer row shows its account
 * number. Action 1 appends a PIN button's label to a RegisterPinHandler. Any other code dismisses
 * an AlertDialog and then runs a no-argument callback.
 */
package app.fundtransfer.ui

import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.adapters.SelfTransferAdapter
import com.sysara.mahaplus.registration.fragment.RegisterPinHandler
import com.sysara.mahaplus.utils.Utilities

class SelfTransferClickListener(
    private val action: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                target as SelfTransferAdapter.ViewHolder
                payload as String
                // A checkbox has already flipped its state when the click arrives. Checked shows
                // the eye-on icon and the number from formatAndMask(payload, 0, 0). Unchecked
                // shows the eye-off icon and the maskAccountNumber form.
                if(target.cbEye.isChecked){
                    target.cbEye.setBackgroundResource(R.drawable.ic_eye_on)
                    target.tvAccNumber.text = Utilities.formatAndMask(payload,0,0)
                }
                else{
                    target.cbEye.setBackgroundResource(R.drawable.ic_eye_off)
                    target.tvAccNumber.text = Utilities.maskAccountNumber(payload)
                }
            }
            1 -> {
                target as RegisterPinHandler
                payload as Button
                target.addPinText(payload.text.toString())
            }
            else -> {
                target as AlertDialog
                payload as () -> Unit
                target.dismiss()
                payload.invoke()
            }
        }
    }
}

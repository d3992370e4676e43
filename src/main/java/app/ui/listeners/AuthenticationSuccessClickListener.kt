/*
 * On click, calls authenticationSuccess(false) on the static
 * AuthenticationBottomSheetFragment.anInterface; the !! throws if anInterface is null.
 */
package app.ui.listeners

import android.view.View
import com.sysara.mahaplus.cardservices.fragment.AuthenticationBottomSheetFragment

class AuthenticationSuccessClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        AuthenticationBottomSheetFragment.anInterface!!.authenticationSuccess(false)
    }
}

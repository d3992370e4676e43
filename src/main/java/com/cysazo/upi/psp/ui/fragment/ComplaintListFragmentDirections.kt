/*
 * Builds NavDirections for the complaint list screen: an argument-free action to the complaint
 * status destination, plus a pass-through to the graph-wide QR action.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

public class ComplaintListFragmentDirections private constructor() {
  public companion object {
    public fun actionComplainListToComplainStatus(): NavDirections =
        ActionOnlyNavDirections(R.id.action_complain_list_to_complain_status)

    public fun actionGenerateQrMyQr(): NavDirections =
        NavGraphDirections.actionGenerateQrMyQr()
  }
}

/*
 * Builds NavDirections for the complaint status screen: an argument-free action back to the home
 * destination, plus a pass-through to the graph-wide QR action shared across the navigation graph.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

public class ComplaintStatusFragmentDirections private constructor() {
  public companion object {
    public fun actionComplaintStatusFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_complaintStatusFragment_to_homeFragment)

    public fun actionGenerateQrMyQr(): NavDirections =
        NavGraphDirections.actionGenerateQrMyQr()
  }
}

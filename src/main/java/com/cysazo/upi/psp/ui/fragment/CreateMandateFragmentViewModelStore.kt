/*
 * Hands out the host activity's ViewModelStore, so view models obtained through it are shared with
 * the activity.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class CreateMandateFragmentViewModelStore(
  private val fragment: Fragment,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

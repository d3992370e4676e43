/*
 * Supplies CreationExtras for view model creation. It uses the given producer when one exists and
 * otherwise falls back to the host activity's default extras.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreateMandateFragmentCreationExtras(
  private val extrasProducer: Function0<CreationExtras>?,
  private val fragment: Fragment,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras = extrasProducer?.invoke()
      ?: fragment.requireActivity().defaultViewModelCreationExtras
}

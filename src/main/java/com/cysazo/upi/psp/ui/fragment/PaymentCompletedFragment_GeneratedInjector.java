/*
 * Hilt entry point installed in the fragment component; the component implements it, so casting to
 * it lets callers inject a PaymentCompletedFragment's members.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentCompletedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentCompletedFragment_GeneratedInjector {
  void injectPaymentCompletedFragment(PaymentCompletedFragment paymentCompletedFragment);
}

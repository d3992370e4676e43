/*
 * Hilt entry point on the fragment component; casting the component to this type gives member
 * injection for a SendMoneyFragment.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendMoneyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendMoneyFragment_GeneratedInjector {
  void injectSendMoneyFragment(SendMoneyFragment sendMoneyFragment);
}

/*
 * Entry point installed in Hilt's fragment component; casting that component to this interface
 * gives the call that injects a MandateHistoryFragment's members.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MandateHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MandateHistoryFragment_GeneratedInjector {
  void injectMandateHistoryFragment(MandateHistoryFragment mandateHistoryFragment);
}

/*
 * Entry point installed in Hilt's fragment component; the component implements this interface, so
 * casting to it gives the call that injects a SafetyCheckPointsDialogFragment's members.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SafetyCheckPointsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SafetyCheckPointsDialogFragment_GeneratedInjector {
  void injectSafetyCheckPointsDialogFragment(SafetyCheckPointsDialogFragment safetyCheckPointsDialogFragment);
}

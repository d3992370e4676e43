/*
 * Entry point installed in the fragment component; the component implements it, so a cast exposes
 * injection of a SetUpiPinFragment.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetUpiPinFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SetUpiPinFragment_GeneratedInjector {
  void injectSetUpiPinFragment(SetUpiPinFragment setUpiPinFragment);
}

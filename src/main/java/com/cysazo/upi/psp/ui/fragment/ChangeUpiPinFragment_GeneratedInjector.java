/*
 * Hilt entry point in FragmentComponent, used to inject ChangeUpiPinFragment.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeUpiPinFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeUpiPinFragment_GeneratedInjector {
  void injectChangeUpiPinFragment(ChangeUpiPinFragment changeUpiPinFragment);
}
